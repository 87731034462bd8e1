package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Card order detail. The auth_* fields hold identity data and the express fields hold shipping
 * data.
 */
public class CoBrandedCardInfoVo extends BaseVo {
    public String send_express_code;	//	string	寄件时快递code
    public String send_express_name;	//	string	寄件时快递名称
    public String send_express_no;	//	string	开卡订单号
    public String send_express_token;	//	string	寄件时快递token
    public String order_no;	//	string	卡订单号
    public String total_price;	//	string	支付金额
    public String name;	//	string	收件人姓名
    public String telephone;	//	string	收件人电话
    public String address;	//	string	收件人地址
    public String auth_identity;	//	string	身份证号码
    public String auth_name;	//	string	实名姓名
    public String auth_start_time;	//	string	身份证有效期开始时间
    public String auth_end_time;	//	string	身份证有效期结束时间
    public String express_name;	//	string	快递名称
    public String id;	//	string	联名卡id
    public String express_no;	//	string	快递单号
    /**
     * Starts non-null and holds the button code as text, so compare against "0" and "1" as
     * strings.
     */
    public String status = "";	//	int	操作按钮：0=查看、1=寄件
    public String remark;	//	string	拒绝理由
}
