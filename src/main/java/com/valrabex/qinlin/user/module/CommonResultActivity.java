/*
 * Shows a result screen whose title, icon, headline, body text and button label all come from
 * intent extras built by the static getIntent factory. initView reads those extras; the button
 * handler then uses the status and entrance extras to decide whether to close the screen. loadData
 * and showContentView are left empty, so this screen requests no data.
 */
package com.valrabex.qinlin.user.module;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCommonResultBinding;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;

import butterknife.OnClick;

/**
 * 描    述：通用结果页面，显示提示性信息
 * ================================================
 */

public class CommonResultActivity extends WrapperMvpActivity<NonePresenter> {
    private ActivityCommonResultBinding mBinding;
    private int entrance;
    private boolean status;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_common_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the container view, so the inflated layout must be there; this
        // has to happen before the setters below, which use mBinding.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText(intent.getStringExtra("title"));
        // A missing entrance defaults to -1, which matches no branch in onViewClicked.
        entrance = intent.getIntExtra("entrance",-1);
        status = intent.getBooleanExtra("status", true);
        // Without an iconId extra, the success icon resource is shown.
        mBinding.ivAcrIcon.setImageResource(intent.getIntExtra("iconId", R.mipmap.auth_icon_suc));
        mBinding.tvAcrMain.setText(intent.getStringExtra("mainString"));
        mBinding.tvAcrContent.setText(intent.getStringExtra("content"));
        mBinding.tvAcrBtn.setText(intent.getStringExtra("btnString"));
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @OnClick({R.id.tv_acr_btn})
    public void onViewClicked(View view) {
        // Status true closes the page; with status false, only entrance 10001 closes it, and any
        // other entrance makes the click do nothing.
        if (status) {
            finish();
        } else if (entrance == 10001) {
            finish();
        }
    }

    @Override
    public void showContentView(String requestUrl, BaseVo dataVo) {

    }

    /**
     * Keys here must match those read in initView; passing status true makes the button always
     * finish.
     */
    public static Intent getIntent(Context context, String title, int iconId, String mainString, String content, String btnString, int entrance,boolean status) {
        return new Intent(context, CommonResultActivity.class)
                .putExtra("title", title)
                .putExtra("iconId", iconId)
                .putExtra("mainString", mainString)
                .putExtra("content", content)
                .putExtra("btnString", btnString)
                .putExtra("entrance",entrance)
                .putExtra("status", status);
    }
}
