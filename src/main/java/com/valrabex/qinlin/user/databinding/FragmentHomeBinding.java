/*
 * Gives typed access to the home layout: seven public ImageViews, set once by the constructor, and
 * the click-handler variable mOnClickHandler. The static inflate and bind overloads all resolve
 * through ViewDataBinding for R.layout.fragment_home and return the binding that fills these
 * fields. The overloads without a component argument pass DataBindingUtil's default component.
 * setOnClickHandler is abstract so that the subclass can record the change and schedule a rebind.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.HomeFragment;

/**
 * Holds the views of fragment_home; mOnClickHandler receives the taps on the entry images.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Set once from the bindings array by the subclass and never reassigned.
   */
  @NonNull
  public final ImageView homeScan;

  @NonNull
  public final ImageView ivHome1;

  @NonNull
  public final ImageView ivHome2;

  @NonNull
  public final ImageView ivHome3;

  @NonNull
  public final ImageView ivHome4;

  @NonNull
  public final ImageView ivHome5;

  @NonNull
  public final ImageView ivHome7;

  /**
   * The subclass reads this when an image is tapped, not when listeners are attached, so it may be
   * set before or after the first pass.
   */
  @Bindable
  protected HomeFragment.OnClickHandler mOnClickHandler;

  /**
   * The parameter order must match the casts in the subclass constructor, which passes bindings
   * slots 1 to 7 in this order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView homeScan, ImageView ivHome1, ImageView ivHome2, ImageView ivHome3, ImageView ivHome4,
      ImageView ivHome5, ImageView ivHome7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeScan = homeScan;
    this.ivHome1 = ivHome1;
    this.ivHome2 = ivHome2;
    this.ivHome3 = ivHome3;
    this.ivHome4 = ivHome4;
    this.ivHome5 = ivHome5;
    this.ivHome7 = ivHome7;
  }

  /**
   * The subclass stores the handler and requests a rebind; null makes every image tap a no-op.
   */
  public abstract void setOnClickHandler(@Nullable HomeFragment.OnClickHandler OnClickHandler);

  @Nullable
  public HomeFragment.OnClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no container layout params.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
