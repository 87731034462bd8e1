/*
 * Stand-in for InfoCode of the Aliyun player SDK (a video host): the kinds of playback progress a
 * player reports.
 */
package com.aliyun.player.bean;

public enum InfoCode {
    AutoPlayStart, BufferedPosition, CurrentPosition
}
