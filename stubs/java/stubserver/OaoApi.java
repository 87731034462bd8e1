// Stand-in for the shop's servers (test double, not the real service): the nearby fresh shops (OAO).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

/**
 * The nearby fresh shops: shops are rows of "suppliers" with an "oao" object (city, labels,
 * service types, hours, delivery rules), their goods are rows of "goods" with businessCode OAO and
 * the shop's category. The mall paths they share with retail (cart, order) are answered here when
 * the request's businessCode is OAO. The OAO host answers in its own format
 * ({"requestResult":{"success","message","returnData"}}) and checks the request's signature.
 */
final class OaoApi implements Api {

    static final String OAO = "OAO";

    @Override
    public void register(Routes r) {
        r.on(Hosts.OAO, "system/settings", req -> DirectApi.oao(settings(req)));
        r.on(Hosts.MALL, "api/operate/merchant/operateAdvert/list", this::adverts);
        r.on(Hosts.MALL, "api/supplier/customer/supplierLabel/list", this::labels);
        r.on(Hosts.MALL, "api/supplier/customer/supplier/getOaoSupplierList", this::shops);
    }

    // ---------------------------------------------------------------- the OAO host

    /** The signed request of the OAO host: signature = md5(timeStamp + nonce + appId); refused otherwise. */
    static JSONObject signed(Req req) {
        JSONObject p = DirectApi.oaoParams(req);
        String expected = md5(p.getString("timeStamp") + p.getString("nonce") + p.getString("appId"));
        if (p.getString("signature") == null || !expected.equalsIgnoreCase(p.getString("signature"))) throw ApiError.fail("签名错误");
        return p;
    }

