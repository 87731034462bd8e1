/*
 * Binds goods entries from ClassGoodsListVo into a card layout, and adds a scroll-driven preload
 * hook and helpers that set up a RecyclerView with this adapter. When built with a preload count
 * and a callback, a scroll listener added in onAttachedToRecyclerView sets isEnding as the list
 * nears its end. The next non-idle scroll state then invokes the callback once, and mIsLoadingMore
 * blocks further calls until the caller runs finishLoad. The setup helpers pick a two-column
 * staggered layout or a grid layout, and the boolean overload also installs an item decoration
 * that insets left-column cells.
 */
package com.valrabex.qinlin.user.module.b2c.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.valrabex.qinlin.user.utils.UrlUtils;

import me.winds.widget.autolayout.utils.AutoUtils;

public class GoodsVerticalAdapter extends BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> {
    public interface OnPreloadLister {
        void invoke();
    }

    /**
     * Null unless the two-argument constructor is used; the scroll listener checks it before
     * computing or firing anything.
     */
    private OnPreloadLister onPreload;
    /**
     * Set true just before onPreload runs and cleared only by finishLoad, so at most one preload
     * is outstanding at a time.
     */
    private boolean mIsLoadingMore;
    /**
     * How many items before the end the preload should start; 0 waits until the last item is
     * visible.
     */
    private int preLoadNum = 0;
    /**
     * Recomputed only on downward scrolls, so an upward scroll leaves the last value in place.
     */
    private boolean isEnding = false;

    /**
     * Lets callers check whether a preload is still waiting for finishLoad.
     */
    public boolean ismIsLoadingMore() {
        return mIsLoadingMore;
    }

    /**
     * 不掉用preLoadNum onPreload就会失效
     *
     * @param preLoadNum
     * @param onPreload
     */
    public GoodsVerticalAdapter(int preLoadNum, OnPreloadLister onPreload) {
        // The other constructors leave onPreload null, so preloading stays off for adapters built
        // with them.
        super(R.layout.adapter_vertical_goods_list);
        this.preLoadNum = preLoadNum;
        this.onPreload = onPreload;
    }

    public GoodsVerticalAdapter() {
        super(R.layout.adapter_vertical_goods_list);
    }

