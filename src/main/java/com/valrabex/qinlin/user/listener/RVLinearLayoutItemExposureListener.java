/*
 * Reports each RecyclerView adapter position once when its child lies wholly inside a screen band,
 * and hands the queued positions to onUpload while scrolling is idle. A global layout listener
 * runs one check and upload after the first layout with children, and a scroll listener rechecks
 * on scroll and tries uploads on state changes. Each pass walks the children in order and stops at
 * the first child whose visible top is above the previous one. The band is measured from the
 * RecyclerView when it is 0,0, or given through setVisibleTopBottom.
 */
package com.valrabex.qinlin.user.listener;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView item 曝光监听统计
 * <p>
 * 调用{@link #checkChildExposeStatus()}检测是否需要统计曝光
 * 调用{@link #uploadList()}上传曝光列表
 * <p>
 */
public class RVLinearLayoutItemExposureListener {

    /**
     * The watched list; both listeners are attached to it in the constructor.
     */
    private RecyclerView mRecyclerView;

    /**
     * Positions already reported; resetAll empties it so items can be reported again.
     */
    private ArrayList<Integer> mExposureList = new ArrayList<>();
    /**
     * Positions waiting for onUpload to accept them with a true return.
     */
    private ArrayList<Integer> mUploadList = new ArrayList<>();

    private IOnExposureListener mExposureListener;

    /**
     * Last state from onScrollStateChanged; uploads run only while it is IDLE.
     */
    private int mScrollState = RecyclerView.SCROLL_STATE_IDLE;
    private boolean isEnableExposure = true;

    /**
     * True until the first layout with children has been checked; resetAll sets it again.
     */
    private boolean mCheckChildViewExposure = true;
    private Rect mViewVisible = new Rect();
    private Point mGlobalOffset = new Point();
    private int visibleTop = 0;
    /**
     * Global pixel band a child must fit inside; 0,0 means not yet measured.
     */
    private int visibleBottom = 0;
    /**
     * Visible top of the previous child in the current pass, used for the ordering stop.
     */
    private int lastVisibleTop;

    public RVLinearLayoutItemExposureListener(RecyclerView recyclerView, IOnExposureListener listener) {
        mRecyclerView = recyclerView;
        mExposureListener = listener;
        onRVItemExposureListener();
    }

    /**
     * 对外提供接口执行检测曝光状态
     */
    public void checkChildExposeStatus() {
        if (!isEnableExposure) {
            return;
        }
        // On first use the band is taken from the RecyclerView's own on-screen bounds.
        if (visibleTop == 0 && visibleBottom == 0) {
            resetVisibleTopBottom();
        }
        int childCount = mRecyclerView.getChildCount();
        if (childCount == 0) return;
        lastVisibleTop = 0;
        for (int i = 0; i < childCount; i++) {
            View childAt = mRecyclerView.getChildAt(i);
            if (childAt != null) {
                // mGlobalOffset gets the child's unclipped global top-left and mViewVisible the
                // clipped visible part. shown is false when nothing of the child is visible.
                boolean shown = childAt.getGlobalVisibleRect(mViewVisible, mGlobalOffset);
                int top0 = mGlobalOffset.y;
                int childHeight = childAt.getHeight();
                // The top and bottom are the child's unclipped edges, so a clipped child never
                // qualifies. Example: visibleBottom 1000, top 900, height 200 gives 1100, which is
                // not counted.
                int childBottom = top0 + childHeight;
                LogUtils.d(i + ":" + visibleTop + ":" + visibleBottom + ":" + GsonUtils.toJson(mViewVisible) + ":" + childBottom);

                // Children are expected in increasing top order. When a child's top is above the
                // previous one, the pass ends there, so the remaining children go unchecked.
                // lastVisibleTop is cleared before a pass, so the first child is not compared with
                // the last top from the previous pass.
                if (lastVisibleTop > mViewVisible.top) {
                    lastVisibleTop = 0;
                    return;
                } else {
                    lastVisibleTop = mViewVisible.top;
                }

                // Only a child with some visible part and both edges inside the band counts. For
                // example, with band 200..1000, top 250 and height 300 give a bottom of 550, which
                // counts.
                if (shown && top0 >= visibleTop && childBottom <= visibleBottom) {
                    checkExposure(childAt);
                }

            }
        }
    }

    /**
     * 检测曝光状态，若此childView为true，则需要进行上传
     *
     * @param childAt
     * @return
     */
    boolean checkExposure(View childAt) {
        // Negative positions, such as a child being removed, are skipped, and repeats are blocked
        // until resetAll.
        int itemPosition = mRecyclerView.getChildAdapterPosition(childAt);
        if (itemPosition >= 0 && !mExposureList.contains(itemPosition)) {
            mExposureList.add(itemPosition);
            mUploadList.add(itemPosition);
            if (mExposureListener != null) {
                mExposureListener.onExposure(itemPosition);
            }
            return true;
        }
        return false;
    }

    /**
     * 进行上传
     */
    public void uploadList() {
        // The callback receives the live queue, which is cleared when it returns true, so it must
        // copy anything it keeps. On false the positions wait for the next call.
        if (mScrollState == RecyclerView.SCROLL_STATE_IDLE) {
            if (mUploadList.size() > 0 && mExposureListener != null) {
                if (mExposureListener.onUpload(mUploadList))
                    mUploadList.clear();
            }
        }
    }

    /**
     * item曝光监听
     */
    void onRVItemExposureListener() {
        mRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            if (mRecyclerView.getChildCount() == 0) return;

            // Without this flag every later layout pass would run a check too.
            if (mCheckChildViewExposure) {
                checkChildExposeStatus();
                uploadList();
                mCheckChildViewExposure = false;
            }
        });

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                mScrollState = newState;
                uploadList();
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!isEnableExposure) {
                    return;
                }
                // 快速滚动时，不检测曝光
                if (mScrollState == RecyclerView.SCROLL_STATE_SETTLING) {
                    if (Math.abs(dy) > 50) {
                        return;
                    }
                }
                checkChildExposeStatus();
            }
        });
    }

    /**
     * 重置可见范围
     */
    public void resetVisibleTopBottom() {
        Rect rect = new Rect();
        // Uses the RecyclerView's clipped bounds in global pixels, so a partly covered list gets a
        // smaller band.
        mRecyclerView.getGlobalVisibleRect(rect);
        visibleTop = rect.top;
        visibleBottom = rect.bottom;
        LogUtils.d("resetVisibleTopBottom", visibleTop, visibleBottom);
    }


    /**
     * 重新统计
     */
    public void resetAll() {
        // The band is kept; call resetVisibleTopBottom as well if it must be remeasured.
        mExposureList.clear();
        mUploadList.clear();
        lastVisibleTop = 0;
        mCheckChildViewExposure = true;
    }


    /**
     * 设置可见范围
     *
     * @param top
     * @param bottom
     */
    public void setVisibleTopBottom(int top, int bottom) {
        visibleTop = top;
        visibleBottom = bottom;
        // Setting a band also re-enables checks.
        isEnableExposure = true;
    }

    /**
     * 启用禁用曝光统计
     *
     * @param enableExposure
     */
    public void setEnableExposure(boolean enableExposure) {
        // Disabling stops checks but not uploads of positions already queued.
        this.isEnableExposure = enableExposure;
    }

    /**
     * onExposure fires once per new position; onUpload receives the queue and clears it by
     * returning true.
     */
    public interface IOnExposureListener {

        /**
         * RV item曝光通知，可用于统计。
         *
         * @param itemPosition
         */
        void onExposure(Integer itemPosition);

        /**
         * 需要进行上传的列表
         *
         * @param uploadList
         */
        boolean onUpload(List<Integer> uploadList);
    }
}
