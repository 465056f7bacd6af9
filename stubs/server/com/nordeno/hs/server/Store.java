/*
 * Hotel server stand-in: a plain stand-in for the hotel back end that the app's HotelApi calls (not the
 * real server). This file: the in-memory store, one list of JSON rows per collection, seeded from the
 * class-path files hotel/seed/<collection>.json.
 */
package com.nordeno.hs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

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
 * are resolved once, when the store is loaded. The store object is the lock that requests and tests
 * (through {@link #set}) share.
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

    /** Copies of the rows of a collection (for tests). */
    public synchronized List<JsonObject> rows(String collection) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : live(collection)) {
            out.add(row.deepCopy());
        }
        return out;
    }

    /** One field of the row with this id as text (for tests); null when there is no such row or field. */
    public synchronized String get(String collection, String id, String field) {
        for (JsonObject row : live(collection)) {
            if (id.equals(Expr.text(row.get("id")))) {
                return Expr.text(row.get(field));
            }
        }
        return null;
    }

    /** Sets one field of the row with this id to a text value (for tests); false when there is no such row. */
    public synchronized boolean set(String collection, String id, String field, String value) {
        for (JsonObject row : live(collection)) {
            if (id.equals(Expr.text(row.get("id")))) {
                row.addProperty(field, value);
                return true;
            }
        }
        return false;
    }
}
