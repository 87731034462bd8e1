/*
 * Covers the security-deposit entry on the SVIP tab and SecurityDepositActivity against
 * stub-server data. The entry's visibility and badge dot follow the member's depositAccounts row:
 * clearing that table hides the entry, and signing through the agreement dialog sets signed and
 * clears the dot. The account screen loads asynchronously, so each test calls later() to let the
 * delayed work run before it reads texts or adapter data.
 */
package com.valrabex.qinlin.user.manager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.managerme.security_deposit.SecurityDepositActivity;
import com.valrabex.qinlin.user.widget.NormalImageView;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The group-buy security deposit. */
public class DepositTest extends ManagerTestBase {

    /** 保证金 shows a dot until its agreement is signed; the first tap shows the agreement, signing opens the deposit: usable amount, frozen part, records newest first. */
    @Test
    public void signAndViewDeposit() {
        MainActivity tab = svipTab();
        NormalImageView deposit = find(tab, R.id.nivFnmfSecurityDeposit);
        // The entry is visible because the seed has a deposit account for member 1.
        assertEquals(View.VISIBLE, deposit.getVisibility());
        assertTrue(deposit.isShowBadgeDot());
        tap(deposit);
        assertTrue(dialogTexts(), dialogTexts().contains("团购保证金使用协议"));
        // The dismiss button of the agreement dialog both signs the agreement and opens the
        // deposit screen, as the checks below show.
        tapDialog(R.id.tvDcpDismiss);
        Store store = StubServer.store();
        synchronized (store) {
            assertTrue(store.first("depositAccounts", d -> d.getIntValue("memberId") == 1).getBooleanValue("signed"));
        }
        assertFalse(deposit.isShowBadgeDot());
        SecurityDepositActivity account = next();
        // Lets the screen's delayed refresh finish before the amounts and records are read.
        later();
        String shown = texts(account);
        assertTrue(shown, shown.contains("700.00") && shown.contains("包含200.00冻结金额"));
        // Texts are concatenated in screen order, so a smaller index means the record is shown
        // higher.
        assertTrue(shown, shown.indexOf("订单抵扣退还") < shown.indexOf("生鲜零售订单抵扣"));
        assertTrue(shown, shown.contains("+20.00") && shown.contains("余额900.00") && shown.contains("-120.00"));

        // signed: the next tap goes straight to the deposit
        tap(deposit);
        // Once signed, the tap starts the deposit screen directly without a dialog.
        assertEquals(SecurityDepositActivity.class.getName(), nextScreenName());
    }

    /** A shopkeeper without a deposit account does not see the entry. */
    @Test
    public void noAccountNoEntry() {
        Store store = StubServer.store();
        synchronized (store) {
            // Clears the whole table, removing the seeded member's account.
            store.table("depositAccounts").clear();
        }
        MainActivity tab = svipTab();
        assertEquals(View.GONE, find(tab, R.id.nivFnmfSecurityDeposit).getVisibility());
    }

    /** The records past the first page load on scrolling to the end. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void laterRecordsLoad() {
        // The h2000dp qualifier gives a tall screen, so the first page lays out fully before
        // scrolling.
        Store store = StubServer.store();
        synchronized (store) {
            // Inserts ten records; for example, day 3 gives order SO202403030001 at 2024-03-03
            // 12:00:00, since %02d pads the day to two digits.
            for (int day = 1; day <= 10; day++) {
                JSONObject r = new JSONObject(true);
                r.put("memberId", 1);
                r.put("channel", 6);
                r.put("amount", 1.0);
                r.put("orderNo", String.format("SO202403%02d0001", day));
                r.put("time", String.format("2024-03-%02d 12:00:00", day));
                store.insert("depositRecords", r);
            }
        }
        MainActivity tab = svipTab();
        tap(find(tab, R.id.nivFnmfSecurityDeposit));
        tapDialog(R.id.tvDcpDismiss);
        SecurityDepositActivity account = next();
        later();
        RecyclerView log = find(account, R.id.mRecyclerView);
        // The first page stops at ten rows even though the store holds more.
        assertEquals(10, ((BaseQuickAdapter<?, ?>) log.getAdapter()).getData().size());
        // Scrolls to the last row and then triggers load-more explicitly, so the second page is
        // requested.
        log.scrollToPosition(log.getAdapter().getItemCount() - 1);
        settle();
        ((SmartRefreshLayout) find(account, R.id.mRefreshLayout)).autoLoadMore();
        later();
        // After the second page arrives, the list holds 13 rows.
        assertEquals(13, ((BaseQuickAdapter<?, ?>) log.getAdapter()).getData().size());
    }
}
