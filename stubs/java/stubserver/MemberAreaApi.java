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
