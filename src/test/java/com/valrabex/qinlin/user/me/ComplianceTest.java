/*
 * Covers the compliance service screens against the stub server. The compliance helper stores a
 * registration status on member 1 and inserts a matching compliance row. It returns that row, so
 * the tests can link cancellation requests to it by id. openCompliance follows the 我的 entry and
 * returns whichever screen the state leads to: the apply screen when nothing is seeded, the result
 * screen otherwise. The tests cover the paused registration and its video course, a refund request
 * before business registration, a cancellation and its withdrawal, resubmitting a refused
 * cancellation, and the WeChat hand-off for a passed cancellation's fee.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceAuthResultActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceCancelActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.ComplianceCancelResultActivity;
import com.valrabex.qinlin.user.module.me.ui.compliance.CompliancePayActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Compliance (合规宝): the paused registration and its course; the certified member cancels it and withdraws the request, or pays a passed cancellation. */
public class ComplianceTest extends MeTestBase {

    private static JSONObject compliance(int regStatus) {
        // The member's compliance field is set to the same regStatus as the inserted row, so both
        // places give the same state.
        member(m -> m.put("compliance", regStatus));
        Store store = StubServer.store();
        synchronized (store) {
            // fastjson's parser accepts the unquoted keys and single-quoted strings here;
            // regStatus is spliced into the text.
            return store.insert("compliances", JSON.parseObject("{memberId:1,status:1,regStatus:" + regStatus + ",startTime:'2024-01-01',"
                    + "endTime:'2026-12-31',expire:'NORMAL',bankCard:'6222 **** 1234',companyName:'苏州晓明生鲜店',uniSCID:'92320508MA1XXXXX1',isBuy:true,isRefund:false,isCancel:false}"));
        }
    }

