/*
 * Gives typed, non-null access to the views of the includ_super_enter layout and holds the
 * SuperEnterDialog.ClickProxy that clicks on those views are routed to. An instance comes from
 * inflate, which creates the layout's views and binds them, or from bind, which attaches to a view
 * tree already inflated from that layout. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() on to its component-taking twin. The constructor only
 * stores view references, so when and how the proxy takes effect is decided by the subclass that
 * implements setClick.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.dialog.SuperEnterDialog;

public abstract class IncludSuperEnterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivAllianceEnter;

  @NonNull
  public final LinearLayout ivB2BEnter;

  @NonNull
  public final LinearLayout ivB2CEnter;

  @NonNull
  public final LinearLayout ivCommunityEnter;

  @NonNull
  public final LinearLayout ivCommunityGroupEnter;

  @NonNull
  public final LinearLayout ivOaoEnter;

  @NonNull
  public final LinearLayout ivSuerEnter;

  @NonNull
  public final ImageView ivSuperClose;

  @NonNull
  public final LinearLayout llSuperEnter;

  @NonNull
  public final RelativeLayout rlSuperEnter;

  @Bindable
  protected SuperEnterDialog.ClickProxy mClick;

  /**
   * _localFieldCount goes straight to ViewDataBinding; each view argument is kept in the public
   * final field of the same name, so the caller must pass views already found in the inflated
   * layout.
   */
  protected IncludSuperEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivAllianceEnter, LinearLayout ivB2BEnter, LinearLayout ivB2CEnter,
      LinearLayout ivCommunityEnter, LinearLayout ivCommunityGroupEnter, LinearLayout ivOaoEnter,
      LinearLayout ivSuerEnter, ImageView ivSuperClose, LinearLayout llSuperEnter,
      RelativeLayout rlSuperEnter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllianceEnter = ivAllianceEnter;
    this.ivB2BEnter = ivB2BEnter;
    this.ivB2CEnter = ivB2CEnter;
    this.ivCommunityEnter = ivCommunityEnter;
    this.ivCommunityGroupEnter = ivCommunityGroupEnter;
    this.ivOaoEnter = ivOaoEnter;
    this.ivSuerEnter = ivSuerEnter;
    this.ivSuperClose = ivSuperClose;
    this.llSuperEnter = llSuperEnter;
    this.rlSuperEnter = rlSuperEnter;
  }

  public abstract void setClick(@Nullable SuperEnterDialog.ClickProxy Click);

  @Nullable
  public SuperEnterDialog.ClickProxy getClick() {
    return mClick;
  }

  @NonNull
  public static IncludSuperEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, a non-null root still
    // supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludSuperEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludSuperEnterBinding>inflateInternal(inflater, R.layout.includ_super_enter, root, attachToRoot, component);
  }

  @NonNull
  public static IncludSuperEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludSuperEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached and
    // the caller must add it to a container.
    return ViewDataBinding.<IncludSuperEnterBinding>inflateInternal(inflater, R.layout.includ_super_enter, null, false, component);
  }

  public static IncludSuperEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludSuperEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from includ_super_enter; the binding found for
    // it is cast to this type.
    return (IncludSuperEnterBinding)bind(component, view, R.layout.includ_super_enter);
  }
}
