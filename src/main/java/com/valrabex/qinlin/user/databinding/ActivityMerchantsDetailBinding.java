/*
 * Holds the thirty-three views of the merchant detail layout as public final fields, so callers
 * reach them without lookups by id. A subclass gathers the views and calls the protected
 * constructor, which only copies each argument into its field. The inflate overloads build a new
 * tree from activity_merchants_detail and the bind overloads wrap a tree already built from it; in
 * each pair the shorter overload supplies the default binding component and delegates.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valrabex.qinlin.user.R;

public abstract class ActivityMerchantsDetailBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, and the constructor takes its views in that
   * same order; many neighbouring parameters share the TextView type, so an argument passed out of
   * order still compiles but fills the wrong field.
   */
  @NonNull
  public final ImageView ivBottomStatus;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llCheckStatus;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llWebTip;

  /**
   * scrollView and swipe are the only container fields besides the LinearLayout ones, typed as
   * NestedScrollView and SwipeRefreshLayout so their scrolling and refresh methods are available
   * without casts.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAlterBank;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so methods of that subclass need no
   * cast.
   */
  @NonNull
  public final AppCompatTextView tvAmdHint;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvBankCardNo;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBottomStatus;

  @NonNull
  public final TextView tvBottomStatusContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvIDNo;

  @NonNull
  public final TextView tvMerchantsName;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRefunded;

  @NonNull
  public final TextView tvServerTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusContent;

  @NonNull
  public final TextView tvSubBranchAddress;

  @NonNull
  public final TextView tvTel;

  @NonNull
  public final TextView tvTopBtn;

  @NonNull
  public final TextView tvUpload;

  protected ActivityMerchantsDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBottomStatus, ImageView ivPicture, ImageView ivStatus,
      LinearLayout llBottom, LinearLayout llBtn, LinearLayout llCheckStatus, LinearLayout llTop,
      LinearLayout llWebTip, NestedScrollView scrollView, SwipeRefreshLayout swipe, TextView title,
      TextView tvAlterBank, AppCompatTextView tvAmdHint, TextView tvAuth, TextView tvBankCardNo,
      TextView tvBankName, TextView tvBottomStatus, TextView tvBottomStatusContent, TextView tvCode,
      TextView tvCopy, TextView tvDownload, TextView tvIDNo, TextView tvMerchantsName,
      TextView tvName, TextView tvProgress, TextView tvRefunded, TextView tvServerTime,
      TextView tvStatus, TextView tvStatusContent, TextView tvSubBranchAddress, TextView tvTel,
      TextView tvTopBtn, TextView tvUpload) {
    // Only stores references; nothing is attached to or set on the views here, so all content
    // comes from callers after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomStatus = ivBottomStatus;
    this.ivPicture = ivPicture;
    this.ivStatus = ivStatus;
    this.llBottom = llBottom;
    this.llBtn = llBtn;
    this.llCheckStatus = llCheckStatus;
    this.llTop = llTop;
    this.llWebTip = llWebTip;
    this.scrollView = scrollView;
    this.swipe = swipe;
    this.title = title;
    this.tvAlterBank = tvAlterBank;
    this.tvAmdHint = tvAmdHint;
    this.tvAuth = tvAuth;
    this.tvBankCardNo = tvBankCardNo;
    this.tvBankName = tvBankName;
    this.tvBottomStatus = tvBottomStatus;
    this.tvBottomStatusContent = tvBottomStatusContent;
    this.tvCode = tvCode;
    this.tvCopy = tvCopy;
    this.tvDownload = tvDownload;
    this.tvIDNo = tvIDNo;
    this.tvMerchantsName = tvMerchantsName;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvRefunded = tvRefunded;
    this.tvServerTime = tvServerTime;
    this.tvStatus = tvStatus;
    this.tvStatusContent = tvStatusContent;
    this.tvSubBranchAddress = tvSubBranchAddress;
    this.tvTel = tvTel;
    this.tvTopBtn = tvTopBtn;
    this.tvUpload = tvUpload;
  }

  @NonNull
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes whatever default binding component DataBindingUtil currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_merchants_detail under root; with attachToRoot false, root only
    // contributes layout params and the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityMerchantsDetailBinding>inflateInternal(inflater, R.layout.activity_merchants_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMerchantsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // view goes and what layout params it gets.
    return ViewDataBinding.<ActivityMerchantsDetailBinding>inflateInternal(inflater, R.layout.activity_merchants_detail, null, false, component);
  }

  public static ActivityMerchantsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMerchantsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Does not inflate: it wraps a view that already holds this layout's tree and casts the result
    // to this type.
    return (ActivityMerchantsDetailBinding)bind(component, view, R.layout.activity_merchants_detail);
  }
}
