/*
 * Shows a pull-to-refresh page with an image banner, a vertical recommended list, a horizontal
 * foodie list and seven shortcut buttons that open section screens. A refresh fires three
 * presenter requests. Each reply comes back through showContentView, which routes it by request
 * URL. The ad-list reply fills the banner and writes two base URLs into AppConfig. The two
 * article-hot-list replies are told apart by their codeid. Banner and foodie taps build detail
 * URLs from AppConfig.collegeurl as it stands at tap time, so they depend on the ad-list reply
 * having already set it.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.AppConfig;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.module.home.vo.ThirdShareVo;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeFoodieAdapter;
import com.valrabex.qinlin.user.module.managerme.adapter.CollegeRecommendAdapter;
import com.valrabex.qinlin.user.module.managerme.presenter.CollegePresenter;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeBannerVo;
import com.valrabex.qinlin.user.module.managerme.vo.CollegeRecommendVo;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class CollegeFragment extends WrapperMvpFragment<CollegePresenter> implements OnRefreshListener {

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mBanner)
    Banner mBanner;
    /**
     * Item counts passed to getArticleHotList in getData: 3 for the "1002" request and 5 for the
     * "1005" request.
     */
    private final int RECOMMED_NUM = 3;
    private final int FOODIE_NUM = 5;

    @BindView(R.id.rv_college_recommend)
    RecyclerView rvCollegeRecommend;

    @BindView(R.id.rv_college_foodie)
    RecyclerView rvCollegeFoodie;

    @BindView(R.id.ll_ch)
    LinearLayout ll_ch;

    private CollegeRecommendAdapter crAdapter;
    private CollegeFoodieAdapter cfAdapter;

    /**
     * Starts empty and is handed to the banner adapter at setup; real items arrive later through
     * setDatas in setBannerData.
     */
    private List<CollegeBannerVo.ListBean> list = new ArrayList<>();

    public static CollegeFragment newInstance() {
        return new CollegeFragment();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_college;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is the only data trigger, and load-more is off because each section asks
        // for a fixed count.
        mRefreshLayout.setOnRefreshListener(this);

        mRefreshLayout.setEnableLoadMore(false);
        // The adapters must exist before any reply arrives, because showContentView writes into
        // crAdapter and cfAdapter without a null check.
        setAdapter();
        setBannerAdapter();
    }

    private void setBannerAdapter() {
        // Every banner item loads its ImageUrl and uses the same placeholder both while loading
        // and on error.
        mBanner.setAdapter(new CommonBannerAdapter<CollegeBannerVo.ListBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, CollegeBannerVo.ListBean data, int position, int size) {
                ImageView imageView = holder.imageView;
                ImageManager.load(getContext(), imageView, data.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
            }
        }).addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(getContext()))
                .setIndicatorHeight(BannerUtils.dp2px(4))
                .setIndicatorWidth(BannerUtils.dp2px(4), BannerUtils.dp2px(8))
                .setIndicatorNormalColorRes(R.color.textMajor)
                .setIndicatorSelectedColorRes(R.color.colorBg)
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorRadius(BannerUtils.dp2px(2));
        // The listener receives the bound data object, which is cast back to the banner bean so
        // onAdsClick can pick a destination.
        mBanner.setOnBannerListener((o, i) -> onAdsClick((CollegeBannerVo.ListBean) o));

    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starting the refresh calls onRefresh and then getData. loadData below is empty, so this
        // is the only first-load path.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Replies are routed by whether the request URL contains the endpoint constant; any other
        // URL is ignored.
        if (url.contains(ApiConfig.GetBaseAdList)) {
            CollegeBannerVo vo = (CollegeBannerVo) dataVo;
            setBannerData(vo);
        } else if (url.contains(ApiConfig.GetArticleHotList)) {
            CollegeRecommendVo vo = (CollegeRecommendVo) dataVo;
            // A null or empty list returns early, so that section keeps its previous items and
            // ll_ch keeps its current visibility.
            if (vo.list == null || vo.list.size() == 0) return;
            // Only the two codes requested in getData are handled; any other codeid is dropped.
            switch (vo.codeid) {
                case "1002":
                    crAdapter.setNewData(vo.list);
                    break;
                case "1005":
                    // The foodie container is made visible here once items exist, and nothing in
                    // this class hides it again.
                    ll_ch.setVisibility(View.VISIBLE);
                    cfAdapter.setNewData(vo.list);
                    break;
            }

        }
    }

    @OnClick({R.id.all_college_circle, R.id.all_college_news, R.id.all_college_meeting,
            R.id.all_college_story, R.id.all_college_knowledge,
            R.id.tv_college_recommend_more, R.id.tv_college_foodie_more})
    public void onViewClicked(View view) {
        // Each shortcut opens its section's list screen with no extra arguments. onAdsClick, by
        // contrast, can pass a Keyword id.
        switch (view.getId()) {
            case R.id.all_college_circle://素材圈
                startActivity(CollegeMaterialActivity.getIntent(_mActivity));
                break;
            case R.id.all_college_news: //新闻。热点
                startActivity(CollegeNewsHotListActivity.getIntent(_mActivity));
                break;
            case R.id.all_college_meeting://线下沙龙
                startActivity(CollegeOfflineSalonActivity.getIntent(_mActivity));
                break;
            case R.id.all_college_story://创业故事
                startActivity(CollegeStartupStoryActivity.getIntent(_mActivity));
                break;
            case R.id.all_college_knowledge://知识库
                startActivity(CollegeRepositoryActivity.getIntent(_mActivity));
                break;
            case R.id.tv_college_recommend_more: //精品推荐更多
                startActivity(CollegeRecommendedCourseActivity.getIntent(_mActivity));
                break;
            case R.id.tv_college_foodie_more://7 货天堂更多
                startActivity(CollegeFoodieActivity.getIntent(_mActivity));
                break;
        }

    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // An error from any of the three requests stops the refresh spinner.
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * The three requests are independent, and their replies may come back in any order through
     * showContentView.
     */
    private void getData() {
        presenter.getBaseAdList();
        presenter.getArticleHotList("1002", RECOMMED_NUM);
        presenter.getArticleHotList("1005", FOODIE_NUM);
    }

    private void setAdapter() {
        //精品推荐
        crAdapter = new CollegeRecommendAdapter();
        rvCollegeRecommend.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        rvCollegeRecommend.setAdapter(crAdapter);
        crAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollegeRecommendVo.ListBean item = (CollegeRecommendVo.ListBean) adapter.getItem(position);
                // A tap opens the course detail for the tapped item's Id.
                startActivity(CollegeRecommendedCourseDetailActivity.getIntent(_mActivity, item.Id));
            }
        });
        //7 货天堂
        cfAdapter = new CollegeFoodieAdapter();
        // A tap on a foodie item opens a web page at AppConfig.collegeurl + Id. For example, if
        // collegeurl is "base/" and Id is 42, the page and its share URL are both "base/42".
        rvCollegeFoodie.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvCollegeFoodie.setAdapter(cfAdapter);
        cfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollegeRecommendVo.ListBean item = (CollegeRecommendVo.ListBean) adapter.getItem(position);

                ThirdShareVo shareVo = new ThirdShareVo(item.Ptitle, item.ImageUrl, AppConfig.collegeurl + item.Id);
                startActivity(CollegeWebDetailActivity.getIntent(_mActivity, "“7”货天堂", AppConfig.collegeurl + item.Id, true, shareVo));
            }
        });
    }

    private void setBannerData(CollegeBannerVo vo) {
        // A successful refresh ends as soon as the ad-list reply arrives; it does not wait for the
        // two article lists.
        mRefreshLayout.finishRefresh();
        if (vo.urllist != null) {
            // These globals are read later by onAdsClick and the foodie click. A null urllist
            // keeps the previous values.
            AppConfig.COLLEGE_OFFLINE_SALON_URL = vo.urllist.MeetUrl;
            AppConfig.collegeurl = vo.urllist.NewsUrl;
        }
        // An empty or null banner list leaves the banner's visibility unchanged, because it is
        // only ever set to VISIBLE here.
        if (vo.list != null && vo.list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setDatas(vo.list);
        }
    }

    private void onAdsClick(CollegeBannerVo.ListBean bean) {
        // A banner with no ClassUrl is not clickable.
        if (TextUtils.isEmpty(bean.ClassUrl)) return;
        Intent intent = null;
        // The share data is built on every click but is used only by the web-detail branches.
        ThirdShareVo vo = new ThirdShareVo(bean.Artitle, bean.ImageUrl, AppConfig.collegeurl + bean.Keyword);
        // ClassUrl picks the section. Type 1 opens a single item and any other Type opens that
        // section's list. Branches that call Integer.valueOf need Keyword to be numeric, otherwise
        // it throws NumberFormatException.
        switch (bean.ClassUrl) {
            case "1001"://素材圈
                intent = CollegeMaterialActivity.getIntent(_mActivity, Integer.valueOf(bean.Keyword));
                break;
            case "1002"://精品推荐课
                if (1 != bean.Type) {//课程列表
                    intent = CollegeRecommendedCourseActivity.getIntent(_mActivity, Integer.valueOf(bean.Keyword));
                } else {//课程详情
                    intent = CollegeRecommendedCourseDetailActivity.getIntent(_mActivity, Integer.valueOf(bean.Keyword));
                }
                break;
            case "1003"://线下沙龙
                if (1 != bean.Type) {//线下沙龙列表
                    intent = CollegeOfflineSalonActivity.getIntent(_mActivity);
                } else {
                    // The salon detail uses the salon base URL from the ad-list reply and passes
                    // false where the other web-detail branches pass true.
                    intent = CollegeWebDetailActivity.getIntent(_mActivity, Integer.valueOf(bean.Keyword), AppConfig.COLLEGE_OFFLINE_SALON_URL + bean.Keyword, false, vo);
                }
                break;
            case "1004"://新闻热点
                if (1 != bean.Type) {//新闻热点列表
                    intent = CollegeNewsHotListActivity.getIntent(_mActivity, Integer.valueOf(bean.Keyword));
                } else {
                    intent = CollegeWebDetailActivity.getIntent(_mActivity, "新闻详情", AppConfig.collegeurl + bean.Keyword, true, vo);
                }
                break;
            case "1005"://7货天堂
                if (1 != bean.Type) {//列表
                    // The foodie list and the startup-story list ignore Keyword.
                    intent = CollegeFoodieActivity.getIntent(_mActivity);
                } else {
                    intent = CollegeWebDetailActivity.getIntent(_mActivity, "“7”货天堂", AppConfig.collegeurl + bean.Keyword, true, vo);
                }
                break;
            case "1006"://知识库
                if (1 != bean.Type) {
                    intent = CollegeRepositoryActivity.getIntent(_mActivity, Integer.valueOf(bean.Keyword));
                } else {
                    intent = CollegeRepositoryDetailActivity.getIntent(_mActivity, Integer.valueOf(bean.Keyword));
                }
                break;
            case "1007"://创业故事
                if (1 != bean.Type) {
                    intent = CollegeStartupStoryActivity.getIntent(_mActivity);
                } else {
                    intent = CollegeWebDetailActivity.getIntent(_mActivity, "创业故事详情", AppConfig.collegeurl + bean.Keyword, true, vo);
                }
                break;
            // An unknown code leaves intent null, so the click does nothing.
            default:
                break;
        }
        if (null != intent) {
            startActivity(intent);
        }

    }
}
