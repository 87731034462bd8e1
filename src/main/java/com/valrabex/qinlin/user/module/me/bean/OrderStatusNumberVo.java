/*
 * Holds order counts per state: awaiting payment, awaiting shipment, shipped, and not yet
 * reviewed.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class OrderStatusNumberVo extends BaseVo {

    /**
     * list : {"waitPay":2,"waitSend":2,"send":0,"unEvaluate":3}
     */

    public ListBean list;

    /**
     * Sent as an object, not an array; each count reads 0 when absent.
     */
    public static class ListBean {
        /**
         * waitPay : 2
         * waitSend : 2
         * send : 0
         * unEvaluate : 3
         */

        public int waitPay;
        public int waitSend;
        public int send;
        public int unEvaluate;
    }
}
