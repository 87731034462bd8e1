/*
 * Builds a yyyy-MM-dd date string for today plus addNum days, using the device's local calendar
 * day.
 */
package com.valrabex.qinlin.user.oao.javabean;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class OaoDataSelectBean {
    public String date;
    public String week;
    public List<String> timeList;

    public OaoDataSelectBean(int addNum) {
        long nowMillis = System.currentTimeMillis();
        // Adding the zone offset and then formatting in GMT+0 gives the local date; at 23:30 UTC
        // in a +8 zone the result is the next day.
        long rightTimeMillis = nowMillis + TimeZone.getDefault().getOffset(nowMillis);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            rightTimeMillis = LocalDateTime.now().toInstant(ZoneOffset.of("+0")).toEpochMilli();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+0"));
        // 86400000 ms is one day, so addNum 1 gives tomorrow and a negative value goes back.
        date = sdf.format(new Date(rightTimeMillis + 86400000L * addNum));
    }
}
