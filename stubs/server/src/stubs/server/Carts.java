/*
 * Stand-in server (stubs/): cart, checkout and payments of the app's own API (shoppingcarts/...,
 * checkout/..., payments/...) and the stand-in's own card-payment page under /pay/. Totals are
 * computed from the items, prices, coupon and delivery. Card and wallet payments are billing: they
 * are declined unless a test has called StandInServer.setCardPaymentsApproved /
 * setWalletPaymentsApproved.
 */
package stubs.server;

import static stubs.server.Req.*;
import static stubs.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.server.StandInServer.Reply;
import stubs.server.Store.ApiError;
import stubs.server.Store.Cart;

final class Carts {
    static final String CARD_GROUP = "creditCardPaymentGroup";
    static final String WALLET = "Billetera Digital";
    private final Store s;
    private final Catalog catalog;

    Carts(Store s) {
        this.s = s;
        this.catalog = new Catalog(s);
    }

    void routes(StandInServer r) {
        r.on("api", "GET", "shoppingcarts/fetchCartV2", req -> ok(cartResponse(cartOf(req), req.origin)));
        r.on("api", "GET", "shoppingcarts/fetchCartTCenco", req -> ok(cartResponse(cartOf(req), req.origin)));
        r.on("api", "PUT", "shoppingcarts/addV4", this::add);
        r.on("api", "DELETE", "shoppingcarts/removeItemV3", this::remove);
        r.on("api", "DELETE", "shoppingcarts/removeAllItemsV3", this::removeAll);
        r.on("api", "POST", "shoppingcarts/submitSustitutionCriteriaV2", this::criteria);
        r.on("api", "POST", "shoppingcarts/deliveryPromise", this::deliveryPromise);
        r.on("api", "POST", "shoppingcarts/redeemDiscountCouponV2", this::redeemCoupon);
        r.on("api", "POST", "shoppingcarts/deleteDiscountCouponV2", this::deleteCoupon);
        r.on("api", "POST", "shoppingcarts/saveGiftOption", this::gift);
        r.on("api", "GET", "checkout/checkoutData", req -> ok(checkoutData(cartOf(req))));
        r.on("api", "GET", "checkout/webFrameVersion", req -> ok(o("isNewVersion", bool(s.seed, "webFrameNewVersion"))));
        r.on("api", "PUT", "checkout/selectAddress", this::selectAddress);
        r.on("api", "PUT", "checkout/addDeliveryMethod", this::deliveryMethod);
        r.on("api", "PUT", "checkout/addPersonalInformation", this::personalInformation);
        r.on("api", "PUT", "checkout/receiveOrder", this::receiver);
        r.on("api", "PUT", "checkout/addPaymentSystem", this::paymentSystem);
        r.on("api", "GET", "checkout/paymentWebInformation", this::payOnline);
        r.on("api", "GET", "checkout/paymentWebInformationV2", this::payOnline);
        r.on("api", "POST", "checkout/processTransactionV2", this::processTransaction);
        r.on("api", "GET", "checkout/findSummaryOrderV2", req -> ok(summary(req.header("processOrderId"), req.origin)));
        r.on("api", "POST", "payments/transaction", this::walletTransaction);
        r.on("api", "POST", "payments/authorization", this::walletAuthorization);
        r.on("api", "DELETE", "payments/authorization", this::walletVoid);
        r.on("pay", "GET", "*", this::payPage);
        r.on("pay", "POST", "*", this::payPost);
        r.on("pay", "GET", "*/done", this::payDone);
    }

    private Cart cartOf(Req r) {
        String id = r.header("orderId").isEmpty() ? r.arg("orderId", "orderFormId") : r.header("orderId");
        Cart c = s.cart(id, r.arg("salesChannel"));
        String method = r.q("deliveryMethodPreference");
        if (method.equals("ED") || method.equals("RT")) c.deliveryType = method;
        return c;
    }

    // ---- cart ----

    private Reply add(Req r) {
        Cart c = cartOf(r);
        for (JsonObject item : objs(arr(r.body, "skus"))) {
            String sku = str(item, "id");
            JsonObject p = s.productBySku(sku);
            if (p == null) throw new ApiError(404, "Producto " + sku + " no existe");
            int wanted = Catalog.parse(str(item, "quantity"), c.lines.containsKey(sku) ? (int) num(c.lines.get(sku), "quantity") + 1 : 1);
            int qty = Math.min(wanted, s.units(sku, c.salesChannel));
            if (qty <= 0) c.lines.remove(sku);
            else c.lines.computeIfAbsent(sku, k -> o("note", "", "substituteType", c.substituteType, "seller", "1")).addProperty("quantity", qty);
        }
        return ok(cartResponse(c, r.origin));
    }

    private Reply remove(Req r) {
        Cart c = cartOf(r);
        for (JsonObject item : objs(arr(r.body, "skus"))) c.lines.remove(str(item, "id"));
        return ok(cartResponse(c, r.origin));
    }

    private Reply removeAll(Req r) {
        Cart c = cartOf(r);
        c.lines.clear();
        c.gift = null;
        return ok(cartResponse(c, r.origin));
    }

    private Reply criteria(Req r) {
        Cart c = cartOf(r);
        c.substituteType = (int) num(r.body, "substituteType");
        for (JsonObject item : objs(arr(r.body, "skuData"))) {
            JsonObject line = c.lines.get(str(item, "skuId"));
            if (line == null) continue;
            line.addProperty("note", str(item, "note"));
            line.addProperty("substituteType", (int) num(item, "substituteType"));
        }
        return ok(cartResponse(c, r.origin));
    }

