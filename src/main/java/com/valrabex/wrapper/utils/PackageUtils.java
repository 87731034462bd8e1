/*
 * Reads the installed app's version code and name through AppUtils, as static calls that need no
 * context argument.
 */
package com.valrabex.wrapper.utils;

import com.blankj.utilcode.util.AppUtils;

/**
 * Version of the installed app.
 */
public class PackageUtils {

    private PackageUtils() {
    }

    public static int getVersionCode() {
        return AppUtils.getAppVersionCode();
    }

    public static String getVersionName() {
        return AppUtils.getAppVersionName();
    }
}
