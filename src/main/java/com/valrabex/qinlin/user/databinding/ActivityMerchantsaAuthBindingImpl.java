/*
 * Connects the views of a merchant authentication form, whose root is a ScrollView, to the fields
 * declared by ActivityMerchantsaAuthBinding. The static table gives each view id a slot in the
 * bindings array. The constructor fills that array with mapBindings and passes the views to the
 * superclass in its own parameter order. The layout has no variables and no observed fields, so
 * the dirty flags only track one bit for a full invalidation, and executeBindings clears it
 * without touching any view.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityMerchantsaAuthBindingImpl extends ActivityMerchantsaAuthBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a slot from 1 to 18. Slot 0 belongs to the root view, so the array needs 19
        // entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvAmaAuthExample, 1);
        sViewsWithIds.put(R.id.ivFront, 2);
        sViewsWithIds.put(R.id.ivAmaFrontClose, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.ivAmaBackClose, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.tvID, 7);
        sViewsWithIds.put(R.id.etTel, 8);
        sViewsWithIds.put(R.id.etCode, 9);
        sViewsWithIds.put(R.id.btnGetCode, 10);
        sViewsWithIds.put(R.id.ivBankBack, 11);
        sViewsWithIds.put(R.id.tvBankName, 12);
        sViewsWithIds.put(R.id.tvBankNum, 13);
        sViewsWithIds.put(R.id.etBankTel, 14);
        sViewsWithIds.put(R.id.tvSubBranchArea, 15);
        sViewsWithIds.put(R.id.etSubBranchName, 16);
        sViewsWithIds.put(R.id.tip, 17);
        sViewsWithIds.put(R.id.tvGo, 18);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityMerchantsaAuthBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 here has to match the slot table: one root plus 18 views with ids. If it is too
        // small, mapBindings has no slot for the higher indices.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMerchantsaAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding observes no local fields. The views are passed in the
        // superclass's parameter order, not in slot order. For example, btnGetCode sits in slot 10
        // but is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.EditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (me.winds.widget.rclayout.RCImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (me.winds.widget.rclayout.RCImageView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Once the views are collected, the root's tag is cleared. setRootTag then records this
        // binding on the root view so it can be looked up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so that the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any partial bits are replaced by the single
                // full bit 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored here, and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no local fields, so no field change ever marks the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a request made during the pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
