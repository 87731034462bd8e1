package com.valrabex.wrapper.core.network;

import com.valrabex.qinlin.user.oao.application.MyConfig;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The setting that points the app at another server: with the system property "shop.server" set
 * (e.g. http://127.0.0.1:8089), every non-final static String of ApiConfig and of the OAO MyConfig
 * that holds an http(s) address changes from scheme://host/rest to ${shop.server}/host/rest, so the
 * server still sees which host was meant. Without the property nothing changes.
 */
public final class ServerSetting {

    public static final String PROPERTY = "shop.server";

    private ServerSetting() {
    }

    public static void apply() {
        String server = System.getProperty(PROPERTY);
        if (server == null || server.trim().isEmpty()) return;
        server = server.trim();
        while (server.endsWith("/")) server = server.substring(0, server.length() - 1);
        rewrite(ApiConfig.class, server);
        rewrite(MyConfig.class, server);
    }

    private static void rewrite(Class<?> config, String server) {
        for (Field field : config.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || field.getType() != String.class) continue;
            try {
                field.setAccessible(true);
                String value = (String) field.get(null);
                // A value already on the server (apply() called twice) stays as it is.
                if (value == null || value.startsWith(server + "/")) continue;
                int hostStart = value.startsWith("http://") ? 7 : value.startsWith("https://") ? 8 : -1;
                if (hostStart < 0) continue;
                field.set(null, server + "/" + value.substring(hostStart));
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("cannot set " + config.getSimpleName() + "." + field.getName(), e);
            }
        }
    }
}
