/*
 * Stand-in for AutoRelativeLayout of the me.winds.widget library (autolayout): a RelativeLayout whose
 * children's sizes written in px in the layout XML are scaled from the design to the screen.
 */
package me.winds.widget.autolayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import me.winds.widget.autolayout.utils.AutoLayoutInfo;

public class AutoRelativeLayout extends RelativeLayout {

    public AutoRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AutoLayoutInfo.applyTo(this);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public static class LayoutParams extends RelativeLayout.LayoutParams implements AutoLayoutInfo.Owner {
        private final AutoLayoutInfo autoInfo;

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            autoInfo = AutoLayoutInfo.read(attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return autoInfo;
        }
    }
}
