/*
 * Builds pickerview date pickers that write the chosen date into a given TextView through
 * DateUtils formatting, and wires the buttons of a custom picker layout. The three pickers share
 * one styling chain and differ in range, precision and output format. Each disables outside-tap
 * cancel and cyclic wheels and shows the picker in place rather than as a dialog.
 */
package com.valrabex.qinlin.user.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.utils.DateUtils;

import java.util.Calendar;
import java.util.Date;

public class TimePickerUtil {
    private TimePickerUtil() {
    }

    /**
     * The view must contain tvTitle, btnSubmit and btnCancel. An empty title hides the title view.
     * Both buttons share one listener, which can tell them apart by their tags, "submit" and
     * "cancel".
     */
    public static void custom(View view, View.OnClickListener clickListener, String textContentTitle) {
        TextView tvTitle = view.findViewById(R.id.tvTitle);
        tvTitle.setText(textContentTitle);
        tvTitle.setVisibility(TextUtils.isEmpty(textContentTitle) ? View.GONE : View.VISIBLE);
        Button btnSubmit = view.findViewById(R.id.btnSubmit);
        Button btnCancel = view.findViewById(R.id.btnCancel);
        btnSubmit.setTag("submit");
        btnCancel.setTag("cancel");
        btnSubmit.setOnClickListener(clickListener);
        btnCancel.setOnClickListener(clickListener);
    }

    public static void selectTime(Context context, TextView tv, Calendar startCalendar, Calendar endCalendar, Calendar calendar) {
        // The type array turns on only the year, month and day wheels, so the hour, minute and
        // second labels never show. The caller supplies the range and the starting date, and the
        // result uses DateUtils' default format.
        new TimePickerBuilder(context, (Date date, View v) -> tv.setText(DateUtils.getFormatTime(date.getTime()))).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleBgColor(ContextCompat.getColor(context, R.color.colorFore))
                .setSubmitColor(ContextCompat.getColor(context, R.color.textMe))
                .setCancelColor(ContextCompat.getColor(context, R.color.textLesser))
                .setBgColor(ContextCompat.getColor(context, R.color.colorFore))
                .setDate(calendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .build()
                .show();
    }

    public static void supplierRevenueSelectTime(Context context, TextView tv, Calendar calendar) {
        // Marks the TextView as selected before the picker opens.
        tv.setSelected(true);
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        // Calendar months are zero-based, so 4 is the fifth month. Only the year, month and day
        // are set, so the start keeps the current time of day. The range ends at the present
        // moment.
        startCalendar.set(2020, 4, 1);
        endCalendar.setTime(new Date());
        new TimePickerBuilder(context, (Date date, View v) -> tv.setText(DateUtils.getFormatTime(date.getTime())))
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleBgColor(ContextCompat.getColor(context, R.color.colorFore))
                .setSubmitColor(ContextCompat.getColor(context, R.color.textMe))
                .setCancelColor(ContextCompat.getColor(context, R.color.textLesser))
                .setBgColor(ContextCompat.getColor(context, R.color.colorFore))
                .setDate(calendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * B2B优惠券时间筛选器
     */
    public static void b2bVoucherTime(Context context, TextView tv) {
        Calendar startCalendar = Calendar.getInstance();
        Calendar endCalendar = Calendar.getInstance();
        Calendar calendar = Calendar.getInstance();
        // The month argument is zero-based here as well, and the range ends now. Existing text in
        // the TextView must match yyyy-MM-dd HH:mm:ss to preselect that moment; empty text leaves
        // the picker on the current time.
        startCalendar.set(1949, 9, 1);
        endCalendar.setTime(new Date());
        String time = tv.getText().toString().trim();
        if (!TextUtils.isEmpty(time)) {
            calendar.setTime(new Date(DateUtils.getLongTime("yyyy-MM-dd HH:mm:ss", time)));
        }
        // The year through minute wheels are on, and the result is written with seconds in the
        // same pattern that is parsed above, so the value can be picked again.
        new TimePickerBuilder(context, (Date date, View v) -> tv.setText(DateUtils.getFormatTime("yyyy-MM-dd HH:mm:ss", date.getTime())))
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(15)
                .setOutSideCancelable(false)
                .isCyclic(false)
                .setTitleBgColor(ContextCompat.getColor(context, R.color.colorFore))
                .setSubmitColor(ContextCompat.getColor(context, R.color.b2bTextMajor))
                .setCancelColor(ContextCompat.getColor(context, R.color.textLesser))
                .setBgColor(ContextCompat.getColor(context, R.color.colorFore))
                .setDate(calendar)
                .setRangDate(startCalendar, endCalendar)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .isDialog(false)
                .build()
                .show();
    }
}
