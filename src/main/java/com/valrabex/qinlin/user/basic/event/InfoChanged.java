/*
 * Carries one boolean force flag. The no-argument constructor leaves it false.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：信息改变
 */
public class InfoChanged {
    public boolean force;

    public InfoChanged(boolean force) {
        this.force = force;
    }

    public InfoChanged() {
    }
}