    /** The earliest delivery window and its cost for these items at this point. */
    private Reply deliveryPromise(Req r) {
        JsonObject store = Addresses.coveringStore(s, o("geoCoordinates", obj(r.body, "geoCoordinates")));
        if (store == null) return ok(o("dateFrom", null, "hourFrom", null, "hourTo", null, "shippingCost", null, "message", "Dirección fuera de la zona de reparto"));
        double total = 0;
        for (JsonObject sku : objs(arr(r.body, "skus"))) {
            JsonObject p = s.productBySku(str(sku, "skuId"));
            if (p != null) total += num(p, "price") * Math.max(1, num(sku, "quantity"));
        }
        ZonedDateTime[] w = windows("RT".equals(str(r.body, "deliveryType")) ? 1 : 2).get(0);
        double cost = s.prime(r, bool(r.body, "isPrime")) || "RT".equals(str(r.body, "deliveryType")) ? 0 : s.shippingCost(total);
        return ok(o("dateFrom", w[0].toLocalDate().toString(), "hourFrom", String.format("%02d:00", w[0].getHour()),
                "hourTo", String.format("%02d:00", w[1].getHour()), "shippingCost", money(cost), "message", ""));
    }

    /** A refused coupon is answered as the app reads it: HTTP 200, the cart unchanged, the reason in payload.messages. */
    private Reply redeemCoupon(Req r) {
        Cart c = cartOf(r);
        JsonObject coupon = coupon(str(r.body, "coupon"));
        String refused = couponRefusal(c, coupon);
        if (refused == null) c.coupon = str(coupon, "code");
        return couponReply(c, r, refused);
    }

    private String couponRefusal(Cart c, JsonObject coupon) {
        if (coupon == null) return "El cupón no existe";
        if (!str(coupon, "endDate").isEmpty() && LocalDate.now().isAfter(LocalDate.parse(str(coupon, "endDate").substring(0, 10))))
            return "El cupón venció";
        if (itemsTotal(c) < num(coupon, "minTotal")) return "Compra mínima S/ " + money(num(coupon, "minTotal"));
        JsonObject owner = s.cartOwner(c);
        if (owner != null && s.ordersOf(owner).stream().anyMatch(o -> str(o, "coupon").equalsIgnoreCase(str(coupon, "code"))))
            return "El cupón ya fue usado";
        return null;
    }

    private Reply deleteCoupon(Req r) {
        Cart c = cartOf(r);
        c.coupon = "";
        return couponReply(c, r, null);
    }

    /** The cart with only the coupon's own message, so stock notes are not read as a refusal. */
    private Reply couponReply(Cart c, Req r, String refused) {
        JsonObject cart = cartResponse(c, r.origin);
        cart.add("messages", refused == null ? new JsonArray() : a(o("skuId", "", "message", refused)));
        return ok(cart);
    }

    private Reply gift(Req r) {
        Cart c = cartOf(r);
        if (c.lines.isEmpty()) throw new ApiError(400, "El carrito está vacío");
        c.gift = obj(r.body, "gift");
        JsonObject line = c.lines.get(str(c.gift, "refId"));
        if (line == null || !s.productBySku(str(c.gift, "refId")).has("giftOption")) throw new ApiError(400, "El producto no admite regalo");
        line.add("gift", c.gift);
        return ok("Regalo guardado");
    }

    JsonObject coupon(String code) {
        for (JsonObject c : objs(arr(s.seed, "coupons"))) if (str(c, "code").equalsIgnoreCase(code)) return c;
        return null;
    }

    // ---- totals ----

    double itemsTotal(Cart c) {
        double t = 0;
        for (Map.Entry<String, JsonObject> e : c.lines.entrySet()) t += num(s.productBySku(e.getKey()), "price") * num(e.getValue(), "quantity");
        return round(t);
    }

    boolean isPrime(Cart c) {
        JsonObject u = s.cartOwner(c);
        return u != null && bool(obj(u, "prime"), "isPrime");
    }

    /** The app's Totalizer for a cart: list price, product discounts, coupon, shipping, card and Prime prices. */
    JsonObject totalizer(Cart c) {
        double list = 0, items = 0, card = 0, prime = 0;
        boolean hasCard = false;
        for (Map.Entry<String, JsonObject> e : c.lines.entrySet()) {
            JsonObject p = s.productBySku(e.getKey());
            double q = num(e.getValue(), "quantity"), price = num(p, "price");
            list += Math.max(num(p, "listPrice"), price) * q;
            items += price * q;
            hasCard |= p.has("cardPrice");
            card += (p.has("cardPrice") ? num(p, "cardPrice") : price) * q;
            prime += (p.has("primePrice") ? num(p, "primePrice") : price) * q;
        }
        double couponOff = couponDiscount(c, items);
        double shipping = c.lines.isEmpty() || c.deliveryType.equals("RT") || isPrime(c) ? 0 : s.shippingCost(items);
        double total = round(items - couponOff + shipping);
        List<JsonObject> totals = new ArrayList<>();
        totals.add(o("id", "subtotal", "value", money(list)));
        if (list > items) totals.add(o("id", "discount", "value", money(list - items)));
        if (couponOff > 0) totals.add(o("id", "discount_coupon", "value", money(couponOff)));
        if (!c.lines.isEmpty()) totals.add(o("id", "shipping", "value", money(shipping)));
        double primeTotal = round(prime - couponOff);
        return o("totals", totals, "totalToPay", money(total), "subTotal", money(list),
                "totalTCencoToPay", hasCard ? money(card - couponOff + shipping) : null,
                "totalPrimeToPay", money(primeTotal), "totalPrimeSaving", money(Math.max(0, total - primeTotal)));
    }

    private double couponDiscount(Cart c, double items) {
        JsonObject coupon = c.coupon.isEmpty() ? null : coupon(c.coupon);
        if (coupon == null || items < num(coupon, "minTotal")) return 0;
        double off = "percent".equals(str(coupon, "type")) ? items * num(coupon, "value") / 100 : num(coupon, "value");
        return round(Math.min(off, items));
    }

