/*
 * Robolectric tests that drive the app's partner-package screens against the stub server, mostly
 * starting from the seeded member's finished orders, where the package order is the last row. Each
 * test first changes rows in the server's store under its lock, then walks the screens by tapping
 * and waiting. The checks cover what the screens show and, in several tests, what the server
 * recorded: a signing time, a granted rank, a stored area or a document's view count. Shared
 * helpers reach the package row, pass time on the main looper's clock and fetch a page straight
 * from the server. The document tests open the consulting screen directly, without the order list.
 */
package com.valrabex.qinlin.user.order;

import android.Manifest;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.cart.view.RefactorConfirmOrderActivity;
import com.valrabex.qinlin.user.module.community_shop.PdfViewActivity;
import com.valrabex.qinlin.user.module.home.view.ServiceProviderInfoForGoodsActivity;
import com.valrabex.qinlin.user.module.me.ui.ServiceProviderAddressChooseActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.ui.order.RefactorOrderDetailsActivity;
import com.valrabex.qinlin.user.module.me.ui.protocol.PtPackageSignListActivity;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageConsultingActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageGoodsDetailActivity;
import com.valrabex.qinlin.user.module.ptpackage.PtPackageRightsInterestsActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The seeded member's partner package (order 411): buying one, its purchase contract, its rights, its consulting files. */
public class PartnerPackageTest extends OrderTestBase {

