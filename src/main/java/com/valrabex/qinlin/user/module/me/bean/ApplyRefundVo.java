/*
 * Holds the id and number returned after an after-sale request is submitted.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class ApplyRefundVo extends BaseVo {

    public int id;
    public String no;


    /*
    {"data":{"id":46,"no":"SH1635138902248"},"describeMsg":"售后提交成功","returnCode":1}
     */

}
