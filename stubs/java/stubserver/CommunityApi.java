// Stand-in for the shop's servers (test double, not the real service): community shops and becoming their owner.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * The community shops (社区店) on the B2B host: the shops and their list, and the way a member
 * becomes an owner, kept in the member's row of "communityProfiles": a temporary authorised shop
 * (application → review → deposit voucher → electronic or paper authorisation), then the formal
 * application (business, staff, store and environment data, submitted for review, the deposit
 * paid) and the contract signed by mail; the platform's reviewers are the tests, which move the
 * reviewed states in the store. States: 10 waiting for review, 20 passed, 30 refused.
 */
final class CommunityApi implements Api {

    static final String H = Hosts.B2B_API;
    static final int IN_REVIEW = 10, PASSED = 20, REFUSED = 30;

    @Override
    public void register(Routes r) {
        r.on(H, "CommunityShop/getShopList", this::shops);
        r.on(H, "CommunityShop/getShopInfo", req -> shopInfo(req, shopOrFail(req.store, req.str("id"))));
        r.on(H, "CommunityShop/openAndCloseShop", this::openOrClose);
        r.on(H, "CommunityShop/getApplicationSummary", req -> summary(req, req.member()));
        r.on(H, "file/getFileByCode", this::files);
        r.on(H, "Article/GetArticleList", this::articles);
        r.on(H, "CommunityShop/getApplicationInfo", req -> applicationInfo(req, profile(req)));
        r.on(H, "CommunityShop/saveApplicationBusinessInfo", req -> saveInto(req, "business", "business_license_url", "lease_contract", "food_business_license_url"));
        r.on(H, "CommunityShop/saveApplicationShopInfo", req -> saveInto(req, "store", "shop_name", "shop_phone", "region_id", "region_name", "address", "surface_area", "shop_photo"));
        r.on(H, "CommunityShop/saveApplicationShopPhoto", req -> saveInto(req, "environment", ENVIRONMENT));
        r.on(H, "CommunityShop/addApplicationStaff", this::saveStaff);
        r.on(H, "CommunityShop/delApplicationStaff", this::deleteStaff);
        r.on(H, "CommunityShop/submitApplication", this::submit);
        r.on(H, "CommunityShop/getPlatformMailingAddress", this::platformAddress);
        r.on(H, "CommunityShop/setMailingAddress", this::mailed);
        r.on(H, "CommunityShop/getMaterialList", req -> {
            profile(req);
            JSONObject vo = new JSONObject();
            JSONArray list = new JSONArray();
            for (Object p : req.store.object("communityPlatform").getJSONArray("materials")) list.add(Assets.url(req, String.valueOf(p)));
            vo.put("list", list);
            return vo;
        });
        r.on(H, "TemporaryAuthorize/getStatusList", this::statusList);
        r.on(H, "TemporaryAuthorize/submitTemporaryAuthorize", this::applyTemporary);
        r.on(H, "TemporaryAuthorize/temporaryAuthorizeInfo", this::temporaryInfo);
        r.on(H, "TemporaryAuthorize/submitDepositAuthorize", this::depositVoucher);
        r.on(H, "TemporaryAuthorize/depositAuthorizeInfo", this::depositInfo);
        r.on(H, "TemporaryAuthorize/applyElectronAuthorize", this::electronic);
        r.on(H, "TemporaryAuthorize/applyPaperAuthorize", this::paper);
        r.on(H, "TemporaryAuthorize/getElectronAuthorizeImg", this::authorisationImages);
        r.on(H, "TemporaryAuthorize/reduceShareTime", req -> {
            JSONObject p = profile(req);
            if (p.getIntValue("temporary_share_time") <= 0) throw ApiError.fail("分享次数已用完");
            p.put("temporary_share_time", p.getIntValue("temporary_share_time") - 1);
            return null;
        });
        r.on(H, "TemporaryAuthorize/payDepositAuthorize", this::payDeposit);
    }

    // ---------------------------------------------------------------- shops

