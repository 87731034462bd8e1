/*
 * Binds each FoodBean in the cart list to an item_car row, showing its name, its price after a
 * yuan sign and its selected count.
 */
package com.valrabex.qinlin.user.oao.ordermeal.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.ordermeal.bean.FoodBean;

public class CarAdapter extends BaseQuickAdapter<FoodBean, BaseRecyclerHolder> {
    public CarAdapter() {
        super(R.layout.item_car);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, FoodBean item) {
        helper.setText(R.id.car_name, item.name)
                .setText(R.id.car_price, "¥ " + item.price)
                .setText(R.id.tv_num, item.selectorCount + "");
        // Registers the minus and plus icons as child click targets, so quantity taps reach the
        // adapter's item-child click listener.
        helper.addOnClickListener(R.id.iv_sub).addOnClickListener(R.id.iv_add);
    }
}
