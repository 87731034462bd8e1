/*
 * Runs the SMS verification step shared by order-confirmation pages. showSmsDialog builds one
 * SmsVerificationDialog, prefilled with the logged-in member's mobile number, and shows it. The
 * dialog's callbacks post either a send-code request (getMarginSms) or a code check through the
 * presenter. The replies come back through showContentView and onError, which tell them apart by
 * URL. A send-code reply resets the dialog. A passed check closes the dialog and calls
 * onSmsVerificationSuc, and a failed check puts the error message inside the dialog.
 */
package com.valrabex.wrapper.base.view;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.dialog.SmsVerificationDialog;
import com.valrabex.wrapper.base.presenter.BaseConfirmOrderPresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.util.Map;

/**
 * <pre>
 *     desc   :抽象统一的订单确认界面
 * </pre>
 */
public abstract class BaseConfirmOrderActivity<P extends BaseConfirmOrderPresenter> extends WrapperMvpActivity<P> {
    /**
     * Created lazily and reused across shows until a check succeeds; it is then set to null so the
     * next showSmsDialog builds a fresh dialog. The reply handlers treat null as nothing to
     * update.
     */
    protected SmsVerificationDialog svDialog;

    @Override
    public <T extends BaseVo> void showContentView(String url, T dataVo) {
        // Replies are matched by a substring of the request path. super is not called, so results
        // for any other path are handled only by subclasses that override this method.
        if (url.contains("api/v1/deposit/sendSMSByPhone")) {
            if (svDialog != null) {
                svDialog.setReset();
            }
        } else if (url.contains("api/v1/Integrate/checkVerificationCode")) {
            if (svDialog != null) {
                svDialog.dismiss();
                svDialog = null;
                onSmsVerificationSuc();
            }
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        // Errors without a url are dropped and never reach super.onError. A failed code check
        // keeps the user in the dialog with its message instead of getting the default error
        // handling.
        if (TextUtils.isEmpty(info.url)) return;
        if (info.url.contains("api/v1/Integrate/checkVerificationCode")) {
            if (svDialog != null) {
                svDialog.setErrorHint(info.getMsg());
            }
        } else {
            super.onError(info);
        }
    }

    /**
     * 子类实现如果需要的话.
     */
    protected void onSmsVerificationSuc(){}

    public void showSmsDialog() {
        if (svDialog == null) {
            svDialog = new SmsVerificationDialog(mActivity);
            svDialog.setListener(new SmsVerificationDialog.OnCallbackListener() {
                @Override
                public void onCallback(String phone) {
                    getMarginSms(phone);
                }

                @Override
                public void onEnterFinish(String phone, String smsCode) {
                    // Both requests send their fields as one JSON string under the "data"
                    // parameter, e.g. {"authCode":"...","phone":"..."}.
                    Map<String, String> data = new ArrayMap<>(2);
                    data.put("authCode", smsCode);
                    data.put("phone", phone);
                    presenter.postData("api/v1/Integrate/checkVerificationCode", ApiConfig.HOST_PAYAPP,
                            new NewRequestParams(true).put("data", JSON.toJSONString(data)).get(),
                            BaseVo.class);
                }
            });
            svDialog.setPhone(WrapperApplication.getMember().userBasicInfoResponseDTO.mobile);
        }
        svDialog.show();
    }

    /**
     * 请求短信验证码
     */
    public void getMarginSms(String phone) {
        Map<String, String> data = new ArrayMap<>(1);
        data.put("phone", phone);
        presenter.postData("api/v1/deposit/sendSMSByPhone", ApiConfig.HOST_PAYAPP,
                new NewRequestParams(true).put("data", JSON.toJSONString(data)).get(),
                BaseVo.class);
    }

}
