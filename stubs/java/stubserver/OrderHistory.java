// Stand-in for the shop's servers (test double, not the real service): the older order system.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The member's orders from the older order system ("历史订单", table legacyOrders): listed by
 * status, shown, cancelled while unpaid, their stock checked and paid (PayApi) while unpaid, received once sent,
 * their parcels; and their returns (BARTER_SALES_REBATE) and compensations (COMPENSATE_ORDER, table legacyBarters): followed,
 * cancelled while unchecked, a compensation the shop offers (PASS) accepted or refused. Times are Unix seconds, as that
 * system gives them. Part of {@link OrderMoreApi}.
 */
final class OrderHistory {

    static final String[][] STATUS = {{"PASS", "待付款"}, {"WAIT_SEND", "待发货"}, {"SEND", "待收货"}, {"FINISH", "已完成"}, {"CANCEL", "已取消"}};
    static final String[][] BARTER_STATUS = {{"UNCHECK", "待审核"}, {"PASS", "待确认"}, {"REJECT", "已拒绝"}, {"FINISH", "已完成"}, {"CANCEL", "已取消"}};

    private OrderHistory() {
    }

    static void register(Routes r) {
        r.on(Hosts.MAIN, "sales/order/getListV2", OrderHistory::list);
        r.on(Hosts.MAIN, "sales/order/getInfo", OrderHistory::detail);
        r.on(Hosts.MAIN, "sales/order/cancel", OrderHistory::cancel);
        r.on(Hosts.MAIN, "sales/order/confirmAccept", OrderHistory::receive);
        r.on(Hosts.MAIN, "sales/order/checkOrderStock", OrderHistory::checkStock);
        r.on(Hosts.MAIN, "carrier/shipping_order/getList", OrderHistory::parcels);
        r.on(Hosts.MAIN, "after/barter_order/getList", req -> barters(req, "BARTER_SALES_REBATE"));
        r.on(Hosts.MAIN, "sales/order/getCompensateList", req -> barters(req, "COMPENSATE_ORDER"));
        r.on(Hosts.MAIN, "after/barter_order/getInfo", OrderHistory::barter);
        r.on(Hosts.MAIN, "after/barter_order/cancel", OrderHistory::cancelBarter);
        r.on(Hosts.MAIN, "after/barter_order/dealCompensateOrder", OrderHistory::compensation);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    private static JSONObject mine(Req req, JSONObject m, String key, String value) {
        JSONObject o = req.store.first("legacyOrders", x -> x.getIntValue("memberId") == m.getIntValue("id") && value != null && value.equals(x.getString(key)));
        if (o == null) throw ApiError.fail("订单不存在");
        return o;
    }

    private static double total(JSONObject o) {
        double sum = 0;
        for (Object p : o.getJSONArray("products")) sum += ((JSONObject) p).getDoubleValue("price") * ((JSONObject) p).getIntValue("qty");
        return sum;
    }

    private static int quantity(JSONObject o) {
        int n = 0;
        for (Object p : o.getJSONArray("products")) n += ((JSONObject) p).getIntValue("qty");
        return n;
    }

    private static boolean unpaid(JSONObject o) {
        return "PASS".equals(o.getString("status")) && "UNPAY".equals(o.getString("paymentStatus"));
    }

    private static JSONObject operate(JSONObject o) {
        String s = o.getString("status");
        JSONObject op = new JSONObject(true);
        op.put("isCanCancel", unpaid(o));
        op.put("isCanPay", unpaid(o));
        op.put("isCanConfirmAccept", "SEND".equals(s));
        op.put("isCanSeeFreight", "SEND".equals(s) || "FINISH".equals(s));
        op.put("isCanEvaluate", "FINISH".equals(s) && "WAIT_EVALUATE".equals(o.getString("evaluateStatus")));
        op.put("isCanAfterSale", false);
        op.put("isCanBarter", false);
        return op;
    }

    private static JSONArray products(Req req, JSONObject o) {
        JSONArray list = new JSONArray();
        for (Object x : o.getJSONArray("products")) {
            JSONObject p = (JSONObject) x;
            JSONObject item = new JSONObject(true);
            item.put("id", p.getIntValue("id"));
            item.put("pic", Assets.url(req, p.getString("pic")));
            item.put("name", p.getString("name"));
            item.put("spec", p.getString("spec"));
            item.put("itemQty", p.getIntValue("qty"));
            item.put("sendQty", "SEND".equals(o.getString("status")) || "FINISH".equals(o.getString("status")) ? p.getIntValue("qty") : 0);
            item.put("salesPrice", p.getDoubleValue("price"));
            item.put("actualPrice", p.getDoubleValue("price"));
            item.put("totalActualPrice", Store.money(p.getDoubleValue("price") * p.getIntValue("qty")));
            item.put("status", "FINISH".equals(o.getString("status")) ? "1" : "0");
            item.put("statusName", "FINISH".equals(o.getString("status")) ? "已收货" : "未收货");
            JSONObject product = new JSONObject();
            product.put("id", p.getIntValue("productId"));
            item.put("product", product);
            list.add(item);
        }
        return list;
    }

    /** The fields the list and the detail share. */
    private static JSONObject order(Req req, JSONObject m, JSONObject o) {
        double total = total(o) + o.getDoubleValue("freightPrice");
        JSONObject vo = new JSONObject(true);
        vo.put("id", o.getString("id"));
        vo.put("no", o.getString("no"));
        vo.put("code", o.getString("no"));
        vo.put("sourceOrderNo", o.getString("no"));
        vo.put("source", "APP");
        vo.put("type", "MALL_ORDER");
        vo.put("typeName", "商城订单");
        vo.put("status", o.getString("status"));
        vo.put("statusName", OrderMoreApi.name(STATUS, o.getString("status")));
        vo.put("evaluateStatus", o.getString("evaluateStatus"));
        vo.put("createTime", o.getIntValue("createTime"));
        vo.put("remark", o.getString("remark"));
        vo.put("seller", o.getJSONObject("seller"));
        vo.put("warehouse", o.getJSONObject("warehouse"));
        JSONObject buyer = new JSONObject(true);
        buyer.put("id", m.getIntValue("customerId"));
        buyer.put("mobile", m.getString("phone"));
        buyer.put("nickName", m.getString("nickName"));
        buyer.put("showName", m.getString("nickName"));
        vo.put("buyer", buyer);
        JSONObject pay = new JSONObject(true);
        boolean paid = "PAY".equals(o.getString("paymentStatus"));
        pay.put("type", "ONLINE");
        pay.put("typeName", "在线支付");
        pay.put("status", o.getString("paymentStatus"));
        pay.put("statusName", paid ? "已支付" : "未支付");
        pay.put("payAmount", Store.money(paid ? total : 0));
        pay.put("unpayAmount", Store.money(paid ? 0 : total));
        pay.put("needAmount", total);
        pay.put("finishTime", o.getIntValue("payTime"));
        vo.put("payment", pay);
        vo.put("operate", operate(o));
        JSONObject sum = new JSONObject(true);
        sum.put("totalQty", quantity(o));
        sum.put("totalPrice", total(o));
        sum.put("totalDiscountAmount", 0);
        sum.put("totalActualPrice", Store.money(total(o)));
        vo.put("productListTotal", sum);
        vo.put("productListShippingCount", false);
        vo.put("AllFictitiousLogistics", false);
        vo.put("productList", products(req, o));
        vo.put("salesCustomer", null);
        vo.put("totalPrice", total);
        return vo;
    }

    /** OrderListVo: by status ("status", "paymentStatus", "evaluateStatus"), 10 a page ("pagesize"). */
    private static Object list(Req req) {
        JSONObject m = req.member();
        String status = req.str("status"), payment = req.str("paymentStatus"), evaluate = req.str("evaluateStatus");
        List<JSONObject> rows = req.store.where("legacyOrders", o -> o.getIntValue("memberId") == m.getIntValue("id")
                && (status == null || status.equals(o.getString("status")))
                && (payment == null || payment.equals(o.getString("paymentStatus")))
                && (evaluate == null || evaluate.equals(o.getString("evaluateStatus")) && "FINISH".equals(o.getString("status"))));
        rows.sort((a, b) -> b.getIntValue("createTime") - a.getIntValue("createTime"));
        JSONArray list = new JSONArray();
        for (JSONObject o : Store.page(rows, req.page(), req.pageSize())) list.add(order(req, m, o));
        JSONObject vo = new JSONObject(true);
        vo.put("count", rows.size());
        vo.put("list", list);
        return vo;
    }

    /** OrderDetailsVo */
    private static Object detail(Req req) {
        JSONObject m = req.member();
        JSONObject o = mine(req, m, "id", req.str("id"));
        JSONObject vo = order(req, m, o);
        vo.put("batch_no", o.getString("no"));
        vo.put("nowTime", now());
        vo.put("finishTime", o.getLongValue("finishTime"));
        vo.put("salesOrderCancelTime", unpaid(o) ? o.getLongValue("createTime") + 30 * 60 : 0);
        vo.put("salesOrderCancelTimeStr", "30分钟");
        vo.put("deviceNumber", "");
        vo.put("specialGoods", "");
        vo.put("status_time", new JSONArray());
        vo.put("productListShipping", new JSONArray());
        vo.put("totalQ", quantity(o));
        vo.put("totalRetailProfit", 0);
        vo.put("parent_relation", "");
        vo.put("parent_relation_name", "");
        JSONObject express = new JSONObject(true);
        JSONObject e = o.getJSONObject("express");
        express.put("name", e == null ? "" : e.getString("name"));
        express.put("code", e == null ? "" : e.getString("code"));
        express.put("no", e == null ? "" : e.getString("no"));
        express.put("price", o.getDoubleValue("freightPrice"));
        express.put("freeInfo", o.getDoubleValue("freightPrice") == 0 ? "包邮" : "");
        express.put("sendTime", o.getIntValue("sendTime"));
        JSONObject freight = new JSONObject(true);
        freight.put("express", express);
        freight.put("consignee", o.getJSONObject("consignee"));
        vo.put("freight", freight);
        return vo;
    }

    private static Object cancel(Req req) {
        JSONObject m = req.member();
        JSONObject o = mine(req, m, "id", req.str("id"));
        if (!unpaid(o)) throw ApiError.fail("订单当前状态不能取消");
        o.put("status", "CANCEL");
        return null;
    }

    private static Object receive(Req req) {
        JSONObject m = req.member();
        JSONObject o = mine(req, m, "id", req.str("id"));
        if (!"SEND".equals(o.getString("status"))) throw ApiError.fail("订单当前状态不能确认收货");
        o.put("status", "FINISH");
        o.put("finishTime", now());
        return null;
    }

    /** Before paying: the orders ("data" [{order_no}]) pass when each of their goods is on sale with stock for its quantity. */
    private static Object checkStock(Req req) {
        JSONObject m = req.member();
        for (Object x : (JSONArray) req.data) {
            for (Object y : mine(req, m, "no", ((JSONObject) x).getString("order_no")).getJSONArray("products")) {
                JSONObject p = (JSONObject) y, g = Catalog.goods(req.store, p.get("productId"));
                if (g == null || !Catalog.onSale(g) || Catalog.stock(g) < p.getIntValue("qty")) throw ApiError.fail(p.getString("name") + " 库存不足");
            }
        }
        return null;
    }

    /** The amount the cashier (PayApi) asks for the member's unpaid order of this number. */
    static double payAmount(Req req, JSONObject m, String no) {
        JSONObject o = mine(req, m, "no", no);
        if (!unpaid(o)) throw ApiError.fail("订单已" + OrderMoreApi.name(STATUS, o.getString("status")) + "，无需支付");
        return total(o) + o.getDoubleValue("freightPrice");
    }

    /** DeliveryOrderVo: the parcels of the orders ("sourceOrderNos"), once sent. */
    private static Object parcels(Req req) {
        JSONObject m = req.member();
        JSONArray list = new JSONArray();
        for (Object no : req.array("sourceOrderNos")) {
            JSONObject o = mine(req, m, "no", String.valueOf(no));
            JSONObject e = o.getJSONObject("express");
            if (o.getIntValue("sendTime") == 0 || e == null) continue;
            JSONObject express = new JSONObject(true);
            express.put("name", e.getString("name"));
            express.put("code", e.getString("code"));
            express.put("express_code", e.getString("code"));
            express.put("no", e.getString("no"));
            express.put("api_token", "");
            express.put("sendTime", o.getIntValue("sendTime"));
            JSONObject freight = new JSONObject(true);
            freight.put("express", express);
            freight.put("consignee", o.getJSONObject("consignee"));
            JSONObject parcel = new JSONObject(true);
            parcel.put("id", o.getIntValue("id"));
            parcel.put("no", "FH" + o.getString("no"));
            parcel.put("sourceOrderNo", o.getString("no"));
            parcel.put("status", "SEND");
            parcel.put("statusName", "已发货");
            parcel.put("remark", "");
            parcel.put("createTime", o.getIntValue("sendTime"));
            parcel.put("freight", freight);
            list.add(parcel);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }

    private static JSONObject barterItem(Req req, JSONObject b) {
        JSONObject order = req.store.byId("legacyOrders", b.get("orderId"));
        String status = b.getString("status");
        boolean compensation = "COMPENSATE_ORDER".equals(b.getString("type"));
        JSONObject vo = new JSONObject(true);
        vo.put("id", b.getIntValue("id"));
        vo.put("no", b.getString("no"));
        vo.put("type", b.getString("type"));
        vo.put("typeName", compensation ? "损坏包赔" : "退货退款");
        vo.put("status", status);
        vo.put("statusName", OrderMoreApi.name(BARTER_STATUS, status));
        vo.put("reason", b.getString("reason"));
        vo.put("remark", b.getString("remark"));
        vo.put("checkRemark", b.getString("checkRemark"));
        vo.put("createTime", b.getIntValue("createTime"));
        vo.put("finishTime", b.getIntValue("finishTime"));
        vo.put("seller", order.getJSONObject("seller"));
        vo.put("sourceOrderNo", order.getString("no"));
        vo.put("totalPrice", b.getDoubleValue("amount"));
        vo.put("totalQty", b.getIntValue("qty"));
        vo.put("isBeforeDeliverGoods", 0);
        vo.put("afterImgs", new JSONArray());
        vo.put("certificatesPic", new JSONArray());
        JSONObject op = new JSONObject(true);
        op.put("isCanPass", "UNCHECK".equals(status));
        op.put("isCanUserChcke", compensation && "PASS".equals(status));
        op.put("isCanRebateFreight", false);
        op.put("isCanRebateConfirmAccept", false);
        vo.put("operate", op);
        JSONObject express = new JSONObject(true);
        express.put("name", "");
        express.put("no", "");
        express.put("express_code", "");
        express.put("api_token", "");
        JSONObject back = new JSONObject(true);
        back.put("name", order.getJSONObject("seller").getString("name"));
        back.put("mobile", "");
        back.put("regionName", "");
        back.put("address", "");
        JSONObject sellerFreight = new JSONObject(true);
        sellerFreight.put("express", express);
        sellerFreight.put("consignee", back);
        vo.put("sellerFreight", sellerFreight);
        JSONArray products = new JSONArray();
        for (Object x : order.getJSONArray("products")) {
            JSONObject p = (JSONObject) x;
            if (p.getIntValue("id") != b.getIntValue("orderProductId")) continue;
            JSONObject item = new JSONObject(true);
            item.put("id", p.getIntValue("id"));
            item.put("pic", Assets.url(req, p.getString("pic")));
            item.put("name", p.getString("name"));
            item.put("spec", p.getString("spec"));
            item.put("actualPrice", p.getDoubleValue("price"));
            item.put("itemQty", b.getIntValue("qty"));
            JSONObject product = new JSONObject();
            product.put("id", p.getIntValue("productId"));
            item.put("product", product);
            products.add(item);
        }
        vo.put("productList", products);
        return vo;
    }

    /** GoodsRefundListVo: the member's returns or compensations (by type), newest first. */
    private static Object barters(Req req, String kind) {
        JSONObject m = req.member();
        List<JSONObject> rows = req.store.where("legacyBarters", b -> b.getIntValue("memberId") == m.getIntValue("id") && kind.equals(b.getString("type")));
        rows.sort((a, b) -> b.getIntValue("createTime") - a.getIntValue("createTime"));
        JSONArray list = new JSONArray();
        for (JSONObject b : Store.page(rows, req.page(), req.pageSize())) list.add(barterItem(req, b));
        JSONObject vo = new JSONObject(true);
        vo.put("count", rows.size());
        vo.put("list", list);
        return vo;
    }

    private static JSONObject myBarter(Req req, JSONObject m) {
        String no = req.str("no", "");
        JSONObject b = req.store.first("legacyBarters", x -> x.getIntValue("memberId") == m.getIntValue("id") && no.equals(x.getString("no")));
        if (b == null) throw ApiError.fail("售后单不存在");
        return b;
    }

    /** RefundDetailsVo: one return or compensation by its number ("no"). */
    private static Object barter(Req req) {
        JSONObject vo = new JSONObject();
        vo.put("order", barterItem(req, myBarter(req, req.member())));
        return vo;
    }

    private static Object cancelBarter(Req req) {
        JSONObject b = myBarter(req, req.member());
        if (!"UNCHECK".equals(b.getString("status"))) throw ApiError.fail("售后单当前状态不能取消");
        b.put("status", "CANCEL");
        return null;
    }

    /** Accepts ("allow": paid out, finished) or refuses ("reject") the compensation the shop offers. */
    private static Object compensation(Req req) {
        JSONObject b = myBarter(req, req.member());
        if (!"COMPENSATE_ORDER".equals(b.getString("type")) || !"PASS".equals(b.getString("status"))) throw ApiError.fail("售后单当前状态不能处理");
        String type = req.str("type", "");
        if (!"allow".equals(type) && !"reject".equals(type)) throw ApiError.fail("请选择是否接受赔偿");
        b.put("status", "allow".equals(type) ? "FINISH" : "REJECT");
        b.put("finishTime", now());
        return null;
    }
}
