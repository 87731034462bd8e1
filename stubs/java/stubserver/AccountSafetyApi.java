// Stand-in for the shop's servers (test double, not the real service): the member's account safety.
package stubserver;

import com.alibaba.fastjson.JSONObject;

/**
 * The account's safety and identity: finding and resetting the log-in password by SMS code,
 * changing the bound mobile, deregistering the account, the second-level (pay) password, real-name
 * authentication and the face check that recovers an account. Codes
 * come from the store (random, printed in the log, readable through {@link StubServer#lastSmsCode(String)});
 * a code is used up when checked.
 */
final class AccountSafetyApi implements Api {

    /** Identity checks (name and ID number, table identityChecks) a member may send in a day; 今日还可提交%s次 counts them down. */
    static final int CHECKS_A_DAY = 3;

    /** What remains of the member's identity checks today. */
    static int checksLeft(Store store, JSONObject m) {
        String today = Store.now().substring(0, 10);
        return Math.max(0, CHECKS_A_DAY - store.where("identityChecks", c -> c.getIntValue("memberId") == m.getIntValue("id") && c.getString("at").startsWith(today)).size());
    }

    /** How long a checked code allows the next step (e.g. setting the new password). */
    static final long CHECKED_MS = 10 * 60_000L;

    @Override
    public void register(Routes r) {
        // Find / reset the log-in password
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

        // Change the bound mobile: a code to the old number first, then one to the new number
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

        levelTwoPassword(r);
        realName(r);

        // Deregistering the account: a code to the bound mobile (api/common/sendMobileCode,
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

    /**
     * The second-level password, kept where the shopkeeper's pages check it (ManagerApi's
     * svipAccounts.secondaryPassword); whether it is asked for is the member's openLevelTwoPwd.
     */
    private void levelTwoPassword(Routes r) {
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/sendSMSByPhone", req -> {
            sendCode(req, req.member().getString("phone"));
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/checkVerificationCode", req -> {
            checkCode(req, req.member().getString("phone"), req.str("verificationCode"), "levelTwoPwd");
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/createSecondaryPassword", req -> {
            JSONObject m = req.member();
            String password = req.str("password");
            if (password == null || !password.matches("\\d{6}")) throw ApiError.fail("二级密码为6位数字");
            if (!password.equals(req.str("secondPassword"))) throw ApiError.fail("两次密码不一致");
            useChecked(req, m.getString("phone"), "levelTwoPwd");
            ManagerApi.account(req).put("secondaryPassword", password);
            m.put("openLevelTwoPwd", 1);
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/updatePasswordStatus", req -> {
            JSONObject m = req.member();
            String set = ManagerApi.account(req).getString("secondaryPassword");
            if (set == null) throw ApiError.fail("请先设置二级密码");
            if (!set.equals(req.str("password"))) throw ApiError.fail("二级密码错误");
            int type = req.integer("type", -1);
            if (type != 0 && type != 1) throw ApiError.fail("参数错误");
            m.put("openLevelTwoPwd", type);
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/sendDeletePasswordCode", req -> {
            sendCode(req, req.member().getString("phone"));
            return null;
        });
        r.on(Hosts.GATEWAY, "user-center/api/v1/member/removeSecondaryPassword", req -> {
            JSONObject m = req.member();
            if (!req.store.checkSmsCode(m.getString("phone"), req.str("verificationCode"))) throw ApiError.fail("验证码错误或已失效");
            ManagerApi.account(req).remove("secondaryPassword");
            m.put("openLevelTwoPwd", 0);
            return null;
        });
    }

    /**
     * Real-name authentication. The ID card reader ("OCR") is the provider's service: here it
     * reads the card it has on file for the member who sends the picture (table idCardScans); the
     * identity check compares name and number with that card, and refuses (-2, the app offers an
     * appeal) a number another account has authenticated already. The portrait side checks the
     * identity, the emblem side completes the authentication.
     */
    private void realName(Routes r) {
        r.on(Hosts.GATEWAY, "user-center/customerAuth/recognition", req -> {
            JSONObject card = scannedCard(req, req.member());
            if (card == null) throw ApiError.fail("未识别到身份证信息，请上传清晰的人像面");
            JSONObject vo = new JSONObject(true);
            vo.put("name", card.getString("name"));
            vo.put("idCard", card.getString("idCard"));
            vo.put("address", card.getString("address"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/customerAuth/back/recognition", req -> {
            JSONObject card = scannedCard(req, req.member());
            JSONObject vo = new JSONObject(true);
            vo.put("url", req.str("url"));
            vo.put("startTime", card == null ? "" : card.getString("startTime"));
            vo.put("endTime", card == null ? "" : card.getString("endTime"));
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/customerAuth/identification", req -> {
            JSONObject m = req.member();
            if (checksLeft(req.store, m) == 0) throw ApiError.fail("今天提交验证次数已超上限，请明天再试");
            JSONObject check = new JSONObject(true);
            check.put("memberId", m.getIntValue("id"));
            check.put("at", Store.now());
            req.store.insert("identityChecks", check);
            String name = req.str("name", "").trim(), number = req.str("idCard", "").trim().toUpperCase();
            if (!validIdNumber(number)) throw ApiError.fail("身份证号码有误");
            JSONObject other = req.store.first("members", x -> x != m && x.getIntValue("authStatus") == 1 && number.equals(x.getString("identityNumber")));
            if (other != null) throw new ApiError(-2, "该身份证已被其他账号实名认证");
            JSONObject card = scannedCard(req, m);
            if (card == null || !name.equals(card.getString("name")) || !number.equals(card.getString("idCard"))) throw ApiError.fail("姓名与身份证号码不一致");
            JSONObject pending = new JSONObject(true);
            pending.put("name", name);
            pending.put("idCard", number);
            pending.put("address", req.str("address"));
            pending.put("idCardFront", req.str("idCardFrontUrl"));
            m.put("pendingIdentity", pending);
            return authAnswer();
        });
        r.on(Hosts.GATEWAY, "user-center/user/operate/customerAuthIdCardBack", req -> {
            JSONObject m = req.member();
            JSONObject pending = m.getJSONObject("pendingIdentity");
            if (pending == null) throw ApiError.fail("请先上传身份证人像面");
            if (req.str("idCardBack", "").isEmpty() || req.str("startTime", "").isEmpty() || req.str("endTime", "").isEmpty()) throw ApiError.fail("请上传身份证国徽面");
            m.remove("pendingIdentity");
            m.put("identityName", pending.getString("name"));
            m.put("identityNumber", pending.getString("idCard"));
            m.put("authStatus", 1);
            return authAnswer();
        });
        r.on(Hosts.GATEWAY, "user-center/customerAuth/complaint", req -> {
            JSONObject m = req.member();
            if (req.str("reason", "").trim().isEmpty()) throw ApiError.fail("请填写申诉原因");
            JSONObject row = new JSONObject(true);
            row.put("memberId", m.getIntValue("id"));
            row.put("name", req.str("name"));
            row.put("idCard", req.str("idCard"));
            row.put("reason", req.str("reason").trim());
            row.put("status", "REVIEW");
            row.put("createdAt", Store.now());
            req.store.insert("authComplaints", row);
            return authAnswer();
        });

        // An account found by its mobile, and the face check that would let it bind a new one
        r.on(Hosts.GATEWAY, "user-center/retrieveAccount/ul/phone", req -> {
            JSONObject m = req.store.memberByPhone(registeredPhone(req));
            JSONObject auth = new JSONObject(true);
            auth.put("id", m.getIntValue("authStatus") == 1 ? m.getIntValue("id") : 0);
            auth.put("userId", m.getIntValue("id"));
            auth.put("identityName", m.getString("identityName"));
            auth.put("identityNumber", m.getString("identityNumber"));
            auth.put("status", m.getIntValue("authStatus"));
            JSONObject vo = new JSONObject(true);
            vo.put("userId", m.getString("code"));
            vo.put("phToken", req.store.newToken(m));
            vo.put("customerAuth", auth);
            return vo;
        });
        r.on(Hosts.GATEWAY, "user-center/retrieveAccount/l/realPersonAuthentication", req -> certify(req, req.member()));
        r.on(Hosts.GATEWAY, "user-center/retrieveAccount/ul/realPersonAuthentication", req -> {
            String code = req.str("userId");
            JSONObject m = req.store.first("members", x -> code != null && code.equals(x.getString("code")));
            if (m == null) throw ApiError.fail("账号不存在");
            return certify(req, m);
        });
    }

    /** RaRealPersonAuthenticationVo: a face check opened for this authenticated member. */
    private static JSONObject certify(Req req, JSONObject m) {
        if (m.getIntValue("authStatus") != 1) throw ApiError.fail("请先完成实名认证");
        if (req.str("metaInfo", "").isEmpty()) throw ApiError.fail("设备信息缺失");
        JSONObject check = new JSONObject(true);
        check.put("memberId", m.getIntValue("id"));
        check.put("certifyId", "cid" + req.store.next("certifyIds", 1000));
        check.put("passed", "F");
        req.store.insert("faceChecks", check);
        JSONObject vo = new JSONObject(true);
        vo.put("userId", m.getString("code"));
        vo.put("certifyId", check.getString("certifyId"));
        return vo;
    }

    private static JSONObject scannedCard(Req req, JSONObject member) {
        return req.store.first("idCardScans", c -> c.getIntValue("memberId") == member.getIntValue("id"));
    }

    /** CustomerRealAuthVo of an accepted step. */
    private static JSONObject authAnswer() {
        JSONObject vo = new JSONObject(true);
        vo.put("result", true);
        vo.put("code", 200);
        vo.put("msg", "");
        return vo;
    }

    /** An 18-character resident ID number with its check character (GB 11643). */
    static boolean validIdNumber(String n) {
        if (n == null || !n.matches("\\d{17}[0-9X]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (n.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == n.charAt(17);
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
