/*
 * Screen that loads the user's advisor, showing a nickname and a QR code image, and lets the user
 * save that card to the photo album. loadData posts one request, and showContentView fills the
 * bound views when the response for that path arrives. Saving renders the card layout to a bitmap.
 */
package com.valrabex.qinlin.user.qy.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityExclusiveAdvisorBinding;
import com.valrabex.qinlin.user.qy.vo.ExclusiveAdvisorVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

/**
 * des: 专属顾问
 */
public class ExclusiveAdvisorActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityExclusiveAdvisorBinding mBinding;

    public static Intent getIntent(Context context) {
        Intent intent = new Intent(context, ExclusiveAdvisorActivity.class);
        return intent;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        // The layout is inflated into the container by the base class, so the binding attaches to
        // its first child rather than inflating again.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        mTitleView.setCenterText("专属顾问");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postData("api/customService/customer/customService/getCustomService", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).get(), ExclusiveAdvisorVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Responses are routed by URL, so only this endpoint's result is cast to the advisor value
        // object.
        if (url.contains("api/customService/customer/customService/getCustomService")) {
            ExclusiveAdvisorVo item = (ExclusiveAdvisorVo) data;
            mBinding.tvAeaName.setText(item.nickName);
            // The placeholder is shown until the QR code image loads or if it fails.
            ImageManager.load(mActivity, mBinding.ivAeaQrCode, item.qrCode, R.drawable.ic_placeholder_1);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_exclusive_advisor;
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvAeaSave) {
            // Snapshots the visible card, so the saved image is whatever the name and QR code
            // views show at click time; save2Album returns null on failure.
            if (ImageUtils.save2Album(ConvertUtils.view2Bitmap(mBinding.llAeaView), Bitmap.CompressFormat.JPEG) != null) {
                showToast("保存成功");
            } else {
                showToast("保存失败");
            }
        }
    }
}
