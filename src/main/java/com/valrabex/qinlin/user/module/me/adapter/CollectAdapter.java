/*
 * Shows the user's favourited products, with per-row check boxes that appear only in edit mode.
 * convert reads isEdit and each item's isCheck. setEdit switches the mode and, when leaving it,
 * clears every selection through setAll before a single redraw.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.CollectVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UrlUtils;
import com.valrabex.wrapper.utils.UIUtils;

public class CollectAdapter extends BaseQuickAdapter<CollectVo.ListBean, BaseRecyclerHolder> {
    private boolean isEdit;

    public CollectAdapter() {
        super(R.layout.item_foot_step);
    }

    @Override
    protected void convert(final BaseRecyclerHolder helper, CollectVo.ListBean item) {
        // The divider is hidden on the first row only.
        helper.setGone(R.id.view_line,helper.getLayoutPosition() != 0);
        helper.addOnClickListener(R.id.iv_item_check).addOnClickListener(R.id.iv_image).addOnClickListener(R.id.ll_goods_info);
        helper.setGone(R.id.iv_item_check, isEdit);
        helper.setImageManager(mContext,R.id.iv_image, UrlUtils.handleImageUrl(item.imageUrl),R.drawable.ic_placeholder_1);
        // The price is formatted to two decimals before sizing, so 12.5 becomes ¥12.50.
        helper.setText(R.id.tv_price, CommonTools.setPriceSize(String.format("¥%1$.2f", Double.valueOf(item.price)), 18, 11))
                .setText(R.id.tv_name,item.name);
        helper.getView(R.id.iv_item_check).setSelected(item.isCheck);
        // Name and price use baseTextTitleGray1 only when upDownStatus is "UP"; any other status,
        // null included, uses baseTextGray3.
        helper.setTextColor(R.id.tv_name, "UP".equals(item.upDownStatus) ? UIUtils.getColor(R.color.baseTextTitleGray1) : UIUtils.getColor(R.color.baseTextGray3))
                .setTextColor(R.id.tv_price, "UP".equals(item.upDownStatus) ? UIUtils.getColor(R.color.baseTextTitleGray1) : UIUtils.getColor(R.color.baseTextGray3));

    }

    public void setEdit(boolean edit) {
        this.isEdit = edit;
        if(!edit){
            setAll(false);
        }
        notifyDataSetChanged();
    }

    /**
     * Changes only the flags and does not redraw, so callers other than setEdit must notify the
     * adapter themselves.
     */
    public void setAll(boolean isCheck){
        for (CollectVo.ListBean bean : getData()) {
            bean.isCheck = isCheck;
        }
    }
}
