// Replacement for the app's backend, which can't be had: the HTTP server (JDK HttpServer), routing,
// JSON/error helpers, bearer-token checks, the sign-in endpoints (magic link, account number,
// email + account, keycloak web page, BankID, sign-up link, tickets, OAuth tokens) and /_admin.
// State lives in Store (loaded from stubs/backend/seed.json); answers are computed from it.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.*;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.Executors;

public final class BackendServer {
    static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    static HttpServer server;
    static Store st;
    static final List<Object[]> routes = new ArrayList<>();

    interface H { Object h(Req r) throws Exception; }

    static final class ApiEx extends RuntimeException {
        final int code; final String type, cat, desc;
        ApiEx(int code, String type, String msg, String desc) { super(msg); this.code = code; this.type = type; this.cat = code >= 500 ? "server" : "client"; this.desc = desc; }
    }
    static ApiEx err(int code, String type, String msg) { return new ApiEx(code, type, msg, msg); }
    static ApiEx notFound(String what) { return err(404, "not_found", what + "_not_found"); }

    record Raw(int code, String type, byte[] body) {}
    static Raw html(int code, String title, String body) {
        return new Raw(code, "text/html; charset=utf-8", ("<!doctype html><html><head><meta name=viewport content='width=device-width'><title>" + title
                + "</title></head><body style='font-family:sans-serif'><h2>" + title + "</h2>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }
    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace("'", "&#39;").replace("\"", "&quot;"); }

    static final class Req {
        String m, path, base, body; List<String> p = new ArrayList<>(); Map<String, String> q = new HashMap<>(); Integer uid; Headers h;
        String q(String k) { String v = q.get(k); if (v == null || v.isEmpty()) throw err(400, "bad_request", "missing_query_" + k); return v; }
        String q(String k, String d) { String v = q.get(k); return v == null || v.isEmpty() ? d : v; }
        int qi(String k) { try { return Integer.parseInt(q(k)); } catch (NumberFormatException e) { throw err(400, "bad_request", "invalid_query_" + k); } }
        String p(int i) { return p.get(i); }
        int pi(int i) { try { return Integer.parseInt(p.get(i)); } catch (NumberFormatException e) { throw notFound("resource"); } }
        JsonElement json() { try { JsonElement e = JsonParser.parseString(body == null ? "" : body); if (e.isJsonNull()) throw err(400, "bad_request", "missing_body"); return e; } catch (JsonParseException e) { throw err(400, "bad_request", "invalid_json"); } }
        JsonObject obj() { JsonElement e = json(); if (!e.isJsonObject()) throw err(400, "bad_request", "body_must_be_object"); return e.getAsJsonObject(); }
        JsonArray arr() { JsonElement e = json(); if (!e.isJsonArray()) throw err(400, "bad_request", "body_must_be_array"); return e.getAsJsonArray(); }
        int user() { return uid; }
    }

    static JsonObject o(Object... kv) { JsonObject j = new JsonObject(); for (int i = 0; i < kv.length; i += 2) j.add((String) kv[i], kv[i + 1] instanceof JsonElement e ? e : G.toJsonTree(kv[i + 1])); return j; }
    static String s(JsonObject j, String k) { JsonElement e = j == null ? null : j.get(k); return e == null || e.isJsonNull() ? null : e.getAsString(); }
    static double d(JsonObject j, String k, double def) { JsonElement e = j == null ? null : j.get(k); return e == null || e.isJsonNull() ? def : e.getAsDouble(); }
    static int i(JsonObject j, String k) { return j.get(k).getAsInt(); }
    static boolean b(JsonObject j, String k) { JsonElement e = j.get(k); return e != null && !e.isJsonNull() && e.getAsBoolean(); }

    /** Adds a route; "*" in the pattern is a path parameter. auth=false for public paths. */
    static void r(String method, String pattern, boolean auth, H h) { routes.add(new Object[]{method, pattern.split("/"), auth, h}); }

    public static synchronized void start(int port) throws IOException {
        if (server != null) return;
        // Routes are registered once and some keep the store they found, so a restart reloads that store in place.
        try { if (st == null) st = Store.load(); else st.reset(); } catch (IOException e) { throw e; } catch (Exception e) { throw new IOException(e); }
        if (routes.isEmpty()) { authRoutes(); Account.routes(); Energy.routes(); routes.sort(Comparator.comparingLong(x -> Arrays.stream((String[]) x[1]).filter("*"::equals).count())); }
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", BackendServer::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }
    public static synchronized void stop() { if (server != null) { server.stop(0); server = null; } }
    public static void main(String[] a) throws IOException {
        int port = a.length > 0 ? Integer.parseInt(a[0]) : 8089;
        start(port);
        System.out.println("backend listening on http://127.0.0.1:" + port + st.prefix + " (seed " + st.seedPath + ")");
    }

    static void handle(HttpExchange x) throws IOException {
        int code; String type = "application/json; charset=utf-8"; byte[] out;
        Req r = new Req();
        try {
            r.m = x.getRequestMethod(); r.h = x.getRequestHeaders();
            r.body = new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String raw = x.getRequestURI().getRawPath();
            r.base = "http://" + Optional.ofNullable(r.h.getFirst("Host")).orElse("127.0.0.1") + st.prefix;
            parseQuery(x.getRequestURI().getRawQuery(), r.q);
            if (r.m.equals("POST") && "application/x-www-form-urlencoded".equals(r.h.getFirst("Content-Type"))) parseQuery(r.body, r.q);
            if (!raw.startsWith(st.prefix) && !raw.startsWith("/_admin")) throw notFound("path");
            r.path = raw.startsWith("/_admin") ? raw.substring(1) : raw.substring(st.prefix.length());
            Object res;
            synchronized (st) { res = dispatch(r); }
            if (res instanceof Raw rw) { code = rw.code; type = rw.type; out = rw.body; }
            else if (res == null) { code = 204; out = new byte[0]; }
            else { code = 200; out = G.toJson((JsonElement) res).getBytes(StandardCharsets.UTF_8); }
        } catch (ApiEx e) {
            code = e.code;
            out = G.toJson(o("type", e.type, "category", e.cat, "transaction_id", UUID.randomUUID().toString(), "message", e.getMessage(), "description", e.desc)).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            out = G.toJson(o("type", "internal_error", "category", "server", "transaction_id", UUID.randomUUID().toString(), "message", String.valueOf(e), "description", "")).getBytes(StandardCharsets.UTF_8);
        }
        System.out.println(r.m + " /" + r.path + (r.q.isEmpty() ? "" : " " + r.q) + " -> " + code);
        x.getResponseHeaders().set("Content-Type", type);
        x.sendResponseHeaders(code, code == 204 ? -1 : out.length);
        if (code != 204) try (OutputStream os = x.getResponseBody()) { os.write(out); }
        x.close();
    }

    static void parseQuery(String qs, Map<String, String> q) {
        if (qs == null) return;
        for (String kv : qs.split("&")) { if (kv.isEmpty()) continue; int e = kv.indexOf('=');
            q.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), StandardCharsets.UTF_8), e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), StandardCharsets.UTF_8)); }
    }

    static Object dispatch(Req r) throws Exception {
        String[] segs = r.path.split("/", -1);
        boolean pathKnown = false;
        for (Object[] rt : routes) {
            String[] pat = (String[]) rt[1];
            if (pat.length != segs.length) continue;
            List<String> ps = new ArrayList<>(); boolean ok = true;
            for (int k = 0; k < pat.length && ok; k++) {
                if (pat[k].equals("*")) ps.add(URLDecoder.decode(segs[k], StandardCharsets.UTF_8)); else ok = pat[k].equals(segs[k]);
            }
            if (!ok) continue;
            pathKnown = true;
            if (!rt[0].equals(r.m)) continue;
            r.p = ps;
            if ((Boolean) rt[2]) r.uid = st.userForAccessToken(r.h.getFirst("Authorization"));
            return ((H) rt[3]).h(r);
        }
        throw pathKnown ? err(405, "method_not_allowed", "method_not_allowed") : notFound("path");
    }

    // ---- sign-in -------------------------------------------------------------------------------

    static JsonObject ticketJson(JsonObject t) {
        String ec = s(t, "error_code");
        return o("id", s(t, "id"), "status", s(t, "status"), "payload", ec == null ? null : o("error_code", ec));
    }
    static long clientId(JsonObject body, Req r) {
        JsonElement c = body == null ? null : body.get("client_id");
        String v = c != null ? c.getAsString() : r.q("client_id");
        try { if (Long.parseLong(v) == st.clientId) return st.clientId; } catch (NumberFormatException ignored) { }
        throw err(400, "invalid_client", "unknown_client_id");
    }

    static void authRoutes() {
        r("GET", "translations", false, r -> {
            clientId(null, r); r.q("language_code");
            Path f = st.file("translation.json");
            return f != null ? JsonParser.parseString(Files.readString(f)) : new JsonObject();
        });
        r("POST", "authentication/login/magiclink", false, r -> {
            JsonObject b = r.obj(); clientId(b, r);
            String type = s(b, "type"); JsonObject u;
            if ("email".equals(type)) u = st.userBy("email", s(b, "user_reference"));
            else if ("account_number".equals(type)) u = st.userBy("account_number", s(b, "user_reference"));
            else if ("custom".equals(type) && b.get("custom") instanceof JsonObject c) {
                u = st.userBy("email", s(c, "email"));
                String acc = Optional.ofNullable(s(c, "customer_number")).orElse(s(c, "username"));
                if (u != null && !s(u, "account_number").equals(acc)) u = null;
            } else throw err(400, "bad_request", "unknown_login_type");
            if (u == null) throw err(404, "user_not_found", "user_not_found");
            // The link is only kept in st.outbox, which /_admin/outbox returns, and printed to
            // standard output. Nothing is mailed, although a magic-link sign-in delivers the link
            // by email to the address this response names.
            JsonObject t = st.newTicket("magiclink", i(u, "id"));
            String link = r.base + "authentication/magiclink/" + s(t, "id") + "/verify";
            st.outbox.add(o("to", s(u, "email"), "ticket_id", s(t, "id"), "link", link, "sent", Store.now()));
            System.out.println("magic link for " + s(u, "email") + ": " + link);
            return o("email", s(u, "email"), "ticket", ticketJson(t));
        });
        r("GET", "authentication/magiclink/*/verify", false, r -> {
            JsonObject t = st.ticket(r.p(0));
            if (!"open".equals(s(t, "status"))) return html(410, "Link already used", "<p>This sign-in link is no longer valid.</p>");
            st.complete(t, null);
            return html(200, "Signed in", "<p>You can return to the app now.</p>");
        });
        r("GET", "authentication/tickets/*", false, r -> {
            JsonObject t = st.ticket(r.p(0));
            int polls = i(t, "polls") + 1; t.addProperty("polls", polls);
            // A magic-link ticket here can also complete without its link ever being opened. This
            // happens once it has been polled st.autoPolls times, when that setting is above zero,
            // and no user action is involved. A real magic link completes only when the user
            // follows it.
            if ("open".equals(s(t, "status")) && s(t, "kind").equals("magiclink") && st.autoPolls > 0 && polls >= st.autoPolls) st.complete(t, null);
            return ticketJson(t);
        });
        r("GET", "authentication/oauth/token", false, r -> {
            long cid = clientId(null, r);
            String g = r.q("grant_type"), dev = r.q("device_uuid", "");
            if (g.equals("ticket")) {
                JsonObject t = st.tickets.get(r.q("ticket_id"));
                if (t == null) throw err(400, "invalid_grant", "ticket_not_found");
                if (!"completed".equals(s(t, "status"))) throw err(400, "invalid_grant", "ticket_not_completed");
                if (b(t, "used")) throw err(400, "invalid_grant", "ticket_already_used");
                t.addProperty("used", true);
                return st.issueTokens(i(t, "user_id"), dev, cid);
            }
            if (g.equals("refresh_token")) {
                JsonObject rt = st.refresh.get(r.q("refresh_token"));
                if (rt == null || i(rt, "user_id") != r.qi("user_id") || rt.get("expires").getAsLong() < System.currentTimeMillis())
                    throw err(401, "invalid_grant", "invalid_refresh_token");
                st.refresh.remove(r.q("refresh_token"));
                return st.issueTokens(i(rt, "user_id"), dev, cid);
            }
            throw err(400, "unsupported_grant_type", "unsupported_grant_type");
        });
        // keycloak: the app opens redirect_url in a web view; the form posts to oauthresponse/keycloak
        r("POST", "authentication/login/oauth", false, r -> {
            clientId(r.obj(), r);
            JsonObject t = st.newTicket("keycloak", null);
            return o("redirect_url", r.base + "authentication/keycloak/login?ticket=" + s(t, "id"), "ticket", ticketJson(t));
        });
        r("GET", "authentication/keycloak/login", false, r -> keycloakForm(r, st.ticket(r.q("ticket")), ""));
        r("GET", "authentication/oauthresponse/keycloak", false, BackendServer::keycloakResponse);
        r("POST", "authentication/oauthresponse/keycloak", false, BackendServer::keycloakResponse);
        // BankID: an order is signed by the user named with /_admin/bankid/{ref}/sign, or by the seed's
        // bankid_user_id once it has been polled settings.bankid_complete_polls times
        r("POST", "authentication/bankid", false, r -> {
            JsonObject b = r.obj(); String ref = UUID.randomUUID().toString();
            JsonObject ord = o("order_ref", ref, "auto_start_token", UUID.randomUUID().toString(), "status", "pending", "bankid_status", "outstandingTransaction", "polls", 0, "user_id", null, "ticket_id", null, "auto_start", b(b, "auto_start"));
            st.bankid.put(ref, ord);
            return o("auto_start_token", s(ord, "auto_start_token"), "order_ref", ref, "status", "pending");
        });
        r("GET", "authentication/bankid/*/status", false, r -> {
            JsonObject ord = st.bankid.get(r.p(0));
            if (ord == null) throw notFound("order");
            int polls = i(ord, "polls") + 1; ord.addProperty("polls", polls);
            if (s(ord, "status").equals("pending")) {
                if (ord.get("user_id").isJsonNull() && st.bankidPolls > 0 && polls >= st.bankidPolls && st.bankidUser != null) ord.addProperty("user_id", st.bankidUser);
                if (!ord.get("user_id").isJsonNull()) {
                    JsonObject t = st.newTicket("bankid", i(ord, "user_id")); st.complete(t, null);
                    ord.addProperty("status", "error".equals(s(t, "status")) ? "error" : "complete");
                    ord.addProperty("bankid_status", "complete"); ord.addProperty("ticket_id", s(t, "id"));
                } else ord.addProperty("bankid_status", polls > 1 ? "userSign" : "outstandingTransaction");
            }
            return o("bankid_status", s(ord, "bankid_status"), "order_ref", s(ord, "order_ref"), "status", s(ord, "status"), "ticket_id", s(ord, "ticket_id"));
        });
        // sign-up through a web page: the page creates the user, its location and billing account
        r("GET", "clients/signup/url", false, r -> {
            clientId(null, r);
            JsonObject t = st.newTicket("signup", null);
            return o("redirect_url", r.base + "clients/signup/form?ticket=" + s(t, "id"), "ticket", ticketJson(t));
        });
        r("GET", "clients/signup/form", false, r -> signupForm(st.ticket(r.q("ticket")), ""));
        r("POST", "clients/signup/submit", false, r -> {
            JsonObject t = st.ticket(r.q("ticket"));
            if (!"open".equals(s(t, "status"))) return html(410, "Sign-up closed", "<p>This sign-up link is no longer valid.</p>");
            String email = r.q("email", "").trim();
            if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return signupForm(t, "Enter a valid email address.");
            if (st.userBy("email", email) != null) return signupForm(t, "An account with this email already exists.");
            if (r.q("street", "").isBlank() || r.q("city", "").isBlank()) return signupForm(t, "Enter your address.");
            JsonObject u = st.createUser(email, r.q("forname", ""), r.q("surname", ""), r.q("street", ""), r.q("postal_code", ""), r.q("city", ""));
            st.complete(t, i(u, "id"));
            return html(200, "Welcome", "<p>Your account " + esc(s(u, "account_number")) + " is ready. Return to the app.</p>");
        });
        // ---- admin (tests and manual runs) ----
        r("POST", "_admin/tickets/*/complete", false, r -> {
            JsonObject t = st.ticket(r.p(0));
            Integer uid = r.q.containsKey("user_id") ? (Integer) r.qi("user_id") : r.q.containsKey("email") ? (Integer) userId(st.userBy("email", r.q("email"))) : null;
            if (t.get("user_id").isJsonNull() && uid == null) throw err(400, "bad_request", "user_id_or_email_required");
            if (!"open".equals(s(t, "status"))) throw err(409, "conflict", "ticket_not_open");
            st.complete(t, uid); return ticketJson(t);
        });
        r("POST", "_admin/tickets/*/fail", false, r -> {
            JsonObject t = st.ticket(r.p(0)); t.addProperty("status", "error"); t.addProperty("error_code", r.q("error_code", "error")); return ticketJson(t);
        });
        r("POST", "_admin/bankid/*/sign", false, r -> {
            JsonObject ord = st.bankid.get(r.p(0)); if (ord == null) throw notFound("order");
            ord.addProperty("user_id", r.q.containsKey("user_id") ? r.qi("user_id") : userId(st.userBy("email", r.q("email")))); return ord;
        });
        r("POST", "_admin/bankid/*/cancel", false, r -> {
            JsonObject ord = st.bankid.get(r.p(0)); if (ord == null) throw notFound("order");
            ord.addProperty("status", "aborted"); ord.addProperty("bankid_status", "userCancel"); return ord;
        });
        r("POST", "_admin/tokens/expire", false, r -> {
            int n = 0;
            for (JsonObject a : st.access.values()) if (!r.q.containsKey("user_id") || i(a, "user_id") == r.qi("user_id")) { a.addProperty("expires", 0L); n++; }
            return o("expired", n);
        });
        r("GET", "_admin/outbox", false, r -> G.toJsonTree(st.outbox));
        r("GET", "_admin/tickets", false, r -> G.toJsonTree(st.tickets.values()));
        r("POST", "_admin/reset", false, r -> { st.reset(); return o("reset", true); });
        // Sets a location's plain fields (e.g. country_code) to the posted form values.
        r("POST", "_admin/locations/*", false, r -> {
            JsonObject l = st.find("locations", "id", r.p(0)); if (l == null) throw notFound("location");
            r.q.forEach(l::addProperty); return l;
        });
    }

    static int userId(JsonObject u) { if (u == null) throw err(404, "user_not_found", "user_not_found"); return i(u, "id"); }

    static Object keycloakForm(Req r, JsonObject t, String msg) {
        return html(msg.isEmpty() ? 200 : 401, "Sign in", (msg.isEmpty() ? "" : "<p style='color:#b00'>" + esc(msg) + "</p>")
                + "<form method=post action='" + r.base + "authentication/oauthresponse/keycloak'><input type=hidden name=ticket value='" + esc(s(t, "id"))
                + "'><p>Email or account number<br><input name=username></p><p>Password<br><input name=password type=password></p><button>Sign in</button></form>");
    }
    /**
     * The sign-in page is served and checked by this server itself. It looks the user up by email,
     * then by account number, and compares the posted password with the seed user's password
     * field, so no Keycloak server takes part.
     */
    static Object keycloakResponse(Req r) {
        JsonObject t = st.ticket(r.q("ticket"));
        if (!"open".equals(s(t, "status"))) return html(410, "Sign-in closed", "<p>This sign-in is no longer valid.</p>");
        String name = r.q("username", "");
        JsonObject u = Optional.ofNullable(st.userBy("email", name)).orElse(st.userBy("account_number", name));
        if (u == null || !Objects.equals(s(u, "password"), r.q("password", null))) return keycloakForm(r, t, "Wrong username or password.");
        st.complete(t, i(u, "id"));
        return html(200, "Signed in", "<p>Signing you in...</p>");
    }
    static Object signupForm(JsonObject t, String msg) {
        StringBuilder f = new StringBuilder("<form method=post action='submit?ticket=" + esc(s(t, "id")) + "'>");
        for (String k : List.of("email", "forname", "surname", "street", "postal_code", "city")) f.append("<p>").append(k.replace('_', ' ')).append("<br><input name=").append(k).append("></p>");
        return html(msg.isEmpty() ? 200 : 400, "Sign up", (msg.isEmpty() ? "" : "<p style='color:#b00'>" + esc(msg) + "</p>") + f + "<button>Create account</button></form>");
    }
}
