/*
 * Carries a single boolean flag from the response, which reads as false when it is not set.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class VerifyVo extends BaseVo {
    //true可以申请分店  false不可以申请分店
    public boolean isWhiteList;
}
