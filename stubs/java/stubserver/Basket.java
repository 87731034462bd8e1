// Stand-in for the shop's servers (test double, not the real service): goods chosen for an order, and coupons.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The goods of an order being confirmed or created, read from the "productList" the app sends
 * (items {"id":productId,"num":n,"skuId":s}, as JSON objects or JSON text), with their prices,
 * shops, freight, and the member's coupons that apply to them.
 */
final class Basket {

    static final class Line {
        final JSONObject goods, sku;
        final int quantity;

        Line(JSONObject goods, JSONObject sku, int quantity) {
            this.goods = goods;
            this.sku = sku;
            this.quantity = quantity;
        }

        double total() {
            return sku.getDoubleValue("price") * quantity;
        }

        int supplierId() {
            return goods.getIntValue("supplierId");
        }
    }

    final List<Line> lines = new ArrayList<>();

    /** Reads items of a product list value (a JSON array of objects or of JSON texts, or its JSON text). */
    static Basket of(Store store, Object productList) {
        Basket b = new Basket();
        for (Object item : items(productList)) {
            JSONObject o = item instanceof JSONObject ? (JSONObject) item : JSON.parseObject(String.valueOf(item));
            JSONObject goods = Catalog.goodsOrFail(store, o.get("id") != null ? o.get("id") : o.get("productId"));
            JSONObject sku = Catalog.skuOrFirst(goods, o.get("skuId"));
            int num = o.containsKey("num") ? o.getIntValue("num") : o.getIntValue("quantity");
            b.lines.add(new Line(goods, sku, num));
        }
        if (b.lines.isEmpty()) throw ApiError.fail("请选择商品");
        return b;
    }

    static JSONArray items(Object value) {
        if (value == null) return new JSONArray();
        if (value instanceof JSONArray) return (JSONArray) value;
        String s = String.valueOf(value).trim();
        if (s.isEmpty()) return new JSONArray();
        return s.startsWith("[") ? JSON.parseArray(s) : JSON.parseArray("[" + s + "]");
    }

    /** Refuses goods off sale, out of stock, under the minimum or over the limit, in the app's wording. */
    void check() {
        for (Line l : lines) {
            String name = l.goods.getString("name");
            if (!Catalog.onSale(l.goods)) throw ApiError.fail(name + " 已下架");
            if (l.quantity < Math.max(1, l.goods.getIntValue("buyNum"))) throw ApiError.fail(name + " 少于起售数量");
            if (l.quantity > l.sku.getIntValue("stock")) throw ApiError.fail(name + " 库存不足");
        }
    }

    /** Lines by shop, in first-seen order. */
    Map<Integer, List<Line>> bySupplier() {
        Map<Integer, List<Line>> out = new LinkedHashMap<>();
        for (Line l : lines) out.computeIfAbsent(l.supplierId(), k -> new ArrayList<>()).add(l);
        return out;
    }

    double total() {
        double sum = 0;
        for (Line l : lines) sum += l.total();
        return sum;
    }

    static double total(List<Line> lines) {
        double sum = 0;
        for (Line l : lines) sum += l.total();
        return sum;
    }

    /** A shop's freight: free from its "freeShippingOver" amount on. */
    static double freight(JSONObject supplier, double subtotal) {
        return subtotal >= supplier.getDoubleValue("freeShippingOver") ? 0 : supplier.getDoubleValue("freight");
    }

    double freight(Store store) {
        double sum = 0;
        for (Map.Entry<Integer, List<Line>> e : bySupplier().entrySet()) {
            sum += freight(Catalog.supplier(store, e.getKey()), total(e.getValue()));
        }
        return sum;
    }

    // ---------------------------------------------------------------- coupons

    static JSONObject template(Store store, Object couponId) {
        return store.byId("coupons", couponId);
    }

    static boolean appliesTo(JSONObject tmpl, JSONObject goods) {
        JSONArray products = tmpl.getJSONArray("productIds");
        JSONArray suppliers = tmpl.getJSONArray("supplierIds");
        if (products != null && !products.isEmpty() && !products.contains(goods.getIntValue("id"))) return false;
        return suppliers == null || suppliers.isEmpty() || suppliers.contains(goods.getIntValue("supplierId"));
    }

