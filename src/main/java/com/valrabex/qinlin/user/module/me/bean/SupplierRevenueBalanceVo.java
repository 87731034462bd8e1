/*
 * Holds balance figures for a supplier account. balance is a BigDecimal while the other amounts
 * are doubles, so mixing them needs an explicit conversion.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

import java.math.BigDecimal;

public class SupplierRevenueBalanceVo extends BaseVo {
    //银盛可用余额
    public BigDecimal balance;
    //银盛总余额
    public double AllAmount;
    /**
     * Frozen portion of the total, as a double.
     */
    public double FreezenAmount;
    public double allBalance;

}
