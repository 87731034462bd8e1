/*
 * Tests the second-level password through the UI, driven with taps and typing against the stub
 * server. They cover setting it by an SMS code, turning it off only with the right password, and
 * deleting it by an SMS code. Each test reads or seeds the server's records through member() and
 * svipAccount() and then checks the UI's toasts and state. Those records are also checked after
 * each step, so the test confirms the server really changed, or did not.
 */
package com.valrabex.qinlin.user.start;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertPwdInputDialog;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.DeleteLevelTwoPwdActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.LevelTwoPwdActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.SafetyActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.SetLevelTwoPwdActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.SetLevelTwoPwdInputActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.SettingsActivity;
import com.vellalor.baseui.PwdInputView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.widget.CompoundButton;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The second-level (pay) password: set by SMS code, switched on and off with it, deleted by SMS code. */
public class LevelTwoPasswordTest extends StartTestBase {

    /** A member without one sets it from 账户与安全: code to the bound mobile, the six digits twice; it is then on. */
    @Test
    public void setFromSafetySettings() {
        // Drops the seeded password so that the safety screen starts in its unset state and the
        // flow that sets it is reached.
        svipAccount().remove("secondaryPassword");
        logInMember();
        MainActivity main = mainTab(4);
        tap(shownTab(main).getView().findViewById(R.id.ivFmnSetting));
        SettingsActivity settings = next();
        tapText(settings, "账户与安全");
        SafetyActivity safety = next();
        assertTrue(texts(safety).contains("未设置"));
        tap(safety, R.id.llLevelTwoPwd);

        SetLevelTwoPwdActivity code = next();
        tapText(code, "获取验证码");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        // Reads the code that the stub server recorded for the bound mobile, so the right code is
        // typed without any real SMS.
        type(code, R.id.etCode, StubServer.lastSmsCode(MEMBER_PHONE));
        tapText(code, "确定");
        assertEquals("验证码校验成功", ShadowToast.getTextOfLatestToast());
        SetLevelTwoPwdInputActivity input = next();
        PwdInputView digits = find(input, R.id.et_pwd);
        digits.setText("246810");
        tapText(input, "下一步");
        // The same PwdInputView is reused for the confirmation, so the prompt text is the only
        // sign that the screen has moved to its second step.
        assertTrue(texts(input).contains("请再次输入"));
        sleep(1100); // the button takes one tap a second
        digits.setText("246810");
        tapText(input, "确认");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(input.isFinishing());
        assertEquals("246810", svipAccount().getString("secondaryPassword"));
        // Setting the password also switches the feature on in the member record, which the safety
        // screen then shows as 已开启.
        assertEquals(1, member().getIntValue("openLevelTwoPwd"));
        backTo(safety);
        assertTrue(texts(safety).contains("已开启"));
    }

    /** Switching it off needs the password: a wrong one is refused and the switch stays on. */
    @Test
    public void switchedOffWithThePassword() {
        // Seeds the feature as on, so the switch starts checked and tapping it asks for the
        // password in a dialog.
        member().put("openLevelTwoPwd", 1);
        logInMember();
        LevelTwoPwdActivity screen = start(LevelTwoPwdActivity.class);
        CompoundButton onOff = find(screen, R.id.mSwitch);
        assertTrue(onOff.isChecked());

        tap(onOff);
        ((AlertPwdInputDialog) latestDialog()).et_pwd.setText("111111");
        // settle() comes before the toast check so that the reply to the entered password has been
        // handled.
        settle();
        assertEquals("二级密码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(onOff.isChecked());
        assertEquals(1, member().getIntValue("openLevelTwoPwd"));

        // The second tap also has to wait past the one-second tap limit, or it would be dropped.
        sleep(1100);
        tap(onOff);
        ((AlertPwdInputDialog) latestDialog()).et_pwd.setText("135790");
        settle();
        assertFalse(onOff.isChecked());
        assertEquals(0, member().getIntValue("openLevelTwoPwd"));
    }

    /** Deleting it takes a code to the bound mobile; a wrong code keeps it. */
    @Test
    public void deletedWithACode() {
        logInMember();
        DeleteLevelTwoPwdActivity delete = start(DeleteLevelTwoPwdActivity.class);
        tapText(delete, "获取验证码");
        String code = StubServer.lastSmsCode(MEMBER_PHONE);
        // Builds a code that can never match the real one. If the server sent 000000, 111111 is
        // typed; otherwise 000000 is typed.
        type(delete, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        tapText(delete, "确定");
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        // The refused code must leave the stored password untouched, so the seeded value is still
        // there.
        assertEquals("135790", svipAccount().getString("secondaryPassword"));
        type(delete, R.id.etCode, code);
        tapText(delete, "确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(svipAccount().getString("secondaryPassword"));
    }

    /**
     * Looks up the member record by MEMBER_PHONE while holding the store's monitor, so the lookup
     * does not overlap other code that synchronizes on the same store.
     */
    private static JSONObject member() {
        Store store = StubServer.store();
        synchronized (store) {
            return store.memberByPhone(MEMBER_PHONE);
        }
    }

    private static JSONObject svipAccount() {
        Store store = StubServer.store();
        synchronized (store) {
            // Picks the first svipAccounts row whose memberId is 1, read under the same lock as
            // member().
            return store.first("svipAccounts", a -> a.getIntValue("memberId") == 1);
        }
    }
}
