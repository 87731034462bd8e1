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
    /** How long a passed SMS check allows a deposit deduction. */
    static final long CHECK_MS = 5 * 60_000L;

    @Override
    public void register(Routes r) {
        r.on(Hosts.PAYAPP, "api/v1/deposit/sendSMSByPhone", this::sendDepositCode);
        r.on(Hosts.PAYAPP, "api/v1/Integrate/checkVerificationCode", this::checkDepositCode);
        r.on(Hosts.MALL, "api/supplier/customer/supplier/supplierBankInfo", this::bankInfo);
        r.on(Hosts.MALL, "api/operate/customer/OperateBindImg/info", this::bindImages);
        r.on(Hosts.MALL, "api/operate/customer/OperateBindImg/click", req -> {
            JSONObject img = req.store.byId("bindImgs", req.str("id"));
            if (img == null) throw ApiError.fail("图片不存在");
            img.put("click", img.getIntValue("click") + 1);
            return null;
        });
    }

    /** True when the request is for the wholesale business line. */
    static boolean b2b(Req req) {
        return "B2B".equals(req.str("businessCode"));
    }

    /** True when the row (goods, cart line, order) belongs to the wholesale business line. */
    static boolean b2b(JSONObject row) {
        return "B2B".equals(row.getString("businessCode"));
    }

    /** True when the row (a coupon...) is of the request's business line: wholesale ones for wholesale only. */
    static boolean sameLine(Req req, JSONObject row) {
        return b2b(req) == b2b(row);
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
        JSONObject d = store.first("deposits", x -> x.getIntValue("memberId") == member.getIntValue("id"));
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
        JSONObject d = req.store.first("deposits", x -> x.getIntValue("memberId") == m.getIntValue("id"));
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
}
