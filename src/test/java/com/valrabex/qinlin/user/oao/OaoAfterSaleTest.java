/*
 * Covers a refund request on a paid pick-up order. applyForTheWaitingOrder walks from the orders
 * tab through the order detail to the refund form. One test submits, follows and cancels the
 * request; the other shows that a reason is required. Results are read from the afterSales rows.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A refund of a paid pick-up order asked, followed in the refunds tab, and cancelled. */
public class OaoAfterSaleTest extends OaoTestBase {

    private Activity applyForTheWaitingOrder() {
        SignedIn.logIn();
        OAOMainActivity home = openNearbyShops();
        // Item 1 of the tab bar is the orders list; the redraw lays out its rows before one is
        // found by its text.
        tap(((TabBar) find(home, R.id.mTabBar)).getItem(1));
        Views.redraw();
        tap(Views.row(home.getWindow().getDecorView(), "待提货"));
        Activity detail = next();
        tap(detail, R.id.tv_can_apply_refund);
        return next();
    }

    @Test
    public void aRefundIsAskedFollowedAndCancelled() {
        Activity apply = applyForTheWaitingOrder();
        View root = apply.getWindow().getDecorView();
        // all three pieces are offered; no more can be added
        assertFalse(Views.inRow(root, "阳山水蜜桃", R.id.iv_aoaas_add).isEnabled());
        tap(Views.inRow(root, "阳山水蜜桃", R.id.iv_aoaas_sub));
        // Taking one piece off leaves two: 2 × 12.80 = 25.60, the amount later stored as
        // applyAmount.
        assertEquals("25.60", ((TextView) find(apply, R.id.tvAaasAmount)).getText().toString());
        type(apply, R.id.etAaasReason, "临时有事取不了");
        tap(apply, R.id.tvAaasApply);
        // The apply button only opens a confirm dialog; its 申请退款 button sends the request.
        tap(Views.text(latestDialog().getWindow().getDecorView(), "申请退款"));

        JSONObject refund = OaoShop.rows("afterSales").get(0);
        assertEquals("OAO", refund.getString("businessCode"));
        assertEquals("WAIT_EXAMINE", refund.getString("status"));
        assertEquals("25.60", refund.getString("applyAmount"));
        assertEquals(2, refund.getJSONArray("products").getJSONObject(0).getIntValue("quantity"));
        // Once the request is sent, the refund's own detail screen opens and shows the
        // awaiting-review status.
        Activity followed = next();
        assertTrue(texts(followed).contains("待审核"));

        tap(followed, R.id.tvAoasdCancel);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("CANCEL", OaoShop.rows("afterSales").get(0).getString("status"));
    }

    @Test
    public void aRefundNeedsAReason() {
        Activity apply = applyForTheWaitingOrder();
        tap(Views.inRow(apply.getWindow().getDecorView(), "阳山水蜜桃", R.id.iv_aoaas_sub));
        tap(apply, R.id.tvAaasApply);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "申请退款"));
        // The missing reason is reported only after the dialog is confirmed, and no afterSales row
        // is created.
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        assertTrue(OaoShop.rows("afterSales").isEmpty());
    }
}
