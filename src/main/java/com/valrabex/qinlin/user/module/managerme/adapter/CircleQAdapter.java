/*
 * Binds circle member items to rows showing the member's mobile number, their group points and
 * their avatar.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.CircleQVo;
import com.valrabex.wrapper.core.manager.ImageManager;

public class CircleQAdapter extends BaseQuickAdapter<CircleQVo.ListBean, BaseRecyclerHolder> {
    public CircleQAdapter() {
        super(R.layout.item_circle_q_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CircleQVo.ListBean item) {
        helper.setText(R.id.tv_title,  item.user_mobile)
                .setText(R.id.tv_value, item.group_points);
        // Loads user_avatar into iv_header through ImageManager, with ic_placeholder_1 given for
        // both drawable arguments.
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.iv_header), item.user_avatar,
                R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
    }
}
