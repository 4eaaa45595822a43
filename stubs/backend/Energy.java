// Replacement for the app's backend, which can't be had: energy data per location, computed from each
// seed location's readings model (daily_kwh, hourly profile, seasonal swing, price, PV size, latitude):
// consumption/import/export/production per resolution, prices and limits, temperature, weather,
// forecast, similar homes, breakdown and budgets.
package backend;

import static backend.BackendServer.*;
import com.google.gson.*;
import java.time.*;
import java.time.temporal.*;
import java.util.*;

final class Energy {
    interface F { double at(JsonObject loc, LocalDateTime h); }
    static Store st() { return BackendServer.st; }

    static double[] profile() { JsonArray a = st().set.getAsJsonArray("hour_profile"); double[] p = new double[24]; double sum = 0;
        for (int k = 0; k < 24; k++) sum += p[k] = a.get(k).getAsDouble(); for (int k = 0; k < 24; k++) p[k] *= 24 / sum; return p; }
    /** Stable pseudo-random number in [0,1) for a key, so readings are the same on every request. */
    static double noise(long a, long b) { long x = a * 0x9E3779B97F4A7C15L ^ (b + 0x632BE59BD9B4E019L); x ^= x >>> 31; x *= 0xBF58476D1CE4E5B9L; x ^= x >>> 29; return (x >>> 11) / (double) (1L << 53); }
    static double cosYear(LocalDateTime h, int peakDoy) { return Math.cos(2 * Math.PI * (h.getDayOfYear() - peakDoy) / 365.25); }
    static long hourNo(LocalDateTime h) { return h.toEpochSecond(ZoneOffset.UTC) / 3600; }

    static double kwh(JsonObject l, LocalDateTime h, String fuel) {
        boolean gas = fuel.equals("gas");
        double daily = d(l, gas ? "gas_daily_kwh" : "daily_kwh", 0), swing = gas ? 0.8 : d(st().set, "season_swing", 0.3);
        double wk = h.getDayOfWeek().getValue() >= 6 ? 1.1 : 1.0;
        return daily / 24 * profile()[h.getHour()] * (1 + swing * cosYear(h, 15)) * wk * (0.8 + 0.4 * noise(i(l, "id"), hourNo(h)));
    }
    static double price(JsonObject l, LocalDateTime h) {
        double p = profile()[h.getHour()];
        return d(l, "price_per_kwh", d(st().set, "price_per_kwh", 1)) * (0.7 + 0.3 * p) * (0.9 + 0.2 * noise(7, hourNo(h) / 24));
    }
    static double pv(JsonObject l, LocalDateTime h) {
        if (!(l.get("pv") instanceof JsonObject p)) return 0;
        double sun = Math.sin(Math.PI * (h.getHour() + 0.5 - 4) / 16);
        return sun <= 0 ? 0 : d(p, "installation_size_kwp", 0) * 0.75 * sun * (0.55 + 0.45 * cosYear(h, 172)) * (0.3 + 0.7 * noise(11, hourNo(h) / 24));
    }
    static double temp(JsonObject l, LocalDateTime h) {
        return 14 - 0.3 * (d(l, "lat", 50) - 40) - 11 * cosYear(h, 15) + 4 * Math.sin(2 * Math.PI * (h.getHour() - 9) / 24) + 3 * (noise(13, hourNo(h) / 24) - 0.5);
    }
    static double imp(JsonObject l, LocalDateTime h, String f) { return Math.max(0, kwh(l, h, f) - (f.equals("elec") ? pv(l, h) : 0)); }
    static double exp(JsonObject l, LocalDateTime h, String f) { return f.equals("elec") ? Math.max(0, pv(l, h) - kwh(l, h, f)) : 0; }

