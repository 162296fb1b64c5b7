package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The user calls of the stand-in: the SMS code and the login with it, the mine tab's order
 * counts, the help center's questions and the cancelling of an account. Users and the questions
 * come from backend/user.json; codes, profiles and cancellations are kept per server. A login
 * answers the real name and ID number of the identity the real-name calls hold for the user.
 * (The mine tab's recommendations are the catalogue's list.)
 */
final class UserEndpoints {
    private final BackendServer server;
    private final JsonObject data = BackendServer.data("user");
    /** The last code sent to each mobile number; used up by a successful login. */
    private final Map<String, String> codes = new HashMap<>();
    /** Profiles by mobile: those of the data file, then those made by a first login. */
    private final Map<String, JsonObject> users = new LinkedHashMap<>();

    private UserEndpoints(BackendServer server) {
        this.server = server;
        for (Map.Entry<String, JsonElement> user : data.getAsJsonObject("users").entrySet()) {
            users.put(user.getKey(), user.getValue().getAsJsonObject().deepCopy());
        }
    }

    static void install(BackendServer server) {
        UserEndpoints user = new UserEndpoints(server);
        server.on("/user/sendCode.json", user::sendCode);
        server.on("/user/login.json", user::login);
        server.on("/user/cancel.json", user::cancel);
        server.on("/order/user/queryCount.json", user::orderCount);
        server.on("/common/questionList.json", user::questions);
    }

    private Object sendCode(BackendServer.Request request) throws BackendServer.Failure {
        String mobile = mobile(request);
        codes.put(mobile, server.textCode(mobile));
        return new JsonObject();
    }

    private Object login(BackendServer.Request request) throws BackendServer.Failure {
        String mobile = mobile(request);
        String code = request.require("code");
        if (!code.equals(codes.get(mobile))) throw new BackendServer.Failure("500", "验证码错误");
        codes.remove(mobile);
        JsonObject user = users.computeIfAbsent(mobile, m -> {
            JsonObject made = new JsonObject();
            made.addProperty("userId", String.valueOf(10001 + users.size()));
            made.addProperty("nickname", "租客" + m.substring(m.length() - 4));
            return made;
        });
        JsonObject info = user.deepCopy();
        info.addProperty("phoneNumber", mobile);
        JsonObject identity = server.identities.get(mobile);
        if (identity != null) {
            info.add("trueName", identity.get("name"));
            info.add("idCardNo", identity.get("idCard"));
        }
        info.addProperty("key", server.login(mobile));
        return info;
    }

    /** Ends every session of the user and forgets the profile; a later login starts afresh. */
    private Object cancel(BackendServer.Request request) throws BackendServer.Failure {
        String mobile = request.user();
        server.sessions.values().removeIf(mobile::equals);
        users.remove(mobile);
        return "注销成功";
    }

    /** The help center's questions, with the customer service number. */
    private Object questions(BackendServer.Request request) {
        return data.getAsJsonObject("help");
    }

    /** The user's orders (the sample orders for a new user), counted per order tab as the order list lists them. */
    private Object orderCount(BackendServer.Request request) throws BackendServer.Failure {
        String mobile = request.user();
        String[] tabs = {"dsh", "dzf", "dfh", "dsoh", "zyz", "dgh", "ghz", "ywc", "yyq"};
        Map<String, String> counts = new LinkedHashMap<>();
        int unpaidStages = 0;
        for (String tab : tabs) counts.put(tab, "0");
        for (JsonObject order : server.ordersOf(mobile)) {
            for (String tab : tabs) {
                if (server.listedUnder(order, tab)) counts.put(tab, String.valueOf(Integer.parseInt(counts.get(tab)) + 1));
            }
            if (order.has("stages") && order.get("stages").isJsonArray()) {
                for (JsonElement stage : order.getAsJsonArray("stages")) {
                    JsonObject s = stage.getAsJsonObject();
                    if (s.has("status") && "1".equals(s.get("status").getAsString())) {
                        unpaidStages++;
                        break;
                    }
                }
            }
        }
        counts.put("paystages", String.valueOf(unpaidStages));
        return counts;
    }

    private static String mobile(BackendServer.Request request) throws BackendServer.Failure {
        String mobile = request.require("mobile");
        if (!mobile.matches("1\\d{10}")) throw new BackendServer.Failure("500", "手机号格式不正确");
        return mobile;
    }

    private static int parse(String value, int fallback) {
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
