/*
 * Builds a scrolling home screen of server-configured advert sections above a tabbed pager of
 * child product fragments, and animates the pinned search header as the app bar collapses.
 * loadData fires four requests, and every response comes back through showContentView, which tells
 * them apart by URL. The advert list is split by code in handleData and rebuilt into banner, svip,
 * category, activity and recommend views inside llTitle. The navigation list recreates the child
 * pager, and the svip product list fills the marquee. The advert list and svip products are cached
 * in preferences so initView can draw the last known sections before any response arrives, while
 * an app-bar offset listener pauses looping views once they scroll off and EventBus subscribers
 * react to login, advert, city and keyword events.
 */
package com.valrabex.qinlin.user.module.b2c.view;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.OperateCustomerEvent;
import com.valrabex.qinlin.user.basic.event.TabChanged;
import com.valrabex.qinlin.user.basic.event.ToggleChanged;
import com.valrabex.qinlin.user.databinding.FragmentB2cBinding;
import com.valrabex.qinlin.user.enumerate.EventSourceEnum;
import com.valrabex.qinlin.user.enumerate.OpenScreenAdEnum;
import com.valrabex.qinlin.user.eventlog.EventLogUtil;
import com.valrabex.qinlin.user.listener.AppBarStateChangeListener;
import com.valrabex.qinlin.user.module.MainActivity;
import com.valrabex.qinlin.user.module.QrCodeActivity;
import com.valrabex.qinlin.user.module.b2b.vo.B2BNavigationVo;
import com.valrabex.qinlin.user.module.b2c.adapter.MultipleTypesAdapter;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.module.b2c.event.OpenScreenAdEvent;
import com.valrabex.qinlin.user.module.b2c.vo.RefactorHomeAdvertVo;
import com.valrabex.qinlin.user.module.baidu.CitySelectActivity;
import com.valrabex.qinlin.user.module.baidu.vo.CityVo;
import com.valrabex.qinlin.user.module.basic.BaseLocationActivity;
import com.valrabex.qinlin.user.module.basic.LocationAddress;
import com.valrabex.qinlin.user.module.home.view.NewsActivity;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.module.managerme.vo.KeepGoodVo;
import com.valrabex.qinlin.user.module.me.adapter.ViewPageAdapter;
import com.valrabex.qinlin.user.module.me.ui.AddressActivity;
import com.valrabex.qinlin.user.qy.view.ExclusiveAdvisorActivity;
import com.valrabex.qinlin.user.utils.ClickAdsUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.DensityUtil;
import com.valrabex.qinlin.user.utils.DoubleUtil;
import com.valrabex.qinlin.user.utils.OpenScreenAdUtil;
import com.valrabex.qinlin.user.utils.PermissionsUtil;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.SystemUtil;
import com.valrabex.qinlin.user.utils.UMengUtil;
import com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeView;
import com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeViewAdapter;
import com.valrabex.wrapper.base.adapter.BaseFragmentStatePagerAdapter;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperFragment;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.model.BasicVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.UIUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.jakewharton.rxbinding4.view.RxView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xujiaji.happybubble.Auto;
import com.xujiaji.happybubble.BubbleDialog;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.util.BannerUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.winds.widget.rclayout.RCImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 文件描述：B2C首页
 */
public class B2CFragment extends WrapperMvpFragment<MvpBasePresenter> implements OnRefreshListener, View.OnClickListener {
    /**
     * Request code for the city picker started from the LocationAddress event; onActivityResult
     * only acts on results carrying this code.
     */
    private final int CITY_UPDATE = 62;
    private FragmentB2cBinding mBinding;
    /**
     * Popup menu anchored to the more button; created once in showInfoDialog and reused
     * afterwards, so the anchor passed on first creation stays fixed.
     */
    private BubbleDialog menuDialog;
    private TextView tv_count;
    /**
     * Created on the first handleXmView call that gets past its guards; later calls only swap the
     * grouped data in.
     */
    private XMarqueeViewAdapter xmAdapter;
    /**
     * Latest svip product list, from the network or the preference cache; svipView reads it so the
     * marquee fills even if the products arrived before the advert sections.
     */
    private KeepGoodVo keepGoodVo;
    /**
     * Fallback background colour for llTitle, used when no background advert exists or a banner
     * page has no colour of its own.
     */
    private String bgColor = "#FFF10D3B";
    /**
     * True while a background image advert is shown; banner page changes then leave the llTitle
     * colour alone so the image stays visible.
     */
    private boolean mHasBg = false;
    private OpenScreenAdUtil adUtil;
    /**
     * Section views currently attached to llTitle; each is removed before it is rebuilt, so a
     * refresh replaces a section rather than adding a second copy.
     */
    private View banner, svip, recommend, activity;
    private LinearLayout category;
    /**
     * Bottom edges of the banner and svip sections, captured on the first offset callback where
     * they are non-zero and used as the scroll distances past which looping pauses.
     */
    private int bannerBottom, svipBottom;
    /**
     * Initial tab index from the arguments, or -1 to open the first tab and leave the app bar as
     * it is.
     */
    private int position = -1;
    /**
     * Screen height minus 50 dp, used as the lowest visible y for pager content; on a 1920 px
     * screen at density 3 this is 1920 - 150 = 1770.
     */
    private int bottomVisible = ScreenUtils.getScreenHeight() - SizeUtils.dp2px(50);
    private ViewGroup.MarginLayoutParams searchLayoutParams, titleLayoutParams, cityLayoutParams;
    /**
     * Header geometry in pixels, filled in loadData(Bundle) before setScroll attaches the listener
     * that reads these values.
     */
    private float LL_SEARCH_MIN_TOP_MARGIN;
    private float LL_SEARCH_MAX_TOP_MARGIN;
    private float LL_SEARCH_MAX_WIDTH;
    private float LL_SEARCH_MIN_WIDTH;
    private float TV_TITLE_MAX_TOP_MARGIN;
    /**
     * Track whether the banner loop and marquee flipping are running, so the scroll listener calls
     * start or stop only when the state changes instead of on every offset event.
     */
    private boolean bannerLoopStatus = true;
    private boolean xmViewStatus = true;
    private Banner mBanner;
    private XMarqueeView xmView;
    private BaseFragmentStatePagerAdapter pagerAdapter;
    /**
     * Comma-split jump parameters of the last mini program tap that needs a login token; read when
     * the token response arrives to build the target path.
     */
    private String[] advertParam;
    /**
     * Set once the user closes the floating service entry, so later advert refreshes do not show
     * it again while this fragment lives.
     */
    private boolean mFloatingClose;

