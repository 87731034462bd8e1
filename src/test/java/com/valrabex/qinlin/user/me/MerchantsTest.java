package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsCertificationActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsDetailActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsListActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsLivingCharmActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsPayActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsRefundActivity;
import com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsRefundStatusActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J46 and J48: merchant qualification: the face check before paying, the fee; the member's qualifications, a refund asked and withdrawn. */
public class MerchantsTest extends MeTestBase {

    private <A extends Activity> A openMerchants() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnSdAuth);
        return next();
    }

    @Test
    public void certificationAsksForTheFaceCheckFirst() {
        MerchantsCertificationActivity cert = openMerchants();
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("若您已有其他企业法人/股东身份"));
        tap(cert, R.id.btnApply);
        assertEquals("请先阅读并勾选协议", toast());
        tap(cert, R.id.ivCheck);
        sleep(1100);
        tap(cert, R.id.btnApply);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("请先前往支付宝完成活体校验"));
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals(MerchantsLivingCharmActivity.class.getName(), nextScreenName());
    }

    @Test
    public void afterTheFaceCheckTheFeeIsPaidInTheCashier() {
        member(m -> m.put("faceVerified", true));
        MerchantsCertificationActivity cert = openMerchants();
        tap(cert, R.id.ivCheck);
        tap(cert, R.id.btnApply);
        MerchantsPayActivity pay = next();
        assertEquals("¥ 399.0", ((TextView) find(pay, R.id.fees)).getText().toString());
        tap(pay, R.id.tvCompliancePay);
        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
        assertEquals(100, rows("qualifications").get(0).getIntValue("qualificationStatus"));
    }

    @Test
    public void aMinorIsRefused() {
        member(m -> m.put("identityNumber", "320508" + (java.time.LocalDate.now().getYear() - 16) + "01011234"));
        member(m -> m.put("authStatus", 1));
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnSdAuth);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("未满18周岁"));
        assertEquals(null, nextScreenName());
    }

    @Test
    public void askTheFeeBackThenWithdrawTheRequest() {
        Store store = StubServer.store();
        synchronized (store) {
            store.insert("qualifications", JSON.parseObject("{memberId:1,qualificationType:1,qualificationStatus:101,payOrderNo:'MQ1'}"));
        }
        MerchantsListActivity list = openMerchants();
        pass(500);
        tapRow(find(list, R.id.mRecyclerView), 0, 0);
        MerchantsDetailActivity detail = next();
        assertEquals("申请退款", ((TextView) find(detail, R.id.tvRefunded)).getText().toString());
        tap(detail, R.id.tvRefunded);
        tap(latestDialog().findViewById(R.id.btn_cancel));
        MerchantsRefundActivity refund = next();
        tap(refund, R.id.btnGo);
        assertEquals("请选择具体原因", toast());
        ((RadioButton) find(refund, R.id.tvReason1)).setChecked(true);
        sleep(1100);
        tap(refund, R.id.btnGo);
        assertEquals("提交成功", toast());
        JSONObject q = rows("qualifications").get(0);
        assertEquals(201, q.getIntValue("qualificationStatus"));

        closeScreens();
        detail = start(MerchantsDetailActivity.class, MerchantsDetailActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), q.getIntValue("id")));
        assertEquals("待审核", ((TextView) find(detail, R.id.tvBottomStatus)).getText().toString());
        tap(detail, R.id.tvProgress);
        MerchantsRefundStatusActivity progress = next();
        tap(progress, R.id.btnGo);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals(101, rows("qualifications").get(0).getIntValue("qualificationStatus"));
    }
}
