package com.valrabex.qinlin.user.utils;

import android.content.Context;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;

/**
 * Small confirm dialogs shared by several screens.
 */
public class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows the number and, on 呼叫, opens the dialer with it.
     */
    public static void showDialNumberDialog(Context context, String phone) {
        new AlertTipsDialog(context, false)
                .setContent(phone)
                .setCancel("取消")
                .setConfirm("呼叫", R.color.textMain, () -> SystemUtil.dial(context, phone))
                .show();
    }
}
