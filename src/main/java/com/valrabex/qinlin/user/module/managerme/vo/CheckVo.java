/*
 * Response model describing a user check: customer and shopkeeper flags, an order id, real name,
 * referrer code, VIP-related flags and a sales customer id.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class CheckVo extends BaseVo {

    public boolean isCustomer;
    public boolean isShopkeeper;
    public String orderId;
    public String realName;
    public String referrerCode;
    public boolean superVipProduct;
    public boolean vipRenew;
    public int salesCustomerId;
}
