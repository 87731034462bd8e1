package com.valrabex.qinlin.user.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact decimal arithmetic for amounts. Each operand goes through its decimal text
 * (BigDecimal.valueOf), so 0.1 + 0.2 gives 0.3 and 1.1 × 3 gives 3.3, not the binary-double
 * neighbours. Rounding is half up: 2.345 at scale 2 gives 2.35.
 */
public class DoubleUtil {

    private DoubleUtil() {
    }

    public static double add(double v1, double v2) {
        return BigDecimal.valueOf(v1).add(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Same as add; used for running totals.
     */
    public static double sum(double v1, double v2) {
        return add(v1, v2);
    }

    public static double sub(double v1, double v2) {
        return BigDecimal.valueOf(v1).subtract(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Amounts given as text; text that is not a number counts as 0.
     */
    public static double sub(String v1, String v2) {
        return toDecimal(v1).subtract(toDecimal(v2)).doubleValue();
    }

    /**
     * Pixel form: the difference of two ints stays an int.
     */
    public static int sub(int v1, int v2) {
        return v1 - v2;
    }

    public static double mul(double v1, double v2) {
        return BigDecimal.valueOf(v1).multiply(BigDecimal.valueOf(v2)).doubleValue();
    }

    /**
     * Same as mul.
     */
    public static double multiply(double v1, double v2) {
        return mul(v1, v2);
    }

    /**
     * v1 / v2 rounded half up to scale decimals, e.g. div(2, 3, 4) gives 0.6667. A negative scale
     * or a zero divisor throws, as BigDecimal does.
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return BigDecimal.valueOf(v1).divide(BigDecimal.valueOf(v2), scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * v rounded half up to scale decimals, e.g. round(12.345, 2) gives 12.35.
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        return BigDecimal.valueOf(v).setScale(scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * Amount text with exactly two decimals: 6 gives "6.00", 12.5 gives "12.50", 0.125 gives
     * "0.13". No grouping separators.
     */
    public static String decimalToString(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * An amount given as text, shown as decimalToString does: "12.5" gives "12.50"; text that is
     * not a number gives "0.00".
     */
    public static String decimalToString(String v) {
        return toDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Same text as decimalToString: two decimals, half up.
     */
    public static String formatTwo(double v) {
        return decimalToString(v);
    }

    private static BigDecimal toDecimal(String v) {
        if (v == null) return BigDecimal.ZERO;
        try {
            return new BigDecimal(v.trim());
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }
}
