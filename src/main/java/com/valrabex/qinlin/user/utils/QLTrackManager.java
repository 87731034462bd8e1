/*
 * Builds route-change analytics records as JSON objects that combine the from/to paths with app,
 * session and device details. The first call to generateRouteChangeLog runs ensureInitialized.
 * That resolves the application Context and caches it in static fields together with a persisted
 * session id and the user-agent string, which the helper methods then read. Once sInitialized is
 * set, later calls reuse these cached values for the life of the process.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.valrabex.qinlin.user.WrapperApplication;

import java.lang.reflect.Method;
import java.util.TimeZone;
import java.util.UUID;

import org.json.JSONObject;

public class QLTrackManager {

    private static boolean sInitialized = false;
    private static Context sContext;
    private static String sSessionId;
    private static String sUserAgent;

    /**
     * Synchronized so that concurrent first calls initialize only once. The flag is set last, so
     * if an exception is thrown it stays false and the next call retries. The
     * IllegalStateException is raised outside generateRouteChangeLog's try block and reaches its
     * caller.
     */
    private static synchronized void ensureInitialized() {
        if (sInitialized) return;

        sContext = getApplicationContext();
        if (sContext == null) {
            throw new IllegalStateException("无法获取 ApplicationContext，请检查 AndroidManifest 或主动调用 init()");
        }

        sSessionId = getOrCreateSessionId(sContext);
        sUserAgent = getUserAgent(sContext);
        sInitialized = true;
    }

    /**
     * 获取 ApplicationContext（兼容 API 26+）
     */
    private static Context getApplicationContext() {
        // Tries ActivityThread.currentApplication by reflection first; a null from it is returned
        // as is. Only if that call throws does it try AppGlobals.getInitialApplication, and only
        // on API 26 or higher. Otherwise it returns null, which ensureInitialized turns into an
        // exception.
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method method = activityThread.getMethod("currentApplication");
            return (Context) method.invoke(null);
        } catch (Exception e) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    Class<?> appGlobals = Class.forName("android.app.AppGlobals");
                    Method method = appGlobals.getMethod("getInitialApplication");
                    return (Context) method.invoke(null);
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 获取或生成 sessionId，并缓存到 SharedPreferences
     */
    private static String getOrCreateSessionId(Context context) {
        // The id is stored under "session_id" in the private "ql_track_prefs" file, so it stays
        // the same across launches until app data is cleared. A random UUID is written only when
        // none is stored.
        SharedPreferences prefs = context.getSharedPreferences("ql_track_prefs", Context.MODE_PRIVATE);
        String sessionId = prefs.getString("session_id", null);
        if (sessionId == null) {
            sessionId = UUID.randomUUID().toString();
            prefs.edit().putString("session_id", sessionId).apply();
        }
        return sessionId;
    }

    /**
     * 获取 User-Agent
     */
    private static String getUserAgent(Context context) {
        return System.getProperty("http.agent", "Unknown User-Agent");
    }

    /**
     * 获取 appId：使用包名（Android 的标识）
     */
    private static String getAppId(Context context) {
        return context.getPackageName();
    }

    /**
     * 获取应用版本号
     */
    private static String getAppVersion(Context context) {
        try {
            return context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "1.0.0";
        }
    }

    /**
     * 判断是否为开发环境（Debug）
     */
    private static boolean isDebug(Context context) {
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            return (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 获取设备型号：制造商 + 型号，如 "Xiaomi Mi 10"
     */
    private static String getDeviceModel() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // startsWith is case-sensitive. Manufacturer "Google" with model "Pixel 7" gives "Google
        // Pixel 7". Manufacturer "SAMSUNG" with model "SAMSUNG-X1" gives "Samsung-X1", because the
        // prefix is dropped and no space is added.
        if (model.startsWith(manufacturer)) {
            return capitalize(manufacturer) + model.substring(manufacturer.length());
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return s;
        }
        // Upper-cases the first character and lower-cases the rest, so "HUAWEI" becomes "Huawei";
        // null and empty input come back unchanged.
        return s.substring(0, 1).toUpperCase() + s.substring(1).toLowerCase();
    }

    /**
     * 获取屏幕分辨率：如 "1080x2400"
     */
    private static String getScreenResolution(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        Display defaultDisplay = wm.getDefaultDisplay();
        defaultDisplay.getMetrics(metrics);
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        return width + "x" + height;
    }

    /**
     * 获取设备时区：如 "Asia/Shanghai"
     */
    private static String getTimezone() {
        return TimeZone.getDefault().getID();
    }



    /**
     * A null from or to becomes an empty string, and a null type becomes "pushState". Any
     * exception inside the try block, including one from reading the member's user code, is
     * printed and yields an empty JSONObject instead of a partial log.
     */
    public static JSONObject generateRouteChangeLog(String from, String to, String type) {
        ensureInitialized();
        try {
            JSONObject log = new JSONObject();
            log.put("level", "route_change");
            log.put("message", "路由变化");

            JSONObject data = new JSONObject();
            JSONObject fromPath = new JSONObject();
            fromPath.put("path", from != null ? from : "");
            fromPath.put("query", new JSONObject()); // 空查询
            fromPath.put("hash", "");
            // Each timestamp is read separately, so the two path stamps and the top-level stamp
            // can differ by a few milliseconds.
            fromPath.put("timestamp", System.currentTimeMillis());

            JSONObject toPath = new JSONObject();
            toPath.put("path", to != null ? to : "");
            toPath.put("query", new JSONObject());
            toPath.put("hash", "");
            toPath.put("timestamp", System.currentTimeMillis());

            data.put("from", fromPath);
            data.put("to", toPath);
            data.put("type", type != null ? type : "pushState");

            // The nested data object is stored as its JSON text, so consumers receive a string
            // field rather than a nested object.
            log.put("data", data.toString());

            log.put("appId", getAppId(sContext));
            log.put("version", getAppVersion(sContext));
            log.put("environment", isDebug(sContext) ? "development" : "production");
            log.put("sessionId", sSessionId);
            log.put("timestamp", System.currentTimeMillis());

            log.put("platform", "Android");
            log.put("device", getDeviceModel());
            // url repeats the destination path and referrer repeats the source path.
            log.put("url", to != null ? to : "");
            log.put("userAgent", sUserAgent);
            log.put("referrer", from != null ? from : "");

            log.put("screenResolution", getScreenResolution(sContext));
            log.put("timezone", getTimezone());

            log.put("userId",  WrapperApplication.getMember().userBasicInfoResponseDTO.code);

            return log;
        } catch (Exception e) {
            e.printStackTrace();
            return new JSONObject();
        }
    }
}
