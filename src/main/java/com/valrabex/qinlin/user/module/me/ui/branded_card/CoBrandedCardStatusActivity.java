/*
 * Shows the co-branded card application status and lets the user act on it: pay, cancel, mail the
 * authorization letter, look up delivery, or confirm receipt. Every request goes through the
 * presenter, and all replies come back to showContentView, which branches on the request URL.
 * Replies either update the data-bound view model or trigger a fresh status query. The sender
 * address is loaded once in loadData, while the application info is reloaded on every onResume.
 * The express field is one shared object that the address reply, the company picker and the submit
 * step each fill in part.
 */
package com.valrabex.qinlin.user.module.me.ui.branded_card;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.BaseWebActivity;
import com.valrabex.qinlin.user.databinding.ActivityCoBrandedCardStatusBinding;
import com.valrabex.qinlin.user.module.cart.vo.UnifyPayVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.me.adapter.TransPickerAdapter;
import com.valrabex.qinlin.user.module.me.bean.ApplyCoBrandedCardSendAddressVo;
import com.valrabex.qinlin.user.module.me.bean.CoBrandedCardInfoVo;
import com.valrabex.qinlin.user.module.me.bean.ExpressBean;
import com.valrabex.qinlin.user.module.me.bean.vo.TransListVo;
import com.valrabex.qinlin.user.module.me.ui.order.TransPickerDialog;
import com.valrabex.qinlin.user.module.me.viewmodel.branded_card.CoBrandedCardStatusViewModel;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.HashMap;
import java.util.Map;

/**
 * 联名卡申请状态
 */
public class CoBrandedCardStatusActivity extends WrapperMvpActivity<MvpBasePresenter> {

    /**
     * Bound to the first child of the container view in initView, so it is null until initView has
     * run.
     */
    private ActivityCoBrandedCardStatusBinding mBinding;
    private CoBrandedCardStatusViewModel mViewModel;
    /**
     * Draft logistics record shared across steps: the address reply sets the sender fields, the
     * picker sets express_name and express_code, and postEmpowerment copies express_no from the
     * view model before sending.
     */
    ExpressBean express = new ExpressBean();
    /**
     * Recreated on every opening of the picker; the company-list reply fills it only while
     * bottomDialog is showing.
     */
    private TransPickerAdapter transPickerAdapter;
    private WrapperDialog bottomDialog;

