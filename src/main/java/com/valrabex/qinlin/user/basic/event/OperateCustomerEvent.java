/*
 * Carries one String keywords value taken from the constructor argument.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：搜索关键字
 */
public class OperateCustomerEvent {
    public String keywords;

    public OperateCustomerEvent(String key) {
        this.keywords=key;
    }
}
