/*
 * Plays a swipeable list of origin videos and keeps a product card under the player in step with
 * the video on screen. initView reads the starting list, the tapped index and the page from the
 * intent, then fills the card. loadData requests STS credentials; on success they are set on the
 * player before initData registers the videos. On failure initData still runs, without
 * credentials. When the player asks for more, onLoadMore fetches the next page, and loadMoreData
 * appends it both to the player and to mList. That keeps player positions and mList indices
 * aligned for onPageChange. Lifecycle callbacks tell the player when it goes into the background,
 * and start or stop the network watchdog.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.player.source.StsInfo;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.ali.AliyunListPlayerView;
import com.valrabex.qinlin.user.ali.bean.AliyunVideoListBean;
import com.valrabex.qinlin.user.ali.util.NetWatchdog;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BOriginStrVo;
import com.valrabex.qinlin.user.module.b2b.vo.B2BOriginVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.rclayout.RCImageView;

/**
 * @Description 批发产地视频
 */
@WelcomeIndent
public class B2BOriginPlayerActivity extends WrapperMvpActivity<MvpBasePresenter> implements AliyunListPlayerView.OnRefreshDataListener, NetWatchdog.NetConnectedListener, NetWatchdog.NetChangeListener {
	@BindView(R.id.mAliListPlayer)
	AliyunListPlayerView mAliListPlayer;

