/*
 * Draws a half-dip divider under each visible RecyclerView child except the last, coloured from
 * the theme's cpSectionBackground attribute. getItemOffsets reserves the space below each child,
 * and onDraw paints into it across the list's width inside its left and right padding.
 */
package com.valrabex.qinlin.user.module.baidu.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dividerHeight;

    public DividerItemDecoration(Context ctx) {
        TypedValue typedValue = new TypedValue();
        // Reads the attribute's resource id, so the attribute must point to a colour resource.
        ctx.getTheme().resolveAttribute(R.attr.cpSectionBackground, typedValue, true);
        mPaint.setColor(ctx.getResources().getColor(typedValue.resourceId));
        // 0.5 dip is converted to pixels by screen density; for example, density 3 gives 1.5 px.
        dividerHeight = TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, ctx.getResources().getDisplayMetrics());
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // The int cast truncates, so 1.5 px reserves 1 px, and 0.5 px at density 1 reserves
        // nothing.
        outRect.bottom = (int) dividerHeight;
    }


    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int dividerLeft = parent.getPaddingLeft();
        int dividerRight = parent.getWidth() - parent.getPaddingRight();

        int childCount = parent.getChildCount();
        // Stopping at childCount - 1 leaves the last attached child with no line drawn below it.
        for (int i = 0; i < childCount - 1; i++) {
            View child = parent.getChildAt(i);

            int dividerTop = child.getBottom();
            float dividerBottom = dividerTop + dividerHeight;

            c.drawRect(dividerLeft, dividerTop, dividerRight, dividerBottom, mPaint);
        }
    }
}
