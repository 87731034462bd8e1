// Stand-in for the shop's servers (test double, not the real service): the member's own area.
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * What opens from the 我的 tab: favourites and footprints, feedback, points, coupons, the transfer
 * of an account, the co-branded card, compliance, merchant qualification, enterprise
 * certification, group-leader and supplier applications. Rows belong to a member by "memberId".
 */
final class MemberAreaApi implements Api {

    @Override
    public void register(Routes r) {
        r.on(Hosts.MALL, "api/product/customer/product/productFavoriteList", this::favourites);
        r.on(Hosts.MALL, "api/product/customer/product/productBrowseList", this::footprints);
        r.on(Hosts.MALL, "api/product/customer/product/deletedProductBrowseInfo", this::deleteFootprints);
        r.on(Hosts.MAIN, "api/member_feedback/add", this::feedback);
        r.on(Hosts.GATEWAY, "pay-center/account/points/api/myPoints", this::pointRecords);
        r.on(Hosts.MALL, "api/user/customer/coupon/list", this::myCoupons);
        r.on(Hosts.MALL, "api/user/customer/coupon/overdueList", this::overdueCoupons);
        r.on(Hosts.MALL, "api/user/customer/coupon/shareCoupon", this::shareCoupon);
        r.on(Hosts.MALL, "api/coupon/customer/coupon/canReceiveList", this::receivableCoupons);
        r.on(Hosts.MALL, "api/user/customer/coupon/getUserCouponIds", this::heldCouponIds);
        r.on(Hosts.MALL, "api/coupon/customer/coupon/info", req -> {
            JSONObject tmpl = Basket.template(req.store, req.str("id"));
            if (tmpl == null) throw ApiError.fail("优惠券不存在");
            return receivable(req, tmpl, req.memberOrNull());
        });
        r.on(Hosts.MALL, "api/user/customer/coupon/batchReceive", this::receivePack);
        r.on(Hosts.MALL, "api/user/customer/couponPromotion/info", this::promotionInfo);
        r.on(Hosts.MALL, "api/user/customer/couponPromotion/create", this::createPromotion);
        r.on(Hosts.MALL, "api/user/customer/couponPromotion/join", this::joinPromotion);
        r.on(Hosts.MAIN, "api/common/uploadImage", this::uploadImage);
        r.on(Hosts.MAIN, "api/common/ocrIdcard", req -> {
            req.member();
            // the card reader is an outside service that is not here: no card is recognised
            JSONObject vo = new JSONObject(true);
            vo.put("code", 216633);
            vo.put("msg", "识别失败");
            vo.put("words_result", null);
            return vo;
        });
        r.on(Hosts.MAIN, "api/common/sendMobileCode", req -> {
            req.member();
            String mobile = req.str("mobile");
            if (!AccountApi.isPhone(mobile)) throw ApiError.fail("请输入正确的手机号码");
            long age = req.store.smsAge(mobile);
            if (age >= 0 && age < AccountApi.RESEND_MS) throw ApiError.fail("验证码已发送，请稍后再试");
            req.store.sendSmsCode(mobile);
            return null;
        });
        MeTransfer.register(r);
        MeCard.register(r);
        MeCompliance.register(r);
        MeMerchants.register(r);
        MeEnterprise.register(r);
        MeGroupApply.register(r);
        MeSupplier.register(r);
        r.on(Hosts.GATEWAY, "groupbuy/service/v1/applog/save", req -> {
            JSONObject row = new JSONObject(true);
            row.putAll(req.in());
            req.store.table("appLogs").add(row);
            return null;
        });
    }

    // ---------------------------------------------------------------- favourites, footprints, feedback

