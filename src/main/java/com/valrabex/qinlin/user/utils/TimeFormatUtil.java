/*
 * Offers two static time helpers: formatMs() turns a millisecond duration into a clock string, and
 * getExpirationInGMTFormat() turns a UTC timestamp string into epoch seconds, with a fallback when
 * parsing fails.
 */
package com.valrabex.qinlin.user.utils;

import com.valrabex.wrapper.utils.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeFormatUtil {
    /**
     * The hours field appears only when it is non-zero, while minutes and seconds are always two
     * digits. For example, 3,725,000 ms gives 3725 s, which is 1 h, 2 min and 5 s, so the result
     * is "01:02:05". 65,000 ms gives "01:05".
     */
    public static String formatMs(long ms) {
        int second = (int) (ms / 1000);
        int hh = second / 60 / 60;
        int mm = second / 60 % 60;
        int ss = second % 60;
        StringBuilder formatTime = new StringBuilder("");
        if (hh > 9) {
            formatTime.append(hh).append(":");
        } else if (hh > 0) {
            formatTime.append("0").append(hh).append(":");
        }

        if (mm > 9) {
            formatTime.append(mm).append(":");
        } else if (mm > 0) {
            formatTime.append("0").append(mm).append(":");
        } else {
            formatTime.append("00").append(":");
        }

        if (ss > 9) {
            formatTime.append(ss);
        } else if (ss > 0) {
            formatTime.append("0").append(ss);
        } else {
            formatTime.append("00");
        }

        return formatTime.toString();
    }

    /**
     * The text is read as UTC in the pattern yyyy-MM-dd'T'HH:mm:ss. For example,
     * "1970-01-01T00:01:00" returns 60. parse(String) ignores text left after the pattern, such as
     * a trailing Z. Unparseable text returns the current time plus 30 seconds.
     */
    public static long getExpirationInGMTFormat(String expirationInGMTFormat) {
        long authForUploadInSeconds;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date;
            date = sdf.parse(expirationInGMTFormat);
            authForUploadInSeconds = date.getTime() / 1000;
        } catch (ParseException e) {
            if (LogUtils.isDebug) e.printStackTrace();
            authForUploadInSeconds = System.currentTimeMillis() / 1000 + 30;
        }
        return authForUploadInSeconds;
    }
}
