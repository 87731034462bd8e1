/*
 * Concrete binding for activity_binding_promote_code that finds the layout's views once, in the
 * constructor, and hands them to the abstract parent. The static table sViewsWithIds gives each
 * view id a slot in the array that mapBindings fills, and the private constructor reads those
 * slots back with casts. The layout has no variables or observable fields, so a rebind does
 * nothing but clear mDirtyFlags.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityBindingPromoteCodeBindingImpl extends ActivityBindingPromoteCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left for the root view, so ids start at 1. The 9 passed to mapBindings below
        // is these 8 slots plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAbpcBack, 1);
        sViewsWithIds.put(R.id.tvAbpcJump, 2);
        sViewsWithIds.put(R.id.tvAbpcTitle, 3);
        sViewsWithIds.put(R.id.etAbpcCode, 4);
        sViewsWithIds.put(R.id.tvAbpcValidName, 5);
        sViewsWithIds.put(R.id.ivAbpcDelete, 6);
        sViewsWithIds.put(R.id.ivScan, 7);
        sViewsWithIds.put(R.id.btnAbpcConfirm, 8);
    }
    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * clears them.
     */
    private long mDirtyFlags = -1L;

    public ActivityBindingPromoteCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBindingPromoteCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the slot chosen in the table. For example, R.id.btnAbpcConfirm went
        // to slot 8, so bindings[8] becomes btnAbpcConfirm, and llAdd takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the root's plain tag, then setRootTag records this binding on the root view.
        this.llAdd.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes mDirtyFlags under the same monitor that hasPendingBindings and executeBindings
        // use, so the flag is never read half-updated.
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
        // Only resets the flags, because there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
