/*
 * Covers the co-branded card, from the application through the states that follow it. The card
 * helper seeds one card row for member 1 in a chosen status. openCard marks the member as
 * real-named, logs in, taps the 我的 entry, accepts the dialog and returns the next screen; which
 * screen that is depends on the seeded status. The tests check the form's validation order, the
 * fee hand-off to the web cashier, mailing the authorisation and receiving the card, withdrawing
 * an unpaid application, and that backing out of the cashier opens the status screen once.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.ApplyCoBrandedCardActivity;
import com.valrabex.qinlin.user.module.me.ui.branded_card.CoBrandedCardStatusActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Applying for the co-branded card and paying its fee; following it (mail the authorisation, receive, withdraw). */
public class CoBrandedCardTest extends MeTestBase {

    /**
     * The seeded row uses address id 1 and a long-term validity; the status argument alone decides
     * the screen that openCard reaches.
     */
    private static JSONObject card(String status) {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject c = new JSONObject();
            c.put("memberId", 1);
            c.put("status", status);
            c.put("address_id", "1");
            c.put("auth_start_time", "2020-01-01");
            c.put("auth_end_time", "长期");
            c.put("total_price", 50.0);
            c.put("order_no", "CB202406000001");
            return store.insert("coBrandedCards", c);
        }
    }

    /** From the 我的 tab, accepting the bank's call-back, to the screen the card's state leads to. */
    private <A extends Activity> A openCard() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnCoBrandedCard);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        // The generic return is cast where the caller assigns it. If the app opens a different
        // screen, the test fails at that assignment with a ClassCastException.
        return next();
    }

    /**
     * This is a depth-first search in child order for the first EditText, or null. It is used
     * because the express-number field is reached only by its type.
     */
    private static EditText firstEdit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText e = firstEdit(((ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    @Test
    public void applyAndPayTheFee() {
        ApplyCoBrandedCardActivity apply = openCard();
        tap(apply, R.id.tvAacbcSubmit);
        // The form checks the ID validity first and the address second, so each missing part is
        // reported in that order.
        assertEquals("请填写身份证有效期", toast());

        tap(apply, R.id.tvAacbcStartTime);
        // The date picker's confirm control is found by its "submit" tag, not by an id.
        tap(latestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        tap(apply, R.id.tvAacbcEndTime);
        // Option 1 of the end-time list is the long-term choice, as the next assertion confirms.
        chooseOption(latestDialog().findViewById(R.id.mRecyclerView), 1);
        assertEquals("长期", ((TextView) find(apply, R.id.tvAacbcEndTime)).getText().toString());
        tap(apply, R.id.tvAacbcSubmit);
        assertEquals("请选择收货地址", toast());

        tap(apply, R.id.clAacbcReceiveAddress);
        AddressActivity addresses = nextRefreshed();
        // This picks the first address, and returnResult hands it back to the form.
        tapRow(find(addresses, R.id.mRecyclerView), 0, 0);
        returnResult(apply, addresses);
        tap(apply, R.id.tvAacbcSubmit);
        // A valid submission hands the fee payment to X5WebViewActivity and finishes the form. It
        // leaves the stored card in APPLY with the chosen values.
        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
        assertTrue(apply.isFinishing());
        JSONObject c = rows("coBrandedCards").get(0);
        assertEquals("APPLY", c.getString("status"));
        assertEquals("长期", c.getString("auth_end_time"));
        assertEquals("1", c.getString("address_id"));
    }

    @Test
    public void mailTheAuthorisationThenReceiveTheCard() {
        card("POST");
        CoBrandedCardStatusActivity status = openCard();
        assertEquals("待邮寄", ((TextView) find(status, R.id.tvAcbcsStatus)).getText().toString());
        tap(status, R.id.tvPost);
        // The express company is required before posting.
        assertEquals("请选择物流公司", toast());
        tap(status, R.id.tvAacbcExpressName);
        tapDialogRow(latestDialog().findViewById(R.id.mRecyclerView), 0);
        // The express number field is the first EditText in the window.
        firstEdit(status.getWindow().getDecorView()).setText("SF1234567890");
        tap(status, R.id.tvPost);
        assertEquals("待办卡", ((TextView) find(status, R.id.tvAcbcsStatus)).getText().toString());
        JSONObject c = rows("coBrandedCards").get(0);
        assertEquals("顺丰速运", c.getString("express_name"));
        assertEquals("SF1234567890", c.getString("express_no"));

        // The status is moved to SEND and the screens are closed, so the freshly started status
        // screen reads the new state.
        c.put("status", "SEND");
        closeScreens();
        status = start(CoBrandedCardStatusActivity.class);
        assertEquals("待收卡", ((TextView) find(status, R.id.tvAcbcsStatus)).getText().toString());
        tap(status, R.id.tvAcbcsRecipient);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals("办卡成功", ((TextView) find(status, R.id.tvAcbcsStatus)).getText().toString());
    }

    @Test
    public void withdrawAnUnpaidApplication() {
        card("APPLY");
        CoBrandedCardStatusActivity status = openCard();
        assertEquals("待支付", ((TextView) find(status, R.id.tvAcbcsStatus)).getText().toString());
        tap(status, R.id.tvAcbcsCancel);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals("CANCEL", rows("coBrandedCards").get(0).getString("status"));
        // After a withdrawal, the app leads back to the application form.
        assertEquals(ApplyCoBrandedCardActivity.class.getName(), nextScreenName());
    }

    @Test
    public void backFromTheFeesCashierOpensTheStatusOnce() {
        card("APPLY");
        CoBrandedCardStatusActivity status = openCard();
        tap(status, R.id.tvAcbcsPay);
        X5WebViewActivity cashier = next();
        // A full back press is a down event followed by an up event.
        cashier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        cashier.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Backing out of the cashier must open the status screen exactly once; the following null
        // shows no second screen was started.
        assertEquals(CoBrandedCardStatusActivity.class.getName(), next().getClass().getName());
        assertEquals(null, nextScreenName());
    }
}
