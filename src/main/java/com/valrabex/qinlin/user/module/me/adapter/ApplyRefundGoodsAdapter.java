/*
 * Lists an order's products with minus/plus buttons for choosing how many units to refund. convert
 * sets each button's enabled state and icon from num and the refundable limit itemQty −
 * returnedQty. For SVIP gift goods it either shows the buttons or, while isCanUpdateType is false,
 * hides them and forces num to the full limit. cutGoodsNum and addGoodsNum change num without
 * their own bounds checks, so the limits come only from the enabled buttons.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;

public class ApplyRefundGoodsAdapter extends BaseQuickAdapter<OrderDetailsVo.ProductListBean, BaseRecyclerHolder> {
    /**
     * Gift-goods mode lets the count drop to 0 and turns on the locked full-quantity behaviour.
     */
    private boolean isSvipGiftGoods;
    /**
     * Starts false, so gift-goods rows begin locked at the full refundable amount until
     * setCanUpdateType(true) is called.
     */
    private boolean isCanUpdateType;

    public ApplyRefundGoodsAdapter(boolean isSvipGiftGoods) {
        super(R.layout.adapter_apply_refund_goods);
        this.isSvipGiftGoods = isSvipGiftGoods;
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, OrderDetailsVo.ProductListBean item) {
        helper.addOnClickListener(R.id.iv_cut);
        helper.addOnClickListener(R.id.iv_add);
        helper.setImageManager(mContext, R.id.iv_image, item.pic, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_flag, item.promoInfo + item.spec);
        helper.setText(R.id.tv_num, String.valueOf(item.num));
        ImageView ivCut = helper.getView(R.id.iv_cut);
        ImageView ivAdd = helper.getView(R.id.iv_add);
        // Gift goods may go down to 0 and others stop at 1. Plus stays enabled while num is below
        // the limit, so itemQty 5 with returnedQty 2 allows up to 3.
        ivCut.setEnabled(isSvipGiftGoods ? item.num > 0 : item.num > 1);
        ivAdd.setEnabled(item.num < item.itemQty - item.returnedQty);
        ivCut.setImageResource(ivCut.isEnabled()? R.mipmap.btn_cut_nor2 : R.mipmap.btn_cut_nor);
        ivAdd.setImageResource(ivAdd.isEnabled()? R.mipmap.btn_add_nor2 : R.mipmap.btn_add_nor);
        if (isSvipGiftGoods) {
            if (isCanUpdateType) {
                ivCut.setVisibility(View.VISIBLE);
                ivAdd.setVisibility(View.VISIBLE);
            } else {
                ivCut.setVisibility(View.GONE);
                ivAdd.setVisibility(View.GONE);
                // This writes into the item itself, so getNumForIndex later returns the full limit
                // for a locked gift row.
                item.num = item.itemQty - item.returnedQty;
                helper.setText(R.id.tv_num, String.valueOf(item.num));
            }
        }
    }

    public void setCanUpdateType(boolean canUpdateType) {
        isCanUpdateType = canUpdateType;
        // Rebinds every row so the gift-goods branch in convert applies the new mode.
        notifyDataSetChanged();
    }

    public OrderDetailsVo.ProductListBean cutGoodsNum(int position) {
        getItem(position).num--;
        notifyDataSetChanged();
        return getItem(position);
    }

    public OrderDetailsVo.ProductListBean addGoodsNum(int position) {
        getItem(position).num++;
        notifyDataSetChanged();
        return getItem(position);
    }

    public int getNumForIndex(int position) {
        return getItem(position).num;
    }
}
