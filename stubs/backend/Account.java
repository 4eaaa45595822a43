// Replacement for the app's backend, which can't be had: user, location, consent, notification,
// billing (invoices, balance, PDFs, pay link), meter-read, tariff, home-profile, contact-form, outage,
// claim, bill-delivery, marketing, chat-config and EV endpoints, all computed from the Store state.
package backend;

import static backend.BackendServer.*;
import com.google.gson.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.time.*;
import java.time.temporal.ChronoUnit;
import java.util.*;

final class Account {
    static Store st() { return BackendServer.st; }
    static JsonObject map(String table, String key) { JsonObject m = st().db.getAsJsonObject(table); if (!m.has(key)) m.add(key, new JsonObject()); return m.getAsJsonObject(key); }
    static double r2(double v) { return Math.round(v * 100) / 100.0; }

    static JsonObject userJson(JsonObject u) {
        String n = (Optional.ofNullable(s(u, "forname")).orElse("") + " " + Optional.ofNullable(s(u, "surname")).orElse("")).trim();
        return o("client_id", st().clientId, "created_date", s(u, "created_date"), "email", s(u, "email"), "ext_ref", s(u, "ext_ref"), "forname", s(u, "forname"), "id", i(u, "id"),
                "language_code", s(u, "language_code"), "phone", s(u, "phone"), "surname", s(u, "surname"), "terms_accepted", s(u, "terms_accepted"), "name", n.isEmpty() ? null : n);
    }
    static JsonObject locJson(JsonObject l, boolean current) {
        String to = Energy.now(l).truncatedTo(ChronoUnit.HOURS) + ":00"; boolean pv = l.get("pv") instanceof JsonObject;
        JsonObject fuels = new JsonObject(); String pvRes = pv ? Optional.ofNullable(s(l.getAsJsonObject("pv"), "resolution")).orElse("hour") : "hour";
        for (JsonElement f : l.getAsJsonArray("fuels")) {
            boolean elecPv = pv && f.getAsString().equals("elec");
            JsonObject meta = o("data_from", s(l, "data_from"), "data_to", to, "resolution", "hour", "units", List.of("energy", "cost", "co2"),
                    "prices", o("tariff_type", List.of("variable"), "price_until", LocalDate.now().plusDays(2) + "T00:00:00", "resolution", "hour"), "source", Optional.ofNullable(s(l, "source")).orElse("smart_meter"));
            JsonObject production = meta.deepCopy(); production.addProperty("resolution", pvRes);
            fuels.add(f.getAsString(), o("consumption", meta, "export", elecPv ? meta : null, "import", elecPv ? meta : null, "production", elecPv ? production : null));
        }
        JsonArray pvs = new JsonArray();
        if (pv) { JsonObject p = l.getAsJsonObject("pv").deepCopy(); p.addProperty("data_from", s(l, "data_from")); p.addProperty("data_to", to); p.addProperty("resolution", pvRes); pvs.add(p); }
        return o("current", current, "address", o("city", s(l, "city"), "country_code", s(l, "country_code"), "lat", d(l, "lat", 0), "lon", d(l, "lon", 0), "postal_code", s(l, "postal_code"), "street_address", s(l, "street_address")),
                "id", i(l, "id"), "name", s(l, "name"), "timezone", s(l, "timezone"), "currency_code", s(st().set, "currency"), "fuels", fuels, "pv_systems", pvs);
    }
    static JsonObject baJson(JsonObject b) {
        JsonObject u = st().user(i(b, "user_id")); JsonObject l = st().find("locations", "billing_account", s(b, "id"));
        return o("ext_ref", s(b, "ext_ref"), "id", s(b, "id"), "user_ref", s(u, "ext_ref"), "billing_details", l == null ? null : o("city", s(l, "city"), "country", s(l, "country_code"), "postcode", s(l, "postal_code"), "street", s(l, "street_address")));
    }
    static JsonArray consents(int uid) {
        JsonObject uc = map("user_consents", "" + uid); JsonArray out = new JsonArray();
        for (JsonObject c : st().all("consents")) {
            JsonObject g = uc.get(s(c, "name")) instanceof JsonObject x ? x : null; boolean current = g != null && Objects.equals(s(g, "version_id"), s(c, "version_id"));
            out.add(o("version_id", s(c, "version_id"), "name", s(c, "name"), "type", s(c, "type"), "given_consent", current && b(g, "given"), "is_mandatory", b(c, "is_mandatory"),
                    "is_updated", g != null && !current, "language_code", s(st().user(uid), "language_code"), "data", o("url", s(c, "url"))));
        }
        return out;
    }
    /** Notifies each event the store holds once, keyed by its source id: the newest bill, a budget forecast over its limit, a meter read due (none in 30 days). */
    static void events(int uid) {
        Set<String> seen = new HashSet<>(); for (JsonObject n : st().all("notifications")) if (i(n, "user_id") == uid && n.get("source") instanceof JsonObject x) seen.add(s(x, "id"));
        for (JsonObject b : st().all("billing_accounts")) if (i(b, "user_id") == uid) {
            List<JsonObject> inv = invoices(b);
            if (!inv.isEmpty() && !seen.contains(s(inv.get(0), "id"))) { JsonObject v = inv.get(0), dt = v.getAsJsonObject("data");
                notify(uid, "bill_created", "New bill", "Your bill for " + period(v) + " is ready.", o("id", s(v, "id"), "amount", d(dt, "amount", 0), "due_date", s(dt, "due_date"), "invoice_number", s(v, "transaction_number"), "created_date", s(v, "created_date"))); }
            for (JsonObject m : st().all("meters")) if (s(b, "id").equals(s(m, "billing_account"))) {
                JsonObject last = lastRead(m); String key = "READ-" + s(m, "id") + "-" + YearMonth.now();
                if (seen.contains(key) || last != null && LocalDateTime.parse(s(last, "date")).isAfter(LocalDateTime.now().minusDays(30))) continue;
                JsonArray ms = new JsonArray(); ms.add(s(m, "id"));
                notify(uid, "meterreading_required", "Time to read your meter", "Please submit a read for " + s(m, "display_name") + ".", o("id", key, "location_id", i(m, "location_id"), "meters", ms, "created_date", Store.now()));
            }
        }
        for (JsonObject l : st().locationsOf(uid)) for (JsonObject bs : st().all("budgets")) if (i(bs, "location_id") == i(l, "id") && b(bs, "enabled")) {
            JsonObject bj = Energy.budget(l, s(bs, "fuel"), s(bs, "unit"), s(bs, "resolution")), stt = bj.getAsJsonObject("status");
            if (stt == null || !"over".equals(s(stt, "result"))) continue;
            String key = "BUDGET-" + i(l, "id") + "-" + s(bs, "resolution") + "-" + s(stt, "period_start");
            if (seen.add(key)) notify(uid, "week".equals(s(bs, "resolution")) ? "weekly_budget" : "monthly_budget", "Budget passed", "Your use is heading over your budget.", o("id", key, "location_id", i(l, "id"), "fuel", s(bs, "fuel"), "created_date", Store.now()));
        }
    }
    static void notify(int uid, String type, String header, String content, JsonObject src) {
        int id = st().nextId("notifications");
        st().a("notifications").add(o("id", id, "user_id", uid, "type", type, "header", header, "content", content, "created_date", Store.now(), "read", false, "source", src));
    }

