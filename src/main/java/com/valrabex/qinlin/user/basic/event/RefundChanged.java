/*
 * Carries an optional businessCode. The no-argument constructor leaves it null.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：退货
 */
public class RefundChanged {
    public String businessCode;
    public RefundChanged() {

    }
    public RefundChanged(String businessCode) {
        this.businessCode=businessCode;
    }
}
