// Stand-in for the mall's backend server, used for local runs and tests: HTTP routing, envelope and auth.
package stub.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every endpoint of the app's ApiService with {code, msg, data}, always HTTP 200 and
 * application/json. code 200 = success, 400 = refused input, 401 = missing/unknown token,
 * 404 = unknown path or object, 500 = server fault.
 */
public final class MallServer {

    /** Who may call a route: anyone, only a signed-in user, or anyone (user attached when known). */
    enum Access { PUBLIC, USER, OPTIONAL }

    interface Handler { Object handle(Req req); }

    record Route(Access access, Handler handler) {}

    /** A refused request: becomes {code, msg} with HTTP 200. */
    static final class ApiError extends RuntimeException {
        final int code;
        ApiError(int code, String msg) { super(msg); this.code = code; }
    }

    static ApiError refuse(String msg) { return new ApiError(400, msg); }

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final Map<String, Route> routes = new HashMap<>();
    private final List<String> log = Collections.synchronizedList(new ArrayList<>());

    private MallServer(int port) throws IOException {
        store = new Store(this::log);
        new AccountApi(store).register(this);
        new ShopApi(store).register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
        log("mall backend stand-in listening on " + baseUrl());
    }

    /** Starts a server with fresh seed data; port 0 picks any free port. */
    public static MallServer start(int port) {
        try {
            return new MallServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start mall backend stand-in on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** Host root, e.g. "http://127.0.0.1:8080" (the app drops any path after the host). */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** A copy of the server log lines (also printed to stdout). */
    public List<String> log() {
        synchronized (log) { return new ArrayList<>(log); }
    }

    void log(String line) {
        log.add(line);
        System.out.println("[mall-backend] " + line);
    }

    void route(String path, Access access, Handler handler) { routes.put(path, new Route(access, handler)); }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        start(port);
        Thread.currentThread().join(); // runs until killed
    }

    // ------------------------------------------------------------------ request handling

    private void serve(HttpExchange ex) throws IOException {
        String method = ex.getRequestMethod();
        String path = ex.getRequestURI().getPath();
        if (path.equals("/app/apk")) { // the newest version's package file (its bytes stand in for an APK)
            byte[] apk = ("apk " + store.seed.getAsJsonObject("appVersion").get("versionName").getAsString())
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream out = ex.getResponseBody()) { out.write(apk); }
            return;
        }
        Map<String, Object> envelope = new LinkedHashMap<>();
        try {
            Req req = new Req(method, path, readParams(ex), token(ex));
            req.baseUrl = baseUrl();
            Route route = routes.get(path.length() > 1 && path.endsWith("/") ? path.substring(0, path.length() - 1) : path);
            if (route == null) throw new ApiError(404, "接口不存在: " + path);
            Object data;
            synchronized (store) {
                if (route.access() != Access.PUBLIC) {
                    req.user = store.userByToken(req.token);
                    if (req.user == null && route.access() == Access.USER) {
                        throw new ApiError(401, req.token == null ? "请先登录" : "登录已失效，请重新登录");
                    }
                }
                data = route.handler().handle(req);
            }
            envelope.put("code", 200);
            envelope.put("msg", "success");
            envelope.put("data", data);
        } catch (ApiError e) {
            envelope.put("code", e.code);
            envelope.put("msg", e.getMessage());
        } catch (RuntimeException e) {
            envelope.put("code", 500);
            envelope.put("msg", "服务器开小差了，请稍后再试");
            log("ERROR " + method + " " + path + ": " + e);
            e.printStackTrace(System.out);
        }
        log(method + " " + path + " -> " + envelope.get("code")
                + (envelope.get("code").equals(200) ? "" : " " + envelope.get("msg")));
        byte[] body = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(body); }
    }

    private static String token(HttpExchange ex) {
        String t = ex.getRequestHeaders().getFirst("Authorization");
        if (t == null) return null;
        t = t.trim();
        if (t.regionMatches(true, 0, "Bearer ", 0, 7)) t = t.substring(7).trim();
        return t.isEmpty() ? null : t;
    }

    /** JSON body (if it is an object) plus query parameters (as strings) in one object. */
    private static JsonObject readParams(HttpExchange ex) throws IOException {
        JsonObject params = new JsonObject();
        try (InputStream in = ex.getRequestBody()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (!body.isEmpty()) {
                try {
                    JsonElement el = JsonParser.parseString(body);
                    if (el.isJsonObject()) params = el.getAsJsonObject();
                } catch (RuntimeException e) {
                    throw refuse("请求体不是合法的JSON");
                }
            }
        }
        String query = ex.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
                if (!params.has(k)) params.addProperty(k, v);
            }
        }
        return params;
    }

    /** One request: merged parameters, the token and (for non-public routes) the user. */
    static final class Req {
        final String method, path, token;
        final JsonObject params;
        Store.User user;
        String baseUrl;

        Req(String method, String path, JsonObject params, String token) {
            this.method = method; this.path = path; this.params = params; this.token = token;
        }

        /** String value (numbers as text); null when absent or JSON null. */
        String str(String key) {
            JsonElement e = params.get(key);
            if (e == null || e.isJsonNull()) return null;
            if (e.isJsonPrimitive()) {
                JsonPrimitive p = e.getAsJsonPrimitive();
                if (p.isNumber()) {
                    double d = p.getAsDouble();
                    return d == Math.rint(d) ? String.valueOf((long) d) : p.getAsString();
                }
                return p.getAsString();
            }
            return e.toString();
        }

        /** Trimmed string, "" when absent. */
        String text(String key) {
            String s = str(key);
            return s == null ? "" : s.trim();
        }

        /** Integer from a number or a numeric string; null when absent or empty. */
        Integer intOrNull(String key) {
            String s = str(key);
            if (s == null || s.isBlank()) return null;
            try {
                return (int) Double.parseDouble(s.trim());
            } catch (NumberFormatException e) {
                throw refuse("参数格式错误: " + key);
            }
        }

        int intVal(String key, int dflt) {
            Integer v = intOrNull(key);
            return v == null ? dflt : v;
        }

        boolean bool(String key) {
            String s = str(key);
            return s != null && (s.equalsIgnoreCase("true") || s.equals("1"));
        }

        JsonArray array(String key) {
            JsonElement e = params.get(key);
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        int pageNum() { return Math.max(1, intVal("pageNum", 1)); }

        int pageSize() { return Math.min(100, Math.max(1, intVal("pageSize", 20))); }
    }

    /** Paged answer {totalCount, pageSize, total (pages), currPage, list}. */
    static Map<String, Object> page(List<?> all, Req req) {
        int num = req.pageNum(), size = req.pageSize();
        int from = Math.min(all.size(), (num - 1) * size);
        int to = Math.min(all.size(), from + size);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("totalCount", all.size());
        m.put("pageSize", size);
        m.put("total", (all.size() + size - 1) / size);
        m.put("currPage", num);
        m.put("list", new ArrayList<>(all.subList(from, to)));
        return m;
    }

    /** Small map builder: map("a", 1, "b", 2); null values are left out of the JSON by Gson. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
