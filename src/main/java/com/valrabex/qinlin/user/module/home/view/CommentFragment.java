/*
 * A fragment that shows a product's reviews as a paged list, relying on the adapter's own
 * load-more instead of a refresh layout. The first request is sent in onLazyInitView rather than
 * loadData. Replies arrive in showContentView: page 1 sets the total count and replaces the list,
 * and later pages are appended, with the adapter told that loading is complete. When the adapter
 * asks for more, onLoadMoreRequested compares page with totalpage and either fetches the next page
 * or ends loading. A failed later page is rolled back and reported to the adapter.
 */
package com.valrabex.qinlin.user.module.home.view;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.adapter.CommentAdapter;
import com.valrabex.qinlin.user.module.home.vo.CommentVo;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.wrapper.base.adapter.ViewHelper;
import com.valrabex.wrapper.base.listener.OnViewHelper;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.UIUtils;

import java.io.Serializable;

public class CommentFragment extends WrapperMvpFragment<MvpBasePresenter> implements BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.tv_comment_number)
    TextView tvCommentNumber;
    @BindView(R.id.mRecyclerView)
    RecyclerView recyclerView;
    private CommentAdapter mAdapter;
    private CommentVo mCommentVo;
    /**
     * Last page requested; 0 until onLazyInitView sends the first request.
     */
    private int page;
    private int totalpage;

    @Override
    public int getViewLayout() {
        return R.layout.fragment_comment;
    }

    public static CommentFragment newInstance(String oid) {
        CommentFragment fragment = new CommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("oid", oid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        DividerItemDecoration decoration = new DividerItemDecoration(_mActivity, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(_mActivity, R.drawable.rv_item_decoration_vertical));
        recyclerView.addItemDecoration(decoration);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CommentAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Registers this fragment as the adapter's load-more listener, so scrolling to the end
        // calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setEmptyView(getEmptyView());
        recyclerView.setAdapter(mAdapter);
        // Adds a 1-pixel bottom offset under every item, on top of the divider decoration above.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.set(0, 0, 0, 1);
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // The pre-increment makes the first request page 1.
        getList(++page);
    }

    private void getList(int page) {
        ArrayMap<String, Serializable> map = new ArrayMap<>();
        // Relies on the arguments bundle set by newInstance; a fragment created any other way has
        // no "oid" here.
        map.put("oid", getArguments().getString("oid"));
        map.put("page", page);
        map.put("pagesize", 10);
        presenter.postData("api/product_product/evaluate", map, CommentVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (dataVo instanceof CommentVo) {
            mCommentVo = (CommentVo) dataVo;
            setCommentData();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Only later pages are rolled back and marked as failed, so the adapter can offer a retry.
        // For example, if page 3 fails, page returns to 2 and the next request asks for 3 again.
        if (page > 1) {
            page--;
            mAdapter.loadMoreFail();
        }
    }

    private void setCommentData() {
        // Page 1 sets totalpage from the count, using the same page size of 10 that getList sends.
        if (page == 1) {
            totalpage = CommonTools.getTotalPage(mCommentVo.count, 10);
            tvCommentNumber.setText(String.format("(%s)", mCommentVo.count));
            mAdapter.setNewData(mCommentVo.list);
            if (mAdapter.getItemCount() == 0) {
                mAdapter.setEmptyView(getEmptyView());
            } else {
                // Makes the list visible once the first page has at least one item.
                recyclerView.setVisibility(View.VISIBLE);
            }
        } else {
            mAdapter.addData(mCommentVo.list);
            mAdapter.loadMoreComplete();
        }
    }

    private View getEmptyView() {
        return getHelperView(recyclerView, R.layout.common_empty, new OnViewHelper() {
            @Override
            public void help(ViewHelper helper) {
                helper.setBackgroundColor(R.id.linear_empty, UIUtils.getColor(R.color.colorFore));
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // While page is below totalpage the next page is fetched. Otherwise the adapter is told
        // there is no more data.
        if (totalpage > page) {
            page++;
            getList(page);
        } else {
            mAdapter.loadMoreEnd();//加载完毕且无数据,加载结束，并显示没有更多数据
        }
    }
}
