package com.valrabex.wrapper.base.view;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;

/**
 * Fragment base with a presenter, as WrapperMvpActivity: the presenter of the class named by the
 * type argument is attached from onCreate to onDestroy; answers arrive in showContentView,
 * failures in onError, and while requests are pending a BaseLoadingDialog shows.
 */
public abstract class WrapperMvpFragment<P extends MvpBasePresenter> extends WrapperFragment implements MvpView {
    protected P presenter;
    protected BaseLoadingDialog progressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (presenter == null) presenter = WrapperMvpActivity.createPresenter(getClass(), WrapperMvpFragment.class);
        presenter.attachView(this);
    }

    @Override
    public void onDestroy() {
        onStopLoading();
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onLoading() {
        showLoadingView();
    }

    public void showLoadingView() {
        if (_mActivity == null || _mActivity.isFinishing()) return;
        if (progressDialog == null) progressDialog = new BaseLoadingDialog(_mActivity, null);
        if (!progressDialog.isShowing()) progressDialog.show();
    }

    @Override
    public void onStopLoading() {
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
    }

    @Override
    public void beforeSuccess() {
    }

    /**
     * Answers are ignored unless a subclass handles them.
     */
    @Override
    public <T extends BaseVo> void showContentView(String url, T dataVo) {
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
    }
}
