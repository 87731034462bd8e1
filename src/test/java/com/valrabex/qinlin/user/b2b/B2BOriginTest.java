/*
 * Drives the wholesale home into its origin screen through a function icon, checks the video tab
 * and then the goods tab, and opens one video's player. The player's buy button is then followed
 * to a goods page. Each new screen is picked up with next(). later() runs after any screen whose
 * lists arrive only after timed starts and server replies, so the text checks read loaded content.
 */
package com.valrabex.qinlin.user.b2b;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BOriginActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BOriginPlayerActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Origin goods and the origin videos. */
public class B2BOriginTest extends B2BTestBase {

    @Test
    public void originVideosAndGoods() {
        B2BMainActivity home = start(B2BMainActivity.class);
        RecyclerView icons = B2BWholesaleHomeTest.firstRecycler(find(home, R.id.funViewPager));
        // Index 1 is the second child of the first list found inside the function pager, and the
        // origin screen is expected to open from it.
        tap(icons.getChildAt(1));
        B2BOriginActivity origin = next();
        later();
        String shown = texts(origin);
        // the videos tab first (pinned video first), then the origin goods tab
        assertTrue(shown, shown.contains("产地实拍 | 产地直供 | 西双版纳香蕉园实拍 | 海南芒果采摘 | 洛川苹果分拣"));
        ((ViewPager) find(origin, R.id.mViewPager)).setCurrentItem(1);
        later();
        assertTrue(texts(origin), texts(origin).contains("高原香蕉 产地直发"));

        tapRow(text(origin.getWindow().getDecorView(), "西双版纳香蕉园实拍"));
        B2BOriginPlayerActivity player = next();
        later();
        // the video's goods and shop, and buying it opens the goods
        assertTrue(texts(player), texts(player).contains("高原香蕉 产地直发 | ¥75.00/箱 | 西双版纳香蕉园实拍 | 汇农批发供应链 | 立即购买"));
        tap(player, R.id.tv_buy);
        B2BGoodsActivity goods = next();
        // The goods screen gets the id as an int extra. If no id were passed, the default 0 would
        // come back and fail against 202.
        assertEquals(202, goods.getIntent().getIntExtra("id", 0));
    }
}
