/*
 * Shows the user's coupons in three swipeable tabs, each a VoucherFragment for one status, with a
 * title-bar link to the coupon history. initView binds the layout and builds the pager and tabs in
 * initIndicator. It then opens the tab whose index came in the tab extra. The page makes no
 * requests of its own, so loadData and showContentView are empty.
 */
package com.valrabex.qinlin.user.module.me.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.CollectionUtils;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.databinding.ActivityCouponBinding;
import com.valrabex.qinlin.user.widget.TitleView;
import com.valrabex.wrapper.base.presenter.MvpBasePresenter;
import com.valrabex.wrapper.base.view.WrapperSwipeActivity;
import com.valrabex.wrapper.core.model.BaseVo;
import com.vellalor.baseui.TabLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券
 */
public class CouponActivity extends WrapperSwipeActivity<MvpBasePresenter> {
    /**
     * Status codes handed to VoucherFragment.newInstance; their values are not tab indexes, since
     * the shared tab sits at index 1 but carries 3.
     */
    public static final int TYPE_UNUSED = 0;// 未使用
    public static final int TYPE_USED = 1;//已使用
    public static final int TYPE_EXPIRED = 2;//已使用/已过期
    public static final int TYPE_SHARE = 3;//分享中的

    ActivityCouponBinding activityCouponBinding;
    private String[] subtitles = {"未使用", "已分享", "已使用/已过期"};

    /**
     * position is a tab index into subtitles: 0 for unused, 1 for shared, 2 for used or expired.
     */
    public static Intent getIntent(Context context, int position) {
        return new Intent(context, CouponActivity.class).putExtra("tab", position);
    }

    @Override
    protected void initView(Bundle savedInstanceState, TitleView titleView, Intent intent) {
        titleView.setCenterText("优惠券").setRightText("历史优惠券").setChildClickListener(R.id.title_tv_right, v -> startActivity(HistoryCouponActivity.getIntent(CouponActivity.this)));
        activityCouponBinding = DataBindingUtil.bind(getContainerView().getChildAt(0));
        initIndicator();
        // Runs after initIndicator, because the pager only has pages once setTabVp has been given
        // them.
        activityCouponBinding.mViewPager.setCurrentItem(intent.getIntExtra("tab", 0));
    }

    /**
     * The fragment order must match subtitles: the second tab gets TYPE_SHARE and the third tab
     * gets TYPE_USED.
     */
    private List<Fragment> initVoucher() {
        List<Fragment> list = new ArrayList<>();
        list.add(VoucherFragment.newInstance(TYPE_UNUSED));
        list.add(VoucherFragment.newInstance(TYPE_SHARE));
        list.add(VoucherFragment.newInstance(TYPE_USED));
        return list;
    }

    /**
     * With three pages, a limit of 2 keeps every tab's fragment alive whichever tab is showing.
     */
    private void initIndicator() {
        //设置预加载，左右各2页
        activityCouponBinding.mViewPager.setOffscreenPageLimit(2);
        TabLayoutUtils.setTabVp(getSupportFragmentManager(), CollectionUtils.newArrayList(subtitles), initVoucher(), activityCouponBinding.mViewPager, activityCouponBinding.tabLayout.mIndicator);
    }

    @Override
    public int getViewLayout() {
        return R.layout.activity_coupon;
    }

    @Override
    protected void loadData(Bundle savedInstanceState, Intent intent) {
    }

    @Override
    public void showContentView(String requestCode, BaseVo dataVo) {
    }
}
