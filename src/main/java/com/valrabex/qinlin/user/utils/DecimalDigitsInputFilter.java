package com.valrabex.qinlin.user.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take at most digits decimals and one point: with 2, "12.34" can be typed
 * but not "12.345" or "1.2.3". A leading point becomes "0.".
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final int digits;

    public DecimalDigitsInputFilter(int digits) {
        this.digits = digits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end) + dest.subSequence(dend, dest.length());
        if (".".equals(result)) {
            return "0.";
        }
        int point = result.indexOf('.');
        if (point < 0) return null;
        if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > digits) {
            return "";
        }
        return null;
    }
}
