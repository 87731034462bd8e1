/*
 * Gives typed access to five views of activity_webview and creates bindings for that layout.
 * Overloads lacking a component fill in DataBindingUtil.getDefaultComponent() and defer to the
 * overloads that take one, which pass the layout id to ViewDataBinding to inflate or bind.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

/**
 * Holds the views of activity_webview: the web view and the error panel laid over it.
 */
public abstract class ActivityWebviewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyError;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvGohome;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final WebView wv;

  /**
   * The five views are assigned once here, so a subclass must hand over every view it found in the
   * inflated tree; none are checked for null.
   */
  protected ActivityWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lyError, TextView tvBack, TextView tvGohome, TextView tvRefresh, WebView wv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyError = lyError;
    this.tvBack = tvBack;
    this.tvGohome = tvGohome;
    this.tvRefresh = tvRefresh;
    this.wv = wv;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same result as the four-argument form, using the default component for any binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_webview, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root at once; false leaves that to the caller
    // while still using root for layout params.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_webview, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root element's layout_ attributes are
    // dropped.
    return ViewDataBinding.<ActivityWebviewBinding>inflateInternal(inflater, R.layout.activity_webview, null, false, component);
  }

  public static ActivityWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an activity_webview layout, since the layout id given to bind
    // decides the binding whose result is cast here.
    return (ActivityWebviewBinding)bind(component, view, R.layout.activity_webview);
  }
}
