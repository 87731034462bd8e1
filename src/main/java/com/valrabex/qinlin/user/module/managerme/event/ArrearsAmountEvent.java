package com.valrabex.qinlin.user.module.managerme.event;

/**
 * 欠款额度
 */
public class ArrearsAmountEvent {
}
