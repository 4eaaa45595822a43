// Replacement for the app's backend, which can't be had: the in-memory state (users, locations,
// billing accounts, meters, consents, tickets, tokens, ...) loaded from seed.json, with the lookups,
// ownership checks and token handling that the endpoints share.
package backend;

import static backend.BackendServer.*;
import com.google.gson.*;
import java.nio.file.*;
import java.security.SecureRandom;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.*;

final class Store {
    Path seedPath; JsonObject db, set;
    String prefix; long clientId; int autoPolls, bankidPolls; Integer bankidUser;
    final Map<String, JsonObject> tickets = new LinkedHashMap<>(), access = new HashMap<>(), refresh = new HashMap<>(), bankid = new HashMap<>();
    final List<JsonObject> outbox = new ArrayList<>();
    static final SecureRandom RND = new SecureRandom();

    static Store load() throws Exception { Store s = new Store(); s.seedPath = s.file("seed.json"); if (s.seedPath == null) throw new IllegalStateException("seed.json not found (set -Dbackend.dir)"); s.reset(); return s; }

    /** Files are looked up in -Dbackend.dir, $BACKEND_DIR, ./stubs/backend, ./ (in that order). */
    Path file(String name) {
        for (String d : new String[]{System.getProperty("backend.dir"), System.getenv("BACKEND_DIR"), "stubs/backend", "."}) {
            if (d == null) continue; Path p = Paths.get(d, name); if (Files.isRegularFile(p)) return p;
        }
        return null;
    }

    void reset() throws Exception {
        db = JsonParser.parseString(Files.readString(seedPath)).getAsJsonObject();
        set = db.getAsJsonObject("settings");
        prefix = Optional.ofNullable(s(set, "base_path")).orElse("/"); if (!prefix.endsWith("/")) prefix += "/";
        clientId = set.get("client_id").getAsLong();
        autoPolls = (int) d(set, "ticket_auto_complete_polls", 0); bankidPolls = (int) d(set, "bankid_complete_polls", 0);
        bankidUser = set.has("bankid_user_id") ? set.get("bankid_user_id").getAsInt() : null;
        for (String k : new String[]{"users", "locations", "billing_accounts", "meters", "consents", "notifications", "vehicles", "vendors", "forms", "outages", "claims", "submissions", "push_tokens", "budgets"})
            if (!db.has(k)) db.add(k, new JsonArray());
        for (String k : new String[]{"user_consents", "marketing_state", "home_profiles", "notification_settings", "charging_configs"}) if (!db.has(k)) db.add(k, new JsonObject());
        tickets.clear(); access.clear(); refresh.clear(); bankid.clear(); outbox.clear();
    }

