/*
 * Drives the member's coupon screens against the stub server. Each test seeds member coupons into
 * the shared store through memberCoupon, logs in, and opens the coupon pager. It then reads the
 * list of a given tab through pagedList, using the same tab index that showTab selected, and
 * checks which coupon names appear. The history screen and the share screen are reached from that
 * pager, and the share test reads the stored row back through the id memberCoupon returned.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponShareActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.HistoryCouponActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** My coupons by state, the history of expired ones, sharing a coupon. */
public class CouponsTest extends MeTestBase {

    /** A coupon kind (a row of "coupons") and a copy of it the seeded member holds in this state. */
    static int memberCoupon(String kind, String status) {
        Store store = StubServer.store();
        // The lookup, the kind insert and the member-copy insert all run under the store's
        // monitor. Any other code that locks the same store object therefore never sees a kind row
        // without its member copy.
        synchronized (store) {
            JSONObject tmpl = JSON.parseObject(kind);
            // A kind is added only if no coupons row has its id yet. Calling this eleven times
            // with SHAREABLE, as the paging test does, gives one kind row and eleven memberCoupons
            // rows.
            if (store.byId("coupons", tmpl.get("id")) == null) store.table("coupons").add(tmpl);
            JSONObject mc = new JSONObject();
            mc.put("memberId", 1);
            mc.put("couponId", tmpl.getIntValue("id"));
            mc.put("status", status);
            mc.put("createdAt", "2024-06-02 10:00:00");
            // Returns the id the store assigned to the new memberCoupons row, so a caller can find
            // that row again, for example to read or set its sharedAt.
            return store.insert("memberCoupons", mc).getIntValue("id");
        }
    }

    /**
     * A kind with canShare YES whose validity has not ended. The share screen is expected to print
     * its deductionAmount of 10 as 10.00, and its validity start and end dates as the period.
     */
    static final String SHAREABLE = "{id:21,name:'好友分享券',type:'FULL_REDUCTION',typeName:'满减券',deductionAmount:10,orderAmount:20,"
            + "businessCode:'B2C',businessRemark:'零售',explains:'全场可用',ruleRemark:'满20元可用',canOverlay:'NO',allowableNumber:1,canShare:'YES',"
            + "validityStartTime:'2024-01-01 00:00:00',validityEndTime:'2030-12-31 23:59:59',productIds:[],supplierIds:[]}";
    /**
     * A kind whose validity window has already ended and which has no canShare key. Although it is
     * held as UNUSED, it is expected on the past tab and in history, not on the unused tab.
     */
    static final String EXPIRED = "{id:22,name:'春节券',type:'FULL_REDUCTION',typeName:'满减券',deductionAmount:8,orderAmount:50,"
            + "businessCode:'B2C',businessRemark:'零售',explains:'全场可用',ruleRemark:'满50元可用',canOverlay:'NO',allowableNumber:1,"
            + "validityStartTime:'2024-01-01 00:00:00',validityEndTime:'2024-02-29 23:59:59',productIds:[],supplierIds:[]}";

    /**
     * The second argument false switches pages without the smooth scroll. pass(1500) then runs so
     * the newly shown page can load before a caller reads its list.
     */
    private static void showTab(CouponActivity coupons, int tab) {
        ((ViewPager) find(coupons, R.id.mViewPager)).setCurrentItem(tab, false);
        pass(1500);
    }

    @Test
    public void couponsByStateAndHistory() {
        // The texts 满49减5 and 水果满30减3 are not in any kind seeded here, so those assertions depend
        // on coupons the stub store already holds. The seed {id:2} carries only an id.
        memberCoupon(SHAREABLE, "UNUSED");
        memberCoupon(EXPIRED, "UNUSED");
        memberCoupon("{id:2}", "USED");
        logIn();
        Activity me = openMe();
        // The badge is compared as exact text, so any change in how the count is formatted fails
        // here.
        assertEquals("3", ((TextView) find(me, R.id.tvFmnMyCoupon)).getText().toString());
        tap(me, R.id.llFmnMyCoupon);
        CouponActivity coupons = nextRefreshed();
        String unused = listTexts(pagedList(coupons, 0, R.id.mRecyclerView));
        assertTrue(unused, unused.contains("好友分享券") && unused.contains("满49减5"));
        // The expired coupon is held as UNUSED, yet it must be absent from tab 0. This shows the
        // validity end, not the stored status, keeps it off the unused tab.
        assertFalse(unused, unused.contains("春节券") || unused.contains("水果满30减3"));

        showTab(coupons, 2);
        String past = listTexts(pagedList(coupons, 2, R.id.mRecyclerView));
        assertTrue(past, past.contains("春节券") && past.contains("水果满30减3"));

        tap(coupons, R.id.title_tv_right);
        HistoryCouponActivity history = nextRefreshed();
        String old = listTexts(find(history, R.id.mRecyclerView));
        // History and tab 2 differ: 春节券 appears in both, but 水果满30减3 must appear only on the tab.
        assertTrue(old, old.contains("春节券") && !old.contains("水果满30减3"));
    }

    @Test
    public void shareACouponThenItIsListedAsShared() {
        int mine = memberCoupon(SHAREABLE, "UNUSED");
        logIn();
        CouponActivity coupons = start(CouponActivity.class);
        pass(1500);
        // Row 0 is the only coupon seeded in this test, and the tap goes to its share button
        // inside that row.
        tapRow(pagedList(coupons, 0, R.id.mRecyclerView), 0, R.id.tv_share_btn);
        CouponShareActivity share = next();
        assertEquals("10.00", ((TextView) find(share, R.id.tv_acs_amount)).getText().toString());
        assertEquals("使用期限：2024-01-01至2030-12-31", ((TextView) find(share, R.id.tv_acs_period_validity)).getText().toString());
        // The share action itself must write sharedAt onto the member's row. The test checks that
        // through the id memberCoupon returned.
        assertNotNull(StubServer.store().byId("memberCoupons", mine).getString("sharedAt"));

        // Tab 1 is the shared list. A coupon nobody has claimed yet shows 待领取 as its receiver.
        showTab(coupons, 1);
        assertTrue(listTexts(pagedList(coupons, 1, R.id.mRecyclerView)).contains("领券人：待领取"));
    }

    @Test
    public void aListFirstEmptyLoadsItsSecondPageAfterARefresh() {
        logIn();
        CouponActivity coupons = start(CouponActivity.class);
        pass(1500);
        // Tab 1 is shown while the member holds no coupons, so its first load finds an empty list.
        showTab(coupons, 1);
        Store store = StubServer.store();
        for (int i = 0; i < 11; i++) {
            int mine = memberCoupon(SHAREABLE, "UNUSED");
            synchronized (store) {
                // Setting sharedAt directly places each new copy on the shared tab, the same way
                // the share action marked the row in the previous test.
                store.byId("memberCoupons", mine).put("sharedAt", "2024-06-03 10:00:00");
            }
        }
        RecyclerView shared = pagedList(coupons, 1, R.id.mRecyclerView);
        // The list's direct parent is cast to SmartRefreshLayout. Wrapping the list in any other
        // view breaks this cast.
        SmartRefreshLayout refresh = (SmartRefreshLayout) shared.getParent();
        waitUntilPulled("a refresh starts", refresh::autoRefresh);
        pass(1500);
        waitUntilPulled("loading more starts", refresh::autoLoadMore);
        pass(1500);
        // All 11 rows end up in the adapter only if the refresh and the following load-more
        // together fetch every shared copy added behind the screen.
        assertEquals(11, ((BaseQuickAdapter<?, ?>) shared.getAdapter()).getData().size());
    }
}
