// Stand-in for the shop's servers (test double, not the real service): what follows an order.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;


/**
 * What a member does with an order once made (the orders themselves are {@link OrderApi}'s):
 * reviews of its goods.
 */
final class OrderMoreApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/product/customer/productEvaluate/add", this::review);
    }

    /** The member's order of this id (any business line), not deleted; refused when there is none. */
    static JSONObject myOrder(Req req, JSONObject member, Object id) {
        JSONObject o = req.store.byId("orders", id);
        if (o == null || o.getIntValue("memberId") != member.getIntValue("id") || o.getBooleanValue("deleted")) {
            throw ApiError.fail("订单不存在");
        }
        return o;
    }

    // ---------------------------------------------------------------- reviews

    /** Reviews of the goods of sent or finished orders, one per line, once per order; they show under the goods. */
    private Object review(Req req) {
        JSONObject m = req.member();
        JSONArray list = req.array("productEvaluateList");
        if (list.isEmpty()) throw ApiError.fail("请选择评价的商品");
        boolean anonymous = "YES".equals(req.str("isAnonymous"));
        for (Object item : list) {
            JSONObject e = item instanceof JSONObject ? (JSONObject) item : JSON.parseObject(String.valueOf(item));
            JSONObject order = myOrder(req, m, e.get("orderId"));
            String s = order.getString("status");
            if (!"SEND".equals(s) && !"FINISH".equals(s)) throw ApiError.fail("订单当前状态不能评价");
            if (order.getBooleanValue("evaluated")) throw ApiError.fail("当前订单已评价");
            String content = e.getString("content");
            if (content == null || content.trim().isEmpty()) throw ApiError.fail("请填写评价内容");
            int score = e.getIntValue("score");
            if (score < 1 || score > 5) throw ApiError.fail("请选择评分");
            boolean inOrder = false;
            for (Object p : order.getJSONArray("products")) {
                inOrder |= ((JSONObject) p).getIntValue("productId") == e.getIntValue("productId");
            }
            if (!inOrder) throw ApiError.fail("商品不在订单中");
        }
        for (Object item : list) {
            JSONObject e = item instanceof JSONObject ? (JSONObject) item : JSON.parseObject(String.valueOf(item));
            JSONObject c = new JSONObject(true);
            c.put("productId", e.getIntValue("productId"));
            c.put("skuId", e.getIntValue("productSkuId"));
            c.put("orderId", e.getIntValue("orderId"));
            c.put("memberId", m.getIntValue("id"));
            String nick = m.getString("nickName");
            c.put("userName", anonymous || nick == null || nick.isEmpty() ? "匿名用户" : nick.charAt(0) + "*");
            c.put("score", e.getIntValue("score"));
            c.put("content", e.getString("content").trim());
            JSONArray pics = e.getJSONArray("url");
            c.put("pic", pics == null ? new JSONArray() : pics);
            c.put("createdAt", Store.now());
            c.put("reply", null);
            req.store.insert("comments", c);
            myOrder(req, m, e.get("orderId")).put("evaluated", true);
        }
        return null;
    }
}
