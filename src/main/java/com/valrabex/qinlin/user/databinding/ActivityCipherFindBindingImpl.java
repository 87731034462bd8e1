/*
 * Concrete binding for activity_cipher_find that also drives the two included layouts. mapBindings
 * fills a five-slot array: slot 0 is the root LinearLayout, slots 1 and 2 hold the bindings of the
 * included phone and SMS code layouts, and slots 3 and 4 hold the views listed by id. Dirty bits 0
 * and 1 track changes reported by the two includes, and bit 2 stands for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to both
 * includes, so the three bindings behave as one.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;
import com.vellalor.baseui.databinding.IncludePhoneLayoutBinding;
import com.vellalor.baseui.databinding.IncludeSmsCodeLayoutBinding;

public class ActivityCipherFindBindingImpl extends ActivityCipherFindBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The IncludedLayouts size matches the five slots. setIncludes(0, ...) places the two
        // includes under the view in slot 0 and stores them in slots 1 and 2, with names and
        // layout ids given in the same order.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_phone_layout", "include_sms_code_layout"},
            new int[] {1, 2},
            new int[] { R.layout.include_phone_layout,
                R.layout.include_sms_code_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitle, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCipherFindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCipherFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, which are the two included bindings,
        // numbered 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (IncludePhoneLayoutBinding) bindings[1]
            , (IncludeSmsCodeLayoutBinding) bindings[2]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[3]
            );
        // Makes this binding the container of each include, so rebind requests raised by an
        // include are routed through this one.
        setContainedBinding(this.includePhone);
        setContainedBinding(this.includeSmsCode);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 2 alone; bits 0 and 1 need not be set because each include is
                // invalidated directly on the next lines.
                mDirtyFlags = 0x4L;
        }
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
        // Checked after this binding's own flags: a pending change in either include counts as
        // pending here, even when mDirtyFlags is zero.
        if (includePhone.hasPendingBindings()) {
            return true;
        }
        if (includeSmsCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both includes share this binding's lifecycle owner.
        includePhone.setLifecycleOwner(lifecycleOwner);
        includeSmsCode.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, includePhone reporting BR._all arrives with localFieldId 0, so
        // onChangeIncludePhone sets bit 0 and returns true. Any other field id, or an unknown
        // localFieldId, returns false and leaves the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludePhone((IncludePhoneLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeSmsCode((IncludeSmsCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludePhone(IncludePhoneLayoutBinding IncludePhone, int fieldId) {
        // Only a whole-binding change (BR._all) is acted on; the binding passed in is not read.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeSmsCode(IncludeSmsCodeLayoutBinding IncludeSmsCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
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
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change that arrives while they
            // execute sets a fresh bit and is picked up by the next rebind.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings now, phone first and then SMS code, as part of this
        // binding's own execution.
        executeBindingsOn(includePhone);
        executeBindingsOn(includeSmsCode);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
