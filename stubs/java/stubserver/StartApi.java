// Stand-in for the shop's servers (test double, not the real service): the start chain and the home feed.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Start chain and home feed: version check, adverts (open screen, banners, home sections),
 * operation options (search box, hot words), home navigation tabs, cities, agreements, deposit flags.
 */
final class StartApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MAIN, "api/common/appCheckVersion", this::checkVersion);
        r.on(Hosts.MAIN, "api/common/setClientType", req -> null);
        r.on(Hosts.MALL, "api/advert/customer/list", this::adverts);
        r.on(Hosts.MALL, "api/operate/customer/operateOptions/get", this::options);
        r.on(Hosts.MALL, "api/operate/customer/operateNav/getlist", this::navs);
        r.on(Hosts.MALL, "api/open/region/getAllCity", this::cities);
        r.on(Hosts.MALL, "api/user/customer/common/getAgreementByCode", req -> {
            JSONObject a = req.store.first("agreements", x -> x.getString("code").equals(req.str("code")));
            if (a == null) throw ApiError.fail("协议不存在");
            JSONObject vo = new JSONObject(true);
            vo.putAll(a);
            vo.put("admin_id", 0);
            vo.put("admin_name", "");
            vo.put("remark", "");
            return vo;
        });
        r.on(Hosts.PAYAPP, "api/v1/deposit/queryAccountExists", req -> status(ManagerApi.deposit(req) == null ? 0 : 1));
        r.on(Hosts.PAYAPP, "api/v1/deposit/querySignStatus", req -> {
            JSONObject deposit = ManagerApi.deposit(req);
            return status(deposit != null && deposit.getBooleanValue("signed") ? 1 : 0);
        });
        r.on(Hosts.PAYAPP, "api/v1/config/getOpenSwitch", req -> {
            JSONObject sw = req.store.first("switches", s -> s.getString("code").equals(req.str("code", "")));
            JSONObject vo = new JSONObject();
            vo.put("openSwitch", sw != null && sw.getBooleanValue("open"));
            return vo;
        });
    }

    private static JSONObject status(int status) {
        JSONObject vo = new JSONObject();
        vo.put("status", status);
        return vo;
    }

    /** CheckVersion: isNew when a newer build than the sent appVersion exists for the device type. */
    private Object checkVersion(Req req) {
        int current = req.integer("appVersion", 0);
        JSONObject latest = null;
        for (JSONObject v : req.store.table("appVersions").toJavaList(JSONObject.class)) {
            if (!v.getString("deviceType").equalsIgnoreCase(req.str("deviceType", "ANDROID"))) continue;
            if (latest == null || v.getIntValue("code") > latest.getIntValue("code")) latest = v;
        }
        JSONObject vo = new JSONObject(true);
        boolean isNew = latest != null && latest.getIntValue("code") > current;
        vo.put("isNew", isNew);
        vo.put("isUpdate", isNew && latest.getBooleanValue("force"));
        vo.put("version", latest == null ? null : latest.getString("version"));
        vo.put("versionUri", latest == null ? null : Assets.url(req, latest.getString("uri")));
        return vo;
    }

    /** RefactorHomeAdvertVo: the adverts whose code is one of the comma-separated codes asked for. */
    private Object adverts(Req req) {
        JSONArray codes = req.array("code");
        JSONArray list = new JSONArray();
        for (JSONObject ad : req.store.table("adverts").toJavaList(JSONObject.class)) {
            if (!codes.isEmpty() && !codes.contains(ad.getString("code"))) continue;
            JSONObject o = new JSONObject(true);
            o.putAll(ad);
            o.put("img", Assets.url(req, ad.getString("img")));
            o.put("position_id", ad.getIntValue("id"));
            o.put("is_open", "1");
            o.put("is_del", "0");
            o.put("content", ad.getString("content") != null ? ad.getString("content") : ad.getString("ad_name"));
            o.put("start_time", 0);
            o.put("end_time", 0);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("isShow", list.isEmpty() ? "0" : "1");
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }

    /** SearchVo: the options whose key is in the "key" list. */
    private Object options(Req req) {
        JSONArray keys = req.array("key");
        JSONArray list = new JSONArray();
        for (JSONObject o : req.store.table("options").toJavaList(JSONObject.class)) {
            if (keys.isEmpty() || keys.contains(o.getString("key"))) list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    /** B2BNavigationVo: the navigation tabs of a business line and page. */
    private Object navs(Req req) {
        String business = req.str("businessCode", "B2C");
        String category = req.str("category");
        JSONArray list = new JSONArray();
        for (JSONObject n : req.store.table("navs").toJavaList(JSONObject.class)) {
            if (!business.equals(n.getString("businessCode"))) continue;
            if (category != null && !category.equals(n.getString("category"))) continue;
            JSONObject o = new JSONObject(true);
            o.putAll(n);
            JSONArray positions = new JSONArray();
            for (Object p : n.getJSONArray("operationPositionList")) {
                JSONObject pos = new JSONObject(true);
                pos.putAll((JSONObject) p);
                pos.put("img", Assets.url(req, pos.getString("img")));
                positions.add(pos);
            }
            o.put("operationPositionList", positions);
            list.add(o);
        }
        JSONObject vo = new JSONObject();
        vo.put("list", list);
        return vo;
    }

    /** CityListVo (a list): the cities (level-2 regions), sorted by pinyin. */
    private Object cities(Req req) {
        List<JSONObject> cities = new ArrayList<>(req.store.where("regions", g -> g.getIntValue("level") == 2));
        cities.sort((a, b) -> a.getString("pinyin").compareTo(b.getString("pinyin")));
        JSONArray list = new JSONArray();
        for (JSONObject c : cities) {
            JSONObject o = new JSONObject(true);
            o.put("id", c.getIntValue("id"));
            o.put("name", c.getString("name"));
            o.put("code", c.getString("areaCode"));
            o.put("pinyin", c.getString("pinyin"));
            o.put("pinyin_first", c.getString("pinyin").substring(0, 1).toUpperCase());
            o.put("baidu_code", c.getString("areaCode"));
            list.add(o);
        }
        return list;
    }
}
