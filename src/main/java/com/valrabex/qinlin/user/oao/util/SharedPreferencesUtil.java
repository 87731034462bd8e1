package com.valrabex.qinlin.user.oao.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Small values and whole beans kept across restarts in the "oao_share_data" preferences. Values
 * come back as the type of the default given; beans (which must be Serializable) are stored as
 * Base64 text of their Java serialization.
 */
public class SharedPreferencesUtil {

    private static final String FILE_NAME = "oao_share_data";

    /** Key of the saved search history (a SearchData). */
    public static final String searchList = "search_list";
    /** Key of the cached shop label list (an OaoMainLabelList). */
    public static final String storeLabelList = "store_label_list";

    public static SharedPreferences getSharedPreferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a String, Integer, Boolean, Float or Long; any other value is stored as its text.
     */
    public static void putSharedPreference(Context context, String key, Object value) {
        SharedPreferences.Editor editor = getSharedPreferences(context).edit();
        if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    /**
     * Reads the value under key as the type of defaultValue; defaultValue when absent.
     */
    public static Object getSharedPreference(Context context, String key, Object defaultValue) {
        SharedPreferences sp = getSharedPreferences(context);
        if (!sp.contains(key)) {
            return defaultValue;
        }
        if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sp.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        }
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    /**
     * Stores a Serializable bean under key; null removes it.
     */
    public static void putBean(Context context, String key, Object bean) {
        if (bean == null) {
            getSharedPreferences(context).edit().remove(key).apply();
            return;
        }
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject((Serializable) bean);
            out.close();
            getSharedPreferences(context).edit()
                    .putString(key, Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT)).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The bean stored under key, or null when there is none or it can no longer be read.
     */
    public static Object getBean(Context context, String key) {
        String text = getSharedPreferences(context).getString(key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.DEFAULT)));
            Object bean = in.readObject();
            in.close();
            return bean;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
