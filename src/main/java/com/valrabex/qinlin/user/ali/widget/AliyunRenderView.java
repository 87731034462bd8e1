/*
 * Wraps one AliPlayer in a FrameLayout that also hosts its render view. Until setSurfaceType is
 * called the player has no surface to draw on; that call adds a SurfaceView whose holder callbacks
 * hand the surface to the player, clear it on destroy and report size changes. The remaining
 * methods pass straight through to the player.
 */
package com.valrabex.qinlin.user.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;

/**
 * 阿里云播放器的渲染控件：持有一个 AliPlayer，按 SurfaceType 选渲染用的 View（SurfaceView），
 * 播放相关的调用都转给播放器。
 */
public class AliyunRenderView extends FrameLayout {

    /**
     * Only one value exists, and setSurfaceType builds the same SurfaceView whatever is passed.
     */
    public enum SurfaceType {
        SURFACE_VIEW
    }

    private final AliPlayer mAliPlayer;
    /**
     * Null until setSurfaceType; at most one render view is attached at a time.
     */
    private IRenderView mRenderView;

    public AliyunRenderView(Context context) {
        this(context, null);
    }

    public AliyunRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Created once with the application context; nothing here creates another after release.
        mAliPlayer = AliPlayerFactory.createAliPlayer(context.getApplicationContext());
    }

    /**
     * 设置渲染用的 View，重复设置会替换之前的
     */
    public void setSurfaceType(SurfaceType surfaceType) {
        // A second call removes the old view and clears the player's surface before the new view
        // is added, so the player never keeps a surface from a view that is gone.
        if (mRenderView != null) {
            removeView(mRenderView.getView());
            mAliPlayer.setSurface(null);
        }
        mRenderView = new SurfaceRenderView(getContext());
        mRenderView.addRenderCallback(new IRenderView.IRenderCallback() {
            @Override
            public void onSurfaceCreate(Surface surface) {
                mAliPlayer.setSurface(surface);
            }

            @Override
            public void onSurfaceChanged(int width, int height) {
                mAliPlayer.surfaceChanged();
            }

            @Override
            public void onSurfaceDestroyed() {
                mAliPlayer.setSurface(null);
            }
        });
        // Once this layout is on screen, the added view gets a surface and onSurfaceCreate hands
        // it to the player.
        addView(mRenderView.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public AliPlayer getAliPlayer() {
        return mAliPlayer;
    }

    public void setDataSource(VidSts vidSts) {
        mAliPlayer.setDataSource(vidSts);
    }

    public void enableHardwareDecoder(boolean enable) {
        mAliPlayer.enableHardwareDecoder(enable);
    }

    public void setCacheConfig(CacheConfig cacheConfig) {
        mAliPlayer.setCacheConfig(cacheConfig);
    }

    public void setAutoPlay(boolean autoPlay) {
        mAliPlayer.setAutoPlay(autoPlay);
    }

    public void setLoop(boolean loop) {
        mAliPlayer.setLoop(loop);
    }

    public void setOnPreparedListener(IPlayer.OnPreparedListener listener) {
        mAliPlayer.setOnPreparedListener(listener);
    }

    public void setOnInfoListener(IPlayer.OnInfoListener listener) {
        mAliPlayer.setOnInfoListener(listener);
    }

    public void setOnErrorListener(IPlayer.OnErrorListener listener) {
        mAliPlayer.setOnErrorListener(listener);
    }

    public MediaInfo getMediaInfo() {
        return mAliPlayer.getMediaInfo();
    }

    public void prepare() {
        mAliPlayer.prepare();
    }

    public void start() {
        mAliPlayer.start();
    }

    public void pause() {
        mAliPlayer.pause();
    }

    public void stop() {
        mAliPlayer.stop();
    }

    public void seekTo(long position, IPlayer.SeekMode seekMode) {
        mAliPlayer.seekTo(position, seekMode);
    }

    public void release() {
        // The surface is detached before release, so the player lets go of it first.
        mAliPlayer.setSurface(null);
        mAliPlayer.release();
    }

    /**
     * Bridges SurfaceHolder callbacks to a single IRenderCallback; a later addRenderCallback
     * replaces the earlier one, and events before one is set are dropped.
     */
    private static class SurfaceRenderView extends SurfaceView implements IRenderView, SurfaceHolder.Callback {
        private IRenderCallback mCallback;

        SurfaceRenderView(Context context) {
            super(context);
            // Registers itself so surface lifecycle events reach mCallback.
            getHolder().addCallback(this);
        }

        @Override
        public View getView() {
            return this;
        }

        @Override
        public void addRenderCallback(IRenderCallback callback) {
            mCallback = callback;
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            if (mCallback != null) mCallback.onSurfaceCreate(holder.getSurface());
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            if (mCallback != null) mCallback.onSurfaceChanged(width, height);
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mCallback != null) mCallback.onSurfaceDestroyed();
        }
    }
}
