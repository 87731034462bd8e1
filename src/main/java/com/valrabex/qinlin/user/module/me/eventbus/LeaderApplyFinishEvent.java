package com.valrabex.qinlin.user.module.me.eventbus;

/**
 * @Description: 直属领导申请成功后
 */

public class LeaderApplyFinishEvent {
}
