/*
 * Opens screens the way a notification does: startMain receives MainActivity.getIntent with a type
 * and a parameter, and the screen started next is checked. The tests cover the special topic
 * (adding to the cart and its header picture), a goods link whose id is not a number, the category
 * list with its two-way price sort and the jump to the older search, and the filter popup
 * narrowing a result list. Cart changes are read from the server through serverCart rather than
 * from the screen.
 */
package com.valrabex.qinlin.user.home;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.home.ChannelActivity;
import com.valrabex.qinlin.user.module.home.view.GoodListActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The special topic page, the filtered goods list and the older search, opened from notifications. */
public class SpecialTest extends HomeTestBase {

    /**
     * Every test here builds its notification intent through this helper, so only the type and the
     * parameter vary.
     */
    private static Intent link(String type, String params) {
        return MainActivity.getIntent(RuntimeEnvironment.getApplication(), type, params);
    }

    @Test
    public void specialTopicAddsToCartAndOpensGoods() {
        // Adding to the cart reaches the server cart only for a logged-in member.
        Session.logIn();
        startMain(link("ADS_SPECIAL", "1"));
        ChannelActivity special = next();
        String shown = texts(special);
        assertTrue(shown, shown.contains("芒果季") && shown.contains("云南高原香蕉") && shown.contains("¥19.90"));
        RecyclerView list = find(special, R.id.mRecyclerView);
        // row 0 is the topic's picture; row 2 is the second goods
        tapInRow(list, 2, R.id.iv_vec_add);
        // Only the tapped goods, 102, is in the server cart, and only once.
        assertEquals(List.of("102x1"), serverCart());
        // The header's first child is the topic picture; tapping it opens the goods detail checked
        // below.
        tap(((com.valrabex.qinlin.user.module.b2c.adapter.B2CLikeAdapter) list.getAdapter()).getHeaderLayout().getChildAt(0));
        RefactorGoodsDetailActivity detail = next();
        assertTrue(texts(detail).contains("海南贵妃芒"));
    }

    @Test
    public void goodsLinkWithoutNumberKeepsMainScreen() {
        // a notification for a goods whose id is no number opens the main screen and nothing else
        MainActivity main = startMain(link("PRODUCT_DETAIL", "10a4"));
        assertTrue(texts(main).contains("推荐"));
        // A null here means nothing was started after the main screen.
        assertEquals(null, nextScreenName());
    }

    @Test
    public void categoryListSortsAndSearchesAgain() {
        // The category list needs no log-in, so this test skips it.
        startMain(link("CATE", "1"));
        GoodListActivity fruit = next();
        String shown = texts(fruit);
        // The text of "牧场" belongs to other categories' goods, and its absence shows the list is
        // limited to category 1.
        assertTrue(shown, shown.contains("海南贵妃芒") && shown.contains("烟台红富士苹果") && !shown.contains("牧场"));
        // by price: high to low first, then low to high
        tap(fruit, R.id.price_tv);
        shown = texts(fruit);
        // Each tap flips the order, and the indexOf comparisons check the goods' relative
        // positions within the screen's text.
        assertTrue(shown, shown.indexOf("海南贵妃芒") < shown.indexOf("烟台红富士苹果") && shown.indexOf("烟台红富士苹果") < shown.indexOf("云南高原香蕉"));
        tap(fruit, R.id.price_tv);
        shown = texts(fruit);
        assertTrue(shown, shown.indexOf("云南高原香蕉") < shown.indexOf("烟台红富士苹果") && shown.indexOf("烟台红富士苹果") < shown.indexOf("海南贵妃芒"));
        // clearing the field goes to the search page; a keyword lists its goods
        tap(fruit, R.id.iv_search_emptied);
        SearchActivity search = next();
        type(search, R.id.search_et, "牛奶");
        tap(search, R.id.confirm_tv);
        GoodListActivity milk = next();
        shown = texts(milk);
        assertTrue(shown, shown.contains("牧场全脂纯牛奶 250ml×12") && !shown.contains("海南贵妃芒"));
    }

    @Test
    public void filterNarrowsTheListToTheChosenCategory() {
        // This screen is started directly rather than through a notification.
        SearchActivity search = start(SearchActivity.class);
        type(search, R.id.search_et, "牧场");
        tap(search, R.id.confirm_tv);
        GoodListActivity ranch = next();
        assertTrue(texts(ranch), texts(ranch).contains("牧场全脂纯牛奶 250ml×12") && texts(ranch).contains("五常稻花香大米 5kg"));
        tap(ranch, R.id.options_tv);
        // The filter opens in a PopupWindow outside the activity's views, so its content is taken
        // from the application shadow's latest popup.
        android.view.View filter = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tapText(filter, "粮油");
        tap(filter.findViewById(R.id.confirm_tv));
        // The narrowed list is awaited instead of read at once; the label names the expected state
        // if the wait fails.
        waitUntil("only the rice", () -> texts(ranch).contains("五常稻花香大米 5kg") && !texts(ranch).contains("牛奶"));
    }
}
