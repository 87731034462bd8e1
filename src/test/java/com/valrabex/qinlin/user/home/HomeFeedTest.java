package com.valrabex.qinlin.user.home;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CChildFragment;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.b2c.view.B2CFunctionFragment;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The retail home feed on the first tab of the main screen (banners, category icons, channel tabs with their goods). */
public class HomeFeedTest extends HomeTestBase {

    @Test
    public void homeShowsSectionsAndChannelGoods() {
        MainActivity main = startMain();
        B2CFragment home = fragment(main, B2CFragment.class);
        View page = home.getView();
        String shown = texts(page);
        // channel tabs from the nav list; the first (推荐, label HOT) lists the hot goods
        TabLayout tabs = page.findViewById(R.id.mIndicator);
        assertEquals(4, tabs.getTabCount());
        assertEquals("乳品", String.valueOf(tabs.getTabAt(2).getText()));
        assertTrue(shown, shown.contains("海南贵妃芒") && shown.contains("牧场全脂纯牛奶 250ml×12"));
        assertFalse(shown, shown.contains("五常稻花香大米 5kg"));
        // the category icons (6 adverts, one page) and the banner are in the header
        B2CFunctionFragment icons = fragment(main, B2CFunctionFragment.class);
        RecyclerView grid = icons.getView().findViewById(R.id.mRecyclerView);
        assertEquals(6, grid.getAdapter().getItemCount());
        assertTrue(page.findViewById(R.id.mBanner) != null);

        // another channel: 粮油 lists the goods of its category
        tabs.getTabAt(3).select();
        settle();
        B2CChildFragment grain = channel(home, 3);
        String grainTexts = texts(grain.getView());
        assertTrue(grainTexts, grainTexts.contains("五常稻花香大米 5kg") && grainTexts.contains("零售价¥79.00"));

        // a goods card opens its detail
        tapText(grain.getView(), "五常稻花香大米 5kg");
        RefactorGoodsDetailActivity detail = next();
        assertTrue(texts(detail).contains("五常稻花香大米 5kg"));
    }
}
