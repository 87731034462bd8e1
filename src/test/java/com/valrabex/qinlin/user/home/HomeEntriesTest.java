/*
 * Checks the home page's entries to other store screens: category icons, the floating
 * customer-service icon and an H5 page with its script bridge. tapIcon taps a holder in the icon
 * grid of B2CFunctionFragment, and each test then reads the screen that was started, or the
 * fragment the tap switches to. The H5 tests reach the web view under the X5 view through its
 * Robolectric shadow. From there they call the registered bridge by reflection, and they drive the
 * chrome client's permission prompts, whose answers come from answerPermission. One test edits an
 * advert in the store before the main screen starts, so the home page loads the changed advert.
 */
package com.valrabex.qinlin.user.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.b2c.view.B2CFunctionFragment;
import com.valrabex.qinlin.user.module.vip.VipExclusiveFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The home page's entries to the store's other pages: a category icon, fresh alliance, a zone, an H5 page, customer service. */
public class HomeEntriesTest extends HomeTestBase {

    /** Taps the home page's category icon at this position. */
    private static void tapIcon(MainActivity main, int position) {
        // findViewHolderForAdapterPosition gives only laid-out rows; the tall screen of
        // HomeTestBase lays out the whole grid.
        RecyclerView grid = fragment(main, B2CFunctionFragment.class).getView().findViewById(R.id.mRecyclerView);
        tap(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void freshAllianceAndBrandMalls() {
        MainActivity main = startMain();
        // logged out the icon asks to log in first
        tapIcon(main, 3);
        // Logged out, icon 3 starts a screen whose class name ends in UmengLoginActivity.
        assertTrue(nextScreenName(), nextScreenName().endsWith("UmengLoginActivity"));
        // next() takes that login screen off the started list, so the next nextScreenName sees
        // only the second tap's screen.
        next();
        Session.logIn();
        tapIcon(main, 3);
        android.app.Activity alliance = next();
        pass(500);
        String shown = texts(alliance);
        // the market first, then the open brand malls, then the alliances
        assertTrue(shown, shown.indexOf("213集市") < shown.indexOf("牧场") && shown.indexOf("牧场") < shown.indexOf("鲜果联盟") && !shown.contains("停业品牌"));
    }

    @Test
    public void aCategoryIconOpensItsCategory() {
        Session.logIn();
        MainActivity main = startMain();
        tapIcon(main, 1);
        pass(400);
        // Only the sub-category list is read: dairy kinds are present and no fruit sub-category is
        // listed.
        String shown = texts(fragment(main, VipExclusiveFragment.class).getView().findViewById(R.id.twoRecyclerView));
        assertTrue(shown, shown.contains("牛奶") && shown.contains("酸奶") && !shown.contains("热带水果"));
    }

    @Test
    public void retailZoneWithItsGoods() {
        Session.logIn();
        MainActivity main = startMain();
        tapIcon(main, 4);
        android.app.Activity zone = next();
        pass(500);
        String shown = texts(zone);
        assertTrue(shown, shown.contains("鲜果专区") && shown.contains("乳品专区") && shown.contains("海南贵妃芒") && !shown.contains("金煌芒"));
    }

    @Test
    public void customerServiceFromTheFloatingIcon() {
        Session.logIn();
        MainActivity main = startMain();
        View service = fragment(main, B2CFragment.class).getView().findViewById(R.id.iv_floating);
        // The icon's parent must be visible, since the icon is shown through that parent.
        assertEquals(View.VISIBLE, ((View) service.getParent()).getVisibility());
        tap(service);
        android.app.Activity advisor = next();
        // the advisor on duty with the code to add (saving it to the album needs the phone's media store)
        assertTrue(texts(advisor), texts(advisor).contains("客服小林"));
    }

    /** The page's script calls the app's bridge ("androidClient") as the web view hands it on. */
    private static void js(Object bridge, String method, String... args) {
        // Every argument is a String, so the looked-up signature is that many String parameters.
        // For example, ("pushB2CGoodsDetails", "103") finds pushB2CGoodsDetails(String), and no
        // arguments finds the no-parameter method.
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        try {
            bridge.getClass().getMethod(method, types).invoke(bridge, (Object[]) args);
        } catch (ReflectiveOperationException e) {
            // A missing method, or one that throws, fails the test instead of passing silently.
            throw new AssertionError(e);
        }
        // Runs the work the bridge posted, so a screen it opens is recorded before the caller
        // checks nextScreenName.
        settle();
    }

    @Test
    public void h5PageAndItsBridge() {
        Session.logIn();
        MainActivity main = startMain();
        tapIcon(main, 5);
        com.valrabex.qinlin.user.module.home.view.X5WebViewActivity page = next();
        assertTrue(texts(page), texts(page).contains("鲜果课堂"));
        com.tencent.smtt.sdk.WebView x5 = find(page, R.id.x5_webview);
        android.webkit.WebView web = (android.webkit.WebView) x5.getView();
        org.robolectric.shadows.ShadowWebView shadow = org.robolectric.Shadows.shadowOf(web);
        // The X5 view hands its load to the platform web view, whose shadow keeps the last URL.
        assertEquals("https://h5.shopsite.example/pages/article?id=1", shadow.getLastLoadedUrl());
        // The bridge object the page registered under "androidClient", or null if none is
        // registered.
        Object bridge = shadow.getJavascriptInterface("androidClient");
        js(bridge, "pushB2CGoodsDetails", "103");
        assertTrue(nextScreenName(), nextScreenName().endsWith("RefactorGoodsDetailActivity"));
        // Each next() takes the started screen off the list before the following bridge call.
        next();
        js(bridge, "pushToGoodRetailZone", "2");
        assertTrue(nextScreenName(), nextScreenName().endsWith("B2CExclusiveAreaActivity"));
        next();
        js(bridge, "gotoB2CCart");
        assertTrue(nextScreenName(), nextScreenName().endsWith("CartActivity"));
    }

    /** The H5 page of the home icon as the web view hands its requests on. */
    private com.valrabex.qinlin.user.module.home.view.X5WebViewActivity h5Page() {
        Session.logIn();
        tapIcon(startMain(), 5);
        return next();
    }

    private static android.webkit.WebChromeClient chrome(android.app.Activity page) {
        com.tencent.smtt.sdk.WebView x5 = find(page, R.id.x5_webview);
        // The chrome client set on the inner platform web view, through which the page's
        // permission prompts go.
        return org.robolectric.Shadows.shadowOf((android.webkit.WebView) x5.getView()).getWebChromeClient();
    }

    @Test
    public void aPageGetsTheLocationOnlyIfTheUserAllows() {
        com.valrabex.qinlin.user.module.home.view.X5WebViewActivity page = h5Page();
        // A one-element array, so the lambda can record the answer; "none" stays if the callback
        // is never called.
        String[] answer = {"none"};
        chrome(page).onGeolocationPermissionsShowPrompt("https://h5.shopsite.example/", (origin, allow, retain) -> answer[0] = allow + " " + retain);
        answerPermission(page, false);
        // Denied gives "false false": location refused and the choice not retained.
        assertEquals("false false", answer[0]);
    }

    @Test
    public void aPageGetsTheCameraOnlyIfTheUserAllows() {
        com.valrabex.qinlin.user.module.home.view.X5WebViewActivity page = h5Page();
        String[] answer = {"none"};
        // The request asks for both video and audio capture.
        chrome(page).onPermissionRequest(new android.webkit.PermissionRequest() {
            @Override
            public android.net.Uri getOrigin() {
                return android.net.Uri.parse("https://h5.shopsite.example/");
            }

            @Override
            public String[] getResources() {
                return new String[]{RESOURCE_VIDEO_CAPTURE, RESOURCE_AUDIO_CAPTURE};
            }

            @Override
            public void grant(String[] resources) {
                answer[0] = java.util.Arrays.toString(resources);
            }

            @Override
            public void deny() {
                answer[0] = "denied";
            }
        });
        answerPermission(page, true);
        // Only video capture is granted even though audio was also asked; the granted array prints
        // as "[" + RESOURCE_VIDEO_CAPTURE + "]".
        assertEquals("[" + android.webkit.PermissionRequest.RESOURCE_VIDEO_CAPTURE + "]", answer[0]);
    }

    /** An icon to a coupon activity whose id is not a number opens nothing, and the app goes on. */
    @Test
    public void couponActivityIconWithoutANumberOpensNothing() {
        // Advert 22 is changed under the store's lock and before startMain, so the home page loads
        // the changed jump.
        synchronized (stubserver.StubServer.store()) {
            com.alibaba.fastjson.JSONObject ad = stubserver.StubServer.store().byId("adverts", 22);
            ad.put("jump_type", "COUPON_ACTIVITY");
            ad.put("jump_param", "春季");
        }
        MainActivity main = startMain();
        tapIcon(main, 4);
        // Null means the tap started no screen; the test then ends normally.
        assertEquals(null, nextScreenName());
    }

    /** The category icon lands on its category's goods, not on the first category's. */
    @Test
    public void aCategoryIconListsItsCategorysGoods() {
        Session.logIn();
        MainActivity main = startMain();
        tapIcon(main, 1);
        pass(400);
        android.view.View page = fragment(main, VipExclusiveFragment.class).getView();
        // The third-level name is 纯牛奶, not the first category's first kind.
        assertEquals("纯牛奶", ((android.widget.TextView) page.findViewById(R.id.tv_class_third_name)).getText().toString());
        String goods = texts(page.findViewById(R.id.mRecyclerView));
        // The goods list holds the milk and none of the first category's fruit.
        assertTrue(goods, goods.contains("牧场全脂纯牛奶") && !goods.contains("海南贵妃芒"));
    }
}
