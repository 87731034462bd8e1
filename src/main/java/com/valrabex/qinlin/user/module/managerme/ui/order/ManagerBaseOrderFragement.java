/*
 * Fragment counterpart of the order actions: a paged order-list request, cancel and
 * confirm-receipt dialogs, and a shipping lookup that opens an external tracking page. List loads
 * set the presenter's needDialog flag to false. The cancel, confirm and delivery requests set it
 * to true before sending. The flag stays on the presenter between calls, so each request sets it
 * explicitly. Tracking uses only the first shipping order's express number and code. The page and
 * totalpage fields are kept for subclasses.
 */
package com.valrabex.qinlin.user.module.managerme.ui.order;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.BaseWebActivity;
import com.valrabex.qinlin.user.module.managerme.vo.DeliveryOrderVo;
import com.valrabex.qinlin.user.module.managerme.vo.GoodsOrderVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ManagerBaseOrderFragement<M extends MvpBasePresenter> extends WrapperMvpFragment<M> {
    /**
     * ButterKnife fills both views when the fragment is bound, so the layout must contain these
     * ids.
     */
    @BindView(R.id.mRefreshLayout)
    protected SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    protected RecyclerView mRecyclerView;

    /**
     * Neither field is read or written here; getList takes its page as a parameter rather than
     * from this field.
     */
    protected int page;
    protected int totalpage;

    /**
     * 订单列表
     */
    protected void getList(int page, String type, String paymentStatus, String groupBuyStatus, String evaluateStatus, String status) {
        // Page size is fixed at 10, so a subclass working out totalpage from a count must divide
        // by 10; isIncludeProduct 1 asks for products with each order.
        RequestParams requestParams = new RequestParams().put("isIncludeProduct", 1).put("page", page).put("pagesize", 10)
                .putWithoutEmpty("type", type).putWithoutEmpty("paymentStatus", paymentStatus)
                .putWithoutEmpty("groupBuyStatus", groupBuyStatus).putWithoutEmpty("evaluateStatus", evaluateStatus).putWithoutEmpty("status", status);
        // Set false here because a prior cancel or confirm left it true.
        presenter.setNeedDialog(false);
        presenter.getData("sales/order/getListV2", requestParams.get(), GoodsOrderVo.class);
    }

    /**
     * 取消订单
     */
    protected void showCancelDialog(String id) {
        new AlertTipsDialog(_mActivity).setContent("确定取消此笔订单？").showImage()
                .setCancel("取消", null)
                .setConfirm("确定", new AlertTipsDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        presenter.setNeedDialog(true);
                        presenter.postData("sales/order/cancel", new RequestParams().put("id", id).get(), BaseVo.class);
                    }
                }).show();
    }

    /**
     * 确认收货
     */
    protected void showConfirmDialog(String id) {
        new AlertTipsDialog(_mActivity).setContent("是否确认收货？").showImage()
                .setCancel("取消", null)
                .setConfirm("确定", new AlertTipsDialog.OnAlertClickListener() {
                    @Override
                    public void onClick() {
                        presenter.setNeedDialog(true);
                        presenter.postData("sales/order/confirmAccept", new RequestParams().put("id", id).get(), BaseVo.class);
                    }
                }).show();
    }

    /**
     * 物流列表
     */
    protected void getDeliveryList(String orderId) {
        RequestParams requestParams = new RequestParams().put("sourceOrderNos", orderId);
        presenter.setNeedDialog(true);
        presenter.getData("carrier/shipping_order/getList", requestParams.get(), DeliveryOrderVo.class);
    }


    /**
     * 处理物流列表
     */
    protected void handleDelivery(BaseVo vo) {
        // Unchecked cast: only the DeliveryOrderVo reply of getDeliveryList may be passed in.
        DeliveryOrderVo deliveryOrderVo = (DeliveryOrderVo) vo;
        if (deliveryOrderVo.list != null && deliveryOrderVo.list.size() > 0) {
            DeliveryOrderVo.ListBean.FreightBean.ExpressBean express = deliveryOrderVo.list.get(0).freight.express;
            // Arguments go number first, code second, which matches the parameter order of
            // getDeliveryDetails.
            getDeliveryDetails(express.no, express.code);
        }
    }

    protected void getDeliveryDetails(String expressNo, String expressCode) {
        // The code fills type and the number fills postid, e.g. code X and number 123 give
        // type=X&postid=123.
        String url = String.format("https://m.kuaidi100.com/index_all.html?type=%1$s&postid=%2$s"
                , expressCode, expressNo);
        startActivity(BaseWebActivity.getIntent(_mActivity, url, "物流信息"));
    }

}
