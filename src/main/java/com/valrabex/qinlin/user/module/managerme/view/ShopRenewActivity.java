/*
 * Two requests start together on load: the shop card's price and the payment types allowed for the
 * technical service fee. They reply in any order, and each reply is handled on its own. The pay
 * button is enabled only after a card has arrived. A tap creates an order, and the order reply
 * leads straight to goPay(), which pays it with the selected payCode. The state card, mPayType and
 * orderNo links these steps, and onError re-enables the button if a request fails.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityPayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.managerme.vo.CreateStoreVo;
import com.valrabex.qinlin.user.module.managerme.vo.StorePriceVo;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.enums.PaymentTagEnum;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Opens or renews SVIP (the shop's technical service fee): shows the fee of the shop card
 * (api/shopkeeper_register/card), creates the shop order for it (shop/shopkeeper/save) and pays
 * that order; a paid renewal ends on the SVIP success screen (BasePayActivity, tag
 * SPECIAL_TAG_SHOP_RENEW).
 */
@BindEventBus
public class ShopRenewActivity extends BasePayActivity<BasePayPresenter> {

    /**
     * Set in initView. Every later handler uses it, so initView must run before any reply or click
     * arrives.
     */
    private ActivityPayBinding mBinding;
    /**
     * The first card of the price list. It is null until the price arrives, and stays null if the
     * list is empty. Both the pay button and the order request require it.
     */
    private StorePriceVo.ListBean card;
    /**
     * Starts as WeChat to match the check mark set in initView. selectAlipay switches it between
     * "ALIPAYSDK" and "WXPROGRAM".
     */
    private String mPayType = "WXPROGRAM";
    /**
     * The order number from the create-order reply. goPay sends it as "no" and also as the group
     * order number.
     */
    private String orderNo;

    public static Intent getIntent(Context context) {
        return new Intent(context, ShopRenewActivity.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // The layout named by getViewLayout is the container's first child, and the data binding
        // is attached to it.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        titleView.setCenterText("SVIP续费");
        mBinding.payOkWechat.setSelected(true);
        // The button stays off until a card price has been shown.
        mBinding.btnPay.setEnabled(false);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        presenter.postData(ApiConfig.API_STORE_PRICE, new RequestParams().get(), StorePriceVo.class);
        presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_TECHNICAL_SERVICE_FEE);
    }

    @Override
    protected void payTypeList(PayTypeListVo listVo) {
        // With no payment types at all, both options are hidden and paying is disabled.
        if (listVo.data == null || listVo.data.size() == 0) {
            mBinding.llAlipay.setVisibility(View.GONE);
            mBinding.llWechat.setVisibility(View.GONE);
            mBinding.btnPay.setEnabled(false);
            return;
        }
        boolean isNeedAli = false;
        boolean isNeedWx = false;
        boolean recommendAli = false;
        boolean recommendWx = false;
        // Each type seen sets its flag. If a type appears twice, the later row's recommend value
        // wins.
        for (PayTypeListVo.PayTypeVo payTypeVo : listVo.data) {
            if (TextUtils.equals("alipay", payTypeVo.payType)) {
                isNeedAli = true;
                // A recommend that is null or 0 means not recommended. Any other number means
                // recommended.
                recommendAli = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
            if (TextUtils.equals("wechatpay", payTypeVo.payType)) {
                isNeedWx = true;
                recommendWx = payTypeVo.recommend != null && payTypeVo.recommend != 0;
            }
        }
        mBinding.llAlipay.setVisibility(isNeedAli ? View.VISIBLE : View.GONE);
        mBinding.llWechat.setVisibility(isNeedWx ? View.VISIBLE : View.GONE);
        // Alipay wins if both are recommended. Example: alipay with recommend 1 and wechatpay with
        // recommend 0 selects Alipay. If neither is recommended, the current selection is kept.
        if (recommendAli) {
            selectAlipay(true);
        } else if (recommendWx) {
            selectAlipay(false);
        }
    }

    /**
     * Updates both check marks and the pay code together, so what is shown always matches what
     * goPay sends.
     */
    private void selectAlipay(boolean alipay) {
        mBinding.payOkAlipay.setSelected(alipay);
        mBinding.payOkWechat.setSelected(!alipay);
        mPayType = alipay ? "ALIPAYSDK" : "WXPROGRAM";
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        super.showContentView(url, dataVo);
        if (dataVo instanceof StorePriceVo) {
            StorePriceVo vo = (StorePriceVo) dataVo;
            // Only the first card is used. A null or empty list leaves card null and the button
            // disabled.
            card = vo.list == null || vo.list.isEmpty() ? null : vo.list.get(0);
            if (card != null) {
                // For example, a salePrice of "99.00" is shown as "¥99.00".
                mBinding.orderMoney.setText(String.format("¥%s", card.salePrice));
                mBinding.btnPay.setEnabled(true);
            }
        } else if (dataVo instanceof CreateStoreVo) {
            // A created order is paid at once, with whatever pay type is selected at that moment.
            orderNo = ((CreateStoreVo) dataVo).getOrderNos();
            goPay();
        }
    }

    @Override
    public void onError(ResponseInfo error) {
        super.onError(error);
        // Any failed request re-enables the button, but only if a card is known. This undoes the
        // disable at the pay tap when order creation fails.
        mBinding.btnPay.setEnabled(card != null);
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.llAlipay:
                selectAlipay(true);
                break;
            case R.id.llWechat:
                selectAlipay(false);
                break;
            case R.id.btnPay:
                // Fast repeat taps, and taps before the price has loaded, do nothing.
                if (UIUtils.isFastDoubleClick() || card == null) {
                    return;
                }
                // The button is disabled while the order is being created, so a second tap cannot
                // start another order.
                mBinding.btnPay.setEnabled(false);
                presenter.postData(ApiConfig.API_CREATE_STORE, new RequestParams()
                        .put("cardId", card.id)
                        .put("sellerId", card.sellerId)
                        .get(), CreateStoreVo.class);
                break;
        }
    }

    private void goPay() {
        Map<String, Object> map = new HashMap<>();
        // The map is sent as a JSON string in the "data" parameter, for example
        // {"no":"<orderNo>","payCode":"WXPROGRAM"}.
        map.put("no", orderNo);
        map.put("payCode", mPayType);
        PaymentExpandData data = new PaymentExpandData(new NewRequestParams().put("data", JSON.toJSONString(map)).get());
        data.setNeedDialog(false);
        data.setGroupOrderNo(orderNo);
        // The tag tells BasePayActivity that this payment is a shop renewal.
        data.setSpecialTag(PaymentTagEnum.SPECIAL_TAG_SHOP_RENEW.getTag());
        goPayment(ApiConfig.HOST, ApiConfig.ORDER_PAY_INFO, data, mBinding.btnPay);
    }
}
