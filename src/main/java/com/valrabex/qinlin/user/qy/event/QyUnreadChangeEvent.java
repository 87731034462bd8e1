package com.valrabex.qinlin.user.qy.event;

/**
 * 千人千面未读消息变更
 */
public class QyUnreadChangeEvent {
}
