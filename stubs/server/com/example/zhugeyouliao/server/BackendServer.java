package com.example.zhugeyouliao.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's own backend (not available): an HTTP server on 127.0.0.1 with one POST
 * endpoint per model method, {@code /<name>}, answering {"code":..,"message":..,"data":..} JSON
 * computed from the request and the in-memory {@link Store}. {@code /static/<name>.png} serves a
 * small generated picture for every image url of the seed.
 * Run alone with {@code main} (port from args[0], default 18080); tests create, start and stop it.
 */
public class BackendServer {
    /** One endpoint: its return value becomes {@code data} (or an {@link ApiMessage}). */
    public interface Handler {
        Object handle(Request r) throws ApiError;
    }

    public static final String SEED = "stubs/server/seed.json";

    private final HttpServer http;
    private final Store store;
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final Gson gson = new Gson();

    public BackendServer(int port) {
        if (System.getProperty("java.awt.headless") == null) System.setProperty("java.awt.headless", "true");
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new UncheckedIOException("cannot bind 127.0.0.1:" + port, e);
        }
        http.createContext("/", this::serve);
        store = Store.load(SEED, baseUrl());
        AccountApi.register(this);
        CommonApi.register(this);
        MineApi.register(this);
        HomeApi.register(this);
        CompetitionApi.register(this);
        MaterialApi.register(this);
        CommunityApi.register(this);
        MainApi.register(this);
    }

    public void register(String name, Handler h) {
        if (handlers.put(name, h) != null) throw new IllegalStateException("endpoint registered twice: " + name);
    }

    public void start() {
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** http://127.0.0.1:port, the prefix of every image url the server hands out. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    // ---- test-only hooks (Java methods, never endpoints) ----

    public Store store() {
        return store;
    }

    public void reset() {
        synchronized (store) {
            store.reset();
        }
    }

    public void givePoints(int userId, int points) {
        synchronized (store) {
            Store.User u = store.user(userId);
            if (u == null) throw new IllegalArgumentException("no user " + userId);
            u.integral += points;
        }
    }

    public String lastCode(String phone) {
        synchronized (store) {
            return store.codes.get(phone);
        }
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/static/")) {
                image(ex, path.substring("/static/".length()));
                return;
            }
            String name = path.replaceAll("^/+|/+$", "");
            Map<String, String> params = new HashMap<>();
            parseForm(ex.getRequestURI().getRawQuery(), params);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (type.contains("x-www-form-urlencoded")) parseForm(body, params);
            else if (body.trim().startsWith("{")) parseJson(body, params);
            JsonObject answer = new JsonObject();
            Handler h = handlers.get(name);
            try {
                if (h == null) throw new ApiError(404, "接口不存在: " + name);
                Object data;
                synchronized (store) {
                    data = h.handle(new Request(name, params, ex.getRequestHeaders().getFirst("token"), store));
                }
                String message = "success";
                if (data instanceof ApiMessage) {
                    message = ((ApiMessage) data).message;
                    data = ((ApiMessage) data).data;
                }
                answer.addProperty("code", 200);
                answer.addProperty("message", message);
                answer.add("data", data == null ? JsonNull.INSTANCE : gson.toJsonTree(data));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("message", e.getMessage());
                answer.add("data", JsonNull.INSTANCE);
            } catch (RuntimeException e) {
                e.printStackTrace();
                answer.addProperty("code", 500);
                answer.addProperty("message", "服务器错误");
                answer.add("data", JsonNull.INSTANCE);
            }
            System.out.println("[server] " + name + " -> " + answer.get("code") + " " + answer.get("message"));
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private static void parseJson(String body, Map<String, String> into) {
        JsonElement e;
        try {
            e = JsonParser.parseString(body);
        } catch (RuntimeException bad) {
            return;
        }
        if (!e.isJsonObject()) return;
        for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) {
            JsonElement v = en.getValue();
            if (v.isJsonNull()) continue;
            into.put(en.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
        }
    }

    private void image(HttpExchange ex, String file) throws IOException {
        if (file.matches("[\\w.-]+\\.apk")) {
            // the download of a newer version: an archive that is not signed like the app
            send(ex, 200, "application/vnd.android.package-archive", new byte[64 * 1024]);
            return;
        }
        if (!file.matches("[\\w.-]+\\.png")) {
            send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] png;
        synchronized (images) {
            png = images.computeIfAbsent(file, BackendServer::picture);
        }
        send(ex, 200, "image/png", png);
    }

    /** A small picture whose colours come from the file name, so every url shows its own image. */
    private static byte[] picture(String name) {
        int h = name.hashCode();
        Color bg = Color.getHSBColor((h & 0xff) / 255f, 0.45f, 0.85f);
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(bg);
        g.fillRect(0, 0, 96, 96);
        g.setColor(bg.brighter().brighter());
        g.fillOval(24, 16, 48, 48);
        g.setColor(bg.darker());
        g.fillRect(0, 72, 96, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        BackendServer s = new BackendServer(port);
        s.start();
        System.out.println("Backend stand-in on " + s.baseUrl() + "/ (seed " + SEED + ")");
    }
}