    static JSONObject shopOrFail(Store store, Object id) {
        JSONObject s = store.byId("communityShops", id);
        if (s == null) throw ApiError.fail("门店不存在");
        return s;
    }

    /** ShopListVo: signed shops, by name or address words ("keyword"), page by page ("curr_page", "page_size"). */
    private Object shops(Req req) {
        String keyword = req.str("keyword");
        List<JSONObject> found = req.store.where("communityShops", s -> s.getIntValue("sign_state") == 2
                && (keyword == null || (s.getString("shop_name") + s.getString("region_name") + s.getString("address")).contains(keyword)));
        int page = Math.max(1, req.integer("curr_page", 1)), size = Math.max(1, req.integer("page_size", 10));
        JSONArray list = new JSONArray();
        for (JSONObject s : Store.page(found, page, size)) {
            JSONObject o = new JSONObject(true);
            for (String k : new String[]{"id", "state", "shop_name", "region_name", "address", "surface_area", "application_mobile", "real_name", "shop_phone",
                    "opened_time", "create_time", "member_id", "region_id", "sign_time", "sign_state"}) {
                o.put(k, s.get(k));
            }
            o.put("shop_photo", urls(req, s.getJSONArray("shop_photo")));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("curr_page", String.valueOf(page));
        vo.put("page_size", String.valueOf(size));
        vo.put("totalItems", found.size());
        vo.put("list", list);
        return vo;
    }

    static JSONArray urls(Req req, JSONArray paths) {
        JSONArray out = new JSONArray();
        if (paths != null) for (Object p : paths) out.add(Assets.url(req, String.valueOf(p)));
        return out;
    }

    /** FormalInfoVo of a shop. */
    static JSONObject shopInfo(Req req, JSONObject s) {
        JSONObject vo = new JSONObject(true);
        for (String k : new String[]{"id", "state", "region_id", "region_name", "address", "shop_name", "shop_phone", "surface_area", "application_mobile", "real_name",
                "opened_time", "create_time"}) {
            vo.put(k, s.get(k));
        }
        vo.put("shop_photo", urls(req, s.getJSONArray("shop_photo")));
        JSONObject photos = new JSONObject(true);
        JSONObject stored = s.getJSONObject("photo_info") == null ? new JSONObject() : s.getJSONObject("photo_info");
        for (String k : ENVIRONMENT) photos.put(k, urls(req, stored.getJSONArray(k)));
        vo.put("shop_photo_info", photos);
        vo.put("staff", new JSONArray());
        return vo;
    }

    /** Opens ("10") or closes ("20") the member's own shop. */
    private Object openOrClose(Req req) {
        JSONObject m = req.member();
        JSONObject s = shopOrFail(req.store, req.str("id"));
        if (s.getIntValue("member_id") != m.getIntValue("id")) throw ApiError.fail("无权操作该门店");
        String status = req.str("open_status", "");
        if (!"10".equals(status) && !"20".equals(status)) throw ApiError.fail("营业状态有误");
        s.put("open_status", status);
        return null;
    }

    // ---------------------------------------------------------------- the member's way to an own shop

    /** The member's row of the way to an own shop (made on first use). */
    static JSONObject profile(Req req) {
        JSONObject m = req.member();
        JSONObject p = req.store.first("communityProfiles", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        if (p == null) {
            p = new JSONObject(true);
            p.put("memberId", m.getIntValue("id"));
            p.put("temporary_share_time", 3);
            req.store.insert("communityProfiles", p);
        }
        return p;
    }

    static JSONObject part(JSONObject profile, String name) {
        JSONObject o = profile.getJSONObject(name);
        if (o == null) {
            o = new JSONObject(true);
            profile.put(name, o);
        }
        return o;
    }

    static String state(JSONObject part, String key) {
        return part == null || part.get(key) == null ? "" : String.valueOf(part.get(key));
    }

    /** CommunityVo: where the member is on the way to an own shop, and the shop once signed. */
    static JSONObject summary(Req req, JSONObject m) {
        JSONObject p = req.store.first("communityProfiles", x -> x.getIntValue("memberId") == m.getIntValue("id"));
        JSONObject vo = new JSONObject(true);
        JSONObject temporary = p == null ? null : p.getJSONObject("temporary");
        JSONObject application = p == null ? null : p.getJSONObject("application");
        vo.put("temporary_id", temporary == null ? "" : temporary.getString("id"));
        vo.put("temporary_state", state(temporary, "status"));
        vo.put("temporary_pay_status", p == null ? "" : state(p, "pay_status"));
        vo.put("temporary_share_time", p == null ? 0 : p.getIntValue("temporary_share_time"));
        vo.put("money", req.store.object("communityPlatform").getString("deposit"));
        vo.put("application_state", state(application, "state"));
        vo.put("material", application == null ? "" : application.getString("material"));
        vo.put("sign_state", p == null ? "" : state(p, "sign_state"));
        vo.put("electron_state", p == null ? "" : state(p.getJSONObject("electron"), "electron_status"));
        JSONObject shop = req.store.first("communityShops", s -> s.getIntValue("member_id") == m.getIntValue("id"));
        vo.put("is_admin_add", shop != null && shop.getBooleanValue("is_admin_add"));
        vo.put("shop_id", shop == null ? "" : shop.getString("id"));
        vo.put("shop_name", shop == null ? "" : shop.getString("shop_name"));
        vo.put("shop_state", shop == null ? "" : shop.getString("state"));
        vo.put("open_status", shop == null ? "" : shop.getString("open_status"));
        vo.put("region_name", shop == null ? "" : shop.getString("region_name"));
        vo.put("address", shop == null ? "" : shop.getString("address"));
        vo.put("shop_photo", shop == null ? new JSONArray() : urls(req, shop.getJSONArray("shop_photo")));
        if (shop != null) vo.put("sign_state", String.valueOf(shop.getIntValue("sign_state")));
        return vo;
    }

    /** CommunityFileVo: the platform's files of a code, page by page. */
    private Object files(Req req) {
        String code = req.str("code", "");
        List<JSONObject> found = req.store.where("communityFiles", f -> code.equals(f.getString("code")));
        int page = Math.max(1, req.integer("curr_page", 1)), size = Math.max(1, req.integer("page_size", 10));
        JSONArray list = new JSONArray();
        for (JSONObject f : Store.page(found, page, size)) {
            JSONObject o = new JSONObject(true);
            o.putAll(f);
            o.put("url", Assets.url(req, f.getString("url")));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("curr_page", String.valueOf(page));
        vo.put("page_size", size);
        vo.put("totalItems", found.size());
        vo.put("list", list);
        return vo;
    }

    /** CommunityDocumentVo: the articles of a class (7: what an applicant reads first), in their order. */
    private Object articles(Req req) {
        int cls = req.integer("info_class_id", 0);
        List<JSONObject> found = req.store.where("communityArticles", a -> a.getIntValue("info_class_id") == cls);
        found.sort((a, b) -> a.getIntValue("sort") - b.getIntValue("sort"));
        int page = Math.max(1, req.integer("curr_page", 1)), size = Math.max(1, req.integer("page_size", 10));
        JSONObject vo = new JSONObject(true);
        vo.put("curr_page", page);
        vo.put("page_size", size);
        vo.put("totalItems", found.size());
        vo.put("data", Store.array(Store.page(found, page, size)));
        return vo;
    }

    // ---------------------------------------------------------------- formal application

    static final String[] ENVIRONMENT = {"overall", "counter", "wall", "purchase_list", "refrigeration", "fire_control", "safety"};

    /** The formal application can be filled once the deposit is paid (or waived); not while it is reviewed or after it passed. */
    static JSONObject openApplication(JSONObject p) {
        String paid = state(p, "pay_status");
        if (!"20".equals(paid) && !"30".equals(paid)) throw ApiError.fail("请先缴纳保证金");
        JSONObject a = part(p, "application");
        String s = state(a, "state");
        if ("10".equals(s) || "20".equals(s)) throw ApiError.fail("申请信息已提交，不能修改");
        a.put("state", "1");
        return a;
    }

    /** Saves these fields of the request into a part of the formal application; a list field is kept as a list. */
    private Object saveInto(Req req, String part, String... fields) {
        JSONObject a = openApplication(profile(req));
        JSONObject target = part(a, part);
        for (String f : fields) {
            if (!req.has(f)) continue;
            String v = req.str(f);
            target.put(f, v.startsWith("[") ? JSON.parseArray(v) : v);
        }
        return null;
    }

    /** Adds a staff member, or changes one ("staff_id"); name, an 11-digit mobile and a health certificate are needed. */
    private Object saveStaff(Req req) {
        JSONObject a = openApplication(profile(req));
        if (req.str("name") == null) throw ApiError.fail("请填写员工姓名");
        if (req.str("mobile_phone") == null || !req.str("mobile_phone").matches("1\\d{10}")) throw ApiError.fail("请填写正确的手机号");
        JSONArray proof = req.array("healthy_prove");
        if (proof.isEmpty()) throw ApiError.fail("请上传健康证");
        JSONArray staff = a.getJSONArray("staff");
        if (staff == null) {
            staff = new JSONArray();
            a.put("staff", staff);
        }
        JSONObject person = null;
        for (Object o : staff) if (((JSONObject) o).getString("id").equals(req.str("staff_id"))) person = (JSONObject) o;
        if (person == null) {
            person = new JSONObject(true);
            person.put("id", String.valueOf(req.store.next("communityStaff", 1)));
            staff.add(person);
        }
        person.put("name", req.str("name"));
        person.put("mobile_phone", req.str("mobile_phone"));
        person.put("healthy_prove", proof);
        return null;
    }

    private Object deleteStaff(Req req) {
        JSONObject a = openApplication(profile(req));
        JSONArray staff = a.getJSONArray("staff");
        if (staff == null || !staff.removeIf(o -> ((JSONObject) o).getString("id").equals(req.str("staff_id")))) throw ApiError.fail("员工不存在");
        return null;
    }

    /** Hands the formal application in for review when every part is there. */
    private Object submit(Req req) {
        JSONObject a = openApplication(profile(req));
        JSONObject business = a.getJSONObject("business"), store = a.getJSONObject("store"), environment = a.getJSONObject("environment");
        if (business == null || business.getString("business_license_url") == null) throw ApiError.fail("请完善营业信息");
        if (store == null || store.getString("shop_name") == null || store.getString("address") == null) throw ApiError.fail("请完善门店信息");
        if (environment == null || environment.isEmpty()) throw ApiError.fail("请完善门店环境");
        if (a.getJSONArray("staff") == null || a.getJSONArray("staff").isEmpty()) throw ApiError.fail("请添加员工信息");
        a.put("state", String.valueOf(IN_REVIEW));
        a.put("submittedAt", Store.now());
        return null;
    }

    /** FormalInfoVo of the member's formal application. */
    static JSONObject applicationInfo(Req req, JSONObject p) {
        JSONObject a = p.getJSONObject("application") == null ? new JSONObject() : p.getJSONObject("application");
        JSONObject m = req.member();
        JSONObject vo = new JSONObject(true);
        vo.put("id", String.valueOf(p.getIntValue("id")));
        vo.put("user_id", m.getString("code"));
        vo.put("state", "1".equals(state(a, "state")) || state(a, "state").isEmpty() ? 0 : a.getIntValue("state"));
        vo.put("real_name", m.getString("identityName"));
        vo.put("application_mobile", m.getString("phone"));
        vo.put("remark", a.getString("remark"));
        vo.put("create_time", a.getString("submittedAt"));
        JSONObject store = a.getJSONObject("store") == null ? new JSONObject() : a.getJSONObject("store");
        for (String k : new String[]{"shop_name", "shop_phone", "region_id", "region_name", "address", "surface_area"}) vo.put(k, store.get(k));
        vo.put("shop_photo", photoList(req, store.get("shop_photo")));
        JSONObject business = a.getJSONObject("business") == null ? new JSONObject() : a.getJSONObject("business");
        vo.put("business_license_url", business.getString("business_license_url"));
        vo.put("business_license", business.getString("business_license_url"));
        vo.put("food_business_license_url", business.getString("food_business_license_url"));
        vo.put("food_business_license", business.getString("food_business_license_url"));
        vo.put("lease_contract", photoList(req, business.get("lease_contract")));
        JSONObject environment = a.getJSONObject("environment") == null ? new JSONObject() : a.getJSONObject("environment");
        JSONObject photos = new JSONObject(true);
        for (String k : ENVIRONMENT) photos.put(k, photoList(req, environment.get(k)));
        vo.put("shop_photo_info", photos);
        JSONArray staff = new JSONArray();
        if (a.getJSONArray("staff") != null) staff.addAll(a.getJSONArray("staff"));
        vo.put("staff", staff);
        return vo;
    }

    static JSONArray photoList(Req req, Object value) {
        if (value == null) return new JSONArray();
        if (value instanceof JSONArray) return (JSONArray) value;
        JSONArray one = new JSONArray();
        one.add(String.valueOf(value));
        return one;
    }

    // ---------------------------------------------------------------- the contract, signed by mail

    /** CommunitySignInVo: where to mail the signed contract, and the contract files. */
    private Object platformAddress(Req req) {
        JSONObject platform = req.store.object("communityPlatform");
        JSONObject vo = new JSONObject(true);
        vo.put("name", platform.getString("mailName"));
        vo.put("phone", platform.getString("mailPhone"));
        vo.put("address", platform.getString("mailAddress"));
        JSONArray files = new JSONArray();
        for (JSONObject f : req.store.where("communityFiles", f -> "community_contract".equals(f.getString("code")))) {
            JSONObject o = new JSONObject(true);
            o.putAll(f);
            o.put("url", Assets.url(req, f.getString("url")));
            files.add(o);
        }
        vo.put("file", files);
        return vo;
    }

    /** The member mailed the signed contract from this address: signing waits for review. Needs the formal application passed. */
    private Object mailed(Req req) {
        JSONObject p = profile(req);
        if (!String.valueOf(PASSED).equals(state(p.getJSONObject("application"), "state"))) throw ApiError.fail("正式入驻审核通过后才能签约");
        if (req.str("name") == null || req.str("phone") == null || req.str("address") == null) throw ApiError.fail("请选择寄件地址");
        JSONObject mail = new JSONObject(true);
        mail.put("name", req.str("name"));
        mail.put("phone", req.str("phone"));
        mail.put("address", req.str("address"));
        p.put("mailing", mail);
        p.put("sign_state", "1");
        return null;
    }

    // ---------------------------------------------------------------- temporary authorised shop

    /** TemporaryStatusListVo: the three steps (application, deposit voucher, authorisation), id 0 for a step not started. */
    private Object statusList(Req req) {
        JSONObject p = profile(req);
        JSONObject vo = new JSONObject(true);
        JSONObject t = p.getJSONObject("temporary"), d = p.getJSONObject("deposit"), e = p.getJSONObject("electron");
        JSONObject temporary = new JSONObject(true);
        temporary.put("id", t == null ? 0 : t.getIntValue("id"));
        temporary.put("status", t == null ? 0 : t.getIntValue("status"));
        JSONObject deposit = new JSONObject(true);
        deposit.put("id", d == null ? 0 : d.getIntValue("id"));
        deposit.put("status", d == null ? 0 : d.getIntValue("status"));
        JSONObject electron = new JSONObject(true);
        for (String k : new String[]{"id", "electron_status", "paper_status"}) electron.put(k, e == null ? 0 : e.getIntValue(k));
        for (String k : new String[]{"paper_phone", "token", "express_code", "express_num"}) electron.put(k, e == null ? "" : e.getString(k));
        vo.put("temporary", temporary);
        vo.put("deposit", deposit);
        vo.put("electron", electron);
        return vo;
    }

    static final String[] APPLY_FIELDS = {"phone", "wechat", "working_experience", "education", "marital_status", "housing_status", "yearly_income",
            "fixed_income", "own_funds", "email", "income_stream"};

    /** The application for a temporary authorised shop (again after a refusal): contact, personal data and at least one wanted shop address. */
    private Object applyTemporary(Req req) {
        JSONObject p = profile(req);
        JSONObject t = p.getJSONObject("temporary");
        if (t != null && t.getIntValue("status") != REFUSED) throw ApiError.fail("申请已提交，请勿重复提交");
        if (req.str("phone") == null || req.str("wechat") == null) throw ApiError.fail("请填写联系方式");
        JSONArray stores = req.array("store_information");
        if (stores.isEmpty()) throw ApiError.fail("请添加意向开店地址");
        JSONObject m = req.member();
        t = new JSONObject(true);
        t.put("id", (int) req.store.next("communityTemporary", 100));
        for (String k : APPLY_FIELDS) t.put(k, req.str(k, ""));
        t.put("store_information", stores);
        t.put("status", IN_REVIEW);
        t.put("create_time", Store.now());
        t.put("real_name", m.getString("identityName"));
        t.put("id_card_number", m.getString("identityNumber"));
        t.put("mobile_phone", m.getString("phone"));
        p.put("temporary", t);
        JSONObject vo = new JSONObject();
        vo.put("id", t.getIntValue("id"));
        vo.put("status", IN_REVIEW);
        return vo;
    }

    static String hide(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) return s == null ? "" : s;
        return s.substring(0, head) + "*".repeat(s.length() - head - tail) + s.substring(s.length() - tail);
    }

    /** TemporaryDetailVo of the member's application. */
    private Object temporaryInfo(Req req) {
        JSONObject t = profile(req).getJSONObject("temporary");
        if (t == null || !t.getString("id").equals(req.str("id"))) throw ApiError.fail("申请不存在");
        JSONObject vo = new JSONObject(true);
        vo.putAll(t);
        vo.put("verify_status", t.getIntValue("status"));
        vo.put("id_card_number_hide", hide(t.getString("id_card_number"), 1, 1));
        vo.put("mobile_phone_hide", hide(t.getString("mobile_phone"), 3, 4));
        vo.put("img", new JSONArray());
        vo.put("is_delete", 0);
        return vo;
    }

    /** The voucher of the deposit paid offline, for a passed application (again after a refusal). */
    private Object depositVoucher(Req req) {
        JSONObject p = profile(req);
        JSONObject t = p.getJSONObject("temporary");
        if (t == null || t.getIntValue("status") != PASSED || !t.getString("id").equals(req.str("authorize_id"))) throw ApiError.fail("临时授权申请尚未通过");
        JSONArray images = req.array("deposit_img");
        images.removeIf(i -> String.valueOf(i).isEmpty());
        if (images.isEmpty()) throw ApiError.fail("请上传保证金凭证");
        JSONObject d = p.getJSONObject("deposit");
        if (d != null && d.getIntValue("status") != REFUSED) throw ApiError.fail("凭证已提交，请勿重复提交");
        d = new JSONObject(true);
        d.put("id", (int) req.store.next("communityDeposit", 100));
        d.put("authorize_id", t.getIntValue("id"));
        d.put("deposit_img", images);
        d.put("status", IN_REVIEW);
        d.put("create_time", Store.now());
        p.put("deposit", d);
        JSONObject vo = new JSONObject();
        vo.put("id", d.getIntValue("id"));
        vo.put("status", IN_REVIEW);
        return vo;
    }

    /** BondVoucherDetailVo */
    private Object depositInfo(Req req) {
        JSONObject d = profile(req).getJSONObject("deposit");
        if (d == null || !d.getString("id").equals(req.str("id"))) throw ApiError.fail("凭证不存在");
        JSONObject vo = new JSONObject(true);
        vo.putAll(d);
        vo.put("deposit_img", urls(req, d.getJSONArray("deposit_img")));
        vo.put("verify_status", d.getIntValue("status"));
        vo.put("is_delete", 0);
        return vo;
    }

    /** The electronic authorisation of a shop whose deposit voucher passed: made at once (authorised). */
    private Object electronic(Req req) {
        JSONObject p = profile(req);
        JSONObject d = p.getJSONObject("deposit");
        if (d == null || d.getIntValue("status") != PASSED) throw ApiError.fail("保证金凭证尚未审核通过");
        if (req.str("address") == null || req.str("agent") == null) throw ApiError.fail("请填写授权地址");
        JSONObject e = part(p, "electron");
        if (e.get("id") == null) e.put("id", (int) req.store.next("communityElectron", 100));
        e.put("address", req.str("address"));
        e.put("agent", req.str("agent"));
        e.put("electron_status", PASSED);
        e.put("token", UUID.randomUUID().toString().replace("-", ""));
        JSONObject vo = new JSONObject();
        vo.put("id", e.getIntValue("id"));
        vo.put("status", PASSED);
        return vo;
    }

    /** A paper authorisation mailed to the member: waits for the platform to send it. */
    private Object paper(Req req) {
        JSONObject p = profile(req);
        JSONObject e = p.getJSONObject("electron");
        if (e == null || e.getIntValue("electron_status") != PASSED || !e.getString("id").equals(req.str("id"))) throw ApiError.fail("请先获取电子授权");
        if (e.getIntValue("paper_status") != 0) throw ApiError.fail("纸质授权已申请");
        if (req.str("name") == null || req.str("phone") == null || req.str("address") == null) throw ApiError.fail("请选择收件地址");
        e.put("paper_status", IN_REVIEW);
        e.put("paper_phone", req.str("phone"));
        e.put("paper_name", req.str("name"));
        e.put("paper_address", req.str("address"));
        return null;
    }

    /** LookAuthorizationVo: the authorisation, licence and trademark pictures (base64 PNG) of an authorised shop. */
    private Object authorisationImages(Req req) {
        JSONObject e = profile(req).getJSONObject("electron");
        if (e == null || e.getIntValue("electron_status") != PASSED) throw ApiError.fail("电子授权尚未生成");
        String png = java.util.Base64.getEncoder().encodeToString(Assets.picture("authorize/" + e.getString("token")));
        JSONObject vo = new JSONObject(true);
        vo.put("authorize_base64", png);
        vo.put("license_base64", java.util.Base64.getEncoder().encodeToString(Assets.picture("license")));
        vo.put("trademark_base64", java.util.Base64.getEncoder().encodeToString(Assets.picture("trademark")));
        return vo;
    }

    /** UnifyPayVo of the deposit: a payment that stays unpaid (the deposit stays "paying"). */
    private Object payDeposit(Req req) {
        JSONObject p = profile(req);
        JSONObject t = p.getJSONObject("temporary");
        if (t == null || t.getIntValue("status") != PASSED || !t.getString("id").equals(req.str("authorize_id"))) throw ApiError.fail("临时授权申请尚未通过");
        String paid = state(p, "pay_status");
        if ("20".equals(paid) || "30".equals(paid)) throw ApiError.fail("保证金已缴纳");
        int method = req.integer("pay_method", 0);
        if (method != 4 && method != 9) throw ApiError.fail("支付方式错误，无法支付");
        p.put("pay_status", "10");
        String payNo = "CD" + req.store.next("communityPay", 100001);
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", t.getString("id"));
        vo.put("payNo", payNo);
        vo.put("payMethod", String.valueOf(method));
        if (method == 4) {
            vo.put("payInfo", "out_trade_no=" + payNo + "&total_amount=" + req.store.object("communityPlatform").getString("deposit"));
        } else {
            JSONObject wx = new JSONObject(true);
            wx.put("wxType", 1);
            wx.put("appId", "wx-stand-in");
            wx.put("openAppType", 0);
            wx.put("miniprogramScheme", "weixin://dl/business/?t=" + payNo);
            vo.put("wxPayPreResponse", wx);
        }
        return vo;
    }

    static List<JSONObject> list(JSONArray a) {
        List<JSONObject> out = new ArrayList<>();
        for (Object o : a) out.add((JSONObject) o);
        return out;
    }
}
