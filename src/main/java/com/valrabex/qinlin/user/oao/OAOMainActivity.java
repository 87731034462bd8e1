/*
 * Hosts two pages, a discovery fragment and an order fragment, in a ViewPager kept in step with a
 * TabBar. When the network is unavailable at start, an empty overlay is shown in dark status bar
 * mode and tab setup waits until the refresh button succeeds; otherwise the tabs are built and
 * remote configuration is fetched at once. getSettings copies four named configuration values into
 * shared preferences from an OkGo callback. Tab changes apply a login check and a status bar mode,
 * and event bus messages move both the pager and the tab bar to a given index.
 */
package com.valrabex.qinlin.user.oao;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.WrapperApplication;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.databinding.ActivityOaoMainBinding;
import com.valrabex.qinlin.user.module.me.ui.NonePresenter;
import com.valrabex.qinlin.user.oao.application.MyConfig;
import com.valrabex.qinlin.user.oao.callback.JsonCallback;
import com.valrabex.qinlin.user.oao.event.OaoNoPayEvent;
import com.valrabex.qinlin.user.oao.event.OaoPagerChangeEvent;
import com.valrabex.qinlin.user.oao.javabean.ConfigurationData;
import com.valrabex.qinlin.user.oao.util.GpsUtil;
import com.valrabex.qinlin.user.oao.util.OkGoUtil;
import com.valrabex.qinlin.user.oao.util.SharedPreferencesUtil;
import com.valrabex.qinlin.user.oao.util.Utils;
import com.valrabex.qinlin.user.utils.SuperEnterUtils;
import com.valrabex.qinlin.user.widget.NewRealizeTabItem;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.annotation.WelcomeIndent;
import com.valrabex.wrapper.base.view.WrapperMvpActivity;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.core.model.BaseVo;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.cluster.tabbar.TabItem;
import me.winds.widget.utils.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@BindEventBus
@WelcomeIndent
public class OAOMainActivity extends WrapperMvpActivity<NonePresenter> {
    private final int LINKPOS = 0x01;
    private boolean isSuperEnter;
    private CommonTabAdapter adapter;
    /**
     * Kept so initTab can select the same tab again when it runs after a refresh.
     */
    private int tab;
    private boolean onRequest;
    private ActivityOaoMainBinding mBinding;

    public static Intent getIntent(Context context) {
        return getIntent(context, 0);
    }

    /**
     * The tab extra picks which page is shown first; the one-argument overload passes 0.
     */
    public static Intent getIntent(Context context, int tab) {
        return new Intent(context, OAOMainActivity.class)
                .putExtra("tab", tab);
    }

    @Override
    protected int getViewLayout() {
        return R.layout.activity_oao_main;
    }

    @Override
    protected int getTitleState() {
        return -1;
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView title, Intent intent) {
        // Binds the first child of the container view, so the binding expects that child to be the
        // root of this layout.
        mBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        // Read before the network check so that a later refresh can still open the requested tab.
        tab = intent.getIntExtra("tab", 0);
        // With no network neither the tabs nor the settings are loaded; onViewClicked retries
        // both.
        if (!GpsUtil.isNetworkAvalible(mActivity)) {
            mBinding.flAomEmpty.setVisibility(View.VISIBLE);
            StatusBarUtils.setDarkMode(this);
        } else {
            initTab();
            getSettings();
        }
    }

