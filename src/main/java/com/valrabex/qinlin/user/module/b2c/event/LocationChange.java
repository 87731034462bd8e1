package com.valrabex.qinlin.user.module.b2c.event;

/**
 * B2C位置切换后刷新页面
 */
public class LocationChange {
}
