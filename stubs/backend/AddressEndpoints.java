/*
 * install builds the endpoints once and registers each path on the server. Building them seeds the
 * server's shared addresses and identities maps from the address data file, deep-copying every
 * entry, so all handlers and other endpoints work on the same maps and see each other's changes.
 * New address ids count up from 100. authUpdate accepts only image urls that ocr has already read
 * as the matching side, so ocr must run for both sides first.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The stand-in's address and real-name calls: each user's delivery addresses (list, add, modify,
 * default, delete), the province/city/district tree, file upload, the ID card's OCR and the
 * real-name update. The OCR cannot read pictures: it answers for an image this user uploaded,
 * with the side the request names ("0" portrait: name and number; "1" emblem: validity), from the
 * identity the server holds for the user (data file, or the last real-name update); for a user it
 * holds none for, it reads nothing (empty fields), and the user types them.
 */
final class AddressEndpoints {
    private final JsonArray regions;
    /** User -> addresses, in the order they were added (the server's, which orders read too). */
    private final Map<String, List<JsonObject>> addresses;
    /** Uploaded file url -> the side the OCR read it as. */
    private final Map<String, String> sides = new HashMap<>();
    private int nextId = 100;

    private final BackendServer server;

    private AddressEndpoints(BackendServer server) {
        this.server = server;
        addresses = server.addresses;
        JsonObject data = BackendServer.data("address");
        regions = data.getAsJsonArray("regions");
        for (Map.Entry<String, JsonElement> user : data.getAsJsonObject("addresses").entrySet()) {
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement address : user.getValue().getAsJsonArray()) list.add(address.getAsJsonObject().deepCopy());
            addresses.put(user.getKey(), list);
        }
        for (Map.Entry<String, JsonElement> user : data.getAsJsonObject("identities").entrySet()) {
            server.identities.put(user.getKey(), user.getValue().getAsJsonObject().deepCopy());
        }
    }

    static void install(BackendServer server) {
        AddressEndpoints endpoints = new AddressEndpoints(server);
        server.on("/address/list.json", request -> endpoints.list(request.user()));
        server.on("/address/add.json", request -> endpoints.save(request, null));
        server.on("/address/modAddress.json", request -> endpoints.save(request, request.require("id")));
        server.on("/address/setDefault.json", request -> endpoints.setDefault(request.user(), request.require("id")));
        server.on("/address/del.json", request -> endpoints.delete(request.user(), request.require("id")));
        server.on("/common/v2/findAllCityArea.json", request -> endpoints.regions);
        server.on("/user/idCardOcr.json", endpoints::ocr);
        server.on("/user/authUpdate.json", endpoints::authUpdate);
    }

    private List<JsonObject> list(String user) {
        return addresses.computeIfAbsent(user, key -> new ArrayList<>());
    }

    private JsonObject find(String user, String id) throws BackendServer.Failure {
        for (JsonObject address : list(user)) {
            if (address.get("id").getAsString().equals(id)) return address;
        }
        throw new BackendServer.Failure("500", "地址不存在");
    }

    /** The region named by id under the given level (null: the provinces). */
    private JsonObject region(JsonArray level, String id, String what) throws BackendServer.Failure {
        if (level != null) {
            for (JsonElement region : level) {
                if (region.getAsJsonObject().get("value").getAsString().equals(id)) return region.getAsJsonObject();
            }
        }
        throw new BackendServer.Failure("500", what + "不存在");
    }

    private String save(BackendServer.Request request, String id) throws BackendServer.Failure {
        String user = request.user();
        JsonObject address = id == null ? new JsonObject() : find(user, id);
        String person = request.require("linkPerson");
        String phone = request.require("linkPhone");
        if (!phone.matches("1\\d{10}")) throw new BackendServer.Failure("500", "手机号格式不正确");
        JsonObject province = region(regions, request.require("provinceId"), "省份");
        String cityId = request.param("cityId");
        JsonObject city = cityId == null || cityId.isEmpty() ? null : region(province.getAsJsonArray("children"), cityId, "城市");
        String countyId = request.param("countyId");
        JsonObject county = city == null || countyId == null || countyId.isEmpty() ? null : region(city.getAsJsonArray("children"), countyId, "区县");
        boolean isDefault = "1".equals(request.param("hasDefault"));
        if (isDefault) {
            for (JsonObject other : list(user)) other.addProperty("hasDefault", "false");
        }
        if (id == null) {
            address.addProperty("id", String.valueOf(nextId++));
            list(user).add(address);
        }
        address.addProperty("linkPerson", person);
        address.addProperty("linkPhone", phone);
        address.addProperty("hasDefault", String.valueOf(isDefault));
        address.addProperty("provinceId", province.get("value").getAsString());
        address.addProperty("provinceName", province.get("label").getAsString());
        address.addProperty("cityId", city == null ? "" : city.get("value").getAsString());
        address.addProperty("cityName", city == null ? "" : city.get("label").getAsString());
        address.addProperty("countyId", county == null ? "" : county.get("value").getAsString());
        address.addProperty("countyName", county == null ? "" : county.get("label").getAsString());
        address.addProperty("detailAddress", request.require("detailAddress"));
        return address.get("id").getAsString();
    }

    private String setDefault(String user, String id) throws BackendServer.Failure {
        JsonObject chosen = find(user, id);
        for (JsonObject address : list(user)) address.addProperty("hasDefault", String.valueOf(address == chosen));
        return id;
    }

    private String delete(String user, String id) throws BackendServer.Failure {
        list(user).remove(find(user, id));
        return id;
    }


    private JsonObject ocr(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        String url = request.require("url");
        String side = request.require("type");
        if (!user.equals(server.uploads.get(url))) throw new BackendServer.Failure("500", "图片不存在，请重新上传");
        JsonObject identity = server.identities.getOrDefault(user, new JsonObject());
        JsonObject read = new JsonObject();
        if ("0".equals(side)) {
            read.addProperty("name", BackendServer.text(identity, "name"));
            read.addProperty("idCard", BackendServer.text(identity, "idCard"));
        } else if ("1".equals(side)) {
            read.addProperty("expiryDate", BackendServer.text(identity, "expiryDate"));
        } else {
            throw new BackendServer.Failure("500", "身份证面类型不正确");
        }
        sides.put(url, side);
        return read;
    }

    private String authUpdate(BackendServer.Request request) throws BackendServer.Failure {
        String user = request.user();
        String front = request.require("idCardFrontUrl");
        String back = request.require("idCardBackUrl");
        if (!"0".equals(sides.get(front)) || !"1".equals(sides.get(back))) {
            throw new BackendServer.Failure("500", "身份证照片不正确，请重新上传");
        }
        String idCard = request.require("idCardNumber");
        if (!idCard.matches("\\d{17}[\\dXx]")) throw new BackendServer.Failure("500", "身份证号码格式不正确");
        JsonElement contacts = request.body == null ? null : request.body.get("contacts");
        if (contacts == null || !contacts.isJsonArray() || contacts.getAsJsonArray().size() < 2) {
            throw new BackendServer.Failure("500", "请最少添加2个联系人");
        }
        JsonObject identity = new JsonObject();
        identity.addProperty("name", request.require("name"));
        identity.addProperty("idCard", idCard);
        identity.addProperty("expiryDate", request.require("expireDate"));
        identity.addProperty("idCardFrontUrl", front);
        identity.addProperty("idCardBackUrl", back);
        identity.add("contacts", contacts);
        identity.addProperty("latitude", request.require("latitude"));
        identity.addProperty("longitude", request.require("longitude"));
        server.identities.put(user, identity);
        return "";
    }

}
