/*
 * Moves a view, or a newly made round image, from a start view's window position to an end view's,
 * on a full-screen transparent layer added to the activity's decor view. The Builder collects
 * views, duration, scale, size and listener. startAnim reads both positions, then moves either the
 * given animView or an image built from imageRes, loading imageUrl with Glide when it is set.
 * Horizontal motion is linear and vertical motion accelerates, so the path curves. The listener
 * hears begin and end, and at the end the layer's children are removed.
 */
package com.valrabex.qinlin.user.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.valrabex.qinlin.user.R;
import com.valrabex.wrapper.utils.UIUtils;

import java.lang.ref.WeakReference;
import java.util.Objects;

import me.winds.widget.rclayout.RCImageView;

/**
 * 动画工具类，只能实现子view移动
 * 使用方法：
 * new AnimManager.Builder()
 * .with(aty)
 * .startView(startView)
 * .endView(endView)
 * .animView(animView)
 * .build()
 * .startAnim();
 */
public class AnimManager {

    /**
     * Base duration in ms, 1000 by default; setAnim multiplies it by scale.
     */
    private long time;
    /**
     * A value of exactly 1.0 means it is derived from the travel distance when the animation
     * starts.
     */
    private double scale;//时间缩放单位
    private View startView, endView, animView;
    private ViewGroup animMaskLayout;
    private int animWidth, animHeight;
    private String imageUrl;
    private int imageRes;
    /**
     * Weak, so the manager does not keep the activity alive; getActivity returns null once the
     * activity is collected.
     */
    private WeakReference<Activity> mActivity;
    private AnimListener mListener;

    private AnimManager() {
        // A default Builder sets no activity or views.
        this(new Builder());
    }

    AnimManager(Builder build) {
        this.mActivity = build.activity;
        this.startView = build.startView;
        this.endView = build.endView;
        this.time = build.time;
        this.mListener = build.listener;
        this.animView = build.animView;
        this.imageRes = build.imageRes;
        this.imageUrl = build.imageUrl;
        this.scale = build.scale;
        this.animWidth = build.animWidth;
        this.animHeight = build.animHeight;
    }

    /**
     * 开始动画
     */
    public void startAnim() {
        // Builder setters reject null, but a Builder built without calling them leaves these
        // fields null.
        if (startView == null || endView == null) throw new NullPointerException("startView or endView must not null");
        int[] start_location = new int[2];
        int[] end_location = new int[2];
        startView.getLocationInWindow(start_location);
        endView.getLocationInWindow(end_location);
        // animView wins over imageRes; with neither set (animView null, imageRes 0), nothing
        // happens.
        if (animView != null) {
            setAnim(start_location, end_location);
        } else if (imageRes != 0) {
            createImageAndAnim(start_location, end_location);
        }
    }

