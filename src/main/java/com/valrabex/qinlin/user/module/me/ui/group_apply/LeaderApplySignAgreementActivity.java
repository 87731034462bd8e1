/*
 * Shows the group-leader agreements, makes the user scroll to the end and tick consent, then signs
 * the application on the server. Loading is chained: non-shopkeepers first fetch the VIP service
 * article, and its reply triggers the signInfo request; shopkeepers request signInfo at once.
 * Every server reply arrives in showContentView, which tells replies apart by URL. It fills the
 * web views and consent text from signInfo, and a sign reply opens the success screen. Users
 * without a parent id must give a referrer code; submit verifies it first, and the isClick flag
 * makes that verification reply lead on to signing.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.databinding.ActivityLeaderApplySignAgreementBinding;
import com.valrabex.qinlin.user.module.managerme.vo.RefereercodeVo;
import com.valrabex.qinlin.user.module.me.bean.LeaderApplySignAgreementVo;
import com.valrabex.qinlin.user.module.me.bean.VipServiceAgreementVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyPaySignSucEvent;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.WebViewUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LeaderApplySignAgreementActivity extends WrapperMvpActivity<MvpBasePresenter> {
    ActivityLeaderApplySignAgreementBinding mBinding;
    private int id;
    /**
     * Set from the article reply, and read only in the non-shopkeeper branch of the signInfo
     * handler, which that same reply triggers.
     */
    private VipServiceAgreementVo vipVo;
    /**
     * True only between a submit-triggered code check and its reply, so checks started by focus
     * loss do not sign.
     */
    private boolean isClick;
    /**
     * When true, the bond agreement is shown, plus the VIP agreement for non-shopkeepers,
     * alongside the team entry agreement.
     */
    private boolean isShow;
    /**
     * Toast text for submitting without consent; it stays null until signInfo arrives.
     */
    private String hintStr;

    /**
     * Defaults isShow to false, so only the team entry agreement is shown.
     */
    public static Intent getIntent(Context context, int id) {
        return getIntent(context, id, false);
    }

    public static Intent getIntent(Context context, int id, boolean isShow) {
        return new Intent(context, LeaderApplySignAgreementActivity.class).putExtra("id", id).putExtra("isShow", isShow);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_apply_sign_agreement;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // -1 when the extra is missing.
        id = intent.getIntExtra("id", -1);
        isShow = intent.getBooleanExtra("isShow", false);
        titleView.setCenterText("团长申请");
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mBinding.mWebViewOne.getSettings().setTextZoom(100);
        mBinding.mWebViewTwo.getSettings().setTextZoom(100);
        mBinding.mWebViewThree.getSettings().setTextZoom(100);
        mBinding.mScrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The scroll hint disappears once the offset passes 700 pixels, and this listener
            // never shows it again.
            if (mBinding.ivAlasaHint.getVisibility() == View.VISIBLE && scrollY > 700) {
                mBinding.ivAlasaHint.setVisibility(View.GONE);
            }

            // Show the agree row once scrolled to the bottom
            if (mBinding.llAlasaAgree.getVisibility() == View.GONE) {
                // Bottom test example: child height 3000, view height 1200 and scrollY 1795 give
                // 3000 - 2995 = 5, which is under 10, so the agree row appears. This listener
                // never hides it again.
                if (mBinding.mScrollView.getChildAt(0).getMeasuredHeight() - (scrollY + mBinding.mScrollView.getHeight()) < 10) {
                    mBinding.llAlasaAgree.setVisibility(View.VISIBLE);
                }
            }
        });
        // The referrer code row appears only when the member has no parent id. The same test on
        // submit decides whether a code is required.
        mBinding.llCode.setVisibility(WrapperApplication.getMember().userBasicInfoResponseDTO != null && !TextUtils.isEmpty(WrapperApplication.getMember().userBasicInfoResponseDTO.parentId) ? View.GONE : View.VISIBLE);
        mBinding.etCode.setOnFocusChangeListener((view, b) -> {
            if (!b) {
                // Checks the code as soon as the field loses focus; the reply is ignored unless
                // isClick is set.
                checkReferrerCode(mBinding.etCode.getText().toString());
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (!WrapperApplication.getIsShopkeeper()) {
            getArticle("regist_vip_agreement");
        } else {
            Map<String, Object> dataParams = new HashMap<>();
            dataParams.put("id", id);
            presenter.postData("api/user/customer/pintuan/team/signInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true)
                    .put("data", JSON.toJSONString(dataParams)).get(), LeaderApplySignAgreementVo.class);
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // signInfo must be tested before the shorter sign path. A signInfo URL also contains
        // api/user/customer/pintuan/team/sign, and would otherwise be taken as a finished signing.
        if (url.contains("api/user/customer/pintuan/team/signInfo")) {
            LeaderApplySignAgreementVo vo = (LeaderApplySignAgreementVo) dataVo;
            String agreeStr;
            // Example: isShow true for a non-shopkeeper lists three titles and fills all three web
            // views. isShow false lists only the team entry title and fills only the second view.
            if (isShow) {
                if (WrapperApplication.getIsShopkeeper()) {
                    hintStr = String.format("请阅读并同意《%s》，《%s》", vo.team_bond.title, vo.team_in.title);
                    agreeStr = String.format("我已阅读并同意《%s》，《%s》", vo.team_bond.title, vo.team_in.title);
                } else {
                    // vipVo is set here because, for non-shopkeepers, signInfo is only requested
                    // from the article reply.
                    hintStr = String.format("请阅读并同意《%s》，《%s》，《%s》", vo.team_bond.title, vo.team_in.title, vipVo.subject);
                    agreeStr = String.format("我已阅读并同意《%s》，《%s》，《%s》", vo.team_bond.title, vo.team_in.title, vipVo.subject);
                    mBinding.mWebViewThree.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(vipVo.description), "text/html", "utf-8", null);
                    mBinding.ivAlasaLineTwo.setVisibility(View.VISIBLE);
                }
                mBinding.mWebViewOne.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(vo.team_bond.content), "text/html", "utf-8", null);
                mBinding.ivAlasaLine.setVisibility(View.VISIBLE);
            } else {
                hintStr = String.format("请阅读并同意《%s》", vo.team_in.title);
                agreeStr = String.format("我已阅读并同意《%s》", vo.team_in.title);
            }
            mBinding.mWebViewTwo.loadDataWithBaseURL(ApiConfig.HOST, WebViewUtils.getHtmlData(vo.team_in.content), "text/html", "utf-8", null);
            mBinding.tvAlasaAgreement.setText(CommonTools.setColorful(agreeStr, ContextCompat.getColor(mActivity, R.color.communityGray3), ContextCompat.getColor(mActivity, R.color.textMain), 7));
        } else if (url.contains("api/user/customer/pintuan/team/sign")) {
            // Signing is done: open the success screen, notify listeners with
            // ApplyPaySignSucEvent, and close this page.
            startActivity(LeaderApplySucActivity.getIntent(mActivity));
            EventBus.getDefault().post(new ApplyPaySignSucEvent());
            finish();
        } else if (url.contains(ApiConfig.getArticle)) {
            vipVo = (VipServiceAgreementVo) dataVo;
            Map<String, Object> dataParams = new HashMap<>();
            dataParams.put("id", id);
            presenter.postData("api/user/customer/pintuan/team/signInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true)
                    .put("data", JSON.toJSONString(dataParams)).get(), LeaderApplySignAgreementVo.class);
        } else if (url.contains("api/shopkeeper_register/verifyReferrerCode")) {
            // Sign only when the check was triggered by the submit button
            if (isClick) {
                isClick = false;
                Map<String, Object> dataParams = new HashMap<>();
                dataParams.put("id", id);
                // The referrer code the user typed is sent as target_member_id.
                dataParams.put("target_member_id", mBinding.etCode.getText().toString());
                presenter.postData("api/user/customer/pintuan/team/sign", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true)
                        .put("data", JSON.toJSONString(dataParams)).get(), BaseVo.class);
            }
        }
    }

    /**
     * Handles the consent toggle and submit. Submit with consent unticked only shows hintStr. With
     * a parent id, the application is signed at once with just the team id. Otherwise an empty
     * code field stops with a toast, and a filled one sets isClick and verifies the code first.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_alasa_select:
                mBinding.ivAlasaSelect.setSelected(!mBinding.ivAlasaSelect.isSelected());
                break;
            case R.id.tv_alasa_submit:
                if (!mBinding.ivAlasaSelect.isSelected()) {
                    showToast(hintStr);
                } else {
                    MemberVo memberVo = WrapperApplication.getMember();
                    if (memberVo.userBasicInfoResponseDTO != null && !TextUtils.isEmpty(memberVo.userBasicInfoResponseDTO.parentId)) {
                        Map<String, Object> dataParams = new HashMap<>();
                        dataParams.put("id", id);
                        presenter.postData("api/user/customer/pintuan/team/sign", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true)
                                .put("data", JSON.toJSONString(dataParams)).get(), BaseVo.class);
                    } else {
                        if (TextUtils.isEmpty(mBinding.etCode.getText().toString())) {
                            showToast("请填写重点关注");
                        } else {
                            isClick = true;
                            checkReferrerCode(mBinding.etCode.getText().toString());
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    private void getArticle(String code) {
        // The reply lands in the getArticle branch of showContentView.
        presenter.getData(ApiConfig.getArticle, new RequestParams().put("code", code).get(), VipServiceAgreementVo.class);
    }

    private void checkReferrerCode(String coed) {
        // An empty code sends no request.
        if (!TextUtils.isEmpty(coed)) {
            presenter.getData("api/shopkeeper_register/verifyReferrerCode", new NewRequestParams().put("referrerCode", coed).get(), RefereercodeVo.class);
        }
    }

}