    /**
     * Creates the fragment with an empty argument bundle, so initView reads position as -1.
     */
    public static B2CFragment newInstance() {
        Bundle bundle = new Bundle();
        B2CFragment fragment = new B2CFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Creates the fragment preset to a child tab; when the navigation list arrives, the app bar is
     * collapsed and that tab is selected.
     */
    public static B2CFragment newInstance(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("position", position);
        B2CFragment fragment = new B2CFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Keeps banner auto-play tied to visibility in pagers that use the user-visible hint, and
     * records the state so the scroll listener stays in step. Before the banner exists, only the
     * base class is updated.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (mBanner != null) {
            if (isVisibleToUser) {
                mBanner.start();
            } else {
                mBanner.stop();
            }
            bannerLoopStatus = isVisibleToUser;
        }
    }

    @Override
    protected void initView(Bundle bundle) {
        // Binds the already inflated root view, then hands the layout an OnClickHandler so its
        // click expressions call into this fragment.
        mBinding = DataBindingUtil.bind(getView());
        mBinding.setVariable(5, new OnClickHandler());
        mBinding.mRefreshLayout.setOnRefreshListener(this);
        // getArguments must be non-null here, which both newInstance methods ensure.
        position = getArguments().getInt("position", -1);
        mBinding.tvJumpSearch.setText(MainActivity.B2C_SEARCH_KEYWORDS);
        // Shows the sections saved by the last advert response straight away. The svip product
        // cache is read only in this case, because without cached sections no svip view, and so no
        // marquee, exists yet.
        List<RefactorHomeAdvertVo.ListBean> homeAdvertVoList = PreferenceUtils.getDataList(_mActivity, "home_topic_vo_list2", RefactorHomeAdvertVo.ListBean.class);
        // An empty cache leaves the sections blank until the advert response arrives.
        if (!homeAdvertVoList.isEmpty()) {
            keepGoodVo = (KeepGoodVo) PreferenceUtils.getBean(_mActivity, "home_svip");
            handleData(homeAdvertVoList);
        }
        LogUtils.d("城市：" + WrapperApplication.location.city);
        // The city label starts from the located city; a LocationChange event later switches it to
        // the chosen city.
        mBinding.tvJumpCity.setText(WrapperApplication.location.city);
    }

    @Override
    protected void loadData(Bundle bundle) {
        // These layout params are captured once and then changed in place by the scroll listener.
        searchLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.llSearch.getLayoutParams();
        titleLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvTitle.getLayoutParams();
        cityLayoutParams = (ViewGroup.MarginLayoutParams) mBinding.tvJumpCity.getLayoutParams();
        // The search box top margin runs from 49 dp when expanded down to 4.5 dp when collapsed,
        // and its width from screen width minus 30 dp down to screen width minus 132 dp.
        LL_SEARCH_MIN_TOP_MARGIN = DensityUtil.dp2px(5 - 0.5f);//搜索框边距
        LL_SEARCH_MAX_TOP_MARGIN = DensityUtil.dp2px(49);
        LL_SEARCH_MAX_WIDTH = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(30);
        LL_SEARCH_MIN_WIDTH = ScreenUtils.getScreenWidth() - DensityUtil.dp2px(132);
        TV_TITLE_MAX_TOP_MARGIN = DensityUtil.dp2px(11.5f);
        // setScroll must come after these assignments because its listener divides by the margin
        // range and clamps with these values.
        setScroll();
        // Measures the pinned title with unspecified specs so the placeholder can be sized before
        // the first layout pass.
        setEmHw();
        loadData();
        // The login prompt is shown only to signed-out users; LoginChanged events keep it current
        // afterwards.
        mBinding.llLogin.setVisibility(WrapperApplication.isLogin() ? View.GONE : View.VISIBLE);

        openScreenAd();
    }

    @Override
    public void onResume() {
        super.onResume();
        //开始轮播
        if (mBanner != null) {
            // Resuming always restarts looping, even if the banner is scrolled out of view; the
            // scroll listener stops it again on its next callback past bannerBottom.
            mBanner.start();
            bannerLoopStatus = true;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        //暂停轮播
        if (mBanner != null) {
            // Stops looping so the banner does not advance while the fragment is in the
            // background.
            mBanner.stop();
            bannerLoopStatus = false;
        }
    }


    /**
     * Single callback for every presenter response; the URL decides the branch, and each branch
     * casts vo to the class that the matching request passed to postData.
     */
    @Override
    public void showContentView(String url, BaseVo vo) {
        // The advert, svip, search and navigation paths are matched with contains, the token path
        // with endsWith.
        if (url.contains(ApiConfig.API_ADVERT_CUSTOMER_LIST)) {
            RefactorHomeAdvertVo homeAdvertVo = (RefactorHomeAdvertVo) vo;
            handleData(homeAdvertVo.list);
            // Saved under the key initView reads, so the next launch draws these sections before
            // the network answers.
            PreferenceUtils.setDataList(_mActivity, "home_topic_vo_list2", homeAdvertVo.list);
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            SearchVo vo2 = (SearchVo) vo;
            for (SearchVo.ListBean bean : vo2.list) {
                // Only the B2C_INDEX_SEARCH option matters here; a first value of SHOW displays
                // the search box.
                if (TextUtils.equals(bean.key, "B2C_INDEX_SEARCH")) {
                    boolean isShow = TextUtils.equals(bean.value.get(0), "SHOW");
                    // Sizes the placeholder above the content to match the pinned header. It uses
                    // the header's full bottom when the search box shows, otherwise that bottom
                    // minus the search box height minus 15 dp. For a 300 px bottom, a 90 px box
                    // and a 45 px margin, the hidden case gives 165 px.
                    int height = isShow ? mBinding.flTitleImmobilization.getBottom() : DoubleUtil.sub(DoubleUtil.sub(mBinding.flTitleImmobilization.getBottom(), mBinding.llSearch.getHeight()), DensityUtil.dp2px(15));
                    mBinding.llSearch.setVisibility(isShow ? View.VISIBLE : View.GONE);
                    ViewGroup.LayoutParams layoutParams = mBinding.emView.getLayoutParams();
                    layoutParams.height = height;
                    mBinding.emView.setLayoutParams(layoutParams);
                }
            }
        } else if (url.contains("api/operate/customer/operateNav/getlist")) {
            B2BNavigationVo vo1 = (B2BNavigationVo) vo;
            // Old pages are removed before the new adapter is set, since each navigation response
            // rebuilds every tab.
            if (mBinding.mViewPager.getChildCount() > 0) {
                mBinding.mViewPager.removeAllViews();
            }
            // fragments and names are captured by the tab listener below, so it works on this
            // response's pages until the next rebuild clears the listeners.
            List<Fragment> fragments = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (B2BNavigationVo.ListBean bean : vo1.list) {
                // One child fragment and tab title per navigation entry, in list order, so a tab
                // index equals its list index.
                fragments.add(B2CChildFragment.newInstance(bean));
                names.add(bean.name);
            }
            pagerAdapter = new BaseFragmentStatePagerAdapter(getChildFragmentManager(), names, fragments);
            mBinding.mViewPager.setAdapter(pagerAdapter);
            // The page limit equals the tab count, so the pager keeps every child fragment alive
            // instead of recreating it on swipes.
            mBinding.mViewPager.setOffscreenPageLimit(vo1.list.size());
            // Clearing listeners first stops repeated responses from stacking selection callbacks
            // on the indicator.
            mBinding.mIndicator.clearOnTabSelectedListeners();
            mBinding.mIndicator.setupWithViewPager(mBinding.mViewPager);
            mBinding.mIndicator.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Guards the index before looking up the bean and fragment for the selected
                    // tab.
                    if (names.size() > tab.getPosition()) {
                        B2BNavigationVo.ListBean bean = vo1.list.get(tab.getPosition());
                        UMengUtil.tabEvent(_mActivity, bean.id, bean.name);
                        try {
                            // The pager's current y is passed with bottomVisible, so the newly
                            // selected child gets the same values the offset listener sends. Any
                            // cast or lookup failure is only logged.
                            int scrollOrient = (int) mBinding.mViewPager.getY();
                            B2CChildFragment fragment = (B2CChildFragment) fragments.get(tab.getPosition());
                            fragment.onScrolling(scrollOrient, bottomVisible);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }

            });
            // A preset tab collapses the app bar first, so the chosen tab opens with the header
            // pinned.
            if (position != -1) {
                mBinding.mAppBarLayout.setExpanded(false);
                mBinding.mViewPager.setCurrentItem(position);
            } else {
                mBinding.mViewPager.setCurrentItem(0);
            }
            // Installs the drag callback once the pager has content.
            initAppBarStatus();
        } else if (url.contains(ApiConfig.API_PRODUCT_SVIP_LIST)) {
            // Only this response finishes pull-to-refresh, so the spinner stays until the svip
            // products return, even when the other requests are done.
            mBinding.mRefreshLayout.finishRefresh();
            keepGoodVo = (KeepGoodVo) vo;
            handleXmView(keepGoodVo);
            PreferenceUtils.putBean(_mActivity, "home_svip", keepGoodVo);
        }else if (url.endsWith("user-center/login/encryption")) {
            BasicVo basicVo=(BasicVo)vo;
            if (advertParam!=null)
                SystemUtil.skipApplet(_mActivity,advertParam[2]+"?loginToken="+basicVo.getBasic(),advertParam[1]);
        }
    }


    /**
     * Handles taps inside the popup menu built by showInfoDialog. Each item closes the menu after
     * acting, except the scan item, which closes it only once camera permission is granted.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pop_scan:
                // Camera permission is requested before the scanner opens; a denial shows a toast
                // and leaves the popup open.
                PermissionsUtil.applyAndroid(_mActivity, Manifest.permission.CAMERA, granted -> {
                    if (!granted) {
                        showToast("您拒绝了权限，请主动打开");
                        return;
                    }
                    startActivity(QrCodeActivity.getIntent(_mActivity));
                    menuDialog.dismiss();
                });
                break;
            case R.id.tv_pop_news:
                // News and address screens require login; signed-out users are sent to the
                // presenter's login flow instead.
                if (WrapperApplication.isLogin()) {
                    startActivity(NewsActivity.getIntent(_mActivity));
                } else {
                    presenter.login();
                }
                menuDialog.dismiss();
                break;
            case R.id.tv_pop_me:
                // Returns to MainActivity and posts the same value 4 in both tab events.
                startActivity(MainActivity.getIntent(_mActivity));
                EventBus.getDefault().post(new ToggleChanged(4));
                EventBus.getDefault().post(new TabChanged(4));
                menuDialog.dismiss();
                break;
            case R.id.tv_pop_address:
                if (WrapperApplication.isLogin()) {
                    startActivity(AddressActivity.getIntent(_mActivity));
                } else {
                    presenter.login();
                }
                menuDialog.dismiss();
                break;
            case R.id.tv_pop_customer_service:
                gotokefu();
                menuDialog.dismiss();
                break;
        }
    }

    /**
     * Reloads all four requests with the presenter's dialog flag turned off; the spinner ends when
     * the svip product list arrives.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        presenter.setNeedDialog(false);
        loadData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are dropped before the request code is checked.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            default:
                break;
            case CITY_UPDATE:
                if (data != null) {
                    // The picker returns a serializable CityVo under the city_vo extra.
                    CityVo cityVo = (CityVo) data.getSerializableExtra("city_vo");
                    // If the chosen name contains the current label, nothing changes, so a name
                    // that only extends the current label counts as the same city.
                    if (cityVo.name.contains(mBinding.tvJumpCity.getText().toString().trim())) {
                        return;
                    }
                    mBinding.tvJumpCity.setText(cityVo.name);
                    // The chosen city name and id go to the shared location, so the next svip
                    // request uses the new city id.
                    WrapperApplication.location.choiceCity = cityVo.name;
                    WrapperApplication.location.id = cityVo.id;
                    // autoRefresh triggers onRefresh, which reloads every section for the new
                    // city.
                    mBinding.mRefreshLayout.autoRefresh();
                }
                break;
        }
    }

    /**
     * Queues the advert, search option, navigation and svip product requests. Responses may arrive
     * in any order and are all routed through showContentView. The same map is cleared and
     * refilled between requests.
     */
    private void loadData() {
        Map<String, Serializable> map = new ArrayMap<>();
        // One request asks for all seven advert codes; handleData sorts the returned beans back
        // out by code.
        map.put("code", "B2C_INDEX_BANNER,B2C_INDEX_BACKGROUND,B2C_INDEX_CATEGORY,B2C_INDEX_ACTIVITY,B2C_INDEX_RECOMMEND,B2C_INDEX_GIFTPACK,B2C_INDEX_SERVICE");
        presenter.postData(ApiConfig.API_ADVERT_CUSTOMER_LIST, ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), RefactorHomeAdvertVo.class);
        map.clear();
        map.put("key", "[\"B2C_INDEX_SEARCH\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), SearchVo.class);
        map.clear();
        map.put("businessCode", "B2C");
        map.put("category", "INDEX");
        presenter.postData("api/operate/customer/operateNav/getlist", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2cData(map).get(), B2BNavigationVo.class);
        getSvipProductList();
    }

    /**
     * Attaches the app bar offset listener that drives every scroll effect of the header; it needs
     * the geometry fields set in loadData(Bundle).
     */
    private void setScroll() {
        mBinding.mAppBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state, int verticalOffset) {
                // Section bottoms are read lazily because the views may not be laid out when they
                // are added; once a bottom is non-zero it is kept, even across later section
                // rebuilds.
                if (banner != null && bannerBottom == 0) {
                    bannerBottom = banner.getBottom();
                }
                if (svip != null && svipBottom == 0) {
                    svipBottom = svip.getBottom();
                }
                // verticalOffset is zero or negative as the app bar collapses, so its absolute
                // value is the distance scrolled.
                float offset = Math.abs(verticalOffset);
                if (mBanner != null) {
                    // Stops banner looping once the scrolled distance passes the banner's bottom
                    // edge, and restarts it when the banner comes back. While bannerBottom is
                    // still 0, the banner keeps looping.
                    if (bannerBottom > 0 && offset > bannerBottom) {
                        if (bannerLoopStatus) {
                            mBanner.stop();
                            bannerLoopStatus = false;
                        }
                    } else {
                        if (!bannerLoopStatus) {
                            mBanner.start();
                            bannerLoopStatus = true;
                        }
                    }
                }
                if (xmView != null) {
                    // Same rule for the svip marquee, using the svip section's bottom edge.
                    if (svipBottom > 0 && offset > svipBottom) {
                        if (xmViewStatus) {
                            xmView.stopFlipping();
                            xmViewStatus = false;
                        }
                    } else {
                        if (!xmViewStatus) {
                            xmView.startFlipping();
                            xmViewStatus = true;
                        }
                    }
                }
                // The pinned header's bottom edge, used as the space height when fully collapsed.
                int emViewHeight = mBinding.flTitleImmobilization.getBottom();
                if (state == State.EXPANDED) {

                }else if (state == State.COLLAPSED) {
                    // When fully collapsed, the space takes the pinned header's height and the tab
                    // strip gets the foreground colour, so the tabs sit below the header on an
                    // opaque background.
                    mBinding.mSpace.setLayoutParams(new CollapsingToolbarLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, emViewHeight));
                    mBinding.mIndicator.setBackgroundColor(UIUtils.getColor(_mActivity,R.color.colorFore));

                }else{
                    // Between states, the tab strip is transparent and the current child is told
                    // the pager's y, but only while the pager top is above bottomVisible. Cast or
                    // lookup failures are only logged.
                    mBinding.mIndicator.setBackgroundColor(UIUtils.getColor(_mActivity,R.color.transparent));
                    try {
                        int scrollOrient = (int) mBinding.mViewPager.getY();
                        if (scrollOrient < bottomVisible) {
                            ((B2CChildFragment) pagerAdapter.getItem(mBinding.mViewPager.getCurrentItem())).onScrolling(scrollOrient, bottomVisible);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The search top margin falls one pixel per pixel scrolled from the maximum and is
                // clamped at the minimum.
                float llMarginTop = LL_SEARCH_MAX_TOP_MARGIN - offset;
                if (llMarginTop < LL_SEARCH_MIN_TOP_MARGIN) {
                    llMarginTop = LL_SEARCH_MIN_TOP_MARGIN;
                }
                // Header background alpha rises from 0 to 255 across the margin range. At density
                // 3 the maximum is 147 and the minimum about 13.5. An offset of 60 gives margin 87
                // and alpha (147 - 87) * 255 / 133.5, about 114.
                float alpha = (LL_SEARCH_MAX_TOP_MARGIN - (llMarginTop)) * 255 / (LL_SEARCH_MAX_TOP_MARGIN - LL_SEARCH_MIN_TOP_MARGIN);
                mBinding.flTitleImmobilization.setBackgroundColor(Color.argb((int)alpha,255,255,255));
                // Above alpha 76 the search box takes the grey outlined background, below it the
                // white one; with the margins above, the switch comes after about 40 px of
                // scrolling.
                boolean isBlackIcon = alpha > 76;
                // The search box is resized only while it is visible; when the search option hides
                // it, only the background fade applies.
                if (mBinding.llSearch.isShown()) {
                    // Width shrinks 2.2 px per pixel scrolled, down to the minimum. The title
                    // moves up half a pixel per pixel, and its alpha is the remaining share of its
                    // top margin, clamped at 0.
                    float llWidth = LL_SEARCH_MAX_WIDTH - (offset * 2.2f);
                    float titleTopPercent = (float) (TV_TITLE_MAX_TOP_MARGIN - offset * 0.5);
                    if (llWidth < LL_SEARCH_MIN_WIDTH) {
                        llWidth = LL_SEARCH_MIN_WIDTH;
                    }
                    if (llWidth < LL_SEARCH_MIN_WIDTH) {
                        llWidth = LL_SEARCH_MIN_WIDTH;
                    }
                    float tvAlpha = titleTopPercent / TV_TITLE_MAX_TOP_MARGIN;
                    if (tvAlpha < 0) {
                        tvAlpha = 0;
                    }
                    mBinding.llSearch.setBackgroundResource(isBlackIcon ? R.drawable.shape_60gray_line_17r : R.drawable.shape_60while_17r);
                    titleLayoutParams.topMargin = (int) titleTopPercent;
                    mBinding.tvTitle.setAlpha(tvAlpha);
                    searchLayoutParams.topMargin = (int) llMarginTop;
                    searchLayoutParams.width = (int) llWidth;
                    mBinding.llSearch.setLayoutParams(searchLayoutParams);
                    // Pull-to-refresh is allowed only at an offset of exactly 0, that is, fully
                    // expanded; this flag is updated only while the search box is shown.
                    mBinding.mRefreshLayout.setEnableRefresh(offset == 0);
                }
            }
        });

    }


