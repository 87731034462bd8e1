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
        Store store = StubServer.store();
        String token;
        synchronized (store) {
            token = store.newToken(store.memberByPhone("13800138000"));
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

    /** Taps the confirm button of the tip dialog shown last. */
    protected static void confirmDialog() {
        Dialog d = latestDialog();
        assertNotNull("no dialog", d);
        tap(d.findViewById(R.id.tv_confirm));
    }

    /** The server's row of this table and id. */
    protected static JSONObject row(String table, int id) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.byId(table, id);
        }
    }
}
