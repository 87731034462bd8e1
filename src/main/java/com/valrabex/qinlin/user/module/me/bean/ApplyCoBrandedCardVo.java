/*
 * Holds the result of applying for a card: id, order number and fee.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

public class ApplyCoBrandedCardVo extends BaseVo {
    public String id; //	项目id
    public String order_no;//	订单编号
    public String amount;	//	银行卡开卡费用
}
