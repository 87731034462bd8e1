/*
 * Base presenter that issues GET and POST requests through DataManager and turns their callbacks
 * into view updates. Each getData or postData call builds a RequestInfo tagged with the view's
 * class name. It shows loading when nothing else is in flight and increments requestCount;
 * onSuccess and onError decrement it. Errors are dispatched by state code to toasts, a dialog, or
 * the login, phone-binding and real-name-authentication screens. Afterwards they are forwarded to
 * the view's onError, provided the view is still attached.
 */
package com.valrabex.wrapper.base.presenter;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.Utils;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal.AuthenticationActivity;
import com.valrabex.qinlin.user.module.me.bean.AgreementByCodeVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.module.me.ui.account.BindingPhoneActivity;
import com.valrabex.qinlin.user.module.me.ui.account.UmengLoginActivity;
import com.valrabex.wrapper.MainApplication;
import com.valrabex.wrapper.base.view.MvpView;
import com.valrabex.wrapper.core.manager.DataManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.RequestInfo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.CookieSyncManager;

import java.io.Serializable;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import me.winds.widget.usage.ToastView;

import org.greenrobot.eventbus.EventBus;

public class MvpBasePresenter extends MvpPresenter<MvpView> implements Callback {

    /**
     * When false, requests never call the view's onLoading; it is read only when a request starts.
     */
    protected boolean needDialog = true;
    /**
     * Number of requests sent but not yet answered. Loading is shown when it is 0 at request start
     * and hidden when a success brings it back to 0. Subclasses that handle errors themselves,
     * like BaseConfirmOrderPresenter, must decrement it too.
     */
    public AtomicInteger requestCount = new AtomicInteger(0);

    /**
     * 通用请求数据成功回调
     *
     * @param responseInfo 数据Bean+请求链接
     */
    @Override
    public void onSuccess(ResponseInfo responseInfo) {
        if (isViewAttached()) {
            getView().beforeSuccess();
            // With two requests in flight, the first success takes the count from 2 to 1 and
            // loading stays. The second takes it from 1 to 0, which stops loading.
            final int value = requestCount.decrementAndGet();
            if (value == 0) getView().onStopLoading();
            getView().showContentView(responseInfo.url, responseInfo.dataVo);
        } else {
            LogUtils.e("View已被销毁，onSuccess方法无法回调showContentView方法 ==> " + viewClassName);
        }
    }

    /**
     * 通用的网络请求错误回调
     *
     * @param errorVo 错误的信息
     */
    @Override
    public void onError(ResponseInfo errorVo) {
        // Unlike onSuccess, loading is stopped on every error, even while other requests are still
        // pending.
        if (isViewAttached()) {
            requestCount.decrementAndGet();
            getView().onStopLoading();
            //根据错误码去对应处理
            switch (errorVo.getState()) {
                // Codes without a case here get no toast or navigation, only the view's onError
                // below.
                case -3:
                    showToast("没有可用的网络，请检查您的网络设置");
                    break;
                case 4003:
                    // 4003 clears the local session and cookies first, then opens the login
                    // screen.
                    removeUserInfo();
                    login();
                    com.blankj.utilcode.util.LogUtils.e("4003 : " + errorVo.url + "->" + errorVo.msg + "->" + errorVo.message);
                    break;
                case 4004:
                    // 4004 re-sends the client type as a new GET, which itself passes through
                    // requestCount and these callbacks.
                    setClientType();
                    break;
                case 4005:
                    wxLoginToBindingPhone();
                    break;
                case -9:
                    // Assumes the view is either a Context or a Fragment; login,
                    // wxLoginToBindingPhone and toRealAuth repeat the same lookup.
                    Context context;
                    if (getView() instanceof Context) {
                        context = (Context) getView();
                    } else {
                        context = ((Fragment) getView()).getContext();
                    }
                    new AlertTipsDialog(context, false)
                            .showImage()
                            .setContent(errorVo.msg)
                            .setConfirm("我知道了", "#333333", null, true)
                            .show();
                    break;
                case -2:
                case -1:
                    // Toasts for -1, -2, -4 and -5 depend on showErrorToast and are skipped when
                    // the message is empty.
                    if (showErrorToast && !TextUtils.isEmpty(errorVo.msg)) {
                        showToast(errorVo.msg);
                    }
                    break;
                case -4:
                case -5:
                    if (showErrorToast && !TextUtils.isEmpty(errorVo.msg)) {
                        showToast(errorVo.msg);
                    }
                    break;
                case 1001:
                case 1002:
                    //未实名认证，跳转到实名认证页面
                    toRealAuth();
                    break;
                case 404:
                    showToast("访问失败");
                    break;
            }
            getView().onError(errorVo);
            // Restores toasts after one error, so isShowErrorToast(false) silences only the next
            // error, however many successes come before it.
            if (!showErrorToast) showErrorToast = true;
        }else {
            LogUtils.e("MvpView已销毁，onError方法无法回调MvpView层的方法 ==> " + viewClassName);
        }
    }

    private boolean showErrorToast = true;

    /**
     * Pass false before a request whose error message the caller shows itself; onError sets it
     * back to true.
     */
    public void isShowErrorToast(boolean show) {
        this.showErrorToast = show;
    }

    @Override
    public void detachView() {
        super.detachView();
        // Runs after super.detachView, which keeps viewClassName, so DataManager receives the same
        // name that every RequestInfo built here carries.
        DataManager.getDefault().onViewDetach(viewClassName);
    }



