/*
 * Binds each cart product row: the check mark, image, name with an optional sample icon, price,
 * quantity and its minus/plus buttons, and an optional spec label. Each bind also registers four
 * child views for clicks, so the owner's item-child click listener receives the select, minus,
 * plus and spec taps.
 */
package com.valrabex.qinlin.user.module.b2b.adapter;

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

public class B2BCartAdapter extends BaseQuickAdapter<B2CCartListVo.NormalBean.ProductBean, BaseRecyclerHolder> {
    public B2BCartAdapter(List<B2CCartListVo.NormalBean.ProductBean> datas) {
        super(R.layout.adapter_b2b_cart_goods, datas);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, B2CCartListVo.NormalBean.ProductBean item) {
        holder.getView(R.id.iv_abcg_select).setSelected(item.isChecked == 1);
        holder.setImageManager(mContext, R.id.iv_abcg_img, UrlUtils.handleImageUrl(item.pic), R.drawable.ic_placeholder_1);
        TextView tvName = holder.getView(R.id.tv_abcg_name);
        tvName.setText(item.productName);
        tvName.setCompoundDrawablesWithIntrinsicBounds(item.isSample ? R.mipmap.icon_b2b_sample_small : 0, 0, 0, 0);
        holder.setText(R.id.tv_abcg_price, CommonTools.setPriceSizeAndRmb(item.price, 18, 13));

        holder.setText(R.id.tv_abcg_num, String.valueOf(item.quantity));
        // The icon test and the enable test below are opposites for any quantity of 1 or more, so
        // the look always matches the state. With buyNum 5, quantity 5 gives the faded, disabled
        // minus; quantity 6 gives an active one.
        holder.setImageResource(R.id.iv_abcg_num_sub, item.quantity == 1 || item.quantity <= item.buyNum ? R.mipmap.icon_refactor_goods_subtract_lose : R.mipmap.icon_refactor_goods_subtract);
        holder.setEnable(R.id.iv_abcg_num_sub, item.quantity > 1 && item.quantity > item.buyNum);

        // Plus is faded and disabled once quantity reaches stock: with stock 10, quantity 10
        // blocks it and 9 allows it.
        holder.setImageResource(R.id.iv_abcg_num_add, item.quantity >= item.stock ? R.mipmap.icon_refactor_goods_add_lose : R.mipmap.icon_refactor_goods_add);
        holder.setEnable(R.id.iv_abcg_num_add, item.quantity < item.stock);

        TextView tvSpec = holder.getView(R.id.tv_abcg_spec);
        // An empty or null skuName hides the label, and its text is cleared as well.
        tvSpec.setVisibility(TextUtils.isEmpty(item.skuName) ? View.GONE : View.VISIBLE);
        tvSpec.setText(TextUtils.isEmpty(item.skuName) ? "" : "规格：" + item.skuName);
        // The right-side arrow is shown unless isSingleSpec equals 1.
        tvSpec.setCompoundDrawablesWithIntrinsicBounds(0, 0, item.isSingleSpec == 1 ? 0 : R.mipmap.down_arrow, 0);
        holder.addOnClickListener(R.id.iv_abcg_num_sub).addOnClickListener(R.id.tv_abcg_spec).addOnClickListener(R.id.iv_abcg_num_add).addOnClickListener(R.id.iv_abcg_select);
    }
}
