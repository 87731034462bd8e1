package com.valrabex.qinlin.user.module.me.eventbus;

/**
 * @Description:    合规申请支付签约成功后，需要关闭账号申请界面， 发起签约的查看支付结果界面
 */

public class ApplyPaySignSucEvent {
}
