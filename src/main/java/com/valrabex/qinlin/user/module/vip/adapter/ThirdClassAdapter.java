/*
 * Lists third-level categories and highlights the one row whose adapter position equals select.
 */
package com.valrabex.qinlin.user.module.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;

import java.util.List;

public class ThirdClassAdapter extends BaseQuickAdapter<GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean, BaseRecyclerHolder> {

    /**
     * Index of the highlighted row; 0 means the first row.
     */
    private int select = 0;

    public ThirdClassAdapter() {
        super(R.layout.adapter_third_class);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean item) {
        holder.setText(R.id.tv_third_class_name, item.name);
        holder.setBackgroundRes(R.id.tv_third_class_name, select == holder.getAdapterPosition() ? R.drawable.common_bj_banner_select : R.drawable.common_bj_banner_layout_bg);
    }

    @Override
    public void setNewData(List<GoodsClassListVo.ListBean.ChildrenBeanX.ChildrenBean> data) {
        // New data always starts with the first row highlighted, so an index from the old list is
        // not carried over.
        select = 0;
        super.setNewData(data);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        // Redraws every row, since both the old and the new highlighted rows must rebind.
        this.select = select;
        notifyDataSetChanged();
    }
}
