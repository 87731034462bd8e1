/*
 * Shows a centered download-progress dialog at 85% of the screen width with a title and a circular
 * progress view. It has no buttons, so it closes only from code or, while cancelable, through the
 * back key. The caller creates it, sets the title and visibility, then calls setProgress
 * repeatedly while the download runs.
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

import me.winds.widget.progress.CircleProgressView;

/**
 * 基础弹窗
 */
public class AlertDownLoadDialog extends Dialog {

    private TextView tv_download;
    private CircleProgressView progressView;
    private OnAlertClickListener confirmListener, cancelListener;

    public AlertDownLoadDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_download);
        setCanceledOnTouchOutside(false);
        initParams(context);
        initView();
    }

    private void initParams(Context context) {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.85);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initView() {
        tv_download = findViewById(R.id.tv_download);
        progressView = findViewById(R.id.circle_progress);
    }

    public AlertDownLoadDialog setTitle(String str) {
        tv_download.setVisibility(View.VISIBLE);
        tv_download.setText(str);
        return this;
    }

    public AlertDownLoadDialog setVisibility(boolean show) {
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public AlertDownLoadDialog setCanCancel(boolean show) {
        // Controls back-key cancelling. Outside touches stay disabled either way, because
        // setCancelable(true) does not turn touch-outside cancelling back on.
        setCancelable(show);
        return this;
    }

    /**
     * Returns void rather than the dialog, so it ends a chain; it only forwards the value to the
     * progress view.
     */
    public void setProgress(int progress) {
        progressView.setProgress(progress);
    }

    public interface OnAlertClickListener {
        void onClick();
    }

}
