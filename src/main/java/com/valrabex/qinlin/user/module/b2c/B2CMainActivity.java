/*
 * Runs the main B2C screen: a bottom tab bar that drives a five-page ViewPager, with a raised
 * middle button that opens an entry screen instead of a page. loadData fires the network requests,
 * and showContentView sorts each reply by matching a substring of its URL. The pager and tab bar
 * are built only after the hot-keyword request finishes, whether it succeeds or fails, and
 * location updates start only after that. Tab icons and labels come from a cached operate-icon
 * list, or from built-in defaults when none is cached. EventBus subscribers keep the cart badge,
 * login state, tab switching and the coupon dialog in step.
 */
package com.valrabex.qinlin.user.module.b2c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.RegexUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.NoneFragment;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.basic.event.B2CToggleChanged;
import com.valrabex.qinlin.user.basic.event.CartNumEvent;
import com.valrabex.qinlin.user.basic.event.EventBean;
import com.valrabex.qinlin.user.basic.event.LoginChanged;
import com.valrabex.qinlin.user.basic.event.SortChanged;
import com.valrabex.qinlin.user.basic.event.TabItemChange;
import com.valrabex.qinlin.user.databinding.ActivityMainB2cBinding;
import com.valrabex.qinlin.user.module.b2c.event.LocationChange;
import com.valrabex.qinlin.user.module.b2c.view.B2CFragment;
import com.valrabex.qinlin.user.module.b2c.view.order.RefactorOrderFragment;
import com.valrabex.qinlin.user.module.baidu.vo.CityIdByNameVo;
import com.valrabex.qinlin.user.module.basic.BaseLocationActivity;
import com.valrabex.qinlin.user.module.cart.B2CCartFragment;
import com.valrabex.qinlin.user.module.home.ChannelActivity;
import com.valrabex.qinlin.user.module.home.view.GoodListActivity;
import com.valrabex.qinlin.user.module.home.view.RefactorGoodsDetailActivity;
import com.valrabex.qinlin.user.module.home.view.VipGoodDetailActivity;
import com.valrabex.qinlin.user.module.home.view.X5WebViewActivity;
import com.valrabex.qinlin.user.module.home.vo.HomeAdsVo;
import com.valrabex.qinlin.user.module.home.vo.LocationBean;
import com.valrabex.qinlin.user.module.home.vo.OaoLocationBean;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.module.managerme.view.ShopGoodActivity;
import com.valrabex.qinlin.user.module.managerme.vo.AuthenticationVo;
import com.valrabex.qinlin.user.module.managerme.vo.RealAuthVo;
import com.valrabex.qinlin.user.module.me.bean.vo.CouponListVo;
import com.valrabex.qinlin.user.module.vip.VipExclusiveFragment;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.utils.CommonTools;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.RealAuthManage;
import com.valrabex.qinlin.user.utils.SuperEnterUtils;
import com.valrabex.qinlin.user.widget.NewRealizeTabItem;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.qinlin.user.widget.dialog.BaseDialog;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.manager.ImageManager;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.LogUtils;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.valrabex.wrapper.utils.RequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.cluster.tabbar.TabItem;
import me.winds.widget.skeleton.Skeleton;
import me.winds.widget.skeleton.ViewSkeletonScreen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@WelcomeIndent
public class B2CMainActivity extends BaseLocationActivity<MvpBasePresenter> {
    /**
     * These indexes match the page order in initTab and the item order built by both resetTab
     * methods: home, VIP exclusive (MAIN_FIND), the middle entry slot, cart, order.
     */
    public static final int MAIN_HOME = 0;
    public static final int MAIN_FIND = 1;
    public static final int MAIN_VIP = 2;
    public static final int MAIN_CART = 3;
    public static final int MAIN_ORDER = 4;
    /**
     * Default hot-search keyword, kept public and static so other code can read it; the first
     * value of the first entry in the operateOptions reply replaces it.
     */
    public static String B2C_SEARCH_KEYWORDS = "生鲜";
    // 联动位置
    private final int LINKPOS = 2;

    private ActivityMainB2cBinding bind;
    private CommonTabAdapter adapter;
    private ViewSkeletonScreen skeletonScreen;
    /**
     * Starts as the "tab" intent extra; the resetTab methods overwrite it with the bar's current
     * position whenever they rebuild an existing bar.
     */
    private int tab;
    private boolean isSuperEnter;
    /**
     * Counts location callbacks so that only the first one rewrites and saves the global location.
     */
    private int baiduNum;
    private int shopId = -1;

