/*
 * Binds a managed product list whose action buttons depend on the type given at construction, one
 * fixed type per adapter. Each row shows picture, name, category, stock and price. Its five action
 * texts and the picture report clicks through the adapter's child-click listener.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerGoodsChildVo;

public class MangerGoodsChildAdapter extends BaseQuickAdapter<MangerGoodsChildVo.RequestResultBean.ReturnDataBean.DataListBean, BaseRecyclerHolder> {

    private int type;

    public MangerGoodsChildAdapter(int  type) {
        super(R.layout.oao_item_manger_goods_child);
        this.type = type;
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MangerGoodsChildVo.RequestResultBean.ReturnDataBean.DataListBean item) {
        helper.addOnClickListener(R.id.tv_item_mgc_sold_out)
                .addOnClickListener(R.id.tv_item_mgc_edit)
                .addOnClickListener(R.id.tv_item_mgc_online_edit)
                .addOnClickListener(R.id.tv_item_mgc_back_on)
                .addOnClickListener(R.id.tv_item_mgc_delete)
                .addOnClickListener(R.id.iv_item_mgc_icon);
        helper.setImageManager(mContext,R.id.iv_item_mgc_icon,item.getProduct_img(),R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_item_mgc_goods_name,item.getProduct_name());
        helper.setText(R.id.tv_item_mgc_assort,item.getProduct_class_name());
        // Appending "" keeps the stock from matching the setText overload that takes a string
        // resource id.
        helper.setText(R.id.tv_item_mgc_stock,item.getStock_num() +"");
        helper.setText(R.id.tv_item_mgc_price,"¥"+item.getPrice());
        // Type 1 hides the whole button row; 2 shows sold out, edit and online edit; 3 shows back
        // on and delete. Type 5 shows edit, delete and the refund block with the item's remark,
        // and any other type leaves visibility as the layout sets it.
        switch (type) {
            case 1:
                helper.setGone(R.id.ll_item_mgc_btn,false);
                break;
            case 2:
                helper.setGone(R.id.tv_item_mgc_sold_out, true);
                helper.setGone(R.id.tv_item_mgc_edit, true);
                helper.setGone(R.id.tv_item_mgc_online_edit, true);
                break;
            case 3:
                helper.setGone(R.id.tv_item_mgc_back_on, true);
                helper.setGone(R.id.tv_item_mgc_delete, true);
                break;
            case 5:
                helper.setGone(R.id.tv_item_mgc_edit, true);
                helper.setGone(R.id.tv_item_mgc_delete, true);
                helper.setGone(R.id.ll_item_mgc_refund, true);
                helper.setText(R.id.tv_item_mgc_refund, item.getRemark());
                break;
        }
    }
}
