// Stand-in for the shop's servers (test double, not the real service): delivery addresses and regions.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * The member's delivery addresses (add, edit, delete, one default: the first address, or the one
 * marked so) and the region tree the address picker walks.
 */
final class AddressApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/findDeliveryAddressPage", this::page);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/deliveryAddress/add", this::save);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/deliveryAddress/del", this::delete);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/deliveryAddress/getDefault", req -> {
            JSONObject a = req.store.first("addresses", x -> x.getIntValue("memberId") == req.member().getIntValue("id") && x.getIntValue("isDefault") == 1);
            return a == null ? null : vo(req, a);
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/common/region/init/1", req -> regions(req, 0));
        r.onPrefix(Hosts.GATEWAY, "user-center/api/v1/common/region/parent/", req -> {
            String id = req.path.substring(req.path.lastIndexOf('/') + 1);
            return regions(req, Integer.parseInt(id));
        });
    }

    /** The member's addresses, default first, then newest. */
    static List<JSONObject> addresses(Req req, JSONObject member) {
        List<JSONObject> list = req.store.mine("addresses", member);
        list.sort((a, b) -> a.getIntValue("isDefault") != b.getIntValue("isDefault")
                ? b.getIntValue("isDefault") - a.getIntValue("isDefault") : b.getIntValue("id") - a.getIntValue("id"));
        return list;
    }

    /** AddressListVo.AddressVo */
    static JSONObject vo(Req req, JSONObject a) {
        JSONObject o = new JSONObject(true);
        o.put("id", a.getString("id"));
        o.put("name", a.getString("name"));
        o.put("mobile", a.getString("mobile"));
        o.put("phone", a.getString("mobile"));
        o.put("phoneCode", "+86");
        o.put("regionId", a.getIntValue("regionId"));
        o.put("regionName", Catalog.regionName(req.store, a.get("regionId")));
        o.put("address", a.getString("address"));
        o.put("isDefault", a.getIntValue("isDefault"));
        o.put("sex", a.getString("sex"));
        o.put("title", a.getString("title"));
        o.put("postcode", a.getString("postcode"));
        o.put("createTime", a.getString("createTime"));
        return o;
    }

    private Object page(Req req) {
        JSONObject m = req.member();
        List<JSONObject> all = addresses(req, m);
        int page = req.page(), size = req.pageSize();
        JSONArray list = new JSONArray();
        for (JSONObject a : Store.page(all, page, size)) list.add(vo(req, a));
        int pages = (all.size() + size - 1) / size;
        JSONObject vo = new JSONObject(true);
        vo.put("currentPage", page);
        vo.put("pageSize", size);
        vo.put("totalCount", all.size());
        vo.put("pageTotal", pages);
        vo.put("hasNextPage", page < pages);
        vo.put("list", list);
        return vo;
    }

    /** Adds an address, or edits the member's address "id". */
    private Object save(Req req) {
        JSONObject m = req.member();
        String name = req.str("name");
        String mobile = req.str("mobile");
        String address = req.str("address");
        int regionId = req.integer("regionId", 0);
        if (name == null) throw ApiError.fail("请输入收货人姓名");
        if (!AccountApi.isPhone(mobile)) throw ApiError.fail("请输入正确的手机号码");
        if (Catalog.region(req.store, regionId) == null) throw ApiError.fail("请选择收货地址");
        if (address == null) throw ApiError.fail("请输入门牌号");
        JSONObject a;
        if (req.has("id")) {
            a = req.store.byId("addresses", req.str("id"));
            if (a == null || a.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("地址不存在");
        } else {
            a = new JSONObject(true);
            a.put("memberId", m.getIntValue("id"));
            a.put("createTime", Store.now());
            req.store.insert("addresses", a);
        }
        a.put("name", name);
        a.put("mobile", mobile);
        a.put("regionId", regionId);
        a.put("address", address);
        a.put("sex", req.str("sex", "1"));
        a.put("title", req.str("title", a.getString("title")));
        a.put("postcode", Catalog.region(req.store, regionId).getString("postCode"));
        if (req.integer("isDefault", 0) == 1) {
            for (JSONObject other : req.store.mine("addresses", m)) other.put("isDefault", 0);
            a.put("isDefault", 1);
        } else {
            a.put("isDefault", 0);
        }
        keepOneDefault(req, m);
        return null;
    }

    private Object delete(Req req) {
        JSONObject m = req.member();
        JSONObject a = req.store.byId("addresses", req.str("id"));
        if (a == null || a.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("地址不存在");
        req.store.remove("addresses", a);
        keepOneDefault(req, m);
        return null;
    }

    /** With addresses left and none default, the newest becomes the default. */
    private static void keepOneDefault(Req req, JSONObject m) {
        List<JSONObject> all = addresses(req, m);
        if (!all.isEmpty() && all.get(0).getIntValue("isDefault") != 1) all.get(0).put("isDefault", 1);
    }

    /** NewRegionParentVo (a list): the regions under parentId (0: the provinces). */
    private static Object regions(Req req, int parentId) {
        JSONArray list = new JSONArray();
        for (JSONObject r : req.store.where("regions", x -> x.getIntValue("parentId") == parentId)) {
            JSONObject o = new JSONObject(true);
            o.put("id", r.getIntValue("id"));
            o.put("parentId", r.getIntValue("parentId"));
            o.put("name", r.getString("name"));
            o.put("level", r.getIntValue("level"));
            o.put("code", r.getString("code"));
            o.put("postCode", r.getString("postCode"));
            o.put("areaCode", r.getString("areaCode"));
            o.put("fullName", Catalog.regionName(req.store, r.get("id")));
            list.add(o);
        }
        return list;
    }
}
