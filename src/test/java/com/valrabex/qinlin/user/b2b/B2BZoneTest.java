/*
 * Opens the wholesale zone screen from the seventh function icon. It checks the zone tabs, that
 * the pager starts on the second tab, and that a listed goods row opens a goods page with the same
 * title. later() waits for the screen's timed start and its replies before the texts are read.
 */
package com.valrabex.qinlin.user.b2b;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.exclusive_area.B2BExclusiveAreaActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A wholesale zone (专区) from the wholesale home's icon. */
public class B2BZoneTest extends B2BTestBase {

    @Test
    public void zoneIconOpensItsTabWithItsGoods() {
        B2BMainActivity home = start(B2BMainActivity.class);
        RecyclerView icons = B2BWholesaleHomeTest.firstRecycler(find(home, R.id.funViewPager));
        tap(icons.getChildAt(6)); // 批发专区
        B2BExclusiveAreaActivity zone = next();
        later();
        String shown = texts(zone);
        // the wholesale zones as tabs, the icon's zone chosen and its goods listed
        assertTrue(shown, shown.contains("批发粮油") && shown.contains("果蔬批发"));
        // The icon's zone is the second tab, so index 1 shows the screen picked that zone rather
        // than staying on the first tab.
        assertEquals(1, ((ViewPager) find(zone, R.id.mViewPager)).getCurrentItem());
        assertTrue(shown, shown.contains("贵妃芒 批发装") && shown.contains("高原香蕉 产地直发") && shown.contains("洛川苹果礼盒 一件代发"));

        tapRow(text(zone.getWindow().getDecorView(), "高原香蕉 产地直发"));
        assertEquals(B2BGoodsActivity.class.getName(), nextScreenName());
        B2BGoodsActivity goods = next();
        assertTrue(texts(goods), texts(goods).contains("高原香蕉 产地直发"));
    }
}
