package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

/**
 * The title bar every screen gets from WrapperActivity: back arrow at the left, title in the
 * middle, and at the right a text and up to two icons that show once they are given. The setters
 * return the view, so calls can be chained.
 */
public class TitleView extends RelativeLayout {
    public TextView title_tv_left;
    public TextView title_tv_right;
    public TextView title_tv_center;
    public ImageView title_iv_left;
    public ImageView title_iv_right;
    public ImageView title_iv_right2;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_title, this, true);
        new TitleView_ViewBinding(this);
    }

    public TitleView setCenterText(CharSequence text) {
        title_tv_center.setText(text);
        return this;
    }

    /**
     * Shows the text at the right; tap it through setChildClickListener(R.id.title_tv_right, ...).
     */
    public TitleView setRightText(CharSequence text) {
        title_tv_right.setText(text);
        title_tv_right.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Shows the outer right icon (R.id.title_iv_right).
     */
    public TitleView setRightImage(int resId) {
        title_iv_right.setImageResource(resId);
        title_iv_right.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Shows the second right icon (R.id.title_iv_right2), left of the outer one.
     */
    public TitleView setRight2Image(int resId) {
        title_iv_right2.setImageResource(resId);
        title_iv_right2.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Sets the click listener of the title's child with that id.
     */
    public TitleView setChildClickListener(int id, View.OnClickListener listener) {
        View child = findViewById(id);
        if (child != null) child.setOnClickListener(listener);
        return this;
    }
}
