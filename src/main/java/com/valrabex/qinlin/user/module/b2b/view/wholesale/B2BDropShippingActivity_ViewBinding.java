/*
 * Connects a B2BDropShippingActivity to its layout. The constructor finds each required view under
 * the source view and stores it in the activity's field. For the search label, the back icon and
 * the menu icon, it also installs a debouncing click listener that forwards to the activity's
 * onViewClicked. unbind reverses this by clearing the activity's fields and those listeners, and
 * it may run only once per binding.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import me.winds.widget.component.HeightViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class B2BDropShippingActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards, which is how a second unbind call is detected.
     */
    private B2BDropShippingActivity target;

    /**
     * These three fields keep the clicked views so unbind can detach their listeners after the
     * activity's own fields are cleared.
     */
    private View view7f090f43;
    private View view7f0904ba;
    private View view7f0904bb;

    public B2BDropShippingActivity_ViewBinding(B2BDropShippingActivity target) {
        // With only an activity given, the window's decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public B2BDropShippingActivity_ViewBinding(final B2BDropShippingActivity target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws if the id is absent or the view has another
        // type, naming the field in the message. Any layout used with this activity must therefore
        // contain all of these ids.
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.funViewPager = Utils.findRequiredViewAsType(source, R.id.funViewPager, "field 'funViewPager'", HeightViewPager.class);
        target.llAbdsFun = Utils.findRequiredViewAsType(source, R.id.ll_abds_fun, "field 'llAbdsFun'", LinearLayout.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        View view;
        // tvAbdsSearch is both a bound field and a click target, so the view is found once, cast
        // for the field and kept for unbind.
        view = Utils.findRequiredView(source, R.id.tv_abds_search, "field 'tvAbdsSearch' and method 'onViewClicked'");
        target.tvAbdsSearch = Utils.castView(view, R.id.tv_abds_search, "field 'tvAbdsSearch'", TextView.class);
        view7f090f43 = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession. Each listener
        // passes the clicked view, so onViewClicked can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.videoBanner = Utils.findRequiredViewAsType(source, R.id.videoBanner, "field 'videoBanner'", Banner.class);
        target.tvAbdsRecommend = Utils.findRequiredViewAsType(source, R.id.tv_abds_recommend, "field 'tvAbdsRecommend'", TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        target.llAbdsVideo = Utils.findRequiredViewAsType(source, R.id.ll_abds_video, "field 'llAbdsVideo'", LinearLayout.class);
        // The back and menu icons are click targets only; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.iv_abds_back, "method 'onViewClicked'");
        view7f0904ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_abds_menu, "method 'onViewClicked'");
        view7f0904bb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Reading and nulling target first makes a repeat call fail with IllegalStateException
        // instead of touching the fields again.
        B2BDropShippingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mBanner = null;
        target.funViewPager = null;
        target.llAbdsFun = null;
        target.mIndicator = null;
        target.mAppBarLayout = null;
        target.mViewPager = null;
        target.mRefreshLayout = null;
        target.tvAbdsSearch = null;
        target.videoBanner = null;
        target.tvAbdsRecommend = null;
        target.mRecyclerView = null;
        target.llAbdsVideo = null;

        // Listeners are removed before the references are dropped, so the views no longer call
        // back into the released activity.
        view7f090f43.setOnClickListener(null);
        view7f090f43 = null;
        view7f0904ba.setOnClickListener(null);
        view7f0904ba = null;
        view7f0904bb.setOnClickListener(null);
        view7f0904bb = null;
    }
}
