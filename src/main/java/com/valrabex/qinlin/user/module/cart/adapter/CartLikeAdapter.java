/*
 * Binds recommended products from ChannelVo into cart suggestion rows with image, name, sales and
 * VIP prices, and a service-value line. It adds an add button that the host handles through the
 * child click listener.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.ChannelVo;
import com.valrabex.qinlin.user.utils.CommonTools;

public class CartLikeAdapter extends BaseQuickAdapter<ChannelVo.ProductListBean, BaseRecyclerHolder> {

	public CartLikeAdapter() {
		super(R.layout.item_cart_like);
	}

	@Override
	protected void convert(BaseRecyclerHolder helper, ChannelVo.ProductListBean item) {
		helper.addOnClickListener(R.id.iv_vec_add);
		helper.setImageManager(mContext, R.id.iv_vec_img, item.pic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
		helper.setText(R.id.tv_vec_name, item.name);
		// The price fields are strings parsed with Double.parseDouble, so a non-numeric value
		// throws NumberFormatException. "9.9" shows as "¥9.90".
		helper.setText(R.id.tv_vec_price, CommonTools.setPriceSize(String.format("¥%1$.2f",Double.parseDouble(item.salesPrice)), 17, 11));
		helper.setText(R.id.tv_vip_price, String.format("¥%1$.2f",Double.parseDouble(item.vipSalesPrice)));
		helper.setText(R.id.tv_vec_q, CommonTools.setTextSize(String.format("服务价值%s", String.format("¥%1$.2f",Double.parseDouble(item.q))), 9, 6, 4, 5));
		// The service-value line is shown only when the current user is a shopkeeper.
		helper.setGone(R.id.tv_vec_q, WrapperApplication.getIsShopkeeper());
        // Both branches set visibility because rows are recycled. FacePay products hide the add
        // button with INVISIBLE, which keeps its space in the layout.
        if(!TextUtils.isEmpty(item.specialGoods)&& "FacePay".equals(item.specialGoods)) {
            helper.getView(R.id.iv_vec_add).setVisibility(View.INVISIBLE);
        }else {
            helper.getView(R.id.iv_vec_add).setVisibility(View.VISIBLE);
        }
	}
}
