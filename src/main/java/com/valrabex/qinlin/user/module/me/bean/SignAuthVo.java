/*
 * Holds the result of a sign-authentication step: a boolean state, the flow number and a short
 * URL.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class SignAuthVo extends BaseVo {
    public boolean state;
    public String authFlowId; //意愿认证流水号
    public String authShortUrl;
}
