/*
 * Holds the fields of a WeChat subscribe-message result, and does not extend BaseVo.
 */
package com.valrabex.qinlin.user.module.me.bean;

public class WxMessagePushVo {

    public String action;
    public int errCode;
    public int type;
    public String openId;
    public int scene;
    public String templateID;
    public String reserved;

    public WxMessagePushVo() {
    }

    /**
     * Sets only openId, scene and templateID for a push request; action, errCode, type and
     * reserved keep their defaults.
     */
    public WxMessagePushVo(String openId, int scene, String templateID) {
        this.openId = openId;
        this.scene = scene;
        this.templateID = templateID;
    }
}
