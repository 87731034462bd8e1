/*
 * Builds a discovery screen with an ad banner, a vertical list of recommended items and a
 * horizontal list of "“7”货天堂" items, all filled through one presenter. getData sends three
 * separate requests: one ad list, and two hot-article lists that differ only by category code and
 * count. Every reply returns through showContentView, which picks a handler by the request's
 * function name and then by the reply's codeid. Pull-to-refresh reruns the same three requests.
 * The banner reply also stores two base URLs in AppConfig, and later item and banner clicks
 * prepend those URLs to ids to build web detail addresses.
 */
package com.valrabex.qinlin.user.module.managerme.ui.college;

import android.app.Activity;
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
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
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

public class CollegeActivity extends WrapperMvpActivity<CollegePresenter> implements OnRefreshListener {

    @BindView(R.id.ll_title)
    LinearLayout ll_title;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.mBanner)
    Banner mBanner;

    @BindView(R.id.rv_college_recommend)
    RecyclerView rvCollegeRecommend;

    @BindView(R.id.rv_college_foodie)
    RecyclerView rvCollegeFoodie;

    @BindView(R.id.ll_ch)
    LinearLayout ll_ch;

    /**
     * Number of items requested for category "1002". The same code must appear as a case in
     * showContentView, or the reply is dropped.
     */
    private final int RECOMMED_NUM = 3;

    /**
     * Number of items requested for category "1005", shown in the horizontal strip.
     */
    private final int FOODIE_NUM = 5;

    /**
     * Created in setAdapter before any request is sent, because showContentView uses both adapters
     * without a null check.
     */
    private CollegeRecommendAdapter crAdapter;

    private CollegeFoodieAdapter cfAdapter;

    public static Intent getIntent(Activity activity) {
        return new Intent(activity, CollegeActivity.class);
    }

    /**
     * Starting data for the banner adapter. setBannerData passes the reply's own list to
     * mBanner.setDatas and never adds to this field.
     */
    private List<CollegeBannerVo.ListBean> list = new ArrayList<>();


    @Override
    protected int getViewLayout() {
        return R.layout.activity_college;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("发现");
        mRefreshLayout.setOnRefreshListener(this);
        mRefreshLayout.setEnableLoadMore(false);
        ll_title.setVisibility(View.GONE);
        setAdapter();
        setBannerAdapter();
    }

    /**
     * Each banner page loads the item's ImageUrl, using the same placeholder while it loads and on
     * failure. The indicator dots are 4dp tall and 4dp apart; a normal dot is 4dp wide and the
     * selected one 8dp.
     */
    private void setBannerAdapter() {
        mBanner.setAdapter(new CommonBannerAdapter<CollegeBannerVo.ListBean>(list) {
            @Override
            public void onBindView(BannerImageHolder holder, CollegeBannerVo.ListBean data, int position, int size) {
                //图片加载自己实现
                ImageView imageView = holder.imageView;
                ImageManager.load(mActivity, imageView, data.ImageUrl, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
            }
        }).addBannerLifecycleObserver(mActivity)//添加生命周期观察者
                .setIndicator(new RectangleIndicator(mActivity))
                .setIndicatorHeight(BannerUtils.dp2px(4))
                .setIndicatorWidth(BannerUtils.dp2px(4), BannerUtils.dp2px(8))
                .setIndicatorNormalColorRes(R.color.textMajor)
                .setIndicatorSelectedColorRes(R.color.colorBg)
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorRadius(BannerUtils.dp2px(2));
        // The banner's data is CollegeBannerVo.ListBean items, so the cast holds for every page.
        mBanner.setOnBannerListener((data, position) -> {
            onAdsClick((CollegeBannerVo.ListBean) data);
        });
    }


    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        getData();
    }

    @Override
    public void showContentView(String function, BaseVo dataVo) {
        // The match uses contains rather than equals, so any function name that includes the API
        // constant takes this branch.
        if (function.contains(ApiConfig.GetBaseAdList)) {
            setBannerData((CollegeBannerVo) dataVo);
        } else if (function.contains(ApiConfig.GetArticleHotList)) {
            CollegeRecommendVo crVo = (CollegeRecommendVo) dataVo;
            // An empty or missing list returns early. The items shown before stay on screen, and
            // for "1005" the ll_ch section keeps its current visibility.
            if (crVo.list == null || crVo.list.size() == 0)
                return;
            // codeid tells the two hot-list replies apart. For example, a reply with codeid "1005"
            // and four items shows ll_ch and fills the strip, while any codeid other than "1002"
            // or "1005" is ignored.
            switch (crVo.codeid) {
                case "1002":
                    crAdapter.setNewData(crVo.list);
                    break;
                case "1005":
                    ll_ch.setVisibility(View.VISIBLE);
                    cfAdapter.setNewData(crVo.list);
                    break;
            }
        }
    }

    @OnClick({R.id.all_college_circle, R.id.all_college_news, R.id.all_college_meeting, R.id.all_college_story, R.id.all_college_knowledge, R.id.tv_college_recommend_more, R.id.tv_college_foodie_more})
    public void onViewClicked(View view) {
        // Each entry tile and "more" link opens its listing screen without arguments.
        switch (view.getId()) {
            case R.id.all_college_circle:
                //初创圈
                startActivity(CollegeMaterialActivity.getIntent(mActivity));
                break;
            case R.id.all_college_news:
                //新闻热帖
                startActivity(CollegeNewsHotListActivity.getIntent(mActivity));
                break;
            case R.id.all_college_meeting:
                //线下沙龙
                startActivity(CollegeOfflineSalonActivity.getIntent(mActivity));
                break;
            case R.id.all_college_story:
                //创业故事
                startActivity(CollegeStartupStoryActivity.getIntent(mActivity));
                break;
            case R.id.all_college_knowledge:
                //知识库
                startActivity(CollegeRepositoryActivity.getIntent(mActivity));
                break;
            case R.id.tv_college_recommend_more:
                //推荐课程
                startActivity(CollegeRecommendedCourseActivity.getIntent(mActivity));
                break;
            case R.id.tv_college_foodie_more:
                //“7”货天堂
                startActivity(CollegeFoodieActivity.getIntent(mActivity));
                break;
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        // Any of the three requests failing stops the refresh spinner, so a failed pull does not
        // keep spinning.
        super.onError(info);
        mRefreshLayout.finishRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    /**
     * The three requests go out together, and this code does not fix the order in which replies
     * arrive. showContentView handles each reply on its own.
     */
    private void getData() {
        presenter.getBaseAdList();
        presenter.getArticleHotList("1002", RECOMMED_NUM);
        presenter.getArticleHotList("1005", FOODIE_NUM);
    }

    private void setAdapter() {
        crAdapter = new CollegeRecommendAdapter();
        // Recommended items stack vertically, while the foodie strip below scrolls horizontally.
        rvCollegeRecommend.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        rvCollegeRecommend.setAdapter(crAdapter);
        crAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollegeRecommendVo.ListBean bean = (CollegeRecommendVo.ListBean) adapter.getItem(position);
                // The item's Id is passed as the detail screen's key.
                startActivity(CollegeRecommendedCourseDetailActivity.getIntent(mActivity, bean.Id));
            }
        });

        cfAdapter = new CollegeFoodieAdapter();
        rvCollegeFoodie.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        rvCollegeFoodie.setAdapter(cfAdapter);
        cfAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CollegeRecommendVo.ListBean bean = (CollegeRecommendVo.ListBean) adapter.getItem(position);
                // The page address is AppConfig.collegeurl followed by the Id. For example, a base
                // "u/" and Id 42 give "u/42". If the banner reply has not arrived yet, the base is
                // whatever AppConfig held before.
                ThirdShareVo vo = new ThirdShareVo(bean.Ptitle, bean.ImageUrl, AppConfig.collegeurl + bean.Id);
                startActivity(CollegeWebDetailActivity.getIntent(mActivity, "“7”货天堂", AppConfig.collegeurl + bean.Id, true, vo));
            }
        });
    }

    private void setBannerData(CollegeBannerVo vo) {
        // The spinner is stopped first, so even an empty banner reply ends a refresh.
        mRefreshLayout.finishRefresh();
        // When urllist is absent, the URLs from an earlier reply or AppConfig's previous values
        // stay in use.
        if(vo.urllist!=null){
            AppConfig.COLLEGE_OFFLINE_SALON_URL = vo.urllist.MeetUrl;
            AppConfig.collegeurl = vo.urllist.NewsUrl;
        }

        // The banner is made visible only when there are items. An empty reply leaves it as it
        // was.
        if (vo.list != null && vo.list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            List<CollegeBannerVo.ListBean> list = vo.list;
            mBanner.setDatas(list);
        }
    }

    private void onAdsClick(CollegeBannerVo.ListBean bean) {
        // A banner with no ClassUrl does nothing when clicked.
        if (TextUtils.isEmpty(bean.ClassUrl))
            return;
        Intent intent = null;
        // The share info is built once for all cases, using collegeurl plus Keyword as its link.
        ThirdShareVo vo = new ThirdShareVo(bean.Artitle, bean.ImageUrl, AppConfig.collegeurl + bean.Keyword);
        // ClassUrl is a category code. Type 1 opens a single item and any other Type opens the
        // category listing. Keyword is either parsed as an integer id or appended to a base URL.
        // For example, "1004" with Type 1 and Keyword "57" opens a web page titled 新闻详情 at
        // collegeurl + "57".
        switch (bean.ClassUrl) {
            case "1001":
                // Keyword must hold an integer here, or Integer.valueOf throws
                // NumberFormatException.
                intent = CollegeMaterialActivity.getIntent(mActivity, Integer.valueOf(bean.Keyword));
                break;//初创圈
            case "1002":
                if (bean.Type == 1)
                    intent = CollegeRecommendedCourseDetailActivity.getIntent(mActivity, Integer.valueOf(bean.Keyword));
                else
                    intent = CollegeRecommendedCourseActivity.getIntent(mActivity, Integer.valueOf(bean.Keyword));
                break;//推荐课程
            // For Type 1 the page address uses COLLEGE_OFFLINE_SALON_URL instead of collegeurl,
            // and the flag passed is false, not true.
            case "1003":
                if (bean.Type == 1)
                    intent = CollegeWebDetailActivity.getIntent(mActivity, Integer.valueOf(bean.Keyword), AppConfig.COLLEGE_OFFLINE_SALON_URL + bean.Keyword, false, vo);
                else
                    intent = CollegeOfflineSalonActivity.getIntent(mActivity);
                break;//线下沙龙
            case "1004":
                if (bean.Type == 1)
                    intent = CollegeWebDetailActivity.getIntent(mActivity, "新闻详情", AppConfig.collegeurl + bean.Keyword, true, vo);
                else
                    intent = CollegeNewsHotListActivity.getIntent(mActivity, Integer.valueOf(bean.Keyword));
                break;//新闻热帖
            case "1005":
                if (bean.Type == 1)
                    intent = CollegeWebDetailActivity.getIntent(mActivity, "“7”货天堂", AppConfig.collegeurl + bean.Keyword, true, vo);
                else
                    intent = CollegeFoodieActivity.getIntent(mActivity);
                break;//“7”货天堂
            case "1006":
                if (bean.Type == 1)
                    intent = CollegeRepositoryDetailActivity.getIntent(mActivity, Integer.valueOf(bean.Keyword));
                else
                    intent = CollegeRepositoryActivity.getIntent(mActivity, Integer.valueOf(bean.Keyword));
                break;//知识库
            case "1007":
                if (bean.Type == 1)
                    intent = CollegeWebDetailActivity.getIntent(mActivity, "创业故事详情", AppConfig.collegeurl + bean.Keyword, true, vo);
                else
                    intent = CollegeStartupStoryActivity.getIntent(mActivity);
                break;//创业故事
        }
        // An unknown ClassUrl leaves intent null, so nothing is started.
        if (intent != null) {
            startActivity(intent);
        }
    }
}
