/*
 * Stand-in server (stubs/): addresses, coverage and stores of the app's own API (address/...,
 * georeferencing/..., checkout/shippingSimulation, saleschannels/..., stock per sales channel) and
 * the maps host's place text search over the stand-in's own places.
 */
package stubs.server;

import static stubs.server.Req.*;
import static stubs.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import stubs.server.StandInServer.Reply;
import stubs.server.Store.ApiError;

final class Addresses {
    private final Store s;
    private final Carts carts;

    Addresses(Store s, Carts carts) {
        this.s = s;
        this.carts = carts;
    }

    void routes(StandInServer r) {
        r.on("api", "GET", "address/getAllAddress", req -> ok(arr(s.user(req, true), "addresses")));
        r.on("api", "POST", "address/createAddress", this::create);
        r.on("api", "PATCH", "address/updateAddress", this::update);
        r.on("api", "DELETE", "address/deleteAddress", this::delete);
        r.on("api", "GET", "georeferencing/findAllDepartments", req -> ok(arr(s.seed, "departments")));
        r.on("api", "POST", "georeferencing/calculateStore", this::calculateStore);
        r.on("api", "POST", "checkout/shippingSimulation", this::shippingSimulation);
        r.on("api", "POST", "products/availabilityAtSpecificSalesChannel", this::availability);
        r.on("api", "GET", "saleschannels/saleschannelsST", this::salesChannels);
        r.on("api", "GET", "saleschannels/stores", req -> ok(a(s.stores().stream().map(st -> storeData(st, req.origin)).toList())));
        r.on("api", "GET", "saleschannels/nearestStore", this::nearestStore);
        r.on("maps", "GET", "maps/api/place/textsearch/json", this::placeSearch);
    }

    /** One address in every field name the app's address classes read (Address, CheckoutAddressData, UserDefaultAddress). */
    static JsonObject normalized(JsonObject in, String id) {
        JsonObject geo = obj(in, "geoCoordinates");
        String lat = str(in, "latitude").isEmpty() ? str(geo, "latitude") : str(in, "latitude");
        String lng = str(in, "longitude").isEmpty() ? str(geo, "longitude") : str(in, "longitude");
        JsonObject a = o("addressId", id, "id", id, "addressName", str(in, "addressName"),
                "addressType", str(in, "addressType").isEmpty() ? "residential" : str(in, "addressType"),
                "receiverName", str(in, "receiverName"), "postalCode", str(in, "postalCode"), "number", str(in, "number"),
                "street", str(in, "street"), "state", str(in, "state"), "city", str(in, "city"),
                "neighborhood", str(in, "neighborhood"), "complement", str(in, "complement"), "reference", str(in, "reference"),
                "country", str(in, "country").isEmpty() ? "PER" : str(in, "country"), "latitude", lat, "longitude", lng,
                "geoCoordinates", o("latitude", lat, "longitude", lng));
        return a;
    }

    /** The store that delivers to this address: the nearest one within its own radius, or null. */
    static JsonObject coveringStore(Store s, JsonObject address) {
        JsonObject geo = obj(address, "geoCoordinates");
        double lat = num(geo, "latitude"), lng = num(geo, "longitude");
        if (lat == 0 && lng == 0) return null;
        JsonObject best = s.nearestStore(lat, lng, 0);
        return Store.km(lat, lng, num(best, "lat"), num(best, "lng")) <= num(best, "radiusKm") ? best : null;
    }

    private Reply create(Req r) {
        JsonObject u = s.user(r, true);
        JsonObject stored = s.addAddress(u, normalized(r.body, ""));
        Store.Cart cart = s.cart(r.header("orderId"), r.q("salesChannel"));
        if (cart.address == null) cart.address = stored.deepCopy();
        return ok(stored);
    }

    private Reply update(Req r) {
        JsonObject u = s.user(r, true);
        String id = str(r.body, "addressId");
        if (objs(arr(u, "addresses")).stream().noneMatch(a -> str(a, "addressId").equals(id)))
            throw new ApiError(404, "Dirección no encontrada");
        JsonObject stored = s.addAddress(u, normalized(r.body, id));
        if (str(obj(u, "defaultAddress"), "addressId").equals(id)) u.add("defaultAddress", stored.deepCopy());
        Store.Cart cart = s.cart(r.header("orderId"), r.q("salesChannel"));
        if (cart.address == null || str(cart.address, "addressId").equals(id)) cart.address = stored.deepCopy();
        return ok(carts.checkoutData(cart));
    }

    private Reply delete(Req r) {
        JsonObject u = s.user(r, true);
        JsonArray kept = new JsonArray();
        for (JsonObject a : objs(arr(u, "addresses"))) if (!str(a, "addressId").equals(r.q("addressId"))) kept.add(a);
        if (kept.size() == arr(u, "addresses").size()) throw new ApiError(404, "Dirección no encontrada");
        u.add("addresses", kept);
        return ok(kept);
    }

