/*
 * Shows three application steps (temporary authorization request, bond payment voucher, electronic
 * authorization) and lets the user open each one. loadData posts a status request, and
 * showContentView picks up the reply by its path, stores it in listVo and calls setStatus.
 * setStatus styles each step and reveals a later step only after the earlier one has passed.
 * Clicks read listVo to open either a create screen (id 0) or a detail screen. An
 * ApplySuccessEvent repeats the request, so the display refreshes.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.eventbus.ApplySuccessEvent;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryStatusListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.Subscribe;

@BindEventBus
public class CommunityShopTemporaryAuthorizationActivity extends WrapperMvpActivity<MvpBasePresenter> {
    @BindView(R.id.tv_csta_state_one)
    TextView tvCstaStateOne;
    @BindView(R.id.iv_csta_passed_one)
    ImageView ivCstaPassedOne;
    @BindView(R.id.tv_csta_state_two)
    TextView tvCstaStateTwo;
    @BindView(R.id.iv_csta_passed_two)
    ImageView ivCstaPassedTwo;
    @BindView(R.id.tv_csta_state_third)
    TextView tvCstaStateThird;
    @BindView(R.id.iv_csta_passed_third)
    ImageView ivCstaPassedThird;
    @BindView(R.id.cl_csta_bond_payment_voucher)
    ConstraintLayout clCstaBondPaymentVoucher;
    @BindView(R.id.cl_csta_provisional_authority)
    ConstraintLayout clCstaProvisionalAuthority;
    @BindView(R.id.tv_csta_title_one)
    TextView tvCstaTitleOne;
    @BindView(R.id.tv_csta_title_two)
    TextView tvCstaTitleTwo;
    @BindView(R.id.tv_csta_title_third)
    TextView tvCstaTitleThird;
    @BindView(R.id.tv_csta_hint_one)
    TextView tvCstaHintOne;
    @BindView(R.id.tv_csta_hint_two)
    TextView tvCstaHintTwo;
    @BindView(R.id.tv_csta_hint_third)
    TextView tvCstaHintThird;
    @BindView(R.id.iv_csta_icon_one)
    ImageView ivCstaIconOne;
    @BindView(R.id.iv_csta_icon_two)
    ImageView ivCstaIconTwo;
    @BindView(R.id.iv_csta_icon_third)
    ImageView ivCstaIconThird;
    @BindView(R.id.tv_csta_passed_hint)
    TextView tvCstaPassedHint;
    @BindView(R.id.tv_csta_passed_skip)
    TextView tvCstaPassedSkip;

    /**
     * These codes are compared against temporary.status, deposit.status and
     * electron.electron_status; any other value falls to the default branch of each switch.
     */
    private final int IN_REVIEW = 10; //审核中
    private final int REVIEW_SUCCESS = 20; //审核通过
    private final int REVIEW_FAILED = 30; //审核不通过

    /**
     * Holds the last status reply; it is null until the first request returns, and while it is
     * null, taps on the three steps do nothing.
     */
    private TemporaryStatusListVo listVo;

    /**
     * Takes no extras, because the screen fetches all it shows.
     */
    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CommunityShopTemporaryAuthorizationActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_shop_temporary_authorization;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String mark, BaseVo result) {
        // Matches a substring of the request path, so it must stay in step with the path string in
        // getData.
        if (mark.contains("TemporaryAuthorize/getStatusList")) {
            // getData asks for TemporaryStatusListVo for this path, which is the type this cast
            // expects.
            listVo = (TemporaryStatusListVo) result;
            setStatus();
        }
    }

    @OnClick({R.id.cl_csta_application_for_temporary_authorization, R.id.cl_csta_bond_payment_voucher, R.id.cl_csta_provisional_authority, R.id.tv_csta_passed_skip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_csta_application_for_temporary_authorization:
                if (listVo != null) {
                    // An id of 0 means no application record exists yet, so this opens the
                    // document screen to start one; otherwise it opens the existing record's
                    // detail, passing its id as a string.
                    if (listVo.temporary.id == 0) {
                        startActivity(CommunityDocumentActivity.getIntent(mActivity,true));
                    } else {
                        startActivity(TemporaryDetailActivity.getIntent(mActivity, String.valueOf(listVo.temporary.id)));
                    }
                }
                break;
            case R.id.cl_csta_bond_payment_voucher:
                if (listVo != null) {
                    // Creating a voucher passes the temporary authorization id, which ties the
                    // voucher to that application; an existing deposit opens by its own id.
                    if (listVo.deposit.id == 0) {
                        startActivity(TemporaryBondVoucherActivity.getIntent(mActivity, listVo.temporary.id));
                    } else {
                        startActivity(BondVoucherDetailActivity.getIntent(mActivity, listVo.deposit.id));
                    }
                }
                break;
            case R.id.cl_csta_provisional_authority:
                if (listVo != null) {
                    // Unlike the other two steps, the detail screen here receives the whole
                    // electron object instead of an id.
                    if (listVo.electron.id == 0) {//电子授权
                        startActivity(TemporaryAuthorizationActivity.getIntent(mActivity, listVo.temporary.id));
                    } else {
                        startActivity(TemporaryAuthorizationDetailActivity.getIntent(mActivity, listVo.electron));
                    }
                }
                break;
            // Only setStatus makes this view visible, and only when the electronic step has
            // passed.
            case R.id.tv_csta_passed_skip://跳转正式入驻社区店
                startActivity(FormalSettledActivity.getIntent(mActivity));
                break;
        }
    }

    private void getData() {
        // The presenter's reply arrives in showContentView with this path as mark.
        presenter.postData("TemporaryAuthorize/getStatusList", ApiConfig.HOST1, new NewRequestParams().get(), TemporaryStatusListVo.class);
    }

    /**
     * For each step, a switch picks the state text, three colors and an icon, and then applies
     * them. Step two runs only when the temporary record exists and has passed, and step three
     * only when the deposit exists and has passed. Example: temporary status 20, deposit id 0 and
     * status 0 makes step one show as passed and step two show the default in-progress state, and
     * step three stays as the layout left it.
     */
    private void setStatus() {
        if (listVo == null) {
            return;
        }
        // Every switch branch, default included, assigns each of these locals, so they are all
        // definitely set where they are used after the switch.
        String stateOne;
        String stateTwo;
        String stateThird;
        int colorStateOne;
        int colorStateTwo;
        int colorStateThird;
        int colorTitleOne;
        int colorTitleTwo;
        int colorTitleThird;
        int colorHintOne;
        int colorHintTwo;
        int colorHintThird;
        int resIconOne;
        int resIconTwo;
        int resIconThird;
        //1申请临时授权
        switch (listVo.temporary.status) {
            case IN_REVIEW:
                stateOne = "审核中";
                colorStateOne = R.color.communityInReview;
                colorTitleOne = R.color.communityTextMain;
                colorHintOne = R.color.textMajor;
                resIconOne = R.mipmap.icon_application_for_temporary_authorization;
                break;
            case REVIEW_SUCCESS:
                // A pass shows the check mark, clears the state text, dims the title and hint
                // colors and switches to the _suc icon.
                ivCstaPassedOne.setVisibility(View.VISIBLE);
                stateOne = "";
                colorStateOne = R.color.colorRefactorBg;
                colorTitleOne = R.color.textMajor;
                colorHintOne = R.color.communityLesser;
                resIconOne = R.mipmap.icon_application_for_temporary_authorization_suc;
                break;
            case REVIEW_FAILED:
                stateOne = "不通过";
                colorStateOne = R.color.textRefactorRed;
                colorTitleOne = R.color.communityTextMain;
                colorHintOne = R.color.textMajor;
                resIconOne = R.mipmap.icon_application_for_temporary_authorization;
                break;
            // Any status other than 10, 20 or 30 lands here, including the 0 read for a missing
            // record.
            default:
                stateOne = "进行中";
                colorStateOne = R.color.colorRefactorBg;
                colorTitleOne = R.color.communityTextMain;
                colorHintOne = R.color.textMajor;
                resIconOne = R.mipmap.icon_application_for_temporary_authorization;
                break;
        }
        // The colors are resource ids, which ContextCompat.getColor turns into color ints for the
        // activity.
        tvCstaStateOne.setText(stateOne);
        tvCstaStateOne.setTextColor(ContextCompat.getColor(mActivity, colorStateOne));
        tvCstaTitleOne.setTextColor(ContextCompat.getColor(mActivity, colorTitleOne));
        tvCstaHintOne.setTextColor(ContextCompat.getColor(mActivity, colorHintOne));
        ivCstaIconOne.setImageResource(resIconOne);
        //2保证金缴纳凭证
        if (listVo.temporary.id != 0 && listVo.temporary.status == REVIEW_SUCCESS) {
            // Only this branch makes the voucher section visible.
            clCstaBondPaymentVoucher.setVisibility(View.VISIBLE);
            switch (listVo.deposit.status) {
                case IN_REVIEW:
                    stateTwo = "审核中";
                    colorStateTwo = R.color.communityInReview;
                    colorTitleTwo = R.color.communityTextMain;
                    colorHintTwo = R.color.textMajor;
                    resIconTwo = R.mipmap.icon_bond_payment_voucher;
                    break;
                case REVIEW_SUCCESS:
                    ivCstaPassedTwo.setVisibility(View.VISIBLE);
                    stateTwo = "";
                    colorStateTwo = R.color.colorRefactorBg;
                    colorTitleTwo = R.color.textMajor;
                    colorHintTwo = R.color.communityLesser;
                    resIconTwo = R.mipmap.icon_bond_payment_voucher_suc;
                    break;
                case REVIEW_FAILED:
                    stateTwo = "不通过";
                    colorStateTwo = R.color.textRefactorRed;
                    colorTitleTwo = R.color.communityTextMain;
                    colorHintTwo = R.color.textMajor;
                    resIconTwo = R.mipmap.icon_bond_payment_voucher;
                    break;
                default:
                    stateTwo = "进行中";
                    colorStateTwo = R.color.colorRefactorBg;
                    colorTitleTwo = R.color.communityTextMain;
                    colorHintTwo = R.color.textMajor;
                    resIconTwo = R.mipmap.icon_bond_payment_voucher;
                    break;
            }
            tvCstaStateTwo.setText(stateTwo);
            tvCstaStateTwo.setTextColor(ContextCompat.getColor(mActivity, colorStateTwo));
            tvCstaTitleTwo.setTextColor(ContextCompat.getColor(mActivity, colorTitleTwo));
            tvCstaHintTwo.setTextColor(ContextCompat.getColor(mActivity, colorHintTwo));
            ivCstaIconTwo.setImageResource(resIconTwo);
        }
        //3电子授权
        if (listVo.deposit.id != 0 && listVo.deposit.status == REVIEW_SUCCESS) {
            clCstaProvisionalAuthority.setVisibility(View.VISIBLE);
            // This step reads electron_status, while the other two read status.
            switch (listVo.electron.electron_status) {
                case IN_REVIEW:
                    // This step's in-review text differs from the in-review text of the first two
                    // steps.
                    stateThird = "获取中";
                    colorStateThird = R.color.communityInReview;
                    colorTitleThird = R.color.communityTextMain;
                    colorHintThird = R.color.textMajor;
                    resIconThird = R.mipmap.icon_provisional_authority;
                    break;
                case REVIEW_SUCCESS:
                    ivCstaPassedThird.setVisibility(View.VISIBLE);
                    stateThird = "";
                    colorStateThird = R.color.colorRefactorBg;
                    colorTitleThird = R.color.textMajor;
                    colorHintThird = R.color.communityLesser;
                    resIconThird = R.mipmap.icon_provisional_authority_suc;
                    // Only a passed electronic authorization reveals the hint and the link to
                    // formal settlement.
                    tvCstaPassedHint.setVisibility(View.VISIBLE);
                    tvCstaPassedSkip.setVisibility(View.VISIBLE);
                    break;
                case REVIEW_FAILED:
                    stateThird = "不通过";
                    colorStateThird = R.color.textRefactorRed;
                    colorTitleThird = R.color.communityTextMain;
                    colorHintThird = R.color.textMajor;
                    resIconThird = R.mipmap.icon_provisional_authority;
                    break;
                default:
                    stateThird = "进行中";
                    colorStateThird = R.color.colorRefactorBg;
                    colorTitleThird = R.color.communityTextMain;
                    colorHintThird = R.color.textMajor;
                    resIconThird = R.mipmap.icon_provisional_authority;
                    break;
            }
            tvCstaStateThird.setText(stateThird);
            tvCstaStateThird.setTextColor(ContextCompat.getColor(mActivity, colorStateThird));
            tvCstaTitleThird.setTextColor(ContextCompat.getColor(mActivity, colorTitleThird));
            tvCstaHintThird.setTextColor(ContextCompat.getColor(mActivity, colorHintThird));
            ivCstaIconThird.setImageResource(resIconThird);
        }
    }

    /**
     * 接收审核申请成功事件通知
     */
    @Subscribe
    public void eventMessage(ApplySuccessEvent applySuccessEvent) {
        // The new reply replaces listVo and runs setStatus again through showContentView.
        getData();
    }
}
