// Stands in for the app's servers, which can't be had here: the backends behind every Retrofit
// provider (qqsl, qqsl-test, qqsl-test-new, irrigation, drinking, water-supply, water-resource,
// monitor, serve, hzy, warning), Aliyun OSS, the YS7 token service and HeWeather. One small HTTP
// server on 127.0.0.1 that keeps what it is sent and answers from what it holds.
package com.allarix.localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The server. Each service sits under its own first path segment of the one address
 * (http://127.0.0.1:PORT/qqsl/, .../hzy/, ...; "heweather/" and "ys7/" for the weather and the
 * YS7 token). All services answer the same endpoint table (Endpoints) from the same store, so a
 * record that one service keeps is seen by the others.
 *
 * OSS (the app's endpoint is <server>oss/) is reached two ways. The OSS SDK, given an IP endpoint,
 * leaves the bucket and the endpoint's path out of the address (/key) and sends the Host header
 * the app sets with ClientConfiguration.setIpWithHeader: "bucket.127.0.0.1:PORT"; so any call
 * whose Host is not 127.0.0.1 is OSS, its bucket the Host name before ".127.0.0.1" (or the whole
 * name). Objects are read by address in path style: <server>oss/bucket/key.
 *
 * In a test, in a @BeforeClass method (Robolectric creates the Application before it initialises
 * the test class): {@code server = LocalServer.start(0, seedOrNull);
 * System.setProperty("server", server.url());}, and {@code server.stop()} in @AfterClass.
 */
public final class LocalServer {

    /** The first path segments that are services. */
    private static final Set<String> SERVICES = new HashSet<>(Arrays.asList(
            "qqsl", "qqsl-test", "qqsl-test-new", "irrigation", "drinking", "water-supply", "water-resource",
            "monitor", "serve", "hzy", "warning", "heweather", "ys7"));

    private static final String ADDRESS = "127.0.0.1";
    /** The path under which objects are read by address. */
    private static final String OSS = "oss";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    final RecordStore store = new RecordStore();
    final ObjectStorage objects = new ObjectStorage();
    private final List<Endpoint> endpoints = Endpoints.table();
    private final HttpServer httpServer;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private RequestLineFront front;

    private LocalServer() throws IOException {
        httpServer = HttpServer.create(new InetSocketAddress(ADDRESS, 0), 0);
        httpServer.createContext("/", this::handle);
        httpServer.setExecutor(executor);
    }

    /**
     * Starts a server on 127.0.0.1 (port 0: any free port), holding the records of the seed file
     * if one is given: { "collection": [ {record}, ... ], ... }.
     */
    public static LocalServer start(int port, File seedOrNull) throws IOException {
        LocalServer server = new LocalServer();
        if (seedOrNull != null) {
            server.store.load(seedOrNull);
        }
        server.httpServer.start();
        server.front = new RequestLineFront(InetAddress.getByName(ADDRESS), port,
                server.httpServer.getAddress().getPort(), server.executor);
        return server;
    }

    /** "http://127.0.0.1:PORT/": the value of the app's "server" setting. */
    public String url() {
        return "http://" + ADDRESS + ":" + front.port() + "/";
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        httpServer.stop(0);
        executor.shutdownNow();
    }

    /**
     * Runs the server until the process ends. Arguments: the port, then optionally the seed file.
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 1) {
            System.err.println("usage: LocalServer PORT [SEED.json]");
            System.exit(2);
        }
        LocalServer server = start(Integer.parseInt(args[0]), args.length > 1 ? new File(args[1]) : null);
        System.out.println("serving at " + server.url());
    }

    /** The user whose jwtToken the call carries, or null. */
    JsonObject caller(ApiRequest request) {
        return request.authorization == null ? null : store.find("user", "jwtToken", request.authorization);
    }

    /** Where an object can be read: <server>oss/bucket/key. */
    String objectUrl(String bucket, String key) {
        return url() + OSS + "/" + bucket + "/" + key;
    }

    /**
     * The stored objects (of one bucket, or of all when null) as the entities' file records
     * { key, name, size, type, downloadUrl, previewUrl, thumbUrl, updateDate }: those whose key
     * starts with the text, or (when not a prefix) that have the text as one of its folders.
     */
    JsonArray files(String bucketOrNull, String text, boolean prefix) {
        JsonArray files = new JsonArray();
        List<String> buckets = bucketOrNull == null ? objects.buckets() : Collections.singletonList(bucketOrNull);
        for (String bucket : buckets) {
            for (ObjectStorage.StoredObject object : objects.objects(bucket, prefix ? text : null)) {
                if (!prefix && !object.key.startsWith(text + "/") && !object.key.contains("/" + text + "/")) {
                    continue;
                }
                JsonObject file = new JsonObject();
                file.addProperty("key", object.key);
                file.addProperty("name", object.key.substring(object.key.lastIndexOf('/') + 1));
                file.addProperty("size", String.valueOf(object.bytes.length));
                file.addProperty("type", object.contentType);
                file.addProperty("downloadUrl", objectUrl(bucket, object.key));
                file.addProperty("previewUrl", objectUrl(bucket, object.key));
                file.addProperty("thumbUrl", objectUrl(bucket, object.key));
                file.addProperty("updateDate", String.valueOf(object.lastModified.getTime()));
                files.add(file);
            }
        }
        return files;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            // The request target as sent (RequestLineFront leaves one slash of the OSS SDK's "//key").
            String target = exchange.getRequestURI().toString();
            int mark = target.indexOf('?');
            String rawPath = mark < 0 ? target : target.substring(0, mark);
            String path = rawPath.startsWith("/") ? rawPath.substring(1) : rawPath;
            int slash = path.indexOf('/');
            String first = decode(slash < 0 ? path : path.substring(0, slash));
            String rest = slash < 0 ? "" : path.substring(slash + 1);
            Map<String, String> query = query(mark < 0 ? null : target.substring(mark + 1));
            byte[] body = read(exchange.getRequestBody());
            String host = exchange.getRequestHeaders().getFirst("Host");
            String hostName = host == null ? ADDRESS : host.split(":")[0];
            if (!hostName.equals(ADDRESS)) {
                String bucket = hostName.endsWith("." + ADDRESS)
                        ? hostName.substring(0, hostName.length() - ADDRESS.length() - 1) : hostName;
                answerObjectStorage(exchange, bucket, decode(path.replaceFirst("^/+", "")), query, body);
            } else if (OSS.equals(first)) {
                int bucketEnd = rest.indexOf('/');
                answerObjectStorage(exchange, decode(bucketEnd < 0 ? rest : rest.substring(0, bucketEnd)),
                        bucketEnd < 0 ? "" : decode(rest.substring(bucketEnd + 1)), query, body);
            } else if (SERVICES.contains(first)) {
                answerService(exchange, rest, query, body);
            } else {
                sendJson(exchange, 404, Endpoint.envelope(4004, "no service " + first, null));
            }
        } catch (RuntimeException e) {
            sendJson(exchange, 500, Endpoint.envelope(5000, String.valueOf(e), null));
        } finally {
            exchange.close();
        }
    }

    private void answerService(HttpExchange exchange, String rawPath, Map<String, String> query, byte[] body)
            throws IOException {
        String method = exchange.getRequestMethod();
        StringBuilder path = new StringBuilder();
        for (String segment : rawPath.split("/", -1)) {
            path.append(path.length() == 0 ? "" : "/").append(decode(segment));
        }
        ApiRequest request;
        try {
            request = new ApiRequest(method, path.toString(), query,
                    body(exchange.getRequestHeaders().getFirst("Content-Type"), body),
                    exchange.getRequestHeaders().getFirst("Authorization"));
        } catch (JsonSyntaxException e) {
            sendJson(exchange, 400, Endpoint.envelope(4000, "the body is not JSON", null));
            return;
        }
        Endpoint endpoint = find(request);
        if (endpoint == null) {
            sendJson(exchange, 404, Endpoint.envelope(4004, "no endpoint " + method + " " + path, null));
            return;
        }
        try {
            JsonElement reply = endpoint.reply(request, this);
            if (endpoint.isHtml()) {
                sendHtml(exchange, reply.getAsString());
            } else {
                sendJson(exchange, 200, reply);
            }
        } catch (ApiException e) {
            sendJson(exchange, e.httpStatus, Endpoint.envelope(e.httpStatus == 404 ? 4004 : 4000, e.getMessage(), null));
        }
    }

    /**
     * The row whose template fits the call; a template without placeholders wins over one with.
     */
    private Endpoint find(ApiRequest request) {
        Endpoint best = null;
        for (Endpoint endpoint : endpoints) {
            Map<String, String> values = new LinkedHashMap<>();
            if (endpoint.matches(request.method, request.path, values)
                    && (best == null || endpoint.placeholders() < best.placeholders())) {
                best = endpoint;
                request.pathValues.clear();
                request.pathValues.putAll(values);
            }
        }
        return best;
    }

    private void answerObjectStorage(HttpExchange exchange, String bucket, String key, Map<String, String> query,
                                     byte[] body) throws IOException {
        ObjectStorage.Reply reply = objects.handle(exchange.getRequestMethod(), bucket, key, query,
                exchange.getRequestHeaders().getFirst("Content-Type"), body);
        for (Map.Entry<String, String> header : reply.headers.entrySet()) {
            if (!"Content-Length".equals(header.getKey())) {
                exchange.getResponseHeaders().set(header.getKey(), header.getValue());
            }
        }
        if ("HEAD".equals(exchange.getRequestMethod())) {
            String length = reply.headers.get("Content-Length");
            exchange.getResponseHeaders().set("Content-Length", length == null ? "0" : length);
            exchange.sendResponseHeaders(reply.status, -1);
            return;
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
    }

    /** The body as JSON: the JSON sent, the form fields as an object, or null when empty. */
    private static JsonElement body(String contentType, byte[] body) {
        if (body.length == 0) {
            return null;
        }
        String text = new String(body, StandardCharsets.UTF_8);
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            JsonObject fields = new JsonObject();
            for (Map.Entry<String, String> field : query(text).entrySet()) {
                fields.addProperty(field.getKey(), field.getValue());
            }
            return fields;
        }
        return JsonParser.parseString(text);
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) {
            return query;
        }
        for (String pair : raw.split("&")) {
            int equals = pair.indexOf('=');
            String name = decodeForm(equals < 0 ? pair : pair.substring(0, equals));
            String value = equals < 0 ? "" : decodeForm(pair.substring(equals + 1));
            query.put(name, value);
        }
        return query;
    }

    private static String decodeForm(String text) {
        try {
            return URLDecoder.decode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Decodes a path segment ("+" stays "+"). */
    private static String decode(String segment) {
        return decodeForm(segment.replace("+", "%2B"));
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }

    private static void sendHtml(HttpExchange exchange, String page) throws IOException {
        byte[] bytes = page.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void sendJson(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
