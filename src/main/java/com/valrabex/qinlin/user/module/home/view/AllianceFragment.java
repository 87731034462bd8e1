/*
 * Shows one alliance entry's products as a paged two-column grid, with the entry's banner as a
 * header. The entry bean comes in serialized through newInstance and is read in initView; a
 * refresh resets the page to 1, and getData requests the product list by entry id, page and a page
 * size of 10. setData replaces the list for page 1 and appends later pages, while onError rolls
 * back a failed load-more page. Product, banner and rule-icon taps open web pages, and the first
 * two show a per-entry rule dialog first until the user opts out.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertRuleDialog;
import com.valrabex.qinlin.user.module.cart.presenter.CartPresenter;
import com.valrabex.qinlin.user.module.home.adapter.AllianceAdapter;
import com.valrabex.qinlin.user.module.home.vo.AllianceListVo;
import com.valrabex.qinlin.user.module.home.vo.AllianceVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.listener.OnViewHelper;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * 生鲜联盟
 */
public class AllianceFragment extends WrapperMvpFragment<CartPresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;


    private AllianceAdapter mAdapter;
    /**
     * The entry supplies the request id, the header image and the dialog text; it is read from the
     * arguments in initView.
     */
    private AllianceVo.ListBean mBean;
    /**
     * The page is one-based; load more raises it before the request, and a failed load-more lowers
     * it again.
     */
    private int mPage = 1;
    /**
     * Set only by a first page with a nonzero count; while it stays 0, load more ends at once.
     */
    private int mPageCount;
    AlertRuleDialog dialog;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_alliance;
    }

    public static AllianceFragment newInstance(AllianceVo.ListBean bean) {

        Bundle bundle = new Bundle();
        // The bean travels as a Serializable, so it must stay serializable for this bundle to
        // work.
        bundle.putSerializable("bean", bean);
        AllianceFragment fragment = new AllianceFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBean = (AllianceVo.ListBean) getArguments().getSerializable("bean");
        presenter.setNeedDialog(false);

        mRefreshLayout.setOnRefreshListener(this);
        mAdapter = new AllianceAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mAdapter.setOnLoadMoreListener(this, mRecyclerView);
        mRecyclerView.setLayoutManager(new GridLayoutManager(_mActivity, 2));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                AllianceListVo.ListBean bean = (AllianceListVo.ListBean) adapter.getData().get(i);
                // The key "show_rule_" plus the entry id is the same one AllianceActivity uses, so
                // opting out on either screen hides the dialog on both.
                if (PreferenceUtils.getPreference(_mActivity,"show_rule_"+mBean.id,true)){
                    dialog = new AlertRuleDialog(_mActivity).setTitle(mBean.name+"分佣规则")
                            .setContentView(mBean.note).setTitleImage(mBean.icon);
                    dialog.setConfirm("前往购物", new AlertRuleDialog.OnAlertClickListener() {
                        @Override
                        public void onClick() {
                            if (dialog.getSelect()){
                                PreferenceUtils.putPreference(_mActivity,"show_rule_"+mBean.id,false);
                            }
                            // Opens the product's own address, titled with the entry name.
                            startActivity(X5WebViewActivity.getIntent(_mActivity,bean.url,mBean.name,false));

                        }
                    });
                    dialog.show();
                }else {
                    startActivity(X5WebViewActivity.getIntent(_mActivity,bean.url,mBean.name,false));
                }
            }
        });
    }

    /**
     * Left empty; the first fetch starts from autoRefresh in onActivityCreated.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The null check guards against views that ButterKnife has not bound.
        if (mRefreshLayout != null)
            mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/member_index/productList")) {
            setData((AllianceListVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        if (mRefreshLayout != null)
            mRefreshLayout.finishRefresh();
        // Only load-more failures roll back the page; a failed first page just ends the refresh.
        if (mPage > 1) {
            mPage -= 1;
            mAdapter.loadMoreFail();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMoreRequested() {
        // E.g. with mPageCount 3, later calls load pages 2 and 3, and the call after that ends
        // load more.
        if (mPage < mPageCount) {
            mPage += 1;
            getData();
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    private void getData() {
        // Without an entry or its address no request is made, and the empty view is shown instead.
        if (mBean == null || TextUtils.isEmpty(mBean.url)) {
            mRefreshLayout.finishRefresh();
            mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.jpg_fresh_alliance, "点击上面横幅即可领券消费使用哟"));
            return;
        }
        RequestParams params = new RequestParams();
        params.put("id",mBean.id);
        params.put("page", mPage);
        params.put("pagesize", 10);
        if (presenter != null)
            presenter.getData("api/member_index/productList", params.get(), AllianceListVo.class);
    }

    private void setData(AllianceListVo vo) {
        if (mPage == 1) {
            // Old headers and footers are cleared first, so repeated refreshes do not stack
            // banners or empty footers.
            if (mAdapter.getHeaderLayoutCount() > 0 || mAdapter.getFooterLayoutCount() > 0) {
                mAdapter.removeAllHeaderView();
                mAdapter.removeAllFooterView();
                mAdapter.notifyDataSetChanged();
            }
            // An empty result adds the empty view as a footer below the banner, and mPageCount
            // keeps its earlier value.
            if (vo.count == 0)
                mAdapter.addFooterView(getEmptyView(mRecyclerView, R.mipmap.jpg_fresh_alliance, "点击上面横幅即可领券消费使用哟"));
            else
                mPageCount = CommonTools.getTotalPage(vo.count, 10);
            // The banner header is added again on every first-page load because it was removed
            // above.
            mAdapter.addHeaderView(getHeadView());
            mAdapter.setNewData(vo.list);
            mRefreshLayout.finishRefresh();
        } else {
            // Later pages are appended, and loadMoreComplete lets the adapter request the next
            // one.
            mAdapter.addData(vo.list);
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * Banner header: an image tap opens the entry's address behind the same rule-dialog check, and
     * the rule icon opens the entry's note as a page.
     */
    private View getHeadView() {
        return getHelperView(mRecyclerView, R.layout.item_alliance, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                helper.setImageManager(_mActivity,R.id.iv_item,mBean.image,R.drawable.ic_placeholder_3,R.drawable.ic_placeholder_3);
                helper.setOnClickListener(R.id.iv_item, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (PreferenceUtils.getPreference(_mActivity,"show_rule_"+mBean.id,true)){
                            dialog = new AlertRuleDialog(_mActivity).setTitle(mBean.name+"分佣规则")
                                    .setContentView(mBean.note).setTitleImage(mBean.icon);
                            dialog.setConfirm("前往购物", new AlertRuleDialog.OnAlertClickListener() {
                                @Override
                                public void onClick() {
                                    if (dialog.getSelect()){
                                        PreferenceUtils.putPreference(_mActivity,"show_rule_"+mBean.id,false);
                                    }
                                    startActivity(X5WebViewActivity.getIntent(_mActivity,mBean.url,mBean.name,false));

                                }
                            });
                            dialog.show();
                        }else {
                            startActivity(X5WebViewActivity.getIntent(_mActivity,mBean.url,mBean.name,false));
                        }
                    }
                }).setOnClickListener(R.id.iv_rule, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(X5WebViewActivity.getIntent(_mActivity,mBean.note,mBean.name+"分佣规则",false));
                    }
                });
            }
        });
    }
}
