/*
 * Drives the community shops section through its home and shop-list tabs against the stub server's
 * data. It checks that shops not yet signed stay off the list, that a shop row opens its details,
 * and that the search matches by address. It also checks that the list loads in pages of ten. Each
 * test enters through openCommunity and reads screens back as their joined text.
 */
package com.valrabex.qinlin.user.community;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.community_shop.CommunityShopFragment;
import com.valrabex.qinlin.user.oao.Views;

import org.junit.Test;

import java.time.Duration;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The community shops' home, their list, one shop, and the search. */
public class CommunityShopsTest extends CommunityTestBase {

    @Test
    public void homeListsTheSignedShopsAndTheSearchFindsByAddress() {
        // Entered from the main screen's advert with no log-in; the home tab already shows a
        // starred shop and a slogan.
        CommunityMainActivity community = openCommunity();
        String home = texts(community);
        assertTrue(home, home.contains("星级店铺：幸福里社区店") && home.contains("社区店，家门口的放心店"));

        // Tab index 1 is the shop list; it is redrawn before reading so the loaded rows are in the
        // text.
        tapTab(community, 1);
        Views.redraw();
        View root = community.getWindow().getDecorView();
        String shops = texts(root);
        assertTrue(shops, shops.contains("湖畔花园社区店") && shops.contains("玄武湖社区店"));
        assertFalse("a shop not signed yet is not listed", shops.contains("筹备中的社区店"));

        // Tapping the listed row opens that shop's detail screen, which shows its address and
        // floor area.
        tap(Views.row(root, "湖畔花园社区店"));
        Activity shop = next();
        String shown = texts(shop);
        assertTrue(shown, shown.contains("江苏省苏州市姑苏区南门路 18 号") && shown.contains("店铺面积：120㎡"));

        // The search entry is tapped on the community screen, not on the shop screen just opened.
        tap(community, R.id.ll_jump_search);
        Activity search = next();
        // The city name 南京 appears only in the Xuanwu Lake shop's data, so it is found and the
        // Suzhou shop is not.
        type(search, R.id.search_et, "南京");
        tap(search, R.id.confirm_tv);
        String found = texts(find(search, R.id.mRecyclerView));
        assertTrue(found, found.contains("玄武湖社区店"));
        assertFalse(found, found.contains("湖畔花园社区店"));
    }

    @Test
    public void shopsSignedAfterAnEmptyListAreReachedPageByPage() {
        // no shop signed yet: the list opens empty
        synchronized (StubServer.store()) {
            // Every shop with sign_state 2 is set to 1, so the list tab opens with nothing in it.
            for (JSONObject s : StubServer.store().where("communityShops", r -> r.getIntValue("sign_state") == 2)) s.put("sign_state", 1);
        }
        CommunityMainActivity community = openCommunity();
        tapTab(community, 1);
        Views.redraw();
        // eleven signed meanwhile: a refresh shows the first ten, loading more the eleventh
        synchronized (StubServer.store()) {
            // Eleven newly signed shops are added after the list has already loaded empty, so only
            // a reload can show them.
            for (int i = 1; i <= 11; i++) {
                JSONObject s = new JSONObject();
                s.put("shop_name", "新签社区店" + i);
                s.put("sign_state", 2);
                StubServer.store().insert("communityShops", s);
            }
        }
        Fragment list = null;
        // The list fragment is looked up by type among the activity's fragments; if several
        // matched, the last one would be kept.
        for (Fragment f : community.getSupportFragmentManager().getFragments()) if (f instanceof CommunityShopFragment) list = f;
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.mRefreshLayout);
        BaseQuickAdapter<?, ?> shops = (BaseQuickAdapter<?, ?>) ((RecyclerView) list.getView().findViewById(R.id.mRecyclerView)).getAdapter();
        // autoRefresh reloads page one, which holds ten of the eleven rows; autoLoadMore then
        // fetches the next page with the eleventh. Each step waits two seconds for the answer.
        refresh.autoRefresh();
        pass(Duration.ofSeconds(2));
        assertEquals(10, shops.getData().size());
        refresh.autoLoadMore();
        pass(Duration.ofSeconds(2));
        assertEquals(11, shops.getData().size());
    }
}
