/*
 * Seeds wholesale orders in the stub server's store and opens them from the order tab of
 * B2BMainActivity. The tests check the list, the detail, the order sheet picture, cancelling,
 * receiving, and paying the balance of a deposit purchase. openOrders switches tabs and returns
 * the order shell's view, and balanceOrder turns a seeded order into a deposit purchase awaiting
 * its balance. cashier takes the next started intent and checks it targets X5WebViewActivity,
 * while stock reads a SKU's stock. The pay tests compare the amounts offered on screen with the
 * deductions the store ends up holding.
 */
package com.valrabex.qinlin.user.b2b;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BOrderShellFragment;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BIndentActivity;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BOrderDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Wholesale orders and their detail, and paying the balance of a deposit purchase. */
public class B2BOrdersTest extends B2BTestBase {

    /**
     * Switches to the order tab and settles before looking up B2BOrderShellFragment, which page
     * finds only among the activity's top-level fragments.
     */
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
        // The third order is switched to B2C after it is placed, making it a retail order that the
        // wholesale list must leave out.
        placeOrder("202406080900000031", "FINISH", "ONLINE", 101, 1011, 1, "39.90").put("businessCode", "B2C");
        B2BMainActivity home = start(B2BMainActivity.class);
        View orders = openOrders(home);
        String shown = texts(orders);
        // both wholesale orders with their actions, not the retail one
        assertTrue(shown, shown.contains("汇农批发供应链 | 待收货 | 东北大米 食堂专供 | 共1件 | ¥148.00"));
        // Each list total is 20.00 above the goods amount: 2 × 58.00 = 116.00 shows as 136.00, and
        // 1 × 128.00 as 148.00.
        assertTrue(shown, shown.contains("汇农批发供应链 | 待支付 | 贵妃芒 批发装 | 共1件 | ¥136.00 | 下载订货单 | 去支付"));
        assertFalse(shown, shown.contains("海南贵妃芒"));

        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(4); // 待收货
        settle();
        // The sent order's row is looked up after the pager moves to the 待收货 page, and its
        // confirm-receipt action is tapped.
        View sent = row(text(orders, "东北大米 食堂专供"));
        tap(sent.findViewById(R.id.tv_can_confirm_accept));
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确认收货"));
        assertEquals("收货成功，正在前往评价...", ShadowToast.getTextOfLatestToast());
        synchronized (StubServer.store()) {
            // Confirming receipt moves the SEND order to FINISH in the store.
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
        // The detail shows the order number seeded above and the same 136.00 total as the list.
        assertTrue(shown, shown.contains("待支付") && shown.contains("贵妃芒 批发装") && shown.contains("X2") && shown.contains("¥136.00")
                && shown.contains("202406100900000011"));

        tapUp(text(detail.getWindow().getDecorView(), "下载订货单"));
        B2BIndentActivity sheet = next();
        ImageView picture = find(sheet, R.id.iv_abi_img);
        // The sheet must have a drawable before its bitmap's height is read.
        assertNotNull(picture.getDrawable());
        assertEquals(90, ((BitmapDrawable) picture.getDrawable()).getBitmap().getHeight()); // header and one goods row

        // Stock is read before cancelling so the check below can require exactly the order's
        // quantity of 2 to come back.
        int stock = stock(2011);
        tapUp(text(detail.getWindow().getDecorView(), "取消订单"));
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
        synchronized (StubServer.store()) {
            // The cancel shows in the object placeOrder returned, so that object is the row the
            // store holds. It is read under the store's monitor.
            assertEquals("CANCEL", order.getString("status"));
        }
        assertEquals(stock + 2, stock(2011));
    }

    /** A deposit purchase (意向金 paid) whose real amount the shop has confirmed: 216.00 of balance left to pay. */
    private static JSONObject balanceOrder() {
        // Quantity 2 at 128.00, with an intent deposit of 50 and a confirmed balance of 216 left
        // to pay. The extra fields are set under the store's monitor, like every other store
        // access in this file.
        JSONObject order = placeOrder("202406050900000061", "BALANCE_PAYMENT_WAIT_PAY", "ONLINE", 204, 2041, 2, "128.00");
        synchronized (StubServer.store()) {
            order.put("transactionMode", "DEPOSIT_PURCHASE");
            order.put("downPayment", 50);
            order.put("confirmTime", "2024-06-06 10:00:00");
            order.put("balancePayment", 216);
        }
        return order;
    }

    /** The cashier page the app opened (the pay stand-in never takes the money). */
    private static String cashier() {
        // getNextStartedActivity removes the intent it returns, so each call to cashier consumes
        // one started screen. The extras come back as text, and callers search that text for
        // amount=.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(X5WebViewActivity.class.getName(), page.getComponent().getClassName());
        return String.valueOf(page.getExtras());
    }

