// Stand-in for the app's server (the backend behind app/api/*.java), replaced by a small
// in-memory stand-in: JDK HttpServer + Gson on 127.0.0.1, routes and rules per
// shared/notes/api-spec.md. Also stands in for the outside payment cashier (billing) page,
// which answers unpaid until a test calls markRechargePaid.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class StubServer {
    /** Empty value of a route's declared data type, sent on failure (never null). */
    enum Kind {
        LIST, OBJ, STR;
        Object empty() { return this == LIST ? new ArrayList<>() : this == OBJ ? new LinkedHashMap<>() : ""; }
    }
    interface Handler { Object handle(Ctx c); }
    /** A business failure: answered with HTTP 200 and this status (202 = balance short on pay routes). */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        Fail(int status, String message) { super(message, null, false, false); this.status = status; }
    }
    private static final class Route {
        final String method; final String[] parts; final boolean pub; final Kind kind; final Handler h;
        Route(String method, String path, boolean pub, Kind kind, Handler h) {
            this.method = method; this.parts = path.split("/"); this.pub = pub; this.kind = kind; this.h = h;
        }
    }
    /** One request as the handlers see it. */
    static final class Ctx {
        Store.User user;
        JsonObject body = new JsonObject();
        final Map<String, String> path = new HashMap<>();
        String origin;
        String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }
        int i(String key, int def) {
            JsonElement e = body.get(key);
            if (e == null || !e.isJsonPrimitive()) return def;
            try { return new java.math.BigDecimal(e.getAsString().trim()).intValueExact(); } catch (RuntimeException x) { return def; }
        }
        String p(String name) { return path.getOrDefault(name, ""); }
        String url(String p) { return p == null || p.isEmpty() ? "" : origin + p; }
    }

    private final Store store = new Store();
    private final Routes routes = new Routes(store, this);
    private final List<Route> table = new ArrayList<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, byte[]> images = new ConcurrentHashMap<>();
    private HttpServer http;
    private ExecutorService pool;

    private StubServer() {
        store.seed();
        routes.register();
    }

    void route(String method, String path, boolean pub, Kind kind, Handler h) { table.add(new Route(method, path, pub, kind, h)); }

    /** Starts a new, independently seeded instance on 127.0.0.1; port 0 picks a free port. */
    public static StubServer start(int port) {
        StubServer s = new StubServer();
        try {
            s.http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("stub server cannot bind 127.0.0.1:" + port, e);
        }
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.createContext("/", s::handle);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }
    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last SMS code that session/sms/code issued for this phone (also printed), or null. */
    public String lastSmsCode(String phone) {
        synchronized (store) { Store.Sms s = store.sms.get(phone); return s == null ? null : s.code; }
    }

    /**
     * Test-only: the outside cashier reports the recharge order (last path segment of the URL that
     * account/bank_recharge returned) as paid, which credits the balance once. Nothing else marks
     * a recharge paid. Returns false for an unknown or already paid order.
     */
    public boolean markRechargePaid(String orderId) {
        synchronized (store) { return routes.markRechargePaid(orderId); }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        StubServer s = start(port);
        System.out.println("Stub server (stand-in for the app's backend) listening at " + s.baseUrl());
    }

    // ---------- HTTP ----------
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            byte[] raw = ex.getRequestBody().readAllBytes();
            if (path.startsWith("/static/")) { serveStatic(ex, path.substring(8)); return; }
            if (!path.startsWith("/api/")) { send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8)); return; }
            String rel = path.substring(5);
            String origin = "http://" + (ex.getRequestHeaders().getFirst("Host") != null ? ex.getRequestHeaders().getFirst("Host") : "127.0.0.1:" + port());
            if (rel.startsWith("stub/pay/")) { cashier(ex, decode(rel.substring(9))); return; }
            synchronized (store) {
                store.sweep();
                Ctx c = new Ctx();
                c.origin = origin;
                Route r = match(ex.getRequestMethod(), rel, c);
                if (r == null) { envelope(ex, 404, 404, "接口不存在", new LinkedHashMap<>()); return; }
                String auth = ex.getRequestHeaders().getFirst("Authorization");
                String token = auth == null ? "" : auth.trim().replaceFirst("^(?i)bearer", "").trim();
                String uid = store.tokens.get(token);
                c.user = uid == null ? null : store.users.get(uid);
                if (c.user == null && !r.pub) { envelope(ex, 401, 401, "请先登录", r.kind.empty()); return; }
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (!text.isEmpty()) {
                    JsonElement e;
                    try { e = new JsonParser().parse(text); } catch (RuntimeException x) { envelope(ex, 200, 400, "请求格式错误", r.kind.empty()); return; }
                    if (e.isJsonObject()) c.body = e.getAsJsonObject();
                }
                Object data;
                try {
                    data = r.h.handle(c);
                } catch (Fail f) {
                    envelope(ex, 200, f.status, f.getMessage(), r.kind.empty());
                    return;
                }
                envelope(ex, 200, 200, "success", data);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope(ex, 200, 500, "服务器内部错误", new LinkedHashMap<>());
        } finally {
            ex.close();
        }
    }

    private Route match(String method, String rel, Ctx c) {
        String[] parts = rel.split("/", -1);
        for (Route r : table) {
            if (!r.method.equalsIgnoreCase(method) || r.parts.length != parts.length) continue;
            Map<String, String> vars = new HashMap<>();
            boolean ok = true;
            for (int i = 0; i < parts.length && ok; i++) {
                if (r.parts[i].startsWith("{")) { if (parts[i].isEmpty()) ok = false; else vars.put(r.parts[i].substring(1, r.parts[i].length() - 1), decode(parts[i])); }
                else ok = r.parts[i].equals(parts[i]);
            }
            if (ok) { c.path.putAll(vars); return r; }
        }
        return null;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    private void envelope(HttpExchange ex, int http, int status, String message, Object data) throws IOException {
        Map<String, Object> env = new LinkedHashMap<>();
        env.put("status", status);
        env.put("message", message);
        env.put("data", data);
        send(ex, http, "application/json; charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream o = ex.getResponseBody()) { o.write(body); }
    }

    /** The outside payment cashier's page (首信易): shows the order, never pays it itself. */
    private void cashier(HttpExchange ex, String id) throws IOException {
        Store.Recharge r;
        synchronized (store) { r = store.recharges.get(id); }
        String body = r == null ? "<p>订单不存在</p>"
                : "<h3>首信易收银台（本地替身）</h3><p>订单号：" + r.id + "</p><p>金额：￥" + r.amount / 100 + "."
                  + String.format("%02d", r.amount % 100) + "</p><p>状态：" + (r.paid ? "充值成功" : "待支付") + "</p>";
        send(ex, r == null ? 404 : 200, "text/html; charset=UTF-8",
                ("<!doctype html><html><head><meta charset=\"utf-8\"><title>首信易充值</title></head><body>" + body + "</body></html>")
                        .getBytes(StandardCharsets.UTF_8));
    }

    private void serveStatic(HttpExchange ex, String name) throws IOException {
        if (name.startsWith("img/") && name.endsWith(".png")) {
            send(ex, 200, "image/png", images.computeIfAbsent(name, StubServer::png));
        } else if (name.startsWith("page/") && name.endsWith(".html")) {
            String title = name.substring(5, name.length() - 5);
            send(ex, 200, "text/html; charset=UTF-8", ("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h3>" + title + "</h3><p>活动详情</p></body></html>").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain; charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** A small solid-colour PNG whose colour depends on the name, so every image URL loads. */
    private static byte[] png(String name) {
        int w = 64, h = 64, rgb = name.hashCode() | 0x404040;
        byte[] rows = new byte[h * (1 + w * 3)];
        for (int y = 0, p = 0; y < h; y++) {
            rows[p++] = 0;
            for (int x = 0; x < w; x++) { rows[p++] = (byte) (rgb >> 16); rows[p++] = (byte) (rgb >> 8); rows[p++] = (byte) rgb; }
        }
        Deflater d = new Deflater();
        d.setInput(rows); d.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!d.finished()) z.write(buf, 0, d.deflate(buf));
        d.end();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.writeBytes(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).put((byte) 0).put((byte) 0).put((byte) 0).array());
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t); crc.update(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt(data.length).array());
        out.writeBytes(t);
        out.writeBytes(data);
        out.writeBytes(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
