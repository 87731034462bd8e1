/*
 * Holds no data; an instance signals only through its class type.
 */
package com.valrabex.qinlin.user.basic.event;

public class SocialEvent {
    public SocialEvent() {
    }
}
