/*
 * Declares the typed view fields for the activity_settings layout together with the static
 * factories that inflate or bind it. The simple overloads supply DataBindingUtil's default
 * component and forward to the component-taking versions, which pass R.layout.activity_settings to
 * ViewDataBinding. A concrete subclass then fills every field through the protected constructor,
 * and the final fields keep those view references from then on.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import me.winds.widget.rclayout.RCImageView;

/**
 * Holds the views of activity_settings: one row per setting and the log-out button.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final RCImageView ivHeader;

  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutClearCache;

  @NonNull
  public final LinearLayout layoutDeliveryAddress;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final LinearLayout layoutUserInfo;

  @NonNull
  public final LinearLayout llAccountSecurity;

  @NonNull
  public final LinearLayout llCollectionPersonalInformation;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llSdkSharingChecklist;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvSecurity;

  /**
   * This is the only AppCompatTextView field; the other text fields are plain TextView.
   */
  @NonNull
  public final AppCompatTextView tvVersionNumber;

  /**
   * Takes fifteen views in the order of the field declarations. Nine LinearLayout and four
   * TextView parameters share types, so a subclass that swaps two of them still compiles but wires
   * the wrong rows.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnConfirm, RCImageView ivHeader, LinearLayout layoutAboutUs,
      LinearLayout layoutClearCache, LinearLayout layoutDeliveryAddress, LinearLayout layoutUpdate,
      LinearLayout layoutUserInfo, LinearLayout llAccountSecurity,
      LinearLayout llCollectionPersonalInformation, LinearLayout llPrivacyPolicy,
      LinearLayout llSdkSharingChecklist, TextView tvCache, TextView tvNickname, TextView tvSecurity,
      AppCompatTextView tvVersionNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ivHeader = ivHeader;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutClearCache = layoutClearCache;
    this.layoutDeliveryAddress = layoutDeliveryAddress;
    this.layoutUpdate = layoutUpdate;
    this.layoutUserInfo = layoutUserInfo;
    this.llAccountSecurity = llAccountSecurity;
    this.llCollectionPersonalInformation = llCollectionPersonalInformation;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llSdkSharingChecklist = llSdkSharingChecklist;
    this.tvCache = tvCache;
    this.tvNickname = tvNickname;
    this.tvSecurity = tvSecurity;
    this.tvVersionNumber = tvVersionNumber;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so callers that do not customise binding adapters can omit
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root; with attachToRoot true the view is also added to root.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_settings, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose layout params are not
    // set from any parent.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  public static ActivitySettingsBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on view and narrows it to this type.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
