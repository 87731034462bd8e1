package com.valrabex.qinlin.user.me;

import android.app.Activity;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseNaviActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.CertificationBusinessLicenseOneActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationActivity;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.EnterpriseQualificationTypeActivity;

import org.junit.Test;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J49: enterprise certification: a first one starts from the guide; a certified one is listed with its details. */
public class EnterpriseTest extends MeTestBase {

    private <A extends Activity> A openEnterprise() {
        realNamed();
        logIn();
        Activity me = openMe();
        tap(me, R.id.llFmnEnterprise);
        return next();
    }

    @Test
    public void aFirstCertificationStartsFromTheGuide() {
        CertificationBusinessLicenseNaviActivity guide = openEnterprise();
        tap(guide, R.id.tv_cbln_start_apply);
        EnterpriseQualificationActivity list = nextRefreshed();
        assertTrue(texts(list).contains("暂无数据"));
        tap(list, R.id.title_tv_right);
        EnterpriseQualificationTypeActivity type = next();
        tap(type, R.id.tv_eqt_individual);
        CertificationBusinessLicenseOneActivity first = next();
        tap(first, R.id.tv_cblo_next);
        assertEquals("请输入企业名称", toast());
    }

    @Test
    public void aCertifiedEnterpriseIsListedWithItsDetails() {
        Store store = StubServer.store();
        synchronized (store) {
            store.insert("enterprises", JSON.parseObject("{memberId:1,enterprise_name:'苏州晓明生鲜店',authWay:3,status:2,region:'江苏省苏州市姑苏区',"
                    + "start_time:'2024-03-01',shop_card_code:'92320508MA1XXXXX1',industry_introduce:'零售业',business_scope:'生鲜零售',"
                    + "company_address:'人民路 100 号',phone:'13800138000',accountNo:'6222021234567890123',bankName:'中国工商银行',holder:'张晓明'}"));
        }
        EnterpriseQualificationActivity list = openEnterprise();
        pass(1500);
        assertTrue(texts(list).contains("苏州晓明生鲜店 | 江苏省苏州市姑苏区"));
        assertTrue(texts(list).contains("已认证"));
        tapRow(find(list, R.id.mRecyclerView), 0, 0);
        CertificationBusinessLicenseActivity detail = next();
        assertEquals("认证成功!", ((TextView) find(detail, R.id.tv_cbl_state)).getText().toString());
        assertTrue(texts(detail).contains("92320508MA1XXXXX1"));
    }
}
