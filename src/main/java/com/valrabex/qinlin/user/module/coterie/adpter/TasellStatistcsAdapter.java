/*
 * Fills each row of item_tasell_statistcs from one SaleCountVo.ListBean with the product image,
 * name, price and sales quantity.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.SaleCountVo;
import com.valrabex.wrapper.core.manager.ImageManager;

/**
 * class 销售统计
 */
public class TasellStatistcsAdapter extends BaseQuickAdapter<SaleCountVo.ListBean, BaseRecyclerHolder> {

    public TasellStatistcsAdapter() {
        super(R.layout.item_tasell_statistcs);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, SaleCountVo.ListBean item) {
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.img_ts_goods), item.img);
        helper.setText(R.id.tv_ts_shop_name, item.name);
        // The yuan sign is prepended to whatever salePrice holds, so 12.5 shows as ¥12.5 and null
        // shows as ¥null.
        helper.setText(R.id.tv_ts_shop_pize, String.format("¥%s", item.salePrice));
        // The quantity follows the 销量 label with no space, for example 销量8.
        helper.setText(R.id.tv_ts_shop_sales_number, String.format("销量%s", item.saleQty));
    }
}
