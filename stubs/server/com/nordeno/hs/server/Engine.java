/*
 * Hotel server stand-in: a plain stand-in for the hotel back end that the app's HotelApi calls (not the
 * real server). This file: the routes table and the generic handlers, one per kind of endpoint (list,
 * detail, add, update, delete, count, pivot, login, logout, upload).
 */
package com.nordeno.hs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Answers one request from the routes table (class-path file hotel/routes.json; its "_readme" member
 * describes the format) and the store. Every answer is {code, msg, data}: code 0 with the data the
 * route's kind computes, or the failure code and message.
 */
final class Engine {

    static final List<String> KINDS = Arrays.asList(
            "list", "detail", "add", "update", "delete", "count", "pivot", "login", "logout", "upload");

    /** A failure answer. */
    static final class Fail extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }

        Fail(JsonElement spec) {
            this(spec.getAsJsonArray().get(0).getAsInt(), spec.getAsJsonArray().get(1).getAsString());
        }
    }

    final JsonObject settings;
    final Map<String, JsonObject> routes = new HashMap<>();
    private final Map<String, JsonObject> byPath = new HashMap<>();
    final Store store;
    /** token -> user id */
    final Map<String, String> sessions = new HashMap<>();
    /** tokens of users signed out by force (answered code 6, msg "6") */
    final Set<String> kicked = new HashSet<>();

    Engine() throws IOException {
        JsonObject table;
        InputStream in = Engine.class.getClassLoader().getResourceAsStream("hotel/routes.json");
        if (in == null) {
            throw new IOException("hotel/routes.json is not on the class path");
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            table = JsonParser.parseReader(r).getAsJsonObject();
        }
        settings = table.getAsJsonObject("settings");
        Set<String> collections = new LinkedHashSet<>();
        collections.add(setting("users"));
        collections.add(setting("uploads"));
        for (Map.Entry<String, JsonElement> e : table.getAsJsonObject("routes").entrySet()) {
            if (e.getKey().startsWith("_")) {
                continue;
            }
            JsonObject route = e.getValue().getAsJsonObject();
            String kind = str(route, "kind", null);
            String path = str(route, "path", null);
            if (kind == null || path == null || !KINDS.contains(kind)) {
                throw new IOException("route " + e.getKey() + ": needs a path and one of the kinds " + KINDS);
            }
            route.addProperty("name", e.getKey());
            routes.put(e.getKey(), route);
            String method = str(route, "method", "GET");
            if (byPath.put(method + " " + path, route) != null) {
                throw new IOException("route " + e.getKey() + ": path " + method + " " + path + " is mapped twice");
            }
            byPath.put(path, route);
            collect(route, collections);
        }
        store = Store.seeded(collections);
    }

    private static void collect(JsonElement e, Set<String> out) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) {
                if (m.getKey().equals("collection") && m.getValue().isJsonPrimitive()) {
                    out.add(m.getValue().getAsString());
                } else {
                    collect(m.getValue(), out);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) {
                collect(x, out);
            }
        }
    }

    String setting(String name) {
        return settings.get(name).getAsString();
    }

    private JsonElement code(String name) {
        return settings.getAsJsonObject("codes").get(name);
    }

    private static String str(JsonObject o, String key, String def) {
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    JsonObject route(Req req) {
        JsonObject r = byPath.get(req.method + " " + req.path);
        return r != null ? r : byPath.get(req.path);
    }

    // ---------------------------------------------------------------- answering

    /** The answer to a request of a known route (one request at a time: the store is the lock). */
    JsonObject answer(JsonObject route, Req req) {
        synchronized (store) {
            return answerLocked(route, req);
        }
    }

    private JsonObject answerLocked(JsonObject route, Req req) {
        Expr.Ctx ctx = new Expr.Ctx(store, req);
        ctx.vars.put("host", new JsonPrimitive(req.host));
        JsonElement data;
        try {
            boolean isPublic = route.has("public") && route.get("public").getAsBoolean();
            ctx.user = sessionUser(req.token);
            if (!isPublic) {
                if (req.token != null && kicked.contains(req.token)) {
                    throw new Fail(code("signedOut"));
                }
                if (ctx.user == null) {
                    throw new Fail(code("tokenExpired"));
                }
            }
            required(route, ctx);
            checks(route, ctx);
            effects(route, ctx, true);
            data = run(route, route.get("kind").getAsString(), ctx);
            effects(route, ctx, false);
        } catch (Fail f) {
            JsonObject out = new JsonObject();
            out.addProperty("code", f.code);
            out.addProperty("msg", f.getMessage());
            return out;
        }
        JsonObject out = new JsonObject();
        out.addProperty("code", 0);
        out.addProperty("msg", "操作成功");
        if (data != null && !data.isJsonNull()) {
            out.add("data", data);
        }
        return out;
    }

    /** Runs the route's effects marked "first": true (before its kind's answer) or the others (after it). */
    private void effects(JsonObject route, Expr.Ctx ctx, boolean first) {
        if (route.has("effects")) {
            JsonElement id = ctx.vars.get("id");
            for (JsonElement effect : route.getAsJsonArray("effects")) {
                JsonObject eff = effect.getAsJsonObject();
                if ((eff.has("first") && eff.get("first").getAsBoolean()) != first) {
                    continue;
                }
                try {
                    required(eff, ctx);
                    for (JsonElement each : each(eff, ctx)) {
                        ctx.vars.put("each", each);
                        ctx.vars.put("id", id);
                        JsonElement out = run(eff, eff.get("kind").getAsString(), ctx.withRow(null));
                        if (eff.has("as")) {
                            ctx.vars.put(eff.get("as").getAsString(), out);
                        }
                    }
                } catch (Fail ignored) {
                    // an effect with nothing to change changes nothing
                }
            }
        }
    }

    private JsonObject sessionUser(String token) {
        if (token == null || !sessions.containsKey(token)) {
            return null;
        }
        String id = sessions.get(token);
        for (JsonObject u : store.live(setting("users"))) {
            if (id.equals(Expr.text(u.get("id")))) {
                return u;
            }
        }
        return null;
    }

    /** The badRequest failure, naming what is missing. */
    private Fail badRequest(String what) {
        JsonArray bad = code("badRequest").getAsJsonArray();
        return new Fail(bad.get(0).getAsInt(), bad.get(1).getAsString() + ": " + what);
    }

    /** "required": parameters that must be non-empty; "requiredAny": one of them must be. */
    private void required(JsonObject route, Expr.Ctx ctx) throws Fail {
        if (route.has("required")) {
            for (JsonElement name : route.getAsJsonArray("required")) {
                String v = ctx.param(name.getAsString());
                if (v == null || v.isEmpty()) {
                    throw badRequest(name.getAsString());
                }
            }
        }
        if (route.has("requiredAny")) {
            for (JsonElement name : route.getAsJsonArray("requiredAny")) {
                String v = ctx.param(name.getAsString());
                if (v != null && !v.isEmpty()) {
                    return;
                }
            }
            throw badRequest(route.get("requiredAny").toString());
        }
    }

    /**
     * The runs of an effect: one, unless "when" ({param: value}) does not hold (none), or "each" ({name: list
     * expression}) gives lists: then one per position i, "$each.name" being the i-th member of each list.
     */
    private List<JsonElement> each(JsonObject eff, Expr.Ctx ctx) {
        List<JsonElement> runs = new ArrayList<>();
        if (eff.has("when")) {
            for (Map.Entry<String, JsonElement> w : eff.getAsJsonObject("when").entrySet()) {
                if (!Expr.same(new JsonPrimitive(String.valueOf(ctx.param(w.getKey()))), w.getValue())) {
                    return runs;
                }
            }
        }
        if (!eff.has("each")) {
            runs.add(JsonNull.INSTANCE);
            return runs;
        }
        Map<String, List<JsonElement>> lists = new HashMap<>();
        int n = 0;
        for (Map.Entry<String, JsonElement> e : eff.getAsJsonObject("each").entrySet()) {
            List<JsonElement> members = Expr.members(Expr.eval(e.getValue(), ctx));
            lists.put(e.getKey(), members);
            n = Math.max(n, members.size());
        }
        for (int i = 0; i < n; i++) {
            JsonObject one = new JsonObject();
            for (Map.Entry<String, List<JsonElement>> l : lists.entrySet()) {
                one.add(l.getKey(), i < l.getValue().size() ? l.getValue().get(i) : JsonNull.INSTANCE);
            }
            runs.add(one);
        }
        return runs;
    }

    /** "checks": [{collection, match, filters, code, msg}]: such rows must exist. */
    private void checks(JsonObject route, Expr.Ctx ctx) throws Fail {
        if (!route.has("checks")) {
            return;
        }
        for (JsonElement ce : route.getAsJsonArray("checks")) {
            JsonObject c = ce.getAsJsonObject();
            if (select(c, ctx).isEmpty()) {
                throw new Fail(c.get("code").getAsInt(), c.get("msg").getAsString());
            }
        }
    }

    private JsonElement run(JsonObject spec, String kind, Expr.Ctx ctx) throws Fail {
        switch (kind) {
            case "list": return list(spec, ctx);
            case "detail": return detail(spec, ctx);
            case "add": return add(spec, ctx);
            case "update": return update(spec, ctx);
            case "delete": return delete(spec, ctx);
            case "count": return count(spec, ctx);
            case "pivot": return pivot(spec, ctx);
            case "login": return login(spec, ctx);
            case "logout": return logout(ctx);
            case "upload": return upload(ctx);
            default: throw new IllegalArgumentException("unknown kind " + kind);
        }
    }

    private JsonElement answerData(JsonObject spec, Expr.Ctx ctx, JsonElement def) {
        return spec.has("data") ? Expr.eval(spec.get("data"), ctx) : def;
    }

    // ---------------------------------------------------------------- selecting rows

    private boolean matches(JsonObject row, JsonObject spec, Expr.Ctx ctx) {
        if (spec.has("match")) {
            for (Map.Entry<String, JsonElement> m : spec.getAsJsonObject("match").entrySet()) {
                JsonElement want = Expr.eval(m.getValue(), ctx);
                if (Expr.isEmpty(want) || !Expr.related(Expr.path(row, m.getKey()), want)) {
                    return false;
                }
            }
        }
        return Expr.matchAll(row, spec.get("filters"), ctx);
    }

    /** Live rows of the spec's collection that pass its match and filters (tested on the stored rows). */
    private List<JsonObject> select(JsonObject spec, Expr.Ctx ctx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.live(spec.get("collection").getAsString())) {
            if (matches(row, spec, ctx)) {
                out.add(row);
            }
        }
        return out;
    }

    /** Enriched copies (alias, joins, computed) of the rows that pass match and filters, sorted. */
    private List<JsonObject> view(JsonObject spec, Expr.Ctx ctx) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : store.live(spec.get("collection").getAsString())) {
            JsonObject e = Expr.enrich(row, spec, ctx);
            if (matches(e, spec, ctx)) {
                out.add(e);
            }
        }
        Expr.sort(out, spec.get("sort"));
        return out;
    }

    // ---------------------------------------------------------------- kinds

    /**
     * "list": the rows that pass the filters, sorted, one page of them ("page" names the page parameter; pages count
     * from "firstPage", default 1); "notFound": [code, msg] answers a page without rows.
     */
    private JsonElement list(JsonObject spec, Expr.Ctx ctx) throws Fail {
        List<JsonObject> rows = Expr.distinct(view(spec, ctx), spec);
        int total = rows.size();
        String page = ctx.param(str(spec, "page", "page"));
        String size = ctx.param("pageSize");
        if (page != null && size != null) {
            try {
                int p = Integer.parseInt(page.trim());
                int s = Integer.parseInt(size.trim());
                if (s > 0) {
                    int from = Math.max(0, (p - (spec.has("firstPage") ? spec.get("firstPage").getAsInt() : 1)) * s);
                    rows = from >= rows.size() ? new ArrayList<JsonObject>()
                            : rows.subList(from, Math.min(rows.size(), from + s));
                }
            } catch (NumberFormatException ignored) {
                // no paging
            }
        }
        JsonArray arr = new JsonArray();
        Set<String> seen = new HashSet<>();
        for (JsonObject r : rows) {
            if (spec.has("values")) {
                JsonElement v = Expr.path(r, spec.get("values").getAsString());
                if (v != null && seen.add(Expr.text(v))) {
                    arr.add(v);
                }
            } else {
                Expr.omit(r, spec);
                arr.add(r);
            }
        }
        if (arr.size() == 0 && spec.has("notFound")) {
            throw new Fail(spec.get("notFound"));
        }
        ctx.vars.put("rows", arr);
        ctx.vars.put("total", new JsonPrimitive(total));
        return answerData(spec, ctx, arr);
    }

    /** "detail": the first row that passes "match" and "filters" (answered as "$row" unless "data" says otherwise). */
    private JsonElement detail(JsonObject spec, Expr.Ctx ctx) throws Fail {
        List<JsonObject> rows = view(spec, ctx);
        if (rows.isEmpty()) {
            JsonElement nf = spec.has("notFound") ? spec.get("notFound") : code("notFound");
            if (nf.isJsonPrimitive() && nf.getAsString().equals("null")) {
                return JsonNull.INSTANCE;
            }
            throw new Fail(nf);
        }
        JsonObject row = rows.get(0);
        Expr.omit(row, spec);
        ctx.row = row;
        return answerData(spec, ctx, row);
    }

    /**
     * "add": a new row from the parameters ("params") and "set"; "unique" fields make it replace a row with the same values.
     * "split": {name: list} adds one row per member, "$each.name" being the member at that position; "$rows" = the rows.
     */
    private JsonElement add(JsonObject spec, Expr.Ctx ctx) {
        if (spec.has("split")) {
            JsonObject one = spec.deepCopy();
            one.add("each", one.remove("split"));
            JsonArray rows = new JsonArray();
            for (JsonElement each : each(one, ctx)) {
                ctx.vars.put("each", each);
                add(one, ctx);
                rows.add(Expr.enrich(ctx.row, spec, ctx));
            }
            ctx.vars.put("rows", rows);
            return answerData(spec, ctx, rows);
        }
        String collection = spec.get("collection").getAsString();
        List<JsonObject> live = store.live(collection);
        JsonObject row = new JsonObject();
        copyParams(row, spec.has("params") ? spec.get("params") : new JsonPrimitive("all"), spec, ctx, live);
        row.remove("id");
        applySet(row, spec, ctx);
        JsonObject existing = null;
        if (spec.has("unique")) {
            for (JsonObject r : live) {
                boolean same = true;
                for (JsonElement f : spec.getAsJsonArray("unique")) {
                    if (!Expr.same(r.get(f.getAsString()), row.get(f.getAsString()))) {
                        same = false;
                        break;
                    }
                }
                if (same) {
                    existing = r;
                    break;
                }
            }
        }
        if (existing != null) {
            for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                existing.add(e.getKey(), e.getValue());
            }
            row = existing;
        } else {
            row.addProperty("id", store.newId(collection));
            live.add(row);
        }
        ctx.vars.put("id", row.get("id"));
        ctx.row = row;
        return answerData(spec, ctx, row.get("id"));
    }

    /** "update": every row that passes "match"/"filters" gets the listed parameters ("params") and "set". */
    private JsonElement update(JsonObject spec, Expr.Ctx ctx) throws Fail {
        List<JsonObject> targets = select(spec, ctx);
        if (targets.isEmpty()) {
            throw new Fail(spec.has("notFound") ? spec.get("notFound") : code("notFound"));
        }
        List<JsonObject> live = store.live(spec.get("collection").getAsString());
        for (JsonObject t : targets) {
            copyParams(t, spec.get("params"), spec, ctx, live);
            applySet(t, spec, ctx);
        }
        ctx.row = targets.get(0);
        ctx.vars.put("id", ctx.row.get("id"));
        return answerData(spec, ctx, ctx.row.get("id"));
    }

    /** "delete": removes every row that passes "match"/"filters". */
    private JsonElement delete(JsonObject spec, Expr.Ctx ctx) throws Fail {
        if (!store.live(spec.get("collection").getAsString()).removeIf(r -> matches(r, spec, ctx))) {
            throw new Fail(code("notFound"));
        }
        return JsonNull.INSTANCE;
    }

    /**
     * "count": "$count" is the number of rows that pass the filters; "counts": {name: {collection,
     * filters}} gives "$counts.name" (a count without its own collection takes the route's collection,
     * alias, joins and computed fields, and its filters, then its own).
     */
    private JsonElement count(JsonObject spec, Expr.Ctx ctx) {
        ctx.vars.put("count", new JsonPrimitive(view(spec, ctx).size()));
        if (spec.has("counts")) {
            JsonObject counts = new JsonObject();
            for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("counts").entrySet()) {
                JsonObject sub = e.getValue().getAsJsonObject().deepCopy();
                if (!sub.has("collection")) {
                    sub.add("collection", spec.get("collection"));
                    for (String part : new String[] {"alias", "joins", "computed"}) {
                        if (spec.has(part)) {
                            sub.add(part, spec.get(part));
                        }
                    }
                    JsonArray filters = new JsonArray();
                    if (spec.has("filters")) {
                        filters.addAll(spec.getAsJsonArray("filters"));
                    }
                    if (sub.has("filters")) {
                        filters.addAll(sub.getAsJsonArray("filters"));
                    }
                    sub.add("filters", filters);
                }
                counts.addProperty(e.getKey(), view(sub, ctx).size());
            }
            ctx.vars.put("counts", counts);
        }
        return answerData(spec, ctx, ctx.vars.get("count"));
    }

    /**
     * "pivot": the rows that pass the filters, sorted, counted by the values of two fields: "rows" (one table row
     * per value, in the order the rows come) and "columns" (one cell per value, sorted). "$rowKeys" and
     * "$columnKeys" are the values, "$table" the counts as texts, one list per row; "label": true starts each
     * row with its value, "sum": "first" | "last" puts the row's sum there, and "total": a text adds a last
     * row of column sums with that label. Answers "data" (default "$table").
     */
    private JsonElement pivot(JsonObject spec, Expr.Ctx ctx) {
        List<JsonObject> rows = view(spec, ctx);
        String rowField = spec.get("rows").getAsString();
        String columnField = spec.get("columns").getAsString();
        List<String> rowKeys = new ArrayList<>();
        List<JsonElement> columnKeys = new ArrayList<>();
        for (JsonObject r : rows) {
            String key = Expr.text(Expr.path(r, rowField));
            JsonElement column = Expr.path(r, columnField);
            if (key != null && !rowKeys.contains(key)) {
                rowKeys.add(key);
            }
            if (column != null && !columnKeys.contains(column)) {
                columnKeys.add(column);
            }
        }
        columnKeys.sort(Expr::compare);
        int[][] counts = new int[rowKeys.size() + 1][columnKeys.size()];
        for (JsonObject r : rows) {
            int i = rowKeys.indexOf(Expr.text(Expr.path(r, rowField)));
            int j = columnKeys.indexOf(Expr.path(r, columnField));
            if (i >= 0 && j >= 0) {
                counts[i][j]++;
                counts[rowKeys.size()][j]++;
            }
        }
        String sum = str(spec, "sum", "");
        String total = str(spec, "total", null);
        JsonArray table = new JsonArray();
        for (int i = 0; i < rowKeys.size() + (total != null ? 1 : 0); i++) {
            JsonArray line = new JsonArray();
            if (spec.has("label") && spec.get("label").getAsBoolean()) {
                line.add(i < rowKeys.size() ? rowKeys.get(i) : total);
            }
            int rowSum = 0;
            for (int c : counts[i]) {
                rowSum += c;
            }
            if (sum.equals("first")) {
                line.add(String.valueOf(rowSum));
            }
            for (int c : counts[i]) {
                line.add(String.valueOf(c));
            }
            if (sum.equals("last")) {
                line.add(String.valueOf(rowSum));
            }
            table.add(line);
        }
        JsonArray rowArray = new JsonArray();
        rowKeys.forEach(rowArray::add);
        JsonArray columnArray = new JsonArray();
        columnKeys.forEach(columnArray::add);
        ctx.vars.put("rowKeys", rowArray);
        ctx.vars.put("columnKeys", columnArray);
        ctx.vars.put("table", table);
        return answerData(spec, ctx, table);
    }

    /**
     * "login": finds the user whose "account" is the account parameter; unknown, disabled ("disabled":
     * {field, value}), a wrong password (parameter and field "password") and a password that matches the
     * "easyPassword" pattern answer the route's "codes";
     * success makes a new token ("$token") and answers "data" with "$row" the user (enriched by the
     * route's alias/joins/computed).
     */
    private JsonElement login(JsonObject spec, Expr.Ctx ctx) throws Fail {
        String account = ctx.param("account");
        String password = ctx.param("password");
        JsonObject codes = spec.getAsJsonObject("codes");
        JsonObject user = null;
        if (account != null && !account.isEmpty()) {
            for (JsonObject u : store.live(str(spec, "collection", setting("users")))) {
                if (account.equals(Expr.text(u.get("account")))) {
                    user = u;
                    break;
                }
            }
        }
        if (user == null) {
            throw new Fail(codes.get("unknown"));
        }
        if (spec.has("disabled")) {
            JsonObject d = spec.getAsJsonObject("disabled");
            if (Expr.same(user.get(d.get("field").getAsString()), d.get("value"))) {
                throw new Fail(codes.get("disabled"));
            }
        }
        if (password == null || !password.equals(Expr.text(user.get("password")))) {
            throw new Fail(codes.get("wrongPassword"));
        }
        if (spec.has("easyPassword") && password.matches(spec.get("easyPassword").getAsString())) {
            throw new Fail(codes.get("easyPassword"));
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, Expr.text(user.get("id")));
        ctx.user = user;
        ctx.row = Expr.enrich(user, spec, ctx);
        ctx.vars.put("token", new JsonPrimitive(token));
        ctx.vars.put("id", user.get("id"));
        return answerData(spec, ctx, new JsonPrimitive(token));
    }

    /** "logout": the request's token is no longer valid. */
    private JsonElement logout(Expr.Ctx ctx) {
        if (ctx.req.token != null) {
            sessions.remove(ctx.req.token);
        }
        return JsonNull.INSTANCE;
    }

    /**
     * "upload": each file part of a multipart request becomes a row of the uploads collection (file
     * name, size, type, the other parameters) and is served back at "$url" (the first file's); answers
     * {"url": "$url"}.
     */
    private JsonElement upload(Expr.Ctx ctx) throws Fail {
        if (ctx.req.uploads.isEmpty()) {
            throw badRequest("file");
        }
        String collection = setting("uploads");
        JsonPrimitive first = null;
        for (Req.Upload up : ctx.req.uploads) {
            JsonObject row = new JsonObject();
            for (Map.Entry<String, String> p : ctx.req.params.entrySet()) {
                row.addProperty(p.getKey(), p.getValue());
            }
            String id = store.newId(collection);
            String url = "http://" + ctx.req.host + "/files/" + id + "/" + urlPart(up.fileName);
            row.addProperty("id", id);
            row.addProperty("field", up.field);
            row.addProperty("fileName", up.fileName);
            row.addProperty("contentType", up.contentType);
            row.addProperty("size", up.bytes.length);
            row.addProperty("url", url);
            row.addProperty("createTime", System.currentTimeMillis());
            if (ctx.user != null) {
                row.add("uploaderId", ctx.user.get("id"));
            }
            store.live(collection).add(row);
            store.files.put(id, up.bytes);
            if (first == null) {
                first = new JsonPrimitive(url);
            }
        }
        ctx.vars.put("url", first);
        JsonObject out = new JsonObject();
        out.add("url", first);
        return out;
    }

    private static String urlPart(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }

    // ---------------------------------------------------------------- writing rows

    /**
     * Copies request parameters into a row. "params": "all" (every parameter but those in "exclude"), a
     * list of parameter names, or {"rowField": "paramName"}. A value is stored with the type the field
     * has in the collection's other rows (number, bool, array of texts, text); an empty value of a
     * number field is left out.
     */
    private void copyParams(JsonObject row, JsonElement params, JsonObject spec, Expr.Ctx ctx, List<JsonObject> live) {
        if (params == null || params.isJsonNull()) {
            return;
        }
        Map<String, String> pairs = new java.util.LinkedHashMap<>();
        if (params.isJsonPrimitive() && params.getAsString().equals("all")) {
            for (String name : ctx.req.params.keySet()) {
                pairs.put(name, name);
            }
        } else if (params.isJsonArray()) {
            for (JsonElement e : params.getAsJsonArray()) {
                pairs.put(e.getAsString(), e.getAsString());
            }
        } else if (params.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : params.getAsJsonObject().entrySet()) {
                pairs.put(e.getKey(), e.getValue().getAsString());
            }
        }
        if (spec.has("exclude")) {
            for (JsonElement e : spec.getAsJsonArray("exclude")) {
                pairs.remove(e.getAsString());
            }
        }
        for (Map.Entry<String, String> p : pairs.entrySet()) {
            String v = ctx.param(p.getValue());
            if (v == null) {
                continue;
            }
            JsonElement typed = typed(p.getKey(), v, live);
            if (typed != null) {
                row.add(p.getKey(), typed);
            }
        }
    }

    private static JsonElement typed(String field, String v, List<JsonObject> live) {
        JsonElement sample = null;
        for (JsonObject r : live) {
            JsonElement s = r.get(field);
            if (s != null && !s.isJsonNull()) {
                sample = s;
                break;
            }
        }
        if (sample == null || (sample.isJsonPrimitive() && sample.getAsJsonPrimitive().isString())) {
            return new JsonPrimitive(v);
        }
        if (sample.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (String part : v.split(",")) {
                if (!part.trim().isEmpty()) {
                    a.add(part.trim());
                }
            }
            return a;
        }
        if (sample.isJsonPrimitive() && sample.getAsJsonPrimitive().isBoolean()) {
            return new JsonPrimitive(v.equals("true") || v.equals("1"));
        }
        if (sample.isJsonPrimitive() && sample.getAsJsonPrimitive().isNumber()) {
            if (v.trim().isEmpty()) {
                return null;
            }
            try {
                return v.contains(".") ? new JsonPrimitive(Double.parseDouble(v)) : new JsonPrimitive(Long.parseLong(v.trim()));
            } catch (NumberFormatException e) {
                return new JsonPrimitive(v);
            }
        }
        return new JsonPrimitive(v);
    }

    /** "set": {"field": expression}, evaluated with $row the row being written. */
    private static void applySet(JsonObject row, JsonObject spec, Expr.Ctx ctx) {
        if (!spec.has("set")) {
            return;
        }
        Expr.Ctx c = ctx.withRow(row);
        for (Map.Entry<String, JsonElement> e : spec.getAsJsonObject("set").entrySet()) {
            row.add(e.getKey(), Expr.eval(e.getValue(), c));
        }
    }
}
