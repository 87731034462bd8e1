/*
 * View that sizes itself to the system status bar's height, so it can pad content placed under a
 * translucent status bar. On versions before KitKat its height is 0.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.valrabex.qinlin.user.utils.SystemUtil;

public class StatusBarView extends View {

    public StatusBarView(Context mContext) {
        super(mContext);
    }

    public StatusBarView(Context mContext, AttributeSet attrs) {
        super(mContext, attrs);
    }

    public StatusBarView(Context mContext, AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = widthMeasureSpec;
        int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? SystemUtil.getStatusBarHeight() : 0;
        setMeasuredDimension(width, height);
    }

    private void setHeight() {
        int height = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT ? SystemUtil.getStatusBarHeight() : 0;
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.height = height;
        setLayoutParams(layoutParams);
    }
}
