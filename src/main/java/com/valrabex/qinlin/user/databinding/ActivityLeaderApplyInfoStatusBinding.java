/*
 * Gives the layout R.layout.activity_leader_apply_info_status a typed holder. The static inflate
 * and bind methods create an instance, and eleven public fields expose the views with ids: frame
 * layouts, a LinearLayout, a RecyclerView and text views. The LeaderApplyInfoStatusViewModel is
 * kept in mData and passed in through the abstract setData, which the subclass implements to
 * refresh the bound texts. Callers inflate or bind, then call setData.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.me.viewmodel.group_apply.LeaderApplyInfoStatusViewModel;

public abstract class ActivityLeaderApplyInfoStatusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flAlaisFun;

  @NonNull
  public final FrameLayout flAlaisQuit;

  @NonNull
  public final LinearLayout llAlaisFailure;

  /**
   * Exposed for callers to use; nothing in this binding fills this list, so its contents come from
   * outside the binding.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvAlaisGotoSign;

  @NonNull
  public final TextView tvAlaisOther;

  @NonNull
  public final TextView tvAlaisRealCardNo;

  @NonNull
  public final TextView tvAlaisRealName;

  @NonNull
  public final TextView tvAlaisRemark;

  @NonNull
  public final TextView tvAlaisResubmit;

  @NonNull
  public final AppCompatTextView tvAlaisUpdateAddress;

  /**
   * getData returns whatever setData last stored, or null before the first call.
   */
  @Bindable
  protected LeaderApplyInfoStatusViewModel mData;

  /**
   * The views are passed already located in the inflated hierarchy, in the order the fields are
   * declared. _localFieldCount goes to the base class unchanged.
   */
  protected ActivityLeaderApplyInfoStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flAlaisFun, FrameLayout flAlaisQuit,
      LinearLayout llAlaisFailure, RecyclerView mRecyclerView, TextView tvAlaisGotoSign,
      TextView tvAlaisOther, TextView tvAlaisRealCardNo, TextView tvAlaisRealName,
      TextView tvAlaisRemark, TextView tvAlaisResubmit, AppCompatTextView tvAlaisUpdateAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAlaisFun = flAlaisFun;
    this.flAlaisQuit = flAlaisQuit;
    this.llAlaisFailure = llAlaisFailure;
    this.mRecyclerView = mRecyclerView;
    this.tvAlaisGotoSign = tvAlaisGotoSign;
    this.tvAlaisOther = tvAlaisOther;
    this.tvAlaisRealCardNo = tvAlaisRealCardNo;
    this.tvAlaisRealName = tvAlaisRealName;
    this.tvAlaisRemark = tvAlaisRemark;
    this.tvAlaisResubmit = tvAlaisResubmit;
    this.tvAlaisUpdateAddress = tvAlaisUpdateAddress;
  }

  public abstract void setData(@Nullable LeaderApplyInfoStatusViewModel data);

  @Nullable
  public LeaderApplyInfoStatusViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLeaderApplyInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers without one can use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderApplyInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root; when it is false, root only
    // lends layout parameters.
    return ViewDataBinding.<ActivityLeaderApplyInfoStatusBinding>inflateInternal(inflater, R.layout.activity_leader_apply_info_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeaderApplyInfoStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeaderApplyInfoStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityLeaderApplyInfoStatusBinding>inflateInternal(inflater, R.layout.activity_leader_apply_info_status, null, false, component);
  }

  public static ActivityLeaderApplyInfoStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderApplyInfoStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view should be the root of a hierarchy inflated from this layout for the cast to hold.
    return (ActivityLeaderApplyInfoStatusBinding)bind(component, view, R.layout.activity_leader_apply_info_status);
  }
}
