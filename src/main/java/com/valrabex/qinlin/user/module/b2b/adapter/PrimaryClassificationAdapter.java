/*
 * Binds the first-level category list and highlights the row whose index equals the selected
 * index. That index starts at 0, so the first data row is highlighted by default. setPitchOnId
 * moves the highlight and refreshes every row so the old selection is unstyled.
 */
package com.valrabex.qinlin.user.module.b2b.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.shopping.vo.GoodsClassListVo;
import com.valrabex.wrapper.utils.UIUtils;

public class PrimaryClassificationAdapter extends BaseQuickAdapter<GoodsClassListVo.ListBean, BaseRecyclerHolder> {
    private int index;

    public PrimaryClassificationAdapter() {
        super(R.layout.adapter_b2b_primary_classification);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, GoodsClassListVo.ListBean item) {
        holder.setText(R.id.tv_abpl_name, item.name);

        // Header rows are subtracted, so index counts data rows only. The selected row gets the
        // fore background, the main text colour and the indicator flag set to true; every other
        // row is reset.
        if (index == holder.getLayoutPosition() - getHeaderLayoutCount()) {
            holder.getConvertView().setBackgroundColor(UIUtils.getColor(R.color.colorFore));
            holder.setTextColor(R.id.tv_abpl_name, UIUtils.getColor(R.color.b2bTextMain));
            holder.setGone(R.id.v_abpl_view, true);
        } else {
            holder.getConvertView().setBackgroundColor(UIUtils.getColor(R.color.transparent));
            holder.setTextColor(R.id.tv_abpl_name, UIUtils.getColor(R.color.share_cancel));
            holder.setGone(R.id.v_abpl_view, false);
        }
    }

    /**
     * A full refresh is used, so any index, even one outside the list, simply leaves no row
     * highlighted.
     */
    public void setPitchOnId(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }
}
