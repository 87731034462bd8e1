/*
 * Abstract presenter that holds its view through a weak reference, so a view that has been garbage
 * collected reads as detached even without a call to detachView.
 */
package com.valrabex.wrapper.base.presenter;

import com.valrabex.wrapper.base.view.MvpView;

import java.lang.ref.WeakReference;

public abstract class MvpPresenter<V extends MvpView> implements Presenter<V> {

    protected String viewClassName;
    // 持有V层弱引用
    private WeakReference<V> viewReference;

    @Override
    public void attachView(V view) {
        // viewClassName outlives detachView, which clears only the reference, so subclasses can
        // still log it or use it after detaching.
        this.viewClassName = view.getClass().getName();
        this.viewReference = new WeakReference<>(view);
    }

    public boolean isViewAttached() {
        return null != viewReference && null != viewReference.get();
    }

    public V getView() {
        return null == viewReference ? null : viewReference.get();
    }

    @Override
    public void detachView() {
        if (null != viewReference) {
            viewReference.clear();
            viewReference = null;
        }
    }
}
