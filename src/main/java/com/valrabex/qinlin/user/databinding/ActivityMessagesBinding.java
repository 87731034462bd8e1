/*
 * Describes the binding for the activity_messages layout. It exposes 28 located views as public
 * final fields and holds one bindable variable, the MessagesFragment click handler. The concrete
 * subclass locates the views and passes them in through the protected constructor, and it also
 * implements setOnClickHandler. All the static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_messages. The no-component
 * overloads supply DataBindingUtil's default component.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.home.view.MessagesFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityMessagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentActivity;

  @NonNull
  public final TextView contentService;

  @NonNull
  public final TextView contentSvip;

  @NonNull
  public final TextView contentSys;

  @NonNull
  public final TextView contentTrade;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivService;

  @NonNull
  public final ImageView ivSvip;

  @NonNull
  public final ImageView ivSys;

  @NonNull
  public final ImageView ivTrade;

  @NonNull
  public final RelativeLayout llActivity;

  @NonNull
  public final RelativeLayout llService;

  @NonNull
  public final RelativeLayout llSys;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout llTrade;

  @NonNull
  public final RelativeLayout llVip;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TextView timeActivity;

  @NonNull
  public final TextView timeService;

  @NonNull
  public final TextView timeSvip;

  @NonNull
  public final TextView timeSys;

  @NonNull
  public final TextView timeTrad;

  @NonNull
  public final TextView tvCountActivity;

  @NonNull
  public final TextView tvCountService;

  @NonNull
  public final TextView tvCountSvip;

  @NonNull
  public final TextView tvCountSys;

  @NonNull
  public final TextView tvCountTrade;

  @NonNull
  public final TextView tvTitle;

  /**
   * The getter reads this field directly. Only the subclass's setOnClickHandler writes it, and
   * that setter also marks the binding dirty and sends a property-change notification.
   */
  @Bindable
  protected MessagesFragment.OnClickHandler mOnClickHandler;

  /**
   * _localFieldCount is the number of observable objects the subclass watches. Every view argument
   * has already been located in the inflated tree and is stored unchanged.
   */
  protected ActivityMessagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentActivity, TextView contentService, TextView contentSvip, TextView contentSys,
      TextView contentTrade, ImageView ivActivity, ImageView ivService, ImageView ivSvip,
      ImageView ivSys, ImageView ivTrade, RelativeLayout llActivity, RelativeLayout llService,
      RelativeLayout llSys, LinearLayout llTitle, RelativeLayout llTrade, RelativeLayout llVip,
      SmartRefreshLayout mRefreshLayout, TextView timeActivity, TextView timeService,
      TextView timeSvip, TextView timeSys, TextView timeTrad, TextView tvCountActivity,
      TextView tvCountService, TextView tvCountSvip, TextView tvCountSys, TextView tvCountTrade,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentActivity = contentActivity;
    this.contentService = contentService;
    this.contentSvip = contentSvip;
    this.contentSys = contentSys;
    this.contentTrade = contentTrade;
    this.ivActivity = ivActivity;
    this.ivService = ivService;
    this.ivSvip = ivSvip;
    this.ivSys = ivSys;
    this.ivTrade = ivTrade;
    this.llActivity = llActivity;
    this.llService = llService;
    this.llSys = llSys;
    this.llTitle = llTitle;
    this.llTrade = llTrade;
    this.llVip = llVip;
    this.mRefreshLayout = mRefreshLayout;
    this.timeActivity = timeActivity;
    this.timeService = timeService;
    this.timeSvip = timeSvip;
    this.timeSys = timeSys;
    this.timeTrad = timeTrad;
    this.tvCountActivity = tvCountActivity;
    this.tvCountService = tvCountService;
    this.tvCountSvip = tvCountSvip;
    this.tvCountSys = tvCountSys;
    this.tvCountTrade = tvCountTrade;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the handler, set a dirty bit and request a rebind. A null handler is
   * allowed and makes row clicks do nothing.
   */
  public abstract void setOnClickHandler(@Nullable MessagesFragment.OnClickHandler onClickHandler);

  @Nullable
  public MessagesFragment.OnClickHandler getOnClickHandler() {
    return mOnClickHandler;
  }

  /**
   * attachToRoot decides whether the inflated tree is added to root. The default binding component
   * is filled in here.
   */
  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is accepted. Every inflate overload ends here or in the parentless variant
   * below.
   */
  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated view is returned detached.
    return ViewDataBinding.<ActivityMessagesBinding>inflateInternal(inflater, R.layout.activity_messages, null, false, component);
  }

  /**
   * Binds to a view that has already been inflated, which should be the root of activity_messages,
   * using the default component.
   */
  public static ActivityMessagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMessagesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library's bind looks the binding up by layout id. The result is cast to this abstract
    // type.
    return (ActivityMessagesBinding)bind(component, view, R.layout.activity_messages);
  }
}
