/*
 * Abstract binding type for the user info screen. It holds one field per tracked view: a header
 * image, the clickable profile rows, and the text views that show each row's value. The
 * constructor assigns all nineteen fields, and the static factories inflate or bind
 * R.layout.activity_user_info through inflateInternal or the base bind. The overloads without a
 * component use DataBindingUtil's default.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import me.winds.widget.rclayout.RCImageView;

/**
 * Holds the views of activity_user_info: one tappable row per profile item with its value.
 */
public abstract class ActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Typed as RCImageView, so the subclass casts its slot to this class and not to ImageView.
   */
  @NonNull
  public final RCImageView ivHeader;

  /**
   * A row like the ll fields despite its layout prefix; it pairs with tvPromoteCode.
   */
  @NonNull
  public final LinearLayout layoutPromoteCode;

  /**
   * The only row without a matching value text; the header row uses ivHeader instead.
   */
  @NonNull
  public final LinearLayout llAccountLogout;

  @NonNull
  public final LinearLayout llBindingWx;

  @NonNull
  public final LinearLayout llBirth;

  /**
   * Pairs with ivHeader rather than a TextView.
   */
  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final LinearLayout llMyCode;

  @NonNull
  public final LinearLayout llNick;

  @NonNull
  public final LinearLayout llSex;

  @NonNull
  public final LinearLayout llStoreRealName;

  @NonNull
  public final TextView tvBindingWx;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMyCode;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPromoteCode;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStoreRealName;

  /**
   * The subclass passes the mapped views positionally in exactly this order. Two adjacent
   * parameters of the same type, such as llBirth and llHeader, could be swapped without a compile
   * error, and the fields would then refer to the wrong rows.
   */
  protected ActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivHeader, LinearLayout layoutPromoteCode, LinearLayout llAccountLogout,
      LinearLayout llBindingWx, LinearLayout llBirth, LinearLayout llHeader, LinearLayout llMobile,
      LinearLayout llMyCode, LinearLayout llNick, LinearLayout llSex, LinearLayout llStoreRealName,
      TextView tvBindingWx, TextView tvBirth, TextView tvMobile, TextView tvMyCode,
      TextView tvNickname, TextView tvPromoteCode, TextView tvSex, TextView tvStoreRealName) {
    // The local field count is passed through; the subclass passes 0, since nothing on this screen
    // is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHeader = ivHeader;
    this.layoutPromoteCode = layoutPromoteCode;
    this.llAccountLogout = llAccountLogout;
    this.llBindingWx = llBindingWx;
    this.llBirth = llBirth;
    this.llHeader = llHeader;
    this.llMobile = llMobile;
    this.llMyCode = llMyCode;
    this.llNick = llNick;
    this.llSex = llSex;
    this.llStoreRealName = llStoreRealName;
    this.tvBindingWx = tvBindingWx;
    this.tvBirth = tvBirth;
    this.tvMobile = tvMobile;
    this.tvMyCode = tvMyCode;
    this.tvNickname = tvNickname;
    this.tvPromoteCode = tvPromoteCode;
    this.tvSex = tvSex;
    this.tvStoreRealName = tvStoreRealName;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so attaching the root is up to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityUserInfoBinding>inflateInternal(inflater, R.layout.activity_user_info, null, false, component);
  }

  public static ActivityUserInfoBinding bind(@NonNull View view) {
    // For views already inflated from activity_user_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates with R.layout.activity_user_info and casts the result to this type.
    return (ActivityUserInfoBinding)bind(component, view, R.layout.activity_user_info);
  }
}
