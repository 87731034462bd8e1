// Stand-in for the shop's servers (test double, not the real service): the member's account safety.
package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The account's safety and identity: finding and resetting the log-in password by SMS code,
 * changing the bound mobile, deregistering the account. Codes
 * come from the store (random, printed in the log, readable through {@link StubServer#lastSmsCode(String)});
 * a code is used up when checked.
 */
final class AccountSafetyApi implements Api {

    /** How long a checked code allows the next step (e.g. setting the new password). */
    static final long CHECKED_MS = 10 * 60_000L;

    @Override
    public void register(Routes r) {
        // J8: find / reset the log-in password
        r.on(Hosts.GATEWAY, "user-center/password/phoneCode", req -> {
            String phone = registeredPhone(req);
            sendCode(req, phone);
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/password/validPhoneCode", req -> {
            String phone = registeredPhone(req);
            checkCode(req, phone, req.str("phoneCode"), "password");
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/password/update", req -> {
            String phone = registeredPhone(req);
            JSONObject m = req.store.memberByPhone(phone);
            useChecked(req, phone, "password");
            String password = req.str("password");
            if (password == null || password.length() < 8 || password.length() > 20) throw ApiError.fail("密码长度不符");
            if (!password.equals(req.str("verifyPassword"))) throw ApiError.fail("两次密码不一致");
            m.put("password", password);
            return null;
        });

        // J10: change the bound mobile: a code to the old number first, then one to the new number
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/sendVerificationCodeByPhone", req -> {
            sendCode(req, req.member().getString("phone"));
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/checkChangePhoneCode", req -> {
            checkCode(req, req.member().getString("phone"), req.str("verificationCode"), "changePhone");
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/sendBindingVerificationCode", req -> {
            req.member();
            sendCode(req, freePhone(req, req.str("mobile")));
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/changePhone", req -> {
            JSONObject m = req.member();
            String mobile = freePhone(req, req.str("mobile"));
            if (!req.store.checkSmsCode(mobile, req.str("verificationCode"))) throw ApiError.fail("验证码错误或已失效");
            useChecked(req, m.getString("phone"), "changePhone");
            m.put("phone", mobile);
            return null;
        });

        // J12: deregistering the account: a code to the bound mobile (api/common/sendMobileCode,
        // MemberAreaApi), then the request the staff review
        r.on(Hosts.MAIN, "api/member_cancellation/getCustomerIsCancellation", req -> {
            JSONObject last = lastCancellation(req, req.member());
            JSONObject vo = new JSONObject(true);
            vo.put("status", last != null);
            vo.put("info", last);
            return vo;
        });
        r.on(Hosts.MAIN, "api/member_cancellation/add", req -> {
            JSONObject m = req.member();
            JSONObject last = lastCancellation(req, m);
            if (last != null && !"ADMIN_REJECT".equals(last.getString("status"))) throw ApiError.fail("您已提交注销申请，请等待审核");
            String remark = req.str("remark");
            if (remark == null || remark.trim().isEmpty()) throw ApiError.fail("请输入您注销账号的原因");
            if (!req.store.checkSmsCode(m.getString("phone"), req.str("code"))) throw ApiError.fail("验证码错误或已失效");
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getIntValue("id"));
            row.put("mobile", m.getString("phone"));
            row.put("remark", remark.trim());
            row.put("status", "REVIEW");
            row.put("cancellationRemark", "");
            row.put("createdAt", Store.now());
            req.store.insert("cancellations", row);
            return null;
        });
    }

    /** The member's latest deregistration request, or null. */
    private static JSONObject lastCancellation(Req req, JSONObject member) {
        java.util.List<JSONObject> mine = req.store.mine("cancellations", member);
        return mine.isEmpty() ? null : mine.get(mine.size() - 1);
    }

    /** A valid mobile no member has yet. */
    static String freePhone(Req req, String mobile) {
        if (!AccountApi.isPhone(mobile)) throw ApiError.fail("请输入正确的手机号码");
        if (req.store.memberByPhone(mobile) != null) throw ApiError.fail("该手机号已被注册");
        return mobile;
    }

    // ---------------------------------------------------------------- SMS codes

    /** The "phone" of the request, which must be a member's. */
    static String registeredPhone(Req req) {
        String phone = req.str("phone");
        if (!AccountApi.isPhone(phone)) throw ApiError.fail("请输入正确的手机号码");
        if (req.store.memberByPhone(phone) == null) throw ApiError.fail("该手机号未注册");
        return phone;
    }

    /** Sends a code to the phone unless one went there less than a minute ago. */
    static void sendCode(Req req, String phone) {
        long age = req.store.smsAge(phone);
        if (age >= 0 && age < AccountApi.RESEND_MS) throw ApiError.fail("验证码已发送，拒绝重复验证");
        req.store.sendSmsCode(phone);
    }

    /** Checks the code for the phone and remembers for a while that this step passed. */
    static void checkCode(Req req, String phone, String code, String step) {
        if (!req.store.checkSmsCode(phone, code)) throw ApiError.fail("验证码错误或已失效");
        JSONObject passed = new JSONObject(true);
        passed.put("phone", phone);
        passed.put("step", step);
        passed.put("at", System.currentTimeMillis());
        req.store.insert("checkedCodes", passed);
    }

    /** Uses up the remembered pass of this step for the phone; refused when there is none (or it is too old). */
    static void useChecked(Req req, String phone, String step) {
        JSONObject passed = req.store.first("checkedCodes", c -> phone.equals(c.getString("phone")) && step.equals(c.getString("step"))
                && System.currentTimeMillis() - c.getLongValue("at") < CHECKED_MS);
        if (passed == null) throw ApiError.fail("请先获取并验证短信验证码");
        req.store.remove("checkedCodes", passed);
    }
}
