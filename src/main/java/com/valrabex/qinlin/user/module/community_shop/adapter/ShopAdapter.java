/*
 * Shows a compact shop card with name, region and the first shop photo.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.ShopListVo;

public class ShopAdapter extends BaseQuickAdapter<ShopListVo.ListBean, BaseRecyclerHolder> {
    public ShopAdapter() {
        super(R.layout.adapter_community_shop);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ShopListVo.ListBean item) {
        helper.setText(R.id.tv_name, item.shop_name).setText(R.id.tv_address, item.region_name);
        // Uses the first photo, or an empty string when the list is null or empty. The same
        // placeholder serves for both loading and failure.
        helper.setImageManager(mContext, R.id.iv_shop, (item.shop_photo != null && item.shop_photo.size() > 0) ? item.shop_photo.get(0) : ""
                , R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
    }
}
