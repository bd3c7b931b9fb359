// stand-in for the app's GraphQL back end, which can't be had
package com.solritro.m77.stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.imageio.ImageIO;

import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLError;
import graphql.GraphqlErrorBuilder;
import graphql.execution.AsyncExecutionStrategy;
import graphql.execution.AsyncSerialExecutionStrategy;
import graphql.execution.DataFetcherExceptionHandler;
import graphql.execution.DataFetcherExceptionHandlerResult;
import graphql.language.Document;
import graphql.language.Field;
import graphql.language.OperationDefinition;
import graphql.language.Selection;
import graphql.parser.Parser;
import graphql.schema.GraphQLSchema;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;

/**
 * The back end on loopback: {@code /public/graphql} (no auth: verification code, login, register,
 * countries), {@code /api/graphql} (Bearer token from login), {@code /api/upload/image} (multipart
 * or raw body; answers the URL under {@code /files/}), {@code /static/valid_regions.json} (the
 * region file the configuration points to) and small {@code /static/} pages and images. For
 * tests and the person at the keyboard: {@code GET /dev/sms?phone=} (the last SMS code sent) and
 * {@code POST /dev/settings} (lines {@code key=value}: {@code latestVersion}, {@code updateRequired},
 * {@code changeLog}, {@code ads.launchScreen|feed|spotlight} = provider) and
 * {@code POST /dev/backpack?user=exId&kind=} (an operator's grant of one backpack item).
 */
public final class StubServer {
    /**
     * Runs an HTTP server on loopback that answers GraphQL requests against the classpath schema,
     * with resolvers wired to one Store, and adds upload, file, static and dev endpoints around
     * it. Every route goes through handle, which runs the route's handler, turns a
     * RuntimeException or IOException into a 500 text reply, and writes the status, content type
     * and body. The public endpoint runs only operations whose root fields are all in
     * PUBLIC_FIELDS; the api endpoint without a known bearer token is limited to OPEN_FIELDS; a
     * query that fails to parse skips this check and goes straight to GraphQL execution. Session
     * lookups, GraphQL execution and the dev actions all hold the store's lock, while uploaded
     * bytes sit in concurrent maps keyed by a generated id or the form's key and are served back
     * under /files/. The region JSON, placeholder PNGs and HTML pages are built anew on each
     * request, and callers use start to bind and stop to shut down both the server and its thread
     * pool.
     */
    public static final String SCHEMA_RESOURCE = "/com/solritro/m77/stubserver/schema.graphqls";

    /** Root fields /public/graphql answers. */
    static final Set<String> PUBLIC_FIELDS = new HashSet<>(Arrays.asList(
            "countries", "verificationCode", "login", "register", "__typename", "__schema", "__type"));
    /**
     * Root fields /api/graphql answers without a session (app-wide settings, nothing personal, and
     * register, which the login screen also sends through the authenticated client for the 99999…
     * test numbers).
     */
    static final Set<String> OPEN_FIELDS = new HashSet<>(Arrays.asList(
            "configuration", "getAdsConfig", "checkUpdate", "ipAddress", "keyBoardMapping", "uploadLog",
            "countries", "register", "__typename", "__schema", "__type"));

