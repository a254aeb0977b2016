/*
 * Stand-in server (stubs/): after-sale parts of the app's own API: order history and detail (and
 * their legacy forms), receiver change, delivery windows, reschedule, cancel; shopping lists;
 * expo events (agenda, stands, ratings); push-notification registrations.
 */
package stubs.server;

import static stubs.server.Req.*;
import static stubs.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.StandInServer.Reply;
import stubs.server.Store.ApiError;

final class Orders {
    private final Store s;

    Orders(Store s) {
        this.s = s;
    }

    void routes(StandInServer r) {
        r.on("api", "GET", "orders/getOrderListV2", req -> ok(orderList(req, req.q("userEmail"))));
        r.on("api", "GET", "orders/legacy/getOrderList", req -> ok(a(orderList(req, req.q("email")))));
        r.on("api", "GET", "orders/getSubOrderDetail", req -> ok(a(detail(s.order(req.q("orderIdSequence"))))));
        r.on("api", "GET", "orders/legacy/getSubOrderDetail", req -> ok(a(detail(s.order(req.q("orderIdSequence"))))));
        r.on("api", "PATCH", "orders/receiver", this::receiver);
        r.on("api", "GET", "orders/deliveryWindows/FOOD/*", this::deliveryWindows);
        r.on("api", "POST", "orders/simulate/reschedule", this::simulate);
        r.on("api", "POST", "orders/reschedule", this::reschedule);
        r.on("api", "DELETE", "orders/FOOD/*", this::cancel);
        r.on("api", "GET", "shoppinglists", req -> ok(a(listsOf(listOwner(req)).stream().map(this::list).toList())));
        r.on("api", "POST", "shoppinglists", this::createList);
        r.on("api", "DELETE", "shoppinglists", this::deleteList);
        r.on("api", "GET", "shoppinglists/findById", req -> ok(list(listById(req.q("listId")))));
        r.on("api", "PUT", "shoppinglists/update", this::updateList);
        r.on("api", "PUT", "shoppinglists/add", this::addToLists);
        r.on("api", "PUT", "shoppinglists/remove", this::removeFromList);
        r.on("api", "GET", "events/*", this::agenda);
        r.on("api", "GET", "events/*/stands", this::stands);
        r.on("api", "GET", "events/*/rate", this::getRate);
        r.on("api", "POST", "events/*/rate", this::postRate);
        r.on("api", "POST", "notifications/order/save", req -> register(req, "order"));
        r.on("api", "POST", "notifications/saveAuthorizationToken", this::saveToken);
        r.on("api", "DELETE", "notifications/order/unsubscribe", this::unsubscribe);
    }

    // ---- orders ----

    private static boolean open(JsonObject o) {
        return str(o, "state").equals("payment-approved");
    }

    private static String[] status(JsonObject o) {
        return switch (str(o, "state")) {
            case "canceled" -> new String[] {"Cancelado", "#C62828"};
            case "invoiced" -> new String[] {"Facturado", "#1565C0"};
            case "delivered" -> new String[] {"Entregado", "#2E7D32"};
            default -> new String[] {"Pedido recibido", "#F9A825"};
        };
    }