    /**
     * CLEAR_TOP together with SINGLE_TOP brings a running instance to the front instead of
     * stacking a new one.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, B2CMainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    /**
     * initView reads the "tab" extra; onResume reads clickType and clickParams and passes them to
     * onAdsClick.
     */
    public static Intent getIntent(Context context, int tab, String type, String params) {
        return new Intent(context, B2CMainActivity.class)
                .putExtra("tab", tab)
                .putExtra("clickType",type)
                .putExtra("clickParams",params)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                        | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        // Binds the first child of the base container, which holds the layout from getViewLayout,
        // to the generated binding.
        bind = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // The skeleton placeholder covers flContent until resetTab(int) hides it after the tabs
        // are built.
        skeletonScreen = Skeleton.bind(bind.flContent)
                .load(R.layout.item_skeleton_b2c)
                .color(R.color.shimmer_color)
                .show();
        // Defaults to 0, which is MAIN_HOME.
        tab = intent.getIntExtra("tab", 0);
        bind.ivSuperEnter.setVisibility(View.VISIBLE);
        // Restores the last saved cart count so the badge can show before any fresh CartNumEvent
        // arrives.
        cartNum = PreferenceUtils.getPreference(mActivity, "CART_NUM", 0);
        // A location saved by an earlier onReceiveLocationResult replaces the global location
        // object; with nothing saved, the global stays as it is.
        LocationBean bean = (LocationBean) SharedPreferencesUtil.getBean(mActivity, "location");
        if (bean != null) {
            WrapperApplication.location = bean;
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_main_b2c;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // Both the success and the error path of this request call initTab, so the pager exists
        // only once this reply comes back.
        getHotData();
        presenter.setNeedDialog(false);
        // The two auth checks run only for a logged-in user, and their replies go to
        // RealAuthManage.
        if (WrapperApplication.isLogin()) {
            presenter.getData("api/common/checkShopkeeperRealAuthV3", RealAuthVo.class);
            presenter.postData("user-center/user/findCustomerAuth", ApiConfig.HOST_MERCHANTS_CERTIFICATION, new NewRequestParams(true).get(), AuthenticationVo.class);
        }
        // The operate-icon list supplies the tab images and names; its reply rebuilds the bar and
        // is cached for later rebuilds.
        presenter.postData("api/operate/customer/OperateIcon/list",
                ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2cData(new ArrayMap<>()).get(),
                HomeAdsVo.class);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        super.showContentView(url, dataVo);
        // This request is sent only by onEventMessage for type 1004; the dialog appears only when
        // at least one coupon comes back, and it shows the first one.
        if (url.contains("api/member_assets/coupon")) {
            CouponListVo couponListVo = (CouponListVo) dataVo;
            if (couponListVo.list != null && couponListVo.list.size() > 0) {
                // An anonymous BaseDialog whose only job is to supply the invitee-coupon layout.
                BaseDialog dialog = new BaseDialog(mActivity) {
                    @Override
                    public int getLayoutResId() {
                        return R.layout.dialog_invitee_coupon;
                    }
                };

                dialog.findViewById(R.id.iv_invitee_cancel).setOnClickListener(v -> dialog.dismiss());
                // Only the buy-VIP button navigates, to ShopGoodActivity; the cancel and shopping
                // buttons just close the dialog.
                dialog.findViewById(R.id.iv_invitee_buy_vip).setOnClickListener(v -> {
                    startActivity(new Intent(mActivity, ShopGoodActivity.class));
                    dialog.dismiss();
                });
                dialog.findViewById(R.id.iv_invitee_shopping).setOnClickListener(v -> dialog.dismiss());
                TextView textView = dialog.findViewById(R.id.tv_invitee_money);
                TextView amount = dialog.findViewById(R.id.tv_invitee_amount);
                TextView indate = dialog.findViewById(R.id.tv_invitee_indate);
                CouponListVo.ListBean data = couponListVo.list.get(0);
                textView.setText(String.valueOf(data.deductionAmount));
                amount.setText(String.valueOf(data.deductionAmount));
                indate.setText(String.format("有效使用时间:%1$s", data.validityEndTime));
                dialog.setCanCancel(false);
                dialog.show();
            }
        } else if (url.contains("api/common/checkShopkeeperRealAuthV3")) {
            RealAuthManage.handleRealAuth((RealAuthVo) dataVo);
        } else if (url.contains("user-center/user/findCustomerAuth")) {
            RealAuthManage.handleRealNameAuth((AuthenticationVo) dataVo);
        } else if (url.contains("api/operate/customer/OperateIcon/list")) {
            // The fresh list rebuilds the tab items. The badge is set again because removeAllItem
            // dropped it, and the list is cached so later resetTab(int) calls reuse it.
            HomeAdsVo adsVo = (HomeAdsVo) dataVo;
            resetTab(adsVo);
            setCartNum(cartNum);
            PreferenceUtils.putBean(mActivity, "b2c_ads_vo_list", adsVo);
        } else if (url.contains("api/operate/customer/operateOptions/get")) {
            // The default keyword stays unless the first entry holds at least one value.
            SearchVo searchVo = (SearchVo) dataVo;
            if (searchVo.list != null && searchVo.list.size() > 0) {
                if (searchVo.list.get(0).value != null && searchVo.list.get(0).value.size() > 0) {
                    B2C_SEARCH_KEYWORDS = searchVo.list.get(0).value.get(0);
                }
            }
            // The tabs and pager are built only after the keyword reply has been handled.
            initTab();
        }
    }

    @Override
    public void onError(ResponseInfo responseInfo) {
        super.onError(responseInfo);
        // Errors that carry no URL cannot be matched to a request and are ignored.
        if (TextUtils.isEmpty(responseInfo.url)) {
            return;
        }
        // A failed keyword request still builds the tabs, using the default keyword.
        if (responseInfo.url.contains("api/operate/customer/operateOptions/get")) {
            initTab();
        }
    }

    //如果携带了商品详情链接参数，则直接跳转到商品详情
    @Override
    public void onResume() {
        super.onResume();
        // The deep-link URI and the ad-click extras are checked on every resume, not only on first
        // launch.
        h5ToGoodsDetail(getIntent().getData());
        String type = getIntent().getStringExtra("clickType");
        String click = getIntent().getStringExtra("clickParams");
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(click)) {
            onAdsClick(type, click);
            // The extras are blanked after use so a later resume does not repeat the same
            // navigation.
            getIntent().putExtra("clickType","");
            getIntent().putExtra("clickParams","");
        }
    }

