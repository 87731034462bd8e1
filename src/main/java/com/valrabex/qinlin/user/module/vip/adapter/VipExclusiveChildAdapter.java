/*
 * Binds a goods item to a row with image, name and an add button whose clicks go to the adapter's
 * child-click listener.
 */
package com.valrabex.qinlin.user.module.vip.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.home.vo.ClassGoodsListVo;

public class VipExclusiveChildAdapter extends BaseQuickAdapter<ClassGoodsListVo.ListBean, BaseRecyclerHolder> {

    public VipExclusiveChildAdapter() {
        super(R.layout.adapter_b2c_goods);
    }

    @Override
    protected void convert(BaseRecyclerHolder holder, ClassGoodsListVo.ListBean item) {
        holder.addOnClickListener(R.id.iv_vec_add);
        // The image URL is passed unchanged, unlike the class goods list, which runs it through
        // handleImageUrl first.
        holder.setImageManager(mContext, R.id.iv_vec_img, item.imageUrl, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        holder.setText(R.id.tv_vec_name, item.name);
        // The visibility flag for tv_vec_q follows the global shopkeeper state.
        holder.setGone(R.id.tv_vec_q, WrapperApplication.getIsShopkeeper());
    }
}
