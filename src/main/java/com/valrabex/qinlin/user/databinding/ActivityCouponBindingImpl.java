/*
 * Concrete coupon binding that owns no variables and passes its work to the nested tab layout
 * binding. The include table puts include_tab_layout at slot 1 and the ViewPager at slot 2. The
 * constructor registers the tab binding as contained. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on that child, so the include refreshes
 * together with this layout.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class ActivityCouponBindingImpl extends ActivityCouponBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 3 is the slot count. setIncludes(0, ...) marks the include as a child of the root at
        // slot 0 and places its binding at slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"include_tab_layout"},
            new int[] {1},
            new int[] {com.valrabex.qinlin.user.R.layout.include_tab_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mViewPager, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 3 covers the root, the included binding and the ViewPager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.vellalor.baseui.databinding.IncludeTabLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the tab binding a child of this one, so rebinds it requests are routed through
        // this binding.
        setContainedBinding(this.tabLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the refresh bit; 0x1 comes only from onChangeTabLayout.
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too; otherwise a full refresh would leave the tab layout's
        // bindings stale.
        tabLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the tab layout counts as well, even when this binding's own flags are
        // clear.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTabLayout((com.vellalor.baseui.databinding.IncludeTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(com.vellalor.baseui.databinding.IncludeTabLayoutBinding TabLayout, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is a whole-object change and sets 0x1; other ids return false without
            // touching the flags.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // This layout binds nothing itself, so the pass only runs the included binding's pending
        // work.
        executeBindingsOn(tabLayout);
    }
}
