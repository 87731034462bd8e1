/*
 * Shows a centered, wrap-content loading dialog whose text comes from the constructor message and
 * can later be replaced with setContent. In both places an empty or null message keeps the text
 * already shown, starting with whatever the dialog_loading layout sets.
 */
package com.valrabex.wrapper.base.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

/**
 * Loading请求Dialog
 */
public class BaseLoadingDialog extends Dialog {
    private TextView dialog_loading_tv;

    public BaseLoadingDialog(Context mContext, String message) {
        super(mContext, R.style.style_dialog_no_fuzzy);
        // The back key can cancel it, but touches outside the window cannot.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_loading);
        // The window is sized to wrap its content, so the dialog is only as large as its layout.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;//设置窗口大小
        getWindow().setWindowAnimations(R.style.DialogCentreAnim);
        initView(message);
    }

    private void initView(String message) {
        dialog_loading_tv = (TextView) findViewById(com.vellalor.baseui.R.id.dialog_loading_tv);
        if(!TextUtils.isEmpty(message)){
            dialog_loading_tv.setText(message);
        }
    }

    public void setContent(String message) {
        if(!TextUtils.isEmpty(message)){
            dialog_loading_tv.setText(message);
        }
    }
}
