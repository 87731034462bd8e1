/*
 * Shows a seek overlay while the user drags across the video. The inherited image shows a forward
 * or rewind icon, depending on whether the position is past the start of the drag, and the text
 * shows the candidate time. Callers build it with the start position and call getTargetPosition as
 * the drag moves. Once the drag ends they read getFinalPosition.
 */
package com.valrabex.qinlin.user.ali.view.gesturedialog;

import android.app.Activity;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.utils.TimeFormatUtil;

/**
 * 拖拽调整视频位置时的控制dialog
 *
 */
public class SeekDialog extends BaseGestureDialog {
    // 拖拽调整控制的初始位置
    private int mInitPosition = 0;

    /**
     * 构造函数
     *
     * @param context      context
     * @param initPosition 拖拽调整控制的初始位置
     */
    public SeekDialog(Activity context, int initPosition) {
        super(context);
        mInitPosition = initPosition;
        // Runs after mInitPosition is assigned because updatePosition compares against it to pick
        // the icon.
        updatePosition(initPosition);
    }

    // 最终播放的位置
    private int mFinalPosition = 0;

    /**
     * 更新显示的view
     */
    public void updatePosition(int currentPosition) {
        // 大于原来的时间则是快进的图标，小于原来的时间是快退的图标
        if (currentPosition >= mInitPosition) {
            mImageView.setImageResource(R.mipmap.alivc_seek_forward);
        } else {
            mImageView.setImageResource(R.mipmap.alivc_seek_rewind);
        }

        mTextView.setText(TimeFormatUtil.formatMs(currentPosition));
    }

    /**
     * 根据滑动的距离计算拖动多少时间
     *
     */
    public int getTargetPosition(long totalTime, long currentPosition, long windowsWidth) {

        // The total duration in ms picks the step size; e.g. 20 minutes (1,200,000 ms) gives
        // minute 20, hour 0 and minu 20, so the step is windowsWidth / 3.
        long minute = totalTime / 1000 / 60;
        int hour = (int) (minute / 60);
        int minu = (int) (minute % 60);

        long offsetPosition;

        if (hour >= 1) {
            offsetPosition = windowsWidth / 10;
        } else {
            if (minu > 30)
                offsetPosition = windowsWidth / 5;
            else if (minu > 10)
                offsetPosition = windowsWidth / 3;
            else if (minu > 3)
                offsetPosition = windowsWidth / 2;
            else
                offsetPosition = windowsWidth;
        }

        // e.g. a current position of 5000 with a step of 360 gives 5360, which is then clamped
        // into 0..totalTime.
        long targetPosition = currentPosition + offsetPosition;

        if (targetPosition < 0) {
            targetPosition = 0;
        }

        if (targetPosition > totalTime) {
            targetPosition = totalTime;
        }

        mFinalPosition = (int)targetPosition;
        return mFinalPosition;

    }

    /**
     * Returns the last value computed by getTargetPosition, or 0 if it was never called.
     */
    public int getFinalPosition() {
        return mFinalPosition;
    }
}
