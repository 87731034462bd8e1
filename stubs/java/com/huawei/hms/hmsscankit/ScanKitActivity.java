/*
 * Stand-in for the scanning screen of Huawei's ScanKit (a scan host): with no camera scanner here it
 * finishes at once, handing back the code a test gave ScanUtil.setNextResult, or no result.
 */
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = ScanUtil.takeNextResult();
        if (value == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putExtra("SCAN_RESULT_CODE", 0).putExtra("SCAN_RESULT", new HmsScan(value)));
        }
        finish();
    }
}
