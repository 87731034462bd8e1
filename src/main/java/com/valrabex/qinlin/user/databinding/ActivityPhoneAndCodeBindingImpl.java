/*
 * Concrete binding for activity_phone_and_code that keeps two included layouts in step with the
 * parent. The IncludedLayouts table tells mapBindings to build child bindings in slots 1 and 2,
 * and the constructor stores them and registers them as contained. After handling their own state,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * children. The children are also observed as local fields 0 and 1, so a change reported by either
 * sets its own bit in mDirtyFlags.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.vellalor.baseui.databinding.IncludePhoneLayoutBinding;
import com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding;

public class ActivityPhoneAndCodeBindingImpl extends ActivityPhoneAndCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are five slots: 0 for the root LinearLayout, 1 and 2 for the includes, and 3 and 4
        // for the views with ids. setIncludes(0, ...) places both includes directly under slot 0
        // and pairs names, slots and resources by position across the three arrays.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"include_phone_layout", "include_sms_code_layout"},
            new int[] {1, 2},
            new int[] {R.layout.include_phone_layout,
                        R.layout.include_sms_code_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPhoneAndCodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 5 must match the IncludedLayouts size and the highest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneAndCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 covers the two included bindings, which onFieldChange receives
        // as ids 0 and 1.
        super(bindingComponent, root, 2
            , (IncludePhoneLayoutBinding) bindings[1]
            , (IncludeSmsCodeLayoutBinding) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        // Registering each child as contained means a rebind request from a child is passed up to
        // this binding.
        setContainedBinding(this.includePhone);
        setContainedBinding(this.includeSmsCode);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag, the "null" entry in the mapping; bits 0x1 and 0x2
                // stay free for child changes.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so they are already dirty when the
        // parent's pass runs executeBindingsOn.
        includePhone.invalidateAll();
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
        // Parent flags are checked first, then each child. For example, a clean parent with a
        // dirty includeSmsCode still returns true.
        if (includePhone.hasPendingBindings()) {
            return true;
        }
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
        // Each included binding gets the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includePhone.setLifecycleOwner(lifecycleOwner);
        includeSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is includePhone and 1 is includeSmsCode, in the order of the count given
        // to the superclass; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePhone((IncludePhoneLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSmsCode((IncludeSmsCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePhone(IncludePhoneLayoutBinding IncludePhone, int fieldId) {
        // Only fieldId 0 marks the parent dirty. For example, flags at 0x4 become 0x5, and
        // returning true asks the base class to schedule a rebind; other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSmsCode(IncludeSmsCodeLayoutBinding IncludeSmsCode, int fieldId) {
        // Same as the phone case, using bit 0x2. For example, 0x0 becomes 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported during their pass
            // sets a bit that stays for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings inside this pass, the phone layout first and then the
        // SMS code layout.
        executeBindingsOn(includePhone);
        executeBindingsOn(includeSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includePhone
        flag 1 (0x2L): includeSmsCode
        flag 2 (0x4L): null
    flag mapping end*/
}
