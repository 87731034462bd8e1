// Stand-in for the shop's servers (test double, not the real service): what follows an order.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;


/**
 * What a member does with an order once made (the orders themselves are {@link OrderApi}'s):
 * partner packages (PT_PACKAGE goods: their rights, ranks the buyer receives once the purchase
 * contract is signed, and the consulting files), purchase contracts signed through the e-sign
 * provider's pages (a stand-in: it verifies no identity by itself, it takes the member's real-name
 * check, and its signing page signs when the member confirms there), a shopkeeper's sales (the paid orders of the customers he referred, with his margin on them),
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
        OrderHistory.register(r);
        r.on(Hosts.MALL, "api/product/customer/product/getQuanyiProductTags", this::packageTags);
        r.on(Hosts.MALL, "api/operate/customer/operateActivity/getPTPackageRankList", this::ranks);
        r.on(Hosts.MALL, "api/operate/customer/operateActivity/receivePTPackageRank", this::receiveRank);
        r.on(Hosts.MALL, "api/file/customer/file/fileList", this::files);
        r.on(Hosts.MALL, "api/file/customer/file/incrPV", this::fileViewed);
        r.onPrefix(Hosts.MALL, FILES, this::fileBody);
        r.on(Hosts.MALL, "api/order/customer/order/getContractList", this::contracts);
        r.on(Hosts.MALL, "api/user/customer/contract/getAuthUrl", this::contractAuth);
        r.on(Hosts.MALL, "api/user/customer/contract/getSignUrl", this::contractSignUrl);
        r.on(Hosts.MALL, SIGN_PAGE, this::contractSignPage);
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

    // ---------------------------------------------------------------- partner packages

    static final String PT_PACKAGE = "PT_PACKAGE";

    /** The goods on sale of an activity (the partner packages). */
    static List<JSONObject> activityGoods(Store store, String activity) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : store.table("goods").toJavaList(JSONObject.class)) {
            if (activity.equals(g.getString("activity")) && Catalog.onSale(g)) out.add(g);
        }
        return out;
    }

    /** The order's line of a partner package, with its goods; null when the order has none. */
    static JSONObject packageGoods(Store store, JSONObject order) {
        for (Object o : order.getJSONArray("products")) {
            JSONObject g = Catalog.goods(store, ((JSONObject) o).get("productId"));
            if (g != null && PT_PACKAGE.equals(g.getString("activity"))) return g;
        }
        return null;
    }

    static String buySource(Store store, JSONObject order) {
        return packageGoods(store, order) == null ? "" : PT_PACKAGE;
    }

    /** The purchase contract the order's package is signed under, or "". */
    static String agreementCode(Store store, JSONObject order) {
        JSONObject g = packageGoods(store, order);
        return g == null || g.getString("agreementCode") == null ? "" : g.getString("agreementCode");
    }

    /** Whether the member received this rank of the package bought by the order (SVIP: once the SVIP terms are signed). */
    static boolean received(Store store, JSONObject order, String rank) {
        if ("SVIP".equals(rank)) return store.byId("members", order.get("memberId")).getIntValue("isSign") == 1;
        JSONObject got = order.getJSONObject("ranks");
        return got != null && got.getBooleanValue(rank);
    }

    /** PtPackageGoodsEquityVo: the rights each package gives. */
    private Object packageTags(Req req) {
        JSONArray tags = new JSONArray();
        for (Object id : req.array("productIds")) {
            JSONObject g = Catalog.goods(req.store, id);
            if (g == null || g.getJSONArray("quanyiTags") == null) continue;
            int sort = 0;
            for (Object t : g.getJSONArray("quanyiTags")) {
                JSONObject tag = new JSONObject(true);
                tag.putAll((JSONObject) t);
                tag.put("sort", ++sort);
                tag.put("productId", g.getIntValue("id"));
                tags.add(tag);
            }
        }
        JSONObject vo = new JSONObject();
        vo.put("quanyiProductTags", tags);
        return vo;
    }

    private static JSONObject myPackageOrder(Req req, JSONObject m) {
        JSONObject order = myOrder(req, m, req.str("orderId"));
        if (packageGoods(req.store, order) == null) throw ApiError.fail("该订单不是合伙人礼包订单");
        if (order.getString("payTime") == null) throw ApiError.fail("订单未支付");
        return order;
    }

    /** PtPackageRightsInterestsVo: the package bought and its ranks, each received or not. */
    private Object ranks(Req req) {
        JSONObject m = req.member();
        JSONObject order = myPackageOrder(req, m);
        JSONObject g = packageGoods(req.store, order);
        JSONObject product = new JSONObject(true);
        product.put("id", order.getIntValue("id"));
        product.put("productId", g.getIntValue("id"));
        product.put("name", g.getString("name"));
        product.put("imageUrl", Catalog.image(req, g));
        JSONArray list = new JSONArray();
        int n = 0;
        for (Object o : g.getJSONArray("ranks")) {
            JSONObject r = (JSONObject) o;
            JSONObject rank = new JSONObject(true);
            rank.put("id", ++n);
            rank.put("userId", m.getIntValue("id"));
            rank.put("orderId", order.getIntValue("id"));
            rank.put("userCode", m.getIntValue("code"));
            rank.put("rank", r.getString("rank"));
            rank.put("rankText", r.getString("rankText"));
            rank.put("receive", received(req.store, order, r.getString("rank")) ? "YES" : "NO");
            rank.put("hidden", "NO");
            list.add(rank);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("productInfo", product);
        vo.put("rankList", list);
        return vo;
    }

    /** Receives a rank of the package (the brand partner's, signed as a person or for a company), once the purchase contract is signed. */
    private Object receiveRank(Req req) {
        JSONObject m = req.member();
        JSONObject order = myPackageOrder(req, m);
        String rank = req.str("rank", "");
        boolean offered = false;
        for (Object o : packageGoods(req.store, order).getJSONArray("ranks")) offered |= rank.equals(((JSONObject) o).getString("rank"));
        if (!offered || "SVIP".equals(rank)) throw ApiError.fail("该礼包没有此项权益");
        if (!agreementCode(req.store, order).isEmpty() && order.getString("contractSignedAt") == null) throw ApiError.fail("请先签署礼包购买协议");
        if (received(req.store, order, rank)) throw ApiError.fail("该权益已领取");
        JSONObject got = order.getJSONObject("ranks");
        if (got == null) {
            got = new JSONObject(true);
            order.put("ranks", got);
        }
        got.put(rank, true);
        return null;
    }

    // ---------------------------------------------------------------- consulting files

    static final String FILES = "api/file/customer/file/body/";

    /** PtPackageConsultList: the package's consulting videos ("VIDEO") or documents ("DOCUMENT"), paged. */
    private Object files(Req req) {
        String type = req.str("fileType", "DOCUMENT");
        List<JSONObject> rows = req.store.where("ptFiles", f -> type.equals(f.getString("fileType")));
        JSONArray list = new JSONArray();
        for (JSONObject f : Store.page(rows, req.page(), req.pageSize())) {
            JSONObject o = new JSONObject(true);
            o.putAll(f);
            o.put("fileTypeName", "VIDEO".equals(type) ? "视频" : "文档");
            o.put("fileUrl", "VIDEO".equals(type) ? Assets.url(req, f.getString("fileUrl")) : Assets.origin(req) + "/" + Hosts.MALL + "/" + FILES + f.getString("id") + "." + f.getString("fileSuffix"));
            o.put("imgUrl", Assets.url(req, f.getString("imgUrl")));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", rows.size());
        vo.put("list", list);
        return vo;
    }

    private Object fileViewed(Req req) {
        JSONObject f = req.store.byId("ptFiles", req.str("id"));
        if (f == null) throw ApiError.fail("文件不存在");
        f.put("pv", f.getIntValue("pv") + 1);
        return null;
    }

    /** A consulting document as a one-page PDF of its title and text. */
    private Object fileBody(Req req) {
        String name = req.path.substring(req.path.lastIndexOf('/') + 1);
        JSONObject f = req.store.byId("ptFiles", name.contains(".") ? name.substring(0, name.indexOf('.')) : name);
        if (f == null || !"DOCUMENT".equals(f.getString("fileType"))) return new Raw(404, "text/plain", "no such file".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return Raw.bytes("application/pdf", pdf(f.getString("name") + ": " + f.getString("summary")));
    }

    /** A minimal PDF showing one line of text (ASCII shown as is, other characters as hex in the text). */
    static byte[] pdf(String text) {
        StringBuilder shown = new StringBuilder();
        for (char c : text.toCharArray()) shown.append(c < 128 && c != '(' && c != ')' && c != '\\' ? String.valueOf(c) : String.format("<%04x>", (int) c));
        String stream = "BT /F1 12 Tf 40 780 Td (" + shown + ") Tj ET";
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objects.length];
        for (int i = 0; i < objects.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) out.append(String.format("%010d 00000 n \n", o));
        out.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
    }

    // ---------------------------------------------------------------- purchase contracts (e-sign)

    static final String SIGN_PAGE = "api/user/customer/contract/h5/sign";

    private static JSONObject myContractOrder(Req req, JSONObject m) {
        JSONObject order = myOrder(req, m, req.str("orderId"));
        if (agreementCode(req.store, order).isEmpty()) throw ApiError.fail("该订单无需签署协议");
        if (order.getString("payTime") == null) throw ApiError.fail("订单未支付");
        return order;
    }

    /** SignAuthVo: whether the member's identity is verified (his real-name check); if not, the provider's verification page. */
    private Object contractAuth(Req req) {
        JSONObject m = req.member();
        myContractOrder(req, m);
        boolean verified = m.getIntValue("authStatus") == 1;
        JSONObject vo = new JSONObject(true);
        vo.put("state", verified);
        vo.put("authFlowId", verified ? "" : "AF" + m.getString("code"));
        vo.put("authShortUrl", verified ? "" : Assets.origin(req) + "/" + Hosts.MALL + "/" + SIGN_PAGE + "?verify=" + m.getString("code"));
        return vo;
    }

    private static JSONObject contract(Req req, JSONObject order) {
        String code = agreementCode(req.store, order);
        JSONObject article = req.store.first("articles", a -> code.equals(a.getString("code")));
        boolean signed = order.getString("contractSignedAt") != null;
        JSONObject c = new JSONObject(true);
        c.put("id", order.getIntValue("id"));
        c.put("agreementCode", code);
        c.put("contractName", article == null ? "礼包购买协议" : article.getString("subject"));
        c.put("contractType", "PURCHASE");
        c.put("signTime", signed ? order.getString("contractSignedAt") : "");
        c.put("signType", "Person");
        c.put("state", signed ? "Finish" : "Wait");
        c.put("url", Assets.origin(req) + "/" + Hosts.MALL + "/" + SIGN_PAGE + "?view=" + order.getIntValue("id"));
        c.put("companyId", 0);
        return c;
    }

    /** SignContractListVo: the order's purchase contract and its state. */
    private Object contracts(Req req) {
        JSONObject m = req.member();
        JSONObject order = myContractOrder(req, m);
        JSONArray list = new JSONArray();
        list.add(contract(req, order));
        JSONObject vo = new JSONObject(true);
        vo.put("agreementCode", agreementCode(req.store, order));
        vo.put("orderId", order.getIntValue("id"));
        vo.put("signList", list);
        return vo;
    }

    /** VideoUrlVo: the provider's signing page for the order's contract, for a verified member. */
    private Object contractSignUrl(Req req) {
        JSONObject m = req.member();
        JSONObject order = myContractOrder(req, m);
        if (m.getIntValue("authStatus") != 1) throw ApiError.fail("请先完成身份认证");
        if (order.getString("contractSignedAt") != null) throw ApiError.fail("协议已签署");
        String token = String.valueOf(req.store.next("signToken", 880001));
        order.put("signToken", token);
        JSONObject vo = new JSONObject();
        vo.put("url", Assets.origin(req) + "/" + Hosts.MALL + "/" + SIGN_PAGE + "?token=" + token);
        return vo;
    }

    /**
     * The provider's pages: identity verification (not available here: it never verifies by
     * itself), a contract to read ("view"), and the signing page ("token"), which signs when the
     * member confirms ("confirm=1").
     */
    private Object contractSignPage(Req req) {
        String body;
        if (req.has("verify")) {
            body = "<h3>身份认证</h3><p>请使用本人身份证完成实名认证后再签约。</p>";
        } else if (req.has("view")) {
            JSONObject order = req.store.byId("orders", req.str("view"));
            body = order == null || order.getString("contractSignedAt") == null ? "<p>协议未签署</p>"
                    : "<h3>礼包购买协议</h3><p>订单 " + order.getString("orderNo") + " 已于 " + order.getString("contractSignedAt") + " 签署。</p>";
        } else {
            String token = req.str("token", "");
            JSONObject order = req.store.first("orders", o -> token.equals(o.getString("signToken")));
            if (order == null) {
                body = "<p>签署链接已失效</p>";
            } else if ("1".equals(req.str("confirm"))) {
                order.put("contractSignedAt", Store.now());
                order.remove("signToken");
                body = "<h3>签署成功</h3><p>请返回应用查看协议。</p>";
            } else {
                body = "<h3>礼包购买协议</h3><p>订单 " + order.getString("orderNo") + "</p><form method='get'><input type='hidden' name='token' value='" + token
                        + "'><input type='hidden' name='confirm' value='1'><button type='submit'>确认签署</button></form>";
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset='utf-8'><title>电子签约</title></head><body>" + body + "</body></html>";
        return Raw.bytes("text/html; charset=utf-8", html.getBytes(java.nio.charset.StandardCharsets.UTF_8));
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
            {"PAY_ING", "打款中"}, {"SUCCESS", "售后成功"}, {"CLOSE", "已关闭"}, {"CANCEL", "已取消"}, {"WAIT_CONFIRM", "待确认"}};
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
        // a partner package's purchase contract, then its rights (the running store: OrderApi keeps no store here)
        Store store = StubServer.store();
        boolean paid = order.getString("payTime") != null && !"CLOSE".equals(order.getString("status"));
        if (paid && packageGoods(store, order) != null) {
            boolean signed = order.getString("contractSignedAt") != null || agreementCode(store, order).isEmpty();
            btn.put("isCanSignContract", signed ? 0 : 1);
            btn.put("isCanViewContract", signed && !agreementCode(store, order).isEmpty() ? 1 : 0);
            boolean all = true;
            for (Object r : packageGoods(store, order).getJSONArray("ranks")) all &= received(store, order, ((JSONObject) r).getString("rank"));
            btn.put("isCanReceiveEquity", signed && !all ? 1 : 0);
            btn.put("isCanViewEquity", signed && all ? 1 : 0);
        }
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
            item.put("typeName", name(WholesaleApi.AFTER_TYPES, name(AFTER_TYPES, a.getString("type"))));
            item.put("applyAmount", a.getString("applyAmount"));
            item.put("createdAt", a.getString("createdAt"));
            item.put("payMode", WholesaleApi.payMode(req.store, a));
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
        vo.put("typeName", name(WholesaleApi.AFTER_TYPES, name(AFTER_TYPES, a.getString("type"))));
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
        vo.put("payMode", WholesaleApi.payMode(req.store, a));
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
