/*
 * Wraps a draggable icon in a FloatingMagnetView and keeps it ready to attach to the activity's
 * content frame. show() adds it at the right edge, vertically centred, and hide() takes it off
 * again. Both check the view's parent first, so repeated calls do nothing. Clicks reported by the
 * magnet view go to whichever ViewClickListener is set at that moment.
 */
package com.valrabex.qinlin.user.qy.floatingview;

import android.app.Activity;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * An IFloatingView over an activity's content: a draggable FloatingMagnetView showing an icon,
 * put on the right side of the screen by show() and taken off by hide().
 */
public class DkFloatingView implements IFloatingView {
    private final Activity activity;
    private final FloatingMagnetView view;
    /**
     * Read at click time, so it can be set before or after show(); while it is null, clicks are
     * dropped.
     */
    private ViewClickListener clickListener;

    public DkFloatingView(Activity activity, int iconRes) {
        this.activity = activity;
        view = new FloatingMagnetView(activity);
        ImageView icon = new ImageView(activity);
        icon.setImageResource(iconRes);
        view.addView(icon, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        view.setMagnetViewListener(new MagnetViewListener() {
            @Override
            public void onRemove(FloatingMagnetView magnetView) {
            }

            @Override
            public void onClick(MotionEvent event) {
                // The listener receives the whole magnet view, not the inner ImageView.
                if (clickListener != null) clickListener.onClick(view);
            }
        });
    }

    @Override
    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    public void show() {
        // Without this check a second show() would add a view that already has a parent, which
        // addView rejects with an exception.
        if (view.getParent() != null) return;
        FrameLayout content = activity.findViewById(android.R.id.content);
        content.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    @Override
    public void hide() {
        // remove() also calls onRemove, which does nothing here.
        if (view.getParent() != null) view.remove();
    }

    @Override
    public View getView() {
        return view;
    }

    public interface ViewClickListener {
        void onClick(View view);
    }
}
