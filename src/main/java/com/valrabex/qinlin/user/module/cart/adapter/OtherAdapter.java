/*
 * Binds LimitVo items into rows with image, name and Q value. The dividers are chosen from each
 * item's position in the data list.
 */
package com.valrabex.qinlin.user.module.cart.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.LimitVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class OtherAdapter extends BaseQuickAdapter<LimitVo.ListBean, BaseRecyclerHolder> {
    public OtherAdapter() {
        super(R.layout.item_other);
    }

    /**
     * This returns -1 when the item is not in the data.
     */
    public int getItemPostion(LimitVo.ListBean item) {
        return mData.indexOf(item);
    }
	@Override
	protected void convert(BaseRecyclerHolder helper, LimitVo.ListBean item) {
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.good_iv), item.img, R.drawable.ic_placeholder_1);
        helper.setText(R.id.good_name_tv, item.name);
		helper.setText(R.id.good_mark_price_tv, String.format("Q:%s", item.q));

		setDivider(helper, getItemPostion(item));
	}

    private void setDivider(BaseRecyclerHolder helper, int position) {
        // divider_0 shows at odd positions, and divider_1 shows only at positions 0 and 1.
        // Position 0 shows only divider_1, and position 3 shows only divider_0.
        helper.setGone(R.id.divider_0, position % 2 != 1);
        helper.setGone(R.id.divider_1, position >= 2);
    }
}