    private final HttpServer http;
    private final ExecutorService executor;
    private final Store store;
    private final GraphQL graphQL;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final AtomicLong fileIds = new AtomicLong();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private volatile boolean verbose;

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        store = new Store("http://127.0.0.1:" + http.getAddress().getPort());
        graphQL = GraphQL.newGraphQL(schema(new Wiring(store)))
                .queryExecutionStrategy(new AsyncExecutionStrategy(errorHandler()))
                .mutationExecutionStrategy(new AsyncSerialExecutionStrategy(errorHandler()))
                .build();
        http.createContext("/public/graphql", ex -> handle(ex, () -> graphql(ex, false)));
        http.createContext("/api/graphql", ex -> handle(ex, () -> graphql(ex, true)));
        http.createContext("/api/upload/image", ex -> handle(ex, () -> upload(ex)));
        http.createContext("/files/", ex -> handle(ex, () -> file(ex)));
        http.createContext("/static/", ex -> handle(ex, () -> staticFile(ex)));
        http.createContext("/dev/", ex -> handle(ex, () -> dev(ex)));
        http.createContext("/", ex -> handle(ex, () -> qiniuForm(ex)));
        executor = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
    }

    /** Starts a server on loopback; port 0 takes a free one. */
    public static StubServer start(int port) throws IOException {
        StubServer s = new StubServer(port);
        s.http.start();
        return s;
    }

    public String baseUrl() {
        return store.baseUrl;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    /** The schema: SDL from the class path, wired to the store. */
    public static GraphQLSchema schema(Wiring wiring) throws IOException {
        TypeDefinitionRegistry types = new SchemaParser().parse(schemaText());
        return new SchemaGenerator().makeExecutableSchema(types, wiring.build());
    }

    /** The schema alone, for checking operation documents. */
    public static GraphQLSchema schema() throws IOException {
        return schema(new Wiring(new Store("http://127.0.0.1:0")));
    }

    public static String schemaText() throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream(SCHEMA_RESOURCE)) {
            if (in == null) throw new IOException("schema not on the class path: " + SCHEMA_RESOURCE);
            return new String(readAll(in), StandardCharsets.UTF_8);
        }
    }

    public static void main(String[] args) throws Exception {
        // the port: first argument, else -Dstubserver.port, else a free one
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stubserver.port", 0);
        StubServer s = start(port);
        s.setVerbose(true);
        System.out.println("Stub GraphQL server on " + s.baseUrl()
                + "  (base URL for the app; /public/graphql, /api/graphql, /api/upload/image)");
        System.out.println("Test numbers " + Store.TEST_PHONE + " and " + Store.TEST_PHONE_PREFIX
                + "… take the SMS code " + Store.TEST_CODE + "; other codes are printed here.");
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- GraphQL

    private DataFetcherExceptionHandler errorHandler() {
        return new DataFetcherExceptionHandler() {
            @Override
            public CompletableFuture<DataFetcherExceptionHandlerResult> handleException(
                    graphql.execution.DataFetcherExceptionHandlerParameters params) {
                return CompletableFuture.completedFuture(error(params));
            }
        };
    }

    private static DataFetcherExceptionHandlerResult error(graphql.execution.DataFetcherExceptionHandlerParameters params) {
        {
            Throwable t = params.getException();
            String message;
            if (t instanceof Store.ApiError) {
                message = t.getMessage();
            } else {
                message = "服务器内部错误: " + t;
                t.printStackTrace();
            }
            GraphQLError error = GraphqlErrorBuilder.newError().message(message).path(params.getPath())
                    .location(params.getSourceLocation()).build();
            return DataFetcherExceptionHandlerResult.newResult(error).build();
        }
    }

    private Response graphql(HttpExchange ex, boolean api) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) return Response.text(405, "POST only");
        Map<String, Object> body;
        try (Reader r = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
            body = gson.fromJson(r, new TypeToken<Map<String, Object>>() { }.getType());
        }
        if (body == null || !(body.get("query") instanceof String)) return Response.text(400, "no query");
        String query = (String) body.get("query");
        String operationName = (String) body.get("operationName");
        @SuppressWarnings("unchecked")
        Map<String, Object> variables = body.get("variables") instanceof Map
                ? (Map<String, Object>) body.get("variables") : Collections.emptyMap();

        Map<String, Object> result;
        synchronized (store) {
            Store.User viewer = null;
            if (api) viewer = store.session(bearer(ex));
            Set<String> roots = rootFields(query, operationName);
            Set<String> allowed = !api ? PUBLIC_FIELDS : viewer == null ? OPEN_FIELDS : null;
            if (roots != null && allowed != null && !allowed.containsAll(roots)) {
                result = errors(Wiring.NOT_LOGGED_IN);
            } else {
                Map<Object, Object> context = new HashMap<>();
                if (viewer != null) context.put("viewer", viewer);
                context.put("clientIp", ex.getRemoteAddress().getAddress().getHostAddress());
                context.put("userAgent", ex.getRequestHeaders().getFirst("User-Agent"));
                ExecutionInput input = ExecutionInput.newExecutionInput().query(query).operationName(operationName)
                        .variables(variables).graphQLContext(context).build();
                ExecutionResult er = graphQL.execute(input);
                result = er.toSpecification();
                if (!result.containsKey("data")) result.put("data", null);
            }
        }
        if (verbose) {
            System.out.println("[stubserver] " + (api ? "api " : "public ") + operationName
                    + (result.get("errors") != null ? " errors=" + gson.toJson(result.get("errors")) : ""));
        }
        return Response.json(200, gson.toJson(result));
    }

    /** The root field names of the operation, or null when the document doesn't parse. */
    static Set<String> rootFields(String query, String operationName) {
        try {
            Document doc = Parser.parse(query);
            Set<String> names = new HashSet<>();
            for (OperationDefinition op : doc.getDefinitionsOfType(OperationDefinition.class)) {
                if (operationName != null && !operationName.equals(op.getName())) continue;
                for (Selection<?> s : op.getSelectionSet().getSelections()) {
                    if (s instanceof Field) names.add(((Field) s).getName());
                }
            }
            return names;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, Object> errors(String message) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("data", null);
        Map<String, Object> error = new LinkedHashMap<>();
        error.put("message", message);
        m.put("errors", Collections.singletonList(error));
        return m;
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    // ---------------------------------------------------------------- upload and files

    private Response upload(HttpExchange ex) throws IOException {
        if (!"POST".equals(ex.getRequestMethod())) return Response.text(405, "POST only");
        synchronized (store) {
            if (store.session(bearer(ex)) == null) {
                return Response.json(401, "{\"message\":\"" + Wiring.NOT_LOGGED_IN + "\"}");
            }
        }
        byte[] body = readAll(ex.getRequestBody());
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        byte[] data = body;
        String type = contentType == null ? "application/octet-stream" : contentType;
        if (contentType != null && contentType.startsWith("multipart/")) {
            Part part = firstFilePart(body, contentType);
            if (part == null) return Response.json(400, "{\"message\":\"no file part\"}");
            data = part.data;
            type = part.contentType;
        }
        if (data.length == 0) return Response.json(400, "{\"message\":\"empty file\"}");
        String id = "f" + fileIds.incrementAndGet() + extension(type);
        files.put(id, data);
        fileTypes.put(id, type);
        String url = baseUrl() + "/files/" + id;
        return Response.json(200, "{\"message\":\"success\",\"data\":{\"url\":\"" + url + "\"}}");
    }

    private static String extension(String type) {
        if (type.contains("png")) return ".png";
        if (type.contains("gif")) return ".gif";
        if (type.contains("webp")) return ".webp";
        if (type.contains("jpeg") || type.contains("jpg")) return ".jpg";
        if (type.contains("mp4")) return ".mp4";
        return "";
    }

    static final class Part {
        String name;
        String contentType = "application/octet-stream";
        byte[] data;
        boolean file;
    }

    /** The part named "file", else the first part with a file name, else the first part. */
    static Part firstFilePart(byte[] body, String contentType) {
        List<Part> parts = parts(body, contentType);
        if (parts == null) return null;
        for (Part p : parts) if ("file".equals(p.name)) return p;
        for (Part p : parts) if (p.file) return p;
        return parts.isEmpty() ? null : parts.get(0);
    }

    /** The parts of a multipart body; null without a boundary. */
    static List<Part> parts(byte[] body, String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return null;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int start = pos + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delimiter, start);
            if (headersEnd < 0 || next < 0) break;
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            Part p = new Part();
            for (String line : headers.split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    p.file = lower.contains("filename=");
                    int n = line.indexOf("name=\"");
                    if (n >= 0) p.name = line.substring(n + 6, line.indexOf('"', n + 6));
                } else if (lower.startsWith("content-type:")) {
                    p.contentType = line.substring(13).trim();
                }
            }
            int dataEnd = next - 2; // CRLF before the delimiter
            p.data = Arrays.copyOfRange(body, headersEnd + 4, Math.max(headersEnd + 4, dataEnd));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    /**
     * Qiniu's form upload (what the app's UploadManager posts to its upload host, which the app's
     * upload-host setting points here): token, key and file; the token must be one createCerts gave.
     * The file is then served at /files/{key}.
     */
    private Response qiniuForm(HttpExchange ex) throws IOException {
        if (!"/".equals(ex.getRequestURI().getPath())) return Response.text(404, "not found");
        if (!"POST".equals(ex.getRequestMethod())) return Response.text(405, "POST only");
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        List<Part> parts = contentType == null ? null : parts(readAll(ex.getRequestBody()), contentType);
        if (parts == null) return Response.json(400, "{\"error\":\"multipart expected\"}");
        String token = null;
        String key = null;
        Part file = null;
        for (Part p : parts) {
            if ("token".equals(p.name)) token = new String(p.data, StandardCharsets.UTF_8);
            else if ("key".equals(p.name)) key = new String(p.data, StandardCharsets.UTF_8);
            else if ("file".equals(p.name)) file = p;
        }
        ex.getResponseHeaders().set("X-Reqid", "stub-" + fileIds.incrementAndGet());
        synchronized (store) {
            if (token == null || !store.uploadTokens.contains(token)) {
                return Response.json(401, "{\"error\":\"bad token\"}");
            }
        }
        if (key == null || file == null || file.data.length == 0) return Response.json(400, "{\"error\":\"no file\"}");
        files.put(key, file.data);
        fileTypes.put(key, file.contentType);
        return Response.json(200, gson.toJson(java.util.Collections.singletonMap("key", key)));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private Response file(HttpExchange ex) {
        String id = ex.getRequestURI().getPath().substring("/files/".length());
        byte[] data = files.get(id);
        if (data == null) return Response.text(404, "not found");
        return new Response(200, fileTypes.get(id), data);
    }

    // ---------------------------------------------------------------- static

    private Response staticFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/static/".length());
        if (path.equals("valid_regions.json")) return Response.json(200, gson.toJson(regions()));
        if (path.startsWith("img/") && path.endsWith(".png")) {
            return new Response(200, "image/png", png(path.substring(4, path.length() - 4)));
        }
        if (path.endsWith(".html")) {
            String title = path.substring(0, path.length() - 5);
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head>"
                    + "<body><h1>M77</h1><p>" + title + "</p></body></html>";
            return new Response(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return Response.text(404, "not found");
    }

    /** The region file as the city picker reads it: data.validRegions[{category, group, indexEntries, region, popular}]. */
    static Map<String, Object> regions() {
        Object[][] rows = {
                {"CHINESE", "B", "北京", true, "北京", "北京市", "beijing", "bj"},
                {"CHINESE", "C", "成都", true, "成都", "成都市", "四川", "chengdu"},
                {"CHINESE", "C", "重庆", false, "重庆", "重庆市", "chongqing"},
                {"CHINESE", "G", "广州", true, "广州", "广州市", "广东", "guangzhou"},
                {"CHINESE", "H", "杭州", false, "杭州", "杭州市", "浙江", "hangzhou"},
                {"CHINESE", "N", "南京", false, "南京", "南京市", "江苏", "nanjing"},
                {"CHINESE", "S", "上海", true, "上海", "上海市", "shanghai"},
                {"CHINESE", "S", "深圳", true, "深圳", "深圳市", "shenzhen"},
                {"CHINESE", "W", "武汉", false, "武汉", "武汉市", "湖北", "wuhan"},
                {"CHINESE", "X", "西安", false, "西安", "西安市", "陕西", "xian"},
                {"INTERNATIONAL", "D", "东京", false, "东京", "日本", "tokyo"},
                {"INTERNATIONAL", "L", "伦敦", false, "伦敦", "英国", "london"},
                {"INTERNATIONAL", "N", "纽约", false, "纽约", "美国", "newyork"},
                {"INTERNATIONAL", "X", "新加坡", false, "新加坡", "singapore"},
        };
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] r : rows) {
            Map<String, Object> city = new LinkedHashMap<>();
            city.put("category", r[0]);
            city.put("group", r[1]);
            city.put("indexEntries", Arrays.asList(Arrays.copyOfRange(r, 4, r.length)));
            city.put("region", r[2]);
            city.put("popular", r[3]);
            list.add(city);
        }
        return Collections.singletonMap("data", Collections.singletonMap("validRegions", list));
    }

    /** A small solid-colour placeholder image, its colour taken from the name (the code pad's key_N: ten hues apart). */
    static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = name.matches("key_\\d") ? Color.getHSBColor((name.charAt(4) - '0') / 10f, 0.8f, 0.9f)
                : Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.45f, 0.85f);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- dev

    private Response dev(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> query = queryParams(ex.getRequestURI().getRawQuery());
        synchronized (store) {
            if (path.equals("/dev/sms")) {
                String code = store.smsCodes.get(query.get("phone"));
                return code == null ? Response.text(404, "no code sent") : Response.text(200, code);
            }
            if (path.equals("/dev/settings") && "POST".equals(ex.getRequestMethod())) {
                String text = new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8);
                for (String line : text.split("\n")) {
                    int eq = line.indexOf('=');
                    if (eq <= 0) continue;
                    String key = line.substring(0, eq).trim();
                    String value = line.substring(eq + 1).trim();
                    if (value.isEmpty()) store.settings.remove(key);
                    else store.settings.put(key, value);
                }
                return Response.text(200, "ok");
            }
            if (path.equals("/dev/backpack") && "POST".equals(ex.getRequestMethod())) {
                Store.User u = store.users.get(query.get("user"));
                if (u == null) return Response.text(404, "no such user");
                Store.BackpackItem item = new Store.BackpackItem();
                item.exId = store.newId("item-");
                item.kind = query.get("kind");
                item.name = item.kind;
                item.iconUrl = store.image(item.kind.toLowerCase());
                u.backpack.add(item);
                return Response.text(200, item.exId);
            }
        }
        return Response.text(404, "not found");
    }

    private static Map<String, String> queryParams(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw == null) return m;
        for (String kv : raw.split("&")) {
            int eq = kv.indexOf('=');
            try {
                if (eq > 0) m.put(URLDecoder.decode(kv.substring(0, eq), "UTF-8"), URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            } catch (java.io.UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
        }
        return m;
    }

    // ---------------------------------------------------------------- plumbing

    interface Handler {
        Response run() throws IOException;
    }

    static final class Response {
        final int status;
        final String contentType;
        final byte[] body;

        Response(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        static Response json(int status, String json) {
            return new Response(status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }
    }

    private void handle(HttpExchange ex, Handler handler) throws IOException {
        Response r;
        try {
            r = handler.run();
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            r = Response.text(500, String.valueOf(e));
        }
        ex.getResponseHeaders().set("Content-Type", r.contentType);
        ex.sendResponseHeaders(r.status, r.body.length == 0 ? -1 : r.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(r.body);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
