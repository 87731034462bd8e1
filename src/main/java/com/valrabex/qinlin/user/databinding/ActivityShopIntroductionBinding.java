/*
 * Exposes typed, final references to the views of the activity_shop_introduction layout, so
 * callers can reach them without looking each one up. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and both bind overloads go through
 * ViewDataBinding.bind with the same id. The concrete subclass returned for that id fills the
 * fields through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated Object-typed overloads, so each entry
 * point has one code path.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityShopIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView ivAsiAvatar;

  @NonNull
  public final LinearLayout llAsiInfo;

  /**
   * tVaSICallPhone and tVaSICopyQQ are AppCompatTextView fields separate from tvAsiContactPhone
   * and tvAsiContactQQ; the binding keeps no link between them.
   */
  @NonNull
  public final AppCompatTextView tVaSICallPhone;

  @NonNull
  public final AppCompatTextView tVaSICopyQQ;

  @NonNull
  public final AppCompatTextView tvAsiContactPerson;

  @NonNull
  public final AppCompatTextView tvAsiContactPhone;

  @NonNull
  public final AppCompatTextView tvAsiContactQQ;

  @NonNull
  public final AppCompatTextView tvAsiIntro;

  @NonNull
  public final AppCompatTextView tvAsiName;

  @NonNull
  public final AppCompatTextView tvAsiTime;

  /**
   * Views arrive by position, in alphabetical order of the field names. A subclass must pass them
   * in exactly this order, because swapping two AppCompatTextView arguments would still compile
   * and bind the wrong views.
   */
  protected ActivityShopIntroductionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivAsiAvatar, LinearLayout llAsiInfo, AppCompatTextView tVaSICallPhone,
      AppCompatTextView tVaSICopyQQ, AppCompatTextView tvAsiContactPerson,
      AppCompatTextView tvAsiContactPhone, AppCompatTextView tvAsiContactQQ,
      AppCompatTextView tvAsiIntro, AppCompatTextView tvAsiName, AppCompatTextView tvAsiTime) {
    // The base class records the binding component, the root view and the local field count before
    // any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAsiAvatar = ivAsiAvatar;
    this.llAsiInfo = llAsiInfo;
    this.tVaSICallPhone = tVaSICallPhone;
    this.tVaSICopyQQ = tVaSICopyQQ;
    this.tvAsiContactPerson = tvAsiContactPerson;
    this.tvAsiContactPhone = tvAsiContactPhone;
    this.tvAsiContactQQ = tvAsiContactQQ;
    this.tvAsiIntro = tvAsiIntro;
    this.tvAsiName = tvAsiName;
    this.tvAsiTime = tvAsiTime;
  }

  @NonNull
  public static ActivityShopIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument overload is called with a null root and attachToRoot false, so the inflated
    // tree is not added to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_introduction, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The generic argument only types the result; the layout id decides which binding class
    // inflateInternal builds.
    return ViewDataBinding.<ActivityShopIntroductionBinding>inflateInternal(inflater, R.layout.activity_shop_introduction, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityShopIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the same path as the detached overload, except that a parent and the attach choice
    // are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_shop_introduction, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityShopIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the inflated tree is also added to root as a child; when it is
    // false, root only supplies context for the inflation.
    return ViewDataBinding.<ActivityShopIntroductionBinding>inflateInternal(inflater, R.layout.activity_shop_introduction, root, attachToRoot, bindingComponent);
  }

  public static ActivityShopIntroductionBinding bind(@NonNull View view) {
    // Falls back to the default component, so the deprecated overload below does the actual work.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityShopIntroductionBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on view being the root of activity_shop_introduction; the layout id passed
    // here is what selects this binding type.
    return (ActivityShopIntroductionBinding)bind(bindingComponent, view, R.layout.activity_shop_introduction);
  }
}
