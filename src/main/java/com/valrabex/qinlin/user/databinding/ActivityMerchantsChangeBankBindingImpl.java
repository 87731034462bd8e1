/*
 * Concrete binding for the bank-change layout: mapBindings uses the static id map to fill an array
 * of views, the private constructor hands those views to the typed parent, and a dirty flag, read
 * and written under the instance lock, records whether a rebind is pending. The layout binds no
 * expressions, so a rebind does nothing but clear that flag.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityMerchantsChangeBankBindingImpl extends ActivityMerchantsChangeBankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array; slot 0 is the root, so these ten ids
        // need an array of 11, the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvName, 1);
        sViewsWithIds.put(R.id.tvNo, 2);
        sViewsWithIds.put(R.id.tvSubBranchAddress, 3);
        sViewsWithIds.put(R.id.ivBankBack, 4);
        sViewsWithIds.put(R.id.tvBankName, 5);
        sViewsWithIds.put(R.id.tvBankNum, 6);
        sViewsWithIds.put(R.id.etBankTel, 7);
        sViewsWithIds.put(R.id.tvSubBranchArea, 8);
        sViewsWithIds.put(R.id.etSubBranchName, 9);
        sViewsWithIds.put(R.id.btnConfirm, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityMerchantsChangeBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantsChangeBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the first view passed,
        // bindings[10], is btnConfirm by the map above. The 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared and this binding is then stored on the root view;
        // invalidateAll comes last, so the first rebind is scheduled only once every field is set.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Runs when a scheduled rebind fires; with nothing to bind it only zeroes the flag,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