    public static Intent getIntent(Context context) {
        return new Intent(context, CoBrandedCardStatusActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView title, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Scoped to this activity, so the same view model instance survives configuration changes.
        mViewModel = new ViewModelProvider(mActivity, new ViewModelProvider.AndroidViewModelFactory(mActivity.getApplication())).get(CoBrandedCardStatusViewModel.class);
        mBinding.setData(mViewModel);
        mBinding.setLifecycleOwner(this);
        title.setCenterText("联名卡");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Runs once per load; the reply fills the sender name, mobile and address shown for
        // mailing the letter.
        presenter.postData(ApiConfig.API_COBRANDEDCARD_GET_SEND_ADDRESS, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().get(), ApplyCoBrandedCardSendAddressVo.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-querying on every resume refreshes the status after the user returns from the payment
        // web page, the logistics page or another screen.
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are matched with contains on the request URL, so the order of these branches
        // matters if one endpoint path contains another.
        if (url.contains(ApiConfig.API_COBRANDEDCARD_GET_SEND_ADDRESS)) {
            ApplyCoBrandedCardSendAddressVo model = (ApplyCoBrandedCardSendAddressVo) dataVo;
            // Name and mobile are joined into one display line with a run of spaces between them.
            express.send_name_mobile = model.name + "       " + model.mobile;
            express.send_address = model.address;
            mViewModel.setExpressData(express);
        } else if (url.contains(ApiConfig.API_COBRANDEDCARD_CANCEL_APPLY)) {
            startActivity(ApplyCoBrandedCardActivity.getIntent(mActivity));
            finish();
        } else if (url.contains(ApiConfig.API_COBRANDEDCARD_GET_APPLY_INFO)) {
            CoBrandedCardInfoVo model = (CoBrandedCardInfoVo) dataVo;
            mViewModel.setData(model);
            setData(model);
        } else if (url.contains(ApiConfig.API_COBRANDEDCARD_FINISH_APPLY)) {
            getData();
        } else if (url.contains("carrier/express_company/getList")) {
            // A company-list reply that arrives after the picker was closed is dropped rather than
            // written into a stale adapter.
            if (bottomDialog != null && bottomDialog.isShowing() && transPickerAdapter != null) {
                TransListVo model = (TransListVo) dataVo;
                transPickerAdapter.setNewData(model.list);
            }
        } else if (url.contains(ApiConfig.API_COBRANDEDCARD_postEmpowerment)) {
            getData();
        } else if (url.endsWith(ApiConfig.API_COBRANDEDCARD_CREATE_PAY)) {
            UnifyPayVo model = (UnifyPayVo) dataVo;
            // An empty cashier URL means no payment page can be opened, so the user gets a toast
            // and nothing else happens.
            if (TextUtils.isEmpty(model.cashierH5Url)){
                ToastUtils.showShort("支付失败,请稍后再试~");
                return;
            }
            // The payment tag is passed to the web page; when the user comes back, onResume
            // reloads the status.
            startActivity(X5WebViewActivity.payIntent(mActivity, model.cashierH5Url+"&isFormApp=1",
                    PaymentTagEnum.SPECIAL_TAG_BRANDED_CARD_PAY.getTag(), null));
        }
    }

    private void postEmpowerment() {
        // Checks run in order: the company (both code and name) first, then the tracking number,
        // with one toast for the first field that is missing.
        if (TextUtils.isEmpty(express.express_code) || TextUtils.isEmpty(express.express_name)) {
            showToast("请选择物流公司");
            return;
        }
        // The tracking number is typed into the view, so it is read from the view model's express
        // data rather than from the local draft.
        express.express_no = mViewModel.getExpressData().getValue().express_no;
        if (TextUtils.isEmpty(express.express_no)) {
            showToast("请填写物流单号");
            return;
        }

        // The three fields are sent as one JSON string under the "data" parameter; a successful
        // reply triggers getData to refresh the status.
        Map<String, String> map = new HashMap<>();
        map.put("express_code", express.express_code);
        map.put("express_name", express.express_name);
        map.put("express_no", express.express_no);
        presenter.postData(ApiConfig.API_COBRANDEDCARD_postEmpowerment, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().put("data", JSON.toJSONString(map)).get(), ApplyCoBrandedCardSendAddressVo.class);
    }

    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        // An error message beginning with "未申请" means there is no application to show, so the
        // screen closes after the base handling.
        if (!TextUtils.isEmpty(info.msg) && info.msg.startsWith("未申请")) {
            finish();
        }
    }

    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.ivAacbcHint:  //邮寄示例说明
                showMailExampleDialog();
                break;
            case R.id.tvAacbcExpressName:
                showTransPickerDialog();
                break;
            case R.id.tvPost:  //提交物流信息
                postEmpowerment();
                break;
            case R.id.tvAcbcsCancel:  //取消支付
                // The cancel request is sent only when the user confirms; its reply opens the
                // apply screen and closes this one.
                new AlertTipsDialog(mActivity, false)
                        .setContent("是否要取消支付")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.textMain, () -> presenter.postData(ApiConfig.API_COBRANDEDCARD_CANCEL_APPLY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().get(), BaseVo.class)).show();
                break;
            case R.id.tvAcbcsApplyForRedo:  //重新申请
                startActivity(ApplyCoBrandedCardActivity.getIntent(mActivity));
                // Leaves this status screen after opening the new application form.
                onBackPressedSupport();
                break;
            case R.id.tvAcbcsLookLogistics:  //查看物流
                // Uses the last application info pushed by the GET_APPLY_INFO reply; the logistics
                // URL is built from its express code, phone, tracking number, order number and
                // token.
                CoBrandedCardInfoVo cardInfo = mViewModel.getData().getValue();
                getDeliveryDetails(cardInfo.send_express_code, cardInfo.telephone, cardInfo.send_express_no, cardInfo.order_no, cardInfo.send_express_token);
                break;
            case R.id.tvAcbcsPay:  //立即支付
                // The payment request sends pay_method, cashier and frontUrl as a JSON string
                // under "data"; the reply is a UnifyPayVo whose cashier URL opens the payment
                // page.
                Map<String, Object> map = new HashMap<>();
                map.put("pay_method", 9);   // 支付方式
                map.put("cashier", true);  // 是否请求收银台参数
                map.put("frontUrl", "https://h5.shop.example/pages/views/home/home?abcdefg=back" );  // 支付完成后的跳转路径
                presenter.postData(ApiConfig.API_COBRANDEDCARD_CREATE_PAY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), UnifyPayVo.class);
                break;
            // The confirm-receipt request is sent only after the user confirms; its reply triggers
            // getData so the status moves on.
            case R.id.tvAcbcsRecipient:  //确认收卡
                new AlertTipsDialog(mActivity, false)
                        .setContent("是否要确认收卡")
                        .setCancel("取消", null)
                        .setConfirm("确定", R.color.textMain, () -> presenter.postData(ApiConfig.API_COBRANDEDCARD_FINISH_APPLY, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().get(), BaseVo.class)).show();
                break;
        }
    }

    /**
     * 查询申请的详细信息
     */
    private void getData() {
        presenter.postData(ApiConfig.API_COBRANDEDCARD_GET_APPLY_INFO, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams().get(), CoBrandedCardInfoVo.class);
    }

    /**
     * Maps the server status to a headline and a hint. For example, "POST" gives "待邮寄" plus a
     * request to mail the letter. "FAIL" and "PAY_ING" share the refund text. Any other status
     * leaves both texts empty.
     */
    private void setData(CoBrandedCardInfoVo model) {
        String text_1 = "";
        String text_2 = "";
        switch (model.status) {
            case "APPLY":
                text_1 = "待支付";
                text_2 = "您还未支付，请立即支付，否则影响办理联名卡进度";
                break;
            case "PAY":
                text_1 = "待办卡";
                text_2 = "请耐心等待工作人员为您办理联名卡并寄回";
                break;
            case "POST":
                text_1 = "待邮寄";
                text_2 = "请邮寄授权书，并填写物流信息";
                break;
            case "SEND":
                text_1 = "待收卡";
                text_2 = "联名卡已发出，请收到卡后持本人身份证与银行卡到当地工商银行完成激活，激活后确认收卡";
                break;
            case "FAIL":
            case "PAY_ING":
                text_1 = "办卡失败（待退款）";
                text_2 = "您的联名卡办理失败，我们已给你发起退款";
                break;
            case "FINISH":
                text_1 = "办卡成功";
                text_2 = "您的联名卡已办理成功";
                break;
        }
        mBinding.tvAcbcsStatus.setText(text_1);
        mBinding.tvAcbcsStatusHint.setText(text_2);
        // Only "APPLY" and "POST", the two states that wait on the user (paying and mailing), show
        // the hint in the brand colour; every other state uses the lesser text colour.
        mBinding.tvAcbcsStatusHint.setTextColor(ContextCompat.getColor(mActivity, "APPLY".equals(model.status) || "POST".equals(model.status) ? R.color.baseBrand1 : R.color.textLesser));
    }

    /**
     * 查询物流信息
     */
    private void getDeliveryDetails(String code, String mobile, String no, String order_no, String token) {
        // Positional specifiers fill the query in argument order: com gets code, mobile_phone gets
        // mobile, num gets no, then order_no and token.
        String url = String.format(ApiConfig.HOST_WULIU + "/#/logisticsInformation?com=%1$s&mobile_phone=%2$s&num=%3$s&order_no=%4$s&token=%5$s", code, mobile, no, order_no, token);
        startActivity(BaseWebActivity.getIntent(mActivity, url, "物流信息"));
    }

    /**
     * 显示邮寄示例的 Dialog
     */
    private void showMailExampleDialog() {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                window.setGravity(Gravity.CENTER);
                // The dialog is fixed at 295 by 380 dp, converted to pixels, with a transparent
                // window background so the layout's own shape shows.
                window.setLayout(SizeUtils.dp2px(295), SizeUtils.dp2px(380));
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }

            @Override
            public void help(ViewHelper helper) {
                SpannableStringBuilder text = new SpannableStringBuilder("提供身份证复印件(正反面)，复印件由本人签名按手印，写上手机号，并在空白处写明“授权单位使用本人信息代申领借记卡”。");
                // The spans split the 58-character text into alternating gray and brand runs that
                // cover it end to end. 0–5 is gray, 5–13 brand, 13–18 gray, 18–31 brand, 31–40
                // gray, 40–56 brand and 56–58 gray. Editing the text means recounting these
                // offsets.
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.baseTextTitleGray2)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.baseBrand1)), 5, 13, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.baseTextTitleGray2)), 13, 18, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.baseBrand1)), 18, 31, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.baseTextTitleGray2)), 31, 40, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.baseBrand1)), 40, 56, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                text.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.baseTextTitleGray2)), 56, 58, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tvDmeHint, text);
                // The close button dismisses the anonymous dialog itself.
                helper.setOnClickListener(R.id.tvDmeClose, view -> dismiss());
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_mail_example;
            }
        }.show();
    }

    /**
     * 显示选择物流公司的 Dialog
     */
    private void showTransPickerDialog() {
        // A fresh adapter per opening means the list starts empty until the company-list reply
        // arrives.
        transPickerAdapter = new TransPickerAdapter();
        (bottomDialog = new TransPickerDialog(mActivity)
                .setAdapter(transPickerAdapter)
                .setOnItemTouchListener(new OnItemClickListener() {
                    @Override
                    public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Selecting a company writes its name and code into the shared draft and
                        // pushes it to the view model, so the chosen name appears in the form.
                        TransListVo.ListBean item = transPickerAdapter.getItem(position);
                        express.express_name = item.name;
                        express.express_code = item.expressCode;
                        mViewModel.setExpressData(express);
                        // bottomDialog is assigned in the same expression that builds the dialog,
                        // so it is set by the time an item can be tapped.
                        bottomDialog.dismiss();
                    }
                })
                .setHelperCallback((dialog, helper) -> {
                    ((TextView) dialog.findViewById(R.id.tv_title)).setText("选择物流公司");
                    // The company list is requested when the dialog's views are set up; the reply
                    // fills transPickerAdapter through showContentView.
                    presenter.getData("carrier/express_company/getList", TransListVo.class);
                })).show();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_co_branded_card_status;
    }
}
