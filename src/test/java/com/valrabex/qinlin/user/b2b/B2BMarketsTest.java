package com.valrabex.qinlin.user.b2b;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BAliVideoActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BDropShippingActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BEatingIngredientsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The community zone, drop-shipping and ingredients markets, reached from the wholesale home's icons. */
public class B2BMarketsTest extends B2BTestBase {

    @Test
    public void marketsFromTheHomeIcons() {
        B2BMainActivity home = start(B2BMainActivity.class);
        RecyclerView icons = B2BWholesaleHomeTest.firstRecycler(find(home, R.id.funViewPager));

        tap(icons.getChildAt(0));
        B2BCommunityActivity community = next();
        later();
        String shown = texts(community);
        // the community shops' own goods, not the wholesale ones
        assertTrue(shown, shown.contains("社区热卖 | 社区店专供 鸡蛋 360枚 | ¥128.00/箱"));
        assertFalse(shown, shown.contains("贵妃芒 批发装"));

        tap(icons.getChildAt(2));
        B2BDropShippingActivity drop = next();
        later();
        shown = texts(drop);
        // the hot word in the search bar, the video with the goods it shows, the drop-shipping goods
        assertTrue(shown, shown.contains("苹果礼盒 | 洛川苹果礼盒开箱 | ¥45.00 | ¥58.00 | 代发精选 | 洛川苹果礼盒 一件代发"));
        tap(row(text(drop.getWindow().getDecorView(), "¥58.00")));
        assertEquals(B2BGoodsActivity.class.getName(), nextScreenName());
        next();

        tap(icons.getChildAt(3));
        B2BEatingIngredientsActivity food = next();
        later();
        shown = texts(food);
        assertTrue(shown, shown.contains("食材精选") && shown.contains("东北大米 食堂专供") && shown.contains("压榨花生油 20L"));
        assertFalse(shown, shown.contains("高原香蕉 产地直发"));
    }

    @Test
    public void videoOpensThePlayerWhichReportsItCannotPlay() {
        B2BDropShippingActivity drop = start(B2BDropShippingActivity.class);
        later();
        tap(find(drop, R.id.iv_play));
        B2BAliVideoActivity player = next();
        // on a mobile network the player asks first; going on, the player (a stand-in) reports it cannot play
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "继续播放"));
        android.widget.Toast toast = ShadowToast.getLatestToast();
        assertNotNull(toast);
        String said = toast.getView() == null ? ShadowToast.getTextOfLatestToast() : texts(toast.getView());
        assertTrue(said, said.contains("vid-lssued-1") && said.contains("cannot be played"));
    }
}
