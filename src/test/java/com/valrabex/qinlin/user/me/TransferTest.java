/*
 * Covers the account transfer screens against the stub server: the eligibility check, a notice
 * that must be ticked and then read for a while, the application form, the result screen, the
 * guarantor's review and the list of finished agreements. Cases seed rows in the server's members,
 * pendingWork and transfers tables under the store's lock. They log in through the UI, or for the
 * guarantor with a server token, and then check screen texts, toasts and the stored transfer row.
 * guarantor() ties a second member to the seeded one as the referrer whose code and shop name the
 * form fills in.
 */
package com.valrabex.qinlin.user.me;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferAgreeActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferCheckActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferEditActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferProtocolActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferResultActivity;
import com.valrabex.qinlin.user.module.me.ui.transfer.TransferReviewActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Transferring the account: the checks, the notice, the application, its state; the guarantor's review. */
public class TransferTest extends MeTestBase {

    /** A shopkeeper who referred the seeded member and can guarantee the transfer. */
    private static JSONObject guarantor() {
        // Inserts the second member, then points the seeded member's parentId at its code, which
        // makes it the referrer; the shop flag and nickname are set on the stored row under the
        // lock.
        JSONObject g = otherMember("13900003333");
        member(m -> m.put("parentId", g.getString("code")));
        Store store = StubServer.store();
        synchronized (store) {
            store.byId("members", g.get("id")).put("isShop", 1);
            store.byId("members", g.get("id")).put("nickName", "王掌柜");
        }
        return g;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) find(screen, id)).getText().toString();
    }

    @Test
    public void checksNoticeAndApplication() {
        JSONObject g = guarantor();
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnEquity);
        TransferCheckActivity check = next();
        // With a guarantor and a real name, the way on is open and check 9 shows no warning icon.
        assertEquals(View.VISIBLE, find(check, R.id.tv_next).getVisibility());
        assertEquals(View.GONE, find(check, R.id.iv_info_9).getVisibility());

        tap(check, R.id.tv_next);
        TransferProtocolActivity notice = next();
        tap(notice, R.id.tv_apply);
        assertEquals("请勾选《账号转让须知》", toast());
        tap(notice, R.id.ll_check);
        tap(notice, R.id.tv_apply);
        assertEquals("请仔细阅读协议内容", toast());
        // After the read-carefully toast, 17 s of app clock must pass on the notice before apply
        // goes through.
        later(17_000);
        tap(notice, R.id.tv_apply);
        TransferEditActivity form = next();
        // The form arrives filled with the guarantor's code and shop nickname from guarantor().
        assertEquals(g.getString("code"), text(form, R.id.etShopCode));
        assertEquals("王掌柜", text(form, R.id.tvShopName));

        allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form, R.id.ivCardAssignor);
        pickPhoto(form, "hand.png");
        tap(form, R.id.tvApply);
        // The assignor's photo alone is not enough; submit asks for the receiver's card.
        assertEquals("请上传受让人身份证照片", toast());
        tap(form, R.id.ivCardReceiver);
        // Option 1 of the photo dialog is the one that opens the gallery that pickPhoto answers.
        chooseOption(latestDialog().findViewById(R.id.mRecyclerView), 1);
        pickPhoto(form, "card.png");
        // the card reader is not here: the member types the new holder in
        assertEquals("请上传有效的身份证图片", toast());
        type(form, R.id.etNameReceiver, "李四");
        type(form, R.id.etCardIdReceiver, "320508199203041235");
        type(form, R.id.etReason, "个人原因，转给家人经营");
        type(form, R.id.etPhone, "13900004444");
        tap(form, R.id.tvSend);
        assertEquals("验证码发送成功", toast());
        // The SMS code is read back from what the stub server recorded for that phone.
        type(form, R.id.etCode, StubServer.lastSmsCode("13900004444"));
        tap(form, R.id.tvApply);

        TransferResultActivity result = next();
        assertEquals("待支付", text(result, R.id.tv_atr_status));
        assertEquals("转让费用：¥99.00", text(result, R.id.tv_atr_amount));
        // The submitted row keeps the typed receiver name and the guarantor's code.
        JSONObject t = rows("transfers").get(0);
        assertEquals("李四", t.getString("new_identity_name"));
        assertEquals(g.getString("code"), t.getString("guarantor"));
        tap(result, R.id.tv_atr_action);
        assertEquals(X5WebViewActivity.class.getName(), nextScreenName());
    }

    @Test
    public void aFailedCheckExplainsItselfAndClosesTheWay() {
        realNamed();
        logIn();
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject w = new JSONObject();
            w.put("memberId", 1);
            w.put("kind", "withdrawal");
            // Inserted after logging in but before the check screen opens, so the check sees an
            // open withdrawal.
            store.insert("pendingWork", w);
        }
        TransferCheckActivity check = start(TransferCheckActivity.class);
        assertEquals(View.GONE, find(check, R.id.tv_next).getVisibility());
        assertEquals(View.VISIBLE, find(check, R.id.tv_close).getVisibility());
        // no referrer, no guarantor, a withdrawal open; the rest pass
        assertEquals(View.VISIBLE, find(check, R.id.iv_info_1).getVisibility());
        assertEquals(View.VISIBLE, find(check, R.id.iv_info_9).getVisibility());
        assertEquals(View.VISIBLE, find(check, R.id.iv_info_3).getVisibility());
        assertEquals(View.GONE, find(check, R.id.iv_info_5).getVisibility());
        assertEquals(View.GONE, find(check, R.id.iv_info_8).getVisibility());
        tap(check, R.id.iv_info_3);
        // Tapping a warning icon shows its message; the text is the activity's own MSG_3 constant.
        assertTrue(texts(latestDialog().getWindow().getDecorView()).contains(TransferCheckActivity.MSG_3));
    }

    @Test
    public void guarantorPassesAndTheMemberCancels() {
        JSONObject g = guarantor();
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject t = new JSONObject();
            t.put("memberId", 1);
            t.put("status", "UNCHECK");
            t.put("fee", 99.0);
            t.put("paid", true);
            t.put("guarantor", g.getString("code"));
            t.put("mobile", "13900004444");
            t.put("new_identity_name", "李四");
            t.put("new_identity_number", "320508199203041235");
            t.put("cause", "个人原因");
            t.put("createdAt", "2024-06-03 10:00:00");
            store.insert("transfers", t);
        }
        member(m -> m.put("identityName", "张晓明"));
        // The guarantor logs in with a server token rather than through the log-in screen, so the
        // review list is the guarantor's.
        logIn("13900003333");
        TransferReviewActivity review = start(TransferReviewActivity.class);
        pass(1500);
        assertTrue(texts(review).contains("李四"));
        tapRow(find(review, R.id.mRecyclerView), 0, 0);
        Activity detail = next();
        tap(detail, R.id.tvSuccess);
        // Passing the review moves the stored status from UNCHECK to ADMIN_UNCHECK.
        assertEquals("ADMIN_UNCHECK", rows("transfers").get(0).getString("status"));

        closeScreens();
        // The screens are closed and the seeded member logs back in to see the same transfer from
        // its own side.
        logIn();
        TransferResultActivity result = start(TransferResultActivity.class);
        assertEquals("等待管理员审核", text(result, R.id.tv_atr_status));
        tap(result, R.id.tv_atr_cancel);
        tap(latestDialog().findViewById(R.id.tv_confirm));
        assertEquals("已取消", text(result, R.id.tv_atr_status));
        // After cancelling, the action button starts the refund: the screen shows refunding and
        // the row becomes REFUND.
        tap(result, R.id.tv_atr_action);
        assertEquals("退款中", text(result, R.id.tv_atr_status));
        assertEquals("REFUND", rows("transfers").get(0).getString("status"));
    }

    @Test
    public void finishedTransfersListTheirAgreements() {
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject t = new JSONObject();
            t.put("memberId", 1);
            t.put("status", "FINISH");
            t.put("finishedAt", "2024-05-20 15:30:00");
            store.insert("transfers", t);
        }
        logIn();
        TransferCheckActivity check = start(TransferCheckActivity.class);
        // The check screen's right title button opens the agreements list; pass lets it load
        // before its texts are read.
        tap(check, R.id.title_tv_right);
        TransferAgreeActivity agree = next();
        pass(1500);
        assertTrue(texts(agree), texts(agree).contains("2024-05-20 15:30:00"));
        assertTrue(texts(agree), texts(agree).contains("账号转让协议"));
    }

    /** A rejected application without hand-held agreement photos, edited by a member who must give them: submit asks for them. */
    @Test
    public void editingARejectedApplicationAsksForTheHandHeldAgreement() {
        JSONObject g = guarantor();
        realNamed();
        member(m -> m.put("agentLevel", 1));
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject t = new JSONObject();
            t.put("memberId", 1);
            t.put("status", "ADMIN_REJECT");
            t.put("admin_reply", "协议照片不清晰");
            t.put("guarantor", g.getString("code"));
            t.put("mobile", "13900004444");
            t.put("hand_held_idcard", "1");
            t.put("new_id_card_front", "2");
            t.put("new_identity_name", "李四");
            t.put("new_identity_number", "320508199203041235");
            t.put("cause", "个人原因");
            t.put("hand_agreement_img", "");
            t.put("receiver_hand_agreement_img", "");
            t.put("createdAt", "2024-06-03 10:00:00");
            store.insert("transfers", t);
        }
        logIn();
        TransferEditActivity form = start(TransferEditActivity.class);
        // pass lets the form load the rejected application, which fills the receiver's name from
        // the stored row.
        pass(1500);
        assertEquals("李四", text(form, R.id.etNameReceiver));
        // A code is typed before submitting; the toast that follows asks for the assignor's
        // hand-held agreement photo.
        type(form, R.id.etCode, "123456");
        tap(form, R.id.tvApply);
        assertEquals("请上传转让人手持转让协议照片", toast());
    }

    /** The receiver's card dialog is left without a photo; the assignor's photo is then not read as the receiver's card. */
    @Test
    public void theAssignorPhotoIsNotReadAsTheReceiversCard() {
        guarantor();
        realNamed();
        logIn();
        TransferEditActivity form = start(TransferEditActivity.class);
        pass(1500);
        allow(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(form, R.id.ivCardReceiver);
        chooseOption(latestDialog().findViewById(R.id.mRecyclerView), 1);
        assertTrue(org.robolectric.Shadows.shadowOf(form).getNextStartedActivityForResult() != null); // the gallery opens; the member goes back
        // Also clears the application's record of the started gallery, the same step pickPhoto
        // takes, and leaves the picker unanswered.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Waits the same 600 ms that pickPhoto waits, so the gallery may open again.
        sleep(600);
        type(form, R.id.etNameReceiver, "李四");
        tap(form, R.id.ivCardAssignor);
        pickPhoto(form, "hand.png");
        // The toast must not be the invalid-card one, and the typed receiver name must survive;
        // String.valueOf keeps the message readable when no toast was shown.
        assertTrue(String.valueOf(toast()), !"请上传有效的身份证图片".equals(toast()));
        assertEquals("李四", text(form, R.id.etNameReceiver));
    }
}
