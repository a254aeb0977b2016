/*
 * Stand-in server (stubs/): the Prime subscription host (/prime/api/v1/...), the promotions host's
 * event publishing (/promotions/api/v3/events/publish) and the embedded SDK's dataset host
 * (/melvalor/: appConfig and the event endpoint that answers with the home and cart content-zone
 * campaigns). Prime is a paid subscription: nobody becomes Prime here; only a test's own call
 * (StandInServer.setPrime) grants it.
 */
package stubs.server;

import static stubs.server.Req.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import stubs.server.StandInServer.Reply;
import stubs.server.Store.ApiError;

final class Prime {
    static final String TARGET_HOME = "app_home_recomendados_contentzone";
    static final String TARGET_CART = "app_cart_contentzone";
    private final Store s;
    private final SecretKey aes;
    private final SecureRandom random = new SecureRandom();

    Prime(Store s) {
        this.s = s;
        byte[] k = new byte[16];
        random.nextBytes(k);
        aes = new SecretKeySpec(k, "AES");
    }

    void routes(StandInServer r) {
        r.on("prime", "POST", "api/v1/user", this::register);
        r.on("prime", "POST", "api/v1/auth/login", this::login);
        r.on("prime", "POST", "api/v1/user/isPrime", this::isPrime);
        r.on("prime", "GET", "api/v1/user", req -> prime(true, userData(primeUser(req))));
        r.on("prime", "POST", "api/v1/auth/external/token", this::externalToken);
        r.on("prime", "POST", "api/v1/encrypt", this::encrypt);
        r.on("prime", "POST", "api/v1/auth/passwordrecover", this::recover);
        r.on("prime", "POST", "api/v1/auth/passwordconfirm", this::confirm);
        r.on("prime", "POST", "api/v1/coupon/validate", this::validateCoupon);
        r.on("prime", "GET", "api/v1/parameters", this::parameters);
        r.on("prime", "PUT", "api/v1/subscription/unsubscribe", this::unsubscribe);
        r.on("prime", "GET", "api/v1/user/cards", req -> prime(true, o("cards", cards(primeUser(req)))));
        r.on("prime", "DELETE", "api/v1/user/card", this::deleteCard);
        r.on("prime", "PUT", "api/v1/user/card", this::favoriteCard);
        r.on("prime", "PATCH", "api/v1/user/benefitsummary", this::benefitSummary);
        r.on("promotions", "POST", "api/v3/events/publish", this::publish);
        r.on("melvalor", "GET", "api/dataset/*/appConfig/**", this::appConfig);
        r.on("melvalor", "POST", "mr/dataset/*", this::events);
    }

    private static Reply prime(boolean success, Object data) {
        return StandInServer.json(200, o("success", success, "data", data));
    }

    private static Reply primeError(int status, String message) {
        return StandInServer.json(status, o("success", false, "data", null, "error", message, "message", message));
    }

    private static boolean isActive(JsonObject u) {
        return bool(obj(u, "prime"), "isPrime");
    }

    /** The user of a Prime access token (username claim) or of an app session token. */
    private JsonObject primeUser(Req r) {
        String auth = r.header("Authorization").replaceFirst("^Bearer\\s+", "");
        JsonObject claims = s.claims(auth);
        JsonObject u = s.userByEmail(str(claims, "username").isEmpty() ? str(claims, "email") : str(claims, "username"));
        if (u == null || num(claims, "exp") > 0 && num(claims, "exp") < System.currentTimeMillis() / 1000.0)
            throw new ApiError(401, "Token inválido o vencido");
        return u;
    }

    String seal(String text) throws Exception {
        byte[] iv = new byte[12];
        random.nextBytes(iv);
        Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
        c.init(Cipher.ENCRYPT_MODE, aes, new GCMParameterSpec(128, iv));
        byte[] out = c.doFinal(text.getBytes(StandardCharsets.UTF_8));
        return Base64.getUrlEncoder().withoutPadding().encodeToString(ByteBuffer.allocate(12 + out.length).put(iv).put(out).array());
    }