    /** The app's CartItem for one line. */
    JsonObject cartItem(Cart c, String sku, JsonObject line, String origin) {
        JsonObject p = s.productBySku(sku);
        JsonObject prod = catalog.product(p, c.salesChannel, origin);
        int q = (int) num(line, "quantity");
        double price = num(p, "price"), list = Math.max(num(p, "listPrice"), price);
        int units = s.units(sku, c.salesChannel);
        List<String> cats = catalog.categoryNames(str(p, "cat"));
        JsonObject coupon = c.coupon.isEmpty() ? null : coupon(c.coupon);
        JsonObject couponLine = null;
        if (coupon != null && "percent".equals(str(coupon, "type"))) {
            double off = round(price * num(coupon, "value") / 100);
            couponLine = o("description", str(coupon, "code"), "priceWithDiscount", round(price - off), "discountValue", off, "percentDiscount", num(coupon, "value"));
        }
        JsonObject item = o("name", str(p, "name"), "skuName", str(p, "name"), "skuId", sku, "id", sku, "priceValidUntil", "",
                "ean", str(p, "ean"), "type", bool(p, "food") ? "FOOD" : "NONFOOD", "refId", sku, "productId", str(p, "id"),
                "price", price, "subTotal", round(price * q), "listPrice", list, "tcencoPrice", prod.get("tcencoPrice"),
                "primePrice", prod.get("primePrice"), "sellingPrice", price, "brand", str(p, "brand"), "brandId", 0,
                "productCategoryIds", "/" + str(p, "cat"), "productCategories", new JsonArray(), "quantity", q, "seller", "1",
                "isFood", bool(p, "food"), "imageUrl", origin + "/img/p" + sku + ".png", "detailUrl", origin + "/p/" + str(p, "id"),
                "availability", units >= q ? "available" : "withoutStock", "measurementUnit", "kg".equals(str(p, "unit")) ? "kg" : "un",
                "unitMultiplier", 1, "tax", 0, "department", cats.isEmpty() ? "" : cats.get(0), "category", cats.isEmpty() ? "" : cats.get(cats.size() - 1),
                "discountCoupon", couponLine, "cartLimit", Math.min(units, 24), "note", str(line, "note"),
                "substituteType", (int) num(line, "substituteType"), "availableQuantity", units, "octogonoId", "",
                "discountRate", prod.get("discountRate"), "highlights", new JsonArray(), "description", str(p, "description"),
                "secondaryDescription", "", "productReference", sku, "specifications", prod.get("specifications"), "certification", "",
                "promotions", prod.get("promotions"), "categories", cats, "available", units > 0, "mega", p.get("mega"), "eqUnits", null,
                "eqWeight", prod.get("eqWeight"), "gift", lineGift(sku, p, line), "tags", new JsonArray(), "deliveredBy", "", "sampling", null);
        return item;
    }

    /**
     * A giftable product's gift option on its line (refId is the sku), with the dedications saved for it. The app asks for a
     * dedication on every unit of a line whose messages fall short of its quantity: where no gift was chosen, each unit has
     * an empty, not-gift slot.
     */
    private static JsonObject lineGift(String sku, JsonObject p, JsonObject line) {
        if (!p.has("giftOption")) return null;
        JsonArray messages = new JsonArray(), gifts = new JsonArray();
        for (int i = 0; i < num(line, "quantity"); i++) {
            messages.add("");
            gifts.add(false);
        }
        JsonObject saved = line.has("gift") ? obj(line, "gift") : o("id", "", "mensaje", messages, "quantity", (int) num(line, "quantity"), "refId", sku, "isGiftDedication", gifts);
        return o("dedicationLabel", "Envolver para regalo", "dedicationMaxLength", 20, "dedicationPlaceholder", "Escribe tu dedicatoria",
                "terms", "La dedicatoria va en una tarjeta con cada unidad.", "inCart", o("id", str(p, "giftOption"), "refId", sku),
                "hasGift", saved, "isGift", new JsonArray());
    }

    /** The Mega lines (seed products with mega points and stickers) and their totals: subtotal, points and stickers for the quantities. */
    private JsonObject totalizerMega(Cart c, List<JsonObject> megaLines) {
        if (megaLines.isEmpty()) return null;
        double subtotal = 0;
        int points = 0, stickers = 0;
        for (JsonObject item : megaLines) {
            int q = (int) num(item, "quantity");
            subtotal += num(item, "price") * q;
            points += (int) num(obj(item, "mega"), "points") * q;
            stickers += (int) num(obj(item, "mega"), "stickers") * q;
        }
        return o("subtotal", money(subtotal), "puntosTotales", String.valueOf(points), "stickersTotales", String.valueOf(stickers));
    }

    List<JsonObject> items(Cart c, String origin) {
        List<JsonObject> out = new ArrayList<>();
        c.lines.forEach((sku, line) -> out.add(cartItem(c, sku, line, origin)));
        return out;
    }

