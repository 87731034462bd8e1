package com.valrabex.qinlin.user.module.me.eventbus;

/**
 * @Description:    黑十字申请成功，需要关闭几个界面（合规申请界面，营业执照上传界面，黑十字协议界面）
 */

public class ApplyFinishEvent {
}
