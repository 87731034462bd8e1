package com.valrabex.qinlin.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.me.ui.account.LoginActivity;
import com.valrabex.qinlin.user.utils.PreferenceUtils;

import com.valrabex.wrapper.core.network.ServerSetting;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the shop's server stand-in on a free port with fresh data for each test,
 * the app pointed at it through its setting, and the few moves a user makes (start a screen, tap,
 * type, wait for the answer, follow the screen that opens).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    private final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void freshServer() {
        if (StubServer.isRunning()) {
            StubServer.reset();
        } else {
            StubServer.setQuiet(!Boolean.getBoolean("stubserver.log"));
            StubServer.start(0);
        }
        System.setProperty(ServerSetting.PROPERTY, StubServer.url());
        ServerSetting.apply();
        WrapperApplication.logout();
        // FileProvider keeps each authority's roots in a static cache: this test's files lie in new folders
        try {
            java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // a fresh process has seen no tap yet: UIUtils.isFastDoubleClick() keeps the last one's
        // time (of the test clock, which starts again in each test) in a static field
        try {
            java.lang.reflect.Field last = com.valrabex.wrapper.utils.UIUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0L);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Lets this much time go by on the screen (delayed work, animations run), e.g. before a tap the app takes for a double tap. */
    protected static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    @After
    public void closeScreens() {
        for (int i = started.size() - 1; i >= 0; i--) {
            try {
                started.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // a screen that finished itself is already gone
            }
        }
        started.clear();
    }

    /** Starts a screen the way the system does and waits until its first requests are answered. */
    protected <A extends Activity> A start(Class<A> screen) {
        return start(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    protected <A extends Activity> A start(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent);
        started.add(controller);
        controller.create();
        belongsToDisplay(controller.get());
        controller.start().postCreate(null).resume().visible();
        settle();
        return controller.get();
    }

    /**
     * On a device an activity's context belongs to its display (Context.getDisplay() answers, as
     * BaseAlertTipsDialog asks it); Robolectric's activity context does not say so, and would throw.
     */
    private static void belongsToDisplay(Activity screen) {
        try {
            Class<?> impl = Class.forName("android.app.ContextImpl");
            android.content.Context base = screen.getBaseContext();
            if (!impl.isInstance(base)) return;
            java.lang.reflect.Field type = impl.getDeclaredField("mContextType");
            java.lang.reflect.Field activity = impl.getDeclaredField("CONTEXT_TYPE_ACTIVITY");
            type.setAccessible(true);
            activity.setAccessible(true);
            type.setInt(base, activity.getInt(null));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The seeded member: phone and log-in password (stubs/resources/stubserver/seed.json). */
    protected static final String MEMBER_PHONE = "13800138000";
    protected static final String MEMBER_PASSWORD = "abc12345";

    /**
     * Logs the seeded member in through the app's own log-in screen (password log-in: the server
     * checks it, the app keeps the token and the member it answers) and closes that screen.
     */
    protected void logInMember() {
        LoginActivity login = start(LoginActivity.class, LoginActivity.getIntent(RuntimeEnvironment.getApplication(), false));
        type(login, R.id.etAccount, MEMBER_PHONE);
        type(login, R.id.etCipher, MEMBER_PASSWORD);
        ((CheckBox) find(login, R.id.ivCheck)).setChecked(true);
        find(login, R.id.btnLogin).performClick();
        waitUntil("the member is logged in", () -> WrapperApplication.isLogin() && login.isFinishing());
    }

    /**
     * Opens the app's main screen as a returning user does (privacy agreed and guide seen on an
     * earlier start) and taps its tab at this position: 0 首页, 1 分类, 2 SVIP, 3 购物车, 4 我的. A tab
     * behind log-in or for shopkeepers opens another screen instead (follow it with next()).
     */
    protected MainActivity mainTab(int position) {
        PreferenceUtils.putPreference(RuntimeEnvironment.getApplication(), AppConfig.PREFERENCE_APP_SHOW_GUIDE, false);
        MainActivity main = start(MainActivity.class);
        if (position != 0) {
            TabBar bar = find(main, R.id.mTabBar);
            tap(bar.getItem(position));
        }
        return main;
    }

    /** The fragment of the main screen's tab now shown. */
    protected static Fragment shownTab(MainActivity main) {
        ViewPager pager = find(main, R.id.mViewPager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }

    /** The user is back on this screen (the one opened over it has closed): it pauses and resumes, as under another screen. */
    protected void backTo(Activity screen) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == screen) {
                controller.pause().resume();
                settle();
                return;
            }
        }
        fail(screen.getClass().getSimpleName() + " was not started here");
    }

    /** Hands an intent to a screen already open, as the system does for a single-top screen (onNewIntent). */
    protected void newIntent(Activity screen, Intent intent) {
        for (ActivityController<?> controller : started) {
            if (controller.get() == screen) {
                controller.newIntent(intent);
                settle();
                return;
            }
        }
        fail(screen.getClass().getSimpleName() + " was not started here");
    }

    /** Follows the screen the app asked the system to open last (fails if it opened none). */
    @SuppressWarnings("unchecked")
    protected <A extends Activity> A next() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null) fail("no screen was opened");
        try {
            return start((Class<A>) Class.forName(intent.getComponent().getClassName()), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class of the screen the app asked to open last, without opening it, or null. */
    protected static String nextScreenName() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs what is queued on the main thread. */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's requests reach the server and their answers come back (half a second at least, until no request is in flight). */
    protected static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        long least = System.currentTimeMillis() + 500;
        while ((quiet < 3 || System.currentTimeMillis() < least) && System.currentTimeMillis() < end) {
            idle();
            sleep(20);
            quiet = calls.runningCallsCount() + calls.queuedCallsCount() == 0 ? quiet + 1 : 0;
        }
        idle();
    }

    /** Waits (up to 30 s, for a slow machine) until the condition holds, running the main thread meanwhile. */
    protected static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting until " + what);
            sleep(20);
        }
    }

    /** Waits until a refresh layout takes the pull (its refresh or load-more starts), the screen's time going by meanwhile so that its closing delays and animations end. */
    protected static void waitUntilPulled(String what, BooleanSupplier pull) {
        waitUntil(what, () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return pull.getAsBoolean();
        });
    }

    protected static void tap(View view) {
        if (!view.performClick()) view.callOnClick();
        settle();
    }

    protected static void tap(Activity screen, int id) {
        tap(find(screen, id));
    }

    protected static void type(Activity screen, int id, String text) {
        EditText field = find(screen, id);
        field.setText(text);
        idle();
    }

    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(Activity screen, int id) {
        View v = screen.findViewById(id);
        if (v == null) fail("no view " + screen.getResources().getResourceEntryName(id) + " on " + screen.getClass().getSimpleName());
        return (V) v;
    }

    /** Every text the view tree shows (visible TextViews and hints), joined by " | ". */
    protected static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    protected static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) sb.append(sb.length() > 0 ? " | " : "").append(t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), sb);
        }
    }

    /** The dialog shown last (a Dialog or a DialogFragment's dialog), or null. */
    protected static android.app.Dialog latestDialog() {
        return org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The dialog fragment of this class the screen shows, or null. */
    protected static <D extends DialogFragment> D dialog(FragmentActivity screen, Class<D> type) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
