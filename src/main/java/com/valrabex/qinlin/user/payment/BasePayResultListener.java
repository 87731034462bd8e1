/*
 * Callbacks through which a payment reports failure, cancellation, success or completion confirmed
 * by the user.
 */
package com.valrabex.qinlin.user.payment;

public interface BasePayResultListener {
    void payError();

    void payCancel();

    void paySuccess();

    void payComplete();
}
