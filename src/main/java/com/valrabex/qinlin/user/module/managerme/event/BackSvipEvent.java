package com.valrabex.qinlin.user.module.managerme.event;

/**
 * 返回Svip
 */
public class BackSvipEvent {
}
