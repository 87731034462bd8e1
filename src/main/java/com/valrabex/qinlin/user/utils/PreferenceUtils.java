package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's saved values: plain values under a key, beans and lists as JSON. Everything lives in
 * one preferences file, so it survives a restart until removed.
 */
public class PreferenceUtils {
    private static final String FILE_NAME = "qinlin_user_preferences";
    /**
     * A bean is saved as its JSON under the key, and its class name under the key plus this
     * suffix, so getBean can rebuild it without being told the type.
     */
    private static final String CLASS_SUFFIX = "#class";

    /**
     * Key of the saved OaoLocationBean (the chosen nearby-shop location).
     */
    public static final String OAO_LOCATION = "oao_location";
    /**
     * Key of the chosen server environment; 1 (the default) is production, anything else test.
     */
    public static final String TESTING_SELECTED = "testing_selected";

    private PreferenceUtils() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Saves a String, Boolean, Integer, Long or Float under key; any other value is saved as its
     * text, and null removes the key.
     */
    public static void putPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = preferences(context).edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * The value under key, read as the type of defaultValue; defaultValue when the key is absent
     * or holds another type.
     */
    @SuppressWarnings("unchecked")
    public static <T> T getPreference(Context context, String key, T defaultValue) {
        SharedPreferences sp = preferences(context);
        if (!sp.contains(key)) return defaultValue;
        try {
            Object value;
            if (defaultValue instanceof Boolean) {
                value = sp.getBoolean(key, (Boolean) defaultValue);
            } else if (defaultValue instanceof Integer) {
                value = sp.getInt(key, (Integer) defaultValue);
            } else if (defaultValue instanceof Long) {
                value = sp.getLong(key, (Long) defaultValue);
            } else if (defaultValue instanceof Float) {
                value = sp.getFloat(key, (Float) defaultValue);
            } else {
                value = sp.getString(key, (String) defaultValue);
            }
            return (T) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    /**
     * Removes key together with a bean's class entry.
     */
    public static void removePreference(Context context, String key) {
        preferences(context).edit().remove(key).remove(key + CLASS_SUFFIX).apply();
    }

    /**
     * Saves the bean as JSON; null removes it.
     */
    public static void putBean(Context context, String key, Object bean) {
        if (bean == null) {
            removePreference(context, key);
            return;
        }
        preferences(context).edit()
                .putString(key, JSON.toJSONString(bean))
                .putString(key + CLASS_SUFFIX, bean.getClass().getName())
                .apply();
    }

    /**
     * The bean saved under key, of the class it was saved as; null when there is none or it can
     * no longer be read.
     */
    public static Object getBean(Context context, String key) {
        SharedPreferences sp = preferences(context);
        String json = sp.getString(key, null);
        String className = sp.getString(key + CLASS_SUFFIX, null);
        if (json == null || className == null) return null;
        try {
            return JSON.parseObject(json, Class.forName(className));
        } catch (ClassNotFoundException | RuntimeException e) {
            return null;
        }
    }

    /**
     * Saves the list as a JSON array; null or empty saves an empty list.
     */
    public static <T> void setDataList(Context context, String key, List<T> list) {
        preferences(context).edit().putString(key, JSON.toJSONString(list == null ? new ArrayList<T>() : list)).apply();
    }

    /**
     * The list saved under key with elements of clazz; an empty list when there is none.
     */
    public static <T> List<T> getDataList(Context context, String key, Class<T> clazz) {
        String json = preferences(context).getString(key, null);
        if (json == null) return new ArrayList<>();
        try {
            List<T> list = JSON.parseArray(json, clazz);
            return list == null ? new ArrayList<>() : list;
        } catch (RuntimeException e) {
            return new ArrayList<>();
        }
    }
}
