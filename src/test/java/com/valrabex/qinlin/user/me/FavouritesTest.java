/*
 * Checks three entries of the 我的 tab against the stub store. Footprints are listed and deleted,
 * favourites are listed with the newest at the top and cancelled, and feedback is refused when
 * empty and stored when sent. Favourites are seeded through favourite, while the footprint comes
 * from data already in the store.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.CollectV2Activity;
import com.valrabex.qinlin.user.module.me.ui.FeedbackActivity;
import com.valrabex.qinlin.user.module.me.ui.FootStepActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Favourites, footprints and feedback from the 我的 tab. */
public class FavouritesTest extends MeTestBase {

    /**
     * Adds a favorites row for member 1, stamped with Store.now(), under the store's lock. The
     * order of the calls decides which favourite is newer.
     */
    private static void favourite(int productId) {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject f = new JSONObject();
            f.put("memberId", 1);
            f.put("productId", productId);
            f.put("createdAt", Store.now());
            store.insert("favorites", f);
        }
    }

    private static void confirmDialog() {
        // Taps the confirm button of the most recently shown dialog.
        tap(latestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void footprintsListAndDelete() {
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnMyHistory);
        FootStepActivity steps = nextRefreshed();
        assertTrue(texts(steps).contains("海南贵妃芒"));
        assertTrue(texts(steps).contains("2024-06-01"));

        tap(steps, R.id.title_tv_right);
        // Delete with nothing checked only toasts; no confirm dialog opens.
        tap(steps, R.id.tv_foot_step_delete);
        assertEquals("请选择要删除的商品", toast());
        tap(steps, R.id.iv_foot_step_check);
        tap(steps, R.id.tv_foot_step_delete);
        confirmDialog();
        pass(1500);
        // The footprints table is empty afterwards, so the single checked row was the only
        // footprint.
        assertEquals(0, rows("footprints").size());
        assertTrue(!texts(steps).contains("海南贵妃芒"));
    }

    @Test
    public void favouritesListAndCancel() {
        favourite(102);
        favourite(101);
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnMyCollect);
        CollectV2Activity collect = nextRefreshed();
        String shown = texts(collect);
        // 海南贵妃芒 must appear before the first price, that is, in the top row. Product 101 was
        // favourited last, and removing row 0 leaves only 102, which ties that top row to product
        // 101.
        assertTrue(shown, shown.indexOf("海南贵妃芒") >= 0 && shown.indexOf("海南贵妃芒") < shown.indexOf("¥"));

        tap(collect, R.id.title_tv_right);
        tapRow(find(collect, R.id.mRecyclerView), 0, R.id.iv_item_check);
        tap(collect, R.id.tv_foot_step_delete);
        confirmDialog();
        assertEquals("商品已取消收藏", toast());
        assertEquals(1, rows("favorites").size());
        assertEquals(102, rows("favorites").get(0).getIntValue("productId"));
        assertTrue(!texts(collect).contains("海南贵妃芒"));
    }

    @Test
    public void feedbackIsSentAndEmptyTextRefused() {
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnFeedback);
        FeedbackActivity feedback = next();
        tap(feedback, R.id.rl_submit);
        // An empty feedback is refused before anything is sent.
        assertEquals("请输入反馈内容", toast());
        type(feedback, R.id.et_content, "配送很快，希望多上新品");
        tap(feedback, R.id.rl_submit);
        assertEquals("反馈成功", toast());
        // A successful send finishes the screen, and the text is stored as the question of the
        // first feedbacks row.
        assertTrue(feedback.isFinishing());
        assertEquals("配送很快，希望多上新品", rows("feedbacks").get(0).getString("question"));
    }
}
