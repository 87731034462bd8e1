/*
 * Shows a paged list of refund records of one of the two kinds named by AFTER_REFUND and RABATE,
 * chosen by the type argument. Loading starts when the fragment is first shown or when a
 * RefundChanged event arrives; both go through autoRefresh and onRefresh, which requests page 1.
 * Reaching the end of the list calls onLoadMore for the next page. The presenter delivers
 * responses to showContentView, which hands them to handleData. The page and totalpage fields,
 * shared by these callbacks, decide whether a response replaces or extends the list and when
 * paging stops. Tapping an item opens the refund result screen for that record's no.
 */
package com.valrabex.qinlin.user.module.order;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.event.RefundChanged;
import com.valrabex.qinlin.user.module.managerme.adpter.RefundAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.GoodsRefundListVo;
import com.valrabex.qinlin.user.module.me.ui.order.RefundResultActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.utils.RequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class GoodsRefundFragment extends WrapperMvpFragment<MvpBasePresenter>
    implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, OnLoadMoreListener {
  @BindView(R.id.mRecyclerView)
  RecyclerView mRecyclerView;

  @BindView(R.id.mRefreshLayout)
  SmartRefreshLayout mRefreshLayout;
  /**
   * initView overwrites this from the arguments; any value other than RABATE selects the
   * after-sales endpoint.
   */
  private int type = AFTER_REFUND;
  /** 售后/换货*/
  public static final int AFTER_REFUND = 1;
  /** 差价补偿*/
  public static final int RABATE = 2;
  /**
   * The 1-based number of the page last requested; handleData treats 1 as a refresh and any higher
   * number as an append.
   */
  private int page;
  /**
   * Set only from a first-page response with a nonzero count, then compared with page in
   * onLoadMore.
   */
  private int totalpage;
  private RefundAdapter adapter;

  public static WrapperFragment newInstance(int type) {
    GoodsRefundFragment fragment = new GoodsRefundFragment();
    Bundle bundle = new Bundle();
    bundle.putInt("type", type);
    fragment.setArguments(bundle);
    return fragment;
  }
    public static WrapperFragment newInstance(int type, int tab) {
        GoodsRefundFragment fragment = new GoodsRefundFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;

    }


  @Override
  public int getViewLayout() {
    return R.layout.fragment_goods_refund;
  }

  @Override
  protected void initView(Bundle savedInstanceState) {
    // getArguments() must be non-null, so the fragment has to be built through newInstance.
    type= getArguments().getInt("type");
    adapter = new RefundAdapter();
    mRefreshLayout.setOnRefreshListener(this);
    mRefreshLayout.setOnLoadMoreListener(this);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
    mRecyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The callback's own adapter parameter shadows the field, so the field is named explicitly
        // to get the typed item and its no.
        startActivity(RefundResultActivity.getIntent(_mActivity,GoodsRefundFragment.this.adapter.getItem(position).no));
      }
    });
  }

  @Override
  protected void loadData(Bundle savedInstanceState) {
  }

  @Override
  public void onLazyInitView(Bundle savedInstanceState) {
    presenter.setNeedDialog(false);
    // The first request is deferred until the fragment is first made visible; autoRefresh ends up
    // calling onRefresh.
    mRefreshLayout.autoRefresh();
  }

  @Override
  public void showContentView(String url, BaseVo dataVo) {
    // Both endpoints return GoodsRefundListVo and share handleData; responses from any other url
    // are ignored.
    if(url.contains("after/barter_order/getList")||url.contains("sales/order/getCompensateList")){ //退货列表
      handleData(dataVo);
    }
  }

  @Override
  public void onRefresh(RefreshLayout refreshLayout) {
    mRecyclerView.post(new Runnable() {
      @Override public void run() {
        // Reset to 0 and pre-increment, so getList requests page 1 and handleData sees page == 1.
        page = 0;
        getList(++page);
      }
    });
  }

  /**
   * Runs on the main thread; any refund change reloads the list from page 1 through the refresh
   * header.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refundChanged(RefundChanged refundChanged){
    mRefreshLayout.autoRefresh();
  }

  private void getList(int page){
    if(type==RABATE){
      // Only this request sends pagesize 10, which matches the page size of 10 that handleData
      // uses to work out totalpage.
      presenter.getData("sales/order/getCompensateList",new RequestParams().put("page", page).put("pagesize", 10).put("isIncludeProduct",1).get(),GoodsRefundListVo.class);

    }else{
      presenter.getData("after/barter_order/getList",new RequestParams().put("page", page).put("isIncludeProduct",1).get(),GoodsRefundListVo.class);
    }

  }

  private void handleData(BaseVo dataVo) {
    GoodsRefundListVo vo= (GoodsRefundListVo) dataVo;
    if (page == 1) {
      // An empty first page shows the empty view and turns off load-more, so onLoadMore cannot
      // fire for it.
      if (vo.count == 0) {
        adapter.setEmptyView(getEmptyView(mRecyclerView,R.mipmap.common_order_empty,"暂无订单"));
        mRefreshLayout.setEnableLoadMore(false);
      } else {
        totalpage = CommonTools.getTotalPage(vo.count,10);
        mRefreshLayout.setEnableLoadMore(true);
      }
      adapter.setNewData(vo.list);
      mRefreshLayout.finishRefresh();
    } else {
      // Later pages are appended; finishLoadMore(true) ends the footer's loading state as a
      // success.
      adapter.addData(vo.list);
      mRefreshLayout.finishLoadMore(true);
    }
  }

  @Override
  public void onLoadMore(RefreshLayout refreshLayout) {
    // For example, with totalpage 3, after page 2 has loaded, 3 > 2 requests page 3; the next call
    // finds 3 > 3 false and shows no more data.
    if (totalpage > page) {
      getList(++page);
    } else {
      mRefreshLayout.finishLoadMoreWithNoMoreData();
    }
  }

  @Override
  public void onLoadMoreRequested() {

  }
}
