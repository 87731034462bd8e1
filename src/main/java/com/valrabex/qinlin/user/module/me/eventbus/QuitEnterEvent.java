package com.valrabex.qinlin.user.module.me.eventbus;

/**
 * @Description: 退出入驻申请
 */

public class QuitEnterEvent {
}
