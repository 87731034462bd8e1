/*
 * Checks the newer order list reached through myOrders: which orders each status page shows,
 * paging through SmartRefreshLayout, and deleting and buying again from a row. It also covers a
 * retry after a failed page and checks that a recreated screen holds one orders fragment. Orders
 * are added with addOrder before the list loads, or before a refresh pulls them, so each count
 * follows from the seeded orders plus those added. The paging tests rely on pages of 10: eleven
 * orders fill one page and leave one for loading more.
 */
package com.valrabex.qinlin.user.order;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.CartActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My orders by status, from the order row of the 我的 tab. */
public class OrderListTest extends OrderTestBase {

    private RefactorOrderActivity open(int tab) {
        return myOrders(tab);
    }

    @Test
    public void listsMyOrdersByStatus() {
        logIn();
        // One unpaid order of 2 × 39.90 is added, so the 待支付 page holds only it and shows 79.80.
        addOrder("WAIT_PAY", 5, 2);
        RefactorOrderActivity orders = open(1);
        RecyclerView list = pageList(orders, R.id.mViewPagers);
        assertEquals(1, list.getAdapter().getItemCount());
        String unpaid = texts(row(list, 0));
        assertTrue(unpaid, unpaid.contains("海南贵妃芒") && unpaid.contains("待支付") && unpaid.contains("79.80") && unpaid.contains("去支付"));

        // Tab 3, 待收货, holds only the seeded sent order.
        RefactorOrderActivity received = open(3);
        list = pageList(received, R.id.mViewPagers);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, 0)).contains("确认收货"));

        // the wholesale orders (我卖的) by their own statuses
        tap(received, R.id.tv_sell);
        String wholesale = texts(page(shown(received, R.id.mViewPager)).getView());
        assertTrue(wholesale, wholesale.contains("待确认") && wholesale.contains("待出库") && wholesale.contains("退款/售后"));
    }

    @Test
    public void pagesDeletesAndBuysAgain() {
        logIn();
        // The order made 60 minutes ago is the newest, since the ten added after it are 61 to 70
        // minutes old. It sorts first and is the row deleted below.
        int newest = addOrder("CANCEL", 60, 1).getIntValue("id");
        for (int i = 1; i < 11; i++) addOrder("CANCEL", 60 + i, 1);
        // The member's B2C orders are the expected length of the list once the second page has
        // loaded.
        int all = rows("orders", o -> o.getIntValue("memberId") == 1 && "B2C".equals(o.getString("businessCode"))).size();
        RefactorOrderActivity orders = open(0);
        RecyclerView list = pageList(orders, R.id.mViewPagers);
        assertEquals(10, list.getAdapter().getItemCount());
        // The list's parent is the refresh layout, and its autoLoadMore fetches the next page.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        refresh.autoLoadMore();
        waitUntil("the second page", () -> list.getAdapter().getItemCount() == all);

        tap(shown(row(list, 0), R.id.tv_can_delete));
        confirmDialog();
        // The count falling back to 10 shows the list reloaded its first page without the deleted
        // order.
        waitUntil("the list without the deleted order", () -> list.getAdapter().getItemCount() == 10);
        assertTrue(row("orders", newest).getBooleanValue("deleted"));

        // Row 0 is now the next cancelled order. 再来一单 puts goods 101 in the cart and opens it.
        tap(shown(row(list, 0), R.id.tv_can_another_order));
        assertEquals(CartActivity.class.getName(), nextScreenName());
        assertFalse(rows("carts", c -> c.getIntValue("productId") == 101).isEmpty());
    }

    /** A status page first empty still pages once later refreshes bring more than one page. */
    @Test
    public void pagesAfterAnEmptyRefresh() {
        logIn();
        RefactorOrderActivity orders = open(1);
        RecyclerView list = pageList(orders, R.id.mViewPagers);
        // getData counts only the loaded orders, while the adapter's item count may include the
        // adapter's extra views.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(0, adapter.getData().size());
        // Eleven orders are added after the empty first load, one more than a page.
        for (int i = 0; i < 11; i++) addOrder("WAIT_PAY", 5 + i, 1);
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        waitUntilPulled("a refresh starts", refresh::autoRefresh);
        waitUntil("the first page", () -> adapter.getData().size() == 10);
        waitUntilPulled("loading more starts", refresh::autoLoadMore);
        waitUntil("the second page", () -> adapter.getData().size() == 11);
    }

    /** A next page that fails to load (the network drops) can be loaded again. */
    @Test
    public void loadsAPageAgainAfterItFailed() {
        logIn();
        for (int i = 0; i < 11; i++) addOrder("WAIT_PAY", 5 + i, 1);
        RecyclerView list = pageList(open(1), R.id.mViewPagers);
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter();
        assertEquals(10, adapter.getData().size());
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.getParent();
        // The port is kept so the restarted server listens where the app's client already points.
        int port = stubserver.StubServer.port();
        // With the server stopped, the next-page request fails.
        stubserver.StubServer.stop();
        waitUntilPulled("loading more starts", refresh::autoLoadMore);
        settle();
        stubserver.StubServer.start(port);
        // Logging in and adding the eleven orders again puts the member and the orders on the
        // restarted server before the retry.
        logIn();
        for (int i = 0; i < 11; i++) addOrder("WAIT_PAY", 5 + i, 1);
        pass(java.time.Duration.ofSeconds(2));
        waitUntilPulled("loading more starts again", refresh::autoLoadMore);
        waitUntil("the second page", () -> adapter.getData().size() == 11);
    }

    /** Turned (recreated with its saved state), my orders still show once, not twice over each other. */
    @Test
    public void showsTheOrdersOnceWhenRecreated() {
        logIn();
        // Builds the screen directly and runs it to resumed, then recreate rebuilds it from its
        // saved state.
        org.robolectric.android.controller.ActivityController<RefactorOrderActivity> screen = org.robolectric.Robolectric.buildActivity(RefactorOrderActivity.class).setup();
        screen.recreate();
        settle();
        int shown = 0;
        // Counts the fragments placed in frame_cart. A restored fragment plus a newly added one
        // would count 2.
        for (androidx.fragment.app.Fragment f : screen.get().getSupportFragmentManager().getFragments()) if (f.getId() == R.id.frame_cart) shown++;
        screen.pause().stop().destroy();
        assertEquals(1, shown);
    }
}
