package com.valrabex.qinlin.user.basic;

import android.content.Context;

/**
 * A message dialog: the app's tip dialog (text, cancel and confirm buttons).
 */
public class AlertMessageDialog extends AlertTipsDialog {

    public AlertMessageDialog(Context context) {
        super(context);
    }
}
