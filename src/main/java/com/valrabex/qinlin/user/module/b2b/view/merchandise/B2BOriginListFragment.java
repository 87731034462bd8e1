/*
 * Shows a two-column grid of origin videos, each a cover image and a name, fetched page by page
 * from the direct-video list endpoint with a request built here instead of by a dedicated
 * presenter method. initView reads the business code and builds the adapter, onLazyInitView
 * requests the current page, the load-more callback raises page, and getData sends each request.
 * showContentView replaces the list for page 1 and appends later pages, and onError steps page
 * back when a later page fails. Tapping an item hands the whole loaded list to the player screen.
 */
package com.valrabex.qinlin.user.module.b2b.view.merchandise;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BOriginPlayerActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BOriginVo;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class B2BOriginListFragment extends WrapperMvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    private BaseQuickAdapter<B2BOriginVo.ListBean, BaseRecyclerHolder> mAdapter;

    /**
     * One-based page of the request in flight or last loaded; showContentView uses it to decide
     * between replacing and appending, and it is also passed to the player.
     */
    private int page = 1;
    /**
     * Total page count from the first-page response; load-more stays enabled only while page is
     * below it.
     */
    private int pageCount;
    private int pageSize = 20;
    /**
     * The default is replaced in initView by the argument; the value is sent with every request
     * and passed to the player screen.
     */
    private String businessCode = "B2B";

    public static B2BOriginListFragment newInstance(String businessCode) {
        Bundle args = new Bundle();
        B2BOriginListFragment fragment = new B2BOriginListFragment();
        args.putString("businessCode", businessCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_area_select;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        businessCode = getArguments().getString("businessCode");
        mAdapter = new BaseQuickAdapter<B2BOriginVo.ListBean, BaseRecyclerHolder>(R.layout.adapter_b2b_origin) {
            @Override
            protected void convert(BaseRecyclerHolder helper, B2BOriginVo.ListBean bean) {
                // The cover comes from videoImg, with ic_placeholder_1 passed for both fallback
                // drawables.
                helper.setImageManager(mContext, R.id.iv_origin_img, bean.videoImg, R.drawable.ic_placeholder_1, R.drawable.ic_placeholder_1);
                helper.setText(R.id.tv_origin_name, bean.name);
            }
        };
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DensityUtil.dp2px(12f);
                outRect.left = DensityUtil.dp2px(12f);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) ->
                {
                    // Wraps every item loaded so far in a new B2BOriginVo, so the player gets the
                    // full list, the tapped position, the current page and the business code.
                    B2BOriginVo b2BOriginVo = new B2BOriginVo();
                    b2BOriginVo.list = mAdapter.getData();
                    startActivity(B2BOriginPlayerActivity.getIntent(_mActivity, b2BOriginVo, position, page, businessCode));
                }
        );
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // page starts at 1, so the first call fetches the first page.
        getData();
    }

    private void getData() {
        // The page and page size are wrapped together with the business code by NewRequestParams,
        // posted to ApiConfig.HOST_GROUP_APPLY and parsed as B2BOriginVo.
        Map<String, Serializable> params = new HashMap<>();
        params.put("page", page);
        params.put("pageSize", pageSize);
        presenter.postData("api/operate/customer/operateDirectVideo/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).putData(params, businessCode).get(), B2BOriginVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The path checked here must match the one getData posts to, or responses are ignored.
        if (url.contains("api/operate/customer/operateDirectVideo/list")) {
            B2BOriginVo listVo = (B2BOriginVo) dataVo;
            if (page == 1) {
                // An empty first page installs the empty-state view; the empty list still goes to
                // setNewData below.
                if (listVo.count == 0) {
                    mAdapter.setEmptyView(getEmptyView(mRecyclerView, "", R.mipmap.icon_b2b_goods_empty));
                }
                pageCount = CommonTools.getTotalPage(listVo.count, pageSize);
                mAdapter.setNewData(listVo.list);
            } else {
                mAdapter.addData(listVo.list);
                mAdapter.loadMoreComplete();
            }
            // Example: with pageCount 3, the responses for pages 1 and 2 keep load-more on, and
            // the page 3 response turns it off.
            mAdapter.setEnableLoadMore(page >= pageCount ? false : true);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page ends the pending load-more and is requested again on the next one.
        if (page > 1 && responseInfo.url != null && responseInfo.url.contains("api/operate/customer/operateDirectVideo/list")) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // page is raised before the request, so the response is treated as a later page and
        // appended.
        page++;
        getData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationChange changeEvent) {
    }
}
