package backend;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Stand-in for the app's own server, which cannot be had here: a small HTTP server on this
 * machine's loopback that answers the app's Retrofit calls in the app's envelope
 * ({code, success, msg, data}). It works from what it is sent and from its data file
 * (backend/data.json), keeping its state in memory. Started by the launcher and the tests.
 */
public final class BackendServer {
    /** One endpoint: computes the data of a successful answer, or throws Failure. */
    interface Endpoint {
        Object answer(HttpExchange exchange, JsonObject body) throws Failure;
    }

    /** A failed answer: its code and message go into the envelope. */
    static final class Failure extends Exception {
        final String code;

        Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** The newest release of the app that the server offers. */
    private JsonObject release;

    private BackendServer(int port) throws IOException {
        JsonObject data = JsonParser.parseReader(new InputStreamReader(
                BackendServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        release = data.getAsJsonObject("release");
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        endpoints.put("/app/checkUpdate.json", this::checkUpdate);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** Publishes a newer release of the app, as its maker would on the real server. */
    public synchronized void publishRelease(int versionCode, String versionName, String describe, boolean force) {
        JsonObject next = release.deepCopy();
        next.addProperty("versionCode", String.valueOf(versionCode));
        next.addProperty("versionName", versionName);
        next.addProperty("versionDescribe", describe);
        next.addProperty("isForce", String.valueOf(force));
        release = next;
    }

    private synchronized Object checkUpdate(HttpExchange exchange, JsonObject body) throws Failure {
        if (body == null || !body.has("version")) throw new Failure("500", "缺少版本号");
        int current = body.get("version").getAsInt();
        int latest = release.get("versionCode").getAsInt();
        Map<String, String> update = new LinkedHashMap<>();
        update.put("needUpdate", String.valueOf(latest > current));
        update.put("versionCode", release.get("versionCode").getAsString());
        update.put("versionName", release.get("versionName").getAsString());
        update.put("versionDescribe", release.get("versionDescribe").getAsString());
        update.put("isForce", release.get("isForce").getAsString());
        update.put("downloadUrl", base(exchange) + "download/app-" + latest + ".apk");
        return update;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        try {
            if (path.startsWith("/download/")) {
                download(exchange);
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                reply(exchange, 404, envelope("404", false, "接口不存在", null));
                return;
            }
            String text = read(exchange.getRequestBody());
            JsonObject body = text.isEmpty() ? null : JsonParser.parseString(text).getAsJsonObject();
            try {
                reply(exchange, 200, envelope("0", true, "成功", endpoint.answer(exchange, body)));
            } catch (Failure failure) {
                reply(exchange, 200, envelope(failure.code, false, failure.getMessage(), null));
            }
        } catch (RuntimeException e) {
            reply(exchange, 500, envelope("500", false, String.valueOf(e.getMessage()), null));
        }
    }

    /** The release's package: a file of the size its data gives. */
    private void download(HttpExchange exchange) throws IOException {
        int size = release.get("apkSize").getAsInt();
        exchange.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
        exchange.sendResponseHeaders(200, size);
        try (OutputStream out = exchange.getResponseBody()) {
            byte[] chunk = new byte[8192];
            for (int sent = 0; sent < size; sent += chunk.length) {
                out.write(chunk, 0, Math.min(chunk.length, size - sent));
            }
        }
    }

    private String envelope(String code, boolean success, String msg, Object data) {
        Map<String, Object> envelope = new LinkedHashMap<>();
        envelope.put("code", code);
        envelope.put("success", success);
        envelope.put("msg", msg);
        envelope.put("data", data);
        return gson.toJson(envelope);
    }

    private static String base(HttpExchange exchange) {
        return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
    }

    private static String read(InputStream in) throws IOException {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
