/*
 * Holds no data; an instance signals only through its class type.
 */
package com.valrabex.qinlin.user.basic.event;

/**
 * Description：首页获取信息条数
 */
public class HomeMessageEvent {
    public HomeMessageEvent() {
    }
}
