/*
 * Concrete binding for activity_add_band_card. A static table maps each view id to a slot, and
 * mapBindings fills a 10-slot array starting from the root view. The private constructor hands the
 * slots to the parent's fields and keeps slot 0, the root LinearLayout, for itself. The layout
 * declares no binding variables, so the dirty-flag cycle only marks a rebind in invalidateAll and
 * clears it in executeBindings without touching any view.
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

public class ActivityAddBandCardBindingImpl extends ActivityAddBandCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers are indices into the bindings array. For example, etAabcBancCardNumber maps
        // to 2, so bindings[2] becomes the first EditText argument below. Slot 0 is reserved for
        // the root, which is why the array has 10 entries for 9 ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvAabcCardholder, 1);
        sViewsWithIds.put(R.id.etAabcBancCardNumber, 2);
        sViewsWithIds.put(R.id.llAabcBankName, 3);
        sViewsWithIds.put(R.id.tvAabcBankName, 4);
        sViewsWithIds.put(R.id.llAabcBankAddress, 5);
        sViewsWithIds.put(R.id.tvAabcBankAddress, 6);
        sViewsWithIds.put(R.id.etAabcSubBankName, 7);
        sViewsWithIds.put(R.id.etAabcReservedPhone, 8);
        sViewsWithIds.put(R.id.tvAabcAdd, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAddBandCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout changes a view's type without this class
     * being updated to match.
     */
    private ActivityAddBandCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links the root view to this binding.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
