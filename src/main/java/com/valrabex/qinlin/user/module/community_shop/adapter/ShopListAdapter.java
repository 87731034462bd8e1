/*
 * Shows a full shop row with name, full address, floor area, phone and the first photo. Taps on
 * the phone text are reported through the adapter's child-click listener.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.ShopListVo;

public class ShopListAdapter extends BaseQuickAdapter<ShopListVo.ListBean, BaseRecyclerHolder> {

    public ShopListAdapter() {
        super(R.layout.adapter_community_shop_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ShopListVo.ListBean item) {
        // Registers the phone view so the host's child-click listener receives the tap.
        helper.addOnClickListener(R.id.tv_phone);
        helper.setText(R.id.tv_name, item.shop_name)
                .setText(R.id.tv_address, item.region_name + item.address)
                .setText(R.id.tv_area, String.format("店铺面积：%s㎡", item.surface_area))
                .setText(R.id.tv_phone, String.format("电话：%s", item.shop_phone));
        // Falls back to an empty string when there are no photos, so the placeholder shows.
        helper.setImageManager(mContext, R.id.iv_shop, (item.shop_photo != null && item.shop_photo.size() > 0) ? item.shop_photo.get(0) : ""
                , R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
    }
}
