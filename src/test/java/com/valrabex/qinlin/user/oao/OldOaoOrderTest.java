/*
 * Covers the history-order screens of the former nearby-shop system: the list reached from the 我的
 * tab, an order's detail and its cancel, a cancel the server refuses, an unpaid row's countdown
 * surviving recycling, and the list screen recreated. Each test logs in through SignedIn, and most
 * move order 3's createdAt to now before opening anything. legacy reads rows from the store's
 * oaoLegacyOrders table under its lock.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.oao.ui.order.OldOaoOrderActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The orders of the former nearby-shop system, from 我的 → history orders. */
public class OldOaoOrderTest extends OaoTestBase {

    /**
     * Tests change a row's createdAt through this and read its state back after a cancel.
     */
    private static JSONObject legacy(int id) {
        synchronized (StubServer.store()) {
            return StubServer.store().byId("oaoLegacyOrders", id);
        }
    }

    @Test
    public void formerOrdersAreListedAndAnUnpaidOneCancelled() {
        SignedIn.logIn();
        synchronized (StubServer.store()) {
            legacy(3).put("createdAt", Store.now()); // placed a moment ago, so still payable
        }
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        MainActivity main = start(MainActivity.class);
        // Index 4 is the fifth tab bar item, which these tests use as the 我的 page that holds the
        // history-order entry.
        tap(((TabBar) find(main, R.id.mTabBar)).getItem(4));
        tap(main, R.id.llFmnOrderHistorySee);
        // The history entry asks in a dialog which system's orders to show; tv_doh_oao picks the
        // former nearby-shop one.
        tap(latestDialog().findViewById(R.id.tv_doh_oao));
        Activity orders = next();
        // The list binds its rows on the next frames, so the text is read only after redraw.
        Views.redraw();
        View all = orders.getWindow().getDecorView();
        String shown = texts(all);
        // Totals of the three seeded legacy orders. The ¥9.90 one is order 3, O2O202001070003,
        // which the later steps cancel.
        assertTrue(shown, shown.contains("总计：¥25.60") && shown.contains("总计：¥36.50") && shown.contains("总计：¥9.90"));
        assertFalse(shown, shown.contains("去支付"));

        tap(Views.row(all, "总计：¥9.90"));
        Activity detail = next();
        assertTrue(texts(detail).contains("西瓜果切") && !texts(detail).contains("去支付"));
        tap(detail, R.id.tv_od_cancel_function);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确定"));
        // After the confirm, order 3 is stored with state 25.
        assertEquals(25, legacy(3).getIntValue("state"));

        // A second cancel on the same screen is refused by the server and shown as a toast,
        // because the order's state no longer allows it.
        tap(detail, R.id.tv_od_cancel_function);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("订单状态已变更，无法取消", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCancelTheServerRefusesLeavesNoLoaderOverTheDetail() {
        SignedIn.logIn();
        synchronized (StubServer.store()) {
            legacy(3).put("createdAt", Store.now());
        }
        // Opened directly by orderNo while order 3 is still payable, so the detail loads with its
        // cancel button.
        Activity detail = start(OldOrderDetailActivity.class, new android.content.Intent(RuntimeEnvironment.getApplication(), OldOrderDetailActivity.class).putExtra("orderNo", "O2O202001070003"));
        synchronized (StubServer.store()) {
            legacy(3).put("createdAt", "2020-01-07 09:00:00"); // the time to pay has run out meanwhile
        }
        tap(detail, R.id.tv_od_cancel_function);
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确定"));
        assertEquals("订单状态已变更，无法取消", ShadowToast.getTextOfLatestToast());
        // The loader dialog shown during the cancel request must close on the refusal, leaving no
        // dialog over the detail.
        assertFalse("the loader is gone", latestDialog().isShowing());
    }

    @Test
    @Config(qualifiers = "h480dp") // a phone's screen, where the list scrolls
    public void anUnpaidRowScrolledOffAndBackKeepsCountingDown() {
        SignedIn.logIn();
        synchronized (StubServer.store()) {
            legacy(3).put("createdAt", Store.now());
        }
        View all = start(OldOaoOrderActivity.class).getWindow().getDecorView();
        Views.redraw();
        // The row is found by its total, and its parent is the RecyclerView, as Views.row ensures.
        View row = Views.row(all, "总计：¥9.90");
        RecyclerView list = (RecyclerView) row.getParent();
        // Scrolling one pixel past the row's height takes it fully off screen so it detaches;
        // scrolling back the same distance brings the same view back.
        list.scrollBy(0, row.getHeight() + 1);
        assertFalse("the row left the screen", row.isAttachedToWindow());
        list.scrollBy(0, -(row.getHeight() + 1));
        assertTrue("the row is back from the cache", row.isAttachedToWindow());
        // Sixteen minutes on the shadowed clock are taken to be past the time to pay from a
        // createdAt of now. A countdown still running in the reattached row therefore turns it to
        // cancelled.
        pass(Duration.ofMinutes(16));
        assertTrue(texts(row), texts(row).contains("已取消"));
    }

    @Test
    public void theFormerOrdersScreenTurnedHoldsOneOrderList() {
        SignedIn.logIn();
        org.robolectric.android.controller.ActivityController<com.valrabex.qinlin.user.oao.ui.order.OldOaoOrderActivity> screen =
                org.robolectric.Robolectric.buildActivity(com.valrabex.qinlin.user.oao.ui.order.OldOaoOrderActivity.class).setup();
        // settle lets the first setup finish its work before recreate, and runs again after it, so
        // fragments are counted only once the new screen is set up.
        settle();
        screen.recreate();
        settle();
        // Recreation restores the saved fragment. If the screen also added a new list, two would
        // be counted here.
        assertEquals(1, screen.get().getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof OldOaoOrderFragment).count());
    }
}
