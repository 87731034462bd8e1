package com.valrabex.qinlin.user.me;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.ReAuthBankActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** The bank re-authentication form (its tips dialog has no caller in the 我的 tab; opened by intent). */
public class ReAuthBankTest extends MeTestBase {

    @Test
    public void anEmptyPhoneIsRefused() {
        logIn();
        ReAuthBankActivity form = start(ReAuthBankActivity.class);
        tap(form, R.id.tv_next);
        assertEquals("手机号不能为空", toast());
    }
}
