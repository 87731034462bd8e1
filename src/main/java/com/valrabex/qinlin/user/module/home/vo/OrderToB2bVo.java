/*
 * Holds the order id and order number returned, both as strings.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * @desc:自营例表 跳b2b
 */
public class OrderToB2bVo extends BaseVo {

    public String order_id;
    public String order_no;
}
