package com.valrabex.qinlin.user.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * For screens drawn under a transparent status bar, where the window is not resized for the soft
 * keyboard: while the keyboard is up, the content view gets a bottom padding as tall as the
 * keyboard, so the focused field can scroll above it.
 */
public class KeyboardPatchUtil {
    private final View decorView;
    private final View contentView;
    private final int basePaddingBottom;

    private final ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            decorView.getWindowVisibleDisplayFrame(r);
            int covered = decorView.getRootView().getHeight() - r.bottom;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && decorView.getRootWindowInsets() != null) {
                covered -= decorView.getRootWindowInsets().getStableInsetBottom();
            }
            int padding = basePaddingBottom + Math.max(covered, 0);
            if (contentView.getPaddingBottom() != padding) {
                contentView.setPadding(contentView.getPaddingLeft(), contentView.getPaddingTop(),
                        contentView.getPaddingRight(), padding);
            }
        }
    };

    public KeyboardPatchUtil(Activity activity, View contentView) {
        this.decorView = activity.getWindow().getDecorView();
        this.contentView = contentView;
        this.basePaddingBottom = contentView.getPaddingBottom();
    }

    public void enable() {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }
}
