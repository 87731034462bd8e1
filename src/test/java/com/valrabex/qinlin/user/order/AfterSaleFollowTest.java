/*
 * Follows a request from the member's refund and after-sale list through the result screen:
 * arbitration with a message, sending goods back with a courier number, and cancelling. request()
 * seeds the afterSales row and links it to order 1's first line before any screen loads. Each test
 * then reads the stub server's rows to check what the screens sent.
 */
package com.valrabex.qinlin.user.order;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleAddMessageActivity;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleNegotiationHistoryActivity;
import com.valrabex.qinlin.user.module.me.ui.order.AfterSaleResultActivity;
import com.valrabex.qinlin.user.module.me.ui.order.RefactorAfterSaleListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Following a request from 我的 → 退款/售后: cancel, arbitrate, messages, sending goods back. */
public class AfterSaleFollowTest extends OrderTestBase {

    /** A request of the seeded member for both boxes of order 1 (sent), in this state, as the shop left it. */
    private static JSONObject request(String type, String status) {
        Store store = StubServer.store();
        // The insert and the order line's link happen under one lock, so the stub server never
        // answers with a request the order does not point to, or the reverse.
        synchronized (store) {
            // Two boxes at 29.90 make the 59.80 asked for and refunded; isArbitrate starts at 0 so
            // the arbitration test can see it become 1.
            JSONObject a = JSON.parseObject("{\"no\":\"SH1700000000001\",\"memberId\":1,\"orderId\":1,\"businessCode\":\"B2C\",\"createdAt\":\"2024-06-03 10:00:00\","
                    + "\"isArbitrate\":0,\"auditRemark\":\"\",\"adminAuditRemark\":\"\",\"refundAt\":null,\"shippings\":null,\"reason\":\"QUALITY\",\"remark\":\"压坏了\","
                    + "\"applyAmount\":\"59.80\",\"refundAmount\":\"59.80\",\"imgs\":[],\"returnGoods\":\"YES\","
                    + "\"products\":[{\"orderProductId\":1,\"productId\":103,\"skuId\":1031,\"quantity\":2,\"price\":\"29.90\"}]}");
            a.put("type", type);
            a.put("status", status);
            store.insert("afterSales", a);
            // The id is read from the object after the insert. The order's first line keeps it as
            // afterSaleId, which ties those goods to this request.
            store.byId("orders", 1).getJSONArray("products").getJSONObject(0).put("afterSaleId", a.getIntValue("id"));
            return a;
        }
    }

    private AfterSaleResultActivity openFromMyPage() {
        tap(meTab(), R.id.nivFmnWaitRefund);
        RefactorAfterSaleListActivity list = next();
        RecyclerView requests = pageList(list, R.id.mViewPager);
        // Exactly one request is listed, the seeded one, so row 0 is that request.
        assertEquals(1, requests.getAdapter().getItemCount());
        String row = texts(row(requests, 0));
        assertTrue(row, row.contains("SH1700000000001") && row.contains("烟台红富士苹果"));
        tap(row(requests, 0));
        return next();
    }

    @Test
    public void arbitratesAndLeavesAMessage() {
        logIn();
        // A refused return with goods is the state in which this test finds the arbitration
        // button.
        JSONObject asked = request("REFUND_GOOD", "REFUSE");
        AfterSaleResultActivity result = openFromMyPage();
        assertTrue(texts(result).contains("已拒绝"));
        tap(shown(result, R.id.tvAasrFilingAward));
        confirmDialog();
        // Confirming sets isArbitrate to 1 and opens the negotiation history with the arbitration
        // entry.
        assertEquals(1, row("afterSales", asked.getIntValue("id")).getIntValue("isArbitrate"));
        AfterSaleNegotiationHistoryActivity history = next();
        assertTrue(texts(history), texts(history).contains("买家申请平台仲裁"));

        tap(history, R.id.tv_aasnh_leave_message);
        AfterSaleAddMessageActivity message = next();
        // An empty message is refused with a toast before anything is sent.
        tap(message, R.id.btn_aasam_submit);
        assertEquals("请填写留言内容", toast());
        type(message, R.id.et_aasam_content, "箱子外包装有破损照片");
        tap(message, R.id.btn_aasam_submit);
        // A sent message closes the screen and adds exactly one history row with that text.
        assertTrue(message.isFinishing());
        assertEquals(1, rows("afterSaleHistory", h -> "箱子外包装有破损照片".equals(h.getString("content"))).size());
    }

    @Test
    public void sendsTheGoodsBack() {
        logIn();
        // WAIT_RETURN makes the result screen ask for the goods to be sent back.
        JSONObject asked = request("REFUND_GOOD", "WAIT_RETURN");
        AfterSaleResultActivity result = openFromMyPage();
        assertTrue(texts(result), texts(result).contains("寄出货物") && texts(result).contains("确认寄出"));
        // The courier picker's first entry is the one stored below with code SF.
        tap(shown(result, R.id.vAasrLogisticsCompany));
        AfterSaleApplyTest.pickFirst();
        tap(shown(result, R.id.tvAasrDelivery));
        // The courier number is checked before any confirm dialog appears.
        assertEquals("请输入物流单号", toast());
        type(result, R.id.etAasrLogisticsNo, "SF1234567890");
        tap(shown(result, R.id.tvAasrDelivery));
        confirmDialog();
        JSONObject sent = row("afterSales", asked.getIntValue("id"));
        assertEquals("ALREADY_RETURN", sent.getString("status"));
        assertEquals("SF", sent.getJSONObject("shippings").getString("shippingCompanyCode"));
        // After the send, the screen reloads into the waiting-for-the-shop state.
        waitUntil("the request waits for the shop", () -> texts(result).contains("卖家待收货"));
    }

    @Test
    public void cancellingFreesTheGoods() {
        logIn();
        // An exchange still under review can be cancelled; the result screen is opened directly by
        // the request id.
        JSONObject asked = request("EXCHANGE", "WAIT_EXAMINE");
        AfterSaleResultActivity result = start(AfterSaleResultActivity.class,
                AfterSaleResultActivity.getIntent(RuntimeEnvironment.getApplication(), asked.getString("id")));
        tap(shown(result, R.id.tvAasrCancel));
        confirmDialog();
        assertEquals("CANCEL", row("afterSales", asked.getIntValue("id")).getString("status"));
        // Cancelling clears afterSaleId on order 1's line, so its goods can be requested again.
        assertEquals(null, row("orders", 1).getJSONArray("products").getJSONObject(0).get("afterSaleId"));
        waitUntil("the cancelled request", () -> texts(result).contains("已取消"));
    }
}