    static LocalDateTime parse(String s, String name) {
        try { if (s.length() == 10) return LocalDate.parse(s).atStartOfDay(); return LocalDateTime.parse(s.length() > 19 ? s.substring(0, 19) : s); }
        catch (Exception e) { throw err(400, "bad_request", "invalid_" + name); }
    }
    /** A query's date or date-time, answered in the app's date-time form (the app sends some ranges as plain dates). */
    static String dt(Req r, String k) { String v = r.q(k); return v.length() == 10 ? parse(v, k) + ":00" : v; }
    /** The end of the bucket that holds t: the next boundary of the calendar (6/15/30 minutes, hour, midnight, Monday, 1st of the month, 1 January). */
    static LocalDateTime step(LocalDateTime t, String res) {
        LocalDateTime h = t.truncatedTo(ChronoUnit.HOURS), d = t.truncatedTo(ChronoUnit.DAYS);
        return switch (res) { case "6min", "15min", "30min" -> { int m = Integer.parseInt(res.replace("min", "")); yield h.plusMinutes((t.getMinute() / m + 1) * m); }
            case "hour" -> h.plusHours(1); case "day" -> d.plusDays(1); case "week" -> d.with(TemporalAdjusters.next(DayOfWeek.MONDAY));
            case "month", "13months" -> d.withDayOfMonth(1).plusMonths(1); case "year" -> d.withDayOfYear(1).plusYears(1);
            default -> throw err(400, "bad_request", "invalid_resolution"); };
    }
    static LocalDateTime now(JsonObject l) { return LocalDateTime.now(ZoneId.of(s(l, "timezone"))); }
    static LocalDateTime start(JsonObject l) { return parse(s(l, "data_from"), "data_from"); }

    /** One value per bucket of [from,to): a sum (or mean) of the hourly function over the hours with data; null where no data yet. */
    static List<Double> series(JsonObject l, LocalDateTime from, LocalDateTime to, String res, F f, boolean mean, boolean future) {
        List<Double> out = new ArrayList<>();
        LocalDateTime lim = future ? LocalDateTime.MAX : now(l), beg = future ? LocalDateTime.MIN : start(l);
        for (LocalDateTime a = from; a.isBefore(to) && out.size() < 10000; a = step(a, res)) {
            LocalDateTime b = step(a, res); if (b.isAfter(to)) b = to;
            double sum = 0, mins = 0;
            for (LocalDateTime h = a.truncatedTo(ChronoUnit.HOURS); h.isBefore(b); h = h.plusHours(1)) {
                LocalDateTime s0 = h.isBefore(a) ? a : h, e0 = h.plusHours(1).isAfter(b) ? b : h.plusHours(1);
                if (s0.isBefore(beg) || e0.isAfter(lim)) continue;
                double m = Duration.between(s0, e0).toMinutes(); sum += f.at(l, h) * (mean ? m : m / 60); mins += m;
            }
            out.add(mins == 0 ? null : Math.round((mean ? sum / mins : sum) * 1000) / 1000.0);
        }
        return out;
    }
    static double total(List<Double> v) { double t = 0; for (Double x : v) if (x != null) t += x; return t; }

    static F unitFn(String unit, String fuel, int kind) {
        F base = kind == 0 ? (l, h) -> kwh(l, h, fuel) : kind == 1 ? (l, h) -> imp(l, h, fuel) : kind == 2 ? (l, h) -> exp(l, h, fuel) : Energy::pv;
        double co2 = d(st().set, "co2_kg_per_kwh", 0.05);
        // Energy in Wh, as the app reads it (it divides energy values by 1000 for kWh).
        return switch (unit) { case "energy" -> (l, h) -> base.at(l, h) * 1000; case "cost" -> kind == 2 ? (l, h) -> base.at(l, h) * price(l, h) * 0.6 : (l, h) -> base.at(l, h) * price(l, h);
            case "co2" -> (l, h) -> base.at(l, h) * co2; default -> throw err(400, "bad_request", "invalid_unit"); };
    }
    static String fuel(JsonObject l, Req r) { String f = r.q("fuel"); if (!l.getAsJsonArray("fuels").contains(new JsonPrimitive(f))) throw err(400, "fuel_not_available", "fuel_not_available"); return f; }

    static JsonObject data(String key, List<Double> v, Req r, String fuel, String unit, JsonElement co2) {
        return o(key, v, "co2emission", co2, "from", dt(r, "from"), "fuel", fuel, "resolution", r.q("resolution"), "to", dt(r, "to"), "unit", unit);
    }
    static Object flow(Req r, int kind, String key) {
        JsonObject l = st().loc(r, r.pi(0)); String f = fuel(l, r), unit = r.q("unit"), res = r.q("resolution");
        List<Double> v = series(l, parse(r.q("from"), "from"), parse(r.q("to"), "to"), res, unitFn(unit, f, kind), false, false);
        JsonElement co2 = JsonNull.INSTANCE;
        if ("true".equals(r.q("include_co2", "false"))) {
            double kg = total(series(l, parse(r.q("from"), "from"), parse(r.q("to"), "to"), "year", unitFn("co2", f, kind), false, false));
            co2 = o("co2_in_kg", Math.round(kg * 100) / 100.0, "car_gas_emission_in_km", Math.round(kg / d(st().set, "car_co2_kg_per_km", 0.12) * 10) / 10.0);
        }
        return data(key, v, r, f, unit, co2);
    }

