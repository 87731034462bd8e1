/*
 * Plays one video named by the url extra. getIntent builds the launch intent; initView makes the
 * status bar transparent, turns a local file path into a content URI and starts the player view.
 * onStop pauses that player and onDestroy releases it. The click handler pauses or resumes the
 * separate VideoView, toggling the play icon, and the back button finishes with a slide-out
 * animation. Of the list-scroll callbacks only deactivate acts, releasing the player found inside
 * the given item view.
 */
package com.valrabex.qinlin.user.qy.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.listvideo.CallBack;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.File;

import me.winds.widget.utils.StatusBarUtils;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.QSVideo;
import org.song.videoplayer.media.AndroidMedia;

public class VideoPlayActivity extends WrapperMvpActivity<MvpBasePresenter> implements CallBack {

	@BindView(R.id.video_view)
	VideoView video_view;
	@BindView(R.id.iv_play)
	ImageView iv_play;
	@BindView(R.id.qs_video)
	DemoQSVideoView qs_video;

	private String mUrl;

	public static Intent getIntent(Context context, String url) {
		// CLEAR_TOP closes any activities that sit above an existing instance of this activity in
		// the task.
		return new Intent(context, VideoPlayActivity.class).putExtra("url", url).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Override
	protected int getViewLayout() {
		return R.layout.activity_video_play;
	}

	@Override
	protected int getTitleState() {
		return -1;
	}

	@Override
	protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
		StatusBarUtils.setColor(mActivity, UIUtils.getColor(android.R.color.transparent));
		StatusBarUtils.setDarkMode(mActivity);
		StatusBarUtils.setTransparentForWindow(mActivity);
		mUrl = intent.getStringExtra("url");
		if (!TextUtils.isEmpty(mUrl)) {
			// Remote links are only played when they point at an .mp4 or .avi file
			if (!mUrl.startsWith("http") || mUrl.contains(".mp4") || mUrl.contains(".avi")) {
				// Any value not starting with http is treated as a file path and shared through
				// the package's .provider FileProvider; getUriForFile throws
				// IllegalArgumentException if the file lies outside the provider's configured
				// paths.
				if (!mUrl.startsWith("http")) {
					File file = new File(mUrl);
					Uri pathUri = FileProvider.getUriForFile(mActivity, getPackageName() + ".provider", file);
					mUrl = pathUri.toString();
				}
				qs_video.setVisibility(View.VISIBLE);
				// Released first so no earlier player state is carried into the new source.
				qs_video.release();
				qs_video.openCache(); //开启缓存
				qs_video.setDecodeMedia(AndroidMedia.class); //解码方式

				qs_video.setUp(QSVideo.Build(mUrl)
						.build()
				);
				qs_video.play();
			}
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState, Intent intent) {

	}

	@Override
	public void showContentView(String url, BaseVo dataVo) {

	}

	@Override
	public void activeOnScrolled(View currentView, int position) {

	}

	@Override
	public void activeOnScrolling(View currentView, int position) {

	}

	@Override
	public void deactivate(View currentView, int position) {
		DemoQSVideoView qsVideo = currentView.findViewById(R.id.qs_video);
		if (qsVideo != null) {
			qsVideo.releaseInThread();
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		if (qs_video != null && qs_video.isPlaying()) {
			qs_video.pause();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (qs_video != null) {
			qs_video.releaseInThread();
		}
	}

	@OnClick({R.id.video_view, R.id.iv_play, R.id.iv_back})
	void click(View view) {
		switch (view.getId()) {
			case R.id.video_view:
				// Pauses only when the VideoView allows it, and shows the play icon so a tap on it
				// can resume playback.
				if (video_view.canPause()) {
					iv_play.setVisibility(View.VISIBLE);
					video_view.pause();
				}
				break;
			case R.id.iv_play:
				iv_play.setVisibility(View.GONE);
				video_view.start();
				break;
			case R.id.iv_back:
				finish();
				break;
		}
	}

	/**
	 * Overridden so every finish(), including the one from the iv_back click, leaves with the
	 * slide-out animation.
	 */
	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.anim_none, R.anim.slide_out_bottom);
	}
}
