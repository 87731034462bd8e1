/*
 * Shows a rules notice in a centered dialog 85% of the display width, with a header image, a
 * title, web-rendered body text, a check row and a confirm button. Tapping the check row flips the
 * check icon's selected state, and callers read it back through getSelect. Confirm calls the
 * optional listener and then dismisses, while the close icon dismisses without any callback.
 * Setters return the dialog for chaining.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.ImageTextWebView;
import com.valrabex.wrapper.core.manager.ImageManager;

import me.winds.widget.rclayout.RCImageView;

public class AlertRuleDialog extends Dialog {

    private RCImageView iv_header;
    private TextView tv_title, tv_confirm;
    private ImageTextWebView wv;
    private LinearLayout ll_check;
    private ImageView iv_check, iv_close;
    private OnAlertClickListener confirmListener;
    private OnAlertClickListener cancelListener;

    public AlertRuleDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_rule);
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
        params.width = (int) (d.getWidth() * 0.85);

        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    private void initView() {
        iv_header = findViewById(R.id.iv_header);
        tv_title = findViewById(R.id.tv_title);
        wv = findViewById(R.id.wv);
        ll_check = findViewById(R.id.ll_check);
        iv_check = findViewById(R.id.iv_check);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_close = findViewById(R.id.iv_close);

        // The tap target is the whole row, not only the icon. The icon's selected flag is the only
        // record of the choice, and each tap inverts it, so two taps bring it back to where it
        // started.
        ll_check.setOnClickListener(v -> {
            iv_check.setSelected(!iv_check.isSelected());
        });

        iv_close.setOnClickListener(v -> {
            dismiss();
        });

        tv_confirm.setOnClickListener(v -> {
            // The listener runs before dismiss() and can call getSelect() to learn whether the box
            // is ticked.
            if (confirmListener != null) {
                confirmListener.onClick();
            }
            dismiss();
        });
    }

    /**
     * Reads the icon's selected state live instead of caching a copy, so it always matches what is
     * on screen.
     */
    public boolean getSelect() {
        return iv_check.isSelected();
    }

    public AlertRuleDialog setTitleImage(String image) {
        ImageManager.load(getContext(), iv_header, image, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        return this;
    }

    public AlertRuleDialog setTitle(String title) {
        tv_title.setText(title);
        return this;
    }

    /**
     * Overloads setContentView with a String parameter. The text is rendered through
     * ImageTextWebView.setSocialDetailsText rather than the setText call the privacy dialog uses.
     */
    public AlertRuleDialog setContentView(String content) {
        wv.setSocialDetailsText(content);
        return this;
    }

    public AlertRuleDialog setConfirm(String confirm, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);
        confirmListener = listener;
        return this;
    }

    public interface OnAlertClickListener {
        void onClick();
    }

}
