/*
 * Binds goods-list entries into product cards and can trigger "load more" before the user reaches
 * the end of the list. When the adapter is attached to a RecyclerView it installs a scroll
 * listener. Downward scrolls record whether the last visible position is within preLoadNum items
 * of the end. The next non-idle scroll state then fires the callback once and sets a loading flag,
 * which blocks further calls until finishLoad clears it. The setRecyclerView helpers configure the
 * layout manager, animator and spacing, then set this adapter on the view.
 */
package com.valrabex.qinlin.user.module.b2c.adapter;

import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.layoutmanager.CustomStaggeredGridLayoutManager;
import com.valrabex.qinlin.user.layoutmanager.FullyStaggeredGridLayoutManager;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.ResourcesUtil;

import me.winds.widget.autolayout.utils.AutoUtils;

public class B2BGoodsVerticalAdapter extends BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> {
    public B2BGoodsVerticalAdapter() {
        super(R.layout.adapter_b2b_goods_list);
    }

    public B2BGoodsVerticalAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Number of extra items before the end at which isEnding turns true; with 0 it turns true only
     * once the last item is visible.
     */
    private int preLoadNum = 0;
    /**
     * Set when the preload callback fires and cleared only by finishLoad, so at most one preload
     * is outstanding at a time.
     */
    private boolean mIsLoadingMore;
    /**
     * Written only by onScrolled on downward scrolls and read by onScrollStateChanged, so
     * scrolling up never clears it.
     */
    private boolean isEnding = false;
    private OnPreloadLister onPreload;
    /**
     * Kept in a field so the same instance can be removed on detach.
     */
    private RecyclerView.OnScrollListener preloadScrollListener;

    /**
     * Only this constructor supplies a callback; with the other two, onPreload stays null and the
     * scroll listener never fires anything.
     */
    public B2BGoodsVerticalAdapter(int preLoadNum, OnPreloadLister onPreload) {
        super(R.layout.adapter_vertical_goods_list);
        this.preLoadNum = preLoadNum;
        this.onPreload = onPreload;
    }

