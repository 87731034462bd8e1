/*
 * Concrete binding for activity_address_manage. A static table assigns each of 19 view ids a slot,
 * and mapBindings fills a 20-slot array from the root. The private constructor passes the slots to
 * ActivityAddressManageBinding and keeps slot 0, the root ConstraintLayout. With no variables or
 * observed fields, the dirty flag only records whether executeBindings is still pending.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityAddressManageBindingImpl extends ActivityAddressManageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is an index into the bindings array. For example, btnAdd maps to 19, so
        // bindings[19] becomes the first view argument below. Slot 0 is left for the root, giving
        // 20 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llEdit, 1);
        sViewsWithIds.put(R.id.etName, 2);
        sViewsWithIds.put(R.id.rgSex, 3);
        sViewsWithIds.put(R.id.rbWomen, 4);
        sViewsWithIds.put(R.id.rbMan, 5);
        sViewsWithIds.put(R.id.etMobile, 6);
        sViewsWithIds.put(R.id.ivClose, 7);
        sViewsWithIds.put(R.id.layoutAreaPicker, 8);
        sViewsWithIds.put(R.id.tvArea, 9);
        sViewsWithIds.put(R.id.etDetails, 10);
        sViewsWithIds.put(R.id.rgTag, 11);
        sViewsWithIds.put(R.id.rbTag1, 12);
        sViewsWithIds.put(R.id.rbTag2, 13);
        sViewsWithIds.put(R.id.rbTag3, 14);
        sViewsWithIds.put(R.id.rbTag4, 15);
        sViewsWithIds.put(R.id.rbTag5, 16);
        sViewsWithIds.put(R.id.tvSetDefault, 17);
        sViewsWithIds.put(R.id.mSwitch, 18);
        sViewsWithIds.put(R.id.btnAdd, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddressManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if the layout changes that view's type, including the
     * root, which must remain a ConstraintLayout.
     */
    private ActivityAddressManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Switch) bindings[18]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag, and setRootTag then links the root view to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run after super returns and before this body, so the all-ones initial
        // flag value is replaced by 0x1 here.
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
