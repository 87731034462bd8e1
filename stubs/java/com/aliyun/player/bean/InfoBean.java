/*
 * Stand-in for InfoBean of the Aliyun player SDK (a video host): one progress report of a player,
 * its kind and value (a position in milliseconds).
 */
package com.aliyun.player.bean;

public class InfoBean {
    private InfoCode code;
    private long extraValue;

    public InfoCode getCode() {
        return code;
    }

    public long getExtraValue() {
        return extraValue;
    }
}
