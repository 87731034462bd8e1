package com.valrabex.qinlin.user.ali.view.interfaces;

import com.valrabex.qinlin.user.ali.util.AliyunScreenMode;

/**
 * view状态的总体管理接口，目前有只有control bar的隐藏，显示，重置
 */
public interface ViewAction {

    /**
     * 重置
     */
    void reset();

    /**
     * control bar隐藏
     * @param hideType {@link HideType}隐藏mode
     */
    void hide(HideType hideType);

    /**
     * control bar显示
     */
    void show();

    /**
     * 设置屏幕状态信息
     * @param screenModeStatus {@link AliyunScreenMode}
     */
    void setScreenModeStatus(AliyunScreenMode screenModeStatus);

    /**
     * control bar隐藏时的mode
     */
    enum HideType {
        /**
         * Callers use these two modes to tell an ordinary hide apart from the hide at the end of
         * playback.
         */
        Normal, // 正常隐藏
        End // 播放结束的隐藏
    }
}
