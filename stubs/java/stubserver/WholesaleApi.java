// Stand-in for the shop's servers (test double, not the real service): the wholesale (B2B) part.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Wholesale (B2B): the bound images of the wholesale home, and the endpoints only the wholesale
 * screens call. Wholesale goods, carts and orders live in the shared tables with businessCode B2B
 * and go through the retail endpoints.
 */
final class WholesaleApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/operate/customer/OperateBindImg/info", this::bindImages);
        r.on(Hosts.MALL, "api/operate/customer/OperateBindImg/click", req -> {
            JSONObject img = req.store.byId("bindImgs", req.str("id"));
            if (img == null) throw ApiError.fail("图片不存在");
            img.put("click", img.getIntValue("click") + 1);
            return null;
        });
    }

    /** True when the request is for the wholesale business line. */
    static boolean b2b(Req req) {
        return "B2B".equals(req.str("businessCode"));
    }

    /** True when the row (goods, cart line, order) belongs to the wholesale business line. */
    static boolean b2b(JSONObject row) {
        return "B2B".equals(row.getString("businessCode"));
    }

    /** RefactorHomeAdvertVo: the images bound to the three places of the business line's home. */
    private Object bindImages(Req req) {
        String business = req.str("businessCode", "B2B");
        JSONArray list = new JSONArray();
        for (JSONObject img : req.store.where("bindImgs", i -> business.equals(i.getString("businessCode")))) {
            JSONObject o = new JSONObject(true);
            o.putAll(img);
            o.put("img", Assets.url(req, img.getString("img")));
            o.put("code", "BIND_IMG");
            o.put("business_code", business);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }
}
