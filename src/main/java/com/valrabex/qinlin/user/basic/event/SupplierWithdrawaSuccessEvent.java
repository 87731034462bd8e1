/*
 * An empty class with no fields; only its type carries meaning.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * 供应商提现成功event
 */
public class SupplierWithdrawaSuccessEvent {
    public SupplierWithdrawaSuccessEvent() {
    }
}
