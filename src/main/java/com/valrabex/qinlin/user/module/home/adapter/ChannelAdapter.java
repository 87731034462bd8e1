/*
 * Binds ChannelVo.ProductListBean items into item_recommend rows. Visibility of the service-value
 * block, the sold-out badge and the add button is worked out from the item, the shopkeeper flag
 * and the isHot and isOver flags set on the adapter.
 */
package com.valrabex.qinlin.user.module.home.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.ChannelVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class ChannelAdapter extends BaseQuickAdapter<ChannelVo.ProductListBean, BaseRecyclerHolder> {

    public ChannelAdapter() {
        super(R.layout.item_recommend);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ChannelVo.ProductListBean item) {
        // Registers the add button so the adapter's child-click listener gets its taps.
        helper.addOnClickListener(R.id.iv_add);
        helper.setImageManager(mContext, R.id.iv_good, item.pic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_price_goods, String.format("%1$s", item.salesPrice));
        helper.setText(R.id.tv_q, CommonTools.setTextSize(String.format("¥ %1$.2f", item.q), 7, 11, 2));
        // The service-value block shows only for shopkeepers.
        helper.setGone(R.id.ll_q, WrapperApplication.getIsShopkeeper());
        // The sold-out badge needs isHot; with it set, a DOWN status or the adapter-wide isOver
        // shows the badge on the row.
        helper.setGone(R.id.iv_sold_out, isHot && ("DOWN".equals(item.status) || isOver));
        // The add button is hidden only for FacePay items; an empty or any other specialGoods
        // value keeps it visible.
        helper.setGone(R.id.iv_add, TextUtils.isEmpty(item.specialGoods) || !"FacePay".equals(item.specialGoods));
    }

    /**
     * Read on each bind, so the setters change only rows bound after them unless the list is
     * notified.
     */
    private boolean isHot;
    private boolean isOver;

    public void setOver(boolean over) {
        isOver = over;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }
}
