// Part of the stand-in of the operator's backend (stubs/backend): the HTTP server. It answers the
// app's POST calls (ApiEndPoint paths), and the GET of the pages it opens in a browser, on this
// machine from a route table: each area registers its paths in routes() below, and each handler
// computes its answer from the shared State and the request. Unknown paths get a 404 with a JSON
// error; every request is logged on one line.
//
// Run alone:  Backend.main(new String[] {"8080"})  (port 8080 when none is given)
// In a test:  Backend backend = Backend.start(0);
//             System.setProperty("ooredoo.api.base", backend.baseUrl());
//             ... Backend.lastSmsCode("0560112233") ... backend.stop();
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class Backend {

    /**
     * One endpoint: gets the request's JSON body (a form body comes as an object of strings, an
     * empty body as {}) and its headers (names in any case), and returns the answer: any object
     * Gson can write (JsonObject, Map, ...), sent as HTTP 200, or a {@link Reply} for another
     * status or content type.
     */
    @FunctionalInterface
    public interface Handler {
        Object handle(JsonObject body, Map<String, String> headers) throws Exception;
    }

    /** An answer with its own HTTP status and content type (an error status, a PDF...). */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        public static Reply json(int status, Object answer) {
            return new Reply(status, JSON_TYPE, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private static final String JSON_TYPE = "application/json; charset=utf-8";

    private final State state;
    private final Map<String, Handler> routes = new LinkedHashMap<>();
    /** Paths a browser may also GET (pages the app opens), their query fields as the body. */
    private final Set<String> pages = new HashSet<>();
    private HttpServer server;

    private Backend(State state) {
        this.state = state;
        routes();
    }

    /** The route table: one line an area. */
    private void routes() {
        AccountApi.register(this);
        DashboardApi.register(this);
        InfoApi.register(this);
        ServiceApi.register(this);
        PaymentApi.register(this);
        BundleApi.register(this);
        XFilesApi.register(this);
        QuizApi.register(this);
    }

    /**
     * Answers path (as in ApiEndPoint, without the leading "/") with handler. A path answered
     * twice is a mistake between areas, so it fails at once.
     */
    public Backend on(String path, Handler handler) {
        String key = path.startsWith("/") ? path.substring(1) : path;
        if (routes.containsKey(key)) {
            throw new IllegalStateException("path already answered: " + key);
        }
        routes.put(key, handler);
        return this;
    }

    /** Answers path like on(), and to a browser's GET too, with the query's fields as the body. */
    public Backend page(String path, Handler handler) {
        on(path, handler);
        pages.add(path.startsWith("/") ? path.substring(1) : path);
        return this;
    }

    /** Starts a stand-in seeded from the data files on port (0: a free port). */
    public static Backend start(int port) throws IOException {
        return start(port, new State());
    }

    /** Starts a stand-in on port with the given state (for a test that prepares it first). */
    public static Backend start(int port, State state) throws IOException {
        Backend backend = new Backend(state);
        backend.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        backend.server.createContext("/", backend::serve);
        backend.server.start();
        log("[backend] listening on " + backend.baseUrl() + " (data " + state.dataDir() + ", sms codes to "
                + State.smsFile() + ")");
        return backend;
    }

    public void stop() {
        server.stop(0);
        log("[backend] stopped on port " + port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the app's base-URL setting (system property ooredoo.api.base). */
    public String baseUrl() {
        return "http://localhost:" + port() + "/";
    }

    public State state() {
        return state;
    }

    /** The last SMS code any stand-in of this JVM "sent" to msisdn, or null. */
    public static String lastSmsCode(String msisdn) {
        return State.lastSmsCode(msisdn);
    }

    /** Runs the stand-in alone: args[0] is the port (default 8080). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String key = path.startsWith("/") ? path.substring(1) : path;
        Reply reply;
        String who = "";
        try {
            Handler handler = routes.get(key);
            if (handler == null) {
                reply = Reply.json(404, error("no such endpoint", key));
            } else if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())
                    && !("GET".equalsIgnoreCase(exchange.getRequestMethod()) && pages.contains(key))) {
                reply = Reply.json(405, error("POST only", key));
            } else {
                String query = exchange.getRequestURI().getRawQuery();
                JsonObject body = "GET".equalsIgnoreCase(exchange.getRequestMethod())
                        ? formBody(query == null ? "" : query) : readBody(exchange);
                if (body == null) {
                    reply = Reply.json(400, error("the body is not a JSON object", key));
                } else {
                    JsonElement msisdn = body.get("msisdn");
                    if (msisdn != null && msisdn.isJsonPrimitive()) {
                        who = " msisdn=" + msisdn.getAsString();
                    }
                    Object answer;
                    synchronized (state) {
                        answer = handler.handle(body, headers(exchange));
                    }
                    if (answer instanceof Reply) {
                        reply = (Reply) answer;
                    } else if (answer == null) {
                        reply = Reply.json(500, error("no answer", key));
                    } else {
                        reply = Reply.json(200, answer);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.json(500, error(e.toString(), key));
        }
        log("[backend] " + exchange.getRequestMethod() + " " + path + who + " -> " + reply.status + summary(reply));
        exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(reply.body);
        }
    }

    /** The body as a JSON object: {} when empty, form fields as strings, null when unreadable. */
    private static JsonObject readBody(HttpExchange exchange) throws IOException {
        String text;
        try (InputStream in = exchange.getRequestBody()) {
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
        }
        if (text.isEmpty()) {
            return new JsonObject();
        }
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded") && !text.startsWith("{")) {
            return formBody(text);
        }
        try {
            JsonElement element = JsonParser.parseString(text);
            return element.isJsonObject() ? element.getAsJsonObject() : null;
        } catch (JsonParseException e) {
            return null;
        }
    }

    private static JsonObject formBody(String text) throws UnsupportedEncodingException {
        JsonObject body = new JsonObject();
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            body.addProperty(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
        return body;
    }

    private static Map<String, String> headers(HttpExchange exchange) {
        Map<String, String> headers = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            if (header.getKey() != null && !header.getValue().isEmpty()) {
                headers.put(header.getKey(), header.getValue().get(0));
            }
        }
        return Collections.unmodifiableMap(headers);
    }

    private static JsonObject error(String message, String path) {
        JsonObject error = new JsonObject();
        error.addProperty("error", message);
        error.addProperty("path", path);
        return error;
    }

    /** " isSuccess=1 code=200" for a business answer, "" otherwise. */
    private static String summary(Reply reply) {
        if (!reply.contentType.startsWith("application/json")) {
            return "";
        }
        try {
            JsonElement element = JsonParser.parseString(new String(reply.body, StandardCharsets.UTF_8));
            if (!element.isJsonObject()) {
                return "";
            }
            JsonObject answer = element.getAsJsonObject();
            StringBuilder text = new StringBuilder();
            if (answer.has("isSuccess")) {
                text.append(" isSuccess=").append(answer.get("isSuccess").getAsString());
            }
            if (answer.has("responseStatus") && answer.get("responseStatus").isJsonObject()
                    && answer.getAsJsonObject("responseStatus").has("responseCode")) {
                text.append(" code=").append(answer.getAsJsonObject("responseStatus").get("responseCode").getAsString());
            }
            if (answer.has("error")) {
                text.append(" error=").append(answer.get("error").getAsString());
            }
            return text.toString();
        } catch (RuntimeException e) {
            return "";
        }
    }

    static void log(String line) {
        System.out.println(line);
    }
}
