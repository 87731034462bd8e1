/*
 * Sends errors from the verification-code check URL straight to the view, bypassing the shared
 * error handling in MvpBasePresenter; every other error goes to the parent unchanged.
 */
package com.valrabex.wrapper.base.presenter;

import android.text.TextUtils;

import com.valrabex.wrapper.core.network.ResponseInfo;

/**
 * 检查手机验证码接口出错时，跳过通用错误处理，直接回调给View
 */
public class BaseConfirmOrderPresenter extends MvpBasePresenter {

    @Override
    public void onError(ResponseInfo responseInfo) {
        // An empty URL returns at once, leaving requestCount and the view untouched.
        if (TextUtils.isEmpty(responseInfo.url)) return;
        if (responseInfo.url.contains("api/v1/Integrate/checkVerificationCode")) {
            // Repeats the parent's bookkeeping: decrement the in-flight count and stop loading
            // before handing the error to the view.
            requestCount.decrementAndGet();
            if (isViewAttached()) {
                getView().onStopLoading();
                getView().onError(responseInfo);
            }
            return;
        }
        super.onError(responseInfo);
    }


}
