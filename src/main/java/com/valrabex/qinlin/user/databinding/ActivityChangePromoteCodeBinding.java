/*
 * Gives typed access to twelve views of the activity_change_promote_code layout: two buttons, a
 * text input, two image views, three linear layouts and four text views. The static factories
 * either inflate the layout or bind an existing view tree through the data binding library. The
 * library creates the concrete subclass, which passes each located view into the protected
 * constructor in parameter order. Callers then work with the views directly through the public
 * final fields, as this class holds no logic beyond storing them.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public abstract class ActivityChangePromoteCodeBinding extends ViewDataBinding {
  /**
   * Every field is final and non-null and is set only by the constructor, so the views a binding
   * refers to cannot change after it is built.
   */
  @NonNull
  public final Button btnAcpcComeBack;

  @NonNull
  public final Button btnAcpcConfirm;

  @NonNull
  public final EditText etAcpcCodeMod;

  /**
   * ivAcpcHint and the three AppCompatTextView fields are typed as AppCompat widgets, so the
   * layout must supply views of those classes or the casts in the concrete subclass fail with a
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivAcpcHint;

  @NonNull
  public final ImageView ivDeleteMod;

  @NonNull
  public final LinearLayout llAcpcContent;

  @NonNull
  public final LinearLayout llAcpcHint;

  @NonNull
  public final LinearLayout llMod;

  @NonNull
  public final AppCompatTextView tvAcpcHint;

  @NonNull
  public final AppCompatTextView tvAcpcMianHint;

  @NonNull
  public final TextView tvAcpcTip;

  @NonNull
  public final AppCompatTextView tvAcpcValidName;

  /**
   * Parameters follow field-name order, not layout order, and a subclass must pass each view in
   * exactly this position; neighbouring parameters share types (two Buttons, three LinearLayouts),
   * so a swap would still compile but bind the wrong view.
   */
  protected ActivityChangePromoteCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAcpcComeBack, Button btnAcpcConfirm, EditText etAcpcCodeMod,
      AppCompatImageView ivAcpcHint, ImageView ivDeleteMod, LinearLayout llAcpcContent,
      LinearLayout llAcpcHint, LinearLayout llMod, AppCompatTextView tvAcpcHint,
      AppCompatTextView tvAcpcMianHint, TextView tvAcpcTip, AppCompatTextView tvAcpcValidName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAcpcComeBack = btnAcpcComeBack;
    this.btnAcpcConfirm = btnAcpcConfirm;
    this.etAcpcCodeMod = etAcpcCodeMod;
    this.ivAcpcHint = ivAcpcHint;
    this.ivDeleteMod = ivDeleteMod;
    this.llAcpcContent = llAcpcContent;
    this.llAcpcHint = llAcpcHint;
    this.llMod = llMod;
    this.tvAcpcHint = tvAcpcHint;
    this.tvAcpcMianHint = tvAcpcMianHint;
    this.tvAcpcTip = tvAcpcTip;
    this.tvAcpcValidName = tvAcpcValidName;
  }

  @NonNull
  public static ActivityChangePromoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the four-argument overload is where the layout id is actually
    // named.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePromoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePromoteCodeBinding>inflateInternal(inflater, R.layout.activity_change_promote_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePromoteCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePromoteCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ActivityChangePromoteCodeBinding>inflateInternal(inflater, R.layout.activity_change_promote_code, null, false, component);
  }

  public static ActivityChangePromoteCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePromoteCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that already exists; the cast assumes the view came from this same layout.
    return (ActivityChangePromoteCodeBinding)bind(component, view, R.layout.activity_change_promote_code);
  }
}
