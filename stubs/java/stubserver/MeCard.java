// Stand-in for the shop's servers (test double, not the real service): the co-branded bank card.
package stubserver;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Part of {@link MemberAreaApi}: applying for the bank's co-branded card (rows of
 * "coBrandedCards"). APPLY until the fee is paid, PAY while the bank prepares it, POST while the
 * member must mail the signed authorisation (then PAY again), SEND once the card is on its way,
 * FINISH when the member confirms receiving it; CANCEL (withdrawn before paying), FAIL.
 */
final class MeCard {

    static final double FEE = 50.00;
    private static final String BASE = "api/cobrandedcard/customer/cobrandedcard/";

    private MeCard() {
    }

    static void register(Routes r) {
        r.on(Hosts.MALL, BASE + "checkStatus", req -> {
            JSONObject c = live(req, req.member());
            JSONObject vo = new JSONObject(true);
            vo.put("status", c != null);
            vo.put("id", c == null ? "" : c.getString("id"));
            return vo;
        });
        r.on(Hosts.MALL, BASE + "apply", MeCard::apply);
        r.on(Hosts.MALL, BASE + "createPay", req -> {
            JSONObject c = live(req, req.member());
            if (c == null || !"APPLY".equals(c.getString("status"))) throw ApiError.fail("当前联名卡申请无需支付");
            return MemberAreaApi.cashier(req, c.getString("order_no"), c.getDoubleValue("total_price"));
        });
        r.on(Hosts.MALL, BASE + "getApplyInfo", req -> info(req, liveOrFail(req)));
        r.on(Hosts.MALL, BASE + "getSendAddress", req -> {
            req.member();
            return req.store.object("coBrandedCardPost");
        });
        r.on(Hosts.MALL, BASE + "cancelApply", req -> move(req, "CANCEL", "APPLY"));
        r.on(Hosts.MALL, BASE + "postEmpowerment", req -> {
            JSONObject c = liveOrFail(req);
            if (!"POST".equals(c.getString("status"))) throw ApiError.fail("当前无需邮寄授权书");
            for (String[] f : new String[][]{{"express_code", "请选择物流公司"}, {"express_name", "请选择物流公司"}, {"express_no", "请填写物流单号"}}) {
                if (req.str(f[0]) == null) throw ApiError.fail(f[1]);
                c.put(f[0], req.str(f[0]));
            }
            c.put("status", "PAY");
            return null;
        });
        r.on(Hosts.MALL, BASE + "finishApply", req -> move(req, "FINISH", "SEND"));
    }

    /** The member's card application that is neither withdrawn nor failed, or null. */
    static JSONObject live(Req req, JSONObject m) {
        List<JSONObject> mine = req.store.mine("coBrandedCards", m);
        for (int i = mine.size() - 1; i >= 0; i--) {
            String s = mine.get(i).getString("status");
            if (!"CANCEL".equals(s) && !"FAIL".equals(s)) return mine.get(i);
        }
        return null;
    }

    private static JSONObject liveOrFail(Req req) {
        JSONObject c = live(req, req.member());
        if (c == null) throw ApiError.fail("未申请联名卡");
        return c;
    }

    private static Object move(Req req, String to, String from) {
        JSONObject c = liveOrFail(req);
        if (!from.equals(c.getString("status"))) throw ApiError.fail("联名卡申请状态已变更，请刷新");
        c.put("status", to);
        return null;
    }

    /** ApplyCoBrandedCardVo: a real-named member with an address applies, giving the validity of the ID card. */
    private static Object apply(Req req) {
        JSONObject m = req.member();
        if (m.getIntValue("authStatus") != 1) throw ApiError.fail("请先完成实名认证");
        if (live(req, m) != null) throw ApiError.fail("您已申请过联名卡");
        JSONObject address = req.store.byId("addresses", req.str("address_id"));
        if (address == null || address.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("请选择收货地址");
        String start = req.str("auth_start_time"), end = req.str("auth_end_time");
        if (start == null || end == null) throw ApiError.fail("请填写身份证有效期");
        if (!"长期".equals(end) && end.compareTo(start) <= 0) throw ApiError.fail("身份证有效期不正确");
        JSONObject c = new JSONObject(true);
        c.put("memberId", m.getIntValue("id"));
        c.put("status", "APPLY");
        c.put("address_id", address.getString("id"));
        c.put("auth_start_time", start);
        c.put("auth_end_time", end);
        c.put("total_price", FEE);
        c.put("createdAt", Store.now());
        req.store.insert("coBrandedCards", c);
        c.put("order_no", "CB" + req.store.next("coBrandedCardNo", 202406000001L));
        JSONObject vo = new JSONObject(true);
        vo.put("id", c.getString("id"));
        vo.put("order_no", c.getString("order_no"));
        vo.put("amount", Store.money(FEE));
        return vo;
    }

    /** CoBrandedCardInfoVo */
    private static JSONObject info(Req req, JSONObject c) {
        JSONObject m = req.store.byId("members", c.get("memberId"));
        JSONObject a = req.store.byId("addresses", c.get("address_id"));
        JSONObject vo = new JSONObject(true);
        vo.put("id", c.getString("id"));
        vo.put("status", c.getString("status"));
        vo.put("order_no", c.getString("order_no"));
        vo.put("total_price", Store.money(c.getDoubleValue("total_price")));
        vo.put("name", a == null ? "" : a.getString("name"));
        vo.put("telephone", a == null ? "" : a.getString("mobile"));
        vo.put("address", a == null ? "" : Catalog.regionName(req.store, a.get("regionId")) + a.getString("address"));
        vo.put("auth_identity", m.getString("identityNumber"));
        vo.put("auth_name", m.getString("identityName"));
        vo.put("auth_start_time", c.getString("auth_start_time"));
        vo.put("auth_end_time", c.getString("auth_end_time"));
        vo.put("express_name", c.getString("express_name"));
        vo.put("express_no", c.getString("express_no"));
        vo.put("send_express_code", c.getString("send_express_code"));
        vo.put("send_express_name", c.getString("send_express_name"));
        vo.put("send_express_no", c.getString("send_express_no"));
        vo.put("send_express_token", c.getString("send_express_token"));
        vo.put("remark", c.getString("remark"));
        return vo;
    }
}
