/*
 * Wires the ten id-bearing views of the coupon-details screen, whose root is a NestedScrollView,
 * into the base class and keeps one dirty bit. mapBindings fills an 11-slot array. The constructor
 * casts each slot to its AppCompat type and hands it over in the base parameter order, then clears
 * the root's tag and requests a pass. executeBindings has no expressions, so it just clears the
 * bit, after which hasPendingBindings reports false.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds activity_coupon_details, a layout that declares no variables: it only holds its views.
 */
public class ActivityCouponDetailsBindingImpl extends ActivityCouponDetailsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids fill slots 1 to 10 in this order, from ivAcdBg to tvAcdImmediateUse, and slot 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAcdBg, 1);
        sViewsWithIds.put(R.id.tvAcdPrice, 2);
        sViewsWithIds.put(R.id.tvAcdName, 3);
        sViewsWithIds.put(R.id.tvAcdDesc, 4);
        sViewsWithIds.put(R.id.tvAcdValidityDate, 5);
        sViewsWithIds.put(R.id.tvAcdBusinessCode, 6);
        sViewsWithIds.put(R.id.tvAcdViewDetails, 7);
        sViewsWithIds.put(R.id.tvAcdRule, 8);
        sViewsWithIds.put(R.id.tvAcdShareReceive, 9);
        sViewsWithIds.put(R.id.tvAcdImmediateUse, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityCouponDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots are needed: the root plus ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCouponDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in alphabetical order of field names, not slot order. For example,
        // bindings[6] (tvAcdBusinessCode) comes right after the image, and bindings[2]
        // (tvAcdPrice) sixth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        // The root is cast to NestedScrollView, unlike the LinearLayout roots of the other
        // bindings here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag that mapBindings used on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The initializer's all-ones flags become 0x1, and one pass is queued.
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
            // Stays true until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and nothing is stored, because the layout has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable slots exist, so there is no change to apply.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the entire pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
