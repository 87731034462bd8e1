/*
 * Holds no data; an instance signals only through its class type.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：优惠券数量
 */
public class CouponChanged {
    public CouponChanged() {
    }
}