    /** The member as a verified one with a referrer (the 我的 tab leaves the verification state so). */
    private void logInVerified() {
        // Locked on the store because the stub server reads and writes it from its own threads.
        // Both fields are set before logIn, so whatever logging in loads from the server already
        // sees them.
        synchronized (StubServer.store()) {
            row("members", 1).put("authStatus", 1);
            row("members", 1).put("parentId", "20401");
        }
        logIn();
        // Set after logIn, so a value written while logging in does not outlast this line.
        WrapperApplication.setRealAuthStatue(0);
        // The camera permission is granted ahead of the flows, so a screen that checks it finds it
        // held instead of asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * Opens the order list on its tab at index 4, the finished orders, and returns the list on the
     * pager's current page.
     */
    private RecyclerView finishedOrders() {
        RefactorOrderActivity orders = myOrders(4);
        return pageList(orders, R.id.mViewPagers);
    }

    /** The package's row among the finished orders (the oldest of them). */
    private static android.view.View packageRow(RecyclerView finished) {
        // Index count - 1 is the last row: with five finished orders it is row 4, the package
        // order.
        return row(finished, finished.getAdapter().getItemCount() - 1);
    }

    @Test
    public void buysAnotherPackageFromTheOrder() {
        logInVerified();
        tap(packageRow(finishedOrders()));
        RefactorOrderDetailsActivity detail = next();
        RecyclerView lines = find(detail, R.id.mRecyclerView);
        // The first line of the order detail holds a nested list of goods, and its first entry
        // opens the package's own page.
        RecyclerView goods = row(lines, 0).findViewById(R.id.mRecyclerView);
        tap(row(goods, 0));
        PtPackageGoodsDetailActivity pkg = next();
        String shown = texts(pkg);
        // The message of the assertion is the whole screen text, so a failure shows what was
        // displayed.
        assertTrue(shown, shown.contains("合伙人礼包（品牌合作商）") && shown.contains("赠送品牌合作商资格") && shown.contains("立即购买"));
        tap(pkg, R.id.tvPpagdBuy);
        RefactorConfirmOrderActivity confirm = next();
        // The confirm screen prices the order from a server answer, hence the wait; 3980.00 is the
        // package's price.
        waitUntil("the package priced", () -> texts(confirm).contains("¥3980.00"));
    }

    @Test
    public void signsThePurchaseContract() {
        logInVerified();
        // The sign-contract button sits on the package row itself, so the contract list opens
        // without the detail screen.
        tap(shown(packageRow(finishedOrders()), R.id.tv_can_sign_contract));
        PtPackageSignListActivity contracts = next();
        // The list's load is delayed, so a second of the app's clock passes before its text is
        // awaited.
        later(1);
        waitUntil("the contract", () -> texts(contracts).contains("合伙人礼包购买协议"));
        // Before signing, the entry reads as unsigned and offers the signing action, whose button
        // is tapped next.
        assertTrue(texts(contracts), texts(contracts).contains("未签约") && texts(contracts).contains("签约协议"));
        tap(shown(contracts, R.id.tvAppsBtn));
        X5WebViewActivity page = next();
        // The signing page's address travels as the url extra; the test needs it to call the
        // server directly.
        String url = page.getIntent().getStringExtra("url");
        assertNotNull(url);
        // the member confirms on the provider's signing page
        readPage(url + "&confirm=1");
        // The server marks the order signed as soon as the confirming request is answered, before
        // the app does anything.
        assertNotNull(row("orders", 411).getString("contractSignedAt"));
        // back from the page, the list reloads a second later
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        // Pausing and then resuming stands for coming back from the web page, which is what makes
        // the list reload.
        system.callActivityOnPause(contracts);
        system.callActivityOnResume(contracts);
        later(1);
        // Once signed, the entry offers viewing the agreement instead of signing it.
        waitUntil("the signed contract", () -> texts(contracts).contains("查看协议"));
    }

    /** The contracts reload, but the server goes away once the verification is answered: the list stops refreshing all the same. */
    @Test
    public void aFailedContractListEndsTheRefresh() {
        logInVerified();
        tap(shown(packageRow(finishedOrders()), R.id.tv_can_sign_contract));
        PtPackageSignListActivity contracts = next();
        later(1);
        waitUntil("the contract", () -> texts(contracts).contains("合伙人礼包购买协议"));
        com.scwang.smart.refresh.layout.SmartRefreshLayout refresh = find(contracts, R.id.mRefreshLayout);
        // The refresh is retried until the layout starts pulling, which sends the reload.
        waitUntilPulled("the refresh starts", refresh::autoRefresh);
        // OkGo's shared OkHttp dispatcher tells whether the app still has calls in flight.
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // the verification is asked; its answer waits on the main thread while the server stops
        for (int i = 0; i < 1000 && refresh.getState() != RefreshState.Refreshing; i++) shadowOf(android.os.Looper.getMainLooper()).runOneTask();
        // Waits until no OkHttp call is running, at most 500 sleeps of 20 ms (about 10 seconds),
        // so the server stops only after its answer has arrived.
        for (int i = 0; i < 500 && calls.runningCallsCount() > 0; i++) sleep(20);
        // The port is kept so the restarted server answers at the same address as before.
        int port = StubServer.port();
        StubServer.stop();
        // Two seconds of app time run the held answer and the calls that follow it while nothing
        // answers them.
        later(2);
        StubServer.start(port);
        // None means the layout left the refreshing state even though the follow-up calls failed.
        assertEquals(RefreshState.None, refresh.getState());
    }

    @Test
    public void receivesTheBrandPartnerRankAndReadsTheFiles() {
        // the phone's storage, where documents are downloaded to
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        logInVerified();
        synchronized (StubServer.store()) {
            // A signing time marks order 411 as signed, so this test starts after the contract
            // step.
            row("orders", 411).put("contractSignedAt", "2024-04-20 10:00:00");
        }
        tap(shown(packageRow(finishedOrders()), R.id.tv_can_receive_equity));
        PtPackageRightsInterestsActivity rights = next();
        waitUntil("the ranks", () -> texts(rights).contains("品牌合作商：签约后获得品牌合作收益"));
        tap(rights, R.id.tvPpariBrandPartners);
        // In the dialog that the brand-partner tap opens, the clSpdctPersonal entry is chosen. The
        // server then records the rank and the app opens the B2B screen.
        tap(latestDialog().findViewById(R.id.clSpdctPersonal));
        assertTrue(row("orders", 411).getJSONObject("ranks").getBooleanValue("BRAND_PROVIDER"));
        assertEquals(B2BActivity.class.getName(), opened());

        tap(rights, R.id.tvPpariConsulting);
        PtPackageConsultingActivity consulting = next();
        // The documents are on the consulting screen's second pager page, index 1. Settling lets
        // the switch finish before the page's list is read.
        androidx.viewpager.widget.ViewPager pager = shown(consulting, R.id.viewPager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView documents = pageList(consulting, R.id.viewPager);
        // The seeded store lists two documents here.
        waitUntil("the documents", () -> documents.getAdapter().getItemCount() == 2);
        tap(row(documents, 0));
        // Waiting for either the PDF screen or the download-failure toast ends the wait at once
        // when the download fails, leaving the following lines to fail.
        waitUntil("the document opened", () -> PdfViewActivity.class.getName().equals(nextScreenName()) || "文件下载失败".equals(toast()));
        PdfViewActivity pdf = next();
        assertTrue(texts(pdf), texts(pdf).contains("合伙人权益说明"));
        // Opening the document counts a view on the server, and 13 is the count the row must hold
        // after this single open.
        assertEquals(13, row("ptFiles", 1).getIntValue("pv"));
    }

    /** Lets this many seconds of the app's clock pass (its delayed work runs). */
    private static void later(int seconds) {
        // Robolectric's paused main looper runs only the tasks that fall due within the given
        // time.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(seconds));
        settle();
    }

    private static String readPage(String url) {
        // Fetches the page over plain HTTP, outside the app, and decodes the body as UTF-8.
        // Callers here ignore the body and rely only on the request's effect, and an I/O error
        // fails the test as an AssertionError.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void becomesTheCategoryProviderOfADistrict() {
        logInVerified();
        synchronized (StubServer.store()) {
            row("orders", 411).put("contractSignedAt", "2024-04-20 10:00:00");
        }
        tap(shown(packageRow(finishedOrders()), R.id.tv_can_receive_equity));
        PtPackageRightsInterestsActivity rights = next();
        waitUntil("the ranks", () -> texts(rights).contains("品类服务商"));
        tap(rights, R.id.tvPpariServiceProvider);
        ServiceProviderInfoForGoodsActivity provider = next();
        // The personal entry is chosen in the dialog that the provider screen opens.
        tap(latestDialog().findViewById(R.id.clSpdctPersonal));
        tap(provider, R.id.tvAspifgCategory);
        // The category dialog is confirmed without any other tap, and the screen must then show
        // the seasonal-fruit category.
        tap(latestDialog().findViewById(R.id.tvCdgConfirm));
        assertTrue(texts(provider), texts(provider).contains("时令水果"));
        tap(provider, R.id.tvAspifgArea);
        // The area chooser is started for a result, so handBack can later return its choice to the
        // provider screen.
        ServiceProviderAddressChooseActivity areas = forResult(provider);
        // Province, city and district are picked in order. Each tap moves the chooser to the next
        // level's page, so the shown list is looked up again on every pass.
        for (String name : new String[]{"江苏省", "苏州市", "工业园区"}) {
            RecyclerView shownList = pageList(areas, R.id.viewPager);
            int at = -1;
            // With no break, the last matching row wins. If none matches, at stays -1 and the tap
            // on row -1 fails the test.
            for (int i = 0; i < shownList.getAdapter().getItemCount(); i++) if (texts(row(shownList, i)).contains(name)) at = i;
            tap(row(shownList, at));
        }
        handBack(provider, areas);
        // The chosen levels appear joined without separators.
        assertTrue(texts(provider), texts(provider).contains("江苏省苏州市工业园区"));
        tap(provider, R.id.tvAspifgNext);
        confirmDialog();
        assertTrue(row("orders", 411).getJSONObject("ranks").getBooleanValue("CATEGORY_PROVIDER"));
        // The order stores the chosen district as a number, checked against 320571.
        assertEquals(320571, row("orders", 411).getIntValue("providerArea"));
    }

    /** The package of an order, since taken off sale (no more among the listed packages), still opens. */
    @Test
    public void opensAPackageTakenOffSale() {
        logInVerified();
        synchronized (StubServer.store()) {
            // DOWN takes the package off sale, while the order still refers to it.
            row("goods", 411).put("upDownStatus", "DOWN");
        }
        tap(packageRow(finishedOrders()));
        RefactorOrderDetailsActivity detail = next();
        RecyclerView goods = row(find(detail, R.id.mRecyclerView), 0).findViewById(R.id.mRecyclerView);
        tap(row(goods, 0));
        PtPackageGoodsDetailActivity pkg = next();
        assertTrue(texts(pkg), texts(pkg).contains("合伙人礼包（品牌合作商）"));
    }

    /** A document without a cover picture is still shared, as its file. */
    @Test
    public void sharesADocumentWithoutACover() {
        // The document is downloaded before sharing, which needs mounted external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        logIn();
        synchronized (StubServer.store()) {
            // Removing imgUrl leaves the document with no cover, the case under test.
            row("ptFiles", 1).remove("imgUrl");
        }
        // the screen keeps its download folder in a static field, set in the first test of this process: this test's folder
        try {
            // The static filePath field is reset through reflection. A missing or renamed field
            // throws, and the catch turns that into a test failure.
            java.lang.reflect.Field folder = com.valrabex.qinlin.user.module.ptpackage.PtPackageConsultingFragment.class.getDeclaredField("filePath");
            folder.setAccessible(true);
            folder.set(null, com.blankj.utilcode.util.PathUtils.getExternalAppDocumentsPath());
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        PtPackageConsultingActivity consulting = start(PtPackageConsultingActivity.class);
        androidx.viewpager.widget.ViewPager pager = shown(consulting, R.id.viewPager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView documents = pageList(consulting, R.id.viewPager);
        waitUntil("the documents", () -> documents.getAdapter().getItemCount() == 2);
        tap(shown(row(documents, 0), R.id.ivShare));
        tap(latestDialog().findViewById(R.id.layout_share));
        waitUntil("the file shared", () -> {
            // peekNextStartedActivity reads the next started intent without removing it, so
            // polling leaves it in place.
            android.content.Intent shared = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            // Sharing the file ends in the system chooser, whose action is what the wait checks.
            return shared != null && android.content.Intent.ACTION_CHOOSER.equals(shared.getAction());
        });
    }

    /** More documents than one page holds: pulling up at the end loads the next page. */
    @Test
    public void pagesTheDocuments() {
        logIn();
        synchronized (StubServer.store()) {
            // Twenty copies of document 2 are added; with the two seeded documents that makes 22,
            // a first page of 20 and 2 more.
            for (int i = 0; i < 20; i++) {
                com.alibaba.fastjson.JSONObject f = row("ptFiles", 2).clone();
                // The id is removed so that no copy carries document 2's id into the store.
                f.remove("id");
                StubServer.store().insert("ptFiles", f);
            }
        }
        PtPackageConsultingActivity consulting = start(PtPackageConsultingActivity.class);
        androidx.viewpager.widget.ViewPager pager = shown(consulting, R.id.viewPager);
        pager.setCurrentItem(1);
        settle();
        RecyclerView documents = pageList(consulting, R.id.viewPager);
        waitUntil("the first page", () -> documents.getAdapter().getItemCount() == 20);
        // The document list's parent is the load-more layout, so pulling it asks for the next
        // page, 20 + 2 = 22 rows in all.
        waitUntilPulled("loading more starts", ((com.scwang.smart.refresh.layout.SmartRefreshLayout) documents.getParent())::autoLoadMore);
        waitUntil("the second page", () -> documents.getAdapter().getItemCount() == 22);
    }
}
