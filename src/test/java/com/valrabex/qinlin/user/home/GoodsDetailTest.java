/*
 * Drives the apple's detail page and the screens it opens, under Robolectric. Each check reads
 * both the shown text and the rows the server's store holds. openAppleFrom reaches the page
 * through the home page's fruit channel, while one test starts the shop's licence page directly by
 * its id. mine reads one field of the logged-in member's rows in a table while holding the store's
 * lock. The licence test reads the digits back from the captcha bitmap pixel by pixel and types
 * them into the dialog.
 */
package com.valrabex.qinlin.user.home;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.b2c.view.B2CChildFragment;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.home.view.CommentActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A goods' detail page: its coupons, favourite, reviews, sharing and the shop's licence. */
public class GoodsDetailTest extends HomeTestBase {

    /** The apple's page, opened from the fruit channel of the home page. */
    private RefactorGoodsDetailActivity openApple() {
        return openAppleFrom(this);
    }

    /**
     * Takes the test whose startMain opens the main screen, so another HomeTestBase can open the
     * same page.
     */
    RefactorGoodsDetailActivity openAppleFrom(HomeTestBase test) {
        MainActivity main = test.startMain();
        B2CFragment home = fragment(main, B2CFragment.class);
        ((TabLayout) home.getView().findViewById(R.id.mIndicator)).getTabAt(1).select();
        // settle() runs the tab change, so the channel's fragment exists before channel(home, 1)
        // picks the second B2CChildFragment.
        settle();
        B2CChildFragment fruit = channel(home, 1);
        tapText(fruit.getView(), "烟台红富士苹果");
        return next();
    }

    /**
     * Collects field from each of the member's rows in table, in the store's order. The lock on
     * the store is held for the read, as every read of the store in these tests does.
     */
    private static List<Integer> mine(String table, String field) {
        Store store = StubServer.store();
        List<Integer> out = new ArrayList<>();
        synchronized (store) {
            store.mine(table, store.memberByPhone(Session.PHONE)).forEach(r -> out.add(r.getIntValue(field)));
        }
        return out;
    }