    /** The app's CartResponse. */
    JsonObject cartResponse(Cart c, String origin) {
        int food = 0;
        Map<String, JsonObject> filters = new LinkedHashMap<>();
        List<JsonObject> messages = new ArrayList<>(), criteria = new ArrayList<>();
        for (Map.Entry<String, JsonObject> e : c.lines.entrySet()) {
            JsonObject p = s.productBySku(e.getKey());
            if (bool(p, "food")) food++;
            String top = Catalog.path(str(p, "cat")).split("/")[0];
            List<String> names = catalog.categoryNames(top);
            filters.computeIfAbsent(top, k -> o("categoryId", "/" + k + "/", "quantity", 0, "name", names.isEmpty() ? k : names.get(0)))
                    .addProperty("quantity", (int) num(filters.get(top), "quantity") + 1);
            int units = s.units(e.getKey(), c.salesChannel);
            if (units < num(e.getValue(), "quantity"))
                messages.add(o("skuId", e.getKey(), "message", "Solo quedan " + units + " unidades de " + str(p, "name")));
            criteria.add(o("skuId", e.getKey(), "note", str(e.getValue(), "note"), "substituteType", (int) num(e.getValue(), "substituteType")));
        }
        JsonObject gift = o("dedicationLabel", "Dedicatoria", "dedicationMaxLength", 150, "dedicationPlaceholder", "Escribe tu mensaje",
                "terms", "El mensaje se imprime en una tarjeta que va con el pedido.",
                "inCart", c.gift == null ? null : o("id", str(c.gift, "id"), "refId", str(c.gift, "refId")),
                "hasGift", c.gift == null ? o("id", "", "mensaje", new JsonArray(), "quantity", 0, "refId", "", "isGiftDedication", new JsonArray()) : c.gift,
                "isGift", new JsonArray());
        JsonObject totalizer = totalizer(c);
        List<JsonObject> items = items(c, origin), mega = new ArrayList<>();
        for (JsonObject item : items) if (item.get("mega").isJsonObject()) mega.add(item);
        return o("orderId", c.id, "salesChannel", c.salesChannel, "coupon", c.coupon, "cartItemsQuantity", c.lines.size(),
                "cartFoodQuantity", food, "cartNonFoodQuantity", c.lines.size() - food, "cartItems", items,
                "cartItemsMega", mega, "messages", messages,
                "substitutionCriteria", o("id", c.id, "criteriaItems", criteria, "substituteType", c.substituteType),
                "filters", filtersWithAll(filters.values(), c.lines.size()), "criteriaAvailable", arr(s.seed, "substitutionCriteria"), "totalizer", totalizer,
                "totalizerMega", totalizerMega(c, mega), "gift", gift, "hasTCencoPrice", !str(totalizer, "totalTCencoToPay").isEmpty());
    }

    /** The app filters lines by `productCategoryIds.contains(categoryId)`: ids come as "/1/", and a null id shows all. */
    private static List<JsonObject> filtersWithAll(Iterable<JsonObject> byCategory, int lines) {
        List<JsonObject> out = new ArrayList<>();
        if (lines > 0) out.add(o("categoryId", null, "quantity", lines, "name", "Todos"));
        byCategory.forEach(out::add);
        return out;
    }

    // ---- checkout ----

    /** The shops' time zone: delivery windows are 9-13, 13-17 and 17-21 there. */
    static final ZoneId ZONE = ZoneId.of("America/Lima");

    /** Delivery windows of the next days as {start, end}, the first starting at least `leadHours` from now. */
    static List<ZonedDateTime[]> windows(int leadHours) {
        List<ZonedDateTime[]> out = new ArrayList<>();
        ZonedDateTime earliest = ZonedDateTime.now(ZONE).plusHours(leadHours);
        for (int day = 0; day < 4; day++)
            for (int hour : new int[] {9, 13, 17}) {
                ZonedDateTime start = LocalDate.now(ZONE).plusDays(day).atTime(hour, 0).atZone(ZONE);
                if (start.isAfter(earliest)) out.add(new ZonedDateTime[] {start, start.plusHours(4)});
            }
        return out;
    }

