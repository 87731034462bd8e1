package com.valrabex.qinlin.user.module.me.eventbus;

/**
 * @Description:  合规申请关闭后， 需要关闭账号申请界面
 */

public class ComplianceCancelEvent {
}