    /**
     * Builds the popup on first use and wires each item to onClick; later calls only show the
     * existing dialog.
     */
    private void showInfoDialog(View view) {
        if (menuDialog == null) {
            View popView = getLayoutInflater().inflate(R.layout.home_menu_pop, null);
            menuDialog = new BubbleDialog(_mActivity)
                    .setBubbleContentView(popView)
                    .setClickedView(view)
                    .autoPosition(Auto.UP_AND_DOWN)
                    .setOffsetY(-10)
                    .setTransParentBackground();
            popView.findViewById(R.id.tv_pop_scan).setOnClickListener(this);
            popView.findViewById(R.id.tv_pop_news).setOnClickListener(this);
            popView.findViewById(R.id.tv_pop_me).setOnClickListener(this);
            popView.findViewById(R.id.tv_pop_address).setOnClickListener(this);
            popView.findViewById(R.id.tv_pop_customer_service).setOnClickListener(this);
            tv_count = popView.findViewById(R.id.tv_news_num);
        }
        menuDialog.show();
    }

    /**
     * Called from loadData(Bundle) and again on every OpenScreenAdEvent. The helper is created
     * once, and its isShow check keeps the screen advert from opening twice.
     */
    private void openScreenAd() {
        if (adUtil == null) adUtil = new OpenScreenAdUtil();
        if (!adUtil.isShow()) {
            adUtil.openScreenAd(_mActivity, OpenScreenAdEnum.B2C_INDEX_SCREEN, bean -> {
                //友盟数据埋点
                UMengUtil.homeEvent(_mActivity, bean.id, bean.ad_name, bean.code, bean.jump_type);
            });
        }
    }

