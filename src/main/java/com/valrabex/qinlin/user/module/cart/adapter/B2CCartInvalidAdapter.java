/*
 * Binds each invalid B2C cart entry to a row showing only its image and product name, with no
 * click handling.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;

/**
 * 描述：B2C购物车失效商品列表适配器
 */
public class B2CCartInvalidAdapter extends BaseQuickAdapter<B2CCartListVo.InvalidBean, BaseRecyclerHolder> {
    public B2CCartInvalidAdapter() {
        super(R.layout.adapter_b2c_cart_invalid);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, B2CCartListVo.InvalidBean bean) {
        // Unlike the normal goods rows, pic is loaded as given, without UrlUtils.handleImageUrl.
        holder.setImageManager(mContext, R.id.iv_abci_img, bean.pic, R.drawable.ic_placeholder_1);
        holder.setText(R.id.tv_abci_name, bean.productName);
    }
}
