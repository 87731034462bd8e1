/*
 * Binds Q-value change records, showing a labelled remark, the creation time and an amount whose
 * sign and color come from the record type.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.shipbills.vo.StoreQDescriptionVo;
import com.valrabex.wrapper.utils.UIUtils;

public class StoreQDescriptionAdapter extends BaseQuickAdapter<StoreQDescriptionVo.ListBean, BaseRecyclerHolder> {

    public StoreQDescriptionAdapter() {
        super(R.layout.item_store_q_detail_description);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, StoreQDescriptionVo.ListBean item) {

        helper.setText(R.id.tv_title, "描述：" + item.remark)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_value, ("ADD".equals(item.type) ? "¥ " : "- ¥ ") + item.profit);

        // The color repeats the same check, so gains use textMe and everything else uses
        // oaoTextGoodsRed.
        helper.setTextColor(R.id.tv_value, UIUtils.getColor("ADD".equals(item.type) ? R.color.textMe : R.color.oaoTextGoodsRed));
    }
}
