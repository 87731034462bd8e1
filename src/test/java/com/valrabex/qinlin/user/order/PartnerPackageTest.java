package com.valrabex.qinlin.user.order;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.cart.view.RefactorConfirmOrderActivity;
import com.valrabex.qinlin.user.module.community_shop.PdfViewActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.protocol.PtPackageSignListActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageConsultingActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageGoodsDetailActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageRightsInterestsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J64, J66–J68: the seeded member's partner package (order 411): buying one, its purchase contract, its rights, its consulting files. */
public class PartnerPackageTest extends OrderTestBase {

    /** The member as a verified one with a referrer (the 我的 tab leaves the verification state so). */
    private void logInVerified() {
        synchronized (StubServer.store()) {
            row("members", 1).put("authStatus", 1);
            row("members", 1).put("parentId", "20401");
        }
        logIn();
        WrapperApplication.setRealAuthStatue(0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    private RecyclerView finishedOrders() {
        RefactorOrderActivity orders = myOrders(4);
        return pageList(orders, R.id.mViewPagers);
    }

    /** The package's row among the finished orders (the oldest of them). */
    private static android.view.View packageRow(RecyclerView finished) {
        return row(finished, finished.getAdapter().getItemCount() - 1);
    }

    @Test
    public void buysAnotherPackageFromTheOrder() {
        logInVerified();
        tap(packageRow(finishedOrders()));
        RefactorOrderDetailsActivity detail = next();
        RecyclerView lines = find(detail, R.id.mRecyclerView);
        RecyclerView goods = row(lines, 0).findViewById(R.id.mRecyclerView);
        tap(row(goods, 0));
        PtPackageGoodsDetailActivity pkg = next();
        String shown = texts(pkg);
        assertTrue(shown, shown.contains("合伙人礼包（品牌合作商）") && shown.contains("赠送品牌合作商资格") && shown.contains("立即购买"));
        tap(pkg, R.id.tvPpagdBuy);
        RefactorConfirmOrderActivity confirm = next();
        waitUntil("the package priced", () -> texts(confirm).contains("¥3980.00"));
    }

    @Test
    public void signsThePurchaseContract() {
        logInVerified();
        tap(shown(packageRow(finishedOrders()), R.id.tv_can_sign_contract));
        PtPackageSignListActivity contracts = next();
        later(1);
        waitUntil("the contract", () -> texts(contracts).contains("合伙人礼包购买协议"));
        assertTrue(texts(contracts), texts(contracts).contains("未签约") && texts(contracts).contains("签约协议"));
        tap(shown(contracts, R.id.tvAppsBtn));
        X5WebViewActivity page = next();
        String url = page.getIntent().getStringExtra("url");
        assertNotNull(url);
        // the member confirms on the provider's signing page
        readPage(url + "&confirm=1");
        assertNotNull(row("orders", 411).getString("contractSignedAt"));
        // back from the page, the list reloads a second later
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(contracts);
        system.callActivityOnResume(contracts);
        later(1);
        waitUntil("the signed contract", () -> texts(contracts).contains("查看协议"));
    }

    @Test
    public void receivesTheBrandPartnerRankAndReadsTheFiles() {
        // the phone's storage, where documents are downloaded to
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        logInVerified();
        synchronized (StubServer.store()) {
            row("orders", 411).put("contractSignedAt", "2024-04-20 10:00:00");
        }
        tap(shown(packageRow(finishedOrders()), R.id.tv_can_receive_equity));
        PtPackageRightsInterestsActivity rights = next();
        waitUntil("the ranks", () -> texts(rights).contains("品牌合作商：签约后获得品牌合作收益"));
        tap(rights, R.id.tvPpariBrandPartners);
        tap(latestDialog().findViewById(R.id.clSpdctPersonal));
        assertTrue(row("orders", 411).getJSONObject("ranks").getBooleanValue("BRAND_PROVIDER"));
        assertEquals(B2BActivity.class.getName(), opened());

        tap(rights, R.id.tvPpariConsulting);
        PtPackageConsultingActivity consulting = next();
        androidx.viewpager.widget.ViewPager pager = shown(consulting, R.id.viewPager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView documents = pageList(consulting, R.id.viewPager);
        waitUntil("the documents", () -> documents.getAdapter().getItemCount() == 2);
        tap(row(documents, 0));
        waitUntil("the document opened", () -> PdfViewActivity.class.getName().equals(nextScreenName()) || "文件下载失败".equals(toast()));
        PdfViewActivity pdf = next();
        assertTrue(texts(pdf), texts(pdf).contains("合伙人权益说明"));
        assertEquals(13, row("ptFiles", 1).getIntValue("pv"));
    }

    /** Lets this many seconds of the app's clock pass (its delayed work runs). */
    private static void later(int seconds) {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        settle();
    }

    private static String readPage(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
