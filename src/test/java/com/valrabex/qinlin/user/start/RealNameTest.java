/*
 * Tests real-name authentication and account recovery through the UI against the stub server.
 * uploadSide() plays the user's choice of one ID-card side: the example dialog, the album option,
 * and then a faked picker result carrying the one-image list from photo(). The tests seed or read
 * stub-server records under the store's lock. One adds a conflicting member and then checks the
 * appeal record, one checks a failed face-check record, and each checks the member's final state.
 * Whether the member is already authenticated decides whether "收不到验证码？" leads to the face check or
 * to a dialog that offers real-name authentication.
 */
package com.valrabex.qinlin.user.start;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationResultActivity;
import com.valrabex.qinlin.user.module.managerme.ui.update.UpdateMobileActivity;
import com.valrabex.qinlin.user.module.me.ui.account.RetrieveAccountLivingCharmActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.UserInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Real-name authentication with the ID card's two sides; recovering the account by a face check. */
public class RealNameTest extends StartTestBase {

    /** From the profile: both sides of the ID card are read, "下一步" authenticates the member. */
    @Test
    public void idCardAuthenticatesTheMember() {
        logInMember();
        MainActivity main = mainTab(4);
        tap(shownTab(main).getView().findViewById(R.id.tvFmnNickname));
        UserInfoActivity info = next();
        assertTrue(texts(info).contains("未实名"));
        tap(info, R.id.llStoreRealName);
        AuthenticationActivity auth = next();

        // After only the front side the name and number are shown, but "下一步" stays disabled until
        // the back side is read too.
        uploadSide(auth, R.id.ivPortrait);
        String shown = texts(auth);
        assertTrue(shown, shown.contains("张晓明") && shown.contains("320508199005201236"));
        assertFalse(find(auth, R.id.tvCertificationNext).isEnabled());
        uploadSide(auth, R.id.ivNationalEmblem);
        // The back side supplies the expiry date, and reading it is what enables "下一步".
        assertTrue(texts(auth).contains("2036.05.20"));
        assertTrue(find(auth, R.id.tvCertificationNext).isEnabled());

        tapText(auth, "下一步");
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast());
        assertTrue(auth.isFinishing());
        // Checks both the server's member record and the app's cached member, so the success must
        // reach both.
        JSONObject m = member();
        assertEquals(1, m.getIntValue("authStatus"));
        assertEquals("320508199005201236", m.getString("identityNumber"));
        assertEquals("张晓明", WrapperApplication.getMember().identity_name);
        assertEquals(2, WrapperApplication.getMember().checkIdentityCount);
    }

    /** A number another account has authenticated is refused; the member's appeal goes to review. */
    @Test
    public void cardOfAnotherAccountLeadsToAnAppeal() {
        // Inserts a second, already authenticated member with the same identity number, so the
        // current member's authentication meets a conflict and the appeal dialog appears instead
        // of success.
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject other = new JSONObject(true);
            other.put("code", "10099");
            other.put("phone", "13700009999");
            other.put("authStatus", 1);
            other.put("identityNumber", "320508199005201236");
            store.insert("members", other);
        }
        logInMember();
        AuthenticationActivity auth = start(AuthenticationActivity.class);
        uploadSide(auth, R.id.ivPortrait);
        uploadSide(auth, R.id.ivNationalEmblem);
        tapText(auth, "下一步");
        // Finds the open dialog that holds the appeal text field and works with it directly.
        android.view.View appeal = dialogWith(R.id.et_dialog_ca_content);
        tap(appeal.findViewById(R.id.tv_dialog_ca_submit));
        // Submitting with an empty reason is refused before anything is sent.
        assertEquals("请填写申诉原因", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) appeal.findViewById(R.id.et_dialog_ca_content)).setText("本人身份证，此前被他人冒用");
        tap(appeal.findViewById(R.id.tv_dialog_ca_submit));
        assertEquals(CertificationResultActivity.class.getName(), nextScreenName());
        // An appeal does not authenticate the member: authStatus stays 0 while the complaint is
        // stored for review.
        assertEquals(0, member().getIntValue("authStatus"));
        synchronized (store) {
            assertEquals("本人身份证，此前被他人冒用", store.first("authComplaints", c -> c.getIntValue("memberId") == 1).getString("reason"));
        }
    }

    /** An authenticated member without the old mobile's code goes to the face check, which does not pass here. */
    @Test
    public void faceCheckThatDoesNotPassKeepsTheMobile() {
        // Marks the member as authenticated, which is the condition under which "收不到验证码？" leads to
        // the face check rather than to the dialog in faceCheckNeedsRealNameFirst.
        JSONObject m = member();
        m.put("authStatus", 1);
        m.put("identityName", "张晓明");
        m.put("identityNumber", "320508199005201236");
        logInMember();
        UpdateMobileActivity check = start(UpdateMobileActivity.class, UpdateMobileActivity.getIntent(RuntimeEnvironment.getApplication(), MEMBER_PHONE));
        tapText(check, "收不到验证码？");
        RetrieveAccountLivingCharmActivity face = next();
        tapText(face, "开始验证");
        assertEquals("认证失败,错误码：1003;错误信息：验证中断", ShadowToast.getTextOfLatestToast());
        assertNull("no new-mobile screen", nextScreenName());
        assertFalse(face.isFinishing());
        Store store = StubServer.store();
        synchronized (store) {
            // The failed check is still recorded on the server, with passed set to F.
            assertEquals("F", store.first("faceChecks", c -> c.getIntValue("memberId") == 1).getString("passed"));
        }
        // The phone is unchanged because no new-mobile screen was reached.
        assertEquals(MEMBER_PHONE, member().getString("phone"));
    }

    /** A member not yet authenticated is offered real-name authentication first (route 22). */
    @Test
    public void faceCheckNeedsRealNameFirst() {
        logInMember();
        UpdateMobileActivity check = start(UpdateMobileActivity.class, UpdateMobileActivity.getIntent(RuntimeEnvironment.getApplication(), MEMBER_PHONE));
        tapText(check, "收不到验证码？");
        // Without authentication the app asks first whether to bind the new number through
        // real-name authentication, and "去认证" accepts.
        tapText(dialogWith("是否通过实名认证方式绑定新手机号号码"), "去认证");
        Intent auth = dropNext();
        assertEquals(AuthenticationActivity.class.getName(), auth.getComponent().getClassName());
        // The intent carries route 22, which the authentication screen receives to tell this entry
        // apart from the profile's.
        assertEquals(22, auth.getIntExtra("route", 0));
    }

    /** The user picks a side of the ID card: the example, "从手机相册中选择", one photo from the gallery. */
    private void uploadSide(AuthenticationActivity auth, int side) {
        // The storage permission is granted before the tap, so the picker path runs without a
        // permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(auth, side);
        // Confirms the example dialog that is shown before the choice of source.
        tap(dialogWith(R.id.tvDaeConfirm).findViewById(R.id.tvDaeConfirm));
        tapText(dialogWith("从手机相册中选择"), "从手机相册中选择");
        Intent picker = dropNext();
        // Hands the activity a successful picker result holding the one image from photo(), as if
        // the gallery had returned it.
        shadowOf(auth).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(photo()));
        settle();
    }

    /**
     * Writes a small PNG to the cache directory and sets the path, real path and compressed path
     * all to that file, so any of the paths the activity reads finds the image.
     */
    private static ArrayList<LocalMedia> photo() {
        try {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "idcard.png");
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            media.setCompressed(true);
            media.setCompressPath(file.getPath());
            media.setMimeType("image/png");
            return new ArrayList<>(Collections.singletonList(media));
        } catch (java.io.IOException e) {
            // A failed write becomes an AssertionError, so the test fails at once rather than
            // going on without an image.
            throw new AssertionError(e);
        }
    }

    private static JSONObject member() {
        Store store = StubServer.store();
        synchronized (store) {
            return store.memberByPhone(MEMBER_PHONE);
        }
    }
}
