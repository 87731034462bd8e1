/*
 * Lists the member's bank cards page by page, with pull-to-refresh and load-more. getData sends
 * the current page and an optional bank-type filter, and setData either replaces or appends the
 * adapter's items depending on whether page 1 was requested. The title's add button opens
 * AddOrEditBankCardActivity and reloads when it returns 4097. The delete icon asks for
 * confirmation and then deletes by id, returning 4098 with the removed id. In select mode, tapping
 * a card returns it as "mMemberBankVo" and closes the screen.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bankcard;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.AlertTipsDialog;
import com.valrabex.qinlin.user.databinding.ActivityMyBankCardBinding;
import com.valrabex.qinlin.user.module.managerme.adpter.MyBankCardAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class MyBankCardActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {
    private ActivityMyBankCardBinding mBinding;
    private MyBankCardAdapter mMyBankCardAdapter;
    private ActivityResultLauncher<Intent> launcher;
    private boolean isSelect;
    private boolean onlyVellaLor;
    private boolean onlyABC;
    /**
     * 1-based page that the next getData call requests; onRefresh resets it and onLoadMore
     * advances it.
     */
    private int mPage = 1;
    /**
     * Total page count, taken from the first page's pageTotal only when totalCount is non-zero.
     */
    private int mPageCount;
    /**
     * Id of the card whose deletion is in flight, kept so the delete response can report it back
     * as "delId".
     */
    private String mMyRecId;

    public static Intent getIntent(Context context) {
        // Plain management mode: not selecting and no bank-type filter.
        return getIntent(context, false);
    }

    public static Intent getIntent(Context context, boolean isSelect) {
        return getIntent(context, isSelect, false, false);
    }

    /**
     * When onlyABC and onlyVellaLor are both true, onlyABC wins, both for the query filter and for
     * the result code.
     */
    public static Intent getIntent(Context context, boolean isSelect, boolean onlyVellaLor, boolean onlyABC) {
        return new Intent(context, MyBankCardActivity.class)
                .putExtra("isSelect", isSelect)
                .putExtra("onlyVellaLor", onlyVellaLor)
                .putExtra("onlyABC", onlyABC);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        isSelect = intent.getBooleanExtra("isSelect", false);
        // 只显示琪林银行
        onlyVellaLor = intent.getBooleanExtra("onlyVellaLor", false);
        // 只显示农行
        onlyABC = intent.getBooleanExtra("onlyABC", false);
        titleView.setCenterText("银行卡管理").setRightImage(R.mipmap.bank_card_add2).setChildClickListener(R.id.title_iv_right, v -> {
            // The lambda reads launcher when the title is clicked, so registering it further down
            // in initView is in time.
            launcher.launch(AddOrEditBankCardActivity.getIntent(mActivity));
        });

        mBinding.mCommonRefresh.mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mMyBankCardAdapter = new MyBankCardAdapter();
        mBinding.mCommonRefresh.mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mBinding.mCommonRefresh.mRecyclerView.setAdapter(mMyBankCardAdapter);

        mMyBankCardAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.iv_my_bank_card_delete) {
                // The id is captured before the dialog opens, so confirming deletes the card that
                // was tapped.
                String id = mMyBankCardAdapter.getData().get(position).id;
                new AlertTipsDialog(mActivity, false)
                        .setContent("是否要删除已选中银行卡")
                        .setCancel("取消", R.color.textLesser, null)
                        .setConfirm("删除", R.color.baseBrand1, () -> delBank(id))
                        .show();
            } else {
                // Outside select mode, taps on other child views do nothing.
                if (isSelect) {
                    Intent intent1 = new Intent();
                    intent1.putExtra("mMemberBankVo", mMyBankCardAdapter.getItem(position));
                    if (onlyABC) {
                        // setResult keeps only the last call, so picking a card after a delete
                        // replaces the earlier 4098 result.
                        setResult(4113, intent1);
                    } else {
                        setResult(4097, intent1);
                    }
                    finish();
                }
            }
        });
        // Registered during initView, before the activity is started, which
        // registerForActivityResult requires.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == 4097) {
                // Passing null is fine here because onRefresh never uses its argument.
                onRefresh(null);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("user-center/api/v1/member/findUserBankPage")) {
            setData((NewMemberBankVo) dataVo);
        } else if (url.contains("user-center/api/v1/member/bank/del")) {
            showToast("删除成功");
            Intent intent = new Intent();
            intent.putExtra("delId", mMyRecId);
            // The activity stays open after a delete; the 4098 result reaches the caller only when
            // this screen finishes later.
            setResult(4098, intent);
            onRefresh(mBinding.mCommonRefresh.mRefreshLayout);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With pageTotal 3, two load-mores fetch pages 2 and 3, and a third only shows the
        // no-more-data footer.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mBinding.mCommonRefresh.mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    private void getData() {
        NewRequestParams requestParams = new NewRequestParams(true);
        requestParams.put("type", "BANK");
        requestParams.put("currentPage", mPage);
        if (onlyVellaLor && !onlyABC) {
            requestParams.put("bankType", "vellalor_bank");
        }
        if (onlyABC) {
            requestParams.put("bankType", "ABC");
        }
        presenter.postData("user-center/api/v1/member/findUserBankPage", ApiConfig.HOST_MERCHANTS_CERTIFICATION, requestParams.get(), NewMemberBankVo.class);
    }

    private void delBank(String id) {
        mMyRecId = id;
        NewRequestParams params = new NewRequestParams(true);
        params.put("id", id);
        presenter.postData("user-center/api/v1/member/bank/del", ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), BaseVo.class);
    }

    private void setData(NewMemberBankVo mMemberBankVo) {
        // Page 1 replaces the list and ends the refresh; later pages append and end the load-more.
        // An empty first page installs the empty view and disables load-more, so mPageCount is not
        // updated in that case.
        if (mPage == 1) {
            if (mMemberBankVo.totalCount == 0) {
                mMyBankCardAdapter.setEmptyView(getEmptyView(mBinding.mCommonRefresh.mRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
                mBinding.mCommonRefresh.mRefreshLayout.setEnableLoadMore(false);
            } else {
                mPageCount = mMemberBankVo.pageTotal;
                mBinding.mCommonRefresh.mRefreshLayout.setEnableLoadMore(true);
            }
            mMyBankCardAdapter.setNewData(mMemberBankVo.list);
            mBinding.mCommonRefresh.mRefreshLayout.finishRefresh();
        } else {
            mMyBankCardAdapter.addData(mMemberBankVo.list);
            mBinding.mCommonRefresh.mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_my_bank_card;
    }
}
