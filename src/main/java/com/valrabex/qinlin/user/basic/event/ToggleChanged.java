/*
 * Carries one int index as its only payload, set when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：底部导航栏发生改变
 */
public class ToggleChanged {
    public int index;

    public ToggleChanged(int index) {
        this.index = index;
    }
}
