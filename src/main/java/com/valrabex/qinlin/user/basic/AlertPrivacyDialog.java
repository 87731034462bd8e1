/*
 * Presents a privacy notice in a centered dialog 85% of the display width, with a header image, a
 * title, body text rendered by a web view, and confirm and cancel buttons. Callers configure it
 * through chained setters that each return the dialog, then show it. Each button click calls its
 * stored listener, if one was set, and then dismisses. needCountDown disables the confirm button
 * for 15 seconds while showing the seconds left, then re-enables it with the label passed in.
 */
package com.valrabex.qinlin.user.basic;

import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.wrapper.core.manager.ImageManager;

import me.winds.widget.rclayout.RCImageView;

public class AlertPrivacyDialog extends Dialog {

    private RCImageView iv_header;
    private TextView tv_title, tv_confirm, tv_cancel;
    private ImageTextWebView wv;

    /**
     * Each listener stays null until setConfirm or setCancel stores one; with a null listener the
     * button only dismisses.
     */
    private OnAlertClickListener confirmListener;
    private OnAlertClickListener cancelListener;

    public AlertPrivacyDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_privacy);
        setCanceledOnTouchOutside(false);
        initParams(context);
        initView();
    }

    /**
     * 初始化参数
     * @param context
     */
    private void initParams(Context context){
        Window window = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();

        //设置宽度
        params.width = (int) (d.getWidth() * 0.85);

        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    private void initView(){
        iv_header = findViewById(R.id.iv_header);
        tv_title = findViewById(R.id.tv_title);
        wv = findViewById(R.id.wv);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel = findViewById(R.id.tv_cancel);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before dismiss(), so it executes while the dialog is still
                // showing.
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

    public AlertPrivacyDialog setTitleImage(String image) {
        ImageManager.load(getContext(), iv_header, image, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        return this;
    }

    public AlertPrivacyDialog setTitle(String title){
        tv_title.setText(title);
        return this;
    }

    /**
     * Overloads Dialog.setContentView with a String parameter, so the constructor's call with a
     * layout id still resolves to the int version.
     */
    public AlertPrivacyDialog setContentView(String content){
        wv.setText(content,220);
        return this;
    }

    public AlertPrivacyDialog setConfirm(String confirm, OnAlertClickListener listener){
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);

        confirmListener = listener;
        return this;
    }

    public AlertPrivacyDialog setCancel(String cancel, OnAlertClickListener listener){
        tv_cancel.setVisibility(View.VISIBLE);
        tv_cancel.setText(cancel);

        cancelListener = listener;
        return this;
    }



    /**
     * The timer fires onTick about once a second over 15000 ms, and integer division turns the
     * remaining time into whole seconds, so 9400 ms shows as 9s. The label passed here, not the
     * one given to setConfirm, is what the button shows after onFinish.
     */
    public AlertPrivacyDialog needCountDown(final String confirm) {
        // While disabled the button ignores clicks, so the confirm listener cannot fire until
        // onFinish enables it again.
        tv_confirm.setEnabled(false);
        new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_confirm.setText(String.format("请仔细阅读（%ss）", millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tv_confirm.setEnabled(true);
                tv_confirm.setText(confirm);
            }
        }.start();
        return this;
    }

    /**
     * Callback with no arguments, called before the dialog dismisses itself.
     */
    public interface OnAlertClickListener{
        void onClick();
    }

}
