package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's own server, which cannot be had here: a small HTTP server on this
 * machine's loopback that answers the app's Retrofit calls in the app's envelope
 * ({code, success, msg, data}). It works from what it is sent and from its data files
 * (backend/*.json), keeping its state in memory. Started by the launcher and the tests.
 */
public final class BackendServer {
    /** One endpoint: computes the data of a successful answer, or throws Failure. */
    interface Endpoint {
        Object answer(Request request) throws Failure;
    }

    /** A failed answer: its code and message go into the envelope. */
    static final class Failure extends Exception {
        final String code;

        Failure(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer that is a web page of this server, sent as it is instead of in the envelope. */
    static final class Page {
        final String html;

        Page(String html) {
            this.html = html;
        }
    }

    /** One call: its parameters from the JSON body, form fields or query, and its caller. */
    final class Request {
        final HttpExchange exchange;
        final JsonObject body;
        final Map<String, String> fields = new HashMap<>();
        final byte[] raw;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            raw = exchange.getRequestBody().readAllBytes();
            String text = new String(raw, StandardCharsets.UTF_8);
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            if (type.contains("json") && !text.isEmpty()) json = JsonParser.parseString(text).getAsJsonObject();
            body = json;
            parseForm(exchange.getRequestURI().getRawQuery());
            if (type.contains("x-www-form-urlencoded")) parseForm(text);
        }

        private void parseForm(String form) {
            if (form == null || form.isEmpty()) return;
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
                fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }

        /** A parameter by name, from the JSON body, the form fields or the query; null if absent. */
        String param(String name) {
            if (body != null && body.has(name) && !body.get(name).isJsonNull()) {
                JsonElement value = body.get(name);
                return value.isJsonPrimitive() ? value.getAsString() : value.toString();
            }
            return fields.get(name);
        }

        /** A parameter that must be there. */
        String require(String name) throws Failure {
            String value = param(name);
            if (value == null || value.isEmpty()) throw new Failure("500", "缺少参数 " + name);
            return value;
        }

        /** The logged-in user's mobile number, from the login key the app sends. */
        String user() throws Failure {
            String user = sessions.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
            if (user == null) throw new Failure("400", "登录已过期，请重新登录");
            return user;
        }

        /** This server's own address, for links it hands out. */
        String base() {
            return "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        }
    }

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    /** Login key -> the user's mobile number. */
    final Map<String, String> sessions = new HashMap<>();
    /** Orders by id, in the shape of the app's OrderListBean: created by the create-order calls. */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** The last verification code texted to each mobile number: what its phone shows. */
    final Map<String, String> texted = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    /** Uploaded files: URL -> the uploader's mobile number. */
    final Map<String, String> uploads = new HashMap<>();
    /**
     * The one catalogue (backend/commodity.json): merchants, the category tree down to the models,
     * and the commodities with their SKUs; shown by the home, category and commodity calls,
     * ordered by the create-order call.
     */
    final JsonObject catalogue = data("commodity");
    /** Each user's delivery addresses in the order they were added: kept by the address calls, read by the create-order call. */
    final Map<String, List<JsonObject>> addresses = new HashMap<>();
    /** Each verified user's identity {name, idCard, expiryDate, ...}: kept by the real-name calls, read by the login. */
    final Map<String, JsonObject> identities = new HashMap<>();
    /** The sample orders and the order and installment states (backend/orders.json). */
    private final JsonObject orderData = data("orders");
    /** The order states: each status code's name and the order tab that lists it. */
    private final JsonObject states = orderData.getAsJsonObject("states");
    /** The installment states: each status code's name. */
    final JsonObject stageStates = orderData.getAsJsonObject("stageStates");
    /** The status of a paid installment. */
    static final String PAID_STAGE = "3";
    /** The newest release of the app that the server offers. */
    private JsonObject release;

    private BackendServer(int port) throws IOException {
        release = data("data").getAsJsonObject("release");
        on("/app/checkUpdate.json", this::checkUpdate);
        on("/common/upload.json", this::upload);
        HomeEndpoints.install(this);
        UserEndpoints.install(this);
        CommodityEndpoints.install(this);
        OrderCreateEndpoints.install(this);
        PayEndpoints.install(this);
        OrderEndpoints.install(this);
        OrderActionEndpoints.install(this);
        AddressEndpoints.install(this);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public void stop() {
        server.stop(0);
    }

    /** Registers the endpoint at a path. */
    void on(String path, Endpoint endpoint) {
        endpoints.put(path, endpoint);
    }

    /** The data file backend/<name>.json. */
    static JsonObject data(String name) {
        InputStream in = BackendServer.class.getResourceAsStream(name + ".json");
        return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Starts a session for the user and returns its login key. */
    public synchronized String login(String mobile) {
        String key = UUID.randomUUID().toString();
        sessions.put(key, mobile);
        return key;
    }

    /** Makes a new verification code and texts it to the number (the SMS gateway's stand-in: the text goes to the console). */
    String textCode(String mobile) {
        String code = String.format("%06d", random.nextInt(1_000_000));
        texted.put(mobile, code);
        System.out.println("[SMS to " + mobile + "] 您的验证码是 " + code);
        return code;
    }

    /** A field of a data object as text; "" when it is missing or null. */
    static String text(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    /** A money field of a data object; 0 when it is missing or empty. */
    static BigDecimal amount(JsonObject object, String name) {
        String value = text(object, name);
        return value.isEmpty() ? BigDecimal.ZERO : new BigDecimal(value);
    }

    /** The catalogue's commodity of that id. */
    JsonObject commodity(String id) throws Failure {
        return find("commodities", id, "商品不存在");
    }

    /** The catalogue's merchant of that id. */
    JsonObject merchant(String id) throws Failure {
        return find("merchants", id, "商家不存在");
    }

    /** The catalogue's merchant that sells the commodity. */
    JsonObject merchantOf(JsonObject commodity) throws Failure {
        return merchant(commodity.get("sellerId").getAsString());
    }

    private JsonObject find(String list, String id, String unknown) throws Failure {
        for (JsonElement element : catalogue.getAsJsonArray(list)) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        throw new Failure("500", unknown);
    }

    /** The user's orders, newest first; a user who has none is given the sample orders. */
    List<JsonObject> ordersOf(String user) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject order : orders.values()) {
            if (user.equals(text(order, "userMobile"))) mine.add(0, order);
        }
        if (mine.isEmpty()) {
            for (JsonElement sample : orderData.getAsJsonArray("orders")) {
                JsonObject order = sample.getAsJsonObject().deepCopy();
                order.addProperty("userMobile", user);
                orders.put(order.get("id").getAsString(), order);
                mine.add(0, order);
            }
        }
        return mine;
    }

    /** The user's order of this id. */
    JsonObject orderOf(String user, String id) throws Failure {
        for (JsonObject order : ordersOf(user)) {
            if (id.equals(text(order, "id"))) return order;
        }
        throw new Failure("500", "订单不存在");
    }

    /** Gives the order a new status with that status's name. */
    void setStatus(JsonObject order, String status) {
        order.addProperty("status", status);
        order.addProperty("stateName", states.getAsJsonObject(status).get("name").getAsString());
    }

    /**
     * Marks the installment paid now, with that status's name and what was paid for it: its rent
     * and its late fee, as the pay screen charges them.
     */
    void payStage(JsonObject stage) {
        stage.addProperty("status", PAID_STAGE);
        stage.addProperty("stateName", stageStates.get(PAID_STAGE).getAsString());
        stage.addProperty("realityRefundDate", now());
        stage.addProperty("payMoney", amount(stage, "money").add(amount(stage, "interestMoney")).setScale(2, RoundingMode.HALF_UP).toPlainString());
    }

    /** The day that many rent periods (months, weeks or days, as the rent type says) after the given day. */
    static LocalDate afterPeriods(LocalDate day, String rentType, long periods) {
        return "month".equals(rentType) ? day.plusMonths(periods) : day.plusDays("week".equals(rentType) ? 7L * periods : periods);
    }

    /** Now, as the orders give times. */
    static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date());
    }

    /** Whether the order tab of this code lists the order: "" all, "yyq" the overdue ones, else by its status. */
    boolean listedUnder(JsonObject order, String tab) {
        String status = text(order, "status");
        if (tab == null || tab.isEmpty()) return true;
        if ("yyq".equals(tab)) return overdue(order, status);
        return states.has(status) && states.getAsJsonObject(status).get("tab").getAsString().equals(tab);
    }

    /**
     * An order received or in lease (so neither returned nor bought out) with an unpaid
     * installment whose day has passed, or whose lease has ended.
     */
    private static boolean overdue(JsonObject order, String status) {
        if (!"3".equals(status) && !"4".equals(status)) return false;
        String today = now();
        if (!text(order, "endDate").isEmpty() && text(order, "endDate").compareTo(today) < 0) return true;
        if (!order.has("stages")) return false;
        for (JsonElement stage : order.getAsJsonArray("stages")) {
            JsonObject each = stage.getAsJsonObject();
            if ("1".equals(text(each, "status")) && each.has("refundDate") && text(each, "refundDate").compareTo(today) < 0) return true;
        }
        return false;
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

    private synchronized Object checkUpdate(Request request) throws Failure {
        int current = Integer.parseInt(request.require("version"));
        int latest = release.get("versionCode").getAsInt();
        Map<String, String> update = new LinkedHashMap<>();
        update.put("needUpdate", String.valueOf(latest > current));
        update.put("versionCode", release.get("versionCode").getAsString());
        update.put("versionName", release.get("versionName").getAsString());
        update.put("versionDescribe", release.get("versionDescribe").getAsString());
        update.put("isForce", release.get("isForce").getAsString());
        update.put("downloadUrl", request.base() + "download/app-" + latest + ".apk");
        return update;
    }

    /** A multipart upload of one file: answers the URL it is kept under. */
    private Object upload(Request request) throws Failure {
        String user = request.user();
        String body = new String(request.raw, StandardCharsets.ISO_8859_1);
        Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(body);
        int start = body.indexOf("\r\n\r\n");
        if (!file.find() || start < 0 || body.indexOf("\r\n--", start + 4) <= start + 4) {
            throw new Failure("500", "请选择要上传的文件");
        }
        String url = request.base() + "files/" + UUID.randomUUID() + "/" + file.group(1);
        uploads.put(url, user);
        return url;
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
            Object data;
            synchronized (this) {
                data = endpoint.answer(new Request(exchange));
            }
            if (data instanceof Page) {
                byte[] bytes = ((Page) data).html.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            reply(exchange, 200, envelope("0", true, "成功", data));
        } catch (Failure failure) {
            reply(exchange, 200, envelope(failure.code, false, failure.getMessage(), null));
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

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
