/*
 * Shows a paged list of wallet log entries under an account balance header. initView shows the
 * "amount" extra as the balance and makes this activity the refresh layout's pull-to-refresh and
 * load-more listener. loadData then requests page 1 with a progress dialog. Each response whose
 * tag holds the wallet-log path reaches setData through showContentView. setData either replaces
 * the list and stores the page count (page 1) or appends (later pages). mPage and mPageCount are
 * shared by the refresh, load-more and response paths, so mPage must be set before getData runs.
 */
package com.valrabex.qinlin.user.module.managerme.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.coterie.GeneralizeActivity;
import com.valrabex.qinlin.user.module.managerme.adapter.AccountBalanceAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.AccountBalanceVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class AccountBalanceActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshListener, View.OnClickListener, OnLoadMoreListener {

  @BindView(R.id.mRecyclerView)
  RecyclerView mMRecyclerView;
  @BindView(R.id.mRefreshLayout)
  SmartRefreshLayout mRefreshLayout;

  @BindView(R.id.tv_consumer_number)
  TextView mTvConsumerNumber;
  @BindView(R.id.tv_account)
  TextView tv_account;
  private AccountBalanceAdapter mAdapter;
  /**
   * One-based page number sent with the next request; onRefresh resets it to 1 and only onLoadMore
   * increases it.
   */
  private int mPage = 1;
  /**
   * Total page count from the latest first page; it stays 0 until one arrives, so an early
   * load-more ends at once.
   */
  private int mPageCount;
  private String mAmount;

  /**
   * The amount passed here is shown only until the first page replaces it with the server total.
   */
  public static Intent getIntent(Context contxt, String amount) {
    return new Intent(contxt, AccountBalanceActivity.class).putExtra("amount", amount);
  }

  @Override
  public int getViewLayout() {
    return R.layout.activity_account_balance;
  }

  @Override
  protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
    mAmount = intent.getStringExtra("amount");
    titleView.setCenterText("账户明细");
    mTvConsumerNumber.setText("账户余额(元)：");
    // A null or empty extra shows "0.00".
    tv_account.setText(TextUtils.isEmpty(mAmount) ? "0.00" : mAmount);
    tv_account.setVisibility(View.VISIBLE);
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setOnLoadMoreListener(this);
    mRefreshLayout.setEnableLoadMore(true);
    mAdapter = new AccountBalanceAdapter();
    mMRecyclerView.setAdapter(mAdapter);
    mMRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
  }

  @Override
  public void showContentView(String tag, BaseVo vo) {
    // Matched by substring, so any tag that contains this path is routed to setData.
    if (tag.contains("api/shopkeeper_bill/getCustomerWalletLogList")) {//获取账地明细
      setData((AccountBalanceVo) vo);

    }
  }

  @Override
  protected void loadData(Bundle savedInstanceState, Intent intent) {
    // Only the first load shows a blocking dialog; refresh and load-more turn it off and rely on
    // the refresh layout's own indicator.
    presenter.setNeedDialog(true);
    getData();
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    // Going back to page 1 makes setData replace the list instead of appending to it.
    mPage = 1;
    presenter.setNeedDialog(false);
    getData();

  }


  /**
   * Asks for page mPage, 10 entries per page; the result arrives later in showContentView.
   */
  private void getData() {
    //获取账地明细
    presenter.postData("api/shopkeeper_bill/getCustomerWalletLogList", new RequestParams()
        .put("page", mPage)
        .put("pagesize", 10)
        .get(), AccountBalanceVo.class);
  }

  @Override
  public void onClick(View view) {
    startActivity(GeneralizeActivity.getIntent(mActivity));
  }

  private void setData(AccountBalanceVo vo) {
    // mPage still holds the page this response was requested for.
    if (mPage == 1) {
      if (vo.list == null || vo.list.size() == 0) {
        mPageCount = 0;
        mAdapter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.bill_common_empty, "暂无数据"));
      } else {
        // An empty first page resets mPageCount to 0 and shows the empty view instead.
        mPageCount = vo.pageCount;
      }
      // Each first-page load overwrites the header with the server total, replacing the intent
      // amount.
      tv_account.setText(vo.total);
      mAdapter.setNewData(vo.list);
      // This also runs after the initial load, when no pull gesture is active.
      mRefreshLayout.finishRefresh();

    } else {
      mAdapter.addData(vo.list);
      mRefreshLayout.finishLoadMore();
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // Example: with mPageCount 3, load-more fetches pages 2 and 3, and at mPage 3 the footer
    // switches to no-more-data; an empty first page sets mPageCount to 0, so the footer ends at
    // once.
    if (mPage < mPageCount) {
      mPage = mPage + 1;
      presenter.setNeedDialog(false);
      getData();
    } else {
      mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

  }
}
