/*
 * Walks a wholesale goods page from the detail screen through the spec dialog into the cart. It
 * then checks the minimum quantity, the refusal when no spec is chosen, and an off-sale listing.
 * Each step acts on the screen and then compares toasts, on-screen text or the stub server's
 * store. The store is read and written under its monitor.
 */
package com.valrabex.qinlin.user.b2b;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Wholesale goods detail, spec, add to cart. */
public class B2BGoodsTest extends B2BTestBase {

    @Test
    public void detailSpecAndAddToCart() {
        logIn();
        B2BMainActivity home = start(B2BMainActivity.class);
        tapRow(text(home.getWindow().getDecorView(), "贵妃芒 批发装"));
        B2BGoodsActivity goods = next();
        String shown = texts(goods);
        // The detail shows the lowest spec price marked 起 and the two-piece minimum that the spec
        // dialog must then keep to.
        assertTrue(shown, shown.contains("贵妃芒 批发装") && shown.contains("¥58.00/箱起") && shown.contains("2件起批") && shown.contains("汇农批发供应链"));
        tap(goods, R.id.llAbgAddCart);
        Dialog spec = dialogWith(R.id.tv_drgs_confirm);
        // nothing chosen yet: the price is the lowest one "起"
        assertTrue(texts(spec.getWindow().getDecorView()).contains("¥58.00/箱起"));
        tapUp(text(spec.getWindow().getDecorView(), "20斤/箱"));
        // Picking 20斤/箱 replaces the lowest-price label with that spec's own 108.00, without 起.
        assertTrue(texts(spec.getWindow().getDecorView()).contains("¥108.00/箱"));
        tap(spec.findViewById(R.id.tv_drgs_confirm));
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
        synchronized (StubServer.store()) {
            List<JSONObject> lines = StubServer.store().where("carts", c -> c.getIntValue("productId") == 201);
            // There is exactly one cart line for product 201. SKU 2012 is the spec picked, and
            // quantity 2 is the wholesale minimum the dialog started at, since the count was never
            // changed.
            assertEquals(1, lines.size());
            assertEquals(2012, lines.get(0).getIntValue("skuId"));
            assertEquals(2, lines.get(0).getIntValue("quantity"));
        }
        // The badge reads 1 while the line's quantity is 2, so it does not show the number of
        // pieces.
        assertEquals("1", ((TextView) find(goods, R.id.tvAbgBadge)).getText().toString());
        assertTrue(texts(goods).contains("20斤/箱"));
    }

    @Test
    public void minimumQuantityAndGoodsOffSale() {
        logIn();
        // Opened directly by intent, with goods id 201 and the B2B business code, rather than from
        // the home list.
        B2BGoodsActivity goods = start(B2BGoodsActivity.class, B2BGoodsActivity.getIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), 201, "B2B"));
        tap(goods, R.id.llAbgAddCart);
        Dialog spec = dialogWith(R.id.tv_drgs_confirm);
        // the wholesale minimum (2) cannot be gone under
        tap(spec.findViewById(R.id.iv_argd_subtract));
        assertEquals("起售数量为2", ShadowToast.getTextOfLatestToast());
        // The refused decrement leaves the count at the minimum of 2.
        assertEquals("2", ((TextView) spec.findViewById(R.id.tv_argd_num)).getText().toString());
        // without a chosen spec nothing is added
        tap(spec.findViewById(R.id.tv_drgs_confirm));
        assertEquals("请选择商品规格", ShadowToast.getTextOfLatestToast());

        synchronized (StubServer.store()) {
            // Goods 202 is marked DOWN in the store before its page is opened, so that page is
            // expected to show it as off sale.
            StubServer.store().byId("goods", 202).put("upDownStatus", "DOWN");
        }
        B2BGoodsActivity down = start(B2BGoodsActivity.class, B2BGoodsActivity.getIntent(
                org.robolectric.RuntimeEnvironment.getApplication(), 202, "B2B"));
        assertEquals(View.VISIBLE, find(down, R.id.llAbgCheckBuy).getVisibility());
        assertTrue(texts(down).contains("商品已下架"));
        // Off sale, the add-to-cart control stays in place but is disabled, while the
        // llAbgCheckBuy bar is shown with the 商品已下架 notice.
        assertFalse(find(down, R.id.llAbgAddCart).isEnabled());
    }
}
