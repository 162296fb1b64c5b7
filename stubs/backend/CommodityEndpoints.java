package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The catalogue calls of the stand-in: the category tree, the catalogue (backend/commodity.json)
 * listed with paging, sort, keyword, category, sub-category, model and merchant filters, the
 * details of one commodity with its SKUs, the user's favourites (collect / un-collect and their
 * list) and the merchants.
 */
final class CommodityEndpoints {
    private final BackendServer server;
    private final JsonObject data;
    /** The user's mobile -> ids of the commodities they collected, newest first. */
    private final Map<String, Set<String>> collected = new HashMap<>();
    /** Each model's id -> the ids of its sub-category and category, from the category tree. */
    private final Map<String, List<String>> modelPlaces = new HashMap<>();

    private CommodityEndpoints(BackendServer server) {
        this.server = server;
        data = server.catalogue;
        for (JsonElement category : data.getAsJsonArray("categories")) {
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("items")) {
                for (JsonElement model : sub.getAsJsonObject().getAsJsonArray("items")) {
                    modelPlaces.put(model.getAsJsonObject().get("id").getAsString(),
                            List.of(sub.getAsJsonObject().get("id").getAsString(), category.getAsJsonObject().get("id").getAsString()));
                }
            }
        }
    }

    static void install(BackendServer server) {
        CommodityEndpoints endpoints = new CommodityEndpoints(server);
        server.on("/classify/list.json", endpoints::categories);
        server.on("/classify/commodityList.json", endpoints::list);
        server.on("/commodity/list.json", endpoints::list);
        server.on("/commodity/details.json", endpoints::details);
        server.on("/collect/collect.json", endpoints::collect);
        server.on("/collect/list.json", endpoints::collectList);
        server.on("/merchant/list.json", endpoints::merchantList);
        server.on("/merchant/info.json", endpoints::merchantInfo);
    }

    /** The category tree, each model with its icon and the lowest daily price of its commodities. */
    private Object categories(BackendServer.Request request) {
        JsonArray tree = data.getAsJsonArray("categories").deepCopy();
        for (JsonElement category : tree) {
            category.getAsJsonObject().addProperty("icon", request.base() + "images/" + category.getAsJsonObject().get("id").getAsString() + ".png");
            for (JsonElement sub : category.getAsJsonObject().getAsJsonArray("items")) {
                for (JsonElement element : sub.getAsJsonObject().getAsJsonArray("items")) {
                    JsonObject model = element.getAsJsonObject();
                    String id = model.get("id").getAsString();
                    model.addProperty("icon", request.base() + "images/" + id + ".png");
                    double minPrice = Double.MAX_VALUE;
                    for (JsonElement commodity : data.getAsJsonArray("commodities")) {
                        if (id.equals(commodity.getAsJsonObject().get("modelId").getAsString())) minPrice = Math.min(minPrice, number(commodity.getAsJsonObject(), "showPrice"));
                    }
                    model.addProperty("minPrice", String.format("%.2f", minPrice));
                }
            }
        }
        return tree;
    }

    /**
     * Commodities filtered by keyword (name or tag), sub-category (else category), model and
     * merchant; sort 1 by sales, 3 / -3 by price, else catalogue order.
     */
    private Object list(BackendServer.Request request) throws BackendServer.Failure {
        String keyword = blankToNull(request.param("keyword"));
        String modelId = blankToNull(request.param("modelId"));
        String merchantId = blankToNull(request.param("merchantId"));
        String subCategoryId = blankToNull(request.param("subCategoryId"));
        String categoryId = subCategoryId != null ? null : blankToNull(request.param("categoryId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("commodities")) {
            JsonObject commodity = element.getAsJsonObject();
            List<String> place = modelPlaces.getOrDefault(commodity.get("modelId").getAsString(), List.of("", ""));
            if (keyword != null && !commodity.get("name").getAsString().toLowerCase().contains(keyword.toLowerCase())
                    && !commodity.get("tag").getAsString().contains(keyword)) continue;
            if (modelId != null && !modelId.equals(commodity.get("modelId").getAsString())) continue;
            if (merchantId != null && !merchantId.equals(commodity.get("sellerId").getAsString())) continue;
            if (subCategoryId != null && !subCategoryId.equals(place.get(0))) continue;
            if (categoryId != null && !categoryId.equals(place.get(1))) continue;
            found.add(commodity);
        }
        int sort = request.param("sort") == null ? 5 : Integer.parseInt(request.param("sort"));
        if (sort == 1) found.sort(Comparator.comparingDouble((JsonObject c) -> number(c, "saleNum")).reversed());
        if (sort == 3) found.sort(Comparator.comparingDouble(c -> number(c, "showPrice")));
        if (sort == -3) found.sort(Comparator.comparingDouble((JsonObject c) -> number(c, "showPrice")).reversed());
        String page = request.param("pageNum") != null ? request.param("pageNum") : request.param("page");
        return page(found, page, request.param("pageSize"), request, null);
    }

    private Object details(BackendServer.Request request) throws BackendServer.Failure {
        JsonObject commodity = server.commodity(request.require("id"));
        JsonObject details = commodity.deepCopy();
        for (Map.Entry<String, JsonElement> field : summary(commodity, request).entrySet()) details.add(field.getKey(), field.getValue());
        JsonArray banners = new JsonArray();
        for (JsonElement banner : commodity.getAsJsonArray("bannerList")) banners.add(request.base() + banner.getAsString());
        details.add("bannerList", banners);
        if (commodity.has("boms")) {
            JsonArray boms = new JsonArray();
            for (JsonElement element : commodity.getAsJsonArray("boms")) {
                JsonObject bom = element.getAsJsonObject().deepCopy();
                bom.addProperty("pic", request.base() + bom.get("pic").getAsString());
                boms.add(bom);
            }
            details.add("boms", boms);
        }
        JsonArray skus = new JsonArray();
        for (JsonElement element : commodity.getAsJsonArray("skus")) {
            JsonObject sku = element.getAsJsonObject().deepCopy();
            sku.addProperty("pic", request.base() + sku.get("pic").getAsString());
            sku.addProperty("productId", commodity.get("id").getAsString());
            skus.add(sku);
        }
        details.add("skus", skus);
        details.addProperty("hasCollect", String.valueOf(collectedBy(optionalUser(request)).contains(commodity.get("id").getAsString())));
        return details;
    }

    /** Collects the commodity for the logged-in user, or un-collects it when already collected. */
    private Object collect(BackendServer.Request request) throws BackendServer.Failure {
        String id = server.commodity(request.require("sourceId")).get("id").getAsString();
        Set<String> mine = collectedBy(request.user());
        if (mine.remove(id)) return "qx";
        Set<String> newestFirst = new LinkedHashSet<>();
        newestFirst.add(id);
        newestFirst.addAll(mine);
        mine.clear();
        mine.addAll(newestFirst);
        return "sc";
    }

    private Object collectList(BackendServer.Request request) throws BackendServer.Failure {
        List<JsonObject> found = new ArrayList<>();
        for (String id : collectedBy(request.user())) found.add(server.commodity(id));
        JsonObject answer = (JsonObject) page(found, request.param("page"), request.param("pageSize"), request, null);
        // a favourite is a collect record: its sourceId is the commodity's id
        for (JsonElement item : answer.getAsJsonArray("list")) item.getAsJsonObject().add("sourceId", item.getAsJsonObject().get("id"));
        return answer;
    }

    private Object merchantList(BackendServer.Request request) throws BackendServer.Failure {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("merchants")) found.add(merchant(element.getAsJsonObject(), request));
        return page(found, request.param("page"), request.param("pageSize"), request, found);
    }

    private Object merchantInfo(BackendServer.Request request) throws BackendServer.Failure {
        return merchant(server.merchant(request.require("id")), request);
    }

    /** One page of the list in the app's paging shape; merchants go out as they are, commodities as list items. */
    private Object page(List<JsonObject> all, String pageParam, String sizeParam, BackendServer.Request request, List<JsonObject> asIs) throws BackendServer.Failure {
        int page = Math.max(1, pageParam == null ? 1 : Integer.parseInt(pageParam));
        int size = Math.max(1, sizeParam == null ? 20 : Integer.parseInt(sizeParam));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(asIs != null ? all.get(i) : summary(all.get(i), request));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", String.valueOf(list.size()));
        answer.addProperty("currPage", String.valueOf(page));
        answer.addProperty("totalPage", String.valueOf((all.size() + size - 1) / size));
        answer.addProperty("totalRow", String.valueOf(all.size()));
        answer.add("list", list);
        return answer;
    }

    /** A commodity as the lists show it, with its merchant's name and icon. */
    private JsonObject summary(JsonObject commodity, BackendServer.Request request) throws BackendServer.Failure {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"id", "name", "sellerId", "rentType", "showPrice", "originMoney", "saleNum", "quality", "tag"}) {
            item.add(key, commodity.get(key));
        }
        item.add("title", commodity.get("name"));
        item.add("minMoney", commodity.get("showPrice"));
        item.add("priceDay", commodity.get("showPrice"));
        item.addProperty("pic", request.base() + "images/" + commodity.get("id").getAsString() + ".png");
        JsonObject merchant = merchant(server.merchantOf(commodity), request);
        item.add("merchantName", merchant.get("name"));
        item.add("merchantIcon", merchant.get("logo"));
        item.add("merchantGrade", merchant.get("grade"));
        return item;
    }

    private JsonObject merchant(JsonObject merchant, BackendServer.Request request) {
        JsonObject answer = merchant.deepCopy();
        answer.addProperty("logo", request.base() + merchant.get("logo").getAsString());
        return answer;
    }


    private Set<String> collectedBy(String user) {
        if (user == null) return new LinkedHashSet<>();
        return collected.computeIfAbsent(user, key -> new LinkedHashSet<>());
    }

    /** The logged-in user, or null when the caller is not logged in (details are open to all). */
    private static String optionalUser(BackendServer.Request request) {
        try {
            return request.user();
        } catch (BackendServer.Failure notLoggedIn) {
            return null;
        }
    }

    private static double number(JsonObject commodity, String key) {
        return Double.parseDouble(commodity.get(key).getAsString());
    }

    private static String blankToNull(String value) {
        return value == null || value.trim().isEmpty() ? null : value.trim();
    }
}
