/*
 * Concrete binding for the settings layout. It looks up the fifteen id-tagged views listed in its
 * table in one pass, then hands them to its parent constructor. Slot 0 of the bindings array is
 * the root LinearLayout, and slots 1 to 15 follow the id table. The layout declares no variables
 * or observed fields, so a rebind only resets the dirty flag: it is set to 1 in the constructor
 * and cleared to 0 by executeBindings.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivitySettingsBindingImpl extends ActivitySettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, starting at 1 because slot 0 holds the
     * root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 1);
        sViewsWithIds.put(R.id.iv_header, 2);
        sViewsWithIds.put(R.id.tv_nickname, 3);
        sViewsWithIds.put(R.id.layout_delivery_address, 4);
        sViewsWithIds.put(R.id.ll_account_security, 5);
        sViewsWithIds.put(R.id.tv_security, 6);
        sViewsWithIds.put(R.id.layout_about_us, 7);
        sViewsWithIds.put(R.id.ll_privacy_policy, 8);
        sViewsWithIds.put(R.id.llCollectionPersonalInformation, 9);
        sViewsWithIds.put(R.id.llSdkSharingChecklist, 10);
        sViewsWithIds.put(R.id.layout_clear_cache, 11);
        sViewsWithIds.put(R.id.tv_cache, 12);
        sViewsWithIds.put(R.id.layout_update, 13);
        sViewsWithIds.put(R.id.tv_version_number, 14);
        sViewsWithIds.put(R.id.btn_confirm, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 16 slots, one for the root plus one for each of the 15 ids in the table; an
        // index outside that range would not fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, then each slot cast to its view type in the order the parent
        // constructor expects. For example, the first argument is bindings[15], the view for
        // R.id.btn_confirm, and the second is bindings[2], the view for R.id.iv_header, cast to
        // RCImageView.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (me.winds.widget.rclayout.RCImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag from the layout file before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        // Lets a later bind call on this same root return this binding.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under the instance lock.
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
        // No variable is stored, and true is returned for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing ever triggers a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions need evaluating, so the only work is clearing the flag, after which there
        // are no pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
