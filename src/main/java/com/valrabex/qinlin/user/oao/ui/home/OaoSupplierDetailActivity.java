/*
 * Fetches one supplier's details by the "id" extra and shows its name, creation date, credit code,
 * address and licence or authorisation images. initView binds the view and reads the id, and
 * loadData posts the request. showContentView fills the views and keeps the response, which
 * onViewClicked later uses to open an image full size.
 */
package com.valrabex.qinlin.user.oao.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityOaoSupplierDetailBinding;
import com.valrabex.qinlin.user.oao.javabean.ShopDetailsData;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.DateUtils;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Map;

public class OaoSupplierDetailActivity extends WrapperMvpActivity<MvpBasePresenter> {
    private ActivityOaoSupplierDetailBinding mBinding;
    private String supplierId;
    private ShopDetailsData data;

    /**
     * The id is stored under "id", which initView reads back.
     */
    public static Intent getIntent(Context context, String id) {
        return new Intent(context, OaoSupplierDetailActivity.class).putExtra("id", id);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent extra) {
        // The binding is attached to the container view's first child rather than inflated here.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        supplierId = extra.getStringExtra("id");
        titleView.setCenterText("商家信息");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent extra) {
        // The supplier id is sent as-is in the b2c request body; the response arrives in
        // showContentView.
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", supplierId);
        presenter.postData("api/supplier/customer/supplier/getSupplierInfoSpecial", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(), ShopDetailsData.class);
    }

    @Override
    public void showContentView(String tag, BaseVo vo) {
        if (tag.contains("api/supplier/customer/supplier/getSupplierInfoSpecial")) {
            // The response is kept so that image taps in onViewClicked can open the same URLs.
            data= (ShopDetailsData) vo;
            mBinding.tvAosdSupplierName.setText(data.name);
            // The server timestamp in "yyyy-MM-dd HH:mm:ss" form is shown as a year-month-day date
            // without zero padding.
            mBinding.tvAosdCreationTime.setText("创建时间："
                    + DateUtils.getFormatTime("yyyy-MM-dd HH:mm:ss", "yyyy年M月d日", data.createdAt));
            mBinding.tvAosdUnifiedSocialCreditIdentifier.setText("统一社会信用代码："+data.uniSCID);
            mBinding.tvAosdCompanyAddress.setText(data.companyAddress);
            ImageManager.load(mActivity,mBinding.ivAosdBusinessLicense,data.uniSCIDUrl,R.drawable.ic_placeholder_2);
            // Up to two registerUrl entries are shown: with exactly one, the second view is
            // hidden; with none, the first view shows the placeholder and the second is left as it
            // is.
            if (data.registerUrl != null && data.registerUrl.size() > 0) {
                ImageManager.load(mActivity, mBinding.ivAosdEnterpriseAuthorizationLetter1, data.registerUrl.get(0), R.drawable.ic_placeholder_2);
                if (data.registerUrl.size() > 1)
                    ImageManager.load(mActivity, mBinding.ivAosdEnterpriseAuthorizationLetter2, data.registerUrl.get(1), R.drawable.ic_placeholder_2);
                else mBinding.ivAosdEnterpriseAuthorizationLetter2.setVisibility(View.GONE);
            }else {
                mBinding.ivAosdEnterpriseAuthorizationLetter1.setImageResource(R.drawable.ic_placeholder_2);
            }
            ImageManager.load(mActivity,mBinding.ivAosdFoodBusinessLicense,data.licenceUrl,R.drawable.ic_placeholder_2);
        }
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_supplier_detail;
    }

    /**
     * Opens the tapped image full size. Expects data from showContentView; a tap on an
     * authorisation view with no registerUrl entry at its index does nothing.
     */
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.ivAosdBusinessLicense:
                startActivity(PhotoViewActivity.getIntent(mActivity, data.uniSCIDUrl  , false, false, true));
                break;
            case R.id.ivAosdEnterpriseAuthorizationLetter1:
                if (data.registerUrl != null && data.registerUrl.size() > 0)
                    startActivity(PhotoViewActivity.getIntent(mActivity, data.registerUrl.get(0), false, false, true));
                break;
            case R.id.ivAosdEnterpriseAuthorizationLetter2:
                if (data.registerUrl != null && data.registerUrl.size() > 1)
                    startActivity(PhotoViewActivity.getIntent(mActivity, data.registerUrl.get(1), false, false, true));
                break;
            case R.id.ivAosdFoodBusinessLicense:
                startActivity(PhotoViewActivity.getIntent(mActivity, data.licenceUrl, false, false, true));
                break;
        }
    }
}
