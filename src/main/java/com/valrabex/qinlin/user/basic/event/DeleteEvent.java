/*
 * Carries one int id as its only payload, set when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：收货地址删除
 */
public class DeleteEvent {
    public int id;

    public DeleteEvent(int id) {
        this.id = id;
    }
}
