/*
 * Robolectric tests of the member's account screens opened from the profile on main tab 4. They
 * cover changing sex and avatar, changing the bound mobile in two code-checked steps, and
 * requesting deregistration, along with the refusals of each. SMS codes are read back from the
 * stub server, and results are checked in toasts, in the next screen started and in the server's
 * store, read under its lock. openProfile logs in and opens the profile, croppedPhoto supplies a
 * picker result, and member looks a member up by phone.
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
import com.valrabex.qinlin.user.module.managerme.ui.update.UpdateMobileActivity;
import com.valrabex.qinlin.user.module.managerme.ui.update.UpdateMobileBindActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.AccountLogoutActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.AccountLogoutApplyActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.AccountLogoutFailActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.AccountLogoutSucActivity;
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
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The member's own data from the "我的" tab: profile, bound mobile, deregistration. */
public class AccountTest extends StartTestBase {

    /**
     * No seeded member holds this number, so binding it succeeds.
     */
    private static final String NEW_PHONE = "13900002222";

    /** Sex and avatar are changed on the profile screen and kept by the server. */
    @Test
    public void profileChangesSexAndAvatar() {
        UserInfoActivity info = openProfile();
        String shown = texts(info);
        // The profile shows the name, the ID and the bound mobile masked in the middle.
        assertTrue(shown, shown.contains("晓明") && shown.contains("10001") && shown.contains("138****8000"));

        tap(info, R.id.llSex);
        tapText(dialogWith("保密"), "女");
        // Choosing the female option stores sex as "0" on the server.
        assertEquals("0", member(MEMBER_PHONE).getString("sex"));
        assertTrue(texts(info).contains("女"));

        // Writing to storage is granted before the avatar tap, so the picker is reached.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        String before = member(MEMBER_PHONE).getString("avatar");
        tap(info, R.id.llHeader);
        // The picker's intent is taken instead of running the picker, and the cropped photo is
        // handed back as its result.
        Intent picker = dropNext();
        shadowOf(info).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(croppedPhoto()));
        // Settling lets the upload and the profile update finish before the server is read.
        settle();
        String avatar = member(MEMBER_PHONE).getString("avatar");
        assertNotEquals(before, avatar);
        // The app's cached member must carry the new avatar too.
        assertEquals(avatar, WrapperApplication.getMember().userBasicInfoResponseDTO.avatar);
    }

    /** A code to the bound mobile, then one to the new mobile; the member logs in again with the new one. */
    @Test
    public void mobileIsChangedWithCodesToBothNumbers() {
        UserInfoActivity info = openProfile();
        tap(info, R.id.llMobile);
        UpdateMobileActivity check = next();
        assertTrue(texts(check).contains("138****8000"));
        tapText(check, "获取验证码");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // The code typed is the last one the server sent to the bound mobile.
        type(check, R.id.etCode, StubServer.lastSmsCode(MEMBER_PHONE));
        tapText(check, "确定");
        assertEquals("验证手机成功", ShadowToast.getTextOfLatestToast());
        assertTrue(check.isFinishing());

        UpdateMobileBindActivity bind = next();
        type(bind, R.id.etAccount, MEMBER_PHONE);
        tap(bind, R.id.tvGetCode);
        // The bound number itself is refused as already registered.
        assertEquals("该手机号已被注册", ShadowToast.getTextOfLatestToast());
        sleep(1100); // the button takes one tap a second
        type(bind, R.id.etAccount, NEW_PHONE);
        tap(bind, R.id.tvGetCode);
        type(bind, R.id.etCode, StubServer.lastSmsCode(NEW_PHONE));
        pass(java.time.Duration.ofSeconds(1));
        tap(bind, R.id.btnBind);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(bind.isFinishing());
        // Binding logs the member out to the login screen.
        assertEquals(UmengLoginActivity.class.getName(), nextScreenName());
        Store store = StubServer.store();
        synchronized (store) {
            assertEquals("张晓明", store.memberByPhone(NEW_PHONE).getString("name"));
            // The member row has moved to the new number: it is found there by name and no longer
            // under the old one.
            assertEquals(null, store.memberByPhone(MEMBER_PHONE));
        }
    }

    /** The new mobile needs the old mobile's code checked first, and its own code. */
    @Test
    public void mobileChangeRefusesWrongCodes() {
        logInMember();
        UpdateMobileActivity check = start(UpdateMobileActivity.class, UpdateMobileActivity.getIntent(RuntimeEnvironment.getApplication(), MEMBER_PHONE));
        tapText(check, "获取验证码");
        String code = StubServer.lastSmsCode(MEMBER_PHONE);
        // The typed code always differs from the one sent: 111111 if the server sent 000000, else
        // 000000.
        type(check, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        tapText(check, "确定");
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(check.isFinishing());

        // the binding step opened without the old mobile's check is refused
        UpdateMobileBindActivity bind = start(UpdateMobileBindActivity.class, UpdateMobileBindActivity.getIntent(check));
        type(bind, R.id.etAccount, NEW_PHONE);
        tap(bind, R.id.tvGetCode);
        type(bind, R.id.etCode, StubServer.lastSmsCode(NEW_PHONE));
        tap(bind, R.id.btnBind);
        assertEquals("请先获取并验证短信验证码", ShadowToast.getTextOfLatestToast());
        // The phone stays the original number.
        assertEquals("13800138000", member(MEMBER_PHONE).getString("phone"));
    }

    /** Deregistration: reason and the bound mobile's code; the request waits for review and the member is logged out. */
    @Test
    public void deregistrationIsRequestedAndWaitsForReview() {
        UserInfoActivity info = openProfile();
        tapText(info, "注销账号");
        AccountLogoutActivity logout = next();
        assertTrue(texts(logout).contains("我的ID：10001"));
        tapText(logout, "申请注销");
        AccountLogoutApplyActivity apply = next();
        tapText(apply, "获取验证码");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        type(apply, R.id.etAalaVerificationCode, StubServer.lastSmsCode(MEMBER_PHONE));
        type(apply, R.id.etAalaReason, "不再使用");
        tap(apply, R.id.tvAalaApply);
        assertTrue(apply.isFinishing());
        AccountLogoutSucActivity done = next();
        Store store = StubServer.store();
        synchronized (store) {
            JSONObject request = store.first("cancellations", c -> c.getIntValue("memberId") == 1);
            // The request waits in REVIEW and keeps the typed reason as its remark.
            assertEquals("REVIEW", request.getString("status"));
            assertEquals("不再使用", request.getString("remark"));
        }
        tapText(done, "退出");
        // Leaving from the success screen logs out and returns to the main screen.
        assertFalse(WrapperApplication.isLogin());
        assertEquals(MainActivity.class.getName(), nextScreenName());
    }

    /** A wrong code is refused; a second request while one waits is refused with the server's message. */
    @Test
    public void deregistrationRefusals() {
        logInMember();
        AccountLogoutApplyActivity apply = start(AccountLogoutApplyActivity.class);
        tapText(apply, "获取验证码");
        String code = StubServer.lastSmsCode(MEMBER_PHONE);
        type(apply, R.id.etAalaVerificationCode, code.equals("000000") ? "111111" : "000000");
        type(apply, R.id.etAalaReason, "不再使用");
        tap(apply, R.id.tvAalaApply);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // The correct code then goes through on the same screen.
        type(apply, R.id.etAalaVerificationCode, code);
        tap(apply, R.id.tvAalaApply);
        assertTrue(apply.isFinishing());

        AccountLogoutApplyActivity again = start(AccountLogoutApplyActivity.class);
        // No code is requested on this screen; the refusal that follows is for the request already
        // waiting.
        type(again, R.id.etAalaVerificationCode, "123456");
        type(again, R.id.etAalaReason, "再次申请");
        tap(again, R.id.tvAalaApply);
        assertEquals("您已提交注销申请，请等待审核", ShadowToast.getTextOfLatestToast());
    }

    /** A refused deregistration shows the staff's reason, and its button opens a new request. */
    @Test
    public void refusedDeregistrationShowsReason() {
        Store store = StubServer.store();
        synchronized (store) {
            // fastjson's ordered JSONObject keeps the fields in insertion order.
            JSONObject row = new JSONObject(true);
            row.put("memberId", 1);
            row.put("remark", "账户尚有未结算订单");
            // An ADMIN_REJECT request sends the 注销账号 entry to the failure screen with its remark.
            row.put("status", "ADMIN_REJECT");
            store.insert("cancellations", row);
        }
        UserInfoActivity info = openProfile();
        tapText(info, "注销账号");
        AccountLogoutFailActivity fail = next();
        assertTrue(texts(fail), texts(fail).contains("失败原因：账户尚有未结算订单"));
        tap(fail, R.id.tvAalfReapply);
        assertEquals(AccountLogoutApplyActivity.class.getName(), nextScreenName());
    }

    private UserInfoActivity openProfile() {
        logInMember();
        // Tab 4 is the 我的 tab, and tapping the nickname there opens the profile.
        MainActivity main = mainTab(4);
        tap(shownTab(main).getView().findViewById(R.id.tvFmnNickname));
        return next();
    }

    /** A picture the picker hands back, cropped as the profile asks. */
    private static ArrayList<LocalMedia> croppedPhoto() {
        try {
            // The photo is written to the app's cache directory from a fixed Base64 string.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "avatar.png");
            Files.write(file.toPath(), Base64.getDecoder().decode(
                    "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg=="));
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            // Marked as cut, with the cut path set to the same file, so the result reads as
            // cropped.
            media.setCut(true);
            media.setCutPath(file.getPath());
            media.setMimeType("image/png");
            return new ArrayList<>(Collections.singletonList(media));
        } catch (java.io.IOException e) {
            // An I/O error fails the test instead of being declared.
            throw new AssertionError(e);
        }
    }

    private static JSONObject member(String phone) {
        Store store = StubServer.store();
        // Reads under the store's lock, like the other store accesses here. Null comes back when
        // no member has that phone, as after a mobile change.
        synchronized (store) {
            return store.memberByPhone(phone);
        }
    }
}
