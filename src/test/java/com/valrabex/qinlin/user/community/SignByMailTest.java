/*
 * Signs the contract of a formal application in application state 20 with sign_state 0. The
 * signing screen shows an address, the contract file and the member's name. Submitting stores
 * sign_state 1 and a mailing entry taken from the member's default address, then opens the success
 * screen. With no default address, a toast asks for one and nothing is stored or opened.
 */
package com.valrabex.qinlin.user.community;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.community_shop.CommunitySignInSuccessActivity;
import com.valrabex.qinlin.user.oao.SignedIn;
import com.valrabex.qinlin.user.oao.Views;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop contract of a passed formal application, signed and mailed from the member's address. */
public class SignByMailTest extends CommunityTestBase {

    /**
     * Stores member 1's profile at the contract step and opens the screen behind the 正式入驻签约 row of
     * the formal steps.
     */
    private Activity openSigning() {
        realNameChecked(1);
        arrange(1, "{\"temporary\":{\"id\":7,\"status\":20},\"pay_status\":\"20\",\"application\":{\"state\":\"20\"},\"sign_state\":\"0\"}");
        SignedIn.logIn();
        CommunityMainActivity community = openCommunity();
        tapTab(community, 2);
        tap(community, R.id.cv_formal);
        Activity steps = next();
        tap(Views.inRow(steps.getWindow().getDecorView(), "正式入驻签约", R.id.tv_click));
        return next();
    }

    @Test
    public void theContractIsMailedFromTheDefaultAddress() {
        Activity sign = openSigning();
        String shown = texts(sign);
        assertTrue(shown, shown.contains("江苏省南京市玄武区北京东路 1 号 8 楼") && shown.contains("社区店加盟合同.pdf") && shown.contains("张晓明"));

        tap(sign, R.id.tv_submit);
        JSONObject p = profile(1);
        assertEquals("1", p.getString("sign_state"));
        assertEquals("张晓明", p.getJSONObject("mailing").getString("name"));
        assertTrue(p.getJSONObject("mailing").getString("address").contains("人民路 100 号"));
        assertEquals(CommunitySignInSuccessActivity.class.getName(), nextScreenName());
    }

    @Test
    public void withNoAddressChosenNothingIsSent() {
        synchronized (StubServer.store()) {
            // Clearing isDefault on address 1 leaves no address chosen for mailing.
            StubServer.store().byId("addresses", 1).put("isDefault", 0);
        }
        Activity sign = openSigning();
        tap(sign, R.id.tv_submit);
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());
        assertEquals("0", profile(1).getString("sign_state"));
        assertNull(profile(1).get("mailing"));
        // No screen was started, so the success screen was never reached.
        assertNull(nextScreenName());
    }
}
