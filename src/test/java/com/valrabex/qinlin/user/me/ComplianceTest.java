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

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** J44 and J45: compliance (合规宝): the paused registration and its course; the certified member cancels it and withdraws the request. */
public class ComplianceTest extends MeTestBase {

    private static JSONObject compliance(int regStatus) {
        member(m -> m.put("compliance", regStatus));
        Store store = StubServer.store();
        synchronized (store) {
            return store.insert("compliances", JSON.parseObject("{memberId:1,status:1,regStatus:" + regStatus + ",startTime:'2024-01-01',"
                    + "endTime:'2026-12-31',expire:'NORMAL',bankCard:'6222 **** 1234',companyName:'苏州晓明生鲜店',uniSCID:'92320508MA1XXXXX1',isBuy:true,isRefund:false,isCancel:false}"));
        }
    }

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
        assertTrue(find(apply, R.id.tvAcaApply).isEnabled());
        assertEquals(View.GONE, find(apply, R.id.tvAcaCancelHint).getVisibility());
        tap(apply, R.id.tvAcaApply);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("合规宝已暂停合作，不支持注册服务"));
        tap(apply, R.id.title_tv_right);
        assertEquals(com.valrabex.qinlin.user.qy.view.VideoPlayActivity.class.getName(), nextScreenName());
    }

    @Test
    public void certifiedMemberCancelsThenWithdrawsTheRequest() {
        JSONObject c = compliance(8);
        ComplianceAuthResultActivity result = openCompliance();
        assertEquals("已认证", ((TextView) find(result, R.id.tvAcarState)).getText().toString());
        assertTrue(texts(result).contains("苏州晓明生鲜店"));

        tap(result, R.id.tvAcarQuit);
        tap(latestDialog().findViewById(R.id.tv_dcq_insist_quit));
        ComplianceCancelActivity cancel = next();
        tap(cancel, R.id.tvAccSubmit);
        tap(latestDialog().findViewById(R.id.tv_confirm));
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
        assertTrue(progress.isFinishing());
        assertEquals("CLOSE", rows("complianceRequests").get(0).getString("status"));
        assertFalse(c.getBooleanValue("isCancel"));
    }
}
