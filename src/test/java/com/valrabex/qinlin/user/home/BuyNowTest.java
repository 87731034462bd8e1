package com.valrabex.qinlin.user.home;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.B2cGoodsSpecActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;

import android.app.Dialog;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Buying one goods at once from its page, paying in the inline cashier (the payment stand-in leaves it unpaid). */
public class BuyNowTest extends HomeTestBase {

    @Test
    public void buyNowUnpaid() {
        Session.logIn();
        RefactorGoodsDetailActivity detail = new GoodsDetailTest().openAppleFrom(this);
        tap(detail, R.id.tvNewGoodsBuy);
        B2cGoodsSpecActivity buy = next();
        // the default address, the goods at 29.90 and the shop's freight 8.00 (under its 49.00)
        String shown = texts(buy);
        assertTrue(shown, shown.contains("张晓明　13800138000") && shown.contains("共 ¥29.90") && shown.contains("¥8.00") && shown.contains("立即支付¥37.90"));
        // two: 59.80 ships free and takes the member's 满49减5
        tap(buy, R.id.ivAbgsAdd);
        shown = texts(buy);
        assertTrue(shown, shown.contains("-¥5.00") && shown.contains("包邮") && shown.contains("立即支付¥54.80"));

        // WeChat pay: the order is made, WeChat's mini program is asked to pay it and the app asks whether it was paid
        tap(buy, R.id.ivAbgsWechat);
        Store store = StubServer.store();
        int before;
        synchronized (store) {
            before = store.table("orders").size();
        }
        tap(buy, R.id.tvAbgsBuy);
        Intent weChat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(String.valueOf(weChat), weChat.getDataString().startsWith("weixin://"));
        JSONObject order;
        synchronized (store) {
            assertEquals(before + 1, store.table("orders").size());
            order = store.table("orders").getJSONObject(before);
            assertEquals(5.0, order.getDoubleValue("couponPrice"), 0);
            assertEquals(0.0, order.getDoubleValue("freight"), 0);
        }
        Dialog ask = latestDialog();
        assertTrue(texts(ask.getWindow().getDecorView()).contains("支付确认"));
        tap(ask.findViewById(R.id.tv_confirm));
        // the stand-in took no money: the order stays to be paid and the order list opens
        assertEquals("WAIT_PAY", order.getString("status"));
        assertTrue(nextScreenName(), nextScreenName().endsWith("RefactorOrderActivity"));
        assertTrue(buy.isFinishing());
    }
}
