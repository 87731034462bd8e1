/*
 * Binds circle detail items to the item_credit_history layout, the same one the allowance history
 * list uses, filling heading, amount, time and remark from lower-case fields and colouring the
 * status with the same code table.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CircleDetailVo;
import com.valrabex.wrapper.utils.UIUtils;

public class CircleDetailAdapter extends BaseQuickAdapter<CircleDetailVo.ListBean, BaseRecyclerHolder> {

    public CircleDetailAdapter() {
        super(R.layout.item_credit_history);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CircleDetailVo.ListBean item) {
        // Registers tv_look_agreement as a child click target, so taps on it reach the adapter's
        // item child click listener.
        helper.addOnClickListener(R.id.tv_look_agreement);
        // month and title are joined without a separator, e.g. month "March" and title "bonus"
        // give "Marchbonus".
        helper.setText(R.id.tv_title, item.month + item.title)
                .setText(R.id.tv_amount, "¥" + item.amount)
                .setText(R.id.tv_date, item.create_time)
                .setText(R.id.tv_remark, "备注：" + item.remark);
        setStatus(helper, item.status);
    }

    private void setStatus(BaseRecyclerHolder helper, int status) {
        // Codes 1 to 5 map to labels and colors, with 1 and 5 sharing the waiting color; unmatched
        // codes leave the recycled row's previous status text and color in place.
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
