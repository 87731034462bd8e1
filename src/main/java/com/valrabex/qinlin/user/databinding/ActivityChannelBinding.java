/*
 * Gives typed access to six views of the activity_channel layout: a RecyclerView, a
 * SmartRefreshLayout from the SmartRefresh library, a ConstraintLayout, an ImageView and two
 * TextViews. The static factories inflate the layout or bind an existing view through the data
 * binding library. The library supplies the concrete subclass, which fills the final fields
 * through the protected constructor. Nothing else happens here, so all list, refresh and title
 * handling is done by callers on these fields.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityChannelBinding extends ViewDataBinding {
  /**
   * Fields are non-null and fixed once construction returns; this class does nothing with them
   * beyond storing them.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final ConstraintLayout titleClCart;

  @NonNull
  public final ImageView titleIvLeft;

  @NonNull
  public final TextView titleTvCart;

  @NonNull
  public final TextView titleTvCenter;

  /**
   * Parameter order alone decides which view lands in which field; titleTvCart and titleTvCenter
   * share a type, so swapping them in a subclass would compile and silently cross the two.
   */
  protected ActivityChannelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecyclerView, SmartRefreshLayout mRefreshLayout,
      ConstraintLayout titleClCart, ImageView titleIvLeft, TextView titleTvCart,
      TextView titleTvCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.titleClCart = titleClCart;
    this.titleIvLeft = titleIvLeft;
    this.titleTvCart = titleTvCart;
    this.titleTvCenter = titleTvCenter;
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component to the overload that names the layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns an unattached root that the caller must add to a container
    // itself.
    return ViewDataBinding.<ActivityChannelBinding>inflateInternal(inflater, R.layout.activity_channel, null, false, component);
  }

  public static ActivityChannelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChannelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_channel.
    return (ActivityChannelBinding)bind(component, view, R.layout.activity_channel);
  }
}
