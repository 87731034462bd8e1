/*
 * Shows the outcome of a merchant-withdrawal request. It uses the success form by default, or a
 * failure form when launched with fail set to true and a hint text. From here the user can finish,
 * cancel the withdrawal through the server, or start a new request. It also closes itself when
 * QuitEnterEvent arrives.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityQuitEnterResultBinding;
import com.valrabex.qinlin.user.module.me.eventbus.ApplyFinishEvent;
import com.valrabex.qinlin.user.module.me.eventbus.QuitEnterEvent;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能描述: 退出商家入驻-提交申请结果
 */
@BindEventBus
public class QuitEnterResultActivity extends WrapperMvpActivity<MvpBasePresenter> {

    ActivityQuitEnterResultBinding mBinding;
    private boolean isFail;
    private String failAnew;

    public static Intent getIntent(Context context) {
        // The default entry is the success form with an empty hint.
        return getIntent(context, false, "");
    }

    public static Intent getIntent(Context context, boolean fail, String anew) {
        Intent intent = new Intent(context, QuitEnterResultActivity.class)
                .putExtra("fail", fail)
                .putExtra("anew", anew);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_quit_enter_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        failAnew = intent.getStringExtra("anew");
        // A missing "fail" extra reads as false, so intents without extras show the success form.
        isFail = intent.getBooleanExtra("fail", false);
        titleView.setCenterText("退出商家入驻");

        // In the failure form the finish button is hidden and the hint shows the text passed in as
        // anew.
        if (isFail) {
            mBinding.ivQuitIcon.setImageResource(R.mipmap.failure2);
            mBinding.tvQuitFinish.setVisibility(View.GONE);
            mBinding.tvQuitStatusTxt.setText("审核不通过");
            mBinding.tvQuitHint.setText(failAnew);
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Only the cancel-withdrawal response closes the screen; that request carries only the
        // default parameters from NewRequestParams(true).
        if (url.contains("api/supplier/customer/pintuan/supplier/cancleWithdraw")) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(QuitEnterEvent event) {
        this.finish();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quit_finish:
                // ApplyFinishEvent is posted before finishing so that subscribers can close their
                // screens too.
                EventBus.getDefault().post(new ApplyFinishEvent());
                finish();
                break;
            case R.id.tv_quit_cancel:
                presenter.postData("api/supplier/customer/pintuan/supplier/cancleWithdraw", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(true)
                        .get(), BaseVo.class);
                break;
            case R.id.tv_quit_anew:
                // This screen stays open under the new QuitEnterActivity and is closed when that
                // screen confirms a submission and posts QuitEnterEvent.
                startActivity(QuitEnterActivity.getIntent(mActivity));
                break;
        }
    }
}
