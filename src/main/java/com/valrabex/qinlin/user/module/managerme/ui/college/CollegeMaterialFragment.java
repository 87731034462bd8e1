/*
 * Shows one category of material-circle entries in a paged, pull-to-refresh list, and lets the
 * user forward an entry's text and media. initView wires the list, its adapter and a
 * ListCalculator, which reports the active row back through activeOnScrolled and deactivate.
 * Requests go out through getData and the presenter, and come back through showContentView to
 * setData; mPage and mPageCount are shared by refresh, load-more and that handler. Sharing passes
 * through a dialog, a network check and a storage-permission request, then takes a text-only, a
 * single-file Glide, or a multi-image thread-pool path.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.listvideo.CallBack;
import com.valrabex.qinlin.user.listvideo.ListCalculator;
import com.valrabex.qinlin.user.listvideo.RecyclerViewGetter;
import com.valrabex.qinlin.user.module.managerme.adpter.CollegeMaterialAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegeVideoListener;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMaterialCircleVo;
import com.valrabex.qinlin.user.utils.DownloadCameraUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.WxShareUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.LogUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.song.videoplayer.DemoQSVideoView;
import org.song.videoplayer.Util;

public class CollegeMaterialFragment extends WrapperMvpFragment<CollegePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, CallBack {
    @BindView(R.id.cmRecyclerView)
    RecyclerView cmRecyclerView;
    @BindView(R.id.cmRefreshLayout)
    SmartRefreshLayout cmRefreshLayout;
    private final int IS_VIDEO = 2;
    /**
     * The page index starts at 1; onRefresh resets it to 1 and onLoadMoreRequested raises it
     * before each request.
     */
    private int mPage = 1;
    /**
     * Set only from a first-page response whose TotalCount is nonzero; while it stays 0, any
     * load-more request ends paging at once.
     */
    private int mPageCount;
    private final int pagesize = 10;
    private int type;
    private CollegeMaterialAdapter mAdapter;
    /**
     * Holds the player of the last row reported active, so setUserVisibleHint and onStop can pause
     * or release it.
     */
    public DemoQSVideoView demoQSVideoView;
    private CollegeVideoListener videoListener;//用于管理退出播放回滚时的回调
    private ExecutorService fixedThreadPool;//图片下载线程池
    /**
     * Reset for each multi-image share and raised by pool threads under the fragment's lock.
     */
    private int downloadSuccessSum;//图片下载成功的数量
    private ListCalculator calculator;

    /**
     * initView reads the type back with getArguments() without a null check, so the fragment must
     * be created through this factory.
     */
    public static CollegeMaterialFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        CollegeMaterialFragment fragment = new CollegeMaterialFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_college_material;
    }

    /**
     * Left empty because the first page is requested in onLazyInitView.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        cmRefreshLayout.setOnRefreshListener(this);
        // The refresh layout's own pull-up loading is turned off; paging runs through the
        // adapter's load-more listener instead.
        cmRefreshLayout.setEnableLoadMore(false);
        cmRefreshLayout.setEnableAutoLoadMore(false);

        type = getArguments().getInt("type");
        cmRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // This fragment is passed in as the CallBack, so the calculator's active and deactivate
        // events land in the methods below.
        calculator = new ListCalculator(new RecyclerViewGetter((LinearLayoutManager) cmRecyclerView.getLayoutManager(), cmRecyclerView), this);
        mAdapter = new CollegeMaterialAdapter(calculator);

        cmRecyclerView.setAdapter(mAdapter);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, cmRecyclerView);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_cm_share:
                        CollegeMaterialCircleVo.ListBean.ItemsBean bean = (CollegeMaterialCircleVo.ListBean.ItemsBean) adapter.getItem(position);
                        showShareDialog(bean);
                        break;
                }
            }
        });

        cmRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Stores the latest scroll state, because onScrolled does not receive it but
            // calculator.onScrolling needs it.
            int newState = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                this.newState = newState;
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Once scrolling stops, the calculator is asked to settle on an active row;
                    // the 300 is passed through as it stands.
                    calculator.onScrolled(300);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                calculator.onScrolling(newState);
            }
        });
    }

    /**
     * 懒加载视图 仅一次
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Requests the first page only when the fragment is first lazily shown, not when the view
        // is created.
        getData();
    }

    @Override
    public void showContentView(String msg, BaseVo bean) {
        // The presenter's responses are told apart by the API path contained in msg; any other
        // response, such as the forward-hit call, is ignored here.
        if (msg.contains(ApiConfig.GetMaterialCircleList)) {
            setData((CollegeMaterialCircleVo) bean);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With mPageCount 3, the calls load pages 2 and 3; at mPage 3 the test 3 < 3 fails and the
        // adapter is told there is no more.
        if (mPage < mPageCount) {
            mPage = mPage + 1;
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Restarting at page 1 makes setData replace the list and finish the refresh animation.
        mPage = 1;
        getData();
    }

    @Override
    public void activeOnScrolling(View itemView, int position) {

    }

    @Override
    public void activeOnScrolled(View itemView, int position) {
        // The active row's player is kept in demoQSVideoView and handed to the video listener, but
        // only if the row has one and a listener is set.
        demoQSVideoView = itemView.findViewById(R.id.qs_video);
        if (demoQSVideoView != null && videoListener != null)
            videoListener.onVideoBackPressed(demoQSVideoView);
    }

    @Override
    public void deactivate(View itemView, int position) {
        // The row leaving the active state has its player released, so only one row holds a
        // playing video.
        DemoQSVideoView qsvideoView = itemView.findViewById(R.id.qs_video);
        if (qsvideoView != null) {
            qsvideoView.releaseInThread();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Release happens only when the fragment becomes hidden while a video is playing.
        if (demoQSVideoView != null && demoQSVideoView.isPlaying() && !isVisibleToUser) {
            demoQSVideoView.releaseInThread();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (demoQSVideoView != null && demoQSVideoView.isPlaying()) {
            // Pausing instead of releasing keeps the player ready to resume when the fragment
            // starts again.
            demoQSVideoView.pause();
        }
    }

    /**
     * Called when the fragment is no longer in use.  This is called
     * after {@link #onStop()} and before {@link #onDetach()}.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            // -1 means no row is active, so there is no player to release.
            if (calculator != null && calculator.getCurrentActiveItem() != -1) {
                // getViewByPosition gives null when that row's view is not currently laid out,
                // which the check below covers.
                DemoQSVideoView videoView = (DemoQSVideoView) mAdapter.getViewByPosition(calculator.getCurrentActiveItem(), R.id.qs_video);
                if (videoView != null) {
                    videoView.releaseInThread();
                }
            }
            if (fixedThreadPool != null && !fixedThreadPool.isShutdown()) {
                // shutdownNow drops queued image downloads and interrupts running ones, so none
                // outlive the fragment.
                fixedThreadPool.shutdownNow();
            }
        } catch (Exception e) {

            // Errors are only printed so that destruction carries on.
            e.printStackTrace();
        }
    }

    private void getData() {
        // Uses the current mPage, so callers must set it first.
        presenter.GetMaterialCircleList(type, mPage, pagesize);
    }

    private void setData(CollegeMaterialCircleVo collegeMaterialCircleVo) {
        // Page 1 replaces the list and ends the refresh animation, while later pages append and
        // end the load-more spinner.
        if (mPage == 1) {
            if (collegeMaterialCircleVo.list.TotalCount == 0) {
                // With no items an empty view is shown and mPageCount keeps its earlier value.
                mAdapter.setEmptyView(getEmptyView(cmRecyclerView, R.mipmap.no_content, "暂无内容"));
            } else {
                mPageCount = collegeMaterialCircleVo.list.TotalPages;
            }
            mAdapter.setNewData(collegeMaterialCircleVo.list.Items);
            cmRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(collegeMaterialCircleVo.list.Items);
            mAdapter.loadMoreComplete();
        }
        // Checked for both branches, so even a first page with no next page stops further
        // load-more calls.
        if (!collegeMaterialCircleVo.list.HasNextPage) {
            mAdapter.loadMoreEnd();
        }
    }

    private void showShareDialog(final CollegeMaterialCircleVo.ListBean.ItemsBean bean) {
        BaseDialog dialog = new BaseDialog(_mActivity) {
            @Override
            public int getLayoutResId() {
                return R.layout.dialog_college_material_share;
            }
        };
        dialog.findViewById(R.id.all_cms_goto_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳到微信
                if (WxShareUtil.inspect(_mActivity)) {
                    // Sharing goes ahead only if WxShareUtil.inspect returns true; the dialog
                    // closes either way.
                    checkPhoneStatus(bean);
                }
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cms_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //取消
                dialog.dismiss();
            }
        });
        // The dialog cannot be cancelled from outside, so only its two buttons close it.
        dialog.setCanCancel(false);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.setAnimation(R.style.DialogBottomAnim);
        dialog.show();
    }

    private void checkPhoneStatus(CollegeMaterialCircleVo.ListBean.ItemsBean bean) {
        // With neither Wi-Fi nor mobile data connected, a toast is shown and nothing is
        // downloaded.
        if (!Util.isWifiConnected(getContext()) && !Util.isMobileConnected(getContext())) {
            showToast("没有可用的网络，请检查您的网络设置");
            return;
        }
        // hintNetwork is a static flag on DemoQSVideoView. After the user confirms once, it is set
        // false, so later shares in the same process skip this prompt on mobile data.
        if (DemoQSVideoView.hintNetwork && !Util.isWifiConnected(getContext())) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setMessage(getResources().getString(R.string.tips_not_wifi));
            builder.setPositiveButton(getResources().getString(R.string.tips_not_wifi_confirm), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    DemoQSVideoView.hintNetwork = false;
                    sharingTypeForData(bean);
                }
            });
            builder.setNegativeButton(getResources().getString(R.string.tips_not_wifi_cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        } else sharingTypeForData(bean);
    }

    /**
     * Returns the fragment so that creation and listener setup can be chained.
     */
    public WrapperMvpFragment setVideoListener(CollegeVideoListener videoListener) {
        this.videoListener = videoListener;
        return this;
    }

    private void sharingTypeForData(CollegeMaterialCircleVo.ListBean.ItemsBean bean) {
        //文案部分
        PermissionsUtil.applyAndroid(_mActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE, isPass -> {
            if (!isPass) {
                showToast("您拒绝了权限，请主动打开");
                return;
            }
            //点击分享，访问分享先调用一次访问接口
            presenter.AddMaterialCircleForwardHit(bean.Id);
            // The loading view opened here is closed again by every branch below, on success and
            // on failure.
            showLoadingView();
            downloadSuccessSum = 0;
            // The entry text goes to SystemUtil.copy before any file work, so that step happens
            // even when a download fails.
            SystemUtil.copy(_mActivity, bean.MaContent);
            if (bean.materialCircleFileDtos != null && bean.materialCircleFileDtos.size() > 0) {
                if (bean.materialCircleFileDtos.size() == 1) {
                    CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean dtosBean = bean.materialCircleFileDtos.get(0);
                    //视频部分
                    if (dtosBean.FileType == 2) {
                        // Glide fetches the file into a File resource, whose length is checked
                        // against free storage before it is saved.
                        Glide.with(_mActivity).asFile().load(dtosBean.FileUrl).into(new CustomTarget<File>() {
                            @Override
                            public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                                if (SystemUtil.memorySupportStorage(_mActivity, resource.length())) {
                                    long time = System.currentTimeMillis();
                                    // The same time value is passed to both the save call and
                                    // shareVideo.
                                    String videoPath = DownloadCameraUtil.getVideoContentValues(_mActivity, resource, time);
                                    progressDialog.dismiss();
                                    // The share call runs only when the save returned a path.
                                    if (videoPath != null)
                                        WxShareUtil.shareVideo(_mActivity, dtosBean.FileUrl, time, 1, bean.MaContent);
                                } else {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                // A cleared load also closes the dialog, so the loading view is
                                // never left open.
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                progressDialog.dismiss();
                                showToast("下载失败");
                            }
                        });
                    } else {//图片部分
                        Glide.with(_mActivity).asBitmap().load(dtosBean.FileUrl).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // The bitmap's in-memory size from getBitmapSize is the figure
                                // checked against free storage.
                                if (SystemUtil.memorySupportStorage(_mActivity, SystemUtil.getBitmapSize(resource))) {
                                    long time = System.currentTimeMillis();
                                    String pic_path = DownloadCameraUtil.saveImage(_mActivity, "vellalor" + time, resource);
                                    progressDialog.dismiss();
                                    if (pic_path != null)
                                        WxShareUtil.shareImage(_mActivity, resource, time, 1, bean.MaContent);
                                } else {
                                    progressDialog.dismiss();
                                }
                            }

                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                                progressDialog.dismiss();
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                progressDialog.dismiss();
                                showToast("下载失败");
                            }
                        });
                    }
                } else {
                    // The pool is created on first use, and again after shutdownNow from an
                    // earlier failure or from onDestroy. It has five threads and an unbounded
                    // queue, so with nine files five run at once and four wait.
                    if (fixedThreadPool == null || fixedThreadPool.isShutdown())
                        fixedThreadPool = new ThreadPoolExecutor(5, 5,
                                0, TimeUnit.MILLISECONDS,
                                new LinkedBlockingQueue<>());
                    //图片部分
                    for (CollegeMaterialCircleVo.ListBean.ItemsBean.MaterialCircleFileDtosBean dtosBean : bean.materialCircleFileDtos) {
                        Runnable runnable = () -> {
                            // ImageManager.getBitmap runs on the pool thread, so the main thread
                            // is not blocked; a null result counts as a failure.
                            Bitmap bitmap = ImageManager.getBitmap(dtosBean.FileUrl);
                            if (bitmap != null) {
                                if (SystemUtil.memorySupportStorage(_mActivity, SystemUtil.getBitmapSize(bitmap))) {
                                    long time = System.currentTimeMillis();
                                    // The random suffix keeps names distinct when several threads
                                    // save in the same millisecond, giving names like
                                    // "vellalor<time>_<0-9999>".
                                    String pic_path = DownloadCameraUtil.saveImage(_mActivity, "vellalor" + time + "_" + ((int) (Math.random() * 10000)), bitmap);
                                    LogUtils.d("PATH:" + pic_path);
                                    if (pic_path != null) {
                                        // downloads run on several threads, so the count is updated under a lock
                                        boolean allDone;
                                        synchronized (CollegeMaterialFragment.this) {
                                            downloadSuccessSum += 1;
                                            // With three files, only the thread whose increment
                                            // brings the count to 3 sees allDone, so WeChat is
                                            // opened once.
                                            allDone = downloadSuccessSum == bean.materialCircleFileDtos.size();
                                        }
                                        if (allDone) {
                                            onStopLoading();
                                            SystemUtil.gotoWeChat(_mActivity);
                                        }
                                    } else {
                                        onStopLoading();
                                        // Any failed save cancels the remaining downloads, so
                                        // WeChat is not opened for a partial set.
                                        fixedThreadPool.shutdownNow();
                                    }
                                } else {
                                    onStopLoading();
                                    fixedThreadPool.shutdownNow();
                                }
                            } else {
                                onStopLoading();
                                fixedThreadPool.shutdownNow();
                            }
                        };
                        fixedThreadPool.execute(runnable);
                    }
                }
            } else {
                // With no files attached, the loading view is closed and only the text is shared.
                onStopLoading();
                WxShareUtil.shareText(_mActivity, bean.MaContent);
            }
        });
    }
}
