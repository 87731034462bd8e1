/*
 * Holds typed references to six views of the activity_merchants_certification layout and provides
 * static factories that inflate the layout or wrap a root that is already inflated. All factories
 * route through ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_merchants_certification. The final fields are filled once through the
 * protected constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityMerchantsCertificationBinding extends ViewDataBinding {
  /**
   * Although named like a button, btnApply is typed as a TextView, so the view with this id must
   * be a TextView or a subclass.
   */
  @NonNull
  public final TextView btnApply;

  @NonNull
  public final ImageView ivBg;

  /**
   * ivCheck is a CheckBox, unlike the ImageView fields next to it, so its checked state can be
   * read directly from this field.
   */
  @NonNull
  public final CheckBox ivCheck;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final TextView tvProtocol;

  /**
   * ivBg and ivContent share the ImageView type, so swapping them in the argument list would
   * compile yet store each view in the other's field.
   */
  protected ActivityMerchantsCertificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnApply, ImageView ivBg, CheckBox ivCheck,
      ImageView ivContent, LinearLayout llCheck, TextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.ivBg = ivBg;
    this.ivCheck = ivCheck;
    this.ivContent = ivContent;
    this.llCheck = llCheck;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityMerchantsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; with attachToRoot false, the parent only shapes layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMerchantsCertificationBinding>inflateInternal(inflater, R.layout.activity_merchants_certification, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsCertificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsCertificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, passing the component on unchanged.
    return ViewDataBinding.<ActivityMerchantsCertificationBinding>inflateInternal(inflater, R.layout.activity_merchants_certification, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_merchants_certification layout for the cast
   * below to hold.
   */
  public static ActivityMerchantsCertificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsCertificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityMerchantsCertificationBinding)bind(component, view, R.layout.activity_merchants_certification);
  }
}
