/*
 * Robolectric tests of the wholesale cart tab. Each test logs in, seeds cart lines with cartLine,
 * and opens B2BMainActivity on its cart tab through openCart. After taps it checks the cart's
 * texts against the stored carts rows. Totals are read from the screen's text, and qty reads the
 * stored quantity for a product under the store's lock.
 */
package com.valrabex.qinlin.user.b2b;

import android.view.View;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BCartFragment;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.pay.B2BConfirmOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The wholesale cart. */
public class B2BCartTest extends B2BTestBase {

    private View openCart(B2BMainActivity home) {
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_CART);
        // settle runs before page looks for the fragment that the tab switch brings up.
        settle();
        return B2BClassSearchTest.page(home, B2BCartFragment.class);
    }

    @Test
    public void cartLinesTotalsAndSettle() {
        logIn();
        cartLine(201, 2011, 2);
        cartLine(204, 2041, 1);
        cartLine(101, 1011, 1); // retail goods: not in the wholesale cart
        B2BMainActivity home = start(B2BMainActivity.class);
        View cart = openCart(home);
        String shown = texts(cart);
        assertTrue(shown, shown.contains("汇农批发供应链 | 客服 | 贵妃芒 批发装 | 2 | ¥58.00 | 规格：10斤/箱 | 东北大米 食堂专供 | 1 | ¥128.00"));
        assertFalse(shown, shown.contains("海南贵妃芒"));
        // 2 × 58.00 + 1 × 128.00 = 244.00 over 3 units; the retail line adds nothing.
        assertTrue(shown, shown.contains("¥244.00 | 结算(3)"));

        // one more box: the server takes the quantity, the total follows
        tap(row(text(cart, "贵妃芒 批发装")).findViewById(R.id.iv_abcg_num_add));
        // The stored quantity rises to 3, and the total follows: 3 × 58.00 + 128.00 = 302.00 over
        // 4 units.
        assertEquals(3, qty(201));
        assertTrue(texts(cart), texts(cart).contains("¥302.00 | 结算(4)"));
        // the rice unchecked: out of the total
        tap(row(text(cart, "东北大米 食堂专供")).findViewById(R.id.iv_abcg_select));
        // Only 3 × 58.00 = 174.00 remains, and the stored line's isChecked drops to 0.
        assertTrue(texts(cart), texts(cart).contains("¥174.00 | 结算(3)"));
        synchronized (StubServer.store()) {
            assertEquals(0, StubServer.store().first("carts", c -> c.getIntValue("productId") == 204).getIntValue("isChecked"));
        }

        tap(home, R.id.tvFbcSettlement);
        // With checked lines, settlement starts the confirm-order screen.
        assertEquals(B2BConfirmOrderActivity.class.getName(), nextScreenName());
    }

    @Test
    public void minimumStockAndDelete() {
        logIn();
        cartLine(201, 2011, 2);
        // The quantities put each line at one edge: 2 of product 201 and 5 of product 204.
        cartLine(204, 2041, 5);
        B2BMainActivity home = start(B2BMainActivity.class);
        View cart = openCart(home);
        // at the wholesale minimum the minus is off; at the stock the plus is off
        assertFalse(row(text(cart, "贵妃芒 批发装")).findViewById(R.id.iv_abcg_num_sub).isEnabled());
        assertFalse(row(text(cart, "东北大米 食堂专供")).findViewById(R.id.iv_abcg_num_add).isEnabled());

        // nothing checked: nothing to delete
        tap(home, R.id.ivFbcAll);
        assertTrue(texts(cart), texts(cart).contains("¥0.00 | 结算"));
        tap(home, R.id.tvFbcSettlement);
        // With nothing checked, settlement starts no screen.
        assertNull(nextScreenName());

        tap(row(text(cart, "东北大米 食堂专供")).findViewById(R.id.iv_abcg_select));
        tap(home, R.id.tvFbcDelete);
        // The delete confirmation is the latest dialog; pressing its 删除 removes the line from the
        // store.
        tapUp(text(latestDialog().getWindow().getDecorView(), "删除"));
        synchronized (StubServer.store()) {
            assertNull(StubServer.store().first("carts", c -> c.getIntValue("productId") == 204));
        }
        assertFalse(texts(cart).contains("东北大米 食堂专供 | 5"));
    }

    /**
     * first returns null when no line matches, so this throws for a product with no cart line.
     */
    private static int qty(int productId) {
        synchronized (StubServer.store()) {
            return StubServer.store().first("carts", c -> c.getIntValue("productId") == productId).getIntValue("quantity");
        }
    }
}
