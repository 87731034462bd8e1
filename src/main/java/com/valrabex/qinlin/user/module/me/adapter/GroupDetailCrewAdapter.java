/*
 * Binds the members' orders of a group buy: avatar, receiver name and phone, amount, quantity,
 * sub-order number, creation time and a status label chosen from the order state code.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.GroupDetailCrewVo;

public class GroupDetailCrewAdapter extends BaseQuickAdapter<GroupDetailCrewVo.DataBeanX.DataBean, BaseRecyclerHolder> {

    public GroupDetailCrewAdapter() {
        super(R.layout.adapter_group_detail_crew);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, GroupDetailCrewVo.DataBeanX.DataBean item) {
        helper.setImageManager(mContext, R.id.iv_adapter_gdc_icon, item.getHeader_url(), R.drawable.ic_placeholder_1);
        // Name and phone are joined with one space, and the amount is prefixed with "¥ ".
        helper.setText(R.id.tv_adapter_gdc_name_phone, item.getReceiver_name() + " " + item.getMobile_phone());
        helper.setText(R.id.tv_adapter_gdc_price, "¥ " + item.getProduct_amount());
        helper.setText(R.id.tv_adapter_gdc_num, "数量：" + item.getBuy_num());
        helper.setText(R.id.tv_adapter_gdc_no, "订单号：" + item.getSon_order_no());
        helper.setText(R.id.tv_adapter_gdc_time, item.getCreate_time());
        // Only the codes 1, 2, 5, 10, 15 and 25 have their own label; any other code, such as 0 or
        // 20, shows the cancelled label.
        switch (item.getOrder_state()) {
            case 1://待支付
                setState(helper, "订单状态：待支付");
                break;
            case 2://待成团
                setState(helper, "订单状态：待成团");
                break;
            case 5://待出库
                setState(helper, "订单状态：待出库");
                break;
            case 10:
                setState(helper, "订单状态：待提货");
                break;
            case 15:
                setState(helper, "订单状态：已完成");
                break;
            case 25:
                setState(helper, "订单状态：已关闭");
                break;
            default:
                setState(helper, "订单状态：已取消");
                break;
        }

    }

    /**
     * Writes the chosen status label into the state view.
     */
    private void setState(BaseRecyclerHolder helper, String state) {
        helper.setText(R.id.tv_adapter_gdc_state, state);
    }
}
