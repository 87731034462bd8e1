/*
 * Shows a centered update prompt whose window width is 70% of the default display width, with the
 * current and new version text and optional cancel and confirm buttons. The constructor inflates
 * the layout, sizes the window and then binds the views, so the fluent setters can use the views
 * as soon as the dialog exists. Each setter returns this, so callers can chain them before show().
 * Cancel always dismisses after notifying its listener. Confirm dismisses only while needDismiss
 * is true.
 */
package com.valrabex.qinlin.user.basic;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

public class AlertUpdateDialog extends Dialog {

    private TextView tv_no;
    private TextView tv_version_now;
    private TextView tv_version_new;
    private TextView btn_cancel;
    private TextView tv_confirm;

    private OnAlertClickListener cancelListener;
    private OnAlertClickListener confirmListener;

    /**
     * Starts as true so the two-argument setConfirm keeps dismiss-on-confirm; only the
     * three-argument overload changes it.
     */
    private boolean needDismiss = true;

    public AlertUpdateDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_update);
        setCanceledOnTouchOutside(false);
        initParams(context);
        initView();
    }

    private void initParams(Context context) {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // For example, a 1080px-wide display gives p.width = 756; the int cast truncates any
        // fraction.
        p.width = (int) (d.getWidth() * 0.7); //设置宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        tv_no = findViewById(R.id.tv_no);
        tv_version_now = findViewById(R.id.tv_version_now);
        tv_version_new = findViewById(R.id.tv_version_new);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null)
                    cancelListener.onClick();
                // The dialog dismisses after the listener runs, or directly when no listener was
                // set.
                dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onClick();
                // When needDismiss is false, the dialog stays open and the listener or caller must
                // close it.
                if (needDismiss)  dismiss();
            }
        });
    }
    public AlertUpdateDialog setNewVersion(String content) {
        tv_no.setVisibility(View.VISIBLE);
        // For example, content "2.1.0" shows "V2.1.0" here and "最新版本：2.1.0" below.
        tv_no.setText("V"+content);
        tv_version_new.setText("最新版本："+content);
        return this;
    }

    public AlertUpdateDialog setNowVersion( String content) {
        tv_version_now.setText("当前版本："+content);
        return this;
    }

    public AlertUpdateDialog setCancel(String title, OnAlertClickListener listener) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(title);
        cancelListener = listener;
        return this;
    }


    public AlertUpdateDialog setConfirm(String title, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(title);
        confirmListener = listener;
        return this;
    }

    /**
     * @description：设置确定按钮是否可以点击dismiss
     */
    public AlertUpdateDialog setConfirm(String title, OnAlertClickListener listener, boolean b) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(title);
        confirmListener = listener;
        // Passing false keeps the dialog open after a confirm click, which lets the listener
        // decide when to close it.
        needDismiss = b;
        return this;
    }

    /**
     * 监听按钮点击事件
     */
    public interface OnAlertClickListener {
        void onClick();
    }


}
