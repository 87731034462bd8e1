package com.valrabex.wrapper.base.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.unit.reveiver.NetworkStateEvent;

import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Activity base with a presenter: the presenter of the class named by the type argument is made
 * and attached before initView, loadData runs after it, and the presenter is detached in
 * onDestroy. Answers arrive in showContentView, failures in onError (after the presenter's own
 * handling), and while requests are pending a BaseLoadingDialog shows.
 */
public abstract class WrapperMvpActivity<P extends MvpBasePresenter> extends WrapperActivity implements MvpView {
    protected P presenter;
    protected Context mContext;
    protected BaseLoadingDialog progressDialog;

    @Override
    protected void initPresent() {
        mContext = this;
        presenter = createPresenter(getClass(), WrapperMvpActivity.class);
        presenter.attachView(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadData(savedInstanceState, getIntent());
    }

    /**
     * Sends the screen's first requests; runs after initView.
     */
    protected abstract void loadData(Bundle savedInstanceState, Intent intent);

    @Override
    protected void onDestroy() {
        onStopLoading();
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onLoading() {
        showLoadingView();
    }

    public void showLoadingView() {
        if (isFinishing()) return;
        if (progressDialog == null) progressDialog = new BaseLoadingDialog(this, null);
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void onStopLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void beforeSuccess() {
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
    }

    /**
     * Network changes, for screens registered with EventBus (@BindEventBus); EventBus refuses a
     * screen without a handler, and some (MeStoreFansActivity...) have none of their own.
     */
    @Subscribe
    public void onNetworkStateChanged(NetworkStateEvent event) {
    }

    /**
     * Makes the presenter named by the first presenter type argument found from viewClass up to
     * base (a type variable stands for its bound); MvpBasePresenter when there is none.
     */
    @SuppressWarnings("unchecked")
    static <P extends MvpBasePresenter> P createPresenter(Class<?> viewClass, Class<?> base) {
        for (Class<?> c = viewClass; c != null && c != base; c = c.getSuperclass()) {
            Type type = c.getGenericSuperclass();
            if (!(type instanceof ParameterizedType)) continue;
            for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                if (arg instanceof TypeVariable) arg = ((TypeVariable<?>) arg).getBounds()[0];
                if (arg instanceof Class && MvpBasePresenter.class.isAssignableFrom((Class<?>) arg)) {
                    try {
                        return (P) ((Class<?>) arg).getDeclaredConstructor().newInstance();
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException("cannot create " + arg, e);
                    }
                }
            }
        }
        return (P) new MvpBasePresenter();
    }
}
