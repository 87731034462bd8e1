package com.valrabex.qinlin.user.utils;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * Shared helpers: page counts, price texts with the ¥ sign in two sizes, coloured and sized
 * spans, time formatting and request signatures. Text sizes are in dp.
 */
public class CommonTools {
    public static final String RMB = "¥";
    /**
     * Salt of the request signatures, the same one the account screens append.
     */
    private static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    /**
     * Taps closer together than this count as one.
     */
    private static final long CLICK_INTERVAL = 1000;
    private static final Pattern URL_PATTERN = Pattern.compile("^(https?)://[-\\w+&@#/%?=~|!:,.;]*[-\\w+&@#/%=~|]$");
    private static final Pattern INTEGER_PATTERN = Pattern.compile("^[-+]?\\d+$");

    private CommonTools() {
    }

    /**
     * Pages needed for total rows at pageSize rows a page: 0 gives 0, 10 gives 1, 11 gives 2 (at
     * 10 a page).
     */
    public static int getTotalPage(int total, int pageSize) {
        if (total <= 0 || pageSize <= 0) return 0;
        return (total + pageSize - 1) / pageSize;
    }

    /*-------------------- prices --------------------*/

    /**
     * "¥" + price, the amount with two decimals when it is a number: "12.5" gives "¥12.50", a
     * text that is not a number is kept as it is.
     */
    public static String setPriceAndRmb(String price) {
        return RMB + formatAmount(price);
    }

    /**
     * A deduction: "12.5" gives "-¥12.50".
     */
    public static String setPriceAndRmbAndSub(String price) {
        return "-" + setPriceAndRmb(price);
    }

    /**
     * An extra charge: "8" gives "+¥8.00".
     */
    public static String setPriceAndRmbAndPlus(String price) {
        return "+" + setPriceAndRmb(price);
    }

    /**
     * text holds a ¥ price ("¥12.50/礼包", "零售价¥9.90起"): the integer part of the first amount
     * (after the ¥ when there is one) in big, the rest in small.
     */
    public static SpannableString setPriceSize(String text, int big, int small) {
        return sizeAmounts(text, big, small, false, true);
    }

    /**
     * "¥" + price, the integer part in big and the ¥, the decimals and any unit in small:
     * ("12.50/件起", 23, 17) gives "¥12.50/件起" with "12" at 23. A price that already starts with
     * the ¥ (setPriceAndRmb's) keeps its one sign.
     */
    public static SpannableString setPriceSizeAndRmb(String price, int big, int small) {
        return setPriceSize(nonNull(price).startsWith(RMB) ? price : RMB + nonNull(price), big, small);
    }

    /**
     * "¥" + price, the whole amount (decimals too) in big, the ¥ in small.
     */
    public static SpannableString setPriceSizeAndRmb2(String price, int big, int small) {
        return sizeAmounts(RMB + nonNull(price), big, small, true, true);
    }

    /**
     * text already holds a prefix, the ¥ and the price ("券后价¥9.90"): as setPriceSize.
     */
    public static SpannableString setPriceSizeAndRmb3(String text, int big, int small) {
        return setPriceSize(text, big, small);
    }

    /**
     * "¥" + price with a unit ("12.50/起"): the whole amount in big, the ¥ and the unit in small.
     */
    public static SpannableString setPriceSizeAndRmb4(String price, int big, int small) {
        return setPriceSizeAndRmb2(price, big, small);
    }

    /**
     * text holds the ¥ ("¥19/礼包"): as setPriceSize.
     */
    public static SpannableString setPriceSizeAndRmb5(String text, int big, int small) {
        return setPriceSize(text, big, small);
    }

    /**
     * text holds several amounts ("12金币 + ¥34.50"): the integer part of each in big, the rest
     * in small.
     */
    public static SpannableString setPriceSizeAndRmb6(String text, int big, int small) {
        return sizeAmounts(text, big, small, false, false);
    }

    /**
     * text with or without the ¥ ("12.50", "¥99.00"): the integer part in big, the rest in small.
     */
    public static SpannableString setCustomPriceSize(String text, int big, int small) {
        return setPriceSize(text, big, small);
    }

    /**
     * "¥" + a whole amount ("10"): the number in big, the ¥ in small.
     */
    public static SpannableString setPriceIntegerAndRmb(String price, int big, int small) {
        return setPriceSize(RMB + nonNull(price), big, small);
    }

