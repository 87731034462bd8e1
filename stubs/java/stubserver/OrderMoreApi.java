// Stand-in for the shop's servers (test double, not the real service): what follows an order.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;


/**
 * What a member does with an order once made (the orders themselves are {@link OrderApi}'s):
 * a shopkeeper's sales (the paid orders of the customers he referred, with his margin on them),
 * the number of a device bought (goods of back-end class 99, bound once sent so that it earns
 * for the shop that referred the order), invoices, reviews of its goods, and after-sale requests. An invoice is asked for a paid order and
 * waits (WAIT) for the shop to issue it (SUCCESS) or refuse it (FAIL, asked again); the title given as
 * default fills the next form. A request before delivery refunds the goods
 * (REFUND); once sent, goods are returned for a refund (REFUND_GOOD), exchanged (EXCHANGE) or
 * compensated (INDEMNITY). A request waits for the shop (WAIT_EXAMINE); the shop's side is not part
 * of the app, so its steps (agree, refuse, receive, pay) are state a test sets. The buyer cancels,
 * corrects, sends the goods back, confirms a replacement, asks the platform to arbitrate and leaves
 * messages; an order line with a request that is not cancelled takes no other.
 */
final class OrderMoreApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/product/customer/productEvaluate/add", this::review);
        r.on(Hosts.MALL, "api/order/customer/order/ownerList", this::salesList);
        r.on(Hosts.MALL, "api/order/customer/order/ownerInfo", this::salesDetail);
        r.on(Hosts.MALL, "api/order/customer/order/setDeviceNumber", this::bindDevice);
        onUnlessAnswered(r, Hosts.MAIN, "api/shopkeeper_register/verifyReferrerCode", this::referrer);
        r.on(Hosts.MALL, INVOICE + "applyForm", this::invoiceForm);
        r.on(Hosts.MALL, INVOICE + "add", this::invoiceAdd);
        r.on(Hosts.MALL, INVOICE + "info", this::invoiceInfo);
        r.on(Hosts.MALL, AFTER + "getOrderProduct", this::afterProducts);
        r.on(Hosts.MALL, AFTER + "getReason", this::afterReasons);
        r.on(Hosts.MALL, AFTER + "apply", this::afterApply);
        r.on(Hosts.MALL, AFTER + "list", this::afterList);
        r.on(Hosts.MALL, AFTER + "info", this::afterInfo);
        r.on(Hosts.MALL, AFTER + "cancel", req -> afterMove(req, "CANCEL", "买家取消了申请", "WAIT_EXAMINE", "WAIT_RETURN"));
        r.on(Hosts.MALL, AFTER + "close", req -> afterMove(req, "CLOSE", "买家关闭了申请", "REFUSE"));
        r.on(Hosts.MALL, AFTER + "confirmReceive", req -> afterMove(req, "SUCCESS", "买家确认收到换货商品", "WAIT_RECEIVE"));
        r.on(Hosts.MALL, AFTER + "sendBack", this::afterSendBack);
        r.on(Hosts.MALL, AFTER + "applyArbitrate", this::afterArbitrate);
        r.on(Hosts.MALL, AFTER + "history", this::afterHistory);
        r.on(Hosts.MALL, AFTER + "leaveMessage", this::afterMessage);
        r.on(Hosts.MAIN, "carrier/express_company/getList", this::couriers);
    }

    /** A route other areas may answer too (e.g. sign-up checks): registered only when none does yet. */
    private static void onUnlessAnswered(Routes r, String host, String path, Handler handler) {
        if (r.find(host, path) == null) r.on(host, path, handler);
    }

    /** The member's order of this id (any business line), not deleted; refused when there is none. */
    static JSONObject myOrder(Req req, JSONObject member, Object id) {
        JSONObject o = req.store.byId("orders", id);
        if (o == null || o.getIntValue("memberId") != member.getIntValue("id") || o.getBooleanValue("deleted")) {
            throw ApiError.fail("订单不存在");
        }
        return o;
    }

    // ---------------------------------------------------------------- a shopkeeper's sales

    /** The paid orders referred by this shopkeeper, newest first. */
    static List<JSONObject> sales(Req req, JSONObject shopkeeper) {
        if (shopkeeper.getIntValue("isShop") != 1) throw ApiError.fail("您还不是店主");
        String code = shopkeeper.getString("code");
        List<JSONObject> out = req.store.where("orders", o -> code.equals(o.getString("referrer")) && o.getString("payTime") != null && !o.getBooleanValue("deleted"));
        out.sort((a, b) -> b.getString("createdAt").compareTo(a.getString("createdAt")));
        return out;
    }

    /** The shopkeeper's margin on an order: what the goods sell for over their SVIP price. */
    static double profit(Store store, JSONObject order) {
        double sum = 0;
        for (Object o : order.getJSONArray("products")) {
            JSONObject line = (JSONObject) o;
            JSONObject g = Catalog.goods(store, line.get("productId"));
            JSONObject sku = g == null ? null : Catalog.sku(g, line.get("skuId"));
            if (sku != null) sum += (line.getDoubleValue("price") - sku.getDoubleValue("svipPrice")) * line.getIntValue("quantity");
        }
        return sum;
    }

    /** SellOrderVo: by status ("" all, one status, or a JSON list of them), paged. */
    private Object salesList(Req req) {
        JSONObject m = req.member();
        JSONArray wanted = req.array("status");
        List<JSONObject> rows = sales(req, m);
        rows.removeIf(o -> !wanted.isEmpty() && !wanted.contains(o.getString("status")));
        JSONArray list = new JSONArray();
        for (JSONObject o : Store.page(rows, req.page(), req.pageSize())) {
            JSONObject item = new JSONObject(true);
            item.put("id", o.getString("id"));
            item.put("orderNo", o.getString("orderNo"));
            item.put("groupOrderNo", o.getString("groupOrderNo"));
            item.put("totalPrice", Store.money(OrderApi.goodsTotal(o)));
            item.put("payAmount", Store.money(OrderApi.payAmount(o)));
            item.put("status", o.getString("status"));
            item.put("statusName", OrderApi.statusName(o.getString("status")));
            item.put("isInvoiceIsGrant", 0);
            item.put("createdAt", o.getString("createdAt"));
            JSONObject supplier = new JSONObject(true);
            supplier.put("id", o.getIntValue("supplierId"));
            supplier.put("name", Catalog.supplier(req.store, o.get("supplierId")).getString("name"));
            item.put("supplierInfo", supplier);
            item.put("productList", OrderApi.productList(req, o));
            item.put("btn", new JSONArray());
            list.add(item);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", rows.size());
        vo.put("list", list);
        return vo;
    }

    /** RefactorSellOrderDetailVo: one of the shopkeeper's sales, with the buyer and his margin. */
    private Object salesDetail(Req req) {
        JSONObject m = req.member();
        String id = req.str("id", "");
        JSONObject o = null;
        for (JSONObject x : sales(req, m)) if (id.equals(x.getString("id"))) o = x;
        if (o == null) throw ApiError.fail("订单不存在");
        JSONObject buyer = req.store.byId("members", o.get("memberId"));
        JSONObject user = new JSONObject(true);
        user.put("userId", buyer.getString("id"));
        user.put("isVip", buyer.getString("changeVip"));
        user.put("avatar", Assets.url(req, buyer.getString("avatar")));
        user.put("nikeName", buyer.getString("nickName"));
        JSONObject address = new JSONObject(true);
        address.put("name", o.getJSONObject("address").getString("name"));
        address.put("tel", o.getJSONObject("address").getString("tel"));
        address.put("address", o.getJSONObject("address").getString("address"));
        JSONObject item = new JSONObject(true);
        item.put("id", o.getString("id"));
        item.put("orderNo", o.getString("orderNo"));
        item.put("groupOrderNo", o.getString("groupOrderNo"));
        item.put("freight", o.getDoubleValue("freight"));
        item.put("payAmount", Store.money(OrderApi.payAmount(o)));
        item.put("status", o.getString("status"));
        item.put("statusName", OrderApi.statusName(o.getString("status")));
        item.put("createdAt", o.getString("createdAt"));
        item.put("parentUserCode", o.getString("referrer"));
        JSONObject supplier = new JSONObject(true);
        supplier.put("id", o.getString("supplierId"));
        supplier.put("name", Catalog.supplier(req.store, o.get("supplierId")).getString("name"));
        item.put("supplierInfo", supplier);
        item.put("remark", o.getString("remark"));
        item.put("totalPrice", Store.money(OrderApi.goodsTotal(o)));
        JSONObject device = deviceLine(req.store, o);
        item.put("deviceNumber", device == null ? "" : device.getString("deviceNumber"));
        item.put("productList", OrderApi.productList(req, o));
        JSONObject vo = new JSONObject(true);
        vo.put("status", o.getString("status"));
        vo.put("statusName", OrderApi.statusName(o.getString("status")));
        vo.put("orderNo", o.getString("orderNo"));
        vo.put("groupOrderNo", o.getString("groupOrderNo"));
        vo.put("totalServiceFee", "0.00");
        vo.put("productTotalAmount", Store.money(OrderApi.goodsTotal(o)));
        vo.put("freight", Store.money(o.getDoubleValue("freight")));
        vo.put("totalProfit", Store.money(profit(req.store, o)));
        vo.put("discountPrice", Store.money(o.getDoubleValue("couponPrice")));
        vo.put("payAmount", Store.money(OrderApi.payAmount(o)));
        vo.put("userInfo", user);
        vo.put("orderAddressInfo", address);
        vo.put("createdAt", o.getString("createdAt"));
        vo.put("payTime", o.getString("payTime"));
        vo.put("shippingTime", o.getString("shippingTime"));
        vo.put("confirmReceiptTime", o.getString("finishTime"));
        vo.put("systemTime", String.valueOf(System.currentTimeMillis()));
        vo.put("estimateCancelTime", "");
        vo.put("isInvoiceIsGrant", "0");
        JSONArray orderList = new JSONArray();
        orderList.add(item);
        vo.put("orderList", orderList);
        return vo;
    }

    // ---------------------------------------------------------------- devices

    static final int DEVICE_CLASS = 99;

    /** The order's line of a device, or null. */
    static JSONObject deviceLine(Store store, JSONObject order) {
        for (Object o : order.getJSONArray("products")) {
            JSONObject g = Catalog.goods(store, ((JSONObject) o).get("productId"));
            if (g != null && g.getIntValue("backedCategoryId") == DEVICE_CLASS) return (JSONObject) o;
        }
        return null;
    }

    /** The device number bound to this line of an order's detail, or "". */
    static String deviceNumber(JSONObject order, JSONObject item) {
        for (Object o : order.getJSONArray("products")) {
            JSONObject line = (JSONObject) o;
            if (line.getIntValue("id") == item.getIntValue("id") && line.getString("deviceNumber") != null) return line.getString("deviceNumber");
        }
        return "";
    }

    /** Binds a device's number (as printed on it, or scanned) to the member's order of it, once sent; a number serves one order. */
    private Object bindDevice(Req req) {
        JSONObject m = req.member();
        JSONObject order = myOrder(req, m, req.str("id"));
        JSONObject line = deviceLine(req.store, order);
        if (line == null) throw ApiError.fail("该订单没有需要绑定的设备");
        String s = order.getString("status");
        if (!"SEND".equals(s) && !"FINISH".equals(s)) throw ApiError.fail("订单发货后才能绑定设备");
        if (line.getString("deviceNumber") != null) throw ApiError.fail("该订单已绑定设备");
        String number = req.str("number", "");
        if (!number.matches("[0-9A-Za-z-]{6,32}")) throw ApiError.fail("设备号ID格式不正确");
        for (JSONObject o : req.store.table("orders").toJavaList(JSONObject.class)) {
            for (Object p : o.getJSONArray("products")) {
                if (number.equalsIgnoreCase(((JSONObject) p).getString("deviceNumber"))) throw ApiError.fail("该设备已被绑定");
            }
        }
        line.put("deviceNumber", number);
        return null;
    }

    /** RefereercodeVo: the member a referrer code stands for. */
    private Object referrer(Req req) {
        String code = req.str("referrerCode", "");
        JSONObject who = req.store.first("members", x -> code.equals(x.getString("code")));
        if (who == null) throw ApiError.fail("推荐码无效");
        JSONObject vo = new JSONObject(true);
        vo.put("realName", who.getString("name"));
        vo.put("salesCustomerId", who.getIntValue("customerId"));
        return vo;
    }

    // ---------------------------------------------------------------- invoices

    static final String INVOICE = "api/order/customer/orderInvoice/";

    static boolean invoiceable(JSONObject order) {
        String s = order.getString("status");
        return order.getString("payTime") != null && ("WAIT_SEND".equals(s) || "SEND".equals(s) || "FINISH".equals(s));
    }

    static String invoiceTypeName(String type) {
        return "ST".equals(type) ? "增值税专用发票" : "增值税电子普通发票";
    }

    /** What the order's after-sale requests paid back. */
    static double refunded(Store store, JSONObject order) {
        double sum = 0;
        for (JSONObject a : store.where("afterSales", a -> a.getIntValue("orderId") == order.getIntValue("id") && "SUCCESS".equals(a.getString("status")))) {
            sum += a.getDoubleValue("refundAmount");
        }
        return sum;
    }

    /** ApplyInvoiceVo: the amount already refunded, the kinds of invoice and the member's default title. */
    private Object invoiceForm(Req req) {
        JSONObject m = req.member();
        JSONObject order = myOrder(req, m, req.str("orderId"));
        JSONObject vo = new JSONObject(true);
        vo.put("refundAmount", Store.money(refunded(req.store, order)));
        vo.put("typeList", JSON.parseArray("[\"vat\",\"st\"]"));
        vo.put("titleTypeList", JSON.parseArray("[\"PERSONAL\",\"ENTERPRISE\"]"));
        JSONObject title = req.store.first("invoiceTitles", t -> t.getIntValue("memberId") == m.getIntValue("id"));
        if (title != null) {
            for (String k : new String[]{"title", "titleType", "taxNumber", "email", "businessAddress", "businessPhone", "openBank", "bankCard"}) vo.put(k, title.getString(k));
            vo.put("type", invoiceTypeName(title.getString("type")));
        }
        return vo;
    }

    private Object invoiceAdd(Req req) {
        JSONObject m = req.member();
        JSONObject order = myOrder(req, m, req.str("orderId"));
        if (!invoiceable(order)) throw ApiError.fail("该订单暂不支持申请开票");
        JSONObject last = order.get("invoiceId") == null ? null : req.store.byId("invoices", order.get("invoiceId"));
        if (last != null && !"FAIL".equals(last.getString("status"))) throw ApiError.fail("该订单已申请开票");
        String type = req.str("type", "VAT"), titleType = req.str("titleType", "");
        if (!"VAT".equals(type) && !"ST".equals(type)) throw ApiError.fail("请选择发票类型");
        if (!"PERSONAL".equals(titleType) && !"ENTERPRISE".equals(titleType)) throw ApiError.fail("请选择抬头类型");
        if ("ST".equals(type) && !"ENTERPRISE".equals(titleType)) throw ApiError.fail("增值税专用发票仅支持企业抬头");
        String title = req.str("title"), no = req.str("taxNumber"), email = req.str("email");
        if (title == null) throw ApiError.fail("请填写发票抬头");
        if (no == null || ("ENTERPRISE".equals(titleType) && !no.matches("[0-9A-Z]{15,20}"))) throw ApiError.fail("请填写正确税号");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[a-z]+")) throw ApiError.fail("请填写正确邮箱");
        double max = OrderApi.payAmount(order) - refunded(req.store, order);
        double price = req.number("price", -1);
        if (price <= 0 || price > max + 0.001) throw ApiError.fail("开票金额有误");
        JSONObject inv = new JSONObject(true);
        inv.put("memberId", m.getIntValue("id"));
        inv.put("orderId", order.getIntValue("id"));
        inv.put("type", type);
        inv.put("titleType", titleType);
        inv.put("title", title);
        inv.put("taxNumber", no);
        inv.put("email", email);
        for (String k : new String[]{"businessAddress", "businessPhone", "openBank", "bankCard"}) {
            if ("ST".equals(type) && req.str(k) == null) throw ApiError.fail("请填写专票信息");
            inv.put(k, "ST".equals(type) ? req.str(k) : "");
        }
        inv.put("price", Store.money(price));
        inv.put("invoiceRemark", req.str("invoiceRemark", ""));
        inv.put("status", "WAIT");
        inv.put("remark", "");
        inv.put("createdAt", Store.now());
        req.store.insert("invoices", inv);
        order.put("invoiceId", inv.getIntValue("id"));
        if ("DEFAULTS".equals(req.str("defaults"))) {
            JSONObject old = req.store.first("invoiceTitles", t -> t.getIntValue("memberId") == m.getIntValue("id"));
            if (old != null) req.store.remove("invoiceTitles", old);
            JSONObject t = new JSONObject(true);
            for (String k : new String[]{"memberId", "type", "titleType", "title", "taxNumber", "email", "businessAddress", "businessPhone", "openBank", "bankCard"}) t.put(k, inv.get(k));
            req.store.insert("invoiceTitles", t);
        }
        return null;
    }

    /** InvoiceResultVo: the order's invoice as last asked for. */
    private Object invoiceInfo(Req req) {
        JSONObject m = req.member();
        JSONObject order = myOrder(req, m, req.str("orderId"));
        JSONObject inv = order.get("invoiceId") == null ? null : req.store.byId("invoices", order.get("invoiceId"));
        if (inv == null) throw ApiError.fail("该订单未申请开票");
        JSONObject vo = new JSONObject(true);
        for (String k : new String[]{"type", "title", "status", "taxNumber", "businessPhone", "businessAddress", "bankCard", "openBank", "remark", "email", "titleType", "invoiceRemark"}) {
            vo.put(k, inv.getString(k));
        }
        vo.put("typeName", invoiceTypeName(inv.getString("type")));
        return vo;
    }

    // ---------------------------------------------------------------- reviews

    /** Reviews of the goods of sent or finished orders, one per line, once per order; they show under the goods. */
    private Object review(Req req) {
        JSONObject m = req.member();
        JSONArray list = req.array("productEvaluateList");
        if (list.isEmpty()) throw ApiError.fail("请选择评价的商品");
        boolean anonymous = "YES".equals(req.str("isAnonymous"));
        for (Object item : list) {
            JSONObject e = item instanceof JSONObject ? (JSONObject) item : JSON.parseObject(String.valueOf(item));
            JSONObject order = myOrder(req, m, e.get("orderId"));
            String s = order.getString("status");
            if (!"SEND".equals(s) && !"FINISH".equals(s)) throw ApiError.fail("订单当前状态不能评价");
            if (order.getBooleanValue("evaluated")) throw ApiError.fail("当前订单已评价");
            String content = e.getString("content");
            if (content == null || content.trim().isEmpty()) throw ApiError.fail("请填写评价内容");
            int score = e.getIntValue("score");
            if (score < 1 || score > 5) throw ApiError.fail("请选择评分");
            boolean inOrder = false;
            for (Object p : order.getJSONArray("products")) {
                inOrder |= ((JSONObject) p).getIntValue("productId") == e.getIntValue("productId");
            }
            if (!inOrder) throw ApiError.fail("商品不在订单中");
        }
        for (Object item : list) {
            JSONObject e = item instanceof JSONObject ? (JSONObject) item : JSON.parseObject(String.valueOf(item));
            JSONObject c = new JSONObject(true);
            c.put("productId", e.getIntValue("productId"));
            c.put("skuId", e.getIntValue("productSkuId"));
            c.put("orderId", e.getIntValue("orderId"));
            c.put("memberId", m.getIntValue("id"));
            String nick = m.getString("nickName");
            c.put("userName", anonymous || nick == null || nick.isEmpty() ? "匿名用户" : nick.charAt(0) + "*");
            c.put("score", e.getIntValue("score"));
            c.put("content", e.getString("content").trim());
            JSONArray pics = e.getJSONArray("url");
            c.put("pic", pics == null ? new JSONArray() : pics);
            c.put("createdAt", Store.now());
            c.put("reply", null);
            req.store.insert("comments", c);
            myOrder(req, m, e.get("orderId")).put("evaluated", true);
        }
        return null;
    }

    // ---------------------------------------------------------------- after-sale

    static final String AFTER = "api/order/customer/afterBarterOrder/";
    static final String[][] AFTER_TYPES = {
            {"REFUND", "退款", "未收到货，申请退款"}, {"REFUND_GOOD", "退货退款", "已收到货，需要退还收到的货物"},
            {"EXCHANGE", "换货", "已收到货，需要更换收到的货物"}, {"INDEMNITY", "损坏包赔", "商品破损，申请赔付，无需退货"}};
    static final String[][] AFTER_STATUS = {
            {"WAIT_EXAMINE", "待审核"}, {"REFUSE", "已拒绝"}, {"WAIT_RETURN", "待寄回"}, {"ALREADY_RETURN", "已寄回"},
            {"RECEIVE", "卖家已收货"}, {"WAIT_RECEIVE", "待收货"}, {"WAIT_REFUND", "待退款"}, {"WAIT_PAY", "待打款"},
            {"PAY_ING", "打款中"}, {"SUCCESS", "售后成功"}, {"CLOSE", "已关闭"}, {"CANCEL", "已取消"}};
    static final String[][] REASONS_BEFORE = {{"NOT_WANT", "不想要了"}, {"WRONG_BUY", "拍错/多拍"}, {"NOT_SEND_ON_TIME", "未按约定时间发货"}, {"OTHER", "其他"}};
    static final String[][] REASONS_AFTER = {{"QUALITY", "质量问题"}, {"DAMAGED", "商品破损"}, {"NOT_AS_DESCRIBED", "与描述不符"}, {"WRONG_GOODS", "发错货"}, {"OTHER", "其他"}};

    static String name(String[][] names, String key) {
        for (String[] n : names) if (n[0].equals(key)) return n[1];
        return key;
    }

    /** The request that is not cancelled on this order line ("afterSaleId" on the line), or null. */
    static JSONObject openAfterSale(Store store, JSONObject line) {
        return line.get("afterSaleId") == null ? null : store.byId("afterSales", line.get("afterSaleId"));
    }

    /** Marks the order lines of the request (or frees them when it is cancelled). */
    static void markLines(Store store, JSONObject a) {
        JSONObject order = store.byId("orders", a.get("orderId"));
        boolean open = !"CANCEL".equals(a.getString("status"));
        for (Object o : order.getJSONArray("products")) {
            JSONObject line = (JSONObject) o;
            boolean in = false;
            for (Object p : a.getJSONArray("products")) in |= ((JSONObject) p).getIntValue("orderProductId") == line.getIntValue("id");
            if (in && open) line.put("afterSaleId", a.getIntValue("id"));
            else if (a.getIntValue("id") == line.getIntValue("afterSaleId")) line.remove("afterSaleId");
        }
    }

    /** Buttons of an order that follow from this area's state (after-sale so far). */
    static void buttons(JSONObject order, JSONObject btn) {
        boolean free = true;
        for (Object o : order.getJSONArray("products")) free &= ((JSONObject) o).get("afterSaleId") == null;
        // a refund before delivery is asked for the whole order; once sent, each line has its own request
        btn.put("isCanApplyRefund", "WAIT_SEND".equals(order.getString("status")) && free ? 1 : 0);
        btn.put("isCanOpenInvoice", invoiceable(order) ? 1 : 0);
    }

    /** The after-sale buttons of one line of an order's detail. */
    static void lineButtons(JSONObject order, JSONObject line, JSONObject btn) {
        String s = order.getString("status");
        Object open = null;
        for (Object o : order.getJSONArray("products")) {
            if (((JSONObject) o).getIntValue("id") == line.getIntValue("id")) open = ((JSONObject) o).get("afterSaleId");
        }
        btn.put("isCanRefund", ("SEND".equals(s) || "FINISH".equals(s)) && open == null ? 1 : 0);
        btn.put("afterBarterId", open);
    }

    /** The order lines asked for ("[]" or none: all), each with the quantity asked; refused when a line is not in the order or asks more than bought. */
    static List<JSONObject[]> lines(Req req, JSONObject order, JSONArray asked) {
        List<JSONObject[]> out = new ArrayList<>();
        for (Object o : order.getJSONArray("products")) {
            JSONObject line = (JSONObject) o;
            if (asked.isEmpty()) {
                out.add(new JSONObject[]{line, line});
                continue;
            }
            for (Object a : asked) {
                JSONObject ask = a instanceof JSONObject ? (JSONObject) a : JSON.parseObject(String.valueOf(a));
                if (ask.getIntValue("productId") == line.getIntValue("productId") && ask.getIntValue("skuId") == line.getIntValue("skuId")) {
                    if (ask.getIntValue("quantity") < 1 || ask.getIntValue("quantity") > line.getIntValue("quantity")) throw ApiError.fail("售后数量有误");
                    out.add(new JSONObject[]{line, ask});
                }
            }
        }
        if (out.isEmpty()) throw ApiError.fail("商品不在订单中");
        return out;
    }

    /** Compensation per piece for goods that arrived damaged: half the price. */
    static double satePrice(JSONObject line) {
        return Math.round(line.getDoubleValue("price") * 50) / 100.0;
    }

    private static void afterOrderOpen(JSONObject order) {
        String s = order.getString("status");
        if (!"WAIT_SEND".equals(s) && !"SEND".equals(s) && !"FINISH".equals(s)) throw ApiError.fail("订单当前状态不能申请售后");
    }

    /** RefactorApplyRebateVo: the lines asked for, their amounts and the kinds of request the order allows. */
    private Object afterProducts(Req req) {
        JSONObject m = req.member();
        JSONObject order = myOrder(req, m, req.str("orderId"));
        afterOrderOpen(order);
        JSONArray list = new JSONArray();
        double total = 0, sate = 0;
        for (JSONObject[] l : lines(req, order, req.array("productList"))) {
            JSONObject line = l[0];
            int quantity = l[1].getIntValue("quantity");
            JSONObject g = Catalog.goods(req.store, line.get("productId"));
            JSONObject sku = g == null ? null : Catalog.sku(g, line.get("skuId"));
            double price = line.getDoubleValue("price");
            JSONObject item = new JSONObject(true);
            item.put("productId", line.getString("productId"));
            item.put("skuId", line.getIntValue("skuId"));
            item.put("name", g == null ? "" : g.getString("name"));
            item.put("skuName", sku == null ? "" : Catalog.skuName(g, sku));
            item.put("imageUrl", g == null ? "" : Catalog.image(req, g));
            item.put("productType", g != null && g.getBooleanValue("isVip") ? "SVIP" : "ORDINARY");
            item.put("price", Store.money(price));
            item.put("satePrice", Store.money(satePrice(line)));
            item.put("count", quantity);
            item.put("quantity", String.valueOf(quantity));
            item.put("totalPrice", Store.money(price * quantity));
            for (String k : new String[]{"pointsDeduction", "onePieceProductPointsDeduction", "marginDeduction", "onePieceProductMarginDeduction"}) item.put(k, 0);
            item.put("isCheck", false);
            list.add(item);
            total += price * quantity;
            sate += satePrice(line) * quantity;
        }
        JSONArray types = new JSONArray();
        for (String[] t : AFTER_TYPES) {
            if ("REFUND".equals(t[0]) != "WAIT_SEND".equals(order.getString("status"))) continue;
            JSONObject type = new JSONObject(true);
            type.put("key", t[0]);
            type.put("value", t[1]);
            type.put("message", t[2]);
            types.add(type);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("totalAmount", Store.money(total));
        vo.put("totalSateAmount", Store.money(sate));
        vo.put("payMode", "ONLINE");
        vo.put("list", list);
        vo.put("typeList", types);
        return vo;
    }

    /** RefactorApplyReasonVo: reasons before delivery ("BEFORE_DELIVERY") or after. */
    private Object afterReasons(Req req) {
        JSONArray list = new JSONArray();
        for (String[] r : "BEFORE_DELIVERY".equals(req.str("type")) ? REASONS_BEFORE : REASONS_AFTER) {
            JSONObject o = new JSONObject(true);
            o.put("key", r[0]);
            o.put("value", r[1]);
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    /** ApplyRefundVo: a new request, or the correction of one still waiting ("id"). */
    private Object afterApply(Req req) {
        JSONObject m = req.member();
        JSONObject order = myOrder(req, m, req.str("orderId"));
        afterOrderOpen(order);
        boolean beforeDelivery = "WAIT_SEND".equals(order.getString("status"));
        String type = req.str("type", "");
        if (name(AFTER_TYPES, type).equals(type)) throw ApiError.fail("请选择申请类型");
        if ("REFUND".equals(type) != beforeDelivery) throw ApiError.fail(beforeDelivery ? "订单未发货，请申请退款" : "订单已发货，请选择退货、换货或包赔");
        String reason = req.str("reason", "");
        if (name(beforeDelivery ? REASONS_BEFORE : REASONS_AFTER, reason).equals(reason)) throw ApiError.fail("请选择申请原因");
        JSONObject record = req.has("id") ? req.store.byId("afterSales", req.str("id")) : null;
        if (req.has("id") && (record == null || record.getIntValue("memberId") != m.getIntValue("id"))) throw ApiError.fail("售后单不存在");
        if (record != null && !"WAIT_EXAMINE".equals(record.getString("status"))) throw ApiError.fail("售后单当前状态不能修改");
        JSONArray products = new JSONArray();
        double max = 0;
        for (JSONObject[] l : lines(req, order, req.array("product"))) {
            JSONObject open = openAfterSale(req.store, l[0]);
            if (open != null && open != record) throw ApiError.fail("该商品已申请售后");
            int quantity = l[1].getIntValue("quantity");
            JSONObject p = new JSONObject(true);
            p.put("orderProductId", l[0].getIntValue("id"));
            p.put("productId", l[0].getIntValue("productId"));
            p.put("skuId", l[0].getIntValue("skuId"));
            p.put("quantity", quantity);
            p.put("price", l[0].getString("price"));
            products.add(p);
            max += ("INDEMNITY".equals(type) ? satePrice(l[0]) : l[0].getDoubleValue("price")) * quantity;
        }
        double amount = "EXCHANGE".equals(type) ? 0 : req.number("applyAmount", -1);
        if (!"EXCHANGE".equals(type) && (amount <= 0 || amount > max + 0.001)) throw ApiError.fail("申请金额不能超过" + Store.money(max) + "元");
        if (record == null) {
            record = new JSONObject(true);
            record.put("no", "SH" + req.store.next("afterSaleNo", 1635138902000L));
            record.put("memberId", m.getIntValue("id"));
            record.put("orderId", order.getIntValue("id"));
            record.put("businessCode", order.getString("businessCode"));
            record.put("createdAt", Store.now());
            record.put("isArbitrate", 0);
            record.put("auditRemark", "");
            record.put("adminAuditRemark", "");
            record.put("refundAt", null);
            record.put("shippings", null);
            req.store.insert("afterSales", record);
        }
        record.put("type", type);
        record.put("returnGoods", "REFUND_GOOD".equals(type) || "EXCHANGE".equals(type) ? "YES" : "NO");
        record.put("status", "WAIT_EXAMINE");
        record.put("reason", reason);
        record.put("remark", req.str("remark", ""));
        record.put("applyAmount", Store.money(amount));
        record.put("refundAmount", Store.money(amount));
        record.put("imgs", req.array("imgs"));
        record.put("products", products);
        markLines(req.store, record);
        if (req.has("bankNo")) {
            JSONObject bank = new JSONObject(true);
            bank.put("bankUsername", req.str("bankUsername"));
            bank.put("bankName", req.str("bankName"));
            bank.put("bankNo", req.str("bankNo"));
            record.put("userBankinfo", bank);
        }
        history(req, record, m, (req.has("id") ? "买家修改了申请：" : "买家发起了申请：") + name(AFTER_TYPES, type) + "，原因：" + name(beforeDelivery ? REASONS_BEFORE : REASONS_AFTER, reason)
                + ("EXCHANGE".equals(type) ? "" : "，金额：¥" + Store.money(amount)), req.array("imgs"));
        JSONObject vo = new JSONObject(true);
        vo.put("id", record.getIntValue("id"));
        vo.put("no", record.getString("no"));
        return vo;
    }

    private static void history(Req req, JSONObject record, JSONObject who, String content, JSONArray imgs) {
        JSONObject h = new JSONObject(true);
        h.put("afterSaleId", record.getIntValue("id"));
        h.put("createdUid", who == null ? "" : who.getString("id"));
        h.put("createdName", who == null ? "平台客服" : who.getString("nickName"));
        h.put("createdImg", who == null ? "" : Assets.url(req, who.getString("avatar")));
        h.put("content", content);
        h.put("imgs", imgs == null ? new JSONArray() : imgs);
        h.put("createdAt", Store.now());
        req.store.insert("afterSaleHistory", h);
    }

    private static JSONObject myAfterSale(Req req, JSONObject member) {
        JSONObject a = req.store.byId("afterSales", req.str("id"));
        if (a == null || a.getIntValue("memberId") != member.getIntValue("id")) throw ApiError.fail("售后单不存在");
        return a;
    }

    private static JSONArray afterProductList(Req req, JSONObject a, boolean forList) {
        JSONArray out = new JSONArray();
        for (Object o : a.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            JSONObject g = Catalog.goods(req.store, p.get("productId"));
            JSONObject sku = g == null ? null : Catalog.sku(g, p.get("skuId"));
            JSONObject item = new JSONObject(true);
            item.put(forList ? "pic" : "imageUrl", g == null ? "" : Catalog.image(req, g));
            item.put("productName", g == null ? "" : g.getString("name"));
            item.put("productType", g != null && g.getBooleanValue("isVip") ? "SVIP" : "ORDINARY");
            item.put("price", p.getString("price"));
            item.put("quantity", forList ? p.getString("quantity") : p.get("quantity"));
            if (!forList) {
                item.put("productId", p.getString("productId"));
                item.put("skuId", p.getIntValue("skuId"));
                item.put("skuName", sku == null ? "" : Catalog.skuName(g, sku));
            }
            out.add(item);
        }
        return out;
    }

    /** RefactorAfterSaleListVo: the member's requests of one business line, newest first. */
    private Object afterList(Req req) {
        JSONObject m = req.member();
        String line = req.str("businessCode", "B2C");
        List<JSONObject> mine = req.store.where("afterSales", a -> a.getIntValue("memberId") == m.getIntValue("id") && line.equals(a.getString("businessCode")));
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject a : Store.page(mine, req.page(), req.pageSize())) {
            JSONObject supplier = supplierOf(req, a);
            JSONObject item = new JSONObject(true);
            item.put("id", a.getString("id"));
            item.put("no", a.getString("no"));
            item.put("status", a.getString("status"));
            item.put("statusName", name(AFTER_STATUS, a.getString("status")));
            item.put("type", a.getString("type"));
            item.put("typeName", name(AFTER_TYPES, a.getString("type")));
            item.put("applyAmount", a.getString("applyAmount"));
            item.put("createdAt", a.getString("createdAt"));
            item.put("payMode", "ONLINE");
            item.put("supplierId", supplier.getIntValue("id"));
            item.put("supplierLogo", Assets.url(req, supplier.getString("logoUrl")));
            item.put("supplierName", supplier.getString("name"));
            item.put("transactionMode", "1");
            item.put("productList", afterProductList(req, a, true));
            list.add(item);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", mine.size());
        vo.put("list", list);
        return vo;
    }

    private static JSONObject supplierOf(Req req, JSONObject a) {
        JSONObject order = req.store.byId("orders", a.get("orderId"));
        JSONObject supplier = Catalog.supplier(req.store, order.get("supplierId"));
        JSONObject s = new JSONObject(true);
        s.putAll(supplier);
        s.put("id", order.getIntValue("supplierId"));
        return s;
    }

    /** AfterSaleResultVo */
    private Object afterInfo(Req req) {
        JSONObject m = req.member();
        JSONObject a = myAfterSale(req, m);
        JSONObject order = req.store.byId("orders", a.get("orderId"));
        JSONObject supplier = supplierOf(req, a);
        boolean before = "REFUND".equals(a.getString("type"));
        JSONObject vo = new JSONObject(true);
        vo.put("id", a.getString("id"));
        vo.put("businessCode", a.getString("businessCode"));
        vo.put("no", a.getString("no"));
        vo.put("createdAt", a.getString("createdAt"));
        vo.put("status", a.getString("status"));
        vo.put("statusName", name(AFTER_STATUS, a.getString("status")));
        vo.put("sourceOrderNo", order.getString("orderNo"));
        vo.put("type", a.getString("type"));
        vo.put("typeName", name(AFTER_TYPES, a.getString("type")));
        vo.put("transactionMode", "1");
        vo.put("remark", a.getString("remark"));
        vo.put("reason", a.getString("reason"));
        vo.put("reasonName", name(before ? REASONS_BEFORE : REASONS_AFTER, a.getString("reason")));
        vo.put("applyAmount", a.getString("applyAmount"));
        vo.put("refundAmount", a.getString("refundAmount"));
        vo.put("refundAt", a.getString("refundAt"));
        vo.put("returnGoods", a.getString("returnGoods"));
        vo.put("products", afterProductList(req, a, false));
        vo.put("pointsDeduction", 0);
        vo.put("marginDeduction", 0);
        vo.put("isArbitrate", a.getIntValue("isArbitrate"));
        vo.put("isArbitrateName", a.getIntValue("isArbitrate") == 1 ? "已申请仲裁" : "");
        vo.put("uploadImage", "");
        vo.put("supplierImage", new JSONArray());
        vo.put("imgs", a.getJSONArray("imgs"));
        vo.put("supplierLogo", Assets.url(req, supplier.getString("logoUrl")));
        vo.put("supplierName", supplier.getString("name"));
        vo.put("supplierPhone", supplier.getString("contactPhone"));
        vo.put("supplierId", supplier.getIntValue("id"));
        vo.put("supplierRemark", "");
        vo.put("teamId", 0);
        vo.put("orderId", order.getString("id"));
        vo.put("userId", m.getIntValue("id"));
        vo.put("orderAmount", Store.money(OrderApi.payAmount(order)));
        vo.put("mobile", m.getString("phone"));
        vo.put("auditRemark", a.getString("auditRemark"));
        vo.put("adminAuditRemark", a.getString("adminAuditRemark"));
        vo.put("payMode", "ONLINE");
        vo.put("userBankinfo", a.getJSONObject("userBankinfo"));
        vo.put("shippings", a.getJSONObject("shippings"));
        vo.put("shippingSupplier", a.getJSONObject("shippingSupplier"));
        JSONObject back = new JSONObject(true);
        back.put("username", supplier.getString("name"));
        back.put("mobile", supplier.getString("contactPhone"));
        back.put("address", supplier.getString("address"));
        vo.put("returnAddress", back);
        return vo;
    }

    /** TransListVo: the courier companies (their code is the one the tracking API takes). */
    private Object couriers(Req req) {
        JSONArray list = new JSONArray();
        for (Object o : req.store.table("expressCompanies")) {
            JSONObject c = new JSONObject(true);
            c.putAll((JSONObject) o);
            if (c.getString("expressCode") == null) c.put("expressCode", c.getString("apiCode"));
            list.add(c);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }

    /** Moves the member's request to this state from one of those given. */
    private static Object afterMove(Req req, String to, String note, String... from) {
        JSONObject m = req.member();
        JSONObject a = myAfterSale(req, m);
        if (!java.util.Arrays.asList(from).contains(a.getString("status"))) throw ApiError.fail("售后单当前状态不能进行此操作");
        a.put("status", to);
        markLines(req.store, a);
        history(req, a, m, note, null);
        return null;
    }

    /** The goods on their way back to the shop, by courier (company from the list) or by the shop's own carrier. */
    private Object afterSendBack(Req req) {
        JSONObject m = req.member();
        JSONObject a = myAfterSale(req, m);
        if (!"WAIT_RETURN".equals(a.getString("status"))) throw ApiError.fail("售后单当前状态不能寄回");
        String type = req.str("shippingType", "");
        String company = req.str("shippingCompanyName"), no = req.str("shippingCompanyNo");
        if (company == null || no == null) throw ApiError.fail("请填写物流信息");
        if ("EXPRESS".equals(type) && req.store.first("expressCompanies", c -> c.getString("apiCode").equals(req.str("shippingCompanyCode"))) == null) {
            throw ApiError.fail("请选择物流公司");
        }
        JSONObject sh = new JSONObject(true);
        sh.put("id", String.valueOf(req.store.next("afterSaleShipping", 1)));
        sh.put("shippingType", "LOGISTICS".equals(type) ? "LOGISTICS" : "EXPRESS");
        sh.put("shippingCompanyName", company);
        sh.put("shippingCompanyCode", req.str("shippingCompanyCode", company));
        sh.put("shippingCompanyNo", no);
        sh.put("remark", req.str("remark", ""));
        sh.put("mobile", m.getString("phone"));
        sh.put("username", m.getString("name"));
        sh.put("shippingAddress", "");
        sh.put("expressToken", "");
        a.put("shippings", sh);
        a.put("status", "ALREADY_RETURN");
        history(req, a, m, "买家已寄回商品：" + company + " " + no, null);
        return null;
    }

    private Object afterArbitrate(Req req) {
        JSONObject m = req.member();
        JSONObject a = myAfterSale(req, m);
        String s = a.getString("status");
        if (a.getIntValue("isArbitrate") == 1) throw ApiError.fail("已申请仲裁，请耐心等待");
        if ("CANCEL".equals(s) || "CLOSE".equals(s) || "SUCCESS".equals(s)) throw ApiError.fail("售后单当前状态不能申请仲裁");
        a.put("isArbitrate", 1);
        history(req, a, m, "买家申请平台仲裁", null);
        return null;
    }

    /** AfterSaleNegotiationHistoryVo: what both sides said, newest first. */
    private Object afterHistory(Req req) {
        JSONObject m = req.member();
        JSONObject a = myAfterSale(req, m);
        List<JSONObject> rows = req.store.where("afterSaleHistory", h -> h.getIntValue("afterSaleId") == a.getIntValue("id"));
        rows.sort((x, y) -> y.getIntValue("id") - x.getIntValue("id"));
        JSONObject vo = new JSONObject();
        vo.put("list", Store.array(rows));
        return vo;
    }

    private Object afterMessage(Req req) {
        JSONObject m = req.member();
        JSONObject a = myAfterSale(req, m);
        String text = req.str("remark");
        if (text == null) throw ApiError.fail("请填写留言内容");
        if (text.length() > 300) throw ApiError.fail("留言不能超过300字");
        history(req, a, m, text, req.array("imgs"));
        return null;
    }
}
