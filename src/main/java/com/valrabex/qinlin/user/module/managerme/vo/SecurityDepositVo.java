/*
 * Holds three deposit amounts as doubles: available, frozen and total.
 */
package com.valrabex.qinlin.user.module.managerme.vo;

import com.valrabex.wrapper.core.model.BaseVo;

public class SecurityDepositVo extends BaseVo {

    /**
     * availableBalance : 100    可用余额
     * frozenBalance : 200       冻结余额
     * allDeposit : 300        总保证金
     */

    public double availableBalance;
    public double frozenBalance;
    /**
     * In the sample, the total of 300 equals available 100 plus frozen 200. This class does not
     * check that sum.
     */
    public double allDeposit;
}
