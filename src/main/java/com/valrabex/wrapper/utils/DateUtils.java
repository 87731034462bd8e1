/*
 * Static helpers that format epoch milliseconds into date strings, parse strings back to
 * milliseconds, test a timestamp against today, and render elapsed intervals. Each format or parse
 * call builds its own SimpleDateFormat. That formatter uses the default time zone, except in the
 * Def variants, which pin a zero-offset GMT zone. The relative-day checks shift the input forward
 * by a day count and reuse isToday, which compares yyyy-MM-dd strings in the default zone. Parse
 * failures are printed and mapped to 0 or an empty string rather than thrown.
 */
package com.valrabex.wrapper.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateUtils {
    public static final String YEAR_MONTH_DAY = "yyyy-MM-dd";

    public DateUtils() {
    }

    /**
     * timeMsec may be any object whose string form is a decimal long, such as a Long or the text
     * 1000; anything else makes Long.parseLong throw NumberFormatException.
     */
    public static String getFormatTime(Object timeMsec) {
        return getFormatTime("yyyy-MM-dd", timeMsec);
    }

    public static String getFormatTime(String pattern) {
        return getFormatTime(pattern, System.currentTimeMillis());
    }

    /**
     * The parsed long is passed to SimpleDateFormat.format as a Number, which it treats as epoch
     * milliseconds in the default time zone.
     */
    public static String getFormatTime(String pattern, Object timeMsec) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern(pattern);
        return simpleDateFormat.format(Long.parseLong(String.valueOf(timeMsec)));
    }

    /**
     * Same as the two-argument getFormatTime but in a zero-offset GMT zone, so the result does not
     * depend on the device zone.
     */
    public static String getFormatTimeDef(String pattern, Object timeMsec) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        simpleDateFormat.applyPattern(pattern);
        return simpleDateFormat.format(Long.parseLong(String.valueOf(timeMsec)));
    }

    /**
     * Returns epoch milliseconds for timeStr read in the default zone, or 0 when parsing fails, so
     * a failure cannot be told apart from the epoch itself.
     */
    public static long getLongTime(String pattern, String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.applyPattern(pattern);

        try {
            return simpleDateFormat.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    public static long getLongTimeDef(String pattern, String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        simpleDateFormat.applyPattern(pattern);

        try {
            return simpleDateFormat.parse(timeStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }

    /**
     * One formatter is reused: it parses with oldPattern, then switches to newPattern and formats
     * the same Date; an empty string comes back if timeStr does not match oldPattern.
     */
    public static String getFormatTime(String oldPattern, String newPattern, String timeStr) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat();

        try {
            simpleDateFormat.applyPattern(oldPattern);
            Date date = simpleDateFormat.parse(timeStr);
            simpleDateFormat.applyPattern(newPattern);
            return simpleDateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * True when timeMsec falls on the current calendar day in the default zone, found by comparing
     * both as yyyy-MM-dd strings.
     */
    public static boolean isToday(long timeMsec) {
        return getFormatTime("yyyy-MM-dd").equals(getFormatTime("yyyy-MM-dd", timeMsec));
    }

    private static boolean isYestoday(long timeMsec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMsec);
        // Moving the time one day forward lands it on today only if it was yesterday; the methods
        // below use 2, 7 and 30 days the same way, so each tests one exact day, not a range.
        calendar.add(Calendar.DAY_OF_YEAR, 1);
        return isToday(calendar.getTimeInMillis());
    }

    public static boolean isDayBeforeYestoday(long timeMsec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMsec);
        calendar.add(Calendar.DAY_OF_YEAR, 2);
        return isToday(calendar.getTimeInMillis());
    }

    public static boolean isWeekAgo(long timeMsec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMsec);
        calendar.add(Calendar.DAY_OF_YEAR, 7);
        return isToday(calendar.getTimeInMillis());
    }

    private static boolean isMonthAgo(long timeMsec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMsec);
        calendar.add(Calendar.DAY_OF_YEAR, 30);
        return isToday(calendar.getTimeInMillis());
    }

    /**
     * Splits the gap into days, hours, minutes and seconds, dropping leftover milliseconds; e.g.
     * 90061000 ms gives 90061 s, so s=1, min=1, hour=1, day=1 and the text 1天01:01:01. A zero day
     * count is omitted, zero hours or minutes print as 00, and endTime before beginTime yields an
     * empty string.
     */
    public static String getIntervalTime(long beginTime, long endTime) {
        if (endTime < beginTime) {
            return "";
        } else {
            long intervalms = (endTime - beginTime) / 1000L;
            long s = intervalms % 60L;
            long min = intervalms % 3600L / 60L;
            long hour = intervalms % 86400L / 3600L;
            long day = intervalms / 86400L;
            String answer = (day == 0L ? "" : day + "天") + (hour == 0L ? "00:" : (hour > 0L && hour < 10L ? "0" + hour : hour) + ":") + (min == 0L ? "00:" : (min > 0L && min < 10L ? "0" + min : min) + ":") + (s >= 0L && s < 10L ? "0" + s : s);
            return answer;
        }
    }

    /**
     * Same split as getIntervalTime, but returned as four strings for day, hour, minute and
     * second, each padded to at least two digits; e.g. 3661 s gives 00, 01, 01, 01. An empty list
     * comes back when endTime precedes beginTime.
     */
    public static List<String> getIntervalTimeList(long beginTime, long endTime) {
        List<String> list = new ArrayList();
        if (endTime < beginTime) {
            return list;
        } else {
            long intervalms = (endTime - beginTime) / 1000L;
            String s = String.valueOf(intervalms % 60L);
            String min = String.valueOf(intervalms % 3600L / 60L);
            String hour = String.valueOf(intervalms % 86400L / 3600L);
            String day = String.valueOf(intervalms / 86400L);
            list.add(day.length() == 1 ? "0" + day : day);
            list.add(hour.length() == 1 ? "0" + hour : hour);
            list.add(min.length() == 1 ? "0" + min : min);
            list.add(s.length() == 1 ? "0" + s : s);
            return list;
        }
    }

    public static List<String> getIntervalTimeListNoDay(long beginTime, long endTime) {
        List<String> list = new ArrayList();
        if (endTime < beginTime) {
            return list;
        } else {
            long intervalms = (endTime - beginTime) / 1000L;
            String s = String.valueOf(intervalms % 60L);
            String min = String.valueOf(intervalms % 3600L / 60L);
            // Hours are not reduced modulo a day, so whole days fold into them: 90061 s gives 25,
            // 01, 01.
            String hour = String.valueOf(intervalms / 3600L);
            list.add(hour.length() == 1 ? "0" + hour : hour);
            list.add(min.length() == 1 ? "0" + min : min);
            list.add(s.length() == 1 ? "0" + s : s);
            return list;
        }
    }

    /**
     * Counts calendar-day steps from the target time to the server time. A gap of more than one
     * day returns true, exactly one day returns true only from noon on the server day, and a zero
     * or negative gap returns false.
     */
    public static boolean isTheDayAfterDay(long serverFullTimeMillis, long targetFullTimeMillis) {
        Calendar calendarServer = Calendar.getInstance();
        Calendar calendarTarget = Calendar.getInstance();
        calendarServer.setTimeInMillis(serverFullTimeMillis);
        calendarTarget.setTimeInMillis(targetFullTimeMillis);
        int serverDay = calendarServer.get(Calendar.DAY_OF_YEAR);
        int targetDay = calendarTarget.get(Calendar.DAY_OF_YEAR);
        int subDay = serverDay - targetDay;
        // When the years differ, each year from the target's up to the server's adds its actual
        // day count (365 or 366); e.g. target on day 365 of a 365-day year and server on day 1 of
        // the next gives 1 - 365 + 365 = 1.
        Calendar calendarYear = (Calendar) calendarTarget.clone();
        while (calendarYear.get(Calendar.YEAR) < calendarServer.get(Calendar.YEAR)) {
            subDay += calendarYear.getActualMaximum(Calendar.DAY_OF_YEAR);
            calendarYear.add(Calendar.YEAR, 1);
        }
        if (subDay == 1) {
            int serverHour = calendarServer.get(Calendar.HOUR_OF_DAY);
            return serverHour >= 12 ? true : false;
        } else {
            return subDay > 1;
        }
    }
}
