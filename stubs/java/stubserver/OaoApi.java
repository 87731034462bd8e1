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
        r.on(Hosts.MALL, "api/operate/customer/operatePinTuan/list", this::groupBuys);
        r.on(Hosts.MALL, "api/operate/customer/operatePinTuan/info", this::groupBuy);
        r.on(Hosts.MALL, "api/open/region/getCityIdByName", this::cityByName);
        r.on(Hosts.MALL, "api/user/customer/userDeliveryAddress/list", this::addresses);
        r.on(Hosts.MALL, "api/user/customer/userDeliveryAddress/add", req -> saveAddress(req, null));
        r.on(Hosts.MALL, "api/user/customer/userDeliveryAddress/edit", req -> saveAddress(req, address(req, req.member())));
        r.on(Hosts.MALL, "api/user/customer/userDeliveryAddress/delete", req -> {
            req.store.remove("oaoAddresses", address(req, req.member()));
            return null;
        });
        r.on(Hosts.MALL, "api/user/customer/userDeliveryAddress/getNearestAddress", this::nearestAddress);
        r.on(Hosts.MALL, "api/product/customer/supplierCategory/listCategory", this::shopGoods);
        r.on(Hosts.MALL, "api/product/merchant/product/getTechnicalFeeRate", req -> {
            JSONObject ext = shopOrFail(req.store, req.str("id")).getJSONObject("oao");
            JSONObject vo = new JSONObject(true);
            vo.put("rate", ext.getDoubleValue("technicalFeeRate"));
            vo.put("coefficientServiceFee", ext.getDoubleValue("coefficientServiceFee"));
            return vo;
        });
        r.on(Hosts.MALL, "api/promotion/customer/xBuyPromotion/getSupplierPromotionList", this::promotions);
        r.onBusiness(OAO, Hosts.MALL, "api/user/customer/coupon/orderCanUseList", (req, own) -> req.has("productList") ? own.handle(req) : shopPayCoupons(req));
        r.onBusiness(OAO, Hosts.MALL, "api/order/customer/order/confirm", this::confirm);
        r.onBusiness(OAO, Hosts.MALL, "api/order/customer/order/createOrder", (req, own) -> createOrder(req));
        r.onBusiness(OAO, Hosts.MALL, "api/product/customer/product/info", this::goodsDetail);
        r.onBusiness(OAO, Hosts.MALL, "api/order/customer/afterBarterOrder/getOrderProduct", OaoApi::beforeHandOver);
        r.onBusiness(OAO, Hosts.MALL, "api/order/customer/afterBarterOrder/apply", OaoApi::beforeHandOver);
        r.onBusiness(OAO, Hosts.MALL, "api/order/customer/order/list", (req, own) -> orderEntries(req, own.handle(req)));
        r.onBusiness(OAO, Hosts.MALL, "api/order/customer/order/info", (req, own) -> {
            JSONObject vo = (JSONObject) own.handle(req);
            orderEntries(req, vo.getJSONArray("orderList"));
            JSONObject first = vo.getJSONArray("orderList").getJSONObject(0);
            vo.put("statusName", first.getString("statusName"));
            if ("WAIT_PICK_UP".equals(vo.getString("status"))) vo.getJSONObject("btn").put("isCanApplyRefund", 1);
            return vo;
        });
        r.onBusiness(OAO, Hosts.MALL, "api/product/customer/cart/list", (req, own) -> {
            int shop = req.integer("supplierId", 0);
            return CartApi.cart(req, req.member(), g -> OAO.equals(g.getString("businessCode")) && (shop == 0 || g.getIntValue("supplierId") == shop));
        });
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
        String position = ext.getString("position") == null ? "" : ext.getString("position");
        o.put("position", position);
        o.put("address", shop.getString("address").startsWith(position) ? shop.getString("address").substring(position.length()) : shop.getString("address"));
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

    // ---------------------------------------------------------------- group buys (拼团)

    /** NOT_STARTED, CARRY_ON or HAS_ENDED by the activity's times. */
    static String groupStatus(JSONObject pt) {
        String now = Store.now();
        if (now.compareTo(pt.getString("startTime")) < 0) return "NOT_STARTED";
        return now.compareTo(pt.getString("endTime")) <= 0 && pt.getIntValue("stock") > 0 ? "CARRY_ON" : "HAS_ENDED";
    }

    static final String[][] GROUP_STATUS = {{"NOT_STARTED", "未开始"}, {"CARRY_ON", "进行中"}, {"HAS_ENDED", "已结束"}};

    /** The price reached: each full step of joined buyers takes stepPrice off the release price, down to the lowest price. */
    static double groupPrice(JSONObject pt) {
        int steps = pt.getIntValue("stepNum") <= 0 ? 0 : pt.getIntValue("saleNum") / pt.getIntValue("stepNum");
        return Math.max(pt.getDoubleValue("lowestPrice"), pt.getDoubleValue("releasePrice") - steps * pt.getDoubleValue("stepPrice"));
    }

    /** OaoPingTuanListVo: the group buys of the city (cityId) or of a shop (supplierId), by name, running ones first. */
    private Object groupBuys(Req req) {
        int cityId = req.integer("cityId", 0);
        int supplierId = req.integer("supplierId", 0);
        String name = req.str("name");
        List<JSONObject> found = new ArrayList<>();
        for (JSONObject pt : req.store.table("oaoPinTuans").toJavaList(JSONObject.class)) {
            JSONObject shop = req.store.byId("suppliers", pt.get("supplierId"));
            if (!isShop(shop)) continue;
            if (cityId != 0 && shop.getJSONObject("oao").getIntValue("cityId") != cityId) continue;
            if (supplierId != 0 && pt.getIntValue("supplierId") != supplierId) continue;
            if (name != null && !pt.getString("name").toLowerCase().contains(name)) continue;
            found.add(pt);
        }
        found.sort((a, b) -> Boolean.compare(!"CARRY_ON".equals(groupStatus(a)), !"CARRY_ON".equals(groupStatus(b))));
        JSONObject centre = centre(req);
        JSONArray list = new JSONArray();
        for (JSONObject pt : Store.page(found, req.page(), req.pageSize())) {
            JSONObject shop = req.store.byId("suppliers", pt.get("supplierId"));
            JSONObject o = new JSONObject(true);
            o.put("id", pt.getIntValue("id"));
            o.put("businessCode", OAO);
            o.put("name", pt.getString("name"));
            o.put("pic", Assets.url(req, pt.getJSONArray("pic").getString(0)));
            o.put("startTime", pt.getString("startTime"));
            o.put("endTime", pt.getString("endTime"));
            o.put("releasePrice", Store.money(pt.getDoubleValue("releasePrice")));
            o.put("nowPrice", Store.money(groupPrice(pt)));
            o.put("maxReturnPrice", Store.money(pt.getDoubleValue("releasePrice") - pt.getDoubleValue("lowestPrice")));
            String status = groupStatus(pt);
            o.put("status", status);
            o.put("statusName", name(GROUP_STATUS, status));
            o.put("isOpen", "CARRY_ON".equals(status) ? "YES" : "NO");
            o.put("stock", pt.getIntValue("stock"));
            o.put("supplierId", shop.getIntValue("id"));
            o.put("supplierName", shop.getString("name"));
            o.put("rangeKm", rangeKm(centre, shop));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", found.size());
        vo.put("list", list);
        return vo;
    }

    static String name(String[][] names, String key) {
        for (String[] n : names) if (n[0].equals(key)) return n[1];
        return key;
    }

    /** OaoPingTuanDetailVo */
    private Object groupBuy(Req req) {
        JSONObject pt = req.store.byId("oaoPinTuans", req.str("id"));
        if (pt == null) throw ApiError.fail("拼团活动不存在");
        JSONObject shop = shopOrFail(req.store, pt.get("supplierId"));
        JSONObject ext = shop.getJSONObject("oao");
        JSONObject g = Catalog.goodsOrFail(req.store, pt.get("productId"));
        JSONObject vo = new JSONObject(true);
        vo.put("id", pt.getIntValue("id"));
        vo.put("businessCode", OAO);
        vo.put("name", pt.getString("name"));
        vo.put("productId", g.getIntValue("id"));
        vo.put("productName", g.getString("name"));
        vo.put("skuId", pt.getIntValue("skuId"));
        JSONArray pics = new JSONArray();
        for (Object p : pt.getJSONArray("pic")) pics.add(Assets.url(req, String.valueOf(p)));
        vo.put("pic", pics);
        vo.put("describes", pt.getString("describes"));
        vo.put("startTime", pt.getString("startTime"));
        vo.put("endTime", pt.getString("endTime"));
        String status = groupStatus(pt);
        vo.put("status", status);
        vo.put("statusName", name(GROUP_STATUS, status));
        vo.put("isOpen", "CARRY_ON".equals(status) ? "YES" : "NO");
        double now = groupPrice(pt);
        vo.put("releasePrice", Store.money(pt.getDoubleValue("releasePrice")));
        vo.put("lowestPrice", Store.money(pt.getDoubleValue("lowestPrice")));
        vo.put("nowPrice", Store.money(now));
        vo.put("discountPrince", Store.money(pt.getDoubleValue("releasePrice") - now));
        vo.put("stepNum", pt.getIntValue("stepNum"));
        vo.put("stepPrice", Store.money(pt.getDoubleValue("stepPrice")));
        vo.put("stock", pt.getIntValue("stock"));
        vo.put("saleNum", pt.getIntValue("saleNum"));
        vo.put("explainSaleNum", pt.getIntValue("saleNum"));
        vo.put("supplierId", shop.getIntValue("id"));
        vo.put("supplierName", shop.getString("name"));
        vo.put("contactPerson", shop.getString("contactPerson"));
        vo.put("contactPhone", shop.getString("contactPhone"));
        vo.put("openTime", ext.getString("openTime"));
        vo.put("closeTime", ext.getString("closeTime"));
        vo.put("openStatus", ext.getString("openStatus"));
        vo.put("oaoSupplierStatus", ext.getString("qualificationAuditStatus"));
        vo.put("distributionScope", ext.getDoubleValue("distributionScope"));
        String delivery = ext.getString("deliveryTime");
        vo.put("deliveryTime", delivery.contains(".") ? delivery.substring(0, delivery.indexOf('.')) : delivery);
        JSONObject service = new JSONObject(true);
        service.put("pickUpAtUpStore", ext.getJSONArray("serviceType").contains("PICK_UP_AT_UP_STORE"));
        service.put("merchantDistribution", ext.getJSONArray("serviceType").contains("MERCHANT_DISTRIBUTION"));
        vo.put("serviceType", service);
        return vo;
    }

    // ---------------------------------------------------------------- location and delivery addresses

    /** CityIdByNameVo: the city (level-2 region) of this name, with or without its "市". */
    private Object cityByName(Req req) {
        String name = req.str("cityName");
        if (name == null) throw ApiError.fail("城市名称不能为空");
        String bare = name.endsWith("市") ? name.substring(0, name.length() - 1) : name;
        JSONObject c = req.store.first("regions", r -> r.getIntValue("level") == 2 && (r.getString("name").equals(name) || r.getString("name").equals(bare + "市")));
        if (c == null) throw ApiError.fail("暂未开通该城市");
        JSONObject vo = new JSONObject(true);
        vo.put("id", c.getIntValue("id"));
        vo.put("name", c.getString("name"));
        vo.put("parent_id", c.getIntValue("parentId"));
        vo.put("level", 2);
        vo.put("code", c.getString("code"));
        vo.put("area_code", c.getString("areaCode"));
        vo.put("post_code", c.getString("postCode"));
        vo.put("pinyin_first", c.getString("pinyin") == null ? "" : c.getString("pinyin").substring(0, 1).toUpperCase());
        return vo;
    }

    static JSONObject address(Req req, JSONObject member) {
        JSONObject a = req.store.byId("oaoAddresses", req.str("id"));
        if (a == null || a.getIntValue("memberId") != member.getIntValue("id")) throw ApiError.fail("地址不存在");
        return a;
    }

    static final String[] ADDRESS_FIELDS = {"name", "mobile", "address", "tags", "province", "city", "area", "regionName"};
    static final String[] ADDRESS_IDS = {"provinceId", "cityId", "areaId", "regionId"};

    /** Adds (row null) or changes the member's address after the checks the app's form makes. */
    private Object saveAddress(Req req, JSONObject row) {
        JSONObject m = req.member();
        if (req.str("name") == null) throw ApiError.fail("请填写联系人");
        String mobile = req.str("mobile");
        if (mobile == null || !mobile.matches("1\\d{10}")) throw ApiError.fail("请填写正确的联系电话");
        if (req.str("address") == null) throw ApiError.fail("请填写详细地址");
        if (req.integer("cityId", 0) == 0) throw ApiError.fail("请选择收货地址");
        JSONObject a = row == null ? new JSONObject(true) : row;
        a.put("memberId", m.getIntValue("id"));
        for (String k : ADDRESS_FIELDS) a.put(k, req.str(k, ""));
        for (String k : ADDRESS_IDS) a.put(k, req.integer(k, 0));
        a.put("sex", req.integer("sex", 1));
        a.put("updatedAt", Store.now());
        if (row == null) req.store.insert("oaoAddresses", a);
        return null;
    }

    static JSONObject addressVo(JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.put("id", a.getIntValue("id"));
        o.put("userId", a.getIntValue("memberId"));
        for (String k : ADDRESS_FIELDS) o.put(k, a.getString(k));
        for (String k : ADDRESS_IDS) o.put(k, a.getIntValue(k));
        o.put("sex", a.getIntValue("sex"));
        o.put("sexName", a.getIntValue("sex") == 0 ? "女士" : "先生");
        return o;
    }

    /** OaoAddressListVo: the member's addresses, the last changed first. */
    private Object addresses(Req req) {
        List<JSONObject> mine = req.store.mine("oaoAddresses", req.member());
        mine.sort((a, b) -> b.getString("updatedAt").compareTo(a.getString("updatedAt")) != 0
                ? b.getString("updatedAt").compareTo(a.getString("updatedAt")) : b.getIntValue("id") - a.getIntValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject a : Store.page(mine, req.page(), req.pageSize())) list.add(addressVo(a));
        JSONObject vo = new JSONObject(true);
        vo.put("count", mine.size());
        vo.put("list", list);
        return vo;
    }

    /** NearestAddressVo: the member's address changed last (id 0 when there is none). */
    private Object nearestAddress(Req req) {
        JSONObject latest = null;
        for (JSONObject a : req.store.mine("oaoAddresses", req.member())) {
            if (latest == null || a.getString("updatedAt").compareTo(latest.getString("updatedAt")) >= 0) latest = a;
        }
        if (latest == null) {
            JSONObject none = new JSONObject();
            none.put("id", 0);
            return none;
        }
        return addressVo(latest);
    }

    // ---------------------------------------------------------------- a shop's goods

    /** ShopChooseBuyVo: the shop's categories with their goods on sale; cartNum/cartId from the member's cart (default sku). */
    private Object shopGoods(Req req) {
        JSONObject shop = shopOrFail(req.store, req.str("supplierId"));
        JSONObject member = req.memberOrNull();
        JSONArray list = new JSONArray();
        for (Object c : shop.getJSONObject("oao").getJSONArray("categories")) {
            JSONObject cat = (JSONObject) c;
            JSONArray products = new JSONArray();
            int inCart = 0;
            for (JSONObject g : goodsOf(req.store, shop)) {
                if (g.getIntValue("oaoCategoryId") != cat.getIntValue("id") || !Catalog.onSale(g)) continue;
                JSONObject sku = Catalog.skuOrFirst(g, null);
                JSONObject line = member == null ? null : req.store.first("carts", l -> l.getIntValue("memberId") == member.getIntValue("id")
                        && l.getIntValue("productId") == g.getIntValue("id") && l.getIntValue("skuId") == sku.getIntValue("id"));
                JSONObject p = new JSONObject(true);
                p.put("id", g.getIntValue("id"));
                p.put("skuId", sku.getIntValue("id"));
                p.put("commonSupplierId", shop.getIntValue("id"));
                p.put("name", g.getString("name"));
                p.put("imageUrl", Catalog.image(req, g));
                p.put("price", sku.getString("price"));
                p.put("markingPrice", g.getString("markingPrice"));
                p.put("serviceFee", "0.00");
                p.put("stock", sku.getIntValue("stock"));
                p.put("cartId", line == null ? 0 : line.getIntValue("id"));
                p.put("cartNum", line == null ? 0 : line.getIntValue("quantity"));
                inCart += line == null ? 0 : line.getIntValue("quantity");
                products.add(p);
            }
            JSONObject o = new JSONObject(true);
            o.put("id", cat.getIntValue("id"));
            o.put("title", cat.getString("title"));
            o.put("cartNum", inCart);
            o.put("productList", products);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("list", list);
        return vo;
    }

    // ---------------------------------------------------------------- orders

    static final String PICK_UP = "PICK_UP_AT_UP_STORE", DELIVERY = "MERCHANT_DISTRIBUTION";

    /** The one shop whose goods these are; goods of several shops or of no nearby shop are refused. */
    static JSONObject shopOf(Store store, Basket basket) {
        if (basket.bySupplier().size() != 1) throw ApiError.fail("请分别结算各店铺的商品");
        JSONObject shop = store.byId("suppliers", basket.lines.get(0).supplierId());
        if (!isShop(shop)) throw ApiError.fail("店铺不存在");
        return shop;
    }

    /**
     * RefactorConfirmOrderVo as retail prices it, with the shop's service types; picking up at the
     * shop costs no freight, and a shop that does not deliver lists its goods as undeliverable.
     */
    private Object confirm(Req req, Handler own) {
        JSONObject vo = (JSONObject) own.handle(req);
        JSONObject shop = shopOf(req.store, Basket.of(req.store, req.in().get("productList")));
        JSONArray services = shop.getJSONObject("oao").getJSONArray("serviceType");
        vo.put("serviceType", services);
        boolean pickUp = PICK_UP.equals(req.str("serviceType"));
        JSONObject shipping = vo.getJSONObject("shippingCost");
        if (pickUp) {
            double freight = shipping.getDoubleValue("total");
            vo.put("payAmount", Store.money(vo.getDoubleValue("payAmount") - freight));
            shipping.put("total", 0);
            shipping.put("list", new JSONArray());
            vo.put("freeShipping", true);
        }
        JSONObject noDelivery = vo.getJSONObject("noDeliveryProduct");
        if (!pickUp && !services.contains(DELIVERY)) {
            JSONArray all = new JSONArray();
            for (Object g : vo.getJSONArray("productList")) all.addAll(((JSONObject) g).getJSONArray("product"));
            noDelivery.put("num", all.size());
            noDelivery.put("product", all);
        }
        for (Object g : vo.getJSONArray("productList")) ((JSONObject) g).put("supplierAddress", shop.getString("address"));
        return vo;
    }

    /**
     * RefactorCreateOrderVo: one unpaid order of the shop. Picking up needs the shop to offer it, a
     * time and a phone (the order gets its pick-up code); delivery needs the shop to deliver and one of the member's addresses. A group
     * buy counts the buyer in (the price the group reaches is returned to the buyers when it ends); the cart
     * lines ordered are removed.
     */
    private Object createOrder(Req req) {
        JSONObject m = req.member();
        JSONArray all = new JSONArray();
        String remark = "";
        for (Object o : Basket.items(req.in().get("orderProducts"))) {
            JSONObject group = o instanceof JSONObject ? (JSONObject) o : com.alibaba.fastjson.JSON.parseObject(String.valueOf(o));
            all.addAll(Basket.items(group.get("productList")));
            if (group.getString("remark") != null) remark = group.getString("remark");
        }
        Basket basket = Basket.of(req.store, all);
        basket.check();
        JSONObject shop = shopOf(req.store, basket);
        JSONObject ext = shop.getJSONObject("oao");
        if (!"OPEN".equals(ext.getString("openStatus"))) throw ApiError.fail("店铺休息中，暂不能下单");
        String mode = req.str("transactionMode", "").trim();
        JSONObject order = new JSONObject(true);
        if (PICK_UP.equals(mode)) {
            if (!ext.getJSONArray("serviceType").contains(PICK_UP)) throw ApiError.fail("该店铺不支持到店自提");
            if (req.str("selfLiftingTime") == null) throw ApiError.fail("请选择自提时间");
            if (req.str("telephone") == null) throw ApiError.fail("请填写预留电话");
            order.put("selfLiftingTime", req.str("selfLiftingTime"));
            order.put("telephone", req.str("telephone"));
            order.put("selfLiftingCode", String.format("%06d", req.store.next("oaoPickUpCode", 100000) % 1000000));
            JSONObject taker = new JSONObject(true);
            taker.put("name", m.getString("name") == null || m.getString("name").isEmpty() ? m.getString("nickName") : m.getString("name"));
            taker.put("tel", req.str("telephone"));
            taker.put("sex", m.getString("sex"));
            taker.put("address", shop.getString("address"));
            order.put("address", taker);
        } else if (DELIVERY.equals(mode)) {
            if (!ext.getJSONArray("serviceType").contains(DELIVERY)) throw ApiError.fail("该店铺不支持商家配送");
            JSONObject a = req.store.byId("oaoAddresses", req.object("shippingAddress").get("targetAddressId"));
            if (a == null || a.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("请选择收货地址");
            JSONObject copy = new JSONObject(true);
            copy.put("name", a.getString("name"));
            copy.put("tel", a.getString("mobile"));
            copy.put("sex", String.valueOf(a.getIntValue("sex")));
            copy.put("address", a.getString("province") + a.getString("city") + a.getString("area") + a.getString("regionName") + a.getString("address"));
            order.put("addressId", a.getIntValue("id"));
            order.put("address", copy);
            order.put("deliveryTime", req.str("deliveryTime"));
        } else {
            throw ApiError.fail("请选择配送方式");
        }
        JSONObject groupBuy = null;
        if ("OaoPinTuan".equals(req.str("type"))) {
            groupBuy = req.store.byId("oaoPinTuans", req.str("operatePintuanId"));
            if (groupBuy == null) throw ApiError.fail("拼团活动不存在");
            if (!"CARRY_ON".equals(groupStatus(groupBuy))) throw ApiError.fail("拼团活动" + name(GROUP_STATUS, groupStatus(groupBuy)));
        }
        JSONObject coupon = OrderApi.chosenCoupon(req, m, basket);
        String groupNo = new java.text.SimpleDateFormat("yyyyMMddHHmmss").format(new java.util.Date()) + String.format("%03d", req.store.next("orderGroup", 1) % 1000) + "0";
        order.put("memberId", m.getIntValue("id"));
        order.put("orderNo", groupNo.substring(0, groupNo.length() - 1) + "1");
        order.put("groupOrderNo", groupNo);
        order.put("supplierId", shop.getIntValue("id"));
        order.put("businessCode", OAO);
        order.put("type", groupBuy == null ? "OaoCommon" : "OaoPinTuan");
        order.put("operatePintuanId", groupBuy == null ? null : groupBuy.getIntValue("id"));
        order.put("transactionMode", mode);
        order.put("status", "WAIT_PAY");
        order.put("createdAt", Store.now());
        order.put("payTime", null);
        order.put("payMethod", "");
        order.put("payMethodName", "");
        order.put("remark", remark);
        order.put("freight", PICK_UP.equals(mode) ? 0 : Basket.freight(shop, basket.total()));
        order.put("couponPrice", OrderApi.deduction(req, coupon, basket));
        order.put("memberCouponId", coupon == null ? null : coupon.getIntValue("id"));
        JSONArray products = new JSONArray();
        for (Basket.Line l : basket.lines) {
            JSONObject p = new JSONObject(true);
            p.put("id", (int) req.store.next("orderProduct", 100));
            p.put("productId", l.goods.getIntValue("id"));
            p.put("skuId", l.sku.getIntValue("id"));
            p.put("quantity", l.quantity);
            p.put("price", l.sku.getString("price"));
            products.add(p);
            l.sku.put("stock", l.sku.getIntValue("stock") - l.quantity);
            if (groupBuy != null) {
                groupBuy.put("saleNum", groupBuy.getIntValue("saleNum") + l.quantity);
                groupBuy.put("stock", groupBuy.getIntValue("stock") - l.quantity);
            }
        }
        order.put("products", products);
        req.store.insert("orders", order);
        if (coupon != null) {
            coupon.put("status", "USED");
            coupon.put("orderNo", groupNo);
        }
        for (Object id : req.array("shoppingCartId")) {
            JSONObject line = req.store.byId("carts", id);
            if (line != null && line.getIntValue("memberId") == m.getIntValue("id")) req.store.remove("carts", line);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("groupOrderNo", groupNo);
        vo.put("mergeNo", groupNo);
        vo.put("orderId", order.getIntValue("id"));
        vo.put("supplierId", String.valueOf(shop.getIntValue("id")));
        vo.put("len", 1);
        return vo;
    }

    static final String[][] MODES = {{PICK_UP, "到店自提"}, {DELIVERY, "商家配送"}};
    static final String[][] OAO_STATUS = {{"WAIT_PICK_UP", "待提货"}, {"WAIT_SEND", "待配送"}};

    /** The entries of an order list or detail as the nearby-shop screens read them: the order's type, mode, pick-up code and group buy. */
    private Object orderEntries(Req req, Object listOrVo) {
        JSONArray list = listOrVo instanceof JSONArray ? (JSONArray) listOrVo : ((JSONObject) listOrVo).getJSONArray("list");
        JSONObject centre = centre(req);
        for (Object e : list) {
            JSONObject item = (JSONObject) e;
            JSONObject o = req.store.first("orders", x -> OAO.equals(x.getString("businessCode"))
                    && (item.getString("id") != null && !item.getString("id").isEmpty() ? item.getString("id").equals(x.getString("id")) : item.getString("groupOrderNo").equals(x.getString("groupOrderNo"))));
            if (o == null) continue;
            item.put("type", o.getString("type"));
            String status = o.getString("status");
            for (String[] st : OAO_STATUS) if (st[0].equals(status)) item.put("statusName", st[1]);
            JSONObject ext = item.getJSONObject("extInfo") == null ? new JSONObject(true) : item.getJSONObject("extInfo");
            ext.put("payMode", "ONLINE");
            ext.put("transactionMode", o.getString("transactionMode"));
            ext.put("transactionModeName", name(MODES, o.getString("transactionMode")));
            ext.put("selfLiftingCode", o.getString("selfLiftingCode") == null ? "" : o.getString("selfLiftingCode"));
            ext.put("selfLiftingTime", o.getString("selfLiftingTime"));
            ext.put("deliveryTime", o.getString("deliveryTime"));
            ext.put("telephone", o.getString("telephone"));
            ext.put("operatePintuanId", o.get("operatePintuanId"));
            item.put("extInfo", ext);
            if (item.get("orderExt") instanceof JSONObject) item.getJSONObject("orderExt").putAll(ext);
            JSONObject shop = req.store.byId("suppliers", o.get("supplierId"));
            if (isShop(shop)) item.put("rangeKm", rangeKm(centre, shop));
            JSONObject btn = item.getJSONObject("btn");
            if (btn != null && "WAIT_PICK_UP".equals(status)) btn.put("isCanApplyRefund", 1);
            if (("WAIT_PICK_UP".equals(status) || "WAIT_SEND".equals(status)) && item.get("productList") instanceof JSONArray) {
                // paid goods waiting at the shop (or for its courier) may be refunded line by line
                for (Object p : item.getJSONArray("productList")) {
                    JSONObject line = (JSONObject) p;
                    JSONObject stored = null;
                    for (Object x : o.getJSONArray("products")) if (((JSONObject) x).getIntValue("id") == line.getIntValue("id")) stored = (JSONObject) x;
                    line.put("sendQuantity", line.getIntValue("quantity"));
                    if (line.get("btn") instanceof JSONObject) line.getJSONObject("btn").put("isCanRefund", stored != null && stored.get("afterSaleId") == null ? 1 : 0);
                }
            }
        }
        return listOrVo;
    }

    /** RefactorGoodsDetailVo of a shop's goods: its business, and its line in the member's cart (cartId 0 when none). */
    private Object goodsDetail(Req req, Handler own) {
        JSONObject vo = (JSONObject) own.handle(req);
        JSONObject g = Catalog.goodsOrFail(req.store, req.str("id"));
        JSONObject member = req.memberOrNull();
        JSONObject sku = Catalog.skuOrFirst(g, null);
        JSONObject line = member == null ? null : req.store.first("carts", l -> l.getIntValue("memberId") == member.getIntValue("id")
                && l.getIntValue("productId") == g.getIntValue("id") && l.getIntValue("skuId") == sku.getIntValue("id"));
        vo.put("businessCode", g.getString("businessCode"));
        vo.put("cartId", line == null ? 0 : line.getIntValue("id"));
        vo.put("cartNum", line == null ? 0 : line.getIntValue("quantity"));
        return vo;
    }

    /**
     * A refund of a paid pick-up order not collected yet is asked as for a retail order not sent yet:
     * the after-sale rules see it so while they run.
     */
    static Object beforeHandOver(Req req, Handler own) {
        JSONObject order = req.store.byId("orders", req.str("orderId"));
        if (order == null || !OAO.equals(order.getString("businessCode")) || !"WAIT_PICK_UP".equals(order.getString("status"))) return own.handle(req);
        order.put("status", "WAIT_SEND");
        try {
            return own.handle(req);
        } finally {
            order.put("status", "WAIT_PICK_UP");
        }
    }

    // ---------------------------------------------------------------- paying a shop at its counter

    /** SupplierPromotionListBean: the shop's running add-on offers (加价购) with their goods. */
    private Object promotions(Req req) {
        int shop = req.integer("supplierId", 0);
        JSONArray list = new JSONArray();
        for (JSONObject p : req.store.where("oaoPromotions", p -> p.getIntValue("supplierId") == shop && "RUNNING".equals(p.getString("status")))) {
            JSONObject o = new JSONObject(true);
            o.put("id", p.getIntValue("id"));
            o.put("promotionName", p.getString("promotionName"));
            o.put("status", p.getString("status"));
            JSONArray products = new JSONArray();
            for (Object x : p.getJSONArray("products")) {
                JSONObject item = (JSONObject) x;
                JSONObject g = Catalog.goods(req.store, item.get("productId"));
                if (g == null || !Catalog.onSale(g)) continue;
                JSONObject d = new JSONObject(true);
                d.put("id", item.getIntValue("id"));
                d.put("productId", g.getIntValue("id"));
                d.put("skuId", item.getIntValue("skuId"));
                d.put("productName", g.getString("name"));
                d.put("picUrl", Catalog.image(req, g));
                d.put("promotionPrice", item.getString("promotionPrice"));
                d.put("promotionId", p.getIntValue("id"));
                products.add(d);
            }
            o.put("productList", products);
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    /** ConfirmOrderCouponVo of an amount paid to a shop: the member's coupons of that shop (or of every shop) the amount reaches. */
    private Object shopPayCoupons(Req req) {
        JSONObject m = req.member();
        String shop = req.str("supplierId");
        double amount = req.number("payAmount", 0);
        JSONArray canUse = new JSONArray(), cannotUse = new JSONArray();
        for (JSONObject mc : Basket.unused(req.store, m)) {
            JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
            if (tmpl == null || !OAO.equals(tmpl.getString("businessCode"))) continue;
            JSONArray shops = tmpl.getJSONArray("supplierIds");
            boolean usable = Basket.valid(tmpl) && (shops == null || shops.isEmpty() || shops.contains(Integer.valueOf(shop == null ? "0" : shop)))
                    && amount > 0 && amount >= tmpl.getDoubleValue("orderAmount");
            JSONObject o = Basket.couponVo(tmpl, mc);
            o.put("isSelected", false);
            o.put("bestCheckd", false);
            (usable ? canUse : cannotUse).add(o);
        }
        JSONObject vo = new JSONObject(true);
        for (Object[] b : new Object[][]{{"canUse", canUse}, {"cannotUse", cannotUse}, {"canUseOverlay", new JSONArray()}, {"cannotUseOverlay", new JSONArray()}}) {
            JSONObject bucket = new JSONObject(true);
            bucket.put("count", ((JSONArray) b[1]).size());
            bucket.put("list", b[1]);
            vo.put((String) b[0], bucket);
        }
        return vo;
    }
}
