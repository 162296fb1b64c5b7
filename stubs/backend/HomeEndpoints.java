package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The home page and category calls: the home configuration rows (banner, icon grid, commodity
 * cards, merchants, hot items), the category tree and one page of a category's commodities,
 * searched and sorted. Data from backend/home.json; entries of type "1" (a commodity) are
 * filled in from the commodity they name.
 */
final class HomeEndpoints {
    private final JsonObject data = BackendServer.data("home");
    private final Map<String, JsonObject> commodities = new LinkedHashMap<>();

    private HomeEndpoints() {
        for (JsonElement each : data.getAsJsonArray("commodities")) {
            commodities.put(each.getAsJsonObject().get("id").getAsString(), each.getAsJsonObject());
        }
    }

    static void install(BackendServer server) {
        HomeEndpoints endpoints = new HomeEndpoints();
        server.on("/home/config.json", endpoints::homeConfig);
        server.on("/classify/list.json", request -> endpoints.data.getAsJsonArray("categories"));
        server.on("/classify/commodityList.json", endpoints::commodityList);
    }

    /** The rows of the home page; a login key that is no longer valid is refused with "400". */
    private Object homeConfig(BackendServer.Request request) throws BackendServer.Failure {
        String token = request.exchange.getRequestHeaders().getFirst("token");
        if (token != null && !token.isEmpty()) request.user();
        JsonObject config = new JsonObject();
        config.add("banner", data.getAsJsonArray("banner"));
        JsonArray components = new JsonArray();
        for (JsonElement each : data.getAsJsonArray("component")) {
            JsonObject component = each.getAsJsonObject().deepCopy();
            for (JsonElement value : component.getAsJsonArray("value")) {
                resolve(value.getAsJsonObject());
                if (value.getAsJsonObject().has("list")) {
                    for (JsonElement item : value.getAsJsonObject().getAsJsonArray("list")) resolve(item.getAsJsonObject());
                }
            }
            components.add(component);
        }
        config.add("component", components);
        return config;
    }

    /** An entry naming a commodity gets that commodity's name, picture and price. */
    private void resolve(JsonObject entry) throws BackendServer.Failure {
        if (!"1".equals(entry.get("type").getAsString()) || entry.has("name")) return;
        JsonObject commodity = commodities.get(entry.get("value").getAsString());
        if (commodity == null) throw new BackendServer.Failure("500", "商品不存在");
        entry.add("name", commodity.get("name"));
        entry.add("icon", commodity.get("pic"));
        entry.add("money", commodity.get("showPrice"));
    }

    /**
     * One page of the commodities of a sub-category (or of a whole category when no sub-category
     * is given) whose name holds the keyword. sort: 3 price ascending, -3 price descending,
     * 1 most rented first; anything else keeps the shop's order.
     */
    private Object commodityList(BackendServer.Request request) throws BackendServer.Failure {
        int page = Integer.parseInt(request.require("page"));
        int pageSize = Integer.parseInt(request.require("pageSize"));
        if (page < 1 || pageSize < 1) throw new BackendServer.Failure("500", "分页参数错误");
        String sort = String.valueOf(request.param("sort"));
        String keyword = nullToEmpty(request.param("keyword"));
        String categoryId = nullToEmpty(request.param("categoryId"));
        String subCategoryId = nullToEmpty(request.param("subCategoryId"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject commodity : commodities.values()) {
            if (!subCategoryId.isEmpty() && !subCategoryId.equals(commodity.get("subCategoryId").getAsString())) continue;
            if (subCategoryId.isEmpty() && !categoryId.isEmpty() && !categoryId.equals(commodity.get("categoryId").getAsString())) continue;
            if (!commodity.get("name").getAsString().toLowerCase().contains(keyword.toLowerCase())) continue;
            found.add(commodity);
        }
        Comparator<JsonObject> byPrice = Comparator.comparing(c -> Double.parseDouble(c.get("showPrice").getAsString()));
        if (sort.equals("3")) found.sort(byPrice);
        else if (sort.equals("-3")) found.sort(byPrice.reversed());
        else if (sort.equals("1")) found.sort(Comparator.comparing((JsonObject c) -> Integer.parseInt(c.get("saleNum").getAsString())).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(found.size(), page * pageSize); i++) list.add(found.get(i));
        JsonObject answer = new JsonObject();
        answer.add("list", list);
        answer.addProperty("total", found.size());
        answer.addProperty("pageNum", page);
        answer.addProperty("pageSize", pageSize);
        return answer;
    }

    private static String nullToEmpty(String text) {
        return text == null ? "" : text;
    }
}
