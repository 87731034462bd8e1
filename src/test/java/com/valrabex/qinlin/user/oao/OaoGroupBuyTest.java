/*
 * Reaches the city's group buys from the nearby-shops link and checks that running, upcoming and
 * ended ones are listed, the running one first. It joins the running one through the pick-up
 * checkout, then checks the new order and the group buy's sale count in the store. The other test
 * opens the two that cannot be joined.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;

import org.junit.Test;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The group buys (拼团) of the city, one joined at its running price. */
public class OaoGroupBuyTest extends OaoTestBase {

    /**
     * Reads one oaoPinTuans row by id under the store's lock.
     */
    private static JSONObject groupBuy(int id) {
        synchronized (StubServer.store()) {
            return StubServer.store().byId("oaoPinTuans", id);
        }
    }

    private Activity groupBuys() {
        SignedIn.logIn();
        OAOMainActivity home = openNearbyShops();
        // The home link must count three group buys before it is followed.
        assertTrue(texts(home).contains("查看全部3个拼单活动"));
        tap(home, R.id.tvOfmSeeAllFightOrder);
        return next();
    }

    @Test
    public void aRunningGroupBuyIsJoinedFromItsDetail() {
        Activity list = groupBuys();
        View rows = find(list, R.id.mRecyclerView);
        String shown = texts(rows);
        assertTrue(shown, shown.contains("阳山水蜜桃 拼团价") && shown.contains("土鸡蛋 下月开团") && shown.contains("枇杷 已结束"));
        assertTrue(shown, shown.indexOf("阳山水蜜桃 拼团价") < shown.indexOf("土鸡蛋 下月开团"));

        tap(Views.row(rows, "阳山水蜜桃 拼团价"));
        Activity detail = next();
        // 4 joined, steps of 3 take ¥1.20 off once: ¥11.60 now
        assertTrue(texts(detail), texts(detail).contains("11.60") && !texts(detail).contains("暂不可下单"));
        assertTrue(find(detail, R.id.tvAoptdPay).isEnabled());
        tap(detail, R.id.tvAoptdPay);
        Activity confirm = next();
        tap(confirm, R.id.tvOacopiPickUp);
        // Reuses the pick-up time choice from OaoOrderTest.
        OaoOrderTest.pickTomorrow(confirm);
        type(confirm, R.id.etOacopiReservedCall, "13900001111");
        tap(confirm, R.id.tvOacopiSubmit);

        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
        JSONObject order = OaoShop.newOrders().get(0);
        assertEquals("OaoPinTuan", order.getString("type"));
        assertEquals(1, order.getIntValue("operatePintuanId"));
        // Joining raises saleNum from the 4 already joined to 5.
        assertEquals(5, groupBuy(1).getIntValue("saleNum"));
    }

    @Test
    public void groupBuysNotStartedOrEndedCannotBeJoined() {
        Activity list = groupBuys();
        View rows = find(list, R.id.mRecyclerView);
        tap(Views.row(rows, "土鸡蛋 下月开团"));
        Activity notYet = next();
        assertTrue(texts(notYet).contains("未开始"));
        // The list's views stay reachable after the first detail has opened, so the ended row is
        // tapped from the same view.
        tap(Views.row(rows, "枇杷 已结束"));
        Activity ended = next();
        assertFalse(find(ended, R.id.tvAoptdPay).isEnabled());
    }
}
