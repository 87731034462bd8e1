/*
 * Renders the coterie menu grid: each CoterieVo supplies the icon, name and default status text.
 * When summary counts are set, some positions show a formatted count instead.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.CoterieVo;
import com.valrabex.qinlin.user.module.coterie.vo.TradeAreaIndexVo;
import com.valrabex.wrapper.utils.UIUtils;

public class CoterieAdapter extends BaseQuickAdapter<CoterieVo, BaseRecyclerHolder> {

    /**
     * Summary counts from setNumber. While null, every row shows its item's own status text.
     */
    private TradeAreaIndexVo mTradeAreaIndexVo;
    /**
     * Controls whether the row at position 3 is shown; it starts at 0, which hides that row.
     */
    private int mAgentNum;

    public void setNumber(TradeAreaIndexVo vo) {
        mTradeAreaIndexVo = vo;
        // Redraws every row so the fixed-position counts appear at once.
        notifyDataSetChanged();
    }

    public CoterieAdapter() {
        super(R.layout.item_coterie);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CoterieVo item) {
        helper.setImageResource(R.id.img_item_coterrie, item.mCoterImage);
        helper.setText(R.id.tv_item_coterie_name, item.mCoterStr);


        // Counts are tied to layout positions, not to item content: 0 consumers, 1 shops, 2 profit
        // count, 5 visitor count. Positions 3, 4 and beyond 5 keep their item's status text.
        // Reordering the item list would put counts next to the wrong names.
        if (mTradeAreaIndexVo != null) {
            if (helper.getLayoutPosition() == 0) {
                helper.setText(R.id.tv_item_coterie_stats,
                        String.format(UIUtils.getString(R.string.s_coterie_consumer_management_number),
                                mTradeAreaIndexVo.consumerNumber)
                );
            } else if (helper.getLayoutPosition() == 1) {

                helper.setText(R.id.tv_item_coterie_stats,
                        String.format(UIUtils.getString(R.string.s_coterie_branch_management_number),
                                mTradeAreaIndexVo.shopNumber)
                );
            } else if (helper.getLayoutPosition() == 2) {

                helper.setText(R.id.tv_item_coterie_stats,
                        String.format(UIUtils.getString(R.string.s_coterie_profit_sharing_number),
                                mTradeAreaIndexVo.profitCount)
                );

            } else if (helper.getLayoutPosition() == 5) {

                helper.setText(R.id.tv_item_coterie_stats,
                        String.format(UIUtils.getString(R.string.s_coterie_visitor_statistics_number),
                                mTradeAreaIndexVo.visitorCount)
                );
            } else {
                helper.setText(R.id.tv_item_coterie_stats, item.mCoterStatus);
            }

        } else {
            helper.setText(R.id.tv_item_coterie_stats, item.mCoterStatus);
        }
        helper.addOnClickListener(R.id.rl_item_coterie);
        // Every row except position 3 is always shown; position 3 is shown only when mAgentNum is
        // above 0.
        helper.setGone(R.id.rl_item_coterie,helper.getLayoutPosition() != 3||mAgentNum>0);

    }
    /**
     * Only stores the value; rows pick it up the next time they are bound, for example after
     * setNumber refreshes the list.
     */
    public void setAgentNum(int agentNum) {
        this.mAgentNum = agentNum;

    }
}
