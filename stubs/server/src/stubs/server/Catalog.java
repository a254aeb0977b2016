/*
 * Stand-in server (stubs/): catalogue, search and home of the app's own API: categories, products
 * (filters, deals, collections, detail by id/SKU/EAN, badges, bags, delivery methods, SKU lists),
 * search and suggestions, home layout and banners, coupons, rewards, app version; plus the config
 * host's JSON file and the placeholder images under /img/.
 */
package stubs.server;

import static stubs.server.Req.*;
import static stubs.server.StandInServer.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;
import stubs.server.StandInServer.Reply;
import stubs.server.Store.ApiError;

final class Catalog {
    private final Store s;

    Catalog(Store s) {
        this.s = s;
    }

    void routes(StandInServer r) {
        r.on("api", "GET", "checkVersion", req -> ok(o("versionCode", (int) num(s.seed, "versionCode"))));
        r.on("api", "GET", "categories/all", req -> ok(o("categories", categories(p -> s.units(str(p, "sku"),
                req.q("salesChannel").isEmpty() ? s.defaultSalesChannel() : req.q("salesChannel")) > 0))));
        r.on("api", "GET", "categories", this::layoutCategories);
        r.on("api", "GET", "categories/allbyType", req -> ok(a(objs(arr(s.seed, "categories")).stream()
                .map(c -> o("id", (int) num(c, "id"), "name", str(c, "name"), "image", str(c, "icon"))).toList())));
        r.on("api", "GET", "products/filters", req -> page(req, filtered(req, false)));
        r.on("api", "GET", "products/byDeals", req -> page(req, filtered(req, true)));
        r.on("api", "GET", "products/homeProducts", req -> page(req, filtered(req, false)));
        r.on("api", "GET", "products/deeplinkUrl", req -> page(req, byToken(req.q("searchUrl"))));
        r.on("api", "GET", "products", req -> ok(product(find(p -> str(p, "id").equals(req.q("productId"))), req)));
        r.on("api", "GET", "products/sku", req -> ok(product(find(p -> str(p, "sku").equals(req.q("skuId"))), req)));
        // An unknown code is a found-nothing answer (internalCode 404 in a 200 reply), which the scanner shows as its error dialog.
        r.on("api", "GET", "products/ean", req -> s.products().stream().noneMatch(p -> str(p, "ean").equals(req.q("ean")))
                ? StandInServer.json(200, o("internalCode", "404", "message", "Producto no encontrado"))
                : ok(product(find(p -> str(p, "ean").equals(req.q("ean"))), req)));
        r.on("api", "GET", "products/deeplink", req -> ok(product(find(p -> matchesText(p, req.q("searchText"))
                || (slug(str(p, "name")) + "/p").equals(req.q("searchText"))), req)));
        r.on("api", "GET", "products/ots/*", this::certificates);
        r.on("api", "GET", "products/getBags", this::bags);
        r.on("api", "POST", "products/deliveryMethods", this::deliveryMethods);
        r.on("api", "POST", "products/bySkuListV2", this::bySkuList);
        r.on("api", "POST", "products/personalization/bySkuListV2", this::bySkuList);
        r.on("api", "POST", "products/multipleSearch", this::multipleSearch);
        r.on("api", "GET", "categories/categoriesBySearch", this::categoriesBySearch);
        r.on("api", "POST", "categories/filterFieldsBySearch", this::filterFields);
        r.on("api", "GET", "categories/topSearches", this::topSearches);
        r.on("api", "GET", "categories/searchSuggestion", this::suggestions);
        r.on("api", "GET", "users/layout", req -> layout(req, ""));
        r.on("api", "GET", "users/layout/*", req -> layout(req, req.param(0)));
        r.on("api", "GET", "users/section/*", this::banners);
        r.on("api", "GET", "coupons", this::coupons);
        r.on("api", "GET", "rewards", this::rewards);
        r.on("api", "GET", "users/prime/onboarding", req -> ok(obj(obj(s.seed, "prime"), "onboarding")));
        r.on("config", "GET", "files/PE-CencoConfig.json", req -> StandInServer.json(200, obj(s.seed, "remoteConfig")));
        r.on("firebase-config", "GET", "entries", this::firebaseConfig);
        r.on("img", "GET", "*", req -> image(req.param(0)));
        r.on("pages", "GET", "*", req -> StandInServer.text(200, "text/html; charset=utf-8", "<html><body><h1>" + req.param(0).replace('-', ' ') + "</h1></body></html>"));
    }

