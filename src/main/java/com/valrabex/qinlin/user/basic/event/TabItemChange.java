/*
 * Carries an int status. Its initializer of 0 is always overwritten by the constructor.
 */
package com.valrabex.qinlin.user.basic.event;

public class TabItemChange {
    public int status = 0;

    public TabItemChange(int status) {
        this.status = status;
    }
}
