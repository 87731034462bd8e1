/*
 * Lists security-deposit balance changes, reusing the integral list layout and its bean. Each row
 * shows a signed change amount, the balance after the change, a label chosen by channel code, the
 * processing time and, when there is one, the linked order number. The two private helpers turn
 * the numeric type and channel fields into display text.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.bean.IntegralListVo;

public class SecurityDepositAdapter extends BaseQuickAdapter<IntegralListVo.ListBean, BaseViewHolder> {

    public SecurityDepositAdapter() {
        super(R.layout.adapter_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralListVo.ListBean item) {
        // The sign is prepended to the raw amount as text: type 0 with changeAmount 5 becomes
        // "-5", while any other type gives "+5".
        helper.setText(R.id.tvAiTradeNum, getType(item.type) + item.changeAmount)
                .setText(R.id.tvAiRemainingNum, String.format("余额%s", item.balance))
                .setText(R.id.tvAiTitle, getChannel(item.channel))
                .setText(R.id.tvAiTime, item.processTime)
                .setText(R.id.tvAiOrderNo, String.format("订单编号：%s", item.associatedOrder))
                .setGone(R.id.tvAiOrderNo, !TextUtils.isEmpty(item.associatedOrder));
    }

    /**
     * Channels 0 to 9 each map to a fixed label. Any other value, including a negative one, keeps
     * the initial empty string, so the title view shows blank rather than failing.
     */
    private String getChannel(int channel) {
        String channelStr = "";
        switch (channel) {
            case 0:
                channelStr = "系统回收";
                break;
            case 1:
                channelStr = "生鲜零售订单抵扣";
                break;
            case 2:
                channelStr = "生鲜批发订单抵扣";
                break;
            case 3:
                channelStr = "本地生鲜订单抵扣";
                break;
            case 4:
                channelStr = "社区店专供订单抵扣";
                break;
            case 5:
                channelStr = "系统发放";
                break;
            case 6:
                channelStr = "订单抵扣退还";
                break;
            case 7:
                channelStr = "团购购买";
                break;
            case 8:
                channelStr = "可提现";
                break;
            case 9:
                channelStr = "违约退款";
                break;
        }
        return channelStr;
    }

    /**
     * Only 0 is treated as a decrease; every non-zero type, negative ones included, gets "+".
     */
    private String getType(int type) {
        return type == 0 ? "-" : "+";
    }
}
