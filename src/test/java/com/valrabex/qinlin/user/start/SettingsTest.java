/*
 * Drives the settings screen opened from tab 4 of the main screen through two tests run under
 * Robolectric. One test clears the cache, checks for an update and follows the privacy, agreement
 * and after-sales entries, checking the toasts, the screen requests and the page content. The
 * other logs out, cancelling first and then confirming. It checks the result in
 * WrapperApplication, in the StubServer store and on screen. Both tests log a member in first and
 * share openSettings to reach the screen.
 */
package com.valrabex.qinlin.user.start;

import android.content.Intent;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.AboutActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.AboutUsActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.SettingsActivity;
import com.valrabex.wrapper.core.network.ApiConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings from the "我的" tab: cache, update check, privacy and agreements, log-out. */
public class SettingsTest extends StartTestBase {

    /** Clear the cache, check for an update (already the newest), read the privacy policy and the agreements. */
    @Test
    public void settingsCacheUpdateCheckPrivacyAndAbout() {
        logInMember();
        SettingsActivity settings = openSettings(mainTab(4));
        // The screen's texts come back as one String, checked for three parts at once. Passing
        // that String as the message shows the whole screen whenever one part is missing.
        String shown = texts(settings);
        assertTrue(shown, shown.contains("晓明") && shown.contains("当前版本：7.2.56") && shown.contains("退出登录"));

        // Each result is read from the latest toast, so each check must follow its own tap before
        // the next tap replaces that toast.
        tapText(settings, "清除缓存");
        assertEquals("清理完成", ShadowToast.getTextOfLatestToast());
        tapText(settings, "检查更新");
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());

        tapText(settings, "隐私政策");
        // The privacy page is only requested, not opened: dropNext pops the request from the
        // application's shadow and fails if the tap started nothing.
        Intent privacy = dropNext();
        assertEquals(X5WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // The url extra must equal ApiConfig.PRIVACY_POLICY exactly.
        assertEquals(ApiConfig.PRIVACY_POLICY, privacy.getStringExtra("url"));

        tapText(settings, "关于我们");
        // About is kept as a live screen because its agreement and after-sales entries are tapped
        // on it next.
        AboutActivity about = next();
        tapText(about, "用户注册协议");
        Intent agreement = dropNext();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals("用户注册协议", agreement.getStringExtra("title"));
        // The agreement's url extra is checked for words of the agreement itself, so that extra
        // carries the page content rather than an address.
        assertTrue(agreement.getStringExtra("url").contains("欢迎注册成为商城用户"));
        tapText(about, "售后规则");
        AboutUsActivity rules = next();
        // The after-sales rules are loaded as data into a WebView, so the tree is searched for one
        // and its last loadDataWithBaseURL call is read through its shadow.
        android.webkit.WebView page = findWebView(rules.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("签收后 48 小时内可申请售后"));
    }

    /** Log-out asks first; confirmed, the session ends on both sides and the "我的" tab shows 登录/注册. */
    @Test
    public void logOutEndsTheSession() {
        logInMember();
        // The token is saved beforehand so the store can be asked about this exact token once the
        // session has ended.
        String token = WrapperApplication.getToken();
        MainActivity main = mainTab(4);
        SettingsActivity settings = openSettings(main);
        tapText(settings, "退出登录");
        // Cancelling must leave the member logged in. The dialog is found by its question text
        // both times.
        tapText(dialogWith("确定退出当前账号？"), "取消");
        assertTrue(WrapperApplication.isLogin());

        tapText(settings, "退出登录");
        // Confirming is checked in three places below: the toast, WrapperApplication's login flag
        // and the store's member lookup by the old token.
        tapText(dialogWith("确定退出当前账号？"), "确定");
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        assertFalse(WrapperApplication.isLogin());
        Store store = StubServer.store();
        // The store is read under its own lock, the same monitor that StartTest holds when it
        // writes versions into it.
        synchronized (store) {
            assertNull(store.memberByToken(token));
        }
        assertFalse(texts(settings).contains("退出登录"));
        // the main screen goes back to its home tab; the "我的" tab shows 登录/注册 again
        assertTrue(shownTab(main) instanceof com.valrabex.qinlin.user.module.b2c.view.B2CFragment);
        tap(((me.winds.widget.cluster.tabbar.TabBar) find(main, R.id.mTabBar)).getItem(4));
        assertTrue(texts(shownTab(main).getView()).contains("登录/注册"));
    }

    /**
     * Taps ivFmnSetting on the fragment that main currently shows and returns what next() hands
     * back, typed by the caller. The main screen must already show the tab that holds that icon,
     * tab 4 in both tests.
     */
    private SettingsActivity openSettings(MainActivity main) {
        tap(shownTab(main).getView().findViewById(R.id.ivFmnSetting));
        return next();
    }

    /**
     * Depth-first search from v that returns the first WebView found, stopping as soon as a
     * child's subtree yields one.
     */
    private static android.webkit.WebView findWebView(android.view.View v) {
        if (v instanceof android.webkit.WebView) return (android.webkit.WebView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.webkit.WebView w = findWebView(((android.view.ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        // Reached for a leaf that is not a WebView and for a group none of whose children holds
        // one.
        return null;
    }
}
