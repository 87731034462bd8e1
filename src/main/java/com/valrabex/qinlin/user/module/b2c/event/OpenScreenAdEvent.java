package com.valrabex.qinlin.user.module.b2c.event;

/**
 * b2c开屏广告
 */

public class OpenScreenAdEvent {

}
