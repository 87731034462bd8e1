/*
 * An empty class with no fields; only its type carries meaning.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：关闭订单详情页面
 */
public class ConfirmGroupSonEvent {
    public ConfirmGroupSonEvent() {
    }

}
