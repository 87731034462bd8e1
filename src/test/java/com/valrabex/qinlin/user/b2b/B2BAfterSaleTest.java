/*
 * Robolectric tests of after-sales on wholesale orders. Each test logs in and seeds StubServer's
 * afterSales table with a record tied to an order from placeOrder. It then opens the order tab's
 * after-sale page and drives the screens from its rows. Data goes both ways through the store: the
 * test writes records the app then lists, and after taps it reads the same JSONObject back to see
 * what the app sent. The asserted status changes show the server writes into these objects, so
 * every read or write is synchronized on StubServer.store(). depositRefund and afterSales are the
 * shared setup, and afterSaleList finds the list the paging test loads.
 */
package com.valrabex.qinlin.user.b2b;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.B2BOrderShellFragment;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BMerchantRefundProofActivity;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BRefundCashPledgeActivity;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BUpdateLogisticsActivity;
import com.valrabex.qinlin.user.module.me.adapter.RefactorAfterSaleListAdapter;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The deposit a shop gives back on a wholesale order, to the account the member gives, and the proof of its transfer. */
public class B2BAfterSaleTest extends B2BTestBase {

    @Test
    public void depositRefundToTheGivenAccount() {
        logIn();
        JSONObject refund = depositRefund("WAIT_CONFIRM");
        View orders = afterSales();
        // The row for the seeded record shows its number followed by the label for WAIT_CONFIRM.
        assertTrue(texts(orders), texts(orders).contains("售后编号：SH1635138902001 | 待确认"));
        // tapRow on the row holding 退押金 opens the deposit refund form.
        tapRow(text(orders, "退押金"));
        B2BRefundCashPledgeActivity form = next();
        // paid by transfer: the money goes back to the account given here
        assertTrue(texts(form), texts(form).contains("退押金详情") && texts(form).contains("¥50.00"));
        // llAbrcpBankInfo must be visible for the account fields below to be filled.
        assertEquals(View.VISIBLE, find(form, R.id.llAbrcpBankInfo).getVisibility());
        tap(form, R.id.tvAbrcpSubmit);
        // Submitting with every field empty stops on the client, and the toast names the first
        // missing field, the account holder.
        assertEquals("请填写户名", ShadowToast.getTextOfLatestToast());
        ((EditText) find(form, R.id.etAbrcpBankAccount)).setText("张晓明");
        ((EditText) find(form, R.id.etAbrcpBankName)).setText("中国工商银行苏州分行");
        ((EditText) find(form, R.id.etAbrcpBankNo)).setText("62220000");
        tap(form, R.id.tvAbrcpSubmit);
        // The submit raises a confirmation dialog; its 确定 is pressed through tapUp on the dialog's
        // decor view.
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
        // the server refuses an account number too short to be one
        synchronized (StubServer.store()) {
            // With an 8-digit number the stored record keeps WAIT_CONFIRM, so nothing was
            // accepted.
            assertEquals("WAIT_CONFIRM", refund.getString("status"));
        }
        ((EditText) find(form, R.id.etAbrcpBankNo)).setText("6222000012345678");
        tap(form, R.id.tvAbrcpSubmit);
        tapUp(text(dialogWith(android.R.id.content).getWindow().getDecorView(), "确定"));
        synchronized (StubServer.store()) {
            assertEquals("WAIT_REFUND", refund.getString("status"));
            assertEquals("6222000012345678", refund.getJSONObject("userBankinfo").getString("bankNo"));
        }
        // The form closes itself after the accepted submission.
        assertTrue(form.isFinishing());
    }

