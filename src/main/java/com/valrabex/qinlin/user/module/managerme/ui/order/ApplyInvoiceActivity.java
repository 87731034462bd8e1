/*
 * Screen where a customer requests an invoice for one order: the intent extras name the order, an
 * optional earlier invoice record (resultVo) and a business code that goes into every request.
 * loadData posts the applyForm request and, if resultVo is present, fills the form from it at
 * once. When the form response arrives, showContentView works out the amount to invoice, refuses
 * when nothing is left to invoice, and otherwise fills the form from the server data, but only if
 * there was no resultVo. onViewClicked sends taps to the type picker, the enterprise/personal
 * switch, the help popups or submit(). submit() checks the fields, asks for confirmation, then
 * posts the add request; the reply opens the result screen, posts an OrderInvoiceEvent and closes
 * this one.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityApplyInvoiceBinding;
import com.valrabex.qinlin.user.module.managerme.event.OrderInvoiceEvent;
import com.valrabex.qinlin.user.module.managerme.vo.ApplyInvoiceVo;
import com.valrabex.qinlin.user.module.managerme.vo.InvoiceResultVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.autolayout.utils.AutoUtils;

import org.greenrobot.eventbus.EventBus;

public class ApplyInvoiceActivity extends WrapperMvpActivity<MvpBasePresenter> {


    /**
     * Title-type values: they go into the submitted titleType field and are compared with the
     * titleType of resultVo and of the form response.
     */
    private final String ENTERPRISE = "ENTERPRISE";
    private final String PERSONAL = "PERSONAL";
    /**
     * Lowercase type codes are the values stored in the tag of tvAaiType and the entries of
     * invoiceType; they are uppercased ("VAT", "ST") only when sent or when compared with
     * resultVo.type.
     */
    private final String VAT = "vat";
    private final String ST = "st";


    /**
     * Entry for a first-time request: no earlier invoice record, and the business code is fixed to
     * "B2C".
     */
    public static Intent getIntent(Context context, String id, String orderImg, String orderNos, String orderAmount) {
        return getIntent(context, id, orderImg, orderNos, orderAmount, null, "B2C");

    }

    /**
     * Every value goes in as an extra under the key initView reads back, so the key strings in
     * both places must match; resultVo may be null.
     */
    public static Intent getIntent(Context context, String id, String orderImg, String orderNos, String orderAmount, InvoiceResultVo resultVo,
                                   String businessCode) {
        return new Intent(context, ApplyInvoiceActivity.class)
                .putExtra("id", id)
                .putExtra("orderImg", orderImg)
                .putExtra("orderNos", orderNos)
                .putExtra("orderAmount", orderAmount)
                .putExtra("resultVo", resultVo)
                .putExtra("businessCode", businessCode);
    }

    private String id;
    private String orderImg;
    private String orderNos;
    private String orderAmount;
    /**
     * Order amount minus refunded amount, set when the applyForm response arrives; it is the
     * amount shown, posted as "price" and handed to the result screen. It stays 0 until then, or
     * if parsing fails.
     */
    private double invoiceAmount;
    /**
     * Type codes offered by the picker dialog; set only when the form response leaves a positive
     * amount to invoice.
     */
    private List<String> invoiceType;

    /**
     * Earlier invoice record passed in by the caller; when present it fills the form and the
     * server's prefill is skipped.
     */
    private InvoiceResultVo resultVo;
    private String businessCode;
    /**
     * Built on the first tap of the type field and kept, so later taps show the same dialog
     * object.
     */
    private WrapperDialog invoiceTypeDialog;
    private ActivityApplyInvoiceBinding mBinding;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_apply_invoice;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout returned by getViewLayout is the first child of the container, so the binding
        // is made from that view.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("申请开票");
        id = intent.getStringExtra("id");
        orderImg = intent.getStringExtra("orderImg");
        orderNos = intent.getStringExtra("orderNos");
        orderAmount = intent.getStringExtra("orderAmount");
        resultVo = (InvoiceResultVo) intent.getSerializableExtra("resultVo");
        businessCode = intent.getStringExtra("businessCode");
        ImageManager.load(mActivity, mBinding.ivAaiOrderGoodsImg, orderImg, R.drawable.ic_placeholder_1);
        mBinding.tvAaiOrderNo.setText(String.format("订单编号：%s", orderNos));
        // Defaults before any data arrives: personal title and the detail option are selected.
        mBinding.tvAaiPersonage.setSelected(true);
        mBinding.tvAaiDetail.setSelected(true);
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The form request needs only the order id; the business code goes in through
        // NewRequestParams.
        Map<String, Serializable> paramsMap = new HashMap<>();
        paramsMap.put("orderId", id);
        presenter.postData("api/order/customer/orderInvoice/applyForm",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(paramsMap, businessCode).get(),
                ApplyInvoiceVo.class);
        // Fills the form from the earlier record right away, without waiting for the applyForm
        // response; showContentView checks resultVo == null so this data is not overwritten.
        if (resultVo != null) {
            // resultVo.type is uppercase ("ST" or "VAT"), so the constant is uppercased for the
            // compare; a special invoice has no personal option.
            boolean is2St = ST.toUpperCase().equals(resultVo.type);
            mBinding.tvAaiPersonage.setVisibility(is2St ? View.GONE : View.VISIBLE);
            mBinding.tvAaiPersonage.setSelected(PERSONAL.equals(resultVo.titleType));
            mBinding.tvAaiEnterprise.setSelected(ENTERPRISE.equals(resultVo.titleType));
            mBinding.tvAaiType.setText(resultVo.typeName);
            // Lowercased so the tag matches the codes used by submit() and the picker, e.g. "ST"
            // becomes "st".
            mBinding.tvAaiType.setTag(resultVo.type.toLowerCase());
            mBinding.etAaiTitle.setText(resultVo.title);
            mBinding.etAaiNo.setText(resultVo.taxNumber);
            mBinding.etAaiEmail.setText(resultVo.email);
            // The bank and address block is filled only when an address was saved, and shown only
            // for the special type.
            if (!TextUtils.isEmpty(resultVo.businessAddress)) {
                mBinding.llAaiSpecialTicketContent.setVisibility(is2St?View.VISIBLE:View.GONE);
                mBinding.etAaiBusinessAddress.setText(resultVo.businessAddress);
                mBinding.etAaiEnterprisePhone.setText(resultVo.businessPhone);
                mBinding.etAaiDepositBank.setText(resultVo.openBank);
                mBinding.etAaiBankAccount.setText(resultVo.bankCard);
            }
            mBinding.tvAaiNo.setText(ENTERPRISE.equals(resultVo.titleType) ? "税号　　" : "身份证号");
            mBinding.etAaiNo.setHint(ENTERPRISE.equals(resultVo.titleType) ? "纳税人识别号" : "填写开票人身份证号");
            mBinding.etAaiTitle.setHint(ENTERPRISE.equals(resultVo.titleType) ? "填写开票企业名称" : "填写开票人姓名");
            mBinding.etAaiEmail.setHint(ENTERPRISE.equals(resultVo.titleType) ? "用来接收电子发票邮件" : "方便您收到发票证明");
        }
    }


    /**
     * Called with the URL of each finished request; contains() on the path decides whether it was
     * the form load or the submit.
     */
    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/order/customer/orderInvoice/applyForm")) {  //申请开票
            ApplyInvoiceVo vo = (ApplyInvoiceVo) dataVo;
            // Worked example: orderAmount "100.00" and refundAmount "30" give invoiceAmount 70.0.
            // If orderAmount cannot be parsed, price stays 0; if only refundAmount fails,
            // invoiceAmount keeps its earlier value.
            double price = 0;
            try {
                price = Double.valueOf(orderAmount);
                invoiceAmount = DoubleUtil.sub(price, Double.valueOf(vo.refundAmount).doubleValue());
            } catch (NumberFormatException ignore) {
            }
            mBinding.tvAaiOrderPrice.setText(CommonTools.setPriceSizeAndRmb(String.valueOf(invoiceAmount), 18, 15));
            // A zero or negative amount blocks the request: price 0 gives the not-supported
            // message, and a full refund (for example 100 minus 100) gives the all-after-sales
            // message. Confirming either one closes the screen.
            if (invoiceAmount <= 0) {
                AlertTipsDialog dialog = new AlertTipsDialog(mActivity, false).setContent(price == 0 ? "该订单暂不支持申请开票" : "该订单已全部售后完成，暂不支持申请开票").setConfirm("确定", R.color.textMain, this::finish, true);
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            } else {
                invoiceType = vo.typeList;
                // With no earlier record, the tag defaults from the server's type name: the
                // special-invoice name picks typeList entry 1, any other name picks entry 0.
                if (resultVo == null && vo != null) {
                    int index = "增值税专用发票".equals(vo.type) ? 1 : 0;
                    mBinding.tvAaiType.setTag(vo.typeList.get(index));
                }
                // The server's saved invoice details are used only when there is no resultVo and
                // the server sent a non-empty title.
                if (resultVo == null && vo != null && !TextUtils.isEmpty(vo.title)) {
                    mBinding.tvAaiType.setText(vo.type);
                    mBinding.tvAaiPersonage.setSelected(PERSONAL.equals(vo.titleType));
                    mBinding.tvAaiPersonage.setVisibility("增值税专用发票".equals(vo.type) ? View.GONE : View.VISIBLE);
                    mBinding.tvAaiEnterprise.setSelected(ENTERPRISE.equals(vo.titleType));
                    mBinding.etAaiTitle.setText(vo.title);
                    mBinding.tvAaiNo.setText(ENTERPRISE.equals(vo.titleType) ? "税号　　" : "身份证号");
                    mBinding.etAaiNo.setText(vo.taxNumber);
                    mBinding.etAaiEmail.setText(vo.email);
                    mBinding.llAaiSpecialTicketContent.setVisibility("增值税专用发票".equals(vo.type) ? View.VISIBLE : View.GONE);

                    if (!TextUtils.isEmpty(vo.businessAddress)){
                        mBinding.etAaiBusinessAddress.setText(vo.businessAddress);
                        mBinding.etAaiEnterprisePhone.setText(vo.businessPhone);
                        mBinding.etAaiDepositBank.setText(vo.openBank);
                        mBinding.etAaiBankAccount.setText(vo.bankCard);
                    }

                    mBinding.etAaiNo.setHint(ENTERPRISE.equals(vo.titleType) ? "纳税人识别号" : "填写开票人身份证号");
                    mBinding.etAaiTitle.setHint(ENTERPRISE.equals(vo.titleType) ? "填写开票企业名称" : "填写开票人姓名");
                    mBinding.etAaiEmail.setHint(ENTERPRISE.equals(vo.titleType) ? "用来接收电子发票邮件" : "方便您收到发票证明");
                }
            }
        } else if (url.contains("api/order/customer/orderInvoice/add")) {   //发票提交
            // Success on submit: the same order data and the computed amount go to the result
            // screen, listeners get an OrderInvoiceEvent, and this screen closes.
            startActivity(InvoiceResultActivity.getIntent(mActivity, id, orderImg, orderNos, String.valueOf(invoiceAmount), businessCode));
            EventBus.getDefault().post(new OrderInvoiceEvent());
            finish();
        }
    }


    /**
     * Click handler for the layout's views; any id not listed opens the help popup for that id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Toggles the set-as-default flag that submit() sends as "defaults".
            case R.id.ivAaiDefault:
                mBinding.ivAaiDefault.setSelected(!mBinding.ivAaiDefault.isSelected());
                break;
            case R.id.tvAaiEnterprise:
                updateUi(true);
                break;
            case R.id.tvAaiPersonage:
                updateUi(false);
                break;
            case R.id.tvAaiSubmit:
                submit();
                break;
            case R.id.tvAaiType:
                showInvoiceTypeDialog();
                break;
            default:
                showHintDialog(view.getId());
                break;
        }
    }


    /**
     * Switches the title type and relabels the number field: tax number for an enterprise, ID
     * number for a person. It does not clear the text already typed.
     */
    private void updateUi(boolean enterprise) {
        mBinding.tvAaiPersonage.setSelected(!enterprise);
        mBinding.tvAaiEnterprise.setSelected(enterprise);
        mBinding.tvAaiNo.setText(enterprise ? "税号　　" : "身份证号");
        mBinding.etAaiNo.setHint(enterprise ? "纳税人识别号" : "填写开票人身份证号");
        mBinding.etAaiTitle.setHint(enterprise ? "填写开票企业名称" : "填写开票人姓名");
        mBinding.etAaiEmail.setHint(enterprise ? "用来接收电子发票邮件" : "方便您收到发票证明");
    }

    /**
     * Each check returns at the first failure with a toast, so nothing is sent until all fields
     * pass.
     */
    private void submit() {
        String tvAaiTitle = mBinding.etAaiTitle.getText().toString().trim();

        if (TextUtils.isEmpty(tvAaiTitle)) {
            showToast("请填写发票抬头");
            return;
        }

        String etAiaNo = mBinding.etAaiNo.getText().toString().trim();

        if (TextUtils.isEmpty(etAiaNo)) {
            showToast(String.format("请填写%s", mBinding.tvAaiNo.getText().toString().trim()));
            return;
        }
        // Only enterprise titles need length 18 or more; a 15-character tax number is refused, and
        // personal ID numbers have no length check here.
        if (mBinding.tvAaiEnterprise.isSelected() && etAiaNo.length() < 18) {
            showToast("请填写正确税号");
            return;
        }
        String etAaiEmail = mBinding.etAaiEmail.getText().toString().trim();
        if (TextUtils.isEmpty(etAaiEmail)) {
            showToast("请填写邮箱信息");
            return;
        }
        if (!etAaiEmail.endsWith(".com") || !etAaiEmail.contains("@")) {
            showToast("请填写正确邮箱");
            return;
        }
        Map<String, Serializable> paramsMap = new HashMap<>();
        // The tag holds the lowercase code, so only "st" counts as special; a null tag counts as
        // ordinary.
        boolean isSpecial = ST.equals(mBinding.tvAaiType.getTag());
        // The four company fields are required and sent only for a special invoice.
        if (isSpecial) {  //专票
            String businessAddress = mBinding.etAaiBusinessAddress.getText().toString().trim();
            if (TextUtils.isEmpty(businessAddress)) {
                showToast("请填写企业地址");
                return;
            }
            String businessPhone = mBinding.etAaiEnterprisePhone.getText().toString().trim();
            if (TextUtils.isEmpty(businessPhone)) {
                showToast("请填写企业电话");
                return;
            }
            String depositBank = mBinding.etAaiDepositBank.getText().toString().trim();
            if (TextUtils.isEmpty(depositBank)) {
                showToast("请填写开户银行");
                return;
            }
            String bankAccount = mBinding.etAaiBankAccount.getText().toString().trim();
            if (TextUtils.isEmpty(bankAccount)) {
                showToast("请填写银行账号");
                return;
            }
            paramsMap.put("businessAddress", businessAddress);
            paramsMap.put("bankCard", bankAccount);
            paramsMap.put("businessPhone", businessPhone);
            paramsMap.put("openBank", depositBank);

        }

        // The remaining fields are added inside the confirm callback, so nothing is posted unless
        // the user confirms; the values checked above are captured by the lambda.
        AlertTipsDialog dialog = new AlertTipsDialog(mActivity, false).setContent("确定要提交申请").setCancel("离开", null).setConfirm("确定", R.color.oaoTextGoodsRed, () -> {
            // A null value is stored when the flag is off, instead of leaving the key out.
            paramsMap.put("defaults", mBinding.ivAaiDefault.isSelected() ? "DEFAULTS" : null); //是否默认
            paramsMap.put("detailed", "YES");  //全部为明细
            paramsMap.put("email", etAaiEmail);
            paramsMap.put("orderId", id);
            paramsMap.put("price", String.valueOf(invoiceAmount));
            paramsMap.put("taxNumber", etAiaNo);
            paramsMap.put("title", tvAaiTitle);
            paramsMap.put("titleType", mBinding.tvAaiEnterprise.isSelected() ? ENTERPRISE : PERSONAL);
            // Server type codes are the uppercase constants: "ST" for special, "VAT" otherwise.
            paramsMap.put("type", isSpecial ? ST.toUpperCase() : VAT.toUpperCase());
            paramsMap.put("invoiceRemark", mBinding.etAaiRemark.getText().toString());
            presenter.postData("api/order/customer/orderInvoice/add",
                    ApiConfig.HOST_GROUP_APPLY,
                    new NewRequestParams(false).putData(paramsMap, businessCode).get(),
                    BaseVo.class);
        }, true);
        dialog.show();
    }

    /**
     * Bottom sheet listing invoiceType; choosing an entry updates the tag, the label and the
     * visibility of the special block.
     */
    private void showInvoiceTypeDialog() {
        if (invoiceTypeDialog == null) {
            invoiceTypeDialog = new WrapperDialog(mActivity) {
                @Override
                protected void setDialogParams(Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams wl = window.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    // Height is taken from a 556 design-unit value via AutoUtils, as in
                    // showHintDialog.
                    wl.height = AutoUtils.getPercentHeightSize(556);
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(wl);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.ivDsitClose, v -> dismiss());
                    RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.mRecyclerView);
                    // Each row is labelled by its code; a code other than "vat" or "st" gets an
                    // empty label.
                    BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_select_invoice_type, invoiceType) {
                        @Override
                        protected void convert(BaseViewHolder helper, String item) {
                            TextView tv_asit_type = ((TextView) helper.getView(R.id.tv_asit_type));
                            tv_asit_type.setText(VAT.equals(item) ? "增值税电子普通发票" : ST.equals(item) ? "增值税专用发票" : "");
                            // The row whose code equals the current tag is drawn as selected.
                            tv_asit_type.setSelected(item.equals(mBinding.tvAaiType.getTag()));
                        }
                    };
                    recyclerView.setLayoutManager(new LinearLayoutManager(context));
                    recyclerView.setAdapter(adapter);
                    // Storing the code in the tag is what submit() later reads to decide ordinary
                    // versus special.
                    adapter.setOnItemClickListener((adapter1, view, position) -> {
                        String type = adapter.getItem(position);
                        mBinding.tvAaiType.setTag(type);
                        mBinding.tvAaiType.setText(VAT.equals(type) ? "增值税电子普通发票" : ST.equals(type) ? "增值税专用发票" : "");
                        adapter.notifyDataSetChanged();
                        boolean isSpecial = ST.equals(type);
                        mBinding.llAaiSpecialTicketContent.setVisibility(isSpecial ? View.VISIBLE : View.GONE);
                        mBinding.tvAaiPersonage.setVisibility(isSpecial ? View.GONE : View.VISIBLE);
                        // A special invoice needs an enterprise title, so choosing it hides the
                        // personal option and forces enterprise; choosing the ordinary type only
                        // shows the personal option again and keeps the current selection.
                        if (isSpecial) {
                            mBinding.tvAaiEnterprise.setSelected(true);
                            mBinding.tvAaiPersonage.setSelected(false);
                            updateUi(true);
                        }
                        dismiss();
                    });


                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_select_invoice_type;
                }
            };
        }
        invoiceTypeDialog.show();
    }

    /**
     * @param viewId 控件id
     */
    private void showHintDialog(int viewId) {
        // A new bottom sheet is built on each call with the same window setup as the type picker.
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams wl = window.getAttributes();
                wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                wl.height = AutoUtils.getPercentHeightSize(556);
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(wl);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setOnClickListener(R.id.ivDitClose, v -> dismiss());
                LinearLayout ll_dit_price_explain = (LinearLayout) helper.getView(R.id.ll_dit_price_explain);
                LinearLayout ll_dit_content_explain = (LinearLayout) helper.getView(R.id.ll_dit_content_explain);
                // Only the content and amount labels have a section; for any other id the dialog
                // opens with both sections left as the layout defines them.
                switch (viewId) {
                    case R.id.tvAaiInvoiceContent:
                        ll_dit_content_explain.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvDitTitle, "发票内容说明");
                        break;
                    case R.id.tvAaiOrderPrice:
                        ll_dit_price_explain.setVisibility(View.VISIBLE);
                        helper.setText(R.id.tvDitTitle, "开票金额说明");
                        break;
                }
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_invoice_type;
            }
        }.show();

    }


}
