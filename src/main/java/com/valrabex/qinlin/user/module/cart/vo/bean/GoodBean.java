package com.valrabex.qinlin.user.module.cart.vo.bean;

/**
 * One cart line as the cart request sends it ({"goodsList":[...]}): goods id, seller, quantity
 * and whether it is chosen (1) for checkout.
 */
public class GoodBean {

    private int id;
    private int sellerId;
    private int qty;
    private int isChoose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getQty() {
        return qty;
    }

    public void setQty(int qty) {
        this.qty = qty;
    }

    public int getIsChoose() {
        return isChoose;
    }

    public void setIsChoose(int isChoose) {
        this.isChoose = isChoose;
    }
}
