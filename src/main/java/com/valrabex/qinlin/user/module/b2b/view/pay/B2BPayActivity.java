/*
 * Shows the payment screen for an order in one of two modes read from the intent: online payment,
 * where the user picks a method and pays through the inherited goPayment flow, or offline
 * transfer, where the supplier's bank account is fetched and shown for copying. The presenter's
 * answers arrive in showContentView and payTypeList, which decide which method rows show and which
 * one is preselected. The pay button then reads the selected icon to choose the payMethod code
 * sent. The mode and the method codes live in fields shared by these callbacks and the click
 * handler.
 */
package com.valrabex.qinlin.user.module.b2b.view.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityB2bPayBinding;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BCommunityOrderActivity;
import com.valrabex.qinlin.user.module.b2b.view.order.B2BOrderDetailActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BBankInfoVo;
import com.valrabex.qinlin.user.module.cart.vo.PayMethodVo;
import com.valrabex.qinlin.user.module.cart.vo.PaySystemVo;
import com.valrabex.qinlin.user.module.order.RefactorOrderActivity;
import com.valrabex.qinlin.user.payment.BasePayActivity;
import com.valrabex.qinlin.user.payment.BasePayPresenter;
import com.valrabex.qinlin.user.payment.PaymentExpandData;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@BindEventBus
public class B2BPayActivity extends BasePayActivity<BasePayPresenter> {
    private ActivityB2bPayBinding mBinding;

    private String groupOrderNo;//订单号
    /**
     * Default payMethod codes. They are overwritten by the PayMethodVo values when the new pay
     * system answers, and stay as they are on the legacy pay type list path.
     */
    private int wxPay = 9;
    private int zfbPay = 4;
    private int huifukuaijie = 50;
    private String payAmount;
    /**
     * Set by paySuccess; once it is true, back press leaves without the confirmation dialog.
     */
    private boolean canClose;
    private int payWay;//0在线支付 1线下打款
    private String supplierId;
    private String businessCode;
    private boolean specialProduct;

    /**
     * Shortcut for online mode, with no shop id and specialProduct false.
     */
    public static Intent getIntent(Context context, String groupOrderNo, String amount, String businessCode) {
        return getIntent(context, groupOrderNo, amount, "ONLINE", null, businessCode,false);
    }

    /**
     * 在确认订单中传递相应的purchaseMode 即可
     *
     * @param payWay       purchaseMode 在线支付/线下打款 'ONLINE':在线支付 'OFFLINE':线下打款
     */
    public static Intent getIntent(Context context, String groupOrderNo, String amount, String payWay, String shopId, String businessCode,boolean specialProduct) {
        // initView treats any payWay other than "OFFLINE", including null, as online.
        return new Intent(context, B2BPayActivity.class)
                .putExtra("groupOrderNo", groupOrderNo)
                .putExtra("amount", amount)
                .putExtra("payWay", payWay)
                .putExtra("shopId", shopId)
                .putExtra("businessCode", businessCode)
                .putExtra("specialProduct", specialProduct);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_pay;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds to the first child of the container view, so the layout from getViewLayout must be
        // at index 0.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // A missing or empty code falls back to "B2B", which then chooses the B2B pay type list
        // and is put into the request params.
        businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
        // Converts the string mode to 0 or 1; every later branch tests this int.
        payWay = "OFFLINE".equals(intent.getStringExtra("payWay")) ? 1 : 0;
        groupOrderNo = intent.getStringExtra("groupOrderNo");
        payAmount = intent.getStringExtra("amount");
        supplierId = intent.getStringExtra("shopId");
        specialProduct = intent.getBooleanExtra("specialProduct",false);
        titleView.setCenterText(payWay == 0 ? "在线支付" : "线下打款");
        mBinding.tvAbpPay.setText(payWay == 0 ? "立即支付" : "查看订单");
        mBinding.tvAbpPrice.setText(CommonTools.setPriceAndRmb(payAmount));
        // In online mode the Alipay icon starts selected, so pressing pay before any server answer
        // sends the default zfbPay.
        mBinding.ivAbpAlipay.setSelected(payWay == 0);
        mBinding.ivAbpOffline.setSelected(payWay == 1);
        mBinding.llAbpOnlinePayment.setVisibility(payWay == 0 ? View.VISIBLE : View.GONE);
        mBinding.llAbpOfflineMoney.setVisibility(payWay == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        if (payWay == 1) {//线下打款获取供应商银行信息
            Map<String, Serializable> map = new HashMap<>();
            map.put("id", supplierId);
            // The reply comes back to showContentView with this path in its tag. supplierId is the
            // "shopId" extra, which the short getIntent leaves null, but that intent is always
            // online.
            presenter.postData("api/supplier/customer/supplier/supplierBankInfo", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), B2BBankInfoVo.class);
        } else {
            //先获取支付方式
            presenter.postPaySystem();
        }
    }

