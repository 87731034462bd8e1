/*
 * Drives the shopkeeper's credit and allowance screens under Robolectric against the stub server's
 * Store, checking which toast, dialog or next screen each incomplete form produces. Tests seed
 * rows into the Store under its lock, log in through ManagerTestBase, then start a screen directly
 * or tap an icon on the SVIP tab. Card lists are opened for a result: the picked list finishes
 * itself and returnTo hands its result code and intent back to the waiting form. dialogContent and
 * pickCard wrap the two recurring steps, reading the latest dialog's message and choosing a card
 * row.
 */
package com.valrabex.qinlin.user.manager;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.managerme.ui.LivingCharmActivity;
import com.valrabex.qinlin.user.module.managerme.ui.allowance.AllowanceActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CashWithdrawalActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditApplyBankActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditCashWithdrawalActivity;
import com.valrabex.qinlin.user.module.managerme.ui.credit.CreditWithHoldingActivity;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.managerme.vo.bean.CreditApplyBean;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Allowance withdrawal, credit allocation, withholding agreement. */
public class CreditTest extends ManagerTestBase {

    /**
     * Reads tv_content of the most recent dialog, so call it right after the tap that opens one;
     * with no dialog shown, latestDialog gives nothing to search and the call throws.
     */
    private static String dialogContent() {
        return ((TextView) latestDialog().findViewById(R.id.tv_content)).getText().toString();
    }

