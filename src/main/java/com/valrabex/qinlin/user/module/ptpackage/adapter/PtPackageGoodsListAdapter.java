/*
 * Fills each `pt_package_adapter_goods_list` row with a goods image, name and price taken from
 * `KeepGoodVo.ListBean`.
 */
package com.valrabex.qinlin.user.module.ptpackage.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class PtPackageGoodsListAdapter extends BaseQuickAdapter<KeepGoodVo.ListBean, BaseRecyclerHolder> {

    public PtPackageGoodsListAdapter() {
        super(R.layout.pt_package_adapter_goods_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, KeepGoodVo.ListBean item) {
        // Image loading is delegated to the holder's own helper instead of calling Glide directly.
        helper.setImageManager(mContext, R.id.ivPpaglImg, item.imageUrl);
        // The raw price goes through `CommonTools.setPriceAndRmb` before display, so the row shows
        // the formatted currency text.
        helper.setText(R.id.tvPpaglName, item.name)
                .setText(R.id.tvPpaglPrice, CommonTools.setPriceAndRmb(item.price));
    }

}
