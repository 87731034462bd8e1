/*
 * Binds brand sales task detail items to rows: mall order number, a consumption-type label derived
 * from source, and the sale amount with a yuan sign.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.BrandSalesTasksDetailVo;

public class BrandSalesTasksDetailAdapter extends BaseQuickAdapter<BrandSalesTasksDetailVo.ListBean, BaseViewHolder> {

    public BrandSalesTasksDetailAdapter() {
        super(R.layout.adapter_brand_sales_tasks_detail);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSalesTasksDetailVo.ListBean item) {
        helper.setText(R.id.tvAbstdOrderNo, "订单号：" + item.mall_order_no)
                .setText(R.id.tvAbstdConsumptionType, getSource(item.source))
                .setText(R.id.tvAbstdOrderAmount, "¥" + item.sale_amount);
    }

    /**
     * SHARE and FANS get their own labels; every other non-null value, including an empty one,
     * falls to the self-consumption label, and a null source throws NullPointerException from the
     * switch.
     */
    private String getSource(String source) {
        switch (source) {
            case "SHARE":
                return "分享消费";
            case "FANS":
                return "粉丝消费";
            default:
                return "本人消费";
        }
    }
}
