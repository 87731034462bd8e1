/*
 * Checks the scan path from the home page's scan icon to a shop's pay page. scan() signs in,
 * grants the camera, starts MainActivity, loads ScanUtil with the code to read, and then passes
 * the scanner's result back to the screen that asked for it. A code for shop 21 opens its pay
 * page; a code for suspended shop 24 is refused with a dialog.
 */
package com.valrabex.qinlin.user.oao;

import android.Manifest;
import android.app.Activity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A shop's pay-at-the-counter code scanned from the home page opens its pay page. */
public class ShopPayTest extends OaoTestBase {

    /** Scans the code from the home page's scan icon (the scanner stand-in reads the code handed to it); returns the screen the code opened. */
    private Activity scan(String code) {
        SignedIn.logIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        MainActivity main = start(MainActivity.class);
        // Set before the tap, so the scanner the tap opens returns this code.
        ScanUtil.setNextResult(code);
        tap(main, R.id.ivHomeScan);
        // The icon opens one screen, which in turn starts the scanner for a result, so two screens
        // follow. Results.back hands the scanner's result to the first screen, which then opens
        // the page the code names.
        Activity qr = next();
        Activity scanner = next();
        Results.back(qr, scanner);
        // The handed-back result is processed on the main looper, so the looper runs before the
        // opened page is taken.
        settle();
        return next();
    }

    @Test
    public void theCounterCodeOpensTheShopsPayPage() {
        Activity pay = scan("https://h5.shopsite.example/#/pagesOrder/views/order/offinePay?jumpId=21");
        String shown = texts(pay);
        assertTrue(shown, shown.contains("向商家付款") && shown.contains(OaoShop.PINGJIANG));
    }

    @Test
    public void aSuspendedShopsCodeIsRefused() {
        Activity pay = scan("https://h5.shopsite.example/#/pagesOrder/views/order/offinePay?jumpId=24");
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("店铺当前状态无法使用该收款码付款"));
        tap(Views.text(latestDialog().getWindow().getDecorView(), "我知道了"));
        // Confirming the dialog finishes the pay page instead of leaving an unusable one open.
        assertTrue(pay.isFinishing());
    }
}
