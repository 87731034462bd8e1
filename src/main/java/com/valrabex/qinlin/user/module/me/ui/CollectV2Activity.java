/*
 * Shows the user's favourite goods as a paged list, ten per page, with pull-to-refresh and
 * load-more. Favourites can be removed one at a time from an item, or in bulk through an edit mode
 * with per-item checks and a select-all control. Replies come back through showContentView, keyed
 * by endpoint. List replies go to handle, which replaces or appends data by page. Status-change
 * replies drop selectedList from the adapter and leave edit mode. Items shown on screen are
 * reported once each as exposure events, and any RESULT_OK from a started screen reloads from page
 * one.
 */
package com.valrabex.qinlin.user.module.me.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.basic.event.InfoChanged;
import com.valrabex.qinlin.user.databinding.ActivityCollectionBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.listener.RVLinearLayoutItemExposureListener;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.me.adapter.CollectAdapter;
import com.valrabex.qinlin.user.module.me.bean.vo.CollectVo;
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
 * 我的收藏v2
 */
public class CollectV2Activity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    public static Intent getIntent(Context context) {
        return new Intent(context, CollectV2Activity.class);
    }

    private ActivityCollectionBinding mBinding;

    private CollectAdapter adapter;

    /**
     * page is the last requested page, starting at 1. totalpage is set from the first page's count
     * and limits load-more.
     */
    int page, totalpage;

    /**
     * isEdit shows the item checks, and isAll mirrors the select-all control. selectedList holds
     * the items in the latest removal request, so they can be dropped from the adapter when the
     * reply succeeds.
     */
    private boolean isEdit, isAll;
    private List<CollectVo.ListBean> selectedList;
    /**
     * Request code used when opening a goods detail screen.
     */
    private final static int GOODS_DETAIL = 10000;
    private RVLinearLayoutItemExposureListener exposureListener;


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        View root = getContainerView().getChildAt(0);
        mBinding = DataBindingUtil.bind(root);
        // The right title button toggles edit mode, judged by whether the bottom delete bar is
        // visible. Leaving edit mode resets select-all but not the items' own isCheck flags.
        titleView.setCenterText("商品收藏").setChildClickListener(R.id.title_tv_right, v -> {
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
        mBinding.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mBinding.mRefreshLayout.setEnableLoadMore(true);


        adapter = new CollectAdapter();
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mRecyclerView.setAdapter(adapter);
        // The iv_collection child removes that one favourite at once. The check icon flips the
        // item's check and recomputes the bar, and any other child opens goods detail tagged with
        // the favourites source.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            CollectVo.ListBean vo = (CollectVo.ListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_collection:
                    delete(position);
                    break;
                case R.id.iv_item_check:
                    vo.isCheck = !vo.isCheck;
                    checkItems();
                    break;
                default:
                    startActivityForResult(RefactorGoodsDetailActivity.getIntent(mActivity, vo.id).putExtra("source", EventSourceEnum.SOURCE_SHOU_CANG.getSource()), GOODS_DETAIL);     //启动商品详情
                    break;
            }
        });

        // Reports items as they become visible. Each item's isExposure flag allows one report per
        // item until the list data is replaced.
        exposureListener = new RVLinearLayoutItemExposureListener(mBinding.mRecyclerView, new RVLinearLayoutItemExposureListener.IOnExposureListener() {
            /**
             * 此处要注意 刷新或加载更多后 获取child的position是否着出现异常
             * @param exposureList 曝光的位置
             */
            @Override
            public boolean onUpload(List<Integer> exposureList) {

                if (CollectionUtils.isNotEmpty(exposureList)) {

                    for (Integer integer : exposureList) {

                        if (null != adapter && CollectionUtils.isNotEmpty(adapter.getData())) {

                            // A position can point past data that changed after refresh or
                            // load-more, so a failing lookup is caught and skipped instead of
                            // ending the loop.
                            try {
                                CollectVo.ListBean item = adapter.getItem(integer);

                                if (!item.isExposure) {

                                    UMengUtil.exposureEvent(mActivity,
                                            "商品",
                                            item.name,
                                            String.valueOf(item.id),
                                            EventSourceEnum.SOURCE_SHOU_CANG.getSource());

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
            public void onExposure(Integer position) {

            }
        });

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Turns off the presenter's loading dialog for these requests. autoRefresh then triggers
        // onRefresh, which loads page one.
        presenter.setNeedDialog(false);
        mBinding.mRefreshLayout.autoRefresh();
    }


    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.API_PRODUCT_FAVORITE_LIST)) {
            // Clears the exposure listener's state before the reply is applied to the list.
            exposureListener.resetAll();
            handle(dataVo);
        } else if (url.contains(ApiConfig.API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE)) {
            // selectedList was filled by clear or delete just before this request, so those items
            // are removed from the list, and the screen returns to non-edit mode.
            adapter.getData().removeAll(selectedList);
            selectedList.clear();
            showToast("商品已取消收藏");
            titleView.setRightText("编辑");
            mBinding.llFootStepDelete.setVisibility(View.GONE);
            isEdit = false;
            isAll = false;
            mBinding.ivFootStepCheck.setSelected(false);
            adapter.setEdit(isEdit);

            // When the last item is gone, the empty view is added and the edit button, delete bar
            // and load-more are turned off. The empty-view count check keeps it from being added
            // twice.
            if (adapter.getData().size() == 0 && adapter.getEmptyViewCount() == 0) {
                adapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "暂无商品收藏", R.mipmap.empty_collection));
                getTitleView().title_tv_right.setVisibility(View.GONE);
                mBinding.llFootStepDelete.setVisibility(View.GONE);
                mBinding.mRecyclerView.setBackground(null);
                mBinding.mRefreshLayout.setEnableLoadMore(false);
            }
            // Recomputes the delete button and select-all state for the remaining items.
            checkItems();
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resets page to 1 and posts the request to run later on the RecyclerView's message queue.
        mBinding.mRecyclerView.post(() -> {
            page = 0;
            page++;
            getList(page);
        });
    }

    @OnClick(value = {R.id.iv_foot_step_check, R.id.tv_foot_step_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_foot_step_check:
                // Flips isAll, enables the delete button to match, and pushes the choice to every
                // item through the adapter.
                isAll = !isAll;
                mBinding.ivFootStepCheck.setSelected(isAll);
                mBinding.tvFootStepDelete.setEnabled(isAll);
                adapter.setAll(isAll);
                adapter.notifyDataSetChanged();
                break;
            case R.id.tv_foot_step_delete:
                showClearDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Requests one page of ten items. showContentView matches the reply by the list endpoint.
     */
    private void getList(int page) {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", 10);

        presenter.postData(ApiConfig.API_PRODUCT_FAVORITE_LIST, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(), CollectVo.class);
    }

    /**
     * Page 1 replaces the adapter data and finishes the refresh; later pages append and finish the
     * load-more. On page 1, count 0 shows the empty view and turns off editing and load-more.
     * Otherwise totalpage is derived from count with page size 10.
     */
    private void handle(BaseVo dataVo) {
        CollectVo vo = (CollectVo) dataVo;
        if (page == 1) {
            if (vo.count == 0) {
                adapter.setEmptyView(getEmptyView(mBinding.mRecyclerView, "暂无商品收藏", R.mipmap.empty_collection));
                mBinding.mRecyclerView.setBackground(null);
                getTitleView().title_tv_right.setVisibility(View.GONE);
                mBinding.llFootStepDelete.setVisibility(View.GONE);
                mBinding.mRefreshLayout.setEnableLoadMore(false);

            } else {
                totalpage = CommonTools.getTotalPage(vo.count, 10);
                mBinding.mRefreshLayout.setEnableLoadMore(true);
                getTitleView().setRightText("编辑");
                mBinding.mRecyclerView.setBackgroundResource(R.drawable.common_bj_white_round_10dp);
            }
            adapter.setNewData(vo.list);
            mBinding.mRefreshLayout.finishRefresh();
        } else {
            adapter.addData(vo.list);
            mBinding.mRefreshLayout.finishLoadMore(true);
        }
    }

    private void showDeleteDialog(final int position) {
        new AlertTipsDialog(mActivity).setContent("取消此条收藏吗？").showImage().setCancel("暂不", null).setConfirm("取消", () -> {
            delete(position);
        }).show();

    }

    /**
     * Counts the checked items first. With none checked only a toast shows; otherwise confirming
     * the dialog calls clear.
     */
    private void showClearDialog() {
        int all = 0;
        for (CollectVo.ListBean collectVo : adapter.getData()) {
            if (collectVo.isCheck) {
                all++;
            }
        }
        if (all == 0) {
            showToast("请选择要删除的商品");
        } else {
            new AlertTipsDialog(mActivity).
                    setContent("您是否要取消收藏选中商品？")
                    .setCancel("取消", R.color.textLesser, null)
                    .setConfirm("确定", R.color.textMain, () -> clear())
                    .show();
        }
    }


    /**
     * Derives the bar state from item checks. isAll turns false if any item is unchecked and true
     * when all are, and delete is enabled when at least one is checked. For example, 2 of 3
     * checked gives isAll false with delete enabled. An empty list makes check and count both 0,
     * which sets isAll to true.
     */
    private void checkItems() {
        boolean isDeleteButtonEnable = false;
        int check = 0;
        int count = 0;

        for (CollectVo.ListBean bean : adapter.getData()) {
            count++;
            if (bean.isCheck) {
                check++;
            } else {
                if (isAll) {
                    isAll = false;
                }
            }

        }
        if (check == count) {
            isAll = true;
            adapter.setAll(isAll);
        }
        if (check != 0) {
            isDeleteButtonEnable = true;
        }
        mBinding.tvFootStepDelete.setEnabled(isDeleteButtonEnable);
        mBinding.ivFootStepCheck.setSelected(isAll);
        adapter.notifyDataSetChanged();
    }

    /**
     * Gathers the ids of checked items for the request, and keeps the items in selectedList so
     * they can be removed when the reply arrives.
     */
    private void clear() {
        selectedList = new ArrayList<>();
        List<Integer> ids = new ArrayList<>();
        int i = 0;
        while (i < adapter.getData().size()) {
            CollectVo.ListBean vo = adapter.getData().get(i);
            if (vo.isCheck) {
                ids.add(vo.id);
                selectedList.add(vo);
            }
            i++;
        }

        Map<String, Serializable> map = new HashMap<>();
        // The ids go in as a list here, while delete sends a bracketed string under the same key.
        map.put("ids", (Serializable) ids);

        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(), CollectVo.class);
    }

    /**
     * Removes one favourite right away, with no dialog. The id is written as a one-element
     * bracketed string: id 42 becomes "[42]".
     */
    private void delete(int position) {
        selectedList = new ArrayList<>();
        selectedList.add(adapter.getItem(position));
        Map<String, Serializable> map = new HashMap<>();
        map.put("ids", String.format("[%s]", adapter.getItem(position).id));
        presenter.postData(ApiConfig.API_PRODUCT_CUSTOMER_FAVORITE_STATUS_CHANGE, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(), CollectVo.class);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posts an InfoChanged event carrying false on the default EventBus as the screen is
        // destroyed.
        EventBus.getDefault().post(new InfoChanged(false));
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_collection;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Loads the next page only while page is below totalpage. For example, with totalpage 3,
        // reaching page 3 ends with no more data.
        if (totalpage > page) {
            page++;
            getList(page);
        } else {
            mBinding.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is not checked, so a RESULT_OK from any started screen reloads from
        // page one.
        if (resultCode != RESULT_OK) {
            return;
        }
        mBinding.mRefreshLayout.autoRefresh();
    }
}
