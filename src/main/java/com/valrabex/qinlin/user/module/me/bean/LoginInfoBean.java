/*
 * Carries a login result: the token, user identity and phone, and two flags.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class LoginInfoBean extends BaseVo {


    /**
     * CodeMsg : 成功
     * codeStatus : 200
     * focusNeed : false
     */

    public String ucWechatSno;
    public String userPhone;
    public String token;
    public boolean focusNeed;
    /**
     * Integer, so it can be null; the two booleans read false when absent.
     */
    public Integer userId;
    public boolean newAccount;
    public String userName;
}
