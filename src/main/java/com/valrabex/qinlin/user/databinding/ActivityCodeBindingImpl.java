/*
 * Connects the activity code layout's root LinearLayout to one included SMS code layout binding,
 * and keeps a bit mask of what must be rebound. The constructor maps the views, registers the
 * included binding as the only observed field, and calls invalidateAll. A change the included
 * binding reports sets a dirty bit. executeBindings then clears the mask and runs the included
 * layout's pending bindings.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.BR;

public class ActivityCodeBindingImpl extends ActivityCodeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 2 to match the two binding slots. Slot 0 holds the include tagged
        // include_sms_code_layout, whose binding goes into slot 1 with layout
        // include_sms_code_layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"include_sms_code_layout"},
            new int[] {1},
            new int[] {com.valrabex.qinlin.user.R.layout.include_sms_code_layout});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a two-element array: slot 0 is the root
        // LinearLayout and slot 1 is the included layout's binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0 for the included binding, which is
        // the id onFieldChange switches on.
        super(bindingComponent, root, 1
            , (com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding) bindings[1]
            );
        // Registers the included binding so that its change notifications arrive here as local
        // field 0.
        setContainedBinding(this.includeSmsCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1 (0x2), the general invalidation in the flag mapping; the
                // included layout is invalidated by its own call just below.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the included layout counts as pending here even when this binding's own
        // mask is 0.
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
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0 (0x1); any other field id returns
            // false and leaves the mask alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before the included layout is rebound, so a change reported
            // during executeBindingsOn sets a new bit and is not wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSmsCode
        flag 1 (0x2L): null
    flag mapping end*/
}
