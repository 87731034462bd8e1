/*
 * Hosts the four-tab B2B screen: wholesale, categories, cart and orders. On load it requests the
 * hot search keyword option. Both the reply and a failed request lead to initTab, so the pages and
 * tab items are built only after that request finishes. The tab bar drives the ViewPager, and the
 * cart and order tabs first check for a login. The cart badge count is kept in the "B2B_CART_NUM"
 * preference and updated from B2BCartNumEvent. B2BToggleChanged events switch tabs from elsewhere.
 */
package com.valrabex.qinlin.user.module.b2b.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.basic.event.TabItemChange;
import com.valrabex.qinlin.user.module.b2b.event.B2BCartNumEvent;
import com.valrabex.qinlin.user.module.b2b.event.B2BToggleChanged;
import com.valrabex.qinlin.user.module.b2b.view.clas.B2BClassFragment;
import com.valrabex.qinlin.user.module.b2b.view.wholesale.B2BWholesaleFragment;
import com.valrabex.qinlin.user.module.home.vo.SearchVo;
import com.valrabex.qinlin.user.utils.PreferenceUtils;
import com.valrabex.qinlin.user.utils.SuperEnterUtils;
import com.valrabex.qinlin.user.widget.NewRealizeTabItem;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.core.network.ResponseInfo;
import com.valrabex.wrapper.utils.NewRequestParams;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.cluster.tabbar.TabItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
public class B2BMainActivity extends WrapperMvpActivity<MvpBasePresenter> {

    @BindView(R.id.mTabBar)
    TabBar mTabBar;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Tab positions; they must match the order of the fragments added in initTab and of the items
     * added in resetTab.
     */
    public static final int B2B_WHOLESALE = 0;
    public static final int B2B_CLASS = 1;
    public static final int B2B_CART = 2;
    public static final int B2B_VIP = 2;
    public static final int B2B_ORDER = 3;
    /**
     * Default hot keyword, kept unless a reply to the operate-options request supplies a first
     * value; static, so every reader shares the latest value.
     */
    public static  String B2B_SEARCH_KEYWORDS = "生鲜";
    private long[] times = new long[2];
    private int baiduNum;
    private boolean isSuperEnter;
    private CommonTabAdapter adapter;
    private int shopId = -1;

    /**
     * With CLEAR_TOP and SINGLE_TOP, an existing instance in the task is reused, and activities
     * above it are finished, instead of a second copy being created.
     */
    public static Intent getIntent(Context context) {
        return new Intent(context, B2BMainActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_b2b_main;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {

    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
        // The tabs do not exist until this request either succeeds or fails.
        getHotSearch();
    }

    @Override
    public void showContentView(String url, BaseVo result) {
        // Takes the first value of the first list entry; for example, list=[{value:["A","B"]}]
        // sets the keyword to "A". A null or empty list or value keeps the current keyword.
        if (url.contains("api/operate/customer/operateOptions/get")) {
            SearchVo vo = (SearchVo) result;
            if (vo.list != null && vo.list.size() > 0) {
                SearchVo.ListBean listBean = vo.list.get(0);
                if (listBean.value != null && listBean.value.size() > 0) {
                    B2B_SEARCH_KEYWORDS = listBean.value.get(0);
                }
            }
            // Runs on every reply from this url, including one that gave no keyword.
            initTab();
        }
    }

    @Override
    public void onError(ResponseInfo info) {
        super.onError(info);
        // Error replies with no url are ignored, so contains is never called on a null or empty
        // url.
        if (TextUtils.isEmpty(info.url)) return;
        if (info.url.contains("api/operate/customer/operateOptions/get")) {
            initTab();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the visible page; before initTab has run, adapter is null and the
        // result goes no further.
        WrapperMvpFragment fragment = adapter != null ? adapter.getCurrentFragment() : null;
        if (fragment != null) fragment.onActivityResult(requestCode, resultCode, data);
    }


    private void getHotSearch() {
        Map<String, Serializable> map = new HashMap<>(1);
        // The option key is sent as a JSON array string naming the single option requested.
        map.put("key", "[\"B2B_INDEX_SEARCH_HOT_KEYWORDS\"]");
        presenter.postData("api/operate/customer/operateOptions/get", ApiConfig.HOST_GROUP_APPLY, new NewRequestParams(false).b2bData(map).get(), SearchVo.class);
    }


    private void initTab() {
        List<WrapperMvpFragment> fragments = new ArrayList<>();
        fragments.add(B2BWholesaleFragment.newInstance());
        fragments.add(B2BClassFragment.newInstance());
        fragments.add(B2BCartFragment.newInstance("B2B"));
        fragments.add(B2BOrderShellFragment.newInstance());
            adapter = new CommonTabAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(adapter);
        // The limit equals the page count (4), so every page stays alive while the user switches
        // tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Asks the newly shown page to lay itself out again after the switch.
                WrapperMvpFragment fragment = adapter.getCurrentFragment();
                if (fragment != null && fragment.getView() != null) fragment.getView().requestLayout();
            }
        });

        resetTab();
        // Restores the saved badge count, which is 0 when the preference has never been written.
        setCartNum(PreferenceUtils.getPreference(mActivity, "B2B_CART_NUM", 0));
    }


