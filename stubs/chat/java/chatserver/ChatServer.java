// The stand-in of the chat server (stubs/chat) the bundled chat SDK (com.mitanix.dimelosdk) talks
// to, on this machine: an HTTP server answering the SDK's calls under /api/1.0/ (register; messages
// listed with GET and posted with a multipart POST carrying their attachments; mark_messages;
// status) and serving the attachments' bytes. It keeps each user's conversation (Conversation) and
// computes every answer from it. Every call must carry the SDK's token, an HS256 JWT signed with
// the chat source's secret (header X-DML-JWT, or query jwt where an app opens a document's URL).
// The source (secret, welcome message, agent name) is stubs/chat/data/source.json.
//
// An agent's reply goes to the conversation last active (or the one of user=...):
//   in a test:  chat.addAgentReply("Bonjour") / chat.addAgentReply(text, fileName, type, bytes)
//   a person:   curl -d 'text=Bonjour, que puis-je pour vous ?' http://localhost:8081/agent
//               curl -F 'text=Votre facture' -F 'file=@facture.pdf;type=application/pdf' http://localhost:8081/agent
//
// Run alone:  java -cp target/test-classes:$(find ~/.m2 -name gson-2.8.6.jar) chatserver.ChatServer 8081
// In a test:  ChatServer chat = ChatServer.start(0);
//             System.setProperty("mitanix.api.base", chat.baseUrl()); ... chat.stop();
package chatserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.imageio.ImageIO;

public final class ChatServer {

    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();
    private static final String API = "/api/1.0/";

    private final JsonObject source;
    private final byte[] secret;
    private final String apiKey;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private Conversation latest;
    private HttpServer server;

    private ChatServer(JsonObject source) throws Exception {
        this.source = source;
        this.secret = hex(source.get("secret").getAsString());
        this.apiKey = hex(MessageDigest.getInstance("SHA-256").digest(secret));
    }

    /** Starts the stand-in on port (0: a free port) with the source of stubs/chat/data/source.json. */
    public static ChatServer start(int port) throws Exception {
        Path file = dataDir().resolve("source.json");
        ChatServer chat = new ChatServer(JsonParser.parseString(
                new String(Files.readAllBytes(file), StandardCharsets.UTF_8)).getAsJsonObject());
        chat.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        chat.server.createContext("/", chat::serve);
        chat.server.start();
        System.out.println("[chat] listening on " + chat.baseUrl() + " (source " + file + ")");
        return chat;
    }

