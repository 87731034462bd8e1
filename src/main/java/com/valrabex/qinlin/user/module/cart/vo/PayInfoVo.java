/*
 * Carries a created payment's id and amount between layers through a getter and setter for each
 * field; it holds no logic and checks neither value.
 */
package com.valrabex.qinlin.user.module.cart.vo;

import com.valrabex.wrapper.core.model.BaseVo;

/**
 * A created payment: its id and the amount to pay.
 */
public class PayInfoVo extends BaseVo {

    private String paymentId;
    private double amount;

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
