/*
 * Lists articles for one tab of the knowledge-base screen, asking for them once when the fragment
 * first becomes visible rather than in loadData. getData sends type, page 1, a page size of 100
 * and isRecommend to the presenter. showContentView accepts either an article-list reply, shown as
 * given or replaced by an empty view, or a hot-list reply whose entries are copied into ItemsBean
 * objects. This lets the same adapter and click handler serve both reply kinds. Tapping a row
 * opens the repository detail screen for that item's Id.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeRepositoryAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeArticleListVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeRecommendVo;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;

import java.util.ArrayList;
import java.util.List;

public class CollegeRepositoryFragment extends WrapperMvpFragment<CollegePresenter> {
    @BindView(R.id.crRecyclerView)
    RecyclerView crRecyclerView;

    private String type;
    private CollegeRepositoryAdapter mAdapter;
    /**
     * Never changes from 1, since this list has no load-more; only the first page is shown.
     */
    private int mPage = 1;
    private final int pagesize = 100;
    /**
     * Read from the arguments and forwarded unchanged to the presenter with every request.
     */
    private boolean isRecommend;

    public static CollegeRepositoryFragment newInstance(String type, boolean isRecommend) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isRecommend", isRecommend);
        CollegeRepositoryFragment fragment = new CollegeRepositoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        type = bundle.getString("type");
        isRecommend = bundle.getBoolean("isRecommend");
        mAdapter = new CollegeRepositoryAdapter();
        crRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        crRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // The cast holds for both reply kinds because hot-list entries are converted to
                // ItemsBean before reaching the adapter.
                CollegeArticleListVo.ListBean.ItemsBean itemsBean = (CollegeArticleListVo.ListBean.ItemsBean) adapter.getItem(i);
                startActivity(CollegeRepositoryDetailActivity.getIntent(_mActivity, itemsBean.Id));
            }
        });
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Fetching on lazy init means pager tabs that are never shown send no request.
        getData();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains(ApiConfig.GetArticleList)) {
            CollegeArticleListVo vo = (CollegeArticleListVo) dataVo;
            // A null list or a count of zero or less shows the placeholder instead of setting
            // data.
            if (vo.list == null || vo.list.TotalCount <= 0)
                mAdapter.setEmptyView(getEmptyView(crRecyclerView, R.mipmap.no_content, "暂无内容"));
            else
                mAdapter.setNewData(vo.list.Items);
        } else if (url.contains(ApiConfig.GetArticleHotList)) {
            CollegeRecommendVo vo = (CollegeRecommendVo) dataVo;
            // An empty hot list returns early, so neither data nor a placeholder is set.
            if (vo.list == null || vo.list.size() <= 0) return;
            List<CollegeArticleListVo.ListBean.ItemsBean> listItemsBean = new ArrayList<>();
            for (CollegeRecommendVo.ListBean listBean : vo.list) {
                // Only Id, Ptitle and Stitle are copied; all other ItemsBean fields keep their
                // defaults.
                CollegeArticleListVo.ListBean.ItemsBean itemsBean = new CollegeArticleListVo.ListBean.ItemsBean();
                itemsBean.Id = listBean.Id;
                itemsBean.Ptitle = listBean.Ptitle;
                itemsBean.Stitle = listBean.Stitle;
                listItemsBean.add(itemsBean);
            }
            mAdapter.setNewData(listItemsBean);
        }
    }

    private void getData() {
        // A null or empty type sends nothing, so the adapter stays empty.
        if (TextUtils.isEmpty(type)) return;
        presenter.getArticleList(type, mPage, pagesize, isRecommend);
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_college_repository;
    }
}
