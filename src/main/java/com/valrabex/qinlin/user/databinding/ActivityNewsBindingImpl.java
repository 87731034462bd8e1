/*
 * Concrete binding for activity_news that collects the layout's views into a 17-slot array, hands
 * them to the parent constructor and wires two click listeners that forward to the vm handler.
 * Rebinding is driven by mDirtyFlags, a bit set guarded by synchronized(this). invalidateAll and
 * setVm set bits and request a rebind, and executeBindings snapshots and clears those bits before
 * touching any view. Clicks on llTrade and llVip reach _internalCallbackOnClick with source ids 1
 * and 2. Those callbacks read mVm at click time, so a handler set later takes effect without
 * reattaching listeners.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityNewsBindingImpl extends ActivityNewsBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        /**
         * Maps view ids to slots in the bindings array. Slot 0 is the root and slots 1 to 4 are
         * not listed here, yet the constructor reads them as llTrade, llVip, llNow and llBefore
         * and clears their tags.
         */
        private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.layoutNowMessage, 5);
        sViewsWithIds.put(R.id.layoutBeforeMessage, 6);
        sViewsWithIds.put(R.id.llTitle, 7);
        sViewsWithIds.put(R.id.tvTitle, 8);
        sViewsWithIds.put(R.id.mRefreshLayout, 9);
        sViewsWithIds.put(R.id.tvCountTrade, 10);
        sViewsWithIds.put(R.id.tvCountSvip, 11);
        sViewsWithIds.put(R.id.rvRecent, 12);
        sViewsWithIds.put(R.id.mRecyclerView, 13);
        sViewsWithIds.put(R.id.llEmpty, 14);
        sViewsWithIds.put(R.id.ivFlag, 15);
        sViewsWithIds.put(R.id.tvTip, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback11;

    public ActivityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length: slots 0 to 16 cover the root and every referenced view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are watched, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        this.llBefore.setTag(null);
        this.llNow.setTag(null);
        this.llTrade.setTag(null);
        this.llVip.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding, so later lookups on that view return this instance.
        setRootTag(root);
        // listeners
        mCallback10 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        mCallback11 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
        // Forces the first executeBindings pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, because executeBindings attaches the listeners only when
                // that bit is present.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value before the first
            // pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the variable id for vm, the same id passed to notifyPropertyChanged in setVm. Any
        // other id returns false, so callers can tell the variable is not part of this layout.
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.module.home.view.NewsFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valrabex.qinlin.user.module.home.view.NewsFragment.OnClickHandler Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x1, but executeBindings acts only on 0x2, so a new handler changes no view
            // state; the click callbacks pick it up by reading mVm.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a setter running while views are updated sets fresh
            // bits for the next pass instead of having them wiped.
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.home.view.NewsFragment.OnClickHandler vm = mVm;
        // Listeners are attached only on a full invalidation. For example, after construction the
        // flags are 0x2, and 0x2 & 0x2 is nonzero, so both listeners are set once.
        if ((dirtyFlags & 0x2L) != 0) {
            this.llTrade.setOnClickListener(mCallback10);
            this.llVip.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.home.view.NewsFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                // With no handler set, a click on llTrade does nothing.
                if (vmJavaLangObjectNull) {


                    vm.messageDetail();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.home.view.NewsFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                // With no handler set, a click on llVip does nothing.
                if (vmJavaLangObjectNull) {


                    vm.svipMessageDetail();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
