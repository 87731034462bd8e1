/*
 * Holds no data; an instance signals only through its class type.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：认证状态改变
 */
public class RealStatueEvent {
    public RealStatueEvent() {
    }
}
