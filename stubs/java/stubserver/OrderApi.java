// Stand-in for the shop's servers (test double, not the real service): confirming, creating and following orders.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Retail orders. Confirm prices the chosen goods (freight per shop, the chosen coupon); create
 * makes one order per shop under a group order number, takes the stock, uses the coupon and
 * removes the cart lines; orders then move WAIT_PAY → (paid) WAIT_SEND → SEND → FINISH, or to
 * CANCEL (unpaid, also after 30 minutes) / CLOSE, and can be deleted once over. Paying goes
 * through the cashier ({@link PayApi}), which never takes money, so orders made here stay unpaid.
 */
final class OrderApi implements Api {

    static final long UNPAID_MS = 30 * 60_000L;

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/order/customer/order/confirm", this::confirm);
        r.on(Hosts.MALL, "api/user/customer/coupon/orderCanUseList", this::couponsForOrder);
        r.on(Hosts.MALL, "api/order/customer/order/createOrder", this::create);
        r.on(Hosts.MALL, "api/order/customer/order/list", this::list);
        r.on(Hosts.MALL, "api/order/customer/order/info", this::detail);
        r.on(Hosts.MALL, "api/order/customer/order/cancel", this::cancel);
        r.on(Hosts.MALL, "api/order/customer/order/receive", this::receive);
        r.on(Hosts.MALL, "api/order/customer/order/delete", this::delete);
        r.on(Hosts.MALL, "api/order/customer/order/statusNumber", this::statusNumber);
        r.on(Hosts.MALL, "api/order/customer/order/logisticList", this::logistics);
        r.on(Hosts.MAIN, "api/Express/pull", this::trail);
    }

    // ---------------------------------------------------------------- confirm

    /** The member coupon chosen by "couponId" (or the first of "couponIds"), checked against the basket; null when none. */
    static JSONObject chosenCoupon(Req req, JSONObject member, Basket basket) {
        String id = req.str("couponId");
        if (id == null) {
            JSONArray ids = req.array("couponIds");
            id = ids.isEmpty() ? null : String.valueOf(ids.get(0));
        }
        if (id == null) return null;
        JSONObject mc = req.store.byId("memberCoupons", id);
        if (mc == null || mc.getIntValue("memberId") != member.getIntValue("id") || !"UNUSED".equals(mc.getString("status"))) {
            throw new ApiError(678910, "优惠券不可用");
        }
        JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
        if (tmpl == null || !basket.usable(tmpl) || !WholesaleApi.sameLine(req, tmpl)) throw new ApiError(678910, "订单金额未满足优惠券使用条件");
        return mc;
    }

    static double deduction(Req req, JSONObject memberCoupon, Basket basket) {
        if (memberCoupon == null) return 0;
        JSONObject tmpl = Basket.template(req.store, memberCoupon.get("couponId"));
        return Math.min(tmpl.getDoubleValue("deductionAmount"), basket.amountFor(tmpl));
    }

    /** RefactorConfirmOrderVo */
    private Object confirm(Req req) {
        JSONObject m = req.member();
        Basket basket = Basket.of(req.store, req.in().get("productList"));
        basket.check();
        JSONObject coupon = chosenCoupon(req, m, basket);
        double total = basket.total();
        double freight = basket.freight(req.store);
        double couponPrice = deduction(req, coupon, basket);
        int regionId = req.integer("regionId", 0);
        boolean deliverable = regionId == 0 || Catalog.region(req.store, regionId) != null;

        JSONArray groups = new JSONArray();
        JSONArray freightList = new JSONArray();
        JSONArray undeliverable = new JSONArray();
        for (Map.Entry<Integer, List<Basket.Line>> e : basket.bySupplier().entrySet()) {
            JSONObject supplier = Catalog.supplier(req.store, e.getKey());
            double cost = Basket.freight(supplier, Basket.total(e.getValue()));
            JSONArray products = new JSONArray();
            int num = 0;
            for (Basket.Line l : e.getValue()) {
                products.add(product(req, l));
                num += l.quantity;
            }
            JSONObject g = new JSONObject(true);
            g.put("supplierId", String.valueOf(e.getKey()));
            g.put("supplierName", supplier.getString("name"));
            g.put("supplierLogoUrl", Assets.url(req, supplier.getString("logoUrl")));
            g.put("supplierAddress", supplier.getString("address"));
            g.put("latiSite", supplier.getString("lat"));
            g.put("longSite", supplier.getString("lon"));
            g.put("freeShipping", cost == 0);
            g.put("shippingCost", cost);
            g.put("product", products);
            g.put("giftProductList", new JSONArray());
            g.put("remark", "");
            groups.add(g);
            if (cost > 0) {
                JSONObject f = new JSONObject(true);
                f.put("num", num);
                f.put("cost", Store.money(cost));
                f.put("product", products);
                freightList.add(f);
            }
            if (!deliverable) undeliverable.addAll(products);
        }
        JSONObject shipping = new JSONObject(true);
        shipping.put("total", freight);
        shipping.put("list", freightList);
        JSONObject noDelivery = new JSONObject(true);
        noDelivery.put("num", undeliverable.size());
        noDelivery.put("product", undeliverable);

        JSONObject vo = new JSONObject(true);
        vo.put("total", Store.money(total));
        vo.put("totalProduct", Store.money(total));
        vo.put("totalFirst", Store.money(total));
        vo.put("totalLast", "0.00");
        vo.put("couponPrice", Store.money(couponPrice));
        vo.put("payAmount", Store.money(total + freight - couponPrice));
        vo.put("freeShipping", freight == 0);
        vo.put("shippingCost", shipping);
        vo.put("productList", groups);
        vo.put("noDeliveryProduct", noDelivery);
        vo.put("payMethod", JSON.parseArray("[\"ONLINE\"]"));
        vo.put("serviceType", new JSONArray());
        vo.put("moneyMethod", "ONLINE");
        vo.put("logisticsDelivery", true);
        vo.put("pointsSwitch", 0);
        vo.put("marginSwitch", 0);
        vo.put("points", 0);
        vo.put("pointsDeduction", 0);
        vo.put("maxPointsDeduction", 0);
        vo.put("marginDeduction", 0);
        vo.put("maxMarginDeduction", 0);
        vo.put("deposit", 0);
        vo.put("serviceFee", 0.0);
        vo.put("isShowAlertBindParent", false);
        vo.put("error", null);
        if (WholesaleApi.b2b(req)) WholesaleApi.confirm(req, m, basket, vo);
        return vo;
    }

    /** RefactorConfirmOrderVo.ProductBean */
    private static JSONObject product(Req req, Basket.Line l) {
        JSONObject p = new JSONObject(true);
        p.put("productId", l.goods.getIntValue("id"));
        p.put("skuId", l.sku.getIntValue("id"));
        p.put("productName", l.goods.getString("name"));
        p.put("skuName", Catalog.skuName(l.goods, l.sku));
        p.put("quantity", l.quantity);
        p.put("price", l.sku.getString("price"));
        p.put("pic", Catalog.image(req, l.goods));
        p.put("unit", l.goods.getString("unit"));
        p.put("isCombine", 0);
        p.put("productClassId", l.goods.getIntValue("backedCategoryId"));
        p.put("isSample", false);
        p.put("isVip", 0);
        p.put("productTags", new JSONArray());
        p.put("logisticsDelivery", true);
        return p;
    }

    /** ConfirmOrderCouponVo: the member's coupons split into usable for these goods or not; the best first. */
    private Object couponsForOrder(Req req) {
        JSONObject m = req.member();
        Basket basket = Basket.of(req.store, req.in().get("productList"));
        JSONArray canUse = new JSONArray(), cannotUse = new JSONArray(), canOverlay = new JSONArray(), cannotOverlay = new JSONArray();
        List<JSONObject> mine = Basket.unused(req.store, m);
        mine.sort((a, b) -> Double.compare(Basket.template(req.store, b.get("couponId")).getDoubleValue("deductionAmount"),
                Basket.template(req.store, a.get("couponId")).getDoubleValue("deductionAmount")));
        boolean bestTaken = false;
        for (JSONObject mc : mine) {
            JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
            JSONObject o = Basket.couponVo(tmpl, mc);
            o.put("isSelected", false);
            boolean usable = basket.usable(tmpl) && WholesaleApi.sameLine(req, tmpl);
            boolean overlay = "YES".equals(tmpl.getString("canOverlay"));
            o.put("bestCheckd", overlay && usable && !bestTaken);
            if (overlay && usable) bestTaken = true;
            (overlay ? (usable ? canOverlay : cannotOverlay) : (usable ? canUse : cannotUse)).add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("canUse", bucket(canUse));
        vo.put("cannotUse", bucket(cannotUse));
        vo.put("canUseOverlay", bucket(canOverlay));
        vo.put("cannotUseOverlay", bucket(cannotOverlay));
        return vo;
    }

    private static JSONObject bucket(JSONArray list) {
        JSONObject b = new JSONObject(true);
        b.put("count", list.size());
        b.put("list", list);
        return b;
    }

    // ---------------------------------------------------------------- create

    /** RefactorCreateOrderVo */
    private Object create(Req req) {
        JSONObject m = req.member();
        JSONObject target = req.object("shippingAddress");
        JSONObject address = req.store.byId("addresses", target.get("targetAddressId"));
        if (address == null || address.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("请选择地址");
        JSONArray all = new JSONArray();
        Map<Integer, String> remarks = new LinkedHashMap<>();
        for (Object o : Basket.items(req.in().get("orderProducts"))) {
            JSONObject group = o instanceof JSONObject ? (JSONObject) o : JSON.parseObject(String.valueOf(o));
            for (Object item : Basket.items(group.get("productList"))) {
                JSONObject it = item instanceof JSONObject ? (JSONObject) item : JSON.parseObject(String.valueOf(item));
                all.add(it);
                JSONObject g = Catalog.goodsOrFail(req.store, it.get("id"));
                String remark = group.getString("remark");
                remarks.put(g.getIntValue("supplierId"), remark == null || "null".equals(remark) ? "" : remark);
            }
        }
        Basket basket = Basket.of(req.store, all);
        basket.check();
        JSONObject coupon = chosenCoupon(req, m, basket);
        double couponPrice = deduction(req, coupon, basket);
        JSONObject tmpl = coupon == null ? null : Basket.template(req.store, coupon.get("couponId"));

        String groupNo = new SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + String.format("%03d", req.store.next("orderGroup", 1) % 1000) + "0";
        // the coupon is taken off the shop order it covers most
        int couponSupplier = -1;
        double best = -1;
        for (Map.Entry<Integer, List<Basket.Line>> e : basket.bySupplier().entrySet()) {
            double covered = 0;
            if (tmpl != null) for (Basket.Line l : e.getValue()) if (Basket.appliesTo(tmpl, l.goods)) covered += l.total();
            if (covered > best) {
                best = covered;
                couponSupplier = e.getKey();
            }
        }
        JSONObject addressCopy = new JSONObject(true);
        addressCopy.put("name", address.getString("name"));
        addressCopy.put("tel", address.getString("mobile"));
        addressCopy.put("sex", address.getString("sex"));
        addressCopy.put("address", Catalog.regionName(req.store, address.get("regionId")) + address.getString("address"));
        JSONObject first = null;
        int n = 0;
        for (Map.Entry<Integer, List<Basket.Line>> e : basket.bySupplier().entrySet()) {
            JSONObject supplier = Catalog.supplier(req.store, e.getKey());
            JSONObject order = new JSONObject(true);
            order.put("memberId", m.getIntValue("id"));
            order.put("orderNo", groupNo.substring(0, groupNo.length() - 1) + (++n));
            order.put("groupOrderNo", groupNo);
            order.put("supplierId", e.getKey());
            order.put("businessCode", req.str("businessCode", "B2C"));
            order.put("status", "WAIT_PAY");
            order.put("createdAt", Store.now());
            order.put("payTime", null);
            order.put("shippingTime", null);
            order.put("finishTime", null);
            order.put("payMethod", "");
            order.put("payMethodName", "");
            order.put("remark", remarks.getOrDefault(e.getKey(), ""));
            order.put("freight", Basket.freight(supplier, Basket.total(e.getValue())));
            order.put("couponPrice", e.getKey() == couponSupplier ? couponPrice : 0);
            order.put("memberCouponId", e.getKey() == couponSupplier && coupon != null ? coupon.getIntValue("id") : null);
            order.put("addressId", address.getIntValue("id"));
            order.put("address", addressCopy);
            order.put("referrer", req.str("memberId"));
            JSONArray products = new JSONArray();
            for (Basket.Line l : e.getValue()) {
                JSONObject p = new JSONObject(true);
                p.put("id", (int) req.store.next("orderProduct", 100));
                p.put("productId", l.goods.getIntValue("id"));
                p.put("skuId", l.sku.getIntValue("id"));
                p.put("quantity", l.quantity);
                p.put("price", l.sku.getString("price"));
                products.add(p);
                l.sku.put("stock", l.sku.getIntValue("stock") - l.quantity);
            }
            order.put("products", products);
            if (WholesaleApi.b2b(req)) WholesaleApi.created(req, m, order, first == null);
            req.store.insert("orders", order);
            if (first == null) first = order;
        }
        if (coupon != null) {
            coupon.put("status", "USED");
            coupon.put("orderNo", groupNo);
        }
        for (Object id : req.array("shoppingCartId")) {
            JSONObject line = req.store.byId("carts", id);
            if (line != null && line.getIntValue("memberId") == m.getIntValue("id")) req.store.remove("carts", line);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("groupOrderNo", groupNo);
        vo.put("mergeNo", groupNo);
        vo.put("orderId", first.getIntValue("id"));
        vo.put("supplierId", first.getString("supplierId"));
        vo.put("len", n);
        return vo;
    }

    // ---------------------------------------------------------------- reading orders

    static final String[][] STATUS = {
            {"WAIT_PAY", "待支付"}, {"WAIT_SEND", "待发货"}, {"SEND", "待收货"}, {"FINISH", "交易成功"}, {"CANCEL", "已取消"}, {"CLOSE", "已关闭"},
            {"AMOUNT_WAIT_CONFIRM", "待商家确认收款"}, {"BALANCE_PAYMENT_WAIT_PAY", "待付尾款"}};

    static String statusName(String status) {
        for (String[] s : STATUS) if (s[0].equals(status)) return s[1];
        return status;
    }

    /** The member's orders of the request's business (retail when it names none) not deleted; unpaid ones past their time are cancelled first. */
    static List<JSONObject> orders(Req req, JSONObject member) {
        List<JSONObject> out = new ArrayList<>();
        String business = req.str("businessCode", "B2C");
        for (JSONObject o : req.store.mine("orders", member)) {
            if ("WAIT_PAY".equals(o.getString("status")) && age(o) > UNPAID_MS) cancelOrder(req.store, o, "CANCEL");
            if (!o.getBooleanValue("deleted") && business.equals(o.getString("businessCode"))) out.add(o);
        }
        out.sort((a, b) -> b.getString("createdAt").compareTo(a.getString("createdAt")) != 0
                ? b.getString("createdAt").compareTo(a.getString("createdAt")) : b.getIntValue("id") - a.getIntValue("id"));
        return out;
    }

    static long age(JSONObject order) {
        try {
            return System.currentTimeMillis() - new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(order.getString("createdAt")).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Gives the stock and the coupon back. */
    static void cancelOrder(Store store, JSONObject order, String status) {
        order.put("status", status);
        for (Object o : order.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            JSONObject g = Catalog.goods(store, p.get("productId"));
            JSONObject sku = g == null ? null : Catalog.sku(g, p.get("skuId"));
            if (sku != null) sku.put("stock", sku.getIntValue("stock") + p.getIntValue("quantity"));
        }
        JSONObject coupon = order.get("memberCouponId") == null ? null : store.byId("memberCoupons", order.get("memberCouponId"));
        if (coupon != null) {
            coupon.put("status", "UNUSED");
            coupon.put("orderNo", null);
        }
    }

    static double goodsTotal(JSONObject order) {
        double sum = 0;
        for (Object o : order.getJSONArray("products")) sum += ((JSONObject) o).getDoubleValue("price") * ((JSONObject) o).getIntValue("quantity");
        return sum;
    }

    static double payAmount(JSONObject order) {
        return goodsTotal(order) + order.getDoubleValue("freight") - order.getDoubleValue("couponPrice") - order.getDoubleValue("marginDeduction");
    }

    /** The action flags of an order in this status. */
    static JSONObject buttons(JSONObject order) {
        String s = order.getString("status");
        boolean over = "FINISH".equals(s) || "CANCEL".equals(s) || "CLOSE".equals(s);
        JSONObject btn = new JSONObject(true);
        btn.put("isCanPay", "WAIT_PAY".equals(s) ? 1 : 0);
        btn.put("isCanCancel", "WAIT_PAY".equals(s) ? 1 : 0);
        btn.put("isCanConfirmAccept", "SEND".equals(s) ? 1 : 0);
        btn.put("isCanSeeFreight", "SEND".equals(s) || "FINISH".equals(s) ? 1 : 0);
        btn.put("isCanDelete", over ? 1 : 0);
        // goods are reviewed once they are on their way (the app offers receipt next to the review)
        btn.put("isCanEvaluate", ("SEND".equals(s) || "FINISH".equals(s)) && !order.getBooleanValue("evaluated") ? 1 : 0);
        btn.put("isCanAnotherOrder", "WAIT_PAY".equals(s) ? 0 : 1);
        btn.put("isCanApplyRefund", "WAIT_SEND".equals(s) || "SEND".equals(s) ? 1 : 0);
        for (String k : new String[]{"isCanEditPaymentVoucher", "jumpWxProgramsConfirmAccept", "openEvaluateGiveCoupon", "isCanSignContract",
                "isCanViewContract", "isCanDownOrderForm", "isCanUploadPaymentVoucher", "isCanOpenInvoice", "isCanViewEquity", "isCanReceiveEquity"}) {
            btn.put(k, 0);
        }
        btn.put("evaluateGiveCouponAmount", "0");
        OrderMoreApi.buttons(order, btn);
        if (WholesaleApi.b2b(order)) WholesaleApi.buttons(order, btn);
        return btn;
    }

    static JSONArray productList(Req req, JSONObject order) {
        JSONArray list = new JSONArray();
        for (Object o : order.getJSONArray("products")) {
            JSONObject p = (JSONObject) o;
            JSONObject g = Catalog.goods(req.store, p.get("productId"));
            JSONObject sku = g == null ? null : Catalog.sku(g, p.get("skuId"));
            JSONObject item = new JSONObject(true);
            item.put("id", p.getIntValue("id"));
            item.put("productId", p.getIntValue("productId"));
            item.put("skuId", p.getIntValue("skuId"));
            item.put("productCode", String.valueOf(p.getIntValue("productId")));
            item.put("productType", "ORDINARY");
            item.put("name", g == null ? "" : g.getString("name"));
            item.put("skuName", sku == null ? "" : Catalog.skuName(g, sku));
            item.put("price", p.getString("price"));
            item.put("productClassId", g == null ? 0 : g.getIntValue("backedCategoryId"));
            item.put("imageUrl", g == null ? "" : Catalog.image(req, g));
            item.put("quantity", p.getIntValue("quantity"));
            String s = order.getString("status");
            item.put("sendQuantity", "SEND".equals(s) || "FINISH".equals(s) ? p.getIntValue("quantity") : 0);
            item.put("isVipProduct", g != null && g.getBooleanValue("isVip"));
            item.put("isSample", false);
            list.add(item);
        }
        return list;
    }

    static JSONObject supplierInfo(Req req, JSONObject order) {
        JSONObject supplier = Catalog.supplier(req.store, order.get("supplierId"));
        JSONObject info = new JSONObject(true);
        info.put("id", order.getIntValue("supplierId"));
        info.put("name", supplier.getString("name"));
        info.put("logoUrl", Assets.url(req, supplier.getString("logoUrl")));
        info.put("address", supplier.getString("address"));
        info.put("contactPhone", supplier.getString("contactPhone"));
        info.put("lat", supplier.getString("lat"));
        info.put("lon", supplier.getString("lon"));
        return info;
    }

    /** RefactorOrderListVo: by status ("" or none: all); unpaid orders of one group are one entry. */
    private Object list(Req req) {
        JSONObject m = req.member();
        String status = req.str("status");
        String keyword = req.str("customerKeyWord");
        List<JSONObject> entries = new ArrayList<>();
        Map<String, List<JSONObject>> unpaid = new LinkedHashMap<>();
        for (JSONObject o : orders(req, m)) {
            if (!WholesaleApi.shown(req, o)) continue; // a wholesale line's orders on its list only
            if (status != null && !req.array("status").contains(o.getString("status"))) continue; // one status or a list of them
            if (keyword != null && !matches(req, o, keyword)) continue;
            if ("WAIT_PAY".equals(o.getString("status"))) {
                List<JSONObject> group = unpaid.get(o.getString("groupOrderNo"));
                if (group == null) {
                    group = new ArrayList<>();
                    unpaid.put(o.getString("groupOrderNo"), group);
                    entries.add(o);
                }
                group.add(o);
            } else {
                entries.add(o);
            }
        }
        JSONArray list = new JSONArray();
        for (JSONObject o : Store.page(entries, req.page(), req.pageSize())) {
            List<JSONObject> group = "WAIT_PAY".equals(o.getString("status")) ? unpaid.get(o.getString("groupOrderNo")) : List.of(o);
            JSONObject item = new JSONObject(true);
            boolean single = group.size() == 1;
            item.put("id", single ? o.getString("id") : "");
            item.put("orderNo", single ? o.getString("orderNo") : o.getString("groupOrderNo"));
            item.put("groupOrderNo", o.getString("groupOrderNo"));
            item.put("businessCode", o.getString("businessCode"));
            item.put("type", "MALL_ORDER");
            item.put("status", o.getString("status"));
            item.put("statusName", statusName(o.getString("status")));
            item.put("createdAt", o.getString("createdAt"));
            item.put("payTime", o.getString("payTime"));
            double pay = 0, goods = 0;
            JSONArray products = new JSONArray();
            for (JSONObject g : group) {
                pay += payAmount(g);
                goods += goodsTotal(g);
                products.addAll(productList(req, g));
            }
            item.put("payAmount", Store.money(pay));
            item.put("totalPrice", Store.money(goods));
            item.put("productList", products);
            item.put("supplierInfo", supplierInfo(req, o));
            item.put("specialProduct", false);
            item.put("btn", buttons(o));
            item.put("barterInfo", "");
            item.put("isInvoiceIsGrant", o.get("invoiceId") != null);
            JSONObject ext = new JSONObject(true);
            ext.put("payMode", "ONLINE");
            ext.put("transactionMode", "1");
            ext.put("transactionModeName", "在线支付");
            ext.put("selfLiftingCode", "");
            ext.put("downPayment", "0.00");
            ext.put("balanceRealPayment", "0.00");
            ext.put("expectedBalancePayment", "0.00");
            item.put("extInfo", ext);
            item.put("agreementCode", OrderMoreApi.agreementCode(req.store, o));
            item.put("ptPackageOrderId", "");
            item.put("buySource", OrderMoreApi.buySource(req.store, o));
            item.put("appSource", "APP");
            item.put("rangeKm", 0);
            if (WholesaleApi.b2b(o)) WholesaleApi.orderExt(o, ext);
            list.add(item);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", entries.size());
        vo.put("list", list);
        return vo;
    }

    private static boolean matches(Req req, JSONObject order, String keyword) {
        if (order.getString("orderNo").contains(keyword) || order.getString("groupOrderNo").contains(keyword)) return true;
        for (Object o : productList(req, order)) if (((JSONObject) o).getString("name").contains(keyword)) return true;
        return false;
    }

    /** The member's order by "id", or the orders of group "groupOrderNo" (from "data"). */
    static List<JSONObject> find(Req req, JSONObject member) {
        List<JSONObject> mine = orders(req, member);
        String id = req.str("id");
        String group = req.str("groupOrderNo");
        if (id == null && group == null && req.data != null && !(req.data instanceof JSONObject)) group = String.valueOf(req.data);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject o : mine) {
            if (id != null ? id.equals(o.getString("id")) : group != null && group.equals(o.getString("groupOrderNo"))) out.add(o);
        }
        if (out.isEmpty()) throw ApiError.fail("订单不存在");
        return out;
    }

    /** RefactorOrderDetailsVo */
    private Object detail(Req req) {
        JSONObject m = req.member();
        List<JSONObject> group = find(req, m);
        JSONObject first = group.get(0);
        double goods = 0, freight = 0, coupon = 0, pay = 0;
        JSONArray orderList = new JSONArray();
        for (JSONObject o : group) {
            goods += goodsTotal(o);
            freight += o.getDoubleValue("freight");
            coupon += o.getDoubleValue("couponPrice");
            pay += payAmount(o);
            JSONObject item = new JSONObject(true);
            item.put("id", o.getString("id"));
            item.put("orderNo", o.getString("orderNo"));
            item.put("groupOrderNo", o.getString("groupOrderNo"));
            item.put("status", o.getString("status"));
            item.put("statusName", statusName(o.getString("status")));
            item.put("createdAt", o.getString("createdAt"));
            item.put("businessCode", o.getString("businessCode"));
            item.put("type", "MALL_ORDER");
            item.put("appSource", "APP");
            item.put("buySource", OrderMoreApi.buySource(req.store, o));
            item.put("freight", o.getDoubleValue("freight"));
            item.put("freeShipping", o.getDoubleValue("freight") == 0);
            item.put("payAmount", Store.money(payAmount(o)));
            item.put("totalPrice", Store.money(goodsTotal(o)));
            item.put("promotionPrice", Store.money(o.getDoubleValue("couponPrice")));
            item.put("payMethod", o.getString("payMethod"));
            item.put("payMethodName", o.getString("payMethodName"));
            item.put("payOver", o.getString("payTime") != null);
            item.put("remark", o.getString("remark"));
            item.put("supplierRemark", "");
            item.put("parentUserId", "");
            item.put("parentUserCode", o.getString("referrer") == null ? "" : o.getString("referrer"));
            item.put("logisticsDelivery", true);
            item.put("specialProduct", false);
            item.put("isInvoiceIsGrant", o.get("invoiceId") != null);
            item.put("serviceValueConfirm", true);
            item.put("ptPackageOrderId", 0);
            item.put("supplierInfo", supplierInfo(req, o));
            JSONArray products = productList(req, o);
            for (Object p : products) {
                JSONObject btn = new JSONObject();
                OrderMoreApi.lineButtons(o, (JSONObject) p, btn);
                ((JSONObject) p).put("btn", btn);
                JSONObject ext = new JSONObject();
                JSONObject g = Catalog.goods(req.store, ((JSONObject) p).get("productId"));
                ext.put("unit", g == null ? "" : g.getString("unit"));
                ((JSONObject) p).put("ext", ext);
                ((JSONObject) p).put("productTags", new JSONArray());
                ((JSONObject) p).put("logisticsDelivery", true);
                ((JSONObject) p).put("deviceNumber", OrderMoreApi.deviceNumber(o, (JSONObject) p));
            }
            item.put("productList", products);
            item.put("giftProductList", new JSONArray());
            JSONObject ext = new JSONObject(true);
            ext.put("id", o.getIntValue("id"));
            ext.put("orderId", o.getIntValue("id"));
            ext.put("transactionMode", "1");
            ext.put("payMode", "0");
            ext.put("realPayAmount", Store.money(o.getString("payTime") == null ? 0 : payAmount(o)));
            ext.put("refundAmount", "0.00");
            ext.put("createdAt", o.getString("createdAt"));
            if (WholesaleApi.b2b(o)) WholesaleApi.orderExt(o, ext);
            item.put("orderExt", ext);
            JSONObject barter = new JSONObject();
            barter.put("id", "");
            barter.put("haveBankcard", false);
            item.put("barterInfo", barter);
            orderList.add(item);
        }
        JSONObject address = first.getJSONObject("address");
        JSONObject addressInfo = new JSONObject(true);
        addressInfo.put("name", address.getString("name"));
        addressInfo.put("tel", address.getString("tel"));
        addressInfo.put("sex", address.getString("sex"));
        addressInfo.put("sexName", "0".equals(address.getString("sex")) ? "女士" : "先生");
        addressInfo.put("address", address.getString("address"));
        long created = System.currentTimeMillis() - age(first);
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", group.size() == 1 ? first.getString("orderNo") : first.getString("groupOrderNo"));
        vo.put("groupOrderNo", first.getString("groupOrderNo"));
        vo.put("status", first.getString("status"));
        vo.put("statusName", statusName(first.getString("status")));
        vo.put("productTotalAmount", Store.money(goods));
        vo.put("freight", freight);
        vo.put("freeShipping", freight == 0);
        vo.put("discountPrice", Store.money(coupon));
        vo.put("realDiscountPrice", Store.money(coupon));
        vo.put("payAmount", Store.money(pay));
        vo.put("fullPayment", Store.money(pay));
        vo.put("totalServiceFee", "0.00");
        vo.put("shippingType", "1");
        vo.put("createdAt", first.getString("createdAt"));
        vo.put("payTime", first.getString("payTime"));
        vo.put("shippingTime", first.getString("shippingTime"));
        vo.put("receiveTime", first.getString("finishTime"));
        vo.put("finishTime", first.getString("finishTime"));
        vo.put("confirmReceiptTime", first.getString("finishTime"));
        vo.put("systemTime", System.currentTimeMillis() / 1000);
        vo.put("estimateCancelTime", (created + UNPAID_MS) / 1000);
        vo.put("unPayAutoCancleTime", "30");
        vo.put("orderAddressInfo", addressInfo);
        vo.put("orderList", orderList);
        vo.put("btn", buttons(first));
        vo.put("hint", "");
        vo.put("agreementCode", OrderMoreApi.agreementCode(req.store, first));
        vo.put("payAuditRemark", "");
        vo.put("logisticsDelivery", true);
        vo.put("specialProduct", false);
        vo.put("isInvoiceIsGrant", first.get("invoiceId") != null);
        vo.put("ptPackageOrderId", "");
        vo.put("marginSwitch", 0);
        vo.put("pointsSwitch", 0);
        for (String k : new String[]{"maxPointsDeduction", "maxMarginDeduction", "points", "deposit", "pointsDeduction", "marginDeduction"}) vo.put(k, 0);
        vo.put("pointsDeduction", first.getIntValue("pointsDeduction")); // points, 100 to the yuan
        return vo;
    }

    // ---------------------------------------------------------------- changing orders

    /** Unpaid orders are cancelled by group (stock and coupon given back); a paid order not yet sent is closed. */
    private Object cancel(Req req) {
        JSONObject m = req.member();
        for (JSONObject o : find(req, m)) {
            String s = o.getString("status");
            if ("WAIT_PAY".equals(s)) cancelOrder(req.store, o, "CANCEL");
            else if ("WAIT_SEND".equals(s)) cancelOrder(req.store, o, "CLOSE");
            else throw ApiError.fail("订单当前状态不能取消");
        }
        return null;
    }

    private Object receive(Req req) {
        JSONObject m = req.member();
        for (JSONObject o : find(req, m)) {
            if (!"SEND".equals(o.getString("status"))) throw ApiError.fail("订单当前状态不能确认收货");
            o.put("status", "FINISH");
            o.put("finishTime", Store.now());
        }
        return null;
    }

    private Object delete(Req req) {
        JSONObject m = req.member();
        for (JSONObject o : find(req, m)) {
            String s = o.getString("status");
            if (!"FINISH".equals(s) && !"CANCEL".equals(s) && !"CLOSE".equals(s)) throw ApiError.fail("订单未完成，不能删除");
            o.put("deleted", true);
        }
        return null;
    }

    /** OrderStatusNumberVo: unpaid groups, orders to send, sent, finished without a review. */
    private Object statusNumber(Req req) {
        JSONObject m = req.member();
        java.util.Set<String> unpaid = new java.util.HashSet<>();
        int waitSend = 0, send = 0, unEvaluate = 0;
        for (JSONObject o : orders(req, m)) {
            switch (o.getString("status")) {
                case "WAIT_PAY": unpaid.add(o.getString("groupOrderNo")); break;
                case "WAIT_SEND": waitSend++; break;
                case "SEND": send++; break;
                case "FINISH": if (!o.getBooleanValue("evaluated")) unEvaluate++; break;
                default: break;
            }
        }
        JSONObject counts = new JSONObject(true);
        counts.put("waitPay", unpaid.size());
        counts.put("waitSend", waitSend);
        counts.put("send", send);
        counts.put("unEvaluate", unEvaluate);
        JSONObject vo = new JSONObject();
        vo.put("list", counts);
        return vo;
    }

    /** RefactorOrderLogisticDetailVo {"data":[{"time","context"}]}: the trail of the parcel "num" (newest first). */
    private Object trail(Req req) {
        JSONObject m = req.member();
        String no = req.str("num", "");
        JSONObject order = req.store.first("orders", o -> o.getIntValue("memberId") == m.getIntValue("id") && no.equals("SF" + o.getString("orderNo")));
        if (order == null) throw ApiError.fail("未查询到物流信息");
        JSONArray steps = new JSONArray();
        String supplier = Catalog.supplier(req.store, order.get("supplierId")).getString("name");
        if (order.getString("finishTime") != null) steps.add(step(order.getString("finishTime"), "已签收，签收人：" + order.getJSONObject("address").getString("name")));
        steps.add(step(order.getString("shippingTime"), "【" + supplier + "】已发货，快递单号 " + no));
        JSONObject vo = new JSONObject(true);
        vo.put("no", no);
        vo.put("state", order.getString("finishTime") != null ? "3" : "0");
        vo.put("data", steps);
        return vo;
    }

    private static JSONObject step(String time, String context) {
        JSONObject s = new JSONObject(true);
        s.put("time", time);
        s.put("ftime", time);
        s.put("context", context);
        return s;
    }

    /** RefactorOrderLogisticVo: the parcel of a sent order. */
    private Object logistics(Req req) {
        JSONObject m = req.member();
        JSONArray list = new JSONArray();
        for (JSONObject o : find(req, m)) {
            if (o.getString("shippingTime") == null) continue;
            JSONObject parcel = new JSONObject(true);
            parcel.put("id", o.getIntValue("id"));
            parcel.put("orderNo", o.getString("orderNo"));
            parcel.put("logisticName", "顺丰速运");
            parcel.put("logisticCode", "SF");
            parcel.put("no", "SF" + o.getString("orderNo"));
            parcel.put("tel", Catalog.supplier(req.store, o.get("supplierId")).getString("contactPhone"));
            parcel.put("remark", "");
            parcel.put("createdAt", o.getString("shippingTime"));
            parcel.put("type", "EXPRESS");
            parcel.put("expressToken", "");
            JSONArray products = new JSONArray();
            for (Object p : productList(req, o)) {
                JSONObject item = (JSONObject) p;
                item.put("num", item.getIntValue("quantity"));
                item.put("status", "SEND");
                products.add(item);
            }
            parcel.put("productList", products);
            list.add(parcel);
        }
        JSONObject vo = new JSONObject();
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }
}
