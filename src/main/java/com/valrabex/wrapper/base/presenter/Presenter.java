package com.valrabex.wrapper.base.presenter;

import com.valrabex.wrapper.base.view.MvpView;

/**
 * A presenter serves one view between attachView and detachView.
 */
public interface Presenter<V extends MvpView> {

    void attachView(V view);

    void detachView();
}
