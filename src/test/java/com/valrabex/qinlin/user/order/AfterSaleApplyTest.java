/*
 * Walks the member's after-sale requests from an order's detail, through the apply screens, to the
 * result screen, then checks the afterSales rows the stub server stored. One test asks for a
 * refund on an unsent order. One asks to return one of two sent boxes. One submits the same goods
 * from two apply screens to see the second refused. pickFirst is shared with AfterSaleFollowTest
 * for any bottom picker.
 */
package com.valrabex.qinlin.user.order;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorApplyRebateActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorApplyRefundActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Asking for a refund before delivery, and a return once the goods are sent, from the order's detail. */
public class AfterSaleApplyTest extends OrderTestBase {

    private RefactorOrderDetailsActivity detail(int orderId) {
        // The detail reads the order from a JSON string that holds only its id.
        return start(RefactorOrderDetailsActivity.class,
                RefactorOrderDetailsActivity.getIntent(RuntimeEnvironment.getApplication(), "{\"id\":" + orderId + "}"));
    }

    /** Confirms the first entry of the bottom picker shown last (types, reasons, companies). */
    static void pickFirst() {
        // The type and reason pickers use two dialog layouts with different confirm ids; whichever
        // one the last dialog has is tapped.
        tap(latestDialog().findViewById(R.id.tv_drar_confirm) != null
                ? latestDialog().findViewById(R.id.tv_drar_confirm) : latestDialog().findViewById(R.id.tv_dart_confirm));
    }

    @Test
    public void asksForARefundBeforeDelivery() {
        logIn();
        // A new order still waiting for shipment, so the detail offers a refund instead of a
        // return.
        JSONObject order = addOrder("WAIT_SEND", 10, 2);
        // The first row of the orders page is taken to be the order just added.
        tap(row(pageList(myOrders(2), R.id.mViewPagers), 0));
        RefactorOrderDetailsActivity detail = next();
        tap(shown(detail, R.id.tv_can_apply_refund));
        RefactorApplyRebateActivity apply = next();
        assertTrue(texts(apply), texts(apply).contains("海南贵妃芒") && texts(apply).contains("79.80"));
        // Submitting before a reason is picked is refused with a toast, and nothing is sent.
        tap(apply, R.id.tv_rebate_submit);
        assertEquals("请选择退款原因", toast());
        tap(apply, R.id.tv_rebate_cause);
        pickFirst();
        tap(apply, R.id.tv_rebate_submit);
        AfterSaleResultActivity result = next();
        assertTrue(texts(result), texts(result).contains("待审核"));

        List<JSONObject> asked = rows("afterSales", a -> a.getIntValue("orderId") == order.getIntValue("id"));
        assertEquals(1, asked.size());
        assertEquals("REFUND", asked.get(0).getString("type"));
        // The stored request asks for the same 79.80 the apply screen showed.
        assertEquals("79.80", asked.get(0).getString("applyAmount"));
        // The detail reloads after the request, and the refund button must disappear.
        waitUntil("the detail without the refund button", () -> !texts(detail).contains("申请退款"));
    }

    @Test
    public void asksToReturnSentGoods() {
        logIn();
        RefactorOrderDetailsActivity detail = detail(1);
        tap(shown(detail, R.id.tv_arog_can_refund));
        RefactorApplyRefundActivity apply = next();
        // Order 1's line holds two boxes, so the count starts at 2.
        assertEquals("2", ((android.widget.TextView) find(apply, R.id.tv_arar_num)).getText().toString());
        tap(apply, R.id.tv_arar_submit);
        assertEquals("请选择申请类型", toast());
        tap(apply, R.id.tv_arar_type);
        pickFirst();
        // Lowering the count from 2 to 1 recomputes the amount to 29.90, the price of one box.
        tap(apply, R.id.iv_arar_sub);
        assertEquals("29.90", ((android.widget.TextView) find(apply, R.id.et_arar_amount)).getText().toString());
        tap(apply, R.id.tv_arar_reason);
        pickFirst();
        type(apply, R.id.et_arar_content, "有一箱压坏了");
        tap(apply, R.id.tv_arar_submit);
        AfterSaleResultActivity result = next();
        assertTrue(texts(result), texts(result).contains("待审核"));

        JSONObject asked = rows("afterSales", a -> a.getIntValue("orderId") == 1).get(0);
        assertEquals("REFUND_GOOD", asked.getString("type"));
        assertEquals("YES", asked.getString("returnGoods"));
        // The stored request carries the lowered count and amount, along with the type and
        // returnGoods YES that come from the first entry picked.
        assertEquals(1, asked.getJSONArray("products").getJSONObject(0).getIntValue("quantity"));
        assertEquals("29.90", asked.getString("applyAmount"));
        waitUntil("the line shows its request", () -> texts(detail).contains("查看售后"));
        // The line now offers to view its existing request instead of starting a new one.
        assertFalse(shownOrNone(detail, R.id.tv_arog_can_refund));
    }

    @Test
    public void refusesASecondRequestForTheSameGoods() {
        logIn();
        RefactorOrderDetailsActivity detail = detail(1);
        tap(shown(detail, R.id.tv_arog_can_refund));
        RefactorApplyRefundActivity first = next();
        // A second apply screen for order 1 is opened directly, before either one submits, so both
        // pass the screen's own checks and only the server can tell them apart.
        RefactorApplyRefundActivity second = start(RefactorApplyRefundActivity.class,
                RefactorApplyRefundActivity.getIntent(RuntimeEnvironment.getApplication(), "1", "[]"));
        // The first submit succeeds. The second is refused with a toast because the goods already
        // have a request, and only one row is stored.
        for (RefactorApplyRefundActivity apply : new RefactorApplyRefundActivity[]{first, second}) {
            tap(apply, R.id.tv_arar_type);
            pickFirst();
            tap(apply, R.id.tv_arar_reason);
            pickFirst();
            type(apply, R.id.et_arar_content, "坏了");
            tap(apply, R.id.tv_arar_submit);
        }
        assertEquals("该商品已申请售后", toast());
        assertEquals(1, rows("afterSales", a -> a.getIntValue("orderId") == 1).size());
    }
}