    public GoodsVerticalAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView mRecyclerView) {
        super.onAttachedToRecyclerView(mRecyclerView);
        // A listener is added on each attach; both callbacks read the adapter's fields at call
        // time.
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires on drag or settle rather than idle, so the callback runs when the next
                // scroll begins after isEnding became true, not at the moment the threshold is
                // crossed.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    if (isEnding && onPreload != null && !mIsLoadingMore) {
                        mIsLoadingMore = true;
                        onPreload.invoke();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (onPreload != null) {
                    // Only downward scrolls update isEnding; e.g. with preLoadNum 4 and 20 items,
                    // a last visible position of 15 gives 15 + 1 + 4 = 20 >= 20, so isEnding turns
                    // true.
                    if (dy > 0) {
                        int lastVisiblePosition = getLastVisiblePosition(recyclerView);
                        isEnding = lastVisiblePosition + 1 + preLoadNum >= getItemCount();
                    }
                }
            }
        });
    }

    /**
     * 获取列表最后一个可见项的位置
     *
     * @param mRecyclerView
     * @return
     */
    private int getLastVisiblePosition(RecyclerView mRecyclerView) {
        RecyclerView.LayoutManager layoutManager = mRecyclerView.getLayoutManager();
        int lastVisiblePosition;
        // GridLayoutManager is a subclass of LinearLayoutManager and is tested first, though both
        // make the same call; any manager that is none of the three treats the last item as
        // visible.
        if (layoutManager instanceof GridLayoutManager) {
            lastVisiblePosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisiblePosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible position, and a span with no visible item
            // reports RecyclerView.NO_POSITION (-1), so the largest entry is taken.
            int[] lastPositions = new int[((StaggeredGridLayoutManager) layoutManager).getSpanCount()];
            ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(lastPositions);
            lastVisiblePosition = getMaxPosition(lastPositions);
        } else {
            lastVisiblePosition = layoutManager.getItemCount() - 1;
        }
        return lastVisiblePosition;
    }

    /**
     * 取数组中的最大位置
     */
    private int getMaxPosition(int[] positions) {
        // Starts at Integer.MIN_VALUE so any real position wins, e.g. {7, 9} gives 9; an empty
        // array returns Integer.MIN_VALUE itself.
        int maxPosition = Integer.MIN_VALUE;
        for (int position : positions) {
            maxPosition = Math.max(maxPosition, position);
        }
        return maxPosition;
    }

    /**
     * 完成刷新，记得调用
     */
    public void finishLoad() {
        // Must be called when the load started by onPreload ends, whether it succeeded or not;
        // until then mIsLoadingMore stays true and no further preload fires.
        mIsLoadingMore = false;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ClassGoodsListVo.ListBean item) {
        // An id of 0 marks an entry shown as a bare image: its URL goes to the loader as is,
        // without UrlUtils.handleImageUrl, and the name, service value and price block are hidden.
        if (item.id == 0) {
            helper.setImageManager(mContext, R.id.iv_avgl_img, item.imageUrl, R.drawable.ic_placeholder_1);
            helper.setGone(R.id.tv_avgl_name, false);
            helper.setGone(R.id.tv_avgl_service_value, false);
            helper.setGone(R.id.clAvglPrice, false);
        } else {
            helper.setImageManager(mContext, R.id.iv_avgl_img, UrlUtils.handleImageUrl(item.imageUrl), R.drawable.ic_placeholder_1);
            // setGone(id, true) shows a view and false hides it; the views hidden in the id 0
            // branch are shown again here because holders are reused between both kinds of entry.
            helper.setGone(R.id.tv_avgl_name, true);
            helper.setGone(R.id.tv_avgl_service_value, true);
            helper.setGone(R.id.clAvglPrice, true);
            // Taps on the cart icon go to the adapter's child click listener, not the item click
            // listener.
            helper.addOnClickListener(R.id.iv_avgl_add_cart);
            helper.setText(R.id.tv_avgl_name, item.name);
            // Category 99 hides the cart icon; with zero or negative stock the icon stays visible
            // but disabled.
            helper.setGone(R.id.iv_avgl_add_cart, item.backedCategoryId != 99);
            helper.setEnable(R.id.iv_avgl_add_cart, item.stock > 0);
            helper.setGone(R.id.iv_avgl_combination, "COMBINATION".equals(item.type));
            // Only the first SKU supplies the member price and the service fee.
            if (item.sku != null && item.sku.size() > 0) {
                helper.setText(R.id.tv_avgl_svip_price, CommonTools.setPriceSizeAndRmb(item.sku.get(0).svipPrice, 16, 12))
                        .setText(R.id.tv_avgl_service_value, String.format("服务价值 ¥%s", item.sku.get(0).serviceFee));
                // With one SKU, the member price, its icon and the service value are visible and
                // the retail price has no suffix. With several SKUs those three views are hidden
                // and the price gets the 起 suffix, e.g. price 59 with 3 SKUs gives 零售价¥59起.
                boolean onlyOne = item.sku.size() == 1;
                helper.setText(R.id.tv_avgl_price, CommonTools.setPriceSizeAndRmb3(String.format(onlyOne ? "零售价%s" : "零售价%s起", "¥" + item.price), 18, 13));
                helper.setGone(R.id.tv_avgl_svip_price, onlyOne).setGone(R.id.iv_avgl_svip, onlyOne).setGone(R.id.tv_avgl_service_value, onlyOne);
            } else {
                // Without SKU data only the retail price is shown, with no suffix.
                helper.setText(R.id.tv_avgl_price, CommonTools.setPriceSizeAndRmb3("零售价" + "¥" + item.price, 18, 13));
                helper.setGone(R.id.tv_avgl_svip_price, false).setGone(R.id.iv_avgl_svip, false).setGone(R.id.tv_avgl_service_value, false);
            }
        }
    }

    /**
     * Delegates with isNestScrollView false, which selects CustomStaggeredGridLayoutManager.
     */
    public void setRecyclerViewStaggeredGridLayoutManager(RecyclerView recyclerView) {
        setRecyclerViewStaggeredGridLayoutManager(recyclerView, false);
    }


    /**
     * 瀑布流
     *
     * @param recyclerView
     */
    public void setRecyclerViewStaggeredGridLayoutManager(RecyclerView recyclerView, boolean isNestScrollView) {
        // Only this overload adds the spacing decoration, and each call adds another one, so
        // calling it twice on the same RecyclerView applies the inset twice.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(getLayoutManager(isNestScrollView));
        recyclerView.addItemDecoration(addItemDecoration());
        recyclerView.setAdapter(this);
    }

    /**
     * 瀑布流
     *
     * @param recyclerView
     */
    public void setRecyclerViewStaggeredGridLayoutManager(RecyclerView recyclerView, final int column) {
        // The column count is the caller's, no item decoration is added, and gap handling keeps
        // the StaggeredGridLayoutManager default.
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(column, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(this);
    }

    /**
     * A plain grid with the caller's column count and no decoration added.
     */
    public void setRecyclerViewGridLayoutManager(RecyclerView recyclerView, final int column) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), column));
        recyclerView.setAdapter(this);
    }

    private RecyclerView.LayoutManager getLayoutManager(boolean isNestScrollView) {
        // Both choices use two columns and GAP_HANDLING_NONE, so items keep their span instead of
        // being moved between columns to fill gaps; only the manager class differs.
        if (isNestScrollView) {
            StaggeredGridLayoutManager layoutManager = new FullyStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            return layoutManager;
        } else {
            StaggeredGridLayoutManager layoutManager = new CustomStaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            return layoutManager;
        }
    }

    /**
     * 停止滑动且首个完全可见项位置为1时，重新分配瀑布流的列
     *
     * @return
     */
    private RecyclerView.OnScrollListener addOnScrollListener() {

        return new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int[] positions = new int[2];
                if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
                    layoutManager.findFirstCompletelyVisibleItemPositions(positions);
                    // 当不滑动时
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (positions[0] == 1 || positions[1] == 1) {
                            layoutManager.invalidateSpanAssignments();
                        }
                    }
                }

            }
        };
    }

    private RecyclerView.ItemDecoration addItemDecoration() {
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // In a grid, even adapter positions get a left inset and odd ones get none, which
                // fits a two-column grid whose position 0 is a left cell.
                if (parent.getLayoutManager() instanceof GridLayoutManager) {
                    int index = parent.getChildAdapterPosition(view);
                    if (index % 2 == 0) {
                        outRect.set(AutoUtils.getPercentWidthSize(24), 0, 0, 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                } else if (parent.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    // index stays -1 when there is no header, so the early return covers only the
                    // item at adapter position 0 when headers exist; the cast requires the
                    // attached adapter to be a BaseQuickAdapter.
                    int index = -1;
                    int headerCount = ((BaseQuickAdapter) parent.getAdapter()).getHeaderLayoutCount();
                    if (headerCount > 0)
                        index = parent.getChildAdapterPosition(view);

                    if (index == 0)
                        return;

                    // Spacing follows the span the item was laid out in, not its position: span 0,
                    // the left of two columns, gets a left inset of 24 scaled through
                    // AutoUtils.getPercentWidthSize, and span 1 gets none.
                    StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                    int spanIndex = layoutParams.getSpanIndex();
                    if (spanIndex % 2 == 0) {
                        outRect.set(AutoUtils.getPercentWidthSize(24), 0, 0, 0);
                    } else {
                        outRect.set(0, 0, 0, 0);
                    }
                }
            }
        };
    }
}
