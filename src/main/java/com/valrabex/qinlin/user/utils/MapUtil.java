package com.valrabex.qinlin.user.utils;

import android.text.TextUtils;
import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * A bean's fields as request params: field name to value. Strings, numbers and booleans are sent
 * as they are, any other value as its JSON text; null fields are left out.
 */
public class MapUtil {

    private MapUtil() {
    }

    public static ArrayMap<String, Serializable> objectToMap(Object bean) {
        return objectToMap(bean, false);
    }

    /**
     * With ignoreEmpty, empty strings are left out too.
     */
    public static ArrayMap<String, Serializable> objectToMap(Object bean, boolean ignoreEmpty) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        if (bean == null) return map;
        for (Class<?> type = bean.getClass(); type != null && type != Object.class; type = type.getSuperclass()) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                Object value;
                try {
                    field.setAccessible(true);
                    value = field.get(bean);
                } catch (IllegalAccessException | RuntimeException e) {
                    continue;
                }
                if (value == null || (ignoreEmpty && value instanceof String && TextUtils.isEmpty((String) value))) {
                    continue;
                }
                boolean plain = value instanceof String || value instanceof Number || value instanceof Boolean;
                map.put(field.getName(), plain ? (Serializable) value : JSON.toJSONString(value));
            }
        }
        return map;
    }
}
