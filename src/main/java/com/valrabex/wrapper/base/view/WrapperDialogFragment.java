package com.valrabex.wrapper.base.view;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.network.ResponseInfo;

/**
 * Dialog fragment with a presenter. contentView is the inflated getViewLayout(); initView then
 * loadData run on it, and initDialog sets the window's gravity, size and cancel behaviour.
 */
public abstract class WrapperDialogFragment<P extends MvpBasePresenter> extends DialogFragment implements MvpView {
    protected P presenter;
    protected View contentView;
    private int gravity = -1;
    private int width, height;

    public abstract int getViewLayout();

    protected abstract void initView(Bundle savedInstanceState);

    protected abstract void loadData(Bundle savedInstanceState);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, 0);
        if (presenter == null) presenter = WrapperMvpActivity.createPresenter(getClass(), WrapperDialogFragment.class);
        presenter.attachView(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView = inflater.inflate(getViewLayout(), container, false);
        initView(savedInstanceState);
        loadData(savedInstanceState);
        return contentView;
    }

    /**
     * @param gravity    window gravity
     * @param cancelable whether back and a touch outside close the dialog
     * @param width      window width in px, or a ViewGroup.LayoutParams constant
     * @param height     window height in px, or a ViewGroup.LayoutParams constant
     */
    protected void initDialog(int gravity, boolean cancelable, int width, int height) {
        this.gravity = gravity;
        this.width = width;
        this.height = height;
        setCancelable(cancelable);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null && gravity != -1) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setLayout(width, height);
        }
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onLoading() {
    }

    @Override
    public void onStopLoading() {
    }

    @Override
    public void beforeSuccess() {
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
    }
}
