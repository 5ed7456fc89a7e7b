package com.brarenor.pos.sdk.util;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson.
 */
public class GsonUtils {
    /**
     * Gson instances are thread-safe, so one is shared by all callers.
     */
    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
