/*
 * Binds credit payout history rows with a title, amount, date, remark and coloured status label,
 * plus an agreement link whose taps are reported as child clicks. setStatus runs last and sets the
 * visibility of the link and the divider from Status.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CreditHistoryVo;
import com.valrabex.wrapper.utils.UIUtils;

/**
 * 类描述（一般写用途）:积分adapter
 */
public class CreditHistoryAdapter extends BaseQuickAdapter<CreditHistoryVo.ItemsBean, BaseRecyclerHolder> {
    public CreditHistoryAdapter() {
        super(R.layout.item_credit_history);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CreditHistoryVo.ItemsBean item) {
        helper.addOnClickListener(R.id.tv_look_agreement);
        // This always-visible setting is overwritten by the setStatus call below, which leaves the
        // link shown only for status 2.
        helper.setGone(R.id.tv_look_agreement, true);
        // Month and Title are joined with no separator, and a null Remark after the 备注 prefix
        // prints as the word null through string concatenation.
        helper.setText(R.id.tv_title, item.Month + item.Title)
                .setText(R.id.tv_amount, "¥" + item.Amount)
                .setText(R.id.tv_date, item.CreateTime)
                .setText(R.id.tv_remark, "备注：" + item.Remark);
        setStatus(helper, item.Status);
    }

    /**
     * The agreement link and v_line never show together: status 2 shows the link, and every other
     * status shows the line. Status -1, like any other status without a case here, gets an empty
     * label.
     */
    private void setStatus(BaseRecyclerHolder helper, int status) {
        helper.setGone(R.id.tv_look_agreement, status == 2);
        helper.setGone(R.id.v_line, status != 2);
        switch (status) {
            case 1:
                helper.setText(R.id.tv_status, "待审核").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textWaiting));
                break;
            case 2:
                helper.setText(R.id.tv_status, "已发放").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textPass));
                break;
            case 3:
                helper.setText(R.id.tv_status, "审核失败").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.oaoTextGoodsRed));
                break;
            case 4:
                helper.setText(R.id.tv_status, "待发放").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textBlue));
                break;
            case 5:
                helper.setText(R.id.tv_status, "待申请").setTextColor(R.id.tv_status, UIUtils.getColor(mContext, R.color.textWaiting));
                break;
            default:
                // Clearing the text matters because holders are reused; without it a recycled row
                // would keep the previous item's label.
                helper.setText(R.id.tv_status, "");
                break;
        }
    }
}
