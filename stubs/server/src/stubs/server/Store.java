/*
 * Stand-in server (stubs/): the in-memory state of the stand-in for the app's own servers
 * (users and sessions, carts, orders, lists, stock...), seeded from stubs/server/seed.json, and the
 * session token (a signed three-part JWT carrying the claims the app decodes).
 */
package stubs.server;

import static stubs.server.Req.*;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Store {
    /** An answer that is not success: the code goes in internalCode and, from 400 on, the HTTP status. */
    static final class ApiError extends RuntimeException {
        final int code;
        final Object payload;

        ApiError(int code, String message) {
            this(code, message, message);
        }

        ApiError(int code, String message, Object payload) {
            super(message);
            this.code = code;
            this.payload = payload;
        }
    }

    /** One cart (the app's orderFormId / orderId). */
    static final class Cart {
        final String id;
        String salesChannel;
        String owner = "";
        final Map<String, JsonObject> lines = new LinkedHashMap<>(); // sku -> {quantity, note, substituteType, seller, gift...}
        String coupon = "";
        int substituteType = 1;
        JsonObject gift;
        JsonObject address;
        JsonObject profile;
        JsonObject receiver;
        String deliveryType = "ED";
        JsonObject delivery; // chosen method and window
        JsonObject payment; // chosen payment system

        Cart(String id, String salesChannel) {
            this.id = id;
            this.salesChannel = salesChannel;
        }
    }

    final JsonObject seed;
    final Map<String, JsonObject> users = new LinkedHashMap<>(); // email -> user (claims + "_" private fields)
    final Map<String, String> codes = new HashMap<>(); // email -> last verification code
    final Map<String, Cart> carts = new HashMap<>();
    final List<JsonObject> orders = new ArrayList<>();
    final Map<String, JsonObject> lists = new LinkedHashMap<>(); // listId -> {listId, name, userId, skus}
    final Map<String, Map<String, Integer>> stock = new HashMap<>(); // sku -> salesChannel -> units
    final Map<String, Integer> searches = new LinkedHashMap<>();
    final List<JsonObject> ratings = new ArrayList<>();
    final List<JsonElement> promotionEvents = new ArrayList<>();
    final List<JsonObject> sdkEvents = new ArrayList<>(); // as the embedded SDK's dataset host received them
    final List<JsonObject> notifications = new ArrayList<>();
    final Map<String, JsonObject> payments = new HashMap<>(); // pay token -> {orderId, user}
    final Map<String, JsonObject> primeCards = new HashMap<>(); // email -> {cards}
    /** Scheme, host and port the app reaches this server on, for the image and page URLs it is given. */
    String origin = "http://127.0.0.1:8089";
    boolean cardPaymentsApproved;
    boolean walletPaymentsApproved;
    int userUpdateCode = 200; // users/update answers this internal code; 200 updates
    private final byte[] key = new byte[32];
    private int sequence = 1000;

    Store(JsonObject seed) {
        this.seed = seed;
        new SecureRandom().nextBytes(key);
        for (JsonObject p : products()) {
            Map<String, Integer> perChannel = new HashMap<>();
            for (Map.Entry<String, JsonElement> e : obj(p, "stock").entrySet()) perChannel.put(e.getKey(), e.getValue().getAsInt());
            stock.put(str(p, "sku"), perChannel);
        }
        for (JsonObject u : objs(arr(seed, "users"))) {
            JsonObject user = newUser(str(u, "email"), str(u, "firstName"), str(u, "lastName"), encrypt(str(u, "password")));
            for (String k : u.keySet()) if (!k.equals("password") && !k.equals("email")) user.add(k, u.get(k));
            if (user.has("defaultAddress")) user.add("defaultAddress", addAddress(user, user.getAsJsonObject("defaultAddress")).deepCopy());
        }
    }

    static JsonObject loadSeed(Path file) throws Exception {
        if (file != null && Files.exists(file)) return JsonParser.parseString(Files.readString(file)).getAsJsonObject();
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json not found; pass -Dstandin.seed=<path>");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    synchronized String nextId(String prefix) {
        return prefix + (++sequence);
    }

    // ---- catalogue data ----

    List<JsonObject> products() {
        return objs(arr(seed, "products"));
    }

    JsonObject productBySku(String sku) {
        for (JsonObject p : products()) if (str(p, "sku").equals(sku)) return p;
        return null;
    }

    List<JsonObject> stores() {
        return objs(arr(seed, "stores"));
    }

    String defaultSalesChannel() {
        return str(stores().get(0), "salesChannel");
    }

    int units(String sku, String salesChannel) {
        Integer n = stock.getOrDefault(sku, Map.of()).get(salesChannel);
        return n == null ? 0 : n;
    }

    void addUnits(String sku, String salesChannel, int delta) {
        stock.computeIfAbsent(sku, s -> new HashMap<>()).merge(salesChannel, delta, Integer::sum);
    }

    /** The store whose coordinates lie nearest; with maxKm > 0, null when none is that close. */
    JsonObject nearestStore(double lat, double lng, double maxKm) {
        JsonObject best = null;
        double bestKm = Double.MAX_VALUE;
        for (JsonObject s : stores()) {
            double km = km(lat, lng, num(s, "lat"), num(s, "lng"));
            if (km < bestKm) {
                bestKm = km;
                best = s;
            }
        }
        return maxKm > 0 && bestKm > maxKm ? null : best;
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.asin(Math.sqrt(h));
    }

    // ---- users and sessions ----

    /** The opaque form the app logs in with (users/encripter): a salted SHA-256, base64url. */
    static String encrypt(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(("standin:" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject newUser(String email, String firstName, String lastName, String encryptedPassword) {
        String id = nextId("U");
        JsonObject u = o("userProfileId", id, "id", id, "email", email, "firstName", firstName, "lastName", lastName,
                "document", "", "documentType", 1, "phoneNumber", "", "salesChannel", defaultSalesChannel(),
                "store", "", "deliveryMode", "ED", "userIdMd5", md5(email), "orderId", nextId("OF"),
                "addresses", new JsonArray(), "favorites", o("categories", new JsonArray()),
                "prime", o("isPrime", false, "wasPrime", false, "likePrime", false, "expiration", 0, "id", ""),
                "regionId", "", "modified", false, "creationDate", java.time.Instant.now().toString(),
                "isAcceptedTermsPrivacy", false, "isAcceptedAdditionalPurposes", false,
                "_password", encryptedPassword);
        users.put(email.toLowerCase(), u);
        return u;
    }

    static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    JsonObject userByEmail(String email) {
        return email == null ? null : users.get(email.toLowerCase());
    }

    /** A user named by e-mail, profile id or its md5 id. */
    JsonObject userById(String id) {
        if (id == null || id.isEmpty()) return null;
        JsonObject u = userByEmail(id);
        if (u != null) return u;
        for (JsonObject x : users.values())
            if (id.equals(str(x, "userProfileId")) || id.equals(str(x, "userIdMd5")) || id.equals(str(x, "document"))) return x;
        return null;
    }

    /** The user a request acts for: its session token, else a user id or e-mail it names. */
    JsonObject user(Req r, boolean required) {
        JsonObject u = null;
        String token = r.arg("tokenjwt", "tokenJwt", "userData");
        if (token.isEmpty() && r.header("Authorization").startsWith("Bearer ")) token = r.header("Authorization").substring(7);
        if (!token.isEmpty()) u = userByEmail(str(claims(token), "email"));
        if (u == null) u = userById(r.arg("userId", "email", "userEmail", "dni", "documentId"));
        if (u == null && required) throw new ApiError(401, "Sesión no válida");
        return u;
    }

    /**
     * Whether a request is for a Prime member: the user it names decides; one that names none carries only the app's
     * claim, which holds only while the server has a Prime member (a test's setPrime).
     */
    boolean prime(Req r, boolean claimed) {
        JsonObject u = user(r, false);
        if (u != null) return bool(obj(u, "prime"), "isPrime");
        return claimed && users.values().stream().anyMatch(x -> bool(obj(x, "prime"), "isPrime"));
    }

    /** The seed's shipping for an order of this value: free from its floor up. */
    double shippingCost(double itemsTotal) {
        JsonObject ship = obj(seed, "shipping");
        return itemsTotal >= num(ship, "freeFrom") ? 0 : num(ship, "cost");
    }

    String token(JsonObject u) {
        JsonObject claims = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) if (!e.getKey().startsWith("_")) claims.add(e.getKey(), e.getValue());
        String first = str(u, "firstName"), last = str(u, "lastName");
        claims.addProperty("fullName", (first + " " + last).trim());
        claims.addProperty("displayName", first);
        // The user's store by the name the app matches in its store lists: the one of the user's sales channel.
        for (JsonObject st : stores()) if (str(st, "salesChannel").equals(str(u, "salesChannel"))) claims.addProperty("store", str(st, "name"));
        claims.add("cookies", a(o("name", "standin_user", "value", str(u, "userProfileId")), o("name", "standin_cart", "value", str(u, "orderId"))));
        long now = System.currentTimeMillis() / 1000;
        claims.addProperty("iat", now);
        claims.addProperty("exp", now + 30 * 24 * 3600);
        return jwt(claims);
    }

    String jwt(JsonObject claims) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String head = b64.encodeToString("{\"alg\":\"HS256\",\"typ\":\"JWT\"}".getBytes(StandardCharsets.UTF_8));
        String body = b64.encodeToString(claims.toString().getBytes(StandardCharsets.UTF_8));
        return head + "." + body + "." + b64.encodeToString(sign(head + "." + body));
    }

    /** The claims of a token this server signed; empty when the token is not one of ours. */
    JsonObject claims(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3) return new JsonObject();
        if (!MessageDigest.isEqual(Base64.getUrlDecoder().decode(parts[2]), sign(parts[0] + "." + parts[1]))) return new JsonObject();
        try {
            String json = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
            return JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A fresh six-digit code for an e-mail, kept for the check and printed to the log. */
    String newCode(String email, String why) {
        String code = String.format("%06d", new SecureRandom().nextInt(1_000_000));
        codes.put(email.toLowerCase(), code);
        System.out.println("[stand-in] " + why + " code for " + email + ": " + code);
        return code;
    }

    void checkCode(String email, String code) {
        String expected = codes.get(email.toLowerCase());
        if (expected == null || !expected.equals(code)) throw new ApiError(400, "Código inválido");
        codes.remove(email.toLowerCase());
    }

    /** Keeps an address in the user's book (by addressId, else by street and number) and returns the stored one. */
    JsonObject addAddress(JsonObject u, JsonObject address) {
        JsonArray book = arr(u, "addresses");
        String id = str(address, "addressId");
        for (JsonObject a : objs(book)) {
            boolean same = !id.isEmpty() ? id.equals(str(a, "addressId"))
                    : str(a, "street").equalsIgnoreCase(str(address, "street")) && str(a, "number").equals(str(address, "number"));
            if (same) {
                for (String k : address.keySet()) a.add(k, address.get(k));
                return a;
            }
        }
        JsonObject a = Addresses.normalized(address, id.isEmpty() ? nextId("A") : id);
        book.add(a);
        u.add("addresses", book);
        return a;
    }

    // ---- carts ----

    Cart cart(String id, String salesChannel) {
        String key = id == null || id.isEmpty() ? "guest" : id;
        Cart c = carts.computeIfAbsent(key, k -> new Cart(k, salesChannel.isEmpty() ? defaultSalesChannel() : salesChannel));
        if (!salesChannel.isEmpty()) c.salesChannel = salesChannel;
        return c;
    }

    /** The user whose cart this is (its orderId claim), or null for a guest or event cart. */
    JsonObject cartOwner(Cart c) {
        for (JsonObject u : users.values()) if (c.id.equals(str(u, "orderId")) || c.owner.equals(str(u, "email"))) return u;
        return null;
    }

    List<JsonObject> ordersOf(JsonObject u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : orders) if (str(o, "userEmail").equalsIgnoreCase(str(u, "email"))) out.add(o);
        return out;
    }

    JsonObject order(String id) {
        for (JsonObject o : orders) if (str(o, "orderId").equals(id) || str(o, "orderGroup").equals(id)) return o;
        throw new ApiError(404, "Pedido no encontrado");
    }
}
