// Stand-in for the shop's servers (test double, not the real service): the retail store's other pages.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The retail store's pages around the goods: the store shell's tab icons, the zones (专区) and
 * their goods, the fresh alliance and brand malls, the member's messages (unread counts by type,
 * pages of a type, marking read), the customer service advisor, the share codes of shared pages
 * and where a paid order leads.
 */
final class HomeApi implements Api {

    static final String[] MESSAGE_TYPES = {"TRADE", "SVIP", "ACTIVITY", "SYS"};

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/operate/customer/OperateIcon/list", this::icons);
        r.on(Hosts.MALL, "api/product/customer/product/specialList", this::zones);
        r.on(Hosts.MALL, "api/product/customer/product/getSpecialGoodsList", this::zoneGoods);
        r.on(Hosts.MAIN, "api/member_index/freshAlliance", this::alliances);
        r.on(Hosts.MALL, "api/brand/customer/mall/brandMallList", this::brandMalls);
        r.on(Hosts.MALL, "api/message/customer/message/page", this::messageHome);
        r.on(Hosts.MALL, "api/message/customer/message/list", this::messages);
        r.on(Hosts.MALL, "api/message/customer/message/read", this::read);
        r.on(Hosts.MALL, "api/customService/customer/customService/getCustomService", this::customService);
        r.on(Hosts.GATEWAY, "settleaccount/api/v1/userShare/share", this::share);
        r.on(Hosts.MALL, "api/order/customer/order/paySuccessTheJump", this::afterPay);
    }

    /** HomeAdsVo: the shell's tab icons of the business line, by sort. */
    private Object icons(Req req) {
        String business = req.str("businessCode", "B2C");
        List<JSONObject> icons = req.store.where("operateIcons", i -> business.equals(i.getString("businessCode")) && "1".equals(i.getString("isOpen")));
        icons.sort(Comparator.comparingInt(i -> i.getIntValue("sort")));
        JSONArray list = new JSONArray();
        for (JSONObject i : icons) {
            JSONObject o = new JSONObject(true);
            o.putAll(i);
            o.put("img", Assets.url(req, i.getString("img")));
            o.put("selectionImg", Assets.url(req, i.getString("selectionImg")));
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    /** GoodsClassListVo: the zones of the business line, by sort. */
    private Object zones(Req req) {
        String business = req.str("businessCode", "B2C");
        List<JSONObject> zones = req.store.where("zones", z -> business.equals(z.getString("businessCode")));
        zones.sort(Comparator.comparingInt(z -> z.getIntValue("sort")));
        JSONArray list = new JSONArray();
        for (JSONObject z : zones) {
            JSONObject o = new JSONObject(true);
            o.put("id", z.getIntValue("id"));
            o.put("name", z.getString("name"));
            o.put("description", z.getString("description"));
            o.put("image", Assets.url(req, z.getString("image")));
            o.put("sort", z.getIntValue("sort"));
            o.put("status", 1);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("list", list);
        return vo;
    }

    /** ClassGoodsListVo: a page of the zone's goods on sale. */
    private Object zoneGoods(Req req) {
        JSONObject zone = req.store.byId("zones", req.str("specialId"));
        if (zone == null) throw ApiError.fail("专区不存在");
        List<JSONObject> goods = new ArrayList<>();
        for (Object id : zone.getJSONArray("productIds")) {
            JSONObject g = Catalog.goods(req.store, id);
            if (g != null && Catalog.onSale(g)) goods.add(g);
        }
        return Catalog.page(req, goods);
    }

    /** AllianceVo */
    private Object alliances(Req req) {
        JSONArray list = new JSONArray();
        for (JSONObject a : req.store.table("alliances").toJavaList(JSONObject.class)) {
            JSONObject o = new JSONObject(true);
            o.putAll(a);
            o.put("image", Assets.url(req, a.getString("image")));
            o.put("icon", Assets.url(req, a.getString("icon")));
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    /** BrandMallVo: the open brand malls, by sort. */
    private Object brandMalls(Req req) {
        List<JSONObject> malls = req.store.where("brandMalls", b -> b.getBooleanValue("isOpen"));
        malls.sort(Comparator.comparingInt(b -> b.getIntValue("sort")));
        JSONArray list = new JSONArray();
        for (JSONObject b : malls) {
            JSONObject o = new JSONObject(true);
            o.putAll(b);
            o.put("imageUrl", Assets.url(req, b.getString("imageUrl")));
            o.put("bannerUrl", Assets.url(req, b.getString("bannerUrl")));
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    /** The member's messages of a type, newest first. */
    private static List<JSONObject> messagesOf(Req req, JSONObject member, String type) {
        List<JSONObject> out = req.store.where("messages", m -> m.getIntValue("memberId") == member.getIntValue("id") && type.equals(m.getString("type")));
        out.sort((a, b) -> b.getString("created_at").compareTo(a.getString("created_at")));
        return out;
    }

    /** MessageV2Vo.FirstMessageBean.MsgBean */
    private static JSONObject msg(JSONObject m, int unread) {
        JSONObject o = new JSONObject(true);
        o.put("id", m.getString("id"));
        o.put("title", m.getString("title"));
        o.put("content", m.getString("content"));
        o.put("type", m.getString("type"));
        o.put("tag", m.getString("tag"));
        o.put("tag_name", m.getString("tag_name"));
        o.put("is_read", m.getBooleanValue("is_read"));
        o.put("app_type", m.getString("app_type"));
        o.put("app_params", m.getString("app_params"));
        o.put("created_at", m.getString("created_at"));
        o.put("unread_count", unread);
        return o;
    }

    /** MessageV2Vo: the unread count of each type and its newest message. */
    private Object messageHome(Req req) {
        JSONObject member = req.member();
        JSONObject count = new JSONObject(true);
        JSONObject first = new JSONObject(true);
        for (String type : MESSAGE_TYPES) {
            List<JSONObject> all = messagesOf(req, member, type);
            int unread = 0;
            for (JSONObject m : all) if (!m.getBooleanValue("is_read")) unread++;
            count.put(type, unread);
            if (!all.isEmpty()) first.put(type, msg(all.get(0), unread));
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", count);
        vo.put("firstMessage", first);
        return vo;
    }

    /** MessageVo: a page of one type's messages. */
    private Object messages(Req req) {
        JSONObject member = req.member();
        List<JSONObject> all = messagesOf(req, member, req.str("type", ""));
        JSONArray data = new JSONArray();
        for (JSONObject m : Store.page(all, req.page(), req.pageSize())) data.add(msg(m, 0));
        JSONObject vo = new JSONObject(true);
        vo.put("total", all.size());
        vo.put("time", Store.now());
        vo.put("data", data);
        return vo;
    }

    private Object read(Req req) {
        JSONObject member = req.member();
        JSONObject m = req.store.byId("messages", req.str("message_id"));
        if (m == null || m.getIntValue("memberId") != member.getIntValue("id")) throw ApiError.fail("消息不存在");
        m.put("is_read", true);
        return null;
    }

    /** ExclusiveAdvisorVo: the advisor on duty. */
    private Object customService(Req req) {
        JSONObject s = req.store.first("customServices", c -> c.getBooleanValue("online"));
        if (s == null) throw ApiError.fail("暂无在线客服");
        JSONObject vo = new JSONObject(true);
        vo.put("nickName", s.getString("nickName"));
        vo.put("qrCode", Assets.url(req, s.getString("qrCode")));
        return vo;
    }

    /** GoodsShareVo: records the member's share of a page and gives it a share code for the link. */
    private Object share(Req req) {
        JSONObject member = req.member();
        // a goods share (type 1) names its goods; page shares (2 an H5 page, 3 the SVIP page) do not
        if (req.integer("type", 1) == 1 && !req.has("relevanceParam")) throw ApiError.fail("分享内容不能为空");
        JSONObject s = new JSONObject(true);
        s.put("memberId", member.getIntValue("id"));
        s.put("businessCode", req.integer("businessCode", 1));
        s.put("type", req.integer("type", 1));
        s.put("relevanceParam", req.str("relevanceParam"));
        s.put("shareMode", req.integer("shareMode", 1));
        s.put("title", req.str("title"));
        s.put("createdAt", Store.now());
        s.put("shareCode", "S" + req.store.next("shareCode", 100001));
        req.store.insert("shares", s);
        JSONObject vo = new JSONObject();
        vo.put("shareCode", s.getString("shareCode"));
        return vo;
    }

    /** PaySuccessTheJumpVo: where to go after paying a group order (its first order; package orders to their rights page). */
    private Object afterPay(Req req) {
        JSONObject member = req.member();
        String group = req.str("groupOrderNo");
        JSONObject order = req.store.first("orders", o -> o.getIntValue("memberId") == member.getIntValue("id") && String.valueOf(group).equals(o.getString("groupOrderNo")));
        JSONObject vo = new JSONObject(true);
        vo.put("orderId", order == null ? 0 : order.getIntValue("id"));
        vo.put("jumpType", order != null && "PT_PACKAGE".equals(order.getString("businessCode")) ? "PT_PACKAGE" : "ORDER_LIST");
        return vo;
    }
}
