package backend;

import static backend.BackendServer.text;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Placing an order: the face check that comes before it (the verification vendor's page is played
 * by this server, at /face/<reqId>.html; what is done on that page decides the check), the query
 * of its result, and the order itself, computed from the commodity and SKU it names and stored in
 * the server's order store with status "0" (待审核). Commodities and SKUs are the catalogue's, the
 * delivery address one of the user's addresses that the address calls keep.
 */
final class OrderCreateEndpoints {
    /** One face check: whose it is, whether it was passed on its page, whether an order used it. */
    private static final class FaceCheck {
        final String user;
        boolean passed;
        boolean used;

        FaceCheck(String user) {
            this.user = user;
        }
    }

    private final BackendServer server;
    private final Map<String, FaceCheck> checks = new HashMap<>();
    private int nextCheck = 1;
    private int nextOrder = 1;

    private OrderCreateEndpoints(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        OrderCreateEndpoints endpoints = new OrderCreateEndpoints(server);
        server.on("/order/faceScan.json", endpoints::faceScan);
        server.on("/face/verify.json", endpoints::verify);
        server.on("/order/queryAuthResult.json", endpoints::queryAuthResult);
        server.on("/order/create.json", endpoints::create);
    }

    /** Starts a face check for the logged-in user at the position the app sends. */
    private Object faceScan(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        String coordinates = request.param("coordinates");
        if (coordinates == null) coordinates = request.require("longitude") + "," + request.require("latitude");
        String[] lngLat = coordinates.split(",");
        if (lngLat.length != 2) throw new BackendServer.Failure("500", "定位信息有误");
        try {
            Double.parseDouble(lngLat[0]);
            Double.parseDouble(lngLat[1]);
        } catch (NumberFormatException e) {
            throw new BackendServer.Failure("500", "定位信息有误");
        }
        String reqId = "FR" + (nextCheck++);
        checks.put(reqId, new FaceCheck(user));
        server.on("/face/" + reqId + ".html", page -> page(reqId));
        Map<String, String> scan = new HashMap<>();
        scan.put("reqId", reqId);
        scan.put("signUrl", request.base() + "face/" + reqId + ".html");
        return scan;
    }

    /** The check page's own call: the face was shown and matched; answers the link back to the app. */
    private Object verify(BackendServer.Request request) throws BackendServer.Failure {
        String reqNo = request.require("reqNo");
        FaceCheck check = checks.get(reqNo);
        if (check == null) throw new BackendServer.Failure("500", "人脸识别请求不存在");
        check.passed = true;
        return "zula://createOrder?reqNo=" + reqNo;
    }

    private Object queryAuthResult(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        FaceCheck check = checks.get(request.require("reqNo"));
        if (check == null || !check.user.equals(user)) throw new BackendServer.Failure("500", "人脸识别请求不存在");
        if (!check.passed) throw new BackendServer.Failure("500", "人脸识别未通过");
        return "人脸识别通过";
    }