    String unseal(String sealed) {
        try {
            byte[] all = Base64.getUrlDecoder().decode(sealed);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.DECRYPT_MODE, aes, new GCMParameterSpec(128, all, 0, 12));
            return new String(c.doFinal(all, 12, all.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new ApiError(400, "Dato cifrado inválido");
        }
    }

    private Reply encrypt(Req r) throws Exception {
        if (r.header("api-token-encrypt").isEmpty()) return primeError(401, "Falta api-token-encrypt");
        return prime(true, seal(str(r.body, "str")));
    }

    /** Records the Prime profile of an existing store user; the subscription itself is not granted. */
    private Reply register(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "email"));
        if (u == null) return primeError(404, "Primero crea tu cuenta en la tienda");
        JsonObject profile = r.body.deepCopy();
        profile.remove("password");
        profile.remove("reCaptcha");
        u.add("_primeProfile", profile);
        if (!str(r.body, "phone").isEmpty()) u.addProperty("phoneNumber", str(r.body, "phone"));
        if (!str(r.body, "dni").isEmpty()) u.addProperty("document", str(r.body, "dni"));
        return prime(true, o("id", str(u, "userProfileId"), "email", str(u, "email"), "isPrime", isActive(u)));
    }

    private Reply login(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "email"));
        String pw = str(r.body, "password");
        if (u == null || !(str(u, "_password").equals(pw) || str(u, "_password").equals(Store.encrypt(pw))))
            return primeError(401, "Correo o contraseña incorrectos");
        return StandInServer.json(200, o("success", true, "data", accessToken(u)));
    }

    private String accessToken(JsonObject u) {
        long now = System.currentTimeMillis() / 1000;
        return s.jwt(o("username", str(u, "email"), "iat", now, "exp", now + 3600));
    }

    private Reply isPrime(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "email"));
        if (u == null) u = s.userById(str(r.body, "document"));
        boolean active = u != null && isActive(u);
        String msg = u == null ? "Usuario no registrado" : active ? "Suscripción Prime activa" : "Sin suscripción Prime";
        return StandInServer.json(200, o("success", true, "data", o("status", active ? 1 : 0, "role", u != null && u.has("_primeProfile") ? 1 : 0, "message", msg)));
    }

    private JsonObject userData(JsonObject u) {
        JsonObject p = obj(u, "prime"), profile = obj(u, "_primeProfile"), a = obj(u, "defaultAddress");
        JsonObject plan = obj(obj(obj(obj(s.seed, "remoteConfig"), "primeSuscription"), "app"), "setupInfoPrime");
        boolean active = isActive(u);
        String start = active ? day(num(p, "since")) : "", end = active ? day(num(p, "expiration")) : "";
        boolean trial = active && LocalDate.now().isBefore(LocalDate.parse(start).plusDays(freePeriod()));
        return o("error", false, "accepts_policies", bool(profile, "accepts_policies"), "address", str(a, "street") + " " + str(a, "number"),
                "bday", str(profile, "bday"), "benefit_end_date", end,
                "benefit_start_date", start, "card_bin", "", "card_last_digits", "", "card_brand", "", "city", str(a, "city"), "city_code", str(a, "postalCode"),
                "country", "PE", "departament", str(a, "state"), "dni", str(u, "document"), "dni_type", "DNI", "dni_type_code", (int) num(u, "documentType"),
                "email", str(u, "email"), "first_name", str(u, "firstName"), "fullname", (str(u, "firstName") + " " + str(u, "lastName")).trim(),
                "gender", "", "gender_reference", "", "id", str(u, "userProfileId"), "is_active", active, "last_name", str(u, "lastName"),
                "last_name_2", str(profile, "last_name_2"), "payment_date", end, "phone", str(u, "phoneNumber"), "status", active ? 2 : bool(p, "wasPrime") ? 6 : 0,
                "subscriptionDate", start, "subscription_period", active ? str(plan, "subscriptionPeriod") : "",
                "subscription_type", active ? trial ? "free" : "paid" : "",
                "unsubscribeDate", null, "role", u.has("_primeProfile") ? 1 : 0, "coupons", obj(profile, "coupons"), "refreshUser", false);
    }

    /** The day (yyyy-MM-dd) of an epoch second. */
    private static String day(double epochSecond) {
        return LocalDate.ofInstant(Instant.ofEpochSecond((long) epochSecond), ZoneId.systemDefault()).toString();
    }

    /** The free trial's days. */
    private int freePeriod() {
        return (int) num(obj(obj(s.seed, "remoteConfig"), "prime"), "free-period");
    }

    /** An access token for the user whose e-mail came sealed by api/v1/encrypt. */
    private Reply externalToken(Req r) {
        if (str(r.body, "client-id").isEmpty() || str(r.body, "client-secret").isEmpty()) return primeError(401, "Cliente no autorizado");
        JsonObject u = s.userByEmail(unseal(str(r.body, "email-user-encrypted")));
        if (u == null) return primeError(404, "Usuario no registrado");
        return StandInServer.json(200, o("success", true, "data", accessToken(u)));
    }

    private Reply recover(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "email"));
        if (u == null) return primeError(404, "Correo no registrado");
        s.newCode(str(u, "email"), "prime password");
        return StandInServer.json(200, o("success", true));
    }

    private Reply confirm(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "email"));
        if (u == null) return primeError(404, "Correo no registrado");
        try {
            s.checkCode(str(u, "email"), str(r.body, "code"));
        } catch (ApiError e) {
            return primeError(400, e.getMessage());
        }
        u.addProperty("_password", Store.encrypt(str(r.body, "password")));
        return StandInServer.json(200, o("success", true));
    }

    /**
     * A Prime coupon is valid when the seed knows it and it was not used by another document; applied to an active
     * member's profile it extends the subscription by its days, else it grants nothing by itself.
     */
    private Reply validateCoupon(Req r) {
        String code = str(r.body, "coupon");
        boolean known = false;
        for (JsonElement c : arr(obj(s.seed, "prime"), "coupons")) known |= c.getAsString().equalsIgnoreCase(code);
        JsonObject holder = null;
        for (JsonObject u : s.users.values()) if (code.equalsIgnoreCase(str(obj(u, "_primeProfile"), "coupon_code"))) holder = u;
        boolean valid = known && (holder == null || str(holder, "document").equals(str(r.body, "dni")));
        if (!valid) return StandInServer.json(400, o("success", false, "error", o("user_message",
                known ? "El cupón ya fue usado por otro cliente" : "El cupón no existe")));
        JsonObject u = s.userById(str(r.body, "dni"));
        if (bool(r.body, "persist") && u != null) {
            JsonObject profile = obj(u, "_primeProfile");
            profile.addProperty("coupon_code", code);
            u.add("_primeProfile", profile);
        }
        int days = freePeriod();
        LocalDate today = LocalDate.now();
        String ends = today.plusDays(days).toString();
        if (bool(r.body, "coupon_profile") && u != null && isActive(u)) {
            JsonObject p = obj(u, "prime"), profile = obj(u, "_primeProfile"), applied = obj(profile, "coupons");
            p.addProperty("expiration", (long) num(p, "expiration") + days * 86400L);
            applied.addProperty(code.toUpperCase(), true);
            profile.add("coupons", applied);
            u.add("_primeProfile", profile);
            ends = day(num(p, "expiration"));
        }
        JsonObject coupon = o("benefit_value", days, "code", code.toUpperCase(), "coupon_benefit_ended_at", ends,
                "created_at", today.toString(), "disabled", false, "dni", str(r.body, "dni"), "id", Math.abs(code.toUpperCase().hashCode()),
                "id_company_coupon", 1, "id_coupon_type", 1, "updated_at", today.toString(), "user_id", u == null ? null : str(u, "userProfileId"));
        return prime(true, o("success", true, "data", coupon));
    }

    private Reply parameters(Req r) {
        JsonArray data = arr(obj(obj(s.seed, "prime"), "parameters"), r.q("type"));
        return prime(data.size() > 0, o("code", data.size() > 0 ? 200 : 404, "data", data, "success", data.size() > 0));
    }

    private Reply unsubscribe(Req r) {
        JsonObject u = primeUser(r);
        if (!isActive(u)) return StandInServer.json(200, o("error", "No tienes una suscripción activa", "success", false));
        JsonObject p = obj(u, "prime");
        p.addProperty("isPrime", false);
        p.addProperty("wasPrime", true);
        return StandInServer.json(200, o("error", "", "success", true));
    }

    /** What the member got from Prime over the orders placed: shipping not paid, Prime savings, deliveries, a point per sol paid. */
    private Reply benefitSummary(Req r) {
        JsonObject u = primeUser(r);
        if (!isActive(u)) return primeError(403, "No tienes una suscripción activa");
        JsonArray purchases = new JsonArray();
        double saved = 0, shipping = 0;
        int shipped = 0, points = 0;
        for (JsonObject order : s.ordersOf(u)) {
            purchases.add(str(order, "orderId"));
            saved += num(obj(order, "totalizer"), "totalPrimeSaving");
            if (str(order, "deliveryType").equals("ED")) {
                shipped++;
                shipping += s.shippingCost(num(order, "value"));
            }
            points += (int) num(order, "value");
        }
        return prime(true, o("purchases", purchases, "summary", o("discounted", money(shipping), "points", points,
                "prime_discounts", (int) Math.round(saved), "shipped", shipped)));
    }

    private JsonArray cards(JsonObject u) {
        return arr(obj(u, "_primeProfile"), "cards");
    }

    private Reply deleteCard(Req r) {
        JsonObject u = primeUser(r);
        JsonArray kept = new JsonArray();
        for (JsonObject c : objs(cards(u))) if (!str(c, "cardId").equals(str(r.body, "cardId"))) kept.add(c);
        if (kept.size() == cards(u).size()) return primeError(404, "Tarjeta no encontrada");
        obj(u, "_primeProfile").add("cards", kept);
        return prime(true, o("cards", kept));
    }

    private Reply favoriteCard(Req r) {
        JsonObject u = primeUser(r);
        boolean found = false;
        for (JsonObject c : objs(cards(u))) {
            boolean fav = str(c, "cardId").equals(str(r.body, "cardId"));
            found |= fav;
            c.addProperty("isFavorite", fav);
        }
        return found ? prime(true, o("cards", cards(u))) : primeError(404, "Tarjeta no encontrada");
    }

    // ---- promotions host ----

    private Reply publish(Req r) {
        int n = arr(r.body, "impressions").size() + arr(r.body, "clicks").size() + arr(r.body, "purchases").size();
        if (r.header("Authorization").isEmpty() || n == 0) return StandInServer.json(400, o("status", "rejected"));
        s.promotionEvents.add(r.body);
        return StandInServer.json(200, o("status", "accepted:" + n));
    }

    // ---- embedded SDK's dataset host ----

    /** The SDK's server-side config: how long to keep it, and where to send events (this server). */
    private Reply appConfig(Req r) {
        String events = r.origin + "/melvalor/mr/dataset/" + r.param(0) + "?_ak=" + r.q("_ak");
        return StandInServer.json(200, o("configMaxAge", 3600, "urlEvents", events));
    }

    /** One answer per event; events of a context carry the content-zone campaigns for that context. */
    private Reply events(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject ev : objs(r.bodyArray)) {
            s.sdkEvents.add(ev);
            JsonArray campaigns = new JsonArray();
            String context = str(ev, ".ri");
            if (!context.isEmpty()) {
                JsonObject u = s.userByEmail(str(ev, "userId"));
                addCampaign(campaigns, context, TARGET_HOME, "Recomendados para ti", recommended(u), 1);
                addCampaign(campaigns, context, TARGET_CART, "Completa tu compra", complements(u), 0);
            }
            out.add(o("campaignResponses", campaigns));
        }
        return StandInServer.json(200, out);
    }

    private void addCampaign(JsonArray to, String context, String target, String title, List<String> skus, int position) {
        if (skus.isEmpty()) return;
        List<JsonObject> products = new ArrayList<>();
        for (String sku : skus) products.add(o("attributes", o("skuid", o("value", sku))));
        to.add(o("campaignName", title, "campaignId", "c-" + target, "routingId", context, "experienceId", "e-" + target,
                "experienceName", "standin", "userGroup", "Default",
                "mobileDataMessages", a(o("type", "evg_md", "id", "m-" + target, "targetName", target,
                        "dataMap", o("products", products, "title", title, "position", position)))));
    }

    /** What the user bought before, then the best-selling and best-discounted products, up to eight. */
    private List<String> recommended(JsonObject u) {
        Set<String> skus = new LinkedHashSet<>();
        if (u != null) for (JsonObject o : s.ordersOf(u)) for (JsonObject i : objs(arr(o, "items"))) skus.add(str(i, "skuId"));
        Catalog catalog = new Catalog(s);
        for (JsonObject p : catalog.sorted(catalog.sorted(s.products(), "OrderByBestDiscountDESC"), "OrderByTopSaleDESC")) skus.add(str(p, "sku"));
        return skus.stream().filter(sku -> s.units(sku, u == null ? s.defaultSalesChannel() : str(u, "salesChannel")) > 0).limit(8).toList();
    }

    /** Products from the categories of the user's cart that are not in it yet. */
    private List<String> complements(JsonObject u) {
        if (u == null) return List.of();
        Store.Cart c = s.carts.get(str(u, "orderId"));
        if (c == null || c.lines.isEmpty()) return List.of();
        Set<String> cats = new LinkedHashSet<>();
        for (String sku : c.lines.keySet()) cats.add(Catalog.path(str(s.productBySku(sku), "cat")).split("/")[0]);
        List<String> out = new ArrayList<>();
        for (JsonObject p : s.products())
            if (!c.lines.containsKey(str(p, "sku")) && cats.contains(Catalog.path(str(p, "cat")).split("/")[0]) && s.units(str(p, "sku"), c.salesChannel) > 0)
                out.add(str(p, "sku"));
        return out.subList(0, Math.min(6, out.size()));
    }
}
