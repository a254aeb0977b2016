/*
 * Stand-in for the app's own servers (stubs/, not the product's servers). One JDK HTTP server on
 * 127.0.0.1 serving, each under its own path prefix, the hosts the app's base URLs point at
 * (res/values/settings.xml): /api/ (main API, any version prefix), /prime/, /promotions/, /maps/,
 * /config/ and /melvalor/ (the embedded SDK's dataset host), /firebase-config/ (the Remote Config
 * template for stubs/libs' Firebase stand-in), plus /pay/ (its own card-payment page)
 * and /img/ (placeholder images). State lives in memory, seeded from stubs/server/seed.json; every
 * answer is computed from that state and the request. Billing (card, wallet) and Prime answer
 * unpaid / not granted unless a test calls the static setters below.
 *
 * Start: java -cp <classes>:gson-2.10.1.jar stubs.server.StandInServer [port]
 * (port also from -Dstandin.port, default 8089; seed file from -Dstandin.seed, default ./seed.json
 * next to the working directory or stubs/server/seed.json).
 */
package stubs.server;

import com.google.gson.JsonElement;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

public final class StandInServer {
    /** What a handler answers. */
    static final class Reply {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    interface Handler {
        Reply handle(Req r) throws Exception;
    }

    private record Route(String host, String method, String[] pattern, Handler handler) {}

    private static volatile StandInServer current;

    final Store store;
    private final HttpServer http;
    private final ExecutorService workers = Executors.newFixedThreadPool(4);
    private final List<Route> routes = new ArrayList<>();

