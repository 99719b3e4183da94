/*
 * Wraps one shared Gson instance for turning objects into JSON and JSON text back into objects.
 */
package com.yy.base.utils;

import android.text.TextUtils;

import com.google.gson.Gson;

public class GsonUtil {
    private static final Gson GSON = new Gson();

    public static String GsonToString(Object object) {
        return GSON.toJson(object);
    }

    /**
     * Null for empty text.
     */
    public static <T> T GsonToBean(String json, Class<T> cls) {
        // Null or empty text gives null; malformed text makes Gson throw a JsonParseException
        // subtype.
        return TextUtils.isEmpty(json) ? null : GSON.fromJson(json, cls);
    }
}