    @Override
    public void showContentView(String tag, BaseVo data) {
        // Handles bank info and returns before super, so the base class never sees this reply.
        if (tag.contains("api/supplier/customer/supplier/supplierBankInfo")) {
            B2BBankInfoVo vo = (B2BBankInfoVo) data;
            mBinding.tvAbpAccount.setText(vo.cardNo);
            mBinding.tvAbpUsername.setText(vo.bankCardOwner);
            // Bank type and branch are joined with no separator.
            mBinding.tvAbpBankDeposit.setText(vo.bankType + vo.branchBank);
            return;
        }
        super.showContentView(tag, data);
        if (tag.endsWith(ApiConfig.API_OPEN_GET_PAY_SYSTEM)) {
            PaySystemVo vo = (PaySystemVo) data;
            // "new" requests the pay method codes, which are handled in the branch below.
            // Otherwise the legacy list is requested: only exactly "B2B" uses the B2B code, and
            // every other value, "COMMUNITY_SHOP" included, uses the community store code.
            if (TextUtils.equals(vo.pay_system, "new")) {
                presenter.postPayMethod();
            } else {
                if (TextUtils.equals("B2B", businessCode)) {
                    presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_B2B);
                } else {
                    presenter.postPayTypeListData(BusinessCodeEnum.BUSINESS_CODE_COMMUNITY_STORE);
                }
            }
        } else if (tag.endsWith(ApiConfig.API_OPEN_GET_PAY_METHOD)) {
            PayMethodVo vo = (PayMethodVo) data;
            wxPay = vo.wx;
            zfbPay = vo.zfb;
            huifukuaijie = vo.huifuKuaijie;
            // HuiFu is offered only when the server's huifuKuaijie code equals 50.
            boolean huiFu = vo.huifuKuaijie == 50;
            // For special products with HuiFu available, both other codes are zeroed so the checks
            // below fail. For example, wx 31, zfb 34, huifu 50 and special hide the Alipay and
            // WeChat rows and leave only HuiFu, already selected.
            if (specialProduct && huiFu) {
                wxPay = 0;
                zfbPay = 0;
                mBinding.ivAbpHuiFu.setSelected(true);
            }
            // A row shows only when its code matches exactly; any other code hides the row but
            // stays stored in the field.
            boolean zfb = 34 == zfbPay;
            boolean wx = 31 == wxPay;
            mBinding.llAbpAlipay.setVisibility(zfb ? View.VISIBLE : View.GONE);
            mBinding.llAbpWechat.setVisibility(wx ? View.VISIBLE : View.GONE);
            mBinding.llAbpHuiFu.setVisibility(huiFu ? View.VISIBLE : View.GONE);
            // Picks Alipay first, then WeChat, then HuiFu; with none available the earlier
            // selection stays.
            setSelected(zfb, wx, huiFu);
        }
    }

    @Override
    protected void payTypeList(PayTypeListVo vo) {
        // A null or empty list hides the whole online section and disables the pay button.
        if (vo.data == null || vo.data.size() == 0) {
            mBinding.llAbpOnlinePayment.setVisibility(View.GONE);
            mBinding.tvAbpPay.setEnabled(false);
            return;
        }
        boolean zfb = false;
        boolean wx = false;
        boolean zfbR = false;
        boolean wxR = false;
        // Only "alipay" and "wechatpay" entries count; a repeated entry replaces the recommend
        // flag with the later one.
        for (PayTypeListVo.PayTypeVo payType : vo.data) {
            if (TextUtils.equals("alipay", payType.payType)) {
                // A null or zero recommend value means not recommended.
                zfbR = payType.recommend != null && payType.recommend != 0;
                zfb = true;
            }
            if (TextUtils.equals("wechatpay", payType.payType)) {
                wxR = payType.recommend != null && payType.recommend != 0;
                wx = true;
            }
        }
        mBinding.llAbpAlipay.setVisibility(zfb ? View.VISIBLE : View.GONE);
        mBinding.llAbpWechat.setVisibility(wx ? View.VISIBLE : View.GONE);
        // HuiFu is never offered on this path. When WeChat is the only method offered it is
        // selected; otherwise, if neither method is recommended, the existing selection stays.
        setSelected(zfb && zfbR, wx && (wxR || !zfb), false);
    }

    /**
     * Makes one choice by priority among the three online icons, with the third flag meaning
     * HuiFu. The offline icon is not touched, and with all flags false nothing changes.
     */
    public void setSelected(boolean zfb, boolean wx, boolean b2B) {
        if (zfb) {
            mBinding.ivAbpAlipay.setSelected(true);
            mBinding.ivAbpWechat.setSelected(false);
            mBinding.ivAbpHuiFu.setSelected(false);
        } else if (wx) {
            mBinding.ivAbpWechat.setSelected(true);
            mBinding.ivAbpAlipay.setSelected(false);
            mBinding.ivAbpHuiFu.setSelected(false);
        } else if (b2B) {
            mBinding.ivAbpWechat.setSelected(false);
            mBinding.ivAbpAlipay.setSelected(false);
            mBinding.ivAbpHuiFu.setSelected(true);
        }
    }

    /**
     * The four method icons act as one exclusive choice: each click selects its own icon and
     * clears the other three.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivAbpAlipay:
                mBinding.ivAbpAlipay.setSelected(true);
                mBinding.ivAbpWechat.setSelected(false);
                mBinding.ivAbpOffline.setSelected(false);
                mBinding.ivAbpHuiFu.setSelected(false);
                break;
            case R.id.ivAbpWechat:
                mBinding.ivAbpAlipay.setSelected(false);
                mBinding.ivAbpWechat.setSelected(true);
                mBinding.ivAbpOffline.setSelected(false);
                mBinding.ivAbpHuiFu.setSelected(false);
                break;
            case R.id.ivAbpHuiFu:
                mBinding.ivAbpAlipay.setSelected(false);
                mBinding.ivAbpWechat.setSelected(false);
                mBinding.ivAbpOffline.setSelected(false);
                mBinding.ivAbpHuiFu.setSelected(true);
                break;
            case R.id.ivAbpOffline:
                mBinding.ivAbpAlipay.setSelected(false);
                mBinding.ivAbpWechat.setSelected(false);
                mBinding.ivAbpOffline.setSelected(true);
                mBinding.ivAbpHuiFu.setSelected(false);
                break;
            case R.id.tvAbpCopyAccount:
                SystemUtil.copy(mActivity, mBinding.tvAbpAccount.getText().toString());
                showToast("复制账号成功");
                break;
            case R.id.tvAbpCopyUsername:
                SystemUtil.copy(mActivity, mBinding.tvAbpUsername.getText().toString());
                showToast("复制户名成功");
                break;
            case R.id.tvAbpPay:
                // In offline mode the button only opens the order detail and closes this screen.
                if (payWay == 1) {//查看订单
                    startActivity(B2BOrderDetailActivity.getIntent(mActivity, groupOrderNo, true, businessCode));
                    finish();
                } else {
                    // The double-click guard runs before the button is disabled, so a rejected
                    // second tap leaves it as it is.
                    if (UIUtils.isFastDoubleClick()) return;
                    mBinding.tvAbpPay.setEnabled(false);
                    Map<String, Serializable> map = new HashMap<>();
                    map.put("groupOrderNo", groupOrderNo);
                    // Icons are checked in this order and the first selected one wins. If none is
                    // selected, no payMethod key is put, and requireNonNull below throws
                    // NullPointerException.
                    if (mBinding.ivAbpAlipay.isSelected()) {
                        map.put("payMethod", zfbPay);
                    } else if (mBinding.ivAbpWechat.isSelected()) {
                        map.put("payMethod", wxPay);
                    } else if (mBinding.ivAbpOffline.isSelected()) {
                        map.put("payMethod", 1001);
                    }else if (mBinding.ivAbpHuiFu.isSelected()){
                        // Only the HuiFu choice also adds a frontUrl parameter.
                        map.put("payMethod", huifukuaijie);
                        map.put("frontUrl","https://h5.shop.example/pages/views/home/home?abcdefg=back");
                    }
                    // The map is wrapped with the business code into the params that are handed on
                    // to the payment expand data.
                    ArrayMap<String, Serializable> params = new NewRequestParams(false).putData(map, businessCode).get();

                    PaymentExpandData expandData = new PaymentExpandData(params, businessCode, groupOrderNo);
                    // The numeric code is stored as a string, e.g. 34 becomes "34".
                    expandData.setPayMethod(Objects.requireNonNull(map.get("payMethod")).toString());
                    // The button, disabled above, is handed to goPayment together with the request
                    // data.
                    goPayment(expandData, mBinding.tvAbpPay);
                }
                break;
        }
    }

    @Override
    public void paySuccess() {
        super.paySuccess();
        // Runs after the base class handling; from then on back press goes straight to the default
        // behaviour.
        canClose = true;
    }

    @Override
    public void onBackPressedSupport() {
        // Only online mode asks before leaving an unpaid order; offline mode always goes back
        // normally.
        if (payWay == 0 && !canClose) {
            new AlertTipsDialog(mActivity, false)
                    .setTitle("确认要离开支付")
                    .setContent("您的订单若长时间未支付将会被取消，请尽快完成支付")
                    .setCancel("确认离开", R.color.textLesser, () -> {
                        // Leaving opens the community order list for "COMMUNITY_SHOP" and the
                        // general order screen for any other code; "continue paying" only closes
                        // the dialog.
                        if ("COMMUNITY_SHOP".equals(businessCode)) {
                            startActivity(B2BCommunityOrderActivity.getIntent(mActivity, 0, businessCode));
                        } else {
                            Intent intent = RefactorOrderActivity.getIntent(mActivity, 1, 1);
                            startActivity(intent);
                        }
                        // Closes this screen through the parent's finish once the order list has
                        // been started.
                        B2BPayActivity.super.finish();

                    }, true)
                    .setConfirm("继续付款", R.color.b2bTextMajor, null, true)
                    .show();
        } else {
            super.onBackPressedSupport();
        }
    }
}
