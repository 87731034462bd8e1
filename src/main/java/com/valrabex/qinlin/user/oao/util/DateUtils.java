package com.valrabex.qinlin.user.oao.util;

import java.util.Date;

/**
 * The OAO screens' date helpers: the app's {@link com.valrabex.wrapper.utils.DateUtils} plus the
 * opening-hours forms they need ("HH:mm" times of a shop's day).
 */
public class DateUtils extends com.valrabex.wrapper.utils.DateUtils {

    private static final String HH_MM = "HH:mm";

    /**
     * e.g. 2021-03-04 09:05:00
     */
    public static String getFormatDate(Date date) {
        return getFormatTime("yyyy-MM-dd HH:mm:ss", date.getTime());
    }

    /**
     * e.g. 09:05
     */
    public static String getFormatHHmm(Date date) {
        return getFormatTime(HH_MM, date.getTime());
    }

    /**
     * Re-writes a time given in {@code pattern} (e.g. "HH:mm:ss") as "HH:mm"; "" when it does not
     * parse.
     */
    public static String getStringToHHmm(String time, String pattern) {
        return getFormatTime(pattern, HH_MM, time);
    }

    /**
     * Whether the "HH:mm" time {@code startTime} lies strictly before {@code endTime}.
     */
    public static boolean isStartTimeBefor(String startTime, String endTime) {
        return getLongTimeDef(HH_MM, startTime) < getLongTimeDef(HH_MM, endTime);
    }
}
