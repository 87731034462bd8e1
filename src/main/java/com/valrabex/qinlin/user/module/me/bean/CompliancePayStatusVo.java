/*
 * Holds a compliance order's payment state: amount, amount paid, order number and status code.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class CompliancePayStatusVo extends BaseVo {

    public String amount;
    public String pay_amount;
    public String order_no;
    /**
     * An int code; the sample shows 0.
     */
    public int status;


    /*
    {"data":{"amount":"1.00","pay_amount":"0.00","order_no":"QL2109291053303342257","status":0},"describeMsg":"查询成功","returnCode":1}
     */
}
