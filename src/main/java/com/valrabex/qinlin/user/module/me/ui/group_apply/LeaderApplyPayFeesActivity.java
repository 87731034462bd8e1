/*
 * Shows the fee for the group-leader application and collects it through a bottom payment sheet.
 * The team id and amount arrive through the Intent that getIntent builds. loadData asks the
 * presenter for the allowed pay types for the leader-deposit business code, and payTypeList turns
 * the reply into the have/selected channel flags. Tapping the pay button opens the sheet, which
 * shows the allowed channels and preselects one through setSelected; each later row tap rewrites
 * pay_method. Submitting disables the pay button and calls pay, which packs the team id and
 * pay_method as JSON and hands them to goPayment of the base class.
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
import android.widget.ImageView;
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
public class LeaderApplyPayFeesActivity extends BasePayActivity<BasePayPresenter> {

    @BindView(R.id.iv_alapf_img)
    ImageView ivAlapfImg;
    @BindView(R.id.tv_alapf_amount)
    TextView tvAlapfAmount;
    @BindView(R.id.tv_alapf_pay)
    TextView tvAlapfPay;
    /**
     * Team id from the Intent, 0 when the extra is missing; it is sent as team_id and also used as
     * the group order number.
     */
    private int id;
    private String payAmount;
    // 4: Alipay, 1: WeChat Pay
    private int pay_method = 4;

    /**
     * Channel flags read each time the sheet is built: the have flags decide whether a row is
     * shown, and the selected flags decide which row setSelected ticks. With these defaults Alipay
     * is shown and preselected if no pay-type reply arrives.
     */
    private boolean haveAli = true;
    private boolean haveWx = true;
    private boolean selectedAli = true;
    private boolean selectedWx = false;

    /**
     * initView reads both extras back under the same keys, so the keys here and there must stay in
     * step.
     */
    public static Intent getIntent(Context context, int id, String payAmount) {
        return new Intent(context, LeaderApplyPayFeesActivity.class)
                .putExtra("id", id)
                .putExtra("payAmount", payAmount);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_leader_apply_pay_fees;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        id = intent.getIntExtra("id", 0);
        payAmount = intent.getStringExtra("payAmount");

        titleView.setCenterText("团长申请");
        tvAlapfAmount.setText(payAmount);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The reply goes to payTypeList, which only adjusts the flags; nothing on screen changes
        // until the sheet is opened.
        presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_TUAN_ZHANG_APPLY_DEPOSIT);
    }

    @Override
    protected void payTypeList(PayTypeListVo vo) {
        // A missing or empty list leaves the default flags unchanged.
        if (vo.data == null || vo.data.size() == 0) return;
        for (PayTypeListVo.PayTypeVo aVo : vo.data) {
            if (TextUtils.equals("alipay", aVo.payType)) {
                haveAli = true;
                // A recommend of null or 0 counts as not recommended, and any other value selects
                // the channel. Example: alipay with recommend 0 and wechatpay with recommend 1
                // give selectedAli false and selectedWx true, so the sheet ticks WeChat and
                // pay_method becomes 1.
                selectedAli = !(aVo.recommend == null || aVo.recommend == 0);
            }

            if (TextUtils.equals("wechatpay", aVo.payType)) {
                haveWx = true;
                selectedWx = !(aVo.recommend == null || aVo.recommend == 0);
            }
        }
    }


    @OnClick(R.id.tv_alapf_pay)
    public void onViewClicked() {
        new WrapperDialog(mActivity) {
            @Override
            protected void setDialogParams(Dialog dialog) {
                Window window = dialog.getWindow();
                WindowManager.LayoutParams attributes = window.getAttributes();
                // Full-width sheet anchored to the bottom. Touching outside does not close it, so
                // the user leaves through the close button and its confirmation.
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(attributes);
                dialog.setCanceledOnTouchOutside(false);
            }

            @Override
            public void help(ViewHelper helper) {
                helper.setText(R.id.tv_pay_amount, payAmount);
                helper.setOnClickListener(R.id.iv_pay_close, v -> {
                    // Closing asks first; only the cancel choice of the tip dialog dismisses the
                    // payment sheet.
                    new AlertTipsDialog(LeaderApplyPayFeesActivity.this.mActivity)
                            .setContent("确定放弃本次付款")
                            .setCancel("放弃", () -> {
                                dismiss();
                            })
                            .setConfirm("继续付款", R.color.textMain, null, true)
                            .show();
                });
                View llPayAlipay = helper.getView(R.id.ll_pay_alipay);
                View llPayWechat = helper.getView(R.id.ll_pay_wechat);
                View ivPayCheckAlipay = helper.getView(R.id.iv_pay_check_alipay);
                View ivPayCheckWechat = helper.getView(R.id.iv_pay_check_wechat);

                llPayAlipay.setVisibility(haveAli ? View.VISIBLE : View.GONE);
                llPayWechat.setVisibility(haveWx ? View.VISIBLE : View.GONE);

                // Runs every time the sheet opens, and row taps never change the selected flags,
                // so the tick and pay_method go back to the recommended channel rather than the
                // user's last pick.
                setSelected(ivPayCheckWechat, ivPayCheckAlipay);

                llPayAlipay.setOnClickListener(v -> {
                    ivPayCheckAlipay.setVisibility(View.VISIBLE);
                    ivPayCheckWechat.setVisibility(View.GONE);
                    pay_method = 4;
                });
                llPayWechat.setOnClickListener(v -> {
                    ivPayCheckAlipay.setVisibility(View.GONE);
                    ivPayCheckWechat.setVisibility(View.VISIBLE);
                    pay_method = 1;
                });
                helper.setOnClickListener(R.id.tv_pay_submit, v -> {
                    // The page's pay button is disabled before paying and is also passed to
                    // goPayment.
                    tvAlapfPay.setEnabled(false);
                    pay();
                });
            }

            @Override
            public int getLayoutRes() {
                return R.layout.dialog_pay;
            }
        }.show();


    }

    /**
     * Alipay wins when both flags are set. When neither is set, nothing changes and pay_method
     * keeps its previous value.
     */
    public void setSelected(View wechat, View alipay) {
        if (selectedAli) {
            alipay.setVisibility(View.VISIBLE);
            wechat.setVisibility(View.GONE);
            pay_method = 4;
        } else if (selectedWx) {
            alipay.setVisibility(View.GONE);
            wechat.setVisibility(View.VISIBLE);
            pay_method = 1;
        }
    }

    private void pay() {
        // data carries team_id and pay_method as one JSON string. For example, team 12 paying by
        // WeChat sends team_id 12 and pay_method 1.
        Map<String, Object> params = new HashMap<>();
        params.put("team_id", id);
        params.put("pay_method", pay_method);

        ArrayMap<String, Serializable> pay = new NewRequestParams(true)
                .put("data", JSON.toJSONString(params))
                .get();

        PaymentExpandData paymentExpandData = new PaymentExpandData(pay);
        paymentExpandData.setNeedDialog(false);
        paymentExpandData.setSpecialTag(PaymentTagEnum.SPECIAL_TAG_LEADER_APPLY_PAY.getTag());
        // The team id doubles as the order number as a string, so 12 becomes "12". The special tag
        // marks this payment as a leader application.
        paymentExpandData.setGroupOrderNo(id + "");

        goPayment(ApiConfig.HOST_GROUP_APPLY, "api/user/customer/pintuan/team/pay", paymentExpandData, tvAlapfPay);
    }

}
