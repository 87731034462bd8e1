/*
 * Concrete binding for the address-update layout. One pass over the view tree fills a bindings
 * array with the root LinearLayout and the five id-bearing views, which are then handed to the
 * abstract parent. The layout has no variables or expressions, so rebinding only moves the dirty
 * flags: the constructor marks the binding dirty, and executeBindings clears the flags without
 * touching any view.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

public class ActivityLeaderApplyInfoUpdateAddressBindingImpl extends ActivityLeaderApplyInfoUpdateAddressBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root, so the
        // ids take slots 1 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.etAlaiuaName, 1);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAlaiuaArea, 2);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAlaiuaCoordinate, 3);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.etAlaiuaAddress, 4);
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.tvAlaiuaSave, 5);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityLeaderApplyInfoUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 6 covers the root plus five id slots and must exceed the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLeaderApplyInfoUpdateAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: etAlaiuaAddress comes
        // first but reads bindings[4], while etAlaiuaName reads bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag mapBindings used to find the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer has already run after super, so this replaces its all-ones
        // value with 0x1 and schedules one rebind.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored because the layout declares no variables, yet true is returned for any
        // id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
