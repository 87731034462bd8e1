// Stand-in for the shop's servers (test double, not the real service): goods, categories, shops and regions.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Reading the catalogue: the views of goods that several areas send. */
public final class Catalog {

    private Catalog() {
    }

    public static JSONObject goods(Store store, Object id) {
        return store.byId("goods", id);
    }

    /** The goods or a refusal ("商品不存在"). */
    public static JSONObject goodsOrFail(Store store, Object id) {
        JSONObject g = goods(store, id);
        if (g == null) throw ApiError.fail("商品不存在");
        return g;
    }

    public static boolean onSale(JSONObject goods) {
        return "UP".equals(goods.getString("upDownStatus"));
    }

    public static JSONObject sku(JSONObject goods, Object skuId) {
        JSONArray skus = goods.getJSONArray("sku");
        for (int i = 0; i < skus.size(); i++) {
            if (String.valueOf(skuId).equals(skus.getJSONObject(i).getString("id"))) return skus.getJSONObject(i);
        }
        return null;
    }

    /** The sku, or the first one when skuId is absent or 0. */
    public static JSONObject skuOrFirst(JSONObject goods, Object skuId) {
        JSONObject s = skuId == null ? null : sku(goods, skuId);
        return s != null ? s : goods.getJSONArray("sku").getJSONObject(0);
    }

    public static int stock(JSONObject goods) {
        int sum = 0;
        JSONArray skus = goods.getJSONArray("sku");
        for (int i = 0; i < skus.size(); i++) sum += skus.getJSONObject(i).getIntValue("stock");
        return sum;
    }

    /** The sku's name from its spec values, e.g. "5斤装". */
    public static String skuName(JSONObject goods, JSONObject sku) {
        StringBuilder sb = new StringBuilder();
        for (Object attrId : sku.getJSONArray("attrIds")) {
            for (Object s : goods.getJSONArray("spec")) {
                for (Object a : ((JSONObject) s).getJSONArray("attr")) {
                    if (String.valueOf(attrId).equals(((JSONObject) a).getString("id"))) {
                        if (sb.length() > 0) sb.append(' ');
                        sb.append(((JSONObject) a).getString("name"));
                    }
                }
            }
        }
        return sb.toString();
    }

    public static String image(Req req, JSONObject goods) {
        JSONArray images = goods.getJSONArray("images");
        return Assets.url(req, images == null || images.isEmpty() ? null : images.getString(0));
    }

    public static JSONObject supplier(Store store, Object id) {
        JSONObject s = store.byId("suppliers", id);
        return s == null ? new JSONObject() : s;
    }

    /** The category and every category below it. */
    public static Set<Integer> categoryTree(Store store, int id) {
        Set<Integer> ids = new HashSet<>();
        ids.add(id);
        boolean grew = true;
        while (grew) {
            grew = false;
            for (JSONObject c : store.table("categories").toJavaList(JSONObject.class)) {
                if (ids.contains(c.getIntValue("parentId")) && ids.add(c.getIntValue("id"))) grew = true;
            }
        }
        return ids;
    }

    /** Goods on sale matching the filters the list endpoints take (null: no filter). */
    public static List<JSONObject> search(Store store, String keyword, Integer categoryId, Integer backedCategoryId, String label, Boolean vip) {
        Set<Integer> cats = categoryId == null ? null : categoryTree(store, categoryId);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject g : store.table("goods").toJavaList(JSONObject.class)) {
            if (!onSale(g) || OaoApi.OAO.equals(g.getString("businessCode"))) continue; // the nearby shops' goods are listed by their shops
            if (g.getString("activity") != null) continue; // an activity's packages are listed by the activity
            if (cats != null && !cats.contains(g.getIntValue("categoryId"))) continue;
            if (backedCategoryId != null && g.getIntValue("backedCategoryId") != backedCategoryId) continue;
            if (label != null && !g.getJSONArray("labels").contains(label)) continue;
            if (vip != null && g.getBooleanValue("isVip") != vip) continue;
            if (keyword != null) {
                String text = g.getString("name") + " " + g.getString("keywords") + " " + g.getString("brandName");
                boolean all = true;
                for (String word : keyword.trim().split("\\s+")) {
                    if (!text.toLowerCase().contains(word.toLowerCase())) all = false;
                }
                if (!all) continue;
            }
            out.add(g);
        }
        return out;
    }

    /** Sorts by "price" or "sale_num", order "ASC"/"DESC"; anything else keeps the store order. */
    public static void sort(List<JSONObject> goods, String sort, String order) {
        boolean desc = "DESC".equalsIgnoreCase(order);
        if ("price".equals(sort)) {
            goods.sort((a, b) -> (desc ? -1 : 1) * Double.compare(a.getDoubleValue("price"), b.getDoubleValue("price")));
        } else if ("sale_num".equals(sort) || "saleNum".equals(sort)) {
            goods.sort((a, b) -> (desc || order == null ? -1 : 1) * Integer.compare(a.getIntValue("saleNum"), b.getIntValue("saleNum")));
        }
    }

    /** One goods as the list screens read it (ClassGoodsListVo.ListBean, KeepGoodVo.ListBean). */
    public static JSONObject listItem(Req req, JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getIntValue("id"));
        o.put("name", g.getString("name"));
        o.put("imageUrl", image(req, g));
        o.put("pic", image(req, g));
        o.put("price", g.getString("price"));
        o.put("stock", stock(g));
        o.put("type", "ORDINARY");
        o.put("unit", g.getString("unit"));
        o.put("saleNum", g.getIntValue("saleNum"));
        o.put("description", g.getString("brandName"));
        o.put("isSample", false);
        o.put("multiSpecification", g.getJSONArray("sku").size() > 1);
        o.put("backedCategoryId", g.getIntValue("backedCategoryId"));
        o.put("warehouseAddress", supplier(req.store, g.get("supplierId")).getString("address"));
        o.put("shippingTemplateName", "全国包邮（满额）");
        JSONArray skus = new JSONArray();
        for (Object s : g.getJSONArray("sku")) {
            JSONObject sku = (JSONObject) s;
            JSONObject k = new JSONObject(true);
            k.put("id", sku.getIntValue("id"));
            k.put("price", sku.getString("price"));
            k.put("svipPrice", sku.getString("svipPrice"));
            k.put("stock", sku.getIntValue("stock"));
            k.put("serviceFee", "0.00");
            k.put("technicalFee", "0.00");
            k.put("profit", "0.00");
            skus.add(k);
        }
        o.put("sku", skus);
        return o;
    }

    /** A page of goods as {count, list}. */
    public static JSONObject page(Req req, List<JSONObject> goods) {
        JSONObject vo = new JSONObject(true);
        vo.put("count", goods.size());
        JSONArray list = new JSONArray();
        for (JSONObject g : Store.page(goods, req.page(), req.pageSize())) list.add(listItem(req, g));
        vo.put("list", list);
        return vo;
    }

    // ---------------------------------------------------------------- regions

    public static JSONObject region(Store store, Object id) {
        return store.byId("regions", id);
    }

    /** The region's full name from the top, e.g. "江苏省苏州市姑苏区"; "" when unknown. */
    public static String regionName(Store store, Object id) {
        StringBuilder sb = new StringBuilder();
        JSONObject r = region(store, id);
        while (r != null) {
            sb.insert(0, r.getString("name"));
            r = r.getIntValue("parentId") == 0 ? null : region(store, r.get("parentId"));
        }
        return sb.toString();
    }
}
