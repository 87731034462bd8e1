package com.valrabex.qinlin.user.b2b;

import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BOrderShellFragment;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BRefundCashPledgeActivity;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BUpdateLogisticsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J90: the deposit a shop gives back on a wholesale order, to the account the member gives. */
public class B2BAfterSaleTest extends B2BTestBase {

    @Test
    public void depositRefundToTheGivenAccount() {
        logIn();
        JSONObject order = placeOrder("202406070900000041", "CLOSE", "OFFLINE", 204, 2041, 1, "128.00");
        order.put("transactionMode", "DEPOSIT_PURCHASE");
        JSONObject refund = new JSONObject(true);
        synchronized (StubServer.store()) {
            refund.put("no", "SH1635138902001");
            refund.put("memberId", 1);
            refund.put("orderId", order.getIntValue("id"));
            refund.put("businessCode", "B2B");
            refund.put("createdAt", stubserver.Store.now());
            refund.put("type", "REFUND_DEPOSIT");
            refund.put("status", "WAIT_CONFIRM");
            refund.put("reason", "OTHER");
            refund.put("remark", "");
            refund.put("applyAmount", "50.00");
            refund.put("refundAmount", "50.00");
            refund.put("returnGoods", "NO");
            refund.put("isArbitrate", 0);
            refund.put("imgs", new JSONArray());
            JSONArray products = new JSONArray();
            JSONObject p = new JSONObject(true);
            p.put("orderProductId", order.getJSONArray("products").getJSONObject(0).getIntValue("id"));
            p.put("productId", 204);
            p.put("skuId", 2041);
            p.put("quantity", 1);
            p.put("price", "128.00");
            products.add(p);
            refund.put("products", products);
            StubServer.store().insert("afterSales", refund);
        }
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_ORDER);
        settle();
        View orders = B2BClassSearchTest.page(home, B2BOrderShellFragment.class);
        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(6); // 退款/售后
        later();
        assertTrue(texts(orders), texts(orders).contains("售后编号：SH1635138902001 | 待确认"));
        tapRow(text(orders, "退押金"));
        B2BRefundCashPledgeActivity form = next();
        // paid by transfer: the money goes back to the account given here
        assertTrue(texts(form), texts(form).contains("退押金详情") && texts(form).contains("¥50.00"));
        assertEquals(View.VISIBLE, find(form, R.id.llAbrcpBankInfo).getVisibility());
        tap(form, R.id.tvAbrcpSubmit);
        assertEquals("请填写户名", ShadowToast.getTextOfLatestToast());
        ((EditText) find(form, R.id.etAbrcpBankAccount)).setText("张晓明");
        ((EditText) find(form, R.id.etAbrcpBankName)).setText("中国工商银行苏州分行");
        ((EditText) find(form, R.id.etAbrcpBankNo)).setText("62220000");
        tap(form, R.id.tvAbrcpSubmit);
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
        // the server refuses an account number too short to be one
        synchronized (StubServer.store()) {
            assertEquals("WAIT_CONFIRM", refund.getString("status"));
        }
        ((EditText) find(form, R.id.etAbrcpBankNo)).setText("6222000012345678");
        tap(form, R.id.tvAbrcpSubmit);
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
        synchronized (StubServer.store()) {
            assertEquals("WAIT_REFUND", refund.getString("status"));
            assertEquals("6222000012345678", refund.getJSONObject("userBankinfo").getString("bankNo"));
        }
        assertTrue(form.isFinishing());
    }

    @Test
    public void returnByTheShopsCarrierGetsItsNewStep() {
        logIn();
        JSONObject order = placeOrder("202406060900000051", "SEND", "ONLINE", 201, 2011, 2, "58.00");
        JSONObject request = new JSONObject(true);
        synchronized (StubServer.store()) {
            request.put("no", "SH1635138902002");
            request.put("memberId", 1);
            request.put("orderId", order.getIntValue("id"));
            request.put("businessCode", "B2B");
            request.put("createdAt", stubserver.Store.now());
            request.put("type", "REFUND_GOOD");
            request.put("status", "ALREADY_RETURN");
            request.put("reason", "QUALITY");
            request.put("remark", "");
            request.put("applyAmount", "116.00");
            request.put("refundAmount", "116.00");
            request.put("returnGoods", "YES");
            request.put("isArbitrate", 0);
            request.put("imgs", new JSONArray());
            JSONArray products = new JSONArray();
            JSONObject p = new JSONObject(true);
            p.put("orderProductId", order.getJSONArray("products").getJSONObject(0).getIntValue("id"));
            p.put("productId", 201);
            p.put("skuId", 2011);
            p.put("quantity", 2);
            p.put("price", "58.00");
            products.add(p);
            request.put("products", products);
            JSONObject shipping = new JSONObject(true);
            shipping.put("id", "77");
            shipping.put("shippingType", "LOGISTICS");
            shipping.put("shippingCompanyName", "李师傅");
            shipping.put("shippingCompanyNo", "13900000000");
            request.put("shippings", shipping);
            StubServer.store().insert("afterSales", request);
        }
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_ORDER);
        settle();
        View orders = B2BClassSearchTest.page(home, B2BOrderShellFragment.class);
        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(6);
        later();
        tapRow(text(orders, "SH1635138902002"));
        android.app.Activity result = next();
        tap(result, R.id.tvAasrLookLogistics);
        B2BUpdateLogisticsActivity update = next();
        tap(update, R.id.tv_update_logistics);
        android.app.Dialog form = dialogWith(R.id.et_dbul_info);
        assertEquals("李师傅", ((EditText) form.findViewById(R.id.et_dbul_name)).getText().toString());
        tap(form.findViewById(R.id.tv_dbul_submit));
        assertEquals("请输入物流信息", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_dbul_info)).setText("已到达寿光物流园");
        tap(form.findViewById(R.id.tv_dbul_submit));
        synchronized (StubServer.store()) {
            assertEquals("已到达寿光物流园", request.getJSONObject("shippings").getJSONArray("trail").getJSONObject(0).getString("context"));
        }
    }
}
