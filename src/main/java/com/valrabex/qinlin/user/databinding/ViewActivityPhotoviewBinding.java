/*
 * Exposes seven views of view_activity_photoview as final fields, set once through the protected
 * constructor that a concrete subclass calls. The static inflate overloads all reach
 * inflateInternal, and the bind overloads reach the superclass bind. Both use
 * R.layout.view_activity_photoview, with the default component filled in when the caller gives
 * none.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.valrabex.qinlin.user.R;

/**
 * Holds the views of view_activity_photoview: the photo pager, its counter and the title bar.
 */
public abstract class ViewActivityPhotoviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVapName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * View parameters follow field declaration order. Two TextView parameters swapped by a caller
   * would compile but fill the wrong fields, so the subclass's argument list must match this
   * order.
   */
  protected ViewActivityPhotoviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RelativeLayout rlTitle, TextView tvCount, TextView tvRight, TextView tvTitle,
      TextView tvVapName, ViewPager viewpager) {
    // _localFieldCount sizes the superclass's observer storage; ViewActivityPhotoviewBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvCount = tvCount;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.tvVapName = tvVapName;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ViewActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the four-argument overload. With attachToRoot true,
    // the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_activity_photoview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ViewActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewActivityPhotoviewBinding>inflateInternal(inflater, R.layout.view_activity_photoview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the root's layout_ attributes are not
    // applied until the view is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.view_activity_photoview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ViewActivityPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewActivityPhotoviewBinding>inflateInternal(inflater, R.layout.view_activity_photoview, null, false, component);
  }

  public static ViewActivityPhotoviewBinding bind(@NonNull View view) {
    // Wraps a view already showing this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ViewActivityPhotoviewBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding by this layout's id, which makes the cast to this
    // class match.
    return (ViewActivityPhotoviewBinding)bind(component, view, R.layout.view_activity_photoview);
  }
}
