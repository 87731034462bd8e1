/*
 * Plays one video, selected by vid, with temporary STS credentials passed in the intent. loadData
 * checks a stored traffic-consent flag and whether the device is on mobile data. It then either
 * starts the player through initVideo or shows a consent dialog first. initVideo sets up the
 * player, cache, surface, seek bar and network watchdog, and later network changes can pause or
 * resume playback. The selected state of ivPlay is the shared play flag: selected means paused,
 * and play() applies whatever state it holds. The lifecycle overrides pause, stop, re-prepare and
 * finally release the player.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.source.VidSts;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.ali.util.NetWatchdog;
import com.valrabex.qinlin.user.ali.widget.AliyunRenderView;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.module.b2b.vo.B2BOriginStrVo;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.TimeFormatUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.wildma.idcardcamera.utils.FileUtils;

import java.io.File;
import java.lang.ref.WeakReference;

@WelcomeIndent
public class B2BAliVideoActivity extends WrapperMvpActivity<MvpBasePresenter> {
    /**
     * Views injected by ButterKnife from the layout ids named in the annotations.
     */
    @BindView(R.id.mAliyunRenderView)
    AliyunRenderView mAliyunRenderView;
    @BindView(R.id.mSurfaceView)
    SurfaceView mSurfaceView;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.tv_current)
    TextView tvCurrent;

    @BindView(R.id.mSeekBar)
    SeekBar mSeekBar;

    @BindView(R.id.tv_total)
    TextView tvTotal;


    private IPlayer.OnErrorListener errorListener;
    /**
     * 阿里云播放器所需的媒体信息
     */
    private MediaInfo mAliyunMediaInfo;
    /**
     * 总播放时长
     */
    private long mTotalPlayingPosition;

    /**
     * 当前播放位置
     */
    private long mCurrentPosition;
    /**
     * 缓存的播放位置
     */
    private long mBufferedPosition;
    /**
     * 是否正在拖动seekBar
     */
    private boolean isSeekDrag;


    /**
     * Video id handed to the player's STS source together with the credentials below.
     */
    private String vid;


    private B2BOriginStrVo.CredentialsBean credentialsBean;

    /**
     * The credentials travel as a Serializable extra and are read back with getSerializableExtra
     * in initView.
     */
    public static Intent getIntent(Context ctx, String vid, B2BOriginStrVo.CredentialsBean credentialsBean) {
        return new Intent(ctx, B2BAliVideoActivity.class).putExtra("vid", vid).putExtra("bean", credentialsBean);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        vid = intent.getStringExtra("vid");
        credentialsBean = (B2BOriginStrVo.CredentialsBean) intent.getSerializableExtra("bean");
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Without credentials nothing is prepared and the network watchdog is never started.
        if (credentialsBean != null) {
            isAgreeNetworkTraffic = (boolean) SharedPreferencesUtil.getSharedPreference(mActivity, "isAgreeNetworkTraffic", false);
            // Plays at once if consent was stored earlier or the device is not on mobile data;
            // otherwise onWifiTo4G asks the user first.
            if (isAgreeNetworkTraffic || !NetWatchdog.is4GConnected(mActivity)) {
                initVideo();
            } else {
                onWifiTo4G();
            }
        }
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_ali_video;
    }

    @Override
    public void showContentView(String url, BaseVo data) {

    }

    @OnClick({R.id.iv_play, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play:
                // Flips the flag first, then play() acts on the new value. For example, while
                // playing (unselected) a tap selects the button, which pauses playback and shows
                // the play icon.
                ivPlay.setSelected(!ivPlay.isSelected());
                play();
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    private void initVideo() {
        showLoadingView();
        mAliyunRenderView.enableHardwareDecoder(false);
        mAliyunRenderView.setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW);
        initCacheConfig();

        //VidSts
        VidSts vidSts = new VidSts();
        vidSts.setVid(vid);
        vidSts.setAccessKeyId(credentialsBean.AccessKeyId);
        vidSts.setAccessKeySecret(credentialsBean.AccessKeySecret);
        vidSts.setSecurityToken(credentialsBean.SecurityToken);
        mAliyunRenderView.setDataSource(vidSts);
        // Until this runs, mTotalPlayingPosition is 0, and that value is the divisor for every
        // seek-bar ratio.
        mAliyunRenderView.setOnPreparedListener(() -> {
            mAliyunMediaInfo = mAliyunRenderView.getMediaInfo();
            mTotalPlayingPosition = mAliyunMediaInfo.getDuration();
            tvTotal.setText(TimeFormatUtil.formatMs(mTotalPlayingPosition));
            onStopLoading();
        });
        mAliyunRenderView.setOnInfoListener(this::sourceVideoPlayerInfo);
        mAliyunRenderView.setOnErrorListener(info -> showToast(info.getMsg()));
        // With auto-play and loop on, the video starts as soon as prepare completes and restarts
        // when it ends.
        mAliyunRenderView.setAutoPlay(true);
        mAliyunRenderView.setLoop(true);
        mAliyunRenderView.prepare();
        // Attaches the player output to mSurfaceView while its surface exists and detaches it in
        // surfaceDestroyed, so nothing is drawn to a released surface.
        mSurfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                mAliyunRenderView.getAliPlayer().setDisplay(surfaceHolder);
            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
                // Repaints the current frame after a size or format change.
                mAliyunRenderView.getAliPlayer().redraw();
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                mAliyunRenderView.getAliPlayer().setDisplay(null);
            }
        });
        mSeekBar.setProgress(0);
        mSeekBar.setSecondaryProgress(0);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                //滑动中的时候设置为true
                isSeekDrag = true;
                // The loading view stays up until the thumb is released in onStopTrackingTouch.
                showLoadingView();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // seekTo播放指定的位置，最好与拖动seekbar.onStopTrackingTouch 进行绑定
                long duration = (long) DoubleUtil.mul(DoubleUtil.div(seekBar.getProgress(), 100, 2), mTotalPlayingPosition);
                mAliyunRenderView.seekTo(duration, IPlayer.SeekMode.Accurate);
                isSeekDrag = false;
                onStopLoading();
            }
        });
        // The watchdog starts only here, so a null mNetWatchdog elsewhere means the video has not
        // been initialised yet.
        initNetWatchdog();
        mAliyunRenderView.setOnErrorListener(new MyErrorListener());
    }

    /**
     * 底部播放控制按钮的播放功能
     */
    private void play() {
        // The view is null only after onDestroy has released it.
        if (mAliyunRenderView == null) {
            return;
        }
        // A selected button means paused, so it pauses and shows the play icon; otherwise it
        // starts and shows the pause icon.
        if (ivPlay.isSelected()) {
            mAliyunRenderView.pause();
            ivPlay.setImageResource(R.mipmap.alivc_playstate_play);
        } else {
            mAliyunRenderView.start();
            ivPlay.setImageResource(R.mipmap.alivc_playstate_pause);
        }
    }

    /*
     * 缓冲进度不能小于当前值
     */
    private void sourceVideoPlayerInfo(InfoBean infoBean) {
        if (infoBean.getCode() == InfoCode.AutoPlayStart) {
        } else if (infoBean.getCode() == InfoCode.BufferedPosition) {
            // Only larger values are accepted. For example, 30000 ms buffered of 120000 ms sets
            // the secondary progress to 25.
            if (mBufferedPosition < infoBean.getExtraValue()) {
                mBufferedPosition = infoBean.getExtraValue();
                mSeekBar.setSecondaryProgress((int) (DoubleUtil.div(infoBean.getExtraValue(), mTotalPlayingPosition, 2) * 100));
            }
        } else if (infoBean.getCode() == InfoCode.CurrentPosition) {
            mCurrentPosition = infoBean.getExtraValue();
            // The animated setProgress overload exists only from Android N, so earlier versions
            // get no bar update; the time label below still changes.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Skipped while the user is dragging so reported positions do not move the thumb
                // under their finger.
                if (!isSeekDrag) {
                    mSeekBar.setProgress((int) (DoubleUtil.div(infoBean.getExtraValue(), mTotalPlayingPosition, 2) * 100), true);
                }
            }
            tvCurrent.setText(TimeFormatUtil.formatMs(infoBean.getExtraValue()));
        }
    }

    //初始化网络监听器
    private void initNetWatchdog() {
        mNetWatchdog = new NetWatchdog(mActivity);
        mNetWatchdog.setNetChangeListener(new MyNetChangeListener(this));
        mNetWatchdog.setNetConnectedListener(new MyNetConnectedListener());
        mNetWatchdog.startWatch();
    }

    private NetWatchdog mNetWatchdog;
    private boolean isAgreeNetworkTraffic;
    private boolean isNetTipsShowing;

    /**
     * Static, and holds the activity only through a weak reference, so the watchdog's listener
     * does not keep a finished activity in memory.
     */
    private static class MyNetChangeListener implements NetWatchdog.NetChangeListener {

        /**
         * 弱引用持有
         */
        private WeakReference<B2BAliVideoActivity> viewWeakReference;

        public MyNetChangeListener(B2BAliVideoActivity view) {
            viewWeakReference = new WeakReference<>(view);
        }

        @Override
        public void onWifiTo4G() {
            // The referent is null once the activity has been collected, and the event is then
            // ignored.
            B2BAliVideoActivity activity = viewWeakReference.get();
            if (activity != null) {
                activity.onWifiTo4G();
            }
        }

        @Override
        public void on4GToWifi() {
            B2BAliVideoActivity activity = viewWeakReference.get();
            if (activity != null) {
                activity.on4GToWifi();
            }
        }

        @Override
        public void onNetDisconnected() {

        }
    }

    private class MyNetConnectedListener implements NetWatchdog.NetConnectedListener {
        @Override
        public void onReNetConnected(boolean isReconnect) {
        }

        @Override
        public void onNetUnConnected() {
        }
    }

    private class MyErrorListener implements IPlayer.OnErrorListener {

        @Override
        public void onError(ErrorInfo errorInfo) {
            // Shows the whole error info, serialised to JSON, as a toast.
            showToast(JSON.toJSONString(errorInfo));
        }
    }

    private void onWifiTo4G() {
        // isNetTipsShowing keeps repeated network events from stacking dialogs; it is cleared only
        // when the user chooses to continue.
        if (!isAgreeNetworkTraffic && !isNetTipsShowing) {
            isNetTipsShowing = true;
            // Marks the button as paused and applies it, so playback halts while the dialog is
            // open.
            ivPlay.setSelected(true);
            play();
            new AlertTipsDialog(mActivity, false)
                    .setContent("当前非WiFi网络\n将使用流量播放")
                    .setCancel("停止退出", () -> {
                        finish();
                    })
                    .setConfirm("继续播放", R.color.b2bTextMajor, () -> {
                        isAgreeNetworkTraffic = true;
                        isNetTipsShowing = false;
                        // Stores consent so that later launches skip the dialog in loadData.
                        SharedPreferencesUtil.putSharedPreference(mActivity, "isAgreeNetworkTraffic", true);
                        // A null watchdog means the dialog came from loadData before any player
                        // setup, so the video is initialised now; otherwise the paused player is
                        // resumed.
                        if (mNetWatchdog == null) {
                            initVideo();
                        } else {
                            ivPlay.setSelected(false);
                            play();
                        }
                    }, true)
                    .show();
        }
    }

    private void on4GToWifi() {
        // Resumes only after consent; without it the consent dialog is the one still in charge.
        if (isAgreeNetworkTraffic) {
            ivPlay.setSelected(false);
            play();
        }
    }

    /**
     * 打开缓存配置
     */
    private void initCacheConfig() {
        CacheConfig cacheConfig = new CacheConfig();
        //开启缓存功能
        cacheConfig.mEnable = true;
        //能够缓存的单个文件最大时长。超过此长度则不缓存
        cacheConfig.mMaxDurationS = 100;
        //缓存目录的地址
        cacheConfig.mDir = FileUtils.getDir(this) + "cache" + File.separator;
        //缓存目录的最大大小。超过此大小，将会删除最旧的缓存文件
        cacheConfig.mMaxSizeMB = 200;
        mAliyunRenderView.setCacheConfig(cacheConfig);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The player view is null only after onDestroy.
        if (mAliyunRenderView != null) {
            // 跳转到指定的位置
            mAliyunRenderView.seekTo(mCurrentPosition, IPlayer.SeekMode.Accurate);
            // 暂停中（用户暂停或等待流量确认）只准备，不自动播放
            boolean paused = ivPlay.isSelected();
            mAliyunRenderView.setAutoPlay(!paused);
            // Prepares again because onStop stops the player, and the seek above restores the last
            // reported position.
            mAliyunRenderView.prepare();
            if (!paused) {
                mAliyunRenderView.start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mAliyunRenderView != null) {
            mAliyunRenderView.pause();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mAliyunRenderView != null) {
            // Stopping drops the loaded media; onResume prepares it again from mCurrentPosition.
            mAliyunRenderView.stop();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAliyunRenderView != null) {
            // Releases the player and clears the fields, so the null checks in play() and the
            // lifecycle methods skip any later calls.
            mAliyunRenderView.release();
            mAliyunRenderView = null;
            mSurfaceView = null;
        }
        if (mNetWatchdog != null) {
            // Stops the network callbacks that could otherwise pause or resume a released player.
            mNetWatchdog.stopWatch();
        }
    }
}