    @Test
    public void couponFavouriteAndReviews() {
        Session.logIn();
        RefactorGoodsDetailActivity detail = openApple();
        String shown = texts(detail);
        assertTrue(shown, shown.contains("烟台红富士苹果") && shown.contains("评价（1）") && shown.contains("很甜，个头均匀。"));

        tap(detail, R.id.ivNewGoodsCollection);
        // The favourites must be exactly [103]: one row, holding the apple's goods id.
        assertEquals(List.of(103), mine("favorites", "productId"));

        // the coupons this goods can take: the shop's 水果满30减3 is received
        tap(detail, R.id.llGetCoupon);
        Dialog coupons = latestDialog();
        String couponTexts = texts(coupons.getWindow().getDecorView());
        assertTrue(couponTexts, couponTexts.contains("水果满30减3"));
        RecyclerView list = coupons.findViewById(R.id.mRecyclerView);
        // Keeps the index of the last laid-out child whose text holds the coupon. The tall screen
        // of HomeTestBase lays out every row, so the coupon's row is among the children.
        int row = -1;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains("水果满30减3")) row = i;
        }
        tap(list.getChildAt(row).findViewById(R.id.tv_immediate_use));
        // Receiving the coupon adds a member coupon row with couponId 2.
        assertTrue(mine("memberCoupons", "couponId").contains(2));

        tap(detail, R.id.tvNewGoodsAllComment);
        CommentActivity comments = next();
        assertTrue(texts(comments).contains("很甜，个头均匀。"));
    }

    /** The digits of the shop's picture code as shown (seven segments a..g per digit, 24 px apart). */
    private static String readPictureCode(android.graphics.Bitmap picture) {
        // Entry d is the bitmask of lit segments that stands for digit d. It is compared whole
        // with the mask sampled from a cell.
        int[] digits = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        // at[s] is the x, y offset, inside a digit cell, of the one pixel sampled for segment s.
        int[][] at = {{9, 1}, {17, 9}, {17, 25}, {9, 31}, {1, 25}, {1, 9}, {9, 16}};
        StringBuilder code = new StringBuilder();
        // Number of digit cells is (width − 8) / 24 with integer division; for example, a 104 px
        // wide picture gives 4.
        for (int i = 0; i < (picture.getWidth() - 8) / 24; i++) {
            int lit = 0;
            for (int s = 0; s < 7; s++) {
                // Samples pixel (6 + 24·i + dx, 4 + dy); for example, cell 1 and segment 0 give
                // (39, 5).
                int px = picture.getPixel(6 + i * 24 + at[s][0], 4 + at[s][1]);
                // A red channel below 128 counts as drawn and sets bit s.
                if (android.graphics.Color.red(px) < 128) lit |= 1 << s;
            }
            // A cell whose mask matches no entry adds no digit, so the code can come out shorter
            // than the cell count.
            for (int d = 0; d < 10; d++) if (digits[d] == lit) code.append(d);
        }
        return code.toString();
    }

    @Test
    public void shareAndShopLicence() {
        Session.logIn();
        // WeChat is on the phone (the share itself goes to the share stand-in, which reports it cancelled)
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // Registers the package with the shadow package manager, so the app sees it as installed
        // and goes on to share.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        RefactorGoodsDetailActivity detail = openApple();

        tap(detail, R.id.iv_new_goods_share);
        com.valrabex.qinlin.user.module.home.view.GoodShareActivity share = next();
        assertTrue(texts(share).contains("烟台红富士苹果"));
        tap(share, R.id.ll_wx);
        assertEquals("微信分享取消了", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        Store store = StubServer.store();
        synchronized (store) {
            // The first row of the shares table records relevanceParam "103", the shared goods'
            // id.
            assertEquals("103", store.table("shares").getJSONObject(0).getString("relevanceParam"));
        }

        // the shop's page; its licence behind the picture code: a wrong code is refused, the shown one opens it
        tap(detail, R.id.llArgdSupplierInfo);
        android.app.Activity shop = next();
        assertTrue(texts(shop).contains("鲜果园旗舰店"));
        tap(shop, R.id.llAsiInfo);
        Dialog captcha = latestDialog();
        ((android.widget.EditText) captcha.findViewById(R.id.et_code)).setText("x");
        tap(captcha.findViewById(R.id.tv_submit));
        assertEquals("图形验证码错误", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // The picture is read only after the refresh, so the typed code matches the picture shown
        // at submit time.
        tap(captcha.findViewById(R.id.iv_spin_refresh));
        android.graphics.Bitmap picture = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) captcha.findViewById(R.id.iv_captcha)).getDrawable()).getBitmap();
        ((android.widget.EditText) captcha.findViewById(R.id.et_code)).setText(readPictureCode(picture));
        tap(captcha.findViewById(R.id.tv_submit));
        android.app.Activity licence = next();
        String shown = texts(licence);
        assertTrue(shown, shown.contains("鲜果园旗舰店") && shown.contains("统一社会信用代码：91320500MA1X0000A1"));
    }

    @Test
    public void aShopWithoutAuthorisationPicturesKeepsItsLicencePageOnATap() {
        // Opens the shop's licence page directly with shop id "1", not through the goods page.
        android.app.Activity licence = start(com.valrabex.qinlin.user.oao.ui.home.OaoSupplierDetailActivity.class,
                com.valrabex.qinlin.user.oao.ui.home.OaoSupplierDetailActivity.getIntent(org.robolectric.RuntimeEnvironment.getApplication(), "1"));
        assertTrue(texts(licence).contains("鲜果园旗舰店"));
        tap(licence, R.id.ivAosdEnterpriseAuthorizationLetter1);
        tap(licence, R.id.ivAosdEnterpriseAuthorizationLetter2);
        // No started screen after both taps means the authorisation pictures opened nothing.
        assertEquals(null, nextScreenName());
        assertTrue(!licence.isFinishing());
    }

    /** The page's menu: "我的" opens the main screen and closes the menu. */
    @Test
    public void menuMeClosesTheMenu() {
        RefactorGoodsDetailActivity detail = openApple();
        tap(detail, R.id.iv_new_goods_menu_pop);
        Dialog menu = latestDialog();
        tap(menu.findViewById(R.id.tv_pop_me));
        assertEquals(MainActivity.class.getName(), nextScreenName());
        // The dialog must be dismissed, not just left behind the started main screen.
        assertTrue("the menu is closed", !menu.isShowing());
    }
}
