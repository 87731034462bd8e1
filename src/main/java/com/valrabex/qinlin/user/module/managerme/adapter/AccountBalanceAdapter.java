/*
 * Binds account balance entries to rows: remark as title, creation time, the running balance after
 * the "余额：" label, and the amount with a sign and color chosen by budgetType.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.AccountBalanceVo;
import com.valrabex.wrapper.utils.UIUtils;

public class AccountBalanceAdapter extends BaseQuickAdapter<AccountBalanceVo.ListBean, BaseRecyclerHolder> {

    public AccountBalanceAdapter() {
        super(R.layout.item_account_balance);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AccountBalanceVo.ListBean item) {
        helper.setText(R.id.tv_title, item.remark)
                .setText(R.id.tv_date, item.createTime)
                .setText(R.id.tv_balance, String.format("余额：%s", item.curBalance));
        // budgetType 1 prefixes + (amount 5 shows "+5"), 2 prefixes -, 3 shows the bare amount;
        // any other value sets neither text nor color, so a recycled row keeps what its previous
        // item showed.
        switch (item.budgetType){
            case 1://增加
                helper.setText(R.id.tv_value, String.format("+%s", item.amount))
                        .setTextColor(R.id.tv_value, UIUtils.getColor(R.color.textMe));
                break;
            case 2://减少
                helper.setText(R.id.tv_value, String.format("-%s", item.amount))
                        .setTextColor(R.id.tv_value, UIUtils.getColor(R.color.oaoTextGoodsRed));
                break;
            case 3://不变
                helper.setText(R.id.tv_value, String.format("%s", item.amount))
                        .setTextColor(R.id.tv_value, UIUtils.getColor(R.color.textMeLesser));
                break;
        }
    }
}