    public void getData(String url, ArrayMap<String, Serializable> parmas) {
        getData(url, parmas, null);
    }

    public void getData(String url, Class<? extends BaseVo> DTOClazz) {
        getData(url, null, DTOClazz);
    }

    public void getData(String url, ArrayMap<String, Serializable> parmas, Class<? extends BaseVo> DTOClazz) {
        getData(url,null, parmas, DTOClazz);
    }

    /**
     * The shorter getData overloads all end here with a null host, which selects the RequestInfo
     * constructor without a host.
     */
    public void getData(String url,String host, ArrayMap<String, Serializable> parmas, Class<? extends BaseVo> DTOClazz) {
        // Loading is shown only for the first concurrent request; the count is raised after
        // loadData has been handed the request.
        if (isViewAttached() && needDialog && requestCount.get() == 0) getView().onLoading();
        RequestInfo requestInfo = null;
        if (host == null) {
            requestInfo = new RequestInfo(url, DTOClazz, viewClassName);
        }else {
            requestInfo = new RequestInfo(url, DTOClazz, host, viewClassName);
        }
        // 1: GET
        requestInfo.setRequestType(1);
        requestInfo.setRequestParams(parmas);
        DataManager.getDefault().loadData(requestInfo, this);
        requestCount.addAndGet(1);
    }


    public void postData(String url, ArrayMap<String, Serializable> parmas) {
        postData(url, parmas, null);
    }

    public void postData(String url, Class<? extends BaseVo> DTOClazz) {
        // Unlike getData(url, Class), this sends the default parameter map from
        // NewRequestParams(false) instead of null parameters.
        postData(url, new NewRequestParams(false).get(), DTOClazz);
    }

    public void postData(String url, ArrayMap<String, Serializable> parmas, Class<? extends BaseVo> DTOClazz) {
        postData(url,null,parmas,DTOClazz);
    }

    /**
     * Same flow as the four-argument getData, but with request type 2.
     */
    public void postData(String url,String host, ArrayMap<String, Serializable> parmas, Class<? extends BaseVo> DTOClazz) {
        if (isViewAttached() && needDialog && requestCount.get() == 0) getView().onLoading();
        RequestInfo requestInfo = null;
        if (host == null) {
            requestInfo = new RequestInfo(url, DTOClazz, viewClassName);
        }else {
            requestInfo = new RequestInfo(url, DTOClazz, host, viewClassName);
        }
        // 2: POST
        requestInfo.setRequestType(2);
        requestInfo.setRequestParams(parmas);
        DataManager.getDefault().loadData(requestInfo, this);
        requestCount.addAndGet(1);
    }


    public boolean isNeedDialog() {
        return needDialog;
    }

    public void setNeedDialog(boolean needDialog) {
        this.needDialog = needDialog;
    }

    /**
     * Registers the client type with a GET; onError calls it for state 4004.
     */
    private void setClientType() {
        ArrayMap<String, Serializable> params = new ArrayMap<>();
        params.put("type", "MALL_MOBILE_ANDROID");
        getData("api/common/setClientType", params, BaseVo.class);
    }

    public void loginInfo() {
        // Posts an empty parameter map to the certification host and asks for the reply to be read
        // as MemberVo.
        postData("user-center/api/v1/member/queryLoginInfo", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new ArrayMap<>(), MemberVo.class);
    }


    public void login() {
        // Skips the launch when UIUtils.isFastDoubleClick reports a repeat, so calls close
        // together do not open the login screen twice.
        if (UIUtils.isFastDoubleClick()) return;
        Context context;
        if (getView() instanceof Context) {
            context = (Context) getView();
        } else {
            context = ((Fragment) getView()).getContext();
        }
        // The caller's simple class name is passed as PRE_PAGE_ID.
        context.startActivity(UmengLoginActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID, context.getClass().getSimpleName()));
    }

    private void wxLoginToBindingPhone() {
        Context context;
        if (getView() instanceof Context) {
            context = (Context) getView();
        } else {
            context = ((Fragment) getView()).getContext();
        }
        context.startActivity(BindingPhoneActivity.getIntent(context).putExtra(AppConfig.PRE_PAGE_ID, context.getClass().getSimpleName()));
    }

    /**
     * Opened for states 1001 and 1002.
     */
    private void toRealAuth() {
        Context context;
        if (getView() instanceof Context) {
            context = (Context) getView();
        } else {
            context = ((Fragment) getView()).getContext();
        }
        context.startActivity(AuthenticationActivity.getIntent(context).putExtra("isSet", true));
    }

    protected void showToast(String msg) {
        // Uses the application instance rather than the view, so a toast does not need a view
        // context.
        ToastView.showToastInCenter(MainApplication.getInstance(), msg, 1);
    }

    public void removeUserInfo() {
        // Logs out first, then removes every cookie from the web SDK's cookie store and syncs it,
        // and finally posts LoginChanged(false) to subscribers.
        WrapperApplication.logout();
        CookieSyncManager.createInstance(Utils.getApp());
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        //通知退出登录
        EventBus.getDefault().post(new LoginChanged(false));
    }

    public void getAgreementByCode(String key) {
        Map<String, Object> params = new ArrayMap<>();
        params.put("code", key);
        // The code is wrapped as JSON in a single data parameter; for example, key "abc" is sent
        // as data={"code":"abc"}.
        postData("api/user/customer/common/getAgreementByCode", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(params)).get(), AgreementByCodeVo.class);
    }

}
