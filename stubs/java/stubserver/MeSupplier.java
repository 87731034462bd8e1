// Stand-in for the shop's servers (test double, not the real service): supplier shop enrolment (商家入驻).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of {@link MemberAreaApi}: a member's supplier application (a row of "shopApplications",
 * made under one of the member's certified companies): its main areas, main category, warehouse
 * and food licence; audit_status WAIT_AUDIT → AUDIT_PASS / AUDIT_REJECT, then the margin
 * (margin_status UNPAY → PAID, the amount of the seed's "supplierEntry") and the contract
 * (sign_status UNSIGN → SIGN_FINISH). An entered supplier may ask to quit (rows of
 * "supplierWithdrawals": status WAIT → PASS / REJECT, or CANCEL when the member takes it back).
 */
final class MeSupplier {

    private static final String S = "api/supplier/customer/pintuan/supplier/";
    /** baser_info.auth_way by the company's way of certification (1, 2, 3). */
    static final String[] WAYS = {"", "LEGAL_PERSON", "STOCKHOLDER", "SOHO"};

    private MeSupplier() {
    }

    static void register(Routes r) {
        r.on(Hosts.MALL, "api/open/region/getRegionListByParentId", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject x : req.store.where("regions", x -> x.getIntValue("parentId") == req.integer("id", 0))) {
                JSONObject o = new JSONObject(true);
                o.put("id", x.getIntValue("id"));
                o.put("name", x.getString("name"));
                o.put("parent_id", x.getIntValue("parentId"));
                o.put("level", x.getIntValue("level"));
                o.put("post_code", x.getString("postCode"));
                o.put("code", x.getString("code"));
                o.put("area_code", x.getString("areaCode"));
                list.add(o);
            }
            return list;
        });
        r.on(Hosts.MALL, "api/product/customer/pintuan/product/getBackedCategoryList", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject c : req.store.where("categories", c -> c.getIntValue("parentId") == req.integer("parent_id", 0)
                    && (!req.has("status") || req.integer("status", 1) == (c.containsKey("status") ? c.getIntValue("status") : 1)))) {
                JSONObject o = new JSONObject(true);
                o.put("id", c.getIntValue("id"));
                o.put("name", c.getString("name"));
                o.put("level", level(req, c));
                o.put("parent_id", c.getIntValue("parentId"));
                o.put("sort", c.getIntValue("sort"));
                o.put("status", c.containsKey("status") ? c.getIntValue("status") : 1);
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", list.size());
            vo.put("list", list);
            return vo;
        });
        r.on(Hosts.MALL, S + "application", MeSupplier::apply);
        r.on(Hosts.MALL, S + "withdrawInfo", req -> {
            JSONObject w = null;
            for (JSONObject x : req.store.mine("supplierWithdrawals", req.member())) if (!"CANCEL".equals(x.getString("status"))) w = x;
            if (w == null) return null;
            JSONObject vo = new JSONObject(true);
            vo.putAll(w);
            vo.remove("memberId");
            vo.put("user_id", w.getIntValue("memberId"));
            return vo;
        });
        r.on(Hosts.MALL, S + "checkCanWithdraw", req -> {
            entered(req);
            return null;
        });
        r.on(Hosts.MALL, S + "applicationWithdraw", req -> {
            JSONObject a = entered(req);
            if (req.str("remark") == null) throw ApiError.fail("请您填写退出理由");
            JSONObject w = new JSONObject(true);
            w.put("memberId", a.getIntValue("memberId"));
            w.put("supplier_id", a.getIntValue("id"));
            w.put("reason", req.str("remark"));
            w.put("remark", "");
            w.put("status", "WAIT");
            w.put("audit_status", "WAIT");
            w.put("audit_remark", "");
            w.put("remit_money", "PAID".equals(a.getString("margin_status")) ? a.getString("payment_amount") : "0.00");
            w.put("created_at", Store.now());
            req.store.insert("supplierWithdrawals", w);
            return null;
        });
        r.on(Hosts.MALL, S + "cancleWithdraw", req -> {
            JSONObject w = open(req, req.member());
            if (w == null) throw ApiError.fail("没有待审核的退出申请");
            w.put("status", "CANCEL");
            w.put("updated_at", Store.now());
            return null;
        });
        r.on(Hosts.MALL, "api/supplier/customer/pintuan/pay/supplierApplicationPay", MeSupplier::pay);
        r.on(Hosts.MALL, S + "sign", req -> {
            JSONObject a = mine(req, req.str("supplier_id"));
            if (!"AUDIT_PASS".equals(a.getString("audit_status")) || "UNPAY".equals(a.getString("margin_status"))) throw ApiError.fail("请先缴纳保证金");
            if ("SIGN_FINISH".equals(a.getString("sign_status"))) throw ApiError.fail("合同已签署");
            // the contract is signed on the e-sign service's page (an outside service), which then goes to redirect_url
            a.put("flow_id", "SF" + req.store.next("supplierSignFlow", 100001));
            JSONObject vo = new JSONObject(true);
            vo.put("flow_id", a.getString("flow_id"));
            vo.put("url", "https://esign.example/sign?flow=" + a.getString("flow_id") + "&redirect=" + req.str("redirect_url", ""));
            vo.put("short_url", vo.getString("url"));
            return vo;
        });
    }

    private static int level(Req req, JSONObject c) {
        return c.getIntValue("parentId") == 0 ? 1 : 1 + level(req, req.store.byId("categories", c.get("parentId")));
    }

    private static JSONObject mine(Req req, Object id) {
        JSONObject a = req.store.byId("shopApplications", id);
        if (a == null || a.getIntValue("memberId") != req.member().getIntValue("id")) throw ApiError.fail("入驻申请不存在");
        return a;
    }

    /** The member's application of a supplier that has entered (passed, paid and signed), with no quitting request open. */
    private static JSONObject entered(Req req) {
        JSONObject m = req.member();
        JSONObject a = req.store.first("shopApplications", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        if (a == null || !"AUDIT_PASS".equals(a.getString("audit_status")) || !"SIGN_FINISH".equals(a.getString("sign_status"))) throw ApiError.fail("您尚未完成商家入驻");
        if (open(req, m) != null) throw ApiError.fail("退出申请审核中");
        return a;
    }

    private static JSONObject open(Req req, JSONObject m) {
        return req.store.first("supplierWithdrawals", x -> x.getIntValue("memberId") == m.getIntValue("id") && "WAIT".equals(x.getString("status")));
    }

    /** Files the application (ShopEnterBean as "data"), or files a refused one again, for the audit. */
    private static Object apply(Req req) {
        JSONObject m = req.member();
        if (m.getIntValue("authStatus") != 1) throw ApiError.fail("请先完成实名认证");
        JSONObject company = req.store.byId("enterprises", req.str("company_id"));
        if (company == null || company.getIntValue("memberId") != m.getIntValue("id") || company.getIntValue("status") != 2) throw ApiError.fail("请选择合作的企业资质");
        JSONObject a = req.store.first("shopApplications", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        if (a != null && !"AUDIT_REJECT".equals(a.getString("audit_status"))) throw ApiError.fail("您已提交过入驻申请");
        JSONArray areas = req.array("supplier_area");
        if (areas.isEmpty()) throw ApiError.fail("请选择主营区域");
        for (Object x : areas) {
            JSONObject region = Catalog.region(req.store, ((JSONObject) x).get("region_id"));
            if (region == null || region.getIntValue("level") != 3) throw ApiError.fail("请选择主营区域");
        }
        JSONObject category = req.store.byId("categories", req.str("product_front_category"));
        if (category == null || category.getIntValue("parentId") != 0) throw ApiError.fail("请选择主营品类");
        JSONObject warehouse = req.object("supplier_warehouse");
        if (Catalog.region(req.store, warehouse.get("region_id")) == null) throw ApiError.fail("请选择仓库地址");
        if (warehouse.getString("address") == null || warehouse.getString("address").trim().isEmpty()) throw ApiError.fail("请填写仓库详细地址");
        for (String[] f : new String[][]{{"supplier_name", "请填写店铺名称"}, {"contact_person", "请填写业务联系人姓名"}, {"contact_phone", "请填写业务联系人手机号"},
                {"food_permit", "请上传食品经营许可证"}, {"food_permit_no", "请填写食品经营许可证编号"}}) {
            if (req.str(f[0]) == null) throw ApiError.fail(f[1]);
        }
        if (!AccountApi.isPhone(req.str("contact_phone"))) throw ApiError.fail("业务联系人手机号格式不正确");
        if (a == null) {
            a = new JSONObject(true);
            a.put("memberId", m.getIntValue("id"));
            a.put("created_at", Store.now());
            req.store.insert("shopApplications", a);
        }
        for (String k : new String[]{"supplier_name", "contact_person", "contact_phone", "legal_name", "legal_phone", "product_front_category_name",
                "registered_capital", "food_permit", "food_permit_no"}) {
            a.put(k, req.str(k, ""));
        }
        a.put("company_id", company.getIntValue("id"));
        a.put("auth_way", company.getIntValue("authWay"));
        a.put("product_front_category", category.getIntValue("id"));
        a.put("supplier_area", areas);
        a.put("supplier_warehouse", warehouse);
        a.put("payment_amount", req.store.object("supplierEntry").getString("margin"));
        a.put("service_rate", req.store.object("supplierEntry").getString("service_rate"));
        a.put("audit_status", "WAIT_AUDIT");
        a.put("margin_status", "UNPAY");
        a.put("sign_status", "UNSIGN");
        a.put("remark", "");
        a.put("updated_at", Store.now());
        return null;
    }

    /** UnifyPayVo of the margin of a passed application, by Alipay (4) or the WeChat mini program (9); it stays unpaid. */
    private static Object pay(Req req) {
        JSONObject a = mine(req, req.str("supplier_id"));
        if (!"AUDIT_PASS".equals(a.getString("audit_status"))) throw ApiError.fail("入驻申请尚未审核通过");
        if (!"UNPAY".equals(a.getString("margin_status"))) throw ApiError.fail("保证金已缴纳");
        int method = req.integer("pay_method", 0);
        if (method != 4 && method != 9) throw ApiError.fail("支付方式错误，无法支付");
        String payNo = "SM" + req.store.next("supplierMarginPay", 100001);
        a.put("payNo", payNo);
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", a.getString("id"));
        vo.put("payNo", payNo);
        vo.put("payMethod", String.valueOf(method));
        if (method == 4) vo.put("payInfo", "out_trade_no=" + payNo + "&total_amount=" + a.getString("payment_amount"));
        else vo.put("pubOrderNo", payNo);
        return vo;
    }

    /** The parts of SupplierInfoVo beyond baser_info: the supplier, its licence, identity, company, warehouse and areas. */
    static void details(Req req, JSONObject a, JSONObject m, JSONObject vo) {
        JSONObject supplier = new JSONObject(true);
        supplier.put("id", a.getIntValue("id"));
        supplier.put("supplier_id", a.getIntValue("id"));
        supplier.put("user_id", m.getIntValue("id"));
        for (String k : new String[]{"contact_person", "contact_phone", "service_rate", "payment_amount", "registered_capital", "product_front_category_name", "food_permit", "updated_at"}) {
            supplier.put(k, a.getString(k));
        }
        supplier.put("product_front_category", a.getIntValue("product_front_category"));
        vo.put("supplier_info", supplier);
        JSONObject photo = new JSONObject(true);
        photo.put("id", a.getIntValue("id"));
        photo.put("upload_user_id", m.getIntValue("id"));
        photo.put("type", "FOOD_PERMIT");
        photo.put("url", Assets.url(req, a.getString("food_permit")));
        photo.put("is_valid", 1);
        photo.put("created_at", a.getString("created_at"));
        JSONObject permit = new JSONObject(true);
        permit.put("bind_id", a.getIntValue("id"));
        permit.put("photo", photo.getString("url"));
        permit.put("card_number", a.getString("food_permit_no"));
        JSONArray photos = new JSONArray();
        photos.add(photo);
        permit.put("photo_info", photos);
        vo.put("food_permit", permit);
        JSONObject auth = new JSONObject(true);
        auth.put("identity_name", m.getString("identityName"));
        auth.put("identity_number", m.getString("identityNumber"));
        auth.put("mobile", m.getString("phone"));
        vo.put("auth_info", auth);
        JSONObject company = req.store.byId("enterprises", a.get("company_id"));
        JSONObject info = new JSONObject(true);
        info.put("company_name", company == null ? "" : company.getString("enterprise_name"));
        info.put("legal_person", m.getString("identityName"));
        info.put("legal_phone", m.getString("phone"));
        if (company != null) {
            String[][] names = {{"uni_credit", "shop_card_code"}, {"uni_credit_begin", "uniSCID_begin"}, {"uni_credit_end", "uniSCID_end"},
                    {"uni_credit_region", "region"}, {"company_address", "company_address"}, {"business_scope", "business_scope"},
                    {"industry_introduce", "industry_introduce"}, {"company_bank_type", "bankName"}, {"company_bank_card_no", "accountNo"},
                    {"company_bank_account_name", "holder"}, {"company_bank_branch", "subBankName"}, {"company_bank_phone", "bank_phone"}};
            for (String[] n : names) info.put(n[0], company.getString(n[1]));
            info.put("uni_credit_photo", Assets.url(req, company.getString("idShopCardFront")));
            info.put("auth_way", WAYS[Math.min(company.getIntValue("authWay"), 3)]);
        }
        vo.put("company_info", info);
        JSONObject warehouse = new JSONObject(true);
        if (a.getJSONObject("supplier_warehouse") != null) warehouse.putAll(a.getJSONObject("supplier_warehouse"));
        warehouse.put("supplier_id", a.getIntValue("id"));
        vo.put("warehouse", warehouse);
        JSONArray areas = new JSONArray();
        for (Object x : a.getJSONArray("supplier_area") == null ? new JSONArray() : a.getJSONArray("supplier_area")) {
            JSONObject o = new JSONObject(true);
            o.putAll((JSONObject) x);
            o.put("supplier_id", a.getIntValue("id"));
            areas.add(o);
        }
        vo.put("area_list", areas);
    }
}
