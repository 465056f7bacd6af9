package com.nordeno.hs.util;

import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Turns a request-body object into a form body: its non-null fields (superclass fields first, in
 * declaration order) as name=value pairs joined by "&amp;", names and values URL-encoded as UTF-8
 * (a space as %20, so the body holds no '+'). Strings, numbers, booleans and characters are sent
 * as text; any other value (a list, an array, a nested object) as its JSON. A Map is sent as its
 * entries; a body that is already text (a JSON body the caller built) is sent as it is.
 */
public class ParamUtil {

    private static final Gson GSON = new Gson();

    public static String toFormString(Object params) {
        if (params == null) {
            return "";
        }
        if (params instanceof CharSequence) {
            return params.toString();
        }
        StringBuilder sb = new StringBuilder();
        if (params instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) params).entrySet()) {
                append(sb, String.valueOf(entry.getKey()), entry.getValue());
            }
            return sb.toString();
        }
        for (Field field : fieldsOf(params.getClass())) {
            field.setAccessible(true);
            try {
                append(sb, field.getName(), field.get(params));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return sb.toString();
    }

    private static List<Field> fieldsOf(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        if (cls == null || cls == Object.class) {
            return fields;
        }
        fields.addAll(fieldsOf(cls.getSuperclass()));
        for (Field field : cls.getDeclaredFields()) {
            int mod = field.getModifiers();
            if (!Modifier.isStatic(mod) && !Modifier.isTransient(mod) && !field.isSynthetic()) {
                fields.add(field);
            }
        }
        return fields;
    }

    private static void append(StringBuilder sb, String name, Object value) {
        if (value == null) {
            return;
        }
        String text;
        if (value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum) {
            text = String.valueOf(value);
        } else {
            text = GSON.toJson(value);
        }
        if (sb.length() > 0) {
            sb.append('&');
        }
        sb.append(encode(name)).append('=').append(encode(text));
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8").replace("+", "%20");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
