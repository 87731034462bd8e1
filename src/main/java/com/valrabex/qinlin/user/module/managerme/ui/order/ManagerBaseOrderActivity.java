/*
 * Shared order actions for the activities that extend this class. It offers confirmation dialogs
 * that post cancel or confirm-receipt requests through the presenter, and a shipping-order lookup
 * whose DeliveryOrderVo reply must be passed back into handleDelivery by whoever receives it. For
 * virtual goods the shipment's remark is shown in a dialog. For other goods handleDelivery opens a
 * tracking web page. When an order has several parcels, showTranDialog lets the user pick one, and
 * each pick also ends in getDeliveryDetails.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.managerme.vo.DeliveryOrderVo;
import com.valrabex.qinlin.user.module.me.adapter.DeliveryAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.OrderDetailsVo;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.RequestParams;

import java.util.List;

/**
 * Abstract and generic over the presenter; presenter and mActivity are inherited from
 * WrapperSwipeActivity, and response handling is left to subclasses.
 */
public abstract class ManagerBaseOrderActivity<M extends MvpBasePresenter> extends WrapperSwipeActivity<M> {

    /**
     * 取消订单
     */
    protected void showCancelDialog(String id) {
        new AlertTipsDialog(mActivity).setContent("确定取消此笔订单？")
                .setCancel("取消", R.color.textMoreLight, null)
                .setConfirm("确定", R.color.oaoTextGoodsRed, new AlertTipsDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        // The request is posted only when the confirm button is tapped; the reply
                        // is parsed as a bare BaseVo, so it carries no order data back.
                        presenter.postData("sales/order/cancel", new RequestParams().put("id", id).get(), BaseVo.class);
                    }
                }).show();
    }

    /**
     * 确认收货
     */
    protected void showConfirmDialog(String id) {
        new AlertTipsDialog(mActivity).setContent("您是否要确认收货？")
                .setCancel("取消", R.color.textMoreLight, null)
                .setConfirm("确认收货", R.color.oaoTextGoodsRed, new AlertTipsDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        presenter.postData("sales/order/confirmAccept", new RequestParams().put("id", id).get(), BaseVo.class);
                    }
                }).show();
    }

    /**
     * 物流列表
     */
    protected void getDeliveryList(String orderId) {
        // The order id goes out under the key sourceOrderNos; nothing is returned here, as the
        // reply arrives later through the presenter.
        RequestParams requestParams = new RequestParams().put("sourceOrderNos", orderId);
        presenter.getData("carrier/shipping_order/getList", requestParams.get(), DeliveryOrderVo.class);
    }

    /**
     * 处理物流列表
     */
    protected void handleDelivery(BaseVo vo) {
        // Unchecked cast: only the reply of getDeliveryList may be passed in, any other BaseVo
        // subtype throws ClassCastException.
        DeliveryOrderVo deliveryOrderVo = (DeliveryOrderVo) vo;
        // Only the first shipping order is used; a null or empty list does nothing and shows no
        // message.
        if (deliveryOrderVo.list != null && deliveryOrderVo.list.size() > 0) {
            DeliveryOrderVo.ListBean listBean = deliveryOrderVo.list.get(0);
            DeliveryOrderVo.ListBean.FreightBean.ExpressBean express = listBean.freight.express;
            // Virtual goods have no parcel to track, so their remark text is shown instead of a
            // tracking page.
            if (express.name.equals("虚拟商品")) {
                showVirtualRemark(listBean.remark);
            } else {
                // The phone number comes from the consignee, while the express code, tracking
                // number and token come from the express record.
                getDeliveryDetails(express.express_code, listBean.freight.consignee.mobile, express.no, listBean.no, express.api_token);
            }
        }
    }

    protected void getDeliveryDetails(String express_code, String mobile, String no, String orderNo,
                                      String api_token) {
        // The five arguments fill %1$s to %5$s in order: code as com, phone as mobile_phone,
        // tracking number as num, order number as order_no and token as token; String.format
        // inserts them as-is, without URL encoding.
        String url = String.format(ApiConfig.HOST_WULIU + "/#/logisticsInformation?com=%1$s&mobile_phone=%2$s&num=%3$s&order_no=%4$s&token=%5$s",
                express_code, mobile, no, orderNo, api_token);
        startActivity(X5WebViewActivity.getIntent(mActivity, url, "物流信息", true));
    }

    protected void showVirtualRemark(String form) {
        // The layout comes from getLayoutResId, and the view lookup below relies on it being
        // available right after construction.
        BaseDialog dialog = new BaseDialog(mActivity) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_vip_remark;
            }
        };
        TextView content = dialog.findViewById(R.id.tv_dialog_vip_remark);
        content.setText(form);
        // A scrolling movement method lets a long remark scroll inside the TextView.
        content.setMovementMethod(ScrollingMovementMethod.getInstance());
        dialog.setWidthPercent(0.7f);
        dialog.setGravity(Gravity.CENTER);
        dialog.show();
    }

    protected void showTranDialog(final List<OrderDetailsVo.ProductListShippingBean> expressList, final String orderNo) {
        // A null list shows a toast and stops, but an empty list still opens an empty dialog.
        if (expressList == null) {
            showToast("物流信息出错！");
            return;
        }

        String[] items = new String[expressList.size()];
        for (int i = 0; i < items.length; i++) {
            items[i] = expressList.get(i).no;
        }

        DeliveryAdapter adapter = new DeliveryAdapter();
        BaseDialog dialog = new BaseDialog(mActivity, R.style.SelectDialog) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_delivery_list;
            }
        };
        RecyclerView mRecyclerView = dialog.findViewById(R.id.mRecyclerView);
        // The adapter holds the same list the click handler indexes, so a click position maps
        // straight to expressList.
        adapter.setNewData(expressList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                OrderDetailsVo.ProductListShippingBean shippingBean = expressList.get(position);
                // Each parcel supplies its own code, phone, number and token; orderNo is the same
                // for every row.
                getDeliveryDetails(shippingBean.express_code, shippingBean.mobile, shippingBean.no
                        , orderNo, shippingBean.api_token);
                // The dialog is closed after the tracking page is started, so a second tap cannot
                // open it again.
                dialog.dismiss();
            }
        });
        dialog.setWidthPercent(0.8f);
        dialog.show();
    }

}
