// Stand-in for the shop's servers (test double, not the real service): community group-buying applications.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of {@link MemberAreaApi}: applying as a group leader (团长; a row of "teamLeaders":
 * examine_status EXAMINE while the platform checks it, REVIEW once passed, REFUSE with a reason;
 * the deposit, signing, frozen, quitting) and as a supplier shop (入驻; rows of "shopApplications"),
 * with the member's certified companies (OAO host) a supplier applies under.
 */
final class MeGroupApply {

    private static final String TEAM = "api/user/customer/pintuan/team/";

    private MeGroupApply() {
    }

    static void register(Routes r) {
        r.on(Hosts.MALL, TEAM + "info", req -> {
            JSONObject t = leader(req, req.member());
            return t == null ? JSON.parseObject("{id:0}") : teamVo(req, t);
        });
        r.on(Hosts.MALL, TEAM + "signInfo", req -> {
            req.member();
            JSONObject in = req.store.first("agreements", a -> "TEAM_IN".equals(a.getString("code")));
            JSONObject bond = req.store.first("agreements", a -> "TEAM_BOND".equals(a.getString("code")));
            JSONObject vo = new JSONObject(true);
            vo.put("team_in", in);
            vo.put("team_bond", bond);
            return vo;
        });
        r.on(Hosts.MALL, TEAM + "sign", req -> {
            JSONObject t = ownLeader(req);
            if (!"REVIEW".equals(t.getString("examine_status")) || t.getIntValue("is_sign") == 1) throw ApiError.fail("当前状态不可签约");
            if (t.getIntValue("is_pay") != 1 && t.getIntValue("is_pay") != 3) throw ApiError.fail("根据平台规定您在签约前要缴纳团购保证金");
            JSONObject m = req.member();
            if (m.getString("parentId") == null || m.getString("parentId").isEmpty()) {
                String code = req.str("target_member_id", "");
                if (req.store.first("members", x -> code.equals(x.getString("code")) && x != m) == null) throw ApiError.fail("推荐码无效");
                m.put("parentId", code);
            }
            t.put("is_sign", 1);
            t.put("sign_at", Store.now());
            return null;
        });
        r.on(Hosts.MALL, TEAM + "apply", MeGroupApply::applyLeader);
        r.on(Hosts.MALL, TEAM + "editAddressInfo", req -> {
            JSONObject t = ownLeader(req);
            if (!"REVIEW".equals(t.getString("examine_status"))) throw ApiError.fail("当前状态不可修改地址");
            for (String[] f : new String[][]{{"area_name", "请输入社区名称"}, {"hourse", "请输入门牌号"}}) {
                if (req.str(f[0]) == null) throw ApiError.fail(f[1]);
                t.put(f[0], req.str(f[0]));
            }
            for (String k : new String[]{"address", "province", "city", "area", "area_id", "lati_site", "long_site"}) {
                if (req.has(k)) t.put(k, req.str(k));
            }
            return null;
        });
        r.on(Hosts.MALL, TEAM + "frozen", req -> {
            JSONObject t = ownLeader(req);
            if (t.getIntValue("is_frozen") != 1) throw ApiError.fail("团长未被冻结");
            t.put("is_frozen", 0);
            return null;
        });
        r.on(Hosts.MALL, TEAM + "ifCanReturn", req -> {
            JSONObject t = ownLeader(req);
            JSONObject vo = new JSONObject(true);
            vo.put("id_quit", t.getIntValue("id_quit"));
            vo.put("have_wait_finish", req.store.first("pendingWork", w -> w.getIntValue("memberId") == t.getIntValue("memberId") && "teamOrders".equals(w.getString("kind"))) != null);
            vo.put("order_product_no", t.getString("order_product_no"));
            vo.put("is_quit", t.getIntValue("is_quit"));
            vo.put("is_business", t.getIntValue("is_business"));
            return vo;
        });
        r.on(Hosts.MALL, TEAM + "applyReturn", req -> {
            JSONObject t = ownLeader(req);
            if (t.getIntValue("is_quit") == 1) throw ApiError.fail("已提交退出申请");
            t.put("is_quit", 1);
            t.put("quit_reason", req.str("quit_msg", ""));
            return null;
        });
        r.on(Hosts.MALL, "api/supplier/customer/pintuan/supplier/info", MeGroupApply::supplierInfo);
        r.on(Hosts.OAO, "merchant/getComplianceList", MeGroupApply::companies);
        r.on(Hosts.OAO, "merchant/shops/info", req -> {
            JSONObject m = req.member();
            JSONObject own = null;
            int count = 0;
            for (JSONObject s : req.store.where("suppliers", s -> s.getIntValue("ownerMemberId") == m.getIntValue("id"))) {
                count++;
                own = s;
            }
            JSONObject data = new JSONObject(true);
            data.put("shop_count", count);
            data.put("shop_id", own == null ? "" : own.getString("id"));
            data.put("shop_state", own == null ? 0 : own.getIntValue("shopState"));
            return DirectApi.oao(data);
        });
    }

    static JSONObject leader(Req req, JSONObject m) {
        return req.store.first("teamLeaders", t -> t.getIntValue("memberId") == m.getIntValue("id"));
    }

    private static JSONObject ownLeader(Req req) {
        JSONObject t = leader(req, req.member());
        if (t == null || (req.has("id") && !String.valueOf(t.get("id")).equals(req.str("id")))) throw ApiError.fail("团长信息不存在");
        return t;
    }

