/*
 * Carries a seller id and a cart count; the one-argument constructor leaves sellerId at 0.
 */
package com.valrabex.qinlin.user.module.b2b.event;

public class B2BCartNumEvent {
    public int sellerId;
    public int cartNum;


    public B2BCartNumEvent(int sellerId,int cartNum) {
        this.sellerId = sellerId;
        this.cartNum = cartNum;
    }
    public B2BCartNumEvent(int cartNum) {
        this.cartNum = cartNum;
    }
}
