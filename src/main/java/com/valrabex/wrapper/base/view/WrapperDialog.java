package com.valrabex.wrapper.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.base.adapter.ViewHelper;

/**
 * A dialog built from a layout. The constructor inflates getLayoutRes() into the dialog, then calls
 * setDialogParams(dialog) and help(helper), so the views exist as soon as the object is made.
 */
public abstract class WrapperDialog {
    protected Context context;
    protected Dialog dialog;
    protected ViewHelper helper;

    public WrapperDialog(Context context) {
        this(context, R.style.AlertTipsDialogTheme);
    }

    public WrapperDialog(Context context, int themeResId) {
        this.context = context;
        dialog = new Dialog(context, themeResId);
        View contentView = LayoutInflater.from(context).inflate(getLayoutRes(), null);
        dialog.setContentView(contentView);
        helper = new ViewHelper(contentView);
        setDialogParams(dialog);
        help(helper);
    }

    public abstract int getLayoutRes();

    /**
     * Window size, gravity, animation and cancel behaviour.
     */
    protected abstract void setDialogParams(Dialog dialog);

    /**
     * Fills the views and sets their listeners.
     */
    public abstract void help(ViewHelper helper);

    /**
     * For callers that fill the views of an existing dialog class: the callback runs at once.
     */
    public WrapperDialog setHelperCallback(HelperCallback callback) {
        if (callback != null) callback.help(dialog, helper);
        return this;
    }

    public WrapperDialog show() {
        dialog.show();
        return this;
    }

    public WrapperDialog dismiss() {
        if (dialog.isShowing()) dialog.dismiss();
        return this;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface HelperCallback {
        void help(Dialog dialog, ViewHelper helper);
    }
}