    static String iso(ZonedDateTime t) {
        return t.withZoneSameInstant(ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'"));
    }

    /** A window time as the app shows it: the shops' local time, written as UTC (the app reads windows in UTC). */
    static String local(ZonedDateTime t) {
        return iso(t.withZoneSameInstant(ZONE).withZoneSameLocal(ZoneOffset.UTC));
    }

    private JsonObject deliveryMethod(String id, String name, double cost, JsonObject store, int lead) {
        Map<String, List<JsonObject>> byDay = new LinkedHashMap<>();
        for (ZonedDateTime[] w : windows(lead))
            byDay.computeIfAbsent(w[0].toLocalDate().toString(), k -> new ArrayList<>())
                    .add(o("startDate", local(w[0]), "endDate", local(w[1]), "price", cost, "listPrice", cost, "tax", 0, "shippingCost", cost,
                            "slaId", id, "slaName", name, "isExpress", false));
        List<JsonObject> days = new ArrayList<>();
        byDay.forEach((day, ws) -> days.add(o("date", local(LocalDate.parse(day).atStartOfDay(ZONE)), "deliveryWindows", ws)));
        return o("id", id, "name", name, "shippingCost", money(cost), "address", store == null ? null : str(store, "address"),
                "location", store == null ? null : o("latitude", num(store, "lat"), "longitude", num(store, "lng")),
                "phoneNumber", store == null ? null : str(store, "phoneNumber"), "startDate", null, "endDate", null,
                "availableDeliveryWindows", days, "storeId", store == null ? null : str(store, "storeId"),
                "salesChannel", store == null ? null : str(store, "salesChannel"));
    }

    /** Home delivery where a store covers the cart's address; pickup at each store of the cart's sales channel. */
    private List<JsonObject> deliveryConfigurations(Cart c) {
        List<JsonObject> configs = new ArrayList<>();
        JsonObject covering = c.address == null ? null : Addresses.coveringStore(s, c.address);
        if (covering != null) {
            double cost = isPrime(c) ? 0 : s.shippingCost(itemsTotal(c));
            configs.add(o("type", "ED", "deliveryMethods", a(deliveryMethod("delivery-" + str(covering, "storeId"), "Despacho a domicilio", cost, covering, 2))));
        }
        List<JsonObject> pickups = new ArrayList<>();
        for (JsonObject st : s.stores())
            if (str(st, "salesChannel").equals(c.salesChannel)) pickups.add(deliveryMethod("pickup-" + str(st, "storeId"), "Recojo en " + str(st, "name"), 0, st, 1));
        if (!pickups.isEmpty()) configs.add(o("type", "RT", "deliveryMethods", pickups));
        return configs;
    }

    private JsonObject profile(Cart c) {
        JsonObject u = s.cartOwner(c);
        JsonObject p = c.profile != null ? c.profile : new JsonObject();
        String first = p.has("name") ? str(p, "name") : str(u, "firstName"), last = p.has("lastName") ? str(p, "lastName") : str(u, "lastName");
        return o("lastName", last, "documentType", p.has("documentType") ? (int) num(p, "documentType") : (int) num(u, "documentType"),
                "document", p.has("documentNumber") ? str(p, "documentNumber") : str(u, "document"), "firstName", first,
                "phone", p.has("phone") ? str(p, "phone") : str(u, "phoneNumber"), "email", u == null ? str(p, "email") : str(u, "email"),
                "cardBonusBase", str(p, "cardBonusBase"), "editableCardBonus", str(p, "editableCardBonus"),
                "corporateDocument", str(p, "corporateDocument"), "corporateName", str(p, "corporateName"), "corporatePhone", "",
                "isCorporate", bool(p, "isCorporate"));
    }

    private JsonArray paymentSystems() {
        JsonArray out = new JsonArray();
        for (JsonObject ps : objs(arr(s.seed, "paymentSystems"))) out.add(ps);
        return out;
    }

    private JsonObject selectedPayment(String paymentSystemId) {
        for (JsonObject ps : objs(arr(s.seed, "paymentSystems"))) {
            if (str(ps, "id").equals(paymentSystemId)) return o("group", str(ps, "groupName"), "name", str(ps, "paymentSystemName"), "description", str(ps, "description"), "id", paymentSystemId);
            for (JsonObject ap : objs(arr(ps, "availablePayments")))
                if (str(ap, "id").equals(paymentSystemId) || str(ap, "paymentSystem").equals(paymentSystemId))
                    return o("group", str(ps, "groupName"), "name", str(ap, "paymentSystemName"), "description", str(ap, "description"), "id", str(ap, "id"));
        }
        return null;
    }

    /** The app's CheckoutDataResponse for a cart. */
    JsonObject checkoutData(Cart c) {
        JsonObject u = s.cartOwner(c);
        JsonObject address = c.address != null ? c.address : u != null && u.has("defaultAddress") ? obj(u, "defaultAddress") : null;
        if (c.address == null && address != null) c.address = address.deepCopy();
        JsonObject selected = null;
        if (c.delivery != null)
            selected = o("id", str(c.delivery, "id"), "name", str(c.delivery, "name"), "startDate", str(c.delivery, "startDate"),
                    "endDate", str(c.delivery, "endDate"), "type", c.deliveryType);
        JsonObject seller = o("type", "FOOD", "seller", "1", "items", items(c, s.origin), "selectedSla", c.delivery == null ? "" : str(c.delivery, "id"),
                "deliveryConfigurations", deliveryConfigurations(c), "selectedDeliveryMethod", selected);
        JsonObject totalizer = totalizer(c);
        JsonObject payment = c.payment == null ? null
                : o("id", str(c.payment, "id"), "description", str(c.payment, "description"), "groupName", str(c.payment, "group"),
                "paymentSystemName", str(c.payment, "name"), "paymentSelected", o("id", str(c.payment, "id"), "type", str(c.payment, "group"),
                        "name", str(c.payment, "name"), "openTextField", ""));
        return o("orderId", c.id, "salesChannel", c.salesChannel, "countryCode", "PER", "shoppingCartType", "FOOD",
                "itemsQuantity", c.lines.size(), "address", address, "clientProfileData", profile(c),
                "availableAddresses", u == null ? new JsonArray() : arr(u, "addresses"), "sellerConfigurationOrders", a(seller),
                "totalizer", totalizer, "totalizerMega", null, "paymentSystems", paymentSystems(), "paymentData", payment,
                "messages", new JsonArray(), "receiverOrder", c.receiver == null ? null : receiverOrder(c),
                "paymentAmounts", a(o("orderType", "FOOD", "amount", num(totalizer, "totalToPay"))), "hasTCencoPrice", false);
    }

    private JsonObject receiverOrder(Cart c) {
        return o("orderId", c.id, "firstName", str(c.receiver, "firstName"), "lastName", str(c.receiver, "lastName"),
                "documentType", (int) num(c.receiver, "documentType"), "document", str(c.receiver, "document"));
    }

    /** Onboarding (REGISTER_USER) reads a plain acknowledgement; every other caller reads the checkout data. */
    private Reply selectAddress(Req r) {
        Cart c = cartOf(r);
        JsonObject in = r.body;
        JsonObject address = Addresses.normalized(in, str(in, "addressId"));
        JsonObject store = Addresses.coveringStore(s, address);
        if (store == null && c.deliveryType.equals("ED")) throw new ApiError(400, "Dirección fuera de la zona de reparto");
        c.address = address;
        if (store != null && (bool(in, "updateSalesChannel") || r.q("salesChannel").isEmpty())) c.salesChannel = str(store, "salesChannel");
        c.delivery = null;
        for (JsonObject config : deliveryConfigurations(c)) // the preferred method, with its earliest window, is the one the answer names
            if (str(config, "type").equals(c.deliveryType)) {
                JsonObject m = objs(arr(config, "deliveryMethods")).get(0);
                choose(c, config, m, objs(arr(objs(arr(m, "availableDeliveryWindows")).get(0), "deliveryWindows")).get(0));
            }
        return r.q("requestSource").equals("REGISTER_USER") ? ok("Dirección seleccionada") : ok(checkoutData(c));
    }

    private Reply deliveryMethod(Req r) {
        Cart c = cartOf(r);
        JsonObject sel = obj(objs(arr(r.body, "sellerConfigurationOrders")).stream().findFirst().orElse(new JsonObject()), "selectedDeliveryMethod");
        String id = str(sel, "id");
        JsonObject window = obj(sel, "selectedDeliveryWindow");
        for (JsonObject config : deliveryConfigurations(c))
            for (JsonObject m : objs(arr(config, "deliveryMethods"))) {
                if (!str(m, "id").equals(id)) continue;
                for (JsonObject day : objs(arr(m, "availableDeliveryWindows")))
                    for (JsonObject w : objs(arr(day, "deliveryWindows")))
                        if (sameInstant(str(w, "startDate"), str(window, "startDate"))) {
                            choose(c, config, m, w);
                            return ok(checkoutData(c));
                        }
            }
        throw new ApiError(400, "Método o ventana de entrega no disponible");
    }

    private static void choose(Cart c, JsonObject config, JsonObject m, JsonObject w) {
        c.deliveryType = str(config, "type");
        c.delivery = o("id", str(m, "id"), "name", str(m, "name"), "startDate", str(w, "startDate"), "endDate", str(w, "endDate"),
                "storeId", str(m, "storeId"), "price", num(w, "price"));
    }

    private static boolean sameInstant(String a, String b) {
        try {
            return instant(a).equals(instant(b));
        } catch (RuntimeException e) {
            return a.equals(b);
        }
    }

    /** A stamp with Z, an offset (the app sends +00:00) or no zone (read as UTC). */
    private static java.time.Instant instant(String t) {
        return t.matches(".*(Z|[+-]\\d\\d:\\d\\d)$") ? java.time.OffsetDateTime.parse(t).toInstant() : java.time.Instant.parse(t + "Z");
    }

    private Reply personalInformation(Req r) {
        Cart c = cartOf(r);
        if (str(r.body, "name").isBlank() || str(r.body, "documentNumber").isBlank()) throw new ApiError(400, "Faltan nombre o documento");
        c.profile = r.body.deepCopy();
        return ok(checkoutData(c));
    }

    private Reply receiver(Req r) {
        Cart c = cartOf(r);
        c.receiver = r.body.deepCopy();
        return ok(checkoutData(c));
    }

    private Reply paymentSystem(Req r) {
        Cart c = cartOf(r);
        JsonObject chosen = selectedPayment(str(r.body, "paymentSystemId"));
        if (chosen == null) throw new ApiError(400, "Medio de pago no disponible");
        c.payment = chosen;
        return ok(checkoutData(c));
    }

    // ---- placing orders ----

    /** Checks the cart can become an order and turns it into one: stock is taken, the cart is emptied. */
    JsonObject placeOrder(Cart c, String paidBy) {
        if (c.lines.isEmpty()) throw new ApiError(400, "El carrito está vacío");
        if (c.delivery == null) throw new ApiError(400, "Elige un método y horario de entrega");
        if (c.payment == null) throw new ApiError(400, "Elige un medio de pago");
        for (Map.Entry<String, JsonObject> e : c.lines.entrySet())
            if (s.units(e.getKey(), c.salesChannel) < num(e.getValue(), "quantity"))
                throw new ApiError(409, "Stock insuficiente de " + str(s.productBySku(e.getKey()), "name"));
        JsonObject u = s.cartOwner(c);
        String group = s.nextId("G");
        JsonObject totalizer = totalizer(c);
        List<JsonObject> items = items(c, s.origin);
        c.lines.forEach((sku, line) -> s.addUnits(sku, c.salesChannel, -(int) num(line, "quantity")));
        JsonObject address = c.deliveryType.equals("RT") ? storeAddress(str(c.delivery, "storeId")) : c.address;
        JsonObject order = o("orderId", group + "-01", "orderGroup", group, "userEmail", u == null ? str(c.profile, "email") : str(u, "email"),
                "salesChannel", c.salesChannel, "state", "payment-approved", "value", num(totalizer, "totalToPay"), "items", items,
                "totalizer", totalizer, "clientProfileData", profile(c), "address", address, "deliveryType", c.deliveryType,
                "delivery", c.delivery, "payment", c.payment, "paidBy", paidBy, "coupon", c.coupon, "gift", c.gift,
                "receiver", c.receiver == null ? null : receiverOrder(c), "creationDate", iso(ZonedDateTime.now(ZoneOffset.UTC)));
        s.orders.add(order);
        c.lines.clear();
        c.coupon = "";
        c.gift = null;
        c.delivery = null;
        c.payment = null;
        c.receiver = null;
        System.out.println("[stand-in] order " + group + " placed, " + money(num(totalizer, "totalToPay")) + " by " + paidBy);
        return order;
    }

    private JsonObject storeAddress(String storeId) {
        for (JsonObject st : s.stores())
            if (str(st, "storeId").equals(storeId))
                return Addresses.normalized(o("street", str(st, "address"), "addressName", str(st, "name"), "addressType", "pickup",
                        "latitude", str(st, "lat"), "longitude", str(st, "lng")), "store-" + storeId);
        return null;
    }

    /** The app's ProcessTransactionResponse for an order group; the payment's icon is a placeholder image served under /img/. */
    JsonObject summary(String group, String origin) {
        JsonObject o = s.order(group);
        JsonObject d = obj(o, "delivery");
        JsonObject summary = o("orderId", str(o, "orderId"), "orderGroup", str(o, "orderGroup"), "salesChannel", str(o, "salesChannel"),
                "state", str(o, "state"), "value", num(o, "value"), "items", arr(o, "items"), "seller", "1",
                "totals", arr(obj(o, "totalizer"), "totals"), "totalizer", obj(o, "totalizer"), "clientProfileData", obj(o, "clientProfileData"),
                "address", obj(o, "address"), "deliveryInfo", o("selectedDeliveryMethod", str(o, "deliveryType")),
                "paymentInfo", o("paymentType", str(obj(o, "payment"), "group"), "paymentName", str(obj(o, "payment"), "name"),
                        "icon", origin + "/img/pay-" + Catalog.slug(str(obj(o, "payment"), "group")) + ".png", "url", ""),
                "isCompleted", true, "creationDate", noZone(str(o, "creationDate")), "shippingStartDate", noZone(str(d, "startDate")),
                "shippingEndDate", noZone(str(d, "endDate")));
        return o("totalizer", obj(o, "totalizer"), "summaryOrders", a(summary), "messages", new JsonArray());
    }

    /** The summary's dates are UTC without the zone letter: the app adds it (PaymentOnlineViewModel.getFindSummaryOrder). */
    private static String noZone(String utc) {
        return utc.endsWith("Z") ? utc.substring(0, utc.length() - 1) : utc;
    }

    /** Cash and pay-on-delivery orders are placed here; a card goes through the payment page, a wallet needs its authorization. */
    private Reply processTransaction(Req r) {
        Cart c = s.cart(str(r.body, "orderId").isEmpty() ? r.header("orderId") : str(r.body, "orderId"), "");
        if (c.payment == null) throw new ApiError(400, "Elige un medio de pago");
        String paidBy = str(c.payment, "group");
        if (WALLET.equals(str(c.payment, "description"))) {
            JsonObject auth = s.payments.get("wallet-auth:" + c.id);
            if (auth == null) throw new ApiError(402, "Pago con billetera no autorizado");
            s.payments.remove("wallet-auth:" + c.id);
            paidBy = "wallet";
        } else if (CARD_GROUP.equals(str(c.payment, "group"))) {
            throw new ApiError(402, "El pago con tarjeta se hace en la página de pago");
        }
        double expected = num(totalizer(c), "totalToPay");
        if (r.body.has("value") && Math.abs(num(r.body, "value") - expected) > 0.01)
            throw new ApiError(409, "El total cambió: S/ " + money(expected));
        return ok(summary(str(placeOrder(c, paidBy), "orderGroup"), r.origin));
    }

    // ---- card payment page (billing: declined unless a test approved card payments) ----

    private Reply payOnline(Req r) {
        Cart c = cartOf(r);
        if (c.payment == null || !CARD_GROUP.equals(str(c.payment, "group"))) throw new ApiError(400, "Elige pago con tarjeta");
        String token = s.nextId("PAY");
        s.payments.put(token, o("cart", c.id, "amount", num(totalizer(c), "totalToPay")));
        return ok(o("url", r.origin + "/pay/" + token, "domain", r.origin.replaceFirst("^https?://", "").replaceFirst(":\\d+$", ""),
                "buttonToProcess", "standin-pay", "tagsIds", a("standin-header"), "classNameTags", new JsonArray()));
    }

    private Reply payPage(Req r) {
        JsonObject p = s.payments.get(r.param(0));
        if (p == null) return StandInServer.text(404, "text/html; charset=utf-8", "<html><body>Pago no encontrado</body></html>");
        return StandInServer.text(200, "text/html; charset=utf-8", "<html><body><h3 id='standin-header'>Pago con tarjeta (stand-in)</h3>"
                + "<p>Total: S/ " + money(num(p, "amount")) + "</p><form method='post'>"
                + "<input name='card' placeholder='Número de tarjeta'><input name='exp' placeholder='MM/AA'><input name='cvv' placeholder='CVV'>"
                + "<button id='standin-pay' type='submit'>Pagar</button></form></body></html>");
    }

    private Reply payPost(Req r) {
        JsonObject p = s.payments.get(r.param(0));
        if (p == null) return StandInServer.text(404, "text/html; charset=utf-8", "<html><body>Pago no encontrado</body></html>");
        // The card number, expiry and CVV posted from the form are never read here, so the
        // card-approval flag alone decides the outcome, unlike a real card issuer, which checks
        // the card details it is sent.
        if (!s.cardPaymentsApproved)
            return StandInServer.text(200, "text/html; charset=utf-8", "<html><body><p id='declined'>Pago rechazado por el emisor de la tarjeta.</p>"
                    + "<a href='/pay/" + r.param(0) + "'>Intentar de nuevo</a></body></html>");
        Cart c = s.cart(str(p, "cart"), "");
        JsonObject order = placeOrder(c, "card");
        p.addProperty("orderGroup", str(order, "orderGroup"));
        Reply redirect = StandInServer.text(303, "text/html; charset=utf-8", "");
        redirect.headers.put("Location", "/pay/" + r.param(0) + "/done?og=" + str(order, "orderGroup"));
        return redirect;
    }

    /** Approved only where this payment went through (card payments approved by the test, and an order placed). */
    private Reply payDone(Req r) {
        JsonObject p = s.payments.get(r.param(0));
        if (p == null) return StandInServer.text(404, "text/html; charset=utf-8", "<html><body>Pago no encontrado</body></html>");
        return StandInServer.text(200, "text/html; charset=utf-8", str(p, "orderGroup").isEmpty()
                ? "<html><body><p id='declined'>Pago rechazado por el emisor de la tarjeta.</p></body></html>"
                : "<html><body><p id='paid'>Pago aprobado</p></body></html>");
    }

    // ---- wallet (billing: declined unless a test approved wallet payments) ----

    private static ApiError walletDeclined(String why) {
        return new ApiError(400, why, o("data", o("YAPE_ACTION_DESCRIPTION", "Operación denegada", "YAPE_MESSAGE", why)));
    }

    private static JsonObject walletHeader() {
        return o("ecoreTransactionDate", System.currentTimeMillis(), "ecoreTransactionUUID", java.util.UUID.randomUUID().toString(), "millis", 120);
    }

    private Reply walletTransaction(Req r) {
        Cart c = cartOf(r);
        JsonObject yape = obj(r.body, "yape"), order = obj(r.body, "order");
        // Only the shape of the phone number and the code is checked here, and approval then
        // depends on the wallet-approval flag alone, unlike a real wallet service, which checks
        // the code against the payer's account.
        if (!str(yape, "otp").matches("\\d{6}") || !str(yape, "phoneNumber").matches("9\\d{8}")) throw walletDeclined("Celular o código de aprobación inválido");
        if (!s.walletPaymentsApproved) throw walletDeclined("Pago con Yape rechazado");
        String token = s.nextId("YTK");
        double amount = num(totalizer(c), "totalToPay");
        s.payments.put(token, o("cart", c.id, "amount", amount));
        return ok(o("errorCode", 0, "header", walletHeader(), "order", o("amount", amount, "currency", "PEN", "installment", 0,
                "purchaseNumber", str(order, "purchaseNumber")), "responseCode", 0, "responseMessage", "Aprobado",
                "data", o("YAPE_TRX_TOKEN", token, "YAPE_ID", token, "YAPE_ACTION_CODE", "000", "YAPE_ACTION_DESCRIPTION", "Aprobado",
                        "YAPE_MESSAGE", "Aprobado", "MERCHANT", "", "TERMINAL", "", "TRANSACTION_DATE", iso(ZonedDateTime.now(ZoneOffset.UTC)))));
    }

    private Reply walletAuthorization(Req r) {
        Cart c = cartOf(r);
        JsonObject order = obj(r.body, "order");
        JsonObject trx = s.payments.get(str(order, "tokenId"));
        if (!s.walletPaymentsApproved || trx == null || !str(trx, "cart").equals(c.id)) throw walletDeclined("Autorización rechazada");
        double amount = num(totalizer(c), "totalToPay");
        if (Math.abs(num(trx, "amount") - amount) > 0.01) throw walletDeclined("El monto no coincide");
        String signature = s.nextId("SIG");
        s.payments.remove(str(order, "tokenId"));
        s.payments.put("wallet-auth:" + c.id, o("signature", signature, "amount", amount));
        String now = iso(ZonedDateTime.now(ZoneOffset.UTC));
        JsonObject dataMap = new JsonObject();
        for (String k : new String[] {"ADQUIRENTE", "BRAND", "BRAND_ACTION_CODE", "BRAND_HOST_DATE_TIME", "BRAND_NAME", "CARD", "CARD_TYPE",
                "CVV2_VALIDATION_RESULT", "ECI", "ECI_DESCRIPTION", "ID_RESOLUTOR", "ID_UNICO", "MERCHANT", "PROCESS_CODE", "TERMINAL", "TRACE_NUMBER", "YAPE_ID"})
            dataMap.addProperty(k, "");
        dataMap.addProperty("ACTION_CODE", "000");
        dataMap.addProperty("ACTION_DESCRIPTION", "Aprobado");
        dataMap.addProperty("AMOUNT", money(amount));
        dataMap.addProperty("AUTHORIZATION_CODE", signature);
        dataMap.addProperty("CURRENCY", "PEN");
        dataMap.addProperty("SIGNATURE", signature);
        dataMap.addProperty("STATUS", "Authorized");
        dataMap.addProperty("TRANSACTION_DATE", now);
        dataMap.addProperty("TRANSACTION_ID", signature);
        return ok(o("dataMap", dataMap, "errorCode", 0, "fulfillment", o("captureType", "manual", "channel", "mobile", "countable", true,
                "fastPayment", false, "merchantId", "", "signature", signature, "terminalId", ""), "header", walletHeader(),
                "order", o("actionCode", "000", "amount", amount, "authorizationCode", signature, "authorizedAmount", money(amount), "currency", "PEN",
                        "installment", 0, "purchaseNumber", str(order, "purchaseNumber"), "tokenId", str(order, "tokenId"), "traceNumber", signature,
                        "transactionDate", now, "transactionId", signature), "responseCode", 0));
    }

    private Reply walletVoid(Req r) {
        Cart c = cartOf(r);
        JsonObject auth = s.payments.get("wallet-auth:" + c.id);
        if (auth == null || !str(auth, "signature").equals(r.q("signature"))) throw walletDeclined("No hay autorización que anular");
        s.payments.remove("wallet-auth:" + c.id);
        String now = iso(ZonedDateTime.now(ZoneOffset.UTC));
        JsonObject dataMap = new JsonObject();
        for (String k : new String[] {"ADQUIRENTE", "CARD", "MERCHANT", "ORIGINAL_TRACE", "PROCESS_CODE", "TERMINAL", "TRACE_NUMBER"}) dataMap.addProperty(k, "");
        dataMap.addProperty("ACTION_CODE", "000");
        dataMap.addProperty("AMOUNT", money(num(auth, "amount")));
        dataMap.addProperty("CURRENCY", "PEN");
        dataMap.addProperty("ORIGINAL_DATETIME", now);
        dataMap.addProperty("STATUS", "Voided");
        dataMap.addProperty("TRANSACTION_DATE", now);
        dataMap.addProperty("TRANSACTION_ID", r.q("signature"));
        return ok(o("dataMap", dataMap, "errorCode", 0, "fulfillment", o("captureType", "manual", "channel", "mobile", "countable", true,
                "fastPayment", false, "merchantId", "", "signature", r.q("signature"), "terminalId", ""), "header", walletHeader(),
                "order", o("actionCode", "000", "amount", num(auth, "amount"), "authorizationCode", r.q("signature"), "installment", 0,
                        "originalDateTime", now, "originalTraceNumber", r.q("signature"), "traceNumber", r.q("signature"),
                        "transactionDate", now, "transactionId", r.q("signature")), "responseCode", 0));
    }
}
