/*
 * Adds a goods item to a purchase list, reopens the list after the item's price changes, moves the
 * item into the cart, and creates a second list. The store is edited between steps, so the list
 * screen must show the new 55.00 against the price recorded when the item was added. Every store
 * read and write here happens under its monitor.
 */
package com.valrabex.qinlin.user.b2b;

import android.app.Dialog;
import android.view.View;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.clas.B2BClassFragment;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BEditInventoryActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BInventoryActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import me.winds.widget.cluster.tabbar.TabBar;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Purchase lists (清单). */
public class B2BInventoryTest extends B2BTestBase {

    @Test
    public void addViewAndEditLists() {
        logIn();
        B2BGoodsActivity goods = start(B2BGoodsActivity.class, B2BGoodsActivity.getIntent(RuntimeEnvironment.getApplication(), 201, "B2B"));
        tap(goods, R.id.nivAbgList);
        Dialog lists = dialogWith(R.id.tv_dil_submit);
        // The list is picked by its name in the dialog before submitting, and only then is the one
        // purchaseItems row written.
        tap(text(lists.getWindow().getDecorView(), "常用清单"));
        tap(lists.findViewById(R.id.tv_dil_submit));
        synchronized (StubServer.store()) {
            assertEquals(1, StubServer.store().table("purchaseItems").size());
            // Lowering the price to 55.00 after the item is saved makes the list show the drop:
            // 58.00 when added minus 55.00 now is 3.00. The price is stored as a string.
            StubServer.store().byId("goods", 201).put("price", "55.00");
        }

        B2BMainActivity home = start(B2BMainActivity.class);
        ((TabBar) find(home, R.id.mTabBar)).setCurrentItem(B2BMainActivity.B2B_CLASS);
        settle();
        // The list icon sits on the category tab's fragment, which is found through
        // B2BClassSearchTest.page.
        tap(B2BClassSearchTest.page(home, B2BClassFragment.class).findViewById(R.id.iv_fbc_list));
        B2BInventoryActivity inventory = next();
        // today's price against the price when it was put in the list
        assertTrue(texts(inventory), texts(inventory).contains("汇农批发供应链  | 贵妃芒 批发装 | ¥55.00 | 比加入时降¥3.00"));
        // into the cart from the list
        tap(row(text(inventory.getWindow().getDecorView(), "贵妃芒 批发装")).findViewById(R.id.iv_aig_add_cart));
        Dialog spec = dialogWith(R.id.tv_drgs_confirm);
        tapUp(text(spec.getWindow().getDecorView(), "10斤/箱"));
        tap(spec.findViewById(R.id.tv_drgs_confirm));
        synchronized (StubServer.store()) {
            // The cart line gets quantity 2, the wholesale minimum, since the count was left as
            // the dialog opened it.
            assertEquals(2, StubServer.store().first("carts", c -> c.getIntValue("productId") == 201).getIntValue("quantity"));
        }

        tap(inventory, R.id.title_iv_right2);
        B2BEditInventoryActivity edit = next();
        assertTrue(texts(edit), texts(edit).contains("常用清单"));
        tap(edit, R.id.tv_abei_add);
        Dialog name = dialogWith(R.id.et_dbei_name);
        tap(name.findViewById(R.id.tv_abei_confirm));
        // Confirming with the name still empty is refused with a toast, and no list is made.
        assertEquals("清单名称不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) name.findViewById(R.id.et_dbei_name)).setText("食堂采购");
        tap(name.findViewById(R.id.tv_abei_confirm));
        assertTrue(texts(edit), texts(edit).contains("常用清单") && texts(edit).contains("食堂采购"));
        synchronized (StubServer.store()) {
            // Two lists remain: the existing 常用清单 and the new 食堂采购.
            assertEquals(2, StubServer.store().table("purchaseLists").size());
        }
    }
}
