/*
 * Drives the nearby shops' delivery addresses through their screens: adding one via the chooser,
 * manager and form, choosing it to move the shop location, the save checks, editing, deleting, and
 * paging a long list. Screens are reached by taps and taken with next(). The picker is answered by
 * Results.answer with nanjing(). Each result is checked in the StubServer store's oaoAddresses
 * rows and in the screens' texts.
 */
package com.valrabex.qinlin.user.oao;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The delivery location of the nearby shops, chosen among the member's delivery addresses. */
public class OaoAddressTest extends OaoTestBase {

    /**
     * Builds the result the address picker returns: the full text, then five region names and five
     * ids in matching slots, with null and 0 marking unused levels. The saved city and cityId come
     * from the second slot, 南京市 and 3201.
     */
    private static Intent nanjing() {
        return new Intent().putExtra("address", "江苏省南京市玄武区")
                .putExtra("partAddress", new String[]{"江苏省", "南京市", "玄武区", null, null})
                .putExtra("partAddressIds", new int[]{32, 3201, 320102, 0, 0});
    }

    /**
     * Returns every oaoAddresses row, since the filter accepts all, read under the store's lock.
     */
    private static List<JSONObject> addresses() {
        synchronized (StubServer.store()) {
            return StubServer.store().where("oaoAddresses", a -> true);
        }
    }

    @Test
    public void anAddressAddedAndChosenMovesTheShopsToItsCity() {
        SignedIn.logIn();
        OAOMainActivity home = openNearbyShops();
        tap(home, R.id.tvAddress);
        Activity choose = next();
        tap(find(choose, R.id.title_tv_right));
        Activity manage = next();
        tap(manage, R.id.btnAdd);
        Activity add = next();
        tap(add, R.id.flAoaaEmptyAddress);
        Results.answer(add, AddressChooseActivity.class, nanjing());
        type(add, R.id.etAoaaAddress, "中山路 1 号");
        type(add, R.id.etAoaaName, "张晓明");
        type(add, R.id.etAoaaMobile, "13800138000");
        tap(add, R.id.iv_tag_3);
        tap(add, R.id.tvAoaaSave);

        assertTrue(add.isFinishing());
        JSONObject saved = addresses().get(0);
        assertEquals("南京市", saved.getString("city"));
        assertEquals(3201, saved.getIntValue("cityId"));
        assertEquals("公司", saved.getString("tags"));
        String listed = texts(find(manage, R.id.mRecyclerView));
        // A row joins the region text and the street, then the name, salutation and mobile with
        // two spaces between. 先生 shows although no sex was tapped, and stored sex 1 shows the same
        // in the paging test.
        assertTrue(listed, listed.contains("江苏省南京市玄武区中山路 1 号") && listed.contains("张晓明  先生  13800138000"));

        // Tapping the row finishes the chooser, and Results.back hands its result to the
        // nearby-shops screen, which takes the address's city as its location.
        tap(Views.row(choose.getWindow().getDecorView(), "张晓明  先生  13800138000"));
        assertTrue(choose.isFinishing());
        Results.back(home, choose);
        assertEquals("南京市", WrapperApplication.getOaoLocationBean().city);
        assertEquals("南京市", ((TextView) find(home, R.id.tvAddress)).getText().toString());
        // The shop 观前街菜篮子 must be gone: the list turns empty and, after a redraw, no view carries
        // its name.
        waitUntil("the shops of Nanjing are listed", () -> find(home, R.id.ll_empty).getVisibility() == android.view.View.VISIBLE);
        Views.redraw();
        assertNull(Views.withText(home.getWindow().getDecorView(), "观前街菜篮子"));
    }

