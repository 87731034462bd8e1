/*
 * Stand-in for AutoRadioGroup of the me.winds.widget library (autolayout): a RadioGroup whose
 * children's sizes written in px in the layout XML are scaled from the design to the screen.
 */
package me.winds.widget.autolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

import me.winds.widget.autolayout.utils.AutoLayoutInfo;

public class AutoRadioGroup extends RadioGroup {

    public AutoRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AutoLayoutInfo.applyTo(this);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static class LayoutParams extends RadioGroup.LayoutParams implements AutoLayoutInfo.Owner {
        private final AutoLayoutInfo autoInfo;

        LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            autoInfo = AutoLayoutInfo.read(attrs);
        }

        @Override
        public AutoLayoutInfo getAutoLayoutInfo() {
            return autoInfo;
        }
    }
}
