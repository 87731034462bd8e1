/*
 * Drives the newer order detail screen through receipt, cancel, delete, pay and parcel tracking,
 * checking each action in the stub server's orders rows. The detail is opened either from a list
 * row reached through the 我的 tab, or directly with getIntent. getIntent takes either a group order
 * number or a JSON object holding the id. Orders other than the seeded sent order 1 come from
 * addOrder, which copies order 1 with a fresh number, time and status.
 */
package com.valrabex.qinlin.user.order;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.order.OrderCommentActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderLogisticListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OrderDetailTest extends OrderTestBase {

    @Test
    public void receivesASentOrder() {
        logIn();
        // Tab 0 lists all orders, and its first row is the seeded sent order 1.
        RefactorOrderActivity orders = myOrders(0);
        RecyclerView list = find(orders, R.id.mRecyclerView);
        tap(row(list, 0));
        RefactorOrderDetailsActivity detail = next();
        String shown = texts(detail);
        assertTrue(shown, shown.contains("烟台红富士苹果") && shown.contains("待收货"));
        tap(shown(detail, R.id.tv_can_confirm_accept));
        confirmDialog();
        assertEquals("FINISH", row("orders", 1).getString("status"));
        waitUntil("the detail shows the new state", () -> texts(detail).contains("交易成功"));
        // The comment screen opens after a delay, so the main looper is run two seconds ahead
        // before the started screen is checked.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(OrderCommentActivity.class.getName(), nextScreenName());
    }

    @Test
    public void cancelsThenDeletesAnUnpaidOrder() {
        logIn();
        // Stock is read first because cancelling an unpaid order returns its quantity: an order of
        // 2 cancelled must raise the stock by 2.
        int stock = stock(1011);
        JSONObject order = addOrder("WAIT_PAY", 5, 2);
        RefactorOrderActivity orders = myOrders(1);
        tap(row(pageList(orders, R.id.mViewPagers), 0));
        RefactorOrderDetailsActivity detail = next();
        assertTrue(texts(detail).contains("立即支付"));
        tap(shown(detail, R.id.tv_can_cancel));
        confirmDialog();
        assertEquals("CANCEL", row("orders", order.getIntValue("id")).getString("status"));
        assertEquals(stock + 2, stock(1011));
        waitUntil("the cancelled order", () -> texts(detail).contains("已取消"));
        tap(shown(detail, R.id.tv_can_delete));
        confirmDialog();
        assertTrue(row("orders", order.getIntValue("id")).getBooleanValue("deleted"));
        // Deleting also closes the detail.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void paysAndFollowsTheParcel() {
        logIn();
        JSONObject order = addOrder("WAIT_PAY", 5, 1);
        RefactorOrderDetailsActivity detail = start(RefactorOrderDetailsActivity.class,
                RefactorOrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), order.getString("groupOrderNo")));
        tap(shown(detail, R.id.tv_can_pay));
        // Paying hands over to the web screen, and nothing is paid in the test, so the order stays
        // WAIT_PAY.
        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
        assertEquals("WAIT_PAY", row("orders", order.getIntValue("id")).getString("status"));

        RefactorOrderDetailsActivity sent = start(RefactorOrderDetailsActivity.class,
                RefactorOrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), "{\"id\":1}"));
        // The freight link sits in a menu dialog opened by tv_can_see_more.
        tap(shown(sent, R.id.tv_can_see_more));
        tap(latestDialog().findViewById(R.id.tv_can_see_freight));
        RefactorOrderLogisticListActivity parcels = next();
        String shown = texts(parcels);
        assertTrue(shown, shown.contains("1个包裹已出发") && shown.contains("SF20240601100000011"));
        tap(shown(parcels, R.id.tv_aroll_see));
        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
    }

    /** A sent order reviewed before it arrived (the review comes next to receipt) can still be received. */
    @Test
    public void receivesAReviewedSentOrder() {
        logIn();
        Store store = StubServer.store();
        synchronized (store) {
            // Order 1 is marked reviewed under the store lock before the detail loads it, so the
            // screen starts in the reviewed-but-sent state.
            store.byId("orders", 1).put("evaluated", true);
        }
        RefactorOrderDetailsActivity detail = start(RefactorOrderDetailsActivity.class,
                RefactorOrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), "{\"id\":1}"));
        tap(shown(detail, R.id.tv_can_confirm_accept));
        confirmDialog();
        assertEquals("FINISH", row("orders", 1).getString("status"));
    }
}
