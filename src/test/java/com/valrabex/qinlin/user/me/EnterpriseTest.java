/*
 * Walks the enterprise certification screens reached from the 我的 tab. openEnterprise marks the
 * member real-named, logs in and taps the enterprise entry, and each test casts the screen that
 * opens to the class it expects for its store state. The first test files a new certification
 * through the guide, the empty list, the type choice and three form steps, checking each
 * required-field toast in order. It then reads the stored enterprises row. The second test seeds a
 * certified row and checks the list text and the detail screen.
 */
package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseNaviActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseOneActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseThirdActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseTwoActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationResultActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationTypeActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Enterprise certification: a first one is filed from the guide through its three steps; a certified one is listed with its details. */
public class EnterpriseTest extends MeTestBase {

    /**
     * The generic return type lets the caller's variable choose the cast. With no enterprise row,
     * callers expect the guide; with a seeded row, they expect the list.
     */
    private <A extends Activity> A openEnterprise() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnEnterprise);
        return next();
    }

    @Test
    public void aFirstCertificationIsFiledFromTheGuide() {
        CertificationBusinessLicenseNaviActivity guide = openEnterprise();
        tap(guide, R.id.tv_cbln_start_apply);
        EnterpriseQualificationActivity list = nextRefreshed();
        // With no enterprise rows in the store, the list shows its empty-data text.
        assertTrue(texts(list).contains("暂无数据"));
        tap(list, R.id.title_tv_right);
        EnterpriseQualificationTypeActivity type = next();
        tap(type, R.id.tv_eqt_individual);
        CertificationBusinessLicenseOneActivity first = next();
        tap(first, R.id.tv_cblo_next);
        // Next is tapped with every field blank, so the name check is the first one the form runs.
        assertEquals("请输入企业名称", toast());

        type(first, R.id.et_cblo_firm_name, "苏州晓明鲜果店");
        tap(first, R.id.tv_cblo_register_are);
        // The address picker opens only after a delay, so nextAfterTheKeyboard waits for it
        // instead of calling next directly.
        AddressChooseActivity area = nextAfterTheKeyboard();
        pickRegion(area, "江苏省", "苏州市", "姑苏区");
        returnResult(first, area);
        type(first, R.id.et_cblo_company_address, "人民路 100 号");
        tap(first, R.id.tv_cblo_next);
        // Name, region and address are filled by this point, so industry is the next required
        // field the form rejects.
        assertEquals("请选择行业", toast());
        tap(first, R.id.tv_cblo_business);
        RecyclerView industries = latestDialog().findViewById(R.id.mRecyclerView);
        assertTrue(listTexts(industries).contains("零售业"));
        // Option 0 of the industry dialog is 零售业, as the assertion on the next line and the stored
        // industry_introduce confirm.
        chooseOption(industries, 0);
        assertEquals("零售业", ((TextView) find(first, R.id.tv_cblo_business)).getText().toString());
        type(first, R.id.et_cblo_business_scope, "水果零售");
        type(first, R.id.et_certification_credit_code, "92320508MA1YYYYY2");
        // The permission is granted before the photo slot is tapped, so the photo picker can open.
        allow(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(first, R.id.iv_cblo_certification_add_photo);
        pickPhoto(first, "licence.png");
        tap(first, R.id.tv_cblo_start_time);
        // The date dialog's confirm button is found by its tag, submit, in the dialog's decor
        // view, and the preselected date is accepted as is.
        tap(latestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        tap(first, R.id.tv_cblo_end_time);
        chooseOption(latestDialog().findViewById(R.id.mRecyclerView), 1);
        tap(first, R.id.tv_cblo_next);

        CertificationBusinessLicenseTwoActivity second = next();
        type(second, R.id.et_cblt_person_phone_number, "13800138000");
        tap(second, R.id.tv_job);
        // Option 0 of the job dialog is the value later asserted as occupation_introduce, 购销人员.
        chooseOption(latestDialog().findViewById(R.id.mRecyclerView), 0);
        tap(second, R.id.tv_cblt_start_time);
        tap(latestDialog().getWindow().getDecorView().findViewWithTag("submit"));
        tap(second, R.id.tv_cblt_end_time);
        chooseOption(latestDialog().findViewById(R.id.mRecyclerView), 1);
        tap(second, R.id.iv_cblt_contrary);
        pickPhoto(second, "back.png");
        tap(second, R.id.tv_cblt_next);

        CertificationBusinessLicenseThirdActivity third = next();
        tap(third, R.id.iv_cblt_bank_card);
        pickPhoto(third, "card.png");
        type(third, R.id.et_cblt_bank_card_no, "6222021234567890123");
        tap(third, R.id.tv_cblt_bank_name);
        // The bank dialog is searched from the third step's decor view. bankList skips the form's
        // own adapterless list that shares the same id.
        tapRow(bankList(third.getWindow().getDecorView()), 0, 0);
        tap(third, R.id.tv_cblt_bank_address);
        area = nextAfterTheKeyboard();
        pickRegion(area, "江苏省", "苏州市", "姑苏区");
        returnResult(third, area);
        type(third, R.id.et_cblt_sub_bank_name, "工商银行苏州观前支行");
        type(third, R.id.et_cblt_bank_phone, "13800138000");
        tap(third, R.id.tv_cblt_submit);
        assertEquals(CertificationResultActivity.class.getName(), nextScreenName());
        JSONObject e = rows("enterprises").get(0);
        // A newly filed row is stored with status 1. The certified row the second test seeds uses
        // status 2.
        assertEquals(1, e.getIntValue("status"));
        assertEquals("零售业", e.getString("industry_introduce"));
        assertEquals("购销人员", e.getString("occupation_introduce"));
        // The stored region is the three picked names joined with no separator.
        assertEquals("江苏省苏州市姑苏区", e.getString("region"));
    }

    /** The address picker a form opens once the keyboard is down (half a second after the tap). */
    private <A extends android.app.Activity> A nextAfterTheKeyboard() {
        // Waits until some next screen has been started, then returns it.
        waitUntil("the address picker is opened", () -> nextScreenName() != null);
        return next();
    }

    private static void pickRegion(AddressChooseActivity area, String... names) {
        // The first list is looked up again for each name, so every level is picked from whatever
        // list the picker shows after the previous pick.
        for (String name : names) pick(firstList(area.getWindow().getDecorView()), name);
    }

    /** The bank list of the dialog (the form has a list of that id of its own, with no adapter). */
    private static RecyclerView bankList(android.view.View v) {
        // A depth-first search. A view matches only if it is a RecyclerView with the mRecyclerView
        // id and an adapter set; the adapter test is what tells the dialog's list apart from the
        // form's.
        if (v instanceof RecyclerView && v.getId() == R.id.mRecyclerView && ((RecyclerView) v).getAdapter() != null) return (RecyclerView) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                RecyclerView l = bankList(((android.view.ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        // Returns null when no matching list exists in the tree.
        return null;
    }

    @Test
    public void aCertifiedEnterpriseIsListedWithItsDetails() {
        Store store = StubServer.store();
        synchronized (store) {
            // Seeds the member's enterprise as certified (status 2). With this row present,
            // openEnterprise lands on the list instead of the guide.
            store.insert("enterprises", JSON.parseObject("{memberId:1,enterprise_name:'苏州晓明生鲜店',authWay:3,status:2,region:'江苏省苏州市姑苏区',"
                    + "start_time:'2024-03-01',shop_card_code:'92320508MA1XXXXX1',industry_introduce:'零售业',business_scope:'生鲜零售',"
                    + "company_address:'人民路 100 号',phone:'13800138000',accountNo:'6222021234567890123',bankName:'中国工商银行',holder:'张晓明'}"));
        }
        EnterpriseQualificationActivity list = openEnterprise();
        pass(1500);
        // A list row shows the enterprise name and the region separated by " | ".
        assertTrue(texts(list).contains("苏州晓明生鲜店 | 江苏省苏州市姑苏区"));
        assertTrue(texts(list).contains("已认证"));
        tapRow(find(list, R.id.mRecyclerView), 0, 0);
        CertificationBusinessLicenseActivity detail = next();
        // The detail screen shows 认证成功! for this status-2 row.
        assertEquals("认证成功!", ((TextView) find(detail, R.id.tv_cbl_state)).getText().toString());
        assertTrue(texts(detail).contains("92320508MA1XXXXX1"));
    }
}
