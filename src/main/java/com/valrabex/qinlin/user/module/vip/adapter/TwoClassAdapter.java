/*
 * Lists second-level categories with one selected row. For the row at position select, the
 * background, the text colour and a marker view switch to the selected colours, and every other
 * row gets the plain ones.
 */
package com.valrabex.qinlin.user.module.vip.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;

import java.util.List;

public class TwoClassAdapter extends BaseQuickAdapter<GoodsClassListVo.ListBean.ChildrenBeanX, BaseRecyclerHolder> {

    private int select = 0;

    public TwoClassAdapter() {
        super(R.layout.adapter_two_class);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, GoodsClassListVo.ListBean.ChildrenBeanX item) {
        holder.setText(R.id.tv_two_class_name, item.name);
        // All three colour lookups compare select with the holder's adapter position, so they
        // always agree for a given row.
        holder.setBackgroundColor(R.id.tv_two_class_name, ContextCompat.getColor(mContext, select == holder.getAdapterPosition() ? R.color.colorFore : R.color.divider_gray));
        holder.setTextColor(R.id.tv_two_class_name, ContextCompat.getColor(mContext, select == holder.getAdapterPosition() ? R.color.baseBrand1 : R.color.textMain));
        holder.setBackgroundColor(R.id.v_two_class_symbol, ContextCompat.getColor(mContext, select == holder.getAdapterPosition() ? R.color.baseBrand1 : R.color.transparent));
    }

    @Override
    public void setNewData(List<GoodsClassListVo.ListBean.ChildrenBeanX> data) {
        // Reset so that the first entry of a new list is the selected one.
        select = 0;
        super.setNewData(data);
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        // A full refresh, because the previously selected row must also lose its colours.
        this.select = select;
        notifyDataSetChanged();
    }
}
