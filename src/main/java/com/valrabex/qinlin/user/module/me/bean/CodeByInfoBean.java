/*
 * Holds a user found by code: customer id, mobile, real name and customer code.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class CodeByInfoBean extends BaseVo {

    public String customerId; //	string	用户获取userCode的唯一标识 未注册用户返回空
    public String mobile;
    public String realName;
    public String customerCode;
}
