/*
 * Gives typed access to three views of the oao_fragment_oao_order layout: ivOaoOrderRetreat, an
 * indicator and a scrollable pager. The static inflate methods build the view tree from that
 * layout, while bind wraps a view that is already inflated. Overloads without a component pass
 * DataBindingUtil's default component, which may be null.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.component.ScrollableViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * This class is abstract, so callers obtain instances only through inflate or bind.
 */
public abstract class OaoFragmentOaoOrderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOaoOrderRetreat;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ScrollableViewPager mViewPager;

  /**
   * Each view argument is stored once in a final field, and the local field count passes to the
   * base class unchanged.
   */
  protected OaoFragmentOaoOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivOaoOrderRetreat, MagicIndicator mIndicator,
      ScrollableViewPager mViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOaoOrderRetreat = ivOaoOrderRetreat;
    this.mIndicator = mIndicator;
    this.mViewPager = mViewPager;
  }

  @NonNull
  public static OaoFragmentOaoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static OaoFragmentOaoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OaoFragmentOaoOrderBinding>inflateInternal(inflater, R.layout.oao_fragment_oao_order, root, attachToRoot, component);
  }

  @NonNull
  public static OaoFragmentOaoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OaoFragmentOaoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is not attached to one; the caller must add it to a
    // container.
    return ViewDataBinding.<OaoFragmentOaoOrderBinding>inflateInternal(inflater, R.layout.oao_fragment_oao_order, null, false, component);
  }

  public static OaoFragmentOaoOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static OaoFragmentOaoOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view must come from, and the result is
    // cast to this type.
    return (OaoFragmentOaoOrderBinding)bind(component, view, R.layout.oao_fragment_oao_order);
  }
}
