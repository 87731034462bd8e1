/*
 * Pays the community-shop deposit, with the user choosing between the two payment methods.
 * initView reads the launch extras and preselects Alipay. loadData requests the methods that are
 * offered, and payTypeList then shows, hides or preselects options, or disables paying. The pay
 * button posts payDepositAuthorize with the group order number and the chosen method through the
 * base class's goPayment. Back presses always go through a confirmation dialog.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityPayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.List;

@BindEventBus
public class CommunityPayActivity extends BasePayActivity<BasePayPresenter> {

    private ActivityPayBinding mBinding;
    /***
     * 用户选择的支付方式（4 支付宝，9 微信）
     */
    private int mPayType;
    /**
     * Overwritten in initView by the orderType extra. That extra is only set by getPayIntent, so
     * it reads as null after getIntent.
     */
    private String mOrderType = "MALL_CARD";
    private boolean isCancel;
    private AlertTipsDialog deleteDialog;
    /**
     * Set only by the getIntent builder. goPay sends it both as authorize_id and as the payment's
     * group order number.
     */
    private String groupOrderNo;

    private String orderNos;

    /**
     * Puts orderType and orderNos. The getIntent builder below puts groupOrderNo and amount
     * instead.
     */
    public static Intent getPayIntent(Context mActivity, String orderType, String orderNos) {
        Intent intent = new Intent(mActivity, CommunityPayActivity.class);
        intent.putExtra("orderType", orderType);
        intent.putExtra("orderNos", orderNos);
        return intent;
    }

    public static Intent getIntent(Context mActivity, String groupOrderNo, String amount) {
        return new Intent(mActivity, CommunityPayActivity.class)
                .putExtra("groupOrderNo", groupOrderNo)
                .putExtra("amount", amount);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mBinding = (ActivityPayBinding) DataBindingUtil.bind(getContainerView().getChildAt(0));

        mTitleView.setCenterText("在线支付");

        mOrderType = intent.getStringExtra("orderType");
        groupOrderNo = intent.getStringExtra("groupOrderNo");
        orderNos = intent.getStringExtra("orderNos");
        String amount = intent.getStringExtra("amount");

        // The amount string is shown as passed, with no formatting.
        mBinding.orderMoney.setText("" + "¥ " + amount);
        // Alipay is preselected so mPayType and the checkmark agree before the method list
        // arrives.
        mBinding.payOkAlipay.setSelected(true);
        mPayType = 4;
        mBinding.btnPay.setBackgroundResource(R.drawable.selector_bg_btn_community);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The reply comes back through the payTypeList override.
        presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_COMMUNITY_STORE);
    }

    @Override
    protected void payTypeList(PayTypeListVo datas) {
        // With no methods returned, both rows are hidden and the pay button is disabled.
        if (datas.data == null || datas.data.size() == 0) {
            mBinding.llAlipay.setVisibility(View.GONE);
            mBinding.llWechat.setVisibility(View.GONE);
            mBinding.btnPay.setEnabled(false);
            return;
        }
        boolean hasAli = false;
        boolean recommendAli = false;
        boolean hasWx = false;
        boolean recommendWx = false;
        for (PayTypeListVo.PayTypeVo payTypeVo : datas.data) {
            if (TextUtils.equals("alipay", payTypeVo.payType)) {
                // Recommended means a non-null, non-zero flag. If a type repeats, the last entry
                // wins.
                recommendAli = payTypeVo.recommend != null && payTypeVo.recommend != 0;
                hasAli = true;
            }
            if (TextUtils.equals("wechatpay", payTypeVo.payType)) {
                recommendWx = payTypeVo.recommend != null && payTypeVo.recommend != 0;
                hasWx = true;
            }
        }

        mBinding.llAlipay.setVisibility(hasAli ? View.VISIBLE : View.GONE);
        mBinding.llWechat.setVisibility(hasWx ? View.VISIBLE : View.GONE);
        // Alipay wins when both are recommended. When neither is, the current selection stays as
        // it is, unless only WeChat is offered, which is then selected. With neither offered,
        // paying is disabled.
        setSelected(recommendAli, recommendWx || (!hasAli && hasWx));
        if (!hasAli && !hasWx) mBinding.btnPay.setEnabled(false);
    }

    /**
     * With both false, neither the checkmarks nor mPayType change. For example, (false, false)
     * keeps the Alipay default from initView.
     */
    public void setSelected(boolean aliPca, boolean wxPca) {
        if (aliPca) {
            mBinding.payOkAlipay.setSelected(true);
            mBinding.payOkWechat.setSelected(false);
            mPayType = 4;
        } else if (wxPca) {
            mBinding.payOkWechat.setSelected(true);
            mBinding.payOkAlipay.setSelected(false);
            mPayType = 9;
        }
    }


    /**
     * The two option rows set mPayType and the matching checkmark. The pay button drops fast
     * double taps, then disables itself before paying.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llWechat:
                mPayType = 9;
                mBinding.payOkWechat.setSelected(true);
                mBinding.payOkAlipay.setSelected(false);
                break;
            case R.id.llAlipay:
                mPayType = 4;
                mBinding.payOkWechat.setSelected(false);
                mBinding.payOkAlipay.setSelected(true);
                break;
            case R.id.btnPay:
                if (UIUtils.isFastDoubleClick()) {
                    return;
                }
                mBinding.btnPay.setEnabled(false);
                isCancel = true;
                goPay();
                break;
        }
    }

    /*******************************支付*******************************/
    private void goPay() {
        // pay_method carries 4 or 9 as chosen. authorize_id carries groupOrderNo.
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("authorize_id", groupOrderNo);
        params.put("pay_method", mPayType);

        PaymentExpandData data = new PaymentExpandData(params);
        data.setNeedDialog(false);
        data.setGroupOrderNo(groupOrderNo);
        // Tags this payment as a community payment for the shared payment flow.
        data.setSpecialTag(PaymentTagEnum.SPECIAL_TAG_COMMUNITY_PAY.getTag());

        // The pay button is handed to goPayment along with the endpoint and data.
        goPayment(ApiConfig.HOST1, "TemporaryAuthorize/payDepositAuthorize", data, mBinding.btnPay);
    }

    @Override
    public void onBackPressedSupport() {
        showDialog();
    }

    private void showDialog() {
        // Built once on the first back press and reused afterwards.
        if (deleteDialog == null) {
            deleteDialog = new AlertTipsDialog(mActivity, false)
                    .setTitle("确认要离开支付")
                    .setContent("您的订单若长时间未支付将会被取消，请尽快完成支付")
                    .setCancel("确认离开", () -> {
                        // Leaving finishes the activity, closes the dialog, then runs the base
                        // back handling.
                        finish();
                        deleteDialog.dismiss();
                        super.onBackPressedSupport();
                    })
                    .setConfirm("继续付款", R.color.textRefactorRed, null, true);
        }
        deleteDialog.show();
    }
}
