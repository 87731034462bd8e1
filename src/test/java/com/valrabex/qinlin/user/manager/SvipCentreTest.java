package com.valrabex.qinlin.user.manager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.coterie.GeneralizeActivity;
import com.valrabex.qinlin.user.module.managerme.ui.download.DataDownloadActivity;

import android.widget.ImageView;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** J69, J70, J72, J73: the shopkeeper's SVIP tab, its promotion code, materials and uni-app entries. */
public class SvipCentreTest extends ManagerTestBase {

    /** J69: the centre shows the shopkeeper and, on the eye, the service fee that can be withdrawn. */
    @Test
    public void centreShowsShopkeeperAndBalance() {
        logInShopkeeper();
        SvipHost tab = start(SvipHost.class);
        String shown = texts(tab);
        assertTrue(shown, shown.contains("晓明"));
        assertTrue(shown, shown.contains("可提现金额 | ****"));
        tap(tab, R.id.ivEyes);
        assertTrue(texts(tab), texts(tab).contains("可提现金额 | 1280.50"));
        tap(tab, R.id.ivEyes);
        assertTrue(texts(tab), texts(tab).contains("可提现金额 | ****"));
    }

    /** J70: the store-code icon opens the promotion code: the shopkeeper's name, ID and a QR code of the share link. */
    @Test
    public void promotionCode() {
        logInShopkeeper();
        SvipHost tab = start(SvipHost.class);
        tap(tab, R.id.ivFmnStoreCode);
        GeneralizeActivity code = next();
        String shown = texts(code);
        assertTrue(shown, shown.contains("晓明的分享码"));
        assertTrue(shown, shown.contains("ID:10001"));
        assertNotNull(((ImageView) find(code, R.id.img_code)).getDrawable());
        tap(code, R.id.title_iv_right);
        assertTrue(dialogTexts().length() > 0);
    }

    /** J72: 资料下载 lists the materials, newest first. */
    @Test
    public void downloadMaterials() {
        logInShopkeeper();
        SvipHost tab = start(SvipHost.class);
        tap(tab, R.id.nivStoreIconDownload);
        DataDownloadActivity download = next();
        later();
        String shown = texts(download);
        assertTrue(shown, shown.indexOf("春季新品海报.zip") < shown.indexOf("店主开店指南.pdf"));
        assertTrue(shown, shown.contains("会员权益说明.pdf"));
    }

    /** J73: the uni-app entries cannot open here; the tab stays usable and opens nothing else. */
    @Test
    public void uniAppEntriesOpenNothing() {
        logInShopkeeper();
        SvipHost tab = start(SvipHost.class);
        for (int id : new int[]{R.id.nivFnmfIncentivePolicy, R.id.nivFnmfSecurityDepositApply, R.id.nivStoreIconMaterial,
                R.id.nivFnmfAgreementManagement, R.id.nivFnmfActiveIndex}) {
            tap(tab, id);
            assertNull(nextScreenName());
        }
        assertTrue(texts(tab).contains("晓明"));
    }
}
