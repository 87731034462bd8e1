/*
 * Fills rows of item_alliance_goods from AllianceListVo.ListBean items. Each row shows the image,
 * name and price; the price label and coupon tag change with the item's isCoupon flag.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.AllianceListVo;
import com.valrabex.qinlin.user.utils.CommonTools;

import java.math.BigDecimal;

public class AllianceAdapter extends BaseQuickAdapter<AllianceListVo.ListBean, BaseRecyclerHolder> {

    public AllianceAdapter() {
        super(R.layout.item_alliance_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AllianceListVo.ListBean item) {
        helper.setImageManager(mContext, R.id.iv_good, item.imgUrl, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_price_name,item.isCoupon?"券后价¥":"¥")
                .setText(R.id.tv_price_goods, item.price)
                .setText(R.id.tv_q, CommonTools.setTextSize(String.format("¥ %1$.2f", new BigDecimal(item.q)), 7, 11, 2))
                .setText(R.id.tv_coupon,"券"+item.couponAmount)
                .setGone(R.id.tv_coupon,item.isCoupon);
    }
}
