/*
 * Renders one synergy history record per row. Two rich-text lines are built with Html.fromHtml,
 * one for shops as a fraction and one for products as a count with a unit; the creation time is
 * shown as given.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.text.Html;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.SynergisticOrdersListVo;

public class SynHisRecordAdapter extends BaseQuickAdapter<SynergisticOrdersListVo.ListBean, BaseRecyclerHolder> {

    public SynHisRecordAdapter() {
        super(R.layout.item_syn_his_record);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, SynergisticOrdersListVo.ListBean item) {

        // The first format slot is agentNum and the second is shopNum, so 3 and 10 give "3/10".
        // Labels and values use the two font colours.
        helper.setText(R.id.tv_shop_number, Html.fromHtml(String.format("<font color='#333333' size='30'>店主数量：</font><font color='#666666' size='30'>%s/%s家</font>", item.agentNum, item.shopNum)));
        helper.setText(R.id.tv_goods_number, Html.fromHtml(String.format("<font color='#333333' size='30'>商品数量：</font><font color='#666666' size='30'>%s件</font>", item.count)));
        helper.setText(R.id.tv_syn_time, item.createTimeStr);
    }

}
