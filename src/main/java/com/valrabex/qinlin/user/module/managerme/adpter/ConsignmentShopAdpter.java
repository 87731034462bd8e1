/*
 * Binds consignment products with an image, name, price and an on/off switch icon driven by the
 * item's status string. updateStatus flips that string in memory and redraws the list. Taps on the
 * switch and on the row go to the host as child clicks.
 */
package com.valrabex.qinlin.user.module.managerme.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.AgentProductVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class ConsignmentShopAdpter extends BaseQuickAdapter<AgentProductVo.ListBean, BaseRecyclerHolder> {
    /**
     * Maps "" to "DOWN" and every other value, including "DOWN", to "". The whole list is then
     * redrawn, so the switch icon follows the new status.
     */
    public void updateStatus(int posion) {
        getItem(posion).status = getItem(posion).status.equals("") ? "DOWN" : "";
        notifyDataSetChanged();
    }
    public ConsignmentShopAdpter() {
        super(R.layout.item_consignment_shop);
    }
    @Override
    protected void convert(BaseRecyclerHolder helper, AgentProductVo.ListBean item) {
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.img_cs), item.img);
        helper.setText(R.id.tv_cs_name, item.name);
        helper.setText(R.id.tv_cs_price, String.format("", item.salePrice));
        // Only the exact value "DOWN" shows the closed switch, and any other non-null status shows
        // it open; status must not be null here.
        if (item.status.equals("DOWN")) {
            helper.setImageResource(R.id.img_cs_state, R.drawable.switch_close);
        } else {
            helper.setImageResource(R.id.img_cs_state, R.drawable.switch_open);
        }
        // Both the switch and the whole row are child clicks, so the host tells them apart by view
        // id.
        helper.addOnClickListener(R.id.img_cs_state);
        helper.addOnClickListener(R.id.rl_item_cs);
    }
}
