// Stand-in for the shop's servers (test double, not the real service): merchant qualification (商户认证).
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.List;

/**
 * Part of {@link MemberAreaApi}: a member of age (18 to 60 by the ID number) who passed the face
 * check ("faceVerified" on the member; the check itself is an outside service that never passes
 * here) pays the fee and gets a qualification: a row of "qualifications" whose status follows the
 * app's QualificationStatusEnum (100 unpaid, 101 paid, 102 info submitted, 103 signed, … 108
 * certified; 201 refund asked; 301 cancellation asked; 401 renewal due). Before the first audit
 * the fee may be asked back (refund), after it the qualification may be cancelled; either request
 * can be withdrawn while it waits.
 */
final class MeMerchants {

    static final int UNPAID = 100, PAID = 101, FIRST_AUDIT = 105, FIRST_AUDIT_FAIL = 501, DRAWBACK = 201, CANCEL_SUBMIT = 301;
    static final String FEE = "39900";
    private static final String Q = "user-center/qualification/";

    private MeMerchants() {
    }

    static void register(Routes r) {
        r.on(Hosts.GATEWAY, Q + "ageVerify", MeMerchants::ageVerify);
        r.on(Hosts.GATEWAY, Q + "findByUserId", req -> {
            JSONArray list = new JSONArray();
            for (JSONObject q : req.store.mine("qualifications", req.member())) {
                if (q.getIntValue("qualificationStatus") != UNPAID) list.add(detail(req, q));
            }
            return list;
        });
        r.on(Hosts.GATEWAY, Q + "switch/register", req -> {
            req.member();
            JSONObject vo = new JSONObject();
            vo.put("registerSwitch", req.store.first("switches", s -> "MERCHANT_REGISTER".equals(s.getString("code")) && !s.getBooleanValue("open")) == null ? 1 : 0);
            return vo;
        });
        r.on(Hosts.GATEWAY, Q + "findBodyVerification", req -> result(req.member().getBooleanValue("faceVerified")));
        r.on(Hosts.GATEWAY, Q + "bodyVerificationSave", req -> {
            JSONObject m = req.member();
            if (!m.getBooleanValue("facePassed")) throw ApiError.fail("人脸识别未通过");
            m.put("faceVerified", true);
            return null;
        });
        r.on(Hosts.GATEWAY, Q + "payOrder", MeMerchants::payOrder);
        r.on(Hosts.GATEWAY, Q + "payInitForNewOne2", req -> {
            JSONObject q = byPayOrder(req);
            return MemberAreaApi.cashier(req, q.getString("payOrderNo"), Integer.parseInt(FEE) / 100.0);
        });
        r.on(Hosts.GATEWAY, Q + "findQualificationPayResult", req -> {
            JSONObject q = byPayOrder(req);
            JSONObject vo = new JSONObject(true);
            vo.put("paySuc", q.getIntValue("qualificationStatus") != UNPAID);
            vo.put("qualificationId", q.getIntValue("id"));
            return vo;
        });
        r.on(Hosts.GATEWAY, Q + "findById", req -> detail(req, mine(req, req.str("id"))));
        r.on(Hosts.GATEWAY, Q + "findEditBankCheck", req -> {
            mine(req, req.str("qualificationId"));
            JSONObject vo = new JSONObject();
            vo.put("result", req.store.first("pendingWork", w -> w.getIntValue("memberId") == req.member().getIntValue("id") && "credit".equals(w.getString("kind"))) == null);
            vo.put("status", 0);
            return vo;
        });
        r.on(Hosts.GATEWAY, Q + "findActionRecordExist", req -> result(false));
        r.on(Hosts.GATEWAY, Q + "saveRecordAction", req -> null);
        r.on(Hosts.GATEWAY, Q + "drawback", req -> ask(req, DRAWBACK, req.integer("drawBackType", -1)));
        r.on(Hosts.GATEWAY, Q + "cancel", req -> ask(req, CANCEL_SUBMIT, req.integer("cancelType", -1)));
        r.on(Hosts.GATEWAY, Q + "getPhoneCode", req -> {
            req.member();
            String phone = req.str("phone");
            if (!AccountApi.isPhone(phone)) throw ApiError.fail("请输入正确的手机号码");
            long age = req.store.smsAge(phone);
            if (age >= 0 && age < AccountApi.RESEND_MS) throw ApiError.fail("验证码已发送，请稍后再试");
            req.store.sendSmsCode(phone);
            return result(true);
        });
        r.on(Hosts.GATEWAY, Q + "baseInfo", req -> submitInfo(req, List.of(PAID)));
        r.on(Hosts.GATEWAY, Q + "editInfo", req -> submitInfo(req, List.of(FIRST_AUDIT_FAIL, 104)));
        r.on(Hosts.MALL, "api/supplier/merchant/supplier/ocrDistinguish", req -> {
            req.member();
            // the card reader is an outside service that is not here: the member types the number
            throw ApiError.fail("未能识别银行卡号，请手动填写");
        });
        r.on(Hosts.GATEWAY, Q + "esignList", req -> {
            JSONObject q = mine(req, req.str("qualificationId"));
            JSONArray list = new JSONArray();
            for (JSONObject c : req.store.where("esigns", x -> x.getIntValue("qualificationId") == q.getIntValue("id"))) {
                JSONObject o = new JSONObject(true);
                o.put("signRecordId", c.getIntValue("id"));
                o.put("signType", c.getIntValue("signType"));
                o.put("status", c.getIntValue("status"));
                o.put("templateName", c.getString("templateName"));
                list.add(o);
            }
            return list;
        });
        r.on(Hosts.GATEWAY, Q + "esignDetail", req -> {
            JSONObject q = mine(req, req.str("qualificationId"));
            JSONObject c = req.store.byId("esigns", req.str("signRecordId"));
            if (c == null || c.getIntValue("qualificationId") != q.getIntValue("id")) throw ApiError.fail("合同不存在");
            if (c.getIntValue("status") == 2) throw ApiError.fail("合同已签署");
            // the contract is signed on the e-sign service's page (an outside service)
            JSONObject vo = new JSONObject();
            vo.put("url", "https://esign.example/sign?record=" + c.getIntValue("id"));
            return vo;
        });
        r.on(Hosts.GATEWAY, Q + "editBank", MeMerchants::editBank);
        r.on(Hosts.GATEWAY, Q + "drawbackLogout", req -> withdraw(req, DRAWBACK));
        r.on(Hosts.GATEWAY, Q + "cancelLogout", req -> withdraw(req, CANCEL_SUBMIT));
    }

