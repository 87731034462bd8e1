/*
 * Builds a fixed-size popup with an icon above a line of white text on a rounded translucent
 * background; subclasses fill mImageView and mTextView.
 */
package com.valrabex.qinlin.user.ali.view.gesturedialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 手势滑动时显示的提示框（快进快退、音量）：上面一个图标，下面一行文字，半透明圆角背景
 */
public class BaseGestureDialog extends PopupWindow {
    protected ImageView mImageView;
    protected TextView mTextView;

    public BaseGestureDialog(Activity context) {
        super(context);
        int padding = dp(context, 12);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(context, 8));
        layout.setBackground(background);

        mImageView = new ImageView(context);
        layout.addView(mImageView, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));
        mTextView = new TextView(context);
        mTextView.setTextColor(Color.WHITE);
        mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mTextView.setGravity(Gravity.CENTER);
        layout.addView(mTextView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setContentView(layout);
        // The size is fixed rather than wrapped, so the box does not resize as its text changes.
        setWidth(dp(context, 120));
        setHeight(dp(context, 100));
        // The null window background leaves only the rounded drawable visible; not focusable, so
        // the window behind keeps focus while the popup shows.
        setBackgroundDrawable(null);
        setFocusable(false);
    }

    /**
     * Converts dp to pixels for this screen and truncates: 12 dp at density 2.0 gives 24 px, at
     * 1.5 gives 18.
     */
    private static int dp(Activity context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
