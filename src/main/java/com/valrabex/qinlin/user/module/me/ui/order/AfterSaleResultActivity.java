/*
 * Shows one after-sale request (refund, indemnity, deposit refund, return-and-refund or exchange)
 * and lets the buyer act on it. getData posts the record id and business code to the info
 * endpoint. showContentView receives every presenter response and routes it by URL substring. For
 * the info response it stores the result in the view model and runs setData, which relabels the
 * progress strip by type and passes the status to a per-type status method; that method picks the
 * texts, logistics fields and action buttons to show. onViewClicked needs loaded data and posts
 * close, cancel, arbitration, send-back or confirm-receipt calls, each of which refetches on
 * success, while the return-shipping form keeps separate values per mode and takes its express
 * company from a lazily built picker whose selection index is shared with the submit step.
 */
package com.valrabex.qinlin.user.module.me.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.databinding.ActivityAfterSaleResultBinding;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BMerchantRefundProofActivity;
import com.valrabex.qinlin.user.module.b2b.view.after_sale.B2BUpdateLogisticsActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo;
import com.valrabex.qinlin.user.module.me.bean.vo.TransListVo;
import com.valrabex.qinlin.user.module.me.presenter.AfterSalePresenter;
import com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.PhotoViewActivity;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for a single after-sale record, identified by the id and businessCode extras. The
 * activity's own presenter carries every network call, and onEvent below refetches the record
 * whenever a RefundChanged event reaches it.
 */
@BindEventBus
public class AfterSaleResultActivity extends WrapperMvpActivity<AfterSalePresenter> {
    /**
     * Binding for the inflated layout. Nearly every method writes views through it, so it must be
     * set in initView before any response arrives.
     */
    private ActivityAfterSaleResultBinding mBinding;
    /**
     * Holds the last loaded AfterSaleResultVo as LiveData. The status methods and the click
     * handler read the record from here rather than from a parameter, so it has to be updated
     * before they run.
     */
    private AfterSaleResultViewModel mViewModel;
    /**
     * id and businessCode come from the intent and go into every request. logisticsName and
     * logisticsMobile keep what was typed in carrier mode while express mode is shown. expressName
     * and expressNo keep the express-mode entries while carrier mode is shown.
     */
    private String id, businessCode, logisticsName, logisticsMobile, expressName, expressNo;
    /**
     * Index of the chosen row in the express-company picker. It starts at 0, so the first company
     * is checked and would be submitted before the user taps any row.
     */
    private int select;
    /**
     * Adapter over the express-company list. It is created only inside the picker dialog's help
     * callback, and the send-back confirmation reads the chosen company from it at index select.
     */
    private BaseQuickAdapter<TransListVo.ListBean, BaseViewHolder> mAdapter;
    /**
     * Picker dialog, built on the first company-list response and then reused. While it exists, a
     * tap on the company field only reshows it and does not fetch the list again.
     */
    private WrapperDialog mDialog;

    /**
     * Convenience overload that fills in "B2C" as the business code, so callers without one still
     * send a value to the request parameters.
     */
    public static Intent getIntent(Context mActivity, String id) {
        return getIntent(mActivity, id, "B2C");
    }

    /**
     * The extra keys "id" and "businessCode" must match the keys initView reads; the values are
     * passed on unchanged to every request this screen makes.
     */
    public static Intent getIntent(Context mActivity, String id, String businessCode) {
        return new Intent(mActivity, AfterSaleResultActivity.class)
                .putExtra("id", id)
                .putExtra("businessCode", businessCode);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleBar, Intent intent) {
        // Binds to the first child of the wrapper's container view, which is where the base
        // activity places the layout from getViewLayout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Scoped to this activity through the Android view model factory, so the data-bound layout
        // and the code below share one instance.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(AfterSaleResultViewModel.class);
        mBinding.setData(mViewModel);
        // Makes this activity the lifecycle owner, so LiveData-backed expressions in the layout
        // refresh when mViewModel.setData publishes a new record.
        mBinding.setLifecycleOwner(this);
        titleBar.setCenterText("售后详情");

        // Read here, before loadData runs, because getData needs both values for its first
        // request.
        id = intent.getStringExtra("id");
        businessCode = intent.getStringExtra("businessCode");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The first load and every later refresh go through the same getData call, so they all
        // pass through the same branch of showContentView.
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Routes each response by a substring of its URL. A URL that matches none of the branches
        // is ignored, and the order of the checks is irrelevant because no endpoint string
        // contains another.
        if (url.contains("api/order/customer/afterBarterOrder/info")) {
            AfterSaleResultVo resultVo = (AfterSaleResultVo) data;
            // The view model must be updated before setData, because the status methods called
            // from setData read the record back through mViewModel.getData().getValue().
            mViewModel.setData(resultVo);
            setData(resultVo);
            // A new product adapter is set on every refresh, so the list always reflects the
            // latest products from the info response.
            mBinding.mRecyclerView.setAdapter(new BaseQuickAdapter<AfterSaleResultVo.ProductsBean, BaseRecyclerHolder>(R.layout.adapter_refactor_apply_rebate_goods, resultVo.products) {
                @Override
                protected void convert(BaseRecyclerHolder holder, AfterSaleResultVo.ProductsBean item) {
                    holder.setImageManager(mContext, R.id.iv_ararg_img, item.imageUrl, R.drawable.ic_placeholder_1);
                    holder.setText(R.id.tv_ararg_name, item.productName)
                            .setText(R.id.tv_ararg_spec, "规格：" + item.skuName)
                            .setGone(R.id.tv_ararg_spec, !TextUtils.isEmpty(item.skuName))
                            .setText(R.id.tv_ararg_num, "X" + item.quantity);
                    // getProductTypeLabel returns 0 for types without a label, so ordinary
                    // products get no label image.
                    holder.setImageResource(R.id.iv_ararg_label, getProductTypeLabel(item.productType));
                }
            });
        } else if (url.contains("api/order/customer/afterBarterOrder/applyArbitrate")) {
            // After arbitration is applied, the details are reloaded and the negotiation history
            // opens. It uses the id from the record already held, since the reload has not
            // returned yet.
            getData();
            startActivity(AfterSaleNegotiationHistoryActivity.getIntent(mActivity, mViewModel.getData().getValue().id, businessCode));
        } else if (url.contains("carrier/express_company/getList")) {
            TransListVo transListVo = (TransListVo) data;
            // The picker is built from this first list response. Later taps reuse the dialog, so
            // the list is not refreshed while the screen lives.
            logisticsDialog(transListVo);
        } else if (url.contains("api/order/customer/afterBarterOrder/cancel")
                || url.contains("api/order/customer/afterBarterOrder/close")
                || url.contains("api/order/customer/afterBarterOrder/sendBack")
                || url.contains("api/order/customer/afterBarterOrder/confirmReceive")) {
            // Each state change reloads the details. It also posts RefundChanged with this
            // business code so other subscribers can refresh; this activity's own onEvent handles
            // that event by calling getData too.
            getData();
            // 同步状态
            EventBus.getDefault().post(new RefundChanged(businessCode));
        }
    }

