/*
 * Gives typed, non-null access to four views of the activity_safety layout: two LinearLayouts and
 * two TextViews. A caller gets an instance either by inflating the layout through an inflate
 * overload or by wrapping an already inflated root through bind. Every overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_safety, and uses
 * DataBindingUtil's default component when the caller gives none.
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

/**
 * Abstract, so every instance is a concrete subclass picked by ViewDataBinding for this layout id,
 * while callers work only with this type.
 */
public abstract class ActivitySafetyBinding extends ViewDataBinding {
  /**
   * The view fields are final and set once in the constructor, so each one points at the same view
   * for the whole life of the binding.
   */
  @NonNull
  public final LinearLayout layoutChangeCipher;

  @NonNull
  public final LinearLayout llLevelTwoPwd;

  @NonNull
  public final TextView tvLevelTwoPwd;

  @NonNull
  public final TextView tvPwd;

  protected ActivitySafetyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutChangeCipher, LinearLayout llLevelTwoPwd, TextView tvLevelTwoPwd,
      TextView tvPwd) {
    // _localFieldCount goes straight to ViewDataBinding; the four views arrive already looked up,
    // in the same order as the fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutChangeCipher = layoutChangeCipher;
    this.llLevelTwoPwd = llLevelTwoPwd;
    this.tvLevelTwoPwd = tvLevelTwoPwd;
    this.tvPwd = tvPwd;
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so that the four-argument form does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, or none when root is null.
    return ViewDataBinding.<ActivitySafetyBinding>inflateInternal(inflater, R.layout.activity_safety, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySafetyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the new root view gets no parent layout
    // parameters and is attached to nothing.
    return ViewDataBinding.<ActivitySafetyBinding>inflateInternal(inflater, R.layout.activity_safety, null, false, component);
  }

  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} or {@link #bind(View)}
   * for view manipulation.
   */
  @Deprecated
  @NonNull
  public static ActivitySafetyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to ActivitySafetyBinding holds only because the layout id passed here belongs to
    // this binding type.
    return (ActivitySafetyBinding)bind(component, view, R.layout.activity_safety);
  }
}
