/*
 * Binds cart goods that can no longer be bought into read-only rows with name, image, spec and
 * price. It uses the same member-based price choice as the valid cart rows.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.CartListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.core.manager.ImageManager;

public class CartInvalidAdapter extends BaseQuickAdapter<CartListVo.GoodsListBean, BaseRecyclerHolder> {
    public CartInvalidAdapter() {
        super(R.layout.item_cart_invalid);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CartListVo.GoodsListBean item) {
        helper.setText(R.id.tv_good_name_invalid, item.name);
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.iv_good_img_invalid), item.pic, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_good_spec_invalid, item.spec);
        // If the member's isShop is 1 the VIP sale price is used; otherwise the sales price is
        // used.
        double price=WrapperApplication.getMember().userBasicInfoResponseDTO.isShop
                ==1?item.vipSalePrice:item.salesPrice;
        // %s prints the double's own text, so 12.5 shows as "¥ 12.5" rather than two fixed
        // decimals.
        helper.setText(R.id.tv_good_price_invalid, CommonTools.setPriceSize(String.format("¥ %s", price),14, 10));
    }
}
