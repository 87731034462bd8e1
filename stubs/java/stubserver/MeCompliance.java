// Stand-in for the shop's servers (test double, not the real service): compliance (合规宝) registration.
package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * Part of {@link MemberAreaApi}: the member's compliance registration (a row of "compliances":
 * regStatus 0 unpaid … 8 certified, the service period, bought / refunded / cancelled) and the
 * requests to get the fee back (REFUND, before the business registration) or to cancel it
 * (CANCEL, after it): rows of "complianceRequests" going APPLY → ADMIN_SUCCESS / ADMIN_FAIL → …;
 * an APPLY request may be withdrawn (CLOSE), a failed one filed again; a cancellation the platform
 * passed waits (PAY) for its fee ("order_no", "amount"), paid like the registration's own order. The member's "compliance"
 * field is what the member info reports (0 or 7: the registration page, else the result page).
 */
final class MeCompliance {

    private MeCompliance() {
    }

    static void register(Routes r) {
        r.on(Hosts.MAIN, "api/member_center/syncCustomerComplianceInfo", req -> {
            req.member();
            return null;
        });
        r.on(Hosts.MAIN, "api/member_compliance/getHgbCourse", req -> {
            req.member();
            JSONObject vo = new JSONObject();
            vo.put("url", Assets.url(req, "video/compliance-course.mp4"));
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_center/wxMessagePushV2", req -> {
            req.member();
            JSONObject vo = new JSONObject();
            vo.put("path", "pages/compliance/index?source=" + req.str("source", ""));
            vo.put("userName", "gh_compliance");
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_center/getCustomerComplianceInfo", req -> {
            JSONObject c = mine(req);
            JSONObject info = new JSONObject(true);
            info.putAll(c);
            info.remove("memberId");
            info.put("id", c.getString("id"));
            info.put("imgUrl", c.getString("img") == null ? "" : Assets.url(req, c.getString("img")));
            JSONObject vo = new JSONObject();
            vo.put("info", info);
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_compliance/refundApply", req -> apply(req, "REFUND"));
        r.on(Hosts.MAIN, "api/member_compliance/cancelApply", req -> apply(req, "CANCEL"));
        r.on(Hosts.MAIN, "api/member_compliance/againCancelApply", req -> {
            JSONObject a = request(req, req.str("id"));
            if (!"ADMIN_FAIL".equals(a.getString("status")) && !"HGB_FAIL".equals(a.getString("status"))) throw ApiError.fail("该申请不可重新提交");
            a.put("status", "APPLY");
            a.put("reason", reason(req));
            a.put("remark", "");
            return null;
        });
        r.on(Hosts.MAIN, "api/member_compliance/refundApplyStatus", req -> {
            JSONObject c = mine(req);
            String type = req.str("type", "REFUND");
            JSONObject a = null;
            for (JSONObject x : req.store.where("complianceRequests", x -> x.getIntValue("complianceId") == c.getIntValue("id") && type.equals(x.getString("type")))) a = x;
            if (a == null) throw ApiError.fail("未提交申请");
            JSONObject vo = new JSONObject(true);
            vo.put("id", a.getString("id"));
            vo.put("status", a.getString("status"));
            vo.put("reason", a.getString("reason"));
            vo.put("remark", a.getString("remark"));
            vo.put("order_no", a.getString("order_no"));
            vo.put("amount", a.getString("amount"));
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_compliance/cancelRefundApply", req -> close(req));
        r.on(Hosts.MAIN, "api/member_compliance/cancelCancelApply", req -> close(req));
        r.on(Hosts.MAIN, "sales/order/payHgbV2", req -> {
            JSONObject c = mine(req);
            if (c.getBooleanValue("isBuy") || !req.str("order_no", "-").equals(c.getString("order_no"))) throw ApiError.fail("订单不存在或已支付");
            return pay(req, c, c.getString("pay_amount"));
        });
        r.on(Hosts.MAIN, "sales/order/cancelPayHgbV2", req -> {
            JSONObject c = mine(req);
            JSONObject a = req.store.first("complianceRequests", x -> x.getIntValue("complianceId") == c.getIntValue("id")
                    && "PAY".equals(x.getString("status")) && req.str("order_no", "-").equals(x.getString("order_no")));
            if (a == null) throw ApiError.fail("订单不存在或已支付");
            return pay(req, a, a.getString("amount"));
        });
    }

    /** UnifyPayVo of a compliance order (the fee, or the cancellation's): handed to the app payCode names; it stays unpaid. */
    private static Object pay(Req req, JSONObject order, String amount) {
        String payNo = "HGB" + req.store.next("compliancePayNo", 100001);
        order.put("payNo", payNo);
        order.put("payCode", req.str("payCode"));
        JSONObject vo = new JSONObject(true);
        vo.put("orderNo", order.getString("order_no"));
        vo.put("payNo", payNo);
        if ("ALIPAYSDK".equals(req.str("payCode"))) {
            vo.put("payMethod", "4");
            vo.put("payInfo", "out_trade_no=" + payNo + "&total_amount=" + amount);
        } else if ("WXPROGRAM".equals(req.str("payCode"))) {
            vo.put("payMethod", "9");
            vo.put("pubOrderNo", payNo);
        } else {
            throw ApiError.fail("支付方式错误，无法支付");
        }
        return vo;
    }

    static JSONObject of(Req req, JSONObject m) {
        return req.store.first("compliances", c -> c.getIntValue("memberId") == m.getIntValue("id"));
    }

    private static JSONObject mine(Req req) {
        JSONObject c = of(req, req.member());
        if (c == null) throw ApiError.fail("未申请合规宝");
        return c;
    }

    private static String reason(Req req) {
        String reason = req.str("reason");
        if (reason == null) throw ApiError.fail("请填写原因");
        if (reason.length() > 200) throw ApiError.fail("原因不能超过200字");
        return reason;
    }

    /** Files a REFUND (before the business registration, regStatus below 4) or CANCEL (from it on) request; one open at a time. */
    private static Object apply(Req req, String type) {
        JSONObject c = mine(req);
        if (!String.valueOf(c.get("id")).equals(req.str("id"))) throw ApiError.fail("合规宝信息不存在");
        if (!c.getBooleanValue("isBuy") || c.getBooleanValue("isRefund") || c.getBooleanValue("isCancel")) throw ApiError.fail("当前合规宝状态不可申请");
        boolean registered = c.getIntValue("regStatus") >= 4;
        if ("REFUND".equals(type) == registered) throw ApiError.fail("REFUND".equals(type) ? "已完成商事登记，请申请注销" : "未完成商事登记，请申请退款");
        String reason = reason(req);
        if (req.store.first("complianceRequests", x -> x.getIntValue("complianceId") == c.getIntValue("id")
                && !"CLOSE".equals(x.getString("status")) && !x.getString("status").endsWith("SUCCESS")) != null) throw ApiError.fail("您已有进行中的申请");
        JSONObject a = new JSONObject(true);
        a.put("complianceId", c.getIntValue("id"));
        a.put("type", type);
        a.put("status", "APPLY");
        a.put("reason", reason);
        a.put("remark", "");
        a.put("order_no", "");
        a.put("amount", "0.00");
        a.put("createdAt", Store.now());
        req.store.insert("complianceRequests", a);
        JSONObject vo = new JSONObject(true);
        vo.put("status", 0);
        vo.put("order_no", "");
        vo.put("pay_amount", "0.00");
        return vo;
    }

    private static JSONObject request(Req req, String id) {
        JSONObject c = mine(req);
        JSONObject a = req.store.byId("complianceRequests", id);
        if (a == null || a.getIntValue("complianceId") != c.getIntValue("id")) throw ApiError.fail("申请不存在");
        return a;
    }

    private static Object close(Req req) {
        JSONObject a = request(req, req.str("id"));
        if (!"APPLY".equals(a.getString("status"))) throw ApiError.fail("平台已审核，不可取消");
        a.put("status", "CLOSE");
        return null;
    }
}
