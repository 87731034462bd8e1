// Stand-in for the shop's servers (test double, not the real service): the member's own area.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * What opens from the 我的 tab: favourites and footprints, feedback, points, coupons, the transfer
 * of an account, the co-branded card, compliance, merchant qualification, enterprise
 * certification, group-leader and supplier applications. Rows belong to a member by "memberId".
 */
final class MemberAreaApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/product/customer/product/productFavoriteList", this::favourites);
        r.on(Hosts.MALL, "api/product/customer/product/productBrowseList", this::footprints);
        r.on(Hosts.MALL, "api/product/customer/product/deletedProductBrowseInfo", this::deleteFootprints);
        r.on(Hosts.MAIN, "api/member_feedback/add", this::feedback);
        r.on(Hosts.GATEWAY, "pay-center/account/points/api/myPoints", this::pointRecords);
        r.on(Hosts.MALL, "api/user/customer/coupon/list", this::myCoupons);
        r.on(Hosts.MALL, "api/user/customer/coupon/overdueList", this::overdueCoupons);
        r.on(Hosts.MALL, "api/user/customer/coupon/shareCoupon", this::shareCoupon);
        r.on(Hosts.GATEWAY, "groupbuy/service/v1/applog/save", req -> {
            JSONObject row = new JSONObject(true);
            row.putAll(req.in());
            req.store.table("appLogs").add(row);
            return null;
        });
    }

    // ---------------------------------------------------------------- favourites, footprints, feedback

    /** CollectVo: the member's favourite goods, newest first, paged. */
    private Object favourites(Req req) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("favorites", m);
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject f : Store.page(mine, req.page(), req.pageSize())) {
            JSONObject g = Catalog.goods(req.store, f.get("productId"));
            if (g == null) continue;
            JSONObject o = goodsItem(req, g);
            o.put("favoriteId", f.getIntValue("id"));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", mine.size());
        vo.put("list", list);
        return vo;
    }

    /** BrowsingListVo: the goods the member looked at, newest first, with the day of the visit. */
    private Object footprints(Req req) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("footprints", m);
        mine.sort((a, b) -> b.getString("createdAt").compareTo(a.getString("createdAt")));
        JSONArray list = new JSONArray();
        for (JSONObject f : Store.page(mine, req.page(), req.pageSize())) {
            JSONObject g = Catalog.goods(req.store, f.get("productId"));
            if (g == null) continue;
            JSONObject o = goodsItem(req, g);
            o.put("browseId", f.getIntValue("id"));
            o.put("isFavorite", req.store.first("favorites", x -> x.getIntValue("memberId") == m.getIntValue("id")
                    && x.getIntValue("productId") == g.getIntValue("id")) != null);
            o.put("updatedAt", f.getString("createdAt").substring(0, 10));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", mine.size());
        vo.put("list", list);
        return vo;
    }

    /** Deletes the footprints "ids" (their own ids), or all of them with isAll. */
    private Object deleteFootprints(Req req) {
        JSONObject m = req.member();
        boolean all = req.bool("isAll", false);
        JSONArray ids = req.array("ids");
        if (!all && ids.isEmpty()) throw ApiError.fail("请选择要删除的记录");
        for (JSONObject f : req.store.mine("footprints", m)) {
            if (all || ids.contains(f.getInteger("id"))) req.store.remove("footprints", f);
        }
        return null;
    }

    private Object feedback(Req req) {
        JSONObject m = req.member();
        String question = req.str("question");
        if (question == null) throw ApiError.fail("请输入反馈内容");
        JSONObject row = new JSONObject(true);
        row.put("memberId", m.getIntValue("id"));
        row.put("question", question);
        row.put("createdAt", Store.now());
        req.store.insert("feedbacks", row);
        return null;
    }

    // ---------------------------------------------------------------- points

    /** IntegralList2Vo: the member's points changes, newest first, paged. */
    private Object pointRecords(Req req) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("pointRecords", m);
        mine.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return paged(req, mine, r -> {
            JSONObject o = new JSONObject(true);
            o.putAll(r);
            o.remove("memberId");
            o.put("orderStatus", 0);
            o.put("orderStatusName", null);
            return o;
        });
    }

    // ---------------------------------------------------------------- my coupons

    /** The state of a member's coupon: UNUSED, USED, or OVERDUE once its validity has ended unused. */
    private static String couponState(JSONObject mc, JSONObject tmpl) {
        if ("USED".equals(mc.getString("status"))) return "USED";
        return tmpl.getString("validityEndTime").compareTo(Store.now()) < 0 ? "OVERDUE" : "UNUSED";
    }

    /** A member's coupon as the coupon lists read it (b2b CouponVo). */
    private static JSONObject myCouponVo(Req req, JSONObject mc, JSONObject tmpl) {
        JSONObject o = Basket.couponVo(tmpl, mc);
        o.put("status", couponState(mc, tmpl));
        o.put("statusName", "USED".equals(o.getString("status")) ? "已使用" : "OVERDUE".equals(o.getString("status")) ? "已过期" : "未使用");
        o.put("deductionAmount", tmpl.getDoubleValue("deductionAmount"));
        o.put("canShare", tmpl.getString("canShare") == null ? "NO" : tmpl.getString("canShare"));
        JSONObject receiver = mc.get("receiverId") == null ? null : req.store.byId("members", mc.get("receiverId"));
        o.put("mobile", receiver == null ? "待领取" : receiver.getString("phone"));
        return o;
    }

    /** The member's coupons, newest first, that pass the filter, as CouponRedemptionCentreVo {count, list}. */
    private static Object couponPage(Req req, java.util.function.BiPredicate<JSONObject, String> keep) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("memberCoupons", m);
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONArray all = new JSONArray();
        for (JSONObject mc : mine) {
            JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
            if (tmpl != null && keep.test(mc, couponState(mc, tmpl))) all.add(myCouponVo(req, mc, tmpl));
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", all.size());
        vo.put("list", Store.array(Store.page(all, req.page(), req.pageSize())));
        return vo;
    }

    /** The member's coupons in the states of "status" (a list), or with receiveData the ones the member shared. */
    private Object myCoupons(Req req) {
        if (req.integer("receiveData", 0) == 1) return couponPage(req, (mc, state) -> mc.getString("sharedAt") != null);
        JSONArray states = req.array("status");
        return couponPage(req, (mc, state) -> mc.getString("sharedAt") == null && (states.isEmpty() || states.contains(state)));
    }

    private Object overdueCoupons(Req req) {
        return couponPage(req, (mc, state) -> "OVERDUE".equals(state));
    }

    /** VoucherShareVo: shares one of the member's unused coupons whose kind may be shared; the link opens its receiving page. */
    private Object shareCoupon(Req req) {
        JSONObject m = req.member();
        JSONObject mc = req.store.byId("memberCoupons", req.str("couponId"));
        if (mc == null || mc.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("优惠券不存在");
        JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
        if (!"YES".equals(tmpl.getString("canShare"))) throw ApiError.fail("该优惠券不可分享");
        if (!"UNUSED".equals(couponState(mc, tmpl))) throw ApiError.fail("优惠券已使用或已过期");
        if (mc.getString("sharedAt") == null) mc.put("sharedAt", Store.now());
        JSONObject vo = new JSONObject(true);
        vo.put("amount", Store.money(tmpl.getDoubleValue("deductionAmount")));
        vo.put("time", tmpl.getString("validityStartTime").substring(0, 10) + "至" + tmpl.getString("validityEndTime").substring(0, 10));
        vo.put("url", "https://h5.mainsite.example/pages/views/personCenter/couponDetail?id=" + tmpl.getString("id") + "&skpCode=" + m.getString("code"));
        return vo;
    }

    /** A page as {currentPage, pageSize, totalCount, pageTotal, hasNextPage, list}. */
    static JSONObject paged(Req req, List<JSONObject> all, java.util.function.Function<JSONObject, Object> item) {
        int page = req.page(), size = req.pageSize();
        JSONArray list = new JSONArray();
        for (JSONObject r : Store.page(all, page, size)) list.add(item.apply(r));
        int pages = (all.size() + size - 1) / size;
        JSONObject vo = new JSONObject(true);
        vo.put("currentPage", page);
        vo.put("pageSize", size);
        vo.put("totalCount", all.size());
        vo.put("pageTotal", pages);
        vo.put("hasNextPage", page < pages);
        vo.put("list", list);
        return vo;
    }

    /** A goods row of the favourite and footprint lists. */
    private static JSONObject goodsItem(Req req, JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getIntValue("id"));
        o.put("name", g.getString("name"));
        o.put("imageUrl", Catalog.image(req, g));
        o.put("price", g.getDoubleValue("price"));
        o.put("stock", Catalog.stock(g));
        o.put("type", "ORDINARY");
        o.put("upDownStatus", g.getString("upDownStatus"));
        return o;
    }
}
