/*
 * Reports each adapter position once when its RecyclerView child lies wholly inside the visible
 * band of an enclosing NestedScrollStateView. The scroll view's scroll-change callback rechecks
 * the children and uploads when the state is 0. Its scroll-state callback tries an upload on each
 * change. The band stays 0,0 until resetVisibleTopBottom or resetAll measures it from the scroll
 * view, so one of them must run after layout before any item can count.
 */
package com.valrabex.qinlin.user.listener;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.valrabex.qinlin.user.widget.NestedScrollStateView;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚动视图中RecyclerView item曝光统计
 * <p>
 * 调用{@link #checkChildExposeStatus()}检测是否需要统计曝光
 * 调用{@link #uploadList()}上传曝光列表
 * <p>
 */
public class ScrollViewRVItemExposureListener {

    /**
     * Supplies the scroll state that gates checks and uploads, and the bounds that set the band.
     */
    private NestedScrollStateView mScrollView;
    private RecyclerView mRecyclerView;

    /**
     * Positions already reported; repeats are blocked until resetAll.
     */
    private ArrayList<Integer> mExposureList = new ArrayList<>();
    /**
     * Positions waiting for onUpload to return true.
     */
    private ArrayList<Integer> mUploadList = new ArrayList<>();

    private IOnExposureListener mExposureListener;

    boolean isEnableExposure = true;

    private Rect mViewVisible = new Rect();
    private Point mGlobalOffset = new Point();

    private int visibleTop = 0;
    /**
     * Global pixel band taken from the scroll view; 0,0 until it is measured.
     */
    private int visibleBottom = 0;

    public ScrollViewRVItemExposureListener(NestedScrollStateView scrollView, RecyclerView recyclerView, IOnExposureListener listener) {
        mScrollView = scrollView;
        mRecyclerView = recyclerView;
        mExposureListener = listener;
        onScrollViewRVItemExposureListener();
    }

    /**
     * 对外提供接口执行检测曝光状态
     */
    public void checkChildExposeStatus() {
        if (!isEnableExposure) {
            return;
        }
        Rect rect = new Rect();
        mRecyclerView.getGlobalVisibleRect(rect);

        // The pass is skipped while the list's top is at or below the band's bottom. For example,
        // a band bottom of 1800 and a list top of 2000 skips it.
        if (rect.top < visibleBottom) {
            int childCount = mRecyclerView.getChildCount();
            if (childCount == 0) return;
            for (int i = 0; i < childCount; i++) {
                View childAt = mRecyclerView.getChildAt(i);
                if (childAt != null) {
                    // mGlobalOffset gets the child's unclipped global top-left; shown is false
                    // when nothing of it is visible.
                    boolean shown = childAt.getGlobalVisibleRect(mViewVisible, mGlobalOffset);
                    float top0 = mGlobalOffset.y;
                    int childHeight = childAt.getHeight();
                    float childBottom = top0 + childHeight;
                    // Only children wholly inside the range count. The top and bottom are the
                    // child's unclipped edges, so clipped children are excluded.
                    if (shown && top0 >= visibleTop && childBottom <= visibleBottom) {
                        checkExposure(childAt);
                    }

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
    private boolean checkExposure(View childAt) {
        // Negative positions, such as a child being removed, are ignored.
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
        // The scroll view's state is compared with RecyclerView's IDLE constant. onUpload gets the
        // live queue, which is cleared after a true return.
        if (mScrollView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            if (mUploadList.size() > 0 && mExposureListener != null) {
                if (mExposureListener.onUpload(mUploadList))
                    mUploadList.clear();
            }
        }
    }

    /**
     * item曝光监听
     */
    public void onScrollViewRVItemExposureListener() {
        // As a setter, this replaces any scroll-change listener the scroll view already had. The
        // cast picks the NestedScrollView listener type for the lambda.
        mScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (!isEnableExposure) {
                return;
            }
            // 快速滚动时，不检测曝光
            if (mScrollView.getScrollState() == 1) {
                if (Math.abs(scrollY - oldScrollY) > 50) {
                    return;
                }
            }
            checkChildExposeStatus();
            // At state 0, items found in this pass are uploaded at once.
            if (mScrollView.getScrollState() == 0) {
                uploadList();
            }
        });
        // An upload is tried on each state callback; uploadList still waits for idle.
        mScrollView.setOnScrollListener((scrollView, scrollState) -> {
            uploadList();
        });
    }

    /**
     * 重置可见范围
     */
    public void resetVisibleTopBottom() {
        Rect rect = new Rect();
        // The band comes from the scroll view's clipped on-screen bounds, not from the
        // RecyclerView's.
        mScrollView.getGlobalVisibleRect(rect);
        visibleTop = rect.top;
        visibleBottom = rect.bottom;
        LogUtils.d("resetVisibleTopBottom", visibleTop, visibleBottom);
    }


    /**
     * 重新统计
     */
    public void resetAll() {
        // Also the usual way to measure the band for the first time, since the constructor does
        // not.
        mExposureList.clear();
        mUploadList.clear();
        resetVisibleTopBottom();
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
