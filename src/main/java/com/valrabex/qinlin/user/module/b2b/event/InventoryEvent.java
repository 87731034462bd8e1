/*
 * Has no fields, so only the type of an instance carries meaning.
 */
package com.valrabex.qinlin.user.module.b2b.event;

public class InventoryEvent {

    public InventoryEvent() {
    }
}
