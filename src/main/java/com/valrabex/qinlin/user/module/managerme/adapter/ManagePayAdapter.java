/*
 * Shows each circle member's mobile number, amount and avatar. The avatar loads through
 * ImageManager with the same placeholder for loading and for error. It binds the same layout and
 * bean type as MangerDetailAdapter, which shows same_amount in place of amount.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CircleQVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class ManagePayAdapter extends BaseQuickAdapter<CircleQVo.ListBean, BaseRecyclerHolder> {
    public ManagePayAdapter() {
        super(R.layout.item_circle_q_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CircleQVo.ListBean item) {
        helper.setText(R.id.tv_title, item.user_mobile)
                .setText(R.id.tv_value, item.amount);
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.iv_header), item.user_avatar, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
    }
}