    @Override
    public void onReceiveLocationResult(CityIdByNameVo address) {
        // Results that arrive after destruction, before a presenter exists, or without an address
        // are dropped.
        if (mActivity.isDestroyed() || presenter == null || address == null) return;
        //将定位的城市id存入WrapperApplication
        WrapperApplication.setOaoLocationBean(new OaoLocationBean(address.id, address.name));
        //只处理第一次回调
        if (++baiduNum == 1) {
            // The fields are written into the existing global location object and then saved under
            // "location", which initView reads back on the next launch; LocationChange tells
            // subscribers to refresh.
            WrapperApplication.location.city = address.name;
            WrapperApplication.location.choiceCity = address.name;
            WrapperApplication.location.id = address.id;
            SharedPreferencesUtil.putBean(mActivity, "location", WrapperApplication.location);
            EventBus.getDefault().post(new LocationChange());
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The adapter exists only after initTab; the result is forwarded only to the fragment
        // currently shown.
        if (adapter != null) {
            adapter.getCurrentFragment().onActivityResult(requestCode, resultCode, data);
        }
    }

    //热门搜索
    private void getHotData() {
        // One entry whose value is a JSON array string naming the option key to fetch.
        Map<String, Serializable> map = new HashMap<>(1);
        map.put("key", "[\"B2C_INDEX_SEARCH_HOT_KEYWORDS\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY,
                new NewRequestParams(false).b2bData(map).get(), SearchVo.class);
    }

    /**
     * Out-of-range positions are ignored, so before the bar is built (count 0) every index is
     * dropped; the bar is changed only when the position differs from the current one.
     */
    private void toggleTab(int position) {
        if (position < 0 || position >= bind.mTabBar.getCount()) {
            return;
        }
        if (bind.mTabBar.getCurrentItemPosition() != position) {
            bind.mTabBar.setCurrentItem(position);
        }
    }

    /**
     * Set from SortChanged events just before switching to MAIN_FIND; public so other code can
     * read it.
     */
    public int vipExclusiveIndex = -1;

    private void initTab() {
        // The page order must match the MAIN_* constants; index 2 is a NoneFragment because the
        // middle tab opens the entry screen instead of showing a page.
        List<WrapperMvpFragment> mlist = new ArrayList<>();
        mlist.add(B2CFragment.newInstance());
        mlist.add(VipExclusiveFragment.newInstance());
        mlist.add(new NoneFragment()); //超市
        mlist.add(B2CCartFragment.newInstance(false));
        mlist.add(RefactorOrderFragment.newInstance(true));
        adapter = new CommonTabAdapter(getSupportFragmentManager(), mlist);
        bind.mViewPager.setAdapter(adapter);
        // A limit equal to the page count keeps all five fragments alive while swiping between
        // tabs.
        bind.mViewPager.setOffscreenPageLimit(mlist.size());
        bind.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // On each page change the newly current fragment's view is asked to lay out again.
                WrapperMvpFragment fragment = adapter.getCurrentFragment();
                if (fragment != null && fragment.getView() != null) {
                    fragment.getView().requestLayout();
                }
            }
        });

        // Builds the bar, restores the selection and hides the skeleton; location starts
        // afterwards, so its callbacks find the tabs already built.
        resetTab(tab);
        openLocationManager();//打开定位
    }

    /**
     * Once the bar has items, its current position wins over the parameter; for example,
     * TabItemChange status 0 passes 0, but a user on the cart tab stays on 3.
     */
    private void resetTab(int tab) {
        if (bind.mTabBar.getCount() > 0) {
            tab = bind.mTabBar.getCurrentItemPosition();
        }
        bind.mTabBar.removeAllItem();
        // The cached icon list comes from an earlier OperateIcon reply; without it, five default
        // items are added.
        HomeAdsVo bean = (HomeAdsVo) PreferenceUtils.getBean(mActivity, "b2c_ads_vo_list");

        if (bean != null && bean.list.size() != 0) {
            resetTab(bean);
        } else {
            bind.mTabBar.addItem(new NewRealizeTabItem(mActivity)
                    .init(R.drawable.selector_tab_b2c_home, "首页"))
                    .addItem(new NewRealizeTabItem(mActivity)
                            .init(R.drawable.selector_tab_b2c_sort, "分类"))
                    .addItem(new NewRealizeTabItem(mActivity))
                    .link(bind.ivSuperEnter, LINKPOS, false)
                    .addItem(new NewRealizeTabItem(mActivity)
                            .init(R.drawable.selector_tab_b2c_cart, "购物车"))
                    .addItem(new NewRealizeTabItem(mActivity)
                            .init(R.drawable.selector_tab_b2c_order, "订单"));

        }
        // The listener is installed only here; resetTab(HomeAdsVo) clears and adds items but
        // leaves it in place.
        bind.mTabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {
            @Override
            public boolean beforeTabSelected(int position, int prePosition) {
                if (position == LINKPOS) {
                    //LINKPOS 位置的item不切换页面，直接打开入口
                    openEnter();
                    return true;
                } else if (position == MAIN_CART || position == MAIN_ORDER) {
                    if (!WrapperApplication.isLogin()) {
                        presenter.login();
                        overridePendingTransition(R.anim.dialog_bottom_anim_enter, 0);
                        return true;
                    }
                }

                return false;
            }

            @Override
            public void onTabSelected(int position, int prePosition) {
                // false switches the page without a scroll animation.
                bind.mViewPager.setCurrentItem(position, false);
            }

            @Override
            public void onTabUnSelected(int position) {
            }

            @Override
            public void onTabReSelected(int position) {
                // Reselecting home while its go-top state is shown posts TabItemChange(3); the
                // switch in this class's own handler has no case for 3.
                if (position == 0 && ((NewRealizeTabItem) bind.mTabBar.getItem(0)).getIsTopShow()) {
                    EventBus.getDefault().post(new TabItemChange(3));
                }
            }
        });
        // The badge is applied again and the saved selection restored before the placeholder is
        // removed.
        setCartNum(cartNum);
        bind.mTabBar.getItem(tab).setSelected(true);
        skeletonScreen.hide();
    }

    private void resetTab(HomeAdsVo list) {
        // Remembers the current selection before the items are cleared.
        if (bind.mTabBar != null && bind.mTabBar.getCount() > 0) tab = bind.mTabBar.getCurrentItemPosition();
        bind.mTabBar.removeAllItem();
        // Each slot uses only the first list entry with its position and falls back to a default
        // when none matches. A list holding only HOME and ORDER gives: server home, default sort,
        // middle, default cart, server order — always five items in this order.
        int selectCount = 0;
        int classCount = 0;
        int cartCount = 0;
        int orderCount = 0;
        for (HomeAdsVo.ListBean bean : list.list) {
            if (TextUtils.equals(bean.position, "HOME") && selectCount == 0) {
                selectCount++;
                bind.mTabBar.addItem(new NewRealizeTabItem(mActivity).init(bean.img, bean.selectionImg, "",
                        0,bean.name));
            }
        }
        if (selectCount == 0) {
            bind.mTabBar.addItem(new NewRealizeTabItem(mActivity)
                    .init(R.drawable.selector_tab_b2c_home, "首页"));
        }

        for (HomeAdsVo.ListBean bean : list.list) {
            if (TextUtils.equals(bean.position, "CLASSIFICATION") && classCount == 0) {
                classCount++;
                bind.mTabBar.addItem(new NewRealizeTabItem(mActivity).init(bean.img, bean.selectionImg, "",
                        0,bean.name));
            }
        }

        if (classCount == 0) {
            bind.mTabBar.addItem(new NewRealizeTabItem(mActivity)
                    .init(R.drawable.selector_tab_b2c_sort, "分类"));
        }

        bind.mTabBar.addItem(new NewRealizeTabItem(mActivity)).link(bind.ivSuperEnter, LINKPOS, false);

        // There is no counter here, so the last SUPER_CENTER entry sets the entry image; the
        // built-in icon serves as both placeholder and error image.
        for (HomeAdsVo.ListBean bean : list.list) {
            if (TextUtils.equals(bean.position, "SUPER_CENTER")) {
                ImageManager.load(mActivity, bind.ivSuperEnter, bean.img, R.mipmap.icon_super_enter, R.mipmap.icon_super_enter);
            }
        }

        for (HomeAdsVo.ListBean b : list.list) {
            if (TextUtils.equals(b.position, "SHOPPING_CART") && cartCount == 0) {
                cartCount++;
                bind.mTabBar.addItem(new NewRealizeTabItem(mActivity).init(b.img, b.selectionImg, "",
                        0,b.name));
            }
        }

        if (cartCount == 0) {
            bind.mTabBar.addItem(new NewRealizeTabItem(mActivity)
                    .init(R.drawable.selector_tab_b2c_cart, "购物车"));
        }

        for (HomeAdsVo.ListBean bean : list.list) {
            if (TextUtils.equals(bean.position, "ORDER") && orderCount == 0) {
                orderCount++;
                bind.mTabBar.addItem(new NewRealizeTabItem(mActivity).init(bean.img, bean.selectionImg, "",
                        0,bean.name));
            }
        }

        if (orderCount == 0) {
            bind.mTabBar.addItem(new NewRealizeTabItem(mActivity)
                    .init(R.drawable.selector_tab_b2c_order, "订单"));
        }

        // Restores the selection saved at the top; the listener from resetTab(int) still handles
        // the clicks.
        bind.mTabBar.getItem(tab).setSelected(true);
    }

    /**
     * 打开超市入口
     */
    private void openEnter() {
        SuperEnterUtils.openEnter(this, 1);
    }

    private void showTab() {
        // Item 1 is shown only to a logged-in member whose isShop flag is 1; in every other case
        // it is hidden.
        if (WrapperApplication.isLogin() && WrapperApplication.getMember().userBasicInfoResponseDTO.isShop == 1) {
            bind.mTabBar.getItem(MAIN_FIND).setVisibility(View.VISIBLE);
        } else {
            bind.mTabBar.getItem(MAIN_FIND).setVisibility(View.GONE);
        }
    }

    private void onAdsClick(String type, String clickParams) {
        // Without both a type and a parameter nothing happens.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(clickParams)) return;
        switch (type) {
            // The category index goes out as a SortChanged event, which this class's own
            // SortChanged handler stores before switching to tab 1; a non-numeric parameter is
            // silently ignored.
            case "CATEGORY":
                try {
                    int index = Integer.valueOf(clickParams);
                    EventBus.getDefault().post(new SortChanged(index));
                } catch (NumberFormatException e) {
                }
                break;
            // Both category types open the goods list for a numeric category id.
            case "CATE":
            case "PRODUCT_CATE":
                try {
                    int cateId = Integer.parseInt(clickParams);
                    Intent intent = GoodListActivity.getIntent(mActivity, null, cateId, null);
                    startActivity(intent);
                } catch (Exception e) {
                }
                break;
            // Opens product detail for a numeric id; any other value is ignored.
            case "PRODUCT":
                try {
                    Intent intent = RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(clickParams));
                    startActivity(intent);
                } catch (NumberFormatException e) {
                }
                break;
            case "ADS_SPECIAL"://活动专区
                startActivity(ChannelActivity.getIntent(mActivity, clickParams));
                break;
            // Any other type is treated as a link and opened in the web view only when matcherUrl
            // accepts it.
            default://链接
                if (CommonTools.matcherUrl(clickParams)) {
                    startActivity(X5WebViewActivity.getIntent(mActivity, clickParams, "", false));
                }
                break;
        }
    }


    /**
     * Only URIs containing the goodsDetail deep-link prefix are handled. For "?oid=123" the goods
     * detail for 123 opens; with shopGood=true the VIP detail gets the raw oid; for "oid=abc"
     * without shopGood nothing opens. In every case with an oid the data is cleared so the next
     * resume does not open it again.
     */
    private void h5ToGoodsDetail(Uri data) {
        if (data == null) return;
        LogUtils.d("LogUtils——oid" + data);
        String oid = data.getQueryParameter("oid");
        boolean shopGood = data.getBooleanQueryParameter("shopGood", false);
        if (!data.toString().contains("vellalor://app/goodsDetail"))
            return;
        if (oid != null) {
            if (shopGood) {
                startActivity(VipGoodDetailActivity.getIntent(mActivity, oid));
            } else if (RegexUtils.isMatch(oid, "[0-9]+")) {
                startActivity(RefactorGoodsDetailActivity.getIntent(mActivity, Integer.valueOf(oid)));
            }
            getIntent().setData(null);
        } else {
            // A deep link with no oid only brings the user back to the home tab.
            if (bind.mViewPager.getCurrentItem() != MAIN_HOME)
                toggleTab(MAIN_HOME);
        }
    }

    /**
     * Holds the uncapped count; onEvent caps only the number passed on for display.
     */
    private int cartNum = 0;//购物车数量

    /**
     * Saves the cartNum field under CART_NUM, which initView reads back; a count of 0 removes the
     * badge, any other value shows it.
     */
    private void setCartNum(int num) {
        PreferenceUtils.putPreference(mActivity, "CART_NUM", cartNum);
        if (num == 0) {
            getTabItem(MAIN_CART).dismiss();
        } else {
            getTabItem(MAIN_CART).setMessage(num);
        }
    }

    private TabItem getTabItem(int position) {
        return bind.mTabBar.getItem(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CartNumEvent event) {
        // The raw count is stored before the cap; for example, 150 stays 150 in the field while
        // the badge shows 99.
        cartNum = event.cartNum;
        event.cartNum = (event.cartNum <= 99) ? event.cartNum : 99;
        setCartNum(event.cartNum);
    }

    /**
     * Type 1004 asks for one normal coupon on page 1; showContentView decides whether to show the
     * dialog.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventBean eventBean) {
        //查询优惠券列表
        if (eventBean.getType() == 1004) {
            ArrayMap<String, Serializable> params = new RequestParams()
                    .put("page", 1).put("pagesize", 1).put("status", "normal").get();
            presenter.postData("api/member_assets/coupon", params, CouponListVo.class);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginChanged loginChanged) {
        // On logout both the stored count and the badge are reset to 0.
        if (!loginChanged.login) {
            cartNum = 0;
            setCartNum(0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TabItemChange changed) {
        // Status 0 rebuilds the bar (keeping the current selection); 1 and 2 switch the home
        // item's go-top state on and off; any other status is ignored.
        switch (changed.status) {
            case 0:
                resetTab(0);
                break;
            case 1:
                if (bind.mTabBar.getItem(0) instanceof NewRealizeTabItem)
                    ((NewRealizeTabItem) bind.mTabBar.getItem(0)).setGoTopShow(true);
                break;
            case 2:
                if (bind.mTabBar.getItem(0) instanceof NewRealizeTabItem)
                    ((NewRealizeTabItem) bind.mTabBar.getItem(0)).setGoTopShow(false);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toggleChanged(B2CToggleChanged changed) {
        // The requested index goes through toggleTab's range check.
        toggleTab(changed.index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void SortChanged(SortChanged changed) {
        // The index is stored before switching to MAIN_FIND.
        vipExclusiveIndex = changed.index;
        toggleTab(MAIN_FIND);
    }
}
