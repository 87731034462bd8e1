/*
 * Opens the group-buying H5 host from the wholesale home's icon grid and calls its JavaScript
 * bridge the way a page would. It checks which screen each call opens. The bridge is the object
 * registered under the name androidClient, read from the Robolectric shadow of the web view. Each
 * call that opens a screen is followed by next, so the following check reads the next started
 * screen.
 */
package com.valrabex.qinlin.user.b2b;

import android.Manifest;
import android.app.Dialog;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.B2BSignListActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.cart.B2BCartActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The H5 mall host and the bridge its pages call. */
public class B2BH5Test extends B2BTestBase {

    @Test
    public void pagesCallTheApp() {
        logIn();
        // Camera permission is granted on the shadow application before the host starts, so the
        // host finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        B2BMainActivity home = start(B2BMainActivity.class);
        RecyclerView icons = B2BWholesaleHomeTest.firstRecycler(find(home, R.id.funViewPager));
        tap(icons.getChildAt(5)); // 团购: the group-buying H5 mall
        B2BActivity h5 = next();
        // The X5 view's getView result is cast to the platform WebView so its Robolectric shadow
        // can report the last loaded URL and the registered JavaScript interfaces.
        ShadowWebView web = shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) find(h5, R.id.x5_webview)).getView());
        // the mall's host, pointed at this machine's server
        assertEquals(StubServer.url() + "/b.shopsite.example", web.getLastLoadedUrl());
        B2BActivity.WebAppInterface page = (B2BActivity.WebAppInterface) web.getJavascriptInterface("androidClient");

        page.pushB2BGoodsDetails("201");
        assertEquals(B2BGoodsActivity.class.getName(), nextScreenName());
        next();
        page.gotoB2BCart();
        assertEquals(B2BCartActivity.class.getName(), nextScreenName());
        next();
        // openGoods takes two goods ids joined by a comma, and the list screen must show a title
        // for each.
        page.openGoods("101,104");
        B2BSignListActivity list = next();
        assertTrue(texts(list), texts(list).contains("海南贵妃芒") && texts(list).contains("牧场全脂纯牛奶 250ml×12"));

        // sharing a game counts the share
        page.shareGame("7");
        settle();
        Dialog poster = dialogWith(R.id.ivDpsWechat);
        tap(poster.findViewById(R.id.ivDpsWechat));
        synchronized (StubServer.store()) {
            // One tap on the poster's WeChat button raises the shareCount of game 7 in the store
            // to 1.
            assertEquals(1, StubServer.store().byId("promotionGames", 7).getIntValue("shareCount"));
        }

        // a page's Alipay order: the pay app stand-in never pays, the page is told it failed
        page.aliPay("app_id=2021000000000000&biz_content=%7B%22out_trade_no%22%3A%22T1%22%7D");
        // The pay result reaches the page as a javascript: URL some time after aliPay returns, so
        // the test waits for it before checking the exact call.
        waitUntil("the page hears back", () -> String.valueOf(web.getLastLoadedUrl()).startsWith("javascript:PayReturn"));
        assertEquals("javascript:PayReturn(1)", web.getLastLoadedUrl());
    }
}
