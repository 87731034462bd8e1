/*
 * Binds each normal B2C cart product to one row, showing its image, name, price, quantity,
 * price-drop note, spec and checkbox. The quantity buttons are enabled or disabled from quantity,
 * buyNum and stock. Clicks on the four interactive child views are handed to the host's item-child
 * click listener instead of being handled here.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;

import java.util.List;

/**
 * 描述：购物车列表适配器
 */
public class B2CCartGoodsAdapter extends BaseQuickAdapter<B2CCartListVo.NormalBean.ProductBean, BaseRecyclerHolder> {

    public B2CCartGoodsAdapter(List<B2CCartListVo.NormalBean.ProductBean> datas) {
        super(R.layout.adapter_b2c_cart_goods, datas);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, B2CCartListVo.NormalBean.ProductBean bean) {
        // The image URL is passed through UrlUtils.handleImageUrl before loading, and the
        // placeholder shows until it loads.
        holder.setImageManager(mContext, R.id.iv_abcg_img, UrlUtils.handleImageUrl(bean.pic), R.drawable.ic_placeholder_1);
        holder.setText(R.id.tv_abcg_name, bean.productName);
        holder.setText(R.id.tv_abcg_price, CommonTools.setPriceSizeAndRmb(bean.price, 18, 13));
        holder.setText(R.id.tv_abcg_num, String.valueOf(bean.quantity));
        // setGone shows the view when the flag is true. The markdown note appears only when
        // differencePrice is above zero, and the combination icon only when isCombine is 1.
        holder.setGone(R.id.tv_abcg_markdown, bean.differencePrice > 0).setGone(R.id.iv_abcg_combination, bean.isCombine == 1);
        holder.setText(R.id.tv_abcg_markdown, String.format("距加入降价 ¥ %s", bean.differencePrice));
        holder.setImageResource(R.id.iv_abcg_select, bean.isChecked == 1 ? R.mipmap.icon_cart_selected : R.mipmap.icon_cart_no_selected);
        // Subtract is greyed at quantity 1 or at or below buyNum. For example, with quantity 3 and
        // buyNum 3 the greyed icon shows, while quantity 4 shows the normal icon. The setEnable
        // call below follows the same rule.
        holder.setImageResource(R.id.iv_abcg_num_sub, bean.quantity == 1 || bean.quantity <= bean.buyNum ?
                R.mipmap.icon_refactor_goods_subtract_lose : R.mipmap.icon_refactor_goods_subtract);
        holder.setEnable(R.id.iv_abcg_num_sub, bean.quantity > 1 && bean.quantity > bean.buyNum);
        // Add is greyed and disabled once quantity reaches stock. For example, quantity 5 with
        // stock 5 blocks further increase, while quantity 4 allows it.
        holder.setImageResource(R.id.iv_abcg_num_add, bean.quantity >= bean.stock ?
                R.mipmap.icon_refactor_goods_add_lose : R.mipmap.icon_refactor_goods_add);
        holder.setEnable(R.id.iv_abcg_num_add, bean.quantity < bean.stock);
        TextView tvSpec = (TextView) holder.getView(R.id.tv_abcg_spec);
        tvSpec.setVisibility(TextUtils.isEmpty(bean.skuName) ? View.GONE : View.VISIBLE);
        tvSpec.setText(bean.skuName);
        // The down arrow on the spec label is drawn only when isSingleSpec is not 1.
        tvSpec.setCompoundDrawablesWithIntrinsicBounds(0, 0, bean.isSingleSpec == 1 ? 0 : R.mipmap.down_arrow, 0);
        holder.addOnClickListener(R.id.iv_abcg_num_sub).addOnClickListener(R.id.tv_abcg_spec)
                .addOnClickListener(R.id.iv_abcg_num_add).addOnClickListener(R.id.iv_abcg_select);
    }

}
