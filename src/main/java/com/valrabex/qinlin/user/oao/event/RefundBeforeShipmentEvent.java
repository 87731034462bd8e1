/*
 * Fieldless event class; receivers react to its type, with no payload.
 */
package com.valrabex.qinlin.user.oao.event;

public class RefundBeforeShipmentEvent{
}
