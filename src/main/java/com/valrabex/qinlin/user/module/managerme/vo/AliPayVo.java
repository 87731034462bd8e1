/*
 * Response model carrying the payment signing parameters as a single string.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class AliPayVo extends BaseVo {
    public String signParams;
}
