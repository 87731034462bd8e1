package com.valrabex.qinlin.user.oao.util;

import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.utils.NumberUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Helpers of the OAO requests and forms.
 */
public class Utils {

    public static final String APP_ID = "android";
    public static final String VERSION = "V1.0";
    private static final int FAST_CLICK_DELAY = 1000;
    private static final Pattern DOUBLE = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");
    private static long lastClickTime;

    /**
     * The signed envelope every OAO request starts from: appId, nonce, timeStamp, version and
     * signature = md5(timeStamp + nonce + appId). Callers add "data" and "userId".
     */
    public static Map<String, Object> getPram() {
        Map<String, Object> pram = new HashMap<>();
        String nonce = getNonce();
        String timeStamp = getTimeStamp();
        pram.put("appId", APP_ID);
        pram.put("nonce", nonce);
        pram.put("timeStamp", timeStamp);
        pram.put("version", VERSION);
        pram.put("signature", md5(timeStamp + nonce + APP_ID));
        return pram;
    }

    public static String getNonce() {
        return NumberUtils.getNonce();
    }

    /**
     * Seconds since 1970, as text.
     */
    public static String getTimeStamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    public static String md5(String text) {
        return CommonTools.toMd5(text);
    }

    /**
     * True for a second tap within a second of the last accepted one; such a tap is not
     * remembered, so the window runs from the accepted tap.
     */
    public static boolean isFastClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < FAST_CLICK_DELAY) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    /**
     * A whole or decimal number such as "5", "2.5" or "-1.25".
     */
    public static boolean isDouble(String text) {
        return text != null && DOUBLE.matcher(text.trim()).matches();
    }

    public static double convertToDouble(String text, double defaultValue) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
