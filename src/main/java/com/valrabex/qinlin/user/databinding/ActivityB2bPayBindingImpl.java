/*
 * Concrete binding for activity_b2b_pay with no expressions to evaluate. Its public constructor
 * has mapBindings fill an array of 17 slots: sViewsWithIds places each view that has an id in its
 * slot, and the root LinearLayout goes in slot 0. The slots are then handed to the parent
 * constructor. Rebinding only tracks dirty-flag state: invalidateAll marks the binding dirty and
 * requests a rebind, executeBindings clears the flag, and hasPendingBindings reports whether the
 * flag is set.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityB2bPayBindingImpl extends ActivityB2bPayBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array, from 1 to 16; slot 0 is kept for the
   * root, so mapBindings needs 17 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tv_abp_price, 1);
    sViewsWithIds.put(R.id.llAbpOnlinePayment, 2);
    sViewsWithIds.put(R.id.llAbpAlipay, 3);
    sViewsWithIds.put(R.id.ivAbpAlipay, 4);
    sViewsWithIds.put(R.id.llAbpWechat, 5);
    sViewsWithIds.put(R.id.ivAbpWechat, 6);
    sViewsWithIds.put(R.id.llAbpHuiFu, 7);
    sViewsWithIds.put(R.id.ivAbpHuiFu, 8);
    sViewsWithIds.put(R.id.ll_abp_offline_money, 9);
    sViewsWithIds.put(R.id.ivAbpOffline, 10);
    sViewsWithIds.put(R.id.tv_abp_account, 11);
    sViewsWithIds.put(R.id.tvAbpCopyAccount, 12);
    sViewsWithIds.put(R.id.tv_abp_username, 13);
    sViewsWithIds.put(R.id.tvAbpCopyUsername, 14);
    sViewsWithIds.put(R.id.tv_abp_bank_deposit, 15);
    sViewsWithIds.put(R.id.tvAbpPay, 16);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityB2bPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  /**
   * Slots are passed in the parent's parameter order, not index order. For example, bindings[4],
   * the view with id ivAbpAlipay, becomes the first argument ivAbpAlipay, while bindings[1],
   * tv_abp_price, becomes tvAbpPrice, the fifteenth argument. The 0 means no observable fields are
   * tracked.
   */
  private ActivityB2bPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[4]
      , (android.widget.ImageView) bindings[8]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[5]
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[15]
      , (android.widget.TextView) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[13]
      );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings used to find the root; setRootTag then links this binding to
    // the root view so it can be looked up from that view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty at the end of construction, so hasPendingBindings reports true until
    // the first executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags, including the initial all-ones value, with the single bit 0x1. The
        // write happens under the binding's lock, matching the reads in hasPendingBindings and the
        // reset in executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no bound expressions, so executing bindings only resets the flags;
      // hasPendingBindings returns false afterwards.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the count passed up is 0), so there is never a change
    // to act on.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
