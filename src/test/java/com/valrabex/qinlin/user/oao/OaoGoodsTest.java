/*
 * Opens a shop's goods detail, either from the nearby-shops list or directly by intent, and checks
 * its name and price. It adds to the cart, with the badge and the stored quantity following each
 * tap, then opens sharing. The second test strips the goods' pictures and marking price in the
 * store first.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A shop's goods in detail, put in the cart and shared. */
public class OaoGoodsTest extends OaoTestBase {

    @Test
    public void goodsDetailAddsToTheShopCartAndShares() {
        SignedIn.logIn();
        OAOMainActivity home = openNearbyShops();
        tap(Views.row(home.getWindow().getDecorView(), OaoShop.PINGJIANG_ADDRESS));
        Activity shop = next();
        tap(Views.row(shop.getWindow().getDecorView(), "阳山水蜜桃"));
        Activity detail = next();
        String shown = texts(detail);
        assertTrue(shown, shown.contains("阳山水蜜桃") && shown.contains("12.80"));

        tap(detail, R.id.ivAopdAddCart);
        // The first tap creates the cart row with quantity 1; the plus button then raises the same
        // row to 2.
        assertEquals(1, OaoShop.rows("carts").get(0).getIntValue("quantity"));
        assertEquals("1", ((TextView) find(detail, R.id.tvAopdCarBadge)).getText().toString());
        tap(detail, R.id.ivAopdCartAdd);
        assertEquals(2, OaoShop.rows("carts").get(0).getIntValue("quantity"));

        tap(detail, R.id.ivAopdShare);
        Activity share = next();
        assertEquals("阳山水蜜桃", ((TextView) find(share, R.id.tv_title)).getText().toString());
        tap(share, R.id.ll_wx);
        // Tapping WeChat ends in the share-cancelled toast.
        assertEquals("微信分享取消了", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void goodsWithoutPicturesOrMarkingPriceAreShownAndShared() {
        synchronized (stubserver.StubServer.store()) {
            // Goods 2101 shows as the peaches. With images emptied and markingPrice removed, the
            // detail must still open and hide the marking price view.
            OaoShop.goods(2101).put("images", new com.alibaba.fastjson.JSONArray());
            OaoShop.goods(2101).remove("markingPrice");
        }
        // Called before the detail is started directly from its getIntent with goods 2101 and id
        // 21, with no shop screen in between.
        OaoShop.inSuzhou();
        Activity detail = start(com.valrabex.qinlin.user.oao.ui.product.OaoProductDetailActivity.class,
                com.valrabex.qinlin.user.oao.ui.product.OaoProductDetailActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), 2101, 21, null));
        assertTrue(texts(detail).contains("阳山水蜜桃"));
        assertEquals(android.view.View.GONE, find(detail, R.id.tvAopdMarkingPrice).getVisibility());

        tap(detail, R.id.ivAopdShare);
        Activity share = next();
        assertEquals("阳山水蜜桃", ((TextView) find(share, R.id.tv_title)).getText().toString());
    }
}
