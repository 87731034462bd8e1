/*
 * Renders one product row of a synergy order's details: the image loaded from item.img, the name,
 * and the sale price shown as given after a "¥" sign, with no rounding.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.SynergisticOrdersInfoVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class SysnergyDetailsGodsAdapter extends BaseQuickAdapter<SynergisticOrdersInfoVo.ListBean, BaseRecyclerHolder> {

    public SysnergyDetailsGodsAdapter() {
        super(R.layout.item_sysnergy_details_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, SynergisticOrdersInfoVo.ListBean item) {
        //加载商品图片
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.img_iv_sysd_img), item.img);
        helper.setText(R.id.tv_sysd_goods_name, item.name);
        helper.setText(R.id.tv_sysd_goods_price, String.format("¥%s", item.salePrice));
    }

}
