/*
 * Logs in, allows the camera, taps scan on the home screen and feeds a sign-up link through the
 * scan kit's screen back into the QR screen. It then checks the sign-up list that opens. The
 * scanner is started with the very intent the QR screen sent. Its result code and data are handed
 * back by hand as the QR screen's activity result.
 */
package com.valrabex.qinlin.user.b2b;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.b2b.B2BSignListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The goods of a sign-up, from its shared link's code scanned on the home screen. */
public class B2BSignListTest extends B2BTestBase {

    @Test
    public void scannedSignUpListsItsGoods() {
        logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = start(MainActivity.class);
        tap(main, R.id.ivHomeScan);
        QrCodeActivity qr = next();
        // The result is set before the scanner starts, so that screen can return the link, with
        // out_override_id 8801 naming the sign-up, as soon as it runs.
        ScanUtil.setNextResult("https://h5.shop.example/pages/sign/index?out_override_id=8801");
        Intent scan = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity scanner = start(com.huawei.hms.hmsscankit.ScanKitActivity.class, scan);
        ShadowActivity shadow = shadowOf(scanner);
        shadowOf(qr).receiveResult(scan, shadow.getResultCode(), shadow.getResultIntent());
        settle();
        B2BSignListActivity list = next();
        String shown = texts(list);
        // the sign-up's goods on sale (the one taken off sale is not offered)
        assertTrue(shown, shown.contains("请任选择一款商品购买") && shown.contains("海南贵妃芒") && shown.contains("牧场全脂纯牛奶 250ml×12"));
        assertFalse(shown, shown.contains("金煌芒"));
    }
}
