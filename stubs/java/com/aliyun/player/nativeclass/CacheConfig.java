/*
 * Stand-in for CacheConfig of the Aliyun player SDK (a video host): whether and where a player
 * caches what it plays.
 */
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public long mMaxDurationS;
    public String mDir;
    public int mMaxSizeMB;
}