    /** Firebase Remote Config's template (read by the stand-in in stubs/libs): string values, JSON ones as text. */
    private Reply firebaseConfig(Req r) {
        JsonObject entries = new JsonObject();
        for (Map.Entry<String, JsonElement> e : obj(s.seed, "firebaseRemoteConfig").entrySet()) {
            if (!e.getValue().isJsonObject()) { entries.add(e.getKey(), e.getValue()); continue; }
            JsonObject json = e.getValue().getAsJsonObject().deepCopy();
            for (String k : json.keySet()) if (str(json, k).startsWith("/")) json.addProperty(k, r.origin + str(json, k));
            entries.addProperty(e.getKey(), json.toString());
        }
        return StandInServer.json(200, o("entries", entries));
    }

    // ---- products ----

    JsonObject find(Predicate<JsonObject> test) {
        return s.products().stream().filter(test).findFirst().orElseThrow(() -> new ApiError(404, "Producto no encontrado"));
    }

    /** The app's Product for a seed product, with stock and availability in the request's sales channel. */
    JsonObject product(JsonObject p, Req r) {
        String sc = r.q("salesChannel").isEmpty() ? str(r.body, "salesChannel") : r.q("salesChannel");
        return product(p, sc.isEmpty() ? s.defaultSalesChannel() : sc, r.origin);
    }

