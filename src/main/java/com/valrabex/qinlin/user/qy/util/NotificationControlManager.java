/*
 * Process-wide singleton that shows a notification dialog on the current top activity and can
 * dismiss the dialog it last created. Showing always goes through the main thread, and the click
 * callback is attached to that dialog.
 */
package com.valrabex.qinlin.user.qy.util;

import android.app.Activity;
import android.os.Looper;

import com.blankj.utilcode.util.ActivityUtils;
import com.valrabex.qinlin.user.qy.dialog.NotificationDialog;

public class NotificationControlManager {

    private static NotificationControlManager sInstance;

    private NotificationDialog dialog = null;

    public static NotificationControlManager getInstance() {
        if (sInstance == null) {
            synchronized (NotificationControlManager.class) {
                if (sInstance == null) {
                    sInstance = new NotificationControlManager();
                }
            }
        }
        return sInstance;
    }


    /**
     * Does nothing when there is no top activity or it is finishing, so no dialog is built and the
     * callback is never run.
     */
    public void showNotificationDialog(String content, OnNotificationCallback listener) {
        Activity activity = ActivityUtils.getTopActivity();
        if (activity == null || activity.isFinishing()) return;

        // Overwrites the stored reference, so dismissDialog can only reach the most recently
        // created dialog.
        dialog = new NotificationDialog(activity, content);
        // Dialogs must be shown on the UI thread, so calls from a worker thread are posted to the
        // activity.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            activity.runOnUiThread(() -> showDialog(dialog, listener));
        } else {
            showDialog(dialog, listener);
        }
    }


    private void showDialog(NotificationDialog dialog, OnNotificationCallback listener) {
        dialog.showDialogAutoDismiss();
        if (listener != null) {
            dialog.setOnNotificationClickListener(() -> listener.onCallback());
        }
    }

    public void dismissDialog() {
        // Safe to call when nothing was shown or the dialog already closed itself.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public interface OnNotificationCallback {
        void onCallback();
    }
}
