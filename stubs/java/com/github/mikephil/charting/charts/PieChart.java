/*
 * Stand-in for PieChart of MPAndroidChart: draws the slices of its PieData (with the minimum slice
 * angle, slice gaps, hole, centre text, labels and values inside or outside with value lines, and
 * a legend), animates the sweep, and highlights the tapped slice, telling the listener.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final float density;
    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * This stub never draws the description, unlike MPAndroidChart, which draws the description
     * text in a corner of the chart while it is enabled.
     */
    private final Description description = new Description();
    private final Legend legend = new Legend();

    private PieData data;
    private boolean usePercentValues;
    private float offsetLeft, offsetTop, offsetRight, offsetBottom;
    private float dragDecelerationFrictionCoef = 0.9f;
    private CharSequence centerText = "";
    private boolean drawCenterText = true;
    private boolean rotationEnabled = true;
    private boolean highlightPerTapEnabled = true;
    private float rotationAngle = 270f;
    private boolean drawHole = true;
    private float holeRadiusPercent = 50f;
    private float transparentCircleRadiusPercent = 55f;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private int entryLabelColor = Color.WHITE;
    private float entryLabelTextSize = 13f;
    private float minAngleForSlices;
    private OnChartValueSelectedListener listener;
    /** Index of the highlighted slice, -1 for none. */
    private int highlighted = -1;
    private float phase = 1f;
    private float downX, downY;

    // geometry of the last draw, used to find the tapped slice
    private float centerX, centerY, radius;
    private float[] angles = new float[0];

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        centerPaint.setTextSize(12 * density);
        centerPaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
    }

    private float dp(float v) {
        return v * density;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Extra room around the chart, in dp. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    /** Friction of a spin after a rotating drag; the stand-in has no drag rotation, so it is only kept. */
    public void setDragDecelerationFrictionCoef(float coef) {
        dragDecelerationFrictionCoef = Math.max(0f, Math.min(coef, 0.999f));
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** Centre text size, in dp. */
    public void setCenterTextSize(float dp) {
        centerPaint.setTextSize(dp(dp));
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    /** Whether the chart may be rotated by dragging; the stand-in never rotates by drag. */
    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTapEnabled = enabled;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadiusPercent = percent;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setEntryLabelColor(int color) {
        entryLabelColor = color;
    }

    /** Slice label size, in dp. */
    public void setEntryLabelTextSize(float dp) {
        entryLabelTextSize = dp;
    }

    /** Smallest angle a slice is drawn with, ignored when the slices cannot all have it. */
    public void setMinAngleForSlices(float angle) {
        // Stored as given here; MPAndroidChart clamps the angle to between 0 and half the maximum
        // angle (180 for a full circle).
        minAngleForSlices = angle;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(PieData data) {
        this.data = data;
        highlighted = -1;
        invalidate();
    }

    /** Sweeps the slices in over durationMillis. */
    public void animateX(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        phase = 0f;
        animator.start();
    }

    /** Highlights the given slices (a pie shows one: the first), or none for null. */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? -1 : (int) highlights[0].getX();
        invalidate();
    }

    public void highlightValue(Highlight highlight, boolean callListener) {
        List<PieEntry> entries = entries();
        int index = highlight == null ? -1 : (int) highlight.getX();
        highlighted = index >= 0 && index < entries.size() ? index : -1;
        invalidate();
        if (callListener && listener != null) {
            if (highlighted < 0) listener.onNothingSelected();
            else listener.onValueSelected(entries.get(highlighted), highlight);
        }
    }

    private List<PieEntry> entries() {
        return data == null ? java.util.Collections.emptyList() : data.getDataSet().getEntries();
    }

    /** Slice angles in degrees, with the minimum angle applied when all slices can have it. */
    private float[] computeAngles(List<PieEntry> entries) {
        int n = entries.size();
        float[] a = new float[n];
        float total = 0;
        for (PieEntry e : entries) total += Math.abs(e.getY());
        if (total == 0) return a;
        for (int i = 0; i < n; i++) a[i] = Math.abs(entries.get(i).getY()) / total * 360f;
        if (minAngleForSlices > 0 && n * minAngleForSlices <= 360f) {
            float missing = 0, spare = 0;
            for (float v : a) {
                if (v < minAngleForSlices) missing += minAngleForSlices - v;
                else spare += v - minAngleForSlices;
            }
            for (int i = 0; i < n; i++) {
                a[i] = a[i] < minAngleForSlices ? minAngleForSlices
                        : a[i] - (spare > 0 ? missing * (a[i] - minAngleForSlices) / spare : 0);
            }
        }
        return a;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        List<PieEntry> entries = entries();
        if (entries.isEmpty()) return;
        PieDataSet set = data.getDataSet();
        float left = getPaddingLeft() + dp(offsetLeft), top = getPaddingTop() + dp(offsetTop);
        float right = getWidth() - getPaddingRight() - dp(offsetRight);
        float bottom = getHeight() - getPaddingBottom() - dp(offsetBottom);
        if (legend.isEnabled() && !legend.isDrawInsideEnabled()) {
            float legendHeight = legendHeight(entries.size());
            if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) top += legendHeight;
            else if (legend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM) bottom -= legendHeight;
        }
        float shift = dp(set.getSelectionShift());
        centerX = (left + right) / 2f;
        centerY = (top + bottom) / 2f;
        radius = Math.max(0, Math.min(right - left, bottom - top) / 2f - shift);
        angles = computeAngles(entries);

        float start = rotationAngle;
        slicePaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < entries.size(); i++) {
            float sweep = angles[i] * phase;
            float r = i == highlighted ? radius + shift : radius;
            oval.set(centerX - r, centerY - r, centerX + r, centerY + r);
            slicePaint.setColor(set.getColor(i));
            canvas.drawArc(oval, start, sweep, true, slicePaint);
            start += sweep;
        }
        if (set.getSliceSpace() > 0 && entries.size() > 1) {
            linePaint.setColor(holeColor);
            linePaint.setStrokeWidth(dp(set.getSliceSpace()));
            float a = rotationAngle;
            for (int i = 0; i < entries.size(); i++) {
                double rad = Math.toRadians(a);
                canvas.drawLine(centerX, centerY, centerX + (float) Math.cos(rad) * (radius + shift),
                        centerY + (float) Math.sin(rad) * (radius + shift), linePaint);
                a += angles[i] * phase;
            }
        }
        float holeR = drawHole ? radius * holeRadiusPercent / 100f : 0;
        if (drawHole) {
            float tr = radius * transparentCircleRadiusPercent / 100f;
            if (tr > holeR) {
                slicePaint.setColor(transparentCircleColor);
                slicePaint.setAlpha(transparentCircleAlpha);
                canvas.drawCircle(centerX, centerY, tr, slicePaint);
            }
            slicePaint.setColor(holeColor);
            canvas.drawCircle(centerX, centerY, holeR, slicePaint);
        }
        drawValues(canvas, entries, set, holeR);
        if (drawCenterText && centerText.length() > 0) {
            int width = (int) Math.max(1, (holeR > 0 ? holeR : radius) * 2 * 0.8f);
            StaticLayout layout = new StaticLayout(centerText, centerPaint, width, Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
            canvas.save();
            canvas.translate(centerX - width / 2f, centerY - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
        if (legend.isEnabled()) drawLegend(canvas, entries, set);
    }

    private void drawValues(Canvas canvas, List<PieEntry> entries, PieDataSet set, float holeR) {
        float total = 0;
        for (PieEntry e : entries) total += Math.abs(e.getY());
        float valueSize = dp(data.getValueTextSize()), labelSize = dp(entryLabelTextSize);
        float a = rotationAngle;
        for (int i = 0; i < entries.size(); i++) {
            PieEntry e = entries.get(i);
            float mid = a + angles[i] * phase / 2f;
            a += angles[i] * phase;
            double rad = Math.toRadians(mid);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float shown = usePercentValues && total > 0 ? e.getY() / total * 100f : e.getY();
            // This stub appends " %" itself when percent values are on; MPAndroidChart adds no
            // suffix and leaves it to the value formatter, such as its PercentFormatter.
            String value = data.getValueFormatter().getFormattedValue(shown) + (usePercentValues ? " %" : "");
            String label = e.getLabel();
            boolean valueOutside = set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            boolean labelOutside = set.getXValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE;
            if (valueOutside || labelOutside) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float r2 = radius + radius * set.getValueLinePart1Length();
                float x1 = centerX + cos * r1, y1 = centerY + sin * r1;
                float x2 = centerX + cos * r2, y2 = centerY + sin * r2;
                float x3 = x2 + (cos >= 0 ? 1 : -1) * radius * set.getValueLinePart2Length();
                linePaint.setColor(set.isUsingSliceColorAsValueLineColor() ? set.getColor(i) : Color.BLACK);
                linePaint.setStrokeWidth(dp(1));
                canvas.drawLine(x1, y1, x2, y2, linePaint);
                canvas.drawLine(x2, y2, x3, y2, linePaint);
                textPaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x3 + (cos >= 0 ? dp(2) : -dp(2));
                float y = y2;
                if (valueOutside) {
                    drawText(canvas, value, tx, y, valueSize, data.getValueTextColor());
                    y += valueSize;
                }
                if (labelOutside && label != null) drawText(canvas, label, tx, y, labelSize, entryLabelColor);
            }
            if (!valueOutside || !labelOutside) {
                float r = holeR > 0 ? (radius + holeR) / 2f : radius * 0.7f;
                float x = centerX + cos * r, y = centerY + sin * r;
                textPaint.setTextAlign(Paint.Align.CENTER);
                if (!valueOutside) {
                    drawText(canvas, value, x, y, valueSize, data.getValueTextColor());
                    y += valueSize;
                }
                if (!labelOutside && label != null) drawText(canvas, label, x, y, labelSize, entryLabelColor);
            }
        }
    }

    private void drawText(Canvas canvas, String text, float x, float y, float size, int color) {
        textPaint.setTextSize(size);
        textPaint.setColor(color);
        canvas.drawText(text, x, y, textPaint);
    }

    private float legendHeight(int count) {
        float line = dp(10) * 1.6f;
        return legend.getOrientation() == Legend.LegendOrientation.VERTICAL ? line * count : line;
    }

    private void drawLegend(Canvas canvas, List<PieEntry> entries, PieDataSet set) {
        // Text size, square size, spacing and text colour are fixed here; MPAndroidChart reads
        // them from the Legend, whose defaults are close to these values.
        float textSize = dp(10), box = dp(8), gap = dp(6), line = textSize * 1.6f;
        textPaint.setTextSize(textSize);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextAlign(Paint.Align.LEFT);
        boolean vertical = legend.getOrientation() == Legend.LegendOrientation.VERTICAL;
        float[] widths = new float[entries.size()];
        float rowWidth = 0, colWidth = 0;
        for (int i = 0; i < entries.size(); i++) {
            String label = entries.get(i).getLabel();
            widths[i] = box + gap / 2 + (label == null ? 0 : textPaint.measureText(label));
            rowWidth += widths[i] + (i > 0 ? gap * 2 : 0);
            colWidth = Math.max(colWidth, widths[i]);
        }
        float blockWidth = vertical ? colWidth : rowWidth;
        float blockHeight = legendHeight(entries.size());
        float x, y;
        switch (legend.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - blockWidth) / 2f;
                break;
            case RIGHT:
                x = getWidth() - getPaddingRight() - blockWidth;
                break;
            default:
                x = getPaddingLeft();
        }
        switch (legend.getVerticalAlignment()) {
            case TOP:
                y = getPaddingTop();
                break;
            case CENTER:
                y = (getHeight() - blockHeight) / 2f;
                break;
            default:
                y = getHeight() - getPaddingBottom() - blockHeight;
        }
        boolean rtl = legend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT;
        float cx = rtl && !vertical ? x + blockWidth : x, cy = y;
        for (int i = 0; i < entries.size(); i++) {
            float ex = rtl && !vertical ? cx - widths[i] : cx;
            slicePaint.setColor(set.getColor(i));
            canvas.drawRect(ex, cy + (line - box) / 2, ex + box, cy + (line + box) / 2, slicePaint);
            String label = entries.get(i).getLabel();
            if (label != null) canvas.drawText(label, ex + box + gap / 2, cy + (line + textSize) / 2 - dp(1), textPaint);
            if (vertical) cy += line;
            else cx = rtl ? cx - widths[i] - gap * 2 : cx + widths[i] + gap * 2;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !highlightPerTapEnabled) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.hypot(event.getX() - downX, event.getY() - downY) <= slop) onTap(event.getX(), event.getY());
                return true;
            default:
                return true;
        }
    }

    private void onTap(float x, float y) {
        List<PieEntry> entries = entries();
        int index = sliceAt(x, y);
        if (index < 0 || index == highlighted) {
            highlighted = -1;
            invalidate();
            if (listener != null) listener.onNothingSelected();
            return;
        }
        highlighted = index;
        invalidate();
        if (listener != null) listener.onValueSelected(entries.get(index), new Highlight(index, entries.get(index).getY(), 0));
    }

    private int sliceAt(float x, float y) {
        float dx = x - centerX, dy = y - centerY;
        double distance = Math.hypot(dx, dy);
        float holeR = drawHole ? radius * holeRadiusPercent / 100f : 0;
        float shift = dp(data.getDataSet().getSelectionShift());
        if (distance < holeR || distance > radius + shift) return -1;
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((angle - rotationAngle) % 360f + 360f) % 360f;
        float acc = 0;
        for (int i = 0; i < angles.length; i++) {
            acc += angles[i] * phase;
            if (rel < acc) return i;
        }
        return -1;
    }
}
