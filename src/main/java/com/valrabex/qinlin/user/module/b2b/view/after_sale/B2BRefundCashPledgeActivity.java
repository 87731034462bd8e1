/*
 * Shows the details of one deposit refund and, when the payment was offline, collects the
 * customer's bank details for it. initView binds the data-binding layout to an
 * AfterSaleResultViewModel and reads the id, online flag and business code. loadData then requests
 * the order info, and showContentView pushes the reply into the view model. Submitting goes
 * through a confirmation dialog to the update-bank-info endpoint; on success it posts
 * RefundChanged so matching after-sale lists reload, then closes this screen.
 */
package com.valrabex.qinlin.user.module.b2b.view.after_sale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityB2bRefundCashPledgeBinding;
import com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo;
import com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel;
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

import org.greenrobot.eventbus.EventBus;

public class B2BRefundCashPledgeActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private ActivityB2bRefundCashPledgeBinding mBinding;
    private AfterSaleResultViewModel mViewModel;
    private String afterSaleId;
    private boolean isOnLine;
    private String businessCode;

    public static Intent getIntent(Context context, String afterSaleId, boolean isOnLine,String businessCode) {
        return new Intent(context, B2BRefundCashPledgeActivity.class)
                .putExtra("afterSaleId", afterSaleId)
                .putExtra("isOnLine", isOnLine)
                .putExtra("businessCode", businessCode);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_refund_cash_pledge;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // getData reads afterSaleId and businessCode, both set in initView, so initView must have
        // run first or the request carries null values.
        getData();
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // An empty or absent business code falls back to "B2B", so requests and the RefundChanged
        // event always carry a non-empty code.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode"))?"B2B":intent.getStringExtra("businessCode");
        // The layout inflated by the base class is the first child of the container view, so the
        // binding attaches to that existing view instead of inflating a new one.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The view model is scoped to this activity, and setLifecycleOwner lets the layout observe
        // its data.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(AfterSaleResultViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        titleView.setCenterText("退押金详情");
        afterSaleId = intent.getStringExtra("afterSaleId");
        isOnLine = intent.getBooleanExtra("isOnLine",false);
        // Online payments are refunded without bank details, so the bank block is hidden and the
        // checks in onViewClicked are skipped.
        mBinding.llAbrcpBankInfo.setVisibility(isOnLine ?View.GONE:View.VISIBLE);
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/order/customer/afterBarterOrder/info")) {
            AfterSaleResultVo resultVo = (AfterSaleResultVo) dataVo;
            mViewModel.setData(resultVo);
            // The goods image comes from the first product only, so the reply must hold at least
            // one product.
            ImageManager.load(mActivity,mBinding.ivAbrcpGoodsImg,resultVo.products.get(0).imageUrl,R.drawable.ic_placeholder_1);
        }else if (url.contains("api/order/customer/afterBarterOrder/updateUserBankinfo")){
            // The code is never empty here, so only list fragments created with the same business
            // code reload; finish then closes the screen.
            EventBus.getDefault().post(new RefundChanged(businessCode));
            finish();
        }
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.tvAbrcpSubmit){
            String bankUserName = mBinding.etAbrcpBankAccount.getText().toString().trim();
            // The bank fields are checked in order, and the first empty one stops with its own
            // toast. Online refunds pass all three checks with whatever was typed, possibly empty
            // strings.
            if (!isOnLine && TextUtils.isEmpty(bankUserName)){
                showToast("请填写户名");
                return;
            }
            String bankName = mBinding.etAbrcpBankName.getText().toString().trim();
            if (!isOnLine && TextUtils.isEmpty(bankName)){
                showToast("请填写开户行全称");
                return;
            }
            String bankNo = mBinding.etAbrcpBankNo.getText().toString().trim();
            if (!isOnLine && TextUtils.isEmpty(bankNo)){
                showToast("请填写银行账号");
                return;
            }
            // The request is sent only from the confirm button, since the prompt warns that
            // submitted details cannot be changed; cancel sends nothing.
            new AlertTipsDialog(mActivity,false)
                    .setContent("信息提交不能修改，确定提交信息")
                    .setCancel("取消",null)
                    .setConfirm("确定",R.color.textMain,()->{
                        Map<String,Serializable> map = new ArrayMap<>();
                        map.put("bankName",bankName);
                        map.put("bankNo",bankNo);
                        map.put("bankUsername",bankUserName);
                        map.put("id",afterSaleId);
                        presenter.postData("api/order/customer/afterBarterOrder/updateUserBankinfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).
                                putData(map,businessCode).get(),BaseVo.class);
                    },true)
                    .show();
        }
    }

    private void getData() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", afterSaleId);
        presenter.postData("api/order/customer/afterBarterOrder/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).
                putData(map,businessCode).get(), AfterSaleResultVo.class);
    }
}
