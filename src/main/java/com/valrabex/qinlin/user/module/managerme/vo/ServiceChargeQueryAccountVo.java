/*
 * Holds frozen, total and deducted fee figures as text.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class ServiceChargeQueryAccountVo extends BaseVo {
    /**
     * freezeFee : 冻结手续费
     * totalFee : 总手续费（包括冻结）
     * fee : 交易扣除的费率
     */

    public String freezeFee = "0.00";
    public String totalFee = "0.00";
    public String fee = "0.00";
}
