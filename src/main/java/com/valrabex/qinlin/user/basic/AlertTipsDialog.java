/*
 * Provides a general tips dialog, centered and 85% of the display width, with an optional image,
 * title, content text and cancel and confirm buttons set up through chained setters. The cancel
 * button runs its optional listener and then dismisses in every case. The confirm button runs its
 * listener and then dismisses, unless the dialog was built with needDismiss set to true, in which
 * case the caller decides when to close it. Overloads vary the button color (as a resource id or a
 * parsed string), a bold typeface, and the content's color, size, alignment or clickable spans.
 */
package com.valrabex.qinlin.user.basic;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.valrabex.qinlin.user.R;

public class AlertTipsDialog extends Dialog {
    private ImageView iv_image;
    private TextView tv_title, tv_content, btn_cancel, tv_confirm;
    /**
     * False when the one-argument constructor is used, and only the confirm handler reads it;
     * cancel still dismisses.
     */
    private boolean needDismiss;//为true时确认后不关闭弹窗
    private OnAlertClickListener confirmListener;
    private OnAlertClickListener cancelListener;

    public AlertTipsDialog(Context context) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_tips);
        setCanceledOnTouchOutside(false);
        initParams(context);
        initView();
    }

    /**
     * Same setup as the one-argument constructor, but it also stores needDismiss. The confirm
     * handler reads the flag at click time, not when initView wires it.
     */
    public AlertTipsDialog(Context context, boolean needDismiss) {
        super(context, R.style.AlertTipsDialogTheme);
        setContentView(R.layout.dialog_alert_tips);
        setCanceledOnTouchOutside(false);
        this.needDismiss = needDismiss;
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
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_image = findViewById(R.id.iv_image);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

                // With needDismiss true the dialog stays open, so the caller must call dismiss()
                // itself, for example from the confirm listener.
                if (!needDismiss)
                    dismiss();
            }
        });
    }

    /**
     * Exposes the content view so callers can style it beyond what the setters offer.
     */
    public TextView getTv_content() {
        return tv_content;
    }

    public AlertTipsDialog setTitle(String title) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }

    public AlertTipsDialog showImage(int res) {
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(res);
        return this;
    }

    public AlertTipsDialog showImage() {
        iv_image.setVisibility(View.VISIBLE);
        return this;
    }

    public AlertTipsDialog setContent(String content) {
        tv_content.setText(content);
        return this;
    }

    public AlertTipsDialog setLeftContent(String content) {
        // Gravity.LEFT aligns the text inside the view and stays in effect if setContent is called
        // later.
        tv_content.setGravity(Gravity.LEFT);
        tv_content.setText(content);
        return this;
    }

    /**
     * 点击富文本的响应
     *
     * @param builder
     * @return
     */
    public AlertTipsDialog setContent(SpannableStringBuilder builder) {
        tv_content.setText(builder);
        // LinkMovementMethod makes ClickableSpan regions in the builder respond to taps. It stays
        // set if plain text is set afterwards.
        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * ColorId is a color resource id resolved through ContextCompat.getColor, not an ARGB value.
     */
    public AlertTipsDialog setContent(String content, int ColorId) {
        tv_content.setText(content);
        tv_content.setTextColor(ContextCompat.getColor(getContext(), ColorId));
        return this;
    }

    public AlertTipsDialog setContent(String content, int ColorId,float size) {
        tv_content.setText(content);
        tv_content.setTextColor(ContextCompat.getColor(getContext(), ColorId));
        // TextView.setTextSize(float) reads the value as scaled pixels, so 14f gives 14sp text.
        tv_content.setTextSize(size);
        return this;
    }

    public AlertTipsDialog setCancel(String cancel, OnAlertClickListener listener) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(cancel);
        cancelListener = listener;
        return this;
    }

    public AlertTipsDialog setCancel(String cancel) {
        // Shows the cancel button with no callback, so clicking it only dismisses.
        return setCancel(cancel, null);
    }

    public AlertTipsDialog setCancel(String cancel, int textColor, OnAlertClickListener listener) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(cancel);
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(), textColor));
        cancelListener = listener;
        return this;
    }

    public AlertTipsDialog setCancel(String cancel, int textColor, OnAlertClickListener listener, boolean isBold) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(cancel);
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // Typeface.defaultFromStyle returns the default font family in the chosen style, so any
        // custom font on the button is replaced, not merely made bold.
        btn_cancel.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        cancelListener = listener;
        return this;
    }

    public AlertTipsDialog setConfirm(String confirm, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);
        confirmListener = listener;
        return this;
    }

    public AlertTipsDialog setConfirm(String confirm, int textColor, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);
        tv_confirm.setTextColor(ContextCompat.getColor(getContext(), textColor));
        confirmListener = listener;
        return this;
    }

    public AlertTipsDialog setConfirm(String confirm, String textColor, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException for a string it cannot parse.
        tv_confirm.setTextColor(Color.parseColor(textColor));
        confirmListener = listener;
        return this;
    }

    public AlertTipsDialog setConfirm(String confirm, int textColor, OnAlertClickListener listener, boolean isBole) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);
        tv_confirm.setTextColor(ContextCompat.getColor(getContext(), textColor));
        // The isBole flag works like isBold in the cancel overload: true gives a bold default
        // typeface and false a normal one.
        tv_confirm.setTypeface(Typeface.defaultFromStyle(isBole ? Typeface.BOLD : Typeface.NORMAL));
        confirmListener = listener;
        return this;
    }

    public AlertTipsDialog setConfirm(String confirm, String textColor, OnAlertClickListener listener, boolean isBole) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(confirm);
        tv_confirm.setTextColor(Color.parseColor(textColor));
        tv_confirm.setTypeface(Typeface.defaultFromStyle(isBole ? Typeface.BOLD : Typeface.NORMAL));
        confirmListener = listener;
        return this;
    }

    /**
     * color is a resource id resolved through ContextCompat, so passing a raw ARGB value here
     * would fail to resolve.
     */
    public AlertTipsDialog setCancelTextColor(int color) {
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(), color));
        return this;
    }

    public interface OnAlertClickListener {
        void onClick();
    }

    /**
     * Callers implement only confirm(), and the default onClick forwards to it. This leaves a
     * single abstract method, so a lambda cast to OnConfirmListener can be passed wherever an
     * OnAlertClickListener is expected.
     */
    public interface OnConfirmListener extends OnAlertClickListener {
        void confirm();
        default void onClick() { confirm(); }
    }
}
