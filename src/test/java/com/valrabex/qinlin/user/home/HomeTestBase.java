package com.valrabex.qinlin.user.home;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.module.b2c.view.B2CChildFragment;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.annotation.Config;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Moves on the shop's screens: find a fragment, a text, and tap what shows a text. A tall screen, so lists show all their rows. */
@Config(qualifiers = "w360dp-h2400dp")
abstract class HomeTestBase extends AppTestBase {

    /** A fresh process: no tap remembered from an earlier test (the double-tap guard keeps the last tap's time). */
    @org.junit.Before
    public void freshTapGuard() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.valrabex.wrapper.utils.UIUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }

    /** The home page's channel of this position (the icon pages share its fragment manager, in the order their answers came). */
    static B2CChildFragment channel(B2CFragment home, int position) {
        return home.getChildFragmentManager().getFragments().stream().filter(B2CChildFragment.class::isInstance)
                .map(B2CChildFragment.class::cast).collect(java.util.stream.Collectors.toList()).get(position);
    }

    /** The first fragment of this class the screen holds (also inside other fragments), or null. */
    static <F extends Fragment> F fragment(FragmentActivity screen, Class<F> type) {
        return fragment(screen.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F fragment(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                F inner = fragment(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** The visible TextView showing exactly this text under root, or null. */
    static TextView textView(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.equals(String.valueOf(((TextView) root).getText()))) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text, or the nearest ancestor that takes taps (a list row, a button). */
    static void tapText(View root, String text) {
        View v = textView(root, text);
        if (v == null) fail("no text \"" + text + "\" in " + texts(root));
        while (v != null && !v.hasOnClickListeners()) {
            v = v.getParent() instanceof View ? (View) v.getParent() : null;
        }
        if (v == null) fail("nothing takes a tap on \"" + text + "\"");
        tap(v);
    }

    /** Hands the result the finished screen set back to the screen that asked for it. */
    static void returnResult(Activity caller, Activity finished) {
        if (!finished.isFinishing()) fail(finished.getClass().getSimpleName() + " did not finish");
        org.robolectric.shadows.ShadowActivity done = shadowOf(finished);
        shadowOf(caller).receiveResult(finished.getIntent(), done.getResultCode(), done.getResultIntent());
        settle();
    }

    /**
     * The user answers the permission question the screen asked (PermissionsUtil's): the system's
     * request screen is taken off the list of opened screens and the answer goes to the asker.
     */
    static void answerPermission(FragmentActivity screen, boolean grant) {
        android.content.Intent asked = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (asked == null || !"android.content.pm.action.REQUEST_PERMISSIONS".equals(asked.getAction())) {
            fail("no permission was asked, but " + asked);
        }
        String[] permissions = asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        if (grant) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        int[] results = new int[permissions.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // as the system answers: to the screen, which hands it to the fragment that asked
        screen.onRequestPermissionsResult(shadowOf(screen).getLastRequestedPermission().requestCode, permissions, results);
        settle();
    }

    /** The member's cart on the server as "goods id x quantity" lines, in the order added. */
    static java.util.List<String> serverCart() {
        stubserver.Store store = stubserver.StubServer.store();
        java.util.List<String> out = new java.util.ArrayList<>();
        synchronized (store) {
            for (com.alibaba.fastjson.JSONObject line : store.mine("carts", store.memberByPhone(Session.PHONE))) {
                out.add(line.getIntValue("productId") + "x" + line.getIntValue("quantity"));
            }
        }
        return out;
    }

    /** Taps the child view (a list row's button) of the adapter row at this position. */
    static void tapInRow(androidx.recyclerview.widget.RecyclerView list, int position, int childId) {
        androidx.recyclerview.widget.RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        if (row == null) fail("no row " + position + " shown");
        tap(row.itemView.findViewById(childId));
    }

    /** The user allowed the location earlier (the store's shells ask for it when they open). */
    static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Lets this much screen time pass (delayed redraws, animations) and the answers come back. */
    static void pass(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        settle();
    }

    /** Taps the tab at this position of the shell's tab bar. */
    static void tapTab(Activity shell, int position) {
        me.winds.widget.cluster.tabbar.TabBar bar = find(shell, com.valrabex.qinlin.user.R.id.mTabBar);
        tap(bar.getItem(position));
    }

    /** Starts the app's main screen for a returning user (the first-run guide was seen before). */
    protected com.valrabex.qinlin.user.module.MainActivity startMain() {
        return startMain(new android.content.Intent(RuntimeEnvironment.getApplication(), com.valrabex.qinlin.user.module.MainActivity.class));
    }

    /** Starts the main screen with this intent (as a notification or a link opens it). */
    protected com.valrabex.qinlin.user.module.MainActivity startMain(android.content.Intent intent) {
        com.valrabex.qinlin.user.utils.PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), com.valrabex.qinlin.user.AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        return start(com.valrabex.qinlin.user.module.MainActivity.class, intent);
    }

    /** The page at this address (as a web view loads it). */
    static String fetch(String url) {
        try (java.io.InputStream in = new java.net.URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The member ordered this sku earlier and left it unpaid (made on the server as the app orders); its group order number. */
    static String unpaidOrder(int goodsId, int skuId, int num) {
        String data = String.format("{\"orderProducts\":[{\"productList\":[{\"id\":%s,\"num\":%s,\"skuId\":%s}],\"remark\":\"\"}],"
                + "\"shippingAddress\":{\"targetAddressId\":1},\"businessCode\":\"B2C\"}", goodsId, num, skuId);
        try {
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(stubserver.StubServer.url()
                    + "/mallapi.shopsite.example/api/order/customer/order/createOrder").openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("qltoken", com.valrabex.qinlin.user.WrapperApplication.getToken());
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            c.getOutputStream().write(("data=" + java.net.URLEncoder.encode(data, "UTF-8")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
            String body = new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
            return com.alibaba.fastjson.JSON.parseObject(body).getJSONObject("data").getString("groupOrderNo");
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
