// Stand-in for the shop's servers (test double, not the real service): the shopkeeper's management area.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The shopkeeper's (SVIP) centre and what hangs off it: the service-fee account and its limits,
 * the SVIP agreement, the promotion code, materials to download, fans, the wallet log and bank
 * cards. A shopkeeper's own settings are a row of "svipAccounts" (by memberId); a member without
 * one has an empty account.
 */
final class ManagerApi implements Api {

    static final String SUCAI = "sucaiapi.shopsite.example";

    @Override
    public void register(Routes r) {
        // ------------------------------------------------ SVIP centre
        r.on(Hosts.GATEWAY, "creditaccount/serviceCharge/queryAccount", req -> {
            JSONObject a = account(req);
            double fee = a.getDoubleValue("fee"), frozen = a.getDoubleValue("freezeFee");
            JSONObject vo = new JSONObject(true);
            vo.put("fee", Store.money(fee));
            vo.put("freezeFee", Store.money(frozen));
            vo.put("totalFee", Store.money(fee + frozen));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/creditWhiteList/verify", req -> {
            JSONObject vo = new JSONObject();
            vo.put("isWhiteList", account(req).getBooleanValue("whiteList"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/userBenefitBlacklist/verify", req -> {
            JSONObject vo = new JSONObject();
            vo.put("isBlacklist", account(req).getBooleanValue("blacklist"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/limitationNameList/isExistLimitation", req -> {
            JSONObject m = req.member();
            JSONArray list = new JSONArray();
            JSONArray types = account(req).getJSONArray("limitations");
            for (int i = 0; types != null && i < types.size(); i++) {
                JSONObject o = new JSONObject(true);
                o.put("id", i + 1);
                o.put("type", types.getIntValue(i));
                o.put("status", 1);
                o.put("userCode", m.getIntValue("code"));
                list.add(o);
            }
            JSONObject vo = new JSONObject();
            vo.put("data", list);
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/ceditAllocationContractReplenish/needSign", req -> {
            JSONObject vo = new JSONObject();
            vo.put("needSign", account(req).getBooleanValue("needSign"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/user/operate/secondaryPasswordCheck", req -> {
            String pwd = account(req).getString("secondaryPassword");
            boolean ok = pwd != null && pwd.equals(req.str("secondaryPassword"));
            JSONObject vo = new JSONObject();
            vo.put("result", ok);
            vo.put("status", ok ? 200 : -200);
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/user/operate/sign", req -> {
            req.member().put("isSign", 1);
            return null;
        });
        r.on(Hosts.MAIN, "api/member_center/showApplicationCompliance", req -> {
            JSONObject vo = new JSONObject();
            vo.put("show_application_compliance", account(req).getBooleanValue("showApplicationCompliance"));
            vo.put("transferred", false);
            return vo;
        });
        r.on(Hosts.MAIN, "api/common/getArticle", req -> {
            JSONObject a = req.store.first("articles", x -> x.getString("code").equals(req.str("code")));
            if (a == null) throw ApiError.fail("文章不存在");
            JSONObject vo = new JSONObject(true);
            vo.put("subject", a.getString("subject"));
            vo.put("subhead", a.getString("subhead"));
            vo.put("description", a.getString("description"));
            vo.put("createTime", a.getIntValue("createTime"));
            return vo;
        });
        r.on(SUCAI, "user/task/getUserTask", req -> {
            JSONObject tasks = account(req).getJSONObject("materialTasks");
            return tasks == null ? UnreachedApi.materialTasks(req) : tasks;
        });

        // ------------------------------------------------ promotion code, materials
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/open/user/share", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            vo.put("title", m.getString("nickName") + "邀请您加入");
            vo.put("description", "扫码注册，成为" + m.getString("nickName") + "的粉丝");
            vo.put("imgUrl", Assets.url(req, m.getString("avatar")));
            vo.put("linkUrl", "https://h5.mainsite.example/?skpCode=" + m.getString("code"));
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_center/informationListV2", req -> {
            req.member();
            List<JSONObject> all = req.store.table("materials").toJavaList(JSONObject.class);
            all.sort((a, b) -> b.getString("create_time").compareTo(a.getString("create_time")));
            JSONArray list = new JSONArray();
            for (JSONObject f : Store.page(all, req.page(), req.pageSize())) {
                JSONObject o = new JSONObject(true);
                o.put("file_name", f.getString("file_name"));
                o.put("file_url", Assets.url(req, f.getString("file")));
                o.put("create_time", f.getString("create_time"));
                list.add(o);
            }
            JSONObject vo = new JSONObject(true);
            vo.put("count", all.size());
            vo.put("list", list);
            return vo;
        });

        // ------------------------------------------------ fans
        r.on(Hosts.GATEWAY, "user-center/user/directlyCommonFansPage", req -> fans(req, false));
        r.on(Hosts.GATEWAY, "user-center/user/svipFansPage", req -> fans(req, true));
        r.on(Hosts.MAIN, "api/shopkeeper_tradeArea/divided", this::profits);

        // ------------------------------------------------ bank cards
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/findUserBankPage", this::cards);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/addUserBank", this::addCard);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/bank/del", req -> {
            JSONObject card = myCard(req, req.str("id"));
            req.store.remove("memberBanks", card);
            return null;
        });
    }

    /** The logged-in shopkeeper's account row (an empty one when the member has none). */
    static JSONObject account(Req req) {
        JSONObject m = req.member();
        JSONObject a = req.store.first("svipAccounts", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        if (a == null) {
            a = new JSONObject(true);
            a.put("memberId", m.getIntValue("id"));
            req.store.insert("svipAccounts", a);
        }
        return a;
    }

    /** A page in the shape BranchVo/ConsumerVo/NewMemberBankVo read. */
    static JSONObject page(Req req, List<JSONObject> all, java.util.function.Function<JSONObject, JSONObject> vo) {
        int page = req.page(), size = req.pageSize();
        JSONArray list = new JSONArray();
        for (JSONObject row : Store.page(all, page, size)) list.add(vo.apply(row));
        int pages = (all.size() + size - 1) / size;
        JSONObject o = new JSONObject(true);
        o.put("currentPage", page);
        o.put("pageSize", size);
        o.put("totalCount", all.size());
        o.put("pageTotal", pages);
        o.put("hasNextPage", page < pages);
        o.put("list", list);
        return o;
    }

    /** The members who follow the logged-in member directly: shopkeepers (branches) or plain consumers, newest first. */
    private static Object fans(Req req, boolean shopkeepers) {
        JSONObject m = req.member();
        List<JSONObject> all = new ArrayList<>(req.store.where("members", x -> m.getString("code").equals(x.getString("parentId"))
                && (x.getIntValue("isShop") == 1) == shopkeepers));
        all.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return page(req, all, f -> {
            JSONObject o = new JSONObject(true);
            o.put("headPortrait", Assets.url(req, f.getString("avatar")));
            o.put("nickName", f.getString("nickName"));
            String phone = f.getString("phone");
            o.put("phone", phone.substring(0, 3) + "****" + phone.substring(7));
            o.put("userCode", f.getIntValue("code"));
            if (shopkeepers) {
                o.put("realNameStatus", f.getIntValue("authStatus"));
                o.put("svipEffectiveTime", f.getString("svipEffectiveTime"));
            } else {
                o.put("spreadServiceFee", f.getString("spreadServiceFee"));
            }
            return o;
        });
    }

    /** DividedVo: the profit shares of the shopkeeper's fans' orders, newest first, 10 a page, with their sum. */
    private Object profits(Req req) {
        JSONObject m = req.member();
        List<JSONObject> all = req.store.mine("profits", m);
        all.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        double sum = 0;
        for (JSONObject p : all) sum += p.getDoubleValue("profit");
        JSONArray list = new JSONArray();
        for (JSONObject p : Store.page(all, req.page(), 10)) {
            JSONObject o = new JSONObject(true);
            o.put("id", p.getString("id"));
            o.put("orderNo", p.getString("orderNo"));
            o.put("mobile", p.getString("mobile"));
            o.put("profit", p.getDoubleValue("profit"));
            o.put("profit_type_name", p.getString("profitType"));
            o.put("createTimeStr", p.getString("createTime"));
            o.put("createTime", time(p.getString("createTime")));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", all.size());
        vo.put("profitCount", Store.money(sum));
        vo.put("list", list);
        return vo;
    }

    /** Milliseconds of a "yyyy-MM-dd HH:mm:ss" time. */
    static long time(String text) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime();
        } catch (java.text.ParseException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- bank cards

    private static JSONObject myCard(Req req, String id) {
        JSONObject m = req.member();
        JSONObject card = req.store.byId("memberBanks", id);
        if (card == null || card.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("银行卡不存在");
        return card;
    }

    /** NewMemberBankVo: the member's cards of a type, optionally of one bank, newest first. */
    private Object cards(Req req) {
        JSONObject m = req.member();
        String type = req.str("type", "BANK"), bankType = req.str("bankType");
        List<JSONObject> all = req.store.where("memberBanks", c -> c.getIntValue("memberId") == m.getIntValue("id")
                && type.equals(c.getString("type")) && (bankType == null || bankType.equals(bankCode(req, c))));
        all.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        return page(req, all, c -> cardVo(req, c));
    }

    private static String bankCode(Req req, JSONObject card) {
        JSONObject bank = req.store.byId("banks", card.get("bankId"));
        return bank == null ? null : bank.getString("code");
    }

    static JSONObject cardVo(Req req, JSONObject c) {
        JSONObject bank = req.store.byId("banks", c.get("bankId"));
        String number = c.getString("nono");
        JSONObject o = new JSONObject(true);
        o.put("id", c.getString("id"));
        o.put("no", "**** **** **** " + number.substring(number.length() - 4));
        o.put("nono", number);
        o.put("type", c.getString("type"));
        o.put("icon", bank == null ? "" : Assets.url(req, bank.getString("icon")));
        o.put("isDefault", c.getIntValue("isDefault"));
        o.put("subBankId", null);
        o.put("subBankName", c.getString("subBankName"));
        o.put("regionId", c.getIntValue("regionId"));
        o.put("regionIds", null);
        o.put("regionAddress", Catalog.regionName(req.store, c.get("regionId")));
        o.put("parentBankId", c.getIntValue("bankId"));
        o.put("parentBankName", bank == null ? c.getString("bankName") : bank.getString("name"));
        o.put("typeName", null);
        return o;
    }

    private Object addCard(Req req) {
        JSONObject m = req.member();
        JSONObject bank = req.store.byId("banks", req.str("bankId"));
        String number = req.str("nono");
        if (bank == null) throw ApiError.fail("请选择银行名称");
        if (Catalog.region(req.store, req.integer("regionId", 0)) == null) throw ApiError.fail("请选择省市区");
        if (req.str("subBankName") == null) throw ApiError.fail("请输入支行名称");
        if (number == null || !number.matches("\\d{12,19}")) throw ApiError.fail("请输入正确银行卡号");
        if (!AccountApi.isPhone(req.str("mobile"))) throw ApiError.fail("请输入正确的银行卡预留手机号");
        if (req.store.first("memberBanks", c -> c.getIntValue("memberId") == m.getIntValue("id") && number.equals(c.getString("nono"))) != null) {
            throw ApiError.fail("该银行卡已绑定");
        }
        JSONObject card = new JSONObject(true);
        card.put("memberId", m.getIntValue("id"));
        card.put("type", req.str("type", "BANK"));
        card.put("bankId", bank.getIntValue("id"));
        card.put("bankName", bank.getString("name"));
        card.put("nono", number);
        card.put("mobile", req.str("mobile"));
        card.put("subBankName", req.str("subBankName"));
        card.put("regionId", req.integer("regionId", 0));
        card.put("isDefault", req.store.mine("memberBanks", m).isEmpty() ? 1 : 0);
        req.store.insert("memberBanks", card);
        return null;
    }
}
