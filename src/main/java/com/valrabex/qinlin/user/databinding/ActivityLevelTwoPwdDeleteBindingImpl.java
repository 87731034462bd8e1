/*
 * Concrete binding for activity_level_two_pwd_delete, which nests the include_sms_code_layout
 * binding as a child. mapBindings fills three slots: the root at 0, the included binding at 1 and
 * ivBack at 2. The child is registered as a contained binding and observed as local field 0.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to it, so
 * the child rebinds whenever this binding does.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

public class ActivityLevelTwoPwdDeleteBindingImpl extends ActivityLevelTwoPwdDeleteBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) records that the root in slot 0 contains include_sms_code_layout,
        // whose binding goes to slot 1; the size 3 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_sms_code_layout"},
            new int[] {1},
            new int[] {com.valrabex.qinlin.user.R.layout.include_sms_code_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.valrabex.qinlin.user.R.id.ivBack, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public ActivityLevelTwoPwdDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityLevelTwoPwdDeleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 reserves one local field observer, used for includeSmsCode as local field 0.
        super(bindingComponent, root, 1
            , (com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the child to this binding so the child's rebind requests are routed through it.
        setContainedBinding(this.includeSmsCode);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1 (0x2); flag 0 is kept for change notices from includeSmsCode.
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
        // Pending work in the child also counts, so a clean parent with a dirty child still
        // reports true.
        if (includeSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included layout's observers tied to the same lifecycle.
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
            // fieldId 0 means the whole child changed; it sets flag 0 and returns true so a rebind
            // is requested, while other field ids return false.
            case 0 :
                synchronized(this) {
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
        // Flags are cleared before the child runs; no flag is read here, so flag 0 only serves to
        // trigger the pass.
        executeBindingsOn(includeSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeSmsCode
        flag 1 (0x2L): null
    flag mapping end*/
}
