// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator):
// a line along the bottom of the navigator under the selected title, sliding between titles as the
// pages move. MODE_WRAP_CONTENT makes it as wide as the title's text, MODE_EXACTLY as wide as
// setLineWidth, centred; by default it is as wide as the whole title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * The library exposes MODE_MATCH_EDGE as a public constant like the other two modes; here it
     * is private.
     */
    private static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private List<Integer> colors;
    private List<PositionData> positions;
    private int position;
    private float positionOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();

    public LinePagerIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    /** Tab i uses colour i modulo the number of colours. */
    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        this.positions = dataList;
        invalidate();
    }

    private float lineLeft(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.contentLeft;
        if (mode == MODE_EXACTLY) return data.horizontalCenter() - lineWidth / 2;
        return data.left;
    }

    private float lineRight(PositionData data) {
        if (mode == MODE_WRAP_CONTENT) return data.contentRight;
        if (mode == MODE_EXACTLY) return data.horizontalCenter() + lineWidth / 2;
        return data.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions == null || positions.isEmpty()) return;
        int index = Math.min(Math.max(position, 0), positions.size() - 1);
        PositionData current = positions.get(index);
        PositionData next = positions.get(Math.min(index + 1, positions.size() - 1));
        // The library passes the two edges through separate start and end interpolators so the
        // line can stretch; this stub moves both edges linearly.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        // The library blends the colours of this tab and the next by positionOffset; this stub
        // switches straight to the current tab's colour.
        if (colors != null && !colors.isEmpty()) paint.setColor(colors.get(index % colors.size()));
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
