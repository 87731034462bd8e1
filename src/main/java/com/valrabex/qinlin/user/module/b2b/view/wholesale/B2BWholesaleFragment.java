/*
 * Drives a wholesale home screen that fills itself from four server responses and turns advert
 * taps into navigation. The first lazy display starts an automatic pull-to-refresh, and onRefresh
 * posts four requests through the presenter. showContentView then matches each response by its URL
 * and fills the banner, the paged function menu, the single activity image, the three-image block,
 * the goods tabs and the search box visibility. Every advert tap goes through onAdsClick, which
 * maps the item's jump type to a screen. City changes arrive from the picker result and from
 * LocationChange events, and open-screen adverts are shown at first display and on each
 * OpenScreenAdEvent.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.B2BMainActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsListFragment;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.module.b2c.event.OpenScreenAdEvent;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.baidu.CitySelectActivity;
import com.valrabex.qinlin.user.module.baidu.vo.CityVo;
import com.valrabex.qinlin.user.module.exclusive_area.B2BExclusiveAreaActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.module.me.adapter.ViewPageAdapter;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.MenuPopUtils;
import com.valrabex.qinlin.user.utils.OpenScreenAdUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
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
import java.util.Locale;
import java.util.Map;

import me.winds.widget.component.HeightViewPager;
import me.winds.widget.rclayout.RCImageView;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class B2BWholesaleFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener {
    @BindView(R.id.iv_fbw_back)
    ImageView ivFbwBack;
    @BindView(R.id.tv_fbw_local)
    TextView tvFbwLocal;
    @BindView(R.id.tv_fbw_search)
    TextView tvFbwSearch;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.iv_fbw_advert)
    ImageView ivFbwAdvert;
    @BindView(R.id.tv_fbw_title)
    TextView tvFbwTitle;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.iv_fbw_advert1)
    RCImageView ivFbwAdvert1;
    @BindView(R.id.iv_fbw_advert2)
    RCImageView ivFbwAdvert2;
    @BindView(R.id.iv_fbw_advert3)
    RCImageView ivFbwAdvert3;
    @BindView(R.id.rl_fbw_advert)
    RelativeLayout rlFbwAdvert;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.funViewPager)
    HeightViewPager funViewPager;
    @BindView(R.id.v_fbw_slide)
    View vFbwSlide;
    @BindView(R.id.ll_fbw_fun)
    LinearLayout llFbwFun;
    @BindView(R.id.ll_fbw_dot)
    LinearLayout llFbwDot;

    /**
     * Request code for the city picker; onActivityResult only reads a chosen city when the
     * returning request carries this value.
     */
    private final int SELECT_CITY = 999;
    private int position;
    /**
     * Created lazily by openScreenAd and then reused, so later calls check the same instance's
     * isShow state instead of starting from a fresh one.
     */
    private OpenScreenAdUtil adUtil;
    /**
     * Page listener that initIndicator last attached to the goods pager. It is kept so the next
     * navigation response can remove it before adding a new one; without this, each refresh would
     * stack one more listener on mViewPager, each driving an indicator that is no longer shown.
     */
    private ViewPager.OnPageChangeListener goodsPageListener;

    public static B2BWholesaleFragment newInstance() {
        Bundle args = new Bundle();
        B2BWholesaleFragment fragment = new B2BWholesaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Puts the given value in the argument bundle under the key "position".
     */
    public static B2BWholesaleFragment newInstance(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        B2BWholesaleFragment fragment = new B2BWholesaleFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2b_wholesale;
    }

    /**
     * Left empty because the first load is started by the automatic refresh in onLazyInitView
     * rather than at view creation.
     */
    @Override
    protected void loadData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The root view stays hidden until the advert list request succeeds or fails.
        // The page then first appears with its banner, menu and activity already laid out.
        getView().setVisibility(View.GONE);
        // The fragment is its own refresh listener, so each pull re-sends all four requests in
        // onRefresh.
        mRefreshLayout.setOnRefreshListener(this);
        // The starting label comes from the global location; onActivityResult and the
        // LocationChange subscriber update it later.
        tvFbwLocal.setText(WrapperApplication.location.city);
        // Both listeners are attached only once here and read the views each time they fire, so
        // they keep working across refreshes that swap adapters.
        slideHandle();
        scroll();
        tvFbwSearch.setText(B2BMainActivity.B2B_SEARCH_KEYWORDS);
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Starting the refresh calls onRefresh, so data is requested only when the fragment is
        // first shown, not when its view is built.
        mRefreshLayout.autoRefresh();
        openScreenAd();
    }

    @Override
    public void showContentView(String url, BaseVo data) {
        // Each response sent by onRefresh arrives here and is told apart by whether its URL
        // contains the request path; the data is cast to the class that was passed with that
        // request.
        if (url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            //通告广告
            RefactorHomeAdvertVo advertVo = (RefactorHomeAdvertVo) data;
            // The advert list is applied before the root view is made visible, so the first frame
            // already shows banner, menu and activity image. Only this response ends the refresh;
            // the other three fill their parts whenever they arrive.
            setData(advertVo);
            getView().setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh();
        } else if (url.contains("api/operate/customer/operateNav/getlist")) {
            B2BNavigationVo navigationVo = (B2BNavigationVo) data;
            // Drops views left from an earlier navigation response before the pager gets a new
            // adapter.
            if (mViewPager.getChildCount() > 0) {
                mViewPager.removeAllViews();
            }
            List<WrapperFragment> list = new ArrayList<>();
            List<String> tempList = new ArrayList<>();
            // One goods list fragment and one tab title are added per navigation entry, in the
            // same order, so tab i always selects page i.
            for (B2BNavigationVo.ListBean navigation : navigationVo.list) {
                B2BGoodsListFragment goodsListFragment = B2BGoodsListFragment.newInstance("B2B", navigation);
                list.add(goodsListFragment);
                tempList.add(navigation.name);
            }
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getChildFragmentManager(), list);
            mViewPager.setAdapter(pageAdapter);
            initIndicator(mIndicator, tempList);
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            SearchVo searchVo = (SearchVo) data;
            for (SearchVo.ListBean listBean : searchVo.list) {
                // Only the B2B_INDEX_SEARCH entry with at least one value counts. A first value of
                // "SHOW" reveals the search box and any other value hides it; if no such entry
                // comes back, the visibility stays as it was.
                if (TextUtils.equals(listBean.key, "B2B_INDEX_SEARCH") && listBean.value.size() > 0) {
                    boolean isShow = TextUtils.equals(listBean.value.get(0), "SHOW");
                    tvFbwSearch.setVisibility(isShow ? View.VISIBLE : View.GONE);
                }
            }
        } else if (url.contains("api/operate/customer/OperateBindImg/info")) {
            RefactorHomeAdvertVo advertVo = (RefactorHomeAdvertVo) data;
            setThreeImg(advertVo.list);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // The URL is checked for null or empty before contains is called. Only a failed advert
        // list request reveals the page and stops the refresh, matching the success path, so the
        // page never stays hidden after that request ends.
        if (!TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            getView().setVisibility(View.VISIBLE);
            mRefreshLayout.finishRefresh();
        }
    }

    @OnClick({R.id.iv_fbw_back, R.id.tv_fbw_local, R.id.tv_fbw_search, R.id.iv_fbw_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_fbw_back:
                _mActivity.finish();
                break;
            case R.id.tv_fbw_local:
                // The picker is opened with the current city, and the chosen one returns through
                // onActivityResult under SELECT_CITY.
                startActivityForResult(CitySelectActivity.getIntent(_mActivity, WrapperApplication.location.city), SELECT_CITY);
                break;
            case R.id.tv_fbw_search:
                startActivity(B2BSearchActivity.getIntent(_mActivity));
                break;
            case R.id.iv_fbw_more:
                // A tap in the popup is logged first, then login is required: without it
                // presenter.login runs and the advisor screen is not opened.
                MenuPopUtils.b2bHomeMenuPop(_mActivity, view, v -> {
                    EventLogUtil.INSTANCE.postCustomerServiceAccount("click", "clickb2bCustomerServiceBtn", null, null);
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        return;
                    }
                    startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
                });
                break;

        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Turns off the presenter's dialog flag for these requests while the refresh header is
        // already showing.
        presenter.setNeedDialog(false);
        Map<String, Serializable> map = new HashMap<>();
        // One request asks for three codes joined by commas; setData later splits the returned
        // list back by each item's code.
        map.put("code", "B2B_INDEX_BANNER,B2B_INDEX_FUNCTION,B2B_INDEX_ACTIVITY");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), RefactorHomeAdvertVo.class);

        // The shared map is cleared before each reuse so every request starts with only its own
        // keys; the bind-image request sends none.
        map.clear();
        presenter.postData("api/operate/customer/OperateBindImg/info", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), RefactorHomeAdvertVo.class);

        map.clear();
        // The navigation request asks for business code B2B and category INDEX.
        map.put("businessCode", "B2B");
        map.put("category", "INDEX");
        presenter.postData("api/operate/customer/operateNav/getlist", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), B2BNavigationVo.class);

        map.clear();
        // The value is a JSON array string holding the single option key that showContentView
        // looks for.
        map.put("key", "[\"B2B_INDEX_SEARCH\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), SearchVo.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SELECT_CITY:
                // A cancelled picker or a missing intent leaves the city label and the global
                // location unchanged.
                if (resultCode != Activity.RESULT_OK || data == null) {
                    return;
                }
                // The chosen name is shown and stored with its id as choiceCity in the global
                // location; location.city, which initView and the picker start value read, is left
                // as it was.
                CityVo cityVo = (CityVo) data.getSerializableExtra("city_vo");
                tvFbwLocal.setText(cityVo.name);
                WrapperApplication.location.choiceCity = cityVo.name;
                WrapperApplication.location.id = cityVo.id;
                break;
        }
    }

    /**
     * Reports a tap on a three-image slot by its id; showContentView has no branch for this URL,
     * so its response changes nothing on screen.
     */
    private void submitImgClick(int id) {
        Map<String, Serializable> map = new ArrayMap<>();
        map.put("id", id);
        presenter.postData("api/operate/customer/OperateBindImg/click", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), BaseVo.class);
    }

    /**
     * Splits the combined advert list by code into three lists, dropping items with any other
     * code. Each setter hides its section when its list is empty, so a refresh that returns no
     * banners hides a banner shown earlier.
     */
    private void setData(RefactorHomeAdvertVo advertVo) {
        List<RefactorHomeAdvertVo.ListBean> bannerList = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> menuList = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> activityList = new ArrayList<>();
        for (RefactorHomeAdvertVo.ListBean listBean : advertVo.list) {
            switch (listBean.code) {
                case "B2B_INDEX_BANNER":
                    bannerList.add(listBean);
                    break;
                case "B2B_INDEX_FUNCTION":
                    menuList.add(listBean);
                    break;
                case "B2B_INDEX_ACTIVITY":
                    activityList.add(listBean);
                    break;
            }
        }
        setBanner(bannerList);
        setCategory(menuList);
        setActivity(activityList);
    }

    /**
     * Maps a jump type to a destination, and an unknown type does nothing. The jump parameter is
     * read per type: a numeric id for the category, product and coupon activity cases, a page
     * address for URL, a game id for GAMES, and a plain string for ADS_SPECIAL and
     * COUPON_GIFT_BAG.
     */
    private void onAdsClick(String type, String jumpParam, String adName) {
        switch (type) {
            case "ADS_SPECIAL":
                startActivity(B2BExclusiveAreaActivity.getIntent(_mActivity, jumpParam));
                break;
            case "FOOD":
                startActivity(B2BEatingIngredientsActivity.getIntent(_mActivity));
                break;
            case "LOGISTICS":
                // The logistics page opens only for a logged-in user; otherwise the presenter's
                // login flow starts instead.
                if (WrapperApplication.isLogin()) {
                    startActivity(B2BActivity.getIntent(_mActivity, ApiConfig.HOST_B2B + "pagesGoods/views/goods/logisticsQuery?isFormApp=1", "物流叫车"));
                } else {
                    presenter.login();
                }
                break;
            case "CATEGORY":
                // Posts a B2BToggleChanged with value 1 on the event bus instead of opening a
                // screen here.
                EventBus.getDefault().post(new B2BToggleChanged(1));
                break;
            case "FOOD_CATEGORY":
                // An empty parameter ends the case without navigating; the same guard is used by
                // the two category cases below.
                if (TextUtils.isEmpty(jumpParam)) {
                    break;
                }
                startActivity(B2BSearchActivity.getIntent(_mActivity, Integer.valueOf(jumpParam), "B2B", "FOOD"));
                break;
            case "LSSUED_CATEGORY":
                if (TextUtils.isEmpty(jumpParam)) {
                    break;
                }
                startActivity(B2BSearchActivity.getIntent(_mActivity, Integer.valueOf(jumpParam), "B2B", "LSSUED"));
                break;
            case "DIRECT_CATEGORY":
                if (TextUtils.isEmpty(jumpParam)) {
                    break;
                }
                startActivity(B2BSearchActivity.getIntent(_mActivity, Integer.valueOf(jumpParam), "B2B", "DIRECT"));
                break;
            case "LSSUED":
                startActivity(B2BDropShippingActivity.getIntent(_mActivity));
                break;
            case "DIRECT":
                startActivity(B2BOriginActivity.getIntent(_mActivity));
                break;
            case "COMMUNITY":
                startActivity(B2BCommunityActivity.getIntent(_mActivity));
                break;
            case "GAMES":
                if (!TextUtils.isEmpty(jumpParam)) {
                    //砸蛋游戏
                    String url = ApiConfig.HOST_H5 + String.format("pages/views/home/smashEggGame?id=%s&isAppBack=1", jumpParam);
                    startActivity(B2BActivity.getIntent(_mActivity, url));
                }
                break;
            case "URL":
                if (!TextUtils.isEmpty(jumpParam)) {
                    if (isPurchaseHost(jumpParam)) {
                        SystemUtil.openBrowser(_mActivity, jumpParam + "?qltoken=" + WrapperApplication.getToken());
                    } else {
                        startActivity(X5WebViewActivity.getIntent(_mActivity, jumpParam, "", false));
                    }
                }
                break;
            case "PRODUCT":
                if (!TextUtils.isEmpty(jumpParam)) {
                    // The product id is parsed from the parameter, and the intent is tagged with
                    // the advert source and the advert name so the goods screen can tell where the
                    // visit came from.
                    startActivity(B2BGoodsActivity.getIntent(_mActivity, Integer.valueOf(jumpParam), "B2B")
                            .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                            .putExtra("sourceValue", adName));
                }
                break;
            case "GROUPBUYING":
                // The page is opened from inside the camera permission callback, so it waits until
                // the permission request returns.
                PermissionsUtil.applyAndroid(_mActivity, Manifest.permission.CAMERA, aBoolean -> {
                    startActivity(B2BActivity.getIntent(_mActivity, ApiConfig.HOST_B));
                });
                break;
            case "COUPONS":
                startActivity(CouponRedemptionCentreActivity.getIntent(_mActivity));
                break;
            case "COUPON_ACTIVITY":
                if (!TextUtils.isEmpty(jumpParam)) {
                    // A non-numeric id is caught and printed, and no screen opens.
                    try {
                        startActivity(FissionCouponActivity.getIntent(_mActivity, Integer.valueOf(jumpParam)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "COUPON_GIFT_BAG":
                if (!TextUtils.isEmpty(jumpParam)) {
                    startActivity(CouponGiftPackActivity.getIntent(_mActivity, jumpParam));
                }
                break;
        }
    }

    /**
     * Returns true only for the purchase host itself or one of its subdomains. The host is
     * lowercased with the root locale, so the match ignores case the same way on every device
     * locale. A URL with no host, such as a relative path, gives false. The leading dot in the
     * suffix check makes "a.purchase.example" match while "xpurchase.example" does not.
     */
    private boolean isPurchaseHost(String url) {
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.ROOT);
        return host.equals("purchase.example") || host.endsWith(".purchase.example");
    }

    private void setBanner(List<RefactorHomeAdvertVo.ListBean> bannerList) {
        // With no banner items, the banner is hidden and keeps no adapter from this call.
        if (bannerList.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setAdapter(new CommonBannerAdapter<RefactorHomeAdvertVo.ListBean>(bannerList) {
                @Override
                public void onBindView(BannerImageHolder holder, RefactorHomeAdvertVo.ListBean data, int position, int size) {
                    // The same placeholder serves while loading and on error.
                    ImageManager.load(_mActivity, holder.imageView, data.img, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
                }
            }).addBannerLifecycleObserver(_mActivity)
                    .setIndicator(new CircleIndicator(_mActivity))
                    .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                    .setOnBannerListener((data, position) -> {
                        // The banner hands back the tapped list item as an Object; it is cast back
                        // and routed like the other adverts, without the click report the
                        // three-image slots send.
                        RefactorHomeAdvertVo.ListBean listBean = (RefactorHomeAdvertVo.ListBean) data;
                        onAdsClick(listBean.jump_type, listBean.jump_param, listBean.ad_name);
                    });
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    private void setCategory(List<RefactorHomeAdvertVo.ListBean> menuList) {
        if (menuList.size() > 0) {
            llFbwFun.setVisibility(View.VISIBLE);
            List<WrapperFragment> fragmentList = new ArrayList<>();
            // 8 items per page
            int pageCount = CommonTools.getTotalPage(menuList.size(), 8);
            if (pageCount > 1) {
                for (int i = 0; i < pageCount; i++) {
                    List<RefactorHomeAdvertVo.ListBean> subList = new ArrayList<>();
                    // Full pages take eight items and only the last page takes the rest up to the
                    // list size, so a short final page never runs past the end. With 19 items and
                    // 3 pages, the pages hold indexes 0 to 7, 8 to 15 and 16 to 18.
                    if ((i + 1) < pageCount) {
                        subList.addAll(menuList.subList(i * 8, (i + 1) * 8));
                    } else {
                        subList.addAll(menuList.subList(i * 8, menuList.size()));
                    }
                    B2BFunctionFragment functionFragment = B2BFunctionFragment.newInstance(subList);
                    fragmentList.add(functionFragment);
                }
            } else {
                // With a single page, the whole list goes to one fragment without copying into a
                // sublist.
                B2BFunctionFragment functionFragment = B2BFunctionFragment.newInstance(menuList);
                fragmentList.add(functionFragment);
            }
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getChildFragmentManager(), fragmentList);
            funViewPager.setAdapter(pageAdapter);
            // The page dots appear only when there is more than one menu page.
            llFbwDot.setVisibility(fragmentList.size() > 1 ? View.VISIBLE : View.GONE);

        } else {
            llFbwFun.setVisibility(View.GONE);
        }
    }

    /**
     * Only the first activity item is shown; any further items are ignored.
     */
    private void setActivity(List<RefactorHomeAdvertVo.ListBean> activityList) {
        if (activityList.size() > 0) {
            ivFbwAdvert.setVisibility(View.VISIBLE);
            ImageManager.load(_mActivity, ivFbwAdvert, activityList.get(0).img, R.drawable.ic_placeholder_2);
            // The click listener captures this call's list, so a tap acts on the item from the
            // refresh that set the image.
            ivFbwAdvert.setOnClickListener(v -> {
                onAdsClick(activityList.get(0).jump_type, activityList.get(0).jump_param, activityList.get(0).ad_name);
            });
        } else {
            ivFbwAdvert.setVisibility(View.GONE);
        }
    }

    private void setThreeImg(List<RefactorHomeAdvertVo.ListBean> activityList) {
        // Exactly three items are needed; any other count hides the whole block. Each item goes to
        // the slot named by its position value, and an item matching none of the three values
        // fills no slot, so that slot keeps whatever it showed before.
        if (activityList.size() == 3) {
            rlFbwAdvert.setVisibility(View.VISIBLE);
            for (RefactorHomeAdvertVo.ListBean advertVo : activityList) {
                if ("LEFT".equals(advertVo.position)) {
                    ImageManager.load(_mActivity, ivFbwAdvert1, advertVo.img, R.drawable.ic_placeholder_1);
                    ivFbwAdvert1.setOnClickListener(v -> {
                        onAdsClick(advertVo.jump_type, advertVo.jump_param, advertVo.ad_name);
                        // Unlike the banner and the activity image, a tap here also reports the
                        // item's id through submitImgClick.
                        submitImgClick(advertVo.id);
                    });
                }
                // The server's position value must equal this literal exactly for the top-right
                // slot to be filled.
                if ("RIGTH_TOP".equals(advertVo.position)) {
                    ImageManager.load(_mActivity, ivFbwAdvert2, advertVo.img, R.drawable.ic_placeholder_2);
                    ivFbwAdvert2.setOnClickListener(v -> {
                        onAdsClick(advertVo.jump_type, advertVo.jump_param, advertVo.ad_name);
                        submitImgClick(advertVo.id);
                    });
                }
                if ("RIGHT_BOTTOM".equals(advertVo.position)) {
                    ImageManager.load(_mActivity, ivFbwAdvert3, advertVo.img, R.drawable.ic_placeholder_2);
                    ivFbwAdvert3.setOnClickListener(v -> {
                        onAdsClick(advertVo.jump_type, advertVo.jump_param, advertVo.ad_name);
                        submitImgClick(advertVo.id);
                    });
                }
            }
        } else {
            rlFbwAdvert.setVisibility(View.GONE);
        }
    }

    private void slideHandle() {
        funViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Moves the slide marker by page index over page count times 26 dp. With 3 pages,
                // selecting page 1 gives 1/3 of 26, about 8.67 dp, and page 2 about 17.33 dp. The
                // adapter is set by setCategory before any page can be selected.
                int page = funViewPager.getAdapter().getCount();
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vFbwSlide.getLayoutParams();
                layoutParams.leftMargin = DensityUtil.dp2px((float) DoubleUtil.mul(DoubleUtil.div(i, (double) page, 4), 26D));
                vFbwSlide.setLayoutParams(layoutParams);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void scroll() {
        //控制偏移
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, offset) -> {
            // The app bar offset is negative while it collapses, so its absolute value is the
            // distance scrolled.
            float absOffset = Math.abs(offset);
            // Offset callbacks can still arrive after the fragment is detached; they are ignored
            // then.
            if (isDetached()) return;
            if (mIndicator != null) {
                // Past 50 px below the indicator's top, updates stop and the last colour stays.
                // Below that point, the indicator turns colorFore once the scroll reaches its top
                // and is transparent before it. With a top of 400, offset 380 gives transparent,
                // 420 gives colorFore, and 460 changes nothing.
                if (absOffset > mIndicator.getTop() + 50) {
                    return;
                }
                mIndicator.setBackgroundColor(absOffset >= mIndicator.getTop() ? UIUtils.getColor(R.color.colorFore) : 0);
            }
        });
    }

    private void initIndicator(MagicIndicator indicator, final List<String> titles) {
        CommonNavigator commonNavigator = new CommonNavigator(_mActivity);
        // With adjust mode off, tabs take their content width and can scroll sideways instead of
        // sharing the indicator's width.
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_b2b_indicator);
                final TextView tvVbiName = (TextView) commonPagerTitleView.findViewById(R.id.tv_vbi_name);
                final View vVbi = commonPagerTitleView.findViewById(R.id.v_vbi);
                tvVbiName.setText(titles.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        tvVbiName.setTextColor(UIUtils.getColor(R.color.textMain));
                        tvVbiName.setTextSize(18);
                        Typeface font = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                        tvVbiName.setTypeface(font);
                        vVbi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tvVbiName.setTextColor(UIUtils.getColor(R.color.share_cancel));
                        tvVbiName.setTextSize(16);
                        Typeface font = Typeface.create("sans-serif", Typeface.NORMAL);
                        tvVbiName.setTypeface(font);
                        vVbi.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A tap only changes the pager page, and the title styles then follow through the
                // page listener below.
                commonPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No separate indicator is drawn, because the selected state comes from each title
                // view's own style.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // The helper passes pager selections on to the indicator's navigator.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(indicator);
        if (goodsPageListener != null) {
            mViewPager.removeOnPageChangeListener(goodsPageListener);
        }
        goodsPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only page selection is forwarded, not scroll offsets.
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        mViewPager.addOnPageChangeListener(goodsPageListener);
        // The first tab is marked selected and the pager jumps to page 0 without animation, so
        // both start at index 0 after every navigation response.
        commonNavigator.onPageSelected(0);
        mViewPager.setCurrentItem(0, false);

        initAppBarStatus();
    }

    private void initAppBarStatus() {
        // The cast assumes the app bar sits in a CoordinatorLayout with an AppBarLayout.Behavior.
        // A drag callback that always returns true lets the app bar be dragged by touching the app
        // bar itself.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) params.getBehavior();
        appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    private void openScreenAd() {
        // The helper is created once and reused, and the advert request runs only when isShow is
        // false; the result callback does nothing.
        if (adUtil == null) {
            adUtil = new OpenScreenAdUtil();
        }
        if (!adUtil.isShow()) {
            adUtil.openScreenAd(_mActivity, OpenScreenAdEnum.B2B_INDEX_SCREEN, data -> {

            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationChange locationChange) {
        // Runs on the main thread and shows choiceCity, the same field that onActivityResult
        // writes after a city is picked.
        tvFbwLocal.setText(WrapperApplication.location.choiceCity);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenScreenAdEvent event) {
        // Each event repeats the check in openScreenAd, so an advert already showing is not opened
        // again.
        openScreenAd();
    }
}
