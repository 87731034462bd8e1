/*
 * Concrete binding for activity_me_store_fans that maps the layout's views into the parent's
 * fields and also manages the included tab layout binding as a child. Its dirty word uses two
 * bits: bit 1 marks this binding itself, and bit 0 is set when the child reports a whole-binding
 * change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the child, so parent and child act as one unit.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;

public class ActivityMeStoreFansBindingImpl extends ActivityMeStoreFansBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 8 matches the bindings array. The entry at index 1 says the include sits inside
        // the view in slot 1, and its binding goes into slot 2 under the name include_tab_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, 
            new String[] {"include_tab_layout"},
            new int[] {2},
            new int[] {R.layout.include_tab_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvConsume, 3);
        // Ids written with underscores, such as tv_consume_tip, still reach the parent's
        // tvConsumeTip field through slot 4.
        sViewsWithIds.put(R.id.tv_consume_tip, 4);
        sViewsWithIds.put(R.id.tvShop, 5);
        sViewsWithIds.put(R.id.tv_shop_tip, 6);
        sViewsWithIds.put(R.id.mViewPager, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityMeStoreFansBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the app bar at 1, the included binding at 2, and the five
        // mapped ids at 3 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMeStoreFansBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the included binding is observed as local field 0.
        super(bindingComponent, root, 1
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            , (com.vellalor.baseui.databinding.IncludeTabLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the child so that its changes reach onFieldChange.
        setContainedBinding(this.tabLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is this binding's own flag. The child is invalidated directly below rather
                // than through bit 0.
                mDirtyFlags = 0x2L;
        }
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
        // Pending work in the child counts even when this binding's own flags are clear.
        if (tabLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included layout uses the same lifecycle owner as its parent.
        tabLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is tabLayout, the child registered by setContainedBinding in the
                // constructor.
                return onChangeTabLayout((com.vellalor.baseui.databinding.IncludeTabLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabLayout(com.vellalor.baseui.databinding.IncludeTabLayoutBinding TabLayout, int fieldId) {
        switch (fieldId) {
            // Handles only a whole-binding change. It sets bit 0 and returns true so the caller
            // requests a rebind; any other field id falls through to false.
            case BR._all: {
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
        // Runs the child's pending bindings after this binding's flags have been cleared.
        executeBindingsOn(tabLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): TabLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
