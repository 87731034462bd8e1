/*
 * Concrete binding for activity_oao_add_address that collects the layout's views into a 20-slot
 * array by id and passes them to the parent constructor in field order. mDirtyFlags is kept only
 * to take part in the rebind cycle. No variables or listeners are bound, so executeBindings just
 * clears the flags and the views stay exactly as the layout defines them. All flag reads and
 * writes happen under synchronized(this).
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityOaoAddAddressBindingImpl extends ActivityOaoAddAddressBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Slots 1 to 19 are keyed by view id. Slot 0, the root LinearLayout, is not listed and is
         * read straight from bindings[0] in the constructor.
         */
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.flAoaaEmptyAddress, 1);
        sViewsWithIds.put(R.id.tvAoaaEmptyAddress, 2);
        sViewsWithIds.put(R.id.clAoaaBaiduAddress, 3);
        sViewsWithIds.put(R.id.tvAoaaBaiduArea, 4);
        sViewsWithIds.put(R.id.tvAoaaUpdateAddress, 5);
        sViewsWithIds.put(R.id.etAoaaAddress, 6);
        sViewsWithIds.put(R.id.ivAoaaAddressClose, 7);
        sViewsWithIds.put(R.id.etAoaaName, 8);
        sViewsWithIds.put(R.id.ivAoaaNameClose, 9);
        sViewsWithIds.put(R.id.tvWoman, 10);
        sViewsWithIds.put(R.id.tvMan, 11);
        sViewsWithIds.put(R.id.etAoaaMobile, 12);
        sViewsWithIds.put(R.id.ivAoaaMobileClose, 13);
        sViewsWithIds.put(R.id.iv_tag_1, 14);
        sViewsWithIds.put(R.id.iv_tag_2, 15);
        sViewsWithIds.put(R.id.iv_tag_3, 16);
        sViewsWithIds.put(R.id.iv_tag_4, 17);
        sViewsWithIds.put(R.id.iv_tag_5, 18);
        sViewsWithIds.put(R.id.tvAoaaSave, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityOaoAddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 for the root plus the 19 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityOaoAddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so lookups on that view return this instance.
        setRootTag(root);
        // Schedules a first pass, which only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag and stands for a full invalidation, because there is
                // no variable to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until the first executeBindings pass runs, because mDirtyFlags starts
            // with all bits set.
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
        // Nothing is bound, so the pass only resets the flags under the lock, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