    /**
     * Click targets for the data-bound layout, registered in initView; the layout's click bindings
     * call these methods on the UI thread.
     */
    public class OnClickHandler {
        public void homeMore() {
            showInfoDialog(mBinding.ivHomeMore);
        }

        public void search() {
            startActivity(B2CSearchActivity.getIntent(_mActivity));
        }

        public void jumpCity() {
            // The city change goes through the hosting activity's location manager; in any other
            // activity this does nothing.
            if (_mActivity instanceof BaseLocationActivity) {
                ((BaseLocationActivity)_mActivity).openLocationManager();
            }
        }

        public void loginClose() {
            mBinding.llLogin.setVisibility(View.GONE);
        }

        public void toLogin() {
            presenter.login();
        }

        /**
         * Hides the floating entry's container and remembers the choice, so handleData skips the
         * service entry from then on.
         */
        public void floatingClose() {
            ((ViewGroup) mBinding.ivFloating.getParent()).setVisibility(View.GONE);
            mFloatingClose = true;
        }

        public void scan() {
            // This entry can run while the popup is closed, so it dismisses the popup only when
            // one exists and is showing.
            PermissionsUtil.applyAndroid(_mActivity, Manifest.permission.CAMERA, granted -> {
                if (!granted) {
                    showToast("您拒绝了权限，请主动打开");
                    return;
                }
                startActivity(QrCodeActivity.getIntent(_mActivity));
                if (menuDialog != null && menuDialog.isShowing()) {
                    menuDialog.dismiss();
                }
            });
        }
    }

