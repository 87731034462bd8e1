/*
 * Checks the category tab end to end for a logged-in member. It reads the category fragment after
 * its lists load, taps another sub-category and checks that the goods list follows it. It then
 * adds the first listed goods to the cart and reads the result back from the server's cart table
 * rather than from the screen.
 */
package com.valrabex.qinlin.user.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.vip.VipExclusiveFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Browsing the goods by category on the category tab, adding one to the cart. */
public class CategoryTest extends HomeTestBase {

    @Test
    public void browseCategoriesSortAndAdd() {
        Session.logIn();
        MainActivity main = startMain();
        tapTab(main, 1);
        // Lets 400 ms of main-looper time pass so the category answers have arrived before the
        // fragment's view is read.
        pass(400);
        VipExclusiveFragment category = fragment(main, VipExclusiveFragment.class);
        android.view.View page = category.getView();
        // first category 水果, its first sub-category 热带水果 and its first kind 芒果
        assertEquals("芒果", ((TextView) page.findViewById(R.id.tv_class_third_name)).getText().toString());
        String shown = texts(page);
        assertTrue(shown, shown.contains("水果") && shown.contains("乳品") && shown.contains("热带水果") && shown.contains("时令水果"));
        // The list for the first sub-category must show 海南贵妃芒 and must not show 金煌芒.
        assertTrue(shown, shown.contains("海南贵妃芒") && !shown.contains("金煌芒"));

        // another sub-category lists its goods
        tapText(page, "时令水果");
        pass(400);
        shown = texts(page);
        assertEquals("苹果", ((TextView) page.findViewById(R.id.tv_class_third_name)).getText().toString());
        // After the tap, 海南贵妃芒 must be gone, so the list shows only the tapped sub-category's
        // goods and not both.
        assertTrue(shown, shown.contains("烟台红富士苹果") && shown.contains("零售价¥29.90") && !shown.contains("海南贵妃芒"));

        // Taps the add-cart button of adapter row 0, which is the apple. serverCart then yields
        // one line, goods 103 with quantity 1, formatted as "103x1"; a second line or another
        // quantity fails the equality.
        tapInRow(page.findViewById(R.id.mRecyclerView), 0, R.id.iv_class_goods_add_cart);
        assertEquals(List.of("103x1"), serverCart());
    }
}
