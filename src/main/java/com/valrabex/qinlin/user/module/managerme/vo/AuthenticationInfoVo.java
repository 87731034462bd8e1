/*
 * Response model with the name, ID card number and address from an identity check.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class AuthenticationInfoVo extends BaseVo {

    public String name;
    public String idCard;
    public String address;
}