    private Reply calculateStore(Req r) {
        JsonObject store = coveringStore(s, o("geoCoordinates", o("latitude", str(r.body, "latMap"), "longitude", str(r.body, "longMap"))));
        // The app reads an empty sales channel as "no store delivers here".
        return ok(o("salesChannel", store == null ? "" : str(store, "salesChannel")));
    }

    /** Stock of the cart's items in the sales channel that covers the address. */
    private Reply shippingSimulation(Req r) {
        JsonObject address = normalized(obj(r.body, "address"), str(obj(r.body, "address"), "addressId"));
        JsonObject store = coveringStore(s, address);
        String salesChannel = bool(r.body, "calculateSalesChannel") && store != null ? str(store, "salesChannel") : str(r.body, "salesChannel");
        if (salesChannel.isEmpty()) salesChannel = s.defaultSalesChannel();
        Store.Cart cart = s.cart(str(r.body, "orderId"), "");
        List<JsonObject> items = new ArrayList<>(), messages = new ArrayList<>();
        for (Map.Entry<String, JsonObject> line : cart.lines.entrySet()) {
            int units = s.units(line.getKey(), salesChannel);
            items.add(o("skuId", line.getKey(), "quantityAvailable", units));
            if (units < num(line.getValue(), "quantity")) {
                JsonObject p = s.productBySku(line.getKey());
                messages.add(o("errorCode", "WITHOUT_STOCK", "ean", str(p, "ean"), "skuId", line.getKey(), "name", str(p, "name"),
                        "message", "Stock insuficiente (" + units + " disponibles)"));
            }
        }
        if (bool(r.body, "updateSalesChannel")) {
            cart.salesChannel = salesChannel;
            cart.address = address;
        }
        return ok(o("salesChannel", salesChannel, "messages", messages, "simulationItems", items,
                "logisticSimulations", a(o("seller", "1", "haveSLA", store != null))));
    }

    private Reply availability(Req r) {
        String salesChannel = str(r.body, "salesChannel");
        List<String> ok = new ArrayList<>(), no = new ArrayList<>();
        for (com.google.gson.JsonElement e : arr(r.body, "skuItems")) (s.units(e.getAsString(), salesChannel) > 0 ? ok : no).add(e.getAsString());
        return ok(o("skusNotAvailables", no, "skusAvailables", ok));
    }

    private Reply salesChannels(Req r) {
        Map<String, JsonObject> channels = new LinkedHashMap<>();
        for (JsonObject st : s.stores())
            channels.putIfAbsent(str(st, "salesChannel"), o("id", Integer.parseInt(str(st, "salesChannel")), "name", str(st, "name")));
        return ok(o("salesChannels", channels.values()));
    }

    static JsonObject storeData(JsonObject st, String origin) {
        return o("storeId", str(st, "storeId"), "name", str(st, "name"), "address", str(st, "address"),
                "phoneNumber", str(st, "phoneNumber"), "mail", str(st, "mail"), "image", origin + "/img/" + str(st, "image"),
                "salesChannel", str(st, "salesChannel"), "location", o("latitude", num(st, "lat"), "longitude", num(st, "lng")),
                "schedule", obj(st, "schedule"));
    }

    private Reply nearestStore(Req r) {
        JsonObject st = s.nearestStore(Double.parseDouble(r.q("latitudeGPS")), Double.parseDouble(r.q("longitudeGPS")), 0);
        JsonObject out = storeData(st, r.origin);
        out.add("location", o("latitude", str(st, "lat"), "longitude", str(st, "lng")));
        return ok(out);
    }

    /** Places whose name or address holds every word of the query (Places text-search shape). */
    private Reply placeSearch(Req r) {
        String[] words = r.q("query").toLowerCase(Locale.ROOT).split("[\\s,]+");
        List<JsonObject> results = new ArrayList<>();
        List<JsonObject> places = new ArrayList<>(objs(arr(s.seed, "places")));
        places.addAll(s.stores());
        for (JsonObject p : places) {
            String text = (str(p, "name") + " " + str(p, "address")).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= w.isEmpty() || text.contains(w);
            if (!all) continue;
            double lat = num(p, "lat"), lng = num(p, "lng");
            JsonObject point = o("lat", lat, "lng", lng);
            results.add(o("formatted_address", str(p, "address"), "name", str(p, "name"), "place_id", "place-" + Math.abs((lat + "," + lng).hashCode()),
                    "geometry", o("location", point, "viewport", o("northeast", o("lat", lat + 0.001, "lng", lng + 0.001), "southwest", o("lat", lat - 0.001, "lng", lng - 0.001))),
                    "photos", new JsonArray()));
        }
        return StandInServer.json(200, o("html_attributions", new JsonArray(), "results", results, "status", results.isEmpty() ? "ZERO_RESULTS" : "OK"));
    }
}