    /** The part of the basket the coupon applies to. */
    double amountFor(JSONObject tmpl) {
        double sum = 0;
        for (Line l : lines) if (appliesTo(tmpl, l.goods)) sum += l.total();
        return sum;
    }

    /** Usable: within validity, some goods it applies to, and their amount reaches the threshold. */
    boolean usable(JSONObject tmpl) {
        double amount = amountFor(tmpl);
        return valid(tmpl) && amount > 0 && amount >= tmpl.getDoubleValue("orderAmount");
    }

    static boolean valid(JSONObject tmpl) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        return now.compareTo(tmpl.getString("validityStartTime")) >= 0 && now.compareTo(tmpl.getString("validityEndTime")) <= 0;
    }

    /** The member's coupons not used yet, as rows of "memberCoupons". */
    static List<JSONObject> unused(Store store, JSONObject member) {
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject mc : store.mine("memberCoupons", member)) {
            if ("UNUSED".equals(mc.getString("status"))) out.add(mc);
        }
        return out;
    }

    /** The coupon's rules as CouponVo.ApplyRulesBean reads them. */
    static JSONObject applyRules(JSONObject tmpl) {
        JSONArray products = tmpl.getJSONArray("productIds");
        JSONArray suppliers = tmpl.getJSONArray("supplierIds");
        JSONObject rules = new JSONObject(true);
        rules.put("productType", products == null || products.isEmpty() ? "ALL" : "SPECIFY");
        rules.put("productData", products == null ? "" : join(products));
        rules.put("supplierType", suppliers == null || suppliers.isEmpty() ? "ALL" : "SPECIFY");
        rules.put("supplierData", suppliers == null ? "" : join(suppliers));
        rules.put("classType", "ALL");
        rules.put("classData", "");
        rules.put("supplierAgent", "");
        rules.put("canOverlay", tmpl.getString("canOverlay"));
        return rules;
    }

    private static String join(JSONArray values) {
        StringBuilder sb = new StringBuilder();
        for (Object v : values) sb.append(sb.length() == 0 ? "" : ",").append(v);
        return sb.toString();
    }

    /** A coupon (template, optionally a member's copy of it) with the fields the coupon lists read. */
    static JSONObject couponVo(JSONObject tmpl, JSONObject mine) {
        JSONObject o = new JSONObject(true);
        o.put("id", mine == null ? tmpl.getString("id") : mine.getString("id"));
        o.put("couponId", tmpl.getLongValue("id"));
        o.put("name", tmpl.getString("name"));
        o.put("type", tmpl.getString("type"));
        o.put("typeName", tmpl.getString("typeName"));
        o.put("deductionAmount", Store.money(tmpl.getDoubleValue("deductionAmount")));
        o.put("orderAmount", Store.money(tmpl.getDoubleValue("orderAmount")));
        o.put("explains", tmpl.getString("explains"));
        o.put("ruleRemark", tmpl.getString("ruleRemark"));
        o.put("businessCode", tmpl.getString("businessCode"));
        o.put("businessRemark", tmpl.getString("businessRemark"));
        o.put("canOverlay", tmpl.getString("canOverlay"));
        o.put("validityType", "FIXED");
        o.put("validityStartTime", tmpl.getString("validityStartTime"));
        o.put("validityEndTime", tmpl.getString("validityEndTime"));
        o.put("validityRemark", tmpl.getString("validityStartTime").substring(0, 10) + " 至 " + tmpl.getString("validityEndTime").substring(0, 10));
        o.put("createdAt", mine == null ? tmpl.getString("validityStartTime") : mine.getString("createdAt"));
        String status = mine == null ? "UNRECEIVED" : mine.getString("status");
        o.put("status", status);
        o.put("statusName", "UNUSED".equals(status) ? "未使用" : "USED".equals(status) ? "已使用" : "EXPIRED".equals(status) ? "已过期" : "未领取");
        o.put("effective", valid(tmpl) ? 1 : 0);
        o.put("applyRules", applyRules(tmpl));
        o.put("canShare", "NO");
        o.put("jumpType", "");
        o.put("jumpParam", "");
        return o;
    }
}
