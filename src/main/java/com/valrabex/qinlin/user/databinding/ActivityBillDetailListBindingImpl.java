/*
 * Supplies the concrete binding for activity_bill_detail_list, whose root contains an included
 * common_refresh layout; the binding for that layout sits in slot 1 of the array that mapBindings
 * fills. The included binding is registered as contained, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to it. Bit 0 of mDirtyFlags records a change
 * reported by common, and bit 1 records a full rebind request.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;

public class ActivityBillDetailListBindingImpl extends ActivityBillDetailListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 6 matches the slot count given to mapBindings. setIncludes says that inside slot 0,
        // the root, the include named common_refresh is built from R.layout.common_refresh and its
        // binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_refresh"},
            new int[] {1},
            new int[] {com.valrabex.qinlin.user.R.layout.common_refresh});
        // Plain views take slots 2 to 5, after the root and the included binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAbdlName, 2);
        sViewsWithIds.put(R.id.tvAbdlServiceFeeSum, 3);
        sViewsWithIds.put(R.id.tvAbdlPointSum, 4);
        sViewsWithIds.put(R.id.mSpinner, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBillDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityBillDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, id 0, which onFieldChange maps to common.
        super(bindingComponent, root, 1
            , (CommonRefreshBinding) bindings[1]
            , (Spinner) bindings[5]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the container of common, so rebind requests from common go
        // through this binding.
        setContainedBinding(this.common);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) marks a full rebind because bit 0 is kept for changes reported by
                // common; the child is then invalidated so both layouts rebind.
                mDirtyFlags = 0x2L;
        }
        common.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here, so a caller checking
        // this binding also waits for common.
        if (common.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes data with the same lifecycle owner as
        // this binding.
        common.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommon((com.valrabex.qinlin.user.databinding.CommonRefreshBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommon(com.valrabex.qinlin.user.databinding.CommonRefreshBinding Common, int fieldId) {
        // Only a BR._all notification, meaning anything in common may have changed, sets bit 0; a
        // notification about a single field returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs; executeBindingsOn then carries out common's
        // pending bindings in the same pass.
        executeBindingsOn(common);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): common
    flag mapping end*/
}
