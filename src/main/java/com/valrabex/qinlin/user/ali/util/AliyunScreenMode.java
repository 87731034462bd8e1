package com.valrabex.qinlin.user.ali.util;

/**
 * 播放器的屏幕模式：小屏或全屏
 */
public enum AliyunScreenMode {
    /**
     * 小屏
     */
    Small,
    /**
     * 全屏
     */
    Full
}
