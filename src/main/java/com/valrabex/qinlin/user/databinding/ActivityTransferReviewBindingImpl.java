/*
 * Connects the transfer review screen's views to the binding's fields: shop and owner details,
 * receiver texts, an agreement image list, remark blocks and a reason input with fail and success
 * buttons. The static table gives 24 ids their slots. mapBindings fills a 25-slot array, and the
 * private constructor passes the slots to the superclass in that class's own parameter order. The
 * only state is mDirtyFlags, which is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the object's lock.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds activity_transfer_review, a layout that declares no variables: it only holds its views.
 */
public class ActivityTransferReviewBindingImpl extends ActivityTransferReviewBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 24 follow the order the ids are listed here: llTop is 1, etReason is 22,
        // tvFail is 23 and tvSuccess is 24. Adding an id means giving it a new slot and raising
        // the array size to match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.tvStatus, 2);
        sViewsWithIds.put(R.id.tvShopName, 3);
        sViewsWithIds.put(R.id.tvShopCode, 4);
        sViewsWithIds.put(R.id.tvOwnerName, 5);
        sViewsWithIds.put(R.id.tvOwnerCode, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.tvTel, 8);
        sViewsWithIds.put(R.id.tv_name_receive, 9);
        sViewsWithIds.put(R.id.tvNameReceive2, 10);
        sViewsWithIds.put(R.id.tv_mobile, 11);
        sViewsWithIds.put(R.id.tv_tel_receive, 12);
        sViewsWithIds.put(R.id.llAgreementImages, 13);
        sViewsWithIds.put(R.id.mRecyclerView, 14);
        sViewsWithIds.put(R.id.ll_remark, 15);
        sViewsWithIds.put(R.id.llGuarantor, 16);
        sViewsWithIds.put(R.id.tvRemarkGuarantor, 17);
        sViewsWithIds.put(R.id.llAdmin, 18);
        sViewsWithIds.put(R.id.tvRemarkAdmin, 19);
        sViewsWithIds.put(R.id.tv_reason, 20);
        sViewsWithIds.put(R.id.llReview, 21);
        sViewsWithIds.put(R.id.etReason, 22);
        sViewsWithIds.put(R.id.tvFail, 23);
        sViewsWithIds.put(R.id.tvSuccess, 24);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityTransferReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 = the highest slot, 24, plus one for the root NestedScrollView in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTransferReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters run from the EditText, bindings[22], through the layouts and
        // the RecyclerView, bindings[14], to the texts. For example, the parameter after the
        // RecyclerView takes bindings[23], tvFail. The slot numbers jump around because the
        // argument order follows the parameters, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the root's tag that mapBindings read to place it in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that looking up a binding for this root returns this
        // instance.
        setRootTag(root);
        // Ensures the first pass is scheduled even though nothing is bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because no variable or observed field exists to track
                // separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Read under the lock so a concurrent invalidateAll or executeBindings is seen
                // consistently.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set, although no value is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
