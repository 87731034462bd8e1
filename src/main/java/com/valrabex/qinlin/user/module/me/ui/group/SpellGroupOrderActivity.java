/*
 * Lists the user's group orders in a pull-to-refresh, paged list and lets each row be shared as a
 * mini-program card. loadData starts a refresh, onRefresh and onLoadMoreRequested move the shared
 * page counter, and myGroupOrderList fetches that page and hands a successful body to handleData.
 * handleData replaces or appends rows and compares page with pageCount to decide whether more
 * pages may load. Tapping a row's share button downloads the product image on a background
 * callback, posts it to a main-looper Handler, and the Handler calls share, which sends the card
 * to WEIXIN through the share SDK.
 */
package com.valrabex.qinlin.user.module.me.ui.group;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.me.adapter.SpellGroupOrderAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.SpellGroupOrderVo;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.util.ImageUtils;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.BitmapCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own refresh listener (pull-down reloads page 1) and load-more listener (scrolling to
 * the end asks for the next page).
 */
public class SpellGroupOrderActivity extends WrapperMvpActivity implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * One-based number of the page last requested; it is reset to 1 on refresh and incremented
     * before each load-more request.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Total pages reported by the last page-1 response; it starts at 1, so load-more stops after
     * page 1 until a response says otherwise.
     */
    private int pageCount = 1;
    private SpellGroupOrderAdapter mAdapter;

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    public static Intent getIntent(Activity activity) {
        Intent intent = new Intent(activity, SpellGroupOrderActivity.class);
        return intent;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_spell_group_order;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        //下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        // Paging is driven by the adapter's load-more listener below, so the refresh layout only
        // handles pull-down.
        mRefreshLayout.setEnableLoadMore(false);

        mAdapter = new SpellGroupOrderAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // The adapter calls onLoadMoreRequested when the list is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Leaves an 18-pixel gap below every row.
                outRect.bottom = 18;
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        // Only the share button inside a row is handled here; taps on the rest of the row go to
        // the item click listener below.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_adapter_sgo_share) {
                    // Kept in a field; the tapped row also travels with the download result, so each
                    // share uses the row whose image was downloaded.
                    dataBean = mAdapter.getItem(position);
                    final SpellGroupOrderVo.DataBeanX.DataBean tappedBean = dataBean;

                    // Download the product image first, then share it via the handler
                    GetRequest getRequest = OkGo.get(dataBean.getProduct_img()).tag(this);
                    // Both outcomes only post to the handler, because the share UI must be built
                    // on the main thread.
                    getRequest.execute(new BitmapCallback() {
                        @Override
                        public void onSuccess(Response<Bitmap> response) {
                            // No bitmap posts message 1 for the failure toast; otherwise message 0
                            // carries the tapped row and the bitmap to the main-thread handler,
                            // which builds the share.
                            if (response.body() == null) {
                                handler.sendEmptyMessage(1);
                            } else {
                                Message message = Message.obtain();
                                message.what = 0;
                                message.obj = new Object[]{tappedBean, response.body()};
                                handler.sendMessage(message);
                            }
                        }

                        @Override
                        public void onError(Response<Bitmap> response) {
                            super.onError(response);
                            handler.sendEmptyMessage(1);
                        }
                    });
                }
            }
        });
        // Opens the order detail screen for the tapped row's id.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            startActivity(GroupOrderDetailActivity.getIntent(this, mAdapter.getItem(position).getId()));
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Shows the refresh animation and triggers onRefresh, so the first page loads through the
        // same path as a pull-down.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter is advanced before the check. For example, with pageCount 3 and page 3, page
        // becomes 4, and load-more is switched off without sending a request.
        this.page++;
        if (page <= pageCount) {
            myGroupOrderList();
        } else {
            mAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh always restarts from page 1, so handleData replaces the list instead of
        // appending to it.
        this.page = 1;
        myGroupOrderList();
    }

    @OnClick({R.id.iv_sgo_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sgo_back:
                finish();
                break;
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    /**
     * Posts curr_page and page_size to the group-order list endpoint and shows the loading view
     * until onFinish hides it.
     */
    private void myGroupOrderList() {
        showLoadingView();
        // Snapshot of the page this request is for, because a refresh or another load-more can
        // change page before the callback runs.
        final int requestPage = page;
        Map<String, String> map = new HashMap<>();
        map.put("curr_page", String.valueOf(page));
        map.put("page_size", String.valueOf(pageSize));
        OkGoUtil.postRequest2(ApiConfig.HOST1 + "AppGroupOrder/myGroupOrderList", this, map, new JsonCallback<SpellGroupOrderVo>() {
            @Override
            public void onSuccess(Response<SpellGroupOrderVo> response) {
                // A server-side failure shows the server's message. A failed load-more also rolls
                // back the page counter, just as a network error does.
                if (response.body().isSuccess()) {
                    handleData(response.body().getData());
                } else {
                    Toast.makeText(mActivity, response.body().getMessage(), Toast.LENGTH_SHORT).show();
                    if (page == 1) {
                        mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "您还没有订单哦"));
                    }
                    // Rolls the counter back so the next load-more asks for the same page again.
                    // For example, if page 3 fails, page returns to 2, and the next
                    // onLoadMoreRequested moves it back to 3.
                    if (requestPage > 1) {
                        page = requestPage - 1;
                    }
                }
            }

            @Override
            public void onError(Response<SpellGroupOrderVo> response) {
                super.onError(response);
                // A socket timeout gets a retry hint, and any other error gets the generic
                // connection message.
                if (response.getException() instanceof SocketTimeoutException) {
                    Toast.makeText(mActivity, "请求超时，请重试", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "网络无法连接", Toast.LENGTH_SHORT).show();
                }
                if (page == 1) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "您还没有订单哦"));
                }
                if (requestPage > 1) {
                    page = requestPage - 1;
                }
            }

            // Runs after success or error. A page-1 request ends the pull-down animation, and a
            // later page ends the adapter's load-more state.
            @Override
            public void onFinish() {
                super.onFinish();
                onStopLoading();
                if (requestPage == 1) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "您还没有订单哦"));
                    mRefreshLayout.finishRefresh();
                } else {
                    mAdapter.loadMoreComplete();
                }
            }
        });
    }

    /**
     * On page 1 the rows and pageCount are replaced; on later pages the rows are appended.
     */
    private void handleData(SpellGroupOrderVo.DataBeanX vo) {
        if (page == 1) {
            if (vo.getData() == null || vo.getTotalItems() == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.bill_common_empty, "您还没有订单哦"));
            }
            // Detaches the adapter's timers before the old rows are replaced.
            mAdapter.detachedAllDownTimer();
            // Only page-1 responses update the page total; later pages reuse it.
            pageCount = CommonTools.getTotalPage(vo.getTotalItems(), pageSize);
            mAdapter.setNewData(vo.getData());
            mRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(vo.getData());
            mAdapter.loadMoreComplete();
        }

        // Stops further load-more once the last known page is loaded. For example, 8 items with
        // pageSize 10 usually give a single page, so load-more is off right after the first load.
        if (page >= pageCount) {
            mAdapter.setEnableLoadMore(false);
        }
    }

    /**
     * Builds a mini-program card with the downloaded image as its thumbnail and the shop name as
     * its title, then shares it.
     */
    private void share(String id, String shopName, Bitmap bitmap) {
        UMImage image = new UMImage(this, bitmap);
        UMMin umMin = new UMMin("https://www.qq.com");
        umMin.setThumb(image);
        umMin.setTitle(shopName);
        // The mini-program path carries the order id and the logged-in member's code as
        // referrer_code.
        umMin.setPath(String.format("/pages/productdetail/productdetail?order_id=%s&referrer_code=%s", id, WrapperApplication.getMember().userBasicInfoResponseDTO.code));
        umMin.setUserName("gh_placeholder_id");
        // The target is fixed to WEIXIN. A successful result and a failure each show a toast, and
        // a start or cancel does nothing.
        new ShareAction(this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(umMin).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onResult(SHARE_MEDIA share_media) {
                showToast("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                // An error whose message contains "2008" gets the not-installed toast; any other
                // error gets the generic failure toast.
                if (throwable.getMessage().contains("2008")) {
                    showToast("您还未安装微信，请先下载安装");
                } else {
                    showToast("分享失败，请稍后再试。");
                }
                throwable.printStackTrace();
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media) {
            }
        }).share();
    }

    /**
     * Last share row tapped; the handler uses the row that travels in the message instead.
     */
    private SpellGroupOrderVo.DataBeanX.DataBean dataBean;

    /**
     * Main-looper handler: what 0 carries the tapped row and its Bitmap in obj, what 1 means the
     * download returned no image.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    // payload[0] is the row and payload[1] is the downloaded Bitmap, the order in
                    // which the download callback packs them.
                    Object[] payload = (Object[]) msg.obj;
                    SpellGroupOrderVo.DataBeanX.DataBean bean = (SpellGroupOrderVo.DataBeanX.DataBean) payload[0];
                    Bitmap bitmap = (Bitmap) payload[1];
                    // The row is the one captured at tap time, not the latest dataBean.
                    share(bean.getId(), bean.getProduct_name(), ImageUtils.compressBitmap(bitmap, 100));
                    break;
                case 1:
                    showToast("分享图片下载失败");
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to the share SDK so that it can finish a share that went through
        // another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops any pending download messages so that a share cannot start after the screen is
            // gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (mAdapter != null) {
            mAdapter.detachedAllDownTimer();
        }
    }
}