    // ---- billing: one invoice per full month since the account started, priced from the locations' consumption;
    // paid when paid through the pay link, or when due more than settings.history_paid_after_days ago ----
    static List<JsonObject> invoices(JsonObject b) {
        List<JsonObject> out = new ArrayList<>(); LocalDate today = LocalDate.now();
        JsonArray paid = b.getAsJsonArray("paid");
        for (YearMonth m = YearMonth.from(Energy.parse(s(b, "start"), "start")); m.isBefore(YearMonth.from(today)); m = m.plusMonths(1)) {
            double amt = d(st().set, "monthly_fee", 0);
            for (JsonObject l : st().all("locations")) if (s(b, "id").equals(s(l, "billing_account")))
                for (JsonElement f : l.getAsJsonArray("fuels")) amt += Energy.total(Energy.series(l, m.atDay(1).atStartOfDay(), m.plusMonths(1).atDay(1).atStartOfDay(), "month", Energy.unitFn("cost", f.getAsString(), 1), false, false));
            String id = "INV-" + m.toString().replace("-", "") + "-" + s(b, "ext_ref"); LocalDate due = m.plusMonths(1).atDay(20);
            // The statuses and the key are the values the app knows: "paid" / "not_paid" (also when overdue) and "invoice".
            String status = paid.contains(new JsonPrimitive(id)) || due.isBefore(today.minusDays((long) d(st().set, "history_paid_after_days", 60))) ? "paid" : "not_paid";
            out.add(0, o("created_date", m.plusMonths(1).atDay(1) + "T00:00:00", "data", o("amount", r2(amt), "due_date", due + "T00:00:00", "key", "invoice", "status", status),
                    "id", id, "is_downloadable", true, "transaction_number", id.substring(4), "type", "invoice"));
        }
        return out;
    }
    /** The month an invoice bills: the month before the one it was created in. */
    static YearMonth period(JsonObject inv) { return YearMonth.parse(s(inv, "created_date").substring(0, 7)).minusMonths(1); }
    static double due(JsonObject b) { double t = 0; for (JsonObject inv : invoices(b)) if (!"paid".equals(s(inv.getAsJsonObject("data"), "status"))) t += d(inv.getAsJsonObject("data"), "amount", 0); return r2(t); }
    static JsonArray page(List<JsonObject> all, String after, int limit) {
        JsonArray out = new JsonArray(); boolean on = after == null || after.isEmpty();
        for (JsonObject x : all) { if (on && out.size() < limit) out.add(x); if (!on && after.equals(s(x, "id"))) on = true; }
        return out;
    }
    static Raw pdf(String... lines) {
        StringBuilder c = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL\n");
        for (String ln : lines) c.append('(').append(ln.replaceAll("[^ -~]", "?").replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")).append(") Tj T*\n");
        c.append("ET");
        String[] ob = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>", "<< /Length " + c.length() + " >>\nstream\n" + c + "\nendstream"};
        StringBuilder p = new StringBuilder("%PDF-1.4\n"); int[] off = new int[ob.length];
        for (int k = 0; k < ob.length; k++) { off[k] = p.length(); p.append(k + 1).append(" 0 obj\n").append(ob[k]).append("\nendobj\n"); }
        int x = p.length(); p.append("xref\n0 ").append(ob.length + 1).append("\n0000000000 65535 f \n");
        for (int v : off) p.append(String.format("%010d 00000 n \n", v));
        p.append("trailer\n<< /Size ").append(ob.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(x).append("\n%%EOF\n");
        return new Raw(200, "application/pdf", p.toString().getBytes(StandardCharsets.ISO_8859_1));
    }

    // ---- meters ----
    static JsonObject meter(JsonObject b, String id) { JsonObject m = st().find("meters", "id", id); if (m == null || !s(b, "id").equals(s(m, "billing_account"))) throw notFound("meter"); return m; }
    static JsonObject lastRead(JsonObject m) { JsonObject best = null; for (JsonElement e : m.getAsJsonArray("reads")) if (best == null || s(e.getAsJsonObject(), "date").compareTo(s(best, "date")) > 0) best = e.getAsJsonObject(); return best; }
    static JsonObject verr(String meter, String reg, String code, String desc, String sev) { return o("detail", o("code", code, "description", desc, "severity", sev), "meter_id", meter, "register_id", reg); }

    // ---- home profile: a copy of the seed template per location, values set by PATCH ----
    static JsonObject profile(JsonObject l) {
        JsonObject hp = st().db.getAsJsonObject("home_profiles"); String k = "" + i(l, "id");
        if (!hp.has(k)) {
            JsonObject p = st().db.getAsJsonObject("home_profile_template").deepCopy(); JsonObject init = l.get("home") instanceof JsonObject h ? h : new JsonObject();
            for (Map.Entry<String, JsonElement> g : p.entrySet()) for (JsonElement e : g.getValue().getAsJsonArray()) fill(e.getAsJsonObject(), init);
            hp.add(k, p);
        }
        return hp.getAsJsonObject(k);
    }
    static void fill(JsonObject p, JsonObject init) {
        if (!p.has("list")) p.add("list", new JsonArray()); if (!p.has("is_required")) p.addProperty("is_required", false);
        if (!p.has("limits")) p.add("limits", o("max", 0, "min", 0, "step", 0)); if (!p.has("possible_values")) p.add("possible_values", new JsonArray());
        p.add("value", init.has(s(p, "key")) ? init.get(s(p, "key")) : JsonNull.INSTANCE);
        for (JsonElement c : p.getAsJsonArray("list")) fill(c.getAsJsonObject(), init);
    }
    static JsonObject findProp(JsonObject prof, String key) {
        Deque<JsonElement> q = new ArrayDeque<>(); for (Map.Entry<String, JsonElement> g : prof.entrySet()) g.getValue().getAsJsonArray().forEach(q::add);
        while (!q.isEmpty()) { JsonObject p = q.poll().getAsJsonObject(); if (key.equals(s(p, "key"))) return p; p.getAsJsonArray("list").forEach(q::add); }
        return null;
    }
    static void setProp(JsonObject p, JsonElement v) {
        String t = s(p, "data_type"), key = s(p, "key");
        if (v != null && !v.isJsonNull()) {
            if (t.equals("number")) { JsonObject lim = p.getAsJsonObject("limits"); double x;
                try { x = v.getAsDouble(); } catch (Exception e) { throw err(400, "invalid_value", "invalid_value_" + key); }
                if (d(lim, "max", 0) > d(lim, "min", 0) && (x < d(lim, "min", 0) || x > d(lim, "max", 0))) throw err(400, "invalid_value", "value_out_of_range_" + key); }
            if (t.equals("single_select") || t.equals("multiple_select")) {
                Set<String> ok = new HashSet<>(); for (JsonElement pv : p.getAsJsonArray("possible_values")) ok.add(String.valueOf(pv.getAsJsonObject().get("value")));
                for (JsonElement x : v.isJsonArray() ? v.getAsJsonArray() : List.of(v)) if (!ok.contains(x.toString())) throw err(400, "invalid_value", "value_not_allowed_" + key);
            }
        }
        p.add("value", v == null ? JsonNull.INSTANCE : v);
    }

    // ---- EV ----
    static JsonObject vehicle(Req r, int vid) { st().me(r, r.pi(0)); JsonObject v = st().find("vehicles", "id", "" + vid); if (v == null || i(v, "user_id") != r.uid) throw notFound("vehicle"); return v; }
    static double battery(JsonObject v) {
        double bat = d(v, "battery", 50);
        if (b(v, "charging")) bat += Duration.between(LocalDateTime.parse(s(v, "charge_since")), LocalDateTime.now()).toSeconds() / 3600.0 * d(v, "charge_kw", 7.4) / d(v, "capacity_kwh", 60) * 100;
        return Math.min(100, r2(bat));
    }
    static JsonObject charging(JsonObject v, boolean on) {
        if (b(v, "charging") == on || (on && battery(v) >= 100)) return o("command_verified", false);
        v.addProperty("battery", battery(v)); v.addProperty("charging", on); v.addProperty("charge_since", Store.now());
        return o("command_verified", true);
    }

    static void routes() {
        Store S = st();
        r("GET", "users/*", true, r -> { S.me(r, r.pi(0)); return userJson(S.user(r.pi(0))); });
        r("PATCH", "users/*", true, r -> {
            S.me(r, r.pi(0)); JsonObject u = S.user(r.pi(0));
            for (JsonElement e : r.arr()) { JsonObject op = e.getAsJsonObject(); String f = Optional.ofNullable(s(op, "path")).orElse("").replaceFirst("^/", "");
                if (!List.of("terms_accepted", "forname", "surname", "phone", "language_code").contains(f) || !"replace".equals(s(op, "op"))) throw err(400, "invalid_patch", "path_not_editable_" + f);
                u.add(f, op.get("value")); }
            return userJson(u);
        });
        r("POST", "users/*/logout", true, r -> {
            S.me(r, r.pi(0)); JsonObject b = r.obj(); String dev = s(b, "device_uuid");
            S.revoke(r.uid, dev, s(b, "refresh_token"), r.h.getFirst("Authorization").substring(7).trim());
            S.a("push_tokens").remove(S.find("push_tokens", "device_uuid", dev));
            return o("logged_out", true);
        });
        r("POST", "users/*/pushtoken", true, r -> {
            S.me(r, r.pi(0)); JsonObject b = r.obj();
            if (s(b, "device_token") == null || s(b, "device_uuid") == null) throw err(400, "bad_request", "device_token_and_uuid_required");
            S.a("push_tokens").remove(S.find("push_tokens", "device_uuid", s(b, "device_uuid")));
            b.addProperty("user_id", r.uid); b.addProperty("registered", Store.now()); S.a("push_tokens").add(b);
            return o("registered", true);
        });
        r("GET", "users/*/locations", true, r -> { S.me(r, r.pi(0)); JsonArray a = new JsonArray(); for (JsonObject l : S.locationsOf(r.uid)) a.add(locJson(l, a.size() == 0)); return a; });
        r("GET", "users/consents", true, r -> consents(r.uid));
        r("PUT", "users/consents", true, r -> {
            JsonObject uc = map("user_consents", "" + r.uid);
            for (JsonElement e : r.arr()) { JsonObject p = e.getAsJsonObject(); JsonObject c = S.find("consents", "name", s(p, "name"));
                if (c == null) throw err(400, "unknown_consent", "unknown_consent_" + s(p, "name"));
                if (!s(c, "version_id").equals(s(p, "version_id"))) throw err(409, "consent_version_outdated", "consent_version_outdated_" + s(p, "name"));
                uc.add(s(p, "name"), o("version_id", s(p, "version_id"), "given", b(p, "given_consent"), "date", Store.now())); }
            return consents(r.uid);
        });
        r("GET", "users/*/notifications", true, r -> {
            S.me(r, r.pi(0)); events(r.uid); int lim = r.q.containsKey("limit") ? r.qi("limit") : 50; JsonArray a = new JsonArray();
            List<JsonObject> all = S.all("notifications"); Collections.reverse(all);
            for (JsonObject n : all) if (i(n, "user_id") == r.uid && a.size() < lim)
                a.add(o("content", s(n, "content"), "created_date", s(n, "created_date"), "event", o("created_date", s(n, "created_date"), "type", s(n, "type"), "source", n.get("source")), "header", s(n, "header"), "id", i(n, "id"), "read", b(n, "read")));
            return a;
        });
        r("PATCH", "users/*/notifications", true, r -> {
            S.me(r, r.pi(0)); boolean read = true;
            for (JsonElement e : r.arr()) if ("/read".equals(s(e.getAsJsonObject(), "path"))) read = b(e.getAsJsonObject(), "value");
            for (String id : r.q("notification_ids").split(",")) { JsonObject n = S.find("notifications", "id", id.trim()); if (n == null || i(n, "user_id") != r.uid) throw notFound("notification"); n.addProperty("read", read); }
            return null;
        });
        r("GET", "users/*/billingaccounts", true, r -> { S.me(r, r.pi(0)); JsonArray a = new JsonArray(); for (JsonObject b : S.all("billing_accounts")) if (i(b, "user_id") == r.uid) a.add(baJson(b)); return a; });
        r("GET", "locations/*/billingaccounts", true, r -> { JsonObject l = S.loc(r, r.pi(0)); JsonArray a = new JsonArray(); a.add(baJson(S.ba(r, s(l, "billing_account")))); return a; });
        r("GET", "locations/*/devices", true, r -> {
            JsonObject l = S.loc(r, r.pi(0)); JsonArray a = new JsonArray();
            for (JsonObject m : S.all("meters")) if (i(m, "location_id") == i(l, "id"))
                a.add(o("location_id", i(l, "id"), "created_date", s(l, "data_from"), "ext_ref", s(m, "id"), "freq_log", 3600, "freq_send", 3600, "fuel", s(m, "type"), "id", s(m, "id"), "model", s(m, "model"), "name", s(m, "display_name")));
            return a;
        });
        // billing
        r("GET", "billingaccounts/*/transactions", true, r -> {
            JsonObject b = S.ba(r, r.p(0)); int lim = r.q.containsKey("limit") ? r.qi("limit") : 100;
            // "transaction" filters by transaction type, a comma-separated list (invoice,statement).
            if (r.q.containsKey("transaction")) { List<String> types = Arrays.asList(r.q("transaction").split(",")); List<JsonObject> all = new ArrayList<>(); for (JsonObject v : invoices(b)) if (types.contains(s(v, "type"))) all.add(v); return page(all, null, lim); }
            return page(invoices(b), r.q("cursor", null), lim);
        });
        r("GET", "billingaccounts/*/transactions/*/pdf", true, r -> {
            JsonObject b = S.ba(r, r.p(0)), u = S.user(r.uid);
            for (JsonObject inv : invoices(b)) if (inv.get("id").getAsString().equals(r.p(1))) { JsonObject d = inv.getAsJsonObject("data");
                return pdf("Invoice " + s(inv, "transaction_number"), "Customer: " + userJson(u).get("name").getAsString() + " (" + s(u, "account_number") + ")", "Billing account: " + s(b, "id"),
                        "Period: " + period(inv), "Amount: " + d(d, "amount", 0) + " " + s(S.set, "currency"), "Due date: " + s(d, "due_date").substring(0, 10), "Status: " + s(d, "status")); }
            throw notFound("transaction");
        });
        r("GET", "billingaccounts/*/agreements", true, r -> {
            JsonObject b = S.ba(r, r.p(0)); if (r.qi("user_id") != r.uid) throw err(403, "forbidden", "not_your_user"); JsonArray a = new JsonArray();
            for (JsonObject l : S.locationsOf(r.uid)) if (s(b, "id").equals(s(l, "billing_account"))) {
                JsonArray fuels = new JsonArray();
                for (JsonElement f : l.getAsJsonArray("fuels")) { JsonArray devs = new JsonArray();
                    for (JsonObject m : S.all("meters")) if (i(m, "location_id") == i(l, "id") && f.getAsString().equals(s(m, "type"))) devs.add(o("ext_ref", s(m, "id"), "id", s(m, "id"), "user_ref", s(S.user(r.uid), "ext_ref")));
                    double avg = Energy.total(Energy.series(l, LocalDate.now().atStartOfDay(), LocalDate.now().plusDays(1).atStartOfDay(), "hour", Energy::price, true, true)) / 24;
                    fuels.add(o("fuel", f.getAsString(), "devices", devs, "details", List.of(o("name", "price", "value", r2(avg) + " " + s(S.set, "currency") + "/kWh"), o("name", "start_date", "value", s(l, "data_from").substring(0, 10)), o("name", "address", "value", s(l, "street_address"))))); }
                a.add(o("id", "AG-" + i(l, "id"), "name", Optional.ofNullable(s(l, "tariff_name")).orElse("Variable price"), "is_downloadable", true, "fuels", fuels));
            }
            return a;
        });
        r("GET", "billingaccounts/*/agreements/*/pdf", true, r -> {
            JsonObject b = S.ba(r, r.p(0)); JsonObject l = r.p(1).startsWith("AG-") ? S.find("locations", "id", r.p(1).substring(3)) : null;
            if (l == null || !s(b, "id").equals(s(l, "billing_account"))) throw notFound("agreement");
            return pdf("Agreement " + r.p(1), "Tariff: " + Optional.ofNullable(s(l, "tariff_name")).orElse("Variable price"), "Address: " + s(l, "street_address") + ", " + s(l, "city"), "Start: " + s(l, "data_from").substring(0, 10), "Fuels: " + l.getAsJsonArray("fuels"));
        });
        r("GET", "billingaccounts/*/customer", true, r -> {
            S.ba(r, r.p(0)); JsonObject u = S.user(r.uid); JsonObject l = S.locationsOf(r.uid).get(0);
            return G.toJsonTree(List.of(o("is_editable", false, "key", "customer_number", "need_verification", false, "value", s(u, "account_number")), o("is_editable", false, "key", "name", "need_verification", false, "value", userJson(u).get("name")),
                    o("is_editable", true, "key", "email", "need_verification", true, "value", s(u, "email")), o("is_editable", true, "key", "phone", "need_verification", false, "value", s(u, "phone")),
                    o("is_editable", false, "key", "address", "need_verification", false, "value", s(l, "street_address") + ", " + s(l, "postal_code") + " " + s(l, "city"))));
        });
        r("GET", "billingaccounts/*/paymentmethods", true, r -> Optional.ofNullable(S.ba(r, r.p(0)).get("payment_methods")).orElse(new JsonArray()));
        r("GET", "billingaccounts/*/accountbalance", true, r -> { JsonObject b = S.ba(r, r.p(0)); return o("account_balance", o("amount", due(b), "updated_date", Store.now()), "payment_url", r.base + "pay?account=" + s(b, "id")); });
        r("GET", "billingaccounts/*/paylink", true, r -> {
            JsonObject b = S.ba(r, r.p(0)); JsonObject t = S.newTicket("payment", r.uid); t.addProperty("billing_account", s(b, "id"));
            return o("ticket", ticketJson(t), "url", r.base + "pay?ticket=" + s(t, "id"));
        });
        r("GET", "pay", false, r -> {
            JsonObject t = S.ticket(r.q("ticket")); JsonObject b = S.find("billing_accounts", "id", s(t, "billing_account"));
            return html(200, "Pay " + due(b) + " " + s(S.set, "currency"), "<form method=post action='pay/confirm?ticket=" + esc(s(t, "id")) + "'><button>Pay now</button></form>");
        });
        r("POST", "pay/confirm", false, r -> {
            JsonObject t = S.ticket(r.q("ticket")); if (!"open".equals(s(t, "status"))) return html(410, "Payment closed", "");
            JsonObject b = S.find("billing_accounts", "id", s(t, "billing_account")); double amt = due(b);
            for (JsonObject inv : invoices(b)) if (!"paid".equals(s(inv.getAsJsonObject("data"), "status"))) b.getAsJsonArray("paid").add(s(inv, "id"));
            t.addProperty("status", "completed"); notify(i(t, "user_id"), "custom", "Payment received", "We received your payment of " + amt + " " + s(S.set, "currency") + ".", null);
            return html(200, "Paid", "<p>Thank you. You can return to the app.</p>");
        });
        // meter reads
        r("GET", "billingaccounts/*/smr/meters", true, r -> { JsonObject b = S.ba(r, r.p(0)); JsonArray a = new JsonArray();
            for (JsonObject m : S.all("meters")) if (s(b, "id").equals(s(m, "billing_account"))) a.add(o("id", s(m, "id"), "display_name", s(m, "display_name"), "type", s(m, "type"))); return a; });
        r("GET", "billingaccounts/*/smr/meters/*", true, r -> {
            JsonObject m = meter(S.ba(r, r.p(0)), r.p(1)); JsonObject last = lastRead(m); JsonArray regs = new JsonArray(), dates = new JsonArray();
            for (JsonElement e : m.getAsJsonArray("registers")) { JsonObject g = e.getAsJsonObject();
                regs.add(o("digits", g.get("digits"), "id", s(g, "id"), "previous_read", last == null ? null : s(last.getAsJsonObject("values"), s(g, "id")), "previous_read_date", last == null ? null : s(last, "date"), "type", s(g, "type"))); }
            for (int k = 6; k >= 0; k--) { String dt = LocalDate.now().minusDays(k).toString(); if (last == null || dt.compareTo(s(last, "date").substring(0, 10)) > 0) dates.add(dt + "T00:00:00"); }
            return o("available_submit_dates", dates, "id", s(m, "id"), "display_name", s(m, "display_name"), "registers", regs, "status", dates.size() > 0 ? "submittable" : "not_submittable",
                    "supply_end_date", null, "supply_start_date", s(S.find("locations", "id", "" + i(m, "location_id")), "data_from"), "type", s(m, "type"));
        });
        r("POST", "billingaccounts/*/smr/meters/*", true, r -> {
            JsonObject m = meter(S.ba(r, r.p(0)), r.p(1)); JsonObject b = r.obj(), last = lastRead(m); JsonArray errs = new JsonArray(); String mid = s(m, "id");
            LocalDate date; try { date = LocalDate.parse(Optional.ofNullable(s(b, "date")).orElse("").substring(0, 10)); } catch (Exception e) { date = null; }
            if (date == null || date.isAfter(LocalDate.now())) errs.add(verr(mid, "", "invalid_date", "The read date is missing or in the future", "error"));
            else if (last != null && !date.toString().substring(0, 10).equals(s(last, "date").substring(0, 10)) && date.toString().compareTo(s(last, "date")) < 0) errs.add(verr(mid, "", "date_before_previous_read", "The date is before the previous read", "error"));
            JsonObject vals = new JsonObject(); JsonObject l = S.find("locations", "id", "" + i(m, "location_id"));
            for (JsonElement e : m.getAsJsonArray("registers")) { JsonObject g = e.getAsJsonObject(); String rid = s(g, "id"); JsonObject in = null;
                for (JsonElement x : b.getAsJsonArray("registers")) if (rid.equals(s(x.getAsJsonObject(), "id"))) in = x.getAsJsonObject();
                if (in == null) { errs.add(verr(mid, rid, "missing_register", "A value is required for every register", "error")); continue; }
                String v = Optional.ofNullable(s(in, "value")).orElse("").trim();
                if (!v.matches("\\d+(\\.\\d+)?") || v.split("\\.")[0].length() > (int) d(g, "digits", 9)) { errs.add(verr(mid, rid, "invalid_value", "The value is not a valid read", "error")); continue; }
                double val = Double.parseDouble(v), prev = last == null ? d(g, "start_value", 0) : d(last.getAsJsonObject("values"), rid, 0);
                if (val < prev) errs.add(verr(mid, rid, "read_too_low", "The value is lower than the previous read", "error"));
                else if (date != null && last != null) {
                    double exp = Energy.total(Energy.series(l, Energy.parse(s(last, "date"), "date"), date.atStartOfDay(), "year", (x, h) -> Energy.kwh(x, h, s(m, "type")), false, true)) / m.getAsJsonArray("registers").size();
                    if (val - prev > 3 * exp + 50 && !b(b, "ignore_warnings")) errs.add(verr(mid, rid, "read_too_high", "The value is much higher than expected (about " + Math.round(prev + exp) + ")", "warning"));
                }
                vals.addProperty(rid, val);
            }
            if (errs.size() == 0 && !b(b, "validate_only")) {
                m.getAsJsonArray("reads").add(o("date", date + "T00:00:00", "source", "customer", "values", vals));
                notify(r.uid, "custom", "Meter read received", "Your read for meter " + s(m, "display_name") + " on " + date + " was received.", null);
            }
            // no validation errors: an empty answer, as the app takes only that as accepted
            return errs.size() == 0 ? null : errs;
        });
        r("GET", "billingaccounts/*/smr/meters/*/reads", true, r -> {
            JsonObject m = meter(S.ba(r, r.p(0)), r.p(1)); List<JsonObject> reads = new ArrayList<>(); for (JsonElement e : m.getAsJsonArray("reads")) reads.add(e.getAsJsonObject());
            reads.sort((x, y) -> s(y, "date").compareTo(s(x, "date"))); JsonArray a = new JsonArray();
            for (JsonObject rd : reads) { JsonArray vs = new JsonArray();
                for (JsonElement e : m.getAsJsonArray("registers")) { JsonObject g = e.getAsJsonObject(); if (rd.getAsJsonObject("values").has(s(g, "id")))
                    vs.add(o("id", s(rd, "date") + "-" + s(g, "id"), "register_id", s(g, "id"), "type", s(g, "type"), "status", "accepted", "value", d(rd.getAsJsonObject("values"), s(g, "id"), 0))); }
                a.add(o("meter_id", s(m, "id"), "date", s(rd, "date"), "source", s(rd, "source"), "values", vs)); }
            return a;
        });
        // home profile
        r("GET", "locations/*/homeprofile", true, r -> { r.q("country_code"); return profile(S.loc(r, r.pi(0))); });
        r("PATCH", "locations/*/homeprofile", true, r -> {
            JsonObject l = S.loc(r, r.pi(0)); r.q("country_code"); JsonObject prof = profile(l).deepCopy();
            for (JsonElement e : r.arr()) { JsonObject op = e.getAsJsonObject(); String key = Optional.ofNullable(s(op, "path")).orElse("").replaceFirst("^/?(properties/)?", "");
                JsonObject p = findProp(prof, key); if (p == null) throw err(400, "invalid_patch", "unknown_property_" + key);
                setProp(p, "remove".equals(s(op, "op")) ? null : op.get("value")); }
            S.db.getAsJsonObject("home_profiles").add("" + i(l, "id"), prof);
            return prof;
        });
        r("GET", "locations/*/homeprofile/image", true, r -> { JsonObject l = S.loc(r, r.pi(0));
            String url = r.base + "static/house/" + ("apartment".equals(Energy.strProp(l, "house_type")) ? "apartment" : "house") + ".png";
            return o("original", url, "house", url); });
        // the PNG pictures in stubs/backend/static (house types, weather conditions), served as they are
        r("GET", "static/*/*", false, r -> { Path f = S.file("static/" + r.p(0) + "/" + r.p(1)); if (f == null) throw notFound("file");
            return new Raw(200, "image/png", Files.readAllBytes(f)); });
        // notification settings per location
        r("GET", "locations/*/notifications/settings", true, r -> {
            JsonObject l = S.loc(r, r.pi(0)); JsonObject m = map("notification_settings", "" + i(l, "id")); JsonArray a = new JsonArray();
            for (JsonObject t : S.all("notification_types")) { JsonObject v = m.get(s(t, "type_id")) instanceof JsonObject x ? x : o("enabled", true, "mute_email", false, "mute_push", false, "mute_text", true);
                a.add(o("type", s(t, "type"), "enabled", b(v, "enabled"), "mute_email", b(v, "mute_email"), "mute_push", b(v, "mute_push"), "mute_text", b(v, "mute_text"), "type_id", i(t, "type_id"))); }
            return a;
        });
        r("PUT", "locations/*/notifications/settings/*", true, r -> {
            JsonObject l = S.loc(r, r.pi(0)); JsonObject t = S.find("notification_types", "type_id", r.p(1)); if (t == null) throw notFound("notification_type");
            JsonObject b = r.obj(); JsonObject v = o("enabled", b(b, "enabled"), "mute_email", b(b, "mute_email"), "mute_push", b(b, "mute_push"), "mute_text", b(b, "mute_text"));
            map("notification_settings", "" + i(l, "id")).add(r.p(1), v);
            return o("notification_name", s(t, "type"), "send_event_notification", b(v, "enabled"), "send_email", !b(v, "mute_email"), "send_push", !b(v, "mute_push"), "send_text", !b(v, "mute_text"), "notification_type_id", i(t, "type_id"));
        });
        // contact, chat, renewal, marketing
        r("GET", "forms", true, r -> S.a("forms"));
        r("POST", "forms", true, r -> {
            JsonObject b = r.obj(); JsonObject f = S.find("forms", "key", s(b, "key")); if (f == null) throw err(400, "unknown_form", "unknown_form");
            Map<String, String> in = new HashMap<>(); for (JsonElement e : b.getAsJsonArray("inputs")) in.put(s(e.getAsJsonObject(), "key"), s(e.getAsJsonObject(), "value"));
            for (JsonElement e : f.getAsJsonArray("inputs")) { JsonObject x = e.getAsJsonObject(); String v = in.get(s(x, "key"));
                if (b(x, "is_required") && (v == null || v.isBlank())) throw err(400, "missing_input", "missing_input_" + s(x, "key"));
                if (v != null && x.getAsJsonArray("items").size() > 0 && !x.getAsJsonArray("items").contains(new JsonPrimitive(v))) throw err(400, "invalid_input", "invalid_input_" + s(x, "key")); }
            int id = S.nextId("submissions"); S.a("submissions").add(o("id", id, "user_id", r.uid, "form", s(b, "key"), "inputs", b.get("inputs"), "created", Store.now()));
            notify(r.uid, "custom", "We received your message", "Case " + id + " was created. We will get back to you.", null);
            return o("id", id, "status", "received");
        });
        r("GET", "config/web-based-chat", true, r -> o("url", r.base + "chat?user_id=" + r.uid));
        r("GET", "chat", false, r -> html(200, "Customer service", "<p>All our agents are busy. Use the contact form and we get back to you.</p>"));
        r("POST", "thirdparty/ringcentral/token", true, r -> { clientId(r.obj(), r); if (s(r.obj(), "installation_id") == null) throw err(400, "bad_request", "installation_id_required"); return o("token", Store.token()); });
        r("GET", "config/contract-renewal-url", true, r -> o("url", r.base + "contract/renew?user_id=" + r.uid));
        r("GET", "contract/renew", false, r -> html(200, "Renew your contract", "<p>Your contract renews at the current variable price.</p>"));
        r("GET", "thirdparty/marketing-preferences", true, r -> {
            if (r.qi("user_id") != r.uid) throw err(403, "forbidden", "not_your_user"); JsonObject m = map("marketing_state", "" + r.uid); JsonArray a = new JsonArray();
            for (JsonObject k : S.all("marketing_keys")) { JsonObject v = m.get(s(k, "consent_key")) instanceof JsonObject x ? x : null;
                a.add(o("consent_key", s(k, "consent_key"), "is_optedin", v == null ? b(k, "default") : b(v, "opted"), "is_updatable", b(k, "is_updatable"), "last_update", v == null ? null : s(v, "date"))); }
            return a;
        });
        r("PUT", "thirdparty/marketing-preferences", true, r -> {
            if (r.qi("user_id") != r.uid) throw err(403, "forbidden", "not_your_user"); JsonObject m = map("marketing_state", "" + r.uid);
            for (JsonElement e : r.arr()) { JsonObject p = e.getAsJsonObject(); JsonObject k = S.find("marketing_keys", "consent_key", s(p, "consent_key"));
                boolean now = m.get(s(p, "consent_key")) instanceof JsonObject x ? b(x, "opted") : k != null && b(k, "default");
                if (k == null || !b(k, "is_updatable") && b(p, "is_optedin") != now) throw err(400, "invalid_preference", "preference_not_updatable_" + s(p, "consent_key"));
                if (!b(k, "is_updatable")) continue;
                m.add(s(p, "consent_key"), o("opted", b(p, "is_optedin"), "date", Store.now())); }
            return null;
        });
        // outages, claims, bill delivery (account_id is the billing account id)
        r("GET", "clients/cge/supplystatus", true, r -> {
            JsonObject b = S.ba(r, r.q("account_id")); JsonObject open = null;
            for (JsonObject x : S.all("outages")) if (s(b, "id").equals(s(x, "account_id")) && LocalDateTime.parse(s(x, "eta")).isAfter(LocalDateTime.now())) open = x;
            return o("supply_map_url", r.base + "static/supply-map?account_id=" + s(b, "id"), "supply_status", o("estimated_resolution_time", open == null ? "" : s(open, "eta"), "is_ok", open == null,
                    "message", open == null ? null : "A power outage was reported at " + s(open, "reported") + ". A crew is on the way."));
        });
        r("GET", "clients/cge/initpoweroutage", true, r -> applicant(S, r, S.ba(r, r.q("account_id"))));
        r("POST", "clients/cge/submitpoweroutage", true, r -> {
            // account_id carries the client number of initpoweroutage (the user's account number) or a billing account id
            JsonObject b = r.obj(); String aid = Optional.ofNullable(s(b, "account_id")).orElse("");
            JsonObject ba = aid.equals(s(S.user(r.uid), "account_number")) ? S.find("billing_accounts", "user_id", "" + r.uid) : S.ba(r, aid);
            if (!Optional.ofNullable(s(b, "phone_number")).orElse("").replaceAll("[ +()-]", "").matches("\\d{6,15}")) throw err(400, "invalid_phone_number", "invalid_phone_number");
            S.a("outages").add(o("account_id", s(ba, "id"), "phone_number", s(b, "phone_number"), "reported", Store.now(), "eta", LocalDateTime.now().plusHours(3).truncatedTo(ChronoUnit.SECONDS).toString()));
            notify(r.uid, "power_outage", "Outage reported", "Thank you, we are working on it.", null);
            return null;
        });
        r("GET", "clients/cge/initsupportticket", true, r -> {
            JsonObject ba = S.ba(r, r.q("account_id"));
            return o("applicant_info", applicant(S, r, ba), "ticket_info", o("possible_types", S.a("claim_types"), "possible_values", S.a("claim_values"),
                    "value", o("category", "", "code", "", "description", "", "is_charge", false, "name", "", "type", "")));
        });
        r("POST", "clients/cge/submitsupportticket", true, r -> {
            JsonObject b = r.obj(); JsonObject v = b.getAsJsonObject("ticket_info").getAsJsonObject("value"), ap = b.getAsJsonObject("applicant_info");
            JsonObject pv = S.find("claim_values", "code", s(v, "code")); if (pv == null) throw err(400, "invalid_claim_type", "invalid_claim_type");
            if (b(pv, "description") && Optional.ofNullable(s(v, "description")).orElse("").isBlank()) throw err(400, "missing_description", "missing_description");
            if (Optional.ofNullable(s(ap, "email")).orElse("").isBlank() && Optional.ofNullable(s(ap, "phone_number")).orElse("").isBlank()) throw err(400, "missing_contact", "missing_contact");
            int id = S.nextId("claims"); S.a("claims").add(o("id", id, "user_id", r.uid, "claim", b, "created", Store.now()));
            notify(r.uid, "custom", "Request received", "Your request " + s(pv, "name") + " has number " + id + ".", null);
            return null;
        });
        r("GET", "clients/cge/billdeliverystatus", true, r -> { JsonObject ba = S.ba(r, r.q("account_id"));
            return o("account_id", s(ba, "id"), "bill_delivery_type", s(ba, "bill_delivery"), "suggested_email_address", s(S.user(r.uid), "email"), "email_address", s(ba, "email_address")); });
        r("POST", "clients/cge/billdeliverystatus", true, r -> {
            JsonObject b = r.obj(); JsonObject ba = S.ba(r, Optional.ofNullable(s(b, "account_id")).orElse("")); String t = s(b, "bill_delivery_type"), em = s(b, "email_address");
            if (!"email".equals(t) && !"paper".equals(t)) throw err(400, "invalid_bill_delivery_type", "invalid_bill_delivery_type");
            if ("email".equals(t) && (em == null || !em.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) throw err(400, "invalid_email_address", "invalid_email_address");
            ba.addProperty("bill_delivery", t); if (em != null && !em.isBlank()) ba.addProperty("email_address", em);
            return o("type", "success", "category", "bill_delivery", "transaction_id", UUID.randomUUID().toString(), "message", "bill_delivery_updated", "description", "Bills are now sent by " + t);
        });
        // EV
        r("GET", "users/*/available_vendors", true, r -> { S.me(r, r.pi(0)); JsonArray a = new JsonArray(); for (JsonObject v : S.all("vendors")) a.add(o("id", i(v, "id"), "name", s(v, "name"))); return a; });
        r("GET", "users/*/vehicle/get_vendor_auth_url/*", true, r -> {
            S.me(r, r.pi(0)); if (S.find("vendors", "id", r.p(1)) == null) throw notFound("vendor");
            JsonObject t = S.newTicket("ev", r.uid); t.addProperty("vendor_id", r.pi(1));
            return o("redirectUrl", r.base + "ev/authorize?ticket=" + s(t, "id"), "ticket", ticketJson(t));
        });
        r("GET", "ev/authorize", false, r -> { JsonObject t = S.ticket(r.q("ticket")); JsonObject v = S.find("vendors", "id", s(t, "vendor_id"));
            return html(200, "Connect " + s(v, "name"), "<form method=post action='authorize/confirm?ticket=" + esc(s(t, "id")) + "'><button>Allow access to my vehicle</button></form>"); });
        r("POST", "ev/authorize/confirm", false, r -> {
            JsonObject t = S.ticket(r.q("ticket")); if (!"open".equals(s(t, "status"))) return html(410, "Link closed", "");
            JsonObject v = S.find("vendors", "id", s(t, "vendor_id")); int conn = 1; for (JsonObject x : S.all("vehicles")) conn = Math.max(conn, i(x, "vendor_connection_id") + 1);
            JsonObject l = S.locationsOf(i(t, "user_id")).get(0); int id = S.nextId("vehicles");
            S.a("vehicles").add(o("id", id, "user_id", i(t, "user_id"), "ext_ref", "VH-" + id, "display_name", s(v, "name") + " " + s(v, "model"), "model", s(v, "model"), "vendor", s(v, "name"),
                    "vendor_connection_id", conn, "added_date", Store.now(), "is_enabled", true, "battery", 40 + Math.round(40 * Store.RND.nextDouble()), "charging", false, "charge_since", Store.now(),
                    "capacity_kwh", d(v, "capacity_kwh", 60), "location_id", i(l, "id"), "lat", d(l, "lat", 0), "lon", d(l, "lon", 0)));
            S.complete(t, null);
            return html(200, "Connected", "<p>Your vehicle is connected. Return to the app.</p>");
        });
        r("GET", "users/*/vehicle/list", true, r -> { S.me(r, r.pi(0)); JsonArray a = new JsonArray();
            for (JsonObject v : S.all("vehicles")) if (i(v, "user_id") == r.uid) a.add(o("id", i(v, "id"), "ext_ref", s(v, "ext_ref"), "display_name", s(v, "display_name"), "model", s(v, "model"), "vendor", s(v, "vendor"), "vendor_connection_id", i(v, "vendor_connection_id"), "added_date", s(v, "added_date")));
            return a; });
        r("POST", "users/*/vehicle/remove_vendor_connection/*", true, r -> {
            S.me(r, r.pi(0)); int n = 0;
            for (JsonObject v : S.all("vehicles")) if (i(v, "user_id") == r.uid && i(v, "vendor_connection_id") == r.pi(1)) { S.a("vehicles").remove(v); n++; }
            if (n == 0) throw notFound("vendor_connection"); return o("removed", n);
        });
        r("GET", "users/*/vehicle/*", true, r -> { JsonObject v = vehicle(r, r.pi(1));
            return o("id", i(v, "id"), "ext_ref", s(v, "ext_ref"), "model", s(v, "model"), "vendor", s(v, "vendor"), "is_enabled", b(v, "is_enabled"), "added_date", s(v, "added_date"),
                    "is_charging", b(v, "charging") && battery(v) < 100, "battery_percentage", battery(v), "location", o("latitude", d(v, "lat", 0), "longitude", d(v, "lon", 0))); });
        r("GET", "users/*/vehicle/*/start_charging", true, r -> charging(vehicle(r, r.pi(1)), true));
        r("GET", "users/*/vehicle/*/stop_charging", true, r -> charging(vehicle(r, r.pi(1)), false));
        r("GET", "users/*/vehicle/*/smart_charging_configurations", true, r -> { JsonObject v = vehicle(r, r.pi(1));
            JsonElement c = S.db.getAsJsonObject("charging_configs").get("" + i(v, "id"));
            // Until the user saves one, the default: a weekday and a weekend configuration.
            return c != null ? c : G.toJsonTree(List.of(o("user_id", r.uid, "vehicle_id", i(v, "id"), "location_id", i(v, "location_id"), "max_charge_limit", 80, "min_charge_limit", 20,
                    "week_days", List.of("mon", "tue", "wed", "thu", "fri"), "charge_optimized_by", "price", "deadline", "07:00", "is_enabled", false),
                    o("user_id", r.uid, "vehicle_id", i(v, "id"), "location_id", i(v, "location_id"), "max_charge_limit", 80, "min_charge_limit", 20,
                    "week_days", List.of("sat", "sun"), "charge_optimized_by", "price", "deadline", "09:00", "is_enabled", false))); });
        r("PUT", "users/*/vehicle/*/smart_charging_configurations", true, r -> {
            JsonObject v = vehicle(r, r.pi(1)); JsonArray a = r.arr();
            for (JsonElement e : a) { JsonObject c = e.getAsJsonObject(); int mn = i(c, "min_charge_limit"), mx = i(c, "max_charge_limit");
                if (mn < 0 || mx > 100 || mn > mx) throw err(400, "invalid_charge_limits", "invalid_charge_limits");
                if (!Optional.ofNullable(s(c, "deadline")).orElse("").matches("([01]\\d|2[0-3]):[0-5]\\d(:[0-5]\\d)?")) throw err(400, "invalid_deadline", "invalid_deadline");
                c.addProperty("user_id", r.uid); c.addProperty("vehicle_id", i(v, "id")); }
            S.db.getAsJsonObject("charging_configs").add("" + i(v, "id"), a);
            return a;
        });
    }

    static JsonObject applicant(Store S, Req r, JsonObject ba) {
        JsonObject u = S.user(r.uid); JsonObject l = S.find("locations", "billing_account", s(ba, "id")); JsonArray com = S.a("communes"); JsonObject val = null;
        for (JsonElement c : com) if (Objects.equals(s(c.getAsJsonObject(), "name"), s(l, "city"))) val = c.getAsJsonObject();
        return o("client_number", s(u, "account_number"), "commune", o("possible_values", com, "value", val != null ? val : com.size() > 0 ? com.get(0) : o("code", "", "name", "")), "email", s(u, "email"),
                "phone_number", Optional.ofNullable(s(u, "phone")).orElse(""), "forname", s(u, "forname"), "ssn", Optional.ofNullable(s(u, "ssn")).orElse(""), "street", s(l, "street_address"), "surname", s(u, "surname"), "date", LocalDate.now().toString());
    }
}
