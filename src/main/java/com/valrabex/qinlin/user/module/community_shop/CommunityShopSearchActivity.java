/*
 * Searches community shops by keyword, paging results 10 at a time like the shop list fragment but
 * with a "keyword" parameter. Nothing loads when the screen opens. The keyboard search action or
 * the confirm button trims the input into mKeyword and, if it is not empty, calls autoRefresh;
 * that reaches onRefresh, which resets mPage and posts getShopList with the keyword. Each request
 * also logs a search event through UMengUtil. setData, onLoadMore and onError follow the same
 * paging rules as the fragment, and the clear icon empties both the field and the keyword.
 */
package com.valrabex.qinlin.user.module.community_shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.community_shop.adapter.ShopListAdapter;
import com.valrabex.qinlin.user.module.community_shop.vo.ShopListVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.RequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

public class CommunityShopSearchActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener, OnLoadMoreListener {
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.search_et)
    EditText search_et;
    @BindView(R.id.iv_search_emptied)
    ImageView iv_search_emptied;

    /**
     * The 1-based page last requested; page 1 results replace the list, later pages append.
     */
    private int mPage = 1;
    private int mPageCount;
    private ShopListAdapter mAdapter;
    private String mId;
    /**
     * Read by every request, including load-more, so later pages use the last submitted keyword
     * rather than whatever is currently typed.
     */
    private String mKeyword;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CommunityShopSearchActivity.class);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_community_shop_search;
    }


    /**
     * The layout carries its own search bar and back icon (search_iv), so the TitleView passed in
     * is not used here.
     */
    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        mAdapter = new ShopListAdapter();
        mRefreshLayout.setBackgroundColor(UIUtils.getColor(R.color.colorFore));
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setOnLoadMoreListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ShopListVo.ListBean bean = (ShopListVo.ListBean) adapter.getData().get(position);
                startActivity(CommunityShopDetailActivity.getIntent(mActivity, String.valueOf(bean.id)));
            }
        });
        // Labels the keyboard's action key for IME_ACTION_SEARCH, which the editor listener below
        // checks for.
        search_et.setImeActionLabel("搜索", EditorInfo.IME_ACTION_SEARCH);
        search_et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for empty input or for other actions leaves the key event to its
                // default handling; true is returned only when a search starts.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed as on the confirm button, so whitespace-only input is rejected.
                    mKeyword = search_et.getText().toString().trim();
                    if (TextUtils.isEmpty(mKeyword)) {
                        showToast("请输入店名/地址关键字");
                    } else {
                        mRefreshLayout.autoRefresh();
                        return true;
                    }
                }
                return false;
            }
        });
        search_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Visibility follows the text length, so clearing the field through setText("")
                // also hides the clear icon.
                iv_search_emptied.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);

            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("CommunityShop/getShopList")) {
            setData((ShopListVo) dataVo);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // After a failed load-more, mPage steps back so the next pull asks for the same page; both
        // refresh and load-more are ended as failed because either may be pending.
        if (mPage > 1) {
            mPage--;
        }
        mRefreshLayout.finishLoadMore(false);
        mRefreshLayout.finishRefresh(false);
    }


    private void getData() {
        // Page size 10 here must match the 10 used for the page count in setData.
        presenter.postData("CommunityShop/getShopList", ApiConfig.HOST1,
                new RequestParams().put("curr_page", mPage).put("page_size", 10).put("keyword", mKeyword).get(), ShopListVo.class);
        // Logged on every request, so refreshes and each load-more page all count as search
        // events.
        UMengUtil.searchEvent(mActivity, "CommunityShopSearchActivity", "COMMUNITY_SHOP", mKeyword);
    }

    private void setData(ShopListVo vo) {
        if (mPage == 1) {
            // With no match, the empty view shows a search-specific message and load-more is
            // turned off.
            if (vo.totalItems == 0) {
                mAdapter.setEmptyView(getEmptyView(mRecyclerView, R.mipmap.empty_shop, "抱歉没有该门店，请您重新搜索"));
                mRefreshLayout.setEnableLoadMore(false);
            } else {
                // The page count is derived from the total and the page size of 10; onLoadMore
                // compares mPage against it.
                mPageCount = CommonTools.getTotalPage(vo.totalItems, 10);
                mRefreshLayout.setEnableLoadMore(true);
            }
            mAdapter.setNewData(vo.list);
            mRefreshLayout.finishRefresh();

        } else {
            mAdapter.addData(vo.list);
            mRefreshLayout.finishLoadMore(true);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Resetting first makes setData replace the previous results instead of appending to them.
        mPage = 1;
        getData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // For example, with mPageCount 2, the first load-more fetches page 2, and the next one
        // finishes with no more data and sends nothing.
        if (mPage < mPageCount) {
            mPage++;
            getData();
        } else {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @OnClick({R.id.search_iv,R.id.confirm_tv,R.id.iv_search_emptied})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_iv:
                // search_iv acts as the back control and closes the screen.
                finish();
                break;
            case R.id.confirm_tv:
                // Trimmed as for the keyboard action, so input made only of spaces shows the
                // prompt and starts no search.
                mKeyword = search_et.getText().toString().trim();
                if (TextUtils.isEmpty(mKeyword)) {
                    showToast("请输入店名/地址关键字");
                    return;
                }
                mRefreshLayout.autoRefresh();
                break;
            case R.id.iv_search_emptied:
                // Clearing empties the field and the keyword but sends no request, so the previous
                // results stay in the list.
                search_et.setText("");
                mKeyword = "";
                break;
        }
    }
}
