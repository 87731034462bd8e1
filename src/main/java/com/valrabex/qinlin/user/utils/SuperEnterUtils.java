/*
 * Shows a SuperEnterDialog of the given type by adding it to the activity's fragment manager,
 * using commitAllowingStateLoss so the add does not throw after state has been saved.
 */
package com.valrabex.qinlin.user.utils;

import com.valrabex.qinlin.user.module.dialog.SuperEnterDialog;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;

public class SuperEnterUtils {
    public static void openEnter(WrapperMvpActivity activity, int type) {
        activity.getSupportFragmentManager().beginTransaction().add(SuperEnterDialog.newInstance(type), "SuperEnterDialog").commitAllowingStateLoss();
    }
}
