/*
 * Holds the available, frozen and total point amounts of the account.
 */
package com.valrabex.qinlin.user.module.me.bean;

import com.valrabex.wrapper.core.model.BaseVo;

//文件描述：享享积分
public class IntegralVo extends BaseVo {

    /**
     * availableIntegral : 282.000000
     * frozenIntegral : 172.000000
     * allIntegral : 1254.00
     */

    public String availableIntegral;
    /**
     * A double, unlike its two text siblings; reads 0.0 when absent.
     */
    public double frozenIntegral;
    public String allIntegral;

}
