/*
 * Stand-in for ScanUtil of Huawei's ScanKit (a scan host). The camera scanner is not on this host:
 * startScan opens ScanKitActivity for a result, which answers at once. It answers with no code
 * (RESULT_CANCELED) unless a test has handed it one through setNextResult (a static hook, used
 * once); then it answers RESULT_OK with the code as an HmsScan under "SCAN_RESULT".
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    private static String nextResult;

    /** Test hook: the code the next scan will read. */
    public static synchronized void setNextResult(String originalValue) {
        nextResult = originalValue;
    }

    static synchronized String takeNextResult() {
        String result = nextResult;
        nextResult = null;
        return result;
    }

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        activity.startActivityForResult(new Intent(activity, ScanKitActivity.class), requestCode);
    }
}
