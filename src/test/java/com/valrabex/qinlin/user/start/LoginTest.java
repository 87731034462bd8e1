package com.valrabex.qinlin.user.start;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.me.ui.NewMeFragment;
import com.valrabex.qinlin.user.module.me.ui.account.CipherFindActivity;
import com.valrabex.qinlin.user.module.me.ui.account.CipherSetActivity;
import com.valrabex.qinlin.user.module.me.ui.account.LoginActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.qinlin.user.module.me.ui.setting.BindingPromoteCodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Log-in by SMS code and by password, a new account's referrer, finding the password by SMS. */
public class LoginTest extends StartTestBase {

    private static final String NEW_PHONE = "13900001111";

    /** From the "我的" tab, log-in by password; refused inputs keep the user on the screen with the app's message. */
    @Test
    public void passwordLogInFromTheMeTab() {
        MainActivity main = mainTab(4);
        LoginActivity login = openLogIn(main);
        tapText(login, "密码登录");
        assertTrue(texts(login).contains("密码登录") && texts(login).contains("忘记密码"));

        tap(login, R.id.btnLogin);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etAccount, MEMBER_PHONE);
        tap(login, R.id.btnLogin);
        assertEquals("请先阅读并同意《用户服务协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        tap(login, R.id.ivCheck);
        tap(login, R.id.btnLogin);
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etCipher, "wrong-pass");
        tap(login, R.id.btnLogin);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());

        type(login, R.id.etCipher, MEMBER_PASSWORD);
        tap(login, R.id.btnLogin);
        assertTrue(login.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(shownTab(main).getView()).contains("晓明"));
    }

    /** SMS log-in refusals: no code, a wrong code, a second code within the minute; WeChat signs nobody in. */
    @Test
    public void smsLogInRefusalsAndWeChat() {
        LoginActivity login = openLogIn(mainTab(4));
        type(login, R.id.etAccount, "1380013800");
        tap(login, R.id.tvGetCode);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etAccount, MEMBER_PHONE);
        tap(login, R.id.tvGetCode);
        String code = StubServer.lastSmsCode(MEMBER_PHONE);
        assertFalse(find(login, R.id.tvGetCode).isEnabled());
        tap(login, R.id.ivCheck);
        tap(login, R.id.btnLogin);
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        tap(login, R.id.btnLogin);
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(WrapperApplication.isLogin());

        // the server refuses a new code within the minute; the app lets the user ask again later
        pass(java.time.Duration.ofSeconds(1));
        LoginActivity again = openLogIn(mainTab(4));
        type(again, R.id.etAccount, MEMBER_PHONE);
        tap(again, R.id.tvGetCode);
        assertEquals("验证码已发送，拒绝重复验证", ShadowToast.getTextOfLatestToast());
        assertTrue(find(again, R.id.tvGetCode).isEnabled());

        // WeChat: the share SDK's stand-in never signs anyone in; the user stays on the screen
        tap(again, R.id.ivCheck);
        tap(again, R.id.ivLoginWx);
        assertFalse(again.isFinishing());
        assertFalse(WrapperApplication.isLogin());
    }

    /** A new phone's SMS log-in makes an account, which is asked for its referrer; the referrer's ID binds it. */
    @Test
    public void newAccountIsAskedForItsReferrer() {
        LoginActivity login = openLogIn(mainTab(4));
        logInBySms(login, NEW_PHONE);
        assertTrue(login.isFinishing());
        BindingPromoteCodeActivity referrer = next();

        type(referrer, R.id.etAbpcCode, "99999");
        tap(referrer, R.id.btnAbpcConfirm);
        assertEquals("推荐码不存在", ShadowToast.getTextOfLatestToast());
        assertFalse(referrer.isFinishing());

        type(referrer, R.id.etAbpcCode, "10001");
        tap(referrer, R.id.btnAbpcConfirm);
        assertTrue(referrer.isFinishing());
        assertEquals("10001", member(NEW_PHONE).getString("parentId"));
        assertEquals("10001", WrapperApplication.getMember().userBasicInfoResponseDTO.parentId);
    }

    /** An existing member logging in by SMS is not asked for a referrer. */
    @Test
    public void knownMemberIsNotAskedForAReferrer() {
        logInBySms(openLogIn(mainTab(4)), MEMBER_PHONE);
        assertNull(nextScreenName());
    }

    /** "忘记密码" resets the password by SMS code; the new one logs in, the old one no more. */
    @Test
    public void forgottenPasswordIsResetBySms() {
        LoginActivity login = openLogIn(mainTab(4));
        tapText(login, "密码登录");
        tapText(login, "忘记密码");
        CipherFindActivity find = next();
        type(find, R.id.etMobile, "13700000000");
        tapText(find, "下一步");
        assertEquals("该手机号未注册", ShadowToast.getTextOfLatestToast());
        type(find, R.id.etMobile, MEMBER_PHONE);
        tapText(find, "下一步");
        assertEquals("验证码发送成功", ShadowToast.getTextOfLatestToast());
        type(find, R.id.etCode, StubServer.lastSmsCode(MEMBER_PHONE));
        tapText(find, "确定");
        assertTrue(find.isFinishing());

        CipherSetActivity set = next();
        type(set, R.id.etCipher, "newpass99");
        type(set, R.id.etCipherAgain, "newpass98");
        tap(set, R.id.btnConfirm);
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etCipher, "short1");
        type(set, R.id.etCipherAgain, "short1");
        tap(set, R.id.btnConfirm);
        assertEquals("密码长度不符", ShadowToast.getTextOfLatestToast());
        type(set, R.id.etCipher, "newpass99");
        type(set, R.id.etCipherAgain, "newpass99");
        pass(java.time.Duration.ofSeconds(1));
        tap(set, R.id.btnConfirm);
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(set.isFinishing());
        assertEquals(UmengLoginActivity.class.getName(), nextScreenName());
        assertEquals("newpass99", member(MEMBER_PHONE).getString("password"));
    }

    /** The new password needs a checked code: a wrong code is refused and no password is set. */
    @Test
    public void passwordResetNeedsTheRightCode() {
        CipherFindActivity find = start(CipherFindActivity.class);
        type(find, R.id.etMobile, MEMBER_PHONE);
        tapText(find, "下一步");
        String code = StubServer.lastSmsCode(MEMBER_PHONE);
        type(find, R.id.etCode, code.equals("000000") ? "111111" : "000000");
        tapText(find, "确定");
        assertEquals("验证码错误或已失效", ShadowToast.getTextOfLatestToast());
        assertFalse(find.isFinishing());
        // the set-password screen without a checked code (e.g. opened again later) is refused by the server
        CipherSetActivity set = start(CipherSetActivity.class, CipherSetActivity.getIntent(find, MEMBER_PHONE, code));
        type(set, R.id.etCipher, "newpass99");
        type(set, R.id.etCipherAgain, "newpass99");
        tap(set, R.id.btnConfirm);
        assertEquals("请先获取并验证短信验证码", ShadowToast.getTextOfLatestToast());
        assertEquals(MEMBER_PASSWORD, member(MEMBER_PHONE).getString("password"));
    }

    /** Taps the "我的" tab's name (logged out: 登录/注册), which opens the one-click log-in, which hands on to the log-in screen. */
    private LoginActivity openLogIn(MainActivity main) {
        assertTrue(shownTab(main) instanceof NewMeFragment);
        tap(shownTab(main).getView().findViewById(R.id.tvFmnNickname));
        UmengLoginActivity oneClick = next();
        assertTrue(oneClick.isFinishing());
        return next();
    }

    private static void logInBySms(LoginActivity login, String phone) {
        type(login, R.id.etAccount, phone);
        tap(login, R.id.tvGetCode);
        type(login, R.id.etCode, StubServer.lastSmsCode(phone));
        tap(login, R.id.ivCheck);
        tap(login, R.id.btnLogin);
    }

    private static JSONObject member(String phone) {
        Store store = StubServer.store();
        synchronized (store) {
            return store.memberByPhone(phone);
        }
    }
}
