package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Both flags start false, so a missing key reads as no bound phone and no signed contract.
 */
public class SupplierStatusVo extends BaseVo {
    public boolean isBindPhone;//是否绑定了手机号
    public boolean contractStatus;//合同签订状态 false 未签订  true 已签订
}
