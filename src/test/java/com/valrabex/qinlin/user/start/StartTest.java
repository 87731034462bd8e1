/*
 * Runs the app's start paths under Robolectric against StubServer: first and second launches
 * through SplashActivity, refusing privacy, the tabs with SMS log-in, update offers, the
 * open-screen advert, desktop shortcuts and goods links. Update offers come from rows that
 * addVersion writes into the store's appVersions table, and one test edits such a row afterwards.
 * Tests of a returning user call agreedBefore before starting anything, so the splash goes on
 * without the privacy dialog or the guide. Screen requests are either opened with next() or only
 * popped with dropNext, and dialogs are looked up among those showing by text or view id.
 */
package com.valrabex.qinlin.user.start;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.SplashActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.cart.B2CCartFragment;
import com.valrabex.qinlin.user.module.dialog.LoginPrivacyDialog;
import com.valrabex.qinlin.user.module.dialog.SuperEnterDialog;
import com.valrabex.qinlin.user.module.home.view.GuideActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.me.ui.NewMeFragment;
import com.valrabex.qinlin.user.module.me.ui.account.LoginActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.qinlin.user.module.vip.VipExclusiveFragment;
import com.valrabex.qinlin.user.oao.OAOMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The program's start, its main screen, updates, open-screen adverts, business lines, shortcuts and links. */
public class StartTest extends StartTestBase {

    /** Privacy on the first start, then the guide, then the main screen; a second start asks nothing. */
    @Test
    public void firstStartAsksPrivacyThenGuideThenMainScreen() {
        // Fresh preferences: the splash must show LoginPrivacyDialog and request no screen until
        // the user agrees.
        SplashActivity splash = start(SplashActivity.class);
        LoginPrivacyDialog privacy = dialog(splash, LoginPrivacyDialog.class);
        assertTrue(texts(privacy.getDialog().getWindow().getDecorView()).contains("服务协议与隐私政策"));
        assertNull(nextScreenName());
        // Agreeing finishes the splash and requests MainActivity, then GuideActivity; both are
        // taken below in that order.
        tapText(privacy.getDialog().getWindow().getDecorView(), "同意");
        assertTrue(splash.isFinishing());

        MainActivity main = next();
        GuideActivity guide = next();
        ViewPager pages = find(guide, R.id.vp_guide);
        // The pager is moved to its last page (count - 1) and idle() runs before iv_btn is tapped.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1);
        idle();
        tap(guide, R.id.iv_btn);
        assertTrue(guide.isFinishing());
        // Leaving the guide requests MainActivity again. That request is only popped, and main
        // from above is checked instead.
        assertEquals(MainActivity.class.getName(), dropNext().getComponent().getClassName());
        // the home tab with the channels of the server's navigation list
        assertTrue(shownTab(main) instanceof B2CFragment);
        assertTrue(texts(shownTab(main).getView()).contains("水果"));

        // Second start in the same test: the stored choices persist, so no dialog shows and the
        // main screen is the only request.
        SplashActivity again = start(SplashActivity.class);
        assertNull(dialog(again, LoginPrivacyDialog.class));
        assertTrue(again.isFinishing());
        next();
        assertNull("no guide on the second start", nextScreenName());
    }

    /** Refusing the privacy terms closes the app without opening anything. */
    @Test
    public void refusingPrivacyClosesTheApp() {
        SplashActivity splash = start(SplashActivity.class);
        LoginPrivacyDialog privacy = dialog(splash, LoginPrivacyDialog.class);
        // Cancelling finishes the splash with no screen requested, which nextScreenName returning
        // null confirms.
        tapText(privacy.getDialog().getWindow().getDecorView(), "取消");
        assertTrue(splash.isFinishing());
        assertNull(nextScreenName());
    }

    /** The tabs; SVIP offers the gift packs and the cart asks for log-in; log-in by SMS code opens the cart. */
    @Test
    public void tabsOpenTheirPagesAndTheCartAfterLogIn() {
        MainActivity main = mainTab(1);
        assertTrue(shownTab(main) instanceof VipExclusiveFragment);
        assertTrue(texts(shownTab(main).getView()).contains("热带水果"));
        TabBar bar = find(main, R.id.mTabBar);
        // Tab 2 leaves the fragment as it is and only requests ShopGoodActivity.
        tap(bar.getItem(2));
        assertEquals(ShopGoodActivity.class.getName(), dropNext().getComponent().getClassName());

        // Without a session, tab 3 keeps the bar on position 1 and starts UmengLoginActivity,
        // which finishes at once and hands over to LoginActivity.
        tap(bar.getItem(3));
        assertEquals(1, bar.getCurrentItemPosition());
        UmengLoginActivity oneClick = next();
        assertTrue(oneClick.isFinishing());
        LoginActivity login = next();
        type(login, R.id.etAccount, MEMBER_PHONE);
        // A sent code gives a toast and a 60-second countdown on the button. The code itself is
        // read back from StubServer for this phone.
        tap(login, R.id.tvGetCode);
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(login).contains("重新获取(60)"));
        type(login, R.id.etCode, StubServer.lastSmsCode(MEMBER_PHONE));
        tap(login, R.id.ivCheck);
        tap(login, R.id.btnLogin);
        // A successful log-in finishes LoginActivity and fills WrapperApplication's member,
        // including the nickname checked here.
        assertTrue(login.isFinishing());
        assertTrue(WrapperApplication.isLogin());
        assertEquals("晓明", WrapperApplication.getMember().userBasicInfoResponseDTO.nickName);

