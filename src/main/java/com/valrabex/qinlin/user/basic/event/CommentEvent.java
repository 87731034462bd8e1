/*
 * Carries one int count as its only payload, set when the object is constructed.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：评论数量获取
 */
public class CommentEvent {
    public int count;

    public CommentEvent(int count) {
        this.count = count;
    }
}
