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

/**
 * Exposes the two ImageViews of activity_group_apply_home by id. A concrete subclass finds the
 * views and passes them in.
 */
public abstract class ActivityGroupApplyHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView idIvGahShopEnter;

  @NonNull
  public final ImageView ivGahLeaderApply;

  protected ActivityGroupApplyHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView idIvGahShopEnter, ImageView ivGahLeaderApply) {
    // The local field count goes to the base class, which sizes its field-listener storage from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.idIvGahShopEnter = idIvGahShopEnter;
    this.ivGahLeaderApply = ivGahLeaderApply;
  }

  @NonNull
  public static ActivityGroupApplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGroupApplyHomeBinding>inflateInternal(inflater, R.layout.activity_group_apply_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupApplyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupApplyHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout_ attributes have no params to apply to until it is
    // added to a container.
    return ViewDataBinding.<ActivityGroupApplyHomeBinding>inflateInternal(inflater, R.layout.activity_group_apply_home, null, false, component);
  }

  public static ActivityGroupApplyHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupApplyHomeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_group_apply_home, or the cast does not hold.
    return (ActivityGroupApplyHomeBinding)bind(component, view, R.layout.activity_group_apply_home);
  }
}
