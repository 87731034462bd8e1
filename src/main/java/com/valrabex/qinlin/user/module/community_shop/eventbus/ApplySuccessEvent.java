/*
 * An empty class with no fields or methods, so only its type tells one instance apart from
 * another.
 */
package com.valrabex.qinlin.user.module.community_shop.eventbus;

public class ApplySuccessEvent {
}
