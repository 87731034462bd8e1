package com.valrabex.wrapper.utils;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Checks and display masks for numbers, phones and names.
 */
public class StringUtils {
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");
    /**
     * Mainland mobile numbers: 11 digits starting with 13 to 19
     */
    private static final Pattern CHINA_PHONE = Pattern.compile("1[3-9][0-9]{9}");

    private StringUtils() {
    }

    /**
     * @return true for a non-empty string of digits only
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }

    public static boolean isChinaPhoneLegal(String phone) {
        return phone != null && CHINA_PHONE.matcher(phone).matches();
    }

    /**
     * "13812345678" gives "138****5678".
     */
    public static String formatPhoneNumber(String phone) {
        if (phone == null || phone.length() < 7) return phone;
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Shows the last four digits in groups: "6222020012345678" gives "**** **** **** 5678".
     */
    public static String formatBankNumber(String bankNo) {
        if (bankNo == null || bankNo.length() <= 4) return bankNo;
        return "**** **** **** " + bankNo.substring(bankNo.length() - 4);
    }

    /**
     * Same mask as UIUtils.formattedCard.
     */
    public static String formatIdCard(String idCard) {
        return UIUtils.formattedCard(idCard);
    }

    /**
     * Same mask as UIUtils.formattedName.
     */
    public static String handleRealName(String name) {
        return UIUtils.formattedName(name);
    }

    /**
     * Drops line breaks, tabs and other control characters, e.g. from a share title.
     */
    public static String replaceSpecial(String str) {
        if (TextUtils.isEmpty(str)) return str;
        return str.replaceAll("\\p{Cntrl}", "");
    }
}
