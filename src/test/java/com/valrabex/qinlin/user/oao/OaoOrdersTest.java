/*
 * Opens the nearby shops' orders tab after ordersTab() makes order 2001 freshly created. One
 * unpaid order goes through the cashier and is then cancelled and deleted. A finished order is
 * bought again, and a third test checks how deducted points show in a detail. Outcomes are read
 * from the store's orders and carts rows.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;

import org.junit.Test;

import me.winds.widget.cluster.tabbar.TabBar;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The member's shop orders by status; an unpaid one paid again (left unpaid), cancelled and deleted; one bought again. */
public class OaoOrdersTest extends OaoTestBase {

    /**
     * Reads one orders row by id under the store's lock.
     */
    private static JSONObject order(int id) {
        synchronized (StubServer.store()) {
            return StubServer.store().byId("orders", id);
        }
    }

    private View ordersTab() {
        SignedIn.logIn();
        synchronized (StubServer.store()) {
            order(2001).put("createdAt", stubserver.Store.now()); // placed a moment ago, so still payable
        }
        OAOMainActivity home = openNearbyShops();
        tap(((TabBar) find(home, R.id.mTabBar)).getItem(1));
        Views.redraw();
        return home.getWindow().getDecorView();
    }

    @Test
    public void anUnpaidOrderGoesToTheCashierAndIsCancelledThenDeleted() {
        View orders = ordersTab();
        String listed = texts(orders);
        assertTrue(listed, listed.contains("待支付") && listed.contains("待提货") && listed.contains("交易完成") && listed.contains("100003"));

        tap(Views.inRow(orders, "待支付", R.id.tv_ooli_pay));
        // Paying from the list opens the cashier; next() takes that screen, and the order must
        // still be WAIT_PAY.
        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
        next();
        assertEquals("WAIT_PAY", order(2001).getString("status"));

        tap(Views.row(orders, "待支付"));
        Activity detail = next();
        // The countdown must show between 29:00 and 30:00 left, which the fresh createdAt from
        // ordersTab() allows.
        assertTrue(texts(detail), texts(detail).matches("(?s).*等待支付，剩余(29:[0-5]\\d|30:00).*"));
        tap(detail, R.id.tv_can_cancel);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("CANCEL", order(2001).getString("status"));
        tap(detail, R.id.tv_can_delete);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(order(2001).getBooleanValue("deleted"));
        // Deleting sets the deleted flag while the row stays readable, and it closes the detail.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aFinishedOrderIsBoughtAgainIntoItsShopsCart() {
        View orders = ordersTab();
        tap(Views.inRow(orders, "交易完成", R.id.tv_can_another_order));
        Activity shop = next();
        assertTrue(texts(shop).contains("观前街菜篮子"));
        JSONObject line = OaoShop.rows("carts").get(0);
        // The finished order's goods, product 2201 at quantity 2, go into its shop's cart as the
        // shop screen opens.
        assertEquals(2201, line.getIntValue("productId"));
        assertEquals(2, line.getIntValue("quantity"));
        assertFalse(texts(orders).contains("已取消"));
    }

    @Test
    public void pointsTakenOffShowAsTheirAmountInYuanInTheDetail() {
        synchronized (StubServer.store()) {
            // 150 points must show as 1.50 at the end of the deduction text, 100 points to the
            // yuan.
            order(2003).put("pointsDeduction", 150);
        }
        View orders = ordersTab();
        tap(Views.row(orders, "待提货"));
        Activity detail = next();
        String taken = ((android.widget.TextView) find(detail, R.id.tvOaodDeductIntegral)).getText().toString();
        assertTrue(taken, taken.endsWith("1.50"));
    }
}
