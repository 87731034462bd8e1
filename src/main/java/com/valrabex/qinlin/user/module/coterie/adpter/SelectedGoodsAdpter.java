/*
 * Renders the chosen products, one row each: the image, name and price with a "¥" prefix. It
 * registers a child click on iv_select_goods so the host can react, for example by removing that
 * product.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.AgentProductVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class SelectedGoodsAdpter extends BaseQuickAdapter<AgentProductVo.ListBean, BaseRecyclerHolder> {

    public SelectedGoodsAdpter() {
        super(R.layout.item_select_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AgentProductVo.ListBean item) {
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.img_select_goods), item.img);
        helper.setText(R.id.tv_select_goods, item.name);
        helper.setText(R.id.tv_sg_price, String.format("¥%s", item.salePrice));
        helper.addOnClickListener(R.id.iv_select_goods);

    }
}
