/*
 * Typed view holder for the activity_pay_result layout, exposing eight of its views as final,
 * non-null fields. The inflate overloads read R.layout.activity_pay_result, and bind wraps a tree
 * that is already inflated. Overloads without a component forward DataBindingUtil's default
 * component to the deprecated versions that do the work. ActivityPayResultBindingImpl, shown
 * further down, extends this class and supplies the eight views through the protected constructor.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public abstract class ActivityPayResultBinding extends ViewDataBinding {
  @NonNull
  public final RCImageView ivAprGames;

  @NonNull
  public final TextView leftTv;

  @NonNull
  public final LinearLayout llAprHotSell;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView messageTv;

  @NonNull
  public final ImageView resultIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView statusTv;

  /**
   * Parameters follow the alphabetical field order, not the order of views in the layout. A
   * subclass must pass each view in exactly this position; swapping two TextView arguments would
   * still compile but would wire the wrong views.
   */
  protected ActivityPayResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RCImageView ivAprGames, TextView leftTv, LinearLayout llAprHotSell, RecyclerView mRecyclerView,
      TextView messageTv, ImageView resultIv, TextView rightTv, TextView statusTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAprGames = ivAprGames;
    this.leftTv = leftTv;
    this.llAprHotSell = llAprHotSell;
    this.mRecyclerView = mRecyclerView;
    this.messageTv = messageTv;
    this.resultIv = resultIv;
    this.rightTv = rightTv;
    this.statusTv = statusTv;
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root is accepted. attachToRoot decides whether the inflated tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root only supplies layout parameters and
    // the tree stays detached.
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing no parent and false, so the returned root has no layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayResultBinding>inflateInternal(inflater, R.layout.activity_pay_result, null, false, component);
  }

  public static ActivityPayResultBinding bind(@NonNull View view) {
    // The view is expected to be the root of a tree inflated from activity_pay_result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPayResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses which binding is created for the view; the cast assumes it is this
    // layout's binding.
    return (ActivityPayResultBinding)bind(component, view, R.layout.activity_pay_result);
  }
}