    static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(java.nio.charset.StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** ConfigurationData.ReturnDataBean: the settings rows {config_name, config_value}. */
    private Object settings(Req req) {
        signed(req);
        JSONObject data = new JSONObject();
        data.put("dataList", req.store.table("oaoSettings"));
        return data;
    }

    // ---------------------------------------------------------------- home

    /** RefactorHomeAdvertVo: the adverts of a code ("YES" flags as the OAO home reads them). */
    private Object adverts(Req req) {
        String code = req.str("code");
        JSONArray list = new JSONArray();
        for (JSONObject ad : req.store.where("adverts", a -> code != null && code.equals(a.getString("code")))) {
            JSONObject o = new JSONObject(true);
            o.putAll(ad);
            o.put("img", Assets.url(req, ad.getString("img")));
            o.put("is_open", ad.getBooleanValue("closed") ? "NO" : "YES");
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("isShow", list.isEmpty() ? "NO" : "YES");
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }

    /** OaoMainLabelList */
    private Object labels(Req req) {
        JSONArray list = new JSONArray();
        for (JSONObject l : req.store.table("oaoLabels").toJavaList(JSONObject.class)) {
            JSONObject o = new JSONObject(true);
            o.put("id", l.getIntValue("id"));
            o.put("name", l.getString("name"));
            o.put("pic", Assets.url(req, l.getString("pic")));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }

    static boolean isShop(JSONObject supplier) {
        return supplier != null && supplier.get("oao") instanceof JSONObject;
    }

    static JSONObject shopOrFail(Store store, Object id) {
        JSONObject s = store.byId("suppliers", id);
        if (!isShop(s)) throw ApiError.fail("店铺不存在");
        return s;
    }

    static List<JSONObject> goodsOf(Store store, JSONObject shop) {
        return store.where("goods", g -> OAO.equals(g.getString("businessCode")) && g.getIntValue("supplierId") == shop.getIntValue("id"));
    }

    /** The centre of the city asked for (cityId), from which distances are measured; null when unknown. */
    static JSONObject centre(Req req) {
        int cityId = req.integer("cityId", 0);
        return req.store.first("oaoCityCentres", c -> c.getIntValue("cityId") == cityId);
    }

    /** Kilometres between two points (haversine), to one decimal; 0 without a centre. */
    static double rangeKm(JSONObject centre, JSONObject shop) {
        if (centre == null) return 0;
        double lat1 = Math.toRadians(centre.getDoubleValue("lat")), lat2 = Math.toRadians(shop.getDoubleValue("lat"));
        double dLat = lat2 - lat1, dLon = Math.toRadians(shop.getDoubleValue("lon") - centre.getDoubleValue("lon"));
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return Math.round(6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)) * 10) / 10.0;
    }

    static String labelName(Store store, Object id) {
        JSONObject l = store.byId("oaoLabels", id);
        return l == null ? "" : l.getString("name");
    }

    static int sold(Store store, JSONObject shop) {
        int sum = 0;
        for (JSONObject g : goodsOf(store, shop)) sum += g.getIntValue("saleNum");
        return sum;
    }

    static final String[][] SERVICE = {{"PICK_UP_AT_UP_STORE", "到店自提"}, {"MERCHANT_DISTRIBUTION", "商家配送"}};

    static String serviceName(String key) {
        for (String[] s : SERVICE) if (s[0].equals(key)) return s[1];
        return key;
    }

    /**
     * ShopListVo: shops of the city asked for (cityId; none: every city), with a label (its name)
     * or a keyword in the shop's or its goods' names, nearest first, page by page; cartNum is the
     * quantity of the shop's goods in the member's cart.
     */
    private Object shops(Req req) {
        JSONObject member = req.memberOrNull();
        int cityId = req.integer("cityId", 0);
        String label = req.str("label");
        String keyword = req.str("keyword");
        JSONObject centre = centre(req);
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject s : req.store.table("suppliers").toJavaList(JSONObject.class)) {
            if (!isShop(s)) continue;
            JSONObject ext = s.getJSONObject("oao");
            if ("DOWN".equals(ext.getString("qualificationAuditStatus")) || "CLOSE".equals(ext.getString("qualificationAuditStatus"))) continue;
            if (cityId != 0 && ext.getIntValue("cityId") != cityId) continue;
            if (label != null) {
                boolean has = false;
                for (Object id : ext.getJSONArray("labelIds")) has |= label.equals(labelName(req.store, id));
                if (!has) continue;
            }
            if (keyword != null) {
                StringBuilder text = new StringBuilder(s.getString("name"));
                for (JSONObject g : goodsOf(req.store, s)) text.append(' ').append(g.getString("name"));
                if (!text.toString().contains(keyword.trim())) continue;
            }
            found.add(s);
        }
        found.sort((a, b) -> Double.compare(rangeKm(centre, a), rangeKm(centre, b)));
        JSONArray list = new JSONArray();
        for (JSONObject s : Store.page(found, req.page(), req.pageSize())) {
            JSONObject ext = s.getJSONObject("oao");
            JSONObject o = new JSONObject(true);
            o.put("id", s.getIntValue("id"));
            o.put("name", s.getString("name"));
            o.put("logUrl", Assets.url(req, s.getString("logoUrl")));
            o.put("address", s.getString("address"));
            o.put("openStatus", ext.getString("openStatus"));
            o.put("openStatusName", "OPEN".equals(ext.getString("openStatus")) ? "营业中" : "休息中");
            JSONArray labels = new JSONArray();
            for (Object id : ext.getJSONArray("labelIds")) labels.add(labelName(req.store, id));
            o.put("lable", labels);
            o.put("order", sold(req.store, s));
            double km = rangeKm(centre, s);
            o.put("rangeKm", km);
            o.put("range", centre == null ? "" : km + "km");
            JSONArray services = new JSONArray();
            for (Object key : ext.getJSONArray("serviceType")) {
                JSONObject t = new JSONObject(true);
                t.put("key", key);
                t.put("value", serviceName(String.valueOf(key)));
                services.add(t);
            }
            o.put("serviceType", services);
            JSONArray products = new JSONArray();
            int inCart = 0;
            for (JSONObject g : goodsOf(req.store, s)) {
                int qty = member == null ? 0 : cartQuantity(req.store, member, g);
                inCart += qty;
                if (products.size() >= 4 || !Catalog.onSale(g)) continue;
                JSONObject sku = Catalog.skuOrFirst(g, null);
                JSONObject p = new JSONObject(true);
                p.put("id", g.getIntValue("id"));
                p.put("skuId", sku.getIntValue("id"));
                p.put("commonSupplierId", s.getIntValue("id"));
                p.put("cartNum", qty);
                p.put("name", g.getString("name"));
                p.put("price", sku.getString("price"));
                p.put("markingPrice", g.getString("markingPrice"));
                p.put("serviceFee", "0.00");
                p.put("imageUrl", Catalog.image(req, g));
                products.add(p);
            }
            o.put("productList", products);
            o.put("cartNum", inCart);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", found.size());
        vo.put("list", list);
        return vo;
    }

    /** ShopDetailsData.OaoSupplierExtBean: the shop's hours, service, delivery rules and labels. */
    static JSONObject ext(Req req, JSONObject shop) {
        JSONObject ext = shop.getJSONObject("oao");
        JSONObject o = new JSONObject(true);
        for (String k : new String[]{"openStatus", "openTime", "closeTime", "qualificationAuditStatus", "deliveryTime", "startingPrice", "distributionScope", "platformDistributionScope"}) {
            o.put(k, ext.get(k));
        }
        o.put("address", shop.getString("address"));
        o.put("position", shop.getString("address"));
        o.put("latiSite", shop.getDoubleValue("lat"));
        o.put("longSite", shop.getDoubleValue("lon"));
        o.put("facadeUrl", Assets.url(req, ext.getString("facadeUrl")));
        o.put("detailUrl", Assets.url(req, ext.getString("detailUrl")));
        o.put("serviceType", ext.getJSONArray("serviceType"));
        JSONArray names = new JSONArray();
        for (Object key : ext.getJSONArray("serviceType")) names.add(serviceName(String.valueOf(key)));
        o.put("serviceTypeName", names);
        JSONArray labels = new JSONArray();
        for (Object id : ext.getJSONArray("labelIds")) {
            JSONObject l = new JSONObject(true);
            l.put("id", id);
            l.put("name", labelName(req.store, id));
            labels.add(l);
        }
        o.put("label", labels);
        return o;
    }

    /** True for a cart line of a nearby shop's goods. */
    static boolean inShop(Store store, JSONObject line) {
        JSONObject g = Catalog.goods(store, line.get("productId"));
        return g != null && OAO.equals(g.getString("businessCode"));
    }

    /** The quantity of these goods in the member's cart. */
    static int cartQuantity(Store store, JSONObject member, JSONObject goods) {
        int sum = 0;
        for (JSONObject line : store.mine("carts", member)) if (line.getIntValue("productId") == goods.getIntValue("id")) sum += line.getIntValue("quantity");
        return sum;
    }
}
