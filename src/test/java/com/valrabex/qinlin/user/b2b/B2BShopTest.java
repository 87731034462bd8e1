/*
 * Opens goods 201 as a B2B goods page and enters its shop. It checks the shop's goods and review
 * count, the review list with its picture filter, and the introduction screen. Reviews are counted
 * from the adapter's data rather than from laid-out rows, so the counts do not depend on how many
 * rows have been drawn.
 */
package com.valrabex.qinlin.user.b2b;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.shop.B2BShopActivity;
import com.valrabex.qinlin.user.module.b2b.view.shop.B2BShopIntroduceActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A wholesale shop: its goods, reviews and introduction. */
public class B2BShopTest extends B2BTestBase {

    @Test
    public void shopGoodsReviewsIntro() {
        B2BGoodsActivity goods = start(B2BGoodsActivity.class, B2BGoodsActivity.getIntent(RuntimeEnvironment.getApplication(), 201, "B2B"));
        tap(goods, R.id.tvAbgEnterShop);
        B2BShopActivity shop = next();
        String shown = texts(shop);
        // this shop's four goods only (not the other wholesale shop's oil), its review count
        assertTrue(shown, shown.contains("汇农批发供应链") && shown.contains("全部评价(2)"));
        assertTrue(shown, shown.contains("贵妃芒 批发装") && shown.contains("东北大米 食堂专供"));
        assertFalse(shown, shown.contains("压榨花生油 20L"));

        tap(shop, R.id.tvAbsAllComment);
        // The pager's second child is read as the reviews page after the all-reviews tap. The same
        // view is queried again after the filter.
        View reviews = ((ViewPager) find(shop, R.id.mViewPager)).getChildAt(1);
        assertEquals(2, reviewsShown(reviews));
        assertTrue(texts(reviews), texts(reviews).contains("果子新鲜，批发价实惠。 | 2024-06-06 10:00:00 | 谢谢惠顾！"));
        // with pictures only
        tap(reviews.findViewById(R.id.tv_fbse_pic));
        // The picture filter reloads the list, and of the two reviews only one remains.
        assertEquals(1, reviewsShown(reviews));

        tap(shop, R.id.llAbsIntroduce);
        B2BShopIntroduceActivity intro = next();
        assertTrue(texts(intro), texts(intro).contains("汇农批发供应链 | 王经理 | 053****880003 | 800300003 | 2019-03-10 09:00:00 | 蔬菜水果产地批发，一件起批"));
    }

    /**
     * Casts the list's adapter to BaseQuickAdapter and returns its data size. A page whose list
     * has another adapter type throws a ClassCastException.
     */
    private static int reviewsShown(View page) {
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.mRecyclerView)).getAdapter()).getData().size();
    }
}
