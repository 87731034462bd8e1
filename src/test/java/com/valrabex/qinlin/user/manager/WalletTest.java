/*
 * Drives the retail balance from end to end against the stub server. retailMessage first puts one
 * SVIP message for member 1 into the store. The test then goes from the SVIP tab through the home
 * menu, the news screen and the VIP message list to the balance screen. There it checks the
 * current balance and the first page of log entries, then pulls up to load a second page and reads
 * the oldest entry.
 */
package com.valrabex.qinlin.user.manager;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.home.view.NewsActivity;
import com.valrabex.qinlin.user.module.managerme.view.AccountBalanceActivity;
import com.valrabex.qinlin.user.module.me.ui.MessageActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The retail balance and its wallet log. */
public class WalletTest extends ManagerTestBase {

    /** An SVIP message that opens the retail balance (app_type RETAIL). */
    private static void retailMessage() {
        // Synchronizing on the store means this insert cannot interleave with any other code that
        // also locks the same store object.
        Store store = StubServer.store();
        synchronized (store) {
            // In fastjson, passing true builds an ordered JSONObject, so the keys keep the order
            // they are put in.
            JSONObject m = new JSONObject(true);
            m.put("memberId", 1);
            m.put("type", "SVIP");
            m.put("tag", "RETAIL");
            m.put("tag_name", "零钱");
            m.put("title", "零钱到账");
            m.put("content", "您有一笔分利已到账。");
            m.put("is_read", false);
            // The test expects that tapping this message opens AccountBalanceActivity, which
            // depends on this app_type together with the RETAIL tag.
            m.put("app_type", "RETAIL");
            m.put("app_params", "");
            m.put("created_at", "2024-03-12 10:00:00");
            store.insert("messages", m);
        }
    }

    /** The SVIP message of a retail share opens the balance: the balance now, the entries newest first with signs and balances; the rest loads on scrolling. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void balanceAndLog() {
        // The message is inserted before any screen fetches messages, so the later VIP list can
        // include it.
        retailMessage();
        MainActivity main = svipTab();
        tap(main.findViewById(R.id.ivHomeMore));
        tap(latestDialog().findViewById(R.id.tv_pop_news));
        NewsActivity news = next();
        tap(news, R.id.llVip);
        MessageActivity messages = next();
        assertTrue(texts(messages), texts(messages).contains("零钱到账"));
        RecyclerView rows = find(messages, R.id.mRecyclerView);
        // Row 0 is expected to be the inserted message, the newest one in the VIP list.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        AccountBalanceActivity balance = next();
        String shown = texts(balance);
        assertTrue(shown, shown.contains("236.30 | 账户余额(元)："));
        // These expectations depend on the order in which texts reads the rows: the newest entry
        // comes first, each with its sign, its balance after the change and its time.
        assertTrue(shown, shown.contains("提现失败退回 | 余额：236.30 | 2024-03-12 10:00:00 | 0.00 | 推广奖励 | 余额：236.30 | 2024-03-11 10:00:00 | +40.00"));
        assertTrue(shown, shown.contains("提现 | 余额：171.30 | 2024-03-09 10:00:00 | -30.00"));

        RecyclerView log = find(balance, R.id.mRecyclerView);
        // The first page holds exactly 10 entries; the tall h2000dp screen from @Config lets more
        // of them be laid out at once for texts to read.
        assertEquals(10, log.getAdapter().getItemCount());
        // The list is scrolled to the last loaded row and allowed to settle before the load-more
        // is triggered.
        log.scrollToPosition(9);
        settle();
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) find(balance, R.id.mRefreshLayout)).autoLoadMore();
        later();
        // getData counts only the entries, whereas a BaseQuickAdapter's item count can also
        // include header, footer or load-more views; 10 on the first page plus 2 more gives 12.
        assertEquals(12, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) log.getAdapter()).getData().size());
        log.scrollToPosition(11);
        settle();
        shown = texts(balance);
        // The oldest entry is a +100.00 share whose balance after the change is also 100.00.
        assertTrue(shown, shown.contains("零售分利 | 余额：100.00 | 2024-03-01 10:00:00 | +100.00"));
    }
}
