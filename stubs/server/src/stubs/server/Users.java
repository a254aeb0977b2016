/*
 * Stand-in server (stubs/): users and sessions of the app's own API (users/...): password
 * encryption, sign-up with an e-mail code, login, password reset, token refresh, profile update,
 * default address, account deletion and event carts (orderFormId).
 */
package stubs.server;

import static stubs.server.Req.*;
import static stubs.server.StandInServer.ok;

import com.google.gson.JsonObject;
import java.util.Map;
import java.util.Set;
import stubs.server.StandInServer.Reply;
import stubs.server.Store.ApiError;

final class Users {
    private static final Set<String> SESSION_KEYS = Set.of("tokenjwt", "tokenJwt", "userId", "userData", "email");
    private static final Set<String> PROFILE_KEYS = Set.of("firstName", "lastName", "phoneNumber", "document", "documentType",
            "store", "salesChannel", "modified", "gender", "birthDate", "isAcceptedTermsPrivacy", "isAcceptedAdditionalPurposes");

    private final Store s;

    Users(Store s) {
        this.s = s;
    }

    void routes(StandInServer r) {
        r.on("api", "POST", "users/encripter", this::encrypt);
        r.on("api", "POST", "users/validateUser", this::validateUser);
        r.on("api", "POST", "users/register", this::register);
        r.on("api", "POST", "users/login", this::login);
        r.on("api", "POST", "users/generate_tokenV2", this::generateToken);
        r.on("api", "POST", "users/new_password", this::newPassword);
        r.on("api", "POST", "users/refreshV2", this::refresh);
        r.on("api", "PUT", "users/update", this::update);
        r.on("api", "PUT", "users/saveDefaultAddress", this::saveDefaultAddress);
        r.on("api", "DELETE", "users/delete", this::delete);
        r.on("api", "GET", "users/orderFormId", this::eventCart);
        r.on("api", "DELETE", "users/orderFormId/*", this::dropEventCarts);
    }

    private Reply encrypt(Req r) {
        String password = str(r.body, "password");
        if (password.isEmpty()) throw new ApiError(400, "Contraseña vacía", "");
        return ok(Store.encrypt(password));
    }

    private Reply validateUser(Req r) {
        String email = str(r.body, "email");
        if (!email.contains("@")) throw new ApiError(400, "Correo inválido");
        if (s.userByEmail(email) != null) throw new ApiError(403, "El correo ya está registrado");
        s.newCode(email, "sign-up");
        return ok("Código enviado a " + email);
    }

    private Reply register(Req r) {
        String email = str(r.body, "email");
        if (s.userByEmail(email) != null) throw new ApiError(403, "El correo ya está registrado");
        s.checkCode(email, str(r.body, "token"));
        JsonObject u = s.newUser(email, str(r.body, "firstName"), str(r.body, "lastName"), str(r.body, "password"));
        u.addProperty("isAcceptedTermsPrivacy", bool(r.body, "isAcceptedTermsPrivacy"));
        u.addProperty("isAcceptedAdditionalPurposes", bool(r.body, "isAcceptedAdditionalPurposes"));
        return ok(o("tokenJwt", s.token(u)));
    }