    /**
     * As with the other screen helpers, the caller's variable type decides which screen is
     * expected, and a mismatch fails at the cast.
     */
    private <A extends Activity> A openCompliance() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnCompliance);
        return next();
    }

    @Test
    public void registrationIsPausedAndTheCourseOpens() {
        ComplianceApplyActivity apply = openCompliance();
        // With no compliance seeded, the apply button stays enabled and the cancel hint is hidden;
        // tapping apply only shows the paused notice.
        assertTrue(find(apply, R.id.tvAcaApply).isEnabled());
        assertEquals(View.GONE, find(apply, R.id.tvAcaCancelHint).getVisibility());
        tap(apply, R.id.tvAcaApply);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("合规宝已暂停合作，不支持注册服务"));
        tap(apply, R.id.title_tv_right);
        assertEquals(com.valrabex.qinlin.user.qy.view.VideoPlayActivity.class.getName(), nextScreenName());
    }

    @Test
    public void beforeTheBusinessRegistrationTheFeeIsAskedBack() {
        compliance(2);
        ComplianceAuthResultActivity result = openCompliance();
        // Registration status 2 shows as a pending business registration. In that state, quitting
        // leads to a refund request, not a cancellation.
        assertEquals("已申请商事登记", ((TextView) find(result, R.id.tvAcarState)).getText().toString());
        tap(result, R.id.tvAcarQuit);
        // this dialog's "确定" sits in the cancel slot
        tap(latestDialog().findViewById(R.id.btn_cancel));
        ComplianceCancelActivity refund = next();
        type(refund, R.id.etAccReason, "暂不需要");
        tap(refund, R.id.tvAccSubmit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        ComplianceCancelResultActivity progress = next();
        assertEquals("待平台审核", ((TextView) find(progress, R.id.tvAccrState)).getText().toString());
        // The new request is stored with type REFUND.
        assertEquals("REFUND", rows("complianceRequests").get(0).getString("type"));
    }

    @Test
    public void certifiedMemberCancelsThenWithdrawsTheRequest() {
        JSONObject c = compliance(8);
        ComplianceAuthResultActivity result = openCompliance();
        assertEquals("已认证", ((TextView) find(result, R.id.tvAcarState)).getText().toString());
        assertTrue(texts(result).contains("苏州晓明生鲜店"));

        tap(result, R.id.tvAcarQuit);
        // For a certified member, quitting first asks whether to insist, and this button carries
        // on to the cancel form.
        tap(latestDialog().findViewById(R.id.tv_dcq_insist_quit));
        ComplianceCancelActivity cancel = next();
        tap(cancel, R.id.tvAccSubmit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        // The empty reason is reported only after the confirm dialog is accepted, so validation
        // runs after confirmation.
        assertEquals("请填写原因", toast());
        type(cancel, R.id.etAccReason, "店铺不再经营");
        tap(cancel, R.id.tvAccSubmit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        ComplianceCancelResultActivity progress = next();
        assertEquals("待平台审核", ((TextView) find(progress, R.id.tvAccrState)).getText().toString());
        JSONObject request = rows("complianceRequests").get(0);
        assertEquals("CANCEL", request.getString("type"));
        assertEquals("店铺不再经营", request.getString("reason"));

        tap(progress, R.id.tvAccrCancelApply);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        // Withdrawing finishes the progress screen and sets the request to CLOSE, while the
        // compliance row's isCancel stays false.
        assertTrue(progress.isFinishing());
        assertEquals("CLOSE", rows("complianceRequests").get(0).getString("status"));
        assertFalse(c.getBooleanValue("isCancel"));
    }

    @Test
    public void aRefusedCancellationIsSentAgainAndItsProgressShows() {
        JSONObject c = compliance(8);
        Store store = StubServer.store();
        synchronized (store) {
            // The refused request is tied to the seeded compliance row by its id, and carries a
            // remark giving the reason for refusal.
            store.insert("complianceRequests", JSON.parseObject("{complianceId:" + c.getIntValue("id") + ",type:'CANCEL',status:'ADMIN_FAIL',reason:'店铺不再经营',"
                    + "remark:'资料不全',order_no:'',amount:''}"));
        }
        ComplianceAuthResultActivity result = openCompliance();
        tap(result, R.id.tvAcarLookProgress);
        ComplianceCancelResultActivity refused = next();
        tap(refused, R.id.tvAccrStartAgain);
        ComplianceCancelActivity again = next();
        // No reason is typed before this resubmission, unlike the fresh cancellation.
        tap(again, R.id.tvAccSubmit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        ComplianceCancelResultActivity progress = next();
        assertEquals("待平台审核", ((TextView) find(progress, R.id.tvAccrState)).getText().toString());
        // The first stored request is expected to be back in APPLY.
        assertEquals("APPLY", rows("complianceRequests").get(0).getString("status"));
    }

    @Test
    public void thePassedCancellationIsPaidInWeChat() {
        JSONObject c = compliance(8);
        Store store = StubServer.store();
        synchronized (store) {
            store.insert("complianceRequests", JSON.parseObject("{complianceId:" + c.getIntValue("id") + ",type:'CANCEL',status:'PAY',reason:'店铺不再经营',"
                    + "remark:'',order_no:'HGBC20240601',amount:'300.00'}"));
        }
        ComplianceAuthResultActivity result = openCompliance();
        tap(result, R.id.tvAcarLookProgress);
        ComplianceCancelResultActivity progress = next();
        // A request in PAY status shows as awaiting payment, and its amount is carried to the pay
        // screen.
        assertEquals("待支付", ((TextView) find(progress, R.id.tvAccrState)).getText().toString());
        tap(progress, R.id.tvAccrCancelPay);
        CompliancePayActivity pay = next();
        assertTrue(texts(pay), texts(pay).contains("合规宝注销") && texts(pay).contains("300.00"));
        tap(pay, R.id.llRenewWechat);
        tap(pay, R.id.tvCompliancePay);
        // handed to the WeChat mini program (outside the app, it never pays); the screen asks whether it was paid
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("请确认是否完成支付"));
        JSONObject request = rows("complianceRequests").get(0);
        // Choosing WeChat records the WXPROGRAM pay code, while the status stays PAY.
        assertEquals("WXPROGRAM", request.getString("payCode"));
        assertEquals("PAY", request.getString("status"));
        tap(latestDialog().findViewById(R.id.tv_confirm));
        // Confirming the dialog leads to RefactorOrderActivity.
        assertEquals(com.valrabex.qinlin.user.module.order.RefactorOrderActivity.class.getName(), nextScreenName());
    }
}