	@BindView(R.id.tv_good_name)
	TextView tvGoodName;
	@BindView(R.id.tv_good_price)
	TextView tvGoodPrice;
	@BindView(R.id.iv_good)
	RCImageView ivGood;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.iv_supplier)
	RCImageView ivSupplier;
	@BindView(R.id.tv_supplier)
	TextView tvSupplier;
	@BindView(R.id.iv_guide)
	ImageView ivGuide;

	/**
	 * Set only by a successful STS response, and stays null if that request fails.
	 */
	private StsInfo stsInfo;
	private NetWatchdog mNetWatchDog;
	//批发产地视频列表
	private List<B2BOriginVo.ListBean> mList;
	//selectPosition
	private int mPosition;
	//selectBean
	private B2BOriginVo.ListBean selectBean;
	/**
	 * Replaced in initView by the page from the intent; onLoadMore increments it before
	 * requesting, and onError decrements it again.
	 */
	private int page = 1;
	private int pageSize = 20;
	private int pageCount;
	private String positionUUID;
	/**
	 * Sent with the list request, and falls back to "B2B" when the extra is missing or empty.
	 */
	private String businessCode;

	/**
	 * The caller passes the whole loaded page object plus the tapped index. CLEAR_TOP with
	 * SINGLE_TOP brings an existing instance of this activity back to the top instead of stacking
	 * a second one.
	 */
	public static Intent getIntent(Context context, B2BOriginVo bean, int position, int page, String businessCode) {
		return new Intent(context, B2BOriginPlayerActivity.class)
				.putExtra("vo", bean)
				.putExtra("position", position)
				.putExtra("page", page)
				.putExtra("businessCode", businessCode)
				.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	}

	@Override
	protected int getViewLayout() {
		return R.layout.activity_b2b_origin_player;
	}

	@Override
	protected int getTitleState() {
		return -1;
	}

	@Override
	protected void initView(Bundle savedInstanceState, TitleView topbar, Intent intent) {
		// Defaults to 0 when the caller sets no page extra.
		page = intent.getIntExtra("page", 0);
		businessCode = TextUtils.isEmpty(intent.getStringExtra("businessCode")) ? "B2B" : intent.getStringExtra("businessCode");
		// vo and its list must be present, and position must be inside the list; with 20 items,
		// position 20 makes mList.get throw.
		B2BOriginVo vo = (B2BOriginVo) intent.getSerializableExtra("vo");
		mPosition = intent.getIntExtra("position", 0);
		// mList is the list from the extra itself, so later appends grow it in place.
		mList = vo.list;
		selectBean = mList.get(mPosition);
		initListener();
		setGoodInfo(selectBean);
		// The guide overlay shows until the user taps it once; that tap stores false under the
		// same key.
		if (PreferenceUtils.getPreference(mActivity, "show_video_guide", true)) {
			ivGuide.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void loadData(Bundle savedInstanceState, Intent intent) {
		getStr();
	}

	@Override
	public void showContentView(String url, BaseVo dataVo) {
		// Responses are routed by a substring of the request path; the two paths used here do not
		// contain each other.
		if (url.contains("api/AlibabaCloud/AlibabaCloud/getSts")) {
			B2BOriginStrVo strVo = (B2BOriginStrVo) dataVo;
			stsInfo = new StsInfo();
			// The credentials are handed to the player before initData adds the vids.
			stsInfo.setAccessKeyId(strVo.Credentials.AccessKeyId);
			stsInfo.setSecurityToken(strVo.Credentials.SecurityToken);
			stsInfo.setAccessKeySecret(strVo.Credentials.AccessKeySecret);
			mAliListPlayer.setStsInfo(stsInfo);
			initData(mList);
		} else if (url.contains("api/operate/customer/operateDirectVideo/list")) {
			B2BOriginVo vo = (B2BOriginVo) dataVo;
			loadMoreData(vo.list);
		}
	}

	@Override
	public void onError(ResponseInfo responseInfo) {
		super.onError(responseInfo);
		// Errors without a url get only the base handling.
		if (TextUtils.isEmpty(responseInfo.url)) {
			return;
		}
		if (responseInfo.url.contains("api/AlibabaCloud/AlibabaCloud/getSts")) {
			// Even without credentials the videos are still registered, so the list appears with
			// stsInfo left null.
			initData(mList);
		} else if (responseInfo.url.contains("api/operate/customer/operateDirectVideo/list")) {
			// Undoes the increment from onLoadMore so the next load asks for the same page again,
			// and hands the player null just as an empty result does.
			page--;
			mAliListPlayer.addMoreData(null);
		}
	}

	@OnClick({R.id.iv_back, R.id.iv_guide, R.id.tv_buy, R.id.rl_good})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.iv_back:
				mActivity.finish();
				break;
			case R.id.iv_guide:
				PreferenceUtils.putPreference(mActivity, "show_video_guide", false);
				ivGuide.setVisibility(View.GONE);
				break;
			case R.id.tv_buy:
			// Both the buy button and the card open the product of the video currently shown. A
			// productId that is not a whole number makes parseInt throw.
			case R.id.rl_good:
				startActivity(B2BGoodsActivity.getIntent(mActivity, Integer.parseInt(selectBean.productId))
						.putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
						.putExtra("sourceValue", selectBean.name));
				break;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// onStart and onResume both clear the background flag, and onPause and onStop both set it;
		// the watchdog is only started and stopped here and in onStop.
		if (mAliListPlayer != null) {
			mAliListPlayer.setOnBackground(false);
		}
		if (mNetWatchDog != null) {
			mNetWatchDog.startWatch();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();
		if (mAliListPlayer != null) {
			mAliListPlayer.setOnBackground(true);
		}
		if (mNetWatchDog != null) {
			mNetWatchDog.stopWatch();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (mAliListPlayer != null) {
			mAliListPlayer.setOnBackground(false);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		if (mAliListPlayer != null) {
			mAliListPlayer.setOnBackground(true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mAliListPlayer != null) {
			// Releases the player when the activity is destroyed.
			mAliListPlayer.destroy();
		}
	}

	@Override
	public void onNetDisconnected() {

	}

	@Override
	public void onReNetConnected(boolean isReconnect) {

	}

	/**
	 * Builds a player entry for each item with its index as id and registers the vid under a fresh
	 * random UUID. The correlation table maps index to UUID. With 3 items and mPosition 2, the
	 * table is {0:u0, 1:u1, 2:u2} and moveTo(2) opens the tapped video.
	 */
	private void initData(List<B2BOriginVo.ListBean> list) {
		List<AliyunVideoListBean.VideoDataBean.VideoListBean> videoList = new ArrayList<>();
		SparseArray<String> mCorrelationTable = new SparseArray<>();
		for (int i = 0; i < list.size(); i++) {
			B2BOriginVo.ListBean bean = list.get(i);
			AliyunVideoListBean.VideoDataBean.VideoListBean video = new AliyunVideoListBean.VideoDataBean.VideoListBean();
			video.setId(i);
			video.setVideoId(bean.videoId);
			video.setCoverUrl(bean.videoImg);
			// Every entry is marked as passed review.
			video.setCensorStatus("success");
			videoList.add(video);
			String UUID = java.util.UUID.randomUUID().toString();
			mAliListPlayer.addVid(video.getVideoId(), UUID);
			mCorrelationTable.put(i, UUID);
		}
		mAliListPlayer.setData(videoList);
		mAliListPlayer.setCorrelationTable(mCorrelationTable);
		mAliListPlayer.moveTo(mPosition);
	}

	private void loadMoreData(List<B2BOriginVo.ListBean> list) {
		// A null or empty page leaves mList and the table unchanged, and page keeps its
		// incremented value.
		if (list == null || list.size() == 0) {
			mAliListPlayer.addMoreData(null);
			return;
		}
		List<AliyunVideoListBean.VideoDataBean.VideoListBean> videoList = new ArrayList<>();
		SparseArray<String> correlationTable = mAliListPlayer.getCorrelationTable();
		// New keys continue from the table's size: with 20 entries and 5 new items the keys are 20
		// to 24. video ids restart at 0 in each batch, while the keys are global positions.
		int position = correlationTable.size();
		for (int i = 0; i < list.size(); i++) {
			B2BOriginVo.ListBean bean = list.get(i);
			AliyunVideoListBean.VideoDataBean.VideoListBean video = new AliyunVideoListBean.VideoDataBean.VideoListBean();
			video.setId(i);
			video.setVideoId(bean.videoId);
			video.setCoverUrl(bean.videoImg);
			video.setCensorStatus("success");
			videoList.add(video);
			String UUID = java.util.UUID.randomUUID().toString();
			mAliListPlayer.addVid(video.getVideoId(), UUID);
			correlationTable.put(position + i, UUID);
		}
		mAliListPlayer.addMoreData(videoList);
		mAliListPlayer.setCorrelationTable(correlationTable);
		// Appending to mList last keeps mList.get(position) matched to the table key for the same
		// video.
		mList.addAll(list);
	}

	private void initListener() {
		mNetWatchDog = new NetWatchdog(this);
		mNetWatchDog.setNetChangeListener(this);
		mNetWatchDog.setNetConnectedListener(this);
		mAliListPlayer.setOnRefreshDataListener(this);
	}

	@Override
	public void onRefresh() {
		if (mAliListPlayer != null) {
			// Pulling to refresh only hides the indicator and loads nothing.
			mAliListPlayer.hideRefresh();
		}
	}

	@Override
	public void onLoadMore() {
		// Incremented before the request; onError rolls it back if the request fails.
		page++;
		getData();
	}

	@Override
	public void onPageChange(int position) {
		// position comes from the player and indexes mList, which relies on the appends in
		// loadMoreData.
		setGoodInfo(mList.get(position));
	}

	@Override
	public void onNetUnConnected() {
		showToast("无网络");
	}

	@Override
	public void onWifiTo4G() {
		showToast("运营商网络下播放");
	}

	@Override
	public void on4GToWifi() {

	}

	/**
	 * 获取阿里云token
	 */
	private void getStr() {
		// Sends no parameters; the B2BOriginStrVo reply is handled in showContentView.
		NewRequestParams params = new NewRequestParams();
		presenter.postData("api/AlibabaCloud/AlibabaCloud/getSts", ApiConfig.HOST_OPENSERVICE, params.get(), B2BOriginStrVo.class);
	}

	/**
	 * 获取视频列表
	 */
	private void getData() {
		// Asks for the page held in the page field, pageSize items at a time under businessCode.
		// The reply reaches loadMoreData through showContentView.
		Map<String, Serializable> map = new HashMap<>();
		map.put("page", page);
		map.put("pageSize", pageSize);
		NewRequestParams params = new NewRequestParams(false);
		params.putData(map, businessCode);
		presenter.postData("api/operate/customer/operateDirectVideo/list", ApiConfig.HOST_GROUP_APPLY, params.get(), B2BOriginVo.class);
	}

	/**
	 * 商品
	 */
	private void setGoodInfo(B2BOriginVo.ListBean bean) {
		// Updating selectBean here is what points the buy and card clicks at the video now on
		// screen.
		selectBean = bean;
		ImageManager.load(mActivity, ivSupplier, bean.supplierPic, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
		tvSupplier.setText(bean.supplierName);
		tvContent.setText(bean.name);
		ImageManager.load(mActivity, ivGood, bean.productImageUrl, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
		tvGoodName.setText(bean.productName);
		// The price text adds the unit when there is one and "起" for multi-spec items. Price
		// "12.5" with unit "kg" gives "12.5/kg", or "12.5/kg起" if multi-spec; with no unit and no
		// multi-spec it stays "12.5".
		if (TextUtils.isEmpty(bean.unit)) {
			tvGoodPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(bean.multiSpecification ? "%s/起" : "%s", bean.productPrice), 23, 17));
		} else {
			tvGoodPrice.setText(CommonTools.setPriceSizeAndRmb(String.format(bean.multiSpecification ? "%s/%s起" : "%s/%s", bean.productPrice, bean.unit), 23, 17));
		}
	}
}
