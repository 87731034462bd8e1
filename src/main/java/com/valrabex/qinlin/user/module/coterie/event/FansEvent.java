/*
 * Immutable carrier of a total count and a VIP count; both values are set once in the constructor
 * and read through the getters.
 */
package com.valrabex.qinlin.user.module.coterie.event;

/**
 * class  粉丝数
 */
public class FansEvent {
    private int totalNumber;
    private int vipNumber;

    public FansEvent(int totalNumber, int vipNumber) {
        this.totalNumber = totalNumber;
        this.vipNumber = vipNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public int getVipNumber() {
        return vipNumber;
    }
}
