/*
 * Takes a wholesale cart line to the confirm screen and checks the totals, the deposit deduction,
 * the SMS code step, and what the stub server's store holds afterwards. confirmFromCart opens the
 * cart tab and taps settlement. The store is read back under its monitor. b2bOrder returns the
 * first order whose businessCode is B2B, so each test expects at most one wholesale order.
 */
package com.valrabex.qinlin.user.b2b;

import android.app.Dialog;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.pay.B2BConfirmOrderActivity;

import org.junit.Test;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Confirming a wholesale order, the deposit part checked by SMS. */
public class B2BConfirmOrderTest extends B2BTestBase {

    /**
     * Switches B2BMainActivity to the cart tab, settles, taps settlement and returns the screen
     * that opens. Tests call logIn and cartLine before it, so the cart already holds a line.
     */
    private B2BConfirmOrderActivity confirmFromCart() {
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_CART);
        settle();
        tap(home, R.id.tvFbcSettlement);
        return next();
    }

    @Test
    public void confirmWithDepositAndSmsCheck() {
        logIn();
        cartLine(201, 2011, 2);
        B2BConfirmOrderActivity confirm = confirmFromCart();
        String shown = texts(confirm);
        // 2 × 58.00 + freight 20.00 − the wholesale coupon 10.00 (the retail ones do not apply)
        assertTrue(shown, shown.contains("贵妃芒 批发装") && shown.contains("X2") && shown.contains("-¥10.00") && shown.contains("¥126.00"));
        assertTrue(shown, shown.contains("最高可抵¥50.00"));

        tap(confirm, R.id.tvAbcoSecurityDeposit);
        // With the deposit switched on, its whole 50.00 ceiling is taken: 126.00 − 50.00 = 76.00.
        assertTrue(texts(confirm), texts(confirm).contains("抵扣¥50.00") && texts(confirm).contains("¥76.00"));

        tap(confirm, R.id.tvAbcoPay);
        Dialog sms = dialogWith(R.id.etDsvEnterKey);
        String code = StubServer.lastSmsCode(PHONE);
        assertEquals(4, code.length());
        // a wrong code is refused inside the dialog, nothing is ordered
        String wrong = code.equals("0000") ? "1111" : "0000";
        type(sms, R.id.etDsvEnterKey, wrong);
        assertEquals("验证码错误，请重新输入", text(sms.getWindow().getDecorView(), "验证码错误").getText().toString());
        // No B2B order row exists yet, so the refused code never led to an order being stored.
        assertNull(b2bOrder());

        // the right one orders (its check shows the loading as the first did): the deposit pays 50.00 of it
        ((android.widget.EditText) sms.findViewById(R.id.etDsvEnterKey)).setText(StubServer.lastSmsCode(PHONE));
        // The code is set straight on the EditText, without the settle that type adds. That lets
        // the loading dialog shown during the check be seen before settle runs on the next line.
        assertTrue(latestDialog() instanceof com.valrabex.wrapper.base.view.BaseLoadingDialog && latestDialog().isShowing());
        settle();
        JSONObject order = b2bOrder();
        assertNotNull(order);
        assertEquals("WAIT_PAY", order.getString("status"));
        assertEquals(50.0, order.getDoubleValue("marginDeduction"), 0.001);
        synchronized (StubServer.store()) {
            // The deposit balance ends at 0.00 after a 50.00 deduction, so the member held exactly
            // 50.00. Coupon 2011 is marked USED and no cart line for product 201 remains.
            assertEquals(0.0, StubServer.store().first("depositBalances", d -> d.getIntValue("memberId") == 1).getDoubleValue("balance"), 0.001);
            assertEquals("USED", StubServer.store().byId("memberCoupons", 2011).getString("status"));
            assertNull(StubServer.store().first("carts", c -> c.getIntValue("productId") == 201));
        }
    }

    /**
     * Counterpart of type for a Dialog: writes text into the dialog's EditText, then settles so
     * the handling of the change runs before the caller asserts. B2BOrdersTest also uses it for
     * the SMS dialog.
     */
    static void type(Dialog dialog, int id, String text) {
        ((android.widget.EditText) dialog.findViewById(id)).setText(text);
        settle();
    }

    /**
     * Reads, under the store's monitor, the first stored order whose businessCode is B2B.
     * confirmWithDepositAndSmsCheck expects null here before the right code is entered.
     */
    static JSONObject b2bOrder() {
        synchronized (StubServer.store()) {
            return StubServer.store().first("orders", o -> "B2B".equals(o.getString("businessCode")));
        }
    }

    @Test
    public void aRemarkWithQuotesReachesTheOrderAsTyped() {
        logIn();
        cartLine(201, 2011, 2);
        B2BConfirmOrderActivity confirm = confirmFromCart();
        type(confirm, R.id.et_abc_remark, "放在\"门卫室\"");
        tap(confirm, R.id.tvAbcoPay);

        // The remark is typed with literal double quotes, and the stored order must hold it
        // unchanged, quotes included.
        assertEquals("放在\"门卫室\"", b2bOrder().getString("remark"));
    }
}
