package com.valrabex.qinlin.user.module.managerme.event;

/**
 * 保证金状态
 */
public class MarginStatusEvent {
}
