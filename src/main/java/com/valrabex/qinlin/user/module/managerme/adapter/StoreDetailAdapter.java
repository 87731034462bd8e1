/*
 * Binds one store detail row per entry, with the user's mobile number as the title and finished
 * and unfinished sales values in separate views.
 */
package com.valrabex.qinlin.user.module.managerme.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.StoreDetailVo;

public class StoreDetailAdapter extends BaseQuickAdapter<StoreDetailVo.ListBean, BaseRecyclerHolder> {

    public StoreDetailAdapter() {
        super(R.layout.item_store_detail);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, StoreDetailVo.ListBean item) {

        // Values go straight to setText with no prefix or formatting, so they appear exactly as
        // the bean holds them.
        helper.setText(R.id.tv_title, item.user_mobile)
                .setText(R.id.tv_finish, item.sales_finish)
                .setText(R.id.tv_unfinished, item.sales_not_finish);
    }
}
