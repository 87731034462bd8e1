/*
 * Stand-in for MediaInfo of the Aliyun player SDK (a video host): what a prepared player knows of
 * its video.
 */
package com.aliyun.player.nativeclass;

public class MediaInfo {
    private int duration;

    /** Length in milliseconds. */
    public int getDuration() {
        return duration;
    }
}
