package com.valrabex.qinlin.user.home;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.view.PayActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying an unpaid order on the pay screen the order pages open: each pay method hands over to its channel and the order stays unpaid. */
public class PayOrderTest extends HomeTestBase {

    /** Taps pay; returns the screen the app handed the payment to (or null) and leaves the app's "paid?" question open. */
    private static Intent payWith(PayActivity pay) {
        assertTrue(find(pay, R.id.btnPay).isEnabled());
        pass(600); // a second tap within half a second counts as the same tap
        tap(pay, R.id.btnPay);
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("请确认是否完成支付"));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void eachPayMethodHandsOverUnpaid() {
        Session.logIn();
        String group = unpaidOrder(102, 1021, 2);
        // as the order list's pay button opens it: the channels of the pay system, Alipay chosen
        PayActivity pay = start(PayActivity.class, PayActivity.getPayIntent(RuntimeEnvironment.getApplication(), "B2C", group));
        String shown = texts(pay);
        assertTrue(shown, shown.contains("支付宝支付") && shown.contains("微信支付") && shown.contains("汇付支付"));

        // Alipay: its app is asked to pay the scan code; cancelled, the button takes taps again
        Intent alipay = payWith(pay);
        assertTrue(alipay.getDataString(), alipay.getDataString().startsWith("alipays://platformapi/startapp") && alipay.getDataString().contains("P" + group));
        tap(latestDialog().findViewById(R.id.btn_cancel));
        // quick pay: its form page opens in the web view
        tap(pay, R.id.llHuiFu);
        Intent form = payWith(pay);
        assertTrue(form.getStringExtra("url"), form.getStringExtra("url").contains("payNo=P" + group) && form.getStringExtra("url").contains("amount=47.80"));
        tap(latestDialog().findViewById(R.id.btn_cancel));
        // WeChat: the market's mini program is asked for (WeChat answers the app itself, so the button waits)
        tap(pay, R.id.llWechat);
        pass(600);
        tap(pay, R.id.btnPay);
        assertFalse(find(pay, R.id.btnPay).isEnabled());
        // leaving asks first, then shows the orders; the order is still to be paid
        pay.onBackPressed();
        Dialog leave = latestDialog();
        assertTrue(texts(leave.getWindow().getDecorView()).contains("确认要离开支付"));
        tap(leave.findViewById(R.id.btn_cancel));
        assertTrue(nextScreenName(), nextScreenName().endsWith("RefactorOrderActivity"));
        stubserver.Store store = stubserver.StubServer.store();
        synchronized (store) {
            assertEquals("WAIT_PAY", store.first("orders", o -> group.equals(o.getString("groupOrderNo"))).getString("status"));
        }
    }
}
