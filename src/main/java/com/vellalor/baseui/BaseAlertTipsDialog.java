/*
 * Builds a centred alert dialog from one fixed layout, sized to 85% of the display width, with an
 * optional title, image, content text and cancel and confirm buttons. Each constructor sets the
 * layout, then sizes the window, then looks up the views and wires both button clicks, so the
 * chained setters can be called right after construction. Each setter fills or shows one view and
 * stores the listener that the matching click will call. Clicking cancel runs its listener and
 * then dismisses; clicking confirm runs its listener and dismisses unless needDismiss was passed
 * as true.
 */
package com.vellalor.baseui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;

/**
 * Alert风格的内容提示框
 *
 */
public class BaseAlertTipsDialog extends Dialog {

    /**
     * When true, a confirm click leaves the dialog open, so the caller must dismiss it; it is
     * false by default and the cancel button ignores it.
     */
    private boolean needDismiss;
    private TextView tv_title;
    private TextView tv_content;
    private TextView btn_cancel;
    private TextView tv_confirm;
    private ImageView iv_image;
    /**
     * Null until a setter assigns one; with a null listener a click only dismisses (cancel) or
     * follows needDismiss (confirm).
     */
    private OnAlertClickListener cancelListener;
    private OnAlertClickListener confirmListener;

    public static interface OnAlertClickListener {
        void onClick();
    }

    public BaseAlertTipsDialog(Context context) {
        super(context, R.style.BaseAlertTipsDialogTheme);
        // The layout is set before initView, because findViewById only finds views once content
        // exists.
        setContentView(R.layout.base_dialog_alert_tips);
        // Outside taps don't close the dialog.
        setCanceledOnTouchOutside(false);
        initParams(context);
        initView();
    }

    /**
     * Same setup as the single-argument constructor; passing true keeps the dialog open after
     * confirm.
     */
    public BaseAlertTipsDialog(Context context, boolean needDismiss) {
        super(context, R.style.BaseAlertTipsDialogTheme);
        setContentView(R.layout.base_dialog_alert_tips);
        setCanceledOnTouchOutside(false);
        this.needDismiss = needDismiss;
        initParams(context);
        initView();
    }


    /**
     * Sets the window width to 85% of the display width, truncated to an int: a display 1080 px
     * wide gives 918 px. From API 30 the display comes from the context itself, and before that
     * from the WindowManager default display.
     */
    private void initParams(Context context) {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            display = context.getDisplay();
        } else {
            //noinspection deprecation
            display = wm.getDefaultDisplay();
        }
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.85);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        btn_cancel = findViewById(R.id.btn_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        iv_image = findViewById(R.id.iv_image);
        // The listener runs before dismiss, so it can still read the dialog's views.
        btn_cancel.setOnClickListener(v -> {
            if (cancelListener != null) {
                cancelListener.onClick();
            }
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            if (confirmListener != null) {
                confirmListener.onClick();
            }
            if (!needDismiss)
                dismiss();
        });
    }

    /**
     * Exposes the content view for styling that the setters don't cover.
     */
    public TextView getTv_content() {
        return tv_content;
    }

    /**
     * Makes the title view visible as well as setting its text.
     */
    public BaseAlertTipsDialog setTitle(String title) {
        tv_title.setVisibility(View.VISIBLE);
        tv_title.setText(title);
        return this;
    }

    public BaseAlertTipsDialog showImage(@DrawableRes int imageResId) {
        iv_image.setVisibility(View.VISIBLE);
        iv_image.setImageResource(imageResId);
        return this;
    }

    /**
     * Only makes the image view visible, keeping whatever drawable it already has.
     */
    public BaseAlertTipsDialog showImage() {
        iv_image.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Changes the text only; visibility stays as the layout sets it.
     */
    public BaseAlertTipsDialog setContent(String content) {
        tv_content.setText(content);
        return this;
    }

    /**
     * colorResId is a resource id, resolved through ContextCompat against the dialog's context.
     */
    public BaseAlertTipsDialog setContent(String content, @ColorRes int colorResId) {
        tv_content.setText(content);
        tv_content.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        return this;
    }

    public BaseAlertTipsDialog setContent(String content, @ColorRes int colorResId, float textSize) {
        tv_content.setText(content);
        tv_content.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        // setTextSize(float) treats the size as sp.
        tv_content.setTextSize(textSize);
        return this;
    }

    /**
     * Shows the cancel button and replaces any earlier cancel listener, even with null.
     */
    public BaseAlertTipsDialog setCancel(String text, OnAlertClickListener listener) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(text);
        cancelListener = listener;
        return this;
    }

    /**
     * With a null listener the cancel button just dismisses.
     */
    public BaseAlertTipsDialog setCancel(String text) {
        return setCancel(text,null);
    }

    public BaseAlertTipsDialog setCancel(String text, @ColorRes int colorResId, OnAlertClickListener listener) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(text);
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        cancelListener = listener;
        return this;
    }

    public BaseAlertTipsDialog setCancel(String text, @ColorRes int colorResId, OnAlertClickListener listener, boolean isBold) {
        btn_cancel.setVisibility(View.VISIBLE);
        btn_cancel.setText(text);
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        // defaultFromStyle swaps in the default font family in the chosen style, so a custom font
        // on the button is replaced.
        btn_cancel.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        cancelListener = listener;
        return this;
    }

    public BaseAlertTipsDialog setConfirm(String text, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(text);
        confirmListener = listener;
        return this;
    }

    public BaseAlertTipsDialog setConfirm(String text, @ColorRes int colorResId, OnAlertClickListener listener) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(text);
        tv_confirm.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        confirmListener = listener;
        return this;
    }

    public BaseAlertTipsDialog setConfirm(String text, @ColorRes int colorResId, OnAlertClickListener listener, boolean isBold) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(text);
        tv_confirm.setTextColor(ContextCompat.getColor(getContext(), colorResId));
        tv_confirm.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        confirmListener = listener;
        return this;
    }

    //支持颜色字符串的字体加粗
    public BaseAlertTipsDialog setConfirm(String text, String textColor, OnAlertClickListener listener, boolean isBold) {
        tv_confirm.setVisibility(View.VISIBLE);
        tv_confirm.setText(text);
        tv_confirm.setTextColor(Color.parseColor(textColor));
        tv_confirm.setTypeface(Typeface.defaultFromStyle(isBold ? Typeface.BOLD : Typeface.NORMAL));
        confirmListener = listener;
        return this;
    }

    /**
     * Recolours the cancel text without making the button visible or changing its listener.
     */
    public BaseAlertTipsDialog setCancelTextColor(@ColorRes int colorId) {
        btn_cancel.setTextColor(ContextCompat.getColor(getContext(), colorId));
        return this;
    }
}
