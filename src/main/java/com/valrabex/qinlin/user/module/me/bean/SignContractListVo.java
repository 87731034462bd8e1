/*
 * Carries an agreement code and order id with the list of signature records, one per contract,
 * each with its name, type, signing time, state and link.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

public class SignContractListVo extends BaseVo {
    public String agreementCode;
    /**
     * orderId is a double here even though it names an order, so compare or format it with care.
     */
    public double orderId;
    //签章列表
    public List<SignListBean> signList;

    public static class SignListBean {
        public String agreementCode;
        public String contractName;
        public String contractType;
        public String signTime;
        public String signType;
        //签章状态
        public String state;
        //签章地址
        public String url;
        /**
         * id is a boxed Integer and may be null when the record has no id.
         */
        public Integer id;
        public double companyId;
    }
}