    private void setCartNum(int num) {
        // Saving on every call lets the count survive a restart; 0 hides the badge, and any other
        // value is shown as its number.
        PreferenceUtils.putPreference(mActivity, "B2B_CART_NUM", num);
        if (num == 0) {
            getTabItem(B2B_CART).dismiss();
        } else {
            getTabItem(B2B_CART).setMessage(num);
        }
    }

    private TabItem getTabItem(int position) {
        return mTabBar.getItem(position);
    }
    private void openEnter() {
        SuperEnterUtils.openEnter(this, B2B_ORDER);
    }

    private void resetTab() {

        // Remembers the selected position so that rebuilding the items keeps the same tab
        // selected.
        int currentPos = mTabBar != null? mTabBar.getCurrentItemPosition() : 0;

        mTabBar.removeAllItem();
        mTabBar
                .addItem(new NewRealizeTabItem(mActivity).init(R.drawable.selector_tab_b2b_wholesale, "批发"))
                .addItem(new NewRealizeTabItem(mActivity).init(R.drawable.selector_tab_b2b_cls, "分类"))
                .addItem(new NewRealizeTabItem(mActivity).init(R.drawable.selector_tab_b2b_cart, "购物车"))
                .addItem(new NewRealizeTabItem(mActivity).init(R.drawable.selector_tab_b2b_order, "订单"));
        mTabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {
            @Override
            public boolean beforeTabSelected(int curPosition, int prePosition) {
                // For the cart and order tabs without a login, it starts login and returns true;
                // every other case returns false.
                if (curPosition == B2B_CART || curPosition == B2B_ORDER) {
                    if(!WrapperApplication.isLogin()) {
                        presenter.login();
                        // Makes the transition just started enter from the bottom, with no exit
                        // animation.
                        overridePendingTransition(R.anim.dialog_bottom_anim_enter,0);
                        return true;
                    }
                }
                return false;
            }
            @Override
            public void onTabSelected(int curPosition, int prePosition) {
                // Passing false jumps straight to the page with no scroll animation, which keeps
                // the pager in step with the tab bar.
                mViewPager.setCurrentItem(curPosition,false);
            }

            @Override
            public void onTabUnSelected(int prePosition) {

            }

            @Override
            public void onTabReSelected(int position) {
                // Tapping the wholesale tab again posts TabItemChange(3), but only while that item
                // reports getIsTopShow.
                if (position == B2B_WHOLESALE) {
                    NewRealizeTabItem tabItem = (NewRealizeTabItem) mTabBar.getItem(B2B_WHOLESALE);
                    if (tabItem.getIsTopShow()) {
                        EventBus.getDefault().post(new TabItemChange(3));
                    }
                }
            }
        });
        mTabBar.getItem(currentPos).setSelected(true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(B2BToggleChanged event) {
        // Out-of-range indexes are ignored, and so is the tab already shown; for example, with 4
        // tabs an index of 3 selects orders and an index of 4 does nothing.
        if (event.index >= 0 && event.index < mTabBar.getCount()) {
            if (mTabBar.getCurrentItemPosition() != event.index)
                mTabBar.setCurrentItem(event.index);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(B2BCartNumEvent event) {
        // Updates both the badge and the saved count.
        setCartNum(event.cartNum);
    }

}
