/*
 * Drives the wholesale home through its category tab and its search screen, and checks the text
 * each screen shows. Each test starts B2BMainActivity and reaches the screen under test. It then
 * looks for expected titles in the string texts returns, with contains for presence and indexOf
 * for order. page finds the view of a tab's fragment, and the inventory and orders tests call it
 * too.
 */
package com.valrabex.qinlin.user.b2b;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.clas.B2BClassFragment;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BSearchActivity;

import org.junit.Test;

import me.winds.widget.cluster.tabbar.TabBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Wholesale categories and search. */
public class B2BClassSearchTest extends B2BTestBase {

    @Test
    public void categoryLeadsToItsWholesaleGoods() {
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_CLASS);
        settle();
        View page = page(home, B2BClassFragment.class);
        String shown = texts(page);
        // All four names must be on screen before any tap, so the later absence of 热带水果 shows that
        // tapping 粮油 replaced the goods shown, not that they never loaded.
        assertTrue(shown, shown.contains("水果") && shown.contains("乳品") && shown.contains("粮油") && shown.contains("芒果"));
        tapRow(text(page, "粮油"));
        shown = texts(page);
        assertTrue(shown, shown.contains("东北大米") && !shown.contains("热带水果"));
        tapRow(text(page, "东北大米"));
        // Tapping a goods name in the category list opens B2BSearchActivity. Its results must hold
        // 东北大米 食堂专供 and leave out 五常稻花香大米.
        B2BSearchActivity search = next();
        shown = texts(search);
        assertTrue(shown, shown.contains("东北大米 食堂专供"));
        assertFalse(shown, shown.contains("五常稻花香大米"));
    }

    @Test
    public void searchByKeywordAndSortByPrice() {
        B2BMainActivity home = start(B2BMainActivity.class);
        tap(home, R.id.tv_fbw_search);
        B2BSearchActivity search = next();
        // the hot words of the wholesale search, the first one as the hint
        assertTrue(texts(search), texts(search).contains("热门搜索 | 芒果 | 香蕉 | 大米"));
        type(search, R.id.search_et, "生鲜");
        tap(search, R.id.confirm_tv);
        String shown = texts(search);
        // Both titles must be present here. indexOf gives -1 for a missing title, and the order
        // checks below would then pass or fail on that rather than on the sort.
        assertTrue(shown, shown.contains("贵妃芒 批发装") && shown.contains("高原香蕉 产地直发"));
        assertFalse(shown, shown.contains("热门搜索"));
        // The price header is tapped twice. The first tap puts 贵妃芒 批发装 ahead of 高原香蕉 产地直发 and the
        // second reverses them, so each tap flips the sort direction.
        tap(search, R.id.tv_price);
        shown = texts(search);
        assertTrue(shown, shown.indexOf("贵妃芒 批发装") < shown.indexOf("高原香蕉 产地直发"));
        tap(search, R.id.tv_price);
        shown = texts(search);
        assertTrue(shown, shown.indexOf("贵妃芒 批发装") > shown.indexOf("高原香蕉 产地直发"));
    }

    /**
     * Returns the view of the first fragment in the activity's fragment manager that is an
     * instance of type, subclasses included. Only top-level fragments are searched, not child
     * fragments. When none matches, the test fails with an AssertionError naming the type.
     */
    static View page(B2BMainActivity home, Class<? extends Fragment> type) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
