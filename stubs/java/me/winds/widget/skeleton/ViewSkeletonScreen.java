/*
 * Stand-in for ViewSkeletonScreen of the me.winds.widget library (skeleton): show() puts the
 * skeleton layout in the place of the bound view (same parent, index, layout params and id), with a
 * light band sweeping over it when shimmer is on; hide() puts the view back.
 */
package me.winds.widget.skeleton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

public class ViewSkeletonScreen {
    private final View view;
    private final View skeleton;
    private boolean shown;

    private ViewSkeletonScreen(Builder builder) {
        this.view = builder.view;
        View layout = LayoutInflater.from(view.getContext()).inflate(builder.layoutRes, null, false);
        if (builder.shimmer) {
            int color = builder.colorRes != 0 ? ContextCompat.getColor(view.getContext(), builder.colorRes) : 0x66FFFFFF;
            ShimmerFrame frame = new ShimmerFrame(view.getContext(), color);
            frame.addView(layout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            skeleton = frame;
        } else {
            skeleton = layout;
        }
    }

    private void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        if (parent == null || shown) return;
        int index = parent.indexOfChild(view);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        parent.removeViewAt(index);
        // the skeleton takes the view's id, so siblings placed relative to the view stay put
        skeleton.setId(view.getId());
        parent.addView(skeleton, index, lp);
        shown = true;
    }

    /** Takes the skeleton away and puts the bound view back where it was. */
    public void hide() {
        ViewGroup parent = (ViewGroup) skeleton.getParent();
        if (parent == null || !shown) return;
        int index = parent.indexOfChild(skeleton);
        ViewGroup.LayoutParams lp = skeleton.getLayoutParams();
        parent.removeViewAt(index);
        parent.addView(view, index, lp);
        if (skeleton instanceof ShimmerFrame) ((ShimmerFrame) skeleton).stop();
        shown = false;
    }

    public static class Builder {
        private final View view;
        private int layoutRes;
        private boolean shimmer = true;
        private int colorRes;

        Builder(View view) {
            this.view = view;
        }

        /** The skeleton layout to show. */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public Builder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        /** Colour resource of the shimmer band. */
        public Builder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }

    /** Draws a band of the shimmer colour sweeping left to right over its content. */
    private static class ShimmerFrame extends FrameLayout {
        private final Paint paint = new Paint();
        private final int color;
        private final ValueAnimator animator = ValueAnimator.ofFloat(-1f, 2f);
        private float phase;

        ShimmerFrame(Context context, int color) {
            super(context);
            this.color = color;
            setWillNotDraw(false);
            animator.setDuration(1200);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.addUpdateListener(a -> {
                phase = (float) a.getAnimatedValue();
                invalidate();
            });
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            animator.start();
        }

        @Override
        protected void onDetachedFromWindow() {
            stop();
            super.onDetachedFromWindow();
        }

        void stop() {
            animator.cancel();
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            int w = getWidth();
            if (w == 0) return;
            float center = phase * w, half = w / 3f;
            int clear = color & 0x00FFFFFF;
            paint.setShader(new LinearGradient(center - half, 0, center + half, 0,
                    new int[]{clear, color, clear}, null, Shader.TileMode.CLAMP));
            canvas.drawRect(0, 0, w, getHeight(), paint);
        }
    }
}
