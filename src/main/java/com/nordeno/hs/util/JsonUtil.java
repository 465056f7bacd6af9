package com.nordeno.hs.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

/**
 * JSON through Gson, the same library that writes the stored JSON. A null text or the text "null"
 * gives null, and an empty list where a list is asked for (nothing stored yet: no items).
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> parseList(String json, Class<T> cls) {
        ArrayList<T> list = (ArrayList<T>) GSON.fromJson(json, TypeToken.getParameterized(ArrayList.class, cls).getType());
        return list == null ? new ArrayList<T>() : list;
    }

    public static <T> ArrayList<T> toList(String json, Class<T> cls) {
        return parseList(json, cls);
    }

    public static <T> T parseObject(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        return parseObject(json, cls);
    }
}
