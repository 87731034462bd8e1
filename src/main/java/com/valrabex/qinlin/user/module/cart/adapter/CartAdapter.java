/*
 * Binds cart goods rows showing name, image, spec, quantity, price, validity state and selection.
 * The price shown depends on whether the logged-in member is a shop. Clicks on the coupon,
 * quantity, select, reduce and increase views go to the host's child click listener.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.CartListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.core.manager.ImageManager;

public class CartAdapter extends BaseQuickAdapter<CartListVo.GoodsListBean, BaseRecyclerHolder> {
    public CartAdapter() {
        super(R.layout.item_cart);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, final CartListVo.GoodsListBean item) {
        helper.setText(R.id.tv_good_name, item.name)
                .addOnClickListener(R.id.tv_get_coupon).addOnClickListener(R.id.et_good_num);
        // The get-coupon link is visible only when voucher is above zero.
        helper.setGone(R.id.tv_get_coupon, item.voucher > 0);
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.iv_good_img), item.pic, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_good_spec, item.spec);
        helper.setText(R.id.et_good_num, String.valueOf(item.qty));
        // This needs a logged-in member with userBasicInfoResponseDTO set. When isShop is 1 the
        // VIP sale price is shown; otherwise the sales price is shown.
        double price=WrapperApplication.getMember().userBasicInfoResponseDTO.isShop
                ==1?item.vipSalePrice:item.salesPrice;
        // The price is formatted to two decimals, so 12.5 becomes "¥ 12.50".
        helper.setText(R.id.tv_good_price, CommonTools.setTextSize(String.format("¥ %1$.2f", price), 13, 17, 2));
        // Reduce is disabled only at exactly 1, and increase is disabled once qty reaches
        // stockQty.
        helper.getView(R.id.iv_reduce).setEnabled(item.qty != 1);
        helper.getView(R.id.iv_increase).setEnabled(item.qty < item.stockQty);
        // Any status other than "VALID" shows the state label.
        helper.getView(R.id.tv_state).setVisibility(item.status.equals("VALID") ? View.GONE : View.VISIBLE);
        helper.getView(R.id.iv_select).setSelected(item.isChoose == 1);
        helper.addOnClickListener(R.id.iv_select).addOnClickListener(R.id.iv_reduce)
                .addOnClickListener(R.id.iv_increase);
    }
}
