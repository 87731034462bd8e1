/*
 * Event with one flag, isMust, false unless the one-argument constructor sets it.
 */
package com.valrabex.qinlin.user.oao.event;

public class OpenPosEvent {
    public boolean isMust = false;

    public OpenPosEvent() {
    }

    public OpenPosEvent(boolean isMust) {
        this.isMust = isMust;
    }
}