    static void routes() {
        r("GET", "locations/*/consumption", true, r -> flow(r, 0, "consumption"));
        r("GET", "locations/*/import", true, r -> flow(r, 1, "import"));
        r("GET", "locations/*/export", true, r -> flow(r, 2, "export"));
        r("GET", "pv_systems/*/production", true, Energy::production);
        r("GET", "pv_systems/*/production/on-demand", true, Energy::production);
        r("GET", "pv_systems/*/savings", true, r -> {
            JsonObject l = st().pv(r, r.pi(0));
            F self = (x, h) -> Math.min(pv(x, h), kwh(x, h, "elec")) * price(x, h) + exp(x, h, "elec") * price(x, h) * 0.6;
            double v = total(series(l, parse(r.q("from"), "from"), parse(r.q("to"), "to"), "year", self, false, false));
            return o("from", dt(r, "from"), "monetary_value", Math.round(v * 100) / 100.0, "to", dt(r, "to"));
        });
        r("GET", "locations/*/import/price", true, r -> {
            JsonObject l = st().loc(r, r.pi(0)); String f = fuel(l, r);
            return data("price", series(l, parse(r.q("from"), "from"), parse(r.q("to"), "to"), r.q("resolution"), Energy::price, true, true), r, f, "cost", JsonNull.INSTANCE);
        });
        r("GET", "locations/import/price/limits", true, r -> {
            List<JsonObject> ls = st().locationsOf(r.uid); if (ls.isEmpty()) throw notFound("location");
            JsonObject l = ls.get(0); JsonArray all = new JsonArray(); String res = r.q("resolution"); LocalDateTime to = parse(r.q("to"), "to");
            // Both ends are included: the app pairs the limits with the days from..to.
            for (LocalDateTime a = parse(r.q("from"), "from"); !a.isAfter(to) && all.size() < 2000; a = step(a, res)) {
                LocalDateTime day = a.truncatedTo(ChronoUnit.DAYS); double[] p = new double[24];
                for (int k = 0; k < 24; k++) p[k] = price(l, day.plusHours(k));
                Arrays.sort(p); double lo = p[8], hi = p[16], r3 = 1000.0;
                JsonArray lim = new JsonArray();
                lim.add(o("min", Math.round(p[0] * r3) / r3, "max", Math.round(lo * r3) / r3, "key", "low"));
                lim.add(o("min", Math.round(lo * r3) / r3, "max", Math.round(hi * r3) / r3, "key", "medium"));
                lim.add(o("min", Math.round(hi * r3) / r3, "max", Math.round(p[23] * r3) / r3, "key", "high"));
                all.add(lim);
            }
            return o("resolution", res, "from", dt(r, "from"), "to", dt(r, "to"), "limits", all);
        });
        r("GET", "locations/*/temperature", true, r -> {
            JsonObject l = st().loc(r, r.pi(0));
            return o("temperature", series(l, parse(r.q("from"), "from"), parse(r.q("to"), "to"), r.q("resolution"), Energy::temp, true, false),
                    "co2emission", null, "from", dt(r, "from"), "fuel", "", "resolution", r.q("resolution"), "to", dt(r, "to"), "unit", "celsius");
        });
        r("GET", "locations/*/weather", true, r -> {
            JsonObject l = st().loc(r, r.pi(0)); LocalDateTime h = parse(r.q("timestamp"), "timestamp").truncatedTo(ChronoUnit.HOURS);
            double t = temp(l, h), cloud = noise(11, hourNo(h) / 24), wind = Math.round(2 + 8 * noise(17, hourNo(h)) * 10) / 10.0;
            String key = t < 0 && cloud < 0.5 ? "snow" : cloud < 0.3 ? "rain" : cloud < 0.6 ? "cloudy" : h.getHour() >= 6 && h.getHour() < 20 ? "clear_day" : "clear_night";
            boolean f = "fahrenheit".equals(r.q("unit", "celsius")) || "imperial".equals(r.q("unit", ""));
            return o("condition", o("icon", r.base + "static/weather/" + key + ".png", "key", key), "pressure", Math.round(1000 + 30 * noise(19, hourNo(h) / 6)), "temperature", Math.round((f ? t * 9 / 5 + 32 : t) * 10) / 10.0,
                    "temperature_unit", f ? "fahrenheit" : "celsius", "wind_degree", Math.round(360 * noise(23, hourNo(h))), "wind_mps", wind);
        });
        r("GET", "locations/*/forecast", true, r -> {
            JsonObject l = st().loc(r, r.pi(0)); String f = fuel(l, r), unit = r.q("unit");
            F mean = (x, h) -> unitFn(unit, f, 0).at(x, h) / (0.8 + 0.4 * noise(i(x, "id"), hourNo(h)));
            return o("forecast", series(l, parse(r.q("from"), "from"), parse(r.q("to"), "to"), r.q("resolution"), mean, false, true),
                    "from", dt(r, "from"), "fuel", f, "resolution", r.q("resolution"), "to", dt(r, "to"), "unit", unit);
        });
        r("GET", "locations/*/similarhomes/consumption", true, r -> {
            JsonObject l = st().loc(r, r.pi(0)); String f = fuel(l, r), unit = r.q("unit");
            Double area = numProp(l, "living_area");
            if (area == null) return o("result", null, "result_status", o("action", o("code", "sh_home_profile_insufficent"), "code", "not_ok"));
            List<JsonObject> peers = new ArrayList<>();
            for (JsonObject p : st().all("locations")) if (p != l && Objects.equals(s(p, "country_code"), s(l, "country_code")) && p.getAsJsonArray("fuels").contains(new JsonPrimitive(f))) peers.add(p);
            if (peers.size() < 2) return o("result", null, "result_status", o("action", o("code", "sh_not_enough_contributers"), "code", "not_ok"));
            LocalDateTime a = parse(r.q("from"), "from"), b = parse(r.q("to"), "to"); List<Double> sum = null;
            for (JsonObject p : peers) {
                Double pa = numProp(p, "living_area"); double scale = pa == null ? 1 : area / pa;
                List<Double> v = series(p, a, b, r.q("resolution"), unitFn(unit, f, 0), false, false);
                if (sum == null) sum = new ArrayList<>(Collections.nCopies(v.size(), (Double) null));
                for (int k = 0; k < v.size(); k++) if (v.get(k) != null) sum.set(k, (sum.get(k) == null ? 0 : sum.get(k)) + v.get(k) * scale / peers.size());
            }
            for (int k = 0; k < sum.size(); k++) if (sum.get(k) != null) sum.set(k, Math.round(sum.get(k) * 1000) / 1000.0);
            return o("result", o("consumption", sum, "from", dt(r, "from"), "fuel", f, "resolution", r.q("resolution"), "to", dt(r, "to"), "unit", unit), "result_status", null);
        });
        r("GET", "locations/*/breakdown", true, r -> {
            JsonObject l = st().loc(r, r.pi(0)); String unit = r.q("unit");
            LocalDateTime a = parse(r.q("from"), "from"), b = parse(r.q("to"), "to");
            if (b.isAfter(now(l).withDayOfMonth(1).truncatedTo(ChronoUnit.DAYS))) throw new ApiEx(400, "breakdown_error", "breakdown_not_available", "Breakdown for current month is not supported");
            String house = strProp(l, "house_type"), heat = strProp(l, "heating_type_primary");
            if (house == null) throw new ApiEx(400, "breakdown_error", "breakdown_not_available", "House type required for breakdown");
            if (a.isBefore(start(l))) throw new ApiEx(400, "breakdown_error", "breakdown_not_available", "Not enough data for breakdown");
            double tot = total(series(l, a, b, "year", unitFn(unit, "elec", 0), false, false));
            Map<String, Double> w = new LinkedHashMap<>();
            // District heating leaves only its pumps on electricity: a share under 1 %.
            w.put("heating", "electric".equals(heat) ? (house.equals("apartment") ? 0.30 : 0.45) : "district_heating".equals(heat) ? 0.005 : 0.05);
            w.put("water_heating", "electric".equals(heat) ? 0.15 : 0.08); w.put("cooking", 0.08); w.put("fridge_freezer", 0.09); w.put("laundry", 0.07);
            w.put("lighting", 0.08); w.put("consumer_electronics", 0.09); w.put("always_on", 0.07);
            double ws = 0; for (double v : w.values()) ws += v; JsonArray bd = new JsonArray(); double rest = tot;
            for (Map.Entry<String, Double> e : w.entrySet()) { double v = Math.round(tot * e.getValue() / Math.max(ws, 1.1) * 100) / 100.0; rest -= v; bd.add(o("category", e.getKey(), "value", v)); }
            bd.add(o("category", "other", "value", Math.round(rest * 100) / 100.0));
            return o("result", o("accuracy", numProp(l, "living_area") == null ? "low" : "medium", "breakdown", bd, "from", dt(r, "from"), "to", dt(r, "to"),
                    "total_value", Math.round(tot * 100) / 100.0, "unit", unit, "costToEnergyRatio", 1.0), "result_status", o("action", o("code", ""), "code", "ok"));
        });
        r("GET", "locations/*/budgets", true, r -> {
            JsonObject l = st().loc(r, r.pi(0)); String f = fuel(l, r), unit = r.q("unit"); JsonArray out = new JsonArray();
            for (String res : List.of("week", "month")) out.add(budget(l, f, unit, res));
            return out;
        });
        r("PUT", "locations/*/budgets", true, r -> {
            JsonObject l = st().loc(r, r.pi(0)); String f = fuel(l, r), unit = r.q("unit"), res = r.q("resolution"); JsonObject b = r.obj();
            if (!res.equals("week") && !res.equals("month")) throw err(400, "bad_request", "invalid_resolution");
            unitFn(unit, f, 0);
            if (!b.has("limit") || d(b, "limit", 0) < 0 || (b(b, "enabled") && d(b, "limit", 0) <= 0)) throw err(400, "invalid_limit", "limit_must_be_positive");
            JsonObject s = stored(l, f, unit, res);
            if (s == null) { s = o("location_id", i(l, "id"), "fuel", f, "unit", unit, "resolution", res); st().a("budgets").add(s); }
            s.addProperty("enabled", b(b, "enabled")); s.addProperty("limit", d(b, "limit", 0));
            return budget(l, f, unit, res);
        });
    }