    public void stop() {
        server.stop(0);
        System.out.println("[chat] stopped on port " + port());
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The value for the SDK's server setting (system property mitanix.api.base). */
    public String baseUrl() {
        return "http://localhost:" + port();
    }

    /** The conversation last active (registered or written in), or null before any. */
    public synchronized Conversation conversation() {
        return latest;
    }

    /** Adds an agent's text reply to the conversation last active. */
    public Conversation.Message addAgentReply(String text) {
        return addAgentReply(text, null, null, null);
    }

    /** Adds an agent's reply with a file attached (fileName, contentType, data) to the conversation last active. */
    public synchronized Conversation.Message addAgentReply(String text, String fileName, String contentType, byte[] data) {
        if (latest == null) {
            throw new IllegalStateException("no conversation yet: the chat has not registered");
        }
        List<Conversation.Attachment> attachments = new ArrayList<>();
        if (data != null) {
            attachments.add(attachment(UUID.randomUUID().toString(), contentType, fileName, data));
        }
        return latest.add(UUID.randomUUID().toString(), "agent", text, source.get("agentName").getAsString(),
                attachments, null);
    }

    /** Runs the stand-in alone: args[0] is the port (default 8081). */
    public static void main(String[] args) throws Exception {
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8081);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod().toUpperCase();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = form(exchange.getRequestURI().getRawQuery());
        int status;
        String type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Object answer;
            synchronized (this) {
                answer = answer(method, path, query, exchange);
            }
            if (answer instanceof Reply) {
                status = ((Reply) answer).status;
                type = ((Reply) answer).type;
                body = ((Reply) answer).body;
            } else {
                status = 200;
                body = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            status = 500;
            body = GSON.toJson(error(500, e.toString(), "Erreur du serveur")).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println("[chat] " + method + " " + exchange.getRequestURI() + " -> " + status
                + (type.startsWith("application/json") && body.length < 300 ? " " + new String(body, StandardCharsets.UTF_8) : " (" + body.length + " bytes)"));
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private Object answer(String method, String path, Map<String, String> query, HttpExchange exchange) throws Exception {
        if (path.equals("/agent") && method.equals("POST")) {
            return agent(read(exchange), exchange.getRequestHeaders().getFirst("Content-Type"));
        }
        if (!path.startsWith(API)) {
            return new Reply(404, error(404, "no such path: " + path, "Adresse inconnue"));
        }
        String call = path.substring(API.length());
        String token = exchange.getRequestHeaders().getFirst("X-DML-JWT");
        String user = user(token != null ? token : query.get("jwt"));
        if (user == null) {
            return new Reply(401, error(401, "invalid token", "Jeton invalide"));
        }
        Conversation conversation = conversations.computeIfAbsent(user, Conversation::new);
        if (call.startsWith("attachments/") && method.equals("GET")) {
            return file(conversation, call);
        }
        if (method.equals("POST") && call.equals("register")) {
            return register(conversation, JsonParser.parseString(new String(read(exchange), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        if (!source.get("active").getAsBoolean()) {
            return new Reply(403, error(403, "source disabled", "Discussion désactivée"));
        }
        switch (method + " " + call) {
            case "GET messages":
                return messages(conversation, query);
            case "POST messages":
                return post(conversation, read(exchange), exchange.getRequestHeaders().getFirst("Content-Type"));
            case "POST mark_messages":
                return markMessages(conversation, JsonParser.parseString(new String(read(exchange), StandardCharsets.UTF_8)).getAsJsonObject());
            case "GET status":
                return unread(conversation);
            default:
                return new Reply(404, error(404, "no such call: " + method + " " + call, "Appel inconnu"));
        }
    }

    private Object register(Conversation conversation, JsonObject body) {
        if (body.has("userName")) {
            conversation.userName = body.get("userName").getAsString();
        }
        latest = conversation;
        JsonObject answer = unread(conversation);
        answer.add("active", source.get("active"));
        JsonObject sourceInfo = new JsonObject();
        sourceInfo.add("welcomeMessage", source.get("welcomeMessage"));
        answer.add("sourceInfo", sourceInfo);
        return answer;
    }

    private Object messages(Conversation conversation, Map<String, String> query) {
        long since = query.containsKey("since") ? Long.parseLong(query.get("since")) : 0;
        long until = query.containsKey("until") ? Long.parseLong(query.get("until")) : 0;
        int limit = query.containsKey("limit") ? Integer.parseInt(query.get("limit")) : 20;
        boolean[] more = new boolean[1];
        JsonArray messages = new JsonArray();
        for (Conversation.Message message : conversation.page(since, until, limit, more)) {
            messages.add(json(message));
        }
        JsonObject answer = unread(conversation);
        answer.add("messages", messages);
        answer.addProperty("moreMessages", more[0]);
        return answer;
    }

    /** A user's message: the JSON part "message", and a part per attachment named by its uuid. */
    private Object post(Conversation conversation, byte[] body, String contentType) {
        if (contentType == null || !contentType.startsWith("multipart/form-data")) {
            return new Reply(400, error(400, "a message is posted as multipart/form-data", "Message illisible"));
        }
        Map<String, Multipart.Part> parts = new HashMap<>();
        for (Multipart.Part part : Multipart.parse(body, contentType)) {
            parts.put(part.name, part);
        }
        if (!parts.containsKey("message")) {
            return new Reply(400, error(400, "no message part", "Message illisible"));
        }
        JsonObject message = JsonParser.parseString(parts.get("message").text()).getAsJsonObject();
        String uuid = message.get("uuid").getAsString();
        if (conversation.find(uuid) != null) {
            return unread(conversation);
        }
        List<Conversation.Attachment> attachments = new ArrayList<>();
        if (message.has("attachments")) {
            for (JsonElement attachmentUuid : message.getAsJsonArray("attachments")) {
                Multipart.Part part = parts.get(attachmentUuid.getAsString());
                if (part == null || part.data.length == 0) {
                    return new Reply(400, error(400, "attachment " + attachmentUuid.getAsString() + " has no data part",
                            "La pièce jointe est vide"));
                }
                attachments.add(attachment(attachmentUuid.getAsString(), part.contentType, part.fileName, part.data));
            }
        }
        String text = message.has("text") ? message.get("text").getAsString() : "";
        if (text.trim().isEmpty() && attachments.isEmpty() && !message.has("location")) {
            return new Reply(400, error(400, "empty message", "Le message est vide"));
        }
        conversation.add(uuid, "user", text, conversation.userName, attachments,
                message.has("location") ? message.get("location") : null);
        latest = conversation;
        return unread(conversation);
    }

    private Object markMessages(Conversation conversation, JsonObject body) {
        List<String> uuids = new ArrayList<>();
        if (body.has("readMessageUUIDs")) {
            for (JsonElement uuid : body.getAsJsonArray("readMessageUUIDs")) {
                uuids.add(uuid.getAsString());
            }
        }
        conversation.markRead(uuids);
        return unread(conversation);
    }

    /** GET attachments/<uuid>/data or attachments/<uuid>/preview: the bytes (a preview only for images). */
    private Object file(Conversation conversation, String call) {
        String[] parts = call.split("/");
        Conversation.Attachment attachment = parts.length == 3 ? conversation.attachment(parts[1]) : null;
        if (attachment == null || !(parts[2].equals("data") || parts[2].equals("preview") && attachment.isImage())) {
            return new Reply(404, error(404, "no such attachment in this conversation", "Pièce jointe introuvable"));
        }
        return new Reply(200, attachment.contentType, attachment.data);
    }

    /** POST /agent, form (text, name, user) or multipart (the same and file parts): an agent's reply. */
    private Object agent(byte[] body, String contentType) {
        Map<String, String> fields = new HashMap<>();
        List<Conversation.Attachment> attachments = new ArrayList<>();
        if (contentType != null && contentType.startsWith("multipart/form-data")) {
            for (Multipart.Part part : Multipart.parse(body, contentType)) {
                if (part.fileName == null) {
                    fields.put(part.name, part.text());
                } else {
                    String type = part.contentType != null && !part.contentType.equals("application/octet-stream")
                            ? part.contentType : URLConnection.guessContentTypeFromName(part.fileName);
                    attachments.add(attachment(UUID.randomUUID().toString(), type, part.fileName, part.data));
                }
            }
        } else {
            fields.putAll(form(new String(body, StandardCharsets.UTF_8)));
        }
        Conversation conversation = fields.containsKey("user") ? conversations.get(fields.get("user")) : latest;
        if (conversation == null) {
            return new Reply(404, error(404, "no such conversation: open the chat first", "Aucune discussion"));
        }
        String text = fields.getOrDefault("text", "");
        if (text.trim().isEmpty() && attachments.isEmpty()) {
            return new Reply(400, error(400, "give text= or a file", "La réponse est vide"));
        }
        Conversation.Message message = conversation.add(UUID.randomUUID().toString(), "agent", text,
                fields.getOrDefault("name", source.get("agentName").getAsString()), attachments, null);
        return json(message);
    }

    private JsonObject unread(Conversation conversation) {
        JsonObject answer = new JsonObject();
        answer.addProperty("unreadCount", conversation.unreadCount());
        return answer;
    }

    private JsonObject json(Conversation.Message message) {
        JsonObject json = new JsonObject();
        json.addProperty("uuid", message.uuid);
        json.addProperty("sender", message.sender);
        json.addProperty("date", message.date);
        json.addProperty("text", message.text);
        json.addProperty("userName", message.userName);
        if (message.location != null) {
            json.add("location", (JsonElement) message.location);
        }
        JsonArray attachments = new JsonArray();
        for (Conversation.Attachment attachment : message.attachments) {
            JsonObject item = new JsonObject();
            item.addProperty("uuid", attachment.uuid);
            item.addProperty("contentType", attachment.contentType);
            item.addProperty("fileName", attachment.fileName);
            item.addProperty("length", attachment.data.length);
            String url = baseUrl() + API + "attachments/" + attachment.uuid;
            item.addProperty("previewURL", attachment.isImage() ? url + "/preview" : null);
            item.addProperty("dataURL", url + "/data");
            if (attachment.imageSize != null) {
                JsonArray size = new JsonArray();
                size.add(attachment.imageSize[0]);
                size.add(attachment.imageSize[1]);
                item.add("imageSize", size);
            }
            attachments.add(item);
        }
        json.add("attachments", attachments);
        return json;
    }

    private static Conversation.Attachment attachment(String uuid, String contentType, String fileName, byte[] data) {
        int[] size = null;
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(data));
            if (image != null) {
                size = new int[] {image.getWidth(), image.getHeight()};
            }
        } catch (IOException e) {
            // not an image
        }
        return new Conversation.Attachment(uuid, contentType == null ? "application/octet-stream" : contentType,
                fileName == null ? uuid : fileName, data, size);
    }

    /**
     * The user a token stands for (its userId, else installationId), or null when it is not an
     * HS256 JWT signed with the source's secret, for the source's apiKey (SHA-256 of the secret).
     */
    private String user(String token) {
        try {
            String[] parts = token.split("\\.");
            if (parts.length != 3) {
                return null;
            }
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            byte[] signature = mac.doFinal((parts[0] + "." + parts[1]).getBytes(StandardCharsets.US_ASCII));
            if (!MessageDigest.isEqual(signature, Base64.getUrlDecoder().decode(parts[2]))) {
                return null;
            }
            JsonObject payload = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            if (!payload.has("apiKey") || !payload.get("apiKey").getAsString().equals(apiKey)) {
                return null;
            }
            String user = payload.has("userId") ? payload.get("userId").getAsString() : null;
            return user != null ? user : payload.get("installationId").getAsString();
        } catch (Exception e) {
            return null;
        }
    }

    private static JsonObject error(int status, String error, String localizedError) {
        JsonObject json = new JsonObject();
        json.addProperty("error", error);
        json.addProperty("localizedError", localizedError);
        json.addProperty("status", status);
        return json;
    }

    private static Map<String, String> form(String text) {
        Map<String, String> fields = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return fields;
        }
        for (String pair : text.split("&")) {
            int equals = pair.indexOf('=');
            try {
                fields.put(URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8"),
                        equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            } catch (IOException e) {
                throw new IllegalArgumentException(e);
            }
        }
        return fields;
    }

    private static byte[] read(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return in.readAllBytes();
        }
    }

    private static byte[] hex(String hex) {
        byte[] data = new byte[hex.length() / 2];
        for (int i = 0; i < data.length; i++) {
            data[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return data;
    }

    private static String hex(byte[] data) {
        StringBuilder hex = new StringBuilder();
        for (byte b : data) {
            hex.append(String.format("%02x", b & 0xFF));
        }
        return hex.toString();
    }

    private static Path dataDir() {
        String dir = System.getProperty("chat.data.dir");
        if (dir != null) {
            return Paths.get(dir);
        }
        Path here = Paths.get("stubs", "chat", "data");
        if (Files.isDirectory(here)) {
            return here;
        }
        // Run from elsewhere: the project is two levels above target/test-classes.
        try {
            Path classes = Paths.get(ChatServer.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return classes.getParent().getParent().resolve(here);
        } catch (Exception e) {
            return here;
        }
    }

    /** An answer with its own status and content type. */
    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        Reply(int status, JsonObject json) {
            this(status, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        }
    }
}
