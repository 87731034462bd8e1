package com.valrabex.qinlin.user.widget;

import android.content.Context;

/**
 * A tab of the main screen's tab bar: the common NewRealizeTabItem (local icon and title, badge,
 * dot, go-top state).
 */
public class HomeRealizeTabItem extends NewRealizeTabItem {

    public HomeRealizeTabItem(Context context) {
        super(context);
    }
}
