/*
 * Plain mutable holder for one seller's order options: a remark, pickup and selection flags, and a
 * pickup time. It does no validation, so each field keeps whatever a caller sets; the ints and the
 * long start at 0 and the remark starts as null.
 */
package com.valrabex.qinlin.user.module.cart.vo.bean;

/**
 * 描述: 自提 请求bean
 */
public class OrderGoodBean {

    private String remark;
    private int isPickup;
    private int sellerId;
    private int isSelect;
    private long pickupTime;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getSellerId() {
        return sellerId;
    }

    public void setSellerId(int sellerId) {
        this.sellerId = sellerId;
    }

    public int getIsPickup() {
        return isPickup;
    }

    public void setIsPickup(int isPickup) {
        this.isPickup = isPickup;
    }

    public int getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(int isSelect) {
        this.isSelect = isSelect;
    }

    public long getPickupTime() {
        return pickupTime;
    }

    public void setPickupTime(long pickupTime) {
        this.pickupTime = pickupTime;
    }
}
