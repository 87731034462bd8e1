/*
 * Lists the member's bank cards page by page so one can be picked and handed back to the caller as
 * the activity result. initView reads the extras myBankId, onlyBank and onlyABC; getData turns the
 * two flags into a bankType filter and posts a page request, and the reply comes back through
 * showContentView to setData. setData keeps one blank entry as the last row: tapping it opens the
 * add-card screen, and tapping any other row returns that card. Coming back from the add-card or
 * manage screen under request code 4097 triggers a refresh, so the list shows the changes.
 */
package com.valrabex.qinlin.user.module.managerme.ui.cashwithdrawal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adpter.SelectMyBankCardAdapter;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.AddOrEditBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.ui.bankcard.MyBankCardActivity;
import com.valrabex.qinlin.user.module.managerme.vo.NewMemberBankVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

@Deprecated
public class SelectMyBankCardActivity extends WrapperSwipeActivity<MvpBasePresenter> implements OnRefreshLoadMoreListener {

    /**
     * Shorthand with onlyBank false; onlyABC is not put, so initView reads it as false.
     */
    public static Intent getIntent(Context context, String myBankId) {
        return getIntent(context, myBankId, false);
    }

    public static Intent getIntent(Context context, String myBankId, boolean onlyBank) {
        return new Intent(context, SelectMyBankCardActivity.class)
                .putExtra("myBankId", myBankId)
                .putExtra("onlyBank",onlyBank);
    }

    public static Intent getIntent(Context context, String myBankId, boolean onlyBank, boolean onlyABC) {
        return new Intent(context, SelectMyBankCardActivity.class)
                .putExtra("myBankId", myBankId)
                .putExtra("onlyBank", onlyBank)
                .putExtra("onlyABC", onlyABC);
    }
    /**
     * Sent as currentPage; reset to 1 on refresh and raised by load-more.
     */
    private int mPage = 1;
    /**
     * Id of the card the caller already chose; after each first-page load the adapter marks it as
     * selected.
     */
    private String myBankId;
    private boolean onlyBank;
    private boolean onlyABC;
    /**
     * Taken from pageTotal of a first-page reply; left unchanged when totalCount is 0.
     */
    private int mPageCount;
    @BindView(R.id.mRecyclerView)
    RecyclerView mMRecyclerView;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    private SelectMyBankCardAdapter mSelectMyBankCardAdapter;
    /**
     * The single blank entry kept as the last row. It is created once and reused across refreshes
     * and pages.
     */
    private NewMemberBankVo.ListBean mListBean;


    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        myBankId=intent.getStringExtra("myBankId");
        onlyBank=intent.getBooleanExtra("onlyBank",false);
        onlyABC=intent.getBooleanExtra("onlyABC",false);
        // The manage screen is started with the same request code 4097 as the add-card screen, so
        // returning from either leads to a refresh in onActivityResult.
        titleView.setCenterText("选择银行卡").setRightText("管理").setChildClickListener(R.id.title_tv_right, v -> startActivityForResult(MyBankCardActivity.getIntent(mActivity),4097));
        mSelectMyBankCardAdapter = new SelectMyBankCardAdapter();
        mMRecyclerView.setAdapter(mSelectMyBankCardAdapter);
        mRefreshLayout.setOnRefreshLoadMoreListener(this);
        mMRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mSelectMyBankCardAdapter.setLoadMoreView(new CustomerLoadMoreView());
        mMRecyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_select_my_bank:
                        // The placeholder is always the last row, so its position is size minus
                        // one; with two cards the list holds three rows and the placeholder sits
                        // at position 2.
                        if (position == (mSelectMyBankCardAdapter.getData().size()-1)){
                            startActivityForResult(AddOrEditBankCardActivity.getIntent(mActivity),4097);
                        }else {
                            NewMemberBankVo.ListBean item = (NewMemberBankVo.ListBean) adapter.getItem(position);
                            mSelectMyBankCardAdapter.setSelect(position);
                            Intent intent=new Intent();
                            intent.putExtra("mMemberBankVo",item);
                            // The result code tells the caller which filter was active: 4113 with
                            // onlyABC, 4097 otherwise. The picked card travels under the extra
                            // mMemberBankVo.
                            if (onlyABC){
                                setResult(4113,intent);
                            }else{
                                setResult(4097,intent);
                            }
                            finish();
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String action, BaseVo result) {
        // Replies are matched by substring of the endpoint path; other actions are ignored.
        if(action.contains("user-center/api/v1/member/findUserBankPage")) {
            setData((NewMemberBankVo) result);
        }
    }
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Fetches the next page only while mPage is below mPageCount, e.g. page 2 of 3; otherwise
        // the adapter's load-more is turned off.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mSelectMyBankCardAdapter.setEnableLoadMore(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==4097){
            // autoRefresh shows the refresh animation and calls onRefresh, which reloads page 1.
            mRefreshLayout.autoRefresh();
        }
    }

    private void getData() {
        NewRequestParams params = new NewRequestParams(true);
        params.put("type","BANK");
        params.put("currentPage",mPage);
        // bankType is "ABC" whenever onlyABC is set. "vellalor_bank" is sent only for onlyBank
        // without onlyABC.
        if (onlyBank&&!onlyABC){
            params.put("bankType","vellalor_bank");
        }
        if (onlyABC){
            params.put("bankType","ABC");
        }
        presenter.postData("user-center/api/v1/member/findUserBankPage",ApiConfig.HOST_MERCHANTS_CERTIFICATION, params.get(), NewMemberBankVo.class);
    }

    private void setData(NewMemberBankVo mMemberBankVo) {
        if (mPage == 1) {
            // With no cards, the empty view is set and mPageCount is left as it was; the
            // placeholder is still appended below.
            if (mMemberBankVo.totalCount == 0) {
                mSelectMyBankCardAdapter.setEmptyView(getEmptyView(mMRecyclerView, R.mipmap.bill_common_empty,"暂无数据"));
            } else {
                mPageCount = mMemberBankVo.pageTotal;
            }
            // placeholder entry at the end of the list opens the "add bank card" screen
            if (mListBean==null){
                mListBean=new NewMemberBankVo.ListBean();
            }
            // The placeholder is added to the reply's own list before that list becomes the
            // adapter's data.
            mMemberBankVo.list.add(mListBean);
            mSelectMyBankCardAdapter.setNewData(mMemberBankVo.list);
            mRefreshLayout.finishRefresh();
            // If a card with myBankId is present, the result is preset to 4098; a later card tap
            // replaces it via setResult.
            mSelectMyBankCardAdapter.setIsSelect(myBankId);
            if (mSelectMyBankCardAdapter.isThere(myBankId)){
                setResult(4098);
            }
        } else {
            // Drops the placeholder before appending the next page. It is then added again so it
            // stays last.
            mSelectMyBankCardAdapter.getData().remove(mSelectMyBankCardAdapter.getData().size()-1);
            mSelectMyBankCardAdapter.getData().addAll(mMemberBankVo.list);
            mSelectMyBankCardAdapter.getData().add(mListBean);
            // The adapter's own list, now extended, is passed back so the adapter redraws with the
            // appended rows.
            mSelectMyBankCardAdapter.setNewData(mSelectMyBankCardAdapter.getData());
            mSelectMyBankCardAdapter.loadMoreComplete();
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_select_my_bank_card;
    }
}
