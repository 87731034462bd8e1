package com.valrabex.qinlin.user.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

/**
 * Base of the app's own dialogs. The layout of getLayoutResId() is set in the constructor, so a
 * subclass can look its views up right after super(...). Window settings (gravity, animation,
 * width, and mParams changed directly) apply when the dialog is shown; by default the dialog is as
 * wide as the screen and as tall as its content.
 */
public abstract class BaseDialog extends Dialog {
    protected WindowManager.LayoutParams mParams;

    public BaseDialog(@NonNull Context context) {
        this(context, R.style.style_dialog_fuzzy);
    }

    public BaseDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        setContentView(getLayoutResId());
        Window window = getWindow();
        mParams = window.getAttributes();
        mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(mParams);
    }

    public abstract int getLayoutResId();

    /**
     * Where the window sits, e.g. Gravity.BOTTOM.
     */
    public void setGravity(int gravity) {
        mParams.gravity = gravity;
        applyParams();
    }

    /**
     * Window enter/exit animations, given as a style with windowEnterAnimation and
     * windowExitAnimation.
     */
    public void setAnimation(int animationStyle) {
        mParams.windowAnimations = animationStyle;
        applyParams();
    }

    /**
     * Width as a share of the screen width: 0.7f on a 1080 px screen gives 756 px.
     */
    public void setWidthPercent(float percent) {
        mParams.width = (int) (getContext().getResources().getDisplayMetrics().widthPixels * percent);
        applyParams();
    }

    /**
     * false keeps the dialog open on back and on taps outside it.
     */
    public void setCanCancel(boolean cancel) {
        setCancelable(cancel);
        setCanceledOnTouchOutside(cancel);
    }

    @Override
    public void show() {
        applyParams();
        super.show();
    }

    private void applyParams() {
        Window window = getWindow();
        if (window != null) window.setAttributes(mParams);
    }

    /**
     * The common empty-list view with the text and image, made for parent (a RecyclerView's own
     * parent lends the layout params).
     */
    protected View getEmptyView(RecyclerView parent, String empty, int resId) {
        ViewGroup root = parent != null && parent.getParent() instanceof ViewGroup ? (ViewGroup) parent.getParent() : null;
        View view = LayoutInflater.from(getContext()).inflate(R.layout.common_empty, root, false);
        ImageView flag = view.findViewById(R.id.iv_flag);
        if (flag != null && resId != -1) flag.setImageResource(resId);
        TextView tip = view.findViewById(R.id.tv_tip);
        if (tip != null) tip.setText(empty == null ? "" : empty);
        return view;
    }
}
