/*
 * Concrete binding for activity_our_service_fee, whose root view is the SmartRefreshLayout itself.
 * A static table gives the six child ids slots 1 to 6, and mapBindings fills a 7-slot array from
 * the view tree. The private constructor passes the slots to the parent, including slot 0 as
 * mRefreshLayout, so there is no separate root field here. The dirty-flag overrides plug into
 * ViewDataBinding's rebind scheduling, and executeBindings only clears the flag.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.valrabex.qinlin.user.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityOurServiceFeeBindingImpl extends ActivityOurServiceFeeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root takes slot 0 without an entry, which is why mRefreshLayout has no id line here.
        // The first child, mScrollView, gets slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mScrollView, 1);
        sViewsWithIds.put(R.id.tvAosfServiceFee, 2);
        sViewsWithIds.put(R.id.tvAosfSource, 3);
        sViewsWithIds.put(R.id.mRecyclerView, 4);
        sViewsWithIds.put(R.id.flAosfDate, 5);
        sViewsWithIds.put(R.id.tvAosfDate, 6);
    }

    public ActivityOurServiceFeeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 counts the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityOurServiceFeeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root view and goes straight to mRefreshLayout. The other slots are
        // reordered to the parent's parameters, for example [5] to flAosfDate and [6] to
        // tvAosfDate.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (RecyclerView) bindings[4]
            , (SmartRefreshLayout) bindings[0]
            , (NestedScrollView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // The root is mRefreshLayout, so its layout tag is cleared through that field. setRootTag
        // then attaches this binding to the root view.
        this.mRefreshLayout.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones value set by the field initializer with 0x1 and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings to run later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Synchronized to match the locked writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the count passed up is 0), so this always returns
        // false.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the variable and returns true whatever the id.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 is all this pass does, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