    /** Picks the row of a card list opened for a choice and hands its answer back to the caller. */
    private void pickCard(Activity caller, int row) {
        // next() yields the screen started last, so the caller must already have tapped the
        // control that opens the card list.
        MyBankCardActivity cards = next();
        RecyclerView list = find(cards, R.id.mRecyclerView);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
        // chosen row must be visible on the list.
        tap(list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.rl_my_bank));
        // Proves that choosing a row closed the list; returnTo then reads the result the list set
        // from its shadow.
        assertTrue(cards.isFinishing());
        returnTo(caller, cards);
    }

    /** 信用分 goes to the credit allocation pages (uni-app, which cannot open here); a repayment agreement to sign comes first; a late-fee limit stops it. */
    @Test
    public void creditFromSvipTab() {
        // svipTab clears the started activities, so nextScreenName below reports only what this
        // tap opens.
        MainActivity tab = svipTab();
        tap(tab, R.id.llStoreIconCredit);
        // Nothing is started, and the tab still shows the name that logInShopkeeper wrote into the
        // member row.
        assertNull(nextScreenName());
        assertTrue(texts(tab).contains("晓明"));

        // change edits the first svipAccounts row with memberId 1; with needSign true the same tap
        // raises a signing dialog instead.
        change("svipAccounts", a -> a.put("needSign", true));
        tap(tab, R.id.llStoreIconCredit);
        assertEquals("尊敬的用户，为保障您的正常提现，请先签约委托还款协议", dialogContent());
        tapDialog(R.id.tv_confirm);
        // Confirming the signing dialog still starts no screen here.
        assertNull(nextScreenName());

        // Signing is no longer needed, but a non-empty limitations array on the account now makes
        // the tap show a refusal dialog.
        change("svipAccounts", a -> {
            a.put("needSign", false);
            a.put("limitations", com.alibaba.fastjson.JSONArray.parseArray("[4]"));
        });
        tap(tab, R.id.llStoreIconCredit);
        assertEquals("信用配资暂不支持申请提现，如有疑问请咨询顾问", dialogContent());
    }

    /** Applying by bank: the form asks for the receiving card, its phone, the repayment card; the face check opens and, not passed, says so. */
    @Test
    public void applyByBankFaceCheckFails() {
        // Every access to the shared Store in these tests happens while holding its monitor.
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject bank = new JSONObject(true);
            bank.put("code", "vellalor_bank");
            bank.put("name", "琪林银行");
            bank.put("icon", "bank/vellalor.png");
            store.insert("banks", bank);
            JSONObject card = new JSONObject(true);
            card.put("memberId", 1);
            card.put("type", "BANK");
            // The card links to its bank through the id read back from the bank row after insert.
            card.put("bankId", bank.getIntValue("id"));
            card.put("nono", "6230580000001234567");
            card.put("subBankName", "苏州分行");
            card.put("regionId", 3205);
            store.insert("memberBanks", card);
            // This second card refers to bank id 2, which the test expects the stub seed to hold;
            // it is the row picked later as the repayment card.
            JSONObject abc = new JSONObject(true);
            abc.put("memberId", 1);
            abc.put("type", "BANK");
            abc.put("bankId", 2);
            abc.put("nono", "6228480402564890018");
            abc.put("subBankName", "姑苏支行");
            abc.put("regionId", 320508);
            store.insert("memberBanks", abc);
        }
        logInShopkeeper();
        // The first string is the amount the form displays, as the next assertion checks.
        Intent intent = CreditApplyBankActivity.getIntent(RuntimeEnvironment.getApplication(), "1200.00", "7", null);
        CreditApplyBankActivity form = start(CreditApplyBankActivity.class, intent);
        assertTrue(texts(form), texts(form).contains("1200.00"));
        // The form validates in a fixed order traced by this test: receiving card, receiving
        // phone, repayment card, then the face check.
        tap(form, R.id.tv_credit_submit);
        assertEquals("请选择收款银行卡信息", toast());

        tap(form, R.id.iv_choose_bank);
        MyBankCardActivity ownBank = next();
        String shown = texts(ownBank);
        // The receiving list must hold the bank seeded above and lack a second bank name.
        assertTrue(shown, shown.contains("琪林银行") && !shown.contains("中国工商银行"));
        RecyclerView list = find(ownBank, R.id.mRecyclerView);
        // Picks row 0 inline, without the isFinishing check that pickCard adds.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_my_bank));
        returnTo(form, ownBank);
        // Ten digits are refused as a phone number; the eleven-digit number on the next attempt
        // passes.
        type(form, R.id.et_receiving_reserved_mobile, "1380013800");
        tap(form, R.id.tv_credit_submit);
        assertEquals("请填写正确的收款银行预留手机号", toast());
        type(form, R.id.et_receiving_reserved_mobile, "13800138000");
        tap(form, R.id.tv_credit_submit);
        // With both receiving fields valid, the missing repayment card is reported in a dialog
        // rather than a toast.
        assertEquals("未获取到还款银行卡", dialogContent());

        tap(form, R.id.iv_choose_get_bank);
        // Row 0 of the repayment list is the card with bank id 2, whose bank name the form then
        // shows.
        pickCard(form, 0);
        assertTrue(texts(form), texts(form).contains("中国农业银行"));
        type(form, R.id.et_repayment_reserved_mobile, "13800138000");
        tap(form, R.id.tv_credit_submit);
        // With every field valid, submitting opens the face-check screen.
        LivingCharmActivity face = next();
        tap(face, R.id.tvLivingCharmSubmit);
        synchronized (store) {
            // Tapping submit on the face-check screen records exactly one faceChecks row.
            assertEquals(1, store.table("faceChecks").size());
        }
        // the provider's page returns to the app through its return link
        newIntent(face, new Intent(Intent.ACTION_VIEW));
        // settle runs the work queued by the returned intent before the toast is read.
        settle();
        assertEquals("人脸识别不通过，请重试", toast());
        // A failed check opens no further screen.
        assertNull(nextScreenName());
    }

    /** Withdrawing allowance: nothing chosen is refused; the withdrawal form shows the first card, another can be chosen, and an invoice is asked for. */
    @Test
    public void withdrawToBankCard() {
        logInShopkeeper();
        AllowanceActivity allowance = start(AllowanceActivity.class, AllowanceActivity.getIntent(RuntimeEnvironment.getApplication(), 2));
        assertTrue(texts(allowance), texts(allowance).contains("提示：信息服务费累积满百 方可提现"));
        tap(allowance, R.id.tv_apply);
        // Applying with no item selected is refused before any card is needed.
        assertEquals("请选择提现项", toast());

        Store store = StubServer.store();
        synchronized (store) {
            // The card is seeded before the withdrawal form starts, so the form finds it when it
            // loads.
            JSONObject abc = new JSONObject(true);
            abc.put("memberId", 1);
            abc.put("type", "BANK");
            abc.put("bankId", 2);
            abc.put("nono", "6228480402564890018");
            abc.put("subBankName", "姑苏支行");
            abc.put("regionId", 320508);
            store.insert("memberBanks", abc);
        }
        // Category and EarnId travel to the form in its intent together with the amount 350.00.
        CreditApplyBean apply = new CreditApplyBean();
        apply.Category = "1";
        apply.EarnId = "3";
        CreditCashWithdrawalActivity withdraw = start(CreditCashWithdrawalActivity.class,
                CreditCashWithdrawalActivity.getIntent(RuntimeEnvironment.getApplication(), apply, "350.00"));
        String shown = texts(withdraw);
        assertTrue(shown, shown.contains("350.00"));
        // The form preselects the first card and shows the last four digits of its nono, here
        // 0018.
        assertTrue(shown, shown.contains("中国农业银行") && shown.contains("(尾号0018)"));
        tap(withdraw, R.id.llAcwCashWithdrawal);
        // Row 1 is a card from the stub seed; its number ends in 3334, as the next check expects.
        pickCard(withdraw, 1);
        shown = texts(withdraw);
        assertTrue(shown, shown.contains("中国工商银行") && shown.contains("(尾号3334)"));
        // Committing without an invoice voucher is refused.
        tap(withdraw, R.id.tvAcwCommitCash);
        assertEquals("请选择发票凭证", toast());
    }

    /** The withholding card of the chosen company, and the reserved phone it asks for. */
    @Test
    public void withholdingCard() {
        logInShopkeeper();
        // card_no and bank_name are what the withholding screen shows, next to the identity name
        // set by logInShopkeeper.
        RealAuthVo.CompanyListBean company = new RealAuthVo.CompanyListBean();
        company.card_no = "6228480402564890018";
        company.bank_name = "中国农业银行";
        CreditWithHoldingActivity hold = start(CreditWithHoldingActivity.class, CreditWithHoldingActivity.getIntent(RuntimeEnvironment.getApplication(), company));
        String shown = texts(hold);
        assertTrue(shown, shown.contains("张晓明") && shown.contains("6228480402564890018") && shown.contains("中国农业银行"));
        // An empty phone and a ten-digit phone produce two different toasts.
        tap(hold, R.id.tv_next);
        assertEquals("请填写银行预留手机号", toast());
        type(hold, R.id.et_phone, "1380013800");
        tap(hold, R.id.tv_next);
        assertEquals("请填写正确银行预留手机号", toast());
    }

    /** Withdrawing for a company that has no card on file asks for a card; the company's id is not sent as a card's. */
    @Test
    public void companyWithoutCardAsksForCard() {
        // Sets the member's amount to 500.00, above the 100 entered below.
        change("members", m -> m.put("amount", "500.00"));
        logInShopkeeper();
        RealAuthVo.CompanyListBean company = new RealAuthVo.CompanyListBean();
        // The company carries an id, auth_way and name but no card_no, so no card is preselected.
        company.id = 7;
        company.auth_way = 4;
        company.company_name = "苏州晓明商贸有限公司";
        CashWithdrawalActivity withdraw = start(CashWithdrawalActivity.class, CashWithdrawalActivity.getIntent(RuntimeEnvironment.getApplication(), company));
        type(withdraw, R.id.etAcwCashWithdrawalMoney, "100");
        tap(withdraw, R.id.tvAcwCommitCash);
        assertEquals("请选择银行卡", toast());
    }
}
