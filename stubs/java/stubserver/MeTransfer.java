// Stand-in for the shop's servers (test double, not the real service): transferring an account.
package stubserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

/**
 * Part of {@link MemberAreaApi}: a member hands the account over to another person. The checks
 * before applying (a referrer, a guarantor, no open withdrawals or applications: rows of
 * "pendingWork" by kind), the application (rows of "transfers": UNPAY until the fee is paid, then UNCHECK
 * for the guarantor, ADMIN_UNCHECK for the platform; rejected, cancelled, refunded), the
 * guarantor's review, and the agreements.
 */
final class MeTransfer {

    static final double FEE = 99.00;
    private static final List<String> OPEN = List.of("UNPAY", "UNCHECK", "ADMIN_UNCHECK");

    private MeTransfer() {
    }

    static void register(Routes r) {
        r.on(Hosts.MAIN, "api/member_transfer/getStatus", MeTransfer::status);
        r.on(Hosts.MAIN, "api/member_transfer/checkWithdrawals", req -> pending(req, "withdrawal"));
        r.on(Hosts.MAIN, "api/member_transfer/checkComplianceAuth", req -> {
            // an open compliance refund or cancellation blocks the transfer
            JSONObject c = MeCompliance.of(req, req.member());
            JSONObject vo = new JSONObject(true);
            vo.put("status", c != null && req.store.first("complianceRequests", x -> x.getIntValue("complianceId") == c.getIntValue("id")
                    && !"CLOSE".equals(x.getString("status")) && !x.getString("status").endsWith("SUCCESS")) != null);
            vo.put("type", false);
            return vo;
        });
        r.on(Hosts.GATEWAY, "groupbuy/service/v1/outPut/getAgentApplicationing", req -> pending(req, "agent"));
        // (an open OAO shop application: DirectApi's merchant/manage/getApplicationing)
        r.on(Hosts.OAO, "merchant/withdrawal/getWithdrawApplicationing", req -> DirectApi.oao(pending(req.member(), req, "oaoWithdraw")));
        r.on(Hosts.GATEWAY, "user-center/user/findDiscountParent", req -> guarantor(req, parentOf(req, req.member())));
        r.on(Hosts.GATEWAY, "user-center/user/checkDiscountParent", req -> {
            req.member();
            String code = req.str("userId");
            return guarantor(req, req.store.first("members", x -> code != null && code.equals(x.getString("code"))));
        });
        r.on(Hosts.GATEWAY, "groupbuy/service/v1/outPut/getUserAgentPlayLevel", req -> {
            JSONObject m = req.member();
            JSONObject vo = new JSONObject(true);
            vo.put("agentType", new JSONArray());
            vo.put("level", m.getIntValue("agentLevel"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "creditaccount/api/v1/creditAllocationAccount/getDeductionAmountList", req -> {
            JSONObject m = req.member();
            return MemberAreaApi.paged(req, req.store.mine("creditDebts", m), d -> d);
        });
        r.on(Hosts.MAIN, "api/member_transfer/userGetInfo", MeTransfer::editInfo);
        r.on(Hosts.MAIN, "api/member_transfer/add", MeTransfer::add);
        r.on(Hosts.MAIN, "customer/transfer/createPayV2", req -> {
            JSONObject t = latest(req, req.member());
            if (t == null || !"UNPAY".equals(t.getString("status"))) throw ApiError.fail("当前转让申请无需支付");
            return MemberAreaApi.cashier(req, "T" + t.getIntValue("id"), t.getDoubleValue("fee"));
        });
        r.on(Hosts.MAIN, "api/member_transfer/userCancel", req -> {
            JSONObject t = latest(req, req.member());
            if (t == null || !OPEN.contains(t.getString("status"))) throw ApiError.fail("当前转让申请不可取消");
            t.put("status", "CANCEL");
            return null;
        });
        r.on(Hosts.MAIN, "api/member_transfer/userRefund", req -> {
            JSONObject t = latest(req, req.member());
            if (t == null || !"CANCEL".equals(t.getString("status")) || !t.getBooleanValue("paid")) throw ApiError.fail("没有可退还的转让费用");
            t.put("status", "REFUND");
            return null;
        });
        r.on(Hosts.MAIN, "api/member_transfer/createTransferAgreementPDF", req -> {
            req.member();
            String type = req.str("type", "agreement");
            JSONObject vo = new JSONObject(true);
            vo.put("url", Assets.url(req, "agreement/transfer-" + type + ".pdf"));
            vo.put("name", "agreement".equals(type) ? "账号转让协议" : "债务转让协议");
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_transfer/getTransferList", MeTransfer::reviewList);
        r.on(Hosts.MAIN, "api/member_transfer/guarandtoGetInfo", req -> detail(req, reviewed(req)));
        r.on(Hosts.MAIN, "api/member_transfer/guarandtoPass", req -> {
            JSONObject t = reviewed(req);
            t.put("status", "ADMIN_UNCHECK");
            t.put("guarantor_reply", req.str("guarantor_reply", ""));
            return null;
        });
        r.on(Hosts.MAIN, "api/member_transfer/guarandtoReject", req -> {
            JSONObject t = reviewed(req);
            String reply = req.str("guarantor_reply");
            if (reply == null) throw ApiError.fail("请在备注中输入审核失败原因");
            t.put("status", "GUARANTOR_REJECT");
            t.put("guarantor_reply", reply);
            return null;
        });
        r.on(Hosts.MAIN, "api/member_transfer/getHistoryAgreementList", MeTransfer::agreements);
        r.on(Hosts.MAIN, "api/member_transfer/createProtocolDownloadURL", req -> {
            JSONObject t = req.store.byId("transfers", req.str("id"));
            if (t == null || t.getIntValue("memberId") != req.member().getIntValue("id")) throw ApiError.fail("协议不存在");
            JSONObject vo = new JSONObject(true);
            vo.put("url", Assets.url(req, "agreement/transfer-" + t.getIntValue("id") + "-" + req.str("key", "agreement") + ".pdf"));
            vo.put("name", "账号转让协议");
            return vo;
        });
    }

    /** The member's latest transfer application, or null. */
    static JSONObject latest(Req req, JSONObject m) {
        List<JSONObject> mine = req.store.mine("transfers", m);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    /** TransferVo: TRUE while the member may apply, else the application's state (with the fee while unpaid, the paid fee after). */
    private static Object status(Req req) {
        JSONObject t = latest(req, req.member());
        JSONObject vo = new JSONObject(true);
        if (t == null) {
            vo.put("status", "TRUE");
            vo.put("reply", "");
            vo.put("amount", 0);
            return vo;
        }
        vo.put("status", t.getString("status"));
        String reply = "GUARANTOR_REJECT".equals(t.getString("status")) ? t.getString("guarantor_reply")
                : "ADMIN_REJECT".equals(t.getString("status")) ? t.getString("admin_reply") : "";
        vo.put("reply", reply);
        vo.put("amount", "UNPAY".equals(t.getString("status")) || t.getBooleanValue("paid") ? t.getDoubleValue("fee") : 0);
        return vo;
    }

    /** TransferWithdrawals / AgentApplicationingVo: status true while work of this kind is open. */
    private static Object pending(Req req, String kind) {
        return pending(req.member(), req, kind);
    }

    private static JSONObject pending(JSONObject m, Req req, String kind) {
        JSONObject vo = new JSONObject(true);
        vo.put("status", req.store.first("pendingWork", w -> w.getIntValue("memberId") == m.getIntValue("id") && kind.equals(w.getString("kind"))) != null);
        vo.put("type", false);
        return vo;
    }

    static JSONObject parentOf(Req req, JSONObject m) {
        String code = m.getString("parentId");
        return code == null || code.isEmpty() ? null : req.store.first("members", x -> code.equals(x.getString("code")));
    }

    /** TransferCheckVo: a guarantor must be a shopkeeper; otherwise no userId. */
    private static JSONObject guarantor(Req req, JSONObject g) {
        JSONObject vo = new JSONObject(true);
        boolean ok = g != null && g.getIntValue("isShop") == 1;
        vo.put("userId", ok ? g.getString("code") : "");
        vo.put("name", ok ? g.getString("nickName") : "");
        vo.put("mobile", ok ? g.getString("phone") : "");
        vo.put("customerId", ok ? g.getString("customerId") : "");
        return vo;
    }

    /** TransferEditVo: a rejected application to edit again, or an empty one (no status) for a new one. */
    private static Object editInfo(Req req) {
        JSONObject t = latest(req, req.member());
        if (t == null || !t.getString("status").endsWith("REJECT")) return new JSONObject();
        return detail(req, t);
    }

    /** The application as TransferEditVo / TransferReviewDetailVo read it. */
    private static JSONObject detail(Req req, JSONObject t) {
        JSONObject owner = req.store.byId("members", t.get("memberId"));
        JSONObject g = req.store.first("members", x -> x.getString("code").equals(t.getString("guarantor")));
        JSONObject vo = new JSONObject(true);
        for (String k : new String[]{"cause", "hand_held_idcard", "new_id_card_front", "new_identity_name", "new_identity_number",
                "new_id_card_address", "status", "type", "guarantor_reply", "admin_reply", "debt_transfe_img", "hand_agreement_img",
                "receiver_hand_agreement_img", "power_of_attorney"}) {
            vo.put(k, t.getString(k));
        }
        vo.put("new_phone", t.getString("mobile"));
        vo.put("old_identity_name", owner.getString("identityName"));
        vo.put("guarantor_member_id", t.getString("guarantor"));
        vo.put("guarantor_name", g == null ? "" : g.getString("nickName"));
        vo.put("relation_code", owner.getString("code"));
        vo.put("hand_held_idcard_img", upload(req, t.getString("hand_held_idcard")));
        vo.put("new_id_card_front_img", upload(req, t.getString("new_id_card_front")));
        vo.put("power_of_attorney_img", "");
        JSONArray agreements = new JSONArray();
        String imgs = t.getString("agreement_img");
        if (imgs != null && !imgs.isEmpty()) agreements.addAll(List.of(imgs.split("\\|\\|-")));
        vo.put("agreement_img", agreements);
        return vo;
    }

    private static String upload(Req req, String id) {
        JSONObject u = id == null ? null : req.store.byId("uploads", id);
        return u == null ? "" : Assets.url(req, u.getString("path"));
    }

    /** Applies (or, after a rejection, applies again): checked fields, the SMS code sent to the new holder's phone, a shopkeeper guarantor. */
    private static Object add(Req req) {
        JSONObject m = req.member();
        JSONObject in = req.object("data");
        if (in.isEmpty() && req.data instanceof JSONObject) in = (JSONObject) req.data;
        JSONObject last = latest(req, m);
        boolean again = "mod".equals(in.getString("operat"));
        if (last != null && OPEN.contains(last.getString("status"))) throw ApiError.fail("您已有进行中的转让申请");
        if (again && (last == null || !last.getString("status").endsWith("REJECT"))) throw ApiError.fail("没有可修改的转让申请");
        for (String[] f : new String[][]{{"hand_held_idcard", "请上传转让人手持身份证人像面照片"}, {"new_id_card_front", "请上传受让人身份证照片"},
                {"new_identity_name", "请填写受让人姓名"}, {"new_identity_number", "请填写受让人身份证号"}, {"cause", "请填写申请原因"}}) {
            String v = in.getString(f[0]);
            if (v == null || v.trim().isEmpty()) throw ApiError.fail(f[1]);
        }
        if (!in.getString("new_identity_number").matches("\\d{17}[\\dXx]")) throw ApiError.fail("受让人身份证号格式不正确");
        String mobile = in.getString("mobile");
        if (!AccountApi.isPhone(mobile)) throw ApiError.fail("请填写受让人正确手机号");
        if (mobile.equals(m.getString("phone"))) throw ApiError.fail("受让人不能是本人");
        if (!req.store.checkSmsCode(mobile, in.getString("code"))) throw ApiError.fail("验证码错误或已失效");
        String code = in.getString("referrer_code");
        if (guarantor(req, req.store.first("members", x -> code != null && code.equals(x.getString("code")))).getString("userId").isEmpty()) {
            throw ApiError.fail("担保人需是本商圈补贴比例58%以上,并超过申请人补贴比例的店铺掌柜");
        }
        JSONObject t = again ? last : new JSONObject(true);
        for (String k : new String[]{"type", "mobile", "cause", "hand_held_idcard", "hand_agreement_img", "receiver_hand_agreement_img",
                "new_id_card_front", "new_identity_name", "new_identity_number", "new_id_card_address", "agreement_img", "power_of_attorney", "debt_transfe_img"}) {
            t.put(k, in.getString(k));
        }
        t.put("guarantor", code);
        t.put("status", "UNPAY");
        t.put("fee", FEE);
        t.put("paid", false);
        t.put("guarantor_reply", "");
        t.put("admin_reply", "");
        t.put("createdAt", Store.now());
        if (!again) {
            t.put("memberId", m.getIntValue("id"));
            req.store.insert("transfers", t);
        }
        return null;
    }

    /** TransferReviewVo: the paid applications that name the member as guarantor, newest first. */
    private static Object reviewList(Req req) {
        JSONObject m = req.member();
        List<JSONObject> mine = req.store.where("transfers", t -> m.getString("code").equals(t.getString("guarantor")) && !"UNPAY".equals(t.getString("status")));
        mine.sort((a, b) -> b.getIntValue("id") - a.getIntValue("id"));
        JSONArray list = new JSONArray();
        for (JSONObject t : Store.page(mine, req.page(), req.pageSize())) {
            JSONObject owner = req.store.byId("members", t.get("memberId"));
            JSONObject o = new JSONObject(true);
            o.put("id", t.getString("id"));
            o.put("old_identity_name", owner.getString("identityName"));
            o.put("old_phone", owner.getString("phone"));
            o.put("new_identity_name", t.getString("new_identity_name"));
            o.put("new_phone", t.getString("mobile"));
            o.put("status", t.getString("status"));
            o.put("create_time", java.sql.Timestamp.valueOf(t.getString("createdAt")).getTime() / 1000);
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", mine.size());
        vo.put("list", list);
        return vo;
    }

    /** The application "id" the member guarantees, while it waits for the guarantor. */
    private static JSONObject reviewed(Req req) {
        JSONObject m = req.member();
        JSONObject t = req.store.byId("transfers", req.str("id"));
        if (t == null || !m.getString("code").equals(t.getString("guarantor"))) throw ApiError.fail("转让申请不存在");
        if (!req.path.endsWith("guarandtoGetInfo") && !"UNCHECK".equals(t.getString("status"))) throw ApiError.fail("该申请已审核");
        return t;
    }

    /** TransferAgreeBean: the agreements of the member's finished transfers. */
    private static Object agreements(Req req) {
        JSONObject m = req.member();
        JSONArray list = new JSONArray();
        for (JSONObject t : req.store.mine("transfers", m)) {
            if (!"FINISH".equals(t.getString("status"))) continue;
            JSONObject a = new JSONObject(true);
            a.put("key", "agreement");
            a.put("name", "账号转让协议");
            a.put("id", t.getString("id"));
            JSONObject o = new JSONObject(true);
            o.put("finish_time", t.getString("finishedAt"));
            o.put("id", t.getString("id"));
            o.put("agreement", JSON.parseArray("[" + a.toJSONString() + "]"));
            list.add(o);
        }
        JSONObject vo = new JSONObject(true);
        vo.put("count", list.size());
        vo.put("list", list);
        return vo;
    }
}