    /**
     * The click is logged before any check, so it counts even for signed-out users or double taps.
     * Signed-out users go to login, fast repeats are dropped, and only then does the advisor
     * screen open.
     */
    private void gotokefu() {

        //精准获客统计，访问客服url
        EventLogUtil.INSTANCE.postCustomerServiceAccount("click","clickb2cCustomerServiceBtn",null,null);
        if (!WrapperApplication.isLogin()) {
            presenter.login();
            return;
        }

        if (UIUtils.isFastDoubleClick()) {
            return;
        }

        startActivity(ExclusiveAdvisorActivity.getIntent(_mActivity));
    }

    /**
     * Splits the flat advert list by code, applies the background, then rebuilds each section. It
     * is synchronized on the fragment, like handleXmView, so the cached list from initView and a
     * network response cannot run through it at once. Beans with an empty or unknown code are
     * skipped.
     */
    private synchronized void handleData(List<RefactorHomeAdvertVo.ListBean> homeAdvertVoList) {
        List<RefactorHomeAdvertVo.ListBean> bannerBeans = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> svipBeans = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> categoryBeans = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> activityBeans = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> recommendBeans = new ArrayList<>();
        List<RefactorHomeAdvertVo.ListBean> bgBeans = new ArrayList<>();
        for (RefactorHomeAdvertVo.ListBean bean : homeAdvertVoList) {
            if (TextUtils.isEmpty(bean.code)) continue;
            switch (bean.code) {
                //背景区域
                case "B2C_INDEX_BACKGROUND":
                    bgBeans.add(bean);
                    break;
                //轮播图
                case "B2C_INDEX_BANNER":
                    bannerBeans.add(bean);
                    break;
                //服务区域
                case "B2C_INDEX_CATEGORY":
                    categoryBeans.add(bean);
                    break;
                //活动及资讯区域
                case "B2C_INDEX_ACTIVITY":
                    activityBeans.add(bean);
                    break;
                //猜你喜欢区域
                case "B2C_INDEX_RECOMMEND":
                    recommendBeans.add(bean);
                    break;
                //svip市场
                case "B2C_INDEX_GIFTPACK":
                    svipBeans.add(bean);
                    break;
                //首页右下角客服入口图标
                case "B2C_INDEX_SERVICE":
                    // The floating service entry needs an image and must not have been closed by
                    // the user; its taps are throttled to one per 3 seconds and open the advert's
                    // jump target.
                    if (!TextUtils.isEmpty(bean.img) && !mFloatingClose){
                        ViewGroup container = ((ViewGroup) mBinding.ivFloating.getParent());
                        container.setVisibility(View.VISIBLE);
                        ImageManager.load(_mActivity,
                                mBinding.ivFloating,
                                bean.img,
                                R.drawable.ic_placeholder_1,
                                R.drawable.ic_placeholder_1);
                        RxView.clicks(mBinding.ivFloating)
                                .throttleFirst(3, TimeUnit.SECONDS)
                                .subscribe(o -> {
                                    if (container != null){
                                        ClickAdsUtil.onAdsClick(_mActivity, bean.jump_type, bean.jump_param, bean.ad_name);
                                        UMengUtil.homeEvent(_mActivity, bean.id, bean.ad_name, bean.code, bean.jump_type);
                                    }
                                });
                    }
                    break;
            }
        }

        //改变背景颜色
        if (bgBeans.size() > 0) {
            if (TextUtils.isEmpty(bgBeans.get(0).img)) {
                mHasBg = false;
                setBottomBg(bgBeans.get(0).color);
            } else {
                setBottomBg("#00000000");
                mHasBg = true;
                ImageManager.load(_mActivity, mBinding.ivBg, bgBeans.get(0).img);
            }
        } else {
            // With no background advert, the default colour returns and any earlier image is
            // cleared.
            mHasBg = false;
            setBottomBg(bgColor);
            mBinding.ivBg.setImageResource(0);
        }

        // Each builder removes its old view first. The banner is inserted at index 1 and the rest
        // are appended, so after a refresh they follow this call order.
        bannerView(bannerBeans);
        svipView(svipBeans);
        categoryView(categoryBeans);
        activityView(activityBeans);
        recommendView(recommendBeans);
    }

    /**
     * Sizes emView to the pinned header's natural height so content starts below the header;
     * showContentView resizes it again once the search option is known.
     */
    private void setEmHw() {
        int mhSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int mwSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        mBinding.flTitleImmobilization.measure(mwSpec, mhSpec);
        int measuredHeight = mBinding.flTitleImmobilization.getMeasuredHeight();
        ViewGroup.LayoutParams layoutParams = mBinding.emView.getLayoutParams();
        layoutParams.height = measuredHeight;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        mBinding.emView.setLayoutParams(layoutParams);
    }

    /**
     * Removes the previous banner and inflates a fresh one when there are beans; with no beans the
     * section stays removed.
     */
    private void bannerView(List<RefactorHomeAdvertVo.ListBean> homeAdvertVoList) {
        mBinding.llTitle.removeView(banner);
        if (homeAdvertVoList != null && homeAdvertVoList.size() != 0) {
            // Inflated without attaching, so it can be inserted at a chosen index below.
            banner = LayoutInflater.from(_mActivity).inflate(R.layout.view_b2c_home_banner, mBinding.llTitle, false);
            mBanner = ((Banner) banner.findViewById(R.id.mBanner));
            setBanner(homeAdvertVoList);
            // Index 1 places the banner right after llTitle's first child, ahead of the appended
            // sections.
            mBinding.llTitle.addView(banner, 1);
        }
    }

    /**
     * Builds the svip section from the first bean only, both for its background image and for its
     * tap target, then fills the marquee from the cached or latest product list. Each inflation
     * yields a new xmView, while xmAdapter is kept and reattached.
     */
    private void svipView(List<RefactorHomeAdvertVo.ListBean> homeAdvertVoList) {
        com.valrabex.wrapper.utils.LogUtils.d(GsonUtils.toJson(homeAdvertVoList));
        mBinding.llTitle.removeView(svip);
        if (homeAdvertVoList != null && homeAdvertVoList.size() != 0) {
            svip = LayoutInflater.from(_mActivity).inflate(R.layout.view_b2c_home_svip, mBinding.llTitle, false);
            ImageView iv_svip_bg = svip.findViewById(R.id.iv_svip_bg);
            xmView = svip.findViewById(R.id.xmView);
            ImageManager.load(_mActivity, iv_svip_bg, homeAdvertVoList.get(0).img, R.mipmap.icon_home_svip_bg);
            // The tap handler reads the first bean from the list captured when the section was
            // built.
            svip.setOnClickListener(v -> {
                RefactorHomeAdvertVo.ListBean bean = homeAdvertVoList.get(0);
                ClickAdsUtil.onAdsClick(_mActivity, bean.jump_type, bean.jump_param, bean.ad_name);
                UMengUtil.homeEvent(_mActivity, bean.id, bean.ad_name, bean.code, bean.jump_type);
            });
            mBinding.llTitle.addView(svip);
            handleXmView(keepGoodVo);
        }
    }

