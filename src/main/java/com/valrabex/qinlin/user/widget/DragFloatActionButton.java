/*
 * An image button moved by touch: onTouchEvent tells a drag from a tap by the system touch slop,
 * moves the view with setX and setY from the stored down point while dragging, and on release
 * snaps it to the left or right edge of its parent and swaps the image through updateImage.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * A floating button the user can drag around its parent; let go, it snaps to the nearer side and
 * shows that side's image. A touch that does not move is an ordinary click.
 */
public class DragFloatActionButton extends AppCompatImageView {
    private final int touchSlop;
    /**
     * Raw positions are screen coordinates, which do not shift as the view moves, unlike
     * event.getX; downX and downY hold the view's position at the down.
     */
    private float downRawX, downRawY, downX, downY;
    private boolean dragging;
    private int leftImage, rightImage;

    public DragFloatActionButton(Context context) {
        this(context, null);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DragFloatActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Images for the button resting at the left and at the right side.
     */
    public void setImage(int leftImage, int rightImage) {
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        updateImage();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                downX = getX();
                downY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                // A drag starts once the finger is more than the slop from the down point, e.g.
                // with slop 24 px a move of (15, 20) is 25 px; after that no click follows.
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging && parent != null) {
                    // Kept inside the parent: with a parent 1080 px and a button 150 px wide, x
                    // stays in 0..930.
                    setX(Math.max(0, Math.min(downX + dx, parent.getWidth() - getWidth())));
                    setY(Math.max(0, Math.min(downY + dy, parent.getHeight() - getHeight())));
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (dragging) {
                    if (parent != null) {
                        // The side is chosen by the button's centre, e.g. centre 500 in a 1080 px
                        // parent is left of 540, so x becomes 0.
                        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                        setX(left ? 0 : parent.getWidth() - getWidth());
                        updateImage();
                    }
                } else {
                    performClick();
                }
                return true;
            // A cancelled gesture neither clicks nor snaps; the button stays where it was dragged.
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void updateImage() {
        View parent = (View) getParent();
        // Without a parent the left image is used; an image id of 0 leaves the current drawable in
        // place.
        boolean left = parent == null || getX() + getWidth() / 2f < parent.getWidth() / 2f;
        int image = left ? leftImage : rightImage;
        if (image != 0) setImageResource(image);
    }
}
