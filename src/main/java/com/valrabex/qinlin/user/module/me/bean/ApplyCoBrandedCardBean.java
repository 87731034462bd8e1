package com.valrabex.qinlin.user.module.me.bean;

/**
 * Request fields in snake_case matching the server keys. receive_name_mobile and real_name each
 * pack two values, joined by ',' and '|' respectively.
 */
public class ApplyCoBrandedCardBean {
    public String receive_address;	//	string	收件地址
    public String receive_name_mobile;	//	string	收件人姓名和手机号（姓名+','+手机号码）
    public String real_name;	//	string	实名信息（真实姓名+'|'+身份证）
    public String real_no;	//	string	镇名	虚拟镇名
    public String auth_start_time;	//	string	身份证有效期开始时间
    public String auth_end_time;	//	string	身份证有效期结束时间
    public String express_name;	//	string	快递名
    public String express_no;	//	string	快递单号
    public String express_code;	//	string	快递编码
    public String address_id;	//	string	收件地址本地id
}
