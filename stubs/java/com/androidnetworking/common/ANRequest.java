/*
 * Stand-in for Fast Android Networking's ANRequest (com.androidnetworking.common), which no registry here
 * serves. A POST request done for real with OkHttp (served): form fields, a Gson JSON body or a JSONObject
 * body, and headers. A 2xx body is parsed with Gson into the class asked for; any other status, a failed
 * connection or an unparsable body gives an ANError. getAsObject runs on a background thread and answers
 * on the main thread; executeForObject blocks.
 */
package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.ParsedRequestListener;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ANRequest {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    /**
     * Each request runs on its own thread from an unbounded cached pool. The library queues
     * requests on an executor with a bounded number of threads.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private final String url;
    private final Map<String, String> bodyParameters;
    private final String jsonBody;
    private final Map<String, String> headers;

    private ANRequest(PostRequestBuilder builder) {
        this.url = builder.url;
        this.bodyParameters = builder.bodyParameters;
        this.jsonBody = builder.jsonBody;
        this.headers = builder.headers;
    }

    public <T> void getAsObject(final Class<T> objectClass, final ParsedRequestListener<T> listener) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                final ANResponse<T> response = executeForObject(objectClass);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccess()) {
                            listener.onResponse(response.getResult());
                        } else {
                            listener.onError(response.getError());
                        }
                    }
                });
            }
        });
    }

    public <T> ANResponse<T> executeForObject(Class<T> objectClass) {
        Request.Builder request = new Request.Builder().url(url).post(body());
        for (Map.Entry<String, String> header : headers.entrySet()) {
            request.addHeader(header.getKey(), header.getValue());
        }
        int code;
        String text;
        try (Response response = AndroidNetworking.getClient().newCall(request.build()).execute()) {
            code = response.code();
            text = response.body() != null ? response.body().string() : "";
        } catch (IOException e) {
            return new ANResponse<>(null, new ANError(0, null, ANError.CONNECTION_ERROR, e));
        }
        if (code < 200 || code > 299) {
            return new ANResponse<>(null, new ANError(code, text, ANError.RESPONSE_FROM_SERVER_ERROR, null));
        }
        try {
            T result = GSON.fromJson(text, objectClass);
            if (result == null) {
                return new ANResponse<>(null, new ANError(code, text, ANError.PARSE_ERROR, null));
            }
            return new ANResponse<>(result, null);
        } catch (RuntimeException e) {
            return new ANResponse<>(null, new ANError(code, text, ANError.PARSE_ERROR, e));
        }
    }

    private RequestBody body() {
        if (jsonBody != null) {
            return RequestBody.create(JSON, jsonBody);
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, String> field : bodyParameters.entrySet()) {
            // A field whose value is null is left out, as Gson leaves null fields out of a JSON body.
            if (field.getValue() != null) {
                form.add(field.getKey(), field.getValue());
            }
        }
        return form.build();
    }

    public static class PostRequestBuilder {

        private final String url;
        private final Map<String, String> bodyParameters = new LinkedHashMap<>();
        private String jsonBody;
        private final Map<String, String> headers = new LinkedHashMap<>();

        public PostRequestBuilder(String url) {
            this.url = url;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            bodyParameters.put(key, value);
            return this;
        }

        public PostRequestBuilder addApplicationJsonBody(Object object) {
            jsonBody = GSON.toJson(object);
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            jsonBody = jsonObject.toString();
            return this;
        }

        public PostRequestBuilder addHeaders(String key, String value) {
            headers.put(key, value);
            return this;
        }

        /** Accepted for the callers' sake; requests here run as they come, whatever the priority. */
        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(this);
        }
    }
}