    /** CollectVo: the member's favourite goods, newest first, paged. */
    private Object favourites(Req req) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("favorites", m);
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject f : Store.page(mine, req.page(), req.pageSize())) {
            JSONObject g = Catalog.goods(req.store, f.get("productId"));
            if (g == null) continue;
            JSONObject o = goodsItem(req, g);
            o.put("favoriteId", f.getIntValue("id"));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", mine.size());
        vo.put("list", list);
        return vo;
    }

    /** BrowsingListVo: the goods the member looked at, newest first, with the day of the visit. */
    private Object footprints(Req req) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("footprints", m);
        mine.sort((a, b) -> b.getString("createdAt").compareTo(a.getString("createdAt")));
        JSONArray list = new JSONArray();
        for (JSONObject f : Store.page(mine, req.page(), req.pageSize())) {
            JSONObject g = Catalog.goods(req.store, f.get("productId"));
            if (g == null) continue;
            JSONObject o = goodsItem(req, g);
            o.put("browseId", f.getIntValue("id"));
            o.put("isFavorite", req.store.first("favorites", x -> x.getIntValue("memberId") == m.getIntValue("id")
                    && x.getIntValue("productId") == g.getIntValue("id")) != null);
            o.put("updatedAt", f.getString("createdAt").substring(0, 10));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", mine.size());
        vo.put("list", list);
        return vo;
    }

    /** Deletes the footprints "ids" (their own ids), or all of them with isAll. */
    private Object deleteFootprints(Req req) {
        JSONObject m = req.member();
        boolean all = req.bool("isAll", false);
        JSONArray ids = req.array("ids");
        if (!all && ids.isEmpty()) throw ApiError.fail("请选择要删除的记录");
        for (JSONObject f : req.store.mine("footprints", m)) {
            if (all || ids.contains(f.getInteger("id"))) req.store.remove("footprints", f);
        }
        return null;
    }

    private Object feedback(Req req) {
        JSONObject m = req.member();
        String question = req.str("question");
        if (question == null) throw ApiError.fail("请输入反馈内容");
        JSONObject row = new JSONObject(true);
        row.put("memberId", m.getIntValue("id"));
        row.put("question", question);
        row.put("createdAt", Store.now());
        req.store.insert("feedbacks", row);
        return null;
    }

    // ---------------------------------------------------------------- points

    /** IntegralList2Vo: the member's points changes, newest first, paged. */
    private Object pointRecords(Req req) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("pointRecords", m);
        mine.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
        return paged(req, mine, r -> {
            JSONObject o = new JSONObject(true);
            o.putAll(r);
            o.remove("memberId");
            o.put("orderStatus", 0);
            o.put("orderStatusName", null);
            return o;
        });
    }

    // ---------------------------------------------------------------- my coupons

    /** The state of a member's coupon: UNUSED, USED, or OVERDUE once its validity has ended unused. */
    private static String couponState(JSONObject mc, JSONObject tmpl) {
        if ("USED".equals(mc.getString("status"))) return "USED";
        return tmpl.getString("validityEndTime").compareTo(Store.now()) < 0 ? "OVERDUE" : "UNUSED";
    }

    /** A member's coupon as the coupon lists read it (b2b CouponVo). */
    private static JSONObject myCouponVo(Req req, JSONObject mc, JSONObject tmpl) {
        JSONObject o = Basket.couponVo(tmpl, mc);
        o.put("status", couponState(mc, tmpl));
        o.put("statusName", "USED".equals(o.getString("status")) ? "已使用" : "OVERDUE".equals(o.getString("status")) ? "已过期" : "未使用");
        o.put("deductionAmount", tmpl.getDoubleValue("deductionAmount"));
        o.put("canShare", tmpl.getString("canShare") == null ? "NO" : tmpl.getString("canShare"));
        JSONObject receiver = mc.get("receiverId") == null ? null : req.store.byId("members", mc.get("receiverId"));
        o.put("mobile", receiver == null ? "待领取" : receiver.getString("phone"));
        return o;
    }

    /** The member's coupons, newest first, that pass the filter, as CouponRedemptionCentreVo {count, list}. */
    private static Object couponPage(Req req, java.util.function.BiPredicate<JSONObject, String> keep) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.mine("memberCoupons", m);
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONArray all = new JSONArray();
        for (JSONObject mc : mine) {
            JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
            if (tmpl != null && keep.test(mc, couponState(mc, tmpl))) all.add(myCouponVo(req, mc, tmpl));
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", all.size());
        vo.put("list", Store.array(Store.page(all, req.page(), req.pageSize())));
        return vo;
    }

    /** The member's coupons in the states of "status" (a list), or with receiveData the ones the member shared. */
    private Object myCoupons(Req req) {
        if (req.integer("receiveData", 0) == 1) return couponPage(req, (mc, state) -> mc.getString("sharedAt") != null);
        JSONArray states = req.array("status");
        return couponPage(req, (mc, state) -> mc.getString("sharedAt") == null && (states.isEmpty() || states.contains(state)));
    }

    private Object overdueCoupons(Req req) {
        return couponPage(req, (mc, state) -> "OVERDUE".equals(state));
    }

    /** VoucherShareVo: shares one of the member's unused coupons whose kind may be shared; the link opens its receiving page. */
    private Object shareCoupon(Req req) {
        JSONObject m = req.member();
        JSONObject mc = req.store.byId("memberCoupons", req.str("couponId"));
        if (mc == null || mc.getIntValue("memberId") != m.getIntValue("id")) throw ApiError.fail("优惠券不存在");
        JSONObject tmpl = Basket.template(req.store, mc.get("couponId"));
        if (!"YES".equals(tmpl.getString("canShare"))) throw ApiError.fail("该优惠券不可分享");
        if (!"UNUSED".equals(couponState(mc, tmpl))) throw ApiError.fail("优惠券已使用或已过期");
        if (mc.getString("sharedAt") == null) mc.put("sharedAt", Store.now());
        JSONObject vo = new JSONObject(true);
        vo.put("amount", Store.money(tmpl.getDoubleValue("deductionAmount")));
        vo.put("time", tmpl.getString("validityStartTime").substring(0, 10) + "至" + tmpl.getString("validityEndTime").substring(0, 10));
        vo.put("url", "https://h5.mainsite.example/pages/views/personCenter/couponDetail?id=" + tmpl.getString("id") + "&skpCode=" + m.getString("code"));
        return vo;
    }

    // ---------------------------------------------------------------- coupon centre, gift packs, fission coupons

    private static List<JSONObject> held(Req req, JSONObject member, Object couponId) {
        return req.store.where("memberCoupons", mc -> mc.getIntValue("memberId") == member.getIntValue("id") && String.valueOf(couponId).equals(mc.getString("couponId")));
    }

    /** A coupon kind as offered: how many the member received, whether an unused one is held. */
    private static JSONObject receivable(Req req, JSONObject tmpl, JSONObject member) {
        JSONObject o = Basket.couponVo(tmpl, null);
        o.put("deductionAmount", tmpl.getDoubleValue("deductionAmount"));
        o.put("canShare", tmpl.getString("canShare") == null ? "NO" : tmpl.getString("canShare"));
        o.put("allowableNumber", tmpl.getIntValue("allowableNumber"));
        List<JSONObject> mine = member == null ? new java.util.ArrayList<>() : held(req, member, tmpl.get("id"));
        o.put("userReceiveNum", mine.size());
        o.put("isHaveCoupon", mine.stream().anyMatch(mc -> "UNUSED".equals(mc.getString("status"))));
        return o;
    }

    /** CouponRedemptionCentreVo: valid coupon kinds of a business line, or those of the gift pack "id". */
    private Object receivableCoupons(Req req) {
        JSONObject member = req.memberOrNull();
        List<JSONObject> kinds = new java.util.ArrayList<>();
        if (req.has("id")) {
            JSONObject pack = req.store.byId("giftPacks", req.str("id"));
            if (pack == null) throw ApiError.fail("券包不存在");
            for (Object id : pack.getJSONArray("couponIds")) {
                JSONObject tmpl = Basket.template(req.store, id);
                if (tmpl != null && Basket.valid(tmpl)) kinds.add(tmpl);
            }
        } else {
            String line = req.str("businessCode", "B2C");
            for (JSONObject tmpl : req.store.where("coupons", t -> Basket.valid(t))) {
                if (line.equals(tmpl.getString("businessCode"))) kinds.add(tmpl);
            }
        }
        JSONArray all = new JSONArray();
        for (JSONObject tmpl : kinds) all.add(receivable(req, tmpl, member));
        JSONObject vo = new JSONObject(true);
        vo.put("count", all.size());
        vo.put("list", Store.array(Store.page(all, req.page(), req.pageSize())));
        return vo;
    }

    /** UserCouponIdsVo: the kinds of the member's unused coupons. */
    private Object heldCouponIds(Req req) {
        JSONArray ids = new JSONArray();
        for (JSONObject mc : Basket.unused(req.store, req.member())) {
            if (!ids.contains(mc.getLongValue("couponId"))) ids.add(mc.getLongValue("couponId"));
        }
        JSONObject vo = new JSONObject();
        vo.put("ids", ids);
        return vo;
    }

    /** Gives the member one coupon of this kind, or says why not (the reason the receive endpoint gives). */
    private static String give(Req req, JSONObject member, JSONObject tmpl) {
        if (tmpl == null) return "优惠券不存在";
        if (!Basket.valid(tmpl)) return "优惠券不在领取时间内";
        if (held(req, member, tmpl.get("id")).size() >= tmpl.getIntValue("allowableNumber")) return "已达到领取上限";
        JSONObject mc = new JSONObject(true);
        mc.put("memberId", member.getIntValue("id"));
        mc.put("couponId", tmpl.getIntValue("id"));
        mc.put("status", "UNUSED");
        mc.put("createdAt", Store.now());
        mc.put("orderNo", null);
        req.store.insert("memberCoupons", mc);
        return null;
    }

    /** CouponGiftPackReceiveVo: receives every coupon of the gift pack, each with its own result. */
    private Object receivePack(Req req) {
        JSONObject m = req.member();
        JSONObject pack = req.store.byId("giftPacks", req.str("id"));
        if (pack == null) throw ApiError.fail("券包不存在");
        JSONArray results = new JSONArray();
        for (Object id : pack.getJSONArray("couponIds")) {
            JSONObject tmpl = Basket.template(req.store, id);
            String error = give(req, m, tmpl);
            JSONObject one = new JSONObject(true);
            one.put("couponId", String.valueOf(id));
            one.put("status", error == null ? "Success" : "Fail");
            one.put("error", error == null ? "" : (tmpl == null ? "" : tmpl.getString("name") + "：") + error);
            results.add(one);
        }
        JSONObject vo = new JSONObject();
        vo.put("receive", results);
        return vo;
    }

    /** A coupon kind as the fission page reads it (amounts as whole numbers for the son coupon). */
    private static JSONObject promotionCoupon(JSONObject tmpl, boolean whole) {
        JSONObject o = new JSONObject(true);
        o.put("id", tmpl.getIntValue("id"));
        o.put("name", tmpl.getString("name"));
        o.put("type", tmpl.getString("type"));
        o.put("orderAmount", whole ? (Object) tmpl.getIntValue("orderAmount") : Store.money(tmpl.getDoubleValue("orderAmount")));
        o.put("deductionAmount", whole ? (Object) tmpl.getIntValue("deductionAmount") : Store.money(tmpl.getDoubleValue("deductionAmount")));
        String period = tmpl.getString("validityStartTime").substring(0, 10) + " 至 " + tmpl.getString("validityEndTime").substring(0, 10);
        o.put("timeRemark", period);
        o.put("validityRemark", period);
        o.put("explains", tmpl.getString("explains"));
        o.put("businessRemark", tmpl.getString("businessRemark"));
        o.put("businessCode", tmpl.getString("businessCode"));
        return o;
    }

    private static JSONObject promotionOrFail(Req req, Object id) {
        JSONObject p = req.store.byId("couponPromotions", id);
        if (p == null) throw ApiError.fail("活动不存在");
        return p;
    }

    private static String promotionStatus(JSONObject p) {
        String now = Store.now();
        if (now.compareTo(p.getString("startTime")) < 0) return "UNSTART";
        return now.compareTo(p.getString("endTime")) > 0 ? "OVERDUE" : "ING";
    }

    /** FissionCouponVo: the campaign, the sharer's (or else the viewer's own) share record, the viewer's coupons of it. */
    private Object promotionInfo(Req req) {
        JSONObject p = promotionOrFail(req, req.str("id"));
        JSONObject viewer = req.memberOrNull();
        String sharerCode = req.str("shareUserCode");
        JSONObject owner = sharerCode != null ? req.store.first("members", x -> sharerCode.equals(x.getString("code"))) : viewer;
        JSONObject record = owner == null ? null : req.store.first("userCouponPromotions",
                x -> x.getIntValue("promotionId") == p.getIntValue("id") && x.getIntValue("memberId") == owner.getIntValue("id"));
        JSONObject main = Basket.template(req.store, p.get("mainCouponId"));
        JSONObject son = Basket.template(req.store, p.get("sonCouponId"));

        JSONObject rule = new JSONObject(true);
        rule.put("mainCouponDto", promotionCoupon(main, false));
        rule.put("sonCouponDto", promotionCoupon(son, true));
        rule.put("shareUserNum", p.getIntValue("shareUserNum"));
        JSONObject promotion = new JSONObject(true);
        promotion.put("id", p.getIntValue("id"));
        promotion.put("name", p.getString("name"));
        promotion.put("type", "FISSION");
        promotion.put("startTime", p.getString("startTime"));
        promotion.put("endTime", p.getString("endTime"));
        promotion.put("explains", p.getString("explains"));
        promotion.put("allowableType", "ONCE");
        promotion.put("allowableNumber", 1);
        promotion.put("businessCode", main.getString("businessCode"));
        promotion.put("status", promotionStatus(p));
        promotion.put("createdAt", p.getString("startTime"));
        promotion.put("rule", rule);

        JSONObject vo = new JSONObject(true);
        vo.put("couponPromotion", promotion);
        if (record != null) {
            JSONObject r = new JSONObject(true);
            r.put("id", record.getIntValue("id"));
            r.put("userId", owner.getIntValue("customerId"));
            r.put("avatar", Assets.url(req, owner.getString("avatar")));
            r.put("nikeName", owner.getString("nickName"));
            r.put("businessCode", main.getString("businessCode"));
            r.put("createdAt", record.getString("createdAt"));
            JSONArray users = new JSONArray();
            for (Object j : record.getJSONArray("joined")) {
                JSONObject join = (JSONObject) j;
                JSONObject who = req.store.byId("members", join.get("memberId"));
                JSONObject u = new JSONObject(true);
                u.put("userId", who.getIntValue("customerId"));
                u.put("nikeName", who.getString("nickName"));
                u.put("avatar", Assets.url(req, who.getString("avatar")));
                u.put("joinTime", join.getString("joinTime"));
                users.add(u);
            }
            r.put("userList", users);
            vo.put("userCouponPromotion", r);
        } else {
            vo.put("userCouponPromotion", null);
        }
        JSONArray counts = new JSONArray();
        for (JSONObject tmpl : new JSONObject[]{main, son}) {
            JSONObject c = new JSONObject();
            c.put("coupon", tmpl.getIntValue("id"));
            c.put("count", viewer == null ? 0 : req.store.where("fissionCoupons", x -> x.getIntValue("promotionId") == p.getIntValue("id")
                    && x.getIntValue("memberId") == viewer.getIntValue("id") && x.getIntValue("couponId") == tmpl.getIntValue("id")).size());
            counts.add(c);
        }
        vo.put("userCouponList", counts);
        return vo;
    }

    /** Opens the member's own share record of the campaign (once). */
    private Object createPromotion(Req req) {
        JSONObject m = req.member();
        JSONObject p = promotionOrFail(req, req.str("id"));
        if (!"ING".equals(promotionStatus(p))) throw ApiError.fail("活动未开始或已结束");
        if (req.store.first("userCouponPromotions", x -> x.getIntValue("promotionId") == p.getIntValue("id") && x.getIntValue("memberId") == m.getIntValue("id")) != null) {
            throw ApiError.fail("您已发起过该活动");
        }
        JSONObject record = new JSONObject(true);
        record.put("promotionId", p.getIntValue("id"));
        record.put("memberId", m.getIntValue("id"));
        record.put("createdAt", Store.now());
        record.put("joined", new JSONArray());
        req.store.insert("userCouponPromotions", record);
        return null;
    }

    /** A friend joins a share record: the friend gets the son coupon; at the campaign's number of friends the sharer gets the main one. */
    private Object joinPromotion(Req req) {
        JSONObject m = req.member();
        JSONObject record = req.store.byId("userCouponPromotions", req.str("id"));
        if (record == null) throw ApiError.fail("活动不存在");
        JSONObject p = promotionOrFail(req, record.get("promotionId"));
        if (!"ING".equals(promotionStatus(p))) throw ApiError.fail("活动未开始或已结束");
        if (record.getIntValue("memberId") == m.getIntValue("id")) throw ApiError.fail("不能领取自己分享的优惠券");
        if (req.store.first("fissionCoupons", x -> x.getIntValue("promotionId") == p.getIntValue("id") && x.getIntValue("memberId") == m.getIntValue("id")
                && x.getIntValue("couponId") == p.getIntValue("sonCouponId")) != null) throw ApiError.fail("您已参加过此裂变券活动");
        String error = give(req, m, Basket.template(req.store, p.get("sonCouponId")));
        if (error != null) throw ApiError.fail(error);
        fissionCoupon(req, p, m, p.getIntValue("sonCouponId"));
        JSONObject join = new JSONObject(true);
        join.put("memberId", m.getIntValue("id"));
        join.put("joinTime", Store.now());
        record.getJSONArray("joined").add(join);
        if (record.getJSONArray("joined").size() == p.getIntValue("shareUserNum")) {
            JSONObject sharer = req.store.byId("members", record.get("memberId"));
            if (give(req, sharer, Basket.template(req.store, p.get("mainCouponId"))) == null) fissionCoupon(req, p, sharer, p.getIntValue("mainCouponId"));
        }
        return null;
    }

    private static void fissionCoupon(Req req, JSONObject p, JSONObject member, int couponId) {
        JSONObject row = new JSONObject(true);
        row.put("promotionId", p.getIntValue("id"));
        row.put("memberId", member.getIntValue("id"));
        row.put("couponId", couponId);
        req.store.insert("fissionCoupons", row);
    }

    // ---------------------------------------------------------------- common

    /** UploadImageVo: keeps the uploaded picture ("filedata") as a row of "uploads" and answers its id and address. */
    private Object uploadImage(Req req) {
        JSONObject m = req.member();
        Req.Upload up = req.files.isEmpty() ? null : req.files.values().iterator().next();
        if (up == null || up.bytes.length == 0) throw ApiError.fail("请选择要上传的图片");
        String path = "upload/" + req.store.next("upload", 1) + "-" + up.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        req.store.putFile(path, up.bytes);
        JSONObject row = new JSONObject(true);
        row.put("memberId", m.getIntValue("id"));
        row.put("type", req.str("type", ""));
        row.put("path", path);
        req.store.insert("uploads", row);
        JSONObject url = new JSONObject(true);
        url.put("url", Assets.url(req, path));
        url.put("size", String.valueOf(up.bytes.length));
        JSONObject vo = new JSONObject(true);
        vo.put("error", 0);
        vo.put("msg", "上传成功");
        vo.put("id", row.getIntValue("id"));
        vo.put("urls", JSONArray.parseArray("[" + url.toJSONString() + "]"));
        return vo;
    }

    /** UnifyPayVo of a fee: the H5 cashier page for it (the cashier never takes the money). */
    static JSONObject cashier(Req req, String payNo, double amount) {
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", payNo);
        vo.put("payNo", payNo);
        vo.put("cashierH5Url", Assets.origin(req) + "/" + Hosts.PAYAPP + "/cashier/h5?payNo=" + payNo + "&amount=" + Store.money(amount));
        return vo;
    }

    /** A page as {currentPage, pageSize, totalCount, pageTotal, hasNextPage, list}. */
    static JSONObject paged(Req req, List<JSONObject> all, java.util.function.Function<JSONObject, Object> item) {
        int page = req.page(), size = req.pageSize();
        JSONArray list = new JSONArray();
        for (JSONObject r : Store.page(all, page, size)) list.add(item.apply(r));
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

    /** A goods row of the favourite and footprint lists. */
    private static JSONObject goodsItem(Req req, JSONObject g) {
        JSONObject o = new JSONObject(true);
        o.put("id", g.getIntValue("id"));
        o.put("name", g.getString("name"));
        o.put("imageUrl", Catalog.image(req, g));
        o.put("price", g.getDoubleValue("price"));
        o.put("stock", Catalog.stock(g));
        o.put("type", "ORDINARY");
        o.put("upDownStatus", g.getString("upDownStatus"));
        return o;
    }
}
