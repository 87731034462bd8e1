/*
 * Walks the temporary-shop application through its screens in order: reading and agreeing to the
 * documents, contact details, personal data, then wanted shops with a budget range. Handing it in
 * stores the profile's temporary part with status 10, keeps the chosen income source and shop
 * address, and opens the success screen. The second test gives the reader eleven documents. After
 * the tenth, the next tap asks for agreement instead of showing the eleventh.
 */
package com.valrabex.qinlin.user.community;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.CommunityMainActivity;
import com.valrabex.qinlin.user.module.community_shop.TemporaryApplySuccessActivity;
import com.valrabex.qinlin.user.module.me.ui.AddressChooseActivity;
import com.valrabex.qinlin.user.oao.Results;
import com.valrabex.qinlin.user.oao.SignedIn;
import com.valrabex.qinlin.user.oao.Views;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Applying for a temporary authorised community shop (documents read, contact, personal data, wanted shop address). */
public class TemporaryApplyTest extends CommunityTestBase {

    /**
     * The real-name check comes first; the contact screen later shows that checked name. The
     * temporary route (cv_snap) is opened from tab index 2.
     */
    private Activity temporarySteps() {
        realNameChecked(1);
        SignedIn.logIn();
        CommunityMainActivity community = openCommunity();
        tapTab(community, 2);
        tap(community, R.id.cv_snap);
        return next();
    }

    /**
     * Sets a field whose tap opens a list dialog by tapping the dialog row with the option's text.
     */
    private static void choose(Activity screen, int field, String option) {
        tap(screen, field);
        tap(Views.row(latestDialog().getWindow().getDecorView(), option));
    }

    @Test
    public void anApplicationIsFilledInAndHandedInForReview() {
        Activity steps = temporarySteps();
        tap(steps, R.id.cl_csta_application_for_temporary_authorization);
        Activity documents = next();
        assertTrue(texts(documents).contains("阅读公文（1/2）"));
        // With two documents, the first next shows document 2, and the second is refused by toast
        // until the agree box is ticked.
        tap(documents, R.id.tv_next);
        tap(documents, R.id.tv_next);
        assertEquals("请阅读并同意《社区店入驻须知》《社区店经营承诺书》", ShadowToast.getTextOfLatestToast());
        tap(documents, R.id.iv_select);
        tap(documents, R.id.tv_next);

        Activity contact = next();
        assertTrue(texts(contact).contains("张晓明"));
        tap(contact, R.id.v_tbi_close);
        type(contact, R.id.et_tbi_phone, "13800138000");
        type(contact, R.id.et_bti_wechat_id, "xiaoming90");
        tap(contact, R.id.tv_tbi_next);

        Activity personal = next();
        choose(personal, R.id.tv_tpd_education_background, "大学及以上");
        choose(personal, R.id.tv_tpd_marital_status, "已婚");
        choose(personal, R.id.tv_tpd_housing_situation, "自有住房");
        // Source of income is chosen on its own screen and handed back as an activity result,
        // unlike the dialog fields.
        tap(personal, R.id.tv_tpd_source_of_income);
        Activity incomes = next();
        tap(Views.row(incomes.getWindow().getDecorView(), "经营所得"));
        Results.back(personal, incomes);
        choose(personal, R.id.tv_tpd_fixed_income, "是");
        choose(personal, R.id.tv_tpd_disposal_funds, "是");
        type(personal, R.id.et_tpd_annual_income, "120000");
        // Work experience is edited on another screen, saved with the title bar's right button and
        // returned as a result.
        tap(personal, R.id.iv_tpd_edit_working_experience);
        Activity experience = next();
        type(experience, R.id.et_se_introduce, "经营水果店五年");
        tap(find(experience, R.id.title_tv_right));
        Results.back(personal, experience);
        tap(personal, R.id.ll_tpd_next);

        Activity shops = next();
        // Submitting before any wanted shop is added is refused.
        tap(shops, R.id.tv_tosa_submit);
        assertEquals("请添加预设店铺", ShadowToast.getTextOfLatestToast());
        tap(shops, R.id.iv_tosa_add_shop);
        Activity wanted = next();
        tap(wanted, R.id.tv_tspa_select_area);
        // The area picker's result is supplied directly as an address extra instead of driving the
        // picker.
        Results.answer(wanted, AddressChooseActivity.class, new Intent().putExtra("address", "江苏省苏州市姑苏区"));
        type(wanted, R.id.et_tspa_detail_address, "十全街 30 号");
        // A start budget of 50000 above an end of 30000 is refused; raising the end to 80000 lets
        // the shop save.
        type(wanted, R.id.et_tspa_start_amount, "50000");
        type(wanted, R.id.et_tspa_end_amount, "30000");
        tap(wanted, R.id.tv_tspa_save);
        assertEquals("初始预算不能大于结束预算", ShadowToast.getTextOfLatestToast());
        type(wanted, R.id.et_tspa_end_amount, "80000");
        type(wanted, R.id.et_tspa_acreage, "60");
        tap(wanted, R.id.tv_tspa_save);
        Results.back(shops, wanted);
        tap(shops, R.id.tv_tosa_submit);
        // Confirming the dialog hands the application in.
        tap(Views.text(latestDialog().getWindow().getDecorView(), "确认提交"));

        JSONObject applied = profile(1).getJSONObject("temporary");
        assertEquals(10, applied.getIntValue("status"));
        assertEquals("经营所得", applied.getString("income_stream"));
        assertEquals("十全街 30 号", applied.getJSONArray("store_information").getJSONObject(0).getString("address"));
        assertEquals(TemporaryApplySuccessActivity.class.getName(), nextScreenName());
    }

    @Test
    public void elevenDocumentsEndOnTheTenthLoaded() {
        // Adds nine documents, with sort 3 to 11 and class id 7, to the two shown before, making
        // eleven.
        synchronized (StubServer.store()) {
            for (int i = 3; i <= 11; i++) {
                JSONObject a = new JSONObject();
                a.put("title", "公文" + i);
                a.put("content", "<p>公文" + i + "</p>");
                a.put("sort", i);
                a.put("info_class_id", 7);
                StubServer.store().insert("communityArticles", a);
            }
        }
        Activity steps = temporarySteps();
        tap(steps, R.id.cl_csta_application_for_temporary_authorization);
        Activity documents = next();
        // Nine taps move from document 1 to document 10. The tenth tap then finds nothing loaded
        // after it and asks for agreement, so the eleventh is never shown.
        for (int page = 1; page < 10; page++) tap(documents, R.id.tv_next);
        // the tenth is the last one the first page of the list holds
        tap(documents, R.id.tv_next);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().startsWith("请阅读并同意《社区店入驻须知》"));
        tap(documents, R.id.iv_select);
        // After agreeing, the contact screen opens showing the checked name.
        tap(documents, R.id.tv_next);
        assertTrue(texts(next()).contains("张晓明"));
    }
}