    /** The shop's refund of the deposit of a transfer-paid wholesale order, in this status (as the shop's side leaves it). */
    private static JSONObject depositRefund(String status) {
        // A CLOSE order paid OFFLINE: one unit of product 204, sku 2041 at 128.00; transactionMode
        // is then set on the returned order object.
        JSONObject order = placeOrder("202406070900000041", "CLOSE", "OFFLINE", 204, 2041, 1, "128.00");
        order.put("transactionMode", "DEPOSIT_PURCHASE");
        // The ordered fastjson JSONObject keeps fields in insertion order.
        JSONObject refund = new JSONObject(true);
        synchronized (StubServer.store()) {
            refund.put("no", "SH1635138902001");
            refund.put("memberId", 1);
            // orderId here and orderProductId below tie the refund to the order placeOrder stored;
            // 50.00 is asked and refunded of the 128.00 paid.
            refund.put("orderId", order.getIntValue("id"));
            refund.put("businessCode", "B2B");
            refund.put("createdAt", stubserver.Store.now());
            refund.put("type", "REFUND_DEPOSIT");
            refund.put("status", status);
            refund.put("reason", "OTHER");
            refund.put("remark", "");
            refund.put("applyAmount", "50.00");
            refund.put("refundAmount", "50.00");
            refund.put("returnGoods", "NO");
            refund.put("isArbitrate", 0);
            refund.put("imgs", new JSONArray());
            JSONArray products = new JSONArray();
            JSONObject p = new JSONObject(true);
            p.put("orderProductId", order.getJSONArray("products").getJSONObject(0).getIntValue("id"));
            p.put("productId", 204);
            p.put("skuId", 2041);
            p.put("quantity", 1);
            p.put("price", "128.00");
            products.add(p);
            refund.put("products", products);
            // Inserted under the lock and returned as the same object, so later asserts see
            // whatever the server writes into it.
            StubServer.store().insert("afterSales", refund);
        }
        return refund;
    }

