/*
 * Binds the update-mobile layout, which embeds the SMS code layout through an include. The include
 * table puts the child binding in slot 1, and the button with its id goes in slot 2. After the
 * superclass stores both, the constructor registers the child as contained and as observed local
 * field 0. From then on invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each forward to the child. Bit 0x1 records a change reported by the child, and bit 0x2 records a
 * full invalidation.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;

/**
 * Binds activity_update_mobile, a layout that declares no variables: it only holds its views.
 */
public class ActivityUpdateMobileBindingImpl extends ActivityUpdateMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 3 is the bindings array length. setIncludes(0, …) states that the include sits
        // under slot 0, the root, and that its binding, inflated from include_sms_code_layout,
        // goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_sms_code_layout"},
            new int[] {1},
            new int[] {R.layout.include_sms_code_layout});
        sViewsWithIds = new SparseIntArray();
        // The button takes slot 2, the first slot after the include.
        sViewsWithIds.put(R.id.btnNoCode, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityUpdateMobileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityUpdateMobileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the included binding, so its change events reach
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the parent of the included one, so the child's rebinds run through
        // this binding's pass.
        setContainedBinding(this.includeSmsCode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1, 0x2, which the flag mapping lists for full invalidation, apart from
                // the child's bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its own views are refreshed on the next pass.
        includeSmsCode.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child also counts, even when this binding's own flags are 0.
        if (includeSmsCode.hasPendingBindings()) {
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
        // Gives the child the same owner, so any lifecycle-aware data it observes follows this
        // screen.
        includeSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeSmsCode((com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeSmsCode(com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding IncludeSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // For example, right after construction the flags are 0x2; a full change
                    // reported by the child ORs in 0x1, giving 0x3, until executeBindings resets
                    // them to 0.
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
        // Clearing the flags first lets a change arriving during the child's pass mark the binding
        // dirty again instead of being lost.
        executeBindingsOn(includeSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSmsCode
        flag 1 (0x2L): null
    flag mapping end*/
}