    /**
     * Lets callers see whether a preload has been requested and not yet finished.
     */
    public boolean ismIsLoadingMore() {
        return mIsLoadingMore;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
        super.onAttachedToRecyclerView(mRecyclerView);
        // A new listener is built on each attach, and that instance is stored so detach can remove
        // it.
        preloadScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Idle is skipped, so the callback fires when dragging or settling begins while
                // isEnding is set.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    return;
                }
                // Setting the flag before invoking means a further state change during the same
                // fling cannot request a second load.
                if (isEnding && onPreload != null && !mIsLoadingMore) {
                    mIsLoadingMore = true;
                    onPreload.invoke();
                }
            }
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onPreload != null && dy > 0) {
                    int lastVisibleItem = getLastVisiblePosition(recyclerView);
                    // Example: getItemCount 20, preLoadNum 4, last visible 15 gives 15 + 1 + 4 =
                    // 20 >= 20, so isEnding becomes true. At last visible 14 the sum is 19 and it
                    // stays false.
                    isEnding = lastVisibleItem + 1 + preLoadNum >= getItemCount();
                }
            }
        };
        mRecyclerView.addOnScrollListener(preloadScrollListener);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The null check makes a second detach a no-op, and clearing the field lets the next
        // attach install a fresh listener.
        if (preloadScrollListener != null) {
            recyclerView.removeOnScrollListener(preloadScrollListener);
            preloadScrollListener = null;
        }
    }


    /**
     * GridLayoutManager is a subclass of LinearLayoutManager, so the first branch also matches
     * grids. Both branches ask for the same position. Any other kind of manager falls back to its
     * item count minus one, which treats the whole list as visible and makes isEnding true on any
     * downward scroll.
     */
    private int getLastVisiblePosition(RecyclerView mRecyclerView) {
        int lastVisibleItemPosition = 0;
        RecyclerView.LayoutManager layManager = mRecyclerView.getLayoutManager();
        // 判断是否是 GridLayoutManager
        if (layManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layManager;
            lastVisibleItemPosition = gridLayoutManager.findLastVisibleItemPosition();
        } else if (layManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layManager;
            lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();
        } else if (layManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layManager;
            // The array has one slot per span, because a staggered layout reports a last visible
            // position for each column separately.
            int[] lastPositions = staggeredGridLayoutManager.findLastVisibleItemPositions(new int[staggeredGridLayoutManager.getSpanCount()]);
            lastVisibleItemPosition = getMaxPosition(lastPositions);
        } else {
            lastVisibleItemPosition = layManager.getItemCount() - 1;
        }
        return lastVisibleItemPosition;
    }

    /**
     * 获取数组中大的数
     */
    private int getMaxPosition(int[] positions) {
        int size = positions.length;
        // Starting from Integer.MIN_VALUE lets any entry win, and an empty array returns
        // MIN_VALUE. For example {7, 9} gives 9, and a span reporting -1 because it has no visible
        // item is ignored when another span has one.
        int maxPosition = Integer.MIN_VALUE;
        for (int i = 0; i < size; i++) {
            maxPosition = Math.max(maxPosition, positions[i]);
        }
        return maxPosition;
    }

    /**
     * 完成加载调用
     */
    public void finishLoad() {
        // Must be called once the requested page has loaded (or failed), otherwise the preload
        // callback never fires again.
        mIsLoadingMore = false;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ClassGoodsListVo.ListBean item) {
        helper.setImageManager(mContext, R.id.iv_abgl_img, item.imageUrl, R.drawable.ic_placeholder_1);
        TextView mName =  helper.getView(R.id.tv_abgl_name);
        // Sample items get an icon image span placed with the name; other items show the plain
        // name.
        if (item.isSample){
            mName.setText(ResourcesUtil.getImageSpan(mContext,R.mipmap.icon_b2b_sample,item.name));
        }else {
            mName.setText(item.name);
        }
        if (TextUtils.isEmpty(item.unit)){
            // Without a unit, the price alone is shown, with 起 appended for multi-spec items. For
            // example, price "9.9" becomes "9.9/起". The text is then sized at 18 and 11 by
            // CommonTools.
            helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.multiSpecification?"%s/起":"%s",item.price),18,11));
        }else {
            // With a unit, for example price "12.5" and unit "kg", this shows "12.5/kg", or
            // "12.5/kg起" when multiSpecification is set.
            helper.setText(R.id.tv_abgl_price, CommonTools.setPriceSizeAndRmb4(String.format(item.multiSpecification?"%s/%s起":"%s/%s",item.price,item.unit),18,11));
        }
        helper.setText(R.id.tv_abgl_dispatch, item.warehouseAddress);
        // setGone takes a visibility flag here: false hides the community price view, and the next
        // line shows the dispatch address.
        helper.setGone(R.id.tv_community_price,false);
        helper.setGone(R.id.tv_abgl_dispatch,true);
    }

    public void setRecyclerViewStaggeredGridLayoutManager(RecyclerView recyclerView) {
        setRecyclerViewStaggeredGridLayoutManager(recyclerView, false);
    }

    /**
     * Adds a fresh spacing decoration on every call, along with a two-span staggered manager
     * chosen by isNestScrollView.
     */
    public void setRecyclerViewStaggeredGridLayoutManager(RecyclerView recyclerView, boolean isNestScrollView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(getLayoutManager(isNestScrollView));
        recyclerView.addItemDecoration(addItemDecoration());
        recyclerView.setAdapter(this);
    }

    /**
     * Unlike the overload above, this adds no spacing decoration and uses a plain
     * StaggeredGridLayoutManager with the caller's span count.
     */
    public void setRecyclerViewStaggeredGridLayoutManager(RecyclerView recyclerView, int spanCount) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(this);
    }

    /**
     * A plain grid with the given span count and no spacing decoration.
     */
    public void setRecyclerViewGridLayoutManager(RecyclerView recyclerView, int spanCount) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), spanCount));
        recyclerView.setAdapter(this);
    }

    /**
     * Both branches give two vertical spans. GAP_HANDLING_NONE stops the manager from moving items
     * between columns to close gaps after layout.
     */
    private RecyclerView.LayoutManager getLayoutManager(boolean isNestScrollView) {
        if (isNestScrollView) {
            FullyStaggeredGridLayoutManager mLayoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            return mLayoutManager;
        } else {
            CustomStaggeredGridLayoutManager mLayoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            return mLayoutManager;
        }
    }

    private RecyclerView.OnScrollListener addOnScrollListener() {
        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] positions = new int[2];
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (positions[0] == 1 || positions[1] == 1) {
                            layoutManager.invalidateSpanAssignments();
                        }
                    }
                }
            }
        };
    }

    /**
     * Adds a left inset of 24 units (scaled by AutoUtils) to items in the first column and none to
     * the others.
     */
    private RecyclerView.ItemDecoration addItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = -1;
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    position = parent.getChildAdapterPosition(view);
                    // In a grid, the adapter position decides the column: with two spans, even
                    // positions sit in the left column.
                    if (position % 2 == 0) {
                        outRect.set( AutoUtils.getPercentWidthSize(24), 0, 0, 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    final BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
                    // position stays -1 unless the adapter has headers, so without headers every
                    // item goes to the span-index branch.
                    if(adapter.getHeaderLayoutCount() > 0){
                        position = parent.getChildAdapterPosition(view);
                    }
                    // With a header, adapter position 0 gets no offset; the header is then left at
                    // zero insets.
                    if (position == 0){
                        return;
                    } else {
                        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                        // Staggered items have no fixed column per position, so the span index
                        // assigned at layout is used instead.
                        int layoutPosition = layoutParams.getSpanIndex();
                        if (layoutPosition % 2 == 0) {
                            outRect.set( AutoUtils.getPercentWidthSize(24), 0, 0, 0);
                        } else {
                            outRect.set(0, 0, 0, 0);
                        }
                    }
                }
            }
        };
    }
    /**
     * Implemented by the caller to load the next page; it is called at most once until finishLoad
     * is called.
     */
    public interface OnPreloadLister {
        void invoke();
    }
}