    /**
     * Switches the B2B home's TabBar to the order tab and lets settle finish before the fragment
     * is looked up. It then moves the inner pager to index 6, and later lets that page's data
     * arrive before the caller reads it.
     */
    private View afterSales() {
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_ORDER);
        settle();
        // page from B2BClassSearchTest gives the root view of the shown fragment of that class.
        View orders = B2BClassSearchTest.page(home, B2BOrderShellFragment.class);
        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(6); // 退款/售后
        later();
        return orders;
    }

    @Test
    public void loadMoreReachesTheLastPage() {
        logIn();
        // One SUCCESS record plus the ten copies below makes 11 in all.
        JSONObject first = depositRefund("SUCCESS");
        synchronized (StubServer.store()) {
            // i from 2 to 11 appends 12 to 21, giving SH1635138902012 to SH1635138902021, none
            // equal to the first record's SH1635138902001.
            for (int i = 2; i <= 11; i++) {
                JSONObject more = new JSONObject(true);
                // putAll copies field references, so the copies share the first record's products
                // and imgs arrays and differ only in their number.
                more.putAll(first);
                more.put("no", "SH16351389020" + (10 + i));
                StubServer.store().insert("afterSales", more);
            }
        }
        View orders = afterSales();
        RecyclerView list = afterSaleList(orders);
        // The first load must hold exactly one page of 10.
        waitUntil("the first page", () -> ((RefactorAfterSaleListAdapter) list.getAdapter()).getData().size() == 10);
        // 11 records, 10 a page: the second page is the last one and holds the oldest
        View refresh = list;
        while (!(refresh instanceof SmartRefreshLayout)) refresh = (View) refresh.getParent();
        ((SmartRefreshLayout) refresh).autoLoadMore();
        // Loading more appends to the adapter rather than replacing it, so its size goes from 10
        // to 11.
        waitUntil("the last page", () -> ((RefactorAfterSaleListAdapter) list.getAdapter()).getData().size() == 11);
    }

    /**
     * Depth-first search that matches by adapter type, so other RecyclerViews on the page are
     * passed over; null when none holds a RefactorAfterSaleListAdapter.
     */
    private static RecyclerView afterSaleList(View root) {
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() instanceof RefactorAfterSaleListAdapter) return (RecyclerView) root;
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = afterSaleList(((android.view.ViewGroup) root).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void shopsRefundProofOnceRefunded() {
        logIn();
        JSONObject refund = depositRefund("WAIT_REFUND");
        View orders = afterSales();
        tapRow(text(orders, "SH1635138902001"));
        // While the status is still WAIT_REFUND, the result screen hides the proof entry.
        AfterSaleResultActivity waiting = next();
        // not refunded yet: no proof to see
        assertEquals(View.GONE, find(waiting, R.id.tvAasrMerchantRefundProof).getVisibility());
        // The waiting screen is finished before the store changes, so the next tap opens a new
        // result screen.
        waiting.finish();

        // the shop transfers the money and uploads its proof
        synchronized (StubServer.store()) {
            // Changed in place on the stored object: status, refund time and two proof image
            // paths.
            refund.put("status", "SUCCESS");
            refund.put("refundAt", "2024-06-12 15:30:00");
            refund.put("supplierImage", JSONArray.parseArray("[\"refund/2041-1.png\",\"refund/2041-2.png\"]"));
        }
        // The same row on the still-open list is tapped again; the new result screen must now
        // offer the proof.
        tapRow(text(orders, "SH1635138902001"));
        AfterSaleResultActivity refunded = next();
        tap(refunded, R.id.tvAasrMerchantRefundProof);
        B2BMerchantRefundProofActivity proof = next();
        String shown = texts(proof);
        assertTrue(shown, shown.contains("商家退款凭证") && shown.contains("¥50.00") && shown.contains("2024-06-12 15:30:00"));
        RecyclerView pictures = find(proof, R.id.mRecyclerView);
        // One row per path in supplierImage: two paths give two rows.
        assertEquals(2, pictures.getChildCount());
        // a picture opens the viewer on it, with the others to swipe to
        tap(pictures.getChildAt(1));
        // The viewer is checked through the intent that was started, whose extras must name the
        // second path, the picture tapped at index 1.
        android.content.Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhotoViewActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(String.valueOf(viewer.getExtras()), String.valueOf(viewer.getExtras()).contains("refund/2041-2.png"));
    }

    @Test
    public void returnByTheShopsCarrierGetsItsNewStep() {
        logIn();
        // A SEND order with 2 units at 58.00, so the 116.00 applied for below is 2 × 58.00.
        JSONObject order = placeOrder("202406060900000051", "SEND", "ONLINE", 201, 2011, 2, "58.00");
        JSONObject request = new JSONObject(true);
        synchronized (StubServer.store()) {
            request.put("no", "SH1635138902002");
            request.put("memberId", 1);
            request.put("orderId", order.getIntValue("id"));
            request.put("businessCode", "B2B");
            request.put("createdAt", stubserver.Store.now());
            request.put("type", "REFUND_GOOD");
            request.put("status", "ALREADY_RETURN");
            request.put("reason", "QUALITY");
            request.put("remark", "");
            request.put("applyAmount", "116.00");
            request.put("refundAmount", "116.00");
            request.put("returnGoods", "YES");
            request.put("isArbitrate", 0);
            request.put("imgs", new JSONArray());
            JSONArray products = new JSONArray();
            JSONObject p = new JSONObject(true);
            p.put("orderProductId", order.getJSONArray("products").getJSONObject(0).getIntValue("id"));
            p.put("productId", 201);
            p.put("skuId", 2011);
            p.put("quantity", 2);
            p.put("price", "58.00");
            products.add(p);
            request.put("products", products);
            JSONObject shipping = new JSONObject(true);
            shipping.put("id", "77");
            shipping.put("shippingType", "LOGISTICS");
            shipping.put("shippingCompanyName", "李师傅");
            shipping.put("shippingCompanyNo", "13900000000");
            // shippings is a single object here, not an array; the trail asserted at the end is
            // read from inside it.
            request.put("shippings", shipping);
            StubServer.store().insert("afterSales", request);
        }
        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_ORDER);
        settle();
        View orders = B2BClassSearchTest.page(home, B2BOrderShellFragment.class);
        ((ViewPager) orders.findViewById(R.id.mViewPager)).setCurrentItem(6);
        later();
        tapRow(text(orders, "SH1635138902002"));
        // Typed as a plain Activity, since only its tvAasrLookLogistics button is used.
        android.app.Activity result = next();
        tap(result, R.id.tvAasrLookLogistics);
        B2BUpdateLogisticsActivity update = next();
        tap(update, R.id.tv_update_logistics);
        // dialogWith finds the shown dialog holding et_dbul_info; its name field comes filled from
        // the stored shippingCompanyName.
        android.app.Dialog form = dialogWith(R.id.et_dbul_info);
        assertEquals("李师傅", ((EditText) form.findViewById(R.id.et_dbul_name)).getText().toString());
        tap(form.findViewById(R.id.tv_dbul_submit));
        // An empty info field is refused on the client with a toast.
        assertEquals("请输入物流信息", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_dbul_info)).setText("已到达寿光物流园");
        tap(form.findViewById(R.id.tv_dbul_submit));
        synchronized (StubServer.store()) {
            // The entered text ends up as the context of the first trail entry in the stored
            // shipping.
            assertEquals("已到达寿光物流园", request.getJSONObject("shippings").getJSONArray("trail").getJSONObject(0).getString("context"));
        }
    }
}
