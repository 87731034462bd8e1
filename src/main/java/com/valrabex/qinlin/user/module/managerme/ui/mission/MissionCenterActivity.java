/*
 * Hosts two MissionListFragment pages (arguments 0 and 1) in a ViewPager, with tab labels tv_all
 * and tv_my whose colours follow the selected page. A header shows estimated and actual income.
 * loadData is empty: the header is fetched only when a MissionRefreshEvent arrives, and the
 * response goes through showContentView to setData. Tapping ll_real opens IncomeDetailActivity in
 * its user-wide mode.
 */
package com.valrabex.qinlin.user.module.managerme.ui.mission;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.CommonTabAdapter;
import com.valrabex.qinlin.user.basic.event.MissionRefreshEvent;
import com.valrabex.qinlin.user.module.managerme.vo.MissionUserVo;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.annotation.BindEventBus;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperMvpFragment;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.valrabex.wrapper.core.network.ApiConfig;
import com.valrabex.wrapper.utils.NewRequestParams;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.List;

import me.winds.widget.component.SolveViewPager;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 品牌达人计划
 */
@BindEventBus
public class MissionCenterActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    @BindView(R.id.mCollapsingToolbarLayout)
    CoordinatorLayout mCollapsingToolbarLayout;
    @BindView(R.id.mAppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.mViewPager)
    SolveViewPager mViewPager;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_my)
    TextView tv_my;
    @BindView(R.id.tv_estimate)
    TextView tv_estimate;
    @BindView(R.id.tv_real)
    TextView tv_real;

    /**
     * mTab is the page currently highlighted. It starts from the "tab" extra, defaulting to -1, so
     * the initial setSelect(0) is not skipped. If the extra is 0, that call returns early and the
     * labels keep their layout colours.
     */
    private int mTab;
    CommonTabAdapter adapter;

    /**
     * List order sets the page index: index 0 is the page opened by ll_all, and index 1 is the
     * page opened by ll_my.
     */
    private List<WrapperMvpFragment> initSpellGroup() {
        List<WrapperMvpFragment> list = new ArrayList<>();
        list.add(MissionListFragment.newInstance(0));
        list.add(MissionListFragment.newInstance(1));
        return list;
    }

    public static Intent getIntent(Context context) {
        return new Intent(context, MissionCenterActivity.class);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("品牌达人计划");
        // The outline calls need API 21. The app bar's outline is removed and the coordinator uses
        // its bounds instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mAppBarLayout.setOutlineProvider(null);
            mCollapsingToolbarLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
        }
        mTab = getIntent().getIntExtra("tab", -1);
        List<WrapperMvpFragment> list = initSpellGroup();
        adapter = new CommonTabAdapter(getSupportFragmentManager(), list);
        mViewPager.setAdapter(adapter);
        // Setting the limit to the list size (2) keeps both fragments alive when switching pages.
        mViewPager.setOffscreenPageLimit(list.size());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setSelect(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Called directly because onPageSelected does not fire for the page shown at start.
        setSelect(0);
    }

    @Override
    public void showContentView(String url, BaseVo dataVo) {
        if (url.contains("api/UserInfo/GetUserCome")) {
            setData((MissionUserVo) dataVo);
        }
    }

    @OnClick({R.id.ll_all, R.id.ll_my, R.id.ll_real})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all:
                mViewPager.setCurrentItem(0, true);
                break;
            case R.id.ll_my:
                mViewPager.setCurrentItem(1, true);
                break;
            case R.id.ll_real:
                // An empty task id selects the user-wide list in IncomeDetailActivity.
                startActivity(IncomeDetailActivity.getIntent(mActivity, ""));
                break;
        }
    }

    private void setSelect(int position) {
        // Skips repeat selections. Positions other than 0 and 1 update mTab but leave the colours
        // unchanged.
        if (mTab == position) return;
        mTab = position;
        switch (position) {
            case 0:
                tv_all.setTextColor(ContextCompat.getColor(mActivity, R.color.textMain));
                tv_my.setTextColor(ContextCompat.getColor(mActivity, R.color.textLesser));
                break;
            case 1:
                tv_all.setTextColor(ContextCompat.getColor(mActivity, R.color.textLesser));
                tv_my.setTextColor(ContextCompat.getColor(mActivity, R.color.textMain));
                break;
        }
    }

    private void getData() {
        // Sends an empty JSON object as the data payload.
        presenter.postData("api/UserInfo/GetUserCome", ApiConfig.HOST_TASK, new NewRequestParams(true).put("data", "{}").get(), MissionUserVo.class);
    }

    private void setData(MissionUserVo vo) {
        // A null response leaves the header text as it was.
        if (vo == null) return;
        tv_estimate.setText(vo.esincome);
        tv_real.setText(vo.acincome);
    }

    /**
     * Runs on the main thread. Each event refetches the header amounts, and this is the only
     * caller of getData here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(MissionRefreshEvent event) {
        getData();
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_mission;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }
}
