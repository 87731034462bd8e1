/*
 * Captures the eleven views of the credit data layout into the fields of its parent binding, plus
 * the root, and binds no values. No view takes its value from the model: setData only stores it,
 * onFieldChange reports no change, and executeBindings just clears the dirty flags. invalidateAll
 * and hasPendingBindings still track a single flag, so the base class's rebind cycle runs and ends
 * normally.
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

public class ActivityCreditDataBindingImpl extends ActivityCreditDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 are filled by id lookup, and slot 0 holds the root.
        sViewsWithIds.put(R.id.ll_state, 1);
        sViewsWithIds.put(R.id.tv_state_name, 2);
        sViewsWithIds.put(R.id.tv_state_detail, 3);
        sViewsWithIds.put(R.id.tv_data_stale_dates, 4);
        sViewsWithIds.put(R.id.ll_notes, 5);
        sViewsWithIds.put(R.id.notesRecyclerView, 6);
        sViewsWithIds.put(R.id.ll_report, 7);
        sViewsWithIds.put(R.id.reportRecyclerView, 8);
        sViewsWithIds.put(R.id.ll_prove, 9);
        sViewsWithIds.put(R.id.proveRecyclerView, 10);
        sViewsWithIds.put(R.id.tv_resubmit, 11);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCreditDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the bindings array size: the root plus the eleven mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCreditDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots, since this binding reads no LiveData or observable field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[10]
                , (androidx.recyclerview.widget.RecyclerView) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit a full refresh sets, and executeBindings clears it without
            // touching any view.
            mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Accepts only variable id 3, the data model; any other id returns false.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.managerme.viewmodel.credit.CreditDataViewModel Data) {
        // Only stores the model: no dirty bit, property notification or rebind follows, and
        // getData returns what was stored.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no change can concern this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once the pass has run.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
