package com.valrabex.qinlin.user.home;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.cart.B2CCartFragment;
import com.valrabex.qinlin.user.module.cart.view.RefactorConfirmOrderActivity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the cart to the order form (address, coupon), the order made and the H5 cashier. */
public class ConfirmOrderTest extends HomeTestBase {

    @Test
    public void settleWithCouponAndReachCashier() {
        Session.logIn();
        MainActivity main = startMain();
        CartTest.addFromHome(main, "海南贵妃芒", "牧场全脂纯牛奶 250ml×12");
        tapTab(main, 3);
        pass(500);
        B2CCartFragment cart = fragment(main, B2CCartFragment.class);
        tap(cart.getView().findViewById(R.id.settlementTv));
        RefactorConfirmOrderActivity confirm = next();
        // goods 39.90 + 45.00; freight 8.00 + 10.00 (both shops under their free-shipping amount);
        // the member's 满49减5 taken as the best coupon
        String shown = texts(confirm);
        assertTrue(shown, shown.contains("张晓明　13800138000") && shown.contains("鲜果园旗舰店") && shown.contains("牧场乳品店"));
        assertEquals("¥84.90 ¥18.00 -¥5.00 ¥97.90", amounts(confirm));

        // without the coupon, then with it again
        tap(confirm, R.id.tvArcoCoupon);
        Dialog coupons = latestDialog();
        RecyclerView plain = coupons.findViewById(R.id.mRecyclerView);
        tap(plain.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_acoc_checkbox));
        tap(coupons.findViewById(R.id.tv_dcoc_confirm));
        assertEquals("¥84.90 ¥18.00 可用1张 ¥102.90", amounts(confirm));
        tap(confirm, R.id.tvArcoCoupon);
        tap(plain.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_acoc_checkbox));
        tap(coupons.findViewById(R.id.tv_dcoc_confirm));
        assertEquals("¥84.90 ¥18.00 -¥5.00 ¥97.90", amounts(confirm));

        // the order is made (coupon used, cart emptied) and the H5 cashier opens on it; nothing is paid
        Store store = StubServer.store();
        int before;
        synchronized (store) {
            before = store.table("orders").size();
        }
        tap(confirm, R.id.tvArcoSubmit);
        Intent cashier = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), cashier.getComponent().getClassName());
        String group;
        synchronized (store) {
            // one order per shop under one group number
            List<JSONObject> orders = store.table("orders").subList(before, store.table("orders").size()).stream().map(o -> (JSONObject) o).collect(java.util.stream.Collectors.toList());
            assertEquals(2, orders.size());
            group = orders.get(0).getString("groupOrderNo");
            assertEquals("USED", store.byId("memberCoupons", 1).getString("status"));
            assertTrue(store.mine("carts", store.memberByPhone(Session.PHONE)).isEmpty());
            for (JSONObject o : orders) assertEquals("WAIT_PAY", o.getString("status"));
        }
        String url = cashier.getStringExtra("url");
        assertTrue(url, url.contains("amount=97.90") && url.contains("payNo=P" + group));
        // the web page opens; what it loads is the cashier with the amount and no way to pay
        start(X5WebViewActivity.class, cashier);
        String html = HomeTestBase.fetch(url);
        assertTrue(html, html.contains("应付金额：¥97.90") && html.contains("订单未支付"));
    }

    /** Goods amount, freight, coupon and the amount to pay as the form shows them (each beside its label). */
    private static String amounts(RefactorConfirmOrderActivity confirm) {
        View root = confirm.getWindow().getDecorView();
        return besides(root, "商品金额") + " " + besides(root, "运费") + " " + besides(root, "优惠券") + " " + besides(root, "实付款：");
    }

    private static String besides(View root, String label) {
        View l = textView(root, label);
        android.view.ViewGroup row = (android.view.ViewGroup) l.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(l) + 1)).getText().toString();
    }
}
