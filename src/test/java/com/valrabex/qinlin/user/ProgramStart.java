package com.valrabex.qinlin.user;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.api.RefreshComponent;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.dialog.LoginPrivacyDialog;
import com.valrabex.qinlin.user.widget.TitleView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import me.winds.widget.cluster.tabbar.TabBar;
import stubserver.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The program's start, as the README's start command runs it (not a test: its name does not end in
 * "Test", so {@code mvn test} leaves it out). The server stand-in runs on a free port and the app
 * is pointed at it; the launcher named by the manifest starts, the user agrees to the privacy
 * terms, passes the first-run guide, lands on the main screen and opens each of its five tabs
 * (the cart asks for log-in: by SMS code); then the app is started a second time. Every screen is
 * printed as it shows: its title, texts and lists.
 */
public class ProgramStart extends AppTestBase {

    @Test
    public void start() {
        say("server stand-in: " + StubServer.url() + " (the app's hosts point at it)");

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo launcher = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        say("launcher from the manifest: " + launcher.activityInfo.name);
        Activity splash = start(screenClass(launcher.activityInfo.name), launch.setClassName(launcher.activityInfo.packageName, launcher.activityInfo.name));
        show(splash);
        LoginPrivacyDialog privacy = dialog((androidx.fragment.app.FragmentActivity) splash, LoginPrivacyDialog.class);
        show("dialog", privacy.getDialog());
        say("tap 同意");
        tap(privacy.getDialog().findViewById(R.id.tv_confirm));

        MainActivity main = next();
        Activity guide = next();
        ViewPager pages = find(guide, R.id.vp_guide);
        say(guide.getClass().getSimpleName() + ": first-run guide, " + pages.getAdapter().getCount() + " pages");
        for (int i = 1; i < pages.getAdapter().getCount(); i++) {
            pages.setCurrentItem(i);
            idle();
            say("  swipe to page " + (i + 1));
        }
        say("  tap the button of the last page");
        tap(guide, R.id.iv_btn);
        say("  guide finished: " + guide.isFinishing() + ", back to " + shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getShortClassName());

        TabBar bar = find(main, R.id.mTabBar);
        for (int tab = 0; tab < bar.getCount(); tab++) {
            say("tap tab " + tab + " " + texts(bar.getItem(tab)));
            tap(bar.getItem(tab));
            if (bar.getCurrentItemPosition() == tab) {
                showTab(main);
                continue;
            }
            Activity opened = next();
            show(opened);
            if (opened instanceof com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity) {
                Activity login = next();
                show(login);
                logInBySms(login);
                say("tap tab " + tab + " " + texts(bar.getItem(tab)) + " again");
                tap(bar.getItem(tab));
                showTab(main);
            }
        }

        say("second start of the app");
        Activity again = start(screenClass(launcher.activityInfo.name), new Intent(launch));
        say(again.getClass().getSimpleName() + ": privacy asked again: " + (dialog((androidx.fragment.app.FragmentActivity) again, LoginPrivacyDialog.class) != null)
                + ", finished: " + again.isFinishing());
        MainActivity second = next();
        say("main screen opened again; guide asked again: " + (nextScreenName() != null));
        showTab(second);
    }

    private void logInBySms(Activity login) {
        String phone = MEMBER_PHONE;
        say("  type phone " + phone + ", tap 获取验证码");
        type(login, R.id.etAccount, phone);
        tap(login, R.id.tvGetCode);
        String code = StubServer.lastSmsCode(phone);
        say("  SMS code sent: " + code + "; type it, tick the agreement, tap 登录");
        type(login, R.id.etCode, code);
        tap(login, R.id.ivCheck);
        tap(login, R.id.btnLogin);
        say("  logged in: " + WrapperApplication.isLogin() + " as " + WrapperApplication.getMember().userBasicInfoResponseDTO.nickName
                + "; log-in screen closed: " + login.isFinishing());
    }

    @SuppressWarnings("unchecked")
    private static Class<Activity> screenClass(String name) {
        try {
            return (Class<Activity>) Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    // ------------------------------------------------------------------ printing what shows

    private static void say(String line) {
        System.out.println("> " + line);
    }

    private static void showTab(MainActivity main) {
        Fragment tab = shownTab(main);
        say("MainActivity, tab " + ((ViewPager) find(main, R.id.mViewPager)).getCurrentItem() + ": " + tab.getClass().getSimpleName());
        describe(tab.getView());
    }

    private static void show(Activity screen) {
        say(screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed itself)" : ""));
        describe(screen.getWindow().getDecorView());
    }

    private static void show(String what, Dialog dialog) {
        say(what + ":");
        describe(dialog.getWindow().getDecorView());
    }

    /** Title, texts (lists apart), and each list with its rows. */
    private static void describe(View root) {
        TitleView title = findFirst(root, TitleView.class);
        if (title != null && title.title_tv_center != null && title.title_tv_center.getText().length() > 0) {
            say("  title: " + title.title_tv_center.getText());
        }
        StringBuilder texts = new StringBuilder();
        java.util.List<RecyclerView> lists = new java.util.ArrayList<>();
        collect(root, texts, lists);
        if (texts.length() > 0) say("  texts: " + texts);
        for (RecyclerView list : lists) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (count == 0) continue;
            say("  list (" + count + " rows, " + list.getChildCount() + " on screen):");
            for (int i = 0; i < list.getChildCount(); i++) {
                String row = AppTestBase.texts(list.getChildAt(i));
                say("    - " + (row.isEmpty() ? "(picture)" : row));
            }
        }
    }

    private static void collect(View v, StringBuilder sb, java.util.List<RecyclerView> lists) {
        // the title is printed apart; pull-to-refresh headers and footers show only while pulled
        if (v.getVisibility() != View.VISIBLE || v instanceof TitleView || v instanceof RefreshComponent) return;
        if (v instanceof RecyclerView) {
            lists.add((RecyclerView) v);
            return;
        }
        if (v instanceof TextView) {
            CharSequence t = ((TextView) v).getText();
            if (t == null || t.length() == 0) t = ((TextView) v).getHint();
            if (t != null && t.length() > 0) sb.append(sb.length() > 0 ? " | " : "").append(t);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), sb, lists);
        }
    }

    private static <V extends View> V findFirst(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                V found = findFirst(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
