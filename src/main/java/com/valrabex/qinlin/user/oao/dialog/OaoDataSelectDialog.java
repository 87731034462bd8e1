/*
 * Bottom dialog that lets the user pick a day (today or tomorrow) and a half-hour slot within
 * opening hours, then reports the chosen label. setStartAndEndTime stores the hours as
 * milliseconds since midnight and calls initData. initData compares them with the current time of
 * day from getTodayStartTime and fills one slot list per day; it writes into the adapters that
 * help creates. dateIndex picks the day shown in the time list. timeIndex1 and timeIndex2 hold the
 * chosen slot for the first and second listed day and are read by the time adapter's highlighting
 * and by getFormatTime. Tapping a slot sends the day label plus time to the OnResultListener and
 * closes the dialog.
 */
package com.valrabex.qinlin.user.oao.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.oao.javabean.OaoDataSelectBean;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.view.WrapperDialog;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * 选择日期
 */
public class OaoDataSelectDialog extends WrapperDialog {
    /**
     * Pickup mode when true; false means delivery, which puts an immediate-dispatch entry first in
     * today's list.
     */
    private boolean isPickUp = true;
    /**
     * Opening hours as milliseconds since midnight, compared directly with the times array; set
     * only through setStartAndEndTime.
     */
    private long startTime;
    private long endTime;
    /**
     * Position of the selected day in dateAdapter; 0 is whichever day is listed first, which is
     * tomorrow when today is left out.
     */
    private int dateIndex = 0;
    /**
     * Chosen slot for the first listed day; -1 means none, and a pick on the second day sets it to
     * -2.
     */
    private int timeIndex1 = -1;
    /**
     * Chosen slot for the second listed day, -1 when the pick is on the first day or nothing is
     * chosen.
     */
    private int timeIndex2 = -1;
    /**
     * UTC makes a time-of-day value format as that clock reading, e.g. 5400000 formats as 01:30.
     */
    private final TimeZone timeZone = TimeZone.getTimeZone("GMT+0");
    private OnResultListener listener;
    private BaseQuickAdapter<OaoDataSelectBean, BaseViewHolder> dateAdapter;
    private BaseQuickAdapter<String, BaseViewHolder> timeAdapter;
    private RecyclerView rvDodsTime;
    private boolean isCrossDays;//是否跨天


    // 一天内每隔半小时的毫秒数
    private final int[] times = new int[]{0, 1800000, 3600000, 5400000, 7200000, 9000000,
            10800000, 12600000, 14400000, 16200000, 18000000, 19800000,
            21600000, 23400000, 25200000, 27000000, 28800000, 30600000,
            32400000, 34200000, 36000000, 37800000, 39600000, 41400000,
            43200000, 45000000, 46800000, 48600000, 50400000, 52200000,
            54000000, 55800000, 57600000, 59400000, 61200000, 63000000,
            64800000, 66600000, 68400000, 70200000, 72000000, 73800000,
            75600000, 77400000, 79200000, 81000000, 82800000, 84600000,
            86400000
    };
    /**
     * Length of times, so the loops visit every half-hour mark from 00:00 through the 24-hour
     * value.
     */
    private final int timeNum = 49;
    private final int INTERVALS = 30 * 60 * 1000;
    /**
     * 23:59:59 as milliseconds since midnight (86399000), the upper bound for evening slots, which
     * leaves out the 86400000 entry.
     */
    private final int dayLastEndTime = 86400000 - 1000;

    public OaoDataSelectDialog(Context context) {
        super(context);

    }

    @Override
    protected void setDialogParams(Dialog dialog) {
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Fixed 372dp high, full width, pinned to the bottom of the screen.
        params.height = DensityUtil.dp2px(372);
        window.setGravity(Gravity.BOTTOM);
        window.setAttributes(params);
    }

    @Override
    public void help(ViewHelper helper) {
        helper.setOnClickListener(R.id.iv_dods_close, v -> dismiss());
        // The adapters must exist before being attached; initData also writes into them, so it
        // can't run before this.
        initAdapter();

        RecyclerView rvDate = helper.getView(R.id.rv_dods_data);
        rvDate.setLayoutManager(new LinearLayoutManager(context));
        rvDate.setAdapter(dateAdapter);

        rvDodsTime = helper.getView(R.id.rv_dods_time);
        rvDodsTime.setLayoutManager(new LinearLayoutManager(context));
        rvDodsTime.setAdapter(timeAdapter);

    }

