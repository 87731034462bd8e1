/*
 * Shows the "about" settings screen. A switch value is saved in preferences under a per-user key:
 * the member code when logged in, the device IMEI otherwise. Clicked rows either open a page
 * directly or ask the presenter for an agreement by code. The agreement reply arrives in
 * showContentView, which opens it in a WebViewActivity.
 */
package com.valrabex.qinlin.user.module.me.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ArticlesVo;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

/**
 * 关于我们
 */
public class AboutActivity extends WrapperSwipeActivity<MvpBasePresenter> {

    public static Intent getIntent(Context context) {
        return new Intent(context, AboutActivity.class);
    }

    private SwitchCompat scAaSwitch;
    /**
     * Preference key for the switch. Because it depends on the login state, logged-in and
     * logged-out use keep separate values.
     */
    private String key;

    @Override
    public int getViewLayout() {
        return R.layout.activity_about;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("关于我们");
        scAaSwitch = findViewById(R.id.scAaSwitch);
        if (WrapperApplication.isLogin()) {
            key = WrapperApplication.getMember().userBasicInfoResponseDTO.code;
        } else {
            key = SystemUtil.getIMEI();
        }
        // Defaults to off when nothing has been stored under this key yet.
        boolean isOpen = PreferenceUtils.getPreference(mActivity, key, false);
        scAaSwitch.setChecked(isOpen);
        // Every toggle is written right away, so no save step is needed when leaving the screen.
        scAaSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> PreferenceUtils.putPreference(mActivity, key, isChecked));
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Opens the article description under a fixed service-agreement title.
        if (url.contains("api/common/getArticle")) {
            ArticlesVo articlesVo = (ArticlesVo) dataVo;
            startActivity(WebViewActivity.getIntent(this, articlesVo.description, "示例商城用户服务协议"));
        } else if (url.contains("api/user/customer/common/getAgreementByCode")) {
            // Reply to any of the getAgreementByCode calls below. It opens the returned content
            // with its own title.
            AgreementByCodeVo resp = (AgreementByCodeVo) dataVo;
            startActivity(WebViewActivity.getIntent(mActivity, resp.content, resp.title, false));
        }
    }

    /**
     * Dispatches row taps by view id. Agreement rows only send a request, and the page opens once
     * showContentView gets the reply.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAaRecord:
                SystemUtil.openBrowser(mActivity, "https://beian.miit.gov.cn/");
                break;
            case R.id.llAaUserRegistrationAgreement:
                presenter.getAgreementByCode("User_Registration_Protocol");
                break;
            case R.id.llAaPromotionRules:
                presenter.getAgreementByCode("Promotion_Rules");
                break;
            case R.id.llAaChangeStatement:
                presenter.getAgreementByCode("Change_Statement");
                break;
            case R.id.llAaMerchantEntryAgreement:
                presenter.getAgreementByCode("SUPPLIER_IN_APPLICATION");
                break;
            case R.id.layout_about_us:
                // AboutUsActivity loads the article whose code is the tag passed as the second
                // extra.
                startActivity(AboutUsActivity.getIntent(mActivity, "关于我们", "member_about_us"));
                break;
            case R.id.ll_qualification_certificate:
                presenter.getAgreementByCode("COMPANY_QUALIFICATION");
                break;
            case R.id.ll_user_agreement:
                startActivity(X5WebViewActivity.getIntent(mActivity, ApiConfig.USER_AGREEMENT, "示例商城用户服务协议", false));
                break;
            case R.id.ll_after_sale:
                startActivity(AboutUsActivity.getIntent(mActivity, "售后规则", "After_sale_rules"));
                break;
        }
    }

}
