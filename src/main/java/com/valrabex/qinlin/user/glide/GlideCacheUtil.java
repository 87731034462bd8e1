/*
 * Measures and empties Glide's image caches. getCacheSize adds up every file under Glide's default
 * disk cache folder in the app cache directory and turns the byte count into a short text with
 * binary units. clearImageAllCache clears the memory cache only when called on the main thread,
 * and always clears the disk cache away from the main thread. A single lazily created instance is
 * shared through a synchronized getter.
 */
package com.valrabex.qinlin.user.glide;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.DiskCache;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Glide 图片缓存：计算磁盘缓存大小，清除内存和磁盘缓存
 */
public class GlideCacheUtil {
    private static GlideCacheUtil instance;

    private GlideCacheUtil() {
    }

    public static synchronized GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * 清除图片的内存缓存和磁盘缓存。磁盘缓存只能在子线程清除，主线程调用时另起线程
     */
    public void clearImageAllCache(Context context) {
        // Glide wants clearMemory on the main thread and clearDiskCache off it, so on the main
        // thread the disk part goes to a new thread. From any other thread only the disk cache is
        // cleared.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
            new Thread(() -> Glide.get(context).clearDiskCache()).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    /**
     * 磁盘缓存的大小，如 "1.25MB"
     */
    public String getCacheSize(Context context) {
        return getFormatSize(getFolderSize(new File(context.getCacheDir(), DiskCache.Factory.DEFAULT_DISK_CACHE_DIR)));
    }

    private long getFolderSize(File file) {
        // A null or missing path counts as 0 bytes, and so does a directory whose listFiles
        // returns null.
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        // Each step divides by 1024 and stops at TB, e.g. 1310720 bytes becomes 1280 then 1.25,
        // giving "1.25MB".
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        // Under 1024 bytes the count is printed whole, e.g. "512B". Larger sizes are rounded
        // half-up to two decimals.
        if (unit == 0) return (long) size + units[0];
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
