/*
 * Checks the nearby-shop home for a located city. The tests cover reaching it from the app's home
 * once the phone's position is found, listing the city's shops without the suspended one,
 * narrowing the list by a label row or a search word, the empty view for a city with no shops, the
 * refusal to search without a location, and a banner with no jump type. Most tests put the
 * location bean on WrapperApplication directly and start OAOMainActivity. Only the first goes
 * through real locating, with phoneInSuzhou feeding the shadowed location service and
 * SuzhouGeocoder naming the city.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.view.View;

import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;

import android.location.Location;
import android.location.LocationManager;

import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The nearby fresh shops of the user's city, by label and by search. */
public class OaoShopsTest extends AppTestBase {

    /**
     * Shop names as the seeded data shows them. Among the three, GUANQIAN is the only one under
     * the vegetable label, and PINGJIANG is the only one the search word finds.
     */
    private static final String PINGJIANG = "平江路鲜果铺", GUANQIAN = "观前街菜篮子", JINJI = "金鸡湖水果站";

    /** The phone (as the given screen sees it) is in Suzhou (with the Suzhou geocoder), the app may locate it, and the first-run guide was seen before. */
    static void phoneInSuzhou(android.content.Context screen) {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // The permission is granted on the application, so the app's location check passes without
        // a prompt.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        // The manager is fetched through the given context. The first test calls this once for the
        // application and once for the started MainActivity, so both managers report the network
        // provider and a position.
        LocationManager lm = (LocationManager) screen.getSystemService(android.content.Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        // SuzhouGeocoder accepts any position; the position only has to exist as the network
        // provider's last known location, so the app has something to look up.
        Location here = new Location(LocationManager.NETWORK_PROVIDER);
        here.setLatitude(31.31);
        here.setLongitude(120.60);
        shadowOf(lm).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, here);
        // With the guide marked as seen, MainActivity opens on its home instead of the first-run
        // guide, so tvJumpCity and iv_img3 can be found.
        PreferenceUtils.putPreference(app, AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
    }

    @Test
    @Config(shadows = SuzhouGeocoder.class)
    public void fromTheHomeTheLocatedCitysShopsOpen() {
        phoneInSuzhou(RuntimeEnvironment.getApplication());
        MainActivity main = start(MainActivity.class);
        phoneInSuzhou(main);
        tap(main, R.id.tvJumpCity);
        // Locating and geocoding finish later, so the test waits for the bean instead of reading
        // it at once; 3205 is the same city id OaoShop.inSuzhou uses.
        waitUntil("the city is found", () -> WrapperApplication.getOaoLocationBean() != null);
        assertEquals(Integer.valueOf(3205), WrapperApplication.getOaoLocationBean().cityId);
        tap(main, R.id.iv_img3);
        OAOMainActivity home = next();
        String shown = texts(home);
        // The shown text is the assertion message, so a failure prints what the screen held.
        assertTrue(shown, shown.contains("苏州市") && shown.contains(PINGJIANG) && shown.contains(GUANQIAN) && shown.contains("月销260"));
    }

    @Test
    public void homeListsTheCitysShopsAndFiltersByLabelAndName() {
        WrapperApplication.setOaoLocationBean(new OaoLocationBean(3205, "苏州市"));
        OAOMainActivity home = start(OAOMainActivity.class);
        View root = home.getWindow().getDecorView();
        assertEquals("苏州市", ((android.widget.TextView) find(home, R.id.tvAddress)).getText().toString());
        // Each shop must sit inside a list row; PINGJIANG is found by its address, the other two
        // by their names.
        for (String shop : new String[]{PINGJIANG, GUANQIAN, JINJI}) assertNotNull(shop, Views.row(root, shop.equals(PINGJIANG) ? "苏州市姑苏区平江路 88 号" : shop));
        assertEquals(View.VISIBLE, find(home, R.id.oao_main_banner).getVisibility());
        // The seeded suspended shop is looked for by exact text anywhere visible, and nothing may
        // match.
        assertNull("a suspended shop is not listed", Views.withText(root, "停业整顿果蔬店"));

        // The label row opens a filtered list screen, which must hold GUANQIAN and neither of the
        // other two.
        tap(Views.row(root, "蔬菜"));
        Activity byLabel = next();
        String listed = texts(byLabel);
        assertTrue(listed, listed.contains(GUANQIAN));
        assertFalse(listed, listed.contains(PINGJIANG) || listed.contains(JINJI));

        tap(home, R.id.tvOaoMainSearch);
        Activity search = next();
        type(search, R.id.et_search, "枇杷");
        tap(search, R.id.tv_search);
        // Only the result list's text is read, so the word typed in the search box does not count
        // as a match.
        listed = texts(find(search, R.id.rv_shop_search));
        assertTrue(listed, listed.contains(PINGJIANG));
        assertFalse(listed, listed.contains(GUANQIAN) || listed.contains(JINJI));
    }

    @Test
    public void aCityWithoutShopsShowsTheEmptyViewAndSearchNeedsALocation() {
        // 3201 is a city with no seeded shop, so the empty view shows and no Suzhou shop appears
        // in the list.
        WrapperApplication.setOaoLocationBean(new OaoLocationBean(3201, "南京市"));
        OAOMainActivity home = start(OAOMainActivity.class);
        assertEquals(View.VISIBLE, find(home, R.id.ll_empty).getVisibility());
        assertNull(Views.withText(home.getWindow().getDecorView(), GUANQIAN));

        // Clearing the bean after the home has loaded leaves the search screen with no location.
        // It shows a dialog, and confirming the dialog closes the screen.
        WrapperApplication.setOaoLocationBean(null);
        tap(home, R.id.tvOaoMainSearch);
        Activity search = next();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("请先开启定位再进行搜索"));
        tap(Views.text(latestDialog().getWindow().getDecorView(), "我知道了"));
        assertTrue(search.isFinishing());
    }

    @Test
    public void aBannerWithoutAJumpTypeDoesNothingWhenTapped() {
        // With jump_type gone, tapping the banner should open nothing. The store lock covers the
        // removal against the stub server's threads.
        synchronized (stubserver.StubServer.store()) {
            stubserver.StubServer.store().byId("adverts", 101).remove("jump_type");
        }
        WrapperApplication.setOaoLocationBean(new OaoLocationBean(3205, "苏州市"));
        OAOMainActivity home = start(OAOMainActivity.class);
        com.youth.banner.Banner<?, ?> banner = find(home, R.id.oao_main_banner);
        // The banner's pages are laid out only after frames run, so redraw comes before the
        // ViewPager2's first child is read.
        Views.redraw();
        tap(((android.view.ViewGroup) banner.getViewPager2().getChildAt(0)).getChildAt(0));
        assertFalse(home.isFinishing());
        // No screen was started and the home stays open; these are the only ways "does nothing"
        // can be checked.
        assertNull(nextScreenName());
    }
}
