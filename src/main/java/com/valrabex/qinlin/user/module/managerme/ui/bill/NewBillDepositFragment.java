/*
 * Shows one month's detail rows passed in its arguments, with no network requests of its own.
 * newInstance stores the list in the Bundle, and initView reads it back into mDetailList and gives
 * it to a NewBillDepositAdapter, whose empty view appears when the list is empty. Pull to refresh
 * and load more are both turned off, so the list never changes after it is set.
 */
package com.valrabex.qinlin.user.module.managerme.ui.bill;

import android.graphics.Color;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.NewBillDepositAdapter;
import com.valrabex.qinlin.user.module.managerme.vo.NewBillDepositVo;
import com.valrabex.qinlin.user.utils.SpacesItemDecoration;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.winds.widget.utils.DensityUtils;

public class NewBillDepositFragment extends WrapperMvpFragment<MvpBasePresenter> {

    @BindView(R.id.ll_retail)
    LinearLayout ll_retail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_content)
    LinearLayout ll_content;
    @BindView(R.id.ll_load_more_end)
    LinearLayout ll_load_more_end;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;


    private NewBillDepositAdapter mAdapter;
    private List<NewBillDepositVo.DetailListBean> mDetailList;
    HashMap dataMap = new HashMap<>();

    /**
     * The list is put only when not null, and the cast needs its runtime class to be Serializable
     * or it throws ClassCastException.
     */
    public static WrapperMvpFragment newInstance(List<NewBillDepositVo.DetailListBean> detailList) {
        NewBillDepositFragment fragment = new NewBillDepositFragment();
        Bundle bundle = new Bundle();
        if (detailList != null) {
            bundle.putSerializable("detailList", (Serializable) detailList);
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args != null) {
            mDetailList = (List<NewBillDepositVo.DetailListBean>) args.getSerializable("detailList");
        }

        // A missing argument gives an empty list, so the adapter shows the "暂无数据" empty view
        // instead of receiving null.
        if (mDetailList == null) {
            mDetailList = new ArrayList<NewBillDepositVo.DetailListBean>();
        }
        mAdapter = new NewBillDepositAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        mRecyclerView.setAdapter(mAdapter);
        // Turns off this list's own nested scrolling so an enclosing scroll parent handles the
        // scroll.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setBackgroundColor(Color.parseColor("#f6f6f6"));
        mRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtils.dp2px(8)));
        // Both gestures are disabled because every row is already in mDetailList.
        mSmartRefreshLayout.setEnableRefresh(false);
        mSmartRefreshLayout.setEnableLoadMore(false);
        mAdapter.setEmptyView(getEmptyView(mRecyclerView, -1, "暂无数据"));
        mAdapter.setNewData(mDetailList);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_bill_deposit;
    }

}
