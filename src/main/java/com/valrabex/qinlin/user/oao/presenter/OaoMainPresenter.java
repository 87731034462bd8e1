/*
 * Swallows request errors from the operateAdvert and operatePinTuan list endpoints, only
 * decrementing the pending request counter and stopping the view's loading; errors from other URLs
 * go to the base handler.
 */
package com.valrabex.qinlin.user.oao.presenter;

import android.text.TextUtils;

import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.network.ResponseInfo;

public class OaoMainPresenter extends MvpBasePresenter {

    @Override
    public void onError(ResponseInfo responseInfo) {
        // An error with no URL is dropped without any handling.
        if(TextUtils.isEmpty(responseInfo.url)) return;
        if(responseInfo.url.contains("api/operate/merchant/operateAdvert/list") || responseInfo.url.contains("api/operate/customer/operatePinTuan/list")){
            requestCount.decrementAndGet();
            if (isViewAttached())
                getView().onStopLoading();
        }else {
            super.onError(responseInfo);
        }
    }
}
