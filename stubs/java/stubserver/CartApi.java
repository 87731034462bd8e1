// Stand-in for the shop's servers (test double, not the real service): the retail cart.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The member's cart: lines (goods, sku, quantity, checked) grouped by shop; lines whose goods went
 * off sale or out of stock are listed apart as invalid. Adding merges the same sku; quantities are
 * checked against stock.
 */
final class CartApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/product/customer/cart/list", req -> cart(req, req.member(), g -> !OaoApi.OAO.equals(g.getString("businessCode"))));
        r.on(Hosts.MALL, "api/product/customer/cart/add", this::add);
        r.on(Hosts.MALL, "api/product/customer/cart/countCartNum", req -> count(req, req.member()));
        r.on(Hosts.MALL, "api/product/customer/cart/updateNum", this::updateNum);
        r.on(Hosts.MALL, "api/product/customer/cart/setChecked", this::setChecked);
        r.on(Hosts.MALL, "api/product/customer/cart/delete", this::delete);
        r.on(Hosts.MALL, "api/product/customer/cart/editProductSku", this::editSku);
    }

    /** CartCountVo: the number of cart lines. */
    static JSONObject count(Store store, JSONObject member) {
        JSONObject vo = new JSONObject();
        vo.put("count", store.mine("carts", member).stream().filter(l -> !OaoApi.inShop(store, l)).count());
        return vo;
    }

    /** CartCountVo of the request's business line (wholesale or not). */
    static JSONObject count(Req req, JSONObject member) {
        JSONObject vo = new JSONObject();
        vo.put("count", lines(req, member).size());
        return vo;
    }

    /** The member's cart lines of the request's business line: wholesale goods in the wholesale cart only. */
    static List<JSONObject> lines(Req req, JSONObject member) {
        List<JSONObject> out = new java.util.ArrayList<>();
        for (JSONObject line : req.store.mine("carts", member)) {
            JSONObject g = Catalog.goods(req.store, line.get("productId"));
            if (g == null || WholesaleApi.shown(req, g)) out.add(line);
        }
        return out;
    }

    private static JSONObject line(Req req, JSONObject member, Object id) {
        JSONObject line = req.store.byId("carts", id);
        if (line == null || line.getIntValue("memberId") != member.getIntValue("id")) throw ApiError.fail("购物车商品不存在");
        return line;
    }

    static boolean valid(Store store, JSONObject line) {
        JSONObject g = Catalog.goods(store, line.get("productId"));
        JSONObject sku = g == null ? null : Catalog.sku(g, line.get("skuId"));
        return g != null && sku != null && Catalog.onSale(g) && sku.getIntValue("stock") > 0;
    }

    /** B2CCartListVo of the request's business line, of the lines whose goods are shown (the nearby shops' goods have their own cart). */
    static JSONObject cart(Req req, JSONObject member, java.util.function.Predicate<JSONObject> shown) {
        List<JSONObject> lines = lines(req, member);
        Map<Integer, JSONArray> bySupplier = new LinkedHashMap<>();
        JSONArray invalid = new JSONArray();
        for (JSONObject line : lines) {
            JSONObject g = Catalog.goods(req.store, line.get("productId"));
            if (g == null || !shown.test(g)) continue;
            JSONObject item = item(req, line, g);
            if (valid(req.store, line)) bySupplier.computeIfAbsent(g.getIntValue("supplierId"), k -> new JSONArray()).add(item);
            else invalid.add(item);
        }
        JSONArray normal = new JSONArray();
        for (Map.Entry<Integer, JSONArray> e : bySupplier.entrySet()) {
            JSONObject supplier = Catalog.supplier(req.store, e.getKey());
            double checkedTotal = 0;
            boolean allChecked = true;
            for (Object o : e.getValue()) {
                JSONObject p = (JSONObject) o;
                if (p.getIntValue("isChecked") == 1) checkedTotal += p.getDoubleValue("price") * p.getIntValue("quantity");
                else allChecked = false;
            }
            JSONObject group = new JSONObject(true);
            group.put("supplierId", e.getKey());
            group.put("supplierName", supplier.getString("name"));
            group.put("isChecked", allChecked ? 1 : 0);
            group.put("shippingCost", (int) Math.round(Basket.freight(supplier, checkedTotal)));
            group.put("product", e.getValue());
            normal.add(group);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", lines.stream().filter(l -> { JSONObject g = Catalog.goods(req.store, l.get("productId")); return g != null && shown.test(g); }).count());
        vo.put("normal", normal);
        vo.put("invalid", invalid);
        return vo;
    }

    private static JSONObject item(Req req, JSONObject line, JSONObject g) {
        JSONObject sku = Catalog.skuOrFirst(g, line.get("skuId"));
        JSONObject p = new JSONObject(true);
        p.put("id", line.getIntValue("id"));
        p.put("productId", g.getIntValue("id"));
        p.put("skuId", sku.getIntValue("id"));
        p.put("skuName", Catalog.skuName(g, sku));
        p.put("productName", g.getString("name"));
        p.put("pic", Catalog.image(req, g));
        p.put("quantity", line.getIntValue("quantity"));
        p.put("stock", sku.getIntValue("stock"));
        p.put("isChecked", line.getIntValue("isChecked"));
        p.put("price", sku.getString("price"));
        p.put("cartPrice", line.getString("cartPrice"));
        p.put("marketPrice", g.getString("markingPrice"));
        p.put("markingPrice", g.getString("markingPrice"));
        p.put("differencePrice", Math.round((sku.getDoubleValue("price") - line.getDoubleValue("cartPrice")) * 100) / 100.0);
        p.put("isCombine", 0);
        p.put("isSingleSpec", g.getJSONArray("sku").size() > 1 ? 0 : 1);
        p.put("buyNum", Math.max(1, g.getIntValue("buyNum")));
        p.put("specIds", GoodsApi.joinIds(sku.getJSONArray("attrIds")));
        p.put("isSample", false);
        p.put("serviceFee", "0.00");
        return p;
    }

    /** Adds each item of "list" ({productId, skuId, quantity, isChecked}); the same sku adds to its line. */
    private Object add(Req req) {
        JSONObject m = req.member();
        for (Object o : Basket.items(req.in().get("list"))) {
            JSONObject item = (JSONObject) (o instanceof JSONObject ? o : com.alibaba.fastjson.JSON.parse(String.valueOf(o)));
            JSONObject g = Catalog.goodsOrFail(req.store, item.get("productId"));
            if (!Catalog.onSale(g)) throw ApiError.fail("商品已下架");
            JSONObject sku = Catalog.sku(g, item.get("skuId"));
            if (sku == null) throw ApiError.fail("请选择商品规格");
            addLine(req.store, m, g, sku, item.getIntValue("quantity"), item.containsKey("isChecked") ? item.getIntValue("isChecked") : 1);
        }
        return count(req, m);
    }

    /** Puts quantity of the goods' sku in the member's cart, adding to a line of the same sku; refused over the stock. */
    static void addLine(Store store, JSONObject m, JSONObject g, JSONObject sku, int quantity, int checked) {
        if (quantity < 1) throw ApiError.fail("商品数量不能少于1件");
        JSONObject line = store.first("carts", c -> c.getIntValue("memberId") == m.getIntValue("id")
                && c.getIntValue("productId") == g.getIntValue("id") && c.getIntValue("skuId") == sku.getIntValue("id"));
        int total = quantity + (line == null ? 0 : line.getIntValue("quantity"));
        if (total > sku.getIntValue("stock")) throw ApiError.fail("库存不足");
        if (line == null) {
            line = new JSONObject(true);
            line.put("memberId", m.getIntValue("id"));
            line.put("productId", g.getIntValue("id"));
            line.put("skuId", sku.getIntValue("id"));
            line.put("cartPrice", sku.getString("price"));
            line.put("createdAt", Store.now());
            store.insert("carts", line);
        }
        line.put("quantity", total);
        line.put("isChecked", checked);
    }

    /** Sets the quantity of each line in "list" ({id, quantity}). */
    private Object updateNum(Req req) {
        JSONObject m = req.member();
        for (Object o : Basket.items(req.in().get("list"))) {
            JSONObject item = (JSONObject) (o instanceof JSONObject ? o : com.alibaba.fastjson.JSON.parse(String.valueOf(o)));
            JSONObject line = line(req, m, item.get("id"));
            int quantity = item.getIntValue("quantity");
            JSONObject g = Catalog.goodsOrFail(req.store, line.get("productId"));
            JSONObject sku = Catalog.skuOrFirst(g, line.get("skuId"));
            if (quantity < Math.max(1, g.getIntValue("buyNum"))) throw ApiError.fail("少于起售数量");
            if (quantity > sku.getIntValue("stock")) throw ApiError.fail("库存不足");
            line.put("quantity", quantity);
        }
        return null;
    }

    /** Checks (status YES) or unchecks one line, the lines of a comma-separated list (a shop's lines), or with id 0 every line. */
    private Object setChecked(Req req) {
        JSONObject m = req.member();
        int checked = req.bool("status", false) ? 1 : 0;
        JSONArray ids = req.array("id");
        if (ids.isEmpty() || (ids.size() == 1 && "0".equals(String.valueOf(ids.get(0))))) {
            for (JSONObject line : lines(req, m)) line.put("isChecked", checked);
        } else {
            for (Object id : ids) line(req, m, id).put("isChecked", checked);
        }
        return null;
    }

    private Object delete(Req req) {
        JSONObject m = req.member();
        JSONArray ids = req.array("ids");
        if (ids.isEmpty()) throw ApiError.fail("您还没有勾选商品哦");
        for (Object id : ids) req.store.remove("carts", line(req, m, id));
        return null;
    }

    /** Moves a line to another sku of its goods; a line already on that sku takes its quantity. */
    private Object editSku(Req req) {
        JSONObject m = req.member();
        JSONObject line = line(req, m, req.str("id"));
        JSONObject g = Catalog.goodsOrFail(req.store, line.get("productId"));
        JSONObject sku = Catalog.sku(g, req.str("skuId"));
        if (sku == null) throw ApiError.fail("请选择商品规格");
        JSONObject other = req.store.first("carts", c -> c != line && c.getIntValue("memberId") == m.getIntValue("id")
                && c.getIntValue("productId") == g.getIntValue("id") && c.getIntValue("skuId") == sku.getIntValue("id"));
        int quantity = line.getIntValue("quantity") + (other == null ? 0 : other.getIntValue("quantity"));
        if (quantity > sku.getIntValue("stock")) throw ApiError.fail("库存不足");
        if (other != null) req.store.remove("carts", other);
        line.put("skuId", sku.getIntValue("id"));
        line.put("cartPrice", sku.getString("price"));
        line.put("quantity", quantity);
        return null;
    }
}
