/*
 * Builds the drop-shipping storefront screen: a pull-to-refresh page with an advert banner, a
 * paged function grid, a configurable search bar, tabbed goods lists, and a gallery banner with a
 * three-column recommendation grid under it. Every refresh sends four requests through the
 * presenter, and showContentView routes each response by matching a substring of its URL, so
 * sections render in whatever order replies arrive. The refresh spinner stops only when the advert
 * list succeeds or fails. The first non-empty gallery response creates mzAdapter and sends one
 * credential request, whose reply is handed to that adapter; later responses only update it.
 * Banner taps are routed through onAdsClick by jump type.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.CommonBannerAdapter;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.module.b2b.B2BActivity;
import com.valrabex.qinlin.user.module.b2b.adapter.BannerGalleryMZAdapter;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsActivity;
import com.valrabex.qinlin.user.module.b2b.view.merchandise.B2BGoodsListFragment;
import com.valrabex.qinlin.user.module.b2b.view.prefecture.B2BCommunityActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2b.vo.B2BOriginStrVo;
import com.valrabex.qinlin.user.module.b2b.vo.DropShippingVo;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.module.me.adapter.ViewPageAdapter;
import com.valrabex.qinlin.user.module.me.ui.coupon.CouponGiftPackActivity;
import com.valrabex.qinlin.user.module.me.ui.coupon.FissionCouponActivity;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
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
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnPageChangeListener;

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

public class B2BDropShippingActivity extends WrapperMvpActivity<MvpBasePresenter> implements OnRefreshListener {

    /**
     * Builds a plain explicit intent with no extras; the LSSUED case in onAdsClick uses it to
     * start this same screen again.
     */
    public static Intent getIntent(Context mActivity) {
        Intent intent = new Intent(mActivity, B2BDropShippingActivity.class);
        return intent;
    }

    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.mBanner)
    Banner mBanner;
    @BindView(R.id.ll_abds_fun)
    LinearLayout llAbdsFun;
    @BindView(R.id.funViewPager)
    HeightViewPager funViewPager;
    @BindView(R.id.tv_abds_recommend)
    TextView tvAbdsRecommend;
    @BindView(R.id.mIndicator)
    MagicIndicator mIndicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_abds_video)
    LinearLayout llAbdsVideo;
    @BindView(R.id.videoBanner)
    Banner videoBanner;
    @BindView(R.id.tv_abds_search)
    TextView tvAbdsSearch;

    /**
     * Recommendation grid under the gallery; its data is replaced by the recommendList of
     * whichever gallery entry is shown, starting with entry 0 on each non-empty response.
     */
    private BaseQuickAdapter<DropShippingVo.ListBean.RecommendListBean, BaseRecyclerHolder> mAdapter;

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_drop_shipping;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView mTitleView, Intent mIntent) {
        // Registers this activity as the refresh handler, so each autoRefresh or pull runs
        // onRefresh, which sends all four page requests.
        mRefreshLayout.setOnRefreshListener(this);
        // mAdapter is created here; the gallery branch of showContentView and its page listener
        // call mAdapter.setNewData, so they rely on it already existing.
        initAdapter();
        scroll();
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent mIntent) {
        // Starts the first load through the refresh layout instead of sending requests directly,
        // so the spinner shows until the advert list reply or error calls finishRefresh.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        // Each branch catches any URL containing its endpoint path; a response whose URL matches
        // none of them is ignored.
        if (url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            setData((RefactorHomeAdvertVo) dataVo);
            // Only this branch ends the refresh animation, so the spinner can stop while tabs or
            // the gallery are still loading.
            mRefreshLayout.finishRefresh();
        } else if (url.contains("api/operate/customer/operateNav/getlist")) {
            B2BNavigationVo b2BNavigationVo = (B2BNavigationVo) dataVo;
            // Drops views left from an earlier refresh before a new adapter replaces the tab
            // pages.
            if (mViewPager.getChildCount() > 0) {
                mViewPager.removeAllViews();
            }
            List<WrapperFragment> fragments = new ArrayList<>();
            List<String> tabs = new ArrayList<>();
            // One goods-list fragment and one tab title per navigation entry, in the same order,
            // so tab i maps to page i; an empty list gives a pager with no pages and an indicator
            // with no tabs.
            for (B2BNavigationVo.ListBean listBean : b2BNavigationVo.list) {
                fragments.add(B2BGoodsListFragment.newInstance("B2B", listBean));
                tabs.add(listBean.name);
            }
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(pageAdapter);
            // initIndicator also resets selection to tab 0 and re-registers the page listener, so
            // every refresh returns to the first tab.
            initIndicator(mIndicator, tabs);
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            // Entries are matched by key; entries with other keys are skipped, and each matched
            // key sets only its own part of the search bar.
            for (SearchVo.ListBean listBean : ((SearchVo) dataVo).list) {
                if (TextUtils.equals(listBean.key, "B2B_LSSUED_SEARCH")) {
                    // Visibility depends only on the first value being exactly SHOW; any other
                    // first value hides the search bar.
                    boolean isShow = "SHOW".equals(listBean.value.get(0));
                    tvAbdsSearch.setVisibility(isShow ? View.VISIBLE : View.GONE);
                } else if (TextUtils.equals(listBean.key, "B2B_LSSUED_SEARCH_HOT_KEYWORDS")) {
                    // The first hot keyword becomes the search bar text; an empty keyword list
                    // leaves the previous text in place.
                    if (listBean.value.size() > 0) {
                        tvAbdsSearch.setText(listBean.value.get(0));
                    }
                }
            }
        } else if (url.contains("api/operate/customer/operateLssuedVideo/list")) {
            DropShippingVo vo = (DropShippingVo) dataVo;
            // A count of zero hides the whole gallery section and leaves videoVo, the adapter and
            // the grid as an earlier response left them.
            if (vo.count == 0) {
                llAbdsVideo.setVisibility(View.GONE);
            } else {
                llAbdsVideo.setVisibility(View.VISIBLE);
                // Kept in a field so the page listener below reads the latest response after later
                // refreshes, not the list it was created with.
                videoVo = vo;
                // A null mzAdapter marks the first non-empty response: only then is the credential
                // request sent and the gallery set up with its page listener.
                if (mzAdapter == null) {
                    presenter.postData("api/AlibabaCloud/AlibabaCloud/getSts", ApiConfig.HOST_OPENSERVICE, new NewRequestParams().get(), B2BOriginStrVo.class);
                    mzAdapter = new BannerGalleryMZAdapter(mActivity, vo.list);
                    videoBanner.setAdapter(mzAdapter);
                    videoBanner.setBannerGalleryMZ(25);
                    videoBanner.addOnPageChangeListener(new OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int i, float v, int i1) {

                        }

                        @Override
                        public void onPageSelected(int i) {
                            // Syncs the headline text and recommendation grid to the selected
                            // gallery page by indexing videoVo.list with the page position.
                            tvAbdsRecommend.setText(videoVo.list.get(i).content);
                            mAdapter.setNewData(videoVo.list.get(i).recommendList);
                        }

                        @Override
                        public void onPageScrollStateChanged(int i) {

                        }
                    });
                } else {
                    // Later refreshes keep the existing adapter and listener and only swap the
                    // data.
                    mzAdapter.updateData(vo.list);
                }
                // Fills the headline and grid from entry 0 on every non-empty response; after that
                // only a page selection changes them.
                tvAbdsRecommend.setText(vo.list.get(0).content);
                mAdapter.setNewData(vo.list.get(0).recommendList);
            }
        } else if (url.contains("api/AlibabaCloud/AlibabaCloud/getSts")) {
            // This reply is requested only when mzAdapter is first created, and its Credentials
            // are passed on to that adapter.
            strVo = (B2BOriginStrVo) dataVo;
            mzAdapter.setCredentialsBean(strVo.Credentials);
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        // The base class handles the error first; the spinner is then stopped only for the advert
        // list, the same request whose success stops it, and the empty check keeps contains from
        // running on a missing URL.
        super.onError(responseInfo);
        if (!TextUtils.isEmpty(responseInfo.url) && responseInfo.url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            mRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // One map is reused for all four requests and cleared before each request's parameters are
        // put in.
        Map<String, Serializable> map = new HashMap<>();
        // Both advert codes are requested together; setData later splits the returned list by code
        // into banner and function items.
        map.put("code", "B2B_LSSUED_BANNER,B2B_LSSUED_FUNCTION");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), RefactorHomeAdvertVo.class);
        map.clear();
        // The key parameter is a JSON array string holding the two option keys that
        // showContentView looks for.
        map.put("key", "[\"B2B_LSSUED_SEARCH\",\"B2B_LSSUED_SEARCH_HOT_KEYWORDS\"]");
        // This request builds its parameters with communityData where the other three use b2bData.
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).communityData(map).get(), SearchVo.class);
        map.clear();
        map.put("category", "LSSUED");
        presenter.postData("api/operate/customer/operateNav/getlist", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), B2BNavigationVo.class);
        map.clear();
        // The gallery list request goes out with the just-cleared, empty map.
        presenter.postData("api/operate/customer/operateLssuedVideo/list", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), DropShippingVo.class);
    }

    @OnClick({R.id.iv_abds_back, R.id.iv_abds_menu, R.id.tv_abds_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_abds_back:
                mActivity.finish();
                break;
            case R.id.iv_abds_menu:
                MenuPopUtils.b2bNormalMenuPop(mActivity, view, false, null);
                break;
            case R.id.tv_abds_search:
                // Opens search with -1 as its numeric argument, where the category adverts in
                // onAdsClick pass their parsed jump_param, scoped to LSSUED.
                startActivity(B2BSearchActivity.getIntent(mActivity, -1, "B2B", "LSSUED"));
                break;
        }
    }

    /**
     * Routes an advert tap by jump_type. Unknown types do nothing, and a null jump_type throws in
     * the string switch. The numeric cases use Integer.valueOf, which throws NumberFormatException
     * on a non-numeric jump_param (caught for COUPON_ACTIVITY, which then opens nothing). Empty
     * params are skipped.
     */
    private void onAdsClick(String jump_type, String jump_param, String value) {
        switch (jump_type) {
            case "DIRECT": //溯源商品列表
                startActivity(B2BOriginActivity.getIntent(mActivity));
                break;
            case "LOGISTICS": //物流叫车
                // A logged-out user is sent to login instead; this code does not open the query
                // page afterwards.
                if (WrapperApplication.isLogin()) {
                    startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B2B + "pagesGoods/views/goods/logisticsQuery?isFormApp=1", "物流叫车"));
                } else {
                    presenter.login();
                }
                break;
            case "GROUPBUYING": //扫码购物
                // The scan page is started from the permission callback, so it waits for the
                // camera permission result.
                PermissionsUtil.applyAndroid(mActivity, Manifest.permission.CAMERA, isPass -> {
                    startActivity(B2BActivity.getIntent(mActivity, ApiConfig.HOST_B));
                });
                break;
            case "LSSUED": //一件代发
                startActivity(B2BDropShippingActivity.getIntent(mActivity));
                break;
            case "FOOD": //云端食单
                startActivity(B2BEatingIngredientsActivity.getIntent(mActivity));
                break;
            case "URL": //网页地址
                if (!TextUtils.isEmpty(jump_param)) {
                    startActivity(X5WebViewActivity.getIntent(mActivity, jump_param, "", false));
                }
                break;
            case "COUPONS": //优惠券兑换中心
                startActivity(CouponRedemptionCentreActivity.getIntent(mActivity));
                break;
            case "PRODUCT": //商品详情
                if (!TextUtils.isEmpty(jump_param)) {
                    // Tags the goods page with the advert source and passes the advert name as
                    // sourceValue, which setBanner supplies from ad_name.
                    startActivity(B2BGoodsActivity.getIntent(mActivity, Integer.valueOf(jump_param), "B2B").putExtra("source", EventSourceEnum.SOURCE_GUANG_GAO.getSource()).putExtra("sourceValue", value));
                }
                break;
            case "COMMUNITY": //社区群
                startActivity(B2BCommunityActivity.getIntent(mActivity));
                break;
            case "CATEGORY": //切换标签
                // Posts a toggle event on the default bus for subscribers elsewhere instead of
                // starting a screen.
                EventBus.getDefault().post(new B2BToggleChanged(1));
                break;
            case "LSSUED_CATEGORY": //一件代发 一级标签
                // Returning here has the same effect as break, since nothing follows the switch.
                if (TextUtils.isEmpty(jump_param)) return;
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jump_param), "B2B", "LSSUED"));
                break;
            case "DIRECT_CATEGORY": //溯源 一级标签
                if (TextUtils.isEmpty(jump_param)) return;
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jump_param), "B2B", "DIRECT"));
                break;
            case "FOOD_CATEGORY": //云端食单 一级标签
                if (TextUtils.isEmpty(jump_param)) return;
                startActivity(B2BSearchActivity.getIntent(mActivity, Integer.valueOf(jump_param), "B2B", "FOOD"));
                break;
            case "COUPON_GIFT_BAG": //优惠券礼包
                if (!TextUtils.isEmpty(jump_param)) {
                    startActivity(CouponGiftPackActivity.getIntent(mActivity, jump_param));
                }
                break;
            case "COUPON_ACTIVITY": //裂变优惠券
                if (!TextUtils.isEmpty(jump_param)) {
                    try {
                        startActivity(FissionCouponActivity.getIntent(mActivity, Integer.valueOf(jump_param)));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * True until the first advert response is rendered; it gates the one-time delayed rebuild in
     * setData.
     */
    private boolean isFirst = true;

    private void setData(RefactorHomeAdvertVo vo) {
        List<RefactorHomeAdvertVo.ListBean> listBanner = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> listCategory = new ArrayList<>();
        // Items whose code is neither of the two requested codes are dropped.
        for (RefactorHomeAdvertVo.ListBean listBean : vo.list) {
            switch (listBean.code) {
                case "B2B_LSSUED_BANNER":
                    listBanner.add(listBean);
                    break;
                case "B2B_LSSUED_FUNCTION":
                    listCategory.add(listBean);
                    break;

            }
        }
        // Each setter hides its own section when its list is empty.
        setBanner(listBanner);
        setCategory(listCategory);
        if (isFirst) {
            // On the first response only, the function grid is built a second time one second
            // later from the same list; later refreshes build it once.
            llAbdsFun.postDelayed(() -> {
                setCategory(listCategory);
            }, 1000);
            isFirst = false;
        }
    }

    private void initAdapter() {
        // Each cell shows the item image with a placeholder and the price formatted by CommonTools
        // with the sizes 18 and 11.
        mAdapter = new BaseQuickAdapter<DropShippingVo.ListBean.RecommendListBean, BaseRecyclerHolder>(R.layout.adapter_drop_shipping_goods) {
            @Override
            protected void convert(BaseRecyclerHolder holder, DropShippingVo.ListBean.RecommendListBean item) {
                holder.setImageManager(mContext, R.id.iv_adsg_img, item.imageUrl, R.drawable.ic_placeholder_1);
                holder.setText(R.id.tv_adsg_price, CommonTools.setPriceSizeAndRmb(item.price, 18, 11));
            }
        };
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds 12 dp above and to the right of every cell, the last column included.
                outRect.top = DensityUtil.dp2px(12);
                outRect.right = DensityUtil.dp2px(12);
            }
        });
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens goods details for the tapped item's productId and tags the source extra;
            // unlike PRODUCT adverts, no channel argument is passed.
            startActivity(B2BGoodsActivity.getIntent(mActivity, mAdapter.getItem(position).productId).putExtra("source","一件代发"));
        });
    }

    private void scroll() {
        // Colours the tab indicator once the app bar has scrolled past the indicator's top. With
        // an indicator top of 400 px, offsets 0 to 399 clear the background, 400 to 450 set
        // colorFore, and beyond 450 the early return leaves whatever colour was last set.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            float offset = Math.abs(verticalOffset);
            if (offset > mIndicator.getTop() + 50) return;

            // A colour of 0 is fully transparent.
            mIndicator.setBackgroundColor(offset >= mIndicator.getTop() ? UIUtils.getColor(R.color.colorFore) : 0);
        });
    }

    private void setBanner(List<RefactorHomeAdvertVo.ListBean> list) {
        // A non-empty list gets a new adapter on every refresh, replacing the old one.
        if (list.size() > 0) {
            mBanner.setVisibility(View.VISIBLE);
            mBanner.setAdapter(new CommonBannerAdapter<RefactorHomeAdvertVo.ListBean>(list) {
                @Override
                public void onBindView(BannerImageHolder holder, RefactorHomeAdvertVo.ListBean data, int position, int size) {
                    ImageView img = holder.imageView;
                    ImageManager.load(mActivity, img, data.img, R.drawable.ic_placeholder_2, R.drawable.ic_placeholder_2);
                }
            }).addBannerLifecycleObserver(mActivity).setIndicator(new CircleIndicator(mActivity)).setIndicatorGravity(1).setOnBannerListener((o, position) -> {
                // The banner hands back the bound list item, and ad_name is forwarded as the value
                // used for the PRODUCT source extra.
                RefactorHomeAdvertVo.ListBean listBean = (RefactorHomeAdvertVo.ListBean) o;
                onAdsClick(listBean.jump_type, listBean.jump_param, listBean.ad_name);
            });
        } else {
            mBanner.setVisibility(View.GONE);
        }
    }

    /**
     * Splits the function items into pages of 8, one B2BFunctionFragment each, shown in
     * funViewPager. For 19 items and a total of 3 pages, the slices are indexes 0 to 7, 8 to 15
     * and 16 to 18; only the last slice runs to the list's end, so it can be shorter.
     */
    private void setCategory(List<RefactorHomeAdvertVo.ListBean> listBeans) {
        if (listBeans.size() > 0) {
            llAbdsFun.setVisibility(View.VISIBLE);
            List<WrapperFragment> fragments = new ArrayList<>();
            int totalPage = CommonTools.getTotalPage(listBeans.size(), 8);
            if (totalPage > 1) {
                for (int i = 0; i < totalPage; i++) {
                    List<RefactorHomeAdvertVo.ListBean> tempList = new ArrayList<>();
                    if (i + 1 < totalPage) {
                        tempList.addAll(listBeans.subList(i * 8, (i + 1) * 8));
                    } else {
                        tempList.addAll(listBeans.subList(i * 8, listBeans.size()));
                    }
                    fragments.add(B2BFunctionFragment.newInstance(tempList));
                }
            } else {
                // A single page gets the whole list as passed in, not a sliced copy.
                fragments.add(B2BFunctionFragment.newInstance(listBeans));
            }
            // A new adapter replaces any previous pages on each call, the delayed rebuild
            // included.
            ViewPageAdapter pageAdapter = new ViewPageAdapter(getSupportFragmentManager(), fragments);
            funViewPager.setAdapter(pageAdapter);
        } else {
            llAbdsFun.setVisibility(View.GONE);
        }
    }

    private void initIndicator(MagicIndicator mIndicator, List<String> tabs) {
        CommonNavigator navigator = new CommonNavigator(mActivity);
        navigator.setReselectWhenLayout(false);
        // Adjust mode off lets tabs keep their own widths instead of sharing the bar width
        // equally.
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                commonPagerTitleView.setContentView(R.layout.view_b2b_indicator);
                TextView tv = commonPagerTitleView.findViewById(R.id.tv_vbi_name);
                View v = commonPagerTitleView.findViewById(R.id.v_vbi);
                tv.setText(tabs.get(index));
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onSelected(int index, int totalCount) {
                        // Selected tab: main text colour, 18 sp medium font and the v_vbi marker
                        // shown; onDeselected reverts to 16 sp regular and hides the marker.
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
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }
                });
                // A title tap moves the pager; the page listener below then feeds the new position
                // back to the indicator.
                commonPagerTitleView.setOnClickListener(v1 -> mViewPager.setCurrentItem(index));
                return commonPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // No shared indicator is drawn; each title's own v_vbi view marks the selection.
                return null;
            }
        });
        mIndicator.setNavigator(navigator);
        FragmentContainerHelper helper = new FragmentContainerHelper(mIndicator);
        // Removes the listener added by the previous navigation response, so listeners do not pile
        // up, one per refresh.
        if (navPageListener != null) {
            mViewPager.removeOnPageChangeListener(navPageListener);
        }
        navPageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                helper.handlePageSelected(position);
            }
        };
        mViewPager.addOnPageChangeListener(navPageListener);
        // Selects tab 0 in the navigator and moves the pager there without animation, so both
        // start in step whatever page was shown before.
        navigator.onPageSelected(0);
        mViewPager.setCurrentItem(0, false);
        // Reapplied on every navigation response.
        initAppBarStatus();
    }

    private void initAppBarStatus() {
        // Assumes the app bar sits in a CoordinatorLayout with an AppBarLayout.Behavior; the
        // callback lets the app bar be dragged in every state.
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) mAppBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    /**
     * Gallery adapter, null until the first non-empty gallery response; its null check also gates
     * the single credential request.
     */
    private BannerGalleryMZAdapter mzAdapter;
    /**
     * Latest credential reply; its Credentials are handed to mzAdapter as soon as it arrives.
     */
    private B2BOriginStrVo strVo;
    /**
     * Holds the most recent non-empty video response.
     */
    private DropShippingVo videoVo;
    /**
     * The navigation pager's current page listener.
     */
    private ViewPager.OnPageChangeListener navPageListener;
}