    /**
     * Nothing to load here, because initView already builds the pages and starts the settings
     * request.
     */
    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_aom_refresh:
                // Refresh does nothing while the network is still down, leaving the overlay in
                // place; on success it switches back to light mode, reversing the dark mode set
                // when the overlay appeared.
                if (GpsUtil.isNetworkAvalible(mActivity)) {
                    initTab();
                    mBinding.flAomEmpty.setVisibility(View.GONE);
                    getSettings();
                    StatusBarUtils.setLightMode(this);
                }
                break;
            case R.id.iv_aom_back:
                finish();
                break;
        }
    }

    private void openEnter() {
        SuperEnterUtils.openEnter(this, 4);
    }

    private void getSettings() {
        // The request carries the common parameters plus an empty data field.
        final Map pram = Utils.getPram();
        pram.put("data", "");
        OkGoUtil.postRequest(MyConfig.OAO_API_ONLINE + MyConfig.settings, this, pram, new JsonCallback<ConfigurationData>() {
            @Override
            public void onSuccess(Response<ConfigurationData> response) {
                // A missing result shows a failure toast and writes nothing, so values stored
                // earlier are left as they were.
                if (response.body().getRequestResult() == null) {
                    Toast.makeText(mActivity, "获取系统配置失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Only the four names checked below are stored, each under a key equal to its
                // name; entries with any other name are skipped.
                for (ConfigurationData.RequestResultBean.ReturnDataBean.DataListBean bean : response.body().getRequestResult().getReturnData().getDataList()) {
                    if (bean.getConfig_name().equals("product_percent_1")) {
                        SharedPreferencesUtil.putSharedPreference(mActivity, "product_percent_1", bean.getConfig_value());
                    }
                    if (bean.getConfig_name().equals("product_percent_2")) {
                        SharedPreferencesUtil.putSharedPreference(mActivity, "product_percent_2", bean.getConfig_value());
                    }
                    if (bean.getConfig_name().equals("q_son")) {
                        SharedPreferencesUtil.putSharedPreference(mActivity, "q_son", bean.getConfig_value());
                    }
                    if (bean.getConfig_name().equals("q_mother")) {
                        SharedPreferencesUtil.putSharedPreference(mActivity, "q_mother", bean.getConfig_value());
                    }

                }

            }

            @Override
            public void onFinish() {
                super.onFinish();
            }
        });
    }

    private void initTab() {
        // Pager positions follow the tab bar order: 0 is the main fragment and 1 the order
        // fragment.
        List<WrapperMvpFragment> list = new ArrayList();
        list.add(new OAOMainFragment());
        list.add(OaoOrderFragment.newInstance());
        adapter = new CommonTabAdapter(getSupportFragmentManager(), list);
        mBinding.mViewPager.setAdapter(adapter);
        mBinding.mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                // Asks the newly shown fragment to lay out again; the view check covers a fragment
                // whose view does not exist yet.
                WrapperMvpFragment fragment = adapter.getCurrentFragment();
                if (fragment != null && fragment.getView() != null) {
                    fragment.getView().requestLayout();
                }
            }
        });
        mBinding.mTabBar.addItem(new NewRealizeTabItem(mActivity).init(R.drawable.oao_selector_activity_main_find, "发现"))
                .addItem(new NewRealizeTabItem(mActivity).init(R.drawable.oao_selector_activity_main_indent, "订单"));
        mBinding.mTabBar.setOnTabSelectedListener(new TabBar.OnTabSelectedListener() {
            @Override
            public boolean beforeTabSelected(int index, int oldIndex) {
                // A logged-out user choosing index 1 triggers login and the method returns true;
                // otherwise index 0 sets light status bar mode and any other index sets dark.
                if (!WrapperApplication.isLogin() && index == 1) {
                    presenter.login();
                    return true;
                } else if (index == 0) {
                    StatusBarUtils.setLightMode(mActivity);
                } else {
                    StatusBarUtils.setDarkMode(mActivity);
                }
                return false;
            }

            @Override
            public void onTabSelected(int index, int oldIndex) {
                // Jumps without animation so the pager follows the tab bar directly.
                mBinding.mViewPager.setCurrentItem(index, false);
            }

            @Override
            public void onTabUnSelected(int index) {

            }

            @Override
            public void onTabReSelected(int index) {

            }
        });
        // Starts on the tab from the launch extra and marks its item as selected as well.
        mBinding.mTabBar.setCurrentItem(tab);
        getTabItem(tab).setSelected(true);
    }

    private TabItem getTabItem(int index) {
        return mBinding.mTabBar.getItem(index);
    }

    /**
     * NearbyBusinessesActivity finishes on this same event, while this screen returns the pager
     * and tab bar to the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoNoPayEvent event) {
        mBinding.mViewPager.setCurrentItem(0);
        mBinding.mTabBar.setCurrentItem(0);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OaoPagerChangeEvent event) {
        // Moves only when the index differs, scrolling with animation and updating the tab bar so
        // both show the same page.
        if (event.index != mBinding.mViewPager.getCurrentItem()) {
            mBinding.mViewPager.setCurrentItem(event.index, true);
            mBinding.mTabBar.setCurrentItem(event.index);
        }
    }

}
