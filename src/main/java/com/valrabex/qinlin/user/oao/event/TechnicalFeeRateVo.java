/*
 * Adds two doubles, a rate and a service-fee coefficient, to BaseVo.
 */
package com.valrabex.qinlin.user.oao.event;

import com.valrabex.wrapper.core.model.BaseVo;

public class TechnicalFeeRateVo extends BaseVo {
    public double rate;
    public double coefficientServiceFee;
}
