/*
 * Abstract binding for the file_fail_activity layout, which exposes a RelativeLayout container, a
 * TextView and an AppCompatButton. The inflate overloads create the tree from file_fail_activity
 * through ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists.
 * Overloads without a component use DataBindingUtil's default one. The concrete subclass passes
 * rlContent as the layout root, so that field is the view to install as the screen's content.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class FileFailActivityBinding extends ViewDataBinding {

  /**
   * The layout's single button. It is declared as AppCompatButton, so AppCompat styling methods
   * can be called on it directly.
   */
  public final AppCompatButton btn;

  /**
   * The root of the layout as mapped by the subclass, not a nested child.
   */
  public final RelativeLayout rlContent;

  public final TextView tip;

  /**
   * The subclass supplies the views in the order btn, rlContent, tip. That order differs from the
   * order of their array slots.
   */
  protected FileFailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, RelativeLayout rlContent, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.rlContent = rlContent;
    this.tip = tip;
  }

  @NonNull
  public static FileFailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation through the component overload, which passes a null parent.
    return FileFailActivityBinding.inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FileFailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and the attach flag along with the default component.
    return FileFailActivityBinding.inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileFailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // A null root makes attachToRoot have no effect, and the view comes back unattached.
    return (FileFailActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.file_fail_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FileFailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always null and false, so the returned root has no parent.
    return (FileFailActivityBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.valrabex.qinlin.user.R.layout.file_fail_activity, null, false, component);
  }

  @NonNull
  public static FileFailActivityBinding bind(@NonNull View view) {
    // Binds a view inflated earlier, using the default component.
    return FileFailActivityBinding.bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileFailActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast succeeds only when the view's binding is a FileFailActivityBinding.
    return (FileFailActivityBinding)bind(component, view, com.valrabex.qinlin.user.R.layout.file_fail_activity);
  }
}
