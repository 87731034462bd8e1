/*
 * Shows one paged two-column list of consulting files, either videos or documents depending on the
 * type argument, with pull-to-refresh and load-more. getData posts the page request, and
 * showContentView routes the fileList response to setData, which replaces or appends rows
 * according to page. Tapping a row opens the item: a video plays from its URL, and any other file
 * is downloaded and opened in the PDF viewer. Tapping a child view copies the item into the file
 * fields and opens a share sheet, whose share button later reads those same fields to download and
 * share the file.
 */
package com.valrabex.qinlin.user.module.ptpackage;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.CommonRefreshBinding;
import com.valrabex.qinlin.user.module.community_shop.PdfViewActivity;
import com.valrabex.qinlin.user.module.ptpackage.adapter.PtPackageConsultListAdapter;
import com.valrabex.qinlin.user.module.ptpackage.vo.PtPackageConsultList;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.qy.view.VideoPlayActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.IntentFileUtil;
import com.valrabex.qinlin.user.utils.WxShareUtil;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperDialog;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.List;
import java.util.Map;

public class PtPackageConsultingFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {
    private CommonRefreshBinding mBinding;
    private PtPackageConsultListAdapter ptPackageConsultListAdapter;
    private WrapperDialog shareDialog;
    /**
     * fileUrl, fileName, name, imgUrl and pvTip hold the last item passed to getFileInfo.
     * shareFile reads them when the dialog button is tapped, so they must be set before showShare.
     */
    private String fileUrl;
    private String fileName;
    private String imgUrl;
    private String pvTip;
    private int type;
    /**
     * This is the 1-based page of the next request; a refresh resets it to 1 and onLoadMore raises
     * it.
     */
    private int page = 1;
    private String name;
    private int pageSize = 20;
    /**
     * The total page count is computed from the first page's count, and onLoadMore stops once page
     * goes past it.
     */
    private int pageCount;
    /**
     * Because the field is static, the download directory is looked up once and shared by every
     * instance, for both opened and shared files.
     */
    private static String filePath = PathUtils.getExternalAppDocumentsPath();

