package com.valrabex.qinlin.user.b2b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Moves of the wholesale tests: log in as the seed's member, find a shown text and tap its list row. */
public abstract class B2BTestBase extends AppTestBase {

    static final String PHONE = "13800138000";

    /** Lets the screen's timed starts run (a refresh that starts itself after its animation), then its requests come back. */
    protected static void later() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        settle();
    }

    /** Logs in the way the log-in screen ends: the server's token and member kept by the app. */
    protected static void logIn() {
        JSONObject login = call(stubserver.Hosts.GATEWAY + "/auth/pwLogin", "phone=" + PHONE + "&password=abc12345", null);
        String token = login.getString("token");
        WrapperApplication.setToken(token);
        JSONObject member = call(stubserver.Hosts.GATEWAY + "/user-center/api/v1/member/queryLoginInfo", "", token);
        WrapperApplication.setMember(JSON.parseObject(member.toJSONString(), MemberVo.class));
    }

    /** Puts a line in the seed member's cart on the server (as adding it from a goods page does). */
    protected static void cartLine(int productId, int skuId, int quantity) {
        synchronized (StubServer.store()) {
            JSONObject line = new JSONObject(true);
            line.put("memberId", 1);
            line.put("productId", productId);
            line.put("skuId", skuId);
            line.put("cartPrice", "0");
            line.put("quantity", quantity);
            line.put("isChecked", 1);
            StubServer.store().insert("carts", line);
        }
    }

    /** A wholesale order of the seed member on the server (as placing one does), in this status; returns it. */
    protected static JSONObject placeOrder(String orderNo, String status, String payMode, int productId, int skuId, int quantity, String price) {
        synchronized (StubServer.store()) {
            JSONObject o = new JSONObject(true);
            o.put("memberId", 1);
            o.put("orderNo", orderNo);
            o.put("groupOrderNo", orderNo.substring(0, orderNo.length() - 1) + "0");
            o.put("supplierId", 31);
            o.put("businessCode", "B2B");
            o.put("status", status);
            o.put("createdAt", stubserver.Store.now());
            boolean paid = !"WAIT_PAY".equals(status) && !"CANCEL".equals(status);
            o.put("payTime", paid ? stubserver.Store.now() : null);
            o.put("shippingTime", "SEND".equals(status) || "FINISH".equals(status) ? stubserver.Store.now() : null);
            o.put("finishTime", "FINISH".equals(status) ? stubserver.Store.now() : null);
            o.put("payMethod", paid ? "ALIPAY" : "");
            o.put("payMethodName", paid ? "支付宝支付" : "");
            o.put("remark", "");
            o.put("freight", 20);
            o.put("couponPrice", 0);
            o.put("marginDeduction", 0);
            o.put("addressId", 1);
            JSONObject address = new JSONObject(true);
            address.put("name", "张晓明");
            address.put("tel", PHONE);
            address.put("sex", "1");
            address.put("address", "江苏省苏州市姑苏区人民路 100 号 2 幢 301 室");
            o.put("address", address);
            o.put("payMode", payMode);
            o.put("transactionMode", "ORDINARY_PURCHASE");
            o.put("shippingType", "Supplier");
            JSONObject line = new JSONObject(true);
            line.put("id", 900 + StubServer.store().table("orders").size());
            line.put("productId", productId);
            line.put("skuId", skuId);
            line.put("quantity", quantity);
            line.put("price", price);
            com.alibaba.fastjson.JSONArray products = new com.alibaba.fastjson.JSONArray();
            products.add(line);
            o.put("products", products);
            return StubServer.store().insert("orders", o);
        }
    }

    private static JSONObject call(String path, String form, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StubServer.url() + "/" + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("qltoken", token);
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The dialog on screen holding this view (the loading spinner comes and goes in between). */
    protected static android.app.Dialog dialogWith(int id) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
        }
        throw new AssertionError("no dialog on screen with view " + id);
    }

    /** The visible text view showing exactly this text (or containing it), or a failure. */
    protected static TextView text(View root, String text) {
        TextView v = findText(root, text, true);
        if (v == null) v = findText(root, text, false);
        if (v == null) fail("no text \"" + text + "\" in: " + texts(root));
        return v;
    }

    private static TextView findText(View v, String text, boolean exact) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText() != null) {
            String t = ((TextView) v).getText().toString();
            if (exact ? t.equals(text) : t.contains(text)) return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView found = findText(g.getChildAt(i), text, exact);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the nearest view from this one up that reacts to a tap (e.g. a tag around its text). */
    protected static void tapUp(View v) {
        View at = v;
        while (!at.hasOnClickListeners()) {
            if (!(at.getParent() instanceof View)) fail("nothing to tap around " + v);
            at = (View) at.getParent();
        }
        tap(at);
    }

    /** The list row (RecyclerView child) that holds this view. */
    protected static View row(View inRow) {
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) {
            if (!(v.getParent() instanceof View)) fail("not in a list row");
            v = (View) v.getParent();
        }
        return v;
    }

    /** Taps the list row that holds this view (the row's own click, as a finger on it). */
    protected static void tapRow(View inRow) {
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) {
            if (!(v.getParent() instanceof View)) fail("not in a list row");
            v = (View) v.getParent();
        }
        tap(v);
    }
}
