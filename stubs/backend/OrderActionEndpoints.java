package backend;

import static backend.BackendServer.amount;
import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in's calls on one existing order of the shared order store (server.orders): its
 * overdue installments merged for one payment, the return address of its merchant (from the
 * catalogue), returning the commodity and evaluating it.
 */
final class OrderActionEndpoints {
    private final BackendServer server;

    private OrderActionEndpoints(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        OrderActionEndpoints endpoints = new OrderActionEndpoints(server);
        server.on("/order/mergePayment.json", endpoints::mergePayment);
        server.on("/order/merchantAddress.json", endpoints::merchantAddress);
        server.on("/order/returnCommodity.json", endpoints::returnCommodity);
        server.on("/order/evaluate.json", endpoints::evaluate);
    }

    private JsonObject order(BackendServer.Request request, String name) throws BackendServer.Failure {
        return server.orderOf(request.user(), request.require(name));
    }

    /**
     * The overdue unpaid installments, paid together: their ids joined as the merged id, each
     * marked with it, and their late fees summed as the extra fee.
     */
    private Object mergePayment(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject order = order(request, "orderId");
        List<JsonObject> overdue = toMerge(order);
        List<String> ids = new ArrayList<>();
        BigDecimal fees = BigDecimal.ZERO;
        for (JsonObject stage : overdue) {
            ids.add(text(stage, "id"));
            fees = fees.add(amount(stage, "interestMoney"));
        }
        if (overdue.isEmpty()) throw new BackendServer.Failure("500", "没有需要合并支付的账单");
        String mergedId = String.join(",", ids);
        JsonArray list = new JsonArray();
        for (JsonObject stage : overdue) {
            JsonObject copy = stage.deepCopy();
            copy.addProperty("mergeStageId", mergedId);
            list.add(copy);
        }
        JsonObject merge = new JsonObject();
        merge.addProperty("margeOrderId", mergedId);
        merge.addProperty("otherMoney", fees.setScale(2).toPlainString());
        merge.add("list", list);
        return merge;
    }

    /** The order's unpaid installments marked overdue: what a merged payment pays. */
    static List<JsonObject> toMerge(JsonObject order) {
        List<JsonObject> stages = new ArrayList<>();
        for (JsonElement element : order.getAsJsonArray("stages")) {
            JsonObject stage = element.getAsJsonObject();
            if ("1".equals(text(stage, "status")) && "true".equals(text(stage, "payTimeout"))) stages.add(stage);
        }
        return stages;
    }

    private Object merchantAddress(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject merchant = server.merchant(text(order(request, "orderId"), "merchantId"));
        if (!merchant.has("returnAddress")) throw new BackendServer.Failure("500", "商家未设置退货地址");
        return merchant.get("returnAddress");
    }

    /** Records the parcel sent back; the order is then being returned (归还中). */
    private Object returnCommodity(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject order = order(request, "orderId");
        String company = request.require("expressCompany");
        String number = request.require("expressNumber");
        if (!"4".equals(text(order, "status"))) throw new BackendServer.Failure("500", "订单当前状态不能归还");
        server.setStatus(order, "6");
        order.addProperty("backExpressCompany", company);
        order.addProperty("backExpressNumber", number);
        order.addProperty("backAddress", text(request.body, "returnAddress"));
        return "归还成功";
    }

    private Object evaluate(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject order = order(request, "orderId");
        int star;
        try {
            star = (int) Float.parseFloat(request.require("star"));
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure("500", "评分有误");
        }
        if (star < 1 || star > 5) throw new BackendServer.Failure("500", "请选择1到5星评分");
        if ("true".equals(text(order, "evaluateYn"))) throw new BackendServer.Failure("500", "订单已评价");
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("star", star);
        evaluation.addProperty("content", String.valueOf(request.param("content") == null ? "" : request.param("content")));
        JsonArray pics = new JsonArray();
        String joined = request.param("pics");
        if (joined != null) {
            for (String pic : joined.split(",")) {
                if (pic.isEmpty()) continue;
                if (!server.uploads.containsKey(pic)) throw new BackendServer.Failure("500", "图片未上传");
                pics.add(pic);
            }
        }
        evaluation.add("pics", pics);
        order.add("evaluation", evaluation);
        order.addProperty("evaluateYn", "true");
        return "评价成功";
    }

}
