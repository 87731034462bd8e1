/*
 * Event carrying one int index, given at construction, for receivers.
 */
package com.valrabex.qinlin.user.oao.event;

public class OaoPagerChangeEvent {
    public int index;

    public OaoPagerChangeEvent(int index) {
        this.index = index;
    }
}
