/*
 * Shows the direct-from-origin wholesale page. Each refresh sends two requests back to back: one
 * for banner and function-grid adverts and one for display options. The options reply then sends a
 * request for the navigation tabs. Advert replies fill a banner carousel and a function pager with
 * eight entries per page. The navigation reply builds one goods-list fragment per tab, with a
 * video tab first when the options enable it, and the optional "id" extra picks the starting tab.
 * Banner taps go through onAdsClick, which maps a jump type to another screen, an event or a login
 * prompt.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BOriginGoodsListFragment;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BOriginListFragment;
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
import com.valrabex.wrapper.utils.StringUtils;
import com.valrabex.wrapper.utils.UIUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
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
 * desc   : 产地直销
 */
public class B2BOriginActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.tv_abei_title)
    TextView tvAbeiTitle;

    @BindView(R.id.tv_abei_local)
    TextView tvAbeiLocal;

    @BindView(R.id.tv_abei_search)
    TextView tvAbeiSearch;

    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.mBanner)
    Banner mBanner;

    @BindView(R.id.ll_abei_fun)
    LinearLayout llAbeiFun;

    @BindView(R.id.funViewPager)
    HeightViewPager funViewPager;

    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;

    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    /**
     * Request code for the city picker; onActivityResult checks results against it.
     */
    private final int SELECT_CITY = 999;
    /**
     * True until the first advert reply; setData uses it to schedule a one-time delayed rebuild of
     * the function pager.
     */
    private boolean isFirst = true;
    /**
     * Set from the B2B_DIRECT_VIDEO option and read when tabs are built and in getTab. The
     * navigation request is sent only after the options reply, so this flag already reflects that
     * reply when tabs are built.
     */
    private boolean showVideo = false;

    /**
     * Navigation entries from the last navigation reply, in tab order after the optional video
     * tab; getTab searches it for the launch id.
     */
    private List<B2BNavigationVo.ListBean> dataList;
    /**
     * Launch tab id from the "id" extra, possibly null; getTab reads it after every navigation
     * reply, so each refresh returns to this tab.
     */
    private String id;
    /**
     * Kept so the previous listener can be removed before a new one is added when a later refresh
     * rebuilds the tabs; without removal, each refresh would add another listener.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    /**
     * Opens the page at its default tab; the flags reuse an instance already on top and clear
     * activities above an existing one.
     */
    public static Intent getIntent(Context mContext) {
        return new Intent(mContext, B2BOriginActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * jumpParam travels as the "id" extra, which initView stores and getTab matches against
     * navigation ids to choose the starting tab.
     */
    public static Intent getIntent(Context mContext, String jumpParam) {
        return new Intent(mContext, B2BOriginActivity.class)
                .putExtra("id", jumpParam)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_eating_ingredients;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent intent) {
        mRefreshLayout.setOnRefreshListener(this);
        id = intent.getStringExtra("id");
        tvAbeiTitle.setText("产地直销");
        // The city label is hidden, though it is still filled from the chosen location and can be
        // changed by the city picker.
        tvAbeiLocal.setVisibility(View.GONE);
        tvAbeiLocal.setText(WrapperApplication.location.choiceCity);
        // Registers the app bar offset listener once; it reads the indicator position on each
        // scroll, so it does not depend on loaded data.
        scroll();
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Triggers onRefresh through the refresh layout, so the first load and pull-to-refresh
        // share one request path.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo contentData) {
        // Replies are told apart by a substring of the request URL; each branch casts contentData
        // to the class passed with that request.
        if (url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            setData((RefactorHomeAdvertVo) contentData);
            // Only the advert reply ends the refresh spinner; the options and navigation replies
            // leave it running or stopped as it is.
            mRefreshLayout.finishRefresh();
        } else if (url.contains("api/operate/customer/operateNav/getlist")) {
            B2BNavigationVo navigationVo = (B2BNavigationVo) contentData;
            // Clears page views left by a previous refresh before the new adapter is attached.
            if (mViewPager.getChildCount() > 0) {
                mViewPager.removeAllViews();
            }
            List<WrapperFragment> listFragment = new ArrayList<>();
            List<String> nameList = new ArrayList<>();
            // The video tab goes first when enabled, which is why getTab shifts navigation indexes
            // by one in that case.
            if (showVideo) {
                listFragment.add(B2BOriginListFragment.newInstance("B2B"));
                nameList.add("产地实拍");
            }
            dataList = navigationVo.list;
            for (B2BNavigationVo.ListBean navigationData : dataList) {
                listFragment.add(B2BOriginGoodsListFragment.newInstance("B2B", navigationData));
                nameList.add(navigationData.name);
            }
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), listFragment);
            mViewPager.setAdapter(pageAdapter);
            // Rebuilds the tab strip and selects the launch tab; this runs after the adapter is
            // set, so the pager has pages to select.
            initIndicator(mIndicator, nameList);
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            SearchVo tabVo = (SearchVo) contentData;
            for (SearchVo.ListBean bean : tabVo.list) {
                if ("B2B_DIRECT_SEARCH".equals(bean.key)) {
                    // Only the first value of the option decides visibility; any value other than
                    // SHOW hides the search label.
                    if ("SHOW".equals(bean.value.get(0))) {
                        tvAbeiSearch.setVisibility(View.VISIBLE);
                    } else {
                        tvAbeiSearch.setVisibility(View.GONE);
                    }
                } else if ("B2B_DIRECT_VIDEO".equals(bean.key)) {
                    showVideo = "SHOW".equals(bean.value.get(0));
                } else if (TextUtils.equals(bean.key, "B2B_DIRECT_SEARCH_HOT_KEYWORDS")) {
                    // The first hot keyword becomes the search label text; an empty list leaves
                    // the current text in place.
                    if (bean.value.size() > 0) {
                        tvAbeiSearch.setText(bean.value.get(0));
                    }
                }
            }
            // Navigation is requested only here, after this reply has set showVideo, so tabs are
            // never laid out with a flag from an earlier reply. If the options request fails, no
            // navigation request is sent on this refresh.
            Map<String, Serializable> params1 = new HashMap<>();
            params1.put("category", "DIRECT");
            presenter.postData("api/operate/customer/operateNav/getlist",
                    ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(params1).get(), B2BNavigationVo.class);
        }
    }

    @Override
    public void onError(ResponseInfo errorInfo) {
        super.onError(errorInfo);
        // Errors without a URL cannot be matched to a request and get only the base handling.
        if (TextUtils.isEmpty(errorInfo.url)) return;
        // Only an advert failure stops the refresh spinner, which matches the success path, where
        // only the advert reply finishes it.
        if (errorInfo.url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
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
                // Opens the city picker with the current location city; the chosen city comes back
                // through onActivityResult under SELECT_CITY.
                startActivityForResult(CitySelectActivity.getIntent(mActivity, WrapperApplication.location.city), SELECT_CITY);
                break;
            case R.id.tv_abei_search:
                // Searches within the DIRECT scope, passing -1 where category jumps pass a numeric
                // category id.
                startActivity(B2BSearchActivity.getIntent(mActivity, -1, "B2B", "DIRECT"));
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Both banner and function codes go in one advert request and are split apart later in
        // setData. The same map is then cleared and refilled for the options request, which is
        // sent without waiting for the first reply.
        Map<String, Serializable> params = new HashMap<>();
        params.put("code", "B2B_DIRECT_BANNER,B2B_DIRECT_FUNCTION");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST,
                ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(params).get(), RefactorHomeAdvertVo.class);

        params.clear();
        // The key is a JSON array naming the three options that showContentView reads.
        params.put("key", "[\"B2B_DIRECT_SEARCH\",\"B2B_DIRECT_VIDEO\",\"B2B_DIRECT_SEARCH_HOT_KEYWORDS\"]");
        presenter.postData("api/operate/customer/operateOptions/get",
                ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).communityData(params).get(), SearchVo.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return;
        if (requestCode == SELECT_CITY) {
            if (data != null) {
                // Only the label changes; the selected city is not written back to the location or
                // used to reload data.
                CityVo cityVo = (CityVo) data.getSerializableExtra("city_vo");
                tvAbeiLocal.setText(cityVo.name);
            }
        }
    }

    /**
     * Maps an advert's jump type to an action, and unknown types do nothing. URL, PRODUCT,
     * gift-bag, coupon-activity and the three category types also do nothing when jumpParam is
     * empty.
     */
    private void onAdsClick(String jumpType, String jumpParam, String adName) {
        switch (jumpType) {
            case "CATEGORY":
                // Posts a toggle event with value 1 for subscribers instead of opening a screen.
                EventBus.getDefault().post(new B2BToggleChanged(1));
                break;
            case "URL":
                if (!TextUtils.isEmpty(jumpParam)) {
                    startActivity(X5WebViewActivity.getIntent(mActivity, jumpParam, "", false));
                }
                break;
            case "GROUPBUYING":
                // The group-buying page is started from the permission callback, so it opens only
                // once that callback runs.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, isGranted -> startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B)));
                break;
            case "FOOD":
                startActivity(B2BEatingIngredientsActivity.getIntent(mActivity));
                break;
            case "DIRECT":
                startActivity(B2BOriginActivity.getIntent(mActivity));
                break;
            case "COUPONS":
                startActivity(CouponRedemptionCentreActivity.getIntent(mActivity));
                break;
            case "COMMUNITY":
                startActivity(B2BCommunityActivity.getIntent(mActivity));
                break;
            case "PRODUCT":
                if (!TextUtils.isEmpty(jumpParam)) {
                    // jumpParam is parsed as a product id, and the advert name is passed as the
                    // source value next to the advert source tag.
                    startActivity(B2BGoodsActivity.getIntent(mActivity, Integer.valueOf(jumpParam), "B2B")
                            .putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource())
                            .putExtra("sourceValue", adName)
                    );
                }
                break;
            case "COUPON_GIFT_BAG":
                if (!TextUtils.isEmpty(jumpParam)) {
                    startActivity(CouponGiftPackActivity.getIntent(mActivity, jumpParam));
                }
                break;
            case "COUPON_ACTIVITY":
                if (!TextUtils.isEmpty(jumpParam)) {
                    // Unlike the other numeric jumps, a non-numeric parameter here is caught and
                    // only logged.
                    try {
                        startActivity(FissionCouponActivity.getIntent(mActivity, Integer.valueOf(jumpParam)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "LSSUED":
                startActivity(B2BDropShippingActivity.getIntent(mActivity));
                break;
            case "LSSUED_CATEGORY":
                // Returning here has the same effect as break, because nothing follows the switch.
                if (TextUtils.isEmpty(jumpParam)) return;
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jumpParam), "B2B", "LSSUED"));
                break;
            case "DIRECT_CATEGORY":
                if (TextUtils.isEmpty(jumpParam)) return;
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jumpParam), "B2B", "DIRECT"));
                break;
            case "FOOD_CATEGORY":
                if (TextUtils.isEmpty(jumpParam)) return;
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jumpParam), "B2B", "FOOD"));
                break;
            case "LOGISTICS":
                // Logged-out users get the login flow instead of the logistics page.
                if (WrapperApplication.isLogin()) {
                    startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B2B + "pagesGoods/views/goods/logisticsQuery?isFormApp=1", "物流叫车"));
                } else {
                    presenter.login();
                }
                break;
        }
    }

    /**
     * Splits one advert reply by code into banner and function entries; entries with any other
     * code are dropped.
     */
    private void setData(RefactorHomeAdvertVo advertVo) {
        List<RefactorHomeAdvertVo.ListBean> listBanner = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> listCategory = new ArrayList<>();
        for (RefactorHomeAdvertVo.ListBean data : advertVo.list) {
            switch (data.code) {
                case "B2B_DIRECT_BANNER":
                    listBanner.add(data);
                    break;
                case "B2B_DIRECT_FUNCTION":
                    listCategory.add(data);
                    break;
            }
        }
        setBanner(listBanner);
        setCategory(listCategory);
        // On the first load only, the function pager is built again one second later through the
        // container's message queue. Later refreshes skip this because isFirst is cleared.
        if (isFirst) {
            llAbeiFun.postDelayed(() -> setCategory(listCategory), 1000);
            isFirst = false;
        }
    }

    private void scroll() {
        mAppBarLayout.addOnOffsetChangedListener((appBarLayout, offset) -> {
            // The offset is zero or negative as the bar collapses, so its absolute value is the
            // distance scrolled.
            float value = Math.abs(offset);
            // More than 50 pixels past the indicator's top, the colour stays as last set. Example
            // with top 400: offset -380 gives transparent, -420 gives colorFore and -460 changes
            // nothing.
            if (value > mIndicator.getTop() + 50) return;
            mIndicator.setBackgroundColor(value >= mIndicator.getTop() ? UIUtils.getColor(R.color.colorFore) : 0);
        });
    }

    private void setBanner(List<RefactorHomeAdvertVo.ListBean> listBanner) {
        // An empty banner list hides the carousel instead of showing an empty one.
        if (listBanner.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setAdapter(new CommonBannerAdapter<RefactorHomeAdvertVo.ListBean>(listBanner) {
                @Override
                public void onBindView(BannerImageHolder holder, RefactorHomeAdvertVo.ListBean data, int position, int size) {
                    // The same placeholder shows while loading and on a failed load.
                    ImageManager.load(mActivity, holder.imageView, data.img, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
                }
            })
                    .addBannerLifecycleObserver(mActivity)
                    .setIndicator(new CircleIndicator(mActivity))
                    .setIndicatorGravity(1)
                    .setOnBannerListener((data, position) -> {
                        // The listener hands back the bound item as an Object, which is cast back
                        // to the advert type to read its jump fields.
                        RefactorHomeAdvertVo.ListBean bean = (RefactorHomeAdvertVo.ListBean) data;
                        onAdsClick(bean.jump_type, bean.jump_param, bean.ad_name);
                    });
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    private void setCategory(List<RefactorHomeAdvertVo.ListBean> listCategory) {
        if (listCategory.size() > 0) {
            llAbeiFun.setVisibility(View.VISIBLE);
            List<WrapperFragment> list = new ArrayList<>();
            // Eight function entries per page; each page becomes its own fragment in funViewPager.
            int pageSize = 8;
            int pageTotal = CommonTools.getTotalPage(listCategory.size(), pageSize);
            // With 19 entries and a page total of 3, pages take indexes 0-7 and 8-15, and the last
            // page takes 16-18. The last page ends at the list size, so a short page does not run
            // past the list.
            if (pageTotal > 1) {
                for (int i = 0; i < pageTotal; i++) {
                    List<RefactorHomeAdvertVo.ListBean> functionData = new ArrayList<>();
                    if (i + 1 < pageTotal) {
                        functionData.addAll(listCategory.subList(i * pageSize, (i + 1) * pageSize));
                    } else {
                        //不够一页的
                        functionData.addAll(listCategory.subList(i * pageSize, listCategory.size()));
                    }
                    B2BFunctionFragment fragment = B2BFunctionFragment.newInstance(functionData);
                    list.add(fragment);
                }
            } else {
                B2BFunctionFragment fragment = B2BFunctionFragment.newInstance(listCategory);
                list.add(fragment);
            }
            // A new adapter replaces the previous pages on each call, including the delayed second
            // call from setData.
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), list);
            funViewPager.setAdapter(pageAdapter);
        } else {
            llAbeiFun.setVisibility(View.GONE);
        }
    }

    private void initIndicator(MagicIndicator magicIndicator, List<String> nameList) {
        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return nameList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                // Each title inflates a text view plus an underline view, and selection styling is
                // done through these views. For this reason getIndicator returns null.
                titleView.setContentView(R.layout.view_b2b_indicator);
                TextView tv = titleView.findViewById(R.id.tv_vbi_name);
                View v = titleView.findViewById(R.id.v_vbi);
                tv.setText(nameList.get(index));
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // When selected, the title uses the main text colour, 18sp, medium weight
                        // and a visible underline. onDeselected switches to 16sp, regular weight
                        // and a hidden underline.
                        tv.setTextColor(UIUtils.getColor(R.color.textMain));
                        tv.setTextSize(18);
                        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                        tv.setTypeface(typeface);
                        v.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv.setTextColor(UIUtils.getColor(R.color.share_cancel));
                        tv.setTextSize(16);
                        Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
                        tv.setTypeface(typeface);
                        v.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }
                });
                // Tapping a title moves the pager, and the pager listener added below then updates
                // the strip through the helper.
                titleView.setOnClickListener(view -> mViewPager.setCurrentItem(index));
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return null;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The helper passes pager page changes on to the indicator, so the strip follows swipes.
        FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(magicIndicator);
        if (pageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                fragmentContainerHelper.handlePageSelected(position);
            }
        };
        mViewPager.addOnPageChangeListener(pageChangeListener);

        // The strip is moved to the launch tab directly, and then the pager switches to it without
        // animation.
        int tab = getTab(id);
        commonNavigator.onPageSelected(tab);
        mViewPager.setCurrentItem(tab, false);
        // Re-applies the app bar drag setting after each tab rebuild.
        initAppBarStatus();
    }

    /**
     * Installs a drag callback that always allows dragging, so touches on the app bar itself can
     * scroll it. The casts require the app bar to sit in a CoordinatorLayout with an
     * AppBarLayout.Behavior.
     */
    private void initAppBarStatus() {
        // 获取AppBarLayout的布局参数
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        // 获取AppBarLayout的行为
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // 设置拖动监听器，通过该监听器可以控制AppBarLayout是否可以拖动
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(AppBarLayout appBarLayout) {
                // 允许AppBarLayout拖动
                return true;
            }
        });
    }

    /**
     * Converts the launch id into a pager index. Example: with the video tab shown and id "42"
     * matching the third navigation entry (index 2), it returns 3.
     */
    private int getTab(String jump_param) {
        // Empty or non-numeric ids fall back to page 0, which is the video tab when it is shown.
        if (TextUtils.isEmpty(jump_param)) return 0;
        if (!StringUtils.isNumeric(jump_param)) return 0;
        // Without navigation data, the number itself is used as the index.
        if (dataList == null) return Integer.parseInt(jump_param);
        for (int i = 0; i < dataList.size(); i++) {
            if (jump_param.equals(dataList.get(i).id)) {
                return showVideo ? i + 1 : i;
            }
        }
        // An id with no matching entry selects the first goods tab, skipping the video tab when it
        // is present.
        if (showVideo) return 1;
        return 0;
    }
}
