// Stand-in for the app's unreachable backend: a small local HTTP server (JDK com.sun.net.httpserver)
// that answers the API paths the app calls from its own stored state (BackendState, seeded from
// backend-seed.json beside this file). Point the app at it with -Dexkid.api.base_url=<baseUrl()>.
package com.ss.android.exo.kid.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.annotations.SerializedName;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class BackendServer {
    /** Error number the app's API answers for a path it doesn't serve. */
    public static final int ERR_NOT_FOUND = 404;
    public static final int ERR_BAD_REQUEST = 400;

    /** One request as a handler sees it: method, path and its parameters (query, form or JSON body). */
    public static final class Call {
        public final String method;
        public final String path;
        public final JsonObject params;
        public final byte[] body;

        Call(String method, String path, JsonObject params, byte[] body) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.body = body;
        }

        /**
         * The request read into the app's own request class: a form or query value is text, read as
         * JSON only where the class declares a list or an object for it.
         */
        public <T> T read(Class<T> type) {
            JsonObject values = params.deepCopy();
            for (Field f : type.getFields()) {
                SerializedName name = f.getAnnotation(SerializedName.class);
                String key = name != null ? name.value() : f.getName();
                JsonElement v = values.get(key);
                if (v != null && v.isJsonPrimitive() && !f.getType().isPrimitive() && f.getType() != String.class
                        && !Number.class.isAssignableFrom(f.getType()) && f.getType() != Boolean.class) {
                    values.add(key, JsonParser.parseString(v.getAsString()));
                }
            }
            return GSON.fromJson(values, type);
        }

        public String param(String name) {
            JsonElement e = params.get(name);
            return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
    }

    public interface Handler {
        /** The answer object, written as JSON with Gson; a BackendServer.Failure answers the error shape. */
        Object handle(Call call) throws Exception;
    }

    /** Thrown by a handler to answer the API's error shape. */
    public static final class Failure extends RuntimeException {
        public final int errNo;

        public Failure(int errNo, String tips) {
            super(tips);
            this.errNo = errNo;
        }
    }

    /** A request the server accepted and kept (log and monitor uploads). */
    public static final class Upload {
        public final String path;
        public final byte[] body;

        Upload(String path, byte[] body) {
            this.path = path;
            this.body = body;
        }
    }

    static final Gson GSON = new Gson();

    private static BackendServer running;
    /** The placeholder files' bytes, read on first request. */
    private static final Map<String, byte[]> PLACEHOLDERS = new ConcurrentHashMap<>();

    private final HttpServer http;
    private final SntpResponder sntp;
    private final Map<String, Handler> handlers = new HashMap<>();
    /** Paths of the app's API interfaces with the response class each one answers. */
    private final Map<String, Type> knownPaths = new HashMap<>();
    private final List<Upload> uploads = Collections.synchronizedList(new ArrayList<Upload>());
    public final BackendState state;

    private BackendServer(int port, BackendState state) throws IOException {
        this.state = state;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        http.createContext("/", this::serve);
        // pictures and documents the seed names by path ("/img/…", "/pdf/…"): one plain placeholder each
        http.createContext("/img/", exchange -> placeholder(exchange, "placeholder.png", "image/png"));
        http.createContext("/pdf/", exchange -> placeholder(exchange, "placeholder.pdf", "application/pdf"));
        http.createContext("/picture/", this::picture);
        http.createContext("/plugin/", exchange -> BackendRoutes.servePackage(state, exchange));
        sntp = new SntpResponder();
        scanApi("com.bytedance.ex.lancet.StudentApi$StudentService");
        scanApi("com.bytedance.ex.api.ApiClient$ApiService");
        BackendRoutes.register(this);
        StudentRoutes.register(this);
        CourseRoutes.register(this);
        RoomRoutes.register(this);
    }

    /** Starts a server on a free loopback port with state from the seed file. */
    public static synchronized BackendServer start() throws IOException {
        return start(0);
    }

    public static synchronized BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port, BackendState.seeded());
        server.http.start();
        running = server;
        return server;
    }

    /** The server last started in this process, or null. */
    public static BackendServer current() {
        return running;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    /** host:port of the SNTP answer for the app's time sync (system property exkid.ntp.address). */
    public String ntpAddress() {
        return sntp.address();
    }

    public void stop() {
        http.stop(0);
        sntp.stop();
        if (running == this) {
            running = null;
        }
    }

    public void on(String path, Handler handler) {
        handlers.put(path, handler);
    }

    public List<Upload> uploads() {
        synchronized (uploads) {
            return new ArrayList<>(uploads);
        }
    }

    /** Starts the server (port from the first argument, default 0) and keeps it running. */
    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("backend stand-in at " + server.baseUrl()
                + " (run the app with -Dexkid.api.base_url=" + server.baseUrl() + " -Dexkid.ntp.address=" + server.ntpAddress() + ")");
        Thread.currentThread().join();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        Object answer;
        try {
            byte[] body = readAll("gzip".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("Content-Encoding"))
                    ? new GZIPInputStream(exchange.getRequestBody()) : exchange.getRequestBody());
            Call call = new Call(exchange.getRequestMethod(), path, params(exchange, body), body);
            Handler handler = handlers.get(path);
            if (handler == null && !path.endsWith("/")) {
                handler = handlers.get(path + "/");
            }
            if (handler != null) {
                synchronized (state) {
                    answer = withTips(handler.handle(call));
                }
            } else if (isUpload(path)) {
                uploads.add(new Upload(path, body));
                JsonObject ok = new JsonObject();
                ok.addProperty("message", "success");
                answer = ok;
            } else if (knownPaths.containsKey(path)) {
                answer = withTips(emptyAnswer(knownPaths.get(path)));
            } else {
                status = 404;
                answer = error(ERR_NOT_FOUND, "no such api: " + path);
            }
        } catch (Failure f) {
            answer = error(f.errNo, f.getMessage());
        } catch (Exception e) {
            status = 500;
            answer = error(ERR_BAD_REQUEST, String.valueOf(e));
        }
        // the seed's picture and document paths become addresses of this server
        String json = GSON.toJson(answer).replace("\"/img/", "\"" + baseUrl() + "/img/")
                .replace("\"/pdf/", "\"" + baseUrl() + "/pdf/");
        send(exchange, status, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void placeholder(HttpExchange exchange, String name, String type) throws IOException {
        byte[] bytes = PLACEHOLDERS.get(name);
        if (bytes == null) {
            try (InputStream in = BackendState.open(name)) {
                bytes = readAll(in);
            }
            PLACEHOLDERS.put(name, bytes);
        }
        send(exchange, 200, type, bytes);
    }

    /** An uploaded picture (kept by StudentRoutes.pictureUpload) at its url, also with the image service's "~WxH.image" suffix. */
    private void picture(HttpExchange exchange) throws IOException {
        String uri = exchange.getRequestURI().getPath().substring(1).replaceFirst("~.*$", "");
        JsonObject picture;
        synchronized (state) {
            picture = state.find("pictures", "uri", uri);
        }
        if (picture == null) {
            send(exchange, 404, "application/json; charset=utf-8",
                    GSON.toJson(error(ERR_NOT_FOUND, "no such picture: " + uri)).getBytes(StandardCharsets.UTF_8));
        } else {
            send(exchange, 200, "application/octet-stream", Base64.getDecoder().decode(picture.get("bytes").getAsString()));
        }
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] out) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static boolean isUpload(String path) {
        return path.startsWith("/monitor/") || path.startsWith("/service/2/") || path.contains("/collect/")
                || path.contains("log_upload") || path.contains("/alog/");
    }

    /** A success answer of a response class carries err_tips "" (the app reads it from every answer). */
    private static Object withTips(Object answer) throws IllegalAccessException {
        try {
            Field tips = answer == null ? null : answer.getClass().getField("errTips");
            if (tips != null && tips.getType() == String.class && tips.get(answer) == null) {
                tips.set(answer, "");
            }
        } catch (NoSuchFieldException noTips) {
            // not a response class of the app (settings, uploads): nothing to fill
        }
        return answer;
    }

    /** The API's own error shape: err_no, err_tips and ts. */
    public static JsonObject error(int errNo, String tips) {
        JsonObject o = new JsonObject();
        o.addProperty("err_no", errNo);
        o.addProperty("err_tips", tips);
        o.addProperty("ts", System.currentTimeMillis() / 1000);
        return o;
    }

    /** A success answer of the given response class: err_no 0 and an empty data object. */
    static Object emptyAnswer(Type responseType) throws Exception {
        if (!(responseType instanceof Class)) {
            return error(0, "");
        }
        Class<?> type = (Class<?>) responseType;
        Object response = type.getDeclaredConstructor().newInstance();
        for (Field f : type.getFields()) {
            if (f.getName().equals("data") && !f.getType().isPrimitive() && !f.getType().isInterface()
                    && !f.getType().getName().startsWith("java.")) {
                f.set(response, f.getType().getDeclaredConstructor().newInstance());
            } else if (f.getName().equals("ts") && f.getType() == long.class) {
                f.setLong(response, System.currentTimeMillis() / 1000);
            }
        }
        return response;
    }

    /** Reads "$GET /path/" style annotations of an API interface, if that interface is in the build. */
    private void scanApi(String interfaceName) {
        Class<?> api;
        try {
            api = Class.forName(interfaceName);
        } catch (Throwable notInBuild) {
            return;
        }
        for (Method m : api.getDeclaredMethods()) {
            for (Annotation a : m.getAnnotations()) {
                for (Method value : a.annotationType().getDeclaredMethods()) {
                    if (value.getReturnType() != String.class || value.getParameterCount() != 0) {
                        continue;
                    }
                    try {
                        String s = (String) value.invoke(a);
                        int space = s.indexOf(' ');
                        if (s.startsWith("$") && space > 0) {
                            Type ret = m.getGenericReturnType();
                            knownPaths.put(s.substring(space + 1).trim(), ret instanceof ParameterizedType
                                    ? ((ParameterizedType) ret).getActualTypeArguments()[0] : ret);
                        }
                    } catch (Exception ignored) {
                        // not a path value
                    }
                }
            }
        }
    }

    private static JsonObject params(HttpExchange exchange, byte[] body) {
        JsonObject params = new JsonObject();
        addForm(params, exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (text.isEmpty()) {
            return params;
        }
        if (type != null && type.contains("json") || text.startsWith("{")) {
            try {
                JsonElement json = JsonParser.parseString(text);
                if (json.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                        params.add(e.getKey(), e.getValue());
                    }
                }
                return params;
            } catch (RuntimeException notJson) {
                // fall through to form
            }
        }
        if (type == null || type.contains("form")) {
            addForm(params, text);
        }
        return params;
    }

    private static void addForm(JsonObject params, String query) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            JsonElement value = new JsonPrimitive(eq < 0 ? "" : decode(pair.substring(eq + 1)));
            JsonElement old = params.get(key);
            if (old == null) {
                params.add(key, value);
            } else {
                JsonArray list = old.isJsonArray() ? old.getAsJsonArray() : new JsonArray();
                if (!old.isJsonArray()) {
                    list.add(old);
                }
                list.add(value);
                params.add(key, list);
            }
        }
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
