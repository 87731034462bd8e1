/*
 * Covers the formal application's steps screen. With a passed temporary application, the deposit
 * step is offered and can be paid, but the payment leaves the profile's pay_status at 10. Without
 * any temporary application, a dialog says community shop entry is being upgraded.
 */
package com.valrabex.qinlin.user.community;

import android.app.Activity;
import android.view.View;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.oao.SignedIn;
import com.valrabex.qinlin.user.oao.Views;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Applying for a formal community shop, its steps, and the deposit payment (which stays unpaid). */
public class FormalApplyTest extends CommunityTestBase {

    /**
     * Marks member 1 as real-name checked and stores a profile built from the given JSON. It then
     * logs in and opens the formal application from tab index 2, returning the steps screen.
     */
    private Activity applySteps(String way) {
        realNameChecked(1);
        arrange(1, way);
        SignedIn.logIn();
        CommunityMainActivity community = openCommunity();
        tapTab(community, 2);
        tap(community, R.id.cv_formal);
        return next();
    }

    @Test
    public void theDepositOfAPassedTemporaryShopIsPaidAndStaysUnpaid() {
        // A temporary application with status 20 counts as passed: the application step reads as
        // done and the deposit step as not started.
        Activity steps = applySteps("{\"temporary\":{\"id\":7,\"status\":20}}");
        View root = steps.getWindow().getDecorView();
        String shown = texts(root);
        assertTrue(shown, shown.contains("开店申请") && shown.contains("已完成") && shown.contains("缴纳保证金") && shown.contains("尚未开始"));
        tap(Views.inRow(root, "缴纳保证金", R.id.tv_click));
        Activity pay = next();
        assertTrue(texts(pay).contains("¥ 2000.00"));
        // Paying does not settle the deposit, so the stored pay_status stays 10 rather than 20.
        tap(pay, R.id.btnPay);
        assertEquals("10", profile(1).getString("pay_status"));
        assertTrue("the payment was not made, so it can be tried again", find(pay, R.id.btnPay).isEnabled());
    }

    @Test
    public void withoutATemporaryApplicationTheFormalOneIsNotOffered() {
        realNameChecked(1);
        SignedIn.logIn();
        CommunityMainActivity community = openCommunity();
        tapTab(community, 2);
        tap(community, R.id.cv_formal);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("社区店入驻正在升级中"));
    }
}
