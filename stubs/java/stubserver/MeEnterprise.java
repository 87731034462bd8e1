// Stand-in for the shop's servers (test double, not the real service): enterprise (business-licence) certification.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of {@link MemberAreaApi}: the member's enterprise qualifications (rows of "enterprises",
 * with the fields of the app's EnterpriseAuthVo; status 1 under review, 2 certified, 3 failed,
 * 4 refunding, 5 refunded), filed through the three steps of the certification form.
 */
final class MeEnterprise {

    private MeEnterprise() {
    }

    static void register(Routes r) {
        r.on(Hosts.MAIN, "api/member_center/getEnterpriseAuthList", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject e : req.store.mine("enterprises", req.member())) {
                JSONObject o = new JSONObject(true);
                o.put("id", e.getIntValue("id"));
                o.put("user_id", String.valueOf(e.getIntValue("memberId")));
                o.put("authWay", e.getIntValue("authWay"));
                o.put("companyName", e.getString("enterprise_name"));
                o.put("startTime", e.getString("start_time"));
                o.put("is_sidian", false);
                o.put("region", e.getString("region"));
                o.put("status", e.getIntValue("status"));
                o.put("isPartner", e.getIntValue("isPartner"));
                list.add(o);
            }
            JSONObject vo = new JSONObject();
            vo.put("list", list);
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_center/getEnterpriseAuthInfo", req -> {
            JSONObject e = req.store.byId("enterprises", req.str("id"));
            if (e == null || e.getIntValue("memberId") != req.member().getIntValue("id")) throw ApiError.fail("企业资质不存在");
            JSONObject vo = new JSONObject(true);
            vo.putAll(e);
            vo.remove("memberId");
            return vo;
        });
        r.on(Hosts.PAYAPP, "manager/v1/account/queryIndustryType", req -> types(req, "industryTypes"));
        r.on(Hosts.PAYAPP, "manager/v1/account/queryVocationalType", req -> types(req, "occupationTypes"));
        r.on(Hosts.MAIN, "api/member_customer/enterpriseAuthV2", MeEnterprise::submit);
    }

    /** IndustryVo (a list of cid and cname): the industries, or the occupations, the forms offer. */
    private static Object types(Req req, String table) {
        req.member();
        JSONArray list = new JSONArray();
        for (JSONObject t : req.store.where(table, t -> true)) {
            JSONObject o = new JSONObject(true);
            o.put("cid", t.getString("cid"));
            o.put("cname", t.getString("cname"));
            list.add(o);
        }
        return list;
    }

    /** Files an enterprise qualification for review (status 1), or files a failed one (id) again. */
    private static Object submit(Req req) {
        JSONObject m = req.member();
        if (m.getIntValue("authStatus") != 1) throw ApiError.fail("请先完成实名认证");
        JSONObject e = new JSONObject(true);
        if (req.has("id")) {
            e = req.store.byId("enterprises", req.str("id"));
            if (e == null || e.getIntValue("memberId") != m.getIntValue("id") || e.getIntValue("status") != 3) throw ApiError.fail("企业资质不可修改");
        }
        int way = req.integer("auth_way", 0);
        for (String[] f : new String[][]{{"enterprise_name", "请输入企业名称"}, {"regionId", "请选择注册区域"}, {"company_address", "请输入注册区域详细地址"},
                {"industry_code", "请选择行业"}, {"business_scope", "请输入营业范围"}, {"shop_card_code", "请输入统一社会信用代码"},
                {"idShopCardFront", "请上传营业执照图片"}, {"uniSCID_begin", "请选择证件开始时间"}, {"uniSCID_end", "请选择证件结束时间"},
                {"phone", "请输入手机号码"}, {"bankCard_imgUrl", "请上传银行卡照片"}, {"accountNo", "请输入银行卡号"},
                {"bankRegionId", "请选择省市区"}, {"subBankName", "请输入开户支行名称"}, {"bank_phone", "请输入银行预留手机号"}}) {
            if (req.str(f[0]) == null) throw ApiError.fail(f[1]);
        }
        if (way != 1 && way != 3) throw ApiError.fail("认证方式错误");
        if (way == 3 && req.str("occupation_code") == null) throw ApiError.fail("请选择职业");
        if (way == 1 && (req.str("empower_imgUrl") == null || req.str("bank_branch_id") == null)) throw ApiError.fail(req.str("empower_imgUrl") == null ? "请上传企业授权书" : "请输入支行联行号");
        JSONObject industry = req.store.first("industryTypes", t -> t.getString("cid").equals(req.str("industry_code")));
        JSONObject bank = req.store.byId("banks", req.str("bank_id"));
        if (industry == null) throw ApiError.fail("请选择行业");
        if (bank == null) throw ApiError.fail("请选择银行名称");
        if (Catalog.region(req.store, req.str("regionId")) == null || Catalog.region(req.store, req.str("bankRegionId")) == null) throw ApiError.fail("请选择省市区");
        if (!req.str("accountNo").replace(" ", "").matches("\\d{12,19}")) throw ApiError.fail("银行卡号格式不正确");
        if (!AccountApi.isPhone(req.str("phone")) || !AccountApi.isPhone(req.str("bank_phone"))) throw ApiError.fail("手机号格式不正确");
        for (String k : new String[]{"enterprise_name", "regionId", "company_address", "industry_code", "business_scope", "shop_card_code", "idShopCardFront",
                "empower_imgUrl", "uniSCID_begin", "uniSCID_end", "phone", "holder", "bankCard_imgUrl", "accountNo", "bankRegionId", "subBankName",
                "bank_phone", "bank_branch_id", "occupation_code", "occupation_introduce"}) {
            e.put(k, req.str(k));
        }
        e.put("memberId", m.getIntValue("id"));
        e.put("authWay", way);
        e.put("status", 1);
        e.put("region", Catalog.regionName(req.store, req.str("regionId")));
        e.put("bankRegion", Catalog.regionName(req.store, req.str("bankRegionId")));
        e.put("industry_introduce", industry.getString("cname"));
        e.put("bank_id", bank.getIntValue("id"));
        e.put("bankName", bank.getString("name"));
        e.put("start_time", Store.now().substring(0, 10));
        if (!e.containsKey("id")) req.store.insert("enterprises", e);
        return null;
    }
}
