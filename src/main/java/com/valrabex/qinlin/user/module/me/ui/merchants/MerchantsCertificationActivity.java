/*
 * Shows the merchant certification intro page and runs the application flow as a chain of server
 * calls, each started from the previous response in showContentView. Tapping apply, once the
 * agreement box is ticked, checks the registration switch. If it is open, a body verification
 * check runs; if that passes, a pay order is created and the payment screen opens. A failed
 * verification offers the liveness check screen, and a closed switch shows a notice whose button
 * closes this page. The title's right button and the agreement link both fetch agreement content
 * and open it in a web page, and a fraud notice dialog is shown when data loads.
 */
package com.valrabex.qinlin.user.module.me.ui.merchants;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityMerchantsCertificationBinding;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.managerme.view.WebViewActivity;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.MerchantsPayOrderVo;
import com.valrabex.qinlin.user.module.me.bean.vo.ResultVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.jakewharton.rxbinding4.view.RxView;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class MerchantsCertificationActivity extends WrapperMvpActivity<MvpBasePresenter> {

    private ActivityMerchantsCertificationBinding mBinding;

    /**
     * Set just before each agreement request so that showContentView, which only gets the url and
     * the response, can title the web page; both agreements come back under the same url, so the
     * most recent click decides the title.
     */
    private boolean isProtocol;
    /**
     * Read from the intent with 1 as the default; sent with the pay order request and passed on to
     * the payment screen.
     */
    private int businessType;

    public static Intent getIntent(Context context, int businessType) {
        return new Intent(context, MerchantsCertificationActivity.class)
                .putExtra("businessType", businessType);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        businessType = intent.getIntExtra("businessType", 1);

        titleView.setCenterText("商户认证").setRightText("认证教程").setChildClickListener(R.id.title_tv_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isProtocol = false;
                getAgreementByCode(false);
            }
        });
        // throttleFirst drops further taps for one second after an accepted tap, so quick double
        // taps do not start the register check chain twice.
        RxView.clicks(mBinding.btnApply).throttleFirst(1, TimeUnit.SECONDS).subscribe((unit) -> {
            if (!mBinding.ivCheck.isChecked()) {
                showToast("请先阅读并勾选协议");
                return;
            }
            switchRegister();
        });
        RxView.clicks(mBinding.tvProtocol).subscribe((unit) -> {
            isProtocol = true;
            getAgreementByCode(true);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        EventLogUtil.INSTANCE.postMerchantsAccount("openPage", "openMerchantIntroduction", null, null);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventLogUtil.INSTANCE.postMerchantsAccount("exitPage", "exitMerchantIntroduction", endLogTime, null);
    }

    /**
     * true asks for the registration agreement code and false for the tutorial code; the code map
     * is turned into a JSON string and sent as the single "data" field.
     */
    private void getAgreementByCode(boolean isProtocol) {
        Map<String, Object> params = new ArrayMap<>();
        if (isProtocol) {
            params.put("code", "MERCHANT_AUTHENTICATION_REG");
        } else {
            params.put("code", "MERCHANT_AUTHENTICATION_COURSE");
        }
        androidx.collection.ArrayMap<String, Serializable> finalParams = new NewRequestParams(false)
                .put("data", JSON.toJSONString(params))
                .get();
        presenter.postData("api/user/customer/common/getAgreementByCode", ApiConfig.HOST_GROUP_APPLY, finalParams, AgreementByCodeVo.class);
    }

    /**
     * 注册开关
     */
    private void switchRegister() {
        // Sends only the base parameters from NewRequestParams(true); the reply's registerSwitch
        // decides whether the flow goes on.
        androidx.collection.ArrayMap<String, Serializable> finalParams = new NewRequestParams(true).get();
        presenter.postData("user-center/qualification/switch/register", ApiConfig.HOST_MERCHANTS_CERTIFICATION, finalParams, ResultVo.class);
    }

    /**
     * 申请资质
     */
    private void goToApply() {
        // Runs only after the switch reply allows it; its Boolean result chooses between creating
        // the pay order and the liveness prompt.
        androidx.collection.ArrayMap<String, Serializable> finalParams = new NewRequestParams(true).get();
        presenter.postData("user-center/qualification/findBodyVerification", ApiConfig.HOST_MERCHANTS_CERTIFICATION, finalParams, ResultVo.class);
    }

    private void payOrder() {
        // A plain map carrying only businessType, not built through NewRequestParams like the
        // other calls here.
        androidx.collection.ArrayMap<String, Serializable> params = new androidx.collection.ArrayMap<>();
        params.put("businessType", businessType);
        presenter.postData("user-center/qualification/payOrder", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params, MerchantsPayOrderVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by url suffix, and each branch returns so only one handles a
        // reply. The chain runs switch/register, then findBodyVerification, then payOrder, then
        // the payment screen.
        if (url.endsWith("user-center/qualification/findBodyVerification")) {
            if (dataVo instanceof ResultVo) {
                Object result = ((ResultVo) dataVo).result;
                // A result that is not a Boolean, or a reply of another type, does nothing and
                // ends the chain.
                if (result instanceof Boolean) {
                    if ((Boolean) result) {
                        payOrder();
                    } else {
                        showAlertTip();
                    }
                }
            }
            return;
        }
        if (url.endsWith("user-center/qualification/payOrder")) {
            if (dataVo instanceof MerchantsPayOrderVo) {
                MerchantsPayOrderVo vo = (MerchantsPayOrderVo) dataVo;
                String payOrderNo = vo.getPayOrderNo();
                String fee = vo.getFee();
                startActivity(MerchantsPayActivity.getIntent(mActivity, payOrderNo, fee, this.businessType));
            }
            return;
        }
        if (url.endsWith("api/user/customer/common/getAgreementByCode")) {
            AgreementByCodeVo vo = (AgreementByCodeVo) dataVo;
            if (isProtocol) {
                startActivity(WebViewActivity.getIntent(mActivity, vo.content, "商户认证注册协议", false));
            } else {
                startActivity(WebViewActivity.getIntent(mActivity, vo.content, "认证教程", false));
            }
            return;
        }
        if (url.endsWith("user-center/qualification/switch/register")) {
            // Only registerSwitch equal to 1 lets the user apply. Any other value shows a dialog,
            // and its single button finishes this activity.
            if (((ResultVo) dataVo).registerSwitch == 1) {
                goToApply();
            } else {
                new AlertTipsDialog(mActivity).setTitle("温馨提示").setContent("该服务在优化中，暂不支持申请，感谢您的理解").setCancel("我知道了", R.color.baseBrand1, () -> finish()).show();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only pay order failures get this extra handling. If the message says a valid
        // qualification already exists, the merchant list opens and this page closes. Any other
        // error gets only the base handling.
        if (!TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains("user-center/qualification/payOrder")) {
            String msg = responseInfo.msg;
            if (!TextUtils.isEmpty(msg) && msg.contains("存在有效的资质")) {
                startActivity(MerchantsListActivity.getIntent(mActivity));
                finish();
            }
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Shown every time loadData runs and built with the two-argument AlertTipsDialog
        // constructor; CommonTools.setColorful colors the notice text with a gray and a red color.
        new AlertTipsDialog(mActivity, false).setTitle("温馨提示").setContent(CommonTools.setColorful
                ("1、若您已有其他企业法人/股东身份，不建议办理商户认证\n" +
                        "2、办理商户认证过程中，任何以工作人员身份添加微信并要求支付定位费或其他理由转账的，均为诈骗，请提高警惕\n" +
                        "3、办理过程中如有任何问题请通过示例商城APP联系顾问或拨打400-000-0000", Color.parseColor("#646566"), Color.parseColor("#EA443A"), 40, 80
        )).setConfirm("我知道了", R.color.textSuper, null).show();
    }

    /**
     * Reached when body verification returns false. Confirm opens the liveness check screen and
     * cancel only closes the dialog.
     */
    private void showAlertTip() {
        AlertTipsDialog dialog = new AlertTipsDialog(mActivity);
        dialog.setContent("为确保是您本人办理申请，请先前往支付宝完成活体校验");
        dialog.setCancel("取消", () -> {
        });
        dialog.setConfirm("立即认证", R.color.black, () -> {
            startActivity(MerchantsLivingCharmActivity.getIntent(mActivity));
        }).show();
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_merchants_certification;
    }
}