    /**
     * Everything in small, then amounts in big. An amount is a run of digits with an optional
     * decimal part; with wholeAmount the decimals are big too, and with firstOnly only the first
     * amount after the ¥ (or in the text) is sized big.
     */
    private static SpannableString sizeAmounts(String text, int big, int small, boolean wholeAmount, boolean firstOnly) {
        String str = nonNull(text);
        SpannableString span = new SpannableString(str);
        if (str.isEmpty()) return span;
        span.setSpan(new AbsoluteSizeSpan(small, true), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int i = firstOnly ? Math.max(str.indexOf(RMB), 0) : 0;
        while (i < str.length()) {
            if (!Character.isDigit(str.charAt(i))) {
                i++;
                continue;
            }
            int start = i;
            while (i < str.length() && Character.isDigit(str.charAt(i))) i++;
            int end = i;
            if (i + 1 < str.length() && str.charAt(i) == '.' && Character.isDigit(str.charAt(i + 1))) {
                i++;
                while (i < str.length() && Character.isDigit(str.charAt(i))) i++;
                if (wholeAmount) end = i;
            }
            span.setSpan(new AbsoluteSizeSpan(big, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (firstOnly) break;
        }
        return span;
    }

    /*-------------------- spans --------------------*/

    /**
     * Characters before index in colorStart, from index on in colorEnd: ("0/200", gray, black, 1)
     * gives a gray "0" and a black "/200". The index is kept inside the text.
     */
    public static SpannableStringBuilder setColorful(String text, int colorStart, int colorEnd, int index) {
        String str = nonNull(text);
        int split = Math.max(0, Math.min(index, str.length()));
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        span.setSpan(new ForegroundColorSpan(colorStart), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(colorEnd), split, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The whole text in color, characters start to end (exclusive) in spanColor: ("邀请3位好友",
     * main, red, 2, 3) gives a red "3".
     */
    public static SpannableStringBuilder setColorful(String text, int color, int spanColor, int start, int end) {
        String str = nonNull(text);
        int from = Math.max(0, Math.min(start, str.length()));
        int to = Math.max(from, Math.min(end, str.length()));
        SpannableStringBuilder span = new SpannableStringBuilder(str);
        span.setSpan(new ForegroundColorSpan(color), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(spanColor), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * Characters before index at sizeStart, from index on at sizeEnd: ("¥12.50", 11, 15, 1) gives
     * an 11 dp ¥ and a 15 dp amount.
     */
    public static SpannableString setTextSize(String text, int sizeStart, int sizeEnd, int index) {
        String str = nonNull(text);
        int split = Math.max(0, Math.min(index, str.length()));
        SpannableString span = new SpannableString(str);
        span.setSpan(new AbsoluteSizeSpan(sizeStart, true), 0, split, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(sizeEnd, true), split, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The whole text at size, characters start to end (exclusive) at spanSize: ("¥10", 32, 13, 0,
     * 1) gives a 13 dp ¥ before a 32 dp "10".
     */
    public static SpannableString setTextSize(String text, int size, int spanSize, int start, int end) {
        String str = nonNull(text);
        int from = Math.max(0, Math.min(start, str.length()));
        int to = Math.max(from, Math.min(end, str.length()));
        SpannableString span = new SpannableString(str);
        span.setSpan(new AbsoluteSizeSpan(size, true), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(spanSize, true), from, to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /**
     * The section title, the first end characters ("“换货”" for 4), in bold.
     */
    public static SpannableString setSectionFontFamily(String text, int end) {
        String str = nonNull(text);
        SpannableString span = new SpannableString(str);
        span.setSpan(new StyleSpan(Typeface.BOLD), 0, Math.max(0, Math.min(end, str.length())), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static SpannableString showUnderline(String text) {
        String str = nonNull(text);
        SpannableString span = new SpannableString(str);
        span.setSpan(new UnderlineSpan(), 0, str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(Utils.getApp(), colorRes);
    }

    /*-------------------- time --------------------*/

    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }

    /**
     * Now, in pattern, on the device's clock and time zone.
     */
    public static String getFormatTime(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }

    /**
     * A duration in milliseconds shown in pattern, counted from zero: 1,800,000 in "HH:mm:ss"
     * gives "00:30:00".
     */
    public static String getFormatTime(String pattern, long millis) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(millis));
    }

    /**
     * A timestamp in milliseconds, given as text (see join), shown in pattern in the device's time
     * zone. Text that is not a number gives "".
     */
    public static String getFormatTime(String pattern, String millis) {
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return "";
        }
    }

    /**
     * A timestamp in milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's time zone.
     */
    public static String stampToDate(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
    }

    /**
     * The two values one after the other as text: (1564483200, "000") gives "1564483200000",
     * seconds turned into milliseconds.
     */
    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    public static String appendString(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /**
     * Returns now when more than a second has passed since lastClickTime, else lastClickTime: a
     * caller acts only when the value grows.
     */
    public static long isRepeatedClicks(long lastClickTime) {
        long now = System.currentTimeMillis();
        return now - lastClickTime > CLICK_INTERVAL ? now : lastClickTime;
    }

    /*-------------------- checks --------------------*/

    public static boolean isInteger(String text) {
        return text != null && INTEGER_PATTERN.matcher(text).matches();
    }

    /**
     * True for an http or https link.
     */
    public static boolean matcherUrl(String url) {
        return url != null && URL_PATTERN.matcher(url.trim()).matches();
    }

    /*-------------------- signatures --------------------*/

    /**
     * Lower-case hex MD5 of the UTF-8 text.
     */
    public static String toMd5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(nonNull(text).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Signature of a request: the params sorted by key as "k1=v1&k2=v2", then "&api=/" + path,
     * and md5(md5(that) + salt), the scheme the password screens use. For path "a/b" and params
     * {t=x, mobile=1} it signs "mobile=1&t=x&api=/a/b".
     */
    public static String processEncipher(String path, Map<String, ?> params) {
        List<String> keys = new ArrayList<>(params.keySet());
        Collections.sort(keys);
        StringBuilder query = new StringBuilder();
        for (String key : keys) {
            if (query.length() > 0) query.append('&');
            query.append(key).append('=').append(params.get(key));
        }
        query.append(query.length() > 0 ? "&" : "").append("api=/").append(path);
        return toMd5(toMd5(query.toString()) + SIGN_SALT);
    }

    /*-------------------- inner --------------------*/

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    private static String formatAmount(String price) {
        if (TextUtils.isEmpty(price)) return "0.00";
        try {
            return new BigDecimal(price.trim()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        } catch (NumberFormatException e) {
            return price;
        }
    }
}
