/*
 * Lists shop address entries being entered. Every row but the last gets a divider, and each bound
 * item is flagged as editable. Adding an entry refreshes the whole list so that dividers follow
 * the new last row.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.StoreInformationBean;

public class TemporaryOpenShopAddressAdapter extends BaseQuickAdapter<StoreInformationBean, BaseRecyclerHolder> {

    public TemporaryOpenShopAddressAdapter() {
        super(R.layout.adapter_temporary_open_shop_address);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, StoreInformationBean item) {
        // Binding writes to the data item itself, so every item that has been displayed carries
        // `isEdit` true.
        item.isEdit = true;
        // Example: with 2 items, position 1 is last and has no divider.
        if (helper.getAdapterPosition() + 1 == getItemCount()) {
            helper.getConvertView().setBackground(null);
        } else {
            helper.getConvertView().setBackgroundResource(R.drawable.layer_bottom_line);
        }
        helper.setText(R.id.tv_tosa_address, item.agent + item.address);
        // Budget bounds and area share one line, separated by two full-width spaces.
        helper.setText(R.id.tv_tosa_budget_acreage, String.format("投入：%s元-%s元\u3000\u3000面积：%s㎡", item.budget_gte, item.budget_lte, item.area));
    }

    @Override
    public void addData(StoreInformationBean data) {
        super.addData(data);
        this.notifyDataSetChanged();
    }
}
