/*
 * Binds each circle list entry into a row showing the user's mobile number, the shop amount and
 * the avatar image.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CircleQVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class SellDetailAdapter extends BaseQuickAdapter<CircleQVo.ListBean, BaseRecyclerHolder> {

    public SellDetailAdapter() {
        super(R.layout.item_circle_q_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CircleQVo.ListBean item) {

        helper.setText(R.id.tv_title, item.user_mobile)
                .setText(R.id.tv_value, item.shop_amount);

        // The avatar loads through ImageManager with mContext, the context BaseQuickAdapter keeps,
        // and the same placeholder drawable is given for both drawable arguments.
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.iv_header), item.user_avatar,
                R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);

    }
}
