/*
 * Checks each route into the H5 mall host B2BActivity: retail home icons built from advert rows,
 * the two entries on tab 4, and a tapped push for a game. Each route is followed by next, and
 * loaded reads the host web view's last URL. bridge fetches the androidClient interface so the
 * test can call it as a page would. homeIconsOpenTheMallPages replaces the home's category adverts
 * with five of its own, one per jump type, then drives the brand, game and procurement pages
 * through the bridge.
 */
package com.valrabex.qinlin.user.b2b;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.SplashActivity;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CFunctionFragment;
import com.valrabex.qinlin.user.module.me.ui.IntegralActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The ways into the H5 mall host (retail home icons, the 我的 tab, a game's push) and the bridge its pages call. */
public class B2BMallRoutesTest extends B2BTestBase {

    /** The page the host's web view loaded last. */
    private static String loaded(B2BActivity host) {
        return shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) find(host, R.id.x5_webview)).getView()).getLastLoadedUrl();
    }

    private static B2BActivity.WebAppInterface bridge(B2BActivity host) {
        // Same lookup as loaded, but returns the object the host registered under the name
        // androidClient.
        return (B2BActivity.WebAppInterface) shadowOf((WebView) ((com.tencent.smtt.sdk.WebView) find(host, R.id.x5_webview)).getView()).getJavascriptInterface("androidClient");
    }

    /**
     * Builds one advert row with code B2C_INDEX_CATEGORY and business code B2C. jump_type chooses
     * the destination and jump_param carries its argument. position is the id as a string, and new
     * JSONObject(true) keeps the keys in insertion order.
     */
    private static void icon(Store store, int id, String name, String jumpType, String jumpParam) {
        JSONObject ad = new JSONObject(true);
        ad.put("id", id);
        ad.put("code", "B2C_INDEX_CATEGORY");
        ad.put("ad_name", name);
        ad.put("img", "ad/mall-" + id + ".png");
        ad.put("jump_type", jumpType);
        ad.put("jump_param", jumpParam);
        ad.put("business_code", "B2C");
        ad.put("position", String.valueOf(id));
        store.insert("adverts", ad);
    }

    /**
     * Finds the first B2CFunctionFragment among the child fragments of the activity's fragments
     * and taps the grid item at the given adapter position. Only added fragments are asked for
     * their child fragment manager. If no such fragment is found, icons stays null and the call to
     * getView fails the test.
     */
    private static void tapIcon(MainActivity main, int position) {
        B2CFunctionFragment icons = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            for (androidx.fragment.app.Fragment inner : f.isAdded() ? f.getChildFragmentManager().getFragments() : java.util.Collections.<androidx.fragment.app.Fragment>emptyList()) {
                if (inner instanceof B2CFunctionFragment && icons == null) icons = (B2CFunctionFragment) inner;
            }
        }
        RecyclerView grid = icons.getView().findViewById(R.id.mRecyclerView);
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
        // position tapped must be on screen.
        tap(grid.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void homeIconsOpenTheMallPages() {
        logIn();
        Store store = StubServer.store();
        synchronized (store) {
            // Existing category adverts are removed first, so the grid holds only the five rows
            // inserted below.
            for (JSONObject ad : store.where("adverts", a -> "B2C_INDEX_CATEGORY".equals(a.getString("code")))) store.remove("adverts", ad);
            icon(store, 1, "团购", "GROUP_BUY", "");
            icon(store, 2, "品牌合作", "BRAND_COOPERATION", "");
            icon(store, 3, "品牌达人", "BRAND_INFLUENCER", "https://brand.shopsite.example/pages/influencer?id=3");
            icon(store, 4, "砸金蛋", "GAMES", "7");
            icon(store, 5, "采购中心", "PROCUREMENT_CENTER", "");
        }
        MainActivity main = mainTab(0);
        // pages[i] is the URL expected for the icon at adapter position i. Group buy and brand
        // cooperation load paths on the stub server, and the influencer icon loads its jump_param
        // as given. The game icon builds the smashEggGame path from id 7 with isAppBack=1, and
        // procurement loads a fixed page.
        String[] pages = {StubServer.url() + "/b.shopsite.example", StubServer.url() + "/brand.shopsite.example/pages/home",
                "https://brand.shopsite.example/pages/influencer?id=3",
                StubServer.url() + "/h5.mainsite.example/pages/views/home/smashEggGame?id=7&isAppBack=1", "https://procurement.example/pages/home"};
        B2BActivity[] hosts = new B2BActivity[pages.length];
        for (int i = 0; i < pages.length; i++) {
            tapIcon(main, i);
            // Each host is kept so the bridge calls below can target the brand, game and
            // procurement pages.
            hosts[i] = next();
            assertEquals(pages[i], loaded(hosts[i]));
        }

        // a brand page shares its shop (the share apps are not on this phone) and opens the chat with the advisor
        bridge(hosts[1]).shareShop("https://brand.shopsite.example/pages/shop?id=3", "", "牧场旗舰店", "品牌直供");
        settle();
        // shareShop opens a share dialog. Tapping its layout_share_2 entry is what produces the
        // toast checked next.
        tap(dialogWith(R.id.layout_share_2).findViewById(R.id.layout_share_2));
        assertEquals("微信分享取消了", ShadowToast.getTextOfLatestToast());
        bridge(hosts[1]).openChat("S3", "牧场旗舰店", "3");
        assertEquals(ExclusiveAdvisorActivity.class.getName(), nextScreenName());
        next();

        // the game page leads to the member's coins and closes itself
        bridge(hosts[3]).jumpCoin();
        assertEquals(IntegralActivity.class.getName(), nextScreenName());
        next();
        bridge(hosts[3]).goBackbyApp();
        // goBackbyApp finishes the game host itself, so isFinishing is true right after the call.
        assertTrue(hosts[3].isFinishing());

        // the procurement page dials the number it shows
        bridge(hosts[4]).toCallPhone("4008001234");
        // toCallPhone starts ACTION_DIAL with a tel: URI, which opens the dialer with the number
        // filled in rather than placing the call.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4008001234", dial.getDataString());
    }

    @Test
    public void meTabAndGamePushOpenTheirPages() {
        logIn();
        // Tab 4 holds the two entries tapped next, and each opens a host whose loaded URL is
        // compared in turn.
        MainActivity main = mainTab(4);
        tap(main, R.id.llFmnPurchasingCenter);
        assertEquals("https://caigou.mall.example/pages/home", loaded(next()));
        tap(main, R.id.llFmnGroupOrder);
        assertEquals(StubServer.url() + "/b.shopsite.example/pages/mine/mine?fromPath=APP", loaded(next()));

        // a tapped push of a game: the app starts, the main screen opens the game page
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), "PREFERENCE_PRIVACY_AGREED", true);
        // Both preferences are stored before SplashActivity starts, so it reads them when it
        // launches.
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        // The JMessageExtra JSON carries target_type H5_GAME_INFO and extras_params 7, the game id
        // the final URL must contain.
        start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("JMessageExtra", "{\"msg_id\":\"88\",\"rom_type\":0,\"n_extras\":{\"target_type\":\"H5_GAME_INFO\",\"extras_params\":\"7\"}}"));
        // the main screen asked for with the push's target (the launcher's own one only comes to the front)
        Intent first = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent second = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Two intents are started. The one carrying the clickType extra is taken as the push's, so
        // the check does not depend on their order.
        Intent pushed = first.getStringExtra("clickType") != null ? first : second;
        assertEquals(MainActivity.class.getName(), pushed.getComponent().getClassName());
        assertEquals("H5_GAME_INFO", pushed.getStringExtra("clickType"));
        // Started with that intent, MainActivity opens the game host itself. The next screen name
        // is checked before next consumes it.
        start(MainActivity.class, pushed);
        assertEquals(B2BActivity.class.getName(), nextScreenName());
        assertEquals(StubServer.url() + "/h5.mainsite.example/pages/views/home/smashEggGame?id=7&isAppBack=1", loaded(next()));
    }
}
