/*
 * Fills the invoice form opened from a finished order's invoice button, checking the form's
 * validation toasts and the invoice rows the stub server stores for order 2. openForm goes through
 * myOrders(4), the finished-orders page, and taps tv_can_open_invoice on row 0. The second test
 * opens the form twice before either is sent, to check that a second request for the same order is
 * refused. It then marks the stored invoice refused to reach the ask-again path.
 */
package com.valrabex.qinlin.user.order;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.order.ApplyInvoiceActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.InvoiceResultActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Asking for an invoice of a finished order from its row, seeing it, asking again after a refusal. */
public class InvoiceTest extends OrderTestBase {

    private ApplyInvoiceActivity openForm() {
        RefactorOrderActivity orders = myOrders(4);
        RecyclerView finished = pageList(orders, R.id.mViewPagers);
        tap(shown(row(finished, 0), R.id.tv_can_open_invoice));
        return next();
    }

    @Test
    public void asksForAnInvoiceAndSeesIt() {
        logIn();
        ApplyInvoiceActivity form = openForm();
        // The form shows the order's amount and number, and the same amount is later stored as
        // 55.00.
        assertTrue(texts(form), texts(form).contains("¥55.0") && texts(form).contains("20240520150000021"));
        type(form, R.id.etAaiTitle, "张晓明");
        tap(form, R.id.tvAaiSubmit);
        // With only a title typed, the submit stops at the first missing field, the ID number.
        assertEquals("请填写身份证号", toast());
        type(form, R.id.etAaiNo, "320501199005201234");
        type(form, R.id.etAaiEmail, "xiaoming@example");
        tap(form, R.id.tvAaiSubmit);
        assertEquals("请填写正确邮箱", toast());
        type(form, R.id.etAaiEmail, "xiaoming@mail.com");
        tap(form, R.id.tvAaiSubmit);
        confirmDialog();
        InvoiceResultActivity result = next();
        assertTrue(texts(result), texts(result).contains("开票中") && texts(result).contains("个人"));
        // Order 2 is the order that row 0 of the finished page opens, as the stored invoice's
        // orderId shows.
        List<JSONObject> asked = rows("invoices", i -> i.getIntValue("orderId") == 2);
        assertEquals(1, asked.size());
        assertEquals("55.00", asked.get(0).getString("price"));
        // A personal title still stores type VAT, because the personal or enterprise choice goes
        // to titleType, as the other test checks.
        assertEquals("VAT", asked.get(0).getString("type"));

        // the order's row now opens the invoice
        RefactorOrderActivity orders = myOrders(4);
        tap(shown(row(pageList(orders, R.id.mViewPagers), 0), R.id.tv_can_open_invoice));
        // Once an invoice exists, the same row button opens the result screen instead of the form.
        assertEquals(InvoiceResultActivity.class.getName(), nextScreenName());
    }

    @Test
    public void asksAgainAfterARefusalButNotTwice() {
        logIn();
        ApplyInvoiceActivity form = openForm();
        // Choosing enterprise makes the number field a tax number, which is checked by its own
        // rule (请填写正确税号).
        tap(form, R.id.tvAaiEnterprise);
        type(form, R.id.etAaiTitle, "苏州鲜果贸易有限公司");
        type(form, R.id.etAaiNo, "91320500MA1X2Y3Z");
        type(form, R.id.etAaiEmail, "finance@xianguo.com");
        tap(form, R.id.tvAaiSubmit);
        assertEquals("请填写正确税号", toast());
        type(form, R.id.etAaiNo, "91320500MA1X2Y3Z4K");
        // A second form is opened on the same order before the first is sent, so its later submit
        // meets an existing invoice.
        ApplyInvoiceActivity twice = openForm();
        tap(form, R.id.tvAaiSubmit);
        confirmDialog();
        JSONObject invoice = rows("invoices", i -> i.getIntValue("orderId") == 2).get(0);
        assertEquals("ENTERPRISE", invoice.getString("titleType"));
        type(twice, R.id.etAaiTitle, "张晓明");
        type(twice, R.id.etAaiNo, "320501199005201234");
        type(twice, R.id.etAaiEmail, "xiaoming@mail.com");
        tap(twice, R.id.tvAaiSubmit);
        confirmDialog();
        // The server refuses a second request for order 2 while one is on file.
        assertEquals("该订单已申请开票", toast());

        // Marks the invoice refused with a remark, under the store lock that the stub server's
        // threads share.
        synchronized (stubserver.StubServer.store()) {
            invoice.put("status", "FAIL");
            invoice.put("remark", "税号与企业名称不符");
        }
        InvoiceResultActivity result = next();
        assertTrue(texts(result), texts(result).contains("税号与企业名称不符"));
        tap(shown(result, R.id.tvAirAnewSubmit));
        ApplyInvoiceActivity again = next();
        // The new form is filled from the refused invoice, so submitting it unchanged sends the
        // enterprise title again.
        assertEquals("苏州鲜果贸易有限公司", ((android.widget.EditText) find(again, R.id.etAaiTitle)).getText().toString());
        tap(again, R.id.tvAaiSubmit);
        confirmDialog();
        // After a refusal a new request is accepted as a second row for order 2, waiting again.
        assertEquals(2, rows("invoices", i -> i.getIntValue("orderId") == 2).size());
        assertEquals("WAIT", rows("invoices", i -> i.getIntValue("orderId") == 2).get(1).getString("status"));
    }
}
