/*
 * Shows the outcome of a real-name or enterprise-qualification check, which the caller passes in
 * as a success flag and an entrance type. initView reads both extras once and, on failure, swaps
 * the icon and texts for the entrance type. loadData always asks the server for the customer's
 * auth record; showContentView sends the reply to RealAuthManage and writes the returned failure
 * reason into the cause text. The submit button reads the same two fields to pick the retry
 * screen, and it always closes this one.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

public class CertificationResultActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Filled by CertificationResultActivity_ViewBinding before initView runs, so the views can be
     * used there.
     */
    @BindView(R.id.iv_result_icon)
    ImageView ivResultIcon;
    @BindView(R.id.tv_result_info)
    TextView tvResultInfo;
    @BindView(R.id.tv_result_remark)
    TextView tvResultRemark;
    @BindView(R.id.tv_result_submit)
    TextView tvResultSubmit;
    @BindView(R.id.ll_result_cause)
    LinearLayout llResultCause;
    @BindView(R.id.tv_result_cause)
    TextView tvResultCause;

    /**
     * Packs the flag under "result" and the entrance under "authType"; initView reads both keys
     * back, so they must stay in step with it.
     */
    public static Intent getIntent(Context packageContext, boolean result, int entrance) {
        return new Intent(packageContext, CertificationResultActivity.class)
                .putExtra("result", result)
                .putExtra("authType", entrance);
    }

    /**
     * Defaults to true, so an intent without the extra shows the success layout and the button
     * only closes the screen.
     */
    private boolean result = true;
    private int type;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        type = intent.getIntExtra("authType", 0);
        result = intent.getBooleanExtra("result", true);
        // Any nonzero entrance gets the enterprise-qualification title; only 0 gets the real-name
        // title.
        titleView.setCenterText(type != 0 ? "企业资质" : "实名认证");

        // On success the layout's own texts are left as they are; only a failure rewrites them.
        if (!result) {
            ivResultIcon.setImageResource(R.mipmap.auth_icon_fail);
            // Entrances other than 0 and 2 get only the fail icon and keep the default texts.
            switch (type) {
                case 0:
                    llResultCause.setVisibility(View.VISIBLE);
                    tvResultRemark.setVisibility(View.GONE);
                    // Shows the reply cached in the application right away;
                    // handleIdentityAttestation overwrites it once the server answers.
                    tvResultCause.setText(WrapperApplication.getRealAuthReply());
                    tvResultInfo.setText("申诉失败");
                    tvResultSubmit.setText("重新申诉");
                    break;
                case 2:
                    tvResultInfo.setText("认证失败");
                    tvResultRemark.setText("请重新提交店铺资料信息");
                    tvResultSubmit.setText("重新提交");
                    break;
            }
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_certification_result;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Sent whatever the flag and entrance are, so every visit refreshes the stored auth state.
        presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo datavo) {
        if (url.contains("user-center/user/findCustomerAuth")) {
            handleIdentityAttestation((AuthenticationVo) datavo);
        }
    }

    @OnClick(R.id.tv_result_submit)
    public void onViewClick(View view) {
        // The flag and type set in initView pick the retry screen; for entrance 2, for example,
        // that is the enterprise qualification list.
        if (!result) {
            switch (type) {
                case 0:
                    startActivity(AuthenticationActivity.getIntent(mActivity).putExtra("isSet", true));
                    break;
                case 2:
                    startActivity(EnterpriseQualificationActivity.getIntent(this));
                    break;
                default:
                    startActivity(AuthenticationActivity.getIntent(mActivity));
                    break;
            }
        }
        // Runs on both paths, so this screen never stays under the screen it opens.
        finish();
    }

    private void handleIdentityAttestation(AuthenticationVo realAuthVo) {
        // Lets the shared helper update the cached real-name state before the reason is shown.
        RealAuthManage.handleRealNameAuth(realAuthVo);
        tvResultCause.setText(realAuthVo.complaintFailReason);
    }
}
