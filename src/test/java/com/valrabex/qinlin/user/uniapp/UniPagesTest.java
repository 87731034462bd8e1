/*
 * Starts UniResult2Activity and UniResultActivity directly with intents built by ask. It checks
 * what each content value does: which screen is requested, what member data changes, which toast
 * shows and whether the page finishes. The relay test logs in through SignedIn first, while the
 * share and mini-program test runs without a session.
 */
package com.valrabex.qinlin.user.uniapp;

import android.content.Intent;

import com.valrabex.qinlin.user.AppTestBase;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.oao.OAOMainActivity;
import com.valrabex.qinlin.user.oao.SignedIn;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The native pages the uni-app asks for (its runtime starts them with a "content" extra). */
public class UniPagesTest extends AppTestBase {

    /**
     * Content picks the action. Data, a Serializable such as a HashMap, is added as the data extra
     * only when it is not null.
     */
    private static Intent ask(Class<?> page, String content, java.io.Serializable data) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), page).putExtra("content", content);
        return data == null ? i : i.putExtra("data", data);
    }

    /**
     * Each relay start finishes the relay at once after requesting the page for its content. For
     * example, B2CGoods with id 101 opens a goods detail with id extra 101.
     */
    @Test
    public void theRelayOpensTheAskedPagesAndKeepsTheMembersNewName() {
        SignedIn.logIn();
        HashMap<String, Object> goods = new HashMap<>();
        goods.put("id", 101);
        UniResult2Activity relay = start(UniResult2Activity.class, ask(UniResult2Activity.class, "B2CGoods", goods));
        assertTrue(relay.isFinishing());
        assertEquals(RefactorGoodsDetailActivity.class.getName(), nextScreenName());
        RefactorGoodsDetailActivity detail = next();
        assertEquals(101, detail.getIntent().getIntExtra("id", 0));

        start(UniResult2Activity.class, ask(UniResult2Activity.class, "oao", null));
        assertEquals(OAOMainActivity.class.getName(), nextScreenName());
        next();
        start(UniResult2Activity.class, ask(UniResult2Activity.class, "shequdian", null));
        assertEquals(CommunityMainActivity.class.getName(), nextScreenName());

        HashMap<String, Object> user = new HashMap<>();
        user.put("nickName", "小明同学");
        // userInfo with a nickName writes that nickname into WrapperApplication's member.
        start(UniResult2Activity.class, ask(UniResult2Activity.class, "userInfo", user));
        assertEquals("小明同学", WrapperApplication.getMember().userBasicInfoResponseDTO.nickName);

        // wxTuanGouPay without data shows a toast about empty payment parameters and, unlike the
        // other contents, leaves the relay open.
        UniResult2Activity pay = start(UniResult2Activity.class, ask(UniResult2Activity.class, "wxTuanGouPay", null));
        assertEquals("支付参数为空，请联系客服", ShadowToast.getTextOfLatestToast());
        assertTrue(!pay.isFinishing());
    }

    @Test
    public void aPdfIsSharedOrTheMiniProgramNeedsWeChat() {
        UniResultActivity share = start(UniResultActivity.class, ask(UniResultActivity.class, "sharePdf", null)
                .putExtra("file_url", "https://files.shopsite.example/contract.pdf").putExtra("file_name", "合同.pdf").putExtra("file_extension", "pdf"));
        tap(latestDialog().findViewById(R.id.layout_share_2));
        assertTrue("the share stand-in reports it cancelled, which closes the page", share.isFinishing());

        // b2c shows a toast that the required client is not installed and then finishes the page.
        UniResultActivity applet = start(UniResultActivity.class, ask(UniResultActivity.class, "b2c", null));
        assertEquals("未检测到微信客户端，请先安装", ShadowToast.getTextOfLatestToast());
        assertTrue(applet.isFinishing());
    }
}
