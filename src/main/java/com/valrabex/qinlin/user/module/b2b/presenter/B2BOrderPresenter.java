/*
 * Sends B2B order actions (receive, cancel, delete, logistics lookup, reorder and detail fetch)
 * through the inherited postData. Every action except the logistics call is wrapped with
 * businessCode by NewRequestParams. Cancel and detail switch the id key to groupOrderNo when the
 * multi flag is set. Both reorder methods turn order products into checked cart-add entries, in
 * the same map shape that B2BCartPresenter.addGoodsToCart sends.
 */
package com.valrabex.qinlin.user.module.b2b.presenter;

import com.valrabex.qinlin.user.module.cart.vo.CartCountVo;
import com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderListVo;
import com.valrabex.qinlin.user.module.order.vo.RefactorOrderLogisticVo;
import com.valrabex.wrapper.base.presenter.BaseConfirmOrderPresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class B2BOrderPresenter extends BaseConfirmOrderPresenter {
    /**
     * Sent by every request in this class except onSeeFreight.
     */
    public String businessCode = "B2B";

    public void onConfirmAccept(String orderNo){
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", orderNo);
        postData(ApiConfig.API_ORDER_RECEIVE,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                BaseVo.class);
    }

    public void onCancel(String orderNo, boolean multit) {
        Map<String, Serializable> params = new HashMap<>();
        // When multit is true the number is sent as groupOrderNo, otherwise as id; only one of the
        // two keys is ever present.
        params.put(multit? "groupOrderNo":"id", orderNo);
        postData(ApiConfig.API_ORDER_CANCEL,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                BaseVo.class);
    }

    public void onDelete(String orderNo) {
        Map<String, Serializable> params = new HashMap<>();
        params.put("id", orderNo);
        postData(ApiConfig.API_ORDER_DELETE,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                BaseVo.class);
    }

    /**
     * Builds the data JSON by string concatenation, without businessCode. orderNo is inserted
     * unquoted, so order 123 yields {"id":123}.
     */
    public void onSeeFreight(String orderNo) {
        postData(ApiConfig.API_ORDER_LOGISTIC_LIST,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).put("data", "{\"id\":" + orderNo + "}").get(),
                RefactorOrderLogisticVo.class);
    }


    /**
     * Re-adds every product of a listed order to the cart as one checked entry per product, with
     * its quantity and SKU. An empty list still sends a request carrying an empty list.
     */
    public void listOneMoreOrder(List<RefactorOrderListVo.ListBean.ProductListBean> list) {
        Map<String, Serializable> params = new HashMap<>();
        List<Map> goodsList = new ArrayList<>();
        for (RefactorOrderListVo.ListBean.ProductListBean item : list) {
            Map map = new HashMap();
            map.put("isChecked", 1);
            map.put("productId", item.productId);
            map.put("quantity", item.quantity);
            map.put("skuId", item.skuId);
            goodsList.add(map);
        }
        params.put("isFromLogin", 0);
        params.put("list", (Serializable) goodsList);

        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                CartCountVo.class);

    }

    /**
     * Works like listOneMoreOrder but flattens the products of all sub-orders; for example,
     * sub-orders with 2 and 3 products give 5 entries.
     */
    public void detailOneMoreOrder(List<RefactorOrderDetailsVo.OrderListBean> list ) {
        Map<String, Serializable> params = new HashMap<>();
        List<Map> goodsList = new ArrayList<>();
        for (RefactorOrderDetailsVo.OrderListBean orderListBean : list) {
            for(RefactorOrderDetailsVo.OrderListBean.ProductListBean item : orderListBean.productList){
                Map map = new HashMap();
                map.put("isChecked", 1);
                map.put("productId", item.productId);
                map.put("quantity", item.quantity);
                map.put("skuId", item.skuId);
                goodsList.add(map);
            }
        }
        params.put("isFromLogin", 0);
        params.put("list", (Serializable) goodsList);

        postData(ApiConfig.API_PRODUCT_CUSTOMER_CART_ADD,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                CartCountVo.class);
    }

    /**
     * Loads order details, keyed by groupOrderNo when multi is true and by id otherwise; the reply
     * is expected as RefactorOrderDetailsVo.
     */
    public void getData(boolean multi, String orderId) {
        Map<String, Serializable> params = new HashMap<>();
        params.put(multi? "groupOrderNo" : "id", orderId);
        postData(ApiConfig.API_ORDER_DETAILS_INFO,
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).putData(params, businessCode).get(),
                RefactorOrderDetailsVo.class);
    }
}
