/*
 * Shows the user's browsing history in pages of 100 and lets them favorite, open or delete
 * entries. Pull-to-refresh resets to page 1, and each load-more fetches the next page until
 * totalpage is reached. Every presenter response comes back through showContentView, which
 * dispatches on the action path to list handling, the post-delete reset or the favorite toggle.
 * Edit mode, select-all and per-item checks share isEdit, isAll and each bean's isCheck with the
 * adapter. Deletion sends either the isAll flag or the checked browse ids, and closing the screen
 * posts an InfoChanged event.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.databinding.ActivityFootStepBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.listener.RVLinearLayoutItemExposureListener;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.me.adapter.FootStepAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.BrowsingListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the refresh layout's listener itself, so mRefreshLayout calls onRefresh and
 * onLoadMore below.
 */
public class FootStepActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    private FootStepAdapter adapter;
    private boolean isEdit;
    private boolean isAll;
    /**
     * page is the last page requested and is reset to 1 on each refresh; totalpage is set only
     * from a first-page response with a nonzero count.
     */
    private int page;
    private int totalpage;
    private ActivityFootStepBinding mBinding;
    private RVLinearLayoutItemExposureListener exposureListener;

    private BrowsingListVo.ListBean mBean;

    public static Intent getIntent(Context context) {
        return new Intent(context, FootStepActivity.class);
    }

    /**
     * Passed to the binding as a layout variable in initView; it holds the bottom bar's delete and
     * select-all actions.
     */
    public class OnClickHandler {
        public void footStepDelete() {
            showClearDialog();
        }

        public void footStepCheck() {
            // Flips the shared flag, enables delete only while it is on, then passes the flag to
            // the adapter and redraws every row.
            isAll = !isAll;
            mBinding.ivFootStepCheck.setSelected(isAll);
            mBinding.tvFootStepDelete.setEnabled(isAll);
            adapter.setAll(isAll);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_foot_step;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the base class's container view, so mBinding exists before any
        // listener below uses it.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // binding variable id of the click handler
        mBinding.setVariable(2, new OnClickHandler());
        titleView.setCenterText("浏览足迹")
                .setChildClickListener(R.id.title_tv_right, v -> {
                    // The delete bar's visibility stands for edit mode. Leaving edit mode resets
                    // select-all and its icon. Entering it starts with delete disabled until
                    // something is checked.
                    if (mBinding.llFootStepDelete.getVisibility() == View.VISIBLE) {
                        titleView.setRightText("编辑");
                        mBinding.llFootStepDelete.setVisibility(View.GONE);
                        isEdit = false;
                        isAll = false;
                        mBinding.ivFootStepCheck.setSelected(false);
                    } else {
                        titleView.setRightText("完成");
                        mBinding.llFootStepDelete.setVisibility(View.VISIBLE);
                        mBinding.tvFootStepDelete.setEnabled(false);
                        isEdit = true;
                    }
                    adapter.setEdit(isEdit);
                });
        // Registers this activity for both pull-down refresh and load-more.
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter = new FootStepAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The favorite tap keeps its bean in a field because the favorite response below
            // toggles that bean.
            BrowsingListVo.ListBean item = (BrowsingListVo.ListBean) adapter.getData().get(position);
            switch (view.getId()) {
                case R.id.iv_item_check:
                    // Toggles only this row, then recomputes the bar state from all loaded rows.
                    item.isCheck = !item.isCheck;
                    checkItems();
                    break;
                case R.id.iv_collection:
                    mBean = (BrowsingListVo.ListBean) adapter.getData().get(position);
                    ArrayMap<String, Serializable> allParam = new ArrayMap<>();
                    // ids is a bracketed string holding the single id; for example, id 42 becomes
                    // [42].
                    allParam.put("ids", String.format("[%s]", mBean.id));
                    presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(allParam).get(), BaseVo.class);
                    // The logged state is the one after the toggle, computed from the current flag
                    // before the response arrives.
                    UMengUtil.userLikeEvent(mActivity, getClass().getSimpleName(), "B2C", String.valueOf(mBean.id), mBean.name, String.valueOf(!mBean.isFavorite));
                    break;
                default:
                    mBean = (BrowsingListVo.ListBean) adapter.getData().get(position);
                    // Opens the product detail with this screen's source tag attached as the
                    // source extra.
                    startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, mBean.id)
                            .putExtra("source", EventSourceEnum.SOURCE_LIU_RAN_ZU_JI.getSource()));
                    break;
            }
        });
        exposureListener = new RVLinearLayoutItemExposureListener(mBinding.mRecyclerView, new RVLinearLayoutItemExposureListener.IOnExposureListener() {
            @Override
            public boolean onUpload(List<Integer> exposureList) {
                // Each item is reported at most once, tracked by its isExposure flag. A
                // RuntimeException while looking up a position is printed and skipped, so the
                // remaining positions are still handled.
                if (CollectionUtils.isNotEmpty(exposureList)) {
                    for (Integer integer : exposureList) {
                        if (adapter != null && CollectionUtils.isNotEmpty(adapter.getData())) {
                            try {
                                BrowsingListVo.ListBean item = adapter.getItem(integer);
                                if (!item.isExposure) {
                                    UMengUtil.exposureEvent(mActivity, "商品", item.name, String.valueOf(item.id), EventSourceEnum.SOURCE_LIU_RAN_ZU_JI.getSource());
                                    adapter.getItem(integer).isExposure = true;
                                }
                            } catch (RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                return true;
            }

            @Override
            public void onExposure(Integer value) {

            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Turns off the presenter's dialog for this screen; autoRefresh then fires onRefresh,
        // which does the first fetch.
        presenter.setNeedDialog(false);
        mBinding.mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The fetch is posted to the RecyclerView's queue, and page is forced to 1 first so
        // handleData treats the response as a first page.
        mBinding.mRecyclerView.post(() -> {
            page = 0;
            ++page;
            getList(page);
        });
    }

    private void getList(int page) {
        Map<String, Serializable> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        // The page size of 100 must match the 100 that handleData passes when computing totalpage.
        paramsMap.put("pageSize", 100);
        presenter.postData(ApiConfig.API_PRODUCT_BROWSE_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(paramsMap).get(), BrowsingListVo.class);
    }

    @Override
    public void showContentView(String action, BaseVo dataVo) {
        if (action.contains(ApiConfig.API_PRODUCT_BROWSE_LIST)) {
            // A fresh list resets exposure tracking so the newly loaded rows can be reported
            // again.
            exposureListener.resetAll();
            handleData((BrowsingListVo) dataVo);
        } else if (action.contains(ApiConfig.API_PRODUCT_DELETED_BROWSE_INFO)) {
            // After a delete, edit mode is left the same way as the title button does it, delete
            // is disabled, and the list reloads from page 1.
            titleView.setRightText("编辑");
            mBinding.llFootStepDelete.setVisibility(View.GONE);
            isEdit = false;
            isAll = false;
            mBinding.ivFootStepCheck.setSelected(false);
            mBinding.tvFootStepDelete.setEnabled(isAll);
            adapter.setEdit(isEdit);
            mBinding.mRefreshLayout.autoRefresh();
            exposureListener.resetVisibleTopBottom();
        } else if (action.contains(ApiConfig.API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE)) {
            // Flips the bean stored by the last favorite tap; a single toggle per tap relies on
            // one request being in flight at a time.
            mBean.isFavorite = !mBean.isFavorite;
            adapter.notifyDataSetChanged();
        }
    }

    private void handleData(BrowsingListVo listVo) {
        // Page 1 replaces the section data; any other page appends and closes the load-more
        // footer.
        if (page == 1) {
            mBinding.mRefreshLayout.finishRefresh();
            // With no history, the edit button and delete bar are hidden and load-more is
            // disabled.
            if (listVo.count == 0) {
                adapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "暂无浏览足迹", R.mipmap.empty_footprint));
                getTitleView().title_tv_right.setVisibility(View.GONE);
                mBinding.llFootStepDelete.setVisibility(View.GONE);
                mBinding.mRefreshLayout.setEnableLoadMore(false);
            } else {
                // totalpage is derived from the server count and the same page size of 100 used in
                // getList.
                totalpage = CommonTools.getTotalPage(listVo.count, 100);
                getTitleView().setRightText(isEdit ? "完成" : "编辑");
                mBinding.mRefreshLayout.setEnableLoadMore(true);
            }
            adapter.setSection(listVo.list);
        } else {
            adapter.addSection(listVo.list);
            mBinding.mRefreshLayout.finishLoadMore(true);
        }
    }


    private void showClearDialog() {
        // Counts the checked loaded rows, so the prompt appears instead of the dialog when none
        // are checked.
        int num = 0;
        for (BrowsingListVo.ListBean bean : adapter.getData()) {
            if (bean.isCheck) {
                ++num;
            }
        }
        if (num == 0) {
            showToast("请选择要删除的商品");
            return;
        }
        new AlertTipsDialog(this)
                .setContent("您是否要删除已选中商品")
                .setCancel("取消", R.color.textLesser, null)
                .setConfirm("确定", R.color.textMain, this::clear)
                .show();
    }

    /**
     * Delete is enabled whenever at least one item is checked. isAll turns off on any unchecked
     * item and on only when every item is checked and no pages remain unloaded.
     */
    private void checkItems() {
        // Example: 3 loaded rows all checked with page 1 and totalpage 1 gives num 3 and max 3, so
        // isAll turns on. With totalpage 2 it does not turn on. An empty list gives num = max = 0,
        // so isAll turns on once no pages remain.
        int num = 0;
        int max = 0;
        for (BrowsingListVo.ListBean bean : adapter.getData()) {
            ++max;
            if (bean.isCheck) {
                ++num;
            } else if (isAll) {
                isAll = false;
            }
        }
        if (num == max && page >= totalpage) {
            isAll = true;
            adapter.setAll(true);
        }
        // Delete depends only on the checked count, not on isAll.
        mBinding.tvFootStepDelete.setEnabled(num != 0);
        mBinding.ivFootStepCheck.setSelected(isAll);
        adapter.notifyDataSetChanged();
    }

    private void clear() {
        Map<String, Serializable> paramsMap = new HashMap<>();
        // With isAll, an empty id list is sent alongside the flag. Otherwise ids is the List's
        // toString, such as [5, 9], built from browseId rather than the product id.
        if (isAll) {
            paramsMap.put("isAll", true);
            paramsMap.put("ids", "[]");
            presenter.postData(ApiConfig.API_PRODUCT_DELETED_BROWSE_INFO, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(paramsMap).get(), BaseVo.class);
        } else {
            List<Integer> idList = new ArrayList<>();
            for (BrowsingListVo.ListBean bean : adapter.getData()) {
                if (bean.isCheck) {
                    idList.add(bean.browseId);
                }
            }
            paramsMap.put("ids", idList.toString());
            paramsMap.put("isAll", false);
            presenter.postData(ApiConfig.API_PRODUCT_DELETED_BROWSE_INFO, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(paramsMap).get(), BaseVo.class);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts InfoChanged(false) to the default EventBus every time this screen is destroyed.
        EventBus.getDefault().post(new InfoChanged(false));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches the next page while pages remain; otherwise the footer is marked as having no
        // more data.
        if (totalpage > page) {
            ++page;
            getList(page);
        } else {
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }
}
