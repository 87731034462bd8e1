/*
 * The banner is built in code as one TextView on a rounded white card, in a transparent, undimmed
 * window at the top that spans the full width. showDialogAutoDismiss shows it and schedules a
 * close on the main thread. Every way of closing passes through the overridden dismiss, which
 * cancels that pending close. A tap closes the banner before it calls the listener.
 */
package com.valrabex.qinlin.user.qy.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * A message banner at the top of the screen (a new customer-service message, for instance). It
 * closes by itself after a few seconds; a tap closes it and calls the click listener.
 */
public class NotificationDialog extends Dialog {
    /**
     * Three seconds.
     */
    private static final long AUTO_DISMISS_MILLIS = 3000;

    /**
     * Tied to the main looper so the scheduled close always runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks can cancel exactly the pending close.
     */
    private final Runnable autoDismiss = this::dismissSafely;
    private OnNotificationClickListener listener;

    public NotificationDialog(Activity activity, String content) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        TextView text = new TextView(activity);
        text.setText(content);
        text.setTextColor(Color.parseColor("#333333"));
        text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        text.setMaxLines(2);
        // 14 dp in pixels; e.g. at density 3 this is 42 px.
        int padding = (int) (14 * density);
        text.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        text.setBackground(background);
        // The banner closes before the listener runs, so anything the listener opens is not
        // covered by it.
        text.setOnClickListener(v -> {
            dismissSafely();
            if (listener != null) listener.onClick();
        });
        // Must be called before setContentView, because Android rejects window features requested
        // after content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(text);
        // Closing by an outside touch also goes through dismiss, so the timer is cancelled too.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    public void setOnNotificationClickListener(OnNotificationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Shows the banner and closes it after three seconds.
     */
    public void showDialogAutoDismiss() {
        show();
        // Clearing first means a second call while shown restarts the three seconds instead of
        // queueing two closes.
        handler.removeCallbacks(autoDismiss);
        handler.postDelayed(autoDismiss, AUTO_DISMISS_MILLIS);
    }

    @Override
    public void dismiss() {
        // Any close cancels the timer, so it cannot fire later on a banner already closed by a tap
        // or an outside touch.
        handler.removeCallbacks(autoDismiss);
        super.dismiss();
    }

    private void dismissSafely() {
        // Both the timer and the tap handler come here, and the check skips dismissing a banner
        // that is no longer showing.
        if (isShowing()) dismiss();
    }

    public interface OnNotificationClickListener {
        void onClick();
    }
}