    private void createImageAndAnim(int[] start_location, int[] end_location) {
        RCImageView iv_buyimg = new RCImageView(getActivity());
        // Width and height are given in dp, 40 by default, and converted to pixels here.
        iv_buyimg.setLayoutParams(new LinearLayout.LayoutParams(UIUtils.dip2px(animWidth), UIUtils.dip2px(animHeight)));
        iv_buyimg.setRoundAsCircle(true);
        iv_buyimg.setStrokeColor(UIUtils.getColor(R.color.colorDivider));
        iv_buyimg.setScaleType(ImageView.ScaleType.FIT_XY);
        if (TextUtils.isEmpty(imageUrl)) {
            iv_buyimg.setImageResource(imageRes);
            setAnim(iv_buyimg, start_location, end_location);
        } else {
            // Glide loads asynchronously and the animation starts at once, so the placeholder may
            // show while the image moves.
            Glide.with(getActivity()).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.ic_placeholder_1).error(R.drawable.ic_placeholder_1)).into(iv_buyimg);
            setAnim(iv_buyimg, start_location, end_location);
        }
    }

    /**
     * 设置动画
     */
    private void setAnim(int[] start_location, int[] end_location) {
        setAnim(animView, start_location, end_location);
    }

    /**
     * @param v 生成的动画视图
     */
    private void setAnim(final View v, int[] start_location, int[] end_location) {
        // Each call adds a new layer and keeps the latest one in animMaskLayout, which stopAnim
        // clears.
        animMaskLayout = createAnimLayout(getActivity());
        animMaskLayout.addView(v);
        // Margins equal to the start coordinates put the view over startView, because the layer
        // fills the decor view.
        final View view = addViewToAnimLayout(v, start_location);
        // Example: start (100,500) and end (600,200) give x = 520 (500 plus an extra 20 px) and y
        // = -300.
        int x = end_location[0] - start_location[0] + 20;
        int y = end_location[1] - start_location[1];
        TranslateAnimation translateAnimationX = new TranslateAnimation(0, x, 0, 0);
        translateAnimationX.setInterpolator(new LinearInterpolator());
        translateAnimationX.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, y);
        translateAnimationY.setInterpolator(new AccelerateInterpolator());
        translateAnimationY.setRepeatCount(0);//动画重复执行的次数
        translateAnimationX.setFillAfter(true);
        AnimationSet set = new AnimationSet(false);
        set.setFillAfter(false);
        set.addAnimation(translateAnimationY);
        set.addAnimation(translateAnimationX);
        if (scale == 1.0) {
            // Example: on a 1080x1920 screen the diagonal is about 2203; the example path is about
            // 583 long, so scale is about 0.265. The result is stored in scale, so later runs of
            // this manager reuse it.
            double screenDiagonal = Math.sqrt(Math.pow(SystemUtil.getScreenWidth(), 2) + Math.pow(SystemUtil.getScreenHeight(), 2));
            double distance = Math.sqrt(Math.pow(start_location[0] - end_location[0], 2) + Math.pow(start_location[1] - end_location[1], 2));
            scale = Math.abs(distance) / screenDiagonal;
        }
        // Example: 1000 ms × 0.265 = 265, raised to the 300 ms floor.
        set.setDuration(time * scale < 300 ? 300 : (long) (time * scale));//时间
        view.startAnimation(set);
        set.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Made visible only once motion begins.
                v.setVisibility(View.VISIBLE);
                if (mListener != null) {
                    mListener.setAnimBegin(AnimManager.this);
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hides the moved view and empties the layer, so the view does not linger at its
                // final spot.
                v.setVisibility(View.GONE);
                animMaskLayout.removeAllViews();//把动画小球移除
                if (mListener != null) {
                    mListener.setAnimEnd(AnimManager.this);
                }
            }
        });
    }

    /**
     * 停止动画
     */
    public void stopAnim() {
        // Does nothing before setAnim has created a layer, or when the layer is already empty.
        if (animMaskLayout != null && animMaskLayout.getChildCount() > 0) {
            animMaskLayout.removeAllViews();//把动画小球移除
        }
    }

    /**
     * @param activity Activity
     * @return 动画的viewGroup
     * 创建动画层
     */
    private ViewGroup createAnimLayout(Activity activity) {
        // The decor view is the window's root, so the layer covers the whole window, including the
        // bars drawn in it.
        ViewGroup rootView = (ViewGroup) activity.getWindow().getDecorView();//activity的根ViewGroup
        LinearLayout animLayout = new LinearLayout(activity);
        animLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        animLayout.setId(R.id.anim_icon);
        animLayout.setBackgroundResource(android.R.color.transparent);
        rootView.addView(animLayout);
        return animLayout;
    }

    /**
     * @param view     需要添加的视图
     * @param location 坐标
     * @return 已添加视图的view
     * 把动画的view放到其中
     */
    private View addViewToAnimLayout(final View view, int[] location) {
        int x = location[0];
        int y = location[1];
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(UIUtils.dip2px(animWidth), UIUtils.dip2px(animHeight));
        params.leftMargin = x;
        params.topMargin = y;
        view.setLayoutParams(params);
        return view;
    }

    /**
     * Unlike Builder.time, this does not reject zero or negative values. It affects later
     * startAnim calls and returns its argument.
     */
    public long setTime(long time) {
        this.time = time;
        return time;
    }

    private Activity getActivity() {
        return mActivity.get();
    }

    /**
     * Replaces the listener; unlike the Builder, this accepts null, which turns the callbacks off.
     */
    public void setOnAnimListener(AnimListener listener){
        this.mListener=listener;
    }
    /**
     * Fields start at these defaults: time 1000, scale 1 (derived from distance), size 40x40 dp,
     * no activity.
     */
    public final static class Builder {
        WeakReference<Activity> activity;
        View startView, endView, animView;
        long time = 1000;
        AnimListener listener;
        String imageUrl;
        int imageRes;
        double scale = 1;
        int animHeight = 40;
        int animWidth = 40;

        /**
         * Must be called before startAnim, because the animation steps read the activity through
         * this reference.
         */
        public Builder with(Activity activity) {
            this.activity = new WeakReference<>(activity);
            return this;
        }

        public Builder startView(View startView) {
            this.startView = Objects.requireNonNull(startView, "startView is null");
            return this;
        }

        public Builder endView(View endView) {
            this.endView = Objects.requireNonNull(endView, "endView is null");
            return this;
        }

        public Builder animView(View animView) {
            this.animView = Objects.requireNonNull(animView, "animView is null");
            return this;
        }

        public Builder listener(AnimListener listener) {
            this.listener = Objects.requireNonNull(listener, "listener is null");
            return this;
        }

        /**
         * Used only when imageRes is nonzero and no animView is set.
         */
        public Builder imageUrl(String url) {
            this.imageUrl = url;
            return this;
        }

        public Builder imageRes(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder time(long time) {
            if (time <= 0) throw new IllegalArgumentException("time must be greater than zero");
            this.time = time;
            return this;
        }

        /**
         * Not range-checked; passing exactly 1 keeps the distance-based scaling.
         */
        public Builder scale(double scale) {
            this.scale = scale;
            return this;
        }

        /**
         * @param width 创建图片的宽(默认40dp)
         */
        public Builder animWidth(int width) {
            if (width <= 0) throw new IllegalArgumentException("width must be greater than zero");
            this.animWidth = width;
            return this;
        }

        /**
         * @param height 创建图片的高(默认40dp)
         */
        public Builder animHeight(int height) {
            if (height <= 0) throw new IllegalArgumentException("height must be greater than zero");
            this.animHeight = height;
            return this;
        }

        public AnimManager build() {
            return new AnimManager(this);
        }
    }

    /**
     * setAnimBegin is called from onAnimationStart and setAnimEnd from onAnimationEnd, each with
     * this manager.
     */
    public interface AnimListener {
        void setAnimBegin(AnimManager animManager);

        void setAnimEnd(AnimManager animManager);
    }

}
