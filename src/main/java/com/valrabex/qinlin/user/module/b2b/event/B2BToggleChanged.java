/*
 * Holds one integer index from the constructor, with no range check.
 */
package com.valrabex.qinlin.user.module.b2b.event;

public class B2BToggleChanged {
    public int index;

    public B2BToggleChanged(int index) {
        this.index = index;
    }
}