    /** Creates the order from what the app sends; answers the new order's id. */
    private Object create(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        FaceCheck check = checks.get(request.require("faceReqNo"));
        if (check == null || !check.user.equals(user) || !check.passed || check.used) {
            throw new BackendServer.Failure("500", "请先完成人脸识别");
        }
        JsonObject address = address(user, request.param("addressId"));
        String email = request.param("email");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new BackendServer.Failure("500", "请输入正确的邮箱地址");
        JsonArray skus = JsonParser.parseString(request.require("skus")).getAsJsonArray();
        if (skus.size() != 1) throw new BackendServer.Failure("500", "每个订单只能租用一件商品");
        JsonObject line = skus.get(0).getAsJsonObject();
        String skuId = line.has("skuId") && !line.get("skuId").isJsonNull() ? line.get("skuId").getAsString() : "";
        JsonObject commodity = null;
        JsonObject sku = null;
        for (JsonElement each : server.catalogue.getAsJsonArray("commodities")) {
            for (JsonElement candidate : each.getAsJsonObject().getAsJsonArray("skus")) {
                if (candidate.getAsJsonObject().get("id").getAsString().equals(skuId)) {
                    commodity = each.getAsJsonObject();
                    sku = candidate.getAsJsonObject();
                }
            }
        }
        if (sku == null) throw new BackendServer.Failure("500", "商品规格不存在");
        int stock = sku.get("inventoryNum").getAsInt();
        if (stock <= 0) throw new BackendServer.Failure("500", "该商品暂无库存,不可下单");
        String rentType = commodity.get("rentType").getAsString();
        if (!rentType.equals(request.param("rentType"))) throw new BackendServer.Failure("500", "租赁方式有误");
        String day = request.require("day");
        JsonObject prices = JsonParser.parseString(sku.get("salePriceDay").getAsString()).getAsJsonObject();
        if (!prices.has(day)) throw new BackendServer.Failure("500", "租期不可选");
        BigDecimal rentPrice = new BigDecimal(prices.get(day).getAsString());
        BigDecimal periods = new BigDecimal(day);

        String insuranceIds = line.has("insuranceId") ? line.get("insuranceId").getAsString() : "";
        List<JsonObject> insurances = pick(commodity, "insuranceList", insuranceIds);
        List<JsonObject> others = pick(commodity, "others", request.param("others"));
        for (JsonElement other : list(commodity, "others")) {
            if ("true".equals(other.getAsJsonObject().get("hasMust").getAsString()) && !others.contains(other.getAsJsonObject())) {
                throw new BackendServer.Failure("500", "缺少必选费用 " + other.getAsJsonObject().get("title").getAsString());
            }
        }
        List<JsonObject> boms = pick(commodity, "boms", request.param("boms"));
        BigDecimal insuranceMoney = sum(insurances);
        BigDecimal extras = insuranceMoney.add(sum(others)).add(sum(boms));
        BigDecimal firstPayStage = "month".equals(rentType) ? new BigDecimal(commodity.has("firstPayStage") ? text(commodity, "firstPayStage") : "1") : BigDecimal.ONE;
        BigDecimal total = rentPrice.multiply(periods).add(extras);
        BigDecimal firstPayment = rentPrice.multiply(firstPayStage).add(extras);

        sku.addProperty("inventoryNum", String.valueOf(stock - 1));
        check.used = true;
        String id = String.valueOf(nextOrder++);
        String now = BackendServer.now();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("orderNumber", new SimpleDateFormat("yyyyMMddHHmmss", Locale.CHINA).format(new Date()) + id);
        order.addProperty("userMobile", user);
        server.setStatus(order, "0");
        order.addProperty("createDate", now);
        order.addProperty("remark", request.param("remark"));
        order.addProperty("email", email);
        order.addProperty("coordinates", request.param("coordinates"));
        order.addProperty("allMoney", total.toPlainString());
        order.addProperty("allActualMoney", firstPayment.toPlainString());
        order.addProperty("allPledge", sku.get("deposit").getAsString());
        order.addProperty("allInsuranceMoney", insuranceMoney.toPlainString());
        order.addProperty("postageTypeName", text(commodity, "postageTypeName"));
        order.addProperty("merchantId", commodity.get("sellerId").getAsString());
        order.addProperty("merchantName", server.merchantOf(commodity).get("name").getAsString());
        order.addProperty("deliveryUsername", address.get("linkPerson").getAsString());
        order.addProperty("deliveryMobile", address.get("linkPhone").getAsString());
        order.addProperty("deliveryProvinceName", address.get("provinceName").getAsString());
        order.addProperty("deliveryCityName", address.get("cityName").getAsString());
        order.addProperty("deliveryCountyName", address.get("countyName").getAsString());
        order.addProperty("deliveryDetailAddress", address.get("detailAddress").getAsString());
        order.addProperty("day", day);
        order.addProperty("rentType", rentType);
        order.addProperty("firstPayStage", firstPayStage.toPlainString());
        JsonObject item = new JsonObject();
        item.addProperty("id", id + "-1");
        item.addProperty("productId", commodity.get("id").getAsString());
        item.addProperty("productName", commodity.get("name").getAsString());
        item.addProperty("pic", request.base() + "images/" + commodity.get("id").getAsString() + ".png");
        item.addProperty("spec", sku.get("attributes").getAsString());
        item.addProperty("num", "1");
        item.addProperty("money", rentPrice.toPlainString());
        item.addProperty("actualMoney", sku.get("actualMoney").getAsString());
        JsonArray items = new JsonArray();
        items.add(item);
        order.add("items", items);
        JsonArray stages = new JsonArray();
        for (int period = 1; period <= periods.intValue(); period++) {
            JsonObject stage = new JsonObject();
            stage.addProperty("id", id + "-s" + period);
            stage.addProperty("orderMasterId", id);
            stage.addProperty("userMobile", user);
            stage.addProperty("period", String.valueOf(period));
            stage.addProperty("totalPeriod", day);
            stage.addProperty("money", (period == 1 ? rentPrice.add(extras) : rentPrice).toPlainString());
            stage.addProperty("interestMoney", "0.00");
            // each installment falls due at the start of its period
            stage.addProperty("refundDate", BackendServer.afterPeriods(LocalDate.now(), rentType, period - 1) + " 00:00:00");
            stage.addProperty("payTimeout", "false");
            stage.addProperty("status", "1");
            stage.addProperty("stateName", server.stageStates.get("1").getAsString());
            stage.addProperty("createDate", now);
            stages.add(stage);
        }
        order.add("stages", stages);
        JsonArray chosenBoms = new JsonArray();
        for (JsonObject bom : boms) {
            JsonObject chosen = bom.deepCopy();
            chosen.add("title", bom.get("name")); // an order's accessory goes by its title
            chosenBoms.add(chosen);
        }
        order.add("boms", chosenBoms);
        server.ordersOf(user); // a new user's sample orders come first
        server.orders.put(id, order);
        return id;
    }

