/*
 * Robolectric tests of the SVIP membership screen reached from main tab 2. The first test browses
 * the two packages and shares the page, and is stopped from buying before agreeing to the terms.
 * The second ticks the agreement and reaches order confirmation with the package and freight
 * priced. Shares are checked in the stub server's shares table.
 */
package com.valrabex.qinlin.user.order;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.cart.view.RefactorConfirmOrderActivity;
import com.valrabex.qinlin.user.module.home.view.VipGoodDetailActivity;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Becoming SVIP: the membership packages, one of them, sharing the page. */
public class SvipTest extends OrderTestBase {

    @Test
    public void browsesThePackagesAndSharesThem() {
        logIn();
        mainTab(2);
        ShopGoodActivity svip = next();
        RecyclerView packages = find(svip, R.id.mRecyclerView);
        // Two packages are listed; the first is apples sold at 29 per package.
        assertEquals(2, packages.getAdapter().getItemCount());
        String first = texts(row(packages, 0));
        assertTrue(first, first.contains("烟台红富士苹果") && first.contains("29/礼包"));

        tap(svip, R.id.ivVipShare);
        // The third share option is hidden on this page, and the first one is used.
        assertFalse(latestDialog().findViewById(R.id.layout_share_3).isShown());
        tap(latestDialog().findViewById(R.id.layout_share_1));
        // The server records each share with the member and the page title, so exactly one row
        // shows that the tap reached it.
        assertEquals(1, rows("shares", s -> s.getIntValue("memberId") == 1 && "SVIP页面".equals(s.getString("title"))).size());

        tap(shown(row(packages, 0), R.id.flAsplNowPay));
        VipGoodDetailActivity detail = next();
        assertTrue(texts(detail), texts(detail).contains("烟台红富士苹果"));
        tap(detail, R.id.tv_vip_buy);
        assertEquals("请先阅读并同意《SVIP服务协议》和《推广服务费协议》", toast());
    }

    @Test
    public void buysAPackageOnceTheTermsAreAgreed() {
        // A different member logs in for the purchase.
        logIn("13900139002");
        mainTab(2);
        ShopGoodActivity svip = next();
        tap(shown(row(find(svip, R.id.mRecyclerView), 1), R.id.flAsplNowPay));
        VipGoodDetailActivity detail = next();
        // Ticking the agreement first lets the buy go through to order confirmation.
        tap(detail, R.id.iv_gift_agreement_check);
        tap(detail, R.id.tv_vip_buy);
        RefactorConfirmOrderActivity confirm = next();
        // the milk package (45.00) and its shop's freight
        waitUntil("the package priced", () -> texts(confirm).contains("¥45.00") && texts(confirm).contains("¥55.00"));
    }
}
