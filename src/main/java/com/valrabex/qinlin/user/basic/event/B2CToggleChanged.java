/*
 * Carries one int index as its only payload, set once when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：首页B2C类型（父类）
 */
public class B2CToggleChanged {
    public int index;

    public B2CToggleChanged(int index) {
        this.index = index;
    }
}
