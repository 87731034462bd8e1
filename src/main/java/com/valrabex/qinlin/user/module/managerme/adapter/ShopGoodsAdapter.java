/*
 * Fills goods rows with an image, a name and a price line formatted as yen per gift pack.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.utils.CommonTools;

import java.math.BigDecimal;

public class ShopGoodsAdapter extends BaseQuickAdapter<KeepGoodVo.ListBean, BaseRecyclerHolder> {

    public ShopGoodsAdapter() {
        super(R.layout.item_svip_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, KeepGoodVo.ListBean item) {
        holder.setImageManager(mContext, R.id.iv_goods_img, item.imageUrl, R.drawable.ic_placeholder_1);
        holder.setText(R.id.tv_goods_name, item.name)
                .setText(R.id.tv_goods_price, CommonTools.setPriceSize(String.format("¥%1$.2f/礼包", new BigDecimal(item.price)), 16, 12));
    }
}
