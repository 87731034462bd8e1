/*
 * Response model with a single public string field, signParams.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class AliPayVo extends BaseVo {

    public String signParams;
}
