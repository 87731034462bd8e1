/*
 * A marker type with no fields or methods, so instances differ only by their type.
 */
package com.valrabex.qinlin.user.module.community_shop.eventbus;

public class PaperAuthorizEvent {
}