    private void initAdapter() {
        dateAdapter = new BaseQuickAdapter<OaoDataSelectBean, BaseViewHolder>(R.layout.adapter_one_text) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OaoDataSelectBean item) {
                holder.setText(R.id.tv_aot_txt, item.week);
                // Header rows are subtracted so the position lines up with dateIndex, which counts
                // data items only.
                int layoutPosition = holder.getLayoutPosition() - getHeaderLayoutCount();
                holder.setTextColor(R.id.tv_aot_txt, ContextCompat.getColor(context, dateIndex == layoutPosition ? R.color.textSuper : R.color.share_cancel));
                holder.setBackgroundColor(R.id.tv_aot_txt, ContextCompat.getColor(context, dateIndex == layoutPosition ? R.color.colorFore : R.color.colorBack));
            }
        };
        // Switching day reloads the time list with that day's slots and scrolls it back to the
        // top; the stored slot choices stay as they are.
        dateAdapter.setOnItemClickListener((adapter, view, position) -> {
            dateIndex = position;
            adapter.notifyDataSetChanged();
            timeAdapter.setNewData(dateAdapter.getItem(position).timeList);
            rvDodsTime.scrollToPosition(0);
        });

        timeAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_oao_one_text_select) {
            @Override
            protected void convert(@NonNull BaseViewHolder helper, String item) {
                TextView text = helper.getView(R.id.tv_aoots_txt);
                text.setText(item);
                int layoutPosition = helper.getLayoutPosition() - getHeaderLayoutCount();
                // The first listed day is highlighted by timeIndex1 and any other by timeIndex2,
                // both in text colour and in the check icon.
                text.setTextColor(ContextCompat.getColor(context, (dateIndex == 0 ? timeIndex1 == layoutPosition : timeIndex2 == layoutPosition) ? R.color.oaoTextSubordinate : R.color.share_cancel));
                text.setCompoundDrawablesWithIntrinsicBounds(0, 0, (dateIndex == 0 ? timeIndex1 == layoutPosition : timeIndex2 == layoutPosition) ? R.mipmap.ic_oao_gou : 0, 0);
            }
        };
        // Keeps a choice on one day only: picking on the first day resets timeIndex2 to -1,
        // picking on the second sets timeIndex1 to -2.
        timeAdapter.setOnItemClickListener((adapter, view, position) -> {
            timeIndex1 = dateIndex == 0 ? position : -2;//-2: 代表第一个没选时间   -1可能代表未选择
            timeIndex2 = dateIndex == 0 ? -1 : position;
            adapter.notifyDataSetChanged();
            if (null != listener) {
                // The label is the day text joined directly to the slot, e.g. 明天(周三) plus 09:30
                // gives 明天(周三)09:30.
                listener.onResult(dateAdapter.getItem(dateIndex).week + timeAdapter.getItem(position));

                // Closes only when a listener is set; without one the tap only moves the check
                // mark.
                dismiss();
            }
        });
    }

    /**
     * Rebuilds the day list and both slot lists from startTime, endTime, isPickUp and the current
     * minute, keeping the current choices where the days still exist.
     */
    private void initData() {
        List<OaoDataSelectBean> list = new ArrayList<>();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(timeZone);


        //今天
        OaoDataSelectBean day1 = new OaoDataSelectBean(0);
        day1.week = "今天" + getWeek(0);
        day1.timeList = new ArrayList<>();
        // Saved so the closed-hours branch below can undo the default of 0 given to the immediate
        // entry.
        int prevTimeIndex1 = timeIndex1;
        if (!isPickUp) {
            day1.timeList.add("立即送出");
            // In delivery mode the immediate entry at position 0 is preselected unless a slot was
            // already chosen.
            timeIndex1 = timeIndex1 == -1 ? 0 : timeIndex1;
        }

        //明天
        OaoDataSelectBean day2 = new OaoDataSelectBean(1);
        day2.week = "明天" + getWeek(1);
        day2.timeList = new ArrayList<>();

        long curStartTime = getTodayStartTime();
        // Hours run past midnight here, e.g. start 22:00 (79200000) and end 02:00 (7200000).
        if (isCrossDays) {//跨天
            // Early morning before closing, e.g. now 01:00: slots 01:00, 01:30 and 02:00 are
            // added, then the evening slots 22:00 through 23:30.
            if (curStartTime < endTime) {//当前时间位于结束时间前面
                for (int i = 0; i < timeNum; i++) {
                    int time = times[i];
                    if (curStartTime <= time && time <= endTime) {
                        Date date2 = new Date(time);
                        day1.timeList.add(sdf.format(date2));
                    }
                }
                for (int i = 0; i < timeNum; i++) {
                    int time = times[i];
                    if (endTime < time && startTime <= time && time <= dayLastEndTime) {
                        Date date2 = new Date(time);
                        day1.timeList.add(sdf.format(date2));
                    }
                }
            }
            // Late evening after opening, e.g. now 22:40 leaves 23:00 and 23:30; this and the
            // branch above can't both hold, since endTime <= startTime.
            if (curStartTime > startTime) {
                for (int i = 0; i < timeNum; i++) {
                    int time = times[i];
                    if (time >= curStartTime && time <= dayLastEndTime) {
                        Date date2 = new Date(time);
                        day1.timeList.add(sdf.format(date2));
                    }
                }
            }
            if (curStartTime >= endTime && curStartTime <= startTime) {//当前时间位于结束时间与开始时间之间
                // Between closing and opening, the list, immediate entry included, is replaced by
                // the slots from startTime to 23:30, and the index saved before the default is
                // restored.
                day1.timeList.clear();
                timeIndex1 = prevTimeIndex1;
                for (int i = 0; i < timeNum; i++) {
                    int time = times[i];
                    if (time >= startTime && time <= dayLastEndTime) {
                        Date date2 = new Date(time);
                        day1.timeList.add(sdf.format(date2));
                    }
                }
            }

            // Tomorrow gets the whole span, from midnight to endTime and then startTime to 23:30,
            // e.g. 00:00 to 02:00 and 22:00 to 23:30.
            for (int i = 0; i < timeNum; i++) {// 跨天-明天
                int time = times[i];
                if (time >= 0 && time <= endTime) {
                    Date date2 = new Date(time);
                    day2.timeList.add(sdf.format(date2));
                } else if (startTime <= time && time <= dayLastEndTime) {
                    Date date2 = new Date(time);
                    day2.timeList.add(sdf.format(date2));
                }
            }
        } else {//不跨天
            // Same-day hours, e.g. 09:00 to 21:00 at 14:37 (52620000): today lists 15:00 through
            // 21:00, since a slot must not be before the current minute; before opening it lists
            // the full span.
            if (curStartTime > startTime) {
                for (int i = 0; i < timeNum; i++) {
                    int time = times[i];
                    if (curStartTime <= time && time <= endTime) {
                        Date date2 = new Date(time);
                        day1.timeList.add(sdf.format(date2));
                    }
                }
            } else {
                for (int i = 0; i < timeNum; i++) {
                    int time = times[i];
                    if (startTime <= time && time <= endTime) {
                        Date date2 = new Date(time);
                        day1.timeList.add(sdf.format(date2));
                    }
                }
            }
            for (int i = 0; i < timeNum; i++) {
                int time = times[i];
                if (startTime <= time && time <= endTime) {
                    Date date2 = new Date(time);
                    day2.timeList.add(sdf.format(date2));
                }
            }
        }
        // Pickup lists today whenever it has a slot. Delivery also needs the current time to fit
        // the hours: in either open stretch or before startTime when they cross midnight,
        // otherwise within startTime to endTime.
        if (day1.timeList.size() > 0) {
            if (isPickUp) {
                list.add(day1);
            } else if (isCrossDays) {
                boolean case1 = curStartTime >= 0 && curStartTime <= endTime;
                boolean case2 = curStartTime >= startTime && curStartTime <= dayLastEndTime;
                boolean case3 = case1 || case2 || curStartTime < startTime;
                if (case3)
                {
                    list.add(day1);
                }
            } else if (curStartTime >= startTime && curStartTime <= endTime) {
                list.add(day1);
            }
        }


        if (day2.timeList.size() > 0) list.add(day2);

        // When the selected day is no longer listed, e.g. today dropped so tomorrow moves to index
        // 0, the choice moves to index 0 and tomorrow's slot moves from timeIndex2 to timeIndex1,
        // which the time adapter reads for index 0.
        if (dateIndex >= list.size()) {
            dateIndex = 0;
            timeIndex1 = timeIndex2;
        }
        dateAdapter.setNewData(list);
        // With both days listed, the time list follows dateIndex. With one day listed, it shows
        // that day's slots, but a lone today appears only if now is within startTime to endTime;
        // otherwise the time list keeps its earlier data.
        if (list.size() > 1) {
            timeAdapter.setNewData(dateIndex == 0 ? day1.timeList : day2.timeList);
        } else {
            if (day2.timeList.size() > 0) {
                timeAdapter.setNewData(day2.timeList);
            } else {
                if (day1.timeList.size() > 0) {
                    if (curStartTime <= endTime && curStartTime >= startTime)
                        timeAdapter.setNewData(day1.timeList);
                }
            }
        }
    }


    private String getWeek(int add) {
        Calendar cal = Calendar.getInstance();
        String weekStr = "";
        // DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7, so modulo 7 maps Saturday to 0; add
        // shifts the day, e.g. Wednesday (4) with add 1 gives 5, (周四).
        switch ((cal.get(Calendar.DAY_OF_WEEK) + add) % 7) {
            case 0:
                weekStr = "(周六)";
                break;
            case 1:
                weekStr = "(周日)";
                break;
            case 2:
                weekStr = "(周一)";
                break;
            case 3:
                weekStr = "(周二)";
                break;
            case 4:
                weekStr = "(周三)";
                break;
            case 5:
                weekStr = "(周四)";
                break;
            case 6:
                weekStr = "(周五)";
                break;
        }
        return weekStr;
    }

    /**
     * Reads the local wall clock as UTC and formats it in GMT+0, giving local time of day to the
     * minute, e.g. 14:37 gives 52620000.
     */
    private long getTodayStartTime() {
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfHour = new SimpleDateFormat("HH");
        sdfHour.setTimeZone(timeZone);
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdfMin = new SimpleDateFormat("mm");
        sdfMin.setTimeZone(timeZone);

        long currentTime = 0;
        // Both branches give an epoch value whose UTC reading equals the local wall clock:
        // LocalDateTime.now() read at offset +0, or the current instant plus the default zone's
        // offset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDateTime now = LocalDateTime.now();
            currentTime = now.toInstant(ZoneOffset.of("+0")).toEpochMilli();
        } else {
            long nowMillis = System.currentTimeMillis();
            currentTime = nowMillis + TimeZone.getDefault().getOffset(nowMillis);
        }

        Date date = new Date(currentTime);

        long hour = 0;
        long min = 0;
        try {
            hour = Integer.parseInt(sdfHour.format(date));
            min = Integer.parseInt(sdfMin.format(date));
        } catch (NumberFormatException exception) {
            // If parsing fails, the full epoch value is returned instead of a time of day.
            return currentTime;
        }
        return hour * 3600 * 1000 + min * 60 * 1000;
    }

    public void resetDate() {
        // Recomputes both lists against the current time, using the hours already set by
        // setStartAndEndTime.
        initData();
    }

    public String getFormatTime() {
        // Joins the date field of the selected day and the chosen slot with a space; the slot is
        // read through timeIndex1 for the first listed day and timeIndex2 for the second.
        String week = dateAdapter.getItem(dateIndex).date;
        String time = timeAdapter.getItem(dateIndex == 0 ? timeIndex1 : timeIndex2);
        return String.format("%s %s", week, time);
    }


    public void setType(boolean isPickUp) {
        // Takes effect on the next initData, so set it before setStartAndEndTime or call resetDate
        // afterwards.
        this.isPickUp = isPickUp;
    }

    //结束时间不大于开始时间时视为跨天
    public void setStartAndEndTime(long startTime, long endTime) {
        // For example, start 22:00 with end 02:00 crosses days, and so do equal values.
        isCrossDays = endTime <= startTime;
        this.startTime = startTime;
        this.endTime = endTime;
        initData();
    }

    public void setListener(OnResultListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_oao_data_select;
    }

    public interface OnResultListener {
        void onResult(String format);
    }


}
