/*
 * An empty class with no fields; only its type carries meaning.
 */
package com.valrabex.qinlin.user.basic.event;

public class GoodDetailTwoEvent {
    public GoodDetailTwoEvent() {
    }
}
