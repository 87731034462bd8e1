/*
 * Sends order actions as POST requests through the base presenter's postData: confirm receipt,
 * cancel, delete, look up logistics, pull express tracking, add an order's products back to the
 * cart, and apply for a refund before the order is accepted. Every method except onExpressPull
 * wraps its fields with the businessCode value via NewRequestParams.putData and targets the same
 * host group. Each call passes the response class for its result, such as BaseVo, a logistics
 * type, CartCountVo or ApplyRefundVo.
 */
package com.valrabex.qinlin.user.module.order;

import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.module.me.bean.ApplyRefundVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticDetailVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderPresenter extends MvpBasePresenter {


    /**
     * Public and mutable; its value at call time is what putData sends along with each request
     * body.
     */
    public String businessCode = "B2C";


    public void onConfirmAccept(String id) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);

        postData(ApiConfig.API_ORDER_RECEIVE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), BaseVo.class);
    }


    public void onCancel(String id, boolean waitPay) {
        Map<String, Serializable> params = new HashMap<>();
        // A cancel before payment sends the value as "groupOrderNo"; any other cancel sends it as
        // "id".
        params.put(waitPay ? "groupOrderNo" : "id", id);

        postData(ApiConfig.API_ORDER_CANCEL, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), BaseVo.class);
    }


    public void onDelete(String id) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);

        postData(ApiConfig.API_ORDER_DELETE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), BaseVo.class);
    }

    /**
     * 查询物流单号
     *
     * @param id
     */
    public void onSeeFreight(String id) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", id);

        postData(ApiConfig.API_ORDER_LOGISTIC_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), RefactorOrderLogisticVo.class);
    }


    /**
     * Unlike the other calls, this one puts fields straight into the params without a business
     * code and uses postData with no host group.
     */
    public void onExpressPull(String company, String tel, String no, String orderNo, String expressToken) {
        NewRequestParams params = new NewRequestParams(false);
        params.put("com", company);
        params.put("mobile_phone", tel);
        params.put("num", no);
        params.put("order_no", orderNo);
        params.put("token", expressToken);
        postData(ApiConfig.API_ORDER_EXPRESS_PULL, params.get(), RefactorOrderLogisticDetailVo.class);
    }

    /**
     * Flattens the products of all given orders into one cart-add list, one entry per product with
     * isChecked set to 1; an empty order list posts an empty list.
     */
    public void detailOneMoreOrder(List<RefactorOrderDetailsVo.OrderListBean> orderListBeans) {
        Map<String, Serializable> params = new HashMap<>();
        List<Map<String, Object>> proListParams = new ArrayList<>();
        for (RefactorOrderDetailsVo.OrderListBean orderListBean : orderListBeans) {
            List<RefactorOrderDetailsVo.OrderListBean.ProductListBean> productListBeans = orderListBean.productList;
            for (RefactorOrderDetailsVo.OrderListBean.ProductListBean productListBean : productListBeans) {
                Map<String, Object> proParmas = new HashMap<>();
                proParmas.put("isChecked", 1);
                proParmas.put("productId", productListBean.productId);
                proParmas.put("quantity", productListBean.quantity);
                proParmas.put("skuId", productListBean.skuId);
                proListParams.add(proParmas);
            }
        }

        params.put("isFromLogin", 0);
        // The cast is needed because the map holds Serializable values; the list is an ArrayList,
        // which is Serializable.
        params.put("list", (Serializable) proListParams);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), CartCountVo.class);

    }

    /**
     * Same request as detailOneMoreOrder, but it takes an already flat product list, so each
     * element becomes one cart entry.
     */
    public void listOneMoreOrder(List<RefactorOrderListVo.ListBean.ProductListBean> proListParams) {
        Map<String, Serializable> params = new HashMap<>();
        List<Map<String, Object>> proLListParams = new ArrayList<>();
        for (RefactorOrderListVo.ListBean.ProductListBean orderListBean : proListParams) {
            Map<String, Object> proParmas = new HashMap<>();
            proParmas.put("isChecked", 1);
            proParmas.put("productId", orderListBean.productId);
            proParmas.put("quantity", orderListBean.quantity);
            proParmas.put("skuId", orderListBean.skuId);
            proLListParams.add(proParmas);
        }

        params.put("isFromLogin", 0);
        params.put("list", (Serializable) proLListParams);
        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), CartCountVo.class);

    }

    /**
     * 待接单申请退款
     *
     * @param orderId
     * @param amount
     */
    public void refundBeforeReceiptApply(String amount, String orderId) {
        // The amount is the first argument and the order id the second.
        Map<String, Serializable> params = new HashMap<>();
        params.put("applyAmount", amount);
        // Apart from the amount and order id, every field is fixed: an empty image list string,
        // reason OTHER, type REFUND, a fixed remark, and empty product and id.
        params.put("imgs", "[]");
        params.put("orderId", orderId);
        params.put("reason", "OTHER");
        params.put("remark", "待接单申请退款");
        params.put("type", "REFUND");
        params.put("product", "");
        params.put("id", "");

        // The endpoint path is a literal here rather than an ApiConfig constant.
        postData("api/order/customer/afterBarterOrder/apply", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), ApplyRefundVo.class);

    }

}
