/*
 * Binds the bank card screen, whose only content of its own is an included common_refresh layout,
 * and keeps its state in step with that child binding. The child's binding takes slot 1 and is
 * registered both as a contained binding and as local field 0. A change reported by the child sets
 * bit 0x1. invalidateAll, hasPendingBindings and setLifecycleOwner are all forwarded to the child,
 * and executeBindings runs the child's pending bindings.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityMyBankCardBindingImpl extends ActivityMyBankCardBinding  {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // The size 2 matches the slot count. The include list for slot 0, the root, says the include
    // tagged common_refresh becomes a binding in slot 1, inflated from R.layout.common_refresh.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
    sIncludes.setIncludes(0, 
            new String[] {"common_refresh"},
            new int[] {1},
            new int[] {R.layout.common_refresh});
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityMyBankCardBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ActivityMyBankCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Here 1 is the number of observed local fields. The one field, id 0, is the child binding.
    super(bindingComponent, root, 1
        , (com.valrabex.qinlin.user.databinding.CommonRefreshBinding) bindings[1]
        );
    // Registers the child so that its changes come back through onFieldChange with localFieldId 0.
    setContainedBinding(this.mCommonRefresh);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // The child is invalidated as well, so a full invalidation rebinds both levels.
    mCommonRefresh.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Either pending bits in this binding or pending work in the child make the whole binding
    // pending.
    if (mCommonRefresh.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The child receives the same lifecycle owner as this binding.
    mCommonRefresh.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local field 0 is mCommonRefresh. Any other id returns false.
      case 0 :
        return onChangeMCommonRefresh((com.valrabex.qinlin.user.databinding.CommonRefreshBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMCommonRefresh(com.valrabex.qinlin.user.databinding.CommonRefreshBinding MCommonRefresh, int fieldId) {
    switch (fieldId) {
      // fieldId 0 sets bit 0x1 and returns true, which tells the base class a rebind is needed.
      // Any other field id is ignored and returns false.
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing in this binding is applied to views. The pass consists of running the child's
    // pending bindings.
    executeBindingsOn(mCommonRefresh);
  }
  /**
   * All bits start set, so the binding counts as pending until its first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mCommonRefresh
      flag 1 (0x2L): null
  flag mapping end*/
}
