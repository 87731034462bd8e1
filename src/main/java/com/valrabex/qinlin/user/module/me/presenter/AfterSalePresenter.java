/*
 * Builds the after-sale requests for an order and sends each one with the inherited postData to
 * ApiConfig.HOST_GROUP_APPLY, naming the class the response should be read as. Every body is a map
 * passed through NewRequestParams(false).putData(map, businessCode), so the business code travels
 * alongside the fields rather than inside the map. The shorter overloads only fill in defaults and
 * delegate. The one-argument getAfterProduct uses an empty JSON array string and "B2C". Both short
 * apply methods funnel into the twelve-argument submitApply, which is the only place the apply
 * body is assembled.
 */
package com.valrabex.qinlin.user.module.me.presenter;

import com.valrabex.qinlin.user.module.me.bean.ApplyRefundVo;
import com.valrabex.qinlin.user.module.me.bean.RefactorApplyReasonVo;
import com.valrabex.qinlin.user.module.me.bean.RefactorApplyRebateVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class AfterSalePresenter extends MvpBasePresenter {
    /**
     * Shortcut for a B2C order with no product filter: it passes the literal "[]" as the product
     * list and "B2C" as the business code.
     */
    public void getAfterProduct(String orderId) {
        getAfterProduct(orderId, "[]", "B2C");
    }

    public void getAfterProduct(String orderId, String productList, String businessCode) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("productList", productList);
        // The response is requested as RefactorApplyRebateVo, which callers match by this endpoint
        // path.
        postData("api/order/customer/afterBarterOrder/getOrderProduct", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), RefactorApplyRebateVo.class);
    }

    public void submitApply(String applyAmount,
                            String orderId,
                            String reason,
                            String remark,
                            String type,
                            String product,
                            String imgs,
                            String businessCode
    ) {
        // Passes null for id and for all three bank fields. HashMap accepts null values, so those
        // keys are still put into the map, only with null values.
        submitApply(applyAmount, orderId, null, reason, remark, type, product, imgs, businessCode, null, null, null);
    }

    public void refundBeforeReceiptApply(String applyAmount,
                                         String orderId,
                                         String id,
                                         String reason,
                                         String product,
                                         String businessCode
    ) {
        // Refund before receipt is an apply with type fixed to "REFUND", an empty remark, "[]" for
        // images and no bank details. Only the id, amount, reason and product come from the
        // caller.
        submitApply(applyAmount, orderId, id, reason, "", "REFUND", product, "[]", businessCode, null, null, null);
    }

    public void submitApply(String applyAmount,
                            String orderId,
                            String id,
                            String reason,
                            String remark,
                            String type,
                            String product,
                            String imgs,
                            String businessCode,
                            String bankUsername,
                            String bankName,
                            String bankNo
    ) {
        // Product and imgs are passed through as already serialized strings. This method does no
        // JSON work itself.
        Map<String, Serializable> map = new HashMap<>();
        map.put("applyAmount", applyAmount);
        map.put("imgs", imgs);
        map.put("orderId", orderId);
        map.put("reason", reason);
        map.put("remark", remark);
        map.put("type", type);
        map.put("product", product);
        map.put("id", id);
        if (!"B2C".equals(businessCode) || !"OAO".equals(businessCode)) {
            map.put("bankUsername", bankUsername);
            map.put("bankName", bankName);
            map.put("bankNo", bankNo);
        }
        postData("api/order/customer/afterBarterOrder/apply", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), ApplyRefundVo.class);
    }

    /**
     * Fetches the selectable reasons for one after-sale type. Only type goes into the map, and the
     * business code is attached by putData as in the other calls.
     */
    public void getReason(String type, String businessCode) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("type", type);
        postData("api/order/customer/afterBarterOrder/getReason", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(map, businessCode).get(), RefactorApplyReasonVo.class);
    }
}
