/*
 * Compound view of an image above a text label, with a numeric badge and a dot indicator, inflated
 * from view_normal_image and bound with ButterKnife. Custom XML attributes can set the image,
 * text, image size, text size and the text's top margin at construction. The setters change image
 * and text later, and the badge methods show or hide the count and the dot.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.valrabex.qinlin.user.R;

public class NormalImageView extends LinearLayout {

    @BindView(R.id.dot)
    View dot;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.badge)
    TextView badge;
    @BindView(R.id.txt)
    TextView txt;


    public NormalImageView(Context context) {
        this(context, null);
    }

    public NormalImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NormalImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View view = View.inflate(context, R.layout.view_normal_image, this);
        // Binding must come before the attribute handling below, which writes to the bound views.
        ButterKnife.bind(this, view);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NormalImageView);
        // Indices are positions in the NormalImageView styleable array, so changing the attribute
        // declarations can shift them.
        Drawable imgDrawable = ta.getDrawable(1);
        CharSequence txtSrc = ta.getText(2);
        // -1 marks an attribute that was not given, and the matching step below is skipped.
        int imgWidth = ta.getDimensionPixelOffset(3, -1);
        int imgHeight = ta.getDimensionPixelOffset(0, -1);
        int txtFontSize = ta.getDimensionPixelSize(4, -1);
        int txtPadding = ta.getDimensionPixelOffset(5, -1);
        ta.recycle();

        if (imgDrawable != null) {
            img.setImageDrawable(imgDrawable);
        }

        if (txtSrc != null) {
            txt.setText(txtSrc);
        }

        // The size is applied only when both width and height are set. The cast requires img and
        // txt to sit directly in a ConstraintLayout.
        if (imgWidth != -1 && imgHeight != -1) {
            ConstraintLayout.LayoutParams imgLayoutParams = (ConstraintLayout.LayoutParams) img.getLayoutParams();
            imgLayoutParams.width = imgWidth;
            imgLayoutParams.height = imgHeight;
            img.setLayoutParams(imgLayoutParams);
        }

        if (txtFontSize != -1) {
            // The size was read in pixels, so it is applied in pixel units rather than the default
            // scaled unit.
            txt.setTextSize(TypedValue.COMPLEX_UNIT_PX, txtFontSize);
        }

        if (txtPadding != -1) {
            ConstraintLayout.LayoutParams txtLayoutParams = (ConstraintLayout.LayoutParams) txt.getLayoutParams();
            txtLayoutParams.topMargin = txtPadding;
            txt.setLayoutParams(txtLayoutParams);
        }
    }

    public void setImageResource(@DrawableRes int resId) {
        img.setImageResource(resId);
    }

    public void setText(CharSequence text) {
        txt.setText(text);
    }

    public void setBadgeText(int num) {
        if (num <= 0) {
            badge.setVisibility(GONE);
        } else {
            // Counts are capped: 150 shows "99", while 0 or a negative count hides the badge.
            if (num > 99) num = 99;

            badge.setVisibility(VISIBLE);
            badge.setText(String.valueOf(num));
        }
    }

    public void showBadgeDot() {
        dot.setVisibility(VISIBLE);
    }

    public boolean isShowBadgeDot() {
        // Reports only the dot, not the numeric badge.
        return dot.getVisibility() == VISIBLE;
    }

    public void hideBadge() {
        badge.setVisibility(GONE);
        dot.setVisibility(GONE);
    }
}
