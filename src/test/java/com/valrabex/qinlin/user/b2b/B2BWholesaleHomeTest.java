/*
 * Checks the wholesale home, reached from a banner on the main screen. It checks the shell tabs,
 * hot goods and first hot word, opens a goods page from a row, and sends function icons and a
 * bound image on to their targets. Screens are checked by class with nextScreenName and taken as
 * instances with next(). firstRecycler finds the icon list inside the function pager by a
 * depth-first walk and is shared with the origin and zone tests.
 */
package com.valrabex.qinlin.user.b2b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The wholesale home (ads, function icons, bound images, goods tabs). */
public class B2BWholesaleHomeTest extends B2BTestBase {

    @Test
    public void homeBannerLeadsToTheWholesaleShell() {
        com.valrabex.qinlin.user.module.MainActivity main = start(com.valrabex.qinlin.user.module.MainActivity.class);
        com.youth.banner.Banner<?, ?> banner = null;
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            // The banner is taken from the B2C fragment's view. If no such fragment is present,
            // banner stays null and the next use throws.
            if (f instanceof com.valrabex.qinlin.user.module.b2c.view.B2CFragment) banner = f.getView().findViewById(R.id.mBanner);
        }
        // the third banner, 批发商城 (jump type B2B)
        banner.setCurrentItem(3, false);
        // idle() lets the pager settle on item 3, set without animation, before its page holders
        // are looked up.
        idle();
        // The banner's ViewPager2 holds its pages in its first child, a RecyclerView. The holder
        // at adapter position 3 is the item just selected.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        tap(pages.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(B2BMainActivity.class.getName(), nextScreenName());
        B2BMainActivity home = next();
        assertTrue(texts(home).contains("贵妃芒 批发装"));
    }

    @Test
    public void homeShowsTabsAndWholesaleGoodsAndOpensThem() {
        B2BMainActivity home = start(B2BMainActivity.class);
        String shown = texts(home);
        assertTrue(shown, shown.contains("批发") && shown.contains("分类") && shown.contains("购物车") && shown.contains("订单"));
        // goods tab "热卖" lists the wholesale goods labelled HOT, not the retail ones
        assertTrue(shown, shown.contains("热卖") && shown.contains("水果蔬菜"));
        assertTrue(shown, shown.contains("贵妃芒 批发装") && shown.contains("东北大米 食堂专供"));
        // This title is a retail goods name, so its absence shows the hot tab is limited to
        // wholesale goods.
        assertFalse(shown, shown.contains("海南贵妃芒"));
        // the search bar shows the first hot word
        assertEquals("芒果", ((android.widget.TextView) find(home, R.id.tv_fbw_search)).getText().toString());

        tapRow(text(home.getWindow().getDecorView(), "贵妃芒 批发装"));
        assertEquals(B2BGoodsActivity.class.getName(), nextScreenName());
        next();
    }

    @Test
    public void iconsAndBoundImagesLeadOn() {
        B2BMainActivity home = start(B2BMainActivity.class);
        RecyclerView icons = firstRecycler(find(home, R.id.funViewPager));
        // There are seven icons. Indexes 0 and 4 are tried here, 1 in the origin test and 6 in the
        // zone test.
        assertEquals(7, icons.getAdapter().getItemCount());
        // icon 1: the community zone
        tap(icons.getChildAt(0));
        assertEquals(B2BCommunityActivity.class.getName(), nextScreenName());
        // icon 5 (CATEGORY) switches the shell to its 分类 tab
        tap(icons.getChildAt(4));
        // The category icon keeps the home screen and moves its pager to B2B_CLASS instead of
        // starting a new screen.
        assertEquals(B2BMainActivity.B2B_CLASS, ((ViewPager) find(home, R.id.mViewPager)).getCurrentItem());
        // a bound image counts its click on the server
        tap(home, R.id.iv_fbw_advert2);
        synchronized (StubServer.store()) {
            // A click count of exactly 1 shows that the single tap sent exactly one count request
            // for bound image 2.
            assertEquals(1, StubServer.store().byId("bindImgs", 2).getIntValue("click"));
        }
    }

    /**
     * Searches depth-first, children in order, and returns the first RecyclerView at or under v,
     * or null. A RecyclerView is returned without searching inside it.
     */
    static RecyclerView firstRecycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                RecyclerView r = firstRecycler(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
