/*
 * Robolectric tests of a shopkeeper's sales-order screens. After logging in with the shopkeeper's
 * number, the store-order entry on main tab 2 opens the sales list, whose pager holds one list per
 * tab. The tests count and read the all and finished tabs and open a sale's detail to check its
 * margin and total. They also empty a tab by marking its sale deleted in the stub server's store
 * and refreshing, and check that a member who is no shopkeeper is turned away.
 */
package com.valrabex.qinlin.user.order;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.order.RefactorSellOrderActivity;
import com.valrabex.qinlin.user.module.order.RefactorSellOrderDetailActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A shopkeeper's sales orders (the paid orders of the customers he referred). */
public class SalesOrderTest extends OrderTestBase {

    @Test
    public void listsMySalesAndShowsOne() {
        // This number belongs to the shopkeeper; plain logIn() is a member without a shop, as the
        // last test relies on.
        logIn("13900139001");
        tap(shown(mainTab(2), R.id.llStoreOrder));
        RefactorSellOrderActivity sales = next();
        RecyclerView all = pageList(sales, R.id.mViewPager);
        // Page 0 lists all three sales; the first is a mango order waiting for shipment.
        assertEquals(3, all.getAdapter().getItemCount());
        String first = texts(row(all, 0));
        assertTrue(first, first.contains("海南贵妃芒") && first.contains("待发货"));
        androidx.viewpager.widget.ViewPager pager = shown(sales, R.id.mViewPager);
        // Page 3 is the finished tab, loaded when shown, hence the wait for its single sale.
        pager.setCurrentItem(3);
        settle();
        RecyclerView finished = pageList(sales, R.id.mViewPager);
        waitUntil("the finished sales", () -> finished.getAdapter().getItemCount() == 1);
        // Back on page 0, the list read earlier is tapped at its third sale.
        pager.setCurrentItem(0);
        settle();
        tap(row(all, 2));
        RefactorSellOrderDetailActivity detail = next();
        String shown = texts(detail);
        // 3 bananas at 19.90 (SVIP 17.90) and an apple at 29.90 (26.90): a margin of 9.00
        assertTrue(shown, shown.contains("云南高原香蕉") && shown.contains("9.00") && shown.contains("89.60"));
    }

    /** A tab refreshed after its only sale went away (the buyer deleted the order) shows it empty. */
    @Test
    public void emptiesATabWhoseSalesAreGone() {
        logIn("13900139001");
        tap(shown(mainTab(2), R.id.llStoreOrder));
        RefactorSellOrderActivity sales = next();
        androidx.viewpager.widget.ViewPager pager = shown(sales, R.id.mViewPager);
        pager.setCurrentItem(3);
        settle();
        RecyclerView finished = pageList(sales, R.id.mViewPager);
        // The adapter's data list is checked instead of its item count, so the empty view
        // BaseQuickAdapter can add does not count as a sale.
        com.chad.library.adapter.base.BaseQuickAdapter<?, ?> adapter = (com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) finished.getAdapter();
        waitUntil("the finished sale", () -> adapter.getData().size() == 1);
        synchronized (stubserver.StubServer.store()) {
            // The id read from the shown list item marks that very order deleted in the store.
            stubserver.StubServer.store().byId("orders", ((com.valrabex.qinlin.user.module.order.vo.SellOrderVo.ListBean) adapter.getData().get(0)).id).put("deleted", true);
        }
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = (com.scwang.smart.refresh.layout.SmartRefreshLayout) finished.getParent();
        waitUntilPulled("a refresh starts", refresh::autoRefresh);
        // Once the refreshed answer holds no sales, the adapter's data empties and the empty text
        // shows.
        waitUntil("the tab empty", () -> adapter.getData().isEmpty());
        assertTrue(texts(finished), texts(finished).contains("暂无订单"));
    }

    @Test
    public void refusesAMemberWhoIsNoShopkeeper() {
        logIn();
        // The screen checks the member as it starts and refuses with a toast.
        start(RefactorSellOrderActivity.class);
        assertEquals("您还不是店主", toast());
    }
}
