package com.ixvadex.jarvis.util;

import com.google.gson.Gson;

public class JsonUtils {
    public static <T> T getObject(String json, Class<T> clazz) {
        // A malformed string throws Gson's JsonSyntaxException; an empty one gives null.
        return new Gson().fromJson(json, clazz);
    }
}
