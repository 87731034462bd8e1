/*
 * Concrete binding for the apply-invoice layout, which declares no variables or expressions. The
 * constructor collects the layout's 22 views into an array. It passes slots 1 to 21 to the base
 * class fields and keeps the root LinearLayout from slot 0. Dirty flags are only set and cleared,
 * and executeBindings writes nothing to the views.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

import me.winds.widget.rclayout.RCImageView;

public class ActivityApplyInvoiceBindingImpl extends ActivityApplyInvoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the array built by mapBindings; slot 0 is the root and needs no id
    // entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivAaiOrderGoodsImg, 1);
    sViewsWithIds.put(R.id.tvAaiOrderNo, 2);
    sViewsWithIds.put(R.id.tvAaiPrice, 3);
    sViewsWithIds.put(R.id.tvAaiOrderPrice, 4);
    sViewsWithIds.put(R.id.tvAaiType, 5);
    sViewsWithIds.put(R.id.tvAaiPersonage, 6);
    sViewsWithIds.put(R.id.tvAaiEnterprise, 7);
    sViewsWithIds.put(R.id.etAaiTitle, 8);
    sViewsWithIds.put(R.id.tvAaiNo, 9);
    sViewsWithIds.put(R.id.etAaiNo, 10);
    sViewsWithIds.put(R.id.etAaiEmail, 11);
    sViewsWithIds.put(R.id.llAaiSpecialTicketContent, 12);
    sViewsWithIds.put(R.id.etAaiBusinessAddress, 13);
    sViewsWithIds.put(R.id.etAaiEnterprisePhone, 14);
    sViewsWithIds.put(R.id.etAaiDepositBank, 15);
    sViewsWithIds.put(R.id.etAaiBankAccount, 16);
    sViewsWithIds.put(R.id.etAaiRemark, 17);
    sViewsWithIds.put(R.id.ivAaiDefault, 18);
    sViewsWithIds.put(R.id.tvAaiInvoiceContent, 19);
    sViewsWithIds.put(R.id.tvAaiDetail, 20);
    sViewsWithIds.put(R.id.tvAaiSubmit, 21);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityApplyInvoiceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 22 is the root plus the 21 mapped ids, so every index in sViewsWithIds fits in the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }

  private ActivityApplyInvoiceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 0 means nothing is observed. The casts must follow the base constructor's
    // parameter order: for example, slot 16 (etAaiBankAccount) is passed first and slot 5
    // (tvAaiType) last.
    super(bindingComponent, root, 0, (android.widget.EditText) bindings[16], (android.widget.EditText) bindings[13], (android.widget.EditText) bindings[15], (android.widget.EditText) bindings[11], (android.widget.EditText) bindings[14], (android.widget.EditText) bindings[10], (android.widget.EditText) bindings[17], (android.widget.EditText) bindings[8], (android.widget.ImageView) bindings[18], (RCImageView) bindings[1], (android.widget.LinearLayout) bindings[12], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[5]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the marker mapBindings used to find the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the single full-rebind flag; hasPendingBindings reports true until executeBindings
      // clears it.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any variable id and stores nothing; this binding holds no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no change ever requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // the layout has no bound expressions, so only the dirty flags are cleared
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
