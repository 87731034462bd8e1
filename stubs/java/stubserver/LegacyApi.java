// Stand-in for the shop's servers (test double, not the real service): the older goods API on the main host.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The older goods endpoints of the main host (special topic page, goods search with filters and
 * the filter options, adding to the cart by goods), read from the same store as the retail API.
 */
final class LegacyApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MAIN, "api/member_index/specialInfo", this::special);
        r.on(Hosts.MAIN, "api/product_product/searchPlaProductList", this::search);
        r.on(Hosts.MAIN, "api/product_product/screen", this::screen);
        r.on(Hosts.MAIN, "api/product_product/clearSearchHistory", req -> {
            JSONObject m = req.member();
            for (JSONObject h : req.store.mine("searchHistory", m)) req.store.remove("searchHistory", h);
            return null;
        });
        r.on(Hosts.MAIN, "api/shoppingCart_index/shoppingCartAdd", this::addToCart);
    }

    /** ChannelVo: a special topic and a page of its goods on sale. */
    private Object special(Req req) {
        JSONObject special = req.store.byId("specials", req.str("id"));
        if (special == null) throw ApiError.fail("专题不存在");
        List<JSONObject> goods = new ArrayList<>();
        for (Object id : special.getJSONArray("productIds")) {
            JSONObject g = Catalog.goods(req.store, id);
            if (g != null && Catalog.onSale(g)) goods.add(g);
        }
        JSONArray list = new JSONArray();
        for (JSONObject g : Store.page(goods, req.page(), req.pageSize())) {
            JSONObject o = new JSONObject(true);
            JSONObject sku = Catalog.skuOrFirst(g, null);
            o.put("productId", g.getIntValue("id"));
            o.put("oid", g.getIntValue("id"));
            o.put("name", g.getString("name"));
            o.put("pic", Catalog.image(req, g));
            o.put("salesPrice", sku.getString("price"));
            o.put("vipSalesPrice", sku.getString("svipPrice"));
            o.put("stock", Catalog.stock(g));
            o.put("status", Catalog.onSale(g) ? "normal" : "down");
            o.put("profit", "0.00");
            o.put("q", "0.00"); // service value, as serviceFee in the retail views
            o.put("sellerId", g.getIntValue("supplierId"));
            o.put("supplierId", g.getIntValue("supplierId"));
            o.put("isAgency", false);
            o.put("specialGoods", "0");
            JSONObject shop = new JSONObject();
            shop.put("id", g.getIntValue("supplierId"));
            shop.put("customerId", g.getIntValue("supplierId"));
            o.put("shop", shop);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("id", special.getIntValue("id"));
        vo.put("name", special.getString("name"));
        vo.put("subTitle", special.getString("subTitle"));
        vo.put("img", Assets.url(req, special.getString("img")));
        vo.put("clickType", special.getString("clickType"));
        vo.put("clickParams", special.getString("clickParams"));
        vo.put("url", "");
        vo.put("nowTime", System.currentTimeMillis() / 1000);
        vo.put("endTime", seconds(special.getString("endTime")));
        vo.put("count", goods.size());
        vo.put("productList", list);
        return vo;
    }

    private static long seconds(String time) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime() / 1000;
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Goods on sale by keyword, category ("cid") and origin ("countryId"), sorted by "price"/"sale". */
    private List<JSONObject> found(Req req) {
        if (req.has("overrideId")) return WholesaleApi.signUpGoods(req); // a sign-up's goods
        Integer cid = req.integer("cid", -1) > 0 ? req.integer("cid", -1) : null;
        List<JSONObject> goods = Catalog.search(req.store, req.str("keyword"), cid, null, null, null);
        int country = req.integer("countryId", 0);
        if (country > 0) goods.removeIf(g -> g.getIntValue("countryId") != country);
        return goods;
    }

    /** GoodListVo */
    private Object search(Req req) {
        JSONObject m = req.memberOrNull();
        if (m != null && req.has("keyword")) {
            JSONObject h = new JSONObject(true);
            h.put("memberId", m.getIntValue("id"));
            h.put("keyword", req.str("keyword"));
            h.put("createdAt", Store.now());
            req.store.insert("searchHistory", h);
        }
        List<JSONObject> goods = found(req);
        Catalog.sort(goods, "sale".equals(req.str("sort")) ? "sale_num" : req.str("sort"), req.str("order"));
        JSONArray list = new JSONArray();
        for (JSONObject g : Store.page(goods, req.page(), req.pageSize())) {
            JSONObject sku = Catalog.skuOrFirst(g, null);
            JSONObject o = new JSONObject(true);
            o.put("id", g.getIntValue("id"));
            o.put("oid", g.getIntValue("id"));
            o.put("name", g.getString("name"));
            o.put("brandName", g.getString("brandName"));
            o.put("img", Catalog.image(req, g));
            o.put("salePrice", sku.getString("price"));
            o.put("marketPrice", g.getString("markingPrice"));
            o.put("vipSalePrice", sku.getDoubleValue("svipPrice"));
            o.put("vipSalesPrice", sku.getDoubleValue("svipPrice"));
            o.put("saleQuantity", g.getIntValue("saleNum"));
            o.put("stockQty", Catalog.stock(g));
            o.put("isUp", Catalog.onSale(g));
            o.put("po_status", Catalog.onSale(g) ? "normal" : "down");
            o.put("po_org_id", g.getIntValue("supplierId"));
            o.put("sellerId", g.getIntValue("supplierId"));
            o.put("customerId", g.getIntValue("supplierId"));
            o.put("specialGoods", "0");
            o.put("q", "0.00");
            JSONObject shop = new JSONObject();
            shop.put("id", g.getIntValue("supplierId"));
            shop.put("customerId", g.getIntValue("supplierId"));
            o.put("shop", shop);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", goods.size());
        vo.put("list", list);
        return vo;
    }

    /** ScreenVo: the top categories and origins of the goods found, as filter choices. */
    private Object screen(Req req) {
        Map<Integer, String> categories = new LinkedHashMap<>();
        Map<Integer, String> countries = new LinkedHashMap<>();
        for (JSONObject g : found(req)) {
            JSONObject c = req.store.byId("categories", g.get("categoryId"));
            while (c != null && c.getIntValue("parentId") != 0) c = req.store.byId("categories", c.get("parentId"));
            if (c != null) categories.put(c.getIntValue("id"), c.getString("name"));
            JSONObject country = req.store.byId("countries", g.get("countryId"));
            if (country != null) countries.put(country.getIntValue("id"), country.getString("name"));
        }
        JSONObject vo = new JSONObject(true);
        vo.put("category", choices(categories));
        vo.put("country", choices(countries));
        return vo;
    }

    private static JSONArray choices(Map<Integer, String> values) {
        JSONArray out = new JSONArray();
        for (Map.Entry<Integer, String> e : values.entrySet()) {
            JSONObject o = new JSONObject(true);
            o.put("id", e.getKey());
            o.put("name", e.getValue());
            out.add(o);
        }
        return out;
    }

    /** Adds a goods (its first sku) to the cart: data {id, sellerId, qty, isChoose}; answers CartCountVo. */
    private Object addToCart(Req req) {
        JSONObject m = req.member();
        JSONObject g = Catalog.goodsOrFail(req.store, req.str("id"));
        if (!Catalog.onSale(g)) throw ApiError.fail("商品已下架");
        JSONObject sku = Catalog.skuOrFirst(g, null);
        CartApi.addLine(req.store, m, g, sku, req.integer("qty", 1), req.integer("isChoose", 1));
        return CartApi.count(req.store, m);
    }
}
