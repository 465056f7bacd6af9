/*
 * Hotel server stand-in: a plain stand-in for the hotel back end that the app's HotelApi calls (not the
 * real server). This file: the in-memory store, one list of JSON rows per collection, seeded from the
 * class-path files hotel/seed/<collection>.json.
 */
package com.nordeno.hs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Collections of rows (JSON objects). Every row has a string "id"; a seed row without one gets one.
 * Seed values may use the time expressions of {@link Expr} ("$now-2h", "$today|yyyy-MM-dd" ...), which
 * are resolved once, when the store is loaded. Readers outside the server (tests) get deep copies; the
 * store object is the lock that requests and these readers share.
 */
public final class Store {

    private final Map<String, List<JsonObject>> collections = new LinkedHashMap<>();
    private final Map<String, Long> counters = new HashMap<>();
    /** Uploaded file contents by upload id (the "uploads" rows hold name, size and URL). */
    final Map<String, byte[]> files = new HashMap<>();

    /** Loads hotel/seed/NAME.json from the class path for each name; a missing file is an empty collection. */
    static Store seeded(Collection<String> names) throws IOException {
        Store store = new Store();
        Expr.Ctx ctx = new Expr.Ctx(store, null);
        for (String name : names) {
            List<JsonObject> rows = store.live(name);
            InputStream in = Store.class.getClassLoader().getResourceAsStream("hotel/seed/" + name + ".json");
            if (in == null) {
                continue;
            }
            try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                JsonElement seed = JsonParser.parseReader(reader);
                if (!seed.isJsonArray()) {
                    throw new IOException("hotel/seed/" + name + ".json: not a JSON array");
                }
                for (JsonElement e : seed.getAsJsonArray()) {
                    JsonObject row = Expr.eval(e, ctx).getAsJsonObject();
                    rows.add(row);
                }
            }
            for (JsonObject row : rows) {
                if (!row.has("id") || row.get("id").isJsonNull()) {
                    row.addProperty("id", store.newId(name));
                }
            }
        }
        return store;
    }

    /** The live list of a collection (created empty when unknown). Server use only. */
    List<JsonObject> live(String name) {
        List<JsonObject> rows = collections.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            collections.put(name, rows);
        }
        return rows;
    }

    /** A new id for a row of the collection: one above the largest numeric id there, at least 10001. */
    synchronized String newId(String name) {
        long next = counters.containsKey(name) ? counters.get(name) : 10001L;
        for (JsonObject row : live(name)) {
            JsonElement id = row.get("id");
            if (id != null && id.isJsonPrimitive()) {
                try {
                    next = Math.max(next, Long.parseLong(id.getAsString()) + 1);
                } catch (NumberFormatException ignored) {
                    // non-numeric ids (seed ids such as "u1") do not move the counter
                }
            }
        }
        counters.put(name, next + 1);
        return String.valueOf(next);
    }

    // ---- read access for tests and tools (copies) ----

    /** The names of all collections. */
    public synchronized List<String> names() {
        return new ArrayList<>(collections.keySet());
    }

    /** Copies of all rows of a collection, in store order. */
    public synchronized List<JsonObject> rows(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : live(collection)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** Copies of the rows whose field (as text) equals the value. */
    public synchronized List<JsonObject> find(String collection, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : live(collection)) {
            if (value.equals(Expr.text(row.get(field)))) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    /** A copy of the row with this id, or null. */
    public synchronized JsonObject get(String collection, String id) {
        List<JsonObject> found = find(collection, "id", id);
        return found.isEmpty() ? null : found.get(0);
    }

    /** Adds a row (a copy of it; an id is given when it has none) and returns its id. */
    public synchronized String put(String collection, JsonObject row) {
        JsonObject copy = row.deepCopy();
        if (!copy.has("id") || copy.get("id").isJsonNull()) {
            copy.addProperty("id", newId(collection));
        }
        live(collection).add(copy);
        return copy.get("id").getAsString();
    }

    /** Sets one field of the row with this id; false when there is no such row. */
    public synchronized boolean set(String collection, String id, String field, JsonElement value) {
        for (JsonObject row : live(collection)) {
            if (id.equals(Expr.text(row.get("id")))) {
                row.add(field, value == null ? com.google.gson.JsonNull.INSTANCE : value);
                return true;
            }
        }
        return false;
    }

    /** Sets one field to a text value. */
    public boolean set(String collection, String id, String field, String value) {
        return set(collection, id, field, new JsonPrimitive(value));
    }

    /** The whole store as JSON (for a look at it while debugging). */
    public synchronized JsonObject dump() {
        JsonObject out = new JsonObject();
        for (Map.Entry<String, List<JsonObject>> e : collections.entrySet()) {
            JsonArray rows = new JsonArray();
            for (JsonObject row : e.getValue()) {
                rows.add(row.deepCopy());
            }
            out.add(e.getKey(), rows);
        }
        return out;
    }
}
