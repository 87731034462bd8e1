/*
 * Shows a centered alert with a title, an optional image, content text and cancel/confirm buttons,
 * sized to 70% of the screen width and not closed by touching outside. Setters return the dialog
 * so calls chain. Each button runs its listener, if any, and then dismisses.
 */
package com.valrabex.qinlin.user.basic;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrabex.qinlin.user.R;

/**
 * 基础弹窗
 */
public class AlertB2BDialog extends Dialog {

    private TextView tv_title;
    private ImageView iv_image;
    private TextView tv_content;
    private TextView btn_cancel;
    private TextView tv_confirm;
    private OnAlertClickListener confirmListener, cancelListener;

    public AlertB2BDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        // The content must be set before initView, since findViewById looks the views up in it.
        setContentView(R.layout.dialog_alert_b2b);
        setCanceledOnTouchOutside(false);
        initParams(context);
        initView();
    }

    private void initParams(Context context) {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        // e.g. a 1080-pixel-wide display gives a 756-pixel dialog; only the width is changed, and
        // the other attributes keep what getAttributes returned.
        p.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_image = findViewById(R.id.iv_image);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.onClick();
                }
                // Dismisses even when no listener is set, so the button always closes the dialog.
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null) {
                    confirmListener.onClick();
                }
                dismiss();
            }
        });
    }

    /**
     * Because it takes a String, a String argument selects this chainable overload over
     * Dialog.setTitle(CharSequence); it also makes the title visible.
     */
    public AlertB2BDialog setTitle(String str) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(str);
        return this;
    }

    public AlertB2BDialog showImage(int resId) {
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(resId);
        return this;
    }

    /**
     * Makes the image visible without changing its source.
     */
    public AlertB2BDialog showImage() {
        iv_image.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertB2BDialog setContent(String str) {
        tv_content.setText(str);
        return this;
    }

    /**
     * Shows the cancel button with the given label; with a null listener the button only closes
     * the dialog.
     */
    public AlertB2BDialog setCancel(String str, OnAlertClickListener listener) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(str);
        cancelListener = listener;
        return this;
    }

    public AlertB2BDialog setConfirm(String str, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(str);
        confirmListener = listener;
        return this;
    }

    /**
     * Takes a color resource id, not a color value, and resolves it through the dialog's context.
     */
    public AlertB2BDialog setCancelTextColor(int colorId){
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(),colorId));
        return this;
    }

    public interface OnAlertClickListener {
        void onClick();
    }

}
