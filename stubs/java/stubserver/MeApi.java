// Stand-in for the shop's servers (test double, not the real service): the member's own page.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The "me" page counters and flags: unused coupons, points, service value, the coupon pop-up on the
 * home screen, renewal and feature switches.
 */
final class MeApi implements Api {

    static final String CLOUD_CORE = "gateway.cloudsite.example";
    static final String AI_API = "aiapi.shopsite.example";

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/user/customer/coupon/countUnused", req -> {
            int n = 0;
            for (JSONObject mc : Basket.unused(req.store, req.member())) {
                JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
                if (tmpl != null && Basket.valid(tmpl)) n++;
            }
            JSONObject vo = new JSONObject();
            vo.put("count", n);
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_assets/coupon", this::coupons);
        r.on(Hosts.GATEWAY, "pay-center/account/points/api/query/base", req -> {
            JSONObject vo = new JSONObject();
            vo.put("balance", req.member().getString("points"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/v1/client/serviceValue/accountTotalServiceValue", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            vo.put("id", m.getIntValue("id"));
            vo.put("availableAmount", m.getString("serviceValue"));
            vo.put("selfOrderProfit", m.getString("serviceValue"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/serviceChargeGame/finishGame", req -> {
            JSONObject m = req.member();
            JSONObject task = new JSONObject(true);
            task.put("memberId", m.getIntValue("id"));
            task.put("type", req.integer("type", 0));
            task.put("createdAt", Store.now());
            req.store.insert("gameTasks", task);
            JSONObject vo = new JSONObject(true);
            vo.put("orderNo", "");
            vo.put("orderRecordList", new JSONArray());
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/qualification/feeRenewWindowCheck", req -> {
            JSONObject m = req.member();
            // a merchant qualification waiting for its renewal (status 401) asks for it
            JSONObject due = req.store.first("qualifications", q -> q.getIntValue("memberId") == m.getIntValue("id") && q.getIntValue("qualificationStatus") == 401);
            JSONObject vo = new JSONObject(true);
            vo.put("showWindow", due != null);
            vo.put("qualificationId", due == null ? 0 : due.getIntValue("id"));
            return vo;
        });
        r.on(CLOUD_CORE, "cloud-core/public/resource/queryMaterialAuth", req -> switchOn(req, "MATERIAL_CENTER"));
        r.on(AI_API, "user/displayPermission", req -> switchOn(req, "AI"));
    }

    /** A BasicVo value: "true" when the switch of this code is open. */
    private static Object switchOn(Req req, String code) {
        req.member();
        JSONObject sw = req.store.first("switches", s -> code.equals(s.getString("code")));
        return String.valueOf(sw != null && sw.getBooleanValue("open"));
    }

    /** CouponListVo: the member's coupons in a state ("normal": unused and valid), paged. */
    private Object coupons(Req req) {
        JSONObject m = req.member();
        String status = req.str("status", "normal");
        List<JSONObject> mine = req.store.mine("memberCoupons", m);
        JSONArray all = new JSONArray();
        for (JSONObject mc : mine) {
            JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
            if (tmpl == null) continue;
            boolean usable = "UNUSED".equals(mc.getString("status")) && Basket.valid(tmpl);
            if ("normal".equals(status) != usable) continue;
            all.add(Basket.couponVo(tmpl, mc));
        }
        JSONArray page = new JSONArray();
        page.addAll(Store.page(all, req.page(), req.pageSize()));
        JSONObject vo = new JSONObject(true);
        vo.put("count", all.size());
        vo.put("list", page);
        return vo;
    }
}
