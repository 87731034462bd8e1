package com.valrabex.qinlin.user.home;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.B2CMainActivity;
import com.valrabex.qinlin.user.module.b2c.view.order.RefactorOrderFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import me.winds.widget.cluster.tabbar.TabBar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The retail store shell opened from a notification: its tabs from the server, the gated cart and orders, order search. */
public class StoreShellTest extends HomeTestBase {

    @Test
    public void shellTabsAndOrders() {
        allowLocation();
        startMain(MainActivity.getIntent(RuntimeEnvironment.getApplication(), "B2C_INDEX_PAGE", "1"));
        B2CMainActivity shell = next();
        // the tab names the server sets (home, category, the business-line button, cart, orders)
        TabBar bar = find(shell, R.id.mTabBar);
        assertEquals(5, bar.getCount());
        String tabs = texts(bar);
        assertTrue(tabs, tabs.contains("首页") && tabs.contains("分类") && tabs.contains("购物车") && tabs.contains("我的订单"));
        assertTrue(texts(shell), texts(shell).contains("海南贵妃芒"));

        // logged out the orders ask to log in; logged in they list the member's orders
        tapTab(shell, 4);
        assertTrue(nextScreenName(), nextScreenName().endsWith("UmengLoginActivity"));
        next();
        Session.logIn();
        pass(600);
        tapTab(shell, 4);
        pass(500);
        RefactorOrderFragment orders = fragment(shell, RefactorOrderFragment.class);
        String shown = texts(orders.getView());
        assertTrue(shown, shown.contains("烟台红富士苹果"));
        tap(orders.getView().findViewById(R.id.iv_search));
        assertTrue(nextScreenName(), nextScreenName().endsWith("OrderSearchActivity"));
        next();
    }
}
