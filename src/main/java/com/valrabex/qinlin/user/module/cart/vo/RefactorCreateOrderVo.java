/*
 * Response model holding a group order number, an int order id, a merge number, a supplier id and
 * an int len.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class RefactorCreateOrderVo extends BaseVo {

    public String groupOrderNo;
    public int orderId;
    public String mergeNo;
    public String supplierId;
    public int len;


}
