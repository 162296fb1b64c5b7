package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * The pay area's calls: the payment methods, each user's bank cards (bind by an application and
 * its SMS code, unbind), paying an order, an instalment, a renewal or a buy-out, and the SMS
 * confirmation of a bank-card payment. Alipay and WeChat answer in their own apps, which are not
 * here: a payment through them is handed out (Alipay's order string, WeChat's payment page on this
 * server) and stays unpaid. A bank-card payment is paid when its SMS code is confirmed; only then
 * is the paid thing marked in the order store.
 */
final class PayEndpoints {
    private final BackendServer server;
    private final JsonObject data = BackendServer.data("pay");
    /** The user's mobile -> their bound cards, in the shape of BankCardBean. */
    private final Map<String, List<JsonObject>> cards = new HashMap<>();
    /** Bind applications by applyId: the card to bind and the user. */
    private final Map<String, JsonObject> applications = new HashMap<>();
    /** Payments by paymentId: what they pay and whether they are paid. */
    private final Map<String, JsonObject> payments = new LinkedHashMap<>();

    private PayEndpoints(BackendServer server) {
        this.server = server;
        for (Map.Entry<String, JsonElement> user : data.getAsJsonObject("cards").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement card : user.getValue().getAsJsonArray()) list.add(withBank(card.getAsJsonObject().deepCopy()));
            cards.put(user.getKey(), list);
        }
    }

    static void install(BackendServer server) {
        PayEndpoints pay = new PayEndpoints(server);
        server.on("/pay/paymentMethods.json", request -> data(pay.data.getAsJsonArray("methods")));
        server.on("/bankCard/list.json", request -> pay.cardsOf(request.user()));
        server.on("/bankCard/applyBind.json", pay::applyBind);
        server.on("/bankCard/confirmBind.json", pay::confirmBind);
        server.on("/bankCard/unbind.json", pay::unbind);
        server.on("/pay/order.json", request -> pay.pay(request, "order", request.require("id")));
        server.on("/pay/stage.json", request -> pay.pay(request, "stage", request.require("id")));
        server.on("/pay/relet.json", request -> pay.pay(request, "relet", request.require("orderId")));
        server.on("/pay/buyout.json", request -> pay.pay(request, "buyout", request.require("orderId")));
        server.on("/pay/sendSmsCode.json", request -> {
            pay.payment(request);
            return "验证码已发送";
        });
        server.on("/pay/confirm.json", pay::confirmPay);
    }

    private static Object data(JsonElement element) {
        return new com.google.gson.Gson().fromJson(element, Object.class);
    }

    private List<JsonObject> cardsOf(String user) {
        return cards.computeIfAbsent(user, k -> new ArrayList<>());
    }

    /** The bank, its icon and the card type's name, found from the card number's first digits. */
    private JsonObject withBank(JsonObject card) {
        String number = card.get("bankCardNo").getAsString();
        for (JsonElement bank : data.getAsJsonArray("banks")) {
            if (number.startsWith(bank.getAsJsonObject().get("bin").getAsString())) {
                card.addProperty("bankName", bank.getAsJsonObject().get("bankName").getAsString());
                card.addProperty("bankIcon", bank.getAsJsonObject().get("bankIcon").getAsString());
            }
        }
        if (!card.has("bankName")) card.addProperty("bankName", "银行卡");
        return card;
    }

    private Object applyBind(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        String number = request.require("cardId");
        String tel = request.require("telNo");
        if (!number.matches("\\d{12,19}")) throw new BackendServer.Failure("500", "银行卡号格式不正确");
        if (!tel.matches("1\\d{10}")) throw new BackendServer.Failure("500", "预留手机号格式不正确");
        boolean credit = request.param("expiration") != null && !request.param("expiration").isEmpty();
        if (credit && (request.param("vipCode") == null || !request.param("vipCode").matches("\\d{3}"))) {
            throw new BackendServer.Failure("500", "信用卡安全码不正确");
        }
        for (JsonObject card : cardsOf(user)) {
            if (card.get("bankCardNo").getAsString().equals(number)) throw new BackendServer.Failure("500", "该银行卡已绑定");
        }
        JsonObject card = new JsonObject();
        card.addProperty("bankCardNo", number);
        card.addProperty("telNo", tel);
        card.addProperty("cardType", credit ? "2" : "1");
        card.addProperty("userId", user);
        String applyId = "AP" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        applications.put(applyId, card);
        return applyId;
    }

    private Object confirmBind(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        JsonObject card = applications.get(request.require("applyId"));
        if (card == null || !card.get("userId").getAsString().equals(user)) throw new BackendServer.Failure("500", "绑卡申请不存在");
        checkCode(request);
        applications.remove(request.param("applyId"));
        card.addProperty("tokenNo", "TK" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        card.addProperty("createDate", now());
        cardsOf(user).add(withBank(card));
        return "绑卡成功";
    }

    private Object unbind(BackendServer.Request request) throws BackendServer.Failure {
        String token = request.require("tokenNo");
        if (!cardsOf(request.user()).removeIf(card -> card.get("tokenNo").getAsString().equals(token))) {
            throw new BackendServer.Failure("500", "银行卡不存在");
        }
        return "解绑成功";
    }

    private void checkCode(BackendServer.Request request) throws BackendServer.Failure {
        if (!data.get("smsCode").getAsString().equals(request.require("smsCode"))) throw new BackendServer.Failure("500", "短信验证码错误");
    }

    /** Starts a payment of the order (or of its instalment with that id) through the channel sent. */
    private Object pay(BackendServer.Request request, String kind, String id) throws BackendServer.Failure {
        String user = request.user();
        String channel = request.require("payType");
        JsonObject order = kind.equals("stage") ? null : server.orders.get(id);
        JsonObject stage = kind.equals("stage") ? findStage(id) : null;
        if (order == null && stage == null) throw new BackendServer.Failure("500", "订单不存在");
        if (kind.equals("order") && !"1".equals(string(order, "status"))) throw new BackendServer.Failure("500", "订单已支付");
        if (stage != null && data.get("paidStageStatus").getAsString().equals(string(stage, "status"))) {
            throw new BackendServer.Failure("500", "该期账单已支付");
        }
        if (kind.equals("relet")) request.require("day");
        String paymentId = "PM" + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
        JsonObject payment = new JsonObject();
        payment.addProperty("kind", kind);
        payment.addProperty("id", id);
        payment.addProperty("user", user);
        payment.addProperty("channel", channel);
        if (request.param("day") != null) payment.addProperty("day", request.param("day"));
        JsonObject answer = new JsonObject();
        answer.addProperty("paymentId", paymentId);
        if (channel.equals("ZFBAPP")) {
            String orderString = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + paymentId + "\"}&method=alipay.trade.app.pay";
            answer.addProperty("sdk", orderString);
            answer.addProperty("tradeNO", orderString);
        } else if (channel.equals("WXAPP")) {
            answer.addProperty("url", request.base() + "pay/page.html?paymentId=" + paymentId);
        } else if (channel.equals("HFPAY")) {
            String token = request.require("tokenNo");
            boolean own = false;
            for (JsonObject card : cardsOf(user)) own |= card.get("tokenNo").getAsString().equals(token);
            if (!own) throw new BackendServer.Failure("500", "请选择已绑定的银行卡");
            payment.addProperty("tokenNo", token);
            answer.addProperty("queryUrl", request.base() + "pay/query.json?paymentId=" + paymentId);
        } else {
            throw new BackendServer.Failure("500", "不支持的支付方式");
        }
        payments.put(paymentId, payment);
        JsonObject merge = new JsonObject();
        merge.add("data", answer);
        merge.addProperty("paySuccess", "false");
        return data(merge);
    }

    private JsonObject findStage(String id) {
        for (JsonObject order : server.orders.values()) {
            if (!order.has("stages")) continue;
            for (JsonElement stage : order.getAsJsonArray("stages")) {
                if (id.equals(string(stage.getAsJsonObject(), "id"))) return stage.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject payment(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject payment = payments.get(request.require("paymentId"));
        if (payment == null || !payment.get("user").getAsString().equals(request.user()) || !payment.has("tokenNo")) {
            throw new BackendServer.Failure("500", "支付单不存在");
        }
        if (payment.has("paid")) throw new BackendServer.Failure("500", "该笔支付已完成");
        return payment;
    }

    /** Confirms a bank-card payment with its SMS code, and marks what it paid. */
    private Object confirmPay(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject payment = payment(request);
        checkCode(request);
        payment.addProperty("paid", now());
        String id = payment.get("id").getAsString();
        switch (payment.get("kind").getAsString()) {
            case "stage": {
                JsonObject stage = findStage(id);
                stage.addProperty("status", data.get("paidStageStatus").getAsString());
                stage.addProperty("realityRefundDate", now());
                break;
            }
            case "relet": {
                JsonObject order = server.orders.get(id);
                JsonObject relet = new JsonObject();
                relet.addProperty("orderMasterId", id);
                relet.addProperty("status", data.get("paidStageStatus").getAsString());
                relet.addProperty("createDate", now());
                if (!order.has("relets")) order.add("relets", new JsonArray());
                order.getAsJsonArray("relets").add(relet);
                order.addProperty("day", payment.get("day").getAsString());
                break;
            }
            case "buyout":
                server.setStatus(server.orders.get(id), "7");
                break;
            default:
                server.setStatus(server.orders.get(id), "2");
                server.orders.get(id).addProperty("payDate", now());
        }
        return "支付成功";
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
