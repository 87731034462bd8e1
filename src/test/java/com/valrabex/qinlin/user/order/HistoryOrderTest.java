/*
 * Exercises the older order list reached from the 我的 tab's history link: its status pages, row
 * buttons, detail screen, the pay hand-off, and the return and compensation pages. open taps the
 * history link, picks tv_doh_b2c in the dialog that follows and returns the orders screen.
 * statusPage then reaches into the outer pager's current page and selects one status tab of the
 * inner pager. Each action ends with a check on the stub server's legacyOrders or legacyBarters
 * rows, which hold three orders, one return and one compensation for the member.
 */
package com.valrabex.qinlin.user.order;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.view.PayActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.GoodsOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefundResultActivity;
import com.valrabex.qinlin.user.module.order.NewOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The orders of the older order system, from 我的 → 历史订单. */
public class HistoryOrderTest extends OrderTestBase {

    private NewOrderActivity open() {
        tap(meTab(), R.id.llFmnOrderHistorySee);
        tap(latestDialog().findViewById(R.id.tv_doh_b2c));
        return next();
    }

    /** The list of the order kind's status page at this position (0 all … 6 退款/售后, 7 损坏包赔). */
    private static RecyclerView statusPage(NewOrderActivity orders, int position) {
        // The outer pager holds one page per order kind, and the current page's fragment carries
        // the status pager.
        ViewPager kinds = shown(orders, R.id.mViewPager);
        ViewPager statuses = page(kinds).getView().findViewById(R.id.mViewPagers);
        statuses.setCurrentItem(position);
        // settle lets the newly selected fragment attach and load before its list is looked up.
        settle();
        return page(statuses).getView().findViewById(R.id.mRecyclerView);
    }

    @Test
    public void cancelsReceivesAndShowsOldOrders() {
        logIn();
        NewOrderActivity orders = open();
        RecyclerView all = statusPage(orders, 0);
        // The list loads over the network, so the count is waited for rather than read at once.
        waitUntil("the three orders", () -> all.getAdapter().getItemCount() == 3);
        View unpaid = row(all, 0);
        assertTrue(texts(unpaid), texts(unpaid).contains("海南贵妃芒") && texts(unpaid).contains("待付款") && texts(unpaid).contains("¥41.00"));
        tap(shown(unpaid, R.id.btn_order_cancel));
        confirmDialog();
        // Legacy order 1 is the unpaid row at position 0.
        assertEquals("CANCEL", row("legacyOrders", 1).getString("status"));

        // The list reloads after the cancel, and waiting for row 1 to show 确认收货 makes the next tap
        // land on a reloaded row.
        waitUntil("the list again", () -> all.getAdapter().getItemCount() == 3 && texts(row(all, 1)).contains("确认收货"));
        tap(shown(row(all, 1), R.id.btn_order_shouhuo));
        confirmDialog();
        // Legacy order 2 is the row awaiting receipt, and receiving it sets FINISH.
        assertEquals("FINISH", row("legacyOrders", 2).getString("status"));

        tap(row(all, 2));
        GoodsOrderDetailsActivity detail = next();
        assertTrue(texts(detail), texts(detail).contains("五常稻花香大米") && texts(detail).contains("¥72.00") && texts(detail).contains("MSK2023091510003"));
    }

    /** The detail's bottom buttons work: 取消订单 cancels the unpaid order. */
    @Test
    public void detailButtonCancelsTheOrder() {
        logIn();
        RecyclerView all = statusPage(open(), 0);
        waitUntil("the orders", () -> all.getAdapter().getItemCount() == 3);
        tap(row(all, 0));
        GoodsOrderDetailsActivity detail = next();
        tap(shown(detail, 285212673)); // 取消订单 (the detail gives its buttons plain numbers as ids)
        confirmDialog();
        assertEquals("CANCEL", row("legacyOrders", 1).getString("status"));
    }

    /** 去支付: the stock is checked, the pay screen shows the amount and hands over to Alipay; the order stays unpaid. */
    @Test
    public void paysAnUnpaidOrder() {
        logIn();
        RecyclerView all = statusPage(open(), 0);
        waitUntil("the orders", () -> all.getAdapter().getItemCount() == 3);
        tap(shown(row(all, 0), R.id.btn_order_pay));
        PayActivity pay = next();
        assertTrue(texts(pay), texts(pay).contains("¥ 41.00"));
        tap(pay, R.id.btnPay);
        // Alipay is not opened in the test. The intent the pay screen started is read from the
        // shadow application, and its data must carry the pay number.
        android.content.Intent alipay = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(alipay), alipay != null && alipay.getDataString().contains("PMSK2023110810001"));
        assertEquals("UNPAY", row("legacyOrders", 1).getString("paymentStatus"));
    }

    @Test
    public void followsAReturnAndAcceptsACompensation() {
        logIn();
        NewOrderActivity orders = open();
        // Both status pages are read on the same orders screen, because statusPage switches the
        // inner pager each time.
        RecyclerView returns = statusPage(orders, 6);
        waitUntil("the return", () -> returns.getAdapter().getItemCount() == 1);
        tap(row(returns, 0));
        RefundResultActivity result = next();
        assertTrue(texts(result), texts(result).contains("卖家审核中") && texts(result).contains("取消申请"));
        // On a return under review, btn_submit is the 取消申请 button, and confirming it cancels
        // legacy barter 1.
        tap(shown(result, R.id.btn_submit));
        confirmDialog();
        assertEquals("CANCEL", row("legacyBarters", 1).getString("status"));

        RecyclerView compensations = statusPage(orders, 7);
        waitUntil("the compensation", () -> compensations.getAdapter().getItemCount() == 1);
        tap(row(compensations, 0));
        RefundResultActivity offer = next();
        assertTrue(texts(offer), texts(offer).contains("¥10.00"));
        // Accepting the offer needs no confirm dialog, so barter 2's status is checked right after
        // the tap.
        tap(shown(offer, R.id.btn3_submit));
        assertEquals("FINISH", row("legacyBarters", 2).getString("status"));
    }
}