    @Test
    public void theServerRefusesAWrongPhoneAndAnAddressCanBeEditedAndDeleted() {
        SignedIn.logIn();
        Activity manage = start(com.valrabex.qinlin.user.oao.ui.address.OaoAddressManagerActivity.class);
        tap(manage, R.id.btnAdd);
        Activity add = next();
        tap(add, R.id.tvAoaaSave);
        assertEquals("请选择收货地址", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.flAoaaEmptyAddress);
        Results.answer(add, AddressChooseActivity.class, nanjing());
        type(add, R.id.etAoaaAddress, "中山路 1 号");
        type(add, R.id.etAoaaName, "张晓明");
        // A seven-digit mobile gets the phone toast and no row is stored; the eleven-digit number
        // then saves exactly one.
        type(add, R.id.etAoaaMobile, "1380013");
        tap(add, R.id.tvAoaaSave);
        assertEquals("请填写正确的联系电话", ShadowToast.getTextOfLatestToast());
        assertTrue(addresses().isEmpty());
        type(add, R.id.etAoaaMobile, "13800138000");
        tap(add, R.id.tvAoaaSave);
        assertEquals(1, addresses().size());
        pass(Duration.ofSeconds(1)); // the list's refresh finishes (its header closes after a least time) while the member looks at it

        tap(Views.inRow(manage.getWindow().getDecorView(), "张晓明  先生  13800138000", R.id.iv_aoal_edit));
        Activity edit = next();
        type(edit, R.id.etAoaaName, "李小红");
        // The woman option stores sex 0 and shows the salutation 女士.
        tap(edit, R.id.tvWoman);
        tap(edit, R.id.tvAoaaSave);
        assertEquals("李小红", addresses().get(0).getString("name"));
        assertEquals(0, addresses().get(0).getIntValue("sex"));
        assertTrue(texts(manage).contains("李小红  女士  13800138000"));

        tap(Views.inRow(manage.getWindow().getDecorView(), "李小红  女士  13800138000", R.id.iv_aoal_edit));
        Activity delete = next();
        // Deleting goes through the edit form's title button and then the dialog's 删除 button.
        tap(find(delete, R.id.title_tv_right));
        tap(Views.text(latestDialog().getWindow().getDecorView(), "删除"));
        assertTrue(addresses().isEmpty());
    }

    /**
     * Inserts a Suzhou address of member 1 into the store. JSONObject(true) keeps the fields in
     * insertion order, the name also ends the street text, and updatedAt is the given date.
     */
    private static void addAddress(String name, String updatedAt) {
        synchronized (StubServer.store()) {
            JSONObject a = new JSONObject(true);
            a.put("memberId", 1);
            a.put("name", name);
            a.put("mobile", "13800138000");
            a.put("sex", 1);
            a.put("province", "江苏省");
            a.put("city", "苏州市");
            a.put("area", "姑苏区");
            a.put("regionName", "");
            a.put("address", "人民路 " + name);
            a.put("updatedAt", updatedAt);
            StubServer.store().insert("oaoAddresses", a);
        }
    }

    @Test
    public void aFurtherPageLoadsAfterTheListHadReachedItsEndAndWasRefreshed() {
        SignedIn.logIn();
        for (int i = 1; i <= 10; i++) addAddress("收件人" + i, "2024-01-01 10:00:00");
        Activity manage = start(com.valrabex.qinlin.user.oao.ui.address.OaoAddressManagerActivity.class);
        com.scwang.smart.refresh.layout.SmartRefreshLayout list = find(manage, R.id.mRefreshLayout);
        // The first load-more runs and settles while only ten rows exist, so it cannot bring the
        // eleventh.
        waitUntilPulled("loading more starts", list::autoLoadMore);
        settle();
        // The eleventh row is dated a year earlier than the other ten.
        addAddress("收件人11", "2023-01-01 10:00:00");
        // The event makes the manager refresh; the one-second pass lets that refresh close, as in
        // the edit test.
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.valrabex.qinlin.user.oao.event.OaoAddressEvent());
        settle();
        pass(Duration.ofSeconds(1));
        waitUntilPulled("loading more starts again", list::autoLoadMore);
        settle();
        // The eleventh row must arrive with this second load-more.
        assertTrue(texts(manage), texts(manage).contains("收件人11  先生  13800138000"));
    }
}
