/*
 * A Volley request that carries a JSON body and expects a JSON object back. The body is turned
 * into a string when the request is built and encoded as UTF-8 in getBody. parseNetworkResponse
 * decodes the response bytes with the charset from the headers and parses them, and Volley then
 * calls deliverResponse, which hands the object to the listener.
 */
package com.mitanix.dimelosdk.helpers.requests;

import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request that sends an optional JSON object as its body and hands back the response parsed as a
 * JSON object.
 */
public class JsonObjectMitanixRequest extends MitanixRequest<JSONObject> {

    private final Response.Listener<JSONObject> mListener;
    @Nullable
    private final String mRequestBody;

    /**
     * A null body means GET, anything else POST.
     */
    public JsonObjectMitanixRequest(String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        // Example: a null jsonRequest gives a GET with no body.
        this(jsonRequest == null ? Request.Method.GET : Request.Method.POST, url, jsonRequest, listener, errorListener);
    }

    public JsonObjectMitanixRequest(int method, String url, @Nullable JSONObject jsonRequest, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.mListener = listener;
        // Serialized once here, so later changes to the JSONObject do not affect the body.
        this.mRequestBody = jsonRequest == null ? null : jsonRequest.toString();
    }

    @Override
    protected void deliverResponse(JSONObject response) {
        mListener.onResponse(response);
    }

    @Override
    protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // Falls back to UTF-8 when the Content-Type header names no charset.
            String json = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));
            // The cache headers are parsed so that Volley's cache can keep the response.
            return Response.success(new JSONObject(json), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // An empty or non-JSON body ends as a ParseError for the error listener.
            return Response.error(new ParseError(e));
        }
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        // Null for a request without a body.
        return mRequestBody == null ? null : mRequestBody.getBytes(Charset.forName("UTF-8"));
    }
}
