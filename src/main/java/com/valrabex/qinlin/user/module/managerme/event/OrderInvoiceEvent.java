/*
 * An empty class with no state; only its type tells instances apart.
 */
package com.valrabex.qinlin.user.module.managerme.event;

public class OrderInvoiceEvent {
}