    /** LeaderApplyInfoVo */
    private static JSONObject teamVo(Req req, JSONObject t) {
        JSONObject vo = new JSONObject(true);
        vo.putAll(t);
        vo.remove("memberId");
        vo.put("user_id", t.getIntValue("memberId"));
        JSONArray imgs = new JSONArray();
        JSONArray urls = t.getJSONArray("imgList") == null ? new JSONArray() : t.getJSONArray("imgList");
        for (int i = 0; i < urls.size(); i++) {
            JSONObject img = new JSONObject(true);
            img.put("id", i + 1);
            img.put("team_id", t.getIntValue("id"));
            img.put("url", urls.getString(i));
            imgs.add(img);
        }
        vo.put("imgs", imgs);
        vo.put("imgList", urls);
        vo.put("examine_status_name", "EXAMINE".equals(t.getString("examine_status")) ? "审核中" : "REVIEW".equals(t.getString("examine_status")) ? "审核通过" : "审核拒绝");
        return vo;
    }

    /** Applies, or applies again after a refusal: a real-named member, the community and its pick-up point. */
    private static Object applyLeader(Req req) {
        JSONObject m = req.member();
        if (m.getIntValue("authStatus") != 1) throw ApiError.fail("请先完成实名认证");
        JSONObject t = leader(req, m);
        if (t != null && !"REFUSE".equals(t.getString("examine_status"))) throw ApiError.fail("您已提交过团长申请");
        for (String[] f : new String[][]{{"area_name", "请填写社区名称"}, {"province", "请选择社区地址"}, {"city", "请选择社区地址"},
                {"area", "请选择社区地址"}, {"address", "请选择社区自提点地址"}, {"hourse", "请填写门牌号"}}) {
            if (req.str(f[0]) == null) throw ApiError.fail(f[1]);
        }
        if (t == null) {
            t = new JSONObject(true);
            t.put("memberId", m.getIntValue("id"));
            t.put("is_frozen", 0);
            t.put("is_pay", 0);
            t.put("is_sign", 0);
            t.put("created_at", Store.now());
            req.store.insert("teamLeaders", t);
        }
        for (String k : new String[]{"area_name", "province", "city", "area", "address", "hourse", "remark", "lati_site", "long_site"}) {
            t.put(k, req.str(k, ""));
        }
        t.put("area_id", req.integer("area_id", 0));
        t.put("imgList", req.array("imgs"));
        t.put("examine_status", "EXAMINE");
        t.put("examine_remark", "");
        t.put("updated_at", Store.now());
        return null;
    }

    /** SupplierInfoVo: the member's supplier application (baser_info null when there is none). */
    private static Object supplierInfo(Req req) {
        JSONObject m = req.member();
        JSONObject a = req.store.first("shopApplications", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        JSONObject vo = new JSONObject(true);
        if (a == null) {
            vo.put("baser_info", null);
            return vo;
        }
        JSONObject base = new JSONObject(true);
        base.put("id", a.getIntValue("id"));
        base.put("user_id", m.getIntValue("id"));
        base.put("bind_company_id", a.getIntValue("company_id"));
        base.put("business_code", "PINTUAN");
        base.put("name", a.getString("supplier_name"));
        base.put("contact_person", a.getString("contact_person"));
        base.put("contact_phone", a.getString("contact_phone"));
        base.put("remark", a.getString("remark"));
        base.put("auth_way", MeSupplier.WAYS[Math.min(a.getIntValue("auth_way"), 3)]);
        base.put("audit_status", a.getString("audit_status"));
        base.put("margin_status", a.getString("margin_status"));
        base.put("sign_status", a.getString("sign_status"));
        base.put("created_at", a.getString("created_at"));
        vo.put("baser_info", base);
        MeSupplier.details(req, a, m, vo);
        vo.put("esign_info", new JSONArray());
        vo.put("is_shequ_dian", false);
        return vo;
    }

    /** CompaniesListBean: the member's certified companies (enterprise qualifications that passed), in the OAO host's format. */
    private static Object companies(Req req) {
        OaoApi.signed(req);
        JSONObject m = req.member();
        JSONArray list = new JSONArray();
        for (JSONObject e : req.store.mine("enterprises", m)) {
            if (e.getIntValue("status") != 2) continue;
            JSONObject o = new JSONObject(true);
            o.put("id", e.getIntValue("id"));
            o.put("company_name", e.getString("enterprise_name"));
            o.put("legal_person", e.getString("holder"));
            o.put("legal_phone", e.getString("phone"));
            o.put("uniSCID", e.getString("shop_card_code"));
            o.put("uniSCID_start_time", e.getString("uniSCID_begin"));
            o.put("uniSCID_end_time", e.getString("uniSCID_end"));
            o.put("address", e.getString("company_address"));
            o.put("compliance_phone", e.getString("phone"));
            o.put("business_scope", e.getString("business_scope"));
            o.put("industry_introduce", e.getString("industry_introduce"));
            o.put("bank_id", e.getIntValue("bank_id"));
            o.put("bank_name", e.getString("bankName"));
            o.put("card_no", e.getString("accountNo"));
            o.put("img_url", e.getString("bankCard_imgUrl"));
            o.put("auth_way", e.getIntValue("authWay"));
            list.add(o);
        }
        return DirectApi.oao(list);
    }
}
