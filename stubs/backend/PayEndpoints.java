package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The pay area's calls: the payment methods, each user's bank cards (bind by an application and
 * its SMS code, unbind), paying an order, an instalment, a renewal or a buy-out, and the SMS
 * confirmation of a bank-card payment. Alipay and WeChat answer in their own apps, which are not
 * here: a payment through them is handed out (Alipay's order string, WeChat's payment page on this
 * server) and stays unpaid. A card binding and a bank-card payment each get a new SMS code, texted
 * to the card's phone (again on a resend); the payment is paid when its latest code is confirmed,
 * and only then is the paid thing marked in the order store.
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
    /** The latest SMS code of each bind application and bank-card payment, by its applyId or paymentId. */
    private final Map<String, String> codes = new HashMap<>();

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
            pay.codes.put(request.param("paymentId"), server.textCode(pay.payment(request).get("telNo").getAsString()));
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
        codes.put(applyId, server.textCode(tel));
        return applyId;
    }

    private Object confirmBind(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        JsonObject card = applications.get(request.require("applyId"));
        if (card == null || !card.get("userId").getAsString().equals(user)) throw new BackendServer.Failure("500", "绑卡申请不存在");
        checkCode(request, request.param("applyId"));
        applications.remove(request.param("applyId"));
        card.addProperty("tokenNo", "TK" + UUID.randomUUID().toString().replace("-", "").substring(0, 10));
        card.addProperty("createDate", BackendServer.now());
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

    /** The code sent must be the latest one texted for the application or payment; it is then used up. */
    private void checkCode(BackendServer.Request request, String id) throws BackendServer.Failure {
        if (!request.require("smsCode").equals(codes.get(id))) throw new BackendServer.Failure("500", "短信验证码错误");
        codes.remove(id);
    }

    /**
     * Starts a payment of the order (or of its instalments, whose ids a merged payment joins with
     * commas) through the channel sent.
     */
    private Object pay(BackendServer.Request request, String kind, String id) throws BackendServer.Failure {
        String user = request.user();
        String channel = request.require("payType");
        JsonObject order = kind.equals("stage") ? null : server.orderOf(user, id);
        if (kind.equals("stage")) {
            for (String stageId : id.split(",")) {
                if (BackendServer.PAID_STAGE.equals(string(stage(orderOfStage(user, stageId), stageId), "status"))) throw new BackendServer.Failure("500", "该期账单已支付");
            }
        }
        if (kind.equals("order") && !"1".equals(string(order, "status"))) throw new BackendServer.Failure("500", "订单已支付");
        if (kind.equals("buyout") && !"4".equals(string(order, "status")) && !server.listedUnder(order, "yyq")) {
            throw new BackendServer.Failure("500", "当前订单状态不可买断");
        }
        if (kind.equals("relet")) Integer.parseInt(request.require("day"));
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
            // The order string carries no signature, charset, timestamp or version, unlike one for
            // Alipay's app payment, which is signed and which the Alipay SDK checks before it
            // opens a payment.
            String orderString = "app_id=2021000000000000&biz_content={\"out_trade_no\":\"" + paymentId + "\"}&method=alipay.trade.app.pay";
            answer.addProperty("sdk", orderString);
            answer.addProperty("tradeNO", orderString);
        } else if (channel.equals("WXAPP")) {
            // Only a link to a page on this server is answered, unlike WeChat's app payment, which
            // hands the app a prepay id and signed parameters for the WeChat SDK to open.
            answer.addProperty("url", request.base() + "pay/page.html?paymentId=" + paymentId);
        } else if (channel.equals("HFPAY")) {
            String token = request.require("tokenNo");
            JsonObject card = null;
            for (JsonObject each : cardsOf(user)) if (each.get("tokenNo").getAsString().equals(token)) card = each;
            if (card == null) throw new BackendServer.Failure("500", "请选择已绑定的银行卡");
            payment.addProperty("tokenNo", token);
            payment.addProperty("telNo", card.get("telNo").getAsString());
            codes.put(paymentId, server.textCode(card.get("telNo").getAsString()));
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

    /** The order's installment of this id. */
    private static JsonObject stage(JsonObject order, String id) {
        for (JsonElement stage : order.getAsJsonArray("stages")) {
            if (id.equals(string(stage.getAsJsonObject(), "id"))) return stage.getAsJsonObject();
        }
        throw new IllegalStateException(id);
    }

    /** The user's order that has the installment of this id. */
    private JsonObject orderOfStage(String user, String id) throws BackendServer.Failure {
        for (JsonObject order : server.ordersOf(user)) {
            if (!order.has("stages")) continue;
            for (JsonElement stage : order.getAsJsonArray("stages")) {
                if (id.equals(string(stage.getAsJsonObject(), "id"))) return order;
            }
        }
        throw new BackendServer.Failure("500", "订单不存在");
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
        checkCode(request, request.param("paymentId"));
        payment.addProperty("paid", BackendServer.now());
        String id = payment.get("id").getAsString();
        String user = payment.get("user").getAsString();
        switch (payment.get("kind").getAsString()) {
            case "stage":
                for (String stageId : id.split(",")) {
                    JsonObject order = orderOfStage(user, stageId);
                    server.payStage(stage(order, stageId));
                    // a merged payment that paid the last overdue installments ends the wait for it
                    if ("12".equals(string(order, "status")) && OrderActionEndpoints.toMerge(order).isEmpty()) server.setStatus(order, "4");
                }
                break;
            case "relet":
                relet(server.orderOf(user, id), Integer.parseInt(payment.get("day").getAsString()));
                break;
            case "buyout":
                server.setStatus(server.orderOf(user, id), "7");
                break;
            default: {
                // the signing payment: the order goes to the merchant, its first-payment installments are paid
                JsonObject order = server.orderOf(user, id);
                server.setStatus(order, "2");
                order.addProperty("payDate", BackendServer.now());
                int firstStages = order.has("firstPayStage") ? Integer.parseInt(string(order, "firstPayStage")) : 1;
                JsonArray stages = order.has("stages") ? order.getAsJsonArray("stages") : new JsonArray();
                for (int i = 0; i < Math.min(firstStages, stages.size()); i++) server.payStage(stages.get(i).getAsJsonObject());
            }
        }
        return "支付成功";
    }

    /**
     * A paid renewal of the lease by that many periods: a paid relet row of the items' rent times
     * the periods, and the lease's periods and end date extended.
     */
    private void relet(JsonObject order, int periods) {
        BigDecimal rent = BigDecimal.ZERO;
        for (JsonElement item : order.getAsJsonArray("items")) rent = rent.add(new BigDecimal(string(item.getAsJsonObject(), "money")));
        JsonObject relet = new JsonObject();
        relet.addProperty("orderMasterId", string(order, "id"));
        relet.addProperty("period", String.valueOf(periods));
        relet.addProperty("money", rent.multiply(BigDecimal.valueOf(periods)).setScale(2, RoundingMode.HALF_UP).toPlainString());
        relet.addProperty("createDate", BackendServer.now());
        server.payStage(relet);
        if (!order.has("relets")) order.add("relets", new JsonArray());
        order.getAsJsonArray("relets").add(relet);
        order.addProperty("day", String.valueOf(Integer.parseInt(string(order, "day")) + periods));
        String end = string(order, "endDate");
        if (end != null && !end.isEmpty()) {
            order.addProperty("endDate", BackendServer.afterPeriods(LocalDate.parse(end.substring(0, 10)), string(order, "rentType"), periods).toString());
        }
    }

    private static String string(JsonObject object, String name) {
        return object.has(name) && !object.get(name).isJsonNull() ? object.get(name).getAsString() : null;
    }
}
