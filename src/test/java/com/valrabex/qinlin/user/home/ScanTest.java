package com.valrabex.qinlin.user.home;

import android.app.Activity;

import com.huawei.hms.hmsscankit.ScanUtil;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Scanning a code from the home page and following it (the scanner stand-in reads the code the test hands it). */
public class ScanTest extends HomeTestBase {

    /** Scans this code from the home page's scan icon; returns the scan screen once it handled the code. */
    private QrCodeActivity scan(MainActivity main, String code, boolean askCamera) {
        ScanUtil.setNextResult(code);
        tap(fragment(main, B2CFragment.class).getView().findViewById(R.id.ivHomeScan));
        if (askCamera) answerPermission(main, true);
        QrCodeActivity qr = next();
        Activity scanner = next();
        returnResult(qr, scanner);
        return qr;
    }

    @Test
    public void scanGoodsCodeWithReferrer() {
        Session.logIn();
        MainActivity main = startMain();
        // a shared goods link: its page opens and the sharer becomes the referrer
        QrCodeActivity qr = scan(main, "https://h5.shopsite.example/pagesGoods/views/goods/goodsDetail?oid=104&skpCode=10002", true);
        RefactorGoodsDetailActivity detail = next();
        assertTrue(texts(detail).contains("牧场全脂纯牛奶 250ml×12"));
        assertEquals("10002", WrapperApplication.oaoRegisterCode);
        assertTrue(qr.isFinishing());
        // a sign-up code needs no scan once logged in
        scan(main, "https://h5.shopsite.example/pagesLogin/views/login/phonelogin?codeId=1&voucherCode=2&referrer_code=10002", false);
        assertEquals("您已登录，无需进行注册", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scanGoodsCodeWithoutNumberOpensNothing() {
        Session.logIn();
        MainActivity main = startMain();
        // a goods link whose id is no number: the scan screen closes and the app goes on
        QrCodeActivity qr = scan(main, "https://h5.shopsite.example/pagesGoods/views/goods/goodsDetail?oid=10a4", true);
        assertTrue(qr.isFinishing());
        assertEquals(null, nextScreenName());
    }
}
