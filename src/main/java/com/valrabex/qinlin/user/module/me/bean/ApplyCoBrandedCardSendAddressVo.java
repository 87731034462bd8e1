package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * All three fields are optional on the server, so each may be null after parsing.
 */
public class ApplyCoBrandedCardSendAddressVo extends BaseVo {

    public String mobile;	//	string	选填	收件人手机号
    public String name;	//	string	选填	收件人姓名
    public String address;	//	string	选填	收件人地址

}