    static Object production(Req r) {
        JsonObject l = st().pv(r, r.pi(0)); String unit = r.q("unit");
        return data("production", series(l, parse(r.q("from"), "from"), parse(r.q("to"), "to"), r.q("resolution"), unitFn(unit, "elec", 3), false, false), r, r.q("fuel", "elec"), unit, JsonNull.INSTANCE);
    }

    static JsonObject stored(JsonObject l, String f, String unit, String res) {
        for (JsonObject s : st().all("budgets")) if (i(s, "location_id") == i(l, "id") && f.equals(s(s, "fuel")) && unit.equals(s(s, "unit")) && res.equals(s(s, "resolution"))) return s;
        return null;
    }
    /** A budget with its status: usage so far in the current period, a forecast for the whole period and the result against the limit. */
    static JsonObject budget(JsonObject l, String f, String unit, String res) {
        LocalDateTime now = now(l), ps = res.equals("week") ? now.truncatedTo(ChronoUnit.DAYS).with(DayOfWeek.MONDAY) : now.truncatedTo(ChronoUnit.DAYS).withDayOfMonth(1), pe = step(ps, res);
        F fn = unitFn(unit, f, 0);
        double value = total(series(l, ps, pe, "year", fn, false, false)), prev = total(series(l, ps.minus(Duration.between(ps, pe)), ps, "year", fn, false, false));
        double last7 = total(series(l, now.minusDays(7), now, "year", fn, false, false)) / (7 * 24);
        double forecast = value + last7 * Duration.between(now, pe).toMinutes() / 60.0;
        JsonObject s = stored(l, f, unit, res);
        boolean en = s != null && b(s, "enabled"); double limit = s == null ? 0 : d(s, "limit", 0);
        JsonObject status = null;
        if (en) {
            boolean enough = !start(l).isAfter(ps);
            String result = forecast > limit ? "over" : forecast > 0.9 * limit ? "close" : "under";
            status = o("code", enough ? "ok" : "not_ok", "action", null, "data_until", now.truncatedTo(ChronoUnit.HOURS).toString() + ":00",
                    "forecast", Math.round(forecast * 100) / 100.0, "period_start", ps + ":00", "period_end", pe + ":00", "result", result, "value", Math.round(value * 100) / 100.0);
        }
        return o("enabled", en, "fuel", f, "limit", limit, "suggested_limit", Math.round(Math.max(prev, forecast) * 0.95), "resolution", res, "status", status, "type", "consumption", "unit", unit);
    }

    // home-profile values of a location (see Account for the profile itself)
    static JsonObject prop(JsonObject l, String key) { return Account.findProp(Account.profile(l), key); }
    static Double numProp(JsonObject l, String key) { JsonObject p = prop(l, key); return p == null || p.get("value").isJsonNull() ? null : p.get("value").getAsDouble(); }
    static String strProp(JsonObject l, String key) { JsonObject p = prop(l, key); return p == null || p.get("value").isJsonNull() ? null : p.get("value").getAsString(); }
}
