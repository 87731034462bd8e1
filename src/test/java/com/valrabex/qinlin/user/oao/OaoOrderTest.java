/*
 * Builds pick-up orders for two peaches from the first nearby shop. checkout() fills the cart and
 * opens the confirm screen, and pickTomorrow() sets the time. Each test varies one thing (a
 * missing address or time, an owned coupon, a quoted remark, the shop's hours) before reading the
 * new order, cart and coupon rows in the StubServer store. A submitted order opens the cashier web
 * view and stays WAIT_PAY.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Confirming a shop order (pick-up time, phone, coupon) and paying it, which stays unpaid. */
public class OaoOrderTest extends OaoTestBase {

    /** From the nearby shops: two peaches into the cart of the first shop, then to its checkout. */
    Activity checkout() {
        SignedIn.logIn();
        OAOMainActivity home = openNearbyShops();
        tap(Views.row(home.getWindow().getDecorView(), OaoShop.PINGJIANG_ADDRESS));
        Activity shop = next();
        // Two taps on the row's plus button put two 12.80 peaches, 25.60 of goods, in the cart.
        tap(Views.inRow(shop.getWindow().getDecorView(), "阳山水蜜桃", R.id.iv_add));
        tap(Views.inRow(shop.getWindow().getDecorView(), "阳山水蜜桃", R.id.iv_add));
        tap(shop, R.id.tvScbLimit);
        return next();
    }

    /**
     * Opens the time dialog, taps each date row whose text starts with 明天, then taps the third
     * time slot. It is static so the group-buy test can reuse it.
     */
    static void pickTomorrow(Activity confirm) {
        tap(confirm, R.id.tvoacopiPickUpTime);
        Dialog d = latestDialog();
        RecyclerView dates = d.findViewById(R.id.rv_dods_data);
        for (int i = 0; i < dates.getChildCount(); i++) {
            if (texts(dates.getChildAt(i)).startsWith("明天")) tap(dates.getChildAt(i));
        }
        // getChildAt(2) counts laid-out views, so at least three slots must be on screen.
        tap(((RecyclerView) d.findViewById(R.id.rv_dods_time)).getChildAt(2));
    }

    @Test
    public void aPickUpOrderIsCreatedAndLeftUnpaidAtTheCashier() {
        Activity confirm = checkout();
        // Delivery is the first mode, at 28.60. Pick-up drops it by 3.00 to 25.60, the goods
        // alone, and the saved order has zero freight.
        assertTrue(texts(confirm).contains("28.60"));
        tap(confirm, R.id.tvOacopiPickUp);
        assertTrue(texts(confirm).contains("25.60"));
        pickTomorrow(confirm);
        type(confirm, R.id.etOacopiReservedCall, "13900001111");
        tap(confirm, R.id.tvOacopiSubmit);

        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
        assertTrue(confirm.isFinishing());
        JSONObject order = OaoShop.newOrders().get(0);
        assertEquals("WAIT_PAY", order.getString("status"));
        assertEquals("PICK_UP_AT_UP_STORE", order.getString("transactionMode"));
        assertEquals("13900001111", order.getString("telephone"));
        assertEquals(0, order.getDoubleValue("freight"), 0);
        assertNull(order.getString("payTime"));
        assertTrue(OaoShop.rows("carts").isEmpty());
    }

    @Test
    public void deliveryNeedsAnAddressAndPickUpATime() {
        Activity confirm = checkout();
        tap(confirm, R.id.tvOacopiSubmit);
        // In delivery mode the missing address is reported first.
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        tap(confirm, R.id.tvOacopiPickUp);
        sleep(3100); // the submit button takes one tap in three seconds
        tap(confirm, R.id.tvOacopiSubmit);
        assertEquals("请选择自提时间", ShadowToast.getTextOfLatestToast());
        assertTrue(OaoShop.newOrders().isEmpty());
    }

    @Test
    public void aShopCouponTheMemberOwnsIsTakenOffAndUsedUp() {
        // Gives member 1 an unused coupon 101 before checkout() loads the confirm screen.
        synchronized (StubServer.store()) {
            JSONObject owned = new JSONObject();
            owned.put("memberId", 1);
            owned.put("couponId", 101);
            owned.put("status", "UNUSED");
            owned.put("createdAt", Store.now());
            StubServer.store().insert("memberCoupons", owned);
        }
        Activity confirm = checkout();
        tap(confirm, R.id.tvOacopiPickUp);
        // The coupon takes 3.00 off the pick-up total: 25.60 − 3.00 = 22.60, matching the stored
        // couponPrice of 3.
        assertTrue(texts(confirm), texts(confirm).contains("22.60"));
        pickTomorrow(confirm);
        type(confirm, R.id.etOacopiReservedCall, "13900001111");
        tap(confirm, R.id.tvOacopiSubmit);

        JSONObject order = OaoShop.newOrders().get(0);
        assertEquals(3, order.getDoubleValue("couponPrice"), 0.001);
        assertEquals("USED", OaoShop.rows("memberCoupons").stream().filter(c -> c.getIntValue("couponId") == 101).findFirst().get().getString("status"));
    }

    @Test
    public void aRemarkWithQuotesReachesTheOrderAsTyped() {
        Activity confirm = checkout();
        tap(confirm, R.id.tvOacopiPickUp);
        pickTomorrow(confirm);
        type(confirm, R.id.etOacopiReservedCall, "13900001111");
        type(confirm, R.id.etOacopiOrderRemark, "放在\"门卫室\"");
        tap(confirm, R.id.tvOacopiSubmit);

        // The double quotes reach the stored remark unchanged.
        assertEquals("放在\"门卫室\"", OaoShop.newOrders().get(0).getString("remark"));
    }

    @Test
    public void aShopWithoutADeliveryTimeStillReachesTheCheckout() {
        synchronized (StubServer.store()) {
            // Supplier 21 loses its deliveryTime, yet checkout() must still reach the confirm
            // screen at 28.60.
            StubServer.store().byId("suppliers", 21).getJSONObject("oao").put("deliveryTime", "");
        }
        assertTrue(texts(checkout()).contains("28.60"));
    }

    @Test
    public void aShopOpenAllDayOffersEachPickUpTimeOnce() {
        synchronized (StubServer.store()) {
            JSONObject hours = StubServer.store().byId("suppliers", 21).getJSONObject("oao");
            // Equal open and close times mean the shop is open all day; each date's slots must
            // then hold no repeats.
            hours.put("openTime", "23:30");
            hours.put("closeTime", "23:30");
        }
        Activity confirm = checkout();
        tap(confirm, R.id.tvOacopiPickUp);
        tap(confirm, R.id.tvoacopiPickUpTime);
        Dialog d = latestDialog();
        RecyclerView dates = d.findViewById(R.id.rv_dods_data);
        assertTrue(dates.getChildCount() > 0);
        for (int i = 0; i < dates.getChildCount(); i++) {
            tap(dates.getChildAt(i));
            // Slots come from the adapter's data rather than the views, so slots off screen are
            // counted too.
            java.util.List<?> times = ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) ((RecyclerView) d.findViewById(R.id.rv_dods_time)).getAdapter()).getData();
            // A HashSet smaller than the list means a repeated slot; the failure message names the
            // date and lists its times.
            assertEquals(texts(dates.getChildAt(i)) + " " + times, new java.util.HashSet<>(times).size(), times.size());
        }
    }
}
