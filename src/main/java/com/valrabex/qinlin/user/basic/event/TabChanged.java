/*
 * Carries one int index as its only payload, set when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：刷新购物车状态
 */
public class TabChanged {
    public int index;

    public TabChanged(int index) {
        this.index = index;
    }
}
