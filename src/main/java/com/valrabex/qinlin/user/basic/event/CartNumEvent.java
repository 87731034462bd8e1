/*
 * Carries a cart count, optionally paired with a seller id.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：购物车数量
 */
public class CartNumEvent {
    public int sellerId;
    public int cartNum;

    public CartNumEvent(int sellerId, int cartNum) {
        this.sellerId = sellerId;
        this.cartNum = cartNum;
    }

    /**
     * With this constructor, sellerId keeps its default of 0.
     */
    public CartNumEvent(int cartNum) {
        this.cartNum = cartNum;
    }
}
