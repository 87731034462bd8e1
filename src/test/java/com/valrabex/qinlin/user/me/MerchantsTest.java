/*
 * Walks the merchant qualification screens reached from the 我的 tab, with the stub server's
 * qualifications table as the state each case seeds and reads back. openMerchants makes the seeded
 * member real-named, logs in and taps the tab's merchant entry. The screen it lands on depends on
 * the table: the certification screen when no row is seeded, the list of qualifications when one
 * is. The cases cover the face-check gate and fee payment, a refused minor, the merchant form and
 * contract signing, a refund request and its withdrawal, and a bank card change.
 */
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

/** Merchant qualification: the face check before paying, the fee; the member's qualifications, a refund asked and withdrawn, the bank card changed. */
public class MerchantsTest extends MeTestBase {

    /**
     * The caller picks the type it expects back; next() follows whichever screen the tap started.
     */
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
        // The apply button was already tapped once above; the test lets just over a second of real
        // time pass before tapping it again.
        sleep(1100);
        tap(cert, R.id.btnApply);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("请先前往支付宝完成活体校验"));
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals(MerchantsLivingCharmActivity.class.getName(), nextScreenName());
    }

    @Test
    public void afterTheFaceCheckTheFeeIsPaidInTheCashier() {
        // With faceVerified set on the member row, the same apply tap skips the face-check dialog
        // and opens the pay screen directly.
        member(m -> m.put("faceVerified", true));
        MerchantsCertificationActivity cert = openMerchants();
        tap(cert, R.id.ivCheck);
        tap(cert, R.id.btnApply);
        MerchantsPayActivity pay = next();
        assertEquals("¥ 399.0", ((TextView) find(pay, R.id.fees)).getText().toString());
        tap(pay, R.id.tvCompliancePay);
        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
        // Paying only opens the cashier in a web view, yet the first qualification row is already
        // stored with status 100.
        assertEquals(100, rows("qualifications").get(0).getIntValue("qualificationStatus"));
    }

    @Test
    public void aMinorIsRefused() {
        // Splices the current year minus 16 into the identity number, and sets authStatus directly
        // without realNamed's other fields.
        member(m -> m.put("identityNumber", "320508" + (java.time.LocalDate.now().getYear() - 16) + "01011234"));
        member(m -> m.put("authStatus", 1));
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnSdAuth);
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains("未满18周岁"));
        // A null next screen means the refusal dialog is all the tap produced.
        assertEquals(null, nextScreenName());
    }

    @Test
    public void fillTheMerchantInfoThenTheContractsWaitForSigning() {
        Store store = StubServer.store();
        int id;
        synchronized (store) {
            // The row's generated id is kept to open both the detail screen and, later, the
            // signing list for this qualification.
            id = store.insert("qualifications", JSON.parseObject("{memberId:1,qualificationType:1,qualificationStatus:101,payOrderNo:'MQ1'}")).getIntValue("id");
        }
        realNamed();
        logIn();
        MerchantsDetailActivity detail = start(MerchantsDetailActivity.class, MerchantsDetailActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), id));
        assertEquals("立即认证", ((TextView) find(detail, R.id.tvTopBtn)).getText().toString());
        tap(detail, R.id.tvTopBtn);
        Activity form = next();
        // The form shows the real name that realNamed set, masked except for its last character.
        assertEquals("**明", ((TextView) find(form, R.id.tvName)).getText().toString());

        allow(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form, R.id.tvGo);
        assertEquals("请先上传银行卡照片", toast());
        tap(form, R.id.ivFront);
        pickPhoto(form, "front.png");
        tap(form, R.id.ivBack);
        pickPhoto(form, "back.png");
        tap(form, R.id.ivBankBack);
        pickPhoto(form, "bank.png");
        // The stub photo yields no card number, so the number is typed in below.
        assertEquals("未能识别银行卡号，请手动填写", toast());
        tap(form, R.id.tvBankName);
        // The bank list has no id on the form itself; it is reached through the parent of the
        // bank-card-name view, and row 0 gives the name asserted next.
        tapRow(((android.view.View) find(form, R.id.tv_banck_card_name).getParent()).findViewById(R.id.mRecyclerView), 0, 0);
        assertEquals("中国工商银行", ((TextView) find(form, R.id.tvBankName)).getText().toString());
        type(form, R.id.tvBankNum, "6222021234567890123");
        type(form, R.id.etBankTel, "13800138000");
        type(form, R.id.etTel, "13800138000");
        tap(form, R.id.btnGetCode);
        // The code typed is the one the stub server recorded for this phone when the code was
        // requested.
        type(form, R.id.etCode, StubServer.lastSmsCode("13800138000"));
        tap(form, R.id.tvSubBranchArea);
        com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity area = next();
        pick(firstList(area.getWindow().getDecorView()), "江苏省");
        pick(firstList(area.getWindow().getDecorView()), "苏州市");
        pick(firstList(area.getWindow().getDecorView()), "姑苏区");
        // The area screen is finished after the third pick; returnResult hands its result back to
        // the form.
        returnResult(form, area);
        type(form, R.id.etSubBranchName, "工商银行苏州观前支行");
        sleep(1100);
        tap(form, R.id.tvGo);
        assertEquals(com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsSuccessActivity.class.getName(), nextScreenName());
        JSONObject q = rows("qualifications").get(0);
        // Submitting moves the stored status from 101 to 102 and saves the chosen bank.
        assertEquals(102, q.getIntValue("qualificationStatus"));
        assertEquals("中国工商银行", q.getString("bankName"));

        // With the other screens closed, the signing list is opened by intent for the same id;
        // pass(500) lets its rows load before they are read.
        closeScreens();
        com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsSignListActivity sign = start(com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsSignListActivity.class,
                com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsSignListActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), id));
        pass(500);
        assertTrue(texts(sign).contains("商户服务协议"));
        tapRow(find(sign, R.id.mRecyclerView), 0, 0);
        assertEquals(com.valrabex.qinlin.user.module.me.ui.merchants.MerchantsEnsignActivity.class.getName(), nextScreenName());
    }

    @Test
    public void askTheFeeBackThenWithdrawTheRequest() {
        Store store = StubServer.store();
        synchronized (store) {
            store.insert("qualifications", JSON.parseObject("{memberId:1,qualificationType:1,qualificationStatus:101,payOrderNo:'MQ1'}"));
        }
        // With a row seeded, openMerchants lands on the list rather than the certification screen.
        MerchantsListActivity list = openMerchants();
        pass(500);
        tapRow(find(list, R.id.mRecyclerView), 0, 0);
        MerchantsDetailActivity detail = next();
        assertEquals("申请退款", ((TextView) find(detail, R.id.tvRefunded)).getText().toString());
        tap(detail, R.id.tvRefunded);
        // The dialog's btn_cancel is the button that leads on to the refund form.
        tap(latestDialog().findViewById(R.id.btn_cancel));
        MerchantsRefundActivity refund = next();
        tap(refund, R.id.btnGo);
        assertEquals("请选择具体原因", toast());
        ((RadioButton) find(refund, R.id.tvReason1)).setChecked(true);
        sleep(1100);
        tap(refund, R.id.btnGo);
        assertEquals("提交成功", toast());
        JSONObject q = rows("qualifications").get(0);
        // After the request the stored status is 201, and the detail screen, reopened by id, shows
        // the pending review state.
        assertEquals(201, q.getIntValue("qualificationStatus"));

        closeScreens();
        detail = start(MerchantsDetailActivity.class, MerchantsDetailActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), q.getIntValue("id")));
        assertEquals("待审核", ((TextView) find(detail, R.id.tvBottomStatus)).getText().toString());
        tap(detail, R.id.tvProgress);
        MerchantsRefundStatusActivity progress = next();
        tap(progress, R.id.btnGo);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        // Withdrawing through the progress screen and confirming puts the status back to 101.
        assertEquals(101, rows("qualifications").get(0).getIntValue("qualificationStatus"));
    }

    @Test
    public void aCertifiedMerchantChangesTheBankCard() {
        Store store = StubServer.store();
        synchronized (store) {
            store.insert("qualifications", JSON.parseObject("{memberId:1,qualificationType:1,qualificationStatus:108,payOrderNo:'MQ1',bankName:'中国工商银行',"
                    + "bankNo:'6222021234567890123',bankPhone:'13800138000',bankBranchArea:'江苏省苏州市姑苏区',bankBranchName:'工商银行苏州观前支行'}"));
        }
        MerchantsListActivity list = openMerchants();
        pass(500);
        tapRow(find(list, R.id.mRecyclerView), 0, 0);
        MerchantsDetailActivity detail = next();
        tap(detail, R.id.tvAlterBank);
        Activity change = next();
        // The change screen joins the stored branch area and branch name into one address line.
        assertEquals("江苏省苏州市姑苏区工商银行苏州观前支行", ((TextView) find(change, R.id.tvSubBranchAddress)).getText().toString());
        allow(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(change, R.id.ivBankBack);
        pickPhoto(change, "bank.png");
        tap(change, R.id.tvBankName);
        // Row 3 of the bank list is the bank the detail screen shows at the end.
        tapRow(((android.view.View) find(change, R.id.tv_banck_card_name).getParent()).findViewById(R.id.mRecyclerView), 3, 0);
        type(change, R.id.tvBankNum, "6217001234567890123");
        type(change, R.id.etBankTel, "13900139000");
        tap(change, R.id.tvSubBranchArea);
        com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity area = next();
        pick(firstList(area.getWindow().getDecorView()), "江苏省");
        pick(firstList(area.getWindow().getDecorView()), "南京市");
        pick(firstList(area.getWindow().getDecorView()), "玄武区");
        returnResult(change, area);
        type(change, R.id.etSubBranchName, "建设银行南京中山路支行");
        sleep(1100);
        tap(change, R.id.btnConfirm);
        assertTrue(change.isFinishing());
        JSONObject q = rows("qualifications").get(0);
        assertEquals("6217001234567890123", q.getString("bankNo"));
        assertEquals("13900139000", q.getString("bankPhone"));

        // Back on the detail screen, the new bank name and the address joined from the newly
        // picked area and branch name are shown.
        backTo(detail);
        assertEquals("中国建设银行", ((TextView) find(detail, R.id.tvBankName)).getText().toString());
        assertEquals("江苏省南京市玄武区建设银行南京中山路支行", ((TextView) find(detail, R.id.tvSubBranchAddress)).getText().toString());
    }

    @Test
    public void confirmingThePaymentAsksForItsResult() {
        member(m -> m.put("faceVerified", true));
        MerchantsCertificationActivity cert = openMerchants();
        tap(cert, R.id.ivCheck);
        tap(cert, R.id.btnApply);
        MerchantsPayActivity pay = next();
        tap(pay, R.id.tvCompliancePay);
        // Confirming the dialog while nothing was paid gives the unpaid toast and leaves the pay
        // screen open with its button enabled.
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals("您还未完成支付", toast());
        assertTrue(!pay.isFinishing() && find(pay, R.id.tvCompliancePay).isEnabled());
    }
}
