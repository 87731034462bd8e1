/*
 * Wraps a string in a SpannableStringBuilder and lets callers attach clickable spans over
 * character ranges through chained addSpan() calls. set() then puts the text on a TextView along
 * with LinkMovementMethod, so the spans receive taps. Callers subclass MyClickableSpan to supply
 * onClick() and a colour.
 */
package com.valrabex.qinlin.user.utils;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.valrabex.wrapper.utils.UIUtils;

public class SpannableCanClickStringUtil {

    private SpannableStringBuilder spannable;

    public SpannableCanClickStringUtil(String content) {
        spannable = new SpannableStringBuilder(content);
    }

    /**
     * Spans are exclusive at both ends, so text later inserted at either edge is not clickable.
     * start and end must lie within the content, or setSpan throws IndexOutOfBoundsException.
     */
    public SpannableCanClickStringUtil addSpan(int start, int end, MyClickableSpan myClickableSpan) {
        spannable.setSpan(myClickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public SpannableStringBuilder getSpannable() {
        return spannable;
    }

    public void set(TextView tv) {
        if (tv != null) {
            // Without LinkMovementMethod, ClickableSpans are drawn but never receive clicks.
            tv.setMovementMethod(LinkMovementMethod.getInstance());
            if (spannable != null) {
                tv.setText(spannable);
            }
        }
    }

    public static abstract class MyClickableSpan extends ClickableSpan {
        private int color;

        public MyClickableSpan(int color) {
            this.color = color;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // The check amounts to color > 0. Zero or a negative value keeps ClickableSpan's
            // default link drawing; otherwise the value goes through UIUtils.getColor.
            if (color > -1 && color > 0) {
                ds.setColor(UIUtils.getColor(color));
            } else {
                super.updateDrawState(ds);
            }
        }
    }
}
