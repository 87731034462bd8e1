/*
 * Stand-in for AutoCardView of the me.winds.widget library (autolayout): a CardView whose
 * children's sizes written in px in the layout XML are scaled from the design to the screen.
 */
package me.winds.widget.autolayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.cardview.widget.CardView;

import me.winds.widget.autolayout.utils.AutoLayoutInfo;

public class AutoCardView extends CardView {

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AutoLayoutInfo.applyTo(this);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    static class LayoutParams extends FrameLayout.LayoutParams implements AutoLayoutInfo.Owner {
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
