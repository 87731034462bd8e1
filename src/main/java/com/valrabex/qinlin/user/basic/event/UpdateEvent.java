/*
 * Carries one String id, set once through the constructor.
 */
package com.valrabex.qinlin.user.basic.event;

public class UpdateEvent {
    public String id;

    public UpdateEvent(String id) {
        this.id=id;
    }


}
