package com.valrabex.qinlin.user.b2b;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BOrderShellFragment;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BIndentActivity;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BOrderDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** J89: wholesale orders and their detail. */
public class B2BOrdersTest extends B2BTestBase {

    private View openOrders(B2BMainActivity home) {
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_ORDER);
        settle();
        return B2BClassSearchTest.page(home, B2BOrderShellFragment.class);
    }

    @Test
    public void listByStateAndReceive() {
        logIn();
        placeOrder("202406100900000011", "WAIT_PAY", "ONLINE", 201, 2011, 2, "58.00");
        placeOrder("202406090900000021", "SEND", "ONLINE", 204, 2041, 1, "128.00");
        placeOrder("202406080900000031", "FINISH", "ONLINE", 101, 1011, 1, "39.90").put("businessCode", "B2C");
        B2BMainActivity home = start(B2BMainActivity.class);
        View orders = openOrders(home);
        String shown = texts(orders);
        // both wholesale orders with their actions, not the retail one
        assertTrue(shown, shown.contains("汇农批发供应链 | 待收货 | 东北大米 食堂专供 | 共1件 | ¥148.00"));
        assertTrue(shown, shown.contains("汇农批发供应链 | 待支付 | 贵妃芒 批发装 | 共1件 | ¥136.00 | 下载订货单 | 去支付"));
        assertFalse(shown, shown.contains("海南贵妃芒"));

        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(4); // 待收货
        settle();
        View sent = row(text(orders, "东北大米 食堂专供"));
        tap(sent.findViewById(R.id.tv_can_confirm_accept));
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确认收货"));
        assertEquals("收货成功，正在前往评价...", ShadowToast.getTextOfLatestToast());
        synchronized (StubServer.store()) {
            assertEquals("FINISH", StubServer.store().first("orders", o -> "202406090900000021".equals(o.getString("orderNo"))).getString("status"));
        }
    }

    @Test
    public void detailCancelAndOrderSheet() {
        logIn();
        JSONObject order = placeOrder("202406100900000011", "WAIT_PAY", "ONLINE", 201, 2011, 2, "58.00");
        B2BMainActivity home = start(B2BMainActivity.class);
        View orders = openOrders(home);
        tapRow(text(orders, "贵妃芒 批发装"));
        B2BOrderDetailActivity detail = next();
        String shown = texts(detail);
        assertTrue(shown, shown.contains("待支付") && shown.contains("贵妃芒 批发装") && shown.contains("X2") && shown.contains("¥136.00")
                && shown.contains("202406100900000011"));

        tapUp(text(detail.getWindow().getDecorView(), "下载订货单"));
        B2BIndentActivity sheet = next();
        ImageView picture = find(sheet, R.id.iv_abi_img);
        assertNotNull(picture.getDrawable());
        assertEquals(90, ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight()); // header and one goods row

        int stock = stock(2011);
        tapUp(text(detail.getWindow().getDecorView(), "取消订单"));
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
        synchronized (StubServer.store()) {
            assertEquals("CANCEL", order.getString("status"));
        }
        assertEquals(stock + 2, stock(2011));
    }

    static int stock(int skuId) {
        synchronized (StubServer.store()) {
            for (Object s : StubServer.store().byId("goods", skuId / 10).getJSONArray("sku")) {
                if (((JSONObject) s).getIntValue("id") == skuId) return ((JSONObject) s).getIntValue("stock");
            }
        }
        throw new AssertionError();
    }
}
