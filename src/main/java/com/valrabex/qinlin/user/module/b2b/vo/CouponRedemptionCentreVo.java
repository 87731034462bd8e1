/*
 * Pairs a total count with one page of CouponVo entries.
 */
package com.valrabex.qinlin.user.module.b2b.vo;

import com.valrabex.wrapper.core.model.BaseVo;

import java.util.List;

/**
 * Describe:优惠兑换中心
 */
public class CouponRedemptionCentreVo extends BaseVo {

    public int count;
    public List<CouponVo> list;
}
