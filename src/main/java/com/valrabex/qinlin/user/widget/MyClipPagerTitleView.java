package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * A text tab title that also changes size: normal colour and size while not selected, selected
 * colour, size and bold while selected. Sizes are in sp.
 */
public class MyClipPagerTitleView extends SimplePagerTitleView {
    private float normalSize = 14;
    private float selectedSize = 14;

    public MyClipPagerTitleView(Context context) {
        super(context);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }

    /**
     * Text sizes in sp, e.g. (12, 15): 12 when not selected, 15 when selected.
     */
    public void setSize(float normalSize, float selectedSize) {
        this.normalSize = normalSize;
        this.selectedSize = selectedSize;
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, selectedSize);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, normalSize);
        setTypeface(Typeface.DEFAULT);
    }
}
