/*
 * Hotel server stand-in: a plain stand-in for the hotel back end that the app's HotelApi calls (not the
 * real server). This file: the small expression language of the routes table and seed files (values,
 * templates, filters, joins), evaluated against the store and the request.
 */
package com.nordeno.hs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Values in the routes table and in seed rows.
 * <ul>
 * <li>{@code "@name"}: the request parameter {@code name} (text); {@code "@name[]"}: the same split at
 * commas into an array; {@code "@name+1d|yyyy/MM/dd"}: the parameter as a date (epoch ms or date text), with an
 * optional offset (units m h d) and format.</li>
 * <li>{@code "$source.field.field|format"}: a value. Sources: {@code now} and {@code today} (epoch ms,
 * with an optional offset such as {@code now-2h}, {@code today+1d}; units m h d), {@code row} (the row
 * being answered or changed), {@code parent} (in a nested join: the row one level up), {@code user} (the
 * signed-in user's row), and the answer variables
 * ({@code rows}, {@code total}, {@code count}, {@code counts}, {@code id}, {@code token}, {@code url}); a path part
 * {@code @p} is the field that the request parameter p names ({@code $row.measures.@countType}).
 * Formats: {@code string}, {@code md5} (the hex MD5 of the text, as passwords are kept), {@code decoded}
 * (URL-decoded text), {@code json} (the value of a JSON text, e.g. a list the app sends as text), a number
 * pattern such as {@code 0.0}, a date pattern such as {@code yyyy-MM-dd HH:mm:ss}, or (on a {@code $} value)
 * {@code absolute}: a relative address made full with the request's host.</li>
 * <li>A text with {@code ${...}} parts is filled in, e.g. {@code "${row.familyName}${row.name}"}.</li>
 * <li>An object {@code {"$from": "$row", "omit": [..]}} is a copy of a value without some fields (plus
 * its other keys, evaluated); {@code {"$calc": "(${row.a} - ${row.b}) / ${row.b}"}} is the number that the
 * text's arithmetic (+ - * / and parentheses) gives once its parts are filled in, rounded to 4 decimals, or null
 * when a part is no number or a division is by zero; {@code {"$join": {..}}} is a join (see {@link #enrich}) from the
 * row; any other object or array is evaluated member by member.</li>
 * </ul>
 */
final class Expr {

    private Expr() {
    }

    private static final Pattern VALUE = Pattern.compile(
            "([A-Za-z_]\\w*)(?:([+-]\\d+)([mhd]))?((?:\\.@?[\\w]+)*)(?:\\|(.+))?");
    private static final Pattern PARAM = Pattern.compile("@([A-Za-z_]\\w*)(\\[\\])?(?:([+-]\\d+)([mhd]))?(?:\\|(.+))?");
    private static final Pattern PART = Pattern.compile("\\$\\{([^}]+)\\}");
    private static final String[] DATE_PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
            "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd", "yyyy.MM.dd HH:mm:ss", "yyyy.MM.dd"};
    static final long DAY = 24L * 3600 * 1000;

    /** What an expression can see. */
    static final class Ctx {
        final Store store;
        final Req req;
        JsonObject user;
        JsonObject row;
        final Map<String, JsonElement> vars;

        Ctx(Store store, Req req) {
            this(store, req, null, null, new HashMap<String, JsonElement>(), null);
        }

        /** The row whose join is being answered, when row is one of the joined rows. */
        final JsonObject parent;

        private Ctx(Store store, Req req, JsonObject user, JsonObject row, Map<String, JsonElement> vars, JsonObject parent) {
            this.parent = parent;
            this.store = store;
            this.req = req;
            this.user = user;
            this.row = row;
            this.vars = vars;
        }

        Ctx withRow(JsonObject r) {
            return new Ctx(store, req, user, r, vars, row);
        }

        String param(String name) {
            return req == null ? null : req.params.get(name);
        }
    }

    // ---------------------------------------------------------------- templates and values

    static JsonElement eval(JsonElement tpl, Ctx ctx) {
        if (tpl == null || tpl.isJsonNull()) {
            return JsonNull.INSTANCE;
        }
        if (tpl.isJsonArray()) {
            JsonArray out = new JsonArray();
            for (JsonElement e : tpl.getAsJsonArray()) {
                out.add(eval(e, ctx));
            }
            return out;
        }
        if (tpl.isJsonObject()) {
            JsonObject obj = tpl.getAsJsonObject();
            if (obj.has("$calc")) {
                return calc(text(eval(obj.get("$calc"), ctx)));
            }
            if (obj.has("$join")) {
                return join(ctx.row == null ? new JsonObject() : ctx.row, obj.getAsJsonObject("$join"), ctx);
            }
            JsonObject out = new JsonObject();
            if (obj.has("$from")) {
                JsonElement base = eval(obj.get("$from"), ctx);
                if (base.isJsonObject()) {
                    out = base.getAsJsonObject().deepCopy();
                }
                if (obj.has("omit")) {
                    for (JsonElement name : obj.getAsJsonArray("omit")) {
                        out.remove(name.getAsString());
                    }
                }
            }
            for (Map.Entry<String, JsonElement> e : obj.entrySet()) {
                if (!e.getKey().equals("$from") && !(obj.has("$from") && e.getKey().equals("omit"))) {
                    out.add(e.getKey(), eval(e.getValue(), ctx));
                }
            }
            return out;
        }
        JsonPrimitive p = tpl.getAsJsonPrimitive();
        if (!p.isString()) {
            return p;
        }
        String s = p.getAsString();
        Matcher pm = PARAM.matcher(s);
        if (pm.matches() && (pm.group(3) != null || pm.group(5) != null)) {
            double at = num(paramValue(ctx, pm.group(1), false));
            if (Double.isNaN(at)) {
                return JsonNull.INSTANCE;
            }
            long offset = pm.group(3) == null ? 0 : offset(Long.parseLong(pm.group(3)), pm.group(4));
            return format(new JsonPrimitive((long) at + offset), pm.group(5));
        }
        if (pm.matches()) {
            return paramValue(ctx, pm.group(1), pm.group(2) != null);
        }
        if (s.startsWith("$") && !s.startsWith("${")) {
            Matcher m = VALUE.matcher(s.substring(1));
            if (m.matches()) {
                return value(m, ctx);
            }
            return p;
        }
        if (s.contains("${")) {
            Matcher m = PART.matcher(s);
            StringBuffer sb = new StringBuffer();
            while (m.find()) {
                String inner = m.group(1).trim();
                JsonElement v = eval(new JsonPrimitive("$" + inner), ctx);
                String t = text(v);
                m.appendReplacement(sb, Matcher.quoteReplacement(t == null ? "" : t));
            }
            m.appendTail(sb);
            return new JsonPrimitive(sb.toString());
        }
        return p;
    }

    private static JsonElement paramValue(Ctx ctx, String name, boolean split) {
        String v = ctx.param(name);
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (!split) {
            return new JsonPrimitive(v);
        }
        JsonArray out = new JsonArray();
        for (String part : v.split(",")) {
            if (!part.trim().isEmpty()) {
                out.add(part.trim());
            }
        }
        return out;
    }

    private static JsonElement value(Matcher m, Ctx ctx) {
        String head = m.group(1);
        long offset = m.group(2) == null ? 0 : offset(Long.parseLong(m.group(2)), m.group(3));
        JsonElement v;
        switch (head) {
            case "now":
                v = new JsonPrimitive(System.currentTimeMillis() + offset);
                break;
            case "today":
                v = new JsonPrimitive(startOfDay(System.currentTimeMillis()) + offset);
                break;
            case "row":
                v = ctx.row;
                break;
            case "user":
                v = ctx.user;
                break;
            case "parent":
                v = ctx.parent;
                break;
            default:
                v = ctx.vars.get(head);
        }
        String path = m.group(4);
        if (path != null && !path.isEmpty()) {
            for (String part : path.substring(1).split("\\.")) {
                v = step(v, part.startsWith("@") ? String.valueOf(ctx.param(part.substring(1))) : part);
            }
        }
        if ("absolute".equals(m.group(5)) && text(v) != null && !text(v).startsWith("http")) {
            return new JsonPrimitive("http://" + text(ctx.vars.get("host")) + "/" + text(v));
        }
        return format(v == null ? JsonNull.INSTANCE : v, m.group(5));
    }

    private static long offset(long n, String unit) {
        switch (unit) {
            case "m": return n * 60000;
            case "h": return n * 3600000;
            default: return n * DAY;
        }
    }

    /** The value of an arithmetic text (numbers, + - * /, parentheses); null when it is not one or divides by zero. */
    static JsonElement calc(String text) {
        if (text == null) {
            return JsonNull.INSTANCE;
        }
        try {
            int[] at = {0};
            String s = text.replace(" ", "");
            double v = sum(s, at);
            if (at[0] != s.length() || Double.isNaN(v) || Double.isInfinite(v)) {
                return JsonNull.INSTANCE;
            }
            return number(Math.round(v * 10000) / 10000.0);
        } catch (RuntimeException notArithmetic) {
            return JsonNull.INSTANCE;
        }
    }

    private static double sum(String s, int[] at) {
        double v = product(s, at);
        while (at[0] < s.length() && (s.charAt(at[0]) == '+' || s.charAt(at[0]) == '-')) {
            v = s.charAt(at[0]++) == '+' ? v + product(s, at) : v - product(s, at);
        }
        return v;
    }

    private static double product(String s, int[] at) {
        double v = factor(s, at);
        while (at[0] < s.length() && (s.charAt(at[0]) == '*' || s.charAt(at[0]) == '/')) {
            if (s.charAt(at[0]++) == '*') {
                v *= factor(s, at);
            } else {
                double d = factor(s, at);
                v = d == 0 ? Double.NaN : v / d;
            }
        }
        return v;
    }

    private static double factor(String s, int[] at) {
        if (s.charAt(at[0]) == '(') {
            at[0]++;
            double v = sum(s, at);
            if (s.charAt(at[0]++) != ')') {
                throw new IllegalArgumentException(s);
            }
            return v;
        }
        if (s.charAt(at[0]) == '-') {
            at[0]++;
            return -factor(s, at);
        }
        int from = at[0];
        while (at[0] < s.length() && (Character.isDigit(s.charAt(at[0])) || s.charAt(at[0]) == '.')) {
            at[0]++;
        }
        return Double.parseDouble(s.substring(from, at[0]));
    }

    /** A number as JSON: whole numbers without a fraction. */
    static JsonPrimitive number(double v) {
        return v == Math.rint(v) && Math.abs(v) < 9e15 ? new JsonPrimitive((long) v) : new JsonPrimitive(v);
    }

    private static JsonElement step(JsonElement v, String part) {
        JsonElement next = v != null && v.isJsonObject() ? v.getAsJsonObject().get(part) : null;
        return next == null ? JsonNull.INSTANCE : next;
    }

    static JsonElement format(JsonElement v, String fmt) {
        if (fmt == null) {
            return v;
        }
        if (fmt.equals("string")) {
            String t = text(v);
            return t == null ? JsonNull.INSTANCE : new JsonPrimitive(t);
        }
        if (fmt.equals("json")) {
            String t = text(v);
            try {
                return t == null ? JsonNull.INSTANCE : com.google.gson.JsonParser.parseString(t);
            } catch (com.google.gson.JsonParseException e) {
                return JsonNull.INSTANCE;
            }
        }
        if (fmt.equals("md5")) {
            String t = text(v);
            return t == null ? JsonNull.INSTANCE : new JsonPrimitive(md5(t));
        }
        if (fmt.equals("decoded")) {
            String t = text(v);
            try {
                return t == null ? JsonNull.INSTANCE : new JsonPrimitive(java.net.URLDecoder.decode(t, "UTF-8"));
            } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
                return v;
            }
        }
        double d = num(v);
        if (Double.isNaN(d)) {
            return v;
        }
        if (fmt.startsWith("0") || fmt.startsWith("#")) {
            return new JsonPrimitive(new java.text.DecimalFormat(fmt).format(d));
        }
        return new JsonPrimitive(new SimpleDateFormat(fmt, Locale.CHINA).format(new java.util.Date((long) d)));
    }

    private static String md5(String text) {
        try {
            byte[] hash = java.security.MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            return String.format("%032x", new java.math.BigInteger(1, hash));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- helpers on JSON values

    /** A value as text: numbers without a needless ".0", arrays and objects as JSON; null for null. */
    static String text(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return null;
        }
        if (e.isJsonPrimitive()) {
            JsonPrimitive p = e.getAsJsonPrimitive();
            if (p.isNumber()) {
                String s = p.getAsString();
                if (s.contains(".") || s.contains("e") || s.contains("E")) {
                    double d = p.getAsDouble();
                    if (d == Math.rint(d) && Math.abs(d) < 9e15) {
                        return String.valueOf((long) d);
                    }
                }
                return s;
            }
            return p.getAsString();
        }
        return e.toString();
    }

    /** A value as a number: numbers, numeric text, or a date text (as epoch ms); NaN otherwise. */
    static double num(JsonElement e) {
        if (e == null || e.isJsonNull() || !e.isJsonPrimitive()) {
            return Double.NaN;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isNumber()) {
            return p.getAsDouble();
        }
        if (p.isBoolean()) {
            return Double.NaN;
        }
        String s = p.getAsString().trim();
        if (s.isEmpty()) {
            return Double.NaN;
        }
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException ignored) {
            // maybe a date
        }
        for (String pattern : DATE_PATTERNS) {
            SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.CHINA);
            f.setLenient(false);
            try {
                if (s.length() == pattern.length()) {
                    return f.parse(s).getTime();
                }
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        return Double.NaN;
    }

    static boolean isEmpty(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return true;
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray().size() == 0;
        }
        String t = text(e);
        return t == null || t.isEmpty();
    }

    /** Equal as text, or as numbers when both are numeric. */
    static boolean same(JsonElement a, JsonElement b) {
        String ta = text(a);
        String tb = text(b);
        if (ta == null || tb == null) {
            return ta == null && tb == null;
        }
        if (ta.equals(tb)) {
            return true;
        }
        double na = num(a);
        double nb = num(b);
        return !Double.isNaN(na) && !Double.isNaN(nb) && na == nb && isNumeric(ta) && isNumeric(tb);
    }

    private static boolean isNumeric(String s) {
        try {
            Double.parseDouble(s);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The field at a dotted path of a row; null when absent. */
    static JsonElement path(JsonObject row, String field) {
        JsonElement v = row;
        for (String part : field.split("\\.")) {
            if (v == null || !v.isJsonObject()) {
                return null;
            }
            v = v.getAsJsonObject().get(part);
        }
        return v == null || v.isJsonNull() ? null : v;
    }

    /** The members of a value as a list: an array's elements, a text's comma-separated parts, else itself. */
    static List<JsonElement> members(JsonElement v) {
        List<JsonElement> out = new ArrayList<>();
        if (v == null || v.isJsonNull()) {
            return out;
        }
        if (v.isJsonArray()) {
            for (JsonElement e : v.getAsJsonArray()) {
                out.add(e);
            }
        } else if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isString() && v.getAsString().contains(",")) {
            for (String part : v.getAsString().split(",")) {
                out.add(new JsonPrimitive(part.trim()));
            }
        } else {
            out.add(v);
        }
        return out;
    }

    static long startOfDay(long ms) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(ms);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    // ---------------------------------------------------------------- filters

    /**
     * True when the row passes every filter. A filter is either a text shorthand "param", "param:field",
     * with a trailing "?" for orMissing, or an object:
     * {"param": request parameter | "value": expression, "field": row field (default: the param name) |
     * "fields": [..] (any of them), "op": eq (default) | ne | in | has | contains | prefix | ge | le |
     * between ("low,high") | onDay | inMonth | empty | switch | any, "endField": for onDay/inMonth, "ignore": [texts that mean "no
     * filter"; default [""] and for ge/le/onDay/inMonth also "0"], "orMissing": true (rows without the field
     * pass)}. An absent parameter never filters. "switch" picks by the parameter's value one list of
     * "cases" (or "default"); "any" passes when one of its "filters" that apply (a given parameter, or a value) passes, or when none applies;
     * "empty" tests only the row's field.
     */
    static boolean matchAll(JsonObject row, JsonElement filters, Ctx ctx) {
        if (filters == null || filters.isJsonNull()) {
            return true;
        }
        for (JsonElement f : filters.getAsJsonArray()) {
            if (!match(row, f, ctx)) {
                return false;
            }
        }
        return true;
    }

    static JsonObject shorthand(String s) {
        JsonObject f = new JsonObject();
        boolean orMissing = s.endsWith("?");
        if (orMissing) {
            s = s.substring(0, s.length() - 1);
        }
        int colon = s.indexOf(':');
        f.addProperty("param", colon < 0 ? s : s.substring(0, colon));
        f.addProperty("field", colon < 0 ? s : s.substring(colon + 1));
        if (orMissing) {
            f.addProperty("orMissing", true);
        }
        return f;
    }

    private static boolean match(JsonObject row, JsonElement fe, Ctx ctx) {
        JsonObject f = fe.isJsonPrimitive() ? shorthand(fe.getAsString()) : fe.getAsJsonObject();
        String op = f.has("op") ? f.get("op").getAsString() : "eq";
        if (op.equals("any")) {
            // only the members that apply (their parameter is given) count; when none applies, it passes
            boolean any = false;
            for (JsonElement sub : f.getAsJsonArray("filters")) {
                if (applies(sub, ctx)) {
                    any = true;
                    if (match(row, sub, ctx)) {
                        return true;
                    }
                }
            }
            return !any;
        }
        if (op.equals("empty")) {
            return isEmpty(path(row, f.get("field").getAsString()));
        }
        JsonElement val;
        if (f.has("param")) {
            String p = ctx.param(f.get("param").getAsString());
            val = p == null ? null : new JsonPrimitive(p);
        } else {
            val = eval(f.get("value"), ctx);
            if (val.isJsonNull()) {
                val = null;
            }
        }
        if (op.equals("switch")) {
            JsonObject cases = f.getAsJsonObject("cases");
            JsonElement sub = val != null && cases != null ? cases.get(text(val)) : null;
            if (sub == null) {
                sub = f.get("default");
            }
            return matchAll(row, sub, ctx);
        }
        if (val == null || !applies(f, ctx)) {
            return true;
        }
        List<String> fields = new ArrayList<>();
        if (f.has("fields")) {
            for (JsonElement e : f.getAsJsonArray("fields")) {
                fields.add(e.getAsString());
            }
        } else {
            fields.add(f.has("field") ? f.get("field").getAsString() : f.get("param").getAsString());
        }
        boolean orMissing = f.has("orMissing") && f.get("orMissing").getAsBoolean();
        for (String field : fields) {
            JsonElement rv = path(row, field);
            if (rv == null) {
                if (orMissing) {
                    return true;
                }
                continue;
            }
            if (test(op, rv, val, row, f)) {
                return true;
            }
        }
        return false;
    }

    /** Whether a filter has something to test: a given parameter (not ignored) or a value. */
    private static boolean applies(JsonElement fe, Ctx ctx) {
        JsonObject f = fe.isJsonPrimitive() ? shorthand(fe.getAsString()) : fe.getAsJsonObject();
        if (!f.has("param")) {
            return true;
        }
        String v = ctx.param(f.get("param").getAsString());
        if (v == null) {
            return false;
        }
        String op = f.has("op") ? f.get("op").getAsString() : "eq";
        List<String> ignore = new ArrayList<>();
        if (f.has("ignore")) {
            for (JsonElement e : f.getAsJsonArray("ignore")) {
                ignore.add(text(e));
            }
        } else {
            ignore.add("");
            if (op.equals("ge") || op.equals("le") || op.equals("onDay") || op.equals("inMonth")) {
                ignore.add("0");
            }
        }
        return !ignore.contains(v);
    }

    private static boolean test(String op, JsonElement rv, JsonElement val, JsonObject row, JsonObject f) {
        switch (op) {
            case "eq":
                if (rv.isJsonArray() || val.isJsonArray()) {
                    for (JsonElement a : members(rv)) {
                        for (JsonElement b : members(val)) {
                            if (same(a, b)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return same(rv, val);
            case "ne":
                return !test("eq", rv, val, row, f);
            case "in":
                for (JsonElement b : members(val)) {
                    if (same(rv, b)) {
                        return true;
                    }
                }
                return false;
            case "has":
                for (JsonElement a : members(rv)) {
                    if (same(a, val)) {
                        return true;
                    }
                }
                return false;
            case "contains": {
                String a = text(rv);
                return a != null && a.toLowerCase(Locale.ROOT).contains(text(val).toLowerCase(Locale.ROOT));
            }
            case "prefix": {
                String a = text(rv);
                return a != null && a.startsWith(text(val));
            }
            case "between": {
                List<JsonElement> ends = members(val);
                return ends.size() == 2 && compare(rv, ends.get(0)) >= 0 && compare(rv, ends.get(1)) <= 0;
            }
            case "ge":
                return compare(rv, val) >= 0;
            case "le":
                return compare(rv, val) <= 0;
            case "newer":
                return compareVersions(text(rv), text(val)) > 0;
            case "onDay":
            case "inMonth": {
                double at = num(val);
                double begin = num(rv);
                if (Double.isNaN(at) || Double.isNaN(begin)) {
                    return false;
                }
                double end = begin;
                if (f.has("endField")) {
                    JsonElement ev = path(row, f.get("endField").getAsString());
                    if (ev != null && !Double.isNaN(num(ev))) {
                        end = num(ev);
                    }
                }
                long from;
                long to;
                if (op.equals("onDay")) {
                    from = startOfDay((long) at);
                    to = from + DAY;
                } else {
                    Calendar c = Calendar.getInstance();
                    c.setTimeInMillis(startOfDay((long) at));
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    from = c.getTimeInMillis();
                    c.add(Calendar.MONTH, 1);
                    to = c.getTimeInMillis();
                }
                return begin < to && end >= from;
            }
            default:
                throw new IllegalArgumentException("unknown filter op: " + op);
        }
    }

    /** Numbers (and dates) by value, else text; a missing value sorts last. */
    static int compare(JsonElement a, JsonElement b) {
        boolean na = a == null || a.isJsonNull();
        boolean nb = b == null || b.isJsonNull();
        if (na || nb) {
            return na == nb ? 0 : na ? 1 : -1;
        }
        double x = num(a);
        double y = num(b);
        if (!Double.isNaN(x) && !Double.isNaN(y)) {
            return Double.compare(x, y);
        }
        return String.valueOf(text(a)).compareTo(String.valueOf(text(b)));
    }

    /** Compares dotted versions part by part as numbers ("2.10.0" is newer than "2.9.1"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int c = Long.compare(versionPart(x, i), versionPart(y, i));
            if (c != 0) {
                return c;
            }
        }
        return 0;
    }

    private static long versionPart(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceAll("\\D", "") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    /** Sorts rows by a list of fields, each optionally prefixed "-" for descending. */
    static void sort(List<JsonObject> rows, JsonElement spec) {
        if (spec == null || spec.isJsonNull()) {
            return;
        }
        final List<String> keys = new ArrayList<>();
        for (JsonElement e : spec.getAsJsonArray()) {
            keys.add(e.getAsString());
        }
        Collections.sort(rows, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject r1, JsonObject r2) {
                for (String k : keys) {
                    boolean desc = k.startsWith("-");
                    String field = desc ? k.substring(1) : k;
                    JsonElement a = path(r1, field);
                    JsonElement b = path(r2, field);
                    int c = Expr.compare(a, b);
                    if (c != 0) {
                        boolean missing = a == null || b == null;
                        return desc && !missing ? -c : c;
                    }
                }
                return 0;
            }
        });
    }

    // ---------------------------------------------------------------- projection (alias, joins, computed)

    /**
     * A copy of the row with the spec's "alias" ({"newField": "rowField"}), "joins" and "computed"
     * ({"field": expression, with $row the row so far}) added. "omit" is applied separately, after
     * filtering, by {@link #omit}.
     * <p>
     * A join: {"as": field, "collection": name, "on": {"theirField": "myField"}, "where": {"theirField":
     * expression}, "filters": [..], "sort": [..] (a list's rows also after their joins), "mode": list (default) | one |
     * value | values | exists | count | sum | tuple, "value": their field (for value/values/sum; values are distinct,
     * an array's members count one by one), "values": [no, yes] (for exists), "fields": [their fields] (for tuple: the
     * first row's fields as a list of texts, null without a row), "distinct": field and "orNull": true (for list: one
     * row per value of the field; null instead of no rows)}, plus its own alias/joins/computed/omit for the joined rows.
     */
    static JsonObject enrich(JsonObject row, JsonObject spec, Ctx ctx) {
        JsonObject out = row.deepCopy();
        if (spec.has("alias")) {
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("alias").entrySet()) {
                JsonElement v = path(row, e.getValue().getAsString());
                out.add(e.getKey(), v == null ? JsonNull.INSTANCE : v.deepCopy());
            }
        }
        if (spec.has("joins")) {
            for (JsonElement je : spec.getAsJsonArray("joins")) {
                JsonObject j = je.getAsJsonObject();
                out.add(j.get("as").getAsString(), join(out, j, ctx));
            }
        }
        if (spec.has("computed")) {
            Ctx c = ctx.withRow(out);
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("computed").entrySet()) {
                out.add(e.getKey(), eval(e.getValue(), c));
            }
        }
        return out;
    }

    static void omit(JsonObject row, JsonObject spec) {
        if (spec.has("omit")) {
            for (JsonElement name : spec.getAsJsonArray("omit")) {
                row.remove(name.getAsString());
            }
        }
    }

    private static JsonElement join(JsonObject mine, JsonObject j, Ctx ctx) {
        Ctx mineCtx = ctx.withRow(mine);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject r : j.has("days") ? days(j.getAsJsonObject("days"), mineCtx) : ctx.store.live(j.get("collection").getAsString())) {
            if (joins(r, mine, j, mineCtx)) {
                found.add(r);
            }
        }
        if (j.has("sort")) {
            sort(found, j.get("sort"));
        }
        String mode = j.has("mode") ? j.get("mode").getAsString() : "list";
        switch (mode) {
            case "exists": {
                JsonArray values = j.has("values") ? j.getAsJsonArray("values") : null;
                boolean yes = !found.isEmpty();
                return values == null ? new JsonPrimitive(yes) : values.get(yes ? 1 : 0);
            }
            case "count":
                return new JsonPrimitive(found.size());
            case "tuple": {
                if (found.isEmpty()) {
                    return JsonNull.INSTANCE;
                }
                JsonObject one = enrich(found.get(0), j, mineCtx);
                JsonArray out = new JsonArray();
                for (JsonElement f : j.getAsJsonArray("fields")) {
                    out.add(text(path(one, f.getAsString())));
                }
                return out;
            }
            case "sum": {
                double sum = 0;
                for (JsonObject r : found) {
                    double v = num(eval(new JsonPrimitive("$row." + j.get("value").getAsString()),
                            mineCtx.withRow(enrich(r, j, mineCtx))));
                    sum += Double.isNaN(v) ? 0 : v;
                }
                return number(sum);
            }
            case "one":
            case "value": {
                if (found.isEmpty()) {
                    return JsonNull.INSTANCE;
                }
                JsonObject one = enrich(found.get(0), j, mineCtx);
                if (mode.equals("value")) {
                    JsonElement v = path(one, j.get("value").getAsString());
                    return v == null ? JsonNull.INSTANCE : v;
                }
                omit(one, j);
                return one;
            }
            case "values": {
                JsonArray out = new JsonArray();
                java.util.Set<String> seen = new java.util.HashSet<>();
                for (JsonObject r : found) {
                    JsonElement v = path(enrich(r, j, mineCtx), j.get("value").getAsString());
                    JsonArray each = new JsonArray();
                    if (v != null && v.isJsonArray()) {
                        each = v.getAsJsonArray();
                    } else if (v != null) {
                        each.add(v);
                    }
                    for (JsonElement one : each) {
                        if (seen.add(text(one))) {
                            out.add(one);
                        }
                    }
                }
                return out;
            }
            default: {
                found = distinct(found, j);
                if (found.isEmpty() && j.has("orNull") && j.get("orNull").getAsBoolean()) {
                    return JsonNull.INSTANCE;
                }
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject r : found) {
                    rows.add(enrich(r, j, mineCtx));
                }
                sort(rows, j.get("sort"));
                JsonArray out = new JsonArray();
                for (JsonObject one : rows) {
                    omit(one, j);
                    out.add(one);
                }
                return out;
            }
        }
    }

    /** "distinct": field: only the first of the rows with the same value of the field (rows without it pass). */
    static List<JsonObject> distinct(List<JsonObject> rows, JsonObject spec) {
        if (!spec.has("distinct")) {
            return rows;
        }
        List<JsonObject> out = new ArrayList<>();
        java.util.Set<String> seen = new java.util.HashSet<>();
        for (JsonObject r : rows) {
            JsonElement v = path(r, spec.get("distinct").getAsString());
            if (v == null || seen.add(text(v))) {
                out.add(r);
            }
        }
        return out;
    }

    /** A join's "days": {from, to} instead of a collection: one row {date} per day from the day of from to that of to. */
    private static List<JsonObject> days(JsonObject d, Ctx ctx) {
        List<JsonObject> out = new ArrayList<>();
        double from = num(eval(d.get("from"), ctx));
        double to = num(eval(d.get("to"), ctx));
        if (Double.isNaN(from) || Double.isNaN(to)) {
            return out;
        }
        // the next day's start, also where a day is 23 or 25 hours long
        for (long day = startOfDay((long) from); day <= (long) to; day = startOfDay(day + DAY + 3600000)) {
            JsonObject row = new JsonObject();
            row.addProperty("date", day);
            out.add(row);
        }
        return out;
    }

    private static boolean joins(JsonObject theirs, JsonObject mine, JsonObject j, Ctx mineCtx) {
        if (j.has("on")) {
            for (Map.Entry<String, JsonElement> e : j.getAsJsonObject("on").entrySet()) {
                JsonElement my = path(mine, e.getValue().getAsString());
                if (!related(path(theirs, e.getKey()), my)) {
                    return false;
                }
            }
        }
        if (j.has("where")) {
            for (Map.Entry<String, JsonElement> e : j.getAsJsonObject("where").entrySet()) {
                if (!related(path(theirs, e.getKey()), eval(e.getValue(), mineCtx))) {
                    return false;
                }
            }
        }
        return !j.has("filters") || matchAll(theirs, j.get("filters"), mineCtx);
    }

    /** Whether two values match for a join or a key: any member of one equals any member of the other. */
    static boolean related(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull() || b == null || b.isJsonNull()) {
            return false;
        }
        if (!a.isJsonArray() && !b.isJsonArray()) {
            return same(a, b);
        }
        for (JsonElement x : members(a)) {
            for (JsonElement y : members(b)) {
                if (same(x, y)) {
                    return true;
                }
            }
        }
        return false;
    }
}
