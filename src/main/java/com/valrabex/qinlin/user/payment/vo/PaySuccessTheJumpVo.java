/*
 * Holds an order id and a jump type string, with no logic of its own.
 */
package com.valrabex.qinlin.user.payment.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * Description: 支付成功后选择的跳转页面
 */
public class PaySuccessTheJumpVo extends BaseVo {
	public Integer orderId;
	public String jumpType;
}
