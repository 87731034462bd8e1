/*
 * Holds the login result: a token, user id, phone, name and two flags. The flags are boxed
 * Booleans and may be null.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class UserInfoBean extends BaseVo {

    public String token;
    public Integer userId;

    public String userPhone;

    public String userName;
    public Boolean newAccount;
    //是否需要填写邀请码  true 需要填写    false 不需要填写
    public Boolean focusNeed;

}
