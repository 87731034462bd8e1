/*
 * Draws an order's status history as a vertical timeline in which the first entry is highlighted
 * with the enabled icon and stronger text colours, and later entries use the disabled icon and
 * light text.
 */
package com.valrabex.qinlin.user.module.order.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.wrapper.utils.UIUtils;

public class OrderStatusAdpter extends BaseQuickAdapter<OrderDetailsVo.StatusTimeBean, BaseRecyclerHolder> {
    public OrderStatusAdpter() {
        super(R.layout.item_order_status);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, OrderDetailsVo.StatusTimeBean item) {
        // The row index drives all styling. With 3 entries, row 0 hides the top connector, row 2
        // hides the bottom one and row 1 shows both. With a single entry both connectors are
        // hidden.
        int position = helper.getAdapterPosition();
        helper.setImageResource(R.id.iv_status, position == 0 ? R.mipmap.icon_order_status_able : R.mipmap.icon_order_status_disable);
        helper.setGone(R.id.v_top, position > 0);
        helper.setGone(R.id.v_bottom, position < getItemCount() - 1);
        helper.setText(R.id.tv_name, item.statue);
        helper.setText(R.id.tv_time, item.time);
        helper.setText(R.id.tv_date, item.day);
        helper.setTextColor(R.id.tv_name, position == 0 ? UIUtils.getColor(R.color.textMajor) : UIUtils.getColor(R.color.textMoreLight));
        helper.setTextColor(R.id.tv_time, position == 0 ? UIUtils.getColor(R.color.textMain) : UIUtils.getColor(R.color.textMoreLight));
    }
}
