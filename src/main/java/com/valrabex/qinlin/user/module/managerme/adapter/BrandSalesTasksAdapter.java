/*
 * Binds brand sales task items to rows: brand name, a state label over a state-specific
 * background, the cooperation period as start～end, and total and completed sales amounts formatted
 * by CommonTools with the arguments 18 and 14.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.vo.BrandSalesTaskVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class BrandSalesTasksAdapter extends BaseQuickAdapter<BrandSalesTaskVo.ListBean, BaseViewHolder> {
    public BrandSalesTasksAdapter() {
        super(R.layout.adapter_brand_sales_tasks);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandSalesTaskVo.ListBean item) {
        helper.setText(R.id.tvAbstBrandName, item.brand_name)
                .setText(R.id.tvAbstBrandState, getState(item.state))
                .setBackgroundRes(R.id.tvAbstBrandState, getStateColor(item.state))
                .setText(R.id.tvAbstBrandCooperateTime, item.brand_task_start_time + "～" + item.brand_task_end_time)
                .setText(R.id.tvAbstTotalTaskVolume, CommonTools.setPriceSizeAndRmb2(item.brand_sell_amount, 18, 14))
                .setText(R.id.tvAbstCompletedTaskVolume, CommonTools.setPriceSizeAndRmb2(item.finish_brand_sell_amount, 18, 14));
    }

    /**
     * Maps ONGOING and BREACH to their display labels and anything else to an empty label; state
     * must be non-null, since a switch on a null String throws NullPointerException.
     */
    private String getState(String state) {

        switch (state) {
            case "ONGOING":
                return "合作中";
            case "BREACH":
                return "已违约";
            default:
                return "";
        }
    }

    /**
     * Unknown states return 0, which as a background resource clears the row's background rather
     * than keeping a recycled one.
     */
    private int getStateColor(String state) {
        switch (state) {
            case "ONGOING":
                return R.drawable.shape_b2b_green_2r;
            case "BREACH":
                return R.drawable.shape_b2b_red_2r;
            default:
                return 0;
        }
    }

}
