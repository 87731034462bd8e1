/*
 * Shows the result page for the formal signing step. The caller's boolean "isHave" extra decides
 * whether the success icon and texts replace what the layout shows by default. Nothing is loaded
 * from the network, so the content depends only on that flag.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 正式入驻签约
 */
public class CommunitySignInSuccessActivity extends WrapperMvpActivity<MvpBasePresenter> {


    @BindView(R.id.iv_csis_icon)
    ImageView ivCsisIcon;
    @BindView(R.id.tv_csis_text)
    TextView tvCsisText;
    @BindView(R.id.tv_csis_hint)
    TextView tvCsisHint;

    /**
     * Read once from the launching intent in initView. It decides whether the success content is
     * applied.
     */
    private boolean isHave;

    /**
     * Passes false, so the page keeps the icon and texts defined in its layout.
     */
    public static Intent getIntent(Activity activity){
        return getIntent(activity,false);
    }

    public static Intent getIntent(Activity activity, boolean isHave){
        return new Intent(activity, CommunitySignInSuccessActivity.class).putExtra("isHave",isHave);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_sign_in_success;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("正式入驻签约");
        // Defaults to false when the extra is absent, which matches the one-argument factory.
        isHave = intent.getBooleanExtra("isHave",false);

        // Only the true case touches the views. With false, the layout's own image and texts stay
        // as they are.
        if (isHave){
            ivCsisIcon.setImageResource(R.mipmap.jpg_sign_in_suc);
            tvCsisText.setText("正式入驻签约");
            tvCsisHint.setText("恭喜您已完成正式入驻签约。");
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String actionUrl, BaseVo dataVo) {

    }
}
