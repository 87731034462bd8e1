/*
 * Collects a payment password in a centered dialog 70% of the display width and relays the
 * password view's callbacks to a listener the caller supplies. The close icon calls the optional
 * cancel listener and then dismisses. The password callbacks pass through unchanged and never
 * dismiss the dialog, so closing it after input is up to the caller. Setters return the dialog for
 * chaining.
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

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.PayPsdInputView;

/**
 * 密码输入弹窗
 */
public class AlertPwdInputDialog extends Dialog {
    private TextView tv_title;
    private ImageView iv_close;
    /**
     * Public, so callers can reach the password view directly as well as through cleanInput.
     */
    public PayPsdInputView et_pwd;

    private OnAlertClickListener cancelListener;
    private OnAlertEditListener pwdListener;

    public AlertPwdInputDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_pwd_input);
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
        Window window = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();

        //设置宽度
        params.width = (int) (d.getWidth() * 0.7);

        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        iv_close = findViewById(R.id.iv_close);
        et_pwd = findViewById(R.id.et_pwd);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelListener != null)
                    cancelListener.onClick();
                dismiss();
            }
        });

        // Each relay calls pwdListener directly, so setPwdListener is expected to have been called
        // before the user can type.
        et_pwd.setComparePassword(new PayPsdInputView.onPasswordListener() {
            @Override
            public void onDifference(String oldPsd, String newPsd) {
                // Passes both passwords through with the same argument order the view supplies.
                pwdListener.onDifference(oldPsd, newPsd);
            }

            @Override
            public void onEqual(String psd) {
                pwdListener.onEqual(psd);
            }

            @Override
            public void inputFinished(String inputPsd) {
                pwdListener.inputFinished(inputPsd);
            }
        });

    }


    public AlertPwdInputDialog setTitle(String title) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);

        return this;
    }

    /**
     * 清空密码框
     */
    public void cleanInput() {
        // Clears the entered characters while the dialog stays open, so the user can type again
        // without reopening it.
        if (et_pwd != null)
            et_pwd.cleanPsd();
    }

    public AlertPwdInputDialog setCancel(OnAlertClickListener listener) {
        cancelListener = listener;
        return this;
    }

    /**
     * Stores the listener that receives all three password callbacks; a later call replaces the
     * earlier one.
     */
    public AlertPwdInputDialog setPwdListener(OnAlertEditListener listener) {
        pwdListener = listener;
        return this;
    }

    /**
     * Mirrors the three methods of PayPsdInputView.onPasswordListener one to one.
     */
    public interface OnAlertEditListener {
        void onDifference(String oldPsd, String newPsd);

        void onEqual(String psd);

        void inputFinished(String inputPsd);
    }

    public interface OnAlertClickListener {
        void onClick();
    }

}
