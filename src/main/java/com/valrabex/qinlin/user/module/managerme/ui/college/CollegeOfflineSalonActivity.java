/*
 * Shows a paged list of offline salon meetings that can be filtered by city, with a scrolling city
 * indicator and a drop-down tag panel kept in step. Loading starts two requests: the city list,
 * which is appended after a fixed all-cities entry and then builds both selectors, and page 1 of
 * meetings for city 0. Picking a city in either selector sets the shared city id, highlights the
 * same position in the other selector and triggers a pull refresh, which reloads from page 1.
 * Results arrive through showContentView and onError, and a refresh that arrives while a later
 * page is still loading is held until that page's request ends.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeOfflineSalonAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMeetAreaVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeMeetListVo;
import com.valrabex.qinlin.user.widget.CustomerLoadMoreView;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import me.winds.widget.autolayout.utils.AutoUtils;
import me.winds.widget.flowlayout.FlowLayout;
import me.winds.widget.flowlayout.TagAdapter;
import me.winds.widget.flowlayout.TagFlowLayout;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CollegeOfflineSalonActivity extends WrapperMvpActivity<CollegePresenter> implements OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.cosIndicator)
    MagicIndicator cosIndicator;
    @BindView(R.id.iv_cos_see)
    ImageView ivCosSee;
    @BindView(R.id.cosTagFlowLayout)
    TagFlowLayout cosTagFlowLayout;
    @BindView(R.id.cosRecyclerView)
    RecyclerView cosRecyclerView;
    @BindView(R.id.cosRefreshLayout)
    SmartRefreshLayout cosRefreshLayout;
    @BindView(R.id.fl_cos_layout)
    FrameLayout flCosLayout;
    /**
     * City entries shared by the indicator and the tag panel; position i in either widget maps to
     * beanList.get(i), and index 0 is always the all-cities entry added in initView.
     */
    private List<CollegeMeetAreaVo.ListBean> beanList = new ArrayList<>();
    private CommonNavigator titleNavigator;
    private CollegeOfflineSalonAdapter mAdapter;
    private FragmentContainerHelper miContainerHelper;
    /**
     * Page to request next, 1-based; it is stepped back if a later page fails so the retry asks
     * for the same page again.
     */
    private int mPage = 1;
    private int pagesize = 10;
    /**
     * Total pages from the last first-page response that had results; load more stops once mPage
     * reaches it, e.g. with 3 pages the requests go 2, 3 and then loadMoreEnd.
     */
    private int mPageCount;
    private int id = 0;//城市id，0为全部
    private boolean mLoadingMore;//加载更多请求未返回
    private boolean mRefreshWaiting;//等待加载更多返回后再刷新

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeOfflineSalonActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_college_offline_salon;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        cosRefreshLayout.setOnRefreshListener(this);
        titleView.setCenterText("线下沙龙");
        titleView.setRight2Image(R.mipmap.my_meeting);
        // Closes the city panel if it is open before leaving, so it is not still showing on
        // return.
        titleView.setChildClickListener(R.id.title_iv_right2, v -> {
            if (flCosLayout.getVisibility() == View.VISIBLE) {
                showHideTagFlow(true);
            }
            startActivity(CollegeOfflineSalonForMineActivity.getIntent(mActivity));
        });
        // Seeds the list with the all-cities entry before any area results, so server cities start
        // at position 1 and CityId 0 means no filter.
        CollegeMeetAreaVo.ListBean bean = new CollegeMeetAreaVo.ListBean();
        bean.CityId = 0;
        bean.CityName = "全部";
        beanList.add(bean);
        setAdapter();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The two requests run independently, so the meeting list can arrive before the selectors
        // exist.
        presenter.GetUserMeetArea();
        getData(id);
    }

    @Override
    public void showContentView(String tag, BaseVo data) {
        // Responses are routed by whether the tag contains the API path, one branch per request
        // kind.
        if (tag.contains(ApiConfig.GetUserMeetArea)) {
            CollegeMeetAreaVo vo = (CollegeMeetAreaVo) data;
            if (vo.list != null) {
                beanList.addAll(vo.list);
            }
            // Both selectors are built only here, once the city list is final; initIndicator has
            // to run first because the tag click handler uses miContainerHelper.
            initIndicator();
            initTagFlow(beanList);
        } else if (tag.contains(ApiConfig.GetUserMeetList)) {
            setData((CollegeMeetListVo) data);
        }
    }

    @OnClick({R.id.fl_cos_layout, R.id.iv_cos_see})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cos_see:
                // isShown is true while the panel is visible, so the same call hides an open panel
                // and opens a closed one.
                showHideTagFlow(cosTagFlowLayout.isShown());
                break;
            case R.id.fl_cos_layout:
                // Tapping the backdrop around the tags always closes the panel.
                showHideTagFlow(true);
                break;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // mPageCount is 0 until a first page with results arrives, so before that every load-more
        // request just ends paging.
        if (mPage < mPageCount) {
            mPage++;
            // Marks the page as in flight so a refresh in the meantime is deferred instead of
            // racing it.
            mLoadingMore = true;
            getData(id);
        } else {
            mAdapter.loadMoreEnd();
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Reset even when deferring, so the held refresh asks for page 1 once the pending page
        // ends.
        mPage = 1;
        if (mLoadingMore) {
            mRefreshWaiting = true;
        } else {
            getData(id);
        }
        // Any refresh closes the city panel, including one started by picking a tag.
        if (flCosLayout.getVisibility() == View.VISIBLE) {
            showHideTagFlow(true);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // A failed later page is no longer in flight; a refresh that waited for it runs now.
        if (mLoadingMore && responseInfo.url.contains(ApiConfig.GetUserMeetList)) {
            mLoadingMore = false;
            if (mRefreshWaiting) {
                mRefreshWaiting = false;
                getData(id);
            } else {
                mPage--;
                mAdapter.loadMoreFail();
            }
        } else {
            // Any other failure, including page 1 or the city list, only stops the refresh
            // spinner.
            cosRefreshLayout.finishRefresh();
        }
    }

    /**
     * Requests page mPage of meetings for the given city, 10 items per page; callers pass the id
     * field.
     */
    private void getData(int id) {
        presenter.GetUserMeetList(id, mPage, pagesize);
    }

    private void setData(CollegeMeetListVo vo) {
        // A later page that lands after a refresh was asked for is dropped and only then is the
        // page-1 request sent, so results from the old city or offset never mix into the new list.
        if (mLoadingMore) {
            mLoadingMore = false;
            if (mRefreshWaiting) {
                mRefreshWaiting = false;
                getData(id);
                return;
            }
        }
        // Page 1 replaces the list and ends the refresh; later pages append and end the load-more
        // footer.
        if (mPage == 1) {
            // With no results the empty view is shown and mPageCount keeps its previous value.
            if (vo.list.TotalCount == 0) {
                mAdapter.setEmptyView(getEmptyView(cosRecyclerView, R.mipmap.no_content, "暂无内容"));
            } else {
                mPageCount = vo.list.TotalPages;
            }
            mAdapter.setNewData(vo.list.Items);
            cosRefreshLayout.finishRefresh();
        } else {
            mAdapter.addData(vo.list.Items);
            mAdapter.loadMoreComplete();
        }
        // HasNextPage can end paging even while mPage is still below mPageCount.
        if (!vo.list.HasNextPage) {
            mAdapter.loadMoreEnd();
        }
    }

    private void initTagFlow(List<CollegeMeetAreaVo.ListBean> beanList) {
        cosTagFlowLayout.setAdapter(new TagAdapter<CollegeMeetAreaVo.ListBean>(beanList) {
            @Override
            public View getView(FlowLayout parent, int position, CollegeMeetAreaVo.ListBean bean) {
                TextView view = (TextView) LayoutInflater.from(mActivity).inflate(R.layout.adapter_college_offlin_salon_tag, parent, false);
                view.setText(bean.CityName);
                return view;
            }
        });
        // Tag position equals indicator position because both read the same list.
        cosTagFlowLayout.setOnTagClickListener((view, position, parent) -> {
            id = beanList.get(position).CityId;
            miContainerHelper.handlePageSelected(position);
            cosRefreshLayout.autoRefresh();
            return true;
        });
        // Starts with the all-cities tag selected, matching the initial request for city 0.
        cosTagFlowLayout.getAdapter().setSelectedList(0);
    }

    private void setAdapter() {
        mAdapter = new CollegeOfflineSalonAdapter();
        mAdapter.setLoadMoreView(new CustomerLoadMoreView());
        // Scrolling near the end of cosRecyclerView calls onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this, cosRecyclerView);
        cosRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        cosRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, i) -> {
            CollegeMeetListVo.ListBean.ItemsBean item = (CollegeMeetListVo.ListBean.ItemsBean) adapter.getItem(i);
            // The detail URL is the salon base URL followed by the meeting Id, and the same URL is
            // used for sharing.
            ThirdShareVo vo = new ThirdShareVo(item.Ptitle, item.ImageUrl, AppConfig.COLLEGE_OFFLINE_SALON_URL + item.Id);
            // The boolean passed is whether MeetType differs from 1.
            startActivity(CollegeWebDetailActivity.getIntent(mActivity, item.Id, AppConfig.COLLEGE_OFFLINE_SALON_URL + item.Id, item.MeetType != 1, vo));
        });
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        titleNavigator = new CommonNavigator(mActivity);
        titleNavigator.setReselectWhenLayout(false);
        titleNavigator.setAdjustMode(false);
        titleNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return beanList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int i) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                simplePagerTitleView.setText(beanList.get(i).CityName);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentHeightSize(30));
                simplePagerTitleView.setPadding(AutoUtils.getPercentWidthSize(30), 0, AutoUtils.getPercentWidthSize(30), 0);
                simplePagerTitleView.setNormalColor(ContextCompat.getColor(mActivity, R.color.textLesser));
                simplePagerTitleView.setSelectedColor(ContextCompat.getColor(mActivity, R.color.collegeMain));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Keeps indicator, tag selection and city id in step, then reloads from
                        // page 1 through onRefresh.
                        miContainerHelper.handlePageSelected(i);
                        Set<Integer> set = new HashSet<>();
                        set.add(i);
                        cosTagFlowLayout.getAdapter().setSelectedList(set);
                        id = beanList.get(i).CityId;
                        cosRefreshLayout.autoRefresh();
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                indicator.setColors(ContextCompat.getColor(mActivity, R.color.collegeMain));
                return indicator;
            }
        });
        cosIndicator.setNavigator(titleNavigator);
        // The helper moves the indicator's selection directly, as no ViewPager is attached.
        miContainerHelper = new FragmentContainerHelper(cosIndicator);
        // Highlights the all-cities title at start.
        titleNavigator.onPageSelected(0);
    }

    /**
     * 显示&隐藏tag筛选
     */
    private void showHideTagFlow(boolean isShow) {
        // isShow means the panel is showing now, so true hides it: down arrow, backdrop and tags
        // gone, exit animation; false does the reverse.
        ivCosSee.setImageResource(isShow ? R.drawable.down_arrow : R.drawable.on_arrow);
        flCosLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        cosTagFlowLayout.setVisibility(isShow ? View.GONE : View.VISIBLE);
        cosTagFlowLayout.setAnimation(AnimationUtils.loadAnimation(mActivity, isShow ? R.anim.dialog_top_anim_exit : R.anim.dialog_top_anim_enter));
    }
}
