/*
 * Stand-in for AliPlayer of the Aliyun player SDK (a video host). Aliyun's video-on-demand service
 * and its decoder are not on this host, so nothing is ever played: prepare() with a source reports
 * an error to the OnErrorListener (on the main thread) and the player is never prepared, so it
 * reports no progress and has no media info. The other calls only keep their settings.
 */
package com.aliyun.player;

import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

public class AliPlayer implements IPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String source;
    private OnErrorListener onErrorListener;
    private boolean released;

    AliPlayer() {
    }

    public void setDataSource(VidSts vidSts) {
        source = vidSts == null ? null : vidSts.getVid();
    }

    void setSource(String vid) {
        source = vid;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnInfoListener(OnInfoListener listener) {
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
    }

    public void prepare() {
        final String vid = source;
        if (vid == null || released) return;
        handler.post(() -> {
            if (onErrorListener != null && !released) {
                onErrorListener.onError(new ErrorInfo("video " + vid + " cannot be played: the Aliyun video service is not available here"));
            }
        });
    }

    public void start() {
    }

    public void pause() {
    }

    public void stop() {
    }

    public void release() {
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    public void seekTo(long position, SeekMode mode) {
    }

    public void setAutoPlay(boolean autoPlay) {
    }

    public void setLoop(boolean loop) {
    }

    public void enableHardwareDecoder(boolean enable) {
    }

    public void setCacheConfig(CacheConfig config) {
    }

    public MediaInfo getMediaInfo() {
        return null;
    }

    public void setDisplay(SurfaceHolder holder) {
    }

    public void setSurface(Surface surface) {
    }

    public void surfaceChanged() {
    }

    public void redraw() {
    }
}
