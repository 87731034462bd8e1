/*
 * Shows a volume overlay with the level as a percentage and as an image level. getTargetVolume
 * turns a drag distance into a new volume measured from the fixed starting volume.
 */
package com.valrabex.qinlin.user.ali.view.gesturedialog;

import android.app.Activity;

import com.valrabex.qinlin.user.R;

/**
 * 左滑调整音量时dialog的view
 */
public class VolumeDialog extends BaseGestureDialog {
    private static final String TAG = VolumeDialog.class.getSimpleName();
    // 初始的音量大小
    private float initVolume = 0;

    /**
     * 构造函数
     * @param context context
     * @param initVolume 初始的音量大小
     */
    public VolumeDialog(Activity context, float initVolume) {
        super(context);
        this.initVolume = initVolume;
        mImageView.setImageResource(R.drawable.alivc_volume_img);
        updateVolume(initVolume);
    }

    /**
     * 更新音量大小
     * @param volume 更改后的值
     */
    public void updateVolume(float volume){
        mTextView.setText((int) volume+"%");
        mImageView.setImageLevel((int) volume);
    }

    /**
     * 根据移动的距离计算出目标的音量值
     * @param delta 移动的距离
     */
    public float getTargetVolume(int delta){
        // delta counts from the start of the gesture, not from the last update; e.g. start 40 with
        // delta -25 gives 65, while delta 70 gives -30, clamped to 0.
        float volume = initVolume - delta;

        if(volume > 100){
            volume = 100;
        }else if(volume < 0){
            volume = 0;
        }

        return volume;
    }
}
