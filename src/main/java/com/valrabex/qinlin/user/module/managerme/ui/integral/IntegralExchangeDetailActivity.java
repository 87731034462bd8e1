/*
 * Shows one coin-exchange record. The id passed in the launch intent is sent to the pay-app host,
 * and the returned amount and creation time fill the page.
 */
package com.valrabex.qinlin.user.module.managerme.ui.integral;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityIntegralExchangeDetailBinding;
import com.valrabex.qinlin.user.module.managerme.vo.IntegralExchangeDetailVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.Map;

/**
 * description 金币兑换详情
 */
public class IntegralExchangeDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private ActivityIntegralExchangeDetailBinding mBinding;
    private String id;

    public static Intent getIntent(Context context, String id) {
        return new Intent(context, IntegralExchangeDetailActivity.class)
                .putExtra("id", id);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_integral_exchange_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请详情");

        // The id comes from the extra set by getIntent. It is read here so loadData can send it.
        id = intent.getStringExtra("id");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

        // The id is wrapped as JSON, for example {"id":"123"}, and sent as the single data
        // parameter.
        Map<String, String> map = new ArrayMap<>(1);
        map.put("id", id);
        presenter.postData("api/v1/Integrate/queryExchangeRecordById", ApiConfig.HOST_PAYAPP, new NewRequestParams(true)
                .put("data", JSON.toJSONString(map))
                .get(), IntegralExchangeDetailVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/v1/Integrate/queryExchangeRecordById")) {
            IntegralExchangeDetailVo bean = (IntegralExchangeDetailVo) dataVo;
            // The amount is formatted by CommonTools.setPriceAndRmb before display, while the time
            // is shown as the server sent it.
            mBinding.tvAiedAmount.setText(CommonTools.setPriceAndRmb(bean.amount));
            mBinding.tvAiedTime.setText(bean.createTime);
        }
    }
}
