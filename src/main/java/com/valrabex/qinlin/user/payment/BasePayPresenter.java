/*
 * Builds the payment requests a pay activity needs and sends them through the base presenter's
 * postData, tagging each with the reply class the view will receive. The pay order goes to a host
 * and API chosen by the caller, with the caller's params. The other three calls fetch
 * payment-method lists or the payment system from fixed endpoints.
 */
package com.valrabex.qinlin.user.payment;

import androidx.collection.ArrayMap;

import com.alibaba.fastjson.JSON;
import com.valrabex.qinlin.user.enumerate.BusinessCodeEnum;
import com.valrabex.qinlin.user.module.cart.vo.PayMethodVo;
import com.valrabex.qinlin.user.module.cart.vo.PaySystemVo;
import com.valrabex.qinlin.user.payment.vo.PayTypeListVo;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;

public class BasePayPresenter extends MvpBasePresenter {

    /**
     * 选择支付方式后点击付款,发送支付请求
     *
     * @param hostname
     * @param apiName
     * @param params
     * @param cls
     */
    public void postPayData(String hostname, String apiName, ArrayMap<String, Serializable> params, Class<? extends BaseVo> cls) {
        // Only reorders the arguments, because postData takes the API name before the host.
        postData(apiName, hostname, params, cls);
    }

    /**
     * 获取支付方式列表
     *
     * @param businessCodeEnum
     */
    public void postPayTypeListData(BusinessCodeEnum businessCodeEnum) {
        ArrayMap<String, Object> data = new ArrayMap<>();
        // The enum's business code becomes a one-field JSON object under payScene, which is sent
        // as the data parameter.
        data.put("payScene", businessCodeEnum.getBusinessCode());
        String json = JSON.toJSONString(data);
        postData("api/v1/config/getPayTypeList", ApiConfig.HOST_PAYAPP, new NewRequestParams(false)
                .put("data", json)
                .get(), PayTypeListVo.class);
    }

    /**
     * 获取支付方式列表
     */
    public void postPayMethod() {
        // Takes no parameters beyond an empty request, and the reply arrives as PayMethodVo.
        postData(ApiConfig.API_OPEN_GET_PAY_METHOD, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false)
                .get(), PayMethodVo.class);
    }

    /**
     * 获取支付系统
     */
    public void postPaySystem() {
        postData(ApiConfig.API_OPEN_GET_PAY_SYSTEM, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false)
                .get(), PaySystemVo.class);
    }
}
