/*
 * Carries two booleans that are set together by a single constructor.
 */
package com.valrabex.qinlin.user.basic.event;

public class LevelTwoPwdChanged {
    public boolean isPwdOpen;
    public boolean isPwdSet;

    /**
     * The parameter order is (isPwdSet, isPwdOpen), the reverse of the field declarations, so
     * callers must pass the arguments in this order.
     */
    public LevelTwoPwdChanged(boolean isPwdSet, boolean isPwdOpen) {
        this.isPwdSet = isPwdSet;
        this.isPwdOpen = isPwdOpen;
    }
}
