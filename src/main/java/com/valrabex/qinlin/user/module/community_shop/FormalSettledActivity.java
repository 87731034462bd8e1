/*
 * Shows the two steps of formal settlement: the application row and the signing row. Each time the
 * screen resumes it posts getApplicationSummary. showContentView then stores the returned
 * CommunityVo in mVo, and setData restyles both rows from application_state and sign_state. Row
 * clicks route to other screens using the same two state fields, so they act on the last summary
 * received. The back button iv_back is part of this layout and is handled in onViewClicked.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import me.winds.widget.utils.StatusBarUtils;

/**
 * 正式入驻
 */
public class FormalSettledActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.tv_formal_state_one)
    TextView tvFormalStateOne;
    @BindView(R.id.iv_formal_passed_one)
    ImageView ivFormalPassedOne;
    @BindView(R.id.cl_formal_two)
    ConstraintLayout clFormalTwo;
    @BindView(R.id.iv_formal_icon_two)
    ImageView ivFormalIconTwo;
    @BindView(R.id.tv_formal_text_two)
    TextView tvFormalTextTwo;
    @BindView(R.id.tv_formal_hint_two)
    TextView tvFormalHintTwo;
    @BindView(R.id.tv_formal_state_two)
    TextView tvFormalStateTwo;
    @BindView(R.id.iv_formal_passed_two)
    ImageView ivFormalPassedTwo;
    @BindView(R.id.iv_formal_icon_one)
    ImageView ivFormalIconOne;
    @BindView(R.id.tv_formal_text_one)
    TextView tvFormalTextOne;
    @BindView(R.id.tv_formal_hint_one)
    TextView tvFormalHintOne;

    /**
     * Null until the first summary response arrives, then replaced by each later response. Both
     * setData and the click routing read it.
     */
    private CommunityVo mVo;

    public static Intent getIntent(Activity activity){
        return new Intent(activity,FormalSettledActivity.class);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_formal;
    }


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        //设置状态栏颜色
        StatusBarUtils.setColor(mActivity, UIUtils.getColor(R.color.colorFore));
        //拓展应用内容区域到状态栏
        StatusBarUtils.setTransparentForWindow(mActivity);
        //暗黑模式
        StatusBarUtils.setDarkMode(mActivity);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String actionUrl, BaseVo dataVo) {
        // Matches by substring, so any action URL containing this path is treated as the summary
        // response.
        if (actionUrl.contains("CommunityShop/getApplicationSummary")){
            mVo = (CommunityVo) dataVo;
            setData();
        }
    }

    /**
     * The fetch runs in onResume, not loadData. Coming back from a child screen therefore re-reads
     * both states, and the rows show any progress made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    @OnClick({R.id.iv_back, R.id.cl_formal_one, R.id.cl_formal_two})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.cl_formal_one:
                // Ignores taps on the first row until a summary has been received.
                if (mVo == null) return;
                // An empty or "0" application state opens the document screen. "1" opens the
                // information-completion screen. Any other value opens the result screen, so "10",
                // "20" and "30" all lead to SettledResultActivity.
                if (TextUtils.isEmpty(mVo.application_state) || "0".equals(mVo.application_state)){
                    startActivity(CommunityDocumentActivity.getIntent(mActivity,false));
                }else if ("1".equals(mVo.application_state)){
                    startActivity(SettledInformationPerfectActivity.getIntent(mActivity));
                }else {
                    startActivity(SettledResultActivity.getIntent(mActivity));
                }
                break;
            case R.id.cl_formal_two:
                // A sign_state of "0" opens the signing screen. Every other value opens the
                // success page, and isHave is true only for "2". For example, "1" passes false, so
                // that page keeps its layout defaults.
                if ("0".equals(mVo.sign_state)){
                    startActivity(CommunitySignInActivity.getIntent(mActivity));
                }else {
                    startActivity(CommunitySignInSuccessActivity.getIntent(mActivity, "2".equals(mVo.sign_state)));
                }
                break;
            default:
                break;
        }
    }

    private void getData(){
        // Sends empty request parameters and asks for a CommunityVo. The reply comes back through
        // showContentView with this same action path.
        presenter.postData("CommunityShop/getApplicationSummary", ApiConfig.HOST1, new RequestParams().get(), CommunityVo.class);
    }

    /**
     * Restyles both rows from mVo. A call only changes the views its matching case touches, so
     * anything else keeps what the layout or an earlier call set.
     */
    private void setData(){
        // An empty application state shows the state label and hides the passed tick. The icon and
        // colours keep their current values.
        if (TextUtils.isEmpty(mVo.application_state)){
            tvFormalStateOne.setVisibility(View.VISIBLE);
            ivFormalPassedOne.setVisibility(View.GONE);
        }else {
            //0：待填写 10审核中，20通过，30不通过
            switch (mVo.application_state){
                // Values other than "10", "20" and "30", such as "0", match no case and leave the
                // first row unchanged.
                case "10":
                    tvFormalStateOne.setText("审核中");
                    ivFormalPassedOne.setVisibility(View.GONE);
                    ivFormalIconOne.setImageResource(R.mipmap.icon_application_for_temporary_authorization);
                    tvFormalTextOne.setTextColor(ContextCompat.getColor(mActivity, R.color.communityTextMain));
                    tvFormalHintOne.setTextColor(ContextCompat.getColor(mActivity, R.color.textMajor));
                    // The in-review colour marks the label for state 10. State 30 uses the red
                    // colour below for the same label.
                    tvFormalStateOne.setTextColor(ContextCompat.getColor(mActivity, R.color.communityInReview));
                    break;
                case "20":
                    // Only state "20" makes the signing row visible. No branch hides it again, so
                    // it stays shown for the life of this screen.
                    clFormalTwo.setVisibility(View.VISIBLE);
                    // Clears the label so the passed tick stands alone as the status of this row.
                    tvFormalStateOne.setText("");
                    ivFormalPassedOne.setVisibility(View.VISIBLE);
                    ivFormalIconOne.setImageResource(R.mipmap.icon_application_for_temporary_authorization_suc);
                    tvFormalTextOne.setTextColor(ContextCompat.getColor(mActivity, R.color.textMajor));
                    tvFormalHintOne.setTextColor(ContextCompat.getColor(mActivity, R.color.communityLesser));
                    break;
                case "30":
                    tvFormalStateOne.setText("不通过");
                    ivFormalPassedOne.setVisibility(View.GONE);
                    ivFormalIconOne.setImageResource(R.mipmap.icon_application_for_temporary_authorization);
                    tvFormalTextOne.setTextColor(ContextCompat.getColor(mActivity, R.color.communityTextMain));
                    tvFormalHintOne.setTextColor(ContextCompat.getColor(mActivity, R.color.textMajor));
                    tvFormalStateOne.setTextColor(ContextCompat.getColor(mActivity, R.color.textRefactorRed));
                    break;
            }
        }
        //0：待签约 1：签约中 2：已签约
        switch (mVo.sign_state){
            // Only "1" and "2" restyle the signing row. "0" and any other value fall to default
            // and leave the row as it was.
            case "1":
                tvFormalStateTwo.setText("签约中");
                ivFormalPassedTwo.setVisibility(View.GONE);
                ivFormalIconTwo.setImageResource(R.mipmap.icon_provisional_authority);
                tvFormalTextTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.communityTextMain));
                tvFormalHintTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.textMajor));
                tvFormalStateTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.communityInReview));
                break;
            case "2":
                // As with the first row, the tick replaces the text label once signing is
                // complete.
                tvFormalStateTwo.setText("");
                ivFormalPassedTwo.setVisibility(View.VISIBLE);
                ivFormalIconTwo.setImageResource(R.mipmap.icon_provisional_authority_suc);
                tvFormalTextTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.textMajor));
                tvFormalHintTwo.setTextColor(ContextCompat.getColor(mActivity, R.color.communityLesser));
                break;
            default:
                break;
        }
    }
}