    private StandInServer(int port, Store store) throws Exception {
        this.store = store;
        Carts carts = new Carts(store);
        new Users(store).routes(this);
        new Addresses(store, carts).routes(this);
        new Catalog(store).routes(this);
        carts.routes(this);
        new Orders(store).routes(this);
        new Prime(store).routes(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.setExecutor(workers);
        http.start();
    }

    /** Starts a server with fresh state on this port (0 picks a free one), in place of a running one, and returns it. */
    public static StandInServer start(int port) throws Exception {
        if (current != null) current.stop();
        String seed = System.getProperty("standin.seed", "");
        Path file = !seed.isEmpty() ? Path.of(seed)
                : Files.exists(Path.of("seed.json")) ? Path.of("seed.json") : Path.of("stubs/server/seed.json");
        StandInServer s = new StandInServer(port, new Store(Store.loadSeed(file)));
        current = s;
        return s;
    }

    public void stop() {
        http.stop(0);
        workers.shutdownNow();
        if (current == this) current = null;
    }

    /** The server started last, while it runs. */
    public static StandInServer running() {
        return current;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("standin.port", 8089);
        StandInServer s = start(port);
        System.out.println("[stand-in] listening on http://127.0.0.1:" + s.port() + "/");
    }

    // ---- test-only switches: billing and Prime stay unpaid unless a test sets them ----

    /** Lets the stand-in's card-payment page approve (true) or decline (false, the default) payments. */
    public static void setCardPaymentsApproved(boolean approved) {
        server().store.cardPaymentsApproved = approved;
    }

    /** Lets wallet (Yape) payments go through (true) or be declined (false, the default). */
    public static void setWalletPaymentsApproved(boolean approved) {
        server().store.walletPaymentsApproved = approved;
    }

    /** Makes users/update answer this internal code (HTTP 200) and change nothing; 200, the default, updates. */
    public static void setUserUpdateCode(int code) {
        server().store.userUpdateCode = code;
    }

    /** Grants or withdraws Prime for a user by e-mail; the stand-in never grants it by itself. */
    public static void setPrime(String email, boolean prime) {
        synchronized (server().store) {
            com.google.gson.JsonObject u = server().store.userByEmail(email);
            if (u == null) throw new IllegalArgumentException("no user " + email);
            com.google.gson.JsonObject p = Req.obj(u, "prime");
            p.addProperty("wasPrime", Req.bool(p, "wasPrime") || !prime && Req.bool(p, "isPrime")); // a former member
            p.addProperty("isPrime", prime);
            long now = System.currentTimeMillis() / 1000;
            p.addProperty("since", prime ? now : 0);
            p.addProperty("expiration", prime ? now + 30 * 24 * 3600 : 0);
            u.add("prime", p);
        }
    }

    /** Invoices an open order (state "invoiced", "Facturado") with a voucher PDF the stand-in builds; nothing invoices by itself. */
    public static void invoiceOrder(String orderId) {
        synchronized (server().store) {
            Orders.invoice(server().store, orderId);
        }
    }

    /** The events the embedded SDK sent to its dataset host, oldest first (JSON). */
    public static List<String> sdkEvents() {
        synchronized (server().store) {
            return server().store.sdkEvents.stream().map(JsonElement::toString).toList();
        }
    }

    /** The last verification code sent to an e-mail (it is also printed to the log). */
    public static String lastCode(String email) {
        return server().store.codes.get(email.toLowerCase());
    }

    private static StandInServer server() {
        if (current == null) throw new IllegalStateException("stand-in server not started");
        return current;
    }

    // ---- routing ----

    /** Registers a handler; a "*" segment matches any one segment (read as a param), a final "**" any rest. */
    void on(String host, String method, String pattern, Handler h) {
        routes.add(new Route(host, method, pattern.split("/"), h));
    }

    private void exchange(HttpExchange ex) {
        Reply reply;
        try {
            reply = dispatch(ex);
        } catch (Store.ApiError e) {
            reply = envelope(e.code, e.getMessage(), e.payload);
        } catch (Exception e) {
            e.printStackTrace();
            reply = envelope(500, "Error interno: " + e, null);
        }
        try (ex) {
            reply.headers.forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            ex.getResponseHeaders().set("Content-Type", reply.type);
            boolean empty = reply.body.length == 0 || ex.getRequestMethod().equals("HEAD");
            ex.sendResponseHeaders(reply.status, empty ? -1 : reply.body.length);
            if (!empty) ex.getResponseBody().write(reply.body);
        } catch (Exception ignored) {
            // the client went away
        }
    }

    private Reply dispatch(HttpExchange ex) throws Exception {
        String method = ex.getRequestMethod();
        List<String> segs = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) if (!s.isEmpty()) segs.add(java.net.URLDecoder.decode(s, StandardCharsets.UTF_8));
        if (segs.isEmpty()) return text(200, "text/plain", "stand-in server");
        String host = segs.remove(0);
        if (host.equals("api")) { // drop the version prefix: {any}/pe/metro/<rest>
            int i = segs.indexOf("pe");
            if (i >= 0 && i <= 1 && segs.size() > i + 1 && segs.get(i + 1).equals("metro")) segs.subList(0, i + 2).clear();
        }
        Map<String, String> headers = new HashMap<>();
        ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
        InputStream in = ex.getRequestBody();
        byte[] raw = in.readAllBytes();
        if ("gzip".equalsIgnoreCase(headers.get("content-encoding"))) raw = new GZIPInputStream(new ByteArrayInputStream(raw)).readAllBytes();
        String origin = "http://" + (headers.containsKey("host") ? headers.get("host") : "127.0.0.1:" + port());
        for (Route route : routes) {
            if (!route.host.equals(host) || !(route.method.equals(method) || route.method.equals("*")
                    || method.equals("HEAD") && route.method.equals("GET"))) continue;
            boolean rest = route.pattern[route.pattern.length - 1].equals("**");
            int fixed = rest ? route.pattern.length - 1 : route.pattern.length;
            if (rest ? segs.size() < fixed : segs.size() != fixed) continue;
            List<String> params = new ArrayList<>();
            boolean match = true;
            for (int i = 0; i < fixed && match; i++) {
                if (route.pattern[i].equals("*")) params.add(segs.get(i));
                else match = route.pattern[i].equals(segs.get(i));
            }
            if (!match) continue;
            Req r = new Req(method, String.join("/", segs), ex.getRequestURI().getRawQuery(), headers,
                    new String(raw, StandardCharsets.UTF_8), origin);
            r.params.addAll(params);
            synchronized (store) {
                store.origin = origin;
                return route.handler.handle(r);
            }
        }
        return envelope(404, "No existe " + method + " /" + host + "/" + String.join("/", segs), null);
    }

    // ---- replies ----

    /** The main API's envelope {internalCode, message, payload}; internal codes from 400 are also the HTTP status. */
    static Reply envelope(int code, String message, Object payload) {
        return json(code >= 400 && code < 600 ? code : 200,
                Req.o("internalCode", String.valueOf(code), "message", message, "payload", payload));
    }

    static Reply ok(Object payload) {
        return envelope(200, "OK", payload);
    }

    static Reply json(int status, JsonElement body) {
        return new Reply(status, "application/json; charset=utf-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    static Reply text(int status, String type, String body) {
        return new Reply(status, type, body.getBytes(StandardCharsets.UTF_8));
    }
}
