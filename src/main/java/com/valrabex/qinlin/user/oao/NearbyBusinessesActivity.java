/*
 * Lists shops page by page for a label taken from the launch title, sending each request through
 * the presenter and handling the reply in showContentView. Loading starts only when the
 * application already holds a location; otherwise a prompt panel with a GPS button is shown, and
 * each resume posts OpenPosEvent. The page field is shared state: a page 1 reply replaces the list
 * and sets pageCount, later replies append, load-more raises page before requesting, and onError
 * lowers it again. Event bus messages update cart counts in place, close the screen, or restart
 * from page 1 after a location update.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.OaoDistanceToListEvent;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.oao.adapter.ShopNewAdapter;
import com.valrabex.qinlin.user.oao.event.OaoCartNumEvent;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OpenPosEvent;
import com.valrabex.qinlin.user.oao.event.UpdateLocationEvent;
import com.valrabex.qinlin.user.oao.javabean.ShopListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class NearbyBusinessesActivity extends WrapperMvpActivity<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_anb_empty)
    LinearLayout llAnbEmpty;
    private ShopNewAdapter mShopAdapter;
    private String title;
    /**
     * Read only by getSearch, which puts order and sort into every request with whatever values
     * they hold.
     */
    private String order;
    private String sort;
    /**
     * Page currently requested, counted from 1; a value of 1 makes the next reply replace the list
     * instead of appending to it.
     */
    private int page = 1;
    private int pageSize = 10;
    /**
     * Number of pages for the current query, set from the first-page reply and used to stop
     * load-more.
     */
    private int pageCount;

    public static Intent getIntent(Context context, String title) {
        return new Intent(context, NearbyBusinessesActivity.class).putExtra("title", title);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activitiy_nearby_businesses;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView title, Intent intent) {
        // getSearch reads the stored title as its label, so it depends on this assignment having
        // happened.
        title.setCenterText(this.title = intent.getStringExtra("title"));
        mShopAdapter = new ShopNewAdapter();
        mShopAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShopListVo.ListBean listBean = mShopAdapter.getItem(position);
            // Opens the tapped shop with its id and range, tagging the entry with a source type
            // and with the shop name as its value.
            startActivity(ShopChooseBuyActivity.getIntent(mActivity, listBean.id, listBean.rangeKm)
                    .putExtra("source", EventSourceEnum.SOURCE_BIAO_QIAN.getSource())
                    .putExtra("sourceValue", listBean.name));
        });
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mRecyclerView.setAdapter(mShopAdapter);
        mShopAdapter.setOnLoadMoreListener(this, mRecyclerView);
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Without a stored location no request is sent and the prompt panel stays visible; a later
        // UpdateLocationEvent can still start the query, and a successful reply hides the panel.
        if (WrapperApplication.getOaoLocationBean() != null) {
            llAnbEmpty.setVisibility(View.GONE);
            getSearch();
        } else {
            llAnbEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (WrapperApplication.getOaoLocationBean() == null) {
            EventBus.getDefault().post(new OpenPosEvent());
        }
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/supplier/customer/supplier/getOaoSupplierList")) {
            llAnbEmpty.setVisibility(View.GONE);
            ShopListVo vo = (ShopListVo) dataVo;
            // A first-page reply replaces all rows, so a reload after a location change discards
            // the pages loaded before.
            if (page == 1) {
                if (vo.count == 0) {
                    mShopAdapter.setEmptyView(getEmptyView(mRecyclerView, "没有相关商店", R.mipmap.ic_oao_empty_shop));
                }
                // pageCount is derived from the total count and pageSize through
                // CommonTools.getTotalPage.
                pageCount = CommonTools.getTotalPage(vo.count, pageSize);
                mShopAdapter.setNewData(vo.list);
            } else {
                mShopAdapter.addData(vo.list);
                mShopAdapter.loadMoreComplete();
            }
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A reply without a URL gets only the base class handling.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        // Undoes the increment made by onLoadMoreRequested, so the next scroll asks for the same
        // page again; page 1 is never lowered.
        if (page > 1) {
            page--;
            mShopAdapter.loadMoreFail();
        }
        mShopAdapter.setEmptyView(getEmptyView(mRecyclerView, "没有相关商店", R.mipmap.ic_oao_empty_shop));
        llAnbEmpty.setVisibility(View.GONE);
    }

    @OnClick({R.id.tv_anb_gps})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_anb_gps:
                PermissionsUtil.openPosition(mActivity, true);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The counter rises before the check, so with pageCount 3 the calls reaching pages 2 and 3
        // send requests, while the call reaching 4 turns loading off and leaves page at 4.
        page++;
        if (page <= pageCount) {
            getSearch();
        } else {
            mShopAdapter.setEnableLoadMore(false);
        }
    }

    private void getSearch() {
        Map<String, Serializable> map = new ArrayMap<>();
        String label = title;
        // These two titles mean no filter, so label is sent as null; any other title is used as
        // the filter itself.
        if (TextUtils.equals(label, "附近商家") || TextUtils.equals(label, "全部")) {
            label = null;
        }
        map.put("label", label);
        map.put("page", page);
        map.put("pageSize", pageSize);
        map.put("order", order);
        map.put("sort", sort);
        if (presenter != null) {
            presenter.postData("api/supplier/customer/supplier/getOaoSupplierList", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false)
                    .oaoData(map)
                    .get(), ShopListVo.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onToList(OaoDistanceToListEvent event) {
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoCartNumEvent event) {
        if (mShopAdapter != null) {
            for (int i = 0; i < mShopAdapter.getData().size(); i++) {
                // Every row whose shop id matches gets the new count and is redrawn individually.
                if (mShopAdapter.getItem(i).id.intValue() == event.shopId) {
                    mShopAdapter.getItem(i).cartNum = event.num;
                    mShopAdapter.notifyItemChanged(i);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        // OAOMainActivity switches to its first tab on this same event.
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UpdateLocationEvent event) {
        // A location change reruns the query from the first page.
        page = 1;
        getSearch();
    }
}