        // With the session in place, the same tab 3 now shows B2CCartFragment.
        tap(bar.getItem(3));
        assertTrue(shownTab(main) instanceof B2CCartFragment);
        assertTrue(texts(shownTab(main).getView()).contains("购物车"));
        tap(bar.getItem(4));
        assertTrue(shownTab(main) instanceof NewMeFragment);
        assertTrue(texts(shownTab(main).getView()).contains("晓明"));
    }

    /** A newer build on the server is offered beside the current one; "立即更新" downloads it, "确定" hands it to the system installer. */
    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() {
        // Build 7.2.57 (code 378, not forced) is newer than the running 7.2.56, so the offer lists
        // both versions and keeps 取消更新.
        addVersion(378, "7.2.57", false);
        mainTab(0);
        String offer = dialogTexts();
        assertTrue(offer, offer.contains("7.2.57") && offer.contains("取消更新"));
        assertTrue(offer, offer.contains("当前版本：7.2.56"));
        tapText(dialogWith("立即更新"), "立即更新");
        // The download is not finished when the tap returns, so the test waits on the dialog texts
        // until the install question shows.
        waitUntil("the download finishes", () -> dialogTexts().contains("应用下载完成，是否进行安装？"));
        tapText(dialogWith("应用下载完成，是否进行安装？"), "确定");
        Intent install = dropNext();
        // The downloaded file is handed to the installer as a content URI under the app's
        // FileProvider authority.
        assertEquals("com.valrabex.qinlin.user.utilcode.fileprovider", install.getData().getAuthority());
    }

    /** The same build has no offer; a forced one cannot be put off. */
    @Test
    public void updateOfferFollowsTheServersVersions() {
        // With no row added the server knows only the current build, so no dialog offers 立即更新.
        mainTab(0);
        assertFalse(dialogTexts().contains("立即更新"));
        // Screens are closed so that the second mainTab(0) runs the version check again on a new
        // main screen.
        closeScreens();

        // A forced build (code 379, version 7.3.0) leaves only 立即更新; the dialog has no 取消更新 to put
        // it off.
        addVersion(379, "7.3.0", true);
        mainTab(0);
        String offer = dialogTexts();
        assertTrue(offer, offer.contains("7.3.0") && offer.contains("立即更新"));
        assertFalse(offer, offer.contains("取消更新"));
    }

    /** The home's open-screen advert shows; tapping it opens its goods. */
    @Test
    public void openScreenAdvertOpensItsGoods() {
        mainTab(0);
        // The advert dialog is found by its image ivDosaImg. Tapping the image opens the goods
        // with id 101 and must leave no dialog holding that image.
        tap(dialogWith(R.id.ivDosaImg).findViewById(R.id.ivDosaImg));
        RefactorGoodsDetailActivity goods = next();
        assertEquals(101, goods.getIntent().getIntExtra("id", 0));
        assertFalse(dialogTexts(), showingDialogs().stream().anyMatch(d -> d.findViewById(R.id.ivDosaImg) != null));
    }

    /** "不再显示" then closing keeps the advert away on the next start. */
    @Test
    public void advertNotShownAgainWhenTheUserSaysSo() {
        mainTab(0);
        // Ticking cbDosaDisappear and then closing with ivDosaClose must leave no dialog. The
        // choice must also survive closeScreens, so the next main screen shows none.
        tap(dialogWith(R.id.cbDosaDisappear).findViewById(R.id.cbDosaDisappear));
        tap(dialogWith(R.id.ivDosaClose).findViewById(R.id.ivDosaClose));
        assertTrue(showingDialogs().isEmpty());
        closeScreens();
        mainTab(0);
        assertTrue(dialogTexts(), showingDialogs().isEmpty());
    }

    /** The desktop shortcut opens the retail shell; its centre tab switches to another business line. */
    @Test
    public void shortcutOpensRetailLineAndTheEntranceSwitchesLines() {
        agreedBefore();
        // The shortcut arrives as an ACTION_VIEW intent from SplashActivity.getIntent with type
        // B2C_INDEX_PAGE.
        SplashActivity splash = start(SplashActivity.class, SplashActivity.getIntent(RuntimeEnvironment.getApplication(), "B2C_INDEX_PAGE", "")
                .setAction(Intent.ACTION_VIEW));
        assertTrue(splash.isFinishing());
        MainActivity main = next();
        // The splash passes the type on as MainActivity's clickType extra, and the main screen
        // then opens B2CMainActivity.
        assertEquals("B2C_INDEX_PAGE", main.getIntent().getStringExtra("clickType"));
        B2CMainActivity retail = next();

        tap(retail, R.id.ivSuperEnter);
        SuperEnterDialog entrance = dialog(retail, SuperEnterDialog.class);
        assertNotNull(entrance);
        assertEquals("the retail line is not offered in the retail shell", android.view.View.GONE,
                entrance.getView().findViewById(R.id.ivB2CEnter).getVisibility());
        // ivB2BEnter requests B2BMainActivity and closes the entrance dialog.
        tap(entrance.getView().findViewById(R.id.ivB2BEnter));
        assertEquals(B2BMainActivity.class.getName(), nextScreenName());
        assertNull(dialog(retail, SuperEnterDialog.class));
    }

    /** The other desktop shortcuts open the wholesale shell, the nearby shops and (camera allowed) the scanner. */
    @Test
    public void shortcutsOpenWholesaleNearbyShopsAndScanner() {
        agreedBefore();
        // Camera permission is granted before the loop so the scanner shortcut can open
        // QrCodeActivity.
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        String[][] shortcuts = {{"B2B_INDEX", B2BMainActivity.class.getName()}, {"OAO_INDEX", OAOMainActivity.class.getName()},
                {"SCAN_INDEX", QrCodeActivity.class.getName()}};
        // For each pair, the splash is started with the type and the main screen is opened with
        // next(). The popped request must then name the paired class; for OAO_INDEX that is
        // OAOMainActivity, with the type as the failure message.
        for (String[] shortcut : shortcuts) {
            start(SplashActivity.class, SplashActivity.getIntent(RuntimeEnvironment.getApplication(), shortcut[0], "").setAction(Intent.ACTION_VIEW));
            next();
            assertEquals(shortcut[0], shortcut[1], dropNext().getComponent().getClassName());
        }
    }

    /** A link to goods (vellalor://app/goodsDetail) opens its detail; a link without goods shows the home tab. */
    @Test
    public void linkOpensItsGoods() {
        agreedBefore();
        // The link goes straight to MainActivity, and oid=104 in its query becomes the detail's id
        // extra 104.
        start(MainActivity.class, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("vellalor://app/goodsDetail?oid=104"),
                RuntimeEnvironment.getApplication(), MainActivity.class));
        RefactorGoodsDetailActivity goods = next();
        assertEquals(104, goods.getIntent().getIntExtra("id", 0));

        MainActivity main = mainTab(4);
        // A link without oid, delivered through newIntent to a main screen open on tab 4, switches
        // it to the B2CFragment home tab.
        newIntent(main, new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("vellalor://app/goodsDetail")));
        assertTrue(shownTab(main) instanceof B2CFragment);
    }

    /**
     * Appends one row to appVersions under the store's lock: build code, version name, the path
     * apk/app-<version>.apk, the forced flag, and ANDROID and customer as device and app type. For
     * example, addVersion(378, "7.2.57", false) stores uri apk/app-7.2.57.apk.
     */
    private static void addVersion(int code, String version, boolean force) {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject v = new JSONObject();
            v.put("code", code);
            v.put("version", version);
            v.put("uri", "apk/app-" + version + ".apk");
            v.put("force", force);
            v.put("deviceType", "ANDROID");
            v.put("type", "customer");
            store.table("appVersions").add(v);
        }
    }

    /** A returning user: the guide was seen before (privacy is asked by the launcher only). */
    private static void agreedBefore() {
        // Writes both preferences into the app's storage, so they must be set before start() for
        // the splash to read them.
        com.valrabex.qinlin.user.utils.PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(),
                com.valrabex.qinlin.user.AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        com.valrabex.qinlin.user.utils.PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), "PREFERENCE_PRIVACY_AGREED", true);
    }

    /** A download the server answers with an error status (no such file) is offered again, not installed. */
    @Test
    public void failedUpdateDownloadIsOfferedAgain() {
        addVersion(378, "7.2.57", false);
        synchronized (StubServer.store()) {
            // The row just added is the last one in appVersions. Its uri becomes an absolute
            // StubServer address where no file is, changed under the store's lock.
            JSONObject v = StubServer.store().table("appVersions").getJSONObject(StubServer.store().table("appVersions").size() - 1);
            v.put("uri", StubServer.url() + "/missing.example/app-7.2.57.apk");
        }
        mainTab(0);
        tapText(dialogWith("立即更新"), "立即更新");
        // Waits for any 应用下载 text, which the success and failure dialogs both contain, then
        // requires the failure one with its retry question.
        waitUntil("the download ends", () -> dialogTexts().contains("应用下载"));
        assertTrue(dialogTexts(), dialogTexts().contains("应用下载失败,是否重新下载？"));
    }
}
