/*
 * Drives the 我的 tab of the main screen against the stub server's seeded member and checks what it
 * renders: the nickname, points, coupon and history counts, order badges, service value, identity
 * tip and wallet row. One case seeds a qualification row and clears a stored preference, then sees
 * the renewal prompt shown, followed and remembered. Another checks a real-named member and then
 * the placeholders shown once logged out.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The 我的 tab shows the member, the counters, points, coupons and the identity banners. */
public class MePageTest extends MeTestBase {

    /**
     * Reads a label's text; find looks in the shown tab first, because other tabs may reuse the
     * same id.
     */
    private static String text(Activity me, int id) {
        return ((TextView) find(me, id)).getText().toString();
    }

    @Test
    public void showsTheMembersCountersAndPoints() {
        logIn();
        Activity me = openMe();
        assertEquals("晓明", text(me, R.id.tvFmnNickname));
        assertEquals("1280", text(me, R.id.tvFmnMyIntegral));
        assertEquals("2", text(me, R.id.tvFmnMyCoupon));
        assertEquals("1", text(me, R.id.tvFmnMyHistory));
        // one order is on its way, none waits for payment
        assertEquals("1", ((TextView) find(me, R.id.nivFmnWaitReceipt).findViewById(R.id.badge)).getText().toString());
        assertEquals(View.GONE, find(me, R.id.nivFmnWaitPay).findViewById(R.id.badge).getVisibility());
        assertEquals("累计服务价值：0.00/70", text(me, R.id.tvFmnServiceValue));
        assertEquals("未实名", text(me, R.id.tvAuthTips));
        assertEquals(View.VISIBLE, find(me, R.id.llFmnWallet).getVisibility());
    }

    @Test
    public void aQualificationDueForRenewalIsOfferedOnce() {
        stubserver.Store store = stubserver.StubServer.store();
        synchronized (store) {
            store.insert("qualifications", com.alibaba.fastjson.JSON.parseObject("{memberId:1,qualificationType:1,qualificationStatus:401}"));
        }
        // Removing the stored flag first keeps an earlier run from suppressing the prompt; the
        // check at the end shows that confirming sets it, which is what limits the offer to once.
        com.blankj.utilcode.util.SPUtils.getInstance().remove("WAIT_RENEW_TIP");
        logIn();
        openMe();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("您的商户认证服务期限即将到期"));
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals(com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity.class.getName(), nextScreenName());
        assertTrue(com.blankj.utilcode.util.SPUtils.getInstance().getBoolean("WAIT_RENEW_TIP"));
    }

    @Test
    public void realNamedMemberHasNoAuthTipAndLoggedOutShowsPlaceholders() {
        realNamed();
        logIn();
        Activity me = openMe();
        assertEquals(View.GONE, find(me, R.id.tvAuthTips).getVisibility());

        // Closes the screens before logging out, so the tab opened next shows the logged-out
        // state.
        closeScreens();
        com.valrabex.qinlin.user.WrapperApplication.logout();
        me = openMe();
        assertEquals("登录/注册", text(me, R.id.tvFmnNickname));
        assertEquals("--", text(me, R.id.tvFmnMyIntegral));
        assertEquals(View.GONE, find(me, R.id.llFmnWallet).getVisibility());
    }
}
