package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;
import java.util.function.Consumer;

import stubserver.Hosts;
import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** The member's own area: the seeded member, the 我的 tab and the moves its screens need (on a tall screen, so lists show several rows). */
@Config(qualifiers = "w360dp-h1600dp")
public abstract class MeTestBase extends AppTestBase {

    static final String PHONE = "13800138000";


    /** Changes the seeded member's row on the server. */
    protected static void member(Consumer<JSONObject> change) {
        Store store = StubServer.store();
        synchronized (store) {
            change.accept(store.memberByPhone(PHONE));
        }
    }

    /** The seeded member has passed the real-name check on the server. */
    protected static void realNamed() {
        member(m -> {
            m.put("authStatus", 1);
            m.put("name", "张晓明");
            m.put("identityName", "张晓明");
            m.put("identityNumber", "320508199005201234");
        });
    }

    protected static List<JSONObject> rows(String table) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.where(table, r -> true);
        }
    }

    /** Another member on the server (a friend of the seeded one), with this phone. */
    protected static JSONObject otherMember(String phone) {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject m = JSON.parseObject("{name:'',nickName:'小红',avatar:'avatar/default.png',sex:'0',birthday:'',isShop:0,changeVip:0,parentId:'',"
                    + "points:'0',serviceValue:'0.00',amount:'0.00',authStatus:0,createTime:'2024-05-01 10:00:00'}");
            m.put("phone", phone);
            store.insert("members", m);
            m.put("code", String.valueOf(10000 + m.getIntValue("id")));
            m.put("customerId", String.valueOf(2000 + m.getIntValue("id")));
            return m;
        }
    }

    /** Logs the seeded member in through the app's log-in screen. */
    protected void logIn() {
        logInMember();
    }

    /** Logs another member in: a token from the server and the member info it answers for it. */
    protected static void logIn(String phone) {
        WrapperApplication.logout();
        Store store = StubServer.store();
        String token;
        synchronized (store) {
            token = store.newToken(store.memberByPhone(phone));
        }
        try {
            HttpResponse<String> r = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                    URI.create(StubServer.url() + "/" + Hosts.GATEWAY + "/user-center/api/v1/member/queryLoginInfo"))
                    .header("qltoken", token).POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString());
            WrapperApplication.setToken(token);
            WrapperApplication.setMember(JSON.parseObject(r.body()).getObject("data", MemberVo.class));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The 我的 tab of the main screen, as the member sees it. */
    protected Activity openMe() {
        return mainTab(4);
    }

    /** A view of the screen; on the main screen, of the tab it shows (other tabs may use the same ids). */
    @SuppressWarnings("unchecked")
    protected static <V extends View> V find(Activity screen, int id) {
        if (screen instanceof com.valrabex.qinlin.user.module.MainActivity) {
            View tab = shownTab((com.valrabex.qinlin.user.module.MainActivity) screen).getView();
            View v = tab == null ? null : tab.findViewById(id);
            if (v != null) return (V) v;
        }
        return AppTestBase.find(screen, id);
    }

    protected static void tap(Activity screen, int id) {
        tap(find(screen, id));
    }

    /** Hands the result the child screen set back to the screen that started it for a result. */
    protected static void returnResult(Activity parent, Activity child) {
        if (!child.isFinishing()) fail(child.getClass().getSimpleName() + " did not finish");
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        settle();
    }

    /** A tap the way a finger makes it: down and up at the middle of the view, through the window. */
    protected static void touch(View view) {
        // a frame passes first, so the views are laid out as the finger finds them
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    /** Taps row `position` of a list (or the child view `childId` in it). */
    protected static void tapRow(RecyclerView list, int position, int childId) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) fail("row " + position + " is not shown");
        touch(childId == 0 ? holder.itemView : holder.itemView.findViewById(childId));
    }

    /**
     * Taps row `position` of a list in a bottom dialog. Such a dialog places itself at the display's
     * height; the test window then gives its content no width, so the list is laid out at the
     * window's width first and the finger lands on the list itself.
     */
    protected static void tapDialogRow(RecyclerView list, int position) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        if (list.getWidth() == 0) {
            int width = list.getRootView().getWidth();
            list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, width, list.getMeasuredHeight());
        }
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0);
        list.dispatchTouchEvent(down);
        list.dispatchTouchEvent(up);
        down.recycle();
        up.recycle();
        settle();
    }

    /** The texts of every row of a list, as the member sees them scrolling through it (rows joined by " || "). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static String listTexts(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            sb.append(sb.length() > 0 ? " || " : "").append(texts(holder.itemView));
        }
        return sb.toString();
    }

    /** The list of the fragment the pager shows at this position. */
    protected static RecyclerView pagedList(androidx.fragment.app.FragmentActivity screen, int position, int listId) {
        androidx.viewpager.widget.ViewPager pager = screen.findViewById(R.id.mViewPager);
        androidx.fragment.app.Fragment f = (androidx.fragment.app.Fragment) pager.getAdapter().instantiateItem(pager, position);
        return f.getView().findViewById(listId);
    }

    /** Taps option `position` of a list dialog whose rows answer their own clicks. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    protected static void chooseOption(RecyclerView options, int position) {
        RecyclerView.Adapter adapter = options.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(options, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        View clickable = holder.itemView.isClickable() ? holder.itemView : firstClickable(holder.itemView);
        tap(clickable);
    }

    private static View firstClickable(View v) {
        if (v.hasOnClickListeners()) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View c = firstClickable(((android.view.ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    /** Picks the row showing this text in a list view. */
    protected static void pick(AdapterView<?> list, String text) {
        for (int i = 0; i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (row instanceof TextView && text.contentEquals(((TextView) row).getText())) {
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                settle();
                return;
            }
        }
        fail("no row " + text);
    }

    /** Lets this much of the app's clock pass (delayed work and animations such as a list's auto refresh), answers arriving meanwhile. */
    protected static void pass(long ms) {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            sleep(40);
        }
        settle();
    }

    /** Follows the screen opened last and lets its list's auto refresh run. */
    protected <A extends Activity> A nextRefreshed() {
        A screen = next();
        pass(1500);
        return screen;
    }

    /** Lets the clock run this long at once (a countdown, a delayed unlock). */
    protected static void later(long ms) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
        settle();
    }

    /** The member picks one photo in the gallery the screen opened for a result (the picker is outside the app). */
    protected static void pickPhoto(Activity screen, String name) {
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        if (picker == null) fail("no picker was opened");
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            java.io.File file = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), java.util.Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setCompressPath(file.getPath());
            media.setCompressed(true);
            media.setMimeType("image/png");
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK,
                    com.luck.picture.lib.PictureSelector.putIntentResult(new java.util.ArrayList<>(java.util.Collections.singletonList(media))));
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        settle();
        sleep(600); // choosing takes a moment; the picker ignores a second opening within 600 ms
    }

    /** The member allows the app this permission when asked. */
    protected static void allow(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The first list (e.g. a picker's) under this view, or null. */
    protected static android.widget.ListView firstList(android.view.View v) {
        if (v instanceof android.widget.ListView) return (android.widget.ListView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.widget.ListView l = firstList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
