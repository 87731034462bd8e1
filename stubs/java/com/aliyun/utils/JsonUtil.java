/*
 * Stand-in for JsonUtil of the Aliyun player SDK (a video host): reads a string field of a JSON
 * object, "" when it is missing or null.
 */
package com.aliyun.utils;

import org.json.JSONObject;

public class JsonUtil {
    private JsonUtil() {
    }

    public static String getString(JSONObject json, String name) {
        if (json == null || json.isNull(name)) return "";
        return json.optString(name, "");
    }
}
