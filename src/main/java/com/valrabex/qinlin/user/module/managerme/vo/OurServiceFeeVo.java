/*
 * Holds an available amount and self-order profit as strings, plus an id.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * 我们构造的订单的服务费
 */
public class OurServiceFeeVo extends BaseVo {

    public String availableAmount;
    public String selfOrderProfit;
    public int id;


}
