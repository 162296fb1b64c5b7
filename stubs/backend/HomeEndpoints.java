package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The home page call: the home configuration rows (banner, icon grid, commodity cards, merchants,
 * hot items) of backend/home.json. Its entries name the catalogue's commodities (type "1"),
 * merchants ("2"), models ("3") and categories ("4"); a commodity entry is filled in from the
 * catalogue's commodity, a merchant entry without a name from the catalogue's merchant.
 */
final class HomeEndpoints {
    private final BackendServer server;
    private final JsonObject data = BackendServer.data("home");

    private HomeEndpoints(BackendServer server) {
        this.server = server;
    }

    static void install(BackendServer server) {
        server.on("/home/config.json", new HomeEndpoints(server)::homeConfig);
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
                resolve(value.getAsJsonObject(), request);
                if (value.getAsJsonObject().has("list")) {
                    for (JsonElement item : value.getAsJsonObject().getAsJsonArray("list")) resolve(item.getAsJsonObject(), request);
                }
            }
            components.add(component);
        }
        config.add("component", components);
        return config;
    }

    /** An entry naming a commodity gets its name, picture and daily price; one naming a merchant, its name and logo. */
    private void resolve(JsonObject entry, BackendServer.Request request) throws BackendServer.Failure {
        if (entry.has("name")) return;
        String type = entry.get("type").getAsString();
        String id = entry.get("value").getAsString();
        if ("1".equals(type)) {
            JsonObject commodity = server.commodity(id);
            entry.add("name", commodity.get("name"));
            entry.addProperty("icon", request.base() + "images/" + id + ".png");
            entry.add("money", commodity.get("showPrice"));
        } else if ("2".equals(type)) {
            JsonObject merchant = server.merchant(id);
            entry.add("name", merchant.get("name"));
            entry.addProperty("icon", request.base() + merchant.get("logo").getAsString());
        }
    }
}