    /**
     * Logs an exposure once per bean, marking it so repeated rebuilds with the same bean objects
     * do not log again. It then pages the beans eight per page into B2CFunctionFragment pages. The
     * category layout is inflated once and reused across refreshes.
     */
    private void categoryView(final List<RefactorHomeAdvertVo.ListBean> list) {
        mBinding.llTitle.removeView(category);
        if (list != null && list.size() != 0) {
            for (RefactorHomeAdvertVo.ListBean bean : list) {
                if (!bean.isExposure) {
                    //广告position
                    UMengUtil.exposureEvent(_mActivity, "广告", bean.ad_name, String.valueOf(bean.id), EventSourceEnum.SOURCE_GUANG_GAO.getSource());
                    bean.isExposure = true;
                }
            }
            if (category == null) {
                category = (LinearLayout) LayoutInflater.from(_mActivity).inflate(R.layout.view_b2c_home_category, mBinding.llTitle, false);
            }
            ViewPager funViewPager = category.findViewById(R.id.funViewPager);
            LinearLayout llFbhcDot = category.findViewById(R.id.llFbhcDot);
            View vFbhcSlide = category.findViewById(R.id.vFbhcSlide);
            List<WrapperFragment> homeFragment = new ArrayList<>();
            // 每页8个
            int totalPage = CommonTools.getTotalPage(list.size(), 8);
            if (totalPage > 1) {
                for (int i = 0; i < totalPage; i++) {
                    List<RefactorHomeAdvertVo.ListBean> list1 = new ArrayList<>();
                    // Full pages take eight beans; the last page takes whatever remains.
                    if ((i + 1) < totalPage) {
                        list1.addAll(list.subList(i * 8, (i + 1) * 8));
                    } else {
                        list1.addAll(list.subList(i * 8, list.size()));
                    }
                    homeFragment.add(B2CFunctionFragment.newInstance((List) list1));
                }
            } else {
                homeFragment.add(B2CFunctionFragment.newInstance((List) list));
            }
            ViewPageAdapter viewPageAdapter = new ViewPageAdapter(getChildFragmentManager(), homeFragment);
            funViewPager.setAdapter(viewPageAdapter);
            funViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    int count = funViewPager.getAdapter().getCount();
                    // The slider margin is the page's share of the page count times 50 dp: with 3
                    // pages, page 2 gives 2 / 3 * 50, about 33.3 dp.
                    double left = DoubleUtil.mul(DoubleUtil.div(position, count, 4), 50);//vFbhcSlide.width=vFbhcSlide.parent.width / vp.count
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vFbhcSlide.getLayoutParams();
                    layoutParams.leftMargin = DensityUtil.dp2px((float) left);
                    vFbhcSlide.setLayoutParams(layoutParams);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // The dot track is shown only when there is more than one page.
            llFbhcDot.setVisibility(homeFragment.size() > 1 ? View.VISIBLE : View.GONE);
            //防止setcurrentitem 不归0
            if (homeFragment.size() > 1) {
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) vFbhcSlide.getLayoutParams();
                layoutParams.leftMargin = 0;
                vFbhcSlide.setLayoutParams(layoutParams);
            }
            mBinding.llTitle.addView(category);
        }
    }

    /**
     * Shows only the first activity bean. A MINI_PROGRAMS jump needs exactly three non-empty comma
     * parts. If the first part equals the literal id string, the parts go to advertParam and a
     * login token is requested, which finishes in showContentView. Otherwise skipApplet opens the
     * third part with the second. Other jump types go through ClickAdsUtil, and every tap is
     * logged.
     */
    private void activityView(List<RefactorHomeAdvertVo.ListBean> homeAdvertVoList) {
        mBinding.llTitle.removeView(activity);
        if (homeAdvertVoList != null && homeAdvertVoList.size() != 0) {
            for (RefactorHomeAdvertVo.ListBean bean : homeAdvertVoList) {
                if (!bean.isExposure) {
                    //广告position
                    UMengUtil.exposureEvent(_mActivity, "广告", bean.ad_name, String.valueOf(bean.id), EventSourceEnum.SOURCE_GUANG_GAO.getSource());
                    bean.isExposure = true;
                }
            }
            activity = LayoutInflater.from(_mActivity).inflate(R.layout.view_b2c_home_activity, mBinding.llTitle, false);
            ImageView iv_img1 = activity.findViewById(R.id.iv_img1);
            ImageManager.load(_mActivity, iv_img1, homeAdvertVoList.get(0).img);
            iv_img1.setOnClickListener(v -> {
                if ("MINI_PROGRAMS".equals(homeAdvertVoList.get(0).jump_type)) {
                    if (!TextUtils.isEmpty(homeAdvertVoList.get(0).jump_param)) {
                        String[] jump_param = homeAdvertVoList.get(0).jump_param.split(",");
                        if (jump_param.length == 3 && !TextUtils.isEmpty(jump_param[0]) && !TextUtils.isEmpty(jump_param[1]) && !TextUtils.isEmpty(jump_param[2])) {
                            if ("YOUR_WECHAT_APP_ID".equals(jump_param[0])){
                                advertParam=jump_param;
                                presenter.postData("user-center/login/encryption", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BasicVo.class);
                            }else SystemUtil.skipApplet(_mActivity, jump_param[2], jump_param[1]);
                        }
                    }
                } else {
                    ClickAdsUtil.onAdsClick(_mActivity, homeAdvertVoList.get(0).jump_type, homeAdvertVoList.get(0).jump_param, homeAdvertVoList.get(0).ad_name);
                }
                UMengUtil.homeEvent(_mActivity, homeAdvertVoList.get(0).id, homeAdvertVoList.get(0).ad_name, homeAdvertVoList.get(0).code, homeAdvertVoList.get(0).jump_type);
            });
            mBinding.llTitle.addView(activity);
        }
    }

    /**
     * Fills three fixed slots by each bean's position: LEFT, RIGHT_TOP and RIGHT_BOTTOM. Beans
     * with other positions are ignored, and a later bean with the same position replaces the
     * earlier image and tap handler. Taps follow the same mini program rules as activityView.
     */
    private void recommendView(List<RefactorHomeAdvertVo.ListBean> homeAdvertVoList) {

        //先移除 再添加
        mBinding.llTitle.removeView(recommend);
        if (homeAdvertVoList != null && homeAdvertVoList.size() != 0) {
            for (RefactorHomeAdvertVo.ListBean bean : homeAdvertVoList) {
                if (!bean.isExposure) {
                    //广告position
                    UMengUtil.exposureEvent(_mActivity, "广告", bean.ad_name, String.valueOf(bean.id), EventSourceEnum.SOURCE_GUANG_GAO.getSource());
                    bean.isExposure = true;
                }
            }
            recommend = LayoutInflater.from(_mActivity).inflate(R.layout.view_b2c_home_recommend, mBinding.llTitle, false);
            RCImageView iv_img2 = recommend.findViewById(R.id.iv_img2);
            RCImageView iv_img3 = recommend.findViewById(R.id.iv_img3);
            RCImageView iv_img4 = recommend.findViewById(R.id.iv_img4);
            for (RefactorHomeAdvertVo.ListBean bean : homeAdvertVoList) {
                if (TextUtils.equals(bean.position, "LEFT")) {
                    ImageManager.load(_mActivity, iv_img2, bean.img);
                    iv_img2.setOnClickListener(v -> {
                        if ("MINI_PROGRAMS".equals(bean.jump_type)) {
                            if (!TextUtils.isEmpty(bean.jump_param)) {
                                String[] jump_param = bean.jump_param.split(",");
                                if (jump_param.length == 3 && !TextUtils.isEmpty(jump_param[0]) && !TextUtils.isEmpty(jump_param[1]) && !TextUtils.isEmpty(jump_param[2])) {
                                    if ("YOUR_WECHAT_APP_ID".equals(jump_param[0])){
                                        advertParam=jump_param;
                                        presenter.postData("user-center/login/encryption", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BasicVo.class);
                                    }else SystemUtil.skipApplet(_mActivity, jump_param[2], jump_param[1]);
                                }
                            }
                        } else {
                            ClickAdsUtil.onAdsClick(_mActivity, bean.jump_type, bean.jump_param, bean.ad_name);
                        }
                        UMengUtil.homeEvent(_mActivity, bean.id, bean.ad_name, bean.code, bean.jump_type);
                    });
                }
                if (TextUtils.equals(bean.position, "RIGHT_TOP")) {
                    ImageManager.load(_mActivity, iv_img3, bean.img);
                    iv_img3.setOnClickListener(v -> {
                        if ("MINI_PROGRAMS".equals(bean.jump_type)) {
                            if (!TextUtils.isEmpty(bean.jump_param)) {
                                String[] jump_param = bean.jump_param.split(",");
                                if (jump_param.length == 3 && !TextUtils.isEmpty(jump_param[0]) && !TextUtils.isEmpty(jump_param[1]) && !TextUtils.isEmpty(jump_param[2])) {
                                    if ("YOUR_WECHAT_APP_ID".equals(jump_param[0])){
                                        advertParam=jump_param;
                                        presenter.postData("user-center/login/encryption", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BasicVo.class);
                                    }else SystemUtil.skipApplet(_mActivity, jump_param[2], jump_param[1]);
                                }
                            }
                        } else {
                            ClickAdsUtil.onAdsClick(_mActivity, bean.jump_type, bean.jump_param, bean.ad_name);
                        }
                        UMengUtil.homeEvent(_mActivity, bean.id, bean.ad_name, bean.code, bean.jump_type);
                    });
                }
                if (TextUtils.equals(bean.position, "RIGHT_BOTTOM")) {
                    ImageManager.load(_mActivity, iv_img4, bean.img);
                    iv_img4.setOnClickListener(v -> {
                        if ("MINI_PROGRAMS".equals(bean.jump_type)) {
                            if (!TextUtils.isEmpty(bean.jump_param)) {
                                String[] jump_param = bean.jump_param.split(",");
                                if (jump_param.length == 3 && !TextUtils.isEmpty(jump_param[0]) && !TextUtils.isEmpty(jump_param[1]) && !TextUtils.isEmpty(jump_param[2])) {
                                    if ("YOUR_WECHAT_APP_ID".equals(jump_param[0])){
                                        advertParam=jump_param;
                                        presenter.postData("user-center/login/encryption", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BasicVo.class);
                                    }else SystemUtil.skipApplet(_mActivity, jump_param[2], jump_param[1]);
                                }
                            }
                        } else {
                            ClickAdsUtil.onAdsClick(_mActivity, bean.jump_type, bean.jump_param, bean.ad_name);
                        }
                        UMengUtil.homeEvent(_mActivity, bean.id, bean.ad_name, bean.code, bean.jump_type);
                    });
                }
            }
            mBinding.llTitle.addView(recommend);
        }
    }

    /**
     * Sets the adapter and a rectangle indicator and routes taps by page position with the same
     * mini program rules as activityView. It also recolours llTitle per page unless a background
     * image is shown.
     */
    private void setBanner(final List<RefactorHomeAdvertVo.ListBean> homeAdvertVoList) {
        mBanner
                .setAdapter(new MultipleTypesAdapter(_mActivity, homeAdvertVoList))
                .setIndicator(new RectangleIndicator(_mActivity))
                .setIndicatorHeight(BannerUtils.dp2px(4))
                .setIndicatorWidth(BannerUtils.dp2px(4), BannerUtils.dp2px(8))
                .setIndicatorNormalColorRes(R.color.colorBg)
                .setIndicatorSelectedColorRes(R.color.oaoTextGoodsRed)
                .setIndicatorSpace(BannerUtils.dp2px(4))
                .setIndicatorRadius(BannerUtils.dp2px(2));
        mBanner.setOnBannerListener((obj, position) -> {
            RefactorHomeAdvertVo.ListBean category = homeAdvertVoList.get(position);
            if ("MINI_PROGRAMS".equals(category.jump_type)) {
                if (!TextUtils.isEmpty(category.jump_param)) {
                    String[] jump_param = category.jump_param.split(",");
                    if (jump_param.length == 3 && !TextUtils.isEmpty(jump_param[0]) && !TextUtils.isEmpty(jump_param[1]) && !TextUtils.isEmpty(jump_param[2])) {
                        if ("YOUR_WECHAT_APP_ID".equals(jump_param[0])){
                            advertParam=jump_param;
                            presenter.postData("user-center/login/encryption", ApiConfig.HOST_MERCHANTS_CERTIFICATION, null, BasicVo.class);
                        }else SystemUtil.skipApplet(_mActivity, jump_param[2], jump_param[1]);
                    }
                }
            } else {
                ClickAdsUtil.onAdsClick(_mActivity, category.jump_type, category.jump_param, category.ad_name);
            }
            UMengUtil.homeEvent(_mActivity, category.id, category.ad_name, category.code, category.jump_type);
        });
        mBanner.addOnPageChangeListener(new OnPageChangeListener() {
            public void onPageSelected(int position) {

                // Each selected page logs its exposure once. Without a background image, it sets
                // llTitle to the page's colour, or to bgColor when the page has none.
                RefactorHomeAdvertVo.ListBean category = homeAdvertVoList.get(position);
                if (!mHasBg) {
                    if (TextUtils.isEmpty(category.color)) {
                        setBottomBg(bgColor);
                    } else {
                        setBottomBg(category.color);
                    }
                }

                if (!category.isExposure) {
                    //广告position
                    UMengUtil.exposureEvent(_mActivity, "广告", category.ad_name, String.valueOf(category.id), EventSourceEnum.SOURCE_GUANG_GAO.getSource());
                    homeAdvertVoList.get(position).isExposure = true;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The first page's colour is applied right at setup; an empty colour leaves the background
        // chosen in handleData.
        if (!mHasBg) {
            //初始加载完毕时
            if (!TextUtils.isEmpty(homeAdvertVoList.get(0).color)) {
                setBottomBg(homeAdvertVoList.get(0).color);
            }
        }

    }

    /**
     * Color.parseColor throws on strings it cannot parse; the exception is caught and logged,
     * leaving llTitle's previous colour in place.
     */
    private void setBottomBg(String color) {
        try {
            mBinding.llTitle.setBackgroundColor(Color.parseColor(color));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Groups the svip products into threes for the marquee and pads the last group with empty
     * beans. Returns early until both the product list and xmView exist, or when count is 0.
     */
    private synchronized void handleXmView(KeepGoodVo keepGoodVo) {
        if (keepGoodVo == null || xmView == null) return;
        if (keepGoodVo.count == 0) return;
        // 每3个商品一组，不足3个的用空对象补齐
        List<List<KeepGoodVo.ListBean>> lists = new ArrayList<>();
        // Example with 7 products: i = 0 takes items 0-2 and i = 3 takes 3-5. At i = 6, j = 9 > 7,
        // so it takes 7 % 3 = 1 item and adds 2 empty beans, giving 3 groups. Each pass advances i
        // by 3 in total.
        for (int i = 0; i < keepGoodVo.list.size(); i++) {
            List<KeepGoodVo.ListBean> list = new ArrayList<>();
            int j = i + 3;
            if (j > keepGoodVo.list.size()) {
                // Reached only for the final partial group, where the size modulo 3 equals the
                // number of leftover items.
                for (int k = 0; k < keepGoodVo.list.size() % 3; k++) {
                    list.add(keepGoodVo.list.get(i + k));
                }
                int size = list.size();
                for (int k = 0; k < (3 - size); k++) {
                    list.add(new KeepGoodVo.ListBean());
                }
            } else {
                list.add(keepGoodVo.list.get(i));
                list.add(keepGoodVo.list.get(i + 1));
                list.add(keepGoodVo.list.get(i + 2));
            }
            lists.add(list);
            i = i + 2;
        }
        // The adapter is created once; later calls reattach it to the current xmView and replace
        // its data.
        if (xmAdapter == null) {
            xmAdapter = new XMarqueeViewAdapter<List<KeepGoodVo.ListBean>>(lists) {
                @Override
                public View onCreateView(XMarqueeView parent) {
                    View xmView = LayoutInflater.from(_mActivity).inflate(R.layout.view_svip_xmarqueeview, parent, false);
                    return xmView;
                }

                @Override
                public void onBindView(View parent, View view, int position) {
                    List<KeepGoodVo.ListBean> list = getData().get(position);
                    ImageView iv_home_svip_avater1 = view.findViewById(R.id.iv_home_svip_avater1);
                    TextView tv_home_svip_name1 = view.findViewById(R.id.tv_home_svip_name1);
                    TextView tv_home_svip_price1 = view.findViewById(R.id.tv_home_svip_price1);
                    ImageManager.load(_mActivity, iv_home_svip_avater1, list.get(0).imageUrl, R.drawable.ic_placeholder_2);
                    tv_home_svip_name1.setText(list.get(0).name);
                    tv_home_svip_price1.setText(CommonTools.setPriceSizeAndRmb(list.get(0).price, 14, 10));

                    // The first slot is always bound; the second and third only when their id is
                    // not 0, so the padding slots keep their layout defaults.
                    if (list.get(1).id != 0) {
                        ImageView iv_home_svip_avater2 = view.findViewById(R.id.iv_home_svip_avater2);
                        TextView tv_home_svip_name2 = view.findViewById(R.id.tv_home_svip_name2);
                        TextView tv_home_svip_price2 = view.findViewById(R.id.tv_home_svip_price2);
                        ImageManager.load(_mActivity, iv_home_svip_avater2, list.get(1).imageUrl, R.drawable.ic_placeholder_2);
                        tv_home_svip_name2.setText(list.get(1).name);
                        tv_home_svip_price2.setText(CommonTools.setPriceSizeAndRmb(list.get(1).price, 14, 10));
                    }

                    if (list.get(2).id != 0) {
                        ImageView iv_home_svip_avater3 = view.findViewById(R.id.iv_home_svip_avater3);
                        TextView tv_home_svip_name3 = view.findViewById(R.id.tv_home_svip_name3);
                        TextView tv_home_svip_price3 = view.findViewById(R.id.tv_home_svip_price3);
                        ImageManager.load(_mActivity, iv_home_svip_avater3, list.get(2).imageUrl, R.drawable.ic_placeholder_2);
                        tv_home_svip_name3.setText(list.get(2).name);
                        tv_home_svip_price3.setText(CommonTools.setPriceSizeAndRmb(list.get(2).price, 14, 10));
                    }

                }
            };
        }
        xmView.setAdapter(xmAdapter);
        xmAdapter.setData(lists);
    }

    /**
     * The drag callback's canDrag returns true, so the app bar can always be dragged by touching
     * it directly.
     */
    private void initAppBarStatus() {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mBinding.mAppBarLayout.getLayoutParams()).getBehavior();
        behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
            @Override
            public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                return true;
            }
        });
    }

    @Override
    public int getViewLayout() {
        return R.layout.fragment_b2c;
    }

    /**
     * Requests the first 9 vip products for the current city id, which handleXmView turns into at
     * most three marquee groups. Called from loadData and whenever the location changes.
     */
    public void getSvipProductList() {
        Map<String, Serializable> map = new HashMap<>();
        map.put("page", 1);
        map.put("pageSize", 9);
        map.put("isVip", true);
        // The city id comes from the shared location, which onActivityResult updates when the user
        // picks a city.
        map.put("cityId", WrapperApplication.location.id);
        presenter.postData(ApiConfig.API_PRODUCT_SVIP_LIST, ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(map).get(), KeepGoodVo.class);
    }

    /**
     * Hides the login prompt once the user logs in and shows it again after logout.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged event) {
        mBinding.llLogin.setVisibility(event.login ? View.GONE : View.VISIBLE);
    }

    /**
     * Gives the screen advert another chance; openScreenAd skips it if one is already shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OpenScreenAdEvent event) {
        openScreenAd();
    }

    /**
     * Refreshes the search hint from the keyword that MainActivity holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OperateCustomerEvent event) {
        mBinding.tvJumpSearch.setText(MainActivity.B2C_SEARCH_KEYWORDS);
    }

    /**
     * The label switches to the chosen city, and only the svip products reload here; the full
     * reload happens on the city picker path in onActivityResult.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationChange event) {
        LogUtils.d("城市：" + WrapperApplication.location.city);
        mBinding.tvJumpCity.setText(WrapperApplication.location.choiceCity);
        getSvipProductList();
    }

    /**
     * Opens the city picker with the located city; its result comes back to onActivityResult under
     * CITY_UPDATE.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LocationAddress event) {
        startActivityForResult(CitySelectActivity.getIntent(_mActivity, WrapperApplication.location.city), CITY_UPDATE);
    }
}
