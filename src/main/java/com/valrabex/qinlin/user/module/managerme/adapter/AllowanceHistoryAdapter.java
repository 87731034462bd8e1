/*
 * Binds credit history items to item_credit_history rows: month and title joined as one heading,
 * the amount with a yuan sign, creation time, remark, and a status label whose text and color come
 * from setStatus.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CreditHistoryVo;
import com.valrabex.wrapper.utils.UIUtils;

public class AllowanceHistoryAdapter extends BaseQuickAdapter<CreditHistoryVo.ItemsBean, BaseRecyclerHolder> {

    public AllowanceHistoryAdapter() {
        super(R.layout.item_credit_history);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CreditHistoryVo.ItemsBean item) {
        // Month and Title are concatenated with no separator, so any spacing between them must
        // already be in the values.
        helper.setText(R.id.tv_title, item.Month + item.Title)
                .setText(R.id.tv_amount, "¥" + item.Amount)
                .setText(R.id.tv_date, item.CreateTime)
                .setText(R.id.tv_remark, "备注：" + item.Remark);
        setStatus(helper, item.Status);
    }
    
    private void setStatus(BaseRecyclerHolder helper, int status) {
        // Codes 1 to 5 each map to a label and color, with 1 and 5 sharing the waiting color;
        // other codes change nothing, leaving a recycled row's old status text and color visible.
        switch (status) {
            case 5:
                helper.setText(R.id.tv_status, "待申请")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textWaiting));
                break;
            case 4:
                helper.setText(R.id.tv_status, "待发放")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textBlue));
                break;
            case 3:
                helper.setText(R.id.tv_status, "审核失败")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.oaoTextGoodsRed));
                break;
            case 2:
                helper.setText(R.id.tv_status, "已发放")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textPass));
                break;
            case 1:
                helper.setText(R.id.tv_status, "待审核")
                        .setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textWaiting));
                break;
            
        }
        
    }
}
