/*
 * Collects the supplier entry fee. The supplier id and amount arrive as intent extras, and the
 * available payment types for the merchant deposit set which options the pay sheet shows and
 * preselects. Tapping pay opens a bottom sheet whose choice writes pay_method: 4 for the Alipay
 * row and 9 for the WeChat row. Submitting reads that field in pay(), which builds the request and
 * hands it to goPayment.
 */
package com.valrabex.qinlin.user.module.me.ui.group_apply;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.collection.ArrayMap;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@BindEventBus
public class ShopEnterPayFeesActivity extends BasePayActivity<BasePayPresenter> {
    @BindView(R.id.tv_asepf_amount)
    TextView tvAsepfAmount;
    @BindView(R.id.tv_asepf_pay)
    TextView tvAsepfPay;

    /**
     * Display text from the caller, shown on the page and again in the pay sheet.
     */
    private String payment_amount;
    /**
     * -1 when the caller gave no id; it is sent as both the supplier_id and the group order
     * number.
     */
    private int supplier_id;
    /**
     * Shared between the sheet's click handlers, setSelected and pay(). It starts at 4 so Alipay
     * is the default when nothing else is chosen.
     */
    private int pay_method = 4;
    /**
     * Both rows start visible and Alipay starts preselected until payTypeList reports
     * recommendations.
     */
    private boolean haveAli = true;
    private boolean haveWx = true;
    private boolean selectedAli = true;
    private boolean selectedWx = false;

    public static Intent getIntent(Context context, int id, String payAmount) {
        return new Intent(context, ShopEnterPayFeesActivity.class).putExtra("id", id).putExtra("payAmount", payAmount);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        supplier_id = intent.getIntExtra("id", -1);
        payment_amount = intent.getStringExtra("payAmount");
        titleView.setCenterText("商家入驻");
        tvAsepfAmount.setText(payment_amount);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_MERCHANT_DEPOSIT);
    }

    @Override
    protected void payTypeList(PayTypeListVo beans) {
        // A missing or empty list keeps the default flags.
        if (beans.data == null || beans.data.size() == 0) return;
        for (PayTypeListVo.PayTypeVo payTypeVo : beans.data) {
            if (TextUtils.equals("alipay", payTypeVo.payType)) {
                haveAli = true;
                // A type counts as preselected only when recommend is non-null and non-zero, e.g.
                // recommend 1 selects it and 0 or null clears it.
                selectedAli = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
            if (TextUtils.equals("wechatpay", payTypeVo.payType)) {
                haveWx = true;
                selectedWx = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
        }
    }

    @OnClick(R.id.tv_asepf_pay)
    public void onViewClicked() {
        new WrapperDialog(mActivity) {

            @Override
            public void help(ViewHelper helper) {
                helper.setText(R.id.tv_pay_amount, payment_amount);
                // Closing asks for confirmation first; only "放弃" dismisses the sheet.
                helper.setOnClickListener(R.id.iv_pay_close, v -> new AlertTipsDialog(mActivity).setContent("确定放弃本次付款")
                        .setCancel("放弃", () -> dismiss())
                        .setConfirm("继续付款", R.color.textMain, null, true).show());

                View llAlipay = helper.getView(R.id.ll_pay_alipay);
                View llWeChat = helper.getView(R.id.ll_pay_wechat);
                View ivAlipay = helper.getView(R.id.iv_pay_check_alipay);
                View ivWeChat = helper.getView(R.id.iv_pay_check_wechat);
                llAlipay.setVisibility(haveAli ? View.VISIBLE : View.GONE);
                llWeChat.setVisibility(haveWx ? View.VISIBLE : View.GONE);
                // Applies the recommended choice, which also resets pay_method to match the
                // visible check mark.
                setSelected(ivWeChat, ivAlipay);
                llAlipay.setOnClickListener(v -> {
                    ivAlipay.setVisibility(View.VISIBLE);
                    ivWeChat.setVisibility(View.GONE);
                    pay_method = 4;
                });
                llWeChat.setOnClickListener(v -> {
                    ivAlipay.setVisibility(View.GONE);
                    ivWeChat.setVisibility(View.VISIBLE);
                    pay_method = 9;
                });
                helper.setOnClickListener(R.id.tv_pay_submit, v -> {
                    // Disables the page's pay button before paying; the same view is handed to
                    // goPayment.
                    tvAsepfPay.setEnabled(false);
                    pay();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_pay;
            }

            @Override
            protected void setDialogParams(Dialog dialog) {
                Window dialogWindow = dialog.getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                // -1 is MATCH_PARENT, so the sheet spans the full width at the bottom and ignores
                // outside taps.
                lp.width = -1;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setAttributes(lp);
                dialog.setCanceledOnTouchOutside(false);
            }
        }.show();
    }

    /**
     * Alipay wins when both flags are true. When neither is true, the check marks and pay_method
     * stay as they were.
     */
    public void setSelected(View ivWeChat, View ivAlipay) {
        if (selectedAli) {
            ivAlipay.setVisibility(View.VISIBLE);
            ivWeChat.setVisibility(View.GONE);
            pay_method = 4;
        } else if (selectedWx) {
            ivAlipay.setVisibility(View.GONE);
            ivWeChat.setVisibility(View.VISIBLE);
            pay_method = 9;
        }
    }


    private void pay() {
        // Body sent as a JSON string under "data", e.g. supplier 12 paying by Alipay gives
        // {"supplier_id":12,"pay_method":4}.
        Map<String, Object> map = new HashMap<>();
        map.put("supplier_id", supplier_id);
        map.put("pay_method", pay_method);
        ArrayMap<String, Serializable> data = new NewRequestParams(true).put("data", JSON.toJSONString(map)).get();
        PaymentExpandData paymentExpandData = new PaymentExpandData(data);
        paymentExpandData.setNeedDialog(false);
        paymentExpandData.setSpecialTag(PaymentTagEnum.SPECIAL_TAG_SHOP_ENTER_PAY.getTag());
        // The supplier id doubles as the order number, e.g. 12 becomes "12".
        paymentExpandData.setGroupOrderNo(supplier_id+"");
        goPayment(ApiConfig.HOST_GROUP_APPLY, "api/supplier/customer/pintuan/pay/supplierApplicationPay", paymentExpandData, tvAsepfPay);
    }


    @Override
    protected int getViewLayout() {
        return R.layout.activity_shop_enter_pay_fees;
    }
}
