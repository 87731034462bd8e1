/*
 * Lists cart products in the browsing-history row layout, flattening every product group of a cart
 * response into one list.
 */
package com.valrabex.qinlin.user.qy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.cart.vo.B2CCartListVo;

import java.util.ArrayList;
import java.util.List;

public class QyCartAdapter extends BaseQuickAdapter<B2CCartListVo.NormalBean.ProductBean, BaseRecyclerHolder> {
    public QyCartAdapter() {
        super(R.layout.adapter_browsing_history);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, B2CCartListVo.NormalBean.ProductBean item) {
        helper.setImageManager(mContext, R.id.ivAbhImg, item.pic, R.drawable.ic_placeholder_1);
        // The date label is given false, since cart rows have no date grouping.
        helper.setText(R.id.tvAbhName, item.productName)
                .setText(R.id.tvAbhPrice, "¥ " + item.cartPrice)
                .setGone(R.id.tvAbhDate, false);
    }

    public void handleData(B2CCartListVo b2CCartListVo) {
        List<B2CCartListVo.NormalBean.ProductBean> data = new ArrayList<>();
        // Products keep group order, then in-group order: groups holding 2 and 3 products yield 5
        // rows, with the first group's two coming first.
        for (B2CCartListVo.NormalBean normalBean : b2CCartListVo.normal) {
            data.addAll(normalBean.product);
        }
        setNewData(data);
    }
}
