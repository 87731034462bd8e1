/*
 * Shows a community-shop storefront: an advert banner, a search entry that appears only when a
 * server option allows it, a cart-count badge, and one goods-list tab per navigation entry sent by
 * the server. loadData draws the badge from the stored count and starts a refresh, and each
 * refresh posts three requests through the presenter. showContentView routes each reply by its URL
 * to setBanner, to the search visibility check, or to setFragment, which builds the tab fragments
 * and their titles together before initIndicator links the tab strip to the pager. Banner taps go
 * through onAdsClick, which maps a jump type to a destination screen, and cart events redraw the
 * badge.
 */
package com.valrabex.qinlin.user.module.b2b.view.prefecture;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.event.B2BCartNumEvent;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.cart.B2BCartActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsListFragment;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BDropShippingActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BEatingIngredientsActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BInventoryActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BOriginActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BSearchActivity;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.baidu.CitySelectActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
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
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

/**
 * The activity is its own refresh listener, so both the pull gesture and the autoRefresh call in
 * loadData end in getData.
 */
@BindEventBus
public class B2BCommunityActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {
    /**
     * Request code passed to startActivityForResult when the city picker is opened from the
     * location label.
     */
    private final int SELECT_CITY=999;
    @BindView(R.id.iv_fbw_back)
    ImageView ivFbwBack;
    @BindView(R.id.tv_fbw_local)
    TextView tvFbwLocal;
    @BindView(R.id.tv_fbw_title)
    TextView tvFbwTitle;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.tv_fbw_search)
    TextView tvFbwSearch;
    @BindView(R.id.iv_fbw_news)
    ImageView ivFbwNews;
    /**
     * Cart-count badge, drawn only by setCartNum.
     */
    @BindView(R.id.bedge)
    TextView bedge;


    /**
     * Replaced with a new adapter each time a navigation reply arrives.
     */
    private CommonTabAdapter tabAdapter;
    /**
     * Filled by getFragmentList in the same order as the fragments, so titles.get(i) names pager
     * page i, and initIndicator reads it that way.
     */
    private List<String> titles;
    /**
     * Kept so the next initIndicator call can remove the old listener before adding its own;
     * without this, each refresh would add one more listener tied to an older indicator helper.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;

    public static Intent getIntent(Context mActivity) {
        // CLEAR_TOP with SINGLE_TOP means that if this screen is already in the task, the screens
        // above it are closed and that instance is reused, so no second copy is stacked.
        // onAdsClick's COMMUNITY case opens this same screen through here.
        return new Intent(mActivity, B2BCommunityActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Registering the listener here is what lets autoRefresh in loadData reach getData.
        mRefreshLayout.setOnRefreshListener(this);
        // The right-hand header icon is given a cart image, which matches onViewClicked opening
        // the cart for iv_fbw_news.
        ivFbwNews.setImageResource(R.mipmap.icon_cart_enter);
        tvFbwLocal.setText(WrapperApplication.location.city);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_b2b_community;
    }

    @Override
    public void showContentView(String url, BaseVo dataList) {
        // Replies are matched by a substring of the URL, and the first branch that matches wins.
        // Only the advert reply ends the refresh animation, so the spinner stops when the banner
        // arrives, whatever the state of the other two requests.
        if (url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            setBanner(((RefactorHomeAdvertVo) dataList).list);
            mRefreshLayout.finishRefresh(true);
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            SearchVo searchVo = (SearchVo) dataList;
            // Visible only for exactly one option whose first value is "SHOW". For example, list
            // [{value:["SHOW"]}] shows it, while a null list, an empty list, two entries, or a
            // first value of "HIDE" hide it.
            if (searchVo.list != null && searchVo.list.size() == 1 && "SHOW".equals(searchVo.list.get(0).value.get(0))) {
                tvFbwSearch.setVisibility(View.VISIBLE);
            } else {
                tvFbwSearch.setVisibility(View.GONE);
            }
        } else if (url.contains("api/operate/customer/operateNav/getlist")) {
            setFragment((B2BNavigationVo) dataList);
        }
    }

    @Override
    public void onError(ResponseInfo errorInfo) {
        super.onError(errorInfo);
        // Any of the three requests failing stops the refresh animation with a failure flag, even
        // if the advert reply has already ended it.
        mRefreshLayout.finishRefresh(false);
    }

    @OnClick({R.id.iv_fbw_back, R.id.tv_fbw_local, R.id.tv_fbw_search, R.id.iv_fbw_news, R.id.iv_fbw_list})
    public void onViewClicked(View view) {
        // All five header views are routed here by the binding class. Each destination is passed
        // "COMMUNITY_SHOP", so search, cart and inventory open in the community-shop context.
        switch (view.getId()) {
            case R.id.iv_fbw_back:
                finish();
                break;
            case R.id.tv_fbw_local:
                startActivityForResult(CitySelectActivity.getIntent(mActivity, WrapperApplication.location.city), SELECT_CITY);
                break;
            case R.id.tv_fbw_search:
                startActivity(B2BSearchActivity.getIntent(mActivity, "COMMUNITY_SHOP"));
                break;
            case R.id.iv_fbw_news:
                startActivity(B2BCartActivity.getIntent(mActivity, "COMMUNITY_SHOP"));
                break;
            case R.id.iv_fbw_list:
                startActivity(B2BInventoryActivity.getIntent(mActivity, "COMMUNITY_SHOP"));
                break;
        }
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The badge is drawn from the stored count before any network reply, and autoRefresh then
        // reaches getData through onRefresh.
        setCartNum();
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData();
    }

    private void getData() {
        // The three requests go out one after another without waiting for each other, and their
        // replies come back separately through showContentView or onError. The single map is
        // cleared before each new key is put in.
        Map<String, Serializable> params = new HashMap<>();
        params.put("code", "B2B_COMMUNITY_BANNER");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).communityData(params).get(), RefactorHomeAdvertVo.class);
        params.clear();
        // The option key is sent as a JSON array string holding one option name.
        params.put("key", "[\"B2B_COMMUNITY_SEARCH\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).communityData(params).get(), SearchVo.class);
        params.clear();
        params.put("category", "COMMUNITY");
        presenter.postData("api/operate/customer/operateNav/getlist", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).communityData(params).get(), B2BNavigationVo.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void setFragment(B2BNavigationVo navigationVo) {
        // Existing page views are removed before the new adapter is set, so pages from an earlier
        // refresh are not left in the pager.
        if (mViewPager.getChildCount() > 0) {
            mViewPager.removeAllViews();
        }
        // getFragmentList also rebuilds the titles field, so it must run before initIndicator
        // reads titles on the next line.
        tabAdapter = new CommonTabAdapter(getSupportFragmentManager(), getFragmentList(navigationVo.list));
        mViewPager.setAdapter(tabAdapter);
        //设置指示器
        initIndicator(mIndicator, titles);
    }

    private void onAdsClick(String type, String content) {
        // type is the banner's jump_type and content is its jump_param. A type not listed here
        // does nothing. The category cases turn content into an id with Integer.valueOf, so
        // content "12" becomes id 12.
        switch (type) {
            case "URL":
                if (!TextUtils.isEmpty(content))
                    startActivity(X5WebViewActivity.getIntent(mActivity, content,"",false));
                break;
            case "PRODUCT":
                if (!TextUtils.isEmpty(content))
                    startActivity(B2BGoodsActivity.getIntent(mActivity, Integer.valueOf(content), "COMMUNITY_SHOP").putExtra("source", "社区店专供"));
                break;
            case "CATEGORY":
                //跳转分类页面
                EventBus.getDefault().post(new B2BToggleChanged(1));
                break;
            case "COUPONS":
                //跳转领券中心
                startActivity(CouponRedemptionCentreActivity.getIntent(mActivity));
                break;
            case "LOGISTICS":
                //物流叫车
                if (WrapperApplication.isLogin()) {
                    startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B2B + "pagesGoods/views/goods/logisticsQuery?isFormApp=1", "物流叫车"));
                } else {
                    presenter.login();
                }
                break;
            case "DIRECT"://原产地直供
                startActivity(B2BOriginActivity.getIntent(mActivity));
                break;
            case "COMMUNITY":
                // Opens this same screen again; because of the flags in getIntent, the existing
                // instance is reused.
                startActivity(B2BCommunityActivity.getIntent(mActivity));
                break;
            case "DIRECT_CATEGORY"://原产地分类
                //分类id
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(content), "B2B", "DIRECT"));
                break;
            case "LSSUED"://代发直供
                startActivity(B2BDropShippingActivity.getIntent(mActivity));
                break;
            case "LSSUED_CATEGORY"://代发分类
                //分类id
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(content), "B2B", "LSSUED"));
                break;
            case "FOOD":
                //吃的材料
                startActivity(B2BEatingIngredientsActivity.getIntent(mActivity));
                break;
            case "FOOD_CATEGORY":
                //吃的材料分类
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(content), "B2B", "FOOD"));
                break;
            case "GROUPBUYING":
                // The camera permission is requested first, and the page is opened only from the
                // callback that PermissionsUtil runs.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, o -> {
                    startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B));
                });
                break;
            case "COUPON_ACTIVITY":
                //裂变优惠券
                if (!TextUtils.isEmpty(content)) {
                    // Only this case catches a NumberFormatException; with non-numeric content it
                    // prints the trace and opens nothing.
                    try {
                        startActivity(FissionCouponActivity.getIntent(mActivity, Integer.valueOf(content)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "COUPON_GIFT_BAG":
                //优惠券礼包
                if (!TextUtils.isEmpty(content)) {
                    startActivity(CouponGiftPackActivity.getIntent(mActivity, content));
                }
                break;
        }
    }

    //获取Fragment集合
    private List<WrapperMvpFragment> getFragmentList(List<B2BNavigationVo.ListBean> data) {
        // titles is replaced rather than appended to, so titles and fragments stay the same length
        // and in the same order. An empty list gives no tabs and no titles.
        titles = new ArrayList<>();
        List<WrapperMvpFragment> mFragments = new ArrayList<>();
        for (B2BNavigationVo.ListBean config : data) {
            titles.add(config.name);
            mFragments.add(B2BGoodsListFragment.newInstance("COMMUNITY_SHOP", config));
        }
        return mFragments;
    }

    private void initIndicator(final MagicIndicator indicator, final List<String> titles) {

        CommonNavigator commonNavigator = new CommonNavigator(mActivity);
        // With adjust mode off, each title keeps its own width instead of being stretched to share
        // the strip evenly.
        commonNavigator.setReselectWhenLayout(false);
        commonNavigator.setAdjustMode(false);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Reads the titles list passed in, which is the one getFragmentList just built.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_b2b_indicator);
                TextView tv_vbi_name = commonPagerTitleView.findViewById(R.id.tv_vbi_name);
                View v_vbi = commonPagerTitleView.findViewById(R.id.v_vbi);
                final String title = titles.get(index);
                tv_vbi_name.setText(title);
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // The selected tab gets 18sp medium-weight main-colour text and shows its
                        // v_vbi view. The deselected style below goes back to 16sp regular text
                        // and hides v_vbi.
                        tv_vbi_name.setTextColor(UIUtils.getColor(R.color.textMain));
                        tv_vbi_name.setTextSize(18f);
                        Typeface typeface = Typeface.create("sans-serif-medium", Typeface.NORMAL);
                        tv_vbi_name.setTypeface(typeface);
                        v_vbi.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onDeselected(int index, int totalCount) {
                        tv_vbi_name.setTextColor(UIUtils.getColor(R.color.share_cancel));
                        tv_vbi_name.setTextSize(16f);
                        Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
                        tv_vbi_name.setTypeface(typeface);
                        v_vbi.setVisibility(View.GONE);
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }
                });
                // A tab tap only moves the pager; the tab highlight then follows through the
                // page-change listener added below.
                commonPagerTitleView.setOnClickListener(v -> mViewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No sliding indicator is drawn; the v_vbi view inside each title view marks the
                // selected tab.
                return null;
            }
        });
        indicator.setNavigator(commonNavigator);
        // The helper passes pager selections on to the indicator. Only onPageSelected is
        // forwarded, so titles change style when a page is selected, not while it is being
        // dragged.
        final FragmentContainerHelper fragmentContainerHelper = new FragmentContainerHelper(indicator);
        // The listener from an earlier refresh is removed first so that only the current helper
        // reacts to page changes.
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
        // Both the tab strip and the pager are set to page 0, the pager without animation, so
        // after every refresh the first tab is shown and highlighted.
        commonNavigator.onPageSelected(0);
        mViewPager.setCurrentItem(0, false);
    }

    private void setBanner(List<RefactorHomeAdvertVo.ListBean> data) {
        // A null or empty advert list hides the banner and leaves its adapter unchanged.
        if (data == null || data.size() == 0) {
            mBanner.setVisibility(View.GONE);
            return;
        }
        mBanner.setVisibility(View.VISIBLE);
        mBanner.setAdapter(new CommonBannerAdapter(data) {
            @Override
            public void onBindView(Object holder, Object data, int position, int size) {
                ImageView imageView = ((BannerImageHolder) holder).imageView;
                RefactorHomeAdvertVo.ListBean bean = (RefactorHomeAdvertVo.ListBean) data;
                // The same placeholder is used while loading and on failure.
                ImageManager.load(mActivity,imageView, bean.img, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
            }
        })
                .addBannerLifecycleObserver(mActivity)
                .setIndicator(new CircleIndicator(mActivity))
                .setIndicatorGravity(1)
                .setOnBannerListener((data1, position) -> {
                    RefactorHomeAdvertVo.ListBean bean = (RefactorHomeAdvertVo.ListBean) data1;
                    // The tapped advert's jump type and parameter go straight to onAdsClick.
                    onAdsClick(bean.jump_type, bean.jump_param);
                });
    }

    //购物车数量
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(B2BCartNumEvent number) {
        // The event's contents are not read; the badge is redrawn from the stored count.
        setCartNum();
    }

    private void setCartNum() {
        // The stored count defaults to 0 when nothing has been saved yet.
        int cartNum = (int) SharedPreferencesUtil.getSharedPreference(mActivity, "COMMUNITY_CART_NUM", 0);
        // For example, 150 shows "99+", 5 shows "5", and 0 sets the text "0" but the line below
        // hides the badge, as it does for any count of 0 or less.
        if (cartNum > 99) {
            bedge.setText("99+");
        } else {
            bedge.setText(String.valueOf(cartNum));
        }
        bedge.setVisibility(cartNum <= 0 ? View.GONE : View.VISIBLE);
    }
}