    private JsonObject orderList(Req r, String email) {
        JsonObject u = s.userByEmail(email);
        if (u == null) throw new ApiError(401, "Usuario no encontrado");
        List<JsonObject> mine = s.ordersOf(u);
        Collections.reverse(mine);
        int offset = Math.max(0, Catalog.parse(r.q("offset"), 0)), limit = Catalog.parse(r.q("limit"), mine.size());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : mine.subList(Math.min(offset, mine.size()), Math.min(offset + Math.max(limit, 0), mine.size()))) {
            List<JsonObject> items = new ArrayList<>();
            for (JsonObject i : objs(arr(o, "items")))
                items.add(o("productId", str(i, "productId"), "id", str(i, "skuId"), "name", str(i, "name"), "imageUrl", str(i, "imageUrl"), "quantity", (int) num(i, "quantity")));
            String[] st = status(o);
            out.add(o("orderId", str(o, "orderId"), "creationDate", str(o, "creationDate"), "status", st[0], "statusColor", st[1],
                    "deliveryDate", day(str(obj(o, "delivery"), "startDate")), "total", money(num(o, "value")), "itemsQuantity", items.size(),
                    "items", items, "isFood", true, "cancelable", open(o), "isUpdatable", open(o)));
        }
        return o("orderSummaryList", out, "pagination", o("pageSize", limit, "totalResults", mine.size()));
    }

    /** A stamp's day as a person reads it: "2026-12-17T17:00:00Z" is 17/12/2026. */
    private static String day(String stamp) {
        return stamp.length() < 10 ? stamp : stamp.substring(8, 10) + "/" + stamp.substring(5, 7) + "/" + stamp.substring(0, 4);
    }

    private JsonObject detail(JsonObject o) {
        String[] st = status(o);
        JsonObject d = obj(o, "delivery"), a = obj(o, "address"), pay = obj(o, "payment");
        boolean pickup = "RT".equals(str(o, "deliveryType"));
        return o("proccessOrderId", str(o, "orderId"), "sequence", str(o, "orderId"), "statusDescription", st[0], "status", st[0],
                "statusColor", st[1], "seller", "1", "creationDate", str(o, "creationDate"), "lastChange", str(o, "lastChange").isEmpty() ? str(o, "creationDate") : str(o, "lastChange"),
                "itemsQuantity", arr(o, "items").size(), "totals", arr(obj(o, "totalizer"), "totals"), "totalizer", obj(o, "totalizer"),
                "clientProfileData", obj(o, "clientProfileData"), "items", arr(o, "items"),
                "shippingInformation", o("street", str(a, "street"), "neighborhood", str(a, "neighborhood"), "number", str(a, "number"),
                        "addressType", str(a, "addressType"), "startDateUtc", str(d, "startDate"), "endDateUtc", str(d, "endDate"),
                        "price", money(num(d, "price")), "deliveryChannel", pickup ? "pickup-in-point" : "delivery", "selectedSla", str(d, "name")),
                "paymentSystemName", str(pay, "name"), "paymentSystemType", str(pay, "group"), "paymentSystemIcon", "", "paymentSystemcardType", "",
                "voucherFile", o.has("voucher") ? str(o, "voucher") : null, "cancelable", open(o), "isFood", true, "isUpdatable", open(o), "isAddressUpdatable", open(o) && !pickup,
                "isReschedulable", open(o), "isReceiverUpdatable", open(o), "receiverOrder", o.get("receiver"));
    }

    /** Invoices an order: its state moves on and it gets a voucher, a one-page PDF built here, in the detail as Base64. */
    static void invoice(Store s, String id) {
        JsonObject o = s.order(id);
        if (!open(o)) throw new ApiError(409, "El pedido ya no se puede facturar");
        String text = "BT /F1 14 Tf 50 780 Td (Boleta de venta " + str(o, "orderId") + ") Tj 0 -24 Td (Total S/ " + money(num(o, "value")) + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> at = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            at.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : at) pdf.append(String.format("%010d 00000 n \n", off));
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        o.addProperty("state", "invoiced");
        o.addProperty("voucher", java.util.Base64.getEncoder().encodeToString(pdf.toString().getBytes(java.nio.charset.StandardCharsets.US_ASCII)));
        o.addProperty("lastChange", Carts.iso(ZonedDateTime.now()));
    }

    private JsonObject openOrder(String id) {
        JsonObject o = s.order(id);
        if (!open(o)) throw new ApiError(409, "El pedido ya no se puede modificar");
        return o;
    }

    private Reply receiver(Req r) {
        JsonObject o = openOrder(str(r.body, "orderId"));
        JsonObject rec = obj(r.body, "receiver");
        o.add("receiver", o("orderId", str(o, "orderId"), "firstName", str(rec, "firstName"), "lastName", str(rec, "lastName"),
                "documentType", (int) num(rec, "documentType"), "document", str(rec, "document")));
        o.addProperty("lastChange", Carts.iso(ZonedDateTime.now()));
        return ok(null);
    }

    /** The windows an order can move to: the coming ones other than its current one. */
    private Reply deliveryWindows(Req r) {
        JsonObject o = openOrder(r.param(0));
        String current = str(obj(o, "delivery"), "startDate");
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (ZonedDateTime[] w : Carts.windows(2)) {
            if (Carts.local(w[0]).equals(current)) continue;
            byDay.computeIfAbsent(w[0].toLocalDate().toString(), k -> new ArrayList<>())
                    .add(o("deliveryRangeId", w[0].getHour() + "-" + w[1].getHour(), "endDate", Carts.local(w[1]), "price", 0, "startDate", Carts.local(w[0])));
        }
        List<JsonObject> days = new ArrayList<>();
        byDay.forEach((day, ws) -> days.add(o("date", day, "deliveryWindows", ws, "order", days.size())));
        return ok(o("availableDeliveryWindows", days));
    }

    private Reply simulate(Req r) {
        openOrder(str(r.body, "orderId"));
        JsonObject store = Addresses.coveringStore(s, o("geoCoordinates", obj(r.body, "geoCoordinates")));
        if (store == null) throw new ApiError(400, "La nueva dirección está fuera de la zona de reparto");
        return ok(o("courierId", "courier-" + str(store, "storeId"), "store", str(store, "storeId"), "sellerId", "1",
                "message", "Reparte " + str(store, "name"), "locationId", str(store, "salesChannel")));
    }

    private Reply reschedule(Req r) {
        JsonObject o = openOrder(str(r.body, "order"));
        String start = str(r.body, "startDate"), end = str(r.body, "endDate");
        if (start.isEmpty() || Instant.parse(start.endsWith("Z") ? start : start + "Z").isBefore(Instant.parse(Carts.local(ZonedDateTime.now()))))
            throw new ApiError(400, "Horario no disponible");
        JsonObject d = obj(o, "delivery");
        d.addProperty("startDate", start);
        d.addProperty("endDate", end);
        if (r.body.has("storeAddress") && r.body.get("storeAddress").isJsonObject())
            o.add("address", Addresses.normalized(obj(r.body, "storeAddress"), str(obj(o, "address"), "addressId")));
        String storeId = str(r.body, "selectedStore");
        if (!storeId.isEmpty()) {
            JsonObject st = s.stores().stream().filter(x -> str(x, "storeId").equals(storeId)).findFirst()
                    .orElseThrow(() -> new ApiError(404, "Tienda no encontrada"));
            d.addProperty("storeId", storeId);
            if ("RT".equals(str(o, "deliveryType"))) { // a pickup moves to the chosen store
                d.addProperty("name", "Recojo en " + str(st, "name"));
                o.add("address", Addresses.normalized(o("street", str(st, "address"), "addressName", str(st, "name"), "addressType", "pickup",
                        "latitude", str(st, "lat"), "longitude", str(st, "lng")), "store-" + storeId));
            }
        }
        o.addProperty("lastChange", Carts.iso(ZonedDateTime.now()));
        return ok("Pedido reprogramado");
    }

    private Reply cancel(Req r) {
        JsonObject o = openOrder(r.param(0));
        o.addProperty("state", "canceled");
        o.addProperty("lastChange", Carts.iso(ZonedDateTime.now()));
        for (JsonObject i : objs(arr(o, "items"))) s.addUnits(str(i, "skuId"), str(o, "salesChannel"), (int) num(i, "quantity"));
        return ok("Order canceled successfully");
    }

    // ---- shopping lists ----

    private JsonObject listOwner(Req r) {
        JsonObject u = s.userById(r.arg("userId"));
        if (u == null) throw new ApiError(401, "Usuario no encontrado");
        return u;
    }

    private List<JsonObject> listsOf(JsonObject u) {
        return s.lists.values().stream().filter(l -> str(l, "userId").equals(str(u, "userProfileId"))).toList();
    }

    private JsonObject listById(String id) {
        JsonObject l = s.lists.get(id);
        if (l == null) throw new ApiError(404, "Lista no encontrada");
        return l;
    }

    private JsonObject list(JsonObject l) {
        int units = 0;
        for (JsonObject sku : objs(arr(l, "skus"))) units += (int) num(sku, "quantity");
        return o("listId", str(l, "listId"), "name", str(l, "name"), "skus", arr(l, "skus"), "quantity", units, "sku", "", "isChecked", false);
    }

    private Reply createList(Req r) {
        JsonObject u = listOwner(r);
        String name = str(r.body, "name").trim();
        if (name.isEmpty()) throw new ApiError(400, "La lista necesita un nombre");
        if (listsOf(u).stream().anyMatch(l -> str(l, "name").equalsIgnoreCase(name))) throw new ApiError(409, "Ya tienes una lista con ese nombre");
        String id = s.nextId("L");
        s.lists.put(id, o("listId", id, "name", name, "userId", str(u, "userProfileId"), "skus", new JsonArray()));
        return ok(o("listId", id));
    }

    private Reply deleteList(Req r) {
        JsonObject l = listById(r.q("listId"));
        if (!str(l, "userId").equals(str(listOwner(r), "userProfileId"))) throw new ApiError(403, "La lista es de otro usuario");
        s.lists.remove(r.q("listId"));
        return ok("Lista eliminada");
    }

    private Reply updateList(Req r) {
        JsonObject l = listById(str(r.body, "listId"));
        String name = str(r.body, "name").trim();
        if (!name.isEmpty()) l.addProperty("name", name);
        return addToList(l, arr(r.body, "products"));
    }

    /** Adds products (by their SKU under any of the names the app's ProductList uses) to a list. */
    private Reply addToList(JsonObject l, JsonArray products) {
        JsonArray skus = arr(l, "skus");
        for (JsonObject p : objs(products)) {
            String sku = !str(p, "skuId").isEmpty() ? str(p, "skuId") : !str(p, "sku").isEmpty() ? str(p, "sku") : str(p, "id");
            if (s.productBySku(sku) == null) throw new ApiError(404, "Producto " + sku + " no existe");
            int qty = Math.max(1, (int) num(p, "quantity"));
            JsonObject existing = objs(skus).stream().filter(x -> str(x, "skuId").equals(sku)).findFirst().orElse(null);
            if (existing != null) existing.addProperty("quantity", qty);
            else skus.add(o("skuId", sku, "quantity", qty));
        }
        l.add("skus", skus);
        return ok(list(l));
    }

    /** The app's add form: body id is the product's SKU, each update names a list (its id) and a quantity. */
    private Reply addToLists(Req r) {
        Reply last = null;
        for (JsonObject u : objs(arr(r.body, "updates")))
            last = addToList(listById(str(u, "id")), a(o("skuId", str(u, "skuId").isEmpty() ? str(r.body, "id") : str(u, "skuId"), "quantity", (int) num(u, "quantity"))));
        if (last == null) throw new ApiError(400, "Elige una lista");
        return last;
    }

    private Reply removeFromList(Req r) {
        JsonObject l = listById(str(r.body, "listId"));
        JsonArray kept = new JsonArray();
        for (JsonObject x : objs(arr(l, "skus"))) if (!str(x, "skuId").equals(str(r.body, "skuId"))) kept.add(x);
        if (kept.size() == arr(l, "skus").size()) throw new ApiError(404, "El producto no está en la lista");
        l.add("skus", kept);
        return ok(list(l));
    }

    // ---- expo events ----

    private JsonObject event(String id) {
        JsonObject e = obj(obj(s.seed, "events"), id);
        if (e.size() == 0) throw new ApiError(404, "Evento no encontrado");
        return e;
    }

    /** The agenda talks on a date (yyyy-MM-dd or dd/MM/yyyy), or all of them. */
    private Reply agenda(Req r) {
        String date = r.q("date");
        if (date.matches("\\d{2}/\\d{2}/\\d{4}")) date = date.substring(6) + "-" + date.substring(3, 5) + "-" + date.substring(0, 2);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject talk : objs(arr(event(r.param(0)), "agenda"))) {
            JsonObject t = talk.deepCopy();
            t.addProperty("startTime", onDay(str(talk, "startTime")));
            t.addProperty("endTime", onDay(str(talk, "endTime")));
            if (date.isEmpty() || str(t, "startTime").startsWith(date)) out.add(t);
        }
        return ok(o("events", out));
    }

    /** A seed time "+N HH:mm:ss" is on the N-th day from today (yyyy-MM-dd HH:mm:ss); other times stay. */
    private static String onDay(String time) {
        if (!time.matches("\\+\\d+ .*")) return time;
        int space = time.indexOf(' ');
        return java.time.LocalDate.now().plusDays(Integer.parseInt(time.substring(1, space))) + time.substring(space);
    }

    private Reply stands(Req r) {
        JsonObject e = event(r.param(0));
        return ok(o("stands", arr(e, "stands"), "eventImage", o("imageMap", o("src", r.origin + "/img/" + str(e, "map")))));
    }

    /** The criteria for a scanned code, each with its average so far and this user's own score. */
    private JsonObject scores(JsonObject event, String code, String userId, Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objs(arr(event, "rateCriteria"))) {
            int sum = 0, n = 0;
            Integer mine = null;
            for (JsonObject rating : s.ratings) {
                if (!str(rating, "code").equals(code) || !str(rating, "criterion").equals(str(c, "id"))) continue;
                sum += (int) num(rating, "score");
                n++;
                if (str(rating, "userId").equals(userId)) mine = (int) num(rating, "score");
            }
            out.add(o("currentScore", mine, "id", str(c, "id"), "maxScore", (int) num(c, "maxScore"), "minScore", (int) num(c, "minScore"),
                    "order", (int) num(c, "order"), "title", str(c, "title"), "score", n == 0 ? 0 : Math.round((float) sum / n)));
        }
        JsonObject p = s.products().stream().filter(x -> str(x, "ean").equals(code) || str(x, "sku").equals(code)).findFirst().orElse(null);
        JsonObject stand = objs(arr(event, "stands")).stream().filter(x -> str(x, "code").equals(code)).findFirst().orElse(null);
        // An unknown code rates nothing: no criteria and no metadata, which the app reads as an invalid code.
        if (p == null && stand == null) return o("scores", new JsonArray(), "metadata", null);
        JsonObject meta = p != null ? o("title", str(p, "name"), "image", r.origin + "/img/p" + str(p, "sku") + ".png", "skuId", str(p, "sku"))
                : o("title", str(stand, "title"), "image", str(stand, "image"), "skuId", "");
        return o("scores", out, "metadata", meta);
    }

    private Reply getRate(Req r) {
        return ok(scores(event(r.param(0)), r.q("code"), r.q("userId"), r));
    }

    private Reply postRate(Req r) {
        JsonObject event = event(r.param(0));
        String code = str(r.body, "code"), userId = str(r.body, "userId");
        if (userId.isEmpty()) throw new ApiError(401, "Usuario no identificado");
        if (scores(event, code, userId, r).get("metadata").isJsonNull()) throw new ApiError(404, "Código no reconocido");
        for (JsonObject sc : objs(arr(r.body, "scores"))) {
            String criterion = str(sc, "id");
            JsonObject c = objs(arr(event, "rateCriteria")).stream().filter(x -> str(x, "id").equals(criterion)).findFirst()
                    .orElseThrow(() -> new ApiError(400, "Criterio desconocido " + criterion));
            int value = (int) (sc.has("currentScore") && !sc.get("currentScore").isJsonNull() ? num(sc, "currentScore") : num(sc, "score"));
            if (value < num(c, "minScore") || value > num(c, "maxScore")) throw new ApiError(400, "Puntaje fuera de rango");
            s.ratings.removeIf(x -> str(x, "code").equals(code) && str(x, "criterion").equals(criterion) && str(x, "userId").equals(userId));
            s.ratings.add(o("code", code, "criterion", criterion, "userId", userId, "score", value));
        }
        return ok(scores(event, code, userId, r));
    }

    // ---- notifications ----

    private Reply register(Req r, String kind) {
        JsonObject n = r.body.deepCopy();
        n.addProperty("kind", kind);
        s.notifications.add(n);
        return ok("Registrado");
    }

    private Reply saveToken(Req r) {
        s.notifications.removeIf(n -> str(n, "email").equals(str(r.body, "email")) && str(n, "platform").equals(str(r.body, "platform")));
        register(r, "token");
        return ok(o("email", str(r.body, "email"), "registrationToken", str(r.body, "registrationToken"), "platform", str(r.body, "platform")));
    }

    private Reply unsubscribe(Req r) {
        int before = s.notifications.size();
        s.notifications.removeIf(n -> (str(n, "email").equals(str(r.body, "userEmail")) || str(n, "userEmail").equals(str(r.body, "userEmail")))
                && (str(n, "deviceId").equals(str(r.body, "deviceId")) || str(n, "registrationToken").equals(str(r.body, "deviceId"))));
        return ok(o("removed", before - s.notifications.size()));
    }
}
