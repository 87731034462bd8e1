// Stand-in for the shop's servers (test double, not the real service): the wholesale (B2B) part.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;


/**
 * Wholesale (B2B): the bound images of the wholesale home, and the endpoints only the wholesale
 * screens call. Wholesale goods, carts and orders live in the shared tables with businessCode B2B
 * and go through the retail endpoints, which call back here for what wholesale adds: paying online
 * (up to a limit) or by bank transfer, and paying part with the member's deposit (保证金) after an
 * SMS check.
 */
final class WholesaleApi implements Api {

    /** The most an order may cost to be paid online; more goes by bank transfer. */
    static final double ONLINE_LIMIT = 20000;
    /** The pay method number of a bank transfer with its voucher. */
    static final int TRANSFER = 1001;
    /** The kinds of after-sale only wholesale has: the shop giving back an order's deposit (意向金). */
    static final String[][] AFTER_TYPES = {{"REFUND_DEPOSIT", "退押金"}};
    /** How long a passed SMS check allows a deposit deduction. */
    static final long CHECK_MS = 5 * 60_000L;

    @Override
    public void register(Routes r) {
        r.on(Hosts.PAYAPP, "api/v1/deposit/sendSMSByPhone", this::sendDepositCode);
        r.on(Hosts.PAYAPP, "api/v1/Integrate/checkVerificationCode", this::checkDepositCode);
        r.on(Hosts.MALL, "api/supplier/customer/supplier/supplierBankInfo", this::bankInfo);
        r.on(Hosts.MALL, "api/open/business/getPaySystem", req -> {
            JSONObject vo = new JSONObject();
            vo.put("pay_system", "new");
            return vo;
        });
        r.on(Hosts.MALL, "api/open/business/getPayMethod", req -> {
            // PayMethodVo: the pay method numbers of WeChat, Alipay and quick pay the cashier takes
            JSONObject vo = new JSONObject(true);
            vo.put("wx", 31);
            vo.put("zfb", 34);
            vo.put("huifuKuaijie", 50);
            return vo;
        });
        r.on(Hosts.MALL, "api/order/customer/order/getPayRecord", this::payRecords);
        r.on(Hosts.MALL, "api/order/customer/order/editPayRecord", this::editPayRecord);
        r.on(Hosts.UPLOAD, "mupload", this::uploadImage);
        r.on(Hosts.MALL, "api/order/customer/order/orderSheet", this::orderSheet);
        r.on(Hosts.MALL, "api/operate/customer/operateLssuedVideo/list", this::lssuedVideos);
        r.on(Hosts.MALL, "api/operate/customer/operateDirectVideo/list", this::directVideos);
        r.on(Hosts.MALL, "api/operate/customer/operateNav/getListInfo", this::navGoods);
        r.on(Hosts.MALL, "api/order/customer/afterBarterOrder/updateUserBankinfo", this::refundAccount);
        r.on(Hosts.MALL, "api/order/customer/afterBarterOrder/updateShippingTrail", this::shippingTrail);
        r.on(Hosts.MALL, "api/promotion/customer/game/shareCount", req -> {
            // a member shared a game: counted for the game and the sharer
            JSONObject m = req.member();
            JSONObject game = req.store.byId("promotionGames", req.str("id"));
            if (game == null) throw ApiError.fail("游戏不存在");
            if (!m.getString("customerId").equals(req.str("shareUserId"))) throw ApiError.fail("分享人不正确");
            game.put("shareCount", game.getIntValue("shareCount") + 1);
            JSONObject share = new JSONObject(true);
            share.put("gameId", game.getIntValue("id"));
            share.put("memberId", m.getIntValue("id"));
            share.put("createdAt", Store.now());
            req.store.insert("gameShares", share);
            return null;
        });
        r.on(Hosts.OPEN_SERVICE, "api/AlibabaCloud/AlibabaCloud/getSts", this::videoCredentials);
        r.on(Hosts.MALL, "api/product/customer/detailed/getDetailed", this::purchaseLists);
        r.on(Hosts.MALL, "api/product/customer/detailed/getDetailedInfo", this::purchaseList);
        r.on(Hosts.MALL, "api/product/customer/detailed/addDetailedList", this::addToLists);
        r.on(Hosts.MALL, "api/product/customer/detailed/deleteDetailedList", req -> {
            JSONObject m = req.member();
            JSONObject item = req.store.byId("purchaseItems", req.str("id"));
            if (item == null || item.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("清单商品不存在");
            req.store.remove("purchaseItems", item);
            return null;
        });
        r.on(Hosts.MALL, "api/product/customer/detailed/saveDetailed", this::saveList);
        r.on(Hosts.MALL, "api/product/customer/detailed/deleteDetailed", this::deleteList);
        r.on(Hosts.MALL, "api/product/customer/detailed/moveDetailed", this::sortLists);
        r.on(Hosts.MALL, "api/product/customer/productEvaluate/getSupplierEvaluateCount", req -> {
            // CartCountVo: the number of reviews of the shop's goods
            String supplier = req.str("commonSupplierId");
            JSONObject vo = new JSONObject();
            vo.put("count", req.store.where("comments", c -> ofSupplier(req.store, c.get("productId"), supplier)).size());
            return vo;
        });
        r.on(Hosts.MALL, "api/operate/customer/OperateBindImg/info", this::bindImages);
        r.on(Hosts.MALL, "api/operate/customer/OperateBindImg/click", req -> {
            JSONObject img = req.store.byId("bindImgs", req.str("id"));
            if (img == null) throw ApiError.fail("图片不存在");
            img.put("click", img.getIntValue("click") + 1);
            return null;
        });
    }

    /** The business line of a request or a row (goods, order, coupon): its businessCode, B2C when none. */
    static String line(String businessCode) {
        return businessCode == null ? "B2C" : businessCode;
    }

    /** True for the wholesale lines: wholesale itself and the community shops' supply zone. */
    static boolean wholesaleLine(String line) {
        return "B2B".equals(line) || "COMMUNITY_SHOP".equals(line);
    }

    /** True when the request is for a wholesale line. */
    static boolean b2b(Req req) {
        return wholesaleLine(line(req.str("businessCode")));
    }

    /** True when the row (goods, cart line, order) belongs to a wholesale line. */
    static boolean b2b(JSONObject row) {
        return wholesaleLine(line(row.getString("businessCode")));
    }

    /** True when the row belongs on the request's lists: a wholesale line's own rows, or on other lines the rows of no wholesale line. */
    static boolean shown(Req req, JSONObject row) {
        String asked = line(req.str("businessCode"));
        return wholesaleLine(asked) ? asked.equals(line(row.getString("businessCode"))) : !b2b(row);
    }

    /** True when the row (a coupon...) is of the request's business line: wholesale ones for wholesale only. */
    static boolean sameLine(Req req, JSONObject row) {
        return shown(req, row);
    }

    /** True when the goods belongs to this shop (a null shop: none). */
    static boolean ofSupplier(Store store, Object productId, String supplierId) {
        JSONObject g = Catalog.goods(store, productId);
        return g != null && supplierId != null && supplierId.equals(g.getString("supplierId"));
    }

    /** RefactorHomeAdvertVo: the images bound to the three places of the business line's home. */
    private Object bindImages(Req req) {
        String business = req.str("businessCode", "B2B");
        JSONArray list = new JSONArray();
        for (JSONObject img : req.store.where("bindImgs", i -> business.equals(i.getString("businessCode")))) {
            JSONObject o = new JSONObject(true);
            o.putAll(img);
            o.put("img", Assets.url(req, img.getString("img")));
            o.put("code", "BIND_IMG");
            o.put("business_code", business);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }

    // ---------------------------------------------------------------- deposit and its SMS check

    /** The member's deposit (保证金) balance. */
    static double deposit(Store store, JSONObject member) {
        JSONObject d = store.first("depositBalances", x -> x.getIntValue("memberId") == member.getIntValue("id"));
        return d == null ? 0 : d.getDoubleValue("balance");
    }

    /** Sends a 4-digit code to the logged-in member's own phone (the one the dialog names). */
    private Object sendDepositCode(Req req) {
        JSONObject m = req.member();
        String phone = req.str("phone");
        if (phone == null || !phone.equals(m.getString("phone"))) throw ApiError.fail("手机号码不正确");
        long age = req.store.smsAge(phone);
        if (age >= 0 && age < 60_000L) throw ApiError.fail("验证码已发送，请稍后再试");
        req.store.sendSmsCode(phone, 4);
        return null;
    }

    /** Checks the code; a passed check lets the member's next order take from the deposit. */
    private Object checkDepositCode(Req req) {
        JSONObject m = req.member();
        String phone = req.str("phone");
        if (phone == null || !phone.equals(m.getString("phone")) || !req.store.checkSmsCode(phone, req.str("authCode"))) {
            throw ApiError.fail("验证码错误，请重新输入");
        }
        m.put("depositCheckedAt", System.currentTimeMillis());
        return null;
    }

    /** The deductions of the request of this type ("Margin", "Points"), as the amount asked; 0 when none. */
    static double deduction(Req req, String type) {
        Object value = req.in().get("deductions");
        if (value == null) return 0;
        JSONArray list = value instanceof JSONArray ? (JSONArray) value : JSON.parseArray(String.valueOf(value));
        double sum = 0;
        for (Object o : list) {
            JSONObject d = o instanceof JSONObject ? (JSONObject) o : JSON.parseObject(String.valueOf(o));
            if (type.equals(d.getString("type"))) sum += d.getDoubleValue("num");
        }
        return sum;
    }

    // ---------------------------------------------------------------- confirming and creating orders

    /**
     * The wholesale part of RefactorConfirmOrderVo: the ways to pay (online or transfer), the trade
     * mode, the deposit that may pay part of it, the pick-up address of each goods; an order over
     * the online limit without a chosen way to pay is refused with errorCode 1.
     */
    static void confirm(Req req, JSONObject m, Basket basket, JSONObject vo) {
        String payMethod = req.str("payMethod");
        vo.put("payMethod", JSON.parseArray("[\"ONLINE\",\"OFFLINE\"]"));
        vo.put("moneyMethod", req.str("moneyMethod", "ORDINARY_PURCHASE"));
        double pay = Double.parseDouble(vo.getString("payAmount"));
        if (payMethod == null && pay > ONLINE_LIMIT) {
            JSONObject error = new JSONObject(true);
            error.put("errorCode", 1);
            error.put("message", "订单金额超过线上支付限额" + Store.money(ONLINE_LIMIT) + "元，请选择线下打款");
            error.put("data", null);
            vo.put("error", error);
        }
        double deposit = deposit(req.store, m);
        double max = Math.min(deposit, pay);
        double margin = "OFFLINE".equals(payMethod) ? 0 : Math.min(deduction(req, "Margin"), max);
        vo.put("marginSwitch", 1);
        vo.put("deposit", Store.money(deposit));
        vo.put("maxMarginDeduction", Store.money(max));
        vo.put("marginDeduction", Store.money(margin));
        vo.put("payAmount", Store.money(pay - margin));
        for (Object g : vo.getJSONArray("productList")) {
            JSONObject supplier = Catalog.supplier(req.store, ((JSONObject) g).get("supplierId"));
            for (Object p : ((JSONObject) g).getJSONArray("product")) {
                JSONObject pickUp = new JSONObject(true);
                pickUp.put("username", supplier.getString("contactPerson"));
                pickUp.put("mobile", supplier.getString("contactPhone"));
                pickUp.put("address", supplier.getString("address"));
                ((JSONObject) p).put("shippingAddress", pickUp);
            }
        }
    }

    /**
     * A wholesale order being created: its way to pay and trade mode; the first order of the group
     * takes the deposit deduction asked for, which needs a passed SMS check and comes off the balance.
     */
    static void created(Req req, JSONObject m, JSONObject order, boolean first) {
        String payMode = req.str("payMode", "ONLINE");
        order.put("payMode", payMode);
        order.put("transactionMode", req.str("transactionMode", "ORDINARY_PURCHASE"));
        order.put("shippingType", req.str("shippingType", "Supplier"));
        order.put("marginDeduction", 0);
        double margin = deduction(req, "Margin");
        if (!first || margin <= 0 || "OFFLINE".equals(payMode)) return;
        if (System.currentTimeMillis() - m.getLongValue("depositCheckedAt") > CHECK_MS) throw ApiError.fail("请先完成短信验证");
        double amount = Math.min(Math.min(margin, deposit(req.store, m)), OrderApi.payAmount(order));
        JSONObject d = req.store.first("depositBalances", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        d.put("balance", Double.parseDouble(Store.money(d.getDoubleValue("balance") - amount)));
        order.put("marginDeduction", amount);
        m.remove("depositCheckedAt");
    }

    // ---------------------------------------------------------------- paying by transfer

    /** B2BBankInfoVo: the account of the shop a transfer goes to. */
    private Object bankInfo(Req req) {
        JSONObject s = req.store.byId("suppliers", req.str("id"));
        if (s == null || s.getJSONObject("bank") == null) throw ApiError.fail("商家未设置收款账户");
        JSONObject bank = s.getJSONObject("bank");
        JSONObject vo = new JSONObject(true);
        vo.put("bankCardOwner", bank.getString("accountName"));
        vo.put("bankType", bank.getString("bankName"));
        vo.put("branchBank", bank.getString("branch"));
        vo.put("cardNo", bank.getString("bankAccount"));
        return vo;
    }

    /** The wholesale order buttons: a transfer order is paid by uploading its voucher, which can be changed until the shop confirms it. */
    static void buttons(JSONObject order, JSONObject btn) {
        boolean transfer = "OFFLINE".equals(order.getString("payMode"));
        String s = order.getString("status");
        if (transfer) btn.put("isCanPay", 0);
        btn.put("isCanUploadPaymentVoucher", transfer && "WAIT_PAY".equals(s) ? 1 : 0);
        btn.put("isCanEditPaymentVoucher", "AMOUNT_WAIT_CONFIRM".equals(s) ? 1 : 0);
        if ("AMOUNT_WAIT_CONFIRM".equals(s)) btn.put("isCanCancel", 0);
        btn.put("isCanDownOrderForm", 1);
    }

    /** The order's way to pay and trade mode in its ext info (list extInfo / detail orderExt). */
    static void orderExt(JSONObject order, JSONObject ext) {
        ext.put("payMode", order.getString("payMode"));
        ext.put("transactionMode", order.getString("transactionMode"));
        ext.put("transactionModeName", "OFFLINE".equals(order.getString("payMode")) ? "线下打款" : "在线支付");
        ext.put("deductibleDepositAmount", Store.money(order.getDoubleValue("marginDeduction")));
    }

    private static JSONObject myOrder(Req req, JSONObject m) {
        JSONObject o = req.store.byId("orders", req.str("id"));
        if (o == null || o.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("订单不存在");
        return o;
    }

    /** A transfer voucher: who paid, when, the pictures; all but the remark are required. */
    private static JSONObject voucher(JSONObject in, JSONObject order) {
        String name = in.getString("makeName"), time = in.getString("makeTime");
        JSONArray urls = in.get("makeUrl") instanceof JSONArray ? in.getJSONArray("makeUrl") : JSON.parseArray(String.valueOf(in.get("makeUrl")));
        if (name == null || name.trim().isEmpty()) throw ApiError.fail("请填写打款人姓名");
        if (time == null || time.trim().isEmpty()) throw ApiError.fail("请选择打款时间");
        if (urls == null || urls.isEmpty()) throw ApiError.fail("请上传打款凭证");
        JSONObject r = new JSONObject(true);
        r.put("makeName", name.trim());
        r.put("makeTime", time.trim());
        r.put("makeUrl", urls);
        r.put("makeAmount", Store.money(OrderApi.payAmount(order)));
        r.put("amount", Store.money(OrderApi.payAmount(order)));
        r.put("remark", in.getString("remark") == null ? "" : in.getString("remark"));
        r.put("payMethod", String.valueOf(TRANSFER));
        r.put("payMethodName", "线下打款");
        r.put("payStatus", "WAIT_CONFIRM");
        r.put("payStatusName", "待确认");
        return r;
    }

    /**
     * UnifyPayVo for a wholesale pay screen's chosen way: a transfer voucher, or the hand-off to
     * the pay app (Alipay code, WeChat mini program key, quick-pay form page), which never pays.
     */
    static Object pay(Req req, JSONObject m) {
        int method = req.integer("payMethod", 0);
        if (method == TRANSFER) return payByTransfer(req, m);
        String group = req.str("groupOrderNo");
        java.util.List<JSONObject> orders = req.store.where("orders", o -> o.getIntValue("memberId") == m.getIntValue("id") && o.getString("groupOrderNo").equals(group));
        if (orders.isEmpty()) throw ApiError.fail("订单不存在");
        double amount = 0;
        for (JSONObject o : orders) {
            if (!"WAIT_PAY".equals(o.getString("status"))) throw ApiError.fail("订单已" + OrderApi.statusName(o.getString("status")) + "，无需支付");
            if ("OFFLINE".equals(o.getString("payMode"))) throw ApiError.fail("该订单为线下打款订单，请上传打款凭证");
            amount += OrderApi.payAmount(o);
        }
        String payNo = "P" + group;
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", group);
        vo.put("payNo", payNo);
        vo.put("payMethod", String.valueOf(method));
        switch (method) {
            case 34:
                vo.put("qrCode", "https://qr.alipay.example/" + payNo);
                break;
            case 31:
                vo.put("payKey", payNo);
                break;
            case 50:
                vo.put("formUrl", Assets.origin(req) + "/" + Hosts.PAYAPP + "/cashier/h5?payNo=" + payNo + "&amount=" + Store.money(amount));
                break;
            default:
                throw ApiError.fail("支付方式错误，无法支付");
        }
        return vo;
    }

    /** UnifyPayVo for a transfer: the voucher is kept and the order waits for the shop to confirm the money. */
    private static Object payByTransfer(Req req, JSONObject m) {
        JSONObject order = myOrder(req, m);
        if (!"WAIT_PAY".equals(order.getString("status"))) throw ApiError.fail("订单已" + OrderApi.statusName(order.getString("status")) + "，无需支付");
        if (!"OFFLINE".equals(order.getString("payMode"))) throw ApiError.fail("该订单为线上支付订单");
        JSONObject r = voucher(req.object("payVoucher"), order);
        r.put("orderId", order.getString("id"));
        r.put("orderNo", order.getString("orderNo"));
        r.put("payNo", "T" + order.getString("orderNo"));
        r.put("createdAt", Store.now());
        req.store.insert("payRecords", r);
        order.put("status", "AMOUNT_WAIT_CONFIRM");
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", order.getString("groupOrderNo"));
        vo.put("payNo", r.getString("payNo"));
        vo.put("payMethod", String.valueOf(TRANSFER));
        return vo;
    }

    /** B2BVoucherLookVo: the vouchers of an order, oldest first. */
    private Object payRecords(Req req) {
        JSONObject order = myOrder(req, req.member());
        JSONArray list = new JSONArray();
        for (JSONObject r : req.store.where("payRecords", x -> order.getString("id").equals(x.getString("orderId")))) {
            JSONObject o = new JSONObject(true);
            o.putAll(r);
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("payRecord", list);
        return vo;
    }

    /** Changes the last voucher while the shop has not confirmed the money. */
    private Object editPayRecord(Req req) {
        JSONObject order = myOrder(req, req.member());
        if (!"AMOUNT_WAIT_CONFIRM".equals(order.getString("status"))) throw ApiError.fail("当前订单不能修改凭证");
        java.util.List<JSONObject> records = req.store.where("payRecords", x -> order.getString("id").equals(x.getString("orderId")));
        JSONObject last = records.get(records.size() - 1);
        JSONObject changed = voucher(req.in(), order);
        last.putAll(changed);
        last.put("updatedAt", Store.now());
        return null;
    }

    /** VersionVo: an uploaded picture (Base64 in "image") kept on the asset host, answered with its URL. */
    private Object uploadImage(Req req) {
        String image = req.str("image");
        if (image == null) throw ApiError.fail("没有收到图片");
        byte[] bytes;
        try {
            bytes = java.util.Base64.getMimeDecoder().decode(image);
        } catch (IllegalArgumentException e) {
            throw ApiError.fail("图片格式错误");
        }
        String path = "upload/" + req.store.next("upload", 1) + ".png";
        req.store.putFile(path, bytes);
        JSONObject vo = new JSONObject();
        vo.put("url", Assets.url(req, path));
        return vo;
    }

    /**
     * VoucherShareVo: the order sheet as a PNG (Base64): a header band, then one row per goods line
     * whose bar is as long as its share of the order's goods amount.
     */
    private Object orderSheet(Req req) {
        JSONObject order = myOrder(req, req.member());
        JSONArray lines = order.getJSONArray("products");
        double total = OrderApi.goodsTotal(order);
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(360, 60 + 30 * lines.size(), java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = image.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, image.getWidth(), image.getHeight());
        g.setColor(new java.awt.Color(0x18, 0xB0, 0x30));
        g.fillRect(0, 0, image.getWidth(), 40);
        for (int i = 0; i < lines.size(); i++) {
            JSONObject line = lines.getJSONObject(i);
            double amount = line.getDoubleValue("price") * line.getIntValue("quantity");
            g.setColor(new java.awt.Color(0xDD, 0xDD, 0xDD));
            g.drawRect(10, 50 + 30 * i, 340, 24);
            g.setColor(new java.awt.Color(0x33, 0x55, 0x99));
            g.fillRect(12, 52 + 30 * i, (int) Math.round(336 * (total == 0 ? 0 : amount / total)), 20);
        }
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(image, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("image", java.util.Base64.getEncoder().encodeToString(out.toByteArray()));
        vo.put("amount", Store.money(OrderApi.payAmount(order)));
        vo.put("time", order.getString("createdAt"));
        return vo;
    }

    // ---------------------------------------------------------------- purchase lists (常用清单)

    /** The member's purchase lists in their order; a member without one gets the default list. */
    static java.util.List<JSONObject> lists(Req req, JSONObject m) {
        java.util.List<JSONObject> lists = req.store.mine("purchaseLists", m);
        if (lists.isEmpty()) {
            JSONObject l = new JSONObject(true);
            l.put("memberId", m.getIntValue("id"));
            l.put("name", "常用清单");
            l.put("sort", 0);
            lists.add(req.store.insert("purchaseLists", l));
        }
        lists.sort(java.util.Comparator.comparingInt((JSONObject l) -> l.getIntValue("sort")).thenComparingInt(l -> l.getIntValue("id")));
        return lists;
    }

    private static JSONObject myList(Req req, JSONObject m, Object id) {
        JSONObject l = req.store.byId("purchaseLists", id);
        if (l == null || l.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("清单不存在");
        return l;
    }

    private static java.util.List<JSONObject> items(Req req, JSONObject list) {
        return req.store.where("purchaseItems", i -> i.getIntValue("listId") == list.getIntValue("id"));
    }

    /** B2BInventoryVo: the lists with their goods; with "productId", isHas tells the lists already holding it. */
    private Object purchaseLists(Req req) {
        JSONObject m = req.member();
        String productId = req.str("productId");
        JSONArray out = new JSONArray();
        for (JSONObject l : lists(req, m)) {
            JSONObject o = new JSONObject(true);
            o.put("id", l.getIntValue("id"));
            o.put("userId", m.getIntValue("id"));
            o.put("name", l.getString("name"));
            o.put("sort", l.getIntValue("sort"));
            JSONArray goods = new JSONArray();
            boolean has = false;
            for (JSONObject i : items(req, l)) {
                JSONObject d = new JSONObject(true);
                d.put("id", i.getIntValue("id"));
                d.put("productId", i.getIntValue("productId"));
                d.put("detailedId", l.getIntValue("id"));
                d.put("createdPrice", i.getString("createdPrice"));
                goods.add(d);
                if (productId != null && productId.equals(i.getString("productId"))) has = true;
            }
            o.put("detailedList", goods);
            o.put("isHas", has);
            out.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", out.size());
        vo.put("list", out);
        return vo;
    }

    /** B2BInventoryGoodsVo: one list's goods with today's price against the price when added; goods off sale or sold out are marked. */
    private Object purchaseList(Req req) {
        JSONObject m = req.member();
        lists(req, m);
        JSONObject l = myList(req, m, req.str("id"));
        JSONArray goods = new JSONArray();
        for (JSONObject i : items(req, l)) {
            JSONObject g = Catalog.goods(req.store, i.get("productId"));
            if (g == null) continue;
            JSONObject supplier = Catalog.supplier(req.store, g.get("supplierId"));
            boolean lost = !Catalog.onSale(g) || Catalog.stock(g) == 0;
            double now = g.getDoubleValue("price"), then = i.getDoubleValue("createdPrice");
            JSONObject d = new JSONObject(true);
            d.put("id", i.getIntValue("id"));
            d.put("detailedId", l.getIntValue("id"));
            d.put("productId", g.getIntValue("id"));
            d.put("productName", g.getString("name"));
            d.put("productPic", Catalog.image(req, g));
            d.put("productPrice", g.getString("price"));
            d.put("createdPrice", i.getString("createdPrice"));
            d.put("priceRemark", now < then ? "比加入时降¥" + Store.money(then - now) : now > then ? "比加入时涨¥" + Store.money(now - then) : "");
            d.put("shopName", supplier.getString("name"));
            d.put("commonSupplierId", g.getIntValue("supplierId"));
            d.put("warning", lost);
            d.put("cartIcon", "OPEN".equals(g.getString("addShoppingCart")));
            d.put("sku", new JSONArray());
            goods.add(d);
        }
        JSONObject o = new JSONObject(true);
        o.put("id", l.getIntValue("id"));
        o.put("userId", m.getIntValue("id"));
        o.put("name", l.getString("name"));
        o.put("sort", l.getIntValue("sort"));
        o.put("detailedList", goods);
        JSONObject vo = new JSONObject();
        vo.put("list", new JSONArray(java.util.Collections.singletonList(o)));
        return vo;
    }

    /** Puts the goods in each list of "detailedId" (a JSON list) at its price of now; a list already holding it is refused. */
    private Object addToLists(Req req) {
        JSONObject m = req.member();
        JSONObject g = Catalog.goodsOrFail(req.store, req.str("productId"));
        JSONArray ids = req.array("detailedId");
        if (ids.isEmpty()) throw ApiError.fail("请选择清单");
        for (Object id : ids) {
            JSONObject l = myList(req, m, id);
            if (items(req, l).stream().anyMatch(i -> i.getIntValue("productId") == g.getIntValue("id"))) throw ApiError.fail("「" + l.getString("name") + "」已有该商品");
            JSONObject i = new JSONObject(true);
            i.put("memberId", m.getIntValue("id"));
            i.put("listId", l.getIntValue("id"));
            i.put("productId", g.getIntValue("id"));
            i.put("createdPrice", req.str("createdPrice", g.getString("price")));
            i.put("createdAt", Store.now());
            req.store.insert("purchaseItems", i);
        }
        return null;
    }

    /** Adds a list (no "id") or renames one; names are required and unique among the member's lists. */
    private Object saveList(Req req) {
        JSONObject m = req.member();
        String name = req.str("name");
        if (name == null) throw ApiError.fail("清单名称不能为空");
        String id = req.str("id");
        for (JSONObject l : lists(req, m)) {
            if (name.equals(l.getString("name")) && !l.getString("id").equals(id)) throw ApiError.fail("清单名称已存在");
        }
        if (id != null) {
            myList(req, m, id).put("name", name);
        } else {
            JSONObject l = new JSONObject(true);
            l.put("memberId", m.getIntValue("id"));
            l.put("name", name);
            l.put("sort", lists(req, m).size());
            req.store.insert("purchaseLists", l);
        }
        return null;
    }

    /** Deletes a list and its goods; the last list stays. */
    private Object deleteList(Req req) {
        JSONObject m = req.member();
        JSONObject l = myList(req, m, req.str("id"));
        if (lists(req, m).size() == 1) throw ApiError.fail("必须保留一个清单分组");
        for (JSONObject i : items(req, l)) req.store.remove("purchaseItems", i);
        req.store.remove("purchaseLists", l);
        return null;
    }

    /** The lists' new order: "list" holds {id, sort} items (as JSON texts). */
    private Object sortLists(Req req) {
        JSONObject m = req.member();
        for (Object o : Basket.items(req.in().get("list"))) {
            JSONObject item = o instanceof JSONObject ? (JSONObject) o : JSON.parseObject(String.valueOf(o));
            myList(req, m, item.get("id")).put("sort", item.getIntValue("sort"));
        }
        return null;
    }

    // ---------------------------------------------------------------- videos

    /** DropShippingVo: the drop-shipping videos, each with the goods it shows. */
    private Object lssuedVideos(Req req) {
        JSONArray list = new JSONArray();
        java.util.List<JSONObject> videos = req.store.where("lssuedVideos", v -> "1".equals(v.getString("isOpen")));
        videos.sort(java.util.Comparator.comparingInt(v -> v.getIntValue("sort")));
        for (JSONObject v : videos) {
            JSONObject o = new JSONObject(true);
            o.putAll(v);
            o.remove("productIds");
            o.put("videoImg", Assets.url(req, v.getString("videoImg")));
            JSONArray goods = new JSONArray();
            for (Object id : v.getJSONArray("productIds")) {
                JSONObject g = Catalog.goods(req.store, id);
                if (g == null || !Catalog.onSale(g)) continue;
                JSONObject r = new JSONObject(true);
                r.put("productId", g.getIntValue("id"));
                r.put("imageUrl", Catalog.image(req, g));
                r.put("price", g.getString("price"));
                goods.add(r);
            }
            o.put("recommendList", goods);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }

    /**
     * B2BOriginStrVo: short-lived credentials for the cloud video player, fresh for each call and
     * valid for an hour (the player stand-in plays nothing with them).
     */
    private Object videoCredentials(Req req) {
        java.util.UUID id = java.util.UUID.randomUUID();
        JSONObject c = new JSONObject(true);
        c.put("AccessKeyId", "STS." + id.toString().replace("-", "").substring(0, 20));
        c.put("AccessKeySecret", java.util.UUID.randomUUID().toString().replace("-", ""));
        c.put("SecurityToken", java.util.Base64.getEncoder().encodeToString(id.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8)));
        c.put("Expiration", java.time.Instant.now().plusSeconds(3600).toString());
        JSONObject role = new JSONObject(true);
        role.put("Arn", "acs:ram::stand-in:role/video-player");
        role.put("AssumedRoleId", "stand-in:video-player");
        JSONObject vo = new JSONObject(true);
        vo.put("RequestId", id.toString());
        vo.put("AssumedRoleUser", role);
        vo.put("Credentials", c);
        return vo;
    }

    /** B2BOriginVo: the origin (产地) videos, pinned ones first, each with the goods and shop it shows; paged. */
    private Object directVideos(Req req) {
        java.util.List<JSONObject> videos = new java.util.ArrayList<>();
        for (JSONObject v : req.store.table("directVideos").toJavaList(JSONObject.class)) {
            JSONObject g = Catalog.goods(req.store, v.get("productId"));
            if (g != null && Catalog.onSale(g)) videos.add(v);
        }
        videos.sort(java.util.Comparator.comparing((JSONObject v) -> !v.getBooleanValue("isTop")).thenComparingInt(v -> v.getIntValue("sort")));
        JSONArray list = new JSONArray();
        int index = (req.page() - 1) * req.pageSize();
        for (JSONObject v : Store.page(videos, req.page(), req.pageSize())) {
            JSONObject g = Catalog.goods(req.store, v.get("productId"));
            JSONObject supplier = Catalog.supplier(req.store, g.get("supplierId"));
            JSONObject o = new JSONObject(true);
            o.put("id", v.getString("id"));
            o.put("index", index++);
            o.put("isTop", v.getBooleanValue("isTop"));
            o.put("name", v.getString("name"));
            o.put("videoId", v.getString("videoId"));
            o.put("videoImg", Assets.url(req, v.getString("videoImg")));
            o.put("videoUrl", "");
            o.put("productId", g.getString("id"));
            o.put("productName", g.getString("name"));
            o.put("productImageUrl", Catalog.image(req, g));
            o.put("productPrice", g.getString("price"));
            o.put("unit", g.getString("unit"));
            o.put("multiSpecification", g.getJSONArray("sku").size() > 1);
            o.put("supplierId", g.getString("supplierId"));
            o.put("supplierName", supplier.getString("name"));
            o.put("supplierPic", Assets.url(req, supplier.getString("logoUrl")));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", videos.size());
        vo.put("list", list);
        return vo;
    }

    /** ClassGoodsListVo: the goods of a navigation tab ("id"): its front category or marketing label, on the request's line; paged. */
    private Object navGoods(Req req) {
        JSONObject nav = req.store.byId("navs", req.str("id"));
        if (nav == null) throw ApiError.fail("栏目不存在");
        String category = nav.getString("frontCategoryId");
        java.util.List<JSONObject> goods = Catalog.search(req.store, null, category == null ? null : Integer.valueOf(category), null, nav.getString("marketingLabel"), null);
        goods.removeIf(g -> !shown(req, g));
        return Catalog.page(req, goods);
    }

    /** The goods a sign-up (报名, "overrideId" of a shared link) offers, or the goods listed there by id, those still on sale; an unknown sign-up is refused. */
    static java.util.List<JSONObject> signUpGoods(Req req) {
        String asked = req.str("overrideId");
        JSONObject signUp = req.store.byId("signUps", asked);
        // an H5 page hands several goods as their ids joined by commas
        if (signUp == null && !asked.contains(",")) throw ApiError.fail("报名信息不存在");
        java.util.List<JSONObject> goods = new java.util.ArrayList<>();
        for (Object id : signUp != null ? signUp.getJSONArray("productIds") : req.array("overrideId")) {
            JSONObject g = Catalog.goods(req.store, id);
            if (g != null && Catalog.onSale(g)) goods.add(g);
        }
        return goods;
    }

    // ---------------------------------------------------------------- after-sale

    /** The way the order of an after-sale was paid (ONLINE when the order says nothing). */
    static String payMode(Store store, JSONObject afterSale) {
        JSONObject order = store.byId("orders", afterSale.get("orderId"));
        return order == null || order.getString("payMode") == null ? "ONLINE" : order.getString("payMode");
    }

    /**
     * The account a deposit refund goes to: a refund waiting for the member's confirmation; an order
     * paid by transfer needs the full account (an online one goes back the way it was paid). Then
     * the refund waits for the shop.
     */
    private Object refundAccount(Req req) {
        JSONObject m = req.member();
        JSONObject a = req.store.byId("afterSales", req.str("id"));
        if (a == null || a.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("售后单不存在");
        if (!"REFUND_DEPOSIT".equals(a.getString("type")) || !"WAIT_CONFIRM".equals(a.getString("status"))) throw ApiError.fail("售后单当前状态不能提交收款信息");
        boolean transfer = "OFFLINE".equals(payMode(req.store, a));
        String owner = req.str("bankUsername"), bank = req.str("bankName"), no = req.str("bankNo");
        if (transfer && (owner == null || bank == null || no == null)) throw ApiError.fail("请填写完整的收款信息");
        if (transfer && !no.replace(" ", "").matches("\\d{12,19}")) throw ApiError.fail("银行账号格式不正确");
        JSONObject account = new JSONObject(true);
        account.put("bankUsername", owner == null ? "" : owner);
        account.put("bankName", bank == null ? "" : bank);
        account.put("bankNo", no == null ? "" : no.replace(" ", ""));
        a.put("userBankinfo", account);
        a.put("status", "WAIT_REFUND");
        return null;
    }

    /** A new step of a return sent by the shop's own carrier (its driver and phone may change), on a request whose goods are on their way. */
    private Object shippingTrail(Req req) {
        JSONObject m = req.member();
        String id = req.str("shippingId");
        JSONObject a = req.store.first("afterSales", x -> x.getIntValue("memberId") == m.getIntValue("id")
                && x.getJSONObject("shippings") != null && x.getJSONObject("shippings").getString("id").equals(id));
        if (a == null) throw ApiError.fail("物流信息不存在");
        JSONObject sh = a.getJSONObject("shippings");
        if (!"ALREADY_RETURN".equals(a.getString("status")) || !"LOGISTICS".equals(sh.getString("shippingType"))) throw ApiError.fail("当前物流不能更新");
        String driver = req.str("username"), mobile = req.str("mobile"), message = req.str("message");
        if (driver == null || mobile == null || message == null) throw ApiError.fail("请填写完整的物流信息");
        sh.put("shippingCompanyName", driver);
        sh.put("shippingCompanyNo", mobile);
        JSONArray trail = sh.getJSONArray("trail") == null ? new JSONArray() : sh.getJSONArray("trail");
        JSONObject step = new JSONObject(true);
        step.put("time", Store.now());
        step.put("context", message);
        trail.add(0, step);
        sh.put("trail", trail);
        return null;
    }
}
