/*
 * Shows the same manager order row layout as MangerOrderAdapter, driven by BaseQuickAdapter, which
 * holds the data list and calls convert once per bound row. Clicks on ll_order_item are registered
 * as child clicks, so the host handles them through the quick adapter's child-click listener
 * rather than a custom interface.
 */
package com.valrabex.qinlin.user.oao.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.oao.javabean.MangerOrderBean;

public class MangerOrderNewAdapter extends BaseQuickAdapter<MangerOrderBean.RequestResultBean.ReturnDataBean, BaseRecyclerHolder> {


    public MangerOrderNewAdapter() {
        super(R.layout.oao_manger_order_list_item);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MangerOrderBean.RequestResultBean.ReturnDataBean item) {
        helper.addOnClickListener(R.id.ll_order_item);
        helper.setText(R.id.tv_order_pay,getOrderStatus(item.getOrder_state()));
        // Unlike MangerOrderAdapter, this row shows the order time and the product amount, and
        // always adds the prefix even when the time is empty.
        helper.setText(R.id.tv_order_time,"支付时间:"+item.getOrder_time());
        helper.setText(R.id.tv_order_account,item.getUser_name()) ;
        helper.setText(R.id.tv_order_id,String.valueOf(item.getOrder_no())) ;
        helper.setText(R.id.tv_order_q,"服务价值:¥"+item.getTotal_q_value()) ;
        helper.setText(R.id.tv_order_total_amount,"¥"+item.getProduct_amount()) ;
        helper.setGone(R.id.tv_order_q,true);

    }
    /**
     * Here 1 means awaiting payment and -1 means cancelled, which differs from
     * MangerOrderAdapter's mapping. Any other value shows as paid.
     */
    private String getOrderStatus(int state) {
        switch (state) {
            case 1:
                return "待支付";
            case -1:
                return "已取消";
            default:
                return "支付成功";
        }
    }
}
