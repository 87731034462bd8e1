/*
 * Stores the seven id-bearing views of the compliance-apply layout in the base class and keeps a
 * single dirty bit, since nothing in the layout is computed. mapBindings collects eight slots: the
 * root at 0 and the id views at 1 to 7. The constructor passes the typed views, clears the root's
 * binding tag, registers the binding on the root and schedules one pass. executeBindings only
 * clears the bit.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds activity_compliance_apply, a layout that declares no variables: it only holds its views.
 */
public class ActivityComplianceApplyBindingImpl extends ActivityComplianceApplyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the id order here: llAcaInfo at 1 through tvAcaApply at 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAcaInfo, 1);
        sViewsWithIds.put(R.id.tvAca1, 2);
        sViewsWithIds.put(R.id.tvAca2, 3);
        sViewsWithIds.put(R.id.tvAca3, 4);
        sViewsWithIds.put(R.id.tvAca4, 5);
        sViewsWithIds.put(R.id.tvAcaCancelHint, 6);
        sViewsWithIds.put(R.id.tvAcaApply, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityComplianceApplyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots are needed: the root plus seven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityComplianceApplyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, not slot order: bindings[7] (tvAcaApply) is
        // passed before bindings[6] (tvAcaCancelHint).
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the binding tag that marked the root for mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overrides the all-bits-set initial flags with 0x1 and requests the first pass.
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
            // Any set bit means a pass is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing to store, so any id and value count as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable slots were declared in the constructor, so no change ever needs
        // handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting under the lock pairs with invalidateAll, so a later invalidation still
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
