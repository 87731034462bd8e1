/*
 * Fills each consumer-list row from a ConsumerVo.ListBean. It shows the avatar, the nickname or an
 * anonymous marker when it is empty, the phone, and the spread service fee.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.coterie.vo.ConsumerVo;

public class ConsumerManagerAdapter extends BaseQuickAdapter<ConsumerVo.ListBean, BaseRecyclerHolder> {

    public ConsumerManagerAdapter() {
        super(R.layout.item_consumer_manager);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ConsumerVo.ListBean item) {
        helper.setImageManager(mContext, R.id.item_cm_img, item.headPortrait, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
        helper.setText(R.id.tv_cm_name, TextUtils.isEmpty(item.nickName) ? "(匿名)" : item.nickName);
        helper.setText(R.id.tv_cm_mobile, item.phone);
        // An empty or null fee displays as "0.00", so the money column never shows blank.
        helper.setText(R.id.tv_cm_money,  TextUtils.isEmpty(item.spreadServiceFee) ? "0.00" : item.spreadServiceFee);



    }

}
