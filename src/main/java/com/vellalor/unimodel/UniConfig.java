package com.vellalor.unimodel;

/**
 * State shared between the app and the uni-app pages it opens: the callback a page registered for
 * the result of a native action (null when none is registered).
 */
public class UniConfig {
    private static Callback callback;

    private UniConfig() {
    }

    public static Callback getCallback() {
        return callback;
    }

    /**
     * Delivers a result back to the uni-app page.
     */
    public interface Callback {
        void invoke(Object data);
    }
}
