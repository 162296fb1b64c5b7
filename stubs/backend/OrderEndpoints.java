package backend;

import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The order calls of the stand-in: a user's orders by status with paging, one order, the refund
 * reasons, refund request and its cancelling, installments, the logistics track, file upload and
 * the signed delivery letter (which confirms receipt). Orders live in the server's order store;
 * a user who has none gets the sample orders of backend/orders.json on first asking.
 */
final class OrderEndpoints {
    private final BackendServer server;
    private final JsonObject data = BackendServer.data("orders");

    private OrderEndpoints(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        OrderEndpoints orders = new OrderEndpoints(server);
        server.on("/order/list.json", orders::list);
        server.on("/order/info.json", request -> orders.order(request, request.require("id")));
        server.on("/order/cancelReasons.json", request -> orders.data.get("cancelReasons"));
        server.on("/order/applyRefund.json", orders::applyRefund);
        server.on("/order/cancelRefund.json", orders::cancelRefund);
        server.on("/order/stages.json", request -> orders.order(request, request.require("orderId")).get("stages"));
        server.on("/order/logistics.json", orders::logistics);
        server.on("/order/updatePic.json", orders::updatePic);
    }

    private Object list(BackendServer.Request request) throws BackendServer.Failure {
        List<JsonObject> mine = server.ordersOf(request.user());
        int page = Math.max(1, number(request.param("page"), 1));
        int pageSize = Math.max(1, number(request.param("pageSize"), 20));
        String tab = request.param("status");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject order : mine) {
            if (server.listedUnder(order, tab)) found.add(order);
        }
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) list.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.addProperty("total", String.valueOf(found.size()));
        answer.add("list", list);
        return answer;
    }

    private JsonObject order(BackendServer.Request request, String id) throws BackendServer.Failure {
        return server.orderOf(request.user(), id);
    }

    /** A refund for an order waiting for delivery: the reason is kept until the merchant acts. */
    private Object applyRefund(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject order = order(request, request.require("id"));
        String reason = request.require("cancelReasonId");
        boolean known = false;
        for (JsonElement each : data.getAsJsonArray("cancelReasons")) {
            known |= each.getAsJsonObject().get("quoteValue").getAsString().equals(reason);
        }
        if (!known) throw new BackendServer.Failure("500", "退款原因不存在");
        if (!"2".equals(text(order, "status"))) throw new BackendServer.Failure("500", "当前订单状态不可申请退款");
        if (!"0".equals(text(order, "cancelReasonId")) && !text(order, "cancelReasonId").isEmpty()) {
            throw new BackendServer.Failure("500", "已申请退款，请勿重复提交");
        }
        order.addProperty("cancelReasonId", reason);
        return "申请成功";
    }

    private Object cancelRefund(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject order = order(request, request.require("id"));
        if ("0".equals(text(order, "cancelReasonId")) || text(order, "cancelReasonId").isEmpty()) {
            throw new BackendServer.Failure("500", "订单未申请退款");
        }
        order.addProperty("cancelReasonId", "0");
        return "取消成功";
    }

    /** The track of an order's parcel, by the company code and number the order was sent with. */
    private Object logistics(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject order = order(request, request.require("orderId"));
        String code = request.param("logisticsCode");
        String number = request.param("expressNumber");
        JsonObject answer = new JsonObject();
        JsonObject companies = data.getAsJsonObject("companies");
        answer.addProperty("comName", code != null && companies.has(code) ? companies.get(code).getAsString() : "");
        answer.addProperty("expressNumber", number == null ? "" : number);
        boolean sent = number != null && !number.isEmpty() && number.equals(text(order, "goExpressNumber"));
        answer.add("list", sent ? data.getAsJsonArray("track").deepCopy() : new JsonArray());
        return answer;
    }

    /** The signed delivery letter of an order to receive: keeps its picture and confirms receipt. */
    private Object updatePic(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject order = order(request, request.require("id"));
        String pic = request.require("pic");
        if (!server.uploads.containsKey(pic)) throw new BackendServer.Failure("500", "签名图片未上传");
        if (!"3".equals(text(order, "status"))) throw new BackendServer.Failure("500", "当前订单状态不可签收");
        order.addProperty("signPic", pic);
        server.setStatus(order, "4");
        return "签收成功";
    }

    private static int number(String text, int fallback) {
        try {
            return text == null ? fallback : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

}
