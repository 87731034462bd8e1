/*
 * Event carrying a shop id and a count, both given at construction.
 */
package com.valrabex.qinlin.user.oao.event;

public class OaoCartNumEvent {
    public int shopId;
    public int num;

    public OaoCartNumEvent(int shopId, int num) {
        this.shopId = shopId;
        this.num = num;
    }
}
