/*
 * Response model with a single string field, pay_system, named in snake case.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class PaySystemVo extends BaseVo {

    public String pay_system;
}
