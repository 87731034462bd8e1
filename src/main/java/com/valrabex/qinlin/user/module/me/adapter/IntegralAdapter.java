/*
 * Binds the points ledger: a signed amount, the balance after it, the channel name, the time and
 * the source order number. The sign comes from getType, and the order line is hidden but keeps its
 * space when an entry has no order number.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.IntegralList2Vo;

public class IntegralAdapter extends BaseQuickAdapter<IntegralList2Vo.ListBean, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.adapter_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralList2Vo.ListBean item) {
        // The sign is prefixed to the count, so source 2 with count 50 shows "-50" and any other
        // source shows "+50".
        helper.setText(R.id.tvAiTradeNum, getType(item.source) + item.count)
                .setText(R.id.tvAiRemainingNum, String.format("余额%s", item.balance))
                .setText(R.id.tvAiTitle, item.sourceChannelName)
                .setText(R.id.tvAiTime, item.createTime)
                .setText(R.id.tvAiOrderNo, String.format("订单编号：%s", item.sourceOrderNo));
        boolean noOrderNo = TextUtils.isEmpty(item.sourceOrderNo);
        // INVISIBLE rather than GONE keeps the order line's space, so rows with and without an
        // order number stay the same height.
        helper.getView(R.id.tvAiOrderNo).setVisibility(noOrderNo ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Maps channel codes 0 to 8 to their display labels; any other code yields an empty string.
     */
    private String getChannel(int type) {
        switch (type) {
            case 0:
                return "系统回收";
            case 1:
                return "生鲜零售订单抵扣";
            case 2:
                return "生鲜批发订单抵扣";
            case 3:
                return "本地生鲜订单抵扣";
            case 4:
                return "社区店专供订单抵扣";
            case 5:
                return "系统发放";
            case 6:
                return "订单抵扣退还";
            case 7:
                return "服务费兑换";
            case 8:
                return "旅游积分";
            default:
                return "";
        }
    }

    /**
     * Only code 2 yields a minus; 0, 1 and every other code yield a plus.
     */
    private String getType(int trakType) {
        String type;
        switch (trakType) {
            case 2:
                type = "-";
                break;
            case 0:
            case 1:
            default:
                type = "+";
                break;
        }
        return type;
    }
}
