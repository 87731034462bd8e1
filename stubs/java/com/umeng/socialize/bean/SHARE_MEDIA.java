/*
 * Stand-in for SHARE_MEDIA of the Umeng U-Share SDK (a share / sign-in host): the platforms the app
 * shares to or signs in with.
 */
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, SMS
}
