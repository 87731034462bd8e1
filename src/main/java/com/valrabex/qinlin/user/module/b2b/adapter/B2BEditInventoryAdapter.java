/*
 * Shows an editable list of inventory names that can be reordered and can reveal a delete control
 * per row. Binding writes each item's sort to its row index. itemMove shifts an item by adjacent
 * swaps that keep sort tied to positions. The showMenu flag and each item's isShowDelete drive the
 * delete state, and closeMenu resets both.
 */
package com.valrabex.qinlin.user.module.b2b.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.b2b.vo.B2BInventoryVo;

import java.util.Collections;

public class B2BEditInventoryAdapter extends BaseQuickAdapter<B2BInventoryVo.ListBean, BaseRecyclerHolder> {

    private boolean showMenu;

    public B2BEditInventoryAdapter() {
        super(R.layout.adapter_b2b_edit_inventory);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, B2BInventoryVo.ListBean item) {
        // Long presses are registered on the whole row and on each child, so a long press anywhere
        // reaches the item-child long-click listener.
        holder.addOnClickListener(R.id.tv_abei_delete).addOnClickListener(R.id.tv_abei_name)
                .addOnClickListener(R.id.iv_abei_delete_btn)
                .addOnLongClickListener(R.id.iv_abei_move)
                .addOnLongClickListener(R.id.ll_abei)
                .addOnLongClickListener(R.id.tv_abei_delete)
                .addOnLongClickListener(R.id.tv_abei_name)
                .addOnLongClickListener(R.id.iv_abei_delete_btn);

        // The delete text and the move handle get opposite flags, so exactly one of the two is in
        // its visible state.
        holder.setGone(R.id.tv_abei_delete, item.isShowDelete)
                .setGone(R.id.iv_abei_move, !item.isShowDelete);
        holder.setText(R.id.tv_abei_name, item.name);
        // Header rows are subtracted, so sort is a zero-based index into the data list.
        item.sort = holder.getLayoutPosition() - getHeaderLayoutCount();
    }

    /**
     * The item is bubbled one adjacent swap at a time. After each swap the two sort values are
     * swapped back, so sort follows the slot, not the item. Starting from A0,B1,C2, moving 0 to 2
     * gives B0,A1,C2 and then B0,C1,A2.
     */
    public void itemMove(int fromPosition, int toPosition) {
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
                //获取两者的原始排序值
                int fromSort = getData().get(i).sort;
                int toSort = getData().get(i + 1).sort;
                //交换两者的原始排序值
                getData().get(i).sort = toSort;
                getData().get(i + 1).sort = fromSort;
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
                //获取两者的原始排序值
                int fromSort = getData().get(i).sort;
                int toSort = getData().get(i - 1).sort;
                //交换两者的原始排序值
                getData().get(i).sort = toSort;
                getData().get(i - 1).sort = fromSort;

            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        if (showMenu) {
            showMenu = false;
        }
        // Every row's delete state is cleared, not just the one that was opened, and then the
        // whole list is refreshed.
        for (B2BInventoryVo.ListBean listBean : getData()) {
            listBean.isShowDelete = false;
        }
        notifyDataSetChanged();
    }

    /**
     * Marks only the given row and leaves any other opened row as it is.
     */
    public void setShowMenu(int position) {
        showMenu = true;
        getData().get(position).isShowDelete = true;
        notifyItemChanged(position);
    }

    /**
     * Only resets the flag; rows and their delete state are left untouched.
     */
    public void setShowMenu() {
        showMenu = false;
    }

    public boolean isShowMenu() {
        return showMenu;
    }
}
