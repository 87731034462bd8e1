/*
 * Shows the food page, built in four parts: advert banner, paged function shortcuts, search label
 * and category tabs. A refresh fires three requests: adverts, search options and category
 * navigation. showContentView routes each response by its URL to fill the banner, the shortcut
 * grid, the search label and one goods-list tab per navigation entry. Banner taps go through
 * onAdsClick, which maps a jump type to another screen, an event or a login prompt. Picking a city
 * updates the shared WrapperApplication.location and starts a fresh refresh, while the app bar's
 * scroll offset drives the tab strip's background.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsListFragment;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.baidu.CitySelectActivity;
import com.valrabex.qinlin.user.module.baidu.vo.CityVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.module.me.adapter.ViewPageAdapter;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.component.HeightViewPager;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;

/**
 * 餐配食材
 */
public class B2BEatingIngredientsActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.funViewPager)
    HeightViewPager funViewPager;
    @BindView(R.id.ll_abei_fun)
    LinearLayout llAbeiFun;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_abei_local)
    TextView tvAbeiLocal;
    @BindView(R.id.tv_abei_search)
    TextView tvAbeiSearch;
    /**
     * Request code for the city picker; onActivityResult acts on it only when the picker returns
     * RESULT_OK with data.
     */
    private final int SELECT_CITY = 999;
    /**
     * True until the first advert response, which schedules one extra delayed rebuild of the
     * function grid in setData.
     */
    private boolean isFirst = true;
    /**
     * Page-change listener currently forwarding page selection to the indicator.
     */
    private ViewPager.OnPageChangeListener indicatorPageListener;

    /**
     * Builds a launch intent with no extras; the FOOD jump type in onAdsClick also starts this
     * page through it.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, B2BEatingIngredientsActivity.class);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_eating_ingredients;
    }

    @Override
    protected void initView(@Nullable Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Registers this activity so that both pull gestures and autoRefresh calls end in
        // onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
        // The label starts from the city already chosen in the shared location, which
        // onActivityResult also updates.
        tvAbeiLocal.setText(WrapperApplication.location.choiceCity);
        scroll();
    }

    @Override
    protected void loadData(@Nullable Bundle savedInstanceState, Intent intent) {
        // autoRefresh shows the refresh header and calls onRefresh, so the first load runs the
        // same three requests as a pull.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Responses are told apart only by a substring of the request URL. The cast in each branch
        // relies on onRefresh having requested that URL with the matching Vo class.
        if (url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            setData((RefactorHomeAdvertVo) dataVo);
            // Only this response finishes the refresh, so the spinner stops once banner data
            // arrives even if the other two responses are still pending.
            mRefreshLayout.finishRefresh();
        } else if (url.contains("api/operate/customer/operateNav/getlist")) {
            B2BNavigationVo navigationVo = (B2BNavigationVo) dataVo;
            // Every refresh rebuilds the tabs, so the old page views are removed before a new
            // adapter replaces them.
            if (mViewPager.getChildCount() > 0) {
                mViewPager.removeAllViews();
            }
            List<WrapperFragment> fragments = new ArrayList<>();
            List<String> strings = new ArrayList<>();
            // Each navigation entry yields one goods-list fragment and one title at the same
            // index, keeping the tab strip and pager aligned. An empty list gives an empty pager
            // and an empty strip.
            for (B2BNavigationVo.ListBean listBean : navigationVo.list) {
                fragments.add(B2BGoodsListFragment.newInstance("B2B", listBean));
                strings.add(listBean.name);
            }
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pageAdapter);
            initIndicator(mIndicator, strings);
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            SearchVo searchVo = (SearchVo) dataVo;
            for (SearchVo.ListBean listBean : searchVo.list) {
                if (TextUtils.equals(listBean.key, "B2B_FOOD_SEARCH")) {
                    // The first value of B2B_FOOD_SEARCH decides visibility: exactly "SHOW" shows
                    // the search label, and anything else hides it.
                    tvAbeiSearch.setVisibility("SHOW".equals(listBean.value.get(0)) ? View.VISIBLE : View.GONE);
                } else if (TextUtils.equals(listBean.key, "B2B_FOOD_SEARCH_HOT_KEYWORDS") && listBean.value.size() > 0) {
                    // The first hot keyword replaces the label text; an empty keyword list leaves
                    // the text unchanged.
                    tvAbeiSearch.setText(listBean.value.get(0));
                }
            }
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        // After the base handling, only a failed advert request ends the refresh; failures of the
        // other two requests, or a null or empty URL, leave it running.
        if (!TextUtils.isEmpty(info.url) && info.url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            mRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.iv_abei_back, R.id.iv_abei_menu, R.id.tv_abei_local, R.id.tv_abei_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_abei_back:
                mActivity.finish();
                break;
            case R.id.iv_abei_menu:
                MenuPopUtils.b2bNormalMenuPop(mActivity, view, false, null);
                break;
            case R.id.tv_abei_local:
                // The picker receives the located city and reports back under SELECT_CITY.
                startActivityForResult(CitySelectActivity.getIntent(mActivity, WrapperApplication.location.city), SELECT_CITY);
                break;
            case R.id.tv_abei_search:
                // Opens search with -1 as the numeric argument and the "B2B" and "FOOD" strings,
                // unlike the category jumps in onAdsClick, which pass a parsed id.
                startActivity(B2BSearchActivity.getIntent(mActivity, -1, "B2B", "FOOD"));
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // One map is reused, cleared between requests and refilled, so each request is built from
        // only its own key.
        Map<String, Serializable> map = new HashMap<>();
        // Both advert codes go in one comma-separated value; setData later splits the returned
        // list by each item's code.
        map.put("code", "B2B_FOOD_BANNER,B2B_FOOD_FUNCTION");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), RefactorHomeAdvertVo.class);
        map.clear();
        // The option keys are sent as a JSON array string and match the two keys that
        // showContentView checks.
        map.put("key", "[\"B2B_FOOD_SEARCH\",\"B2B_FOOD_SEARCH_HOT_KEYWORDS\"]");
        // This request is built with communityData, while the other two use b2bData.
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).communityData(map).get(), SearchVo.class);
        map.clear();
        map.put("category", "FOOD");
        presenter.postData("api/operate/customer/operateNav/getlist", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), B2BNavigationVo.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or any other non-OK result, changes nothing.
        if (resultCode != RESULT_OK) return;
        if (requestCode == SELECT_CITY && data != null) {
            CityVo cityVo = (CityVo) data.getSerializableExtra("city_vo");
            tvAbeiLocal.setText(cityVo.name);
            // Writing the name and id into the shared location makes the new city visible to any
            // code reading it. autoRefresh then reloads this page.
            WrapperApplication.location.choiceCity = cityVo.name;
            WrapperApplication.location.id = cityVo.id;
            mRefreshLayout.autoRefresh();
        }
    }

    /**
     * Maps an advert's jump_type to a screen; unknown types do nothing. Numeric types parse
     * jumpParam with Integer.valueOf, which throws on non-numeric text (caught for
     * COUPON_ACTIVITY, which then opens nothing).
     */
    private void onAdsClick(String type,String jumpParam){
        switch (type){
            case "LSSUED_CATEGORY" :
                // 零售批发类目
                if(TextUtils.isEmpty(jumpParam)){
                    return;
                }
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jumpParam), "B2B", "LSSUED"));
                break;
            case "PRODUCT" :
                // 商品
                if(!TextUtils.isEmpty(jumpParam)){
                    startActivity(B2BGoodsActivity.getIntent(mActivity, Integer.valueOf(jumpParam), "B2B")
                            .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                            .putExtra("sourceValue", "餐配食材"));
                }
                break;
            case "CATEGORY" :
                // 类目
                EventBus.getDefault().post(new B2BToggleChanged(1));
                break;
            case "COUPONS" :
                // 优惠券兑换中心
                startActivity(CouponRedemptionCentreActivity.getIntent(mActivity));
                break;
            case "COUPON_ACTIVITY" :
                // 优惠券活动
                if(!TextUtils.isEmpty(jumpParam)){
                    try {
                        startActivity(FissionCouponActivity.getIntent(mActivity,Integer.valueOf(jumpParam)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "COUPON_GIFT_BAG" :
                // 优惠券礼包
                if(!TextUtils.isEmpty(jumpParam)){
                    startActivity(CouponGiftPackActivity.getIntent(mActivity,jumpParam));
                }
                break;
            case "URL" :
                // 自定义链接
                if(!TextUtils.isEmpty(jumpParam)){
                    startActivity(X5WebViewActivity.getIntent(mActivity,jumpParam,"",false));
                }
                break;
            case "COMMUNITY" :
                // 社区落地页
                startActivity(B2BCommunityActivity.getIntent(mActivity));
                break;
            case "FOOD" :
                // B2B(=餐配食材)
                startActivity(B2BEatingIngredientsActivity.getIntent(mActivity));
                break;
            case "DIRECT" :
                // B2B原产直供
                startActivity(B2BOriginActivity.getIntent(mActivity));
                break;
            case "DIRECT_CATEGORY" :
                // B2B原产直供类目
                if(TextUtils.isEmpty(jumpParam)){
                    return;
                }
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jumpParam), "B2B", "DIRECT"));
                break;
            case "GROUPBUYING" :
                // 团购
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, result ->{
                    startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B));
                });
                break;
            case "LOGISTICS" :
                // 物流叫车
                if(WrapperApplication.isLogin()){
                    startActivity(B2BActivity.getIntent(mActivity,
                            ApiConfig.HOST_B2B + "pagesGoods/views/goods/logisticsQuery?isFormApp=1", "物流叫车"));
                }else{
                    presenter.login();
                }
                break;
            case "LSSUED" :
                // 零售批发
                startActivity(B2BDropShippingActivity.getIntent(mActivity));
                break;
        }
    }

    private void setData(RefactorHomeAdvertVo vo) {
        // list_b collects banner items and list collects function entries, each in server order.
        // Items with any other code are dropped.
        List<RefactorHomeAdvertVo.ListBean> list_b = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> list = new ArrayList<>();
        for (RefactorHomeAdvertVo.ListBean listBean : vo.list) {
            switch (listBean.code) {
                case "B2B_FOOD_BANNER":
                    list_b.add(listBean);
                    break;
                case "B2B_FOOD_FUNCTION":
                    list.add(listBean);
                    break;
            }
        }
        setBanner(list_b);
        setCategory(list);
        // On the first advert response only, the function grid is built again from the same list,
        // posted on llAbeiFun to run after 1000 ms. Later refreshes build it once.
        if (isFirst){
            llAbeiFun.postDelayed(() -> {
                setCategory(list);
            },1000);
            isFirst = false;
        }
    }

    private void scroll() {
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // verticalOffset is zero with the bar fully expanded and grows negative as it
            // collapses, so its absolute value is compared with the indicator's top.
            float currentPosition = Math.abs(verticalOffset);
            // Example with the indicator's top at 300 px: an offset of -200 keeps it transparent
            // and -320 paints colorFore. Beyond -350 the listener returns early, leaving whichever
            // color was last set.
            if (currentPosition > mIndicator.getTop() + 50) return;
            mIndicator.setBackgroundColor(currentPosition >= mIndicator.getTop() ? UIUtils.getColor(R.color.colorFore) : Color.TRANSPARENT);
        });
    }

    private void setBanner(List<RefactorHomeAdvertVo.ListBean> list) {
        // An empty list hides the banner; a non-empty one gets a fresh adapter, indicator and
        // click listener on each refresh.
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setAdapter(new CommonBannerAdapter<RefactorHomeAdvertVo.ListBean>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, RefactorHomeAdvertVo.ListBean data, int position, int size) {
                    ImageView imageView = holder.imageView;
                    // The same placeholder is shown while loading and on error.
                    ImageManager.load(mActivity, imageView, data.img, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
                }
            }).addBannerLifecycleObserver(mActivity)
                    .setIndicator(new CircleIndicator(mActivity))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setOnBannerListener((data, position) -> {
                        RefactorHomeAdvertVo.ListBean listBean = (RefactorHomeAdvertVo.ListBean) data;
                        // The tapped item's jump_type and jump_param decide the destination in
                        // onAdsClick.
                        onAdsClick(listBean.jump_type, listBean.jump_param);
                    });
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    private void setCategory(List<RefactorHomeAdvertVo.ListBean> list) {
        if (list.size() > 0) {
            llAbeiFun.setVisibility(View.VISIBLE);
            List<WrapperFragment> fragments = new ArrayList<>();
            // Items are split into pages of 8. With 19 items and a page count of 3, the pages take
            // subList(0,8), (8,16) and (16,19), the last page ending at list.size().
            int totalPage = CommonTools.getTotalPage(list.size(), 8);
            if (totalPage > 1) {
                for (int i = 0; i < totalPage; i++) {
                    List<RefactorHomeAdvertVo.ListBean> homeAdvertVos = new ArrayList<>();
                    if ((i + 1) < totalPage) {
                        homeAdvertVos.addAll(list.subList(i * 8, (i + 1) * 8));
                    } else {
                        homeAdvertVos.addAll(list.subList(i * 8, list.size()));
                    }
                    B2BFunctionFragment fragment = B2BFunctionFragment.newInstance(homeAdvertVos);
                    fragments.add(fragment);
                }
            } else {
                // With a single page, the whole list goes to one fragment without slicing.
                B2BFunctionFragment fragment = B2BFunctionFragment.newInstance(list);
                fragments.add(fragment);
            }
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
            // Each call installs a new adapter, including the delayed second call from setData,
            // replacing the pager's pages.
            funViewPager.setAdapter(pageAdapter);
        } else {
            llAbeiFun.setVisibility(View.GONE);
        }
    }

    private void initIndicator(MagicIndicator mIndicator, List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // No reselection on layout and no adjust mode, so tabs keep their natural width instead of
        // sharing the strip evenly.
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView simplePagerTitleView = new CommonPagerTitleView(context);
                simplePagerTitleView.setContentView(R.layout.view_b2b_indicator);
                final TextView tv_name = (TextView) simplePagerTitleView.findViewById(R.id.tv_vbi_name);
                final View v_ = simplePagerTitleView.findViewById(R.id.v_vbi);

                tv_name.setText(titles.get(index));

                // A selected tab shows 18sp medium-weight text in textMain with its marker view v_
                // visible. onDeselected reverts to 16sp regular text in share_cancel and hides the
                // marker.
                simplePagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tv_name.setTextColor(UIUtils.getColor(R.color.textMain));
                        tv_name.setTextSize(18);
                        Typeface tf = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                        tv_name.setTypeface(tf);
                        v_.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_name.setTextColor(UIUtils.getColor(R.color.share_cancel));
                        tv_name.setTextSize(16);
                        Typeface tf = Typeface.create("sans-serif", Typeface.NORMAL);
                        tv_name.setTypeface(tf);
                        v_.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // Tapping a title moves the pager; the pager's page-change listener then reports
                // the new page back to the indicator.
                simplePagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn; the marker inside each title view shows the
                // selection instead.
                return null;
            }
        });
        mIndicator.setNavigator(commonNavigator);
        // The helper relays pager selections to the indicator, so title styling follows swipes as
        // well as taps.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(mIndicator);
        // Every navigation response calls initIndicator again, so the previous listener is removed
        // first. Otherwise listeners from earlier refreshes would keep driving their older
        // helpers.
        if (indicatorPageListener != null) {
            mViewPager.removeOnPageChangeListener(indicatorPageListener);
        }
        indicatorPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        mViewPager.addOnPageChangeListener(indicatorPageListener);
        // After the tabs are rebuilt, both the strip and the pager are reset to the first tab
        // without animation.
        commonNavigator.onPageSelected(0);
        mViewPager.setCurrentItem(0, false);
        // Runs after every tab rebuild, setting a new drag callback each time.
        initAppBarStatus();
    }

    /**
     * 设置 AppBarLayout 始终可拖动
     */
    private void initAppBarStatus() {
        // These casts require the bar's parent to be a CoordinatorLayout and its behavior an
        // AppBarLayout.Behavior; otherwise they throw ClassCastException.
        CoordinatorLayout.LayoutParams mLayoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior mBehavior = (AppBarLayout.Behavior) mLayoutParams.getBehavior();
        mBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                // Returning true on every call lets the bar be dragged in any state.
                return true;
            }
        });
    }

    @Override
    protected int getTitleState() {
        return -1;
    }
}
