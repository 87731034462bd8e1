/*
 * Builds a centered confirm and cancel dialog 85% of the display width, with an optional image, a
 * title and text content, and touching outside it does not close it. Most setters make their view
 * visible as well as filling it, and each returns the dialog so calls can chain before show(). The
 * cancel and confirm buttons each run their optional listener and then dismiss.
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

public class AlertSendDialog extends Dialog {

    private ImageView iv_image;
    private TextView tv_title, tv_content, btn_cancel, tv_confirm;

    /**
     * Both listeners stay null until setConfirm or setCancel stores one; with a null listener the
     * button only dismisses.
     */
    private OnAlertClickListener confirmListener;
    private OnAlertClickListener cancelListener;

    public AlertSendDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_send);
        setCanceledOnTouchOutside(false);

        initParams(context);
        initView();
    }

    /**
     * 初始化参数
     *
     * @param context
     */
    private void initParams(Context context) {
        final Window window = this.getWindow();
        final Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();

        //设置宽度
        params.width = (int) (d.getWidth() * 0.85);

        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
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
                // The listener runs first, then the dialog closes whatever the listener did.
                if (cancelListener != null)
                    cancelListener.onClick();
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (confirmListener != null)
                    confirmListener.onClick();
                dismiss();
            }
        });
    }

    public AlertSendDialog setTitle(String title) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);

        return this;
    }

    /**
     * Makes the image visible and sets the given drawable resource id. The no-argument overload
     * below only makes it visible and keeps whatever image the layout supplies.
     */
    public AlertSendDialog showImage(int res) {
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(res);

        return this;
    }

    public AlertSendDialog showImage() {
        iv_image.setVisibility(View.VISIBLE);

        return this;
    }

    /**
     * Unlike setTitle, this leaves tv_content's visibility as the layout set it.
     */
    public AlertSendDialog setContent(String content) {
        tv_content.setText(content);
        return this;
    }

    /**
     * Shows the cancel button with the given label; passing a null listener gives a button that
     * only dismisses.
     */
    public AlertSendDialog setCancel(String cancel, OnAlertClickListener listener) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(cancel);

        cancelListener = listener;
        return this;
    }

    public AlertSendDialog setConfirm(String confirm, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);

        confirmListener = listener;
        return this;
    }

    /**
     * Takes a color resource id, not an ARGB value. ContextCompat.getColor resolves it, and an id
     * that does not exist throws Resources.NotFoundException.
     */
    public AlertSendDialog setCancelTextColor(int id) {
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(), id));
        return this;
    }

    public interface OnAlertClickListener {
        void onClick();
    }

}