    JsonObject product(JsonObject p, String salesChannel, String origin) {
        double price = num(p, "price"), list = Math.max(num(p, "listPrice"), price);
        int units = s.units(str(p, "sku"), salesChannel);
        float discount = list > 0 ? (float) Math.round((1 - price / list) * 100) : 0;
        List<JsonObject> specs = new ArrayList<>(), items = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : obj(p, "specs").entrySet()) {
            specs.add(o("key", e.getKey(), "val", e.getValue().getAsString()));
            items.add(o("name", e.getKey(), "values", a(e.getValue().getAsString())));
        }
        boolean byWeight = "kg".equals(str(p, "unit"));
        JsonObject skuData = o("skuId", str(p, "sku"), "cartLimit", Math.min(units, 24), "allowNotes", true, "allowSubstitute", true,
                "measurementUnit", byWeight ? "kg" : "un", "unitMultiplier", 1, "promotions", new JsonArray(),
                "measurementUnitUn", "un", "unitMultiplierUn", 1, "measurementUnitSelector", byWeight);
        JsonArray promotions = new JsonArray();
        if (price < list)
            promotions.add(o("idCalculatorConfiguration", "promo-" + str(p, "sku"), "beginDateUtc", "", "endDateUtc", "", "lastModified", "",
                    "name", (int) discount + "% dscto.", "promotionImage", "", "promotionPrice", price, "percentualDiscountValue", discount, "type", "discount"));
        return o("price", price, "listPrice", list, "tcencoPrice", p.has("cardPrice") ? num(p, "cardPrice") : price,
                "primePrice", p.has("primePrice") ? num(p, "primePrice") : null, "discountRate", discount,
                "availableQuantity", units, "available", units > 0, "addToCartLink", "", "shareLink", origin + "/p/" + str(p, "id"),
                "images", a(origin + "/img/p" + str(p, "sku") + ".png"), "salesChannel", salesChannel, "sellerId", "1",
                "type", bool(p, "food") ? "F" : "NF", "specifications", specs,
                "specificationGroups", items.isEmpty() ? new JsonArray() : a(o("name", "Especificaciones", "specifications", items)),
                "skuData", a(skuData), "skuId", str(p, "sku"), "highlights", new JsonArray(), "certification", "", "promotions", promotions,
                "categories", a(categoryNames(str(p, "cat"))), "productName", str(p, "name"), "productId", str(p, "id"),
                "description", str(p, "description"), "secondaryDescription", "", "productReference", str(p, "sku"), "brand", str(p, "brand"),
                "octogonoId", "", "mega", null, "ean", str(p, "ean"), "eqUnits", p.get("eqUnits"), "eqWeight", byWeight ? 1.0 : null, "tags", new JsonArray(),
                "promotionalProduct", null, "categoriesIds", "/" + str(p, "cat"), "deliveredBy", "");
    }

    private Reply page(Req r, List<JsonObject> found) {
        int offset = Math.max(0, parse(r.q("offset"), 0)), limit = parse(r.q("limit"), 20);
        if (limit <= 0) limit = found.size();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()))) out.add(product(p, r));
        return ok(o("results", found.size(), "products", out));
    }

    static int parse(String s, int otherwise) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /** Products matching the request's category path, cluster, collection, filter, brands and specifications, sorted by its order. */
    private List<JsonObject> filtered(Req r, boolean dealsOnly) {
        String cats = r.q("categoriesIds"), cluster = r.q("productClusterId"), filter = r.q("filter");
        String collection = r.q("collectionId");
        boolean narrowed = !cats.isEmpty() || !cluster.isEmpty() || !filter.isEmpty() || !collection.isEmpty();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.products()) {
            if (dealsOnly && !narrowed && num(p, "price") >= num(p, "listPrice")) continue;
            if (!cats.isEmpty() && !inCategory(p, cats)) continue;
            if (!cluster.isEmpty() && !matchesToken(p, cluster)) continue;
            if (!filter.isEmpty() && !matchesToken(p, filter)) continue;
            if (!collection.isEmpty() && !clusters(p).contains(collection)) continue;
            if (!brandAndSpecs(p, r.q("brand"), r.q("specifications"))) continue;
            out.add(p);
        }
        return sorted(out, r.q("order"));
    }

    private List<JsonObject> byToken(String token) {
        List<JsonObject> out = s.products().stream().filter(p -> matchesToken(p, token)).toList();
        return out.isEmpty() ? s.products().stream().filter(p -> matchesText(p, token)).toList() : out;
    }

    List<JsonObject> sorted(List<JsonObject> list, String order) {
        Comparator<JsonObject> c = switch (order) {
            case "OrderByPriceASC" -> Comparator.comparingDouble(p -> num(p, "price"));
            case "OrderByPriceDESC" -> Comparator.comparingDouble(p -> -num(p, "price"));
            case "OrderByNameASC" -> Comparator.comparing(p -> str(p, "name"));
            case "OrderByNameDESC" -> Comparator.comparing((JsonObject p) -> str(p, "name")).reversed();
            case "OrderByBestDiscountDESC" -> Comparator.comparingDouble(p -> num(p, "price") / Math.max(num(p, "listPrice"), 0.01));
            case "OrderByTopSaleDESC" -> Comparator.comparingInt(p -> -sold(str(p, "sku")));
            case "OrderByReleaseDateDESC" -> Comparator.comparing((JsonObject p) -> str(p, "id")).reversed();
            default -> null;
        };
        List<JsonObject> out = new ArrayList<>(list);
        if (c != null) out.sort(c);
        return out;
    }

    private int sold(String sku) {
        int n = 0;
        for (JsonObject o : s.orders) for (JsonObject i : objs(arr(o, "items"))) if (str(i, "skuId").equals(sku)) n += (int) num(i, "quantity");
        return n;
    }

    static Set<String> clusters(JsonObject p) {
        Set<String> out = new LinkedHashSet<>();
        for (JsonElement e : arr(p, "clusters")) out.add(e.getAsString());
        return out;
    }

    static String path(String ids) {
        String p = ids.replaceFirst("^C:", "").replaceAll("^/+", "");
        return p.isEmpty() || p.endsWith("/") ? p : p + "/";
    }

    static boolean inCategory(JsonObject p, String ids) {
        return path(str(p, "cat")).startsWith(path(ids));
    }

    /** A cluster id, a category path or filter ("C:1/11/"), or a brand. */
    static boolean matchesToken(JsonObject p, String token) {
        if (clusters(p).contains(token)) return true;
        if (token.startsWith("C:") || token.matches("/?\\d+(/\\d+)*/?")) return inCategory(p, token);
        return str(p, "brand").equalsIgnoreCase(token);
    }

    static String fold(String text) {
        return Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase(Locale.ROOT);
    }

    /** Every word of the text appears in the product's name, brand or category names. */
    boolean matchesText(JsonObject p, String text) {
        String hay = fold(str(p, "name") + " " + str(p, "brand") + " " + String.join(" ", categoryNames(str(p, "cat"))));
        for (String w : fold(text).split("\\s+")) if (!w.isEmpty() && !hay.contains(w)) return false;
        return !text.isBlank();
    }

    private static boolean brandAndSpecs(JsonObject p, String brands, String specs) {
        if (!brands.isBlank()) {
            boolean any = false;
            for (String b : brands.split("[/,|]")) any |= b.trim().equalsIgnoreCase(str(p, "brand")) || b.trim().equalsIgnoreCase(slug(str(p, "brand")));
            if (!any) return false;
        }
        // The app sends each value as "key,name" ("Tipo:Light,Light", the key as filterFields gives it), joined by "/".
        for (String spec : specs.replaceAll("[\\[\\]]", "").split("/")) {
            if (spec.isBlank()) continue;
            String[] kv = spec.split(",", 2)[0].split(":", 2);
            if (kv.length == 2 && !str(obj(p, "specs"), kv[0].trim()).equalsIgnoreCase(kv[1].trim())) return false;
        }
        return true;
    }

    static String slug(String s) {
        return fold(s).replaceAll("[^a-z0-9]+", "-");
    }

    // ---- categories ----

    List<String> categoryNames(String catPath) {
        List<String> names = new ArrayList<>();
        String[] ids = path(catPath).split("/");
        List<JsonObject> level = objs(arr(s.seed, "categories"));
        for (String id : ids) {
            JsonObject c = level.stream().filter(x -> str(x, "id").equals(id)).findFirst().orElse(null);
            if (c == null) break;
            names.add(str(c, "name"));
            level = objs(arr(c, "sub"));
        }
        return names;
    }

    /** The seed's category tree, keeping only categories that hold a product passing the test. */
    List<JsonObject> categories(Predicate<JsonObject> keep) {
        List<JsonObject> out = new ArrayList<>();
        int order = 0;
        for (JsonObject c : objs(arr(s.seed, "categories"))) {
            JsonObject cat = category(c, "", 0, order++, keep);
            if (cat != null) out.add(cat);
        }
        return out;
    }

    private JsonObject category(JsonObject c, String parentPath, int parentId, int order, Predicate<JsonObject> keep) {
        String ids = parentPath + str(c, "id");
        if (s.products().stream().noneMatch(p -> inCategory(p, ids) && keep.test(p))) return null;
        List<JsonObject> subs = new ArrayList<>();
        int i = 0;
        for (JsonObject sub : objs(arr(c, "sub"))) {
            JsonObject x = category(sub, ids + "/", (int) num(c, "id"), i++, keep);
            if (x != null) subs.add(x);
        }
        return o("id", (int) num(c, "id"), "name", str(c, "name"), "icon", str(c, "icon"), "image", str(c, "icon"), "iconSvg", "", "iconPdf", "",
                "categoryListOrder", order, "categoriesIds", ids, "filter", "C:" + ids + "/", "filterBySearch", a("C:" + ids + "/"),
                "parentId", parentId, "food", bool(c, "food"), "subcategories", subs);
    }

    private Reply layoutCategories(Req r) {
        JsonObject event = obj(obj(obj(s.seed, "layouts"), r.q("layoutId")), "event");
        String collection = str(event, "collectionId");
        if (collection.isEmpty()) throw new ApiError(404, "Evento no encontrado");
        return ok(o("categories", categories(p -> clusters(p).contains(collection))));
    }

    // ---- search ----

    private Reply multipleSearch(Req r) {
        List<JsonObject> results = new ArrayList<>();
        String sc = str(r.body, "salesChannel");
        int offset = (int) num(r.body, "offset"), limit = r.body.has("limit") ? (int) num(r.body, "limit") : 20;
        for (JsonElement t : arr(r.body, "multipleTexts")) {
            String text = t.getAsString().trim();
            if (text.isEmpty()) continue;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject p : s.products()) {
                if (!matchesText(p, text) || !brandAndSpecs(p, r.q("brand"), r.q("specifications"))) continue;
                if (!str(r.body, "categoriesIds").isEmpty() && !inCategory(p, str(r.body, "categoriesIds"))) continue;
                if (!str(r.body, "collectionId").isEmpty() && !clusters(p).contains(str(r.body, "collectionId"))) continue;
                found.add(p);
            }
            if (!found.isEmpty()) s.searches.merge(fold(text), 1, Integer::sum);
            found = sorted(found, str(r.body, "order"));
            List<JsonObject> pageOut = new ArrayList<>();
            for (JsonObject p : found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size())))
                pageOut.add(product(p, sc.isEmpty() ? s.defaultSalesChannel() : sc, r.origin));
            results.add(o("text", text, "objectSearch", o("results", String.valueOf(found.size()), "products", pageOut)));
        }
        return ok(results);
    }

    /** The categories holding the products of a text search or of a cluster, as bubbles under one parent. */
    private Reply categoriesBySearch(Req r) {
        String cluster = r.q("productClusterId"), text = r.q("fullText");
        List<JsonObject> subs = categories(p -> cluster.isEmpty() ? matchesText(p, text) : matchesToken(p, cluster));
        List<String> filters = new ArrayList<>();
        for (JsonObject c : subs) filters.add(str(c, "filter"));
        String name = cluster.isEmpty() ? text : cluster;
        JsonObject parent = o("id", 0, "name", name, "icon", "", "image", "", "iconSvg", "", "iconPdf", "", "categoryListOrder", 0,
                "categoriesIds", "", "filter", cluster, "filterBySearch", filters, "parentId", 0, "food", false, "subcategories", subs);
        return ok(o("categories", parent, "multipleFilters", filters));
    }

    /** Brands and specification values, with counts, over the products the filters select. */
    private Reply filterFields(Req r) {
        List<String> filters = new ArrayList<>();
        for (JsonElement e : arr(r.body, "multipleFilters")) filters.add(e.getAsString());
        String cluster = r.q("productClusterId"), text = r.q("fullText");
        Map<String, Integer> brands = new LinkedHashMap<>();
        Map<String, Map<String, Integer>> specs = new LinkedHashMap<>();
        for (JsonObject p : s.products()) {
            if (!filters.isEmpty() && filters.stream().noneMatch(f -> matchesToken(p, f))) continue;
            if (filters.isEmpty() && !cluster.isEmpty() && !matchesToken(p, cluster)) continue;
            if (!text.isEmpty() && !matchesText(p, text)) continue;
            brands.merge(str(p, "brand"), 1, Integer::sum);
            for (Map.Entry<String, JsonElement> e : obj(p, "specs").entrySet())
                specs.computeIfAbsent(e.getKey(), k -> new LinkedHashMap<>()).merge(e.getValue().getAsString(), 1, Integer::sum);
        }
        List<JsonObject> brandList = new ArrayList<>(), specList = new ArrayList<>();
        brands.forEach((b, n) -> brandList.add(o("quantity", n, "name", b, "brand", b, "brandId", slug(b))));
        int id = 1;
        for (Map.Entry<String, Map<String, Integer>> e : specs.entrySet()) {
            List<JsonObject> values = new ArrayList<>();
            e.getValue().forEach((v, n) -> values.add(o("name", v, "quantity", n, "key", e.getKey() + ":" + v)));
            specList.add(o("name", e.getKey(), "specification", id++, "values", values));
        }
        return ok(o("fields", o("brands", brandList, "specifications", specList)));
    }

    /** The most searched texts so far, topped up with the best-selling products' names. */
    private Reply topSearches(Req r) {
        List<String> top = new ArrayList<>();
        s.searches.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed()).limit(8).forEach(e -> top.add(e.getKey()));
        for (JsonObject p : sorted(s.products(), "OrderByTopSaleDESC")) {
            if (top.size() >= 8) break;
            String word = fold(str(p, "name")).split(" ")[0];
            if (!top.contains(word)) top.add(word);
        }
        return ok(o("topSearches", top));
    }

    private Reply suggestions(Req r) {
        String text = fold(r.q("searchText"));
        Set<String> names = new LinkedHashSet<>(), brands = new LinkedHashSet<>(), cats = new LinkedHashSet<>();
        for (JsonObject p : s.products()) {
            if (fold(str(p, "name")).contains(text)) names.add(str(p, "name"));
            if (fold(str(p, "brand")).contains(text)) brands.add(str(p, "brand"));
            for (String c : categoryNames(str(p, "cat"))) if (fold(c).contains(text)) cats.add(c);
        }
        return ok(o("suggestions", names.stream().limit(8).toList(), "brands", brands, "categories", cats));
    }

    // ---- detail extras ----

    private Reply certificates(Req r) {
        List<JsonObject> certs = new ArrayList<>(), table = new ArrayList<>();
        JsonObject p = null;
        for (String ean : r.param(0).split(",")) {
            p = s.products().stream().filter(x -> str(x, "ean").equals(ean)).findFirst().orElse(null);
            if (p == null) continue;
            for (JsonElement c : arr(p, "certificates"))
                certs.add(o("certificationTypeCode", slug(c.getAsString()), "certificationTypeName", c.getAsString(), "image", null,
                        "description", c.getAsString(), "title", c.getAsString(), "certifiers", new JsonArray()));
            for (Map.Entry<String, JsonElement> e : obj(p, "nutrition").entrySet()) { // the seed's "135 kcal": the number is the value, the unit apart
                String[] amount = e.getValue().getAsString().split(" ", 2);
                table.add(o("item", slug(e.getKey()), "name", e.getKey(), "value", amount[0], "valuePerPortion", amount[0], "unitName", amount.length > 1 ? amount[1] : ""));
            }
        }
        if (p == null) throw new ApiError(404, "Producto no encontrado");
        return ok(o("certificates", certs, "nutritionalGlobalData", table.isEmpty() ? null
                        : o("nutritionalTableSetName", "Información nutricional", "basicUnitName", "g", "portionText", "Porción", "portionValue", "100", "portionUnitName", "g", "numPortions", "1"),
                "nutritionalTablesSets", table, "ingredientsSetsStrings",
                str(p, "ingredients").isEmpty() ? new JsonArray() : a(o("ingredientsSetName", "Ingredientes", "ingredients", str(p, "ingredients"))),
                "tracesString", ""));
    }

    private Reply bags(Req r) {
        JsonObject p = find(x -> bool(x, "bag"));
        int units = s.units(str(p, "sku"), r.q("salesChannel"));
        return ok(o("price", num(p, "price"), "listPrice", num(p, "listPrice"), "applyDiscountNominal", false, "availableQuantity", units,
                "productName", str(p, "name"), "productId", str(p, "id"), "skuId", str(p, "sku"), "sellerId", "1", "available", units > 0));
    }

    /** Delivery if the store covering the point stocks the SKU; pickup if any store does. */
    private Reply deliveryMethods(Req r) {
        String sku = str(obj(r.body, "sku"), "skuId");
        JsonObject store = Addresses.coveringStore(s, o("geoCoordinates", obj(r.body, "geoCoordinates")));
        boolean delivery = store != null && s.units(sku, str(store, "salesChannel")) > 0;
        boolean pickup = s.stores().stream().anyMatch(st -> s.units(sku, str(st, "salesChannel")) > 0);
        return ok(o("hasDelivery", delivery, "hasPickUp", pickup));
    }

    private Reply bySkuList(Req r) {
        List<JsonObject> out = new ArrayList<>();
        String sc = str(r.body, "salesChannel").isEmpty() ? s.defaultSalesChannel() : str(r.body, "salesChannel");
        for (JsonObject sku : objs(arr(r.body, "skus"))) {
            JsonObject p = s.productBySku(str(sku, "skuId"));
            if (p == null) continue;
            // A list totals price × (1 − discountRate/100), and price is already the sale price: no rate is left to apply.
            JsonObject product = product(p, sc, r.origin);
            product.addProperty("discountRate", 0);
            out.add(o("product", product, "quantity", str(sku, "quantity").isEmpty() ? "1" : str(sku, "quantity")));
        }
        return ok(o("responseSkuList", out));
    }

    // ---- home ----

    /** A layout's sections; an event layout that requires presence near its place answers 403 from afar. */
    private Reply layout(Req r, String id) {
        JsonObject layouts = obj(s.seed, "layouts");
        if (!layouts.has(id.isEmpty() ? "home" : id)) throw new ApiError(404, "Evento no encontrado");
        JsonObject l = obj(layouts, id.isEmpty() ? "home" : id);
        JsonObject event = l.has("event") ? obj(l, "event") : null;
        if (event != null && bool(event, "requiredGeo") && !r.q("latitude").isEmpty()) {
            double lat = Double.parseDouble(r.q("latitude")), lng = Double.parseDouble(r.q("longitude"));
            boolean near = objs(arr(event, "geoCoordenates")).stream()
                    .anyMatch(g -> Store.km(lat, lng, num(g, "latitude"), num(g, "longitude")) <= num(event, "radiusKm"));
            if (!near) throw new ApiError(403, "Estás fuera de la zona del evento");
        }
        List<JsonObject> sections = new ArrayList<>();
        for (JsonObject sec : objs(arr(l, "sections"))) {
            JsonObject x = sec.deepCopy();
            x.addProperty("layout", str(sec, "type"));
            sections.add(x);
        }
        JsonObject settings = obj(s.seed, "settings").deepCopy();
        for (String k : settings.keySet()) if (str(settings, k).startsWith("/")) settings.addProperty(k, r.origin + str(settings, k));
        return ok(o("event", event, "sections", sections, "settings", settings));
    }

    /** A section's banners; Prime-only banners go to Prime members (Store.prime), banners for non-Prime to the rest. */
    private Reply banners(Req r) {
        boolean prime = s.prime(r, "true".equals(r.q("isPrime")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : objs(arr(obj(s.seed, "banners"), r.param(0)))) {
            if (b.has("isPrime") && bool(b, "isPrime") != prime) continue;
            JsonObject x = b.deepCopy();
            if ("page".equals(str(b, "type"))) x.addProperty("parameter", r.origin + str(b, "parameter")); // a web page on this host
            x.addProperty("isPrime", bool(b, "isPrime"));
            if (!x.has("activeGeo")) x.addProperty("activeGeo", false);
            out.add(x);
        }
        return ok(o("sections", out));
    }

    /** The seed's coupons that the holder of this document has not used in an order yet. */
    private Reply coupons(Req r) {
        JsonObject u = s.userById(r.q("dni"));
        Set<String> used = new LinkedHashSet<>();
        if (u != null) for (JsonObject ord : s.ordersOf(u)) if (!str(ord, "coupon").isEmpty()) used.add(str(ord, "coupon"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objs(arr(s.seed, "coupons"))) {
            if (used.contains(str(c, "code"))) continue;
            out.add(o("campaignCode", str(c, "code"), "couponGroup", "online", "couponType", "DISCOUNT",
                    // The app's coupon list reads PERCENTAGE with a fraction (0.10 is 10%), or AMOUNT in soles.
                    "discountType", str(c, "type").equals("percent") ? "PERCENTAGE" : "AMOUNT",
                    "value", str(c, "type").equals("percent") ? String.valueOf(num(c, "value") / 100) : money(num(c, "value")), "couponId", str(c, "code"), "serial", str(c, "code"), "serialBarCode", str(c, "code"),
                    "couponOnlineId", str(c, "code"), "image", r.origin + "/img/coupon-" + slug(str(c, "code")) + ".png", "eventRedemption", "online",
                    "startDate", str(c, "startDate"), "endDate", str(c, "endDate"), "terms", str(c, "terms"), "flagCanal", "APP"));
        }
        return ok(o("documentId", r.q("dni"), "documentType", "1", "couponDetails", out));
    }

    /** One point per sol spent in orders not canceled, one sticker per 50 soles. */
    private Reply rewards(Req r) {
        JsonObject u = s.userById(r.q("documentId"));
        if (u == null) throw new ApiError(404, "Documento sin tarjeta");
        double spent = 0;
        for (JsonObject ord : s.ordersOf(u)) if (!"canceled".equals(str(ord, "state"))) spent += num(ord, "value");
        // The Mega campaign (seed "mega") is offered to holders of at least one sticker.
        JsonObject mega = spent >= 50 ? obj(s.seed, "mega") : new JsonObject();
        return ok(o("documentId", r.q("documentId"), "documentType", r.q("doctype"), "rewards", String.valueOf((int) spent),
                "cardNumber", "7000" + str(u, "document"), "saldoMega", o("points", String.valueOf((int) spent), "stickers", String.valueOf((int) (spent / 50))),
                "collectionIdMega", str(mega, "collectionId"), "megaName", str(mega, "name"),
                "urlBanner", str(mega, "banner").isEmpty() ? "" : r.origin + "/img/" + str(mega, "banner")));
    }

    /** A small solid PNG whose colour comes from the name, so different images look different. */
    private Reply image(String name) throws Exception {
        int h = name.hashCode(), size = 16;
        byte[] row = new byte[1 + size * 3];
        for (int x = 0; x < size; x++) {
            row[1 + 3 * x] = (byte) (120 + (h & 0x7f));
            row[2 + 3 * x] = (byte) (120 + (h >> 8 & 0x7f));
            row[3 + 3 * x] = (byte) (120 + (h >> 16 & 0x7f));
        }
        ByteArrayOutputStream pixels = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
            for (int y = 0; y < size; y++) z.write(row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(size).putInt(size).put(new byte[] {8, 2, 0, 0, 0}).array());
        chunk(out, "IDAT", pixels.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return new Reply(200, "image/png", out.toByteArray());
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.US_ASCII));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
