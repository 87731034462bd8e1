/*
 * Shows a paged list of branch entries from user-center/user/svipFansPage, ten per page, with
 * pull-to-refresh and load-more. onLazyInitView sends the first request. onRefresh resets mPage to
 * 1 and onLoadMoreRequested advances it, and both end in getData. The presenter hands the response
 * to showContentView and then to setData, where mPage decides between replacing and appending
 * rows. onError winds mPage back after a failed later page.
 */
package com.valrabex.qinlin.user.module.coterie.ui.branch;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.module.coterie.adpter.BranchManagermetAdapter;
import com.valrabex.qinlin.user.module.coterie.vo.BranchVo;
import com.valrabex.qinlin.user.module.me.bean.vo.MemberVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * The fragment is its own refresh and load-more listener, so both gestures act on the same mPage
 * state.
 */
public class BranchManagementFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.tv_branch_number)
    TextView mTvBranchNumber;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    private BranchManagermetAdapter mBranchManagermetAdapter;
    /**
     * This is the 1-based page that the next request asks for.
     */
    private int mPage = 1;
    /**
     * The total page count is set only by a first-page response. Until then it is 0, so any
     * load-more ends the list at once.
     */
    private int mPageCount;

    public static BranchManagementFragment newInstance() {
        Bundle args = new Bundle();
        BranchManagementFragment fragment = new BranchManagementFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mRefreshLayout.setOnRefreshListener(this);
        mBranchManagermetAdapter = new BranchManagermetAdapter();
        mMRecyclerView.setAdapter(mBranchManagermetAdapter);
        mBranchManagermetAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Scrolling near the end of mMRecyclerView calls onLoadMoreRequested.
        mBranchManagermetAdapter.setOnLoadMoreListener(this, mMRecyclerView);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The first page is requested here, when the fragment is first shown, not in initView or
        // loadData.
        getData();

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // The substring match keeps other responses out of setData. The cast holds because getData
        // requests BranchVo.class.
        if (url.contains("user-center/user/svipFansPage")) {
            setData((BranchVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page steps mPage back so that a retry asks for the same page. A failed
        // first page only ends the refresh as unsuccessful.
        if (mPage > 1) {
            mPage--;
            mBranchManagermetAdapter.loadMoreFail();
        } else {
            mRefreshLayout.finishRefresh(false);
        }
    }

    private void getData() {
        NewRequestParams params = new NewRequestParams(true);
        params.put("currentPage", mPage);
        // This size must stay equal to the 10 that setData passes to getTotalPage, or the page
        // count will be wrong.
        params.put("pageSize", 10);
        presenter.postData("user-center/user/svipFansPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BranchVo.class);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_branch_managerment;
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLoadMoreRequested() {
        // For example, with mPageCount 3, two load-more calls fetch pages 2 and 3, and a third
        // call ends the list.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mBranchManagermetAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The old rows stay on screen until the page-1 response replaces them through setNewData.
        mPage = 1;
        getData();
    }

    public void setData(BranchVo mBranchVo) {
        if (mPage == 1) {
            // An empty first page installs the empty view, but the parent row may still be added
            // below it.
            if (mBranchVo.list.size() == 0) {
                mBranchManagermetAdapter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.nearly_month_empty , "近一月暂无新增"));
            }
            mPageCount = CommonTools.getTotalPage(mBranchVo.totalCount, 10);
            // The header shows totalCount from the server and does not count the inserted parent
            // row.
            mTvBranchNumber.setText(String.format("分店管理：%s人", mBranchVo.totalCount));
            BranchVo.ListBean bean = parentInto();
            if (bean != null) {
                // The parent is prepended only on page 1, so it appears once at the top, and later
                // pages append after it. For this to work, list must be a mutable list.
                mBranchVo.list.add(0, bean);
            }
            mBranchManagermetAdapter.setNewData(mBranchVo.list);
            mRefreshLayout.finishRefresh();
        } else {
            // Later pages append to the existing rows and release the load-more footer so that it
            // can fire again.
            mBranchManagermetAdapter.addData(mBranchVo.list);
            mBranchManagermetAdapter.loadMoreComplete();
        }
    }

    /**
     * Builds a list entry for the user's parent, or null when there is none or it is the default parent "7070".
     */
    private BranchVo.ListBean parentInto() {
        MemberVo.UserBasicInfoResponseDTO userBasicInfoResponseDTO = WrapperApplication.getMember().userBasicInfoResponseDTO;
        BranchVo.ListBean parentBean = null;
        // The check on parentId handles null and empty ids. userBasicInfoResponseDTO itself must
        // not be null, or this line throws.
        if (!TextUtils.isEmpty(userBasicInfoResponseDTO.parentId) && !TextUtils.equals(userBasicInfoResponseDTO.parentId, "7070")) {
            parentBean = new BranchVo.ListBean();
            parentBean.headPortrait = userBasicInfoResponseDTO.parentHeadPortrait;
            parentBean.nickName = "";
            parentBean.phone = SystemUtil.formattingPhone(userBasicInfoResponseDTO.parentMobile);
            // parentId must be a decimal integer, or Integer.parseInt throws
            // NumberFormatException.
            parentBean.userCode = Integer.parseInt(userBasicInfoResponseDTO.parentId);
            // The parent row always gets realNameStatus 1 instead of a value taken from the member
            // data.
            parentBean.realNameStatus = 1;
            parentBean.svipEffectiveTime = userBasicInfoResponseDTO.parentSvipEffectiveTime;
        }

        return parentBean;
    }


}
