/*
 * Shows a list of category names, coloring the row at the stored selected index yellow and every
 * other row in the main text color. setIndex stores a new selection and redraws every row, so at
 * most one row is highlighted.
 */
package com.valrabex.qinlin.user.widget.dialog.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.widget.dialog.vo.OaoTerraceAssortVo;

public class OaoTerraceAssortAdapter extends BaseQuickAdapter<OaoTerraceAssortVo, BaseRecyclerHolder> {
    /**
     * Defaults to 0, so the first data item starts highlighted.
     */
    private int index;

    public OaoTerraceAssortAdapter() {
        super(R.layout.oao_adapter_terrace_assort);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OaoTerraceAssortVo item) {
        // Layout position counts header rows, so subtracting the header count gives the data
        // index; e.g. with one header, layout position 3 is data index 2.
        if (index == helper.getLayoutPosition() - getHeaderLayoutCount())
            helper.setTextColor(R.id.tv_adapter_assort_name, ContextCompat.getColor(mContext,R.color.colorYellow));
        else helper.setTextColor(R.id.tv_adapter_assort_name, ContextCompat.getColor(mContext,R.color.textMain));
        helper.setText(R.id.tv_adapter_assort_name, item.getName());
    }

    public void setIndex(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }
}