    public static PtPackageConsultingFragment newInstance(int type) {
        PtPackageConsultingFragment fragment = new PtPackageConsultingFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding = DataBindingUtil.bind(getView());
        // This reads the argument set by newInstance. Type 0 means videos and anything else means
        // documents, and the adapter gets the same value.
        type = getArguments().getInt("type");
        mBinding.mRefreshLayout.setBackgroundResource(R.color.white);
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        mBinding.mRefreshLayout.setOnLoadMoreListener(this);
        mBinding.mRefreshLayout.setEnableLoadMore(true);
        mBinding.mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        ptPackageConsultListAdapter = new PtPackageConsultListAdapter(type);
        mBinding.mRecyclerView.setAdapter(ptPackageConsultListAdapter);
        ptPackageConsultListAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            List<PtPackageConsultList.ListDTO> data = adapter.getData();
            // Clicks are ignored when the list is empty or the position is outside it.
            if (!CollectionUtils.isEmpty(data) && position < data.size()) {
                // getFileInfo must run before showShare because the dialog's share action reads
                // the fields it sets.
                getFileInfo(data.get(position));
                showShare();
            }
        });
        ptPackageConsultListAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<PtPackageConsultList.ListDTO> data = adapter.getData();
            if (!CollectionUtils.isEmpty(data) && position < data.size()) {
                itemClick(data.get(position));
            }
        });
    }

    /**
     * Reports one view of the item. The response reaches showContentView, which ignores it because
     * only fileList URLs are handled there.
     */
    private void inPv(Integer id) {
        Map<String, Object> map = new ArrayMap<>();
        map.put("id", id);
        // As in getData, the parameters are serialized to JSON and sent as a single data field.
        presenter.postData("api/file/customer/file/incrPV", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), PtPackageConsultList.class);
    }

    private void getFileInfo(PtPackageConsultList.ListDTO item) {
        fileUrl = item.fileUrl;
        // For example, name guide with suffix pdf gives guide.pdf, and an empty or null suffix
        // leaves just guide. This becomes the saved file's name.
        fileName = TextUtils.isEmpty(item.fileSuffix) ? item.name : (item.name + "." + item.fileSuffix);
        name = item.name;
        imgUrl = item.imgUrl;
        // pvTip is the view count followed by a fixed suffix, and it is passed to shareVideo along
        // with the cover image.
        pvTip = item.pv + "人观看";
    }

    private void itemClick(PtPackageConsultList.ListDTO item) {
        getFileInfo(item);
        //视频
        if ("VIDEO".equals(item.fileType)) {
            inPv(item.id);
            startActivity(VideoPlayActivity.getIntent(_mActivity, fileUrl));
            return;
        }
        // Any other file type is downloaded first. The view is counted and the PDF viewer opened
        // only when the download succeeds.
        showLoadingView();
        OkGoUtil.downLoadFile(getClass().getName(), fileUrl, new FileCallback(filePath, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                inPv(item.id);
                LogUtils.e(response.body().getAbsolutePath());
                startActivity(PdfViewActivity.getIntent(_mActivity, response.body().getAbsolutePath(), name));
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                showShortToast("文件下载失败");
            }

            @Override
            public void onFinish() {
                // onFinish runs after both success and error, so the loading view shown above is
                // always closed here.
                super.onFinish();
                onStopLoading();

            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
        // The first load turns the presenter's dialog flag on, and refresh and load-more turn it
        // off.
        presenter.setNeedDialog(true);
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are matched by URL substring and by type, so the incrPV response, which is
        // also typed PtPackageConsultList, is skipped.
        if (url.contains("api/file/customer/file/fileList") && dataVo instanceof PtPackageConsultList) {
            setData((PtPackageConsultList) dataVo);
        }
    }

    private void setData(PtPackageConsultList vo) {
        // Page 1 replaces the list and recomputes pageCount. Later pages append their rows and end
        // the load-more animation.
        if (page == 1) {
            // An empty result shows the empty view and turns off load-more, so no second page is
            // requested.
            if (vo.count == 0) {
                ptPackageConsultListAdapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, R.mipmap.icon_order_search_empty, ""));
                mBinding.mRefreshLayout.setEnableLoadMore(false);
            } else {
                mBinding.mRefreshLayout.setEnableLoadMore(true);
            }

            pageCount = CommonTools.getTotalPage(vo.count, pageSize);
            ptPackageConsultListAdapter.setNewData(vo.list);
            mBinding.mRefreshLayout.finishRefresh();
        } else {
            ptPackageConsultListAdapter.addData(vo.list);
            mBinding.mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.setNeedDialog(false);
        page = 1;
        getData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.setNeedDialog(false);
        // page is raised before the check. With pageCount 3, loading more from page 3 makes page
        // 4, so no request is sent and the footer shows no more data.
        page++;
        if (page <= pageCount) {
            getData();
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void getData() {
        Map<String, Object> map = new ArrayMap<>();
        // Type 0 requests VIDEO files, and any other type requests DOCUMENT files.
        map.put("fileType", type == 0 ? "VIDEO" : "DOCUMENT");
        map.put("page", page);
        map.put("pageSize", pageSize);
        presenter.postData("api/file/customer/file/fileList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).put("data", JSON.toJSONString(map)).get(), PtPackageConsultList.class);
    }

    //分享
    private void shareFile() {
        // Nothing is shared until getFileInfo has set a file URL.
        if (TextUtils.isEmpty(fileUrl)) {
            return;
        }
        showLoadingView();
        OkGoUtil.downLoadFile(getClass().getName(), fileUrl, new FileCallback(filePath, fileName) {
            @Override
            public void onSuccess(Response<File> response) {
                // A document is shared as the downloaded file through an intent, while a video
                // goes on to load its cover image.
                if (type != 0) {
                    IntentFileUtil.shareFromIntent(_mActivity, response.body());
                    return;
                }
                //下载图片
                Glide.with(_mActivity)
                        .asBitmap()
                        .load(imgUrl)
                        .into(new SimpleTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Once the cover bitmap from imgUrl is ready, shareVideo gets the
                                // video URL, the current time in milliseconds, the name, the
                                // bitmap and pvTip.
                                long currentTimeMillis = System.currentTimeMillis();
                                if (type == 0) {
                                    WxShareUtil.shareVideo(_mActivity, fileUrl, currentTimeMillis, 0, name, resource, pvTip);
                                } else {
                                    IntentFileUtil.shareFromIntent(_mActivity, response.body());
                                }

                            }
                        });
            }

            @Override
            public void onError(Response<File> response) {
                super.onError(response);
                showShortToast("文件下载失败");
            }

            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();

            }
        });
    }

    private void showShare() {
        // The dialog is built on first use and reused after that. Its share button calls
        // shareFile, which reads whichever item fields are current at that moment.
        if (shareDialog == null) {
            shareDialog = new WrapperDialog(_mActivity) {
                @Override
                protected void setDialogParams(@NonNull Dialog dialog) {
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams params = window.getAttributes();
                    // The dialog fills the width at content height and is anchored to the bottom.
                    // Touches outside it do not close it, so it closes only through cancel or
                    // share.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT;
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setGravity(Gravity.BOTTOM);
                    window.setAttributes(params);
                    dialog.setCanceledOnTouchOutside(false);
                }

                @Override
                public void help(ViewHelper helper) {
                    helper.setOnClickListener(R.id.btn_cancel, v -> dialog.dismiss());
                    helper.setOnClickListener(R.id.layout_share, v -> {
                        shareFile();
                        dialog.dismiss();
                    });
                }

                @Override
                public int getLayoutRes() {
                    return R.layout.dialog_share_wx;
                }
            };
        }
        shareDialog.show();
    }

    @Override
    public int getViewLayout() {
        return R.layout.common_refresh;
    }
}
