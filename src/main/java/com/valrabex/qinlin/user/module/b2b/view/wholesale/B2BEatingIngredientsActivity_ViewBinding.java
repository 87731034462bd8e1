/*
 * Binds the views of B2BEatingIngredientsActivity's layout to its fields and sends clicks on the
 * local, search, back and menu views to the activity's one onViewClicked handler. The constructor
 * looks up each id under a root view and writes the result into the target's fields. It keeps the
 * clickable views in its own fields so that unbind can take their listeners off again. The target
 * is held until unbind clears it, and a second unbind call throws.
 */
package com.valrabex.qinlin.user.module.b2b.view.wholesale;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class B2BEatingIngredientsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a repeated unbind is detected.
     */
    private B2BEatingIngredientsActivity target;
    /**
     * The clickable views are kept here because the back and menu views have no field on the
     * target, and unbind still needs them to remove their listeners.
     */
    private View tvAbeiLocalClickView;
    private View tvAbeiSearchClickView;
    private View ivAbeiBackClickView;
    private View ivAbeiMenuClickView;

    public B2BEatingIngredientsActivity_ViewBinding(B2BEatingIngredientsActivity target) {
        // Uses the window's decor view as the root, so the whole activity hierarchy is searched;
        // the activity's content view must already be set or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    public B2BEatingIngredientsActivity_ViewBinding(final B2BEatingIngredientsActivity target, View view) {
        this.target = target;
        // findRequiredView throws an IllegalStateException that quotes this description when the
        // id is missing, so the layout must contain every id bound here.
        View localView = Utils.findRequiredView(view, R.id.tv_abei_local, "field 'tvAbeiLocal' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and reports the field name if it is
        // not.
        target.tvAbeiLocal = Utils.castView(localView, R.id.tv_abei_local, "field 'tvAbeiLocal'", TextView.class);
        this.tvAbeiLocalClickView = localView;
        // All four listeners call the same onViewClicked, so the activity must tell the views
        // apart by id; the debouncing base class drops taps that follow too quickly.
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // findRequiredViewAsType does the lookup and the cast in one call, for views that only
        // need a field and no click handler.
        target.mBanner = Utils.findRequiredViewAsType(view, R.id.mBanner, "field 'mBanner'", Banner.class);
        target.funViewPager = Utils.findRequiredViewAsType(view, R.id.funViewPager, "field 'funViewPager'", HeightViewPager.class);
        target.mIndicator = Utils.findRequiredViewAsType(view, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
        target.mAppBarLayout = Utils.findRequiredViewAsType(view, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(view, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.llAbeiFun = Utils.findRequiredViewAsType(view, R.id.ll_abei_fun, "field 'llAbeiFun'", LinearLayout.class);
        View searchView = Utils.findRequiredView(view, R.id.tv_abei_search, "field 'tvAbeiSearch' and method 'onViewClicked'");
        target.tvAbeiSearch = Utils.castView(searchView, R.id.tv_abei_search, "field 'tvAbeiSearch'", TextView.class);
        this.tvAbeiSearchClickView = searchView;
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The back and menu views get only a click handler and no field, so the description names
        // just the method.
        View backView = Utils.findRequiredView(view, R.id.iv_abei_back, "method 'onViewClicked'");
        this.ivAbeiBackClickView = backView;
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        View menuView = Utils.findRequiredView(view, R.id.iv_abei_menu, "method 'onViewClicked'");
        this.ivAbeiMenuClickView = menuView;
        menuView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        B2BEatingIngredientsActivity target = this.target;
        if (target == null) {
            // Guards against unbinding twice, since the fields below would already be null.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored target is cleared first, so any later call hits the check above.
        this.target = null;
        target.tvAbeiLocal = null;
        target.mBanner = null;
        target.funViewPager = null;
        target.mIndicator = null;
        target.mAppBarLayout = null;
        target.mViewPager = null;
        target.mRefreshLayout = null;
        target.llAbeiFun = null;
        target.tvAbeiSearch = null;
        // Removing each listener drops the anonymous class, which holds a reference to the target
        // activity, before the view references are released.
        this.tvAbeiLocalClickView.setOnClickListener(null);
        this.tvAbeiLocalClickView = null;
        this.tvAbeiSearchClickView.setOnClickListener(null);
        this.tvAbeiSearchClickView = null;
        this.ivAbeiBackClickView.setOnClickListener(null);
        this.ivAbeiBackClickView = null;
        this.ivAbeiMenuClickView.setOnClickListener(null);
        this.ivAbeiMenuClickView = null;
    }
}
