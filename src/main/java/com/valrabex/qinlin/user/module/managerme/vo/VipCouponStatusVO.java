/*
 * Holds one status value. Because it is an Integer, it stays null when the response does not set
 * it.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class VipCouponStatusVO extends BaseVo {
    public Integer status;
}