    @Test
    public void balanceLoweredByCouponCoinsAndDeposit() {
        logIn();
        JSONObject order = balanceOrder();
        B2BMainActivity home = start(B2BMainActivity.class);
        View item = row(text(openOrders(home), "东北大米 食堂专供"));
        assertTrue(texts(item), texts(item).contains("待付尾款"));
        tap(item.findViewById(R.id.tv_can_pay));
        B2BOrderDetailActivity detail = next();
        // The detail's balance line shows the confirmed 216.00 before any deduction.
        assertTrue(texts(detail), texts(detail).contains("尾款支付金额： | ¥216.00"));

        tapUp(text(detail.getWindow().getDecorView(), "立即支付"));
        Dialog pay = dialogWith(R.id.tv_dboc_confirm);
        View sheet = pay.getWindow().getDecorView();
        // the wholesale coupon taken first: 216.00 − 10.00; the coins and the deposit offered
        String shown = texts(sheet);
        assertTrue(shown, shown.contains("尾款需支付金额：¥216.00") && shown.contains("批发满100减10") && shown.contains("¥206.00"));
        assertTrue(shown, shown.contains("最高可使用1280金币") && shown.contains("最高可抵¥50.00"));
        tap(pay.findViewById(R.id.tv_dboc_integral));
        // Using all 1280 coins takes 12.80 off, 100 coins per yuan: 206.00 − 12.80 = 193.20.
        assertTrue(texts(sheet), texts(sheet).contains("1280金币抵扣¥12.8") && texts(sheet).contains("¥193.20"));
        tap(pay.findViewById(R.id.tv_dboc_margin));
        shown = texts(sheet);
        // With the deposit's 50.00 added, the deductions total 10.00 + 12.80 + 50.00 = 72.80,
        // leaving 216.00 − 72.80 = 143.20.
        assertTrue(shown, shown.contains("抵扣¥50.00") && shown.contains("¥72.80") && shown.contains("¥143.20"));

        // the deposit needs the SMS check; then the deductions are taken and the cashier asks for the rest
        tap(pay.findViewById(R.id.tv_dboc_confirm));
        // The SMS dialog is filled through the Dialog overload of type in B2BConfirmOrderTest,
        // using the code the stub server last sent to PHONE.
        B2BConfirmOrderTest.type(dialogWith(R.id.etDsvEnterKey), R.id.etDsvEnterKey, StubServer.lastSmsCode(PHONE));
        // Only the remaining 143.20 goes to the cashier.
        assertTrue(cashier().contains("amount=143.20"));
        synchronized (StubServer.store()) {
            assertEquals("USED", StubServer.store().byId("memberCoupons", 2011).getString("status"));
            // Coupon, coins and deposit are all used up, yet balancePayment keeps its stored 216,
            // so the remainder is not written back to that field.
            assertEquals("0", StubServer.store().byId("members", 1).getString("points"));
            assertEquals(0.0, StubServer.store().first("depositBalances", d -> d.getIntValue("memberId") == 1).getDoubleValue("balance"), 0.001);
            assertEquals(216.0, order.getDoubleValue("balancePayment"), 0.001);
        }
        // still unpaid: the detail shows what is left, and paying again goes straight to the cashier
        assertTrue(texts(detail), texts(detail).contains("尾款支付金额： | ¥143.20"));
        tapUp(text(detail.getWindow().getDecorView(), "立即支付"));
        // A second 立即支付 opens the cashier again for the same 143.20, without the deduction sheet
        // or the SMS step.
        assertTrue(cashier().contains("amount=143.20"));
    }

    @Test
    public void specialGoodsBalanceAfterTheGameWithNothingToTakeOff() {
        // Before logging in, goods 204 is made special and every deduction source is emptied:
        // points 0, deposit balance 0, and coupon 2011 already USED.
        synchronized (StubServer.store()) {
            StubServer.store().byId("goods", 204).put("specialProduct", true);
            StubServer.store().byId("members", 1).put("points", "0");
            StubServer.store().first("depositBalances", d -> d.getIntValue("memberId") == 1).put("balance", 0);
            StubServer.store().byId("memberCoupons", 2011).put("status", "USED");
        }
        logIn();
        balanceOrder();
        B2BMainActivity home = start(B2BMainActivity.class);
        tapRow(text(openOrders(home), "东北大米 食堂专供"));
        B2BOrderDetailActivity detail = next();
        // special goods: the member plays the game first
        tapUp(text(detail.getWindow().getDecorView(), "立即支付"));
        // For special goods, the first 立即支付 opens the smash-egg game host instead of the pay
        // sheet.
        B2BActivity game = next();
        assertEquals(StubServer.url() + "/h5.mainsite.example/pages/views/home/smashEggGame?id=7&isAppBack=1",
                shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) find(game, R.id.x5_webview)).getView()).getLastLoadedUrl());
        ((B2BActivity.WebAppInterface) shadowOf((android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) find(game, R.id.x5_webview)).getView())
                .getJavascriptInterface("androidClient")).finishEggGame();
        // After finishEggGame is called on the bridge, the host is finished directly so the second
        // tap acts on the detail screen.
        game.finish();
        // then, no coupon, coins or deposit to take off: straight to the cashier for the whole balance
        tapUp(text(detail.getWindow().getDecorView(), "立即支付"));
        // With nothing to deduct, the cashier gets the whole 216.00.
        assertTrue(cashier().contains("amount=216.00"));
    }

    /**
     * The goods id is the SKU id divided by ten in integer arithmetic, for example 2011 / 10 =
     * 201. The SKU is then found by id in that goods' sku array. A SKU id with no match fails the
     * test with an AssertionError.
     */
    static int stock(int skuId) {
        synchronized (StubServer.store()) {
            for (Object s : StubServer.store().byId("goods", skuId / 10).getJSONArray("sku")) {
                if (((JSONObject) s).getIntValue("id") == skuId) return ((JSONObject) s).getIntValue("stock");
            }
        }
        throw new AssertionError();
    }
}