    /** The user's address by id (the app's delivery address for the order). */
    private JsonObject address(String user, String addressId) throws BackendServer.Failure {
        if (addressId == null || addressId.isEmpty()) throw new BackendServer.Failure("500", "请填写收货地址");
        for (JsonObject each : server.addresses.getOrDefault(user, new ArrayList<>())) {
            if (each.get("id").getAsString().equals(addressId)) return each;
        }
        throw new BackendServer.Failure("500", "收货地址不存在");
    }

    /** The commodity's entries of a list whose ids a comma-separated text names; unknown ids fail. */
    private static List<JsonObject> pick(JsonObject commodity, String list, String ids) throws BackendServer.Failure {
        List<JsonObject> picked = new ArrayList<>();
        if (ids == null || ids.isEmpty()) return picked;
        for (String id : ids.split(",")) {
            JsonObject found = null;
            for (JsonElement each : list(commodity, list)) {
                if (each.getAsJsonObject().get("id").getAsString().equals(id)) found = each.getAsJsonObject();
            }
            if (found == null || picked.contains(found)) throw new BackendServer.Failure("500", "所选费用项不存在: " + id);
            picked.add(found);
        }
        return picked;
    }

    /** The commodity's list of that name; a commodity without one has none. */
    private static JsonArray list(JsonObject commodity, String name) {
        return commodity.has(name) ? commodity.getAsJsonArray(name) : new JsonArray();
    }

    private static BigDecimal sum(List<JsonObject> entries) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject entry : entries) sum = sum.add(new BigDecimal(entry.get("money").getAsString()));
        return sum;
    }

    /** The face check's page: its button calls /face/verify.json and follows the link back to the app. */
    private static BackendServer.Page page(String reqId) {
        return new BackendServer.Page("<html><head><title>人脸识别</title></head><body><p>请正对屏幕，完成人脸识别</p>"
                + "<button onclick=\"fetch('/face/verify.json',{method:'POST',headers:{'Content-Type':'application/json'},"
                + "body:JSON.stringify({reqNo:'" + reqId + "'})}).then(r=>r.json()).then(r=>{location.href=r.data})\">开始识别</button>"
                + "</body></html>");
    }
}
