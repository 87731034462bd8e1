package com.valrabex.qinlin.user.order;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;

import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.Hosts;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

/** The order area's tests: the seeded member logged in, list rows, dialogs and the server's orders. */
@Config(qualifiers = "w360dp-h2000dp")
public abstract class OrderTestBase extends AppTestBase {

    /** Logs the seeded member in as the log-in screen leaves the app: a token and the member read with it. */
    protected void logIn() {
        logIn("13800138000");
    }

    /** Logs in the member of this phone (13900139001: the seeded shopkeeper 王店长). */
    protected void logIn(String phone) {
        Store store = StubServer.store();
        String token;
        synchronized (store) {
            token = store.newToken(store.memberByPhone(phone));
        }
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/" + Hosts.GATEWAY
                    + "/user-center/api/v1/member/queryLoginInfo").openConnection();
            c.setRequestProperty("qltoken", token);
            try (InputStream in = c.getInputStream()) {
                JSONObject env = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                WrapperApplication.setToken(token);
                WrapperApplication.setMember(env.getJSONObject("data").toJavaObject(MemberVo.class));
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The app's main screen as a returning member opens it (guide seen), its tab at this position tapped (2 SVIP, 4 我的). */
    protected com.valrabex.qinlin.user.module.MainActivity mainTab(int position) {
        com.valrabex.qinlin.user.utils.PreferenceUtils.putPreference(org.robolectric.RuntimeEnvironment.getApplication(),
                com.valrabex.qinlin.user.AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        com.valrabex.qinlin.user.module.MainActivity main = start(com.valrabex.qinlin.user.module.MainActivity.class);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        me.winds.widget.cluster.tabbar.TabBar bar = find(main, R.id.mTabBar);
        tap(bar.getItem(position));
        return main;
    }

    protected com.valrabex.qinlin.user.module.MainActivity meTab() {
        com.valrabex.qinlin.user.module.MainActivity main = mainTab(4);
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** Taps a badge of the 我的 tab's order row (0 all, 1 待支付, 2 待发货, 3 待收货, 4 待评价) and follows to the orders. */
    protected com.valrabex.qinlin.user.module.order.RefactorOrderActivity myOrders(int tab) {
        com.valrabex.qinlin.user.module.MainActivity main = meTab();
        int[] badges = {R.id.tvFmnMoreOrder, R.id.nivFmnWaitPay, R.id.nivFmnWaitDelivery, R.id.nivFmnWaitReceipt, R.id.nivFmnWaitEvaluate};
        tap(main, badges[tab]);
        return next();
    }

    /** The list of the page a pager of this id shows now. */
    protected static RecyclerView pageList(android.app.Activity screen, int pagerId) {
        return page(shown(screen, pagerId)).getView().findViewById(R.id.mRecyclerView);
    }

    /** The fragment a pager shows now. */
    protected static androidx.fragment.app.Fragment page(androidx.viewpager.widget.ViewPager pager) {
        androidx.viewpager.widget.PagerAdapter adapter = pager.getAdapter();
        return adapter instanceof androidx.fragment.app.FragmentStatePagerAdapter
                ? ((androidx.fragment.app.FragmentStatePagerAdapter) adapter).getItem(pager.getCurrentItem())
                : ((androidx.fragment.app.FragmentPagerAdapter) adapter).getItem(pager.getCurrentItem());
    }

    /** The row shown at this position of the list. */
    protected static View row(RecyclerView list, int position) {
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null) fail("no row " + position + " shown (" + list.getAdapter().getItemCount() + " items)");
        return row;
    }

    /** The shown view of this id (a screen may hold hidden ones of the same id). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V shown(View root, int id) {
        View v = shownOrNull(root, id);
        if (v == null) fail("no shown view " + root.getResources().getResourceEntryName(id));
        return (V) v;
    }

    protected static <V extends View> V shown(android.app.Activity screen, int id) {
        return shown(screen.getWindow().getDecorView(), id);
    }

    /** True when the screen shows a view of this id. */
    protected static boolean shownOrNone(android.app.Activity screen, int id) {
        return shownOrNull(screen.getWindow().getDecorView(), id) != null;
    }

    private static View shownOrNull(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = shownOrNull(g.getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Opens the screen the caller asked a result of, and hands the caller the result if it finishes at once. */
    @SuppressWarnings("unchecked")
    protected <A extends android.app.Activity> A forResult(android.app.Activity caller) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = org.robolectric.Shadows.shadowOf(caller).getNextStartedActivityForResult();
        if (asked == null) fail("no screen was asked for a result");
        A screen;
        try {
            screen = start((Class<A>) Class.forName(asked.intent.getComponent().getClassName()), asked.intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        if (screen.isFinishing()) handBack(caller, screen);
        return screen;
    }

    /** Hands the caller the result a screen it asked has finished with. */
    protected static void handBack(android.app.Activity caller, android.app.Activity screen) {
        org.robolectric.shadows.ShadowActivity shown = org.robolectric.Shadows.shadowOf(screen);
        org.robolectric.Shadows.shadowOf(caller).receiveResult(screen.getIntent(), shown.getResultCode(), shown.getResultIntent());
        settle();
    }

    /** The class of the screen the app asked to open last, which the user leaves unopened (an H5 host, a player). */
    protected static String opened() {
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** The text of the toast shown last, or null. */
    protected static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** The tip dialog (AlertTipsDialog) showing last; a loading dialog may show after it. */
    protected static Dialog tipDialog() {
        java.util.List<Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i) instanceof com.valrabex.qinlin.user.basic.AlertTipsDialog && shown.get(i).isShowing()) return shown.get(i);
        }
        fail("no tip dialog shows");
        return null;
    }

    /** Taps the confirm button of the tip dialog showing last. */
    protected static void confirmDialog() {
        tap(tipDialog().findViewById(R.id.tv_confirm));
    }

    /** Adds an order of the seeded member to the server: goods 101 x quantity from shop 1, made minutesAgo before now. */
    protected static JSONObject addOrder(String status, int minutesAgo, int quantity) {
        return addOrder(status, minutesAgo, 101, 1011, "39.90", quantity);
    }

    /** Adds an order of the seeded member to the server: quantity of this goods and sku from shop 1, made minutesAgo before now. */
    protected static JSONObject addOrder(String status, int minutesAgo, int productId, int skuId, String price, int quantity) {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject o = JSON.parseObject(store.byId("orders", 1).toJSONString());
            String no = String.valueOf(store.next("testOrder", 30000000L));
            o.put("orderNo", no + "1");
            o.put("groupOrderNo", no + "0");
            o.put("status", status);
            o.put("createdAt", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new java.util.Date(System.currentTimeMillis() - minutesAgo * 60_000L)));
            boolean paid = !"WAIT_PAY".equals(status) && !"CANCEL".equals(status);
            o.put("payTime", paid ? o.getString("createdAt") : null);
            o.put("shippingTime", "SEND".equals(status) || "FINISH".equals(status) ? o.getString("createdAt") : null);
            o.put("finishTime", "FINISH".equals(status) ? o.getString("createdAt") : null);
            o.put("products", JSON.parseArray("[{\"id\":" + store.next("orderProduct", 100) + ",\"productId\":" + productId + ",\"skuId\":" + skuId + ",\"quantity\":" + quantity + ",\"price\":\"" + price + "\"}]"));
            return store.insert("orders", o);
        }
    }

    /** The server's rows of this table matching the test. */
    protected static java.util.List<JSONObject> rows(String table, java.util.function.Predicate<JSONObject> test) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.where(table, test);
        }
    }

    /** The server's stock of this sku. */
    protected static int stock(int skuId) {
        for (JSONObject g : rows("goods", g -> true)) {
            for (Object sku : g.getJSONArray("sku")) {
                if (((JSONObject) sku).getIntValue("id") == skuId) return ((JSONObject) sku).getIntValue("stock");
            }
        }
        throw new AssertionError("no sku " + skuId);
    }

    /** The server's row of this table and id. */
    protected static JSONObject row(String table, int id) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.byId(table, id);
        }
    }
}
