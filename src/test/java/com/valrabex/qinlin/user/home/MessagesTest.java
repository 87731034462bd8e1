/*
 * Walks a logged-in member through the message centre reached from the home page's more menu. It
 * checks the news screen's unread count per kind and its latest text, then the activity list in
 * newest-first order, then tapping the top row, which opens that goods' detail. Reading is checked
 * from both sides: message 3 is marked read in the stub store, and the count view captured earlier
 * shows one fewer.
 */
package com.valrabex.qinlin.user.home;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.home.view.NewsActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.MessageActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The message centre from the home page's menu: unread counts, a kind's list, reading one and its jump. */
public class MessagesTest extends HomeTestBase {

    @Test
    public void readActivityMessageAndJump() {
        // The counts and the read flag belong to the seeded member, so the log-in must come before
        // the main screen starts.
        Session.logIn();
        MainActivity main = startMain();
        // The more icon lives in the B2C fragment's view, so it is looked up there and not in the
        // activity.
        tap(fragment(main, B2CFragment.class).getView().findViewById(R.id.ivHomeMore));
        tap(latestDialog().findViewById(R.id.tv_pop_news));
        NewsActivity news = next();
        // This view is kept so that the same view can be checked again at the end, after the
        // detail screen has opened on top of it.
        TextView activityCount = find(news, R.id.tvCountActivity);
        assertEquals("2", activityCount.getText().toString());
        assertEquals("1", ((TextView) find(news, R.id.tvCountSys)).getText().toString());
        assertTrue(texts(news).contains("海南贵妃芒限时特惠。"));

        tap(news, R.id.llActivity);
        MessageActivity list = next();
        String shown = texts(list);
        assertTrue(shown, shown.contains("活动消息") && shown.indexOf("芒果季开启") < shown.indexOf("鲜奶直供"));
        // the newest opens its goods and is read on the server
        RecyclerView rows = find(list, R.id.mRecyclerView);
        // Adapter position 0 holds the newest row, which shows message 3.
        tap(rows.findViewHolderForAdapterPosition(0).itemView);
        RefactorGoodsDetailActivity detail = next();
        assertTrue(texts(detail).contains("海南贵妃芒"));
        Store store = StubServer.store();
        // The store is read under its own lock, as every store access in these tests is.
        synchronized (store) {
            assertTrue(store.byId("messages", 3).getBooleanValue("is_read"));
        }
        // the centre's count drops
        assertEquals("1", activityCount.getText().toString());
    }
}
