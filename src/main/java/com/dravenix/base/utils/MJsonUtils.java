package com.dravenix.base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * JSON of the beans (one shared Gson).
 */
public class MJsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getGsonInstance() {
        return GSON;
    }

    public static String toString(Object value) {
        return GSON.toJson(value);
    }

    /** The object of type that json holds; null for no or unreadable json. */
    public static <T> T parseString(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (RuntimeException e) {
            MLogWriter.e("MJsonUtils", "parseString: " + e);
            return null;
        }
    }
}
