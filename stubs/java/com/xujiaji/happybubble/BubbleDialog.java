// Stand-in for HappyBubble (com.xujiaji.happybubble.BubbleDialog): a small dialog holding the given
// content view in a rounded bubble, placed next to the clicked view (below it, or above it when there
// is no room below), shifted by the offsets, and closed by a touch outside it.
package com.xujiaji.happybubble;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class BubbleDialog extends Dialog {

    private View contentView;
    private View clickedView;
    private Auto auto = Auto.UP_AND_DOWN;
    private int offsetX;
    private int offsetY;
    private boolean transparentBackground;
    private FrameLayout bubble;

    public BubbleDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(true);
    }

    public BubbleDialog setBubbleContentView(View contentView) {
        this.contentView = contentView;
        return this;
    }

    /** The view the bubble points at. */
    public BubbleDialog setClickedView(View clickedView) {
        this.clickedView = clickedView;
        return this;
    }

    public BubbleDialog autoPosition(Auto auto) {
        this.auto = auto;
        return this;
    }

    public BubbleDialog setOffsetX(int offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public BubbleDialog setOffsetY(int offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    /** Leaves the screen behind the bubble undimmed. */
    public BubbleDialog setTransParentBackground() {
        transparentBackground = true;
        return this;
    }

    @Override
    public void show() {
        Context context = getContext();
        if (bubble == null) {
            float density = context.getResources().getDisplayMetrics().density;
            // The bubble here is a plain white rounded frame with no arrow pointing at the clicked
            // view, unlike HappyBubble, whose BubbleLayout draws one.
            bubble = new FrameLayout(context);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(6 * density);
            bubble.setBackground(background);
            int padding = (int) (4 * density);
            bubble.setPadding(padding, padding, padding, padding);
            if (contentView != null) {
                if (contentView.getParent() instanceof ViewGroup) ((ViewGroup) contentView.getParent()).removeView(contentView);
                bubble.addView(contentView);
            }
            setContentView(bubble);
        }
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            if (transparentBackground) window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            position(window);
        }
        super.show();
    }

    private void position(Window window) {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        bubble.measure(View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.AT_MOST));
        int width = bubble.getMeasuredWidth();
        int height = bubble.getMeasuredHeight();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.flags |= WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        if (clickedView == null) {
            params.gravity = Gravity.CENTER;
        } else {
            int[] location = new int[2];
            clickedView.getLocationOnScreen(location);
            int x = location[0] + clickedView.getWidth() / 2 - width / 2 + offsetX;
            x = Math.max(0, Math.min(x, metrics.widthPixels - width));
            int below = location[1] + clickedView.getHeight() + offsetY;
            int above = location[1] - height - offsetY;
            boolean roomBelow = below + height <= metrics.heightPixels;
            params.gravity = Gravity.TOP | Gravity.START;
            params.x = x;
            params.y = auto == Auto.UP_AND_DOWN && !roomBelow && above >= 0 ? above : below;
        }
        window.setAttributes(params);
    }
}
