package com.valrabex.qinlin.user.manager;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import me.winds.widget.cluster.tabbar.TabBar;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The seeded member as a shopkeeper who signed the SVIP agreement, logged in. */
public abstract class ManagerTestBase extends AppTestBase {

    /** Lets the screen's clock run on (animations, delayed starts such as a pull-to-refresh started by code), then settles. */
    protected static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        settle();
    }

    /** Logs in as the shopkeeper, starts the app's main screen and taps its SVIP tab (the shopkeeper's centre). */
    protected MainActivity svipTab() {
        logInShopkeeper();
        MainActivity main = mainTab(2);
        assertEquals(2, ((TabBar) find(main, R.id.mTabBar)).getCurrentItemPosition());
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return main;
    }

    /** The texts of the dialog shown last. */
    protected static String dialogTexts() {
        android.app.Dialog d = latestDialog();
        if (d == null || !d.isShowing()) fail("no dialog is showing");
        return texts(d.getWindow().getDecorView());
    }

    /** Taps a view of the dialog shown last. */
    protected static void tapDialog(int id) {
        android.app.Dialog d = latestDialog();
        if (d == null || !d.isShowing()) fail("no dialog is showing");
        tap(d.findViewById(id));
    }

    /** Hands the caller the answer of the screen it started for a result (the last one of that class), as the system does when that screen closes. */
    protected static void answer(Activity caller, String screen, int resultCode, Intent data) {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked;
        do {
            asked = shadowOf(caller).getNextStartedActivityForResult();
            if (asked == null) fail("no " + screen + " was started for a result");
        } while (!asked.intent.getComponent().getClassName().endsWith("." + screen));
        shadowOf(caller).receiveResult(asked.intent, resultCode, data);
        settle();
    }

    /** Hands the caller what the finished screen set as its result. */
    protected static void returnTo(Activity caller, Activity finished) {
        answer(caller, finished.getClass().getSimpleName(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The seeded member (id 1). */
    protected static JSONObject member() {
        Store store = StubServer.store();
        synchronized (store) {
            return store.byId("members", 1);
        }
    }

    /** Changes the seeded member's row (e.g. a setting of their account), under the store's lock. */
    protected static void change(String table, java.util.function.Consumer<JSONObject> edit) {
        Store store = StubServer.store();
        synchronized (store) {
            edit.accept(store.first(table, r -> r.getIntValue("memberId") == 1 || ("members".equals(table) && r.getIntValue("id") == 1)));
        }
    }

    /** Makes the seeded member a real-named shopkeeper (who signed the SVIP agreement unless told otherwise), and logs in as them. */
    protected void logInShopkeeper() {
        change("members", m -> {
            m.put("isShop", 1);
            if (!m.containsKey("isSign")) m.put("isSign", 1);
            m.put("authStatus", 1);
            m.put("identityName", "张晓明");
            m.put("identityNumber", "320501199005201234");
        });
        logInMember();
    }
}