    private static JSONObject result(Object value) {
        JSONObject vo = new JSONObject();
        vo.put("result", value);
        return vo;
    }

    /** ResultVo: whether the ID number says the member is between 18 and 60 today. */
    private static Object ageVerify(Req req) {
        req.member();
        String id = req.str("idCard");
        if (id == null || !id.matches("\\d{17}[\\dXx]")) throw ApiError.fail("身份证号格式不正确");
        LocalDate birth;
        try {
            birth = LocalDate.parse(id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14));
        } catch (RuntimeException e) {
            throw ApiError.fail("身份证号格式不正确");
        }
        int age = Period.between(birth, LocalDate.now()).getYears();
        JSONObject vo = result(age >= 18 && age <= 60);
        vo.put("message", age < 18 ? "未满18周岁，暂不支持办理商户认证" : age > 60 ? "超过60周岁，暂不支持办理商户认证" : "");
        return vo;
    }

    private static JSONObject mine(Req req, Object id) {
        JSONObject q = req.store.byId("qualifications", id);
        if (q == null || q.getIntValue("memberId") != req.member().getIntValue("id")) throw ApiError.fail("商户认证信息不存在");
        return q;
    }

    private static JSONObject byPayOrder(Req req) {
        JSONObject m = req.member();
        String no = req.str("payOrderNo");
        JSONObject q = req.store.first("qualifications", x -> x.getIntValue("memberId") == m.getIntValue("id") && no != null && no.equals(x.getString("payOrderNo")));
        if (q == null) throw ApiError.fail("支付订单不存在");
        return q;
    }

    /** MerchantsPayOrderVo: the fee (in cents) of a new qualification (businessType 1), or of renewing one (2); refused while one is in force. */
    private static Object payOrder(Req req) {
        JSONObject m = req.member();
        int type = req.integer("businessType", 1);
        List<JSONObject> mine = req.store.mine("qualifications", m);
        JSONObject q;
        if (type == 2) {
            q = null;
            for (JSONObject x : mine) if (x.getIntValue("qualificationStatus") == 401) q = x;
            if (q == null) throw ApiError.fail("当前无需续费");
        } else {
            if (!m.getBooleanValue("faceVerified")) throw ApiError.fail("请先完成活体校验");
            for (JSONObject x : mine) {
                int s = x.getIntValue("qualificationStatus");
                if (s != UNPAID && s != 203 && s != 303) throw ApiError.fail("存在有效的资质，请勿重复申请");
            }
            q = null;
            for (JSONObject x : mine) if (x.getIntValue("qualificationStatus") == UNPAID) q = x;
            if (q == null) {
                q = new JSONObject(true);
                q.put("memberId", m.getIntValue("id"));
                q.put("qualificationType", 1);
                q.put("qualificationStatus", UNPAID);
                q.put("createdAt", Store.now());
                req.store.insert("qualifications", q);
            }
        }
        q.put("payOrderNo", "MQ" + req.store.next("qualificationPayNo", 202406000001L));
        JSONObject vo = new JSONObject(true);
        vo.put("payOrderNo", q.getString("payOrderNo"));
        vo.put("fee", FEE);
        return vo;
    }

    /** Submits the merchant's information (first time, or again after a failed audit): checked, then the e-contracts to sign are drawn up. */
    private static Object submitInfo(Req req, List<Integer> from) {
        JSONObject m = req.member();
        JSONObject q = mine(req, req.str("id"));
        if (!from.contains(q.getIntValue("qualificationStatus"))) throw ApiError.fail("当前状态不可提交资料");
        for (String[] f : new String[][]{{"corporationIdCardImg", "请先上传身份证人像面照片"}, {"corporationIdCardBackImg", "请先上传身份证国徽面照片"},
                {"bankName", "请选择银行名称"}, {"bankNo", "请填写银行卡号"}, {"bankPhone", "请填写银行预留手机号"},
                {"corporationPhone", "请填写本人身份证办理的手机号"}, {"phoneCode", "请填写短信验证码"},
                {"bankBranchArea", "请选择支行省市区"}, {"bankBranchName", "请填写支行名称"}}) {
            if (req.str(f[0]) == null) throw ApiError.fail(f[1]);
        }
        if (!String.valueOf(m.getString("identityNumber")).equals(req.str("corporationIdCard"))) throw ApiError.fail("身份信息与实名认证不一致");
        if (req.store.first("banks", b -> b.getString("name").equals(req.str("bankName"))) == null) throw ApiError.fail("请选择银行名称");
        if (!req.str("bankNo").replace(" ", "").matches("\\d{12,19}")) throw ApiError.fail("银行卡号格式不正确");
        if (!AccountApi.isPhone(req.str("bankPhone"))) throw ApiError.fail("银行预留手机号格式不正确");
        if (!req.store.checkSmsCode(req.str("corporationPhone"), req.str("phoneCode"))) throw ApiError.fail("验证码错误或已失效");
        for (String k : new String[]{"bankCardImg", "bankName", "bankNo", "bankPhone", "corporationIdCardImg", "corporationIdCardBackImg",
                "corporationIdCardAddr", "corporationPhone", "bankBranchArea", "bankBranchName"}) {
            q.put(k, req.str(k));
        }
        q.put("qualificationStatus", 102);
        for (JSONObject old : req.store.where("esigns", x -> x.getIntValue("qualificationId") == q.getIntValue("id"))) req.store.remove("esigns", old);
        String[] contracts = {"个体工商户委托代办协议", "商户服务协议"};
        for (int i = 0; i < contracts.length; i++) {
            JSONObject c = new JSONObject(true);
            c.put("qualificationId", q.getIntValue("id"));
            c.put("signType", i + 1);
            c.put("status", 0);
            c.put("templateName", contracts[i]);
            req.store.insert("esigns", c);
        }
        return result(true);
    }

    /** Changes the bank card of a certified (or renewing) qualification. */
    private static Object editBank(Req req) {
        JSONObject q = mine(req, req.str("qualificationId"));
        if (q.getIntValue("qualificationStatus") != 108 && q.getIntValue("qualificationStatus") / 100 != 4) throw ApiError.fail("当前状态不可更改银行卡");
        for (String[] f : new String[][]{{"bankName", "请选择银行名称"}, {"bankNo", "请填写银行卡号"}, {"bankPhone", "请填写银行预留手机号"},
                {"bankBranchArea", "请选择支行省市区"}, {"bankBranchName", "请填写支行名称"}}) {
            if (req.str(f[0]) == null) throw ApiError.fail(f[1]);
        }
        if (req.store.first("banks", b -> b.getString("name").equals(req.str("bankName"))) == null) throw ApiError.fail("请选择银行名称");
        if (!req.str("bankNo").replace(" ", "").matches("\\d{12,19}")) throw ApiError.fail("银行卡号格式不正确");
        if (!AccountApi.isPhone(req.str("bankPhone"))) throw ApiError.fail("银行预留手机号格式不正确");
        for (String k : new String[]{"bankCardImg", "bankName", "bankNo", "bankPhone", "bankBranchArea", "bankBranchName"}) q.put(k, req.str(k));
        return result(true);
    }

    /** Asks for the fee back (before the first audit) or for the cancellation (after it), with one of the listed reasons. */
    private static Object ask(Req req, int to, int reasonType) {
        JSONObject q = mine(req, req.str("qualificationId"));
        int s = q.getIntValue("qualificationStatus");
        boolean beforeAudit = s < FIRST_AUDIT || s == FIRST_AUDIT_FAIL;
        if (to == DRAWBACK && (!beforeAudit || s == UNPAID)) throw ApiError.fail("当前状态不支持退款");
        if (to == CANCEL_SUBMIT && beforeAudit) throw ApiError.fail("当前状态不支持注销");
        if (reasonType < 1 || reasonType > 4) throw ApiError.fail("请选择具体原因");
        if (reasonType == 4 && req.str("reason") == null) throw ApiError.fail("请填写具体原因");
        q.put("statusBefore", s);
        q.put("qualificationStatus", to);
        q.put("requestReason", reasonType + ":" + req.str("reason", ""));
        return result(true);
    }

    /** Withdraws a waiting refund or cancellation: the qualification goes back to where it was. */
    private static Object withdraw(Req req, int from) {
        JSONObject q = mine(req, req.str("qualificationId"));
        if (q.getIntValue("qualificationStatus") != from) throw ApiError.fail("申请已处理，不可撤销");
        q.put("qualificationStatus", q.getIntValue("statusBefore"));
        return result(true);
    }

    /** MerchantsDetailVo (and a row of MerchantsListVo). */
    private static JSONObject detail(Req req, JSONObject q) {
        JSONObject m = req.store.byId("members", q.get("memberId"));
        JSONObject vo = new JSONObject(true);
        vo.put("id", q.getIntValue("id"));
        vo.put("userId", m.getIntValue("id"));
        vo.put("userPhone", m.getString("phone"));
        vo.put("qualificationType", q.getIntValue("qualificationType"));
        vo.put("qualificationStatus", q.getIntValue("qualificationStatus"));
        vo.put("authStatus", q.getIntValue("qualificationStatus") == 108 ? 8 : q.getIntValue("qualificationStatus") >= 200 && q.getIntValue("qualificationStatus") < 400 ? 6 : 1);
        vo.put("allowRefund", 1);
        vo.put("allowRefundRemark", "");
        vo.put("serviceStartTime", q.getString("serviceStartTime"));
        vo.put("serviceEndTime", q.getString("serviceEndTime"));
        JSONObject corp = new JSONObject(true);
        corp.put("corporationName", m.getString("identityName"));
        corp.put("corporationPhone", m.getString("phone"));
        corp.put("corporationIdCard", m.getString("identityNumber"));
        vo.put("corporationDTO", corp);
        JSONObject ent = new JSONObject(true);
        ent.put("enterpriseName", q.getString("enterpriseName"));
        ent.put("enterpriseRegisterNo", q.getString("enterpriseRegisterNo"));
        vo.put("qualificationEnterpriseDTO", ent);
        JSONObject bank = new JSONObject(true);
        bank.put("bankName", q.getString("bankName"));
        bank.put("bankNo", q.getString("bankNo"));
        bank.put("bankPhone", q.getString("bankPhone"));
        bank.put("bankBranchArea", q.getString("bankBranchArea"));
        bank.put("bankBranchName", q.getString("bankBranchName"));
        vo.put("qualificationBankDTO", bank);
        JSONObject feature = new JSONObject(true);
        feature.put("followQualificationStatus", q.containsKey("statusBefore") ? q.getIntValue("statusBefore") : q.getIntValue("qualificationStatus"));
        vo.put("qualificationFeatureDTO", feature);
        vo.put("ticketDTOList", new JSONArray());
        vo.put("payList", new JSONArray());
        vo.put("operateRecordList", new JSONArray());
        return vo;
    }
}
