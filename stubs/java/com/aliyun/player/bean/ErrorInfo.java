/*
 * Stand-in for ErrorInfo of the Aliyun player SDK (a video host): why playback failed.
 */
package com.aliyun.player.bean;

public class ErrorInfo {
    private final String msg;

    public ErrorInfo(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
