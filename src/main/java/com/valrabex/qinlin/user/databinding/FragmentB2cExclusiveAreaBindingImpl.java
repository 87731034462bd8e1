/*
 * Concrete binding for fragment_b2c_exclusive_area, connecting the back and search views to the vm
 * click handler. The constructor collects the views into a five-slot array, hands them to the base
 * class, creates two click listeners tagged with source ids and calls invalidateAll. The next
 * executeBindings then attaches those listeners. A dirty-flag long, guarded by synchronized(this),
 * is shared by invalidateAll, setVm, hasPendingBindings and executeBindings. Bit 0x1 records a vm
 * change and bit 0x2 requests listener attachment. A click arrives in _internalCallbackOnClick,
 * which picks back() or search() by source id and reads mVm at that moment.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.generated.callback.OnClickListener;
import com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaFragment;

public class FragmentB2cExclusiveAreaBindingImpl extends FragmentB2cExclusiveAreaBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression go in slots 3 and 4; slots 0 to 2 are the
        // root and the two views that carry click bindings.
        sViewsWithIds.put(R.id.mIndicator, 3);
        sViewsWithIds.put(R.id.mViewPager, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback43;
    private final View.OnClickListener mCallback42;

    public FragmentB2cExclusiveAreaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: 0 root LinearLayout, 1 back image, 2 search text, 3 indicator, 4
        // pager; the indexes must match the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentB2cExclusiveAreaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, which is why onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views, leaving them free for
        // other uses.
        this.ivFbeaBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFbeaSearch.setTag(null);
        // Stores this binding on the root so a later bind(root) returns this instance.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 2);
        mCallback42 = new OnClickListener(this, 1);
        // Must come after the listeners are created, since the binding pass it schedules attaches
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 vm bit is dropped; only 0x2 matters to
                // executeBindings here.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Variable id 5 is vm; any other id returns false so the caller knows nothing was set.
        if (5 == variableId) {
            setVm((B2CExclusiveAreaFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable B2CExclusiveAreaFragment.OnClickHandler Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Only bit 0x1 is set, so executeBindings does not reattach listeners; none is needed
            // because clicks read mVm directly.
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
            // Copying and clearing under the lock means a flag set by setVm during this pass stays
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaFragment.OnClickHandler vm = mVm;

        // True only after invalidateAll; e.g. after setVm alone dirtyFlags is 0x1 and this block
        // is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.ivFbeaBack.setOnClickListener(mCallback42);
            this.tvFbeaSearch.setOnClickListener(mCallback43);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean vmNotNull = true;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaFragment.OnClickHandler vm = mVm;
                // A null handler makes the tap a no-op instead of a NullPointerException.
                vmNotNull = (vm != null);
                if (vmNotNull) {


                    vm.search();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.valrabex.qinlin.user.module.exclusive_area.B2CExclusiveAreaFragment.OnClickHandler vm = mVm;
                vmNotNull = (vm != null);
                if (vmNotNull) {


                    vm.back();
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
