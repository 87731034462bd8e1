/*
 * Shows an order's invoice status and details. initView binds the data-binding layout to an
 * InvoiceResultViewModel and reads the order extras. loadData posts the order id to
 * orderInvoice/info. showContentView stores the returned InvoiceResultVo in the view model, then
 * sets the status and title-type views. That stored vo is read back by setStatus for remark, by
 * setTitleType for taxNumber, and by onViewClicked, which passes it with the extras to
 * ApplyInvoiceActivity. An OrderInvoiceEvent closes the screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityInvoiceResultBinding;
import com.valrabex.qinlin.user.module.managerme.event.OrderInvoiceEvent;
import com.valrabex.qinlin.user.module.managerme.viewmodel.order.InvoiceResultViewModel;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceResultVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class InvoiceResultActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Order id: sent as "orderId" in the info request and forwarded to ApplyInvoiceActivity.
     */
    private String id;
    private String orderImg;
    private String orderNos;
    private String orderAmount;
    /**
     * Sent alongside the request map through putData and forwarded unchanged to
     * ApplyInvoiceActivity.
     */
    private String businessCode;
    private InvoiceResultViewModel mViewModel;
    private ActivityInvoiceResultBinding mBinding;

    public static Intent getIntent(Context context, String id, String orderImg, String orderNos, String orderAmount, String businessCode) {
        return new Intent(context, InvoiceResultActivity.class)
                .putExtra("id", id)
                .putExtra("orderImg", orderImg)
                .putExtra("orderNos", orderNos)
                .putExtra("orderAmount", orderAmount)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_invoice_result;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the first child of the container view instead of inflating a new layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Scoped to mActivity, so repeated lookups within this activity return the same view
        // model.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(InvoiceResultViewModel.class);
        mBinding.setData(mViewModel);
        // Needed for LiveData-bound expressions in the layout to refresh when the view model's
        // data changes.
        mBinding.setLifecycleOwner(this);
        titleView.setCenterText("开票详情");
        id = intent.getStringExtra("id");
        orderImg = intent.getStringExtra("orderImg");
        orderNos = intent.getStringExtra("orderNos");
        orderAmount = intent.getStringExtra("orderAmount");
        businessCode = intent.getStringExtra("businessCode");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("orderId", id);
        // Only orderId goes into the map; the other extras are not sent and are kept for the apply
        // screen.
        presenter.postData("api/order/customer/orderInvoice/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), InvoiceResultVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/order/customer/orderInvoice/info")) {
            InvoiceResultVo vo = (InvoiceResultVo) dataVo;
            // Stored before setStatus and setTitleType because both read remark and taxNumber back
            // from mViewModel's data, not from vo.
            mViewModel.setData(vo);
            setStatus(vo.status);
            setTitleType(vo.titleType);
        }
    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread whatever thread posted it, so finish
     * is called from there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OrderInvoiceEvent event) {
        finish();
    }

    public void onViewClicked(View view) {
        // Hands the invoice data last stored by showContentView to the apply screen, together with
        // the original extras.
        startActivity(ApplyInvoiceActivity.getIntent(mActivity, id, orderImg, orderNos, orderAmount, mViewModel.getData().getValue(), businessCode));
    }

    private void setStatus(String status) {
        // A status other than SUCCESS, FAIL or WAIT leaves these views as they were.
        switch (status) {
            case "SUCCESS":
                mBinding.tvAirStatus.setText("开票成功");
                mBinding.tvAirStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_suc, 0, 0, 0);
                mBinding.tvAirFailTxt.setVisibility(View.GONE);
                mBinding.tvAirHint.setText("已将开票信息发送至您邮箱，请前往邮箱查看");
                mBinding.tvAirAnewSubmit.setVisibility(View.GONE);
                break;
            // Only this case shows the failure text, uses the server's remark as the hint, and
            // shows the resubmit view.
            case "FAIL":
                mBinding.tvAirStatus.setText("开票失效");
                mBinding.tvAirStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_fail, 0, 0, 0);
                mBinding.tvAirFailTxt.setVisibility(View.VISIBLE);
                mBinding.tvAirHint.setText((mViewModel.getData().getValue()).remark);
                mBinding.tvAirAnewSubmit.setVisibility(View.VISIBLE);
                break;
            case "WAIT":
                mBinding.tvAirStatus.setText("开票中");
                mBinding.tvAirStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAirFailTxt.setVisibility(View.GONE);
                mBinding.tvAirHint.setText("您的申请已提交成功，请耐心等待处理结果");
                mBinding.tvAirAnewSubmit.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void setTitleType(String titleType) {
        // PERSONAL passes the number through UIUtils.formattedCard, while ENTERPRISE shows
        // taxNumber as received; any other value leaves the views unchanged.
        switch (titleType) {
            case "PERSONAL":
                mBinding.tvAirTitleType.setText("个人");
                mBinding.tvAirNoType.setText("身份证号");
                mBinding.tvAirNo.setText(UIUtils.formattedCard((mViewModel.getData().getValue()).taxNumber));
                break;
            case "ENTERPRISE":
                mBinding.tvAirTitleType.setText("企业");
                // Two full-width spaces pad the two-character label to the width of the
                // four-character label used in the PERSONAL case.
                mBinding.tvAirNoType.setText("税号　　");
                mBinding.tvAirNo.setText((mViewModel.getData().getValue()).taxNumber);
                break;
            default:
                break;
        }
    }
}
