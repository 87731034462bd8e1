package com.valrabex.qinlin.user.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CChildFragment;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.cart.B2CCartFragment;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart tab: log-in gate, goods added from the home page, quantities, selection, spec and totals. */
public class CartTest extends HomeTestBase {

    /** The row of the cart line showing this goods name (inside its shop's group). */
    static View cartLine(B2CCartFragment cart, String name) {
        TextView t = textView(cart.getView().findViewById(R.id.recyclerView), name);
        if (t == null) throw new AssertionError("no cart line " + name + " in " + texts(cart.getView()));
        View v = t;
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        return v;
    }

    static String total(B2CCartFragment cart) {
        return ((TextView) cart.getView().findViewById(R.id.sum_amount_tv)).getText() + " " + ((TextView) cart.getView().findViewById(R.id.settlementTv)).getText();
    }

    /** Adds the hot goods of the home page's first channel with its cart buttons. */
    static void addFromHome(MainActivity main, String... names) {
        B2CFragment home = fragment(main, B2CFragment.class);
        B2CChildFragment hot = channel(home, 0);
        RecyclerView list = hot.getView().findViewById(R.id.mRecyclerView);
        for (String name : names) {
            View row = textView(list, name);
            while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
            tap(row.findViewById(R.id.iv_avgl_add_cart));
        }
    }

    @Test
    public void cartGateQuantitiesSelectionAndSpec() {
        MainActivity main = startMain();
        // logged out, the cart tab asks to log in
        tapTab(main, 3);
        assertTrue(nextScreenName(), nextScreenName().endsWith("UmengLoginActivity"));
        next();

        Session.logIn();
        addFromHome(main, "海南贵妃芒", "云南高原香蕉");
        assertEquals(List.of("101x1", "102x1"), serverCart());
        tapTab(main, 3);
        pass(500);
        B2CCartFragment cart = fragment(main, B2CCartFragment.class);
        assertTrue(texts(cart.getView()), texts(cart.getView()).contains("鲜果园旗舰店"));
        assertEquals("¥59.80 结算(2)", total(cart));

        // one more mango: 2 × 39.90 + 19.90
        tap(cartLine(cart, "海南贵妃芒").findViewById(R.id.iv_abcg_num_add));
        assertEquals(List.of("101x2", "102x1"), serverCart());
        assertEquals("¥99.70 结算(3)", total(cart));
        // a single banana cannot go lower; unselected it leaves the total
        assertFalse(cartLine(cart, "云南高原香蕉").findViewById(R.id.iv_abcg_num_sub).isEnabled());
        tap(cartLine(cart, "云南高原香蕉").findViewById(R.id.iv_abcg_select));
        assertEquals("¥79.80 结算(2)", total(cart));

        // the mango's other spec: 10斤装 at 69.90
        tap(cartLine(cart, "海南贵妃芒").findViewById(R.id.tv_abcg_spec));
        android.app.Dialog spec = latestDialog();
        tapText(spec.getWindow().getDecorView(), "10斤装");
        tap(spec.findViewById(R.id.tv_drgs_confirm));
        pass(500);
        assertTrue(texts(cart.getView()), texts(cart.getView()).contains("10斤装"));
        assertEquals("¥139.80 结算(2)", total(cart));
    }
}
