/*
 * Full-screen vertical video feed: a RecyclerView with PagerSnapHelper shows one video per page
 * inside a SwipeRefreshLayout. One AliListPlayer and one SurfaceView serve every page. When
 * scrolling settles, onPageSelected moves the surface onto the visible page, stops the old video
 * and plays the new one by the uid that the correlation table maps to that position. The host
 * hands videos over with addVid, fills the correlation table, sets STS credentials and list data,
 * and answers onLoadMore with addMoreData, which clears the loading flag.
 */
package com.valrabex.qinlin.user.ali;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.aliyun.player.AliListPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.source.StsInfo;
import com.valrabex.qinlin.user.ali.bean.AliyunVideoListBean;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖屏上下滑动的视频列表播放器：一页一个视频，下拉刷新，滑到接近末尾时加载更多。
 * 视频通过 addVid(vid, uid) 交给列表播放器，correlationTable 记录列表位置对应的 uid，
 * 翻到某一页时播放该位置的视频（只播放审核通过的），并回调 onPageChange。
 */
public class AliyunListPlayerView extends FrameLayout {
    /**
     * 距离末尾还剩几条时开始加载更多
     */
    private static final int LOAD_MORE_THRESHOLD = 3;
    /**
     * Only a censor status equal to this plays; null or any other value leaves the page on its
     * cover.
     */
    private static final String CENSOR_SUCCESS = "success";

    /**
     * Single player shared by all pages; it renders into mSurfaceView, which is moved to whichever
     * page is selected.
     */
    private final AliListPlayer mListPlayer;
    private final SwipeRefreshLayout mRefreshLayout;
    private final RecyclerView mRecyclerView;
    private final LinearLayoutManager mLayoutManager;
    private final SurfaceView mSurfaceView;
    private final List<AliyunVideoListBean.VideoDataBean.VideoListBean> mVideoList = new ArrayList<>();
    private final VideoAdapter mAdapter = new VideoAdapter();

    /**
     * Maps list position to the uid given to addVid; a position with no entry shows only its
     * cover.
     */
    private SparseArray<String> mCorrelationTable = new SparseArray<>();
    private StsInfo mStsInfo;
    private OnRefreshDataListener mOnRefreshDataListener;
    /**
     * -1 means no page is selected yet; setData resets it so the first settled page counts as new.
     */
    private int mCurrentPosition = -1;
    /**
     * True from onLoadMore until addMoreData or setData, so scrolling near the end requests one
     * page at a time.
     */
    private boolean mIsLoadingData;
    /**
     * Cleared once addMoreData gets a null or empty list; only setData turns it back on.
     */
    private boolean mHasMore = true;
    private boolean mIsOnBackground;

    public AliyunListPlayerView(Context context) {
        this(context, null);
    }

    public AliyunListPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mListPlayer = AliPlayerFactory.createAliListPlayer(context.getApplicationContext());
        // With looping and auto-play on, moveTo alone starts a video, and it repeats until the
        // page changes.
        mListPlayer.setLoop(true);
        mListPlayer.setAutoPlay(true);

