/*
 * Binds one goods item to a list row: image, name, retail price, member price and service fee,
 * with every price read from the first SKU, plus the cart button's state and several visibility
 * flags.
 */
package com.valrabex.qinlin.user.module.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;

public class ClassGoodsListAdapter extends BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> {

    public ClassGoodsListAdapter() {
        super(R.layout.adapter_class_goods_list);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, ClassGoodsListVo.ListBean item) {
        holder.addOnClickListener(R.id.iv_class_goods_add_cart);
        // The add-to-cart button is disabled when stock is zero or below.
        holder.setEnable(R.id.iv_class_goods_add_cart, item.stock > 0);
        holder.setImageManager(mContext, R.id.iv_class_goods_img, UrlUtils.handleImageUrl(item.imageUrl), R.drawable.ic_placeholder_1);
        holder.setText(R.id.tv_class_goods_name, item.name);
        // sku must be non-empty, since every price line reads index 0.
        holder.setText(R.id.tv_class_goods_price, CommonTools.setPriceSizeAndRmb3("零售价¥" + item.sku.get(0).price, 15, 12));

        holder.setText(R.id.tv_class_goods_vip_price, CommonTools.setPriceSizeAndRmb(item.sku.get(0).svipPrice, 14, 10));
        holder.setGone(R.id.tv_class_goods_q, true);
        // serviceFee must parse as a number, and parsing reformats it, so "12" is shown as "12.0".
        holder.setText(R.id.tv_class_goods_q, "服务价值 ¥" + Double.parseDouble(item.sku.get(0).serviceFee));
        holder.setGone(R.id.iv_class_goods_add_cart, item.backedCategoryId != 99);
        holder.setGone(R.id.iv_class_goods_combination, "COMBINATION".equals(item.type));
        // The member-price text and icon get a true flag only when the item has exactly one SKU.
        holder.setGone(R.id.tv_class_goods_vip_price, item.sku.size() == 1);
        holder.setGone(R.id.iv_class_goods_vip_price, item.sku.size() == 1);
    }
}
