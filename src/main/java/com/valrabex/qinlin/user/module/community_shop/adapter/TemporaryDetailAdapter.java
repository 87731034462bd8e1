/*
 * Lists store requirement entries, each with area, budget range and location. Every row but the
 * last draws a bottom divider line.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.TemporaryDetailVo;

public class TemporaryDetailAdapter extends BaseQuickAdapter<TemporaryDetailVo.StoreInformationBean, BaseRecyclerHolder> {
    public TemporaryDetailAdapter() {
        super(R.layout.adapter_temporary_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, TemporaryDetailVo.StoreInformationBean item) {
        // Only the last row drops the divider: with 3 items, position 2 gives 2 + 1 == 3.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.getConvertView().setBackground(null);
        } else {
            helper.getConvertView().setBackgroundResource(R.drawable.layer_bottom_line);
        }
        helper.setText(R.id.tv_detail_area, (item.area) + "㎡");
        // Lower and upper budget bounds fill the range text in that order.
        helper.setText(R.id.tv_detail_budget, String.format("投入：%s元-%s元", item.budget_gte, item.budget_lte));
        helper.setText(R.id.tv_detail_address, item.agent + item.address);
    }
}
