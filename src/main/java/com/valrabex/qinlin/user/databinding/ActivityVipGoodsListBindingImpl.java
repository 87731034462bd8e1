/*
 * Concrete binding for the VIP goods list layout. It records where eleven views with ids go in a
 * 12-slot array, and slot 0 is the root FrameLayout. The public constructor has mapBindings fill
 * that array from the inflated tree, and the private constructor casts each slot and passes the
 * views to the parent constructor. The layout declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one bit in mDirtyFlags, always
 * under the instance lock.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityVipGoodsListBindingImpl extends ActivityVipGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Each number must agree with the
        // cast in the private constructor: R.id.ivVipBack goes to slot 8, which is read back as
        // bindings[8] and cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.tv_vgl_bg, 2);
        sViewsWithIds.put(R.id.message, 3);
        sViewsWithIds.put(R.id.xmView, 4);
        sViewsWithIds.put(R.id.mRecyclerView, 5);
        sViewsWithIds.put(R.id.clAsgTitleBg, 6);
        sViewsWithIds.put(R.id.mStatusBarView, 7);
        sViewsWithIds.put(R.id.ivVipBack, 8);
        sViewsWithIds.put(R.id.topLogo, 9);
        sViewsWithIds.put(R.id.ivVipShare, 10);
        sViewsWithIds.put(R.id.tvAsgTitleName, 11);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityVipGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers the eleven views with ids in slots 1 to 11, plus the root in
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVipGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched. The casts follow the
        // parent constructor's parameter order, not the slot order, so slot 6 comes first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeView) bindings[4]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag after mapping, and then setRootTag ties this binding to the
        // root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind gets requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough here because there are no variables whose changes need
                // separate tracking.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so this reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing gets written to the views, so the only work is clearing the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
