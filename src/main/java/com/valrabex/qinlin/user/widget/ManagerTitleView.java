package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valrabex.qinlin.user.R;

/**
 * Title bar of the shop manager's pages: back arrow, title, two icons and a text at the right
 * (layout view_manager_title). The right-hand views show as the layout sets them.
 */
public class ManagerTitleView extends RelativeLayout {
    public TextView title_tv_right;
    public TextView title_tv_center;
    public ImageView title_iv_left;
    public ImageView title_iv_right_left;
    public ImageView title_iv_right_right;

    public ManagerTitleView(Context context) {
        this(context, null);
    }

    public ManagerTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ManagerTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_manager_title, this, true);
        new ManagerTitleView_ViewBinding(this);
    }
}
