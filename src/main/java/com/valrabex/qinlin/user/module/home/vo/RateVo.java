/*
 * Holds one private double, Rate, read and written through its getter and setter.
 */
package com.valrabex.qinlin.user.module.home.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * @desc:资金流动性 实体
 */
public class RateVo extends BaseVo {

    private double Rate;

    /**
     * Returns 0.0 until setRate or filled data assigns a value.
     */
    public double getRate() {
        return Rate;
    }

    public void setRate(double rate) {
        Rate = rate;
    }
}
