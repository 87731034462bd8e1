// Stand-in for the shop's servers (test double, not the real service): enterprise (business-licence) certification.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Part of {@link MemberAreaApi}: the member's enterprise qualifications (rows of "enterprises",
 * with the fields of the app's EnterpriseAuthVo; status 1 under review, 2 certified, 3 failed,
 * 4 refunding, 5 refunded).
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
    }
}
