/*
 * Holds typed references to the six named views of the main OAO layout: a tab bar, a scrollable
 * view pager, a special tab item, a frame layout, an image view and a text view. There are no
 * bindable variables. Static inflate and bind methods pass R.layout.activity_oao_main to the data
 * binding library and cast the result.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.widget.SpecialTabItem;

import me.winds.widget.cluster.tabbar.TabBar;
import me.winds.widget.component.ScrollableViewPager;

/**
 * Abstract base; the subclass locates these views in the inflated tree and handles rebinding.
 */
abstract public class ActivityOaoMainBinding extends ViewDataBinding {
	@NonNull
	public final FrameLayout flAomEmpty;
	@NonNull
	public final ImageView ivAomBack;
	@NonNull
	public final TabBar mTabBar;
	@NonNull
	public final ScrollableViewPager mViewPager;
	@NonNull
	public final SpecialTabItem stiCenter;
	@NonNull
	public final TextView tvAomRefresh;
	/**
	 * Stores each view passed in; callers must supply them in this parameter order, which differs
	 * from the index order the implementation uses.
	 */
	protected ActivityOaoMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flAomEmpty, ImageView ivAomBack, TabBar mTabBar, ScrollableViewPager mViewPager, SpecialTabItem stiCenter, TextView tvAomRefresh) {
		super(_bindingComponent, _root, _localFieldCount);
		this.flAomEmpty = flAomEmpty;
		this.ivAomBack = ivAomBack;
		this.mTabBar = mTabBar;
		this.mViewPager = mViewPager;
		this.stiCenter = stiCenter;
		this.tvAomRefresh = tvAomRefresh;
	}

	/**
	 * Default-component form; with attachToRoot false the parent only supplies layout parameters.
	 */
	@NonNull
	public static ActivityOaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Inflates through inflateInternal with this layout id and casts, which throws
	 * ClassCastException if the id maps to another binding class.
	 */
	@NonNull
	@Deprecated
	public static ActivityOaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		return (ActivityOaoMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oao_main, root, attachToRoot, component);
	}

	/**
	 * Inflates with no parent, using the default component.
	 */
	@NonNull
	public static ActivityOaoMainBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * Passes root null and attachToRoot false, so the root view comes back detached.
	 */
	@NonNull
	@Deprecated
	public static ActivityOaoMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		return (ActivityOaoMainBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_oao_main, null, false, component);
	}

	/**
	 * Binds a view already inflated from this layout, using the default component.
	 */
	public static ActivityOaoMainBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	/**
	 * The base-class bind finds or creates the binding for this layout id, and the result is cast
	 * to this type.
	 */
	@Deprecated
	public static ActivityOaoMainBinding bind(@NonNull View view, @Nullable Object component) {
		return (ActivityOaoMainBinding)bind(component, view, R.layout.activity_oao_main);
	}
}
