/*
 * Concrete binding for activity_refactor_apply_rebate that finds its views in one tree walk and
 * hands them to the abstract parent in field order. The static map gives slots 1 to 9 to view ids,
 * slot 0 being the root LinearLayout, and the constructor casts each slot to its declared type.
 * With no variables or observed fields, executeBindings only clears the dirty flag.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityRefactorApplyRebateBindingImpl extends ActivityRefactorApplyRebateBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots must stay unique and below the count 10 given to mapBindings. For example,
        // tv_rebate_amount lands in slot 3, and bindings[3] is passed as tvRebateAmount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_rebate, 1);
        sViewsWithIds.put(R.id.tv_rebate_cause, 2);
        sViewsWithIds.put(R.id.tv_rebate_amount, 3);
        sViewsWithIds.put(R.id.tvArarDeduct, 4);
        sViewsWithIds.put(R.id.llArarBankInfo, 5);
        sViewsWithIds.put(R.id.etArarBankAccount, 6);
        sViewsWithIds.put(R.id.etArarBankName, 7);
        sViewsWithIds.put(R.id.etArarBankNo, 8);
        sViewsWithIds.put(R.id.tv_rebate_submit, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRefactorApplyRebateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is one root slot plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRefactorApplyRebateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that mapBindings read from the root, freeing its plain tag.
        // setRootTag then records this binding on the root so DataBindingUtil.getBinding can find
        // it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is scheduled only after every view field is set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
