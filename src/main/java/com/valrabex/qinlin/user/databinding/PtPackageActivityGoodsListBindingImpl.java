/*
 * Finds the six id-bearing views of pt_package_activity_goods_list plus its FrameLayout root in
 * one mapBindings pass. It passes them to the superclass in that class's parameter order. A
 * one-bit dirty flag, set by invalidateAll and cleared by executeBindings, is the only changing
 * state. Binding never alters any view.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds pt_package_activity_goods_list, a layout that declares no variables: it only holds its views.
 */
public class PtPackageActivityGoodsListBindingImpl extends PtPackageActivityGoodsListBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots differ from the superclass parameter order. ivPpaglBack is registered as slot 5
        // but is the first view argument, so the constructor reads bindings[5] first and
        // bindings[2] second for ivPpaglBgImg.
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.ivPpaglBgImg, 2);
        sViewsWithIds.put(R.id.xmPpaglView, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
        sViewsWithIds.put(R.id.ivPpaglBack, 5);
        sViewsWithIds.put(R.id.ivPpaglCustomerService, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public PtPackageActivityGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 covers the root at slot 0 plus slots 1 to 6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PtPackageActivityGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (com.valrabex.qinlin.user.widget.xmarqueeview.XMarqueeView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The layout tag on the root has been consumed by mapBindings, so it is cleared before
        // setRootTag attaches this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and requests a rebind. The later
        // executeBindings call does nothing but clear the flag again.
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
            // Reads the flag inside the same monitor that invalidateAll writes under, so a write
            // from another thread is visible here.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
