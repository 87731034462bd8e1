/*
 * Shows categories with their shop on a manage screen whose rows can be dragged to reorder.
 * convert stamps each item's sort with its row position, and itemMove keeps list order and sort in
 * step while a row moves.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerAssortVo;

import java.util.Collections;

public class MangerAssortAdapter  extends BaseQuickAdapter<MangerAssortVo.RequestResultBean.ReturnDataBean.DataListBean, BaseRecyclerHolder> {
    public MangerAssortAdapter() {
        super(R.layout.oao_item_manger_assort);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MangerAssortVo.RequestResultBean.ReturnDataBean.DataListBean item) {
        helper.setText(R.id.tv_item_ma_name,item.getName());
        helper.setText(R.id.tv_item_ma_belongs_shop,item.getShop_name());
        item.setSort(helper.getLayoutPosition() - getHeaderLayoutCount());
    }

    /**
     * 交换数据
     *
     * @param fromPosition 交换之前位置
     * @param toPosition   交换之后位置
     */
    public void itemMove(int fromPosition, int toPosition) {
        // The row is walked one step at a time by adjacent swaps, and the sort values are swapped
        // back after each step so sort keeps matching the index. Moving 1 to 3 on A,B,C,D gives
        // A,C,D,B with sorts 0,1,2,3.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(getData(), i, i + 1);
                int sortA = getData().get(i).getSort();
                int sortB = getData().get(i + 1).getSort();
                getData().get(i).setSort(sortB);
                getData().get(i + 1).setSort(sortA);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(getData(), i, i - 1);
                int sortA = getData().get(i).getSort();
                int sortB = getData().get(i - 1).getSort();
                getData().get(i).setSort(sortB);
                getData().get(i - 1).setSort(sortA);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }
}
