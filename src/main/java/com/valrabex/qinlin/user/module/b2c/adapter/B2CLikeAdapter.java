/*
 * Binds channel products into goods cards showing the image, name, sale price, VIP price and a
 * service-value line. The add button is registered for child clicks, and its icon shows whether
 * the item can be bought. The adapter-wide flags isOver and isHot, set through their setters,
 * affect every row bound after they change.
 */
package com.valrabex.qinlin.user.module.b2c.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.ChannelVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class B2CLikeAdapter extends BaseQuickAdapter<ChannelVo.ProductListBean, BaseRecyclerHolder> {

    public B2CLikeAdapter() {
        super(R.layout.adapter_b2c_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ChannelVo.ProductListBean item) {
        helper.addOnClickListener(R.id.iv_vec_add);
        helper.setImageManager(mContext, R.id.iv_vec_img, item.pic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        boolean enable = true;
        // An item with status "DOWN" counts as unavailable.
        if ("DOWN".equals(item.status)) {
            enable = false;
        }
        boolean isStock = false;
        // With isOver set, every item counts as out of stock whatever its stock value.
        if (isOver || item.stock == 0) {
            isStock = true;
        }
        helper.setText(R.id.tv_vec_name, item.name)
                .setText(R.id.tv_vec_price, CommonTools.setPriceSize(String.format("¥%1$.2f", Double.parseDouble(item.salesPrice)), 17, 11))
                .setText(R.id.tv_vip_price,String.format("¥%1$.2f",Double.parseDouble((item.vipSalesPrice))))
                .setText(R.id.tv_vec_q, CommonTools.setTextSize(String.format("服务价值%s", String.format("¥%1$.2f", Double.parseDouble(item.q))), 9, 6, 4, 5))
                .setGone(R.id.tv_vec_q, WrapperApplication.getIsShopkeeper());
        helper.setImageResource(R.id.iv_vec_add, enable && !isStock ? R.mipmap.btn_shopping : R.mipmap.btn_shopping_disable);
        // The sold-out badge appears only for unavailable items, and only when isHot has been set.
        helper.setGone(R.id.iv_sale_out, !(enable && !isStock) && isHot);

        if (!TextUtils.isEmpty(item.specialGoods) && "FacePay".equals(item.specialGoods)){
            // INVISIBLE rather than GONE hides the button for FacePay items while keeping its
            // space in the layout.
            helper.getView(R.id.iv_vec_add).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.iv_vec_add).setVisibility(View.VISIBLE);
        }
    }


    private boolean isOver;
    public void setOver(boolean isOver) {
        this.isOver = isOver;
    }
    private boolean isHot;

    public void setHot(boolean isHot) {
        this.isHot = isHot;
    }
}
