package com.valrabex.qinlin.user.home;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.view.PayResultActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The pay result page as the pay screens open it after a payment went through (the payment
 * stand-ins never take money, so no flow here reaches it by itself): recommendations, adding one to
 * the cart, and its way back home.
 */
public class PayResultTest extends HomeTestBase {

    @Test
    public void resultRecommendsAndLeads() {
        Session.logIn();
        PayResultActivity result = start(PayResultActivity.class, PayResultActivity.getIntent(RuntimeEnvironment.getApplication(), "B2C"));
        String shown = texts(result);
        assertTrue(shown, shown.contains("付款成功") && shown.contains("热销推荐") && shown.contains("五常稻花香大米 5kg"));
        RecyclerView likes = find(result, R.id.mRecyclerView);
        tapInRow(likes, 0, R.id.iv_avgl_add_cart);
        assertEquals(List.of("101x1"), serverCart());
        tap(result, R.id.right_tv);
        assertTrue(nextScreenName(), nextScreenName().endsWith(".MainActivity"));
    }
}
