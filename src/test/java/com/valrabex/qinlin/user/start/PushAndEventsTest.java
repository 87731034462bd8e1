package com.valrabex.qinlin.user.start;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.SplashActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A tapped push notification opens its target; pages and taps are reported. */
public class PushAndEventsTest extends StartTestBase {

    /** A tapped notification (its payload as JPush hands it to the app) opens the goods it names. */
    @Test
    public void tappedNotificationOpensItsGoods() {
        MainActivity main = openFromNotification("PRODUCT", "106");
        assertEquals("PRODUCT", main.getIntent().getStringExtra("clickType"));
        RefactorGoodsDetailActivity goods = next();
        assertEquals(106, goods.getIntent().getIntExtra("id", 0));
    }

    /** A notification whose target needs log-in (the member's coupons) asks for it first. */
    @Test
    public void notificationForTheMemberAsksForLogIn() {
        openFromNotification("COUPON", "1");
        assertEquals(UmengLoginActivity.class.getName(), nextScreenName());
    }

    /** Each screen is reported to the analytics tracker, each tap to the click log; the order's service button to the event log. */
    @Test
    public void pagesTapsAndServiceButtonAreReported() {
        logInMember();
        ShadowLog.clear();
        MainActivity main = mainTab(4);
        tap(shownTab(main).getView().findViewById(R.id.tvFmnMoreOrder));
        RefactorOrderActivity orders = next();
        RecyclerView list = firstList(orders.getWindow().getDecorView());
        tap(list.findViewHolderForAdapterPosition(0).itemView);
        RefactorOrderDetailsActivity detail = next();
        tap(detail.findViewById(R.id.tv_abc_customer_service));

        String logs = logs();
        assertTrue(logs, logs.contains("screen Test-Android/" + MainActivity.class.getName()));
        assertTrue(logs, logs.contains("screen Test-Android/" + RefactorOrderDetailsActivity.class.getName()));
        assertTrue(logs, logs.contains("user 10001"));
        assertTrue(logs, logs.contains("\"event_path\":\"#tv_abc_customer_service#"));
        Store store = StubServer.store();
        synchronized (store) {
            JSONArray events = store.table("events");
            assertEquals(1, events.size());
            JSONObject event = events.getJSONObject(0);
            assertEquals("clickb2cContactCustomeButton", event.getJSONObject("eventInfo").getString("eventId"));
            assertEquals("b2cOrderDetails", event.getJSONObject("pageInfo").getString("page"));
        }
    }

    /**
     * The user taps a notification: JPush opens the launcher with the payload in "JMessageExtra".
     * The launcher hands it to JPushUtil (main screen at the target) and asks for the main screen,
     * which the system then only brings forward; the main screen with the target is returned.
     */
    private MainActivity openFromNotification(String type, String params) {
        com.valrabex.qinlin.user.utils.PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), "PREFERENCE_PRIVACY_AGREED", true);
        com.valrabex.qinlin.user.utils.PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(),
                com.valrabex.qinlin.user.AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        JSONObject extras = new JSONObject(true);
        extras.put("target_type", type);
        extras.put("extras_params", params);
        JSONObject payload = new JSONObject(true);
        payload.put("msg_id", "58546795");
        payload.put("rom_type", 0);
        payload.put("n_title", "示例优选");
        payload.put("n_content", "您关注的商品有新动态");
        payload.put("n_extras", extras);
        SplashActivity splash = start(SplashActivity.class, new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .putExtra("JMessageExtra", payload.toJSONString()));
        assertTrue(splash.isFinishing());
        Intent plain = dropNext();
        assertEquals(null, plain.getStringExtra("clickType"));
        return next();
    }

    private static String logs() {
        StringBuilder sb = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) sb.append(item.tag).append(": ").append(item.msg).append('\n');
        return sb.toString();
    }

    private static RecyclerView firstList(android.view.View v) {
        if (v instanceof RecyclerView && v.isShown() && ((RecyclerView) v).getAdapter() != null && ((RecyclerView) v).getAdapter().getItemCount() > 0) {
            return (RecyclerView) v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView r = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }
}
