/*
 * Stand-in for TimePickerView of Android-PickerView: a dialog with one wheel (NumberPicker) for
 * each field the type flags turn on (year, month, day, hour, minute, second), kept inside the
 * range; confirming hands the picked Date to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView implements View.OnClickListener {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String TAG_SUBMIT = "submit";
    private static final String TAG_CANCEL = "cancel";

    private final TimePickerBuilder options;
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar current = Calendar.getInstance();

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
        Context context = options.context;
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        View header;
        if (options.layoutRes != 0) {
            // A custom header gets only what customLayout does with it: this stub has no
            // returnData() or public dismiss() for that layout's buttons to call, unlike the
            // library's TimePickerView, which offers both.
            header = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            if (options.customListener != null) options.customListener.customLayout(header);
        } else {
            header = defaultHeader(context, density);
        }
        root.addView(header);
        View divider = new View(context);
        divider.setBackgroundColor(options.dividerColor);
        root.addView(divider, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        wheelRow.setBackgroundColor(options.bgColor);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type == null || i >= options.type.length || !options.type[i]) continue;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Text size is applied only on Android 10 and later, where NumberPicker has
            // setTextSize; the library's wheels take contentTextSize on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                        context.getResources().getDisplayMetrics()));
            }
            String label = options.labels[i] == null ? "" : options.labels[i];
            final int field = i;
            wheel.setFormatter(v -> (field >= 3 ? String.format("%02d", v) : String.valueOf(v))
                    + (options.centerLabel ? "" : label));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> onWheelChanged(field, newVal));
            wheels[i] = wheel;
            wheelRow.addView(wheel);
            if (options.centerLabel && !label.isEmpty()) {
                TextView labelView = new TextView(context);
                labelView.setText(label);
                labelView.setPadding((int) (2 * density), 0, (int) (8 * density), 0);
                wheelRow.addView(labelView);
            }
        }
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColor));
            // Without the dialog flag this stub still opens a Dialog window, pinned to the bottom,
            // while the library instead adds the picker to the activity's decor view.
            if (!options.dialog) {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        setDate(options.date);
    }

    /**
     * This default bar has only the cancel and confirm views; the library's default layout also
     * shows a title text between them.
     */
    private View defaultHeader(Context context, float density) {
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.titleBgColor);
        int pad = (int) (14 * density);
        TextView cancel = new TextView(context);
        cancel.setText(options.cancelText);
        cancel.setTextColor(options.cancelColor);
        cancel.setPadding(pad, pad, pad, pad);
        cancel.setTag(TAG_CANCEL);
        cancel.setOnClickListener(this);
        bar.addView(cancel);
        View space = new View(context);
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        TextView submit = new TextView(context);
        submit.setText(options.submitText);
        submit.setTextColor(options.submitColor);
        submit.setPadding(pad, pad, pad, pad);
        submit.setTag(TAG_SUBMIT);
        submit.setOnClickListener(this);
        bar.addView(submit);
        return bar;
    }

    public void show() {
        dialog.show();
    }

    /** Moves the wheels to this time (now for null), kept inside the range. */
    public void setDate(Calendar date) {
        current.setTimeInMillis(date != null ? date.getTimeInMillis() : System.currentTimeMillis());
        clampToRange();
        refreshWheels();
    }

    /** The confirm view (tag "submit") hands the picked time on; both it and "cancel" close the picker. */
    @Override
    public void onClick(View v) {
        Object tag = v.getTag();
        if (TAG_SUBMIT.equals(tag)) {
            if (options.listener != null) options.listener.onTimeSelect(current.getTime(), v);
            dialog.dismiss();
        } else if (TAG_CANCEL.equals(tag)) {
            dialog.dismiss();
        }
    }

    private void onWheelChanged(int index, int value) {
        int field = FIELDS[index];
        int calendarValue = field == Calendar.MONTH ? value - 1 : value;
        if (field == Calendar.YEAR || field == Calendar.MONTH) {
            // change year or month on the 1st, then keep the day if the new month has it
            int day = current.get(Calendar.DAY_OF_MONTH);
            current.set(Calendar.DAY_OF_MONTH, 1);
            current.set(field, calendarValue);
            current.set(Calendar.DAY_OF_MONTH, Math.min(day, current.getActualMaximum(Calendar.DAY_OF_MONTH)));
        } else {
            current.set(field, calendarValue);
        }
        clampToRange();
        refreshWheels();
    }

    private void clampToRange() {
        if (options.startDate != null && current.before(options.startDate)) current.setTimeInMillis(options.startDate.getTimeInMillis());
        if (options.endDate != null && current.after(options.endDate)) current.setTimeInMillis(options.endDate.getTimeInMillis());
    }

    /** True when the current time matches bound in every field above index. */
    private boolean sameAbove(Calendar bound, int index) {
        if (bound == null) return false;
        for (int i = 0; i < index; i++) if (current.get(FIELDS[i]) != bound.get(FIELDS[i])) return false;
        return true;
    }

    private void refreshWheels() {
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = wheels[i];
            if (wheel == null) continue;
            int field = FIELDS[i];
            int offset = field == Calendar.MONTH ? 1 : 0;
            int min = current.getActualMinimum(field);
            int max = current.getActualMaximum(field);
            if (field == Calendar.YEAR) {
                min = options.startDate != null ? options.startDate.get(Calendar.YEAR) : 1900;
                max = options.endDate != null ? options.endDate.get(Calendar.YEAR) : 2100;
            }
            if (sameAbove(options.startDate, i)) min = Math.max(min, options.startDate.get(field));
            if (sameAbove(options.endDate, i)) max = Math.min(max, options.endDate.get(field));
            wheel.setMinValue(min + offset);
            wheel.setMaxValue(Math.max(min, max) + offset);
            wheel.setValue(current.get(field) + offset);
            wheel.setWrapSelectorWheel(options.cyclic);
        }
    }
}
