/*
 * Connects the stock settlement screen's inflated views, three rows with their counts, a title
 * text and a list, to the binding's fields. mapBindings fills a 9-slot array from the static id
 * table, and the private constructor hands the slots to the superclass. The lifecycle is
 * invalidateAll, then a scheduled executeBindings, with hasPendingBindings reporting the state in
 * between. The only state is the dirty-flag word, and it is touched only under the object's lock.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds activity_settlement_stock, a layout that declares no variables: it only holds its views.
 */
public class ActivitySettlementStockBindingImpl extends ActivitySettlementStockBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Eight ids take slots 1 to 8, with slot 0 kept for the root. The id
        // R.id.tvAssUnfinishedtSales is spelled this way, and a rename in the layout must match
        // it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAssUnfinishedSales, 1);
        sViewsWithIds.put(R.id.tvAssUnfinishedtSales, 2);
        sViewsWithIds.put(R.id.llAssNeedSupplementSales, 3);
        sViewsWithIds.put(R.id.tvAssNeedSupplementSales, 4);
        sViewsWithIds.put(R.id.llAssSurplusSales, 5);
        sViewsWithIds.put(R.id.tvAssSurplusSales, 6);
        sViewsWithIds.put(R.id.tvAssTitleRight, 7);
        sViewsWithIds.put(R.id.mRecyclerView, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettlementStockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySettlementStockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass parameters. bindings[3],
        // llAssNeedSupplementSales, is first, and the RecyclerView from bindings[8] is fourth.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapBindings has read the views, before setRootTag stores
        // this binding on the same root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps no value, because there are no variables to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no change
        // notification can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting mDirtyFlags to 0 is all a rebind does. Afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
