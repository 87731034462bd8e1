// Stand-in for the shop's servers (test double, not the real service): goods, categories, search, detail.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The retail catalogue: category tree, goods lists (by category, label, keyword, coupon rules;
 * sorted; paged), goods detail with specs and skus, tags, can-buy check, reviews, the coupons of a
 * goods and receiving them, favourites and footprints.
 */
final class GoodsApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/product/customer/pintuan/product/getFrontCategoryList", this::categories);
        r.on(Hosts.MALL, "api/product/customer/product/list", this::list);
        r.on(Hosts.MALL, "api/product/customer/product/getSvipProductList", req -> {
            // the packages of an activity (PT_PACKAGE) are listed by it, the SVIP packages otherwise
            List<JSONObject> goods = req.has("activity") ? OrderMoreApi.activityGoods(req.store, req.str("activity"))
                    : Catalog.search(req.store, null, null, null, null, true);
            return Catalog.page(req, goods);
        });
        r.on(Hosts.MALL, "api/product/customer/product/info", this::detail);
        r.on(Hosts.MALL, "api/product/customer/product/getProductTags", this::tags);
        r.on(Hosts.MALL, "api/product/customer/product/checkProductCanBuy", this::canBuy);
        r.on(Hosts.MALL, "api/product/customer/productEvaluate/list", this::comments);
        r.on(Hosts.MALL, "api/coupon/customer/coupon/productCouponList", this::productCoupons);
        r.on(Hosts.MALL, "api/user/customer/coupon/receive", this::receiveCoupon);
        r.on(Hosts.MALL, "api/product/customer/product/productFavoriteStatusChange", this::favourite);
        r.on(Hosts.MALL, "api/product/customer/product/getProductFavoriteCountAndBrowseCount", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            vo.put("favoriteCount", req.store.mine("favorites", m).size());
            vo.put("browseCount", req.store.mine("footprints", m).size());
            return vo;
        });
    }

    /** GoodsClassListVo: the category tree (three levels). */
    private Object categories(Req req) {
        JSONArray top = new JSONArray();
        for (JSONObject c : children(req, 0)) {
            JSONArray second = new JSONArray();
            for (JSONObject c2 : children(req, c.getIntValue("id"))) {
                JSONArray third = new JSONArray();
                for (JSONObject c3 : children(req, c2.getIntValue("id"))) third.add(category(req, c3, 3));
                JSONObject o2 = category(req, c2, 2);
                o2.put("children", third);
                second.add(o2);
            }
            JSONObject o = category(req, c, 1);
            o.put("description", c.getString("name"));
            o.put("banner", Assets.url(req, c.getString("banner")));
            o.put("children", second);
            top.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("group_name", "零售");
        vo.put("list", top);
        return vo;
    }

    private static List<JSONObject> children(Req req, int parentId) {
        List<JSONObject> out = req.store.where("categories", c -> c.getIntValue("parentId") == parentId);
        out.sort(Comparator.comparingInt(c -> c.getIntValue("sort")));
        return out;
    }

    private static JSONObject category(Req req, JSONObject c, int level) {
        JSONObject o = new JSONObject(true);
        o.put("id", c.getIntValue("id"));
        o.put("name", c.getString("name"));
        o.put("image", Assets.url(req, c.getString("image")));
        o.put("parent_id", c.getIntValue("parentId"));
        o.put("level", level);
        o.put("sort", c.getIntValue("sort"));
        o.put("is_recommend", 0);
        o.put("status", 1);
        return o;
    }

    /** ClassGoodsListVo: goods on sale filtered by category, label, keyword and a coupon's rules, sorted and paged. */
    private Object list(Req req) {
        String front = req.str("frontCategoryId");
        String backed = req.str("backedCategoryId");
        List<JSONObject> goods = Catalog.search(req.store, req.str("keyword"),
                front == null ? null : Integer.valueOf(front), backed == null ? null : Integer.valueOf(backed),
                req.str("marketingLabel"), null);
        List<JSONObject> kept = new ArrayList<>();
        for (JSONObject g : goods) {
            if (!WholesaleApi.shown(req, g)) continue; // a wholesale line's goods only on its lists
            if (req.has("supplierId") && !req.str("supplierId").equals(g.getString("supplierId"))) continue; // a shop's goods
            if (!listed(req, "ids", g.getString("id"), true) || !listed(req, "notIds", g.getString("id"), false)) continue;
            if (!listed(req, "commonSupplierIds", g.getString("supplierId"), true) || !listed(req, "notCommonSupplierIds", g.getString("supplierId"), false)) continue;
            if (!listed(req, "backedCategoryIds", g.getString("backedCategoryId"), true) || !listed(req, "notBackedCategoryIds", g.getString("backedCategoryId"), false)) continue;
            kept.add(g);
        }
        Catalog.sort(kept, req.str("sort"), req.str("order"));
        return Catalog.page(req, kept);
    }

    /** For an id filter of a coupon (ids / notIds...): with include, the value must be listed; otherwise it must not be. */
    private static boolean listed(Req req, String key, String value, boolean include) {
        if (!req.has(key)) return true;
        JSONArray values = req.array(key);
        boolean found = false;
        for (Object v : values) if (String.valueOf(v).equals(value)) found = true;
        return include == found;
    }

    /** RefactorGoodsDetailVo; a logged-in member's visit is kept as a footprint. */
    private Object detail(Req req) {
        JSONObject g = Catalog.goodsOrFail(req.store, req.str("id"));
        JSONObject member = req.memberOrNull();
        if (member != null) {
            JSONObject old = req.store.first("footprints", f -> f.getIntValue("memberId") == member.getIntValue("id") && f.getIntValue("productId") == g.getIntValue("id"));
            if (old != null) req.store.remove("footprints", old);
            JSONObject f = new JSONObject(true);
            f.put("memberId", member.getIntValue("id"));
            f.put("productId", g.getIntValue("id"));
            f.put("createdAt", Store.now());
            req.store.insert("footprints", f);
        }
        JSONObject supplier = Catalog.supplier(req.store, g.get("supplierId"));
        JSONObject vo = new JSONObject(true);
        vo.put("id", g.getIntValue("id"));
        vo.put("name", g.getString("name"));
        vo.put("brandName", g.getString("brandName"));
        vo.put("price", g.getString("price"));
        vo.put("markingPrice", g.getString("markingPrice"));
        vo.put("deposit", "0.00");
        vo.put("maxPoints", 0);
        vo.put("unit", g.getString("unit"));
        vo.put("saleNum", g.getIntValue("saleNum"));
        vo.put("stock", Catalog.stock(g));
        vo.put("type", "ORDINARY");
        vo.put("isSvipGoods", false);
        vo.put("upDownStatus", g.getString("upDownStatus"));
        vo.put("businessCode", g.getString("businessCode") == null ? "B2C" : g.getString("businessCode"));
        vo.put("backedCategoryId", g.getIntValue("backedCategoryId"));
        vo.put("commonSupplierId", g.getString("supplierId"));
        vo.put("commonSupplierName", supplier.getString("name"));
        vo.put("shopImageUrl", Assets.url(req, supplier.getString("logoUrl")));
        vo.put("shopIntroduce", supplier.getString("introduce"));
        vo.put("shippingTemplateId", g.getIntValue("supplierId"));
        vo.put("shippingTemplateName", String.format("满%s元包邮，不满运费%s元", Store.money(supplier.getDoubleValue("freeShippingOver")), Store.money(supplier.getDoubleValue("freight"))));
        vo.put("description", g.getString("description"));
        vo.put("qualificationsDescription", "");
        vo.put("isSample", false);
        vo.put("specialProduct", false);
        vo.put("buyNum", Math.max(1, g.getIntValue("buyNum")));
        vo.put("limitedNum", g.getInteger("limitedNum"));
        vo.put("limitedName", g.getInteger("limitedNum") == null ? "" : "每人");
        vo.put("limitedType", "");
        vo.put("isFavorite", member != null && req.store.first("favorites", f -> f.getIntValue("memberId") == member.getIntValue("id") && f.getIntValue("productId") == g.getIntValue("id")) != null);
        vo.put("cartNum", member == null ? 0 : req.store.mine("carts", member).size());
        vo.put("cartId", 0);
        vo.put("addShoppingCart", g.getString("addShoppingCart") == null ? "1" : g.getString("addShoppingCart"));
        vo.put("afterSaleService", g.getJSONArray("afterSaleService"));
        vo.put("payMode", new JSONArray());
        vo.put("transactionMode", g.getJSONArray("transactionMode") == null ? new JSONArray() : g.getJSONArray("transactionMode"));
        vo.put("legalRight", new JSONArray());
        vo.put("combinationProduct", new JSONArray());
        vo.put("activity", new JSONArray());
        vo.put("menu", new JSONArray());
        JSONArray images = new JSONArray();
        for (Object path : g.getJSONArray("images")) {
            JSONObject img = new JSONObject();
            img.put("url", Assets.url(req, String.valueOf(path)));
            images.add(img);
        }
        vo.put("image", images);
        JSONArray desc = new JSONArray();
        int n = 0;
        for (Object d : g.getJSONArray("desc")) {
            JSONObject o = new JSONObject(true);
            o.put("id", ++n);
            o.putAll((JSONObject) d);
            desc.add(o);
        }
        vo.put("desc", desc);
        // the first sku with enough stock is the one shown selected
        int buyNum = Math.max(1, g.getIntValue("buyNum"));
        JSONObject selected = null;
        for (Object s : g.getJSONArray("sku")) {
            if (selected == null && ((JSONObject) s).getIntValue("stock") >= buyNum) selected = (JSONObject) s;
        }
        if (selected == null) selected = g.getJSONArray("sku").getJSONObject(0);
        JSONArray skus = new JSONArray();
        for (Object s : g.getJSONArray("sku")) {
            JSONObject sku = (JSONObject) s;
            JSONObject o = new JSONObject(true);
            o.put("id", sku.getIntValue("id"));
            o.put("skuName", specNames(g, sku));
            o.put("skuIds", joinIds(sku.getJSONArray("attrIds")));
            o.put("price", sku.getString("price"));
            o.put("svipPrice", sku.getString("svipPrice"));
            o.put("reservePrice", sku.getString("price"));
            o.put("stock", sku.getIntValue("stock"));
            o.put("saleNum", 0);
            o.put("weight", sku.getString("weight"));
            o.put("imageUrl", Catalog.image(req, g));
            o.put("serviceFee", "0.00");
            o.put("technicalFee", "0.00");
            o.put("profit", "0.00");
            o.put("isSelected", sku == selected);
            JSONArray spec = new JSONArray();
            for (Object attrId : sku.getJSONArray("attrIds")) {
                for (Object sp : g.getJSONArray("spec")) {
                    for (Object a : ((JSONObject) sp).getJSONArray("attr")) {
                        if (String.valueOf(attrId).equals(((JSONObject) a).getString("id"))) {
                            JSONObject p = new JSONObject(true);
                            p.put("propertyNameId", ((JSONObject) sp).getIntValue("id"));
                            p.put("propertyName", ((JSONObject) sp).getString("name"));
                            p.put("propertyAttrId", ((JSONObject) a).getIntValue("id"));
                            p.put("propertyAttr", ((JSONObject) a).getString("name"));
                            spec.add(p);
                        }
                    }
                }
            }
            o.put("spec", spec);
            skus.add(o);
        }
        vo.put("sku", skus);
        JSONArray specs = new JSONArray();
        for (Object sp : g.getJSONArray("spec")) {
            JSONObject o = new JSONObject(true);
            o.put("id", ((JSONObject) sp).getIntValue("id"));
            o.put("name", ((JSONObject) sp).getString("name"));
            JSONArray attrs = new JSONArray();
            for (Object a : ((JSONObject) sp).getJSONArray("attr")) {
                JSONObject attr = new JSONObject(true);
                attr.put("id", ((JSONObject) a).getIntValue("id"));
                attr.put("name", ((JSONObject) a).getString("name"));
                // the wholesale spec picker starts with nothing chosen (a cart line's values are marked by the app)
                attr.put("isSelected", !WholesaleApi.b2b(g) && selected.getJSONArray("attrIds").contains(((JSONObject) a).getIntValue("id")));
                attrs.add(attr);
            }
            o.put("attr", attrs);
            specs.add(o);
        }
        vo.put("spec", specs);
        return vo;
    }

    /** The sku's spec values each followed by a comma, e.g. "10斤/箱," (the detail screens drop the commas). */
    private static String specNames(JSONObject g, JSONObject sku) {
        StringBuilder sb = new StringBuilder();
        for (Object attrId : sku.getJSONArray("attrIds")) {
            for (Object sp : g.getJSONArray("spec")) {
                for (Object a : ((JSONObject) sp).getJSONArray("attr")) {
                    if (String.valueOf(attrId).equals(((JSONObject) a).getString("id"))) sb.append(((JSONObject) a).getString("name")).append(',');
                }
            }
        }
        return sb.toString();
    }

    /** The sku's spec value ids each followed by a comma, e.g. "11," (the form the spec pickers build from the chosen values). */
    static String joinIds(JSONArray ids) {
        StringBuilder sb = new StringBuilder();
        for (Object id : ids) sb.append(id).append(',');
        return sb.toString();
    }

    /** PtProductTagsVo: the goods' labels as tag names. */
    private Object tags(Req req) {
        JSONArray list = new JSONArray();
        for (Object id : req.array("productIds")) {
            JSONObject g = Catalog.goods(req.store, id);
            if (g == null) continue;
            JSONArray names = new JSONArray();
            for (Object label : g.getJSONArray("labels")) names.add("HOT".equals(label) ? "热销" : "NEW".equals(label) ? "新品" : label);
            if (names.isEmpty()) continue;
            JSONObject o = new JSONObject();
            o.put("id", g.getIntValue("id"));
            o.put("tags", names);
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("productTags", list);
        return vo;
    }

    /** ProductCheckBuyVo: 1 when every goods asked for is on sale and in stock. */
    private Object canBuy(Req req) {
        JSONObject vo = new JSONObject(true);
        vo.put("isCanBuy", 1);
        vo.put("msg", "");
        for (Object id : req.array("productIds")) {
            JSONObject g = Catalog.goods(req.store, id);
            String why = g == null ? "商品不存在" : !Catalog.onSale(g) ? "商品已下架" : Catalog.stock(g) == 0 ? "商品已售罄" : null;
            if (why != null) {
                vo.put("isCanBuy", 0);
                vo.put("msg", why);
            }
        }
        return vo;
    }

    /** CommentVo: a goods' reviews (or those with pictures), newest first, paged; with counts by score. */
    private Object comments(Req req) {
        int productId = req.integer("productId", 0);
        // without a goods: the reviews of all goods of the shop "commonSupplierId"
        List<JSONObject> all = req.store.where("comments", c -> productId != 0 ? c.getIntValue("productId") == productId
                : WholesaleApi.ofSupplier(req.store, c.get("productId"), req.str("commonSupplierId")));
        all.sort((a, b) -> b.getString("createdAt").compareTo(a.getString("createdAt")));
        int good = 0, normal = 0, low = 0, withPic = 0;
        for (JSONObject c : all) {
            int score = c.getIntValue("score");
            if (score >= 4) good++;
            else if (score == 3) normal++;
            else low++;
            if (!c.getJSONArray("pic").isEmpty()) withPic++;
        }
        // pic=TRUE: only the reviews with pictures
        List<JSONObject> shown = new ArrayList<>(all);
        if ("TRUE".equalsIgnoreCase(req.str("pic"))) shown.removeIf(c -> c.getJSONArray("pic").isEmpty());
        JSONArray list = new JSONArray();
        for (JSONObject c : Store.page(shown, req.page(), req.pageSize())) {
            JSONObject o = new JSONObject(true);
            o.put("content", c.getString("content"));
            JSONArray pics = new JSONArray();
            for (Object p : c.getJSONArray("pic")) pics.add(Assets.url(req, String.valueOf(p)));
            o.put("pic", pics);
            o.put("createdAt", c.getString("createdAt"));
            o.put("userName", c.getString("userName"));
            o.put("userPic", Assets.url(req, "avatar/" + c.getIntValue("memberId") + ".png"));
            o.put("reply", c.getString("reply"));
            o.put("score", c.getIntValue("score"));
            o.put("isOpen", false);
            o.put("isVip", false);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", shown.size());
        vo.put("allQty", all.size());
        vo.put("goodQty", good);
        vo.put("normalQty", normal);
        vo.put("lowQty", low);
        vo.put("isImgQty", withPic);
        vo.put("goodRate", all.isEmpty() ? 100.0 : Math.round(good * 1000.0 / all.size()) / 10.0);
        vo.put("status", 1);
        vo.put("list", list);
        return vo;
    }

    /** ProductCanCouponVo: coupons that apply to the goods, and the member's best usable one at its price. */
    private Object productCoupons(Req req) {
        JSONObject g = Catalog.goodsOrFail(req.store, req.str("productId"));
        JSONObject member = req.memberOrNull();
        double price = req.number("price", g.getDoubleValue("price"));
        JSONArray canReceive = new JSONArray();
        for (JSONObject tmpl : req.store.table("coupons").toJavaList(JSONObject.class)) {
            if (!Basket.valid(tmpl) || !Basket.appliesTo(tmpl, g)) continue;
            int owned = member == null ? 0 : req.store.where("memberCoupons", mc -> mc.getIntValue("memberId") == member.getIntValue("id") && mc.getIntValue("couponId") == tmpl.getIntValue("id")).size();
            JSONObject o = Basket.couponVo(tmpl, null);
            o.put("userReceiveNum", owned);
            o.put("allowableNumber", tmpl.getIntValue("allowableNumber"));
            o.put("isHaveCoupon", owned > 0);
            canReceive.add(o);
        }
        JSONObject best = new JSONObject(true);
        best.put("deductionAmount", 0.0);
        if (member != null) {
            for (JSONObject mc : Basket.unused(req.store, member)) {
                JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
                if (tmpl == null || !Basket.valid(tmpl) || !Basket.appliesTo(tmpl, g) || price < tmpl.getDoubleValue("orderAmount")) continue;
                if (tmpl.getDoubleValue("deductionAmount") > best.getDoubleValue("deductionAmount")) {
                    best.put("couponId", tmpl.getIntValue("id"));
                    best.put("userCouponId", mc.getString("id"));
                    best.put("deductionAmount", tmpl.getDoubleValue("deductionAmount"));
                }
            }
        }
        JSONObject vo = new JSONObject(true);
        vo.put("bestCoupon", best);
        vo.put("canReceiveCouponList", canReceive);
        return vo;
    }

    /** Receives a coupon: refused past the number a member may hold or out of its validity. */
    private Object receiveCoupon(Req req) {
        JSONObject m = req.member();
        JSONObject tmpl = Basket.template(req.store, req.str("id"));
        if (tmpl == null) throw ApiError.fail("优惠券不存在");
        if (!Basket.valid(tmpl)) throw ApiError.fail("优惠券不在领取时间内");
        int owned = req.store.where("memberCoupons", mc -> mc.getIntValue("memberId") == m.getIntValue("id") && mc.getIntValue("couponId") == tmpl.getIntValue("id")).size();
        if (owned >= tmpl.getIntValue("allowableNumber")) throw ApiError.fail("已达到领取上限");
        JSONObject mc = new JSONObject(true);
        mc.put("memberId", m.getIntValue("id"));
        mc.put("couponId", tmpl.getIntValue("id"));
        mc.put("status", "UNUSED");
        mc.put("createdAt", Store.now());
        mc.put("orderNo", null);
        req.store.insert("memberCoupons", mc);
        return null;
    }

    /** Flips the favourite state of each goods in "ids". */
    private Object favourite(Req req) {
        JSONObject m = req.member();
        for (Object id : req.array("ids")) {
            JSONObject g = Catalog.goodsOrFail(req.store, id);
            JSONObject old = req.store.first("favorites", f -> f.getIntValue("memberId") == m.getIntValue("id") && f.getIntValue("productId") == g.getIntValue("id"));
            if (old != null) {
                req.store.remove("favorites", old);
            } else {
                JSONObject f = new JSONObject(true);
                f.put("memberId", m.getIntValue("id"));
                f.put("productId", g.getIntValue("id"));
                f.put("createdAt", Store.now());
                req.store.insert("favorites", f);
            }
        }
        return null;
    }
}