    private Reply login(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "userName"));
        if (u == null || !str(u, "_password").equals(str(r.body, "password")))
            throw new ApiError(403, "Usuario o contraseña incorrectos");
        if (bool(u, "_mustChangePassword"))
            return StandInServer.json(200, o("internalCode", "449", "message", "Debe cambiar su contraseña", "payload", o("tokenJwt", "")));
        return ok(o("tokenJwt", s.token(u)));
    }

    private Reply generateToken(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "email"));
        if (u == null) throw new ApiError(404, "El correo no está registrado");
        s.newCode(str(u, "email"), "password reset");
        return ok(o("message", "Código enviado", "wasPrime", bool(obj(u, "prime"), "wasPrime")));
    }

    private Reply newPassword(Req r) {
        JsonObject u = s.userByEmail(str(r.body, "email"));
        if (u == null) throw new ApiError(404, "El correo no está registrado");
        s.checkCode(str(u, "email"), str(r.body, "token"));
        u.addProperty("_password", str(r.body, "password"));
        u.remove("_mustChangePassword");
        return ok(o("tokenJwt", s.token(u)));
    }

    private Reply refresh(Req r) {
        JsonObject u = s.user(r, true);
        String method = str(r.body, "deliveryMethod");
        if (!method.isEmpty()) u.addProperty("deliveryMode", method);
        return ok(o("tokenJwt", s.token(u)));
    }

    /** Profile fields are copied; an address in the body picks the pickup store's address; Prime is never granted here. */
    private Reply update(Req r) {
        if (s.userUpdateCode != 200) return StandInServer.json(200, o("internalCode", String.valueOf(s.userUpdateCode), "message", "No se pudo actualizar"));
        JsonObject u = s.user(r, true);
        for (Map.Entry<String, com.google.gson.JsonElement> e : r.body.entrySet()) {
            if (PROFILE_KEYS.contains(e.getKey()) && !e.getValue().isJsonNull()) u.add(e.getKey(), e.getValue());
        }
        if (r.body.has("prime")) obj(u, "prime").addProperty("likePrime", bool(obj(r.body, "prime"), "likePrime"));
        if (r.body.has("geoCoordinates") && !str(r.body, "store").isEmpty())
            u.add("storeAddress", Addresses.normalized(r.body, str(r.body, "store")));
        if (r.body.has("salesChannel")) s.cart(str(u, "orderId"), str(r.body, "salesChannel"));
        return ok(o("tokenJwt", s.token(u)));
    }

    private Reply saveDefaultAddress(Req r) {
        JsonObject u = s.user(r, true);
        JsonObject address = new JsonObject();
        r.body.entrySet().stream().filter(e -> !SESSION_KEYS.contains(e.getKey())).forEach(e -> address.add(e.getKey(), e.getValue()));
        JsonObject stored = s.addAddress(u, address);
        u.add("defaultAddress", stored.deepCopy());
        String salesChannel = r.q("salesChannel");
        if (salesChannel.isEmpty()) {
            JsonObject store = Addresses.coveringStore(s, stored);
            salesChannel = store == null ? str(u, "salesChannel") : str(store, "salesChannel");
        }
        u.addProperty("salesChannel", salesChannel);
        u.addProperty("deliveryMode", "ED");
        Store.Cart cart = s.cart(str(u, "orderId"), salesChannel);
        cart.address = stored.deepCopy();
        return ok(o("tokenJwt", s.token(u)));
    }

    private Reply delete(Req r) {
        JsonObject u = s.user(r, true);
        s.users.remove(str(u, "email").toLowerCase());
        s.carts.remove(str(u, "orderId"));
        s.lists.values().removeIf(l -> str(l, "userId").equals(str(u, "userProfileId")));
        return ok("Cuenta eliminada");
    }

    /** An event's own cart for this user (created on first use, priced in the event's sales channel). */
    private Reply eventCart(Req r) {
        JsonObject u = s.userById(r.q("userId"));
        if (u == null) throw new ApiError(401, "Usuario no encontrado");
        String layout = r.q("layoutId");
        JsonObject event = obj(obj(obj(s.seed, "layouts"), layout), "event");
        String salesChannel = str(event, "salesChannel").isEmpty() ? str(u, "salesChannel") : str(event, "salesChannel");
        Store.Cart cart = s.cart("EV-" + layout + "-" + str(u, "userProfileId"), salesChannel);
        cart.owner = str(u, "email");
        return ok(o("orderFormId", cart.id));
    }

    private Reply dropEventCarts(Req r) {
        JsonObject u = s.userById(r.param(0));
        if (u == null) throw new ApiError(401, "Usuario no encontrado");
        int before = s.carts.size();
        s.carts.values().removeIf(c -> c.id.startsWith("EV-") && c.owner.equals(str(u, "email")));
        return ok(o("removed", before - s.carts.size()));
    }
}