    public void onViewClicked(View view) {
        // Every button depends on the loaded record. If none is loaded yet, the tap starts a
        // reload and is otherwise dropped.
        AfterSaleResultVo value = mViewModel.getData().getValue();
        if(value == null){
            getData();
            return;
        }
        // One map per click, holding the record id. The submit branch adds shipping fields to it,
        // and the confirmation lambdas capture it.
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", id);
        switch (view.getId()) {
            case R.id.tvAasrClose:
                // Close is posted only from the dialog's confirm action. Its success is handled by
                // the state-change branch of showContentView.
                new AlertTipsDialog(mActivity, false)
                        .setContent("您将关闭本次申请，关闭后将不能再对此商品进行售后")
                        .setCancel("取消", null)
                        .setConfirm("确定关闭", R.color.textMain, () -> presenter.postData("api/order/customer/afterBarterOrder/close", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class), true)
                        .show();
                break;
            case R.id.tvAasrLookLogistics:
                // The seller's shipment (shippingSupplier) is checked before the buyer's return
                // shipment (shippings), so for an exchange whose seller has shipped, the seller's
                // tracking is shown.
                if (value.shippingSupplier != null) {
                    AfterSaleResultVo.ShippingSupplierBean shippingSupplier = value.shippingSupplier;
                    if ("LOGISTICS".equals(shippingSupplier.shippingType)) {
                        // Carrier shipments open a web detail page keyed by the shipment id. For
                        // example, an id of 42 yields HOST_WULIU followed by
                        // "/#/afterSaleLogisticsDetails?id=42".
                        String detailUrl = String.format(ApiConfig.HOST_WULIU + "/#/afterSaleLogisticsDetails?id=%s", shippingSupplier.id);
                        startActivity(X5WebViewActivity.getIntent(mActivity, detailUrl, "查看物流", true));
                    } else {
                        // Express shipments go to the tracking page. This screen's record id is
                        // passed as the orderNo argument.
                        getDeliveryDetails(shippingSupplier.shippingCompanyCode,
                                shippingSupplier.mobile,
                                shippingSupplier.shippingCompanyNo,
                                id,
                                shippingSupplier.expressToken);
                    }
                } else if (value.shippings != null) {
                    AfterSaleResultVo.ShippingsBean shippings = value.shippings;
                    if ("LOGISTICS".equals(shippings.shippingType)) {
                        String detailUrl = String.format(ApiConfig.HOST_WULIU + "/#/afterSaleLogisticsDetails?id=%s", shippings.id);
                        // Once the return has shipped, a carrier return opens the update screen
                        // instead of the read-only page. logisticsStatus relabels the button the
                        // same way when its change flag is set.
                        if ("ALREADY_RETURN".equals(value.status)) {
                            // 出货状态下更新物流
                            startActivity(B2BUpdateLogisticsActivity.getIntent(mActivity,
                                    detailUrl,
                                    shippings.id,
                                    shippings.shippingCompanyName,
                                    shippings.shippingCompanyNo));
                        } else {
                            startActivity(X5WebViewActivity.getIntent(mActivity, detailUrl, "查看物流", true));

                        }
                    } else {
                        getDeliveryDetails(shippings.shippingCompanyCode,
                                shippings.mobile,
                                shippings.shippingCompanyNo,
                                id,
                                shippings.expressToken);
                    }
                }
                break;
            case R.id.tvAasrMerchantRefundProof:
                AfterSaleResultVo data = mViewModel.getData().getValue();
                // Opens the seller's refund proof with the amount, time and image taken from the
                // loaded record.
                startActivity(B2BMerchantRefundProofActivity.getIntent(mActivity, data.refundAmount, data.refundAt, data.supplierImage));
                break;
            case R.id.tvAasrOrderCopy:
                // Copies the source order number; the case below copies the after-sale number
                // instead.
                SystemUtil.copy(mActivity, value.sourceOrderNo);
                showToast("复制成功");
                break;
            case R.id.tvAasrCopy:
                SystemUtil.copy(mActivity, value.no);
                showToast("复制成功");
                break;
            case R.id.tvAasrCancel:
                // Cancel follows the same confirm-then-post pattern as close, with the same id and
                // businessCode payload but a different endpoint.
                new AlertTipsDialog(mActivity, false)
                        .setContent("您将取消本次申请，如果问题未解决，您还可以再次发起申请，确定继续吗")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.textMain, () -> presenter.postData("api/order/customer/afterBarterOrder/cancel", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class), true)
                        .show();
                break;
            case R.id.tvAasrFilingAward:
                // Only applies for arbitration. The history screen opens after the server replies,
                // in the applyArbitrate branch of showContentView.
                new AlertTipsDialog(mActivity, false)
                        .setContent("申请仲裁需要您进入协商历史中进行留言，以便我们更好的为您解决问题")
                        .setCancel("取消", null)
                        .setConfirm("申请仲裁", R.color.textMain, () -> presenter.postData("api/order/customer/afterBarterOrder/applyArbitrate", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class), true)
                        .show();
                break;
            case R.id.vAasrLogisticsCompany:
                // The first tap fetches the company list, and its response builds the picker in
                // logisticsDialog. Later taps only reshow it.
                if (mDialog == null) {
                    presenter.getData("carrier/express_company/getList", TransListVo.class);
                } else {
                    mDialog.show();
                }
                break;
            case R.id.tvAasrLogistics:
                // Tapping the mode that is already selected does nothing. Without this check, the
                // save below would overwrite the stored values of the other mode with the current
                // field contents.
                if (mBinding.tvAasrLogistics.isSelected()) {
                    return;
                }
                // Stores the express entries before switching to carrier mode, so they can be put
                // back when the user switches back.
                expressName = mBinding.etAasrLogisticsCompany.getText().toString().trim();
                expressNo = mBinding.etAasrLogisticsNo.getText().toString().trim();

                // Switches the form first and then restores the carrier entries saved by the last
                // switch away from carrier mode.
                pitchSalesReturnWay(true);
                mBinding.etAasrLogisticsCompany.setText(logisticsName);
                mBinding.etAasrLogisticsNo.setText(logisticsMobile);
                break;
            case R.id.tvAasrExpress:
                if (mBinding.tvAasrExpress.isSelected()) {
                    return;
                }
                // Mirror of the branch above: stores the carrier entries, switches to express mode
                // and restores the saved express entries.
                logisticsName = mBinding.etAasrLogisticsCompany.getText().toString().trim();
                logisticsMobile = mBinding.etAasrLogisticsNo.getText().toString().trim();

                pitchSalesReturnWay(false);
                mBinding.etAasrLogisticsCompany.setText(expressName);
                mBinding.etAasrLogisticsNo.setText(expressNo);
                break;
            case R.id.tvAasrDelivery:
                // The carrier tab's selected state decides the shipping type. For example, with
                // the carrier tab selected the map gets shippingType LOGISTICS and the remark
                // becomes required.
                boolean isCarrier = mBinding.tvAasrLogistics.isSelected();
                map.put("shippingType", isCarrier ? "LOGISTICS" : "EXPRESS");

                String shippingCompanyName = mBinding.etAasrLogisticsCompany.getText().toString();
                // Checks run in order (name, number, then the remark in carrier mode), and the
                // first missing field stops the submit with a toast for that field.
                if (TextUtils.isEmpty(shippingCompanyName)) {
                    showToast(isCarrier ? "请输入司机名称" : "请选择物流公司");
                    return;
                }
                String shippingCompanyNo = mBinding.etAasrLogisticsNo.getText().toString().trim();
                if (TextUtils.isEmpty(shippingCompanyNo)) {
                    showToast(isCarrier ? "请输入联系电话" : "请输入物流单号");
                    return;
                }
                if (isCarrier) {
                    String remark = mBinding.etAasrLogisticsInfo.getText().toString().trim();
                    if (TextUtils.isEmpty(remark)) {
                        showToast("请输入物流信息");
                        return;
                    }
                    map.put("remark", remark);
                }

                // The company fields and number are added only when the user confirms, so
                // cancelling leaves them out of the map; shippingType and remark were added before
                // the dialog.
                new AlertTipsDialog(mActivity, false)
                        .setContent("您将提交退货物流信息，提交后地址将不能进行更改")
                        .setCancel("取消", null)
                        .setConfirm("确认寄出", R.color.textMain, () -> {
                            // In carrier mode the typed driver name serves as both company name
                            // and code, because no company is picked from a list.
                            if (isCarrier) {
                                map.put("shippingCompanyName", shippingCompanyName);
                                map.put("shippingCompanyCode", shippingCompanyName);
                            } else {
                                // In express mode the code and name come from the picker row at
                                // select, not from the text field. The confirm button of the
                                // picker copies that same row's name into the field.
                                TransListVo.ListBean itemData = mAdapter.getData().get(select);
                                map.put("shippingCompanyCode", itemData.expressCode);
                                map.put("shippingCompanyName", itemData.name);
                            }
                            map.put("shippingCompanyNo", shippingCompanyNo);
                            presenter.postData("api/order/customer/afterBarterOrder/sendBack", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class);
                        }, true)
                        .show();
                break;
            case R.id.tvAasrUpdate:
                // An empty remark on the record leads to the rebate form. Otherwise the refund
                // form opens with the products serialised to JSON and the bank info.
                if (TextUtils.isEmpty(value.remark)) {
                    startActivity(RefactorApplyRebateActivity.getIntent(mActivity, value.orderId, value.id, businessCode));
                } else {
                    startActivity(RefactorApplyRefundActivity.getIntent(mActivity, value.orderId, value.id, JSON.toJSONString(value.products), businessCode, value.userBankinfo));
                }
                break;
            case R.id.tvAasrConfirmReceipt:
                new AlertTipsDialog(mActivity, false)
                        .setContent("您确定已收到货物并进行收货")
                        .setCancel("取消", null)
                        .setConfirm("确认收货", R.color.textMain, () -> presenter.postData("api/order/customer/afterBarterOrder/confirmReceive", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), BaseVo.class), true)
                        .show();
                break;
            case R.id.tvAasrAddressCopy:
                // The copied text puts name and phone on one line, separated by an ideographic
                // space (U+3000), and the address on the next line.
                String info = value.returnAddress.username + "\u3000" + value.returnAddress.mobile + "\n" + value.returnAddress.address;
                SystemUtil.copy(mActivity, info);
                showToast("复制成功");
                break;
            case R.id.tvAasrNegotiationHistory:
                startActivity(AfterSaleNegotiationHistoryActivity.getIntent(mActivity, value.id, businessCode));
                break;
        }
    }


    /**
     * Requests the details for the current id. The result comes back through showContentView,
     * which rebuilds the whole screen from it.
     */
    private void getData() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("id", id);
        presenter.postData("api/order/customer/afterBarterOrder/info", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), AfterSaleResultVo.class);
    }

    /**
     * Switches the return form between carrier mode (true) and express mode (false). It is called
     * for the tab taps and to show a submitted shipment read-only.
     */
    private void pitchSalesReturnWay(boolean isLogistics) {
        mBinding.tvAasrExpress.setSelected(!isLogistics);
        mBinding.tvAasrLogistics.setSelected(isLogistics);

        // Carrier mode hides the company picker row and shows the free-text logistics info row;
        // express mode does the reverse.
        mBinding.vAasrLogisticsCompany.setVisibility(isLogistics ? View.GONE : View.VISIBLE);
        mBinding.llAasrLogisticsInfo.setVisibility(isLogistics ? View.VISIBLE : View.GONE);

        mBinding.tvAasrLogisticsCompanyTxt.setText(isLogistics ? "司机姓名" : "物流公司");
        // The company field is editable only in carrier mode, where a driver name is typed. In
        // express mode it is filled from the picker and shows a right arrow instead.
        mBinding.etAasrLogisticsCompany.setEnabled(isLogistics);
        mBinding.etAasrLogisticsCompany.setHint(isLogistics ? "请输入" : "请选择快递公司");
        mBinding.etAasrLogisticsCompany.setEnabled(isLogistics);
        mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, isLogistics ? 0 : R.mipmap.right_arrow_gray, 0);

        mBinding.tvAasrLogisticsNoTxt.setText(isLogistics ? "联系电话" : "物流单号");
        // The number field takes digits in carrier mode (phone) and text in express mode (tracking
        // number). Then, in both modes, the key listener limits the accepted characters to those
        // in the filter_vcode_caps string resource.
        mBinding.etAasrLogisticsNo.setInputType(isLogistics ? InputType.TYPE_CLASS_NUMBER : InputType.TYPE_CLASS_TEXT);
        mBinding.etAasrLogisticsNo.setKeyListener(DigitsKeyListener.getInstance(getString(R.string.filter_vcode_caps)));
    }

    /**
     * @param code      物流公司编码
     * @param mobile    收货人手机号
     * @param expressNo 物流单号
     * @param orderNo   订单号
     * @param token     物流公司接口需要的token
     */
    protected void getDeliveryDetails(String code, String mobile, String expressNo, String orderNo, String token) {
        // Positional specifiers fill the five query parameters in argument order. For example,
        // code C, mobile M, number N, order O and token T give
        // "?com=C&mobile_phone=M&num=N&order_no=O&token=T" after HOST_WULIU and
        // "/#/logisticsInformation".
        String detailUrl = String.format(ApiConfig.HOST_WULIU + "/#/logisticsInformation?com=%1$s&mobile_phone=%2$s&num=%3$s&order_no=%4$s&token=%5$s", code, mobile, expressNo, orderNo, token);
        startActivity(X5WebViewActivity.getIntent(mActivity, detailUrl, "物流信息", true));
    }

    /**
     * Runs on every info response. It configures the progress strip and price row by type, passes
     * the status to the matching status method, and then rebuilds the photo row.
     */
    private void setData(AfterSaleResultVo vo) {
        // The express tab starts out selected, so a new return form defaults to express mode until
        // the user taps the carrier tab.
        mBinding.tvAasrExpress.setSelected(true);
        // The type decides how many progress steps show and what they are called. A type matching
        // no case leaves the strip as it is and calls no status method; a null type would throw
        // here, as a Java switch on a null String does.
        switch (vo.type) {
            case "INDEMNITY":
                mBinding.tvAasrProgress2.setText("等待打款");
                mBinding.tvAasrProgress3.setText("损坏包赔成功");
                mBinding.tvAasrProgress4.setVisibility(View.GONE);
                mBinding.tvAasrProgress5.setVisibility(View.GONE);
                mBinding.vAasrLine1.setVisibility(View.GONE);
                mBinding.vAasrLine2.setVisibility(View.GONE);
                mBinding.tvAasrPrice.setText("损坏包赔金额");

                // The price label's right margin differs by type: 8 dp for indemnity and 36 dp for
                // the refund types.
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tvAasrPrice.getLayoutParams();
                layoutParams.rightMargin = DensityUtil.dp2px(8);
                mBinding.tvAasrPrice.setLayoutParams(layoutParams);

                indemnityStatus(vo.status);
                break;
            case "REFUND_DEPOSIT":
                mBinding.tvAasrProgress1.setText("买家待确认");
                mBinding.tvAasrProgress2.setText("等待打款");
                mBinding.tvAasrProgress3.setText("退款成功");
                mBinding.tvAasrProgress4.setVisibility(View.GONE);
                mBinding.tvAasrProgress5.setVisibility(View.GONE);
                mBinding.vAasrLine1.setVisibility(View.GONE);
                mBinding.vAasrLine2.setVisibility(View.GONE);
                // For a deposit refund, the progress strip is hidden when the pay mode is ONLINE.
                mBinding.llAasrProgress.setVisibility("ONLINE".equals(vo.payMode) ? View.GONE : View.VISIBLE);

                refundDepositStatus(vo.status);
                break;
            case "REFUND":
                mBinding.tvAasrProgress2.setText("等待打款");
                mBinding.tvAasrProgress3.setText("退款成功");
                mBinding.tvAasrProgress4.setVisibility(View.GONE);
                mBinding.tvAasrProgress5.setVisibility(View.GONE);
                mBinding.vAasrLine1.setVisibility(View.GONE);
                mBinding.vAasrLine2.setVisibility(View.GONE);
                mBinding.tvAasrPrice.setText("退款金额");

                layoutParams = (LinearLayout.LayoutParams) mBinding.tvAasrPrice.getLayoutParams();
                layoutParams.rightMargin = DensityUtil.dp2px(36);
                mBinding.tvAasrPrice.setLayoutParams(layoutParams);

                refundStatus(vo.status);
                break;
            case "REFUND_GOOD":
                // When goods are returned, an extra "in after-sale" step is inserted, giving four
                // steps; without a return there are three and the first connector is hidden.
                if ("YES".equals(vo.returnGoods)) {
                    mBinding.tvAasrProgress2.setText("进行售后");
                    mBinding.tvAasrProgress3.setText("等待打款");
                    mBinding.tvAasrProgress4.setText("退款成功");
                    mBinding.vAasrLine1.setVisibility(View.VISIBLE);
                    mBinding.tvAasrProgress4.setVisibility(View.VISIBLE);
                    mBinding.tvAasrProgress5.setVisibility(View.GONE);
                    mBinding.vAasrLine2.setVisibility(View.GONE);
                    mBinding.tvAasrPrice.setText("退款金额");

                    layoutParams = (LinearLayout.LayoutParams) mBinding.tvAasrPrice.getLayoutParams();
                    layoutParams.rightMargin = DensityUtil.dp2px(36);
                    mBinding.tvAasrPrice.setLayoutParams(layoutParams);
                } else {
                    mBinding.tvAasrProgress2.setText("等待打款");
                    mBinding.tvAasrProgress3.setText("退款成功");
                    mBinding.vAasrLine1.setVisibility(View.GONE);
                    mBinding.tvAasrProgress4.setVisibility(View.GONE);
                    mBinding.tvAasrProgress5.setVisibility(View.GONE);
                    mBinding.vAasrLine2.setVisibility(View.GONE);
                    mBinding.tvAasrPrice.setText("退款金额");

                    layoutParams = (LinearLayout.LayoutParams) mBinding.tvAasrPrice.getLayoutParams();
                    layoutParams.rightMargin = DensityUtil.dp2px(36);
                    mBinding.tvAasrPrice.setLayoutParams(layoutParams);
                }
                refundGoodStatus(vo.status, vo.returnGoods);
                break;
            case "EXCHANGE":
                // For an exchange with a return the strip shows five steps with both connectors;
                // without one it shows four and the second connector is hidden.
                if ("YES".equals(vo.returnGoods)) {
                    mBinding.tvAasrProgress2.setText("进行售后");
                    mBinding.tvAasrProgress3.setText("卖家收货");
                    mBinding.tvAasrProgress4.setText("等待收货");
                    mBinding.tvAasrProgress5.setText("换货成功");
                    mBinding.vAasrLine1.setVisibility(View.VISIBLE);
                    mBinding.vAasrLine2.setVisibility(View.VISIBLE);
                    mBinding.tvAasrProgress4.setVisibility(View.VISIBLE);
                    mBinding.tvAasrProgress5.setVisibility(View.VISIBLE);

                    // Exchanges involve no money, so the price row is hidden in both branches.
                    mBinding.llAasrPrice.setVisibility(View.GONE);
                } else {
                    mBinding.tvAasrProgress2.setText("进行售后");
                    mBinding.tvAasrProgress3.setText("等待收货");
                    mBinding.tvAasrProgress4.setText("换货成功");
                    mBinding.vAasrLine1.setVisibility(View.VISIBLE);
                    mBinding.vAasrLine2.setVisibility(View.GONE);
                    mBinding.tvAasrProgress4.setVisibility(View.VISIBLE);
                    mBinding.tvAasrProgress5.setVisibility(View.GONE);

                    mBinding.llAasrPrice.setVisibility(View.GONE);
                }
                exchangeStatus(vo.status, vo.returnGoods);
                break;
        }

        // The photo row is emptied before it is refilled, because setData runs on every refresh
        // and would otherwise add the photos again.
        if (mBinding.llAasrImgs.getChildCount() > 0) {
            mBinding.llAasrImgs.removeAllViews();
        }
        for (int i = 0; i < vo.imgs.size(); i++) {
            // Only index 3 is passed as the last one. For example, with four photos, indices 0 to
            // 2 get the right gap and index 3 does not.
            mBinding.llAasrImgs.addView(initImg(vo.imgs.get(i), i == 3));
        }
    }

    /**
     * 初始化售后照片
     */
    private View initImg(String url, boolean isLastOne) {
        // Builds one rounded, square photo tile sized with AutoUtils percentage units. Only a tile
        // with a non-empty URL loads an image and opens the full-screen viewer on tap.
        RCImageView imgView = new RCImageView(mActivity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(AutoUtils.getPercentWidthSize(160), AutoUtils.getPercentWidthSize(160));
        // The right margin is left off the tile marked last, so no gap trails after the final
        // photo.
        if (!isLastOne) {
            layoutParams.rightMargin = AutoUtils.getPercentWidthSize(18);
        }
        imgView.setLayoutParams(layoutParams);
        imgView.setScaleType(ImageView.ScaleType.FIT_XY);
        imgView.setRadius(AutoUtils.getPercentWidthSize(8));

        // An empty URL leaves a blank tile that cannot be clicked.
        if (!TextUtils.isEmpty(url)) {
            ImageManager.load(mActivity, imgView, url, R.drawable.ic_placeholder_1);
            imgView.setOnClickListener(v -> startActivity(PhotoViewActivity.getIntent(mActivity, url)));
        }
        return imgView;
    }

    /**
     * Maps a product type to its list badge: COMBINATION and SVIP each have one, and an empty or
     * unknown type returns 0.
     */
    private int getProductTypeLabel(String productType) {
        if (!TextUtils.isEmpty(productType)) {
            switch (productType) {
                case "COMBINATION":
                    return R.mipmap.icon_goods_list_combination;
                case "SVIP":
                    return R.mipmap.icon_goods_list_svip;
            }
        }
        return 0;
    }

    /**
     * Creates the company picker once and shows it. The list, the adapter and the click handlers
     * are fixed when the dialog is first built.
     */
    private void logisticsDialog(TransListVo transListVo) {
        if (mDialog == null) {
            mDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    // The dialog window fills the width, takes a height in AutoUtils percent units
                    // and sits at the bottom of the screen.
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = AutoUtils.getPercentHeightSize(763);
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(params);
                    // Touches outside do not close the picker; it closes through the confirm
                    // button.
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_refactor_after_reason;
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setText(R.id.tv_drar_title, "物流公司");
                    RecyclerView recyclerView = helper.getView(R.id.drarRecyclerView);
                    // The adapter reads the list from the first response, and mAdapter is shared
                    // with the send-back confirmation in onViewClicked.
                    mAdapter = new BaseQuickAdapter<TransListVo.ListBean, BaseViewHolder>(R.layout.adapter_rebate_cause, transListVo.list) {
                        @Override
                        protected void convert(BaseViewHolder holder, TransListVo.ListBean item) {
                            holder.setText(R.id.tv_rebate_cause, item.name);
                            ImageView view = holder.getView(R.id.iv_rebate_check);
                            view.setImageResource(R.drawable.selector_check_def);
                            // The header count is subtracted so that select, which holds a data
                            // index, is compared with the row's data position; exactly one row
                            // shows as checked.
                            view.setSelected(select == holder.getLayoutPosition() - getHeaderLayoutCount());
                        }
                    };
                    recyclerView.setAdapter(mAdapter);
                    // A row tap only records the index and redraws all rows to move the check;
                    // nothing is written to the form until confirm.
                    mAdapter.setOnItemClickListener((adapter, view, position) -> {
                        select = position;
                        mAdapter.notifyDataSetChanged();
                    });

                    helper.setOnClickListener(R.id.tv_drar_confirm, view -> {
                        // Copies the chosen company name into the form field. The submit step
                        // later takes the code and name from the same index.
                        mBinding.etAasrLogisticsCompany.setText(mAdapter.getItem(select).name);
                        mDialog.dismiss();
                    });
                }
            };
        }
        mDialog.show();
    }

    /**
     * 赔付状态
     */
    private void indemnityStatus(String status) {
        AfterSaleResultVo value = mViewModel.getData().getValue();
        switch (status) {
            // WAIT_PAY and PAY_ING share a layout: step 1 is done and step 2 is current, and the
            // status text comes from the server's statusName rather than a fixed string.
            case "WAIT_PAY"://待打款
            case "PAY_ING"://打款中
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText(value.statusName);
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wait_refund, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("款项将在1个工作日内原路退回至您对应账户中，如遇到节假日或周末顺延，请谅解");
                break;
            // On success, steps 1 and 2 are done and step 3 is current. The remark rows are reused
            // to show the amount, formatted by CommonTools.setPriceAndRmb in the red goods colour,
            // and the payout time.
            case "SUCCESS"://已赔付
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress3.setTextSize(16);
                mBinding.tvAasrStatus.setText("损坏包赔成功");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_suc, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("损坏包赔金额　");
                mBinding.tvAasrAuditRemarkContent.setText(CommonTools.setPriceAndRmb(value.refundAmount));
                mBinding.tvAasrAuditRemarkContent.setTextColor(UIUtils.getColor(R.color.oaoTextGoodsRed));
                mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                mBinding.tvAasrAdminAuditRemark.setText("损坏包赔时间　");
                mBinding.tvAasrAdminAuditRemarkContent.setText(value.refundAt);
                break;
            case "WAIT_REFUND"://待赔付
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText("待退款");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wait_refund, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("卖家已同意退款，等耐心等待打款");
                break;
            // On refusal, the action bar offers close, plus arbitration only while isArbitrate is
            // 0.
            case "REFUSE"://拒绝
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("已拒绝");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_fail, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                break;
            // While awaiting review, the buyer can cancel or edit the request. Close is hidden and
            // arbitration follows the isArbitrate rule.
            case "WAIT_EXAMINE"://待审核
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("待审核");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已成功发起损坏包赔申请，请耐心等待卖家处理");

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.VISIBLE);
                mBinding.tvAasrUpdate.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                break;
            // A closed request hides the progress strip and the action bar. The remark rows depend
            // on which refusal texts exist.
            case "CLOSE"://已关闭
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已关闭");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                // Three cases. With neither remark, a generic closed message appears. With only
                // adminAuditRemark, it shows under the refusal label when isArbitrate is 0, and
                // otherwise under the arbitration refusal row with the regular row hidden.
                if (TextUtils.isEmpty(value.auditRemark) && TextUtils.isEmpty(value.adminAuditRemark)) {
                    mBinding.tvAasrAuditRemark.setText("您已关闭本次申请，欢迎下次购买");
                } else if (TextUtils.isEmpty(value.auditRemark)) {
                    if (value.isArbitrate == 0) {
                        mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                        mBinding.tvAasrAuditRemarkContent.setText(value.adminAuditRemark);
                    } else {
                        mBinding.llAasrAuditRemark.setVisibility(View.GONE);
                        mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                        mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                    }
                } else {
                    // With an auditRemark, the regular refusal row always shows. The arbitration
                    // refusal row shows only when adminAuditRemark is also non-empty.
                    mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                    mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                    mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);
                    mBinding.llAasrAdminAuditRemark.setVisibility(TextUtils.isEmpty(value.adminAuditRemark) ? View.GONE : View.VISIBLE);
                    mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                    mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                }
                mBinding.llAasrFun.setVisibility(View.GONE);
                break;
            // A cancelled request hides the progress strip and every action button.
            case "CANCEL"://已取消
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已取消");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已取消申请，若问题未解决可再次提出申请售后");

                mBinding.llAasrFun.setVisibility(View.GONE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                mBinding.tvAasrUpdate.setVisibility(View.GONE);
                mBinding.tvAasrFilingAward.setVisibility(View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 退款状态
     */
    private void refundStatus(String status) {
        AfterSaleResultVo value = mViewModel.getData().getValue();
        switch (status) {
            case "WAIT_PAY":
            case "PAY_ING":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText(value.statusName);
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wait_refund, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("款项将在1个工作日内原路退回至您对应账户中，如遇到节假日或周末顺延，请谅解");
                break;
            case "SUCCESS":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress3.setTextSize(16);
                mBinding.tvAasrStatus.setText("退款成功");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_suc, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("退款金额　");
                mBinding.tvAasrAuditRemarkContent.setText(CommonTools.setPriceAndRmb(value.refundAmount));
                mBinding.tvAasrAuditRemarkContent.setTextColor(UIUtils.getColor(R.color.oaoTextGoodsRed));
                mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                mBinding.tvAasrAdminAuditRemark.setText("退款时间　");
                mBinding.tvAasrAdminAuditRemarkContent.setText(value.refundAt);

                // Adds the returned points and margin line under the amount and time rows.
                calculatePointsAndMargin(value);
                break;
            case "WAIT_REFUND":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText("待退款");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wait_refund, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("卖家已同意退款，等耐心等待打款");
                break;
            case "REFUSE":
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("已拒绝");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_fail, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                break;
            case "WAIT_EXAMINE":
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("待审核");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已成功发起退款申请，请耐心等待卖家处理");

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.VISIBLE);
                mBinding.tvAasrUpdate.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                break;
            case "CLOSE":
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已关闭");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                if (TextUtils.isEmpty(value.auditRemark) && TextUtils.isEmpty(value.adminAuditRemark)) {
                    mBinding.tvAasrAuditRemark.setText("您已关闭本次申请，欢迎下次购买");
                } else if (TextUtils.isEmpty(value.auditRemark)) {
                    if (value.isArbitrate == 0) {
                        mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                        mBinding.tvAasrAuditRemarkContent.setText(value.adminAuditRemark);
                    } else {
                        mBinding.llAasrAuditRemark.setVisibility(View.GONE);
                        mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                        mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                    }
                } else {
                    mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                    mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                    mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);
                    mBinding.llAasrAdminAuditRemark.setVisibility(TextUtils.isEmpty(value.adminAuditRemark) ? View.GONE : View.VISIBLE);
                    mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                    mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                }
                mBinding.llAasrFun.setVisibility(View.GONE);
                break;
            case "CANCEL":
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已取消");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已取消申请，若问题未解决可再次提出申请售后");

                mBinding.llAasrFun.setVisibility(View.GONE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                mBinding.tvAasrUpdate.setVisibility(View.GONE);
                mBinding.tvAasrFilingAward.setVisibility(View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 退货退款状态
     */
    private void refundGoodStatus(String status, String returnGoods) {
        AfterSaleResultVo value = mViewModel.getData().getValue();
        switch (status) {
            case "WAIT_PAY":
            case "PAY_ING":
                // Without a return, WAIT_PAY marks step 1 done and step 2 current. With a return,
                // step 3 is current because "in after-sale" sits at step 2.
                if ("YES".equals(returnGoods)) {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress3.setTextSize(16);
                } else {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress2.setTextSize(16);
                }
                mBinding.tvAasrStatus.setText(value.statusName);
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wait_refund, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("款项将在1个工作日内原路退回至您对应账户中，如遇到节假日或周末顺延，请谅解");
                // If the buyer already sent a return shipment, its details are shown read-only.
                if (value.shippings != null) {
                    mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);

                    // pitchSalesReturnWay enables the company field in carrier mode, so the fields
                    // must be disabled after it; reversing the order would leave them editable.
                    pitchSalesReturnWay("LOGISTICS".equals(value.shippings.shippingType));
                    mBinding.etAasrLogisticsCompany.setText(value.shippings.shippingCompanyName);
                    mBinding.etAasrLogisticsCompany.setEnabled(false);
                    mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mBinding.etAasrLogisticsNo.setText(value.shippings.shippingCompanyNo);
                    mBinding.etAasrLogisticsNo.setEnabled(false);
                    mBinding.etAasrLogisticsInfo.setText(value.shippings.remark);
                    mBinding.etAasrLogisticsInfo.setEnabled(false);

                    // Shows the view-logistics button. Passing false for change keeps its label as
                    // view rather than update.
                    logisticsStatus(true, false);
                }
                break;
            case "SUCCESS":
                if ("YES".equals(returnGoods)) {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress4.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress4.setTextSize(16);
                } else {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress3.setTextSize(16);
                }
                mBinding.tvAasrStatus.setText("退款成功");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_suc, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("退款金额　");
                mBinding.tvAasrAuditRemarkContent.setText(CommonTools.setPriceAndRmb(value.refundAmount));
                mBinding.tvAasrAuditRemarkContent.setTextColor(UIUtils.getColor(R.color.oaoTextGoodsRed));
                mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                mBinding.tvAasrAdminAuditRemark.setText("退款时间　");
                mBinding.tvAasrAdminAuditRemarkContent.setText(value.refundAt);

                if (value.shippings != null) {
                    mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);

                    pitchSalesReturnWay("LOGISTICS".equals(value.shippings.shippingType));
                    mBinding.etAasrLogisticsCompany.setText(value.shippings.shippingCompanyName);
                    mBinding.etAasrLogisticsCompany.setEnabled(false);
                    mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mBinding.etAasrLogisticsNo.setText(value.shippings.shippingCompanyNo);
                    mBinding.etAasrLogisticsNo.setEnabled(false);
                    mBinding.etAasrLogisticsInfo.setText(value.shippings.remark);
                    mBinding.etAasrLogisticsInfo.setEnabled(false);

                    logisticsStatus(true, false);
                }

                calculatePointsAndMargin(value);
                break;
            // Seller approved and waiting for the buyer to ship: the editable return form, the
            // return address and the send button appear.
            case "WAIT_RETURN":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText("寄出货物");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("卖家已同意申请，请尽快联系快递员寄回商品");
                mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);

                mBinding.llAasrReturnAddress.setVisibility(View.VISIBLE);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrDelivery.setVisibility(View.VISIBLE);
                break;
            // While the refund waits, any shipment is shown read-only. Arbitration stays available
            // while isArbitrate is 0, but cancel and close are not shown.
            case "WAIT_REFUND":
                if ("YES".equals(returnGoods)) {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress3.setTextSize(16);
                } else {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress2.setTextSize(16);
                }
                mBinding.tvAasrStatus.setText("待退款");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wait_refund, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("卖家已同意退款，等耐心等待打款");
                if (value.shippings != null) {
                    pitchSalesReturnWay("LOGISTICS".equals(value.shippings.shippingType));
                    mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);
                    mBinding.etAasrLogisticsCompany.setText(value.shippings.shippingCompanyName);
                    mBinding.etAasrLogisticsCompany.setEnabled(false);
                    mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mBinding.etAasrLogisticsNo.setText(value.shippings.shippingCompanyNo);
                    mBinding.etAasrLogisticsNo.setEnabled(false);
                    mBinding.etAasrLogisticsInfo.setText(value.shippings.remark);
                    mBinding.etAasrLogisticsInfo.setEnabled(false);

                    logisticsStatus(true, false);
                }

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                break;
            case "REFUSE":
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("已拒绝");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_fail, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                break;
            case "WAIT_EXAMINE":
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("待审核");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已成功发起坏单包退申请，请耐心等待卖家处理");

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.VISIBLE);
                mBinding.tvAasrUpdate.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                break;
            case "CLOSE":
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已关闭");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                if (TextUtils.isEmpty(value.auditRemark) && TextUtils.isEmpty(value.adminAuditRemark)) {
                    mBinding.tvAasrAuditRemark.setText("您已关闭本次申请，欢迎下次购买");
                } else if (TextUtils.isEmpty(value.auditRemark)) {
                    if (value.isArbitrate == 0) {
                        mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                        mBinding.tvAasrAuditRemarkContent.setText(value.adminAuditRemark);
                    } else {
                        mBinding.llAasrAuditRemark.setVisibility(View.GONE);
                        mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                        mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                    }
                } else {
                    mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                    mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                    mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);
                    mBinding.llAasrAdminAuditRemark.setVisibility(TextUtils.isEmpty(value.adminAuditRemark) ? View.GONE : View.VISIBLE);
                    mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                    mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                }
                mBinding.llAasrFun.setVisibility(View.GONE);
                break;
            // The return has been shipped and is waiting for the seller to receive it. The form
            // becomes read-only and the send button is hidden. Passing true for change makes
            // logisticsStatus label the button update when the shipment type is LOGISTICS.
            case "ALREADY_RETURN":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText("卖家待收货");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("等待卖家收货，卖家收到货物后会尽快为您处理");
                mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);
                mBinding.llAasrReturnAddress.setVisibility(View.VISIBLE);
                pitchSalesReturnWay("LOGISTICS".equals(value.shippings.shippingType));
                mBinding.etAasrLogisticsCompany.setText(value.shippings.shippingCompanyName);
                mBinding.etAasrLogisticsCompany.setEnabled(false);
                mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.etAasrLogisticsNo.setText(value.shippings.shippingCompanyNo);
                mBinding.etAasrLogisticsNo.setEnabled(false);
                mBinding.etAasrLogisticsInfo.setText(value.shippings.remark);
                mBinding.etAasrLogisticsInfo.setEnabled(false);

                logisticsStatus(true, true);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrDelivery.setVisibility(View.GONE);
                break;
            // The seller has received the goods: the shipment is still shown read-only if present,
            // and only arbitration is offered.
            case "RECEIVE":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText("卖家已收货");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("卖家已收到您的货物，请耐心等待处理");
                if (value.shippings != null) {
                    pitchSalesReturnWay("LOGISTICS".equals(value.shippings.shippingType));
                    mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);

                    mBinding.etAasrLogisticsCompany.setText(value.shippings.shippingCompanyName);
                    mBinding.etAasrLogisticsCompany.setEnabled(false);
                    mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    mBinding.etAasrLogisticsNo.setText(value.shippings.shippingCompanyNo);
                    mBinding.etAasrLogisticsNo.setEnabled(false);
                    mBinding.etAasrLogisticsInfo.setText(value.shippings.remark);
                    mBinding.etAasrLogisticsInfo.setEnabled(false);

                    logisticsStatus(true, false);
                }

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                break;
            // Same as the other cancelled layouts, and it also hides the arbitration remark row.
            case "CANCEL":
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已取消");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已取消申请，若问题未解决可再次提出申请售后");
                mBinding.llAasrAdminAuditRemark.setVisibility(View.GONE);

                mBinding.llAasrFun.setVisibility(View.GONE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                mBinding.tvAasrUpdate.setVisibility(View.GONE);
                mBinding.tvAasrFilingAward.setVisibility(View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 换货状态
     */
    private void exchangeStatus(String status, String returnGoods) {
        AfterSaleResultVo value = mViewModel.getData().getValue();
        switch (status) {
            case "WAIT_EXAMINE":
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("待审核");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已成功发起换货申请，请耐心等待卖家处理");

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.VISIBLE);
                mBinding.tvAasrUpdate.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                break;
            // On success every earlier step gets the progress icon and the final step is current.
            case "SUCCESS":
                if ("YES".equals(returnGoods)) {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress4.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);

                    // The step before the last is reset to textLesser at size 14. setData never
                    // resets text styles between refreshes, so without this the highlight
                    // WAIT_RECEIVE gave that step would remain.
                    mBinding.tvAasrProgress4.setTextColor(UIUtils.getColor(R.color.textLesser));
                    mBinding.tvAasrProgress4.setTextSize(14);
                    mBinding.tvAasrProgress5.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress5.setTextSize(16);
                } else {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);

                    mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textLesser));
                    mBinding.tvAasrProgress3.setTextSize(14);
                    mBinding.tvAasrProgress4.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress4.setTextSize(16);
                }
                mBinding.tvAasrStatus.setText("换货成功");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_suc, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已换货成功，欢迎再次购买商品");
                mBinding.tvAasrReturnLogistics.setText("换货物流信息");
                mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);

                // For an exchange, the read-only form shows the seller's replacement shipment.
                pitchSalesReturnWay("LOGISTICS".equals(value.shippingSupplier.shippingType));
                mBinding.etAasrLogisticsCompany.setText(value.shippingSupplier.shippingCompanyName);
                mBinding.etAasrLogisticsCompany.setEnabled(false);
                mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.etAasrLogisticsNo.setText(value.shippingSupplier.shippingCompanyNo);
                mBinding.etAasrLogisticsNo.setEnabled(false);
                mBinding.etAasrLogisticsInfo.setText(value.shippingSupplier.remark);
                mBinding.etAasrLogisticsInfo.setEnabled(false);

                logisticsStatus(true, false);

                mBinding.llAasrFun.setVisibility(View.GONE);
                break;
            // The seller has shipped the replacement: its tracking shows read-only and
            // confirm-receipt appears, which posts to the confirmReceive endpoint.
            case "WAIT_RECEIVE":
                if ("YES".equals(returnGoods)) {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress4.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress4.setTextSize(16);
                } else {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress3.setTextSize(16);
                }
                mBinding.tvAasrStatus.setText("待收货");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("卖家已将您货物寄出，注意查收");
                mBinding.tvAasrReturnLogistics.setText("换货物流信息");
                mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);

                pitchSalesReturnWay("LOGISTICS".equals(value.shippingSupplier.shippingType));
                mBinding.etAasrLogisticsCompany.setText(value.shippingSupplier.shippingCompanyName);
                mBinding.etAasrLogisticsCompany.setEnabled(false);
                mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.etAasrLogisticsNo.setText(value.shippingSupplier.shippingCompanyNo);
                mBinding.etAasrLogisticsNo.setEnabled(false);
                mBinding.etAasrLogisticsInfo.setText(value.shippingSupplier.remark);
                mBinding.etAasrLogisticsInfo.setEnabled(false);

                logisticsStatus(true, false);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrConfirmReceipt.setVisibility(View.VISIBLE);
                break;
            // The labels depend on returnGoods: with a return the seller has received the goods;
            // without one the buyer waits for the goods to be sent back. Both share the wait icon.
            case "WRIT_SEND_BACK":
                if ("YES".equals(returnGoods)) {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress3.setTextSize(16);
                    mBinding.tvAasrStatus.setText("卖家已收货");
                    mBinding.tvAasrAuditRemark.setText("卖家已收到您的货物，请耐心等待处理");
                } else {
                    mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                    mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                    mBinding.tvAasrProgress2.setTextSize(16);
                    mBinding.tvAasrStatus.setText("待寄回");
                    mBinding.tvAasrAuditRemark.setText("卖家已同意申请，请耐心等待货物寄回");
                }
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                break;
            // Same as the return-and-refund WAIT_RETURN layout: the editable return form, the
            // address and the send button.
            case "WAIT_RETURN":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText("寄出货物");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("卖家已同意申请，请尽快联系快递员寄回商品");
                mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);

                mBinding.llAasrReturnAddress.setVisibility(View.VISIBLE);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrDelivery.setVisibility(View.VISIBLE);
                break;
            // The buyer's return is in transit. It is shown from shippings in the same way as the
            // return-and-refund ALREADY_RETURN layout, with the update label for carrier
            // shipments.
            case "ALREADY_RETURN":
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText("卖家待收货");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_wait, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("等待卖家收货，卖家收到货物后会尽快为您处理");
                mBinding.llAasrExchangeGoods.setVisibility(View.VISIBLE);
                mBinding.llAasrReturnAddress.setVisibility(View.VISIBLE);
                pitchSalesReturnWay("LOGISTICS".equals(value.shippings.shippingType));
                mBinding.etAasrLogisticsCompany.setText(value.shippings.shippingCompanyName);
                mBinding.etAasrLogisticsCompany.setEnabled(false);
                mBinding.etAasrLogisticsCompany.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                mBinding.etAasrLogisticsNo.setText(value.shippings.shippingCompanyNo);
                mBinding.etAasrLogisticsNo.setEnabled(false);
                mBinding.etAasrLogisticsInfo.setText(value.shippings.remark);
                mBinding.etAasrLogisticsInfo.setEnabled(false);

                logisticsStatus(true, true);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                mBinding.tvAasrDelivery.setVisibility(View.GONE);
                break;
            case "REFUSE":
                mBinding.tvAasrProgress1.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress1.setTextSize(16);
                mBinding.tvAasrStatus.setText("已拒绝");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_fail, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);

                mBinding.llAasrFun.setVisibility(View.VISIBLE);
                mBinding.tvAasrClose.setVisibility(View.VISIBLE);
                mBinding.tvAasrFilingAward.setVisibility(value.isArbitrate == 0 ? View.VISIBLE : View.GONE);
                break;
            case "CLOSE":
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已关闭");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                if (TextUtils.isEmpty(value.auditRemark) && TextUtils.isEmpty(value.adminAuditRemark)) {
                    mBinding.tvAasrAuditRemark.setText("您已关闭本次申请，欢迎下次购买");
                } else if (TextUtils.isEmpty(value.auditRemark)) {
                    if (value.isArbitrate == 0) {
                        mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                        mBinding.tvAasrAuditRemarkContent.setText(value.adminAuditRemark);
                    } else {
                        mBinding.llAasrAuditRemark.setVisibility(View.GONE);
                        mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                        mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                        mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                    }
                } else {
                    mBinding.llAasrAuditRemark.setVisibility(View.VISIBLE);
                    mBinding.tvAasrAuditRemark.setText("拒绝原因　");
                    mBinding.tvAasrAuditRemarkContent.setText(value.auditRemark);
                    mBinding.llAasrAdminAuditRemark.setVisibility(TextUtils.isEmpty(value.adminAuditRemark) ? View.GONE : View.VISIBLE);
                    mBinding.tvAasrAdminAuditRemark.setText("仲裁拒绝原因　");
                    mBinding.tvAasrAdminAuditRemarkContent.setText(value.adminAuditRemark);
                }
                mBinding.llAasrFun.setVisibility(View.GONE);
                break;
            case "CANCEL":
                mBinding.llAasrProgress.setVisibility(View.GONE);
                mBinding.tvAasrStatus.setText("已取消");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_close, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("您已取消申请，若问题未解决可再次提出申请售后");
                mBinding.llAasrAdminAuditRemark.setVisibility(View.GONE);

                mBinding.llAasrFun.setVisibility(View.GONE);
                mBinding.tvAasrClose.setVisibility(View.GONE);
                mBinding.tvAasrUpdate.setVisibility(View.GONE);
                mBinding.tvAasrFilingAward.setVisibility(View.GONE);
                mBinding.tvAasrCancel.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 退定金
     */
    private void refundDepositStatus(String status) {
        AfterSaleResultVo value = mViewModel.getData().getValue();
        switch (status) {
            case "WAIT_PAY"://待打款
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress2.setTextSize(16);
                mBinding.tvAasrStatus.setText(value.statusName);
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_wait_refund, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("款项将在1个工作日内原路退回至您对应账户中，如遇到节假日或周末顺延，请谅解");
                break;
            case "SUCCESS"://退定金
                mBinding.tvAasrProgress1.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress2.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_refund_progress, 0, 0, 0);
                mBinding.tvAasrProgress3.setTextColor(UIUtils.getColor(R.color.textMain));
                mBinding.tvAasrProgress3.setTextSize(16);
                mBinding.tvAasrStatus.setText("退款成功");
                mBinding.tvAasrStatus.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.icon_invoice_suc, 0, 0, 0);
                mBinding.tvAasrAuditRemark.setText("退款金额　");
                mBinding.tvAasrAuditRemarkContent.setText(CommonTools.setPriceAndRmb(value.refundAmount));
                mBinding.tvAasrAuditRemarkContent.setTextColor(UIUtils.getColor(R.color.oaoTextGoodsRed));
                mBinding.llAasrAdminAuditRemark.setVisibility(View.VISIBLE);
                mBinding.tvAasrAdminAuditRemark.setText("退款时间　");
                mBinding.tvAasrAdminAuditRemarkContent.setText(value.refundAt);

                // The points and margin line is shown only on success, as for the other refund
                // types.
                calculatePointsAndMargin(value);
                break;
        }
    }

    /**
     * 物流相关操作
     */
    private void logisticsStatus(boolean showLogistics, boolean change) {
        AfterSaleResultVo value = mViewModel.getData().getValue();

        mBinding.tvAasrLookLogistics.setVisibility(showLogistics ? View.VISIBLE : View.GONE);
        // The update label needs change to be true and a LOGISTICS return shipment. For example,
        // an express return in ALREADY_RETURN still reads "view", matching the click handler,
        // which opens the update screen only for LOGISTICS.
        mBinding.tvAasrLookLogistics.setText(change &&
                value.shippings != null &&
                "LOGISTICS".equals(value.shippings.shippingType) ?
                "更新物流" : "查看物流");
    }

    /**
     * 计算积分和保证金
     */
    private void calculatePointsAndMargin(AfterSaleResultVo vo) {
        String marginDeduction = "";//保证金
        // Compares as a double, so any positive amount counts. The text then uses the value's own
        // string form after the ¥ sign.
        if (vo.marginDeduction.doubleValue() > 0) {
            marginDeduction = "退团购保证金¥" + vo.marginDeduction;
        }
        String pointsDeduction = "";//积分
        if (vo.pointsDeduction.intValue() > 0) {
            // The comma is added only when a margin part follows. For example, 20 points and a
            // margin of 5 give the points text, a comma, then the margin text; with a margin of 0
            // the points text appears alone.
            pointsDeduction = "退金币" + vo.pointsDeduction + (TextUtils.isEmpty(marginDeduction) ? "" : "，");
        }
        mBinding.tvAasrPointsAndMargin.setVisibility(TextUtils.isEmpty(pointsDeduction) && TextUtils.isEmpty(marginDeduction) ? View.GONE : View.VISIBLE);
        mBinding.tvAasrPointsAndMargin.setText(pointsDeduction + marginDeduction);
    }

    /**
     * Delivered on the main thread, so getData can be called directly. Each RefundChanged event,
     * including those this screen posts itself, reloads the details.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefundChanged event) {
        getData();
    }

    /**
     * Layout that the wrapper inflates into the container view that initView binds.
     */
    @Override
    protected int getViewLayout() {
        return R.layout.activity_after_sale_result;
    }
}