    static String now() { return LocalDateTime.now().format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")); }
    static String token() { byte[] b = new byte[24]; RND.nextBytes(b); return Base64.getUrlEncoder().withoutPadding().encodeToString(b); }
    JsonArray a(String k) { return db.getAsJsonArray(k); }
    List<JsonObject> all(String k) { List<JsonObject> l = new ArrayList<>(); for (JsonElement e : a(k)) l.add(e.getAsJsonObject()); return l; }
    JsonObject find(String k, String field, String v) { for (JsonObject o : all(k)) if (v != null && v.equalsIgnoreCase(s(o, field))) return o; return null; }
    JsonObject userBy(String field, String v) { return v == null ? null : find("users", field, v.trim()); }
    JsonObject user(int id) { JsonObject u = find("users", "id", "" + id); if (u == null) throw notFound("user"); return u; }
    List<JsonObject> locationsOf(int uid) { List<JsonObject> l = new ArrayList<>(); for (JsonObject o : all("locations")) if (i(o, "user_id") == uid) l.add(o); return l; }
    /** Next free numeric id in a table. */
    int nextId(String k) { int m = 0; for (JsonObject o : all(k)) if (o.has("id") && o.get("id").getAsJsonPrimitive().isNumber()) m = Math.max(m, i(o, "id")); return m + 1; }

    // ---- ownership checks (404 for unknown ids, 403 for another user's data) ----
    void me(Req r, int userId) { user(userId); if (userId != r.uid) throw err(403, "forbidden", "not_your_user"); }
    JsonObject loc(Req r, int id) { JsonObject l = find("locations", "id", "" + id); if (l == null) throw notFound("location"); if (i(l, "user_id") != r.uid) throw err(403, "forbidden", "not_your_location"); return l; }
    JsonObject ba(Req r, String id) { JsonObject b = find("billing_accounts", "id", id); if (b == null) throw notFound("billing_account"); if (i(b, "user_id") != r.uid) throw err(403, "forbidden", "not_your_billing_account"); return b; }
    JsonObject pv(Req r, int pvId) { for (JsonObject l : locationsOf(r.uid)) if (l.get("pv") instanceof JsonObject p && i(p, "id") == pvId) return l; throw notFound("pv_system"); }

    // ---- tickets and tokens ----
    JsonObject newTicket(String kind, Integer uid) {
        JsonObject t = o("id", UUID.randomUUID().toString(), "kind", kind, "status", "open", "user_id", uid, "polls", 0, "created", now(), "error_code", null);
        tickets.put(s(t, "id"), t); return t;
    }
    JsonObject ticket(String id) { JsonObject t = tickets.get(id); if (t == null) throw notFound("ticket"); return t; }
    /** Completes a ticket for its user (or the given one); a user without a location gets no_location_error. */
    void complete(JsonObject t, Integer uid) {
        if (uid != null) t.addProperty("user_id", uid);
        if (locationsOf(i(t, "user_id")).isEmpty()) { t.addProperty("status", "error"); t.addProperty("error_code", "no_location_error"); }
        else t.addProperty("status", "completed");
        t.addProperty("completed", now());
    }
    JsonObject issueTokens(int uid, String device, long cid) {
        long ttl = (long) d(set, "access_token_ttl_seconds", 3600), rttl = (long) d(set, "refresh_token_ttl_seconds", 2592000), t0 = System.currentTimeMillis();
        String at = token(), rt = token();
        access.put(at, o("user_id", uid, "device_uuid", device, "expires", t0 + ttl * 1000));
        refresh.put(rt, o("user_id", uid, "device_uuid", device, "expires", t0 + rttl * 1000));
        return o("user_id", uid, "token", o("access_token", at, "token_type", "Bearer", "expires_in", "" + ttl, "refresh_token", rt, "refresh_token_expires_in", "" + rttl));
    }
    /** Seed "static_tokens" (e.g. the brand config's hard-coded demo user) never expire. */
    int userForAccessToken(String header) {
        if (header == null || !header.startsWith("Bearer ")) throw err(401, "unauthorized", "missing_bearer_token");
        String tok = header.substring(7).trim();
        JsonObject a = access.get(tok);
        if (a == null && db.has("static_tokens")) for (JsonObject st : all("static_tokens")) if (tok.equals(s(st, "access_token"))) return i(st, "user_id");
        if (a == null) throw err(401, "unauthorized", "invalid_token");
        if (a.get("expires").getAsLong() < System.currentTimeMillis()) throw err(401, "unauthorized", "token_expired");
        return i(a, "user_id");
    }
    void revoke(int uid, String device, String refreshToken, String accessToken) {
        if (refreshToken != null) refresh.remove(refreshToken);
        if (accessToken != null) access.remove(accessToken);
        for (Map<String, JsonObject> m : List.of(access, refresh)) m.values().removeIf(t -> i(t, "user_id") == uid && device != null && !device.isEmpty() && device.equals(s(t, "device_uuid")));
    }

    JsonObject createUser(String email, String forname, String surname, String street, String postal, String city) {
        int id = nextId("users"), lid = nextId("locations");
        String acc = "" + (5000 + id);
        JsonObject u = o("id", id, "email", email, "forname", forname, "surname", surname, "phone", null, "language_code", "en", "ext_ref", "C-" + acc,
                "account_number", acc, "password", null, "terms_accepted", null, "created_date", now());
        a("users").add(u);
        JsonObject tmpl = all("locations").get(0);
        JsonObject l = o("id", lid, "user_id", id, "name", "Home", "street_address", street, "postal_code", postal, "city", city, "country_code", s(tmpl, "country_code"),
                "lat", d(tmpl, "lat", 0), "lon", d(tmpl, "lon", 0), "timezone", s(tmpl, "timezone"), "fuels", new JsonArray(), "daily_kwh", 12.0,
                "data_from", LocalDateTime.now().minusDays(1).toLocalDate() + "T00:00:00", "billing_account", "BA-" + acc, "pv", null);
        l.getAsJsonArray("fuels").add("elec");
        a("locations").add(l);
        a("billing_accounts").add(o("id", "BA-" + acc, "user_id", id, "ext_ref", acc, "start", l.get("data_from"), "bill_delivery", "email", "email_address", email, "paid", new JsonArray()));
        return u;
    }
}
