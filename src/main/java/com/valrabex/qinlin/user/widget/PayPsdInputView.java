package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Entry of a six-digit payment password: six boxes that fill with a dot per digit, the digits
 * themselves never shown. When the sixth digit is typed the listener gets the password in
 * inputFinished.
 */
public class PayPsdInputView extends AppCompatEditText {
    private static final int MAX_COUNT = 6;

    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private final float density;
    private onPasswordListener listener;

    public PayPsdInputView(Context context) {
        this(context, null);
    }

    public PayPsdInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(density);
        borderPaint.setColor(Color.parseColor("#DDDDDD"));
        dotPaint.setColor(Color.parseColor("#333333"));
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_COUNT)});
        setCursorVisible(false);
        setTextColor(Color.TRANSPARENT);
        setBackgroundColor(Color.TRANSPARENT);
        setLongClickable(false);
    }

    /**
     * Sets the listener without a password to compare with, so a full entry goes to inputFinished.
     */
    public void setComparePassword(onPasswordListener listener) {
        this.listener = listener;
    }

    /**
     * Clears the digits for a new entry.
     */
    public void cleanPsd() {
        setText("");
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        if (text.length() != MAX_COUNT || lengthAfter <= lengthBefore || listener == null) return;
        listener.inputFinished(text.toString());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float cell = width / MAX_COUNT;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        float half = borderPaint.getStrokeWidth() / 2;
        int length = getText() == null ? 0 : getText().length();
        for (int i = 0; i < MAX_COUNT; i++) {
            float left = getPaddingLeft() + i * cell;
            box.set(left + half, top + half, left + cell - half, bottom - half);
            canvas.drawRect(box, borderPaint);
            if (i < length) {
                canvas.drawCircle(box.centerX(), box.centerY(), 5 * density, dotPaint);
            }
        }
    }

    public interface onPasswordListener {
        /**
         * The password differs from the one to compare with.
         */
        void onDifference(String oldPsd, String newPsd);

        /**
         * The password equals the one to compare with.
         */
        void onEqual(String psd);

        /**
         * Six digits typed and nothing to compare with.
         */
        void inputFinished(String inputPsd);
    }
}