        mSurfaceView = new SurfaceView(context);
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                // Moving the SurfaceView between pages destroys and recreates its surface, so
                // these callbacks re-target the player on every move.
                mListPlayer.setSurface(holder.getSurface());
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
                mListPlayer.surfaceChanged();
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
                mListPlayer.setSurface(null);
            }
        });

        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Pages are picked only at idle, not mid-drag; NO_POSITION comes back when no item
                // is fully visible.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int position = mLayoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) onPageSelected(position);
                }
            }
        });

        mRefreshLayout = new SwipeRefreshLayout(context);
        mRefreshLayout.addView(mRecyclerView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // With no listener the spinner stops at once; otherwise it keeps turning until hideRefresh
        // is called.
        mRefreshLayout.setOnRefreshListener(() -> {
            if (mOnRefreshDataListener != null) {
                mOnRefreshDataListener.onRefresh();
            } else {
                hideRefresh();
            }
        });
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnRefreshDataListener(OnRefreshDataListener listener) {
        mOnRefreshDataListener = listener;
    }

    public void setStsInfo(StsInfo stsInfo) {
        mStsInfo = stsInfo;
    }

    /**
     * 把视频交给列表播放器，uid 与 correlationTable 中的值对应
     */
    public void addVid(String videoId, String uid) {
        // The uid is the key onPageSelected later passes to moveTo, so it must match the
        // correlation table entry for the video's position.
        mListPlayer.addVid(videoId, uid);
    }

    public void setCorrelationTable(SparseArray<String> correlationTable) {
        mCorrelationTable = correlationTable;
    }

    public SparseArray<String> getCorrelationTable() {
        return mCorrelationTable;
    }

    /**
     * 设置第一页数据，替换原有列表
     */
    public void setData(List<AliyunVideoListBean.VideoDataBean.VideoListBean> videoList) {
        // Replaces the list and resets paging state; the player is not stopped here, so the old
        // video keeps playing until a page is selected.
        mVideoList.clear();
        if (videoList != null) mVideoList.addAll(videoList);
        mCurrentPosition = -1;
        mHasMore = true;
        mIsLoadingData = false;
        mAdapter.notifyDataSetChanged();
    }

    /**
     * 加载更多的结果；null 或空表示没有更多数据
     */
    public void addMoreData(List<AliyunVideoListBean.VideoDataBean.VideoListBean> videoList) {
        // The loading flag clears in both branches; a null or empty list also ends paging until
        // setData.
        mIsLoadingData = false;
        if (videoList == null || videoList.isEmpty()) {
            mHasMore = false;
            return;
        }
        // Appends after the current end: with 10 items and 5 new ones, positions 10 to 14 are
        // inserted.
        int start = mVideoList.size();
        mVideoList.addAll(videoList);
        mAdapter.notifyItemRangeInserted(start, videoList.size());
    }

    /**
     * 跳到指定位置并播放
     */
    public void moveTo(int position) {
        // Out-of-range positions, including any position on an empty list, are ignored.
        if (position < 0 || position >= mVideoList.size()) return;
        mRecyclerView.scrollToPosition(position);
        // Posted so the scroll is laid out and the page's view holder exists when attachSurface
        // looks it up.
        mRecyclerView.post(() -> onPageSelected(position));
    }

    public void hideRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * 进入后台时暂停，回到前台时继续播放
     */
    public void setOnBackground(boolean isOnBackground) {
        mIsOnBackground = isOnBackground;
        // Pausing is unconditional; resuming starts the player only when a page has been selected.
        if (isOnBackground) {
            mListPlayer.pause();
        } else if (mCurrentPosition >= 0) {
            mListPlayer.start();
        }
    }

    /**
     * Nothing here recreates the player, so the view cannot play again after this.
     */
    public void destroy() {
        mListPlayer.stop();
        mListPlayer.release();
    }

    /**
     * Re-selecting the current page does nothing, so a scroll that settles back on it does not
     * restart the video.
     */
    private void onPageSelected(int position) {
        if (position == mCurrentPosition) return;
        mCurrentPosition = position;
        // The surface moves first so the new video renders on the new page; stop ends the previous
        // video even when the new page cannot play.
        attachSurface(position);
        mListPlayer.stop();
        AliyunVideoListBean.VideoDataBean.VideoListBean video = mVideoList.get(position);
        String uid = mCorrelationTable.get(position);
        // Plays only when the position has a uid and the video passed review; otherwise the player
        // stays stopped and the cover remains.
        if (uid != null && TextUtils.equals(CENSOR_SUCCESS, video.getCensorStatus())) {
            mListPlayer.moveTo(uid, mStsInfo);
            // The cover is the last child of the page holding the surface; hiding it reveals the
            // video beneath.
            setCoverVisibility((ViewGroup) mSurfaceView.getParent(), INVISIBLE);
            // moveTo auto-plays, so a page chosen while in the background is paused right after.
            if (mIsOnBackground) mListPlayer.pause();
        }
        if (mOnRefreshDataListener != null) {
            mOnRefreshDataListener.onPageChange(position);
            // Load-more fires within LOAD_MORE_THRESHOLD of the end: with 10 items, pages 7, 8 and
            // 9 trigger it, once until the result arrives. Both this and onPageChange need a
            // listener.
            if (mHasMore && !mIsLoadingData && position >= mVideoList.size() - LOAD_MORE_THRESHOLD) {
                mIsLoadingData = true;
                mOnRefreshDataListener.onLoadMore();
            }
        }
    }

    /**
     * 把播放用的 SurfaceView 放到当前页上
     */
    private void attachSurface(int position) {
        // Null when the page has not been laid out; the surface then stays on its old page.
        RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
        if (holder == null) return;
        ViewGroup parent = (ViewGroup) mSurfaceView.getParent();
        if (parent == holder.itemView) return;
        if (parent != null) {
            parent.removeView(mSurfaceView);
            // The page being left shows its cover again instead of an empty surface area.
            setCoverVisibility(parent, VISIBLE);
        }
        ((ViewGroup) holder.itemView).addView(mSurfaceView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Relies on the cover being the last child of a page, which holds because the surface is
     * always inserted at index 0.
     */
    private void setCoverVisibility(ViewGroup page, int visibility) {
        if (page == null || page.getChildCount() == 0) return;
        page.getChildAt(page.getChildCount() - 1).setVisibility(visibility);
    }

    /**
     * Each page is a FrameLayout holding just a cover image; the shared surface is added only to
     * the selected page.
     */
    private class VideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            FrameLayout page = new FrameLayout(parent.getContext());
            page.setLayoutParams(new RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            ImageView cover = new ImageView(parent.getContext());
            cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
            page.addView(cover, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FrameLayout page = (FrameLayout) holder.itemView;
            // The last child is the cover whether or not the surface sits at index 0.
            ImageView cover = (ImageView) page.getChildAt(page.getChildCount() - 1);
            ImageManager.load(page.getContext(), cover, mVideoList.get(position).getCoverUrl());
        }

        @Override
        public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
            // A recycled view that still holds the surface gives it up and shows its cover, so the
            // surface is not carried to whatever position reuses the view.
            if (mSurfaceView.getParent() == holder.itemView) {
                ((ViewGroup) holder.itemView).removeView(mSurfaceView);
                setCoverVisibility((ViewGroup) holder.itemView, VISIBLE);
            }
        }

        @Override
        public int getItemCount() {
            return mVideoList.size();
        }
    }

    /**
     * 刷新、加载更多、翻页的回调
     */
    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();

        /**
         * @param position 当前页在整个列表中的位置
         */
        void onPageChange(int position);
    }
}
