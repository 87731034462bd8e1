/*
 * Drives a shop's page from the nearby-shop list and checks the shop cart in two places: the
 * counts and labels on screen, and the rows the stub server keeps in its carts table. Each test
 * opens a shop through openShop, taps the add or remove buttons in the row of a named goods, and
 * reads back both.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;

import org.junit.Test;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A shop's page, its goods picked into the shop cart. */
public class OaoShopCartTest extends OaoTestBase {

    private static String text(Activity a, int id) {
        return ((TextView) find(a, id)).getText().toString();
    }

    /**
     * Null when each test starts, because JUnit makes a new instance per test. The first openShop
     * sets it, so a second call in the same test goes back to the same list instead of logging in
     * again.
     */
    private OAOMainActivity home;

    private Activity openShop(String address) {
        if (home == null) {
            SignedIn.logIn();
            home = openNearbyShops();
        }
        // Taps the list row that shows the address; next() returns the shop screen that tap
        // started, so reopening gives a fresh page that loads the shop again.
        tap(Views.row(home.getWindow().getDecorView(), address));
        return next();
    }

    @Test
    public void goodsPickedFillTheCartUpToTheStartingPrice() {
        Activity shop = openShop(OaoShop.PINGJIANG_ADDRESS);
        View root = shop.getWindow().getDecorView();
        assertEquals(OaoShop.PINGJIANG, text(shop, R.id.tvScbShopName));

        tap(Views.inRow(root, "阳山水蜜桃", R.id.iv_add));
        assertEquals("1", text(shop, R.id.tvScbCarBadge));
        assertEquals("差¥7.2起送", text(shop, R.id.tvScbLimit));
        tap(Views.inRow(root, "阳山水蜜桃", R.id.iv_add));
        assertEquals("2", text(shop, R.id.tvScbCarBadge));
        assertEquals("去结算", text(shop, R.id.tvScbLimit));
        assertTrue(find(shop, R.id.tvScbLimit).isEnabled());
        // Two taps on the same goods keep a single cart row and raise its quantity to 2, instead
        // of adding a second row.
        List<JSONObject> cart = OaoShop.rows("carts");
        assertEquals(1, cart.size());
        assertEquals(2, cart.get(0).getIntValue("quantity"));

        tap(Views.inRow(root, "阳山水蜜桃", R.id.iv_sub));
        assertEquals(1, OaoShop.rows("carts").get(0).getIntValue("quantity"));
        tap(Views.inRow(root, "阳山水蜜桃", R.id.iv_sub));
        // Removing the last unit deletes the row instead of leaving quantity 0, and the badge is
        // then hidden.
        assertTrue(OaoShop.rows("carts").isEmpty());
        assertEquals(View.GONE, find(shop, R.id.tvScbCarBadge).getVisibility());
    }

    @Test
    public void aClosedShopCannotSettleAndGoodsOffSaleAreListedApart() {
        Activity shop = openShop(OaoShop.JINJI_ADDRESS);
        View root = shop.getWindow().getDecorView();
        assertEquals(View.VISIBLE, find(shop, R.id.tvScbClose).getVisibility());
        tap(Views.inRow(root, "智利车厘子", R.id.iv_add));
        assertEquals("1", text(shop, R.id.tvScbCarBadge));
        // A closed shop still takes goods into the cart, but its settle button stays disabled.
        assertFalse(find(shop, R.id.tvScbLimit).isEnabled());

        // OaoShop.goods holds the lock only while it looks the row up, so the put is wrapped in
        // the store's lock as well, keeping the stub server's threads from reading the row while
        // it changes.
        synchronized (StubServer.store()) {
            OaoShop.goods(2301).put("upDownStatus", "DOWN");
        }
        // Reopening loads the goods again, now with 2301 off sale. The page then shows nothing on
        // sale, and the cart lists the earlier pick in its invalid section, whose delete empties
        // the carts table.
        shop = openShop(OaoShop.JINJI_ADDRESS);
        assertEquals(null, Views.withText(shop.getWindow().getDecorView(), "智利车厘子"));
        assertEquals(View.VISIBLE, find(shop, R.id.allEmpty).getVisibility());
        tap(shop, R.id.ivScbShopCar);
        assertEquals(View.VISIBLE, find(shop, R.id.clVocInvalidation).getVisibility());
        tap(shop, R.id.tvVocInvalidationDel);
        assertTrue(OaoShop.rows("carts").isEmpty());
    }
}
