// Stand-in for the app's REST server (what com.gartevan.app.data.Api calls): an in-memory HTTP
// server on 127.0.0.1, JDK only. A request for https://host/path arrives as /host/path (see
// data.Remote); the first path segment is taken as the host asked for, and every host gets the same
// API. Accounts, tokens, devices, configs, region, trial, promo codes, referral, plans and the app
// version are kept here for real; sign-in by Telegram and payments are plain stand-ins, and
// payments always stay unpaid. Its catalogue is stubs/server/data.json.
// Alone, from the project root:  java stubs/server/StubServer.java [port]
package server;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {

    /** An account as the server keeps it. Tests may change it (e.g. expireAt to mark it paid). */
    public static final class Account {
        public final int id;
        public String email, password, telegram, region;
        public final String uuid = UUID.randomUUID().toString();
        /** Active while in the future; null when never subscribed. */
        public Instant expireAt;
        public boolean trialUsed;
        public int devicesLimit;
        /** hwid → device record, filled from the X-Hwid and X-Device-* headers. */
        public final Map<String, Map<String, Object>> devices = new LinkedHashMap<>();
        public final Set<String> promos = ConcurrentHashMap.newKeySet();

        Account(int id, int devicesLimit) {
            this.id = id;
            this.devicesLimit = devicesLimit;
        }

        public boolean active() {
            return expireAt != null && expireAt.isAfter(Instant.now());
        }
    }

    private static final class Fail extends Exception {
        final int status;
        final String code;

        Fail(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    public final List<Account> accounts = new CopyOnWriteArrayList<>();
    public final Map<String, Account> tokens = new ConcurrentHashMap<>();
    /** Hosts that fail with an I/O error: the exchange is closed without a response. */
    public final Set<String> failing = ConcurrentHashMap.newKeySet();
    /** "host path" of every request answered, in order. */
    public final List<String> answered = new CopyOnWriteArrayList<>();
    /** The last attribution posted, by X-Hwid. */
    public final Map<String, Object> attributions = new ConcurrentHashMap<>();
    /** Payment orders; they stay pending. */
    public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    // Telegram keys handed out; the value is the account once the key's URL has been opened.
    private final Map<String, Account> tgKeys = new HashMap<>();
    private final Map<String, Object> data;
    private HttpServer http;
    private int lastId;

    @SuppressWarnings("unchecked")
    public StubServer() throws IOException {
        data = (Map<String, Object>) parse(Files.readString(Paths.get("stubs/server/data.json")));
    }

    public StubServer start() throws IOException {
        return start(0);
    }

    public StubServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", ex -> {
            try {
                handle(ex);
            } finally {
                ex.close();
            }
        });
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    public Account account(String token) {
        return token == null ? null : tokens.get(token);
    }

    public static void main(String[] args) throws IOException {
        StubServer s = new StubServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("server stand-in at " + s.origin() + "  (run with -Dsurok.remote=" + s.origin() + ")");
    }

    @SuppressWarnings("unchecked")
    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "";
        String[] seg = path.split("/", 3);
        if (seg.length > 1 && seg[1].contains(".")) {
            host = seg[1];
            path = "/" + (seg.length > 2 ? seg[2] : "");
        }
        if (failing.contains(host)) return;
        answered.add(host + " " + path);
        String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
        Map<String, Object> body = text.startsWith("{") ? (Map<String, Object>) parse(text) : Map.of();
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String kv : raw.split("&")) {
            String[] p = kv.split("=", 2);
            q.put(p[0], p.length > 1 ? URLDecoder.decode(p[1], StandardCharsets.UTF_8) : "");
        }
        int status = 200;
        Object out;
        try {
            synchronized (this) {
                out = route(ex, ex.getRequestMethod() + " " + path, host, body, q);
            }
        } catch (Fail f) {
            status = f.status;
            out = f.getMessage() == null ? new byte[0] : obj("error", f.getMessage(), "code", f.code);
        }
        String type = "application/json; charset=utf-8";
        if (out == null) status = 204;
        if (out instanceof byte[]) type = "application/octet-stream";
        else if (out instanceof String) type = "text/html; charset=utf-8";
        else if (out != null) out = json(out);
        byte[] bytes = out == null ? new byte[0]
                : out instanceof byte[] ? (byte[]) out : ((String) out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    @SuppressWarnings("unchecked")
    private Object route(HttpExchange ex, String call, String host, Map<String, Object> b, Map<String, String> q) throws Fail {
        Account a;
        switch (call) {
            case "POST /api/v1/auth/register": {
                String email = str(b, "email").trim();
                if (!email.contains("@")) throw new Fail(400, "bad_email", "Enter a valid e-mail");
                if (str(b, "password").length() < 6) throw new Fail(400, "weak_password", "The password is too short");
                if (byEmail(email) != null) throw new Fail(409, "email_taken", "This e-mail is already registered");
                a = newAccount();
                a.email = email;
                a.password = str(b, "password");
                return token(a);
            }
            case "POST /api/v1/auth/login":
                a = byEmail(str(b, "email").trim());
                if (a == null || !a.password.equals(str(b, "password")))
                    throw new Fail(401, "bad_credentials", "Wrong e-mail or password");
                return token(a);
            case "POST /api/v1/auth/tg/start": {
                String key = UUID.randomUUID().toString().replace("-", "");
                tgKeys.put(key, null);
                return obj("key", key, "url", origin() + "/tg/confirm?key=" + key);
            }
            case "GET /tg/confirm": {
                String key = q.getOrDefault("key", "");
                if (!tgKeys.containsKey(key)) throw new Fail(404, "unknown_key", "Unknown or old key");
                String user = "@" + q.getOrDefault("user", "tester");
                a = accounts.stream().filter(x -> user.equals(x.telegram)).findFirst().orElse(null);
                if (a == null) {
                    a = newAccount();
                    a.telegram = user;
                }
                tgKeys.put(key, a);
                return "<html><body>Signed in as " + user + ". Go back to the app.</body></html>";
            }
            case "GET /api/v1/auth/tg/poll": {
                String key = q.getOrDefault("key", "");
                if (!tgKeys.containsKey(key)) throw new Fail(404, "unknown_key", "Unknown or old key");
                a = tgKeys.get(key);
                if (a == null) return null;
                tgKeys.remove(key);
                return token(a);
            }
            case "GET /api/v1/me":
                return me(auth(ex, false));
            case "GET /api/v1/plans":
                return data.get("plans");
            case "POST /api/v1/subscribe/stripe": {
                a = auth(ex, false);
                int devices = num(b.get("devices"));
                Map<String, Object> tier = find((List<Object>) ((Map<String, Object>) data.get("plans")).get("stripe_tiers"), "devices", devices);
                if (tier == null) throw new Fail(400, "bad_tier", "No such plan");
                Object price = tier.get("year".equals(b.get("interval")) ? "yearly" : "monthly");
                return obj("url", order(a, "stripe " + devices + " " + b.get("interval"), price).get("url"));
            }
            case "POST /api/v1/pay": {
                a = auth(ex, false);
                Map<String, Object> plan = find((List<Object>) ((Map<String, Object>) data.get("plans")).get("plans"), "code", b.get("plan"));
                if (plan == null) throw new Fail(404, "unknown_plan", "No such plan");
                Map<String, Object> o = order(a, b.get("plan") + " " + b.get("method"), plan.get("price"));
                return obj("order_id", o.get("id"), "amount", plan.get("price"), "url", o.get("url"));
            }
            case "POST /api/v1/promo": {
                a = auth(ex, false);
                String code = str(b, "code").trim().toUpperCase();
                Object days = ((Map<String, Object>) data.get("promo")).get(code);
                if (days == null) return obj("ok", false, "message", "Unknown promo code");
                if (!a.promos.add(code)) return obj("ok", false, "message", "This code has already been used");
                extend(a, num(days));
                return obj("ok", true, "message", "+" + days + " days added");
            }
            case "GET /api/v1/referral": {
                a = auth(ex, false);
                String code = "SUROK" + a.id;
                return obj("code", code, "link", origin() + "/r/" + code, "bot_link", origin() + "/tg/bot?start=" + code,
                        "invited", 0, "paid", 0, "days", 0);
            }
            case "POST /api/v1/trial":
                a = auth(ex, false);
                if (a.trialUsed) throw new Fail(409, "trial_used", "The trial has already been used");
                a.trialUsed = true;
                extend(a, num(data.get("trial_days")));
                return obj("ok", true);
            case "GET /api/v1/play/products":
                return obj("products", data.get("play_products"));
            case "POST /api/v1/play/sync": {
                // The billing stand-in knows no purchase: every token stays unpaid.
                a = auth(ex, false);
                List<Object> errors = new ArrayList<>();
                for (Object t : (List<Object>) b.getOrDefault("tokens", List.of())) errors.add("purchase not found: " + t);
                return obj("ok", false, "purchases", List.of(), "errors", errors, "me", me(a));
            }
            case "POST /api/v1/devices/delete":
                a = auth(ex, false);
                if (a.devices.remove(str(b, "hwid")) == null) throw new Fail(404, "unknown_device", "No such device");
                return obj("ok", true);
            case "POST /api/v1/account/delete":
                a = auth(ex, false);
                Account gone = a;
                accounts.remove(gone);
                tokens.values().removeIf(x -> x == gone);
                return obj("ok", true);
            case "GET /api/v1/configs": {
                a = auth(ex, true);
                if (!a.active()) throw new Fail(403, "no_subscription", "No active subscription");
                Map<String, Object> sets = (Map<String, Object>) data.get("profiles");
                String mode = q.getOrDefault("mode", a.region == null ? "world" : a.region);
                List<Object> out = new ArrayList<>();
                for (Object name : (List<Object>) sets.getOrDefault(mode, sets.get("world"))) out.add(profile(name, a));
                return out;
            }
            case "POST /api/v1/region": {
                a = auth(ex, false);
                Object r = b.get("region");
                if (r != null && !"ru".equals(r) && !"world".equals(r)) throw new Fail(400, "bad_region", "Unknown region");
                a.region = (String) r;
                return obj("ok", true);
            }
            case "POST /api/v1/attribution":
                attributions.put(String.valueOf(ex.getRequestHeaders().getFirst("X-Hwid")), b);
                return obj("ok", true);
            case "GET /api/v1/app/version": {
                Map<String, Object> v = (Map<String, Object>) data.get("version");
                return obj("version_code", v.get("version_code"), "version_name", v.get("version_name"),
                        "url", origin() + "/files/" + v.get("file"), "notes", v.get("notes"));
            }
            case "GET /api/v1/ip": {
                // A loopback caller has no whereabouts: the data file says where the stand-in stands.
                Map<String, Object> ip = new LinkedHashMap<>((Map<String, Object>) data.get("location"));
                ip.put("ip", ex.getRemoteAddress().getAddress().getHostAddress());
                ip.put("exit", host.isEmpty() ? "127.0.0.1" : host);
                return ip;
            }
        }
        Map<String, Object> v = (Map<String, Object>) data.get("version");
        if (call.equals("GET /files/" + v.get("file"))) {
            byte[] file = new byte[num(v.get("size"))];
            for (int i = 0; i < file.length; i++) file[i] = (byte) i;
            return file;
        }
        if (call.startsWith("GET /checkout/"))
            return "<html><body>Checkout stand-in: payments stay unpaid.</body></html>";
        if (call.startsWith("GET /api/v1/pay/")) {
            a = auth(ex, false);
            for (Map<String, Object> o : orders)
                if (o.get("account") == a && String.valueOf(o.get("id")).equals(call.substring(16)))
                    return obj("status", o.get("status"));
        }
        throw new Fail(404, null, null);
    }

    private Account auth(HttpExchange ex, boolean limited) throws Fail {
        Headers h = ex.getRequestHeaders();
        String bearer = h.getFirst("Authorization");
        Account a = bearer == null ? null : tokens.get(bearer.replaceFirst("^Bearer ", ""));
        if (a == null) throw new Fail(401, "unauthorized", "Please sign in again");
        String hwid = h.getFirst("X-Hwid");
        if (hwid != null && !hwid.isEmpty()) {
            if (a.devices.containsKey(hwid) || a.devices.size() < a.devicesLimit)
                a.devices.put(hwid, obj("hwid", hwid, "model", h.getFirst("X-Device-Model"), "os", h.getFirst("X-Device-Os"),
                        "version", h.getFirst("X-Ver-Os"), "updated_at", Instant.now().toString()));
            else if (limited)
                throw new Fail(403, "device_limit", "Device limit reached: unbind a device to use this one");
        }
        return a;
    }

    private Account newAccount() {
        Account a = new Account(++lastId, num(data.get("devices_limit")));
        accounts.add(a);
        return a;
    }

    private Account byEmail(String email) {
        return accounts.stream().filter(x -> email.equalsIgnoreCase(x.email)).findFirst().orElse(null);
    }

    private Map<String, Object> token(Account a) {
        String t = UUID.randomUUID().toString();
        tokens.put(t, a);
        return obj("token", t);
    }

    private static void extend(Account a, int days) {
        Instant from = a.active() ? a.expireAt : Instant.now();
        a.expireAt = from.plus(Duration.ofDays(days));
    }

    private Map<String, Object> order(Account a, String what, Object amount) {
        int id = orders.size() + 1;
        Map<String, Object> o = obj("id", id, "account", a, "what", what, "amount", amount, "status", "pending",
                "url", origin() + "/checkout/" + id);
        orders.add(o);
        return o;
    }

    private static Map<String, Object> me(Account a) {
        return obj("id", a.id, "email", a.email, "telegram", a.telegram, "active", a.active(),
                "expire_at", a.expireAt == null ? null : a.expireAt.toString(), "devices_limit", a.devicesLimit,
                "devices_used", a.devices.size(), "devices", new ArrayList<>(a.devices.values()), "traffic_used", 0,
                "trial_available", !a.trialUsed, "promo_available", true, "region", a.region, "region_auto", "world");
    }

    // A full xray config: a SOCKS inbound on 10808 and a vless outbound to this server.
    private Map<String, Object> profile(Object name, Account a) {
        return obj("remarks", name,
                "inbounds", List.of(obj("tag", "socks", "listen", "127.0.0.1", "port", 10808, "protocol", "socks",
                        "settings", obj("udp", true))),
                "outbounds", List.of(
                        obj("tag", "proxy", "protocol", "vless", "settings", obj("vnext", List.of(obj("address", "127.0.0.1",
                                "port", port(), "users", List.of(obj("id", a.uuid)))))),
                        obj("tag", "direct", "protocol", "freedom")));
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> find(List<Object> list, String key, Object value) {
        for (Object o : list) {
            Object v = ((Map<String, Object>) o).get(key);
            if (v instanceof Number ? value instanceof Number && num(v) == num(value) : v.equals(value))
                return (Map<String, Object>) o;
        }
        return null;
    }

    private static String str(Map<String, Object> m, String key) {
        Object v = m.get(key);
        return v == null ? "" : v.toString();
    }

    private static int num(Object v) {
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    private static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // JSON: objects are Maps, arrays Lists, numbers Long or Double.

    static String json(Object v) {
        if (v == null) return "null";
        StringBuilder s = new StringBuilder();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet())
                s.append(s.length() == 0 ? "{" : ",").append(json(e.getKey())).append(':').append(json(e.getValue()));
            return s.length() == 0 ? "{}" : s.append('}').toString();
        }
        if (v instanceof Collection) {
            for (Object o : (Collection<?>) v) s.append(s.length() == 0 ? "[" : ",").append(json(o));
            return s.length() == 0 ? "[]" : s.append(']').toString();
        }
        if (!(v instanceof String)) return v.toString();
        s.append('"');
        for (char c : ((String) v).toCharArray()) {
            if (c == '"' || c == '\\') s.append('\\').append(c);
            else if (c < ' ') s.append(String.format("\\u%04x", (int) c));
            else s.append(c);
        }
        return s.append('"').toString();
    }

    static Object parse(String s) {
        return value(s, new int[]{0});
    }

    private static Object value(String s, int[] p) {
        while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
        char c = s.charAt(p[0]);
        if (c == '{' || c == '[') {
            Map<String, Object> m = new LinkedHashMap<>();
            List<Object> l = new ArrayList<>();
            p[0]++;
            while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
            if (s.charAt(p[0]) == (c == '{' ? '}' : ']')) p[0]++;
            else do {
                if (c == '[') l.add(value(s, p));
                else {
                    String k = (String) value(s, p);
                    while (s.charAt(p[0]) != ':') p[0]++;
                    p[0]++;
                    m.put(k, value(s, p));
                }
                while (Character.isWhitespace(s.charAt(p[0]))) p[0]++;
            } while (s.charAt(p[0]++) == ',');
            return c == '{' ? m : l;
        }
        if (c == '"') {
            StringBuilder b = new StringBuilder();
            while ((c = s.charAt(++p[0])) != '"') {
                if (c == '\\') {
                    c = s.charAt(++p[0]);
                    if (c == 'u') {
                        c = (char) Integer.parseInt(s.substring(p[0] + 1, p[0] + 5), 16);
                        p[0] += 4;
                    } else if (c == 'n') c = '\n';
                    else if (c == 't') c = '\t';
                    else if (c == 'r') c = '\r';
                    else if (c == 'b') c = '\b';
                    else if (c == 'f') c = '\f';
                }
                b.append(c);
            }
            p[0]++;
            return b.toString();
        }
        int start = p[0];
        while (p[0] < s.length() && "+-.0123456789eEtruefalsn".indexOf(s.charAt(p[0])) >= 0) p[0]++;
        String t = s.substring(start, p[0]);
        if (t.equals("true") || t.equals("false")) return Boolean.valueOf(t);
        if (t.equals("null")) return null;
        return t.matches("-?\\d+") ? (Object) Long.valueOf(t) : (Object) Double.valueOf(t);
    }
}
