/*
 * Connects the community activity's views and click handlers, and later disconnects them. The
 * constructor looks up each required view by id, casts it to the field's type and stores it in the
 * activity's fields. The five clickable views get a debouncing listener that forwards to
 * onViewClicked, and they are also kept here so that unbind can detach those listeners. unbind
 * clears the activity's fields and the listeners, and it throws if it is called a second time.
 */
package com.valrabex.qinlin.user.module.b2b.view.prefecture;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class B2BCommunityActivity_ViewBinding implements Unbinder {
    private B2BCommunityActivity target;

    /**
     * Kept only so unbind can detach the listeners. iv_fbw_list has no field in the activity, so
     * ivFbwListClick is the only reference held to that view.
     */
    private View tvFbwLocalClick;
    private View ivFbwBackClick;
    private View tvFbwSearchClick;
    private View ivFbwNewsClick;
    private View ivFbwListClick;

    public B2BCommunityActivity_ViewBinding(B2BCommunityActivity target) {
        // Uses the window's decor view as the root, so the lookups search the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    public B2BCommunityActivity_ViewBinding(final B2BCommunityActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the source view, so every id bound
        // here must exist in the layout.
        view = Utils.findRequiredView(source, R.id.tv_fbw_local, "field 'tvFbwLocal' and method 'onViewClicked'");
        target.tvFbwLocal = Utils.castView(view, R.id.tv_fbw_local, "field 'tvFbwLocal'", TextView.class);
        tvFbwLocalClick = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession,
        // so a double tap opens only one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvFbwTitle = Utils.findRequiredViewAsType(source, R.id.tv_fbw_title, "field 'tvFbwTitle'", TextView.class);
        target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_fbw_back, "field 'ivFbwBack' and method 'onViewClicked'");
        target.ivFbwBack = Utils.castView(view, R.id.iv_fbw_back, "field 'ivFbwBack'", ImageView.class);
        ivFbwBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fbw_search, "field 'tvFbwSearch' and method 'onViewClicked'");
        target.tvFbwSearch = Utils.castView(view, R.id.tv_fbw_search, "field 'tvFbwSearch'", TextView.class);
        tvFbwSearchClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_fbw_news, "field 'ivFbwNews' and method 'onViewClicked'");
        target.ivFbwNews = Utils.castView(view, R.id.iv_fbw_news, "field 'ivFbwNews'", ImageView.class);
        ivFbwNewsClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.bedge = Utils.findRequiredViewAsType(source, R.id.bedge, "field 'bedge'", TextView.class);
        // Bound for its click only; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_fbw_list, "method 'onViewClicked'");
        ivFbwListClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        B2BCommunityActivity target = this.target;
        // Copying target and then clearing it makes a second unbind fail here rather than clear
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFbwLocal = null;
        target.tvFbwTitle = null;
        target.mBanner = null;
        target.mIndicator = null;
        target.mViewPager = null;
        target.mAppBarLayout = null;
        target.mRefreshLayout = null;
        target.ivFbwBack = null;
        target.tvFbwSearch = null;
        target.ivFbwNews = null;
        target.bedge = null;

        // Detaching the listeners stops these views from keeping the activity reachable through
        // the forwarding listeners after unbind.
        tvFbwLocalClick.setOnClickListener(null);
        tvFbwLocalClick = null;
        ivFbwBackClick.setOnClickListener(null);
        ivFbwBackClick = null;
        tvFbwSearchClick.setOnClickListener(null);
        tvFbwSearchClick = null;
        ivFbwNewsClick.setOnClickListener(null);
        ivFbwNewsClick = null;
        ivFbwListClick.setOnClickListener(null);
        ivFbwListClick = null;
    }
}
