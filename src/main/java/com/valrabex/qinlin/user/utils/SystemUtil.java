package com.valrabex.qinlin.user.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.StatFs;
import android.provider.Settings;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.AppConfig;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Device, screen and system helpers: phone masking, clipboard, dialer, browser, other apps and
 * WeChat mini programs, sizes of the screen and its bars, network type and free storage.
 */
public class SystemUtil {
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";//微信AppID
    private static final String WX_PACKAGE = "com.tencent.mm";
    /*小程序原始id*/
    private static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    private static final String SHEQU_MINI_PROGRAM_ID = "YOUR_SHEQU_MINI_PROGRAM_ID";//社区拼团
    private static final String B2C_MINI_PROGRAM_ID = "YOUR_B2C_MINI_PROGRAM_ID";
    private static final String B2B_MINI_PROGRAM_ID = "YOUR_B2B_MINI_PROGRAM_ID";
    private static final String PT_PACKAGE_MINI_PROGRAM_ID = "YOUR_PT_PACKAGE_MINI_PROGRAM_ID";//拼团体验包
    private static final long DAY_SECONDS = 24 * 60 * 60;

    private SystemUtil() {
    }

    /**
     * Hides the middle four digits of a mobile number: "13812345678" gives "138****5678".
     * Anything shorter than 7 characters is returned as it is.
     */
    public static String formattingPhone(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Puts the text on the clipboard; the caller tells the user.
     */
    public static void copy(Context context, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null) {
            manager.setPrimaryClip(ClipData.newPlainText("text", text));
        }
    }

    /**
     * Opens the dialer with the number filled in.
     */
    public static void dial(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean checkApkExist(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) return false;
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the app with that package, or shows tip when it is not installed.
     */
    public static void doStartApplicationWithPackageName(Context context, String packageName, String tip) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            Toast.makeText(context, tip, Toast.LENGTH_SHORT).show();
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void gotoWeChat(Context context) {
        doStartApplicationWithPackageName(context, WX_PACKAGE, "未检测到微信客户端，请先安装");
    }

    /*-------------------- WeChat mini programs --------------------*/

    /**
     * Opens the mini program userName at path (its home page when path is empty).
     */
    public static void skipApplet(Context context, String path, String userName) {
        launchMiniProgram(context, userName, path, AppConfig.WXLaunchMiniProgramReq);
    }

    /**
     * Opens the 社区拼团 mini program.
     */
    public static void skipApplet(Context context) {
        launchMiniProgram(context, SHEQU_MINI_PROGRAM_ID, null, AppConfig.WXLaunchMiniProgramReq);
    }

    public static void skipB2CApplet(Context context) {
        launchMiniProgram(context, B2C_MINI_PROGRAM_ID, null, AppConfig.WXLaunchMiniProgramReq);
    }

    public static void skipB2BApplet(Context context) {
        launchMiniProgram(context, B2B_MINI_PROGRAM_ID, null, AppConfig.WXLaunchMiniProgramReq);
    }

    /**
     * Opens the 拼团体验包 mini program, its released version when release, else its preview.
     */
    public static void skip213Applet(Context context, boolean release) {
        launchMiniProgram(context, PT_PACKAGE_MINI_PROGRAM_ID, null,
                release ? AppConfig.WXLaunchMiniProgramReq : WXLaunchMiniProgram.Req.MINIPROGRAM_TYPE_PREVIEW);
    }

    private static void launchMiniProgram(Context context, String userName, String path, int type) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = TextUtils.isEmpty(userName) ? MINI_PROGRAM_ID : userName;
        if (!TextUtils.isEmpty(path)) req.path = path;
        req.miniprogramType = type;
        api.sendReq(req);
    }

    /*-------------------- service terms --------------------*/

    /**
     * True while the term has not ended yet but ends within days days; times are in seconds.
     * With end 1564483200, now 1564417613 and 1 day it is true; with 0 days it is never true.
     */
    public static boolean dueSoon(long endTime, long sysTime, int days) {
        long left = endTime - sysTime;
        return left > 0 && left <= days * DAY_SECONDS;
    }

    /**
     * True once the term has ended, for days days after the end; times are in seconds.
     */
    public static boolean overdue(long endTime, long sysTime, int days) {
        long past = sysTime - endTime;
        return past >= 0 && past <= days * DAY_SECONDS;
    }

    /*-------------------- device --------------------*/

    /**
     * Id of this device for this app (Settings.Secure.ANDROID_ID); "" when there is none.
     */
    @SuppressLint("HardwareIds")
    public static String getIMEI() {
        String id = Settings.Secure.getString(Utils.getApp().getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getUserAgent(Context context) {
        try {
            return WebSettings.getDefaultUserAgent(context);
        } catch (RuntimeException e) {
            String agent = System.getProperty("http.agent");
            return agent == null ? "" : agent;
        }
    }

    /**
     * "WIFI", "MOBILE" or "NONE".
     */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) return "NONE";
        return info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE";
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        return systemDimen(Resources.getSystem(), "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context.getResources(), "navigation_bar_height");
    }

    public static boolean checkDeviceHasNavigationBar(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
        return id > 0 && resources.getBoolean(id);
    }

    private static int systemDimen(Resources resources, String name) {
        int id = resources.getIdentifier(name, "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    /*-------------------- storage --------------------*/

    public static long getBitmapSize(Bitmap bitmap) {
        return bitmap == null ? 0 : bitmap.getAllocationByteCount();
    }

    /**
     * True when the app's storage has room for size more bytes.
     */
    public static boolean memorySupportStorage(Context context, long size) {
        StatFs stat = new StatFs(context.getFilesDir().getAbsolutePath());
        return stat.getAvailableBytes() > size;
    }
}
