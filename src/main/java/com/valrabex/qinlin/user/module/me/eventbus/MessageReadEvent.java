/*
 * Empty class with no state; only its type tells it apart.
 */
package com.valrabex.qinlin.user.module.me.eventbus;

public class MessageReadEvent {
}
