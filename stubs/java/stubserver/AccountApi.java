// Stand-in for the shop's servers (test double, not the real service): log-in and the member's account.
package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Log-in by SMS code (the code is random, printed in the server log and readable through
 * {@link StubServer#lastSmsCode()}), by password, log-out, and the member's own data. A log-in
 * gives a new token; later calls carry it in the "qltoken" header.
 */
final class AccountApi implements Api {

    /** A new code for the same phone is refused for this long (the app then asks for the code already sent). */
    static final long RESEND_MS = 60_000L;

    @Override
    public void register(Routes r) {
        r.on(Hosts.GATEWAY, "auth/phoneCode/send", this::sendCode);
        r.on(Hosts.GATEWAY, "auth/phoneCodeLogin", this::loginByCode);
        r.on(Hosts.GATEWAY, "auth/pwLogin", this::loginByPassword);
        r.on(Hosts.GATEWAY, "auth/oneClickLogin", req -> {
            throw ApiError.fail("一键登录认证失败，请使用验证码登录");
        });
        r.on(Hosts.GATEWAY, "auth/logout", req -> {
            req.store.dropToken(req.header("qltoken"));
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/queryLoginInfo", req -> memberVo(req, req.member()));
        // a log-in token for the member's mini-program pages (BasicVo)
        r.on(Hosts.GATEWAY, "user-center/login/encryption", req -> req.store.newToken(req.member()));
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/modifyPersonInfo", this::modify);
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/queryRealNameAndMobile", this::byCode);
        r.on(Hosts.GATEWAY, "user-center/user/focus", this::focus);
        r.on(Hosts.GATEWAY, "user-center/user/findCustomerAuth", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            vo.put("userId", m.getString("code"));
            vo.put("status", m.getIntValue("authStatus"));
            vo.put("identityName", m.getString("identityName"));
            vo.put("identityNumber", m.getString("identityNumber"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/bank/findPage", this::banks);
        r.on(Hosts.MAIN, "api/common/checkShopkeeperRealAuthV3", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            String status = m.getIntValue("authStatus") == 1 ? "AUTHSUCCESS" : "NOAUTH";
            vo.put("shop_status", status);
            vo.put("shopkeeper_status", status);
            vo.put("shop_status_info", "");
            vo.put("is_compliance", false);
            vo.put("reply", "");
            vo.put("set", 0);
            vo.put("company_list", new com.alibaba.fastjson.JSONArray());
            return vo;
        });
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    private Object sendCode(Req req) {
        String phone = req.str("phone");
        if (!isPhone(phone)) throw ApiError.fail("请输入正确的手机号码");
        long age = req.store.smsAge(phone);
        if (age >= 0 && age < RESEND_MS) throw ApiError.fail("验证码已发送，拒绝重复验证");
        req.store.sendSmsCode(phone);
        return null;
    }

    private Object loginByCode(Req req) {
        String phone = req.str("phone");
        if (!isPhone(phone)) throw ApiError.fail("请输入正确的手机号码");
        if (!req.store.checkSmsCode(phone, req.str("phoneCode"))) throw ApiError.fail("验证码错误或已失效");
        JSONObject member = req.store.memberByPhone(phone);
        boolean created = member == null;
        if (created) {
            member = new JSONObject(true);
            member.put("phone", phone);
            member.put("name", "");
            member.put("nickName", "用户" + phone.substring(7));
            member.put("avatar", "avatar/default.png");
            member.put("sex", "0");
            member.put("birthday", "");
            member.put("createTime", Store.now());
            member.put("isShop", 0);
            member.put("changeVip", 0);
            member.put("parentId", req.str("focusPeopleUserId", ""));
            member.put("points", "0");
            member.put("serviceValue", "0.00");
            member.put("amount", "0.00");
            member.put("authStatus", 0);
            req.store.insert("members", member);
            member.put("code", String.valueOf(10000 + member.getIntValue("id")));
            member.put("customerId", String.valueOf(2000 + member.getIntValue("id")));
        }
        return loginInfo(req, member, created);
    }

    private Object loginByPassword(Req req) {
        JSONObject member = req.store.memberByPhone(req.str("phone"));
        if (member == null || member.getString("password") == null || !member.getString("password").equals(req.str("password"))) {
            throw ApiError.fail("账号或密码错误");
        }
        return loginInfo(req, member, false);
    }

    /** LoginInfoBean */
    private static JSONObject loginInfo(Req req, JSONObject member, boolean newAccount) {
        JSONObject vo = new JSONObject(true);
        vo.put("token", req.store.newToken(member));
        vo.put("userId", member.getIntValue("id"));
        vo.put("userPhone", member.getString("phone"));
        vo.put("userName", member.getString("nickName"));
        vo.put("newAccount", newAccount);
        // a new account that came without a referrer is asked for one (BindingPromoteCodeActivity)
        vo.put("focusNeed", newAccount && (member.getString("parentId") == null || member.getString("parentId").isEmpty()));
        return vo;
    }

    /** MemberVo: the member as the app keeps it after log-in. */
    static JSONObject memberVo(Req req, JSONObject m) {
        JSONObject parent = m.getString("parentId") == null || m.getString("parentId").isEmpty() ? null
                : req.store.first("members", p -> m.getString("parentId").equals(p.getString("code")));
        JSONObject basic = new JSONObject(true);
        basic.put("code", m.getString("code"));
        basic.put("customerId", m.getString("customerId"));
        basic.put("mobile", m.getString("phone"));
        basic.put("name", m.getString("name"));
        basic.put("nickName", m.getString("nickName"));
        basic.put("avatar", Assets.url(req, m.getString("avatar")));
        basic.put("source", "APP_ANDROID");
        basic.put("createTime", m.getString("createTime"));
        basic.put("changeVip", m.getIntValue("changeVip"));
        basic.put("isShop", m.getIntValue("isShop"));
        basic.put("parentId", m.getString("parentId"));
        basic.put("parentName", parent == null ? "" : parent.getString("nickName"));
        basic.put("parentCustomerId", parent == null ? "" : parent.getString("customerId"));
        basic.put("parentMobile", parent == null ? "" : parent.getString("phone"));
        basic.put("parentHeadPortrait", parent == null ? "" : Assets.url(req, parent.getString("avatar")));
        basic.put("transferred", 0);
        basic.put("show_application_compliance", 0);
        basic.put("isSign", m.getIntValue("isSign"));
        // the second-level password is kept with the shopkeeper's settings (ManagerApi, AccountSafetyApi)
        JSONObject svip = req.store.first("svipAccounts", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        basic.put("isSetLevelTwoPwd", svip != null && svip.getString("secondaryPassword") != null ? 1 : 0);
        basic.put("isSetPassword", m.getString("password") == null ? 0 : 1);
        basic.put("openLevelTwoPwd", m.getIntValue("openLevelTwoPwd"));
        JSONObject assets = new JSONObject(true);
        assets.put("amount", m.getString("amount"));
        assets.put("serviceValue", m.getString("serviceValue"));
        assets.put("availableAmount", m.getString("amount"));
        JSONObject vx = new JSONObject(true);
        vx.put("is_bind", 0);
        vx.put("vxName", "");
        vx.put("avatar", "");
        vx.put("nick_name", "");
        JSONObject auth = new JSONObject();
        auth.put("authRemindFlag", 0);
        JSONObject vo = new JSONObject(true);
        vo.put("userBasicInfoResponseDTO", basic);
        vo.put("assentResponseDTO", assets);
        vo.put("vxInfoResponseDTO", vx);
        vo.put("customerAuthResponseDTO", auth);
        vo.put("authStatus", m.getIntValue("authStatus"));
        vo.put("identity_name", m.getString("identityName"));
        vo.put("identity_number", m.getString("identityNumber"));
        vo.put("compliance", m.getIntValue("compliance"));
        vo.put("birthday", m.getString("birthday"));
        vo.put("sex", m.getString("sex"));
        vo.put("checkIdentityCount", AccountSafetyApi.checksLeft(req.store, m));
        vo.put("isPromoters", 1);
        vo.put("countSubRelation", String.valueOf(req.store.where("members", x -> m.getString("code").equals(x.getString("parentId"))).size()));
        vo.put("countSubRelationVip", String.valueOf(req.store.where("members", x -> m.getString("code").equals(x.getString("parentId")) && x.getIntValue("isShop") == 1).size()));
        return vo;
    }

    private Object modify(Req req) {
        JSONObject m = req.member();
        if (req.has("birthday")) m.put("birthday", req.str("birthday"));
        if (req.has("headPortrait")) m.put("avatar", req.str("headPortrait"));
        if (req.has("nickName")) m.put("nickName", req.str("nickName"));
        if (req.has("sex")) m.put("sex", req.str("sex"));
        return null;
    }

    /** NewBankOptionsVo: the banks a card can be of, paged. */
    private Object banks(Req req) {
        java.util.List<JSONObject> all = req.store.table("banks").toJavaList(JSONObject.class);
        int page = req.page(), size = req.pageSize();
        com.alibaba.fastjson.JSONArray list = new com.alibaba.fastjson.JSONArray();
        int sort = (page - 1) * size;
        for (JSONObject b : Store.page(all, page, size)) {
            JSONObject o = new JSONObject(true);
            o.put("id", b.getIntValue("id"));
            o.put("name", b.getString("name"));
            o.put("sort", ++sort);
            o.put("selected", false);
            o.put("showSubBankFlag", null);
            list.add(o);
        }
        int pages = (all.size() + size - 1) / size;
        JSONObject vo = new JSONObject(true);
        vo.put("totalCount", all.size());
        vo.put("currentPage", page);
        vo.put("pageSize", size);
        vo.put("pageTotal", pages);
        vo.put("hasNextPage", page < pages);
        vo.put("list", list);
        return vo;
    }

    /** CodeByInfoBean: a member found by share code (or phone), for binding a referrer. */
    private Object byCode(Req req) {
        String code = req.str("customerCode");
        JSONObject m = req.store.first("members", x -> code != null && (code.equals(x.getString("code")) || code.equals(x.getString("phone"))));
        if (m == null) throw ApiError.fail("推荐码不存在");
        JSONObject vo = new JSONObject(true);
        vo.put("customerCode", m.getString("code"));
        vo.put("customerId", m.getString("customerId"));
        vo.put("mobile", m.getString("phone").substring(0, 3) + "****" + m.getString("phone").substring(7));
        vo.put("realName", m.getString("name"));
        return vo;
    }

    /** Binds the referrer (once); answers the updated MemberVo. */
    private Object focus(Req req) {
        JSONObject m = req.member();
        String code = req.str("focusUserId");
        JSONObject parent = req.store.first("members", x -> code != null && code.equals(x.getString("code")));
        if (parent == null) throw ApiError.fail("推荐码不存在");
        if (parent == m) throw ApiError.fail("不能关注自己");
        if (m.getString("parentId") != null && !m.getString("parentId").isEmpty()) throw ApiError.fail("已设置关注人");
        m.put("parentId", code);
        return memberVo(req, m);
    }
}
