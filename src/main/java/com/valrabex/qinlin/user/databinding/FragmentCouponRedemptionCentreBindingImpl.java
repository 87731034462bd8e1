/*
 * Builds the coupon redemption centre binding. mapBindings fills four slots: the root LinearLayout
 * at 0, a TextView at 1, the refresh layout at 2 and the RecyclerView at 3. The constructor passes
 * the last two to the parent, creates one click callback with source id 1 and calls invalidateAll.
 * The first executeBindings then attaches that callback to the TextView, and each later tap goes
 * through _internalCallbackOnClick to whatever mVm holds at that moment. mDirtyFlags is the state
 * shared between these steps: setters OR bits into it under the object lock, and executeBindings
 * reads and clears it in one locked step.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

/**
 * Binds no data, only the my-coupons tap, which goes to
 * CouponRedemptionCentreFragment.OnClickHandler.myCoupon.
 */
public class FragmentCouponRedemptionCentreBindingImpl extends FragmentCouponRedemptionCentreBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no include tags, so mapBindings has no nested bindings to build.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array; slots 0 and 1 are not listed and are
        // found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mRefreshLayout, 2);
        sViewsWithIds.put(R.id.mRecyclerView, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The TextView that carries the my-coupons click; it has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    /**
     * 4 is the length of the bindings array, one slot for each view recorded at indices 0 to 3.
     */
    public FragmentCouponRedemptionCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCouponRedemptionCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: nothing in the layout is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view, so later DataBindingUtil lookups on the root
        // return this instance.
        setRootTag(root);
        // listeners
        mCallback135 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        // The callback must already exist here, because the rebind this schedules attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that guards listener assignment; assigning it instead of OR-ing
                // drops the 0x1 vm bit, which no binding here depends on.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the vm variable, the same id setVm reports through notifyPropertyChanged;
        // any other id changes nothing and returns false.
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreFragment.OnClickHandler Vm) {
        // The listener reads mVm only when a tap happens, so a new handler takes effect on the
        // next tap without reattaching anything.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during a pass sets new
            // bits and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreFragment.OnClickHandler vm = mVm;

        // Runs only after invalidateAll; a setVm call alone sets 0x1 and leaves the listener that
        // is already attached.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback135);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number the callback was created with in the constructor; 1 is the only
        // one, the TextView tap.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.valrabex.qinlin.user.module.b2b.view.wholesale.CouponRedemptionCentreFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                // With no handler set the tap is dropped; the clicked view is not passed to
                // myCoupon.
                if (vmJavaLangObjectNull) {


                    vm.myCoupon();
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
