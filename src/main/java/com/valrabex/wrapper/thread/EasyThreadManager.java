package com.valrabex.wrapper.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs work on a shared background pool or on the main thread.
 */
public class EasyThreadManager {
    private static volatile EasyThreadManager instance;
    private final ExecutorService ioExecutor = Executors.newCachedThreadPool();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EasyThreadManager() {
    }

    public static EasyThreadManager getInstance() {
        if (instance == null) {
            synchronized (EasyThreadManager.class) {
                if (instance == null) instance = new EasyThreadManager();
            }
        }
        return instance;
    }

    public void runOnIOThread(Runnable runnable) {
        ioExecutor.execute(runnable);
    }

    /**
     * Runs at once when already on the main thread, else posts to it.
     */
    public void runOnMainThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else mainHandler.post(runnable);
    }
}
