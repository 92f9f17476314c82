// Stand-in for the vendor POS backend (vendor/pos/v1/platform/), which can't be had here: keeps real
// state seeded from seed.json and computes every answer from it.
//
// Plain JDK HttpServer + Gson. Every request is handled under the server's lock, so state changes
// (logins, order status moves, product status/snooze, store status, language, device token) are
// seen by the next request and by the inspection methods used in tests.
// Order status codes: 90 scheduled, 100 new, 120 preparing, 130 ready, 140 out for delivery,
// 150 completed, 160 cancelled (150/160 are "finished"; 140 is active but has no badge).
// Date-only and zone-less range bounds are read in the store's time zone (Asia/Kuwait).
// orders/active without ?status= lists every unfinished order. requests() logs "METHOD /raw/path?rawquery".
package pos.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class PosServer {
    static final String PREFIX = "/vendor/pos/v1/platform/";
    static final int SCHEDULED = 90, NEW = 100, PREPARING = 120, READY = 130, DISPATCHED = 140,
            COMPLETED = 150, CANCELLED = 160;
    static final Set<Integer> KNOWN_STATUSES = Set.of(SCHEDULED, NEW, PREPARING, READY, DISPATCHED, COMPLETED, CANCELLED);
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** One logged-in session; a null access token means it went stale but may still be refreshed. */
    private static final class Session {
        String access, refresh;
    }

    /** An error answer: HTTP code plus {"message": ...}. */
    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** What a route handler gets to see. */
    record Call(List<String> params, Map<String, String> query, JsonObject body, Session session) {
        int intParam(int i) {
            return Integer.parseInt(params.get(i));
        }
    }

    interface Handler {
        JsonElement handle(Call call);
    }

    /** Method + path pattern; "{id}" matches an integer segment. Open routes need no token. */
    record Route(String method, String[] pattern, boolean open, Handler handler) {
        List<String> match(String[] segs) {
            if (segs.length != pattern.length) return null;
            List<String> params = new ArrayList<>();
            for (int i = 0; i < segs.length; i++) {
                if (pattern[i].equals("{id}")) {
                    if (!segs[i].matches("\\d{1,9}")) return null;
                    params.add(segs[i]);
                } else if (!pattern[i].equals(segs[i])) return null;
            }
            return params;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    private final List<Route> routes = new ArrayList<>();
    private final JsonObject credentials;
    private final JsonObject user;
    private final JsonArray countries, supportPages, categories;
    private final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final List<Session> sessions = new ArrayList<>();
    private final List<String> requests = new ArrayList<>();
    private String deviceToken, devicePlatform;

    // ------------------------------------------------------------------ lifecycle

    private PosServer(int port) throws IOException {
        JsonObject seed = loadSeed();
        credentials = seed.getAsJsonObject("vendor").getAsJsonObject("credentials");
        user = seed.getAsJsonObject("vendor").getAsJsonObject("user");
        countries = seed.getAsJsonArray("countries");
        supportPages = seed.getAsJsonArray("support_pages");
        categories = seed.getAsJsonArray("categories");
        for (JsonElement p : seed.getAsJsonArray("products")) products.put(p.getAsJsonObject().get("id").getAsInt(), p.getAsJsonObject());
        for (JsonElement o : seed.getAsJsonArray("orders")) orders.put(o.getAsJsonObject().get("id").getAsInt(), o.getAsJsonObject());
        defineRoutes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "pos-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
    }

    private static JsonObject loadSeed() throws IOException {
        try (InputStream in = PosServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("resource pos/server/seed.json not found on the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Binds 127.0.0.1; port 0 picks a free port. Seed data is loaded fresh for every server. */
    public static PosServer start(int port) {
        try {
            return new PosServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        PosServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("PosServer listening on " + server.baseUrl());
    }

    // ------------------------------------------------------------------ inspection for tests

    public synchronized JsonObject order(int id) {
        JsonObject o = orders.get(id);
        return o == null ? null : o.deepCopy();
    }

    public synchronized JsonObject product(int id) {
        JsonObject p = products.get(id);
        return p == null ? null : productView(p);
    }

    public synchronized JsonObject user() {
        return user.deepCopy();
    }

    public synchronized String deviceToken() {
        return deviceToken;
    }

    public synchronized boolean hasSession() {
        return sessions.stream().anyMatch(s -> s.access != null);
    }

    public synchronized void expireAccessTokens() {
        sessions.forEach(s -> s.access = null);
    }

    public synchronized void revokeSessions() {
        sessions.clear();
    }

    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    // ------------------------------------------------------------------ HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        int code;
        JsonElement answer;
        try {
            String rawQuery = ex.getRequestURI().getRawQuery();
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            synchronized (this) {
                requests.add(method + " " + ex.getRequestURI().getRawPath() + (rawQuery == null ? "" : "?" + rawQuery));
                try {
                    answer = dispatch(method, path, parseQuery(rawQuery), ex.getRequestHeaders().getFirst("Authorization"), body);
                    code = 200;
                } catch (ApiError e) {
                    code = e.code;
                    answer = message(e.getMessage());
                } catch (RuntimeException e) {
                    code = 500;
                    answer = message("Server error: " + e);
                }
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().set("Content-Type", "application/json");
            ex.sendResponseHeaders(code, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            ex.close();
        }
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> q = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return q;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            q.putIfAbsent(k, v);
        }
        return q;
    }

    private JsonElement dispatch(String method, String path, Map<String, String> query, String auth, String rawBody) {
        if (!path.startsWith(PREFIX)) throw new ApiError(404, "Not found.");
        String rel = path.substring(PREFIX.length()).replaceAll("/+$", "");
        String[] segs = rel.split("/");
        boolean pathKnown = false;
        for (Route r : routes) {
            List<String> params = r.match(segs);
            if (params == null) continue;
            pathKnown = true;
            if (!r.method.equals(method)) continue;
            Session session = null;
            if (!r.open) {
                session = sessionFor(auth);
                if (session == null) throw new ApiError(401, "Unauthenticated.");
            }
            return r.handler.handle(new Call(params, query, parseBody(rawBody), session));
        }
        throw pathKnown ? new ApiError(405, "Method not allowed.") : new ApiError(404, "Not found.");
    }

    private Session sessionFor(String auth) {
        if (auth == null) return null;
        String a = auth.trim();
        if (a.regionMatches(true, 0, "Bearer ", 0, 7)) a = a.substring(7).trim();
        for (Session s : sessions) if (s.access != null && s.access.equals(a)) return s;
        return null;
    }

    private static JsonObject parseBody(String raw) {
        if (raw == null || raw.isBlank()) return new JsonObject();
        try {
            JsonElement e = JsonParser.parseString(raw);
            if (e.isJsonNull()) return new JsonObject();
            if (!e.isJsonObject()) throw new ApiError(422, "The request body must be a JSON object.");
            return e.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new ApiError(422, "The request body is not valid JSON.");
        }
    }

    static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    // ------------------------------------------------------------------ routes

    private void route(String method, String pattern, boolean open, Handler h) {
        routes.add(new Route(method, pattern.split("/"), open, h));
    }

    private void defineRoutes() {
        route("POST", "auth/login", true, this::login);
        route("POST", "auth/token", true, this::refresh);
        route("POST", "auth/logout", false, c -> {
            sessions.remove(c.session());
            return new JsonObject();
        });
        route("GET", "countries", true, c -> countries.deepCopy());
        route("GET", "support-pages", true, c -> page(elements(supportPages), c.query()));
        route("GET", "profile", false, c -> user.deepCopy());
        route("PATCH", "current-status", false, this::changeStoreStatus);
        route("PATCH", "profile/device-token", false, this::saveDeviceToken);
        route("PATCH", "profile/language", false, c -> {
            String lang = requireString(c.body(), "language");
            user.addProperty("language", lang);
            return user.deepCopy();
        });
        route("GET", "orders/active/badges", false, c -> badges());
        route("GET", "orders/active", false, this::activeOrders);
        route("GET", "orders/finished", false, this::finishedOrders);
        route("GET", "orders/metrics", false, this::metrics);
        route("GET", "orders/{id}", false, c -> findOrder(c.intParam(0)).deepCopy());
        route("PATCH", "orders/{id}/status", false, this::changeOrderStatus);
        route("GET", "categories", false, c -> page(elements(categories), c.query()));
        route("GET", "products", false, this::listProducts);
        route("PATCH", "products", false, this::changeProductStatus);
        route("PATCH", "products/{id}/snooze", false, this::snoozeProduct);
    }

    // ------------------------------------------------------------------ auth and profile

    private JsonElement login(Call c) {
        String cc = optString(c.body(), "country_code"), phone = optString(c.body(), "phone_number"),
                password = optString(c.body(), "password");
        if (phone == null || phone.isBlank()) throw new ApiError(422, "The phone number field is required.");
        if (password == null || password.isEmpty()) throw new ApiError(422, "The password field is required.");
        boolean ok = digits(cc).equals(digits(credentials.get("country_code").getAsString()))
                && digits(phone).equals(digits(credentials.get("phone_number").getAsString()))
                && password.equals(credentials.get("password").getAsString());
        if (!ok) throw new ApiError(422, "The phone number or password is incorrect.");
        Session s = new Session();
        sessions.add(s);
        JsonObject answer = newTokens(s);
        answer.add("user", user.deepCopy());
        return answer;
    }

    private static String digits(String s) {
        return s == null ? "" : s.replaceAll("\\D", "").replaceFirst("^0+", "");
    }

    private JsonElement refresh(Call c) {
        String token = optString(c.body(), "refresh_token");
        Session s = token == null ? null
                : sessions.stream().filter(x -> token.equals(x.refresh)).findFirst().orElse(null);
        if (s == null) throw new ApiError(401, "Unauthenticated.");
        return newTokens(s);
    }

    private static JsonObject newTokens(Session s) {
        s.access = UUID.randomUUID().toString();
        s.refresh = UUID.randomUUID().toString();
        JsonObject o = new JsonObject();
        o.addProperty("access_token", s.access);
        o.addProperty("refresh_token", s.refresh);
        return o;
    }

    private JsonObject store() {
        return user.getAsJsonArray("stores").get(0).getAsJsonObject();
    }

    private JsonElement changeStoreStatus(Call c) {
        String status = requireString(c.body(), "status").toLowerCase(Locale.ROOT);
        if (!status.equals("online") && !status.equals("offline"))
            throw new ApiError(422, "The selected status is invalid.");
        boolean open = status.equals("online");
        store().addProperty("is_opened", open);
        String name = store().get("name").getAsString();
        JsonObject o = new JsonObject();
        o.addProperty("title", open ? "Store is online" : "Store is offline");
        o.addProperty("description", open ? name + " is now open and receiving new orders."
                : name + " is now closed and will not receive new orders.");
        return o;
    }

    private JsonElement saveDeviceToken(Call c) {
        deviceToken = requireString(c.body(), "token");
        devicePlatform = optString(c.body(), "platform");
        JsonObject o = new JsonObject();
        o.addProperty("device_token", deviceToken);
        return o;
    }

    // ------------------------------------------------------------------ orders

    private JsonObject findOrder(int id) {
        JsonObject o = orders.get(id);
        if (o == null) throw new ApiError(404, "Order not found.");
        return o;
    }

    private static JsonObject info(JsonObject order) {
        return order.getAsJsonObject("info");
    }

    private static int status(JsonObject order) {
        JsonElement s = info(order).get("status");
        return s == null || s.isJsonNull() ? 0 : s.getAsInt();
    }

    private static boolean isFinished(JsonObject order) {
        return status(order) == COMPLETED || status(order) == CANCELLED;
    }

    /** The moment an order is filed under: its pickup time, else when it became new. */
    private static Instant orderTime(JsonObject order) {
        Instant t = instant(info(order).get("pickup_time"));
        return t != null ? t : instant(info(order).get("new_at"));
    }

    private static Instant instant(JsonElement e) {
        return e == null || e.isJsonNull() ? null : Instant.parse(e.getAsString());
    }

    private static String iso(Instant t) {
        return DateTimeFormatter.ISO_INSTANT.format(t.truncatedTo(ChronoUnit.SECONDS));
    }

    private static JsonObject pick(JsonObject src, String... keys) {
        JsonObject o = new JsonObject();
        for (String k : keys) {
            JsonElement v = src == null ? null : src.get(k);
            o.add(k, v == null ? JsonNull.INSTANCE : v.deepCopy());
        }
        return o;
    }

    private static JsonObject activeView(JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("id", order.get("id"));
        JsonObject info = pick(info(order), "code", "booking_type", "pickup_time", "new_at", "timezone", "status", "delivery_status");
        info.add("timezone", order.getAsJsonObject("store").get("timezone").deepCopy());
        o.add("info", info);
        o.add("customer", pick(order.getAsJsonObject("customer"), "id", "name"));
        o.add("payment", pick(order.getAsJsonObject("payment"), "total_amount", "method", "method_display_name", "should_display_payment_method"));
        o.add("actions", order.get("actions").deepCopy());
        return o;
    }

    private static JsonObject finishedView(JsonObject order) {
        JsonObject o = new JsonObject();
        o.add("id", order.get("id"));
        JsonObject info = pick(info(order), "code", "pickup_time", "new_at", "timezone", "status");
        info.add("timezone", order.getAsJsonObject("store").get("timezone").deepCopy());
        o.add("info", info);
        o.add("payment", pick(order.getAsJsonObject("payment"), "total_amount"));
        o.add("actions", order.get("actions").deepCopy());
        return o;
    }

    private JsonElement badges() {
        JsonObject o = new JsonObject();
        o.addProperty("scheduled", countStatus(SCHEDULED));
        o.addProperty("new", countStatus(NEW));
        o.addProperty("preparing", countStatus(PREPARING));
        o.addProperty("ready", countStatus(READY));
        return o;
    }

    private long countStatus(int status) {
        return orders.values().stream().filter(o -> status(o) == status).count();
    }

    private JsonElement activeOrders(Call c) {
        Integer wanted = optIntQuery(c.query(), "status");
        Predicate<JsonObject> keep = wanted != null ? o -> status(o) == wanted : o -> !isFinished(o);
        List<JsonElement> list = orders.values().stream().filter(keep)
                .sorted(Comparator.comparing(PosServer::orderTime, Comparator.nullsLast(Comparator.naturalOrder()))
                        .thenComparing(o -> o.get("id").getAsInt()))
                .map(PosServer::activeView).collect(Collectors.toList());
        return page(list, c.query());
    }

    private JsonElement finishedOrders(Call c) {
        Predicate<JsonObject> inRange = rangeFilter(c.query());
        List<JsonElement> list = orders.values().stream().filter(o -> isFinished(o) && inRange.test(o))
                .sorted(Comparator.comparing(PosServer::orderTime, Comparator.nullsLast(Comparator.reverseOrder()))
                        .thenComparing(o -> -o.get("id").getAsInt()))
                .map(PosServer::finishedView).collect(Collectors.toList());
        return page(list, c.query());
    }

    private JsonElement metrics(Call c) {
        Predicate<JsonObject> inRange = rangeFilter(c.query());
        int completed = 0, cancelled = 0, pending = 0;
        BigDecimal cash = BigDecimal.ZERO;
        for (JsonObject o : orders.values()) {
            if (!inRange.test(o)) continue;
            switch (status(o)) {
                case COMPLETED -> {
                    completed++;
                    cash = cash.add(new BigDecimal(o.getAsJsonObject("payment").get("total_amount").getAsString()));
                }
                case CANCELLED -> cancelled++;
                default -> pending++;
            }
        }
        JsonObject m = new JsonObject();
        m.addProperty("total_cancelled_deliveries", String.valueOf(cancelled));
        m.addProperty("total_completed_deliveries", String.valueOf(completed));
        m.addProperty("total_pending_deliveries", String.valueOf(pending));
        m.addProperty("total_cash_collected", cash.setScale(3, RoundingMode.HALF_UP).toPlainString());
        return m;
    }

    /** start_date/end_date bounds (inclusive); a date-only end covers that whole day. */
    private Predicate<JsonObject> rangeFilter(Map<String, String> q) {
        Instant from = bound(q.get("start_date"), "start_date", false);
        Instant to = bound(q.get("end_date"), "end_date", true);
        if (from != null && to != null && from.isAfter(to))
            throw new ApiError(422, "The end date must be a date after or equal to start date.");
        return o -> {
            Instant t = orderTime(o);
            if (t == null) return from == null && to == null;
            return (from == null || !t.isBefore(from)) && (to == null || !t.isAfter(to));
        };
    }

    private Instant bound(String value, String name, boolean endOfDay) {
        if (value == null || value.isBlank()) return null;
        String v = value.trim();
        ZoneId zone = ZoneId.of(store().has("timezone") ? store().get("timezone").getAsString() : "UTC");
        try {
            if (v.matches("\\d{4}-\\d{2}-\\d{2}")) {
                LocalDate d = LocalDate.parse(v);
                return endOfDay ? d.plusDays(1).atStartOfDay(zone).toInstant().minusMillis(1) : d.atStartOfDay(zone).toInstant();
            }
            if (v.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}"))
                return LocalDateTime.parse(v.replace(' ', 'T')).atZone(zone).toInstant();
            if (v.matches(".*[T\\d] \\d{2}(:?\\d{2})?$")) v = v.replaceFirst(" (\\d{2}(:?\\d{2})?)$", "+$1"); // '+' decoded as space
            if (v.endsWith("Z") || v.matches(".*[+-]\\d{2}(:?\\d{2})?$")) return OffsetDateTime.parse(v).toInstant();
            return LocalDateTime.parse(v).atZone(zone).toInstant();
        } catch (DateTimeParseException e) {
            throw new ApiError(422, "The " + name.replace('_', ' ') + " is not a valid date.");
        }
    }

    private JsonElement changeOrderStatus(Call c) {
        JsonObject order = findOrder(c.intParam(0));
        Integer next = optInt(c.body(), "status");
        if (next == null) throw new ApiError(422, "The status field is required.");
        if (!KNOWN_STATUSES.contains(next)) throw new ApiError(422, "The selected status is invalid.");
        if (isFinished(order)) throw new ApiError(422, "The order is already finished and can't change status.");
        JsonObject info = info(order);
        if (status(order) != next) {
            info.addProperty("previous_status", status(order));
            info.addProperty("status", next);
            if (next == NEW && (info.get("new_at") == null || info.get("new_at").isJsonNull()))
                info.addProperty("new_at", iso(Instant.now()));
            if (next == COMPLETED) info.addProperty("delivery_status", 3);
        }
        return order.deepCopy();
    }

    // ------------------------------------------------------------------ products

    private JsonObject findProduct(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw new ApiError(404, "Product not found.");
        return p;
    }

    private static boolean snoozed(JsonObject p) {
        Instant end = instant(p.getAsJsonObject("snooze").get("end"));
        return end != null && end.isAfter(Instant.now());
    }

    private static JsonObject productView(JsonObject p) {
        JsonObject o = p.deepCopy();
        boolean on = snoozed(p);
        JsonObject snooze = new JsonObject();
        snooze.addProperty("is_snoozed", on);
        snooze.add("start", on ? p.getAsJsonObject("snooze").get("start").deepCopy() : JsonNull.INSTANCE);
        snooze.add("end", on ? p.getAsJsonObject("snooze").get("end").deepCopy() : JsonNull.INSTANCE);
        o.add("snooze", snooze);
        return o;
    }

    private JsonElement listProducts(Call c) {
        Map<String, String> q = c.query();
        Integer category = optIntQuery(q, "category_id"), sub = optIntQuery(q, "sub_category_id");
        String snoozedParam = q.getOrDefault("snoozed", "").trim().toLowerCase(Locale.ROOT);
        if (!snoozedParam.isEmpty() && !snoozedParam.equals("yes") && !snoozedParam.equals("no"))
            throw new ApiError(422, "The selected snoozed is invalid.");
        String search = q.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
        List<JsonElement> list = products.values().stream()
                .filter(p -> category == null || p.get("category_id").getAsInt() == category)
                .filter(p -> sub == null || (!p.get("sub_category_id").isJsonNull() && p.get("sub_category_id").getAsInt() == sub))
                .filter(p -> snoozedParam.isEmpty() || snoozed(p) == snoozedParam.equals("yes"))
                .filter(p -> search.isEmpty() || p.get("name").getAsString().toLowerCase(Locale.ROOT).contains(search))
                .map(PosServer::productView).collect(Collectors.toList());
        return page(list, q);
    }

    private JsonElement changeProductStatus(Call c) {
        Integer id = optInt(c.body(), "product_id");
        if (id == null) throw new ApiError(422, "The product id field is required.");
        String status = requireString(c.body(), "status").toLowerCase(Locale.ROOT);
        if (!status.equals("active") && !status.equals("inactive"))
            throw new ApiError(422, "The selected status is invalid.");
        JsonObject p = findProduct(id);
        p.addProperty("status", status);
        p.addProperty("vendor_product_is_active", status.equals("active"));
        return productView(p);
    }

    private JsonElement snoozeProduct(Call c) {
        JsonObject p = findProduct(c.intParam(0));
        Integer minutes = optInt(c.body(), "number_of_minutes");
        if (minutes == null) throw new ApiError(422, "The number of minutes field is required.");
        if (minutes < 0) throw new ApiError(422, "The number of minutes must be at least 0.");
        JsonObject snooze = new JsonObject();
        if (minutes == 0) {
            snooze.add("start", JsonNull.INSTANCE);
            snooze.add("end", JsonNull.INSTANCE);
        } else {
            Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            snooze.addProperty("start", iso(now));
            snooze.addProperty("end", iso(now.plus(minutes, ChronoUnit.MINUTES)));
        }
        p.add("snooze", snooze);
        return productView(p);
    }

    // ------------------------------------------------------------------ paging and field helpers

    private static List<JsonElement> elements(JsonArray a) {
        List<JsonElement> list = new ArrayList<>();
        a.forEach(e -> list.add(e.deepCopy()));
        return list;
    }

    /** {"data": [...], "meta": {current_page, last_page, per_page, total}}; page from 1, 20 per page. */
    static JsonObject page(List<JsonElement> all, Map<String, String> q) {
        Integer pageParam = optIntQuery(q, "page"), perParam = optIntQuery(q, "per_page");
        int per = perParam == null || perParam < 1 ? 20 : Math.min(perParam, 100);
        int page = pageParam == null || pageParam < 1 ? 1 : pageParam;
        int total = all.size(), last = Math.max(1, (total + per - 1) / per);
        JsonArray data = new JsonArray();
        long from = (long) (page - 1) * per;
        for (long i = from; i < Math.min(total, from + per); i++) data.add(all.get((int) i));
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", last);
        meta.addProperty("per_page", per);
        meta.addProperty("total", total);
        JsonObject o = new JsonObject();
        o.add("data", data);
        o.add("meta", meta);
        return o;
    }

    static Integer optIntQuery(Map<String, String> q, String key) {
        String v = q.get(key);
        if (v == null || v.isBlank()) return null;
        try {
            return Integer.valueOf(v.trim());
        } catch (NumberFormatException e) {
            throw new ApiError(422, "The " + key.replace('_', ' ') + " must be an integer.");
        }
    }

    static String optString(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e != null && e.isJsonPrimitive() ? e.getAsString() : null;
    }

    static String requireString(JsonObject body, String key) {
        String v = optString(body, key);
        if (v == null || v.isBlank()) throw new ApiError(422, "The " + key.replace('_', ' ') + " field is required.");
        return v.trim();
    }

    static Integer optInt(JsonObject body, String key) {
        JsonElement e = body.get(key);
        if (e == null || e.isJsonNull()) return null;
        try {
            if (e instanceof JsonPrimitive p && (p.isNumber() || p.isString()))
                return new BigDecimal(p.getAsString().trim()).intValueExact();
        } catch (NumberFormatException | ArithmeticException ignored) {
            // falls through to the error below
        }
        throw new ApiError(422, "The " + key.replace('_', ' ') + " must be an integer.");
    }
}
