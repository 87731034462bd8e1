/*
 * Connects a B2BOriginActivity to the views of its layout, and routes clicks on four of them to
 * the activity's single onViewClicked handler. The constructor looks up each id under a root view,
 * casts it to the field's type and stores it on the activity. For the clickable views it also
 * keeps the view in a private field, so that unbind can detach the listener later. unbind nulls
 * the target first, which makes the binder single-use: a second unbind throws.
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

public class B2BOriginActivity_ViewBinding implements Unbinder {
	/**
	 * Holds the bound activity until unbind, and is null afterwards; that null is how a repeated
	 * unbind is detected.
	 */
	private B2BOriginActivity target;

	/**
	 * Clickable views are kept only so unbind can remove their listeners; the back and menu icons
	 * have no activity field, so these are the only references to them here.
	 */
	private View view7f0806d5;
	private View view7f080673;
	private View view7f0802c7;
	private View view7f0802d8;

	/**
	 * Searches the activity's window decor view, so every required id must be somewhere in the
	 * window's view tree.
	 */
	public B2BOriginActivity_ViewBinding(B2BOriginActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	public B2BOriginActivity_ViewBinding(final B2BOriginActivity target, View source) {
		this.target = target;

		View view;
		target.tvAbeiTitle = Utils.findRequiredViewAsType(source, R.id.tv_abei_title, "field 'tvAbeiTitle'", TextView.class);
		// tv_abei_local is both a field and a click source, so it is found once, cast for the
		// field and kept for the listener.
		view = Utils.findRequiredView(source, R.id.tv_abei_local, "field 'tvAbeiLocal' and method 'onViewClicked'");
		target.tvAbeiLocal = Utils.castView(view, R.id.tv_abei_local, "field 'tvAbeiLocal'", TextView.class);
		view7f0806d5 = view;
		// Every listener forwards the clicked view to the same onViewClicked, so the activity must
		// tell the four sources apart by view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		target.mBanner = Utils.findRequiredViewAsType(source, R.id.mBanner, "field 'mBanner'", Banner.class);
		target.funViewPager = Utils.findRequiredViewAsType(source, R.id.funViewPager, "field 'funViewPager'", HeightViewPager.class);
		target.mIndicator = Utils.findRequiredViewAsType(source, R.id.mIndicator, "field 'mIndicator'", MagicIndicator.class);
		target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.mAppBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
		target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
		target.llAbeiFun = Utils.findRequiredViewAsType(source, R.id.ll_abei_fun, "field 'llAbeiFun'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.tv_abei_search, "field 'tvAbeiSearch' and method 'onViewClicked'");
		target.tvAbeiSearch = Utils.castView(view, R.id.tv_abei_search, "field 'tvAbeiSearch'", TextView.class);
		view7f080673 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		// The back icon is bound for clicks only; no activity field receives it.
		view = Utils.findRequiredView(source, R.id.iv_abei_back, "method 'onViewClicked'");
		view7f0802c7 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.iv_abei_menu, "method 'onViewClicked'");
		view7f0802d8 = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onViewClicked(p0);
			}
		});
	}

	@Override
	public void unbind() {
		B2BOriginActivity target = this.target;
		// Reading into a local and then nulling the field lets the checks below still reach the
		// activity.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.tvAbeiTitle = null;
		target.tvAbeiLocal = null;
		target.mBanner = null;
		target.funViewPager = null;
		target.mIndicator = null;
		target.mAppBarLayout = null;
		target.mViewPager = null;
		target.mRefreshLayout = null;
		target.llAbeiFun = null;
		target.tvAbeiSearch = null;

		// Each anonymous listener captures target, so removing it stops these views from keeping
		// the activity reachable after unbind.
		view7f0806d5.setOnClickListener(null);
		view7f0806d5 = null;
		view7f080673.setOnClickListener(null);
		view7f080673 = null;
		view7f0802c7.setOnClickListener(null);
		view7f0802c7 = null;
		view7f0802d8.setOnClickListener(null);
		view7f0802d8 = null;
	}
}
