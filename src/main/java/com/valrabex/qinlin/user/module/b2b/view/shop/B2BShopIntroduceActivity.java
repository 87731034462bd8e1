/*
 * Shows one supplier's introduction page. initView reads the supplier id and business code from
 * the launch intent and binds the layout to a view model. loadData posts a supplier-info request
 * with those values. showContentView receives the parsed reply, pushes it into the view model and
 * loads the logo. The click handler later reads the contact phone or QQ back from that same view
 * model value, so it relies on the reply having arrived first.
 */
package com.valrabex.qinlin.user.module.b2b.view.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityB2bShopIntroduceBinding;
import com.valrabex.qinlin.user.module.b2b.viewmodel.B2BShopIntroduceViewModel;
import com.valrabex.qinlin.user.module.b2b.vo.B2BShopIntroduceVo;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class B2BShopIntroduceActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Builds the launch intent; the extra keys "id" and "businessCode" are the ones initView reads
     * back.
     */
    public static Intent getIntent(Context ctx, String id, String businessCode) {
        return new Intent(ctx, B2BShopIntroduceActivity.class)
                .putExtra("id", id)
                        .putExtra("businessCode", businessCode);
    }

    private ActivityB2bShopIntroduceBinding mBinding;
    private B2BShopIntroduceViewModel mViewModel;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_shop_introduce;
    }


    private String supplierId, businessCode;

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Falls back to "B2B" when the extra is absent or empty, so every request in loadData
        // carries a business code.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");

        // Binds the container's first child, so the layout from getViewLayout has to be inflated
        // there before this runs.
        mBinding = (ActivityB2bShopIntroduceBinding) DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Owned by the activity through ViewModelProvider, so the view model outlives
        // configuration changes and keeps the loaded data.
        mViewModel = new ViewModelProvider(mActivity,
                new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())
        ).get(B2BShopIntroduceViewModel.class);
        mBinding.setData(mViewModel);
        // The lifecycle owner lets bound expressions in the layout follow the view model's live
        // data as it changes.
        mBinding.setLifecycleOwner(this);

        supplierId = intent.getStringExtra("id");

        titleView.setCenterText("商家介绍");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", supplierId);
        // The reply comes back through showContentView with this path as its url and is parsed as
        // B2BShopIntroduceVo.
        presenter.postData("api/supplier/customer/supplier/getSupplierInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), B2BShopIntroduceVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Every reply reaches showContentView, so the url is matched to pick out the supplier-info
        // one.
        if (url.contains("api/supplier/customer/supplier/getSupplierInfo")) {
            B2BShopIntroduceVo vo = (B2BShopIntroduceVo) dataVo;
            mViewModel.setData(vo);
            ImageManager.load(mActivity, mBinding.ivAbsiImg, vo.logoUrl, R.drawable.ic_placeholder_1);
        }
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvAbsiCall:
                // Reads the phone number from the value that showContentView stored in the view
                // model.
                SystemUtil.dial(mActivity, mViewModel.getData().getValue().contactPhone);
                break;
            case R.id.tvAbsiCopy:
                SystemUtil.copy(mActivity, mViewModel.getData().getValue().qq);
                // The toast is shown right after the copy call, with no check of its result.
                showToast("复制成功");
                break;
        }
    }
}
