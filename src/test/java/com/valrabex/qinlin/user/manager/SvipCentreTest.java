package com.valrabex.qinlin.user.manager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertPwdInputDialog;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.coterie.GeneralizeActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bill.BillActivity;
import com.valrabex.qinlin.user.module.managerme.ui.download.DataDownloadActivity;

import android.widget.ImageView;
import android.widget.TextView;

import me.winds.widget.cluster.tabbar.TabBar;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shopkeeper's SVIP tab, its promotion code, materials and uni-app entries. */
public class SvipCentreTest extends ManagerTestBase {

    /** The centre shows the shopkeeper and, on the eye, the service fee that can be withdrawn. */
    @Test
    public void centreShowsShopkeeperAndBalance() {
        MainActivity tab = svipTab();
        String shown = texts(tab);
        assertTrue(shown, shown.contains("晓明"));
        assertTrue(shown, shown.contains("可提现金额 | ****"));
        tap(tab, R.id.ivEyes);
        assertTrue(texts(tab), texts(tab).contains("可提现金额 | 1280.50"));
        tap(tab, R.id.ivEyes);
        assertTrue(texts(tab), texts(tab).contains("可提现金额 | ****"));
    }

    /** A member who is no shopkeeper is sent to the SVIP gift packs instead of the centre. */
    @Test
    public void notShopkeeperGetsGiftPacks() {
        logInMember();
        MainActivity main = mainTab(2);
        assertEquals(ShopGoodActivity.class.getName(), nextScreenName());
        assertTrue(((TabBar) find(main, R.id.mTabBar)).getCurrentItemPosition() != 2);
    }

    /** The store-code icon opens the promotion code: the shopkeeper's name, ID and a QR code of the share link. */
    @Test
    public void promotionCode() {
        MainActivity tab = svipTab();
        tap(tab, R.id.ivFmnStoreCode);
        GeneralizeActivity code = next();
        String shown = texts(code);
        assertTrue(shown, shown.contains("晓明的分享码"));
        assertTrue(shown, shown.contains("ID:10001"));
        assertNotNull(((ImageView) find(code, R.id.img_code)).getDrawable());
        tap(code, R.id.title_iv_right);
        assertTrue(dialogTexts().length() > 0);
    }

    /** 资料下载 lists the materials, newest first. */
    @Test
    public void downloadMaterials() {
        MainActivity tab = svipTab();
        tap(tab, R.id.nivStoreIconDownload);
        DataDownloadActivity download = next();
        later();
        String shown = texts(download);
        assertTrue(shown, shown.indexOf("春季新品海报.zip") < shown.indexOf("店主开店指南.pdf"));
        assertTrue(shown, shown.contains("会员权益说明.pdf"));
    }

    /** The uni-app entries cannot open here; the tab stays usable and opens nothing else. */
    @Test
    public void uniAppEntriesOpenNothing() {
        MainActivity tab = svipTab();
        for (int id : new int[]{R.id.nivFnmfIncentivePolicy, R.id.nivFnmfSecurityDepositApply, R.id.nivStoreIconMaterial,
                R.id.nivFnmfAgreementManagement, R.id.nivFnmfActiveIndex}) {
            tap(tab, id);
            assertNull(nextScreenName());
        }
        assertTrue(texts(tab).contains("晓明"));
    }

    /** Limits on the account: types 1/2 stop every action with one notice; type 3 stops withdrawing only; a blacklisted account hides the amount. */
    @Test
    public void restrictedAccount() {
        change("svipAccounts", a -> a.put("limitations", com.alibaba.fastjson.JSONArray.parseArray("[2]")));
        MainActivity tab = svipTab();
        tap(tab, R.id.llStoreBill);
        assertEquals("您的账户权益受到限制，如有疑问请咨询顾问", ((TextView) latestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertNull(nextScreenName());

        change("svipAccounts", a -> a.put("limitations", com.alibaba.fastjson.JSONArray.parseArray("[3]")));
        tap(tab, R.id.ivGoWithdrawal);
        assertEquals("服务费暂不支持申请提现，如有疑问请咨询顾问", ((TextView) latestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertNull(nextScreenName());
        tap(tab, R.id.llStoreBill);
        assertEquals(BillActivity.class.getName(), nextScreenName());

        change("svipAccounts", a -> a.put("blacklist", true));
        ((com.scwang.smart.refresh.layout.SmartRefreshLayout) find(tab, R.id.mSmartRefreshLayout)).autoRefresh();
        later();
        tap(tab, R.id.ivEyes);
        assertEquals("数据维护中", toast());
        assertTrue(texts(tab), texts(tab).contains("可提现金额 | ****"));
    }

    /** With the second password on, the bill opens only after the right password; a wrong one offers to retry. */
    @Test
    public void billAsksSecondPassword() {
        change("members", m -> m.put("openLevelTwoPwd", 1));
        MainActivity tab = svipTab();
        tap(tab, R.id.llStoreBill);
        AlertPwdInputDialog pwd = (AlertPwdInputDialog) latestDialog();
        pwd.et_pwd.setText("111111");
        settle();
        assertEquals("二级密码错误，请重试", ((TextView) latestDialog().findViewById(R.id.tv_content)).getText().toString());
        assertNull(nextScreenName());
        tapDialog(R.id.tv_confirm);
        ((AlertPwdInputDialog) latestDialog()).et_pwd.setText("135790");
        settle();
        assertEquals(BillActivity.class.getName(), nextScreenName());
    }

    /** A shopkeeper who has not signed the SVIP agreement is shown it first; signing needs the box ticked. */
    @Test
    public void signsAgreementFirst() {
        change("members", m -> m.put("isSign", 0));
        MainActivity main = svipTab();
        tap(main, R.id.nivStoreIconDownload);
        assertNull(nextScreenName());
        tapDialog(R.id.tv_me_vip_agreement_apply);
        assertEquals("请阅读并同意《SVIP服务协议》和《推广服务费协议》", toast());
        tapDialog(R.id.iv_me_vip_agreement_check);
        tapDialog(R.id.tv_me_vip_agreement_apply);
        assertEquals(1, member().getIntValue("isSign"));
        later();
        tap(main, R.id.nivStoreIconDownload);
        assertEquals(DataDownloadActivity.class.getName(), nextScreenName());
    }
}
