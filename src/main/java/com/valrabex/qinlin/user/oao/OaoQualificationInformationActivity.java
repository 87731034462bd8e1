package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Shows two qualification images whose URLs arrive in the launching intent. Tapping either image
 * opens it in PhotoViewActivity. Nothing is requested from the network, so loadData and
 * showContentView have no work, and initView does all the loading.
 */
public class OaoQualificationInformationActivity extends WrapperMvpActivity<NonePresenter> {

    @BindView(R.id.iv_aoqi_img1)
    ImageView ivAoqiImg1;
    @BindView(R.id.iv_aoqi_img2)
    ImageView ivAoqiImg2;

    private String uniSCIDUrl;
    private String licenceUrl;

    /**
     * The extra keys must match those read in initView; each URL may be null, which leaves the
     * placeholder shown.
     */
    public static Intent getIntent(Context context, String uniSCIDUrl, String licenceUrl) {
        return new Intent(context, OaoQualificationInformationActivity.class)
                .putExtra("uniSCIDUrl", uniSCIDUrl)
                .putExtra("licenceUrl", licenceUrl);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        uniSCIDUrl = intent.getStringExtra("uniSCIDUrl");
        licenceUrl = intent.getStringExtra("licenceUrl");
        titleView.setCenterText("资质信息");
        // The placeholder stands in until the image loads.
        ImageManager.load(mActivity, ivAoqiImg1, uniSCIDUrl, R.drawable.ic_placeholder_1);
        ImageManager.load(mActivity, ivAoqiImg2, licenceUrl, R.drawable.ic_placeholder_1);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_qualification_information;
    }

    @OnClick({R.id.iv_aoqi_img1, R.id.iv_aoqi_img2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_aoqi_img1:
                // An empty or null URL makes the tap do nothing instead of opening an empty
                // viewer.
                if (!TextUtils.isEmpty(uniSCIDUrl))
                    startActivity(PhotoViewActivity.getIntent(mActivity, uniSCIDUrl));
                break;
            case R.id.iv_aoqi_img2:
                if (!TextUtils.isEmpty(licenceUrl))
                    startActivity(PhotoViewActivity.getIntent(mActivity, licenceUrl));
                break;
        }
    }
}
