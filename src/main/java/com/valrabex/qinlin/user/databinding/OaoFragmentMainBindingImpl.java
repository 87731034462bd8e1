/*
 * Connects a main-screen layout to a click handler object held in mVm. The constructor maps the
 * inflated view tree into 22 slots, passes the typed views to the base class, creates six
 * listeners numbered 1 to 6 and calls invalidateAll. The first executeBindings pass then sets
 * those listeners on six views. A click comes back through _internalCallbackOnClick, which reads
 * mVm at that moment and calls the handler method that matches the listener's number, or does
 * nothing while mVm is null. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is read and written under synchronized(this).
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.generated.callback.OnClickListener;

public class OaoFragmentMainBindingImpl extends OaoFragmentMainBinding implements OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts to map; mapBindings receives it as is.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 7 to 21 are views found by id
        // only, while slots 0 to 6 are the root and the six views that are retagged and given
        // listeners below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 7);
        sViewsWithIds.put(R.id.sbView, 8);
        sViewsWithIds.put(R.id.iv_main_title, 9);
        sViewsWithIds.put(R.id.refreshLayout, 10);
        sViewsWithIds.put(R.id.ll_ofm_top, 11);
        sViewsWithIds.put(R.id.funViewPager, 12);
        sViewsWithIds.put(R.id.fl_main_line, 13);
        sViewsWithIds.put(R.id.main_line, 14);
        sViewsWithIds.put(R.id.oao_main_banner, 15);
        sViewsWithIds.put(R.id.ll_ofm_ping_tuan, 16);
        sViewsWithIds.put(R.id.rvOfmPopularOrder, 17);
        sViewsWithIds.put(R.id.assortShopRcView, 18);
        sViewsWithIds.put(R.id.ll_empty, 19);
        sViewsWithIds.put(R.id.tv_fail, 20);
        sViewsWithIds.put(R.id.tv_open_gps, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback118;
    /**
     * Each listener gets a source number in the constructor, and that number, not the field's
     * suffix, picks the branch in _internalCallbackOnClick; for example mCallback116 carries 3, so
     * a click on ivOfmMore ends in vm.more.
     */
    private final View.OnClickListener mCallback116;
    private final View.OnClickListener mCallback114;
    private final View.OnClickListener mCallback117;
    private final View.OnClickListener mCallback115;
    private final View.OnClickListener mCallback119;

    public OaoFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the highest slot used, 21 for tv_open_gps, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private OaoFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast index must match the slot
        // mapping above and follow the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[13]
            , (me.winds.widget.component.HeightViewPager) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[14]
            , (com.youth.banner.Banner) bindings[15]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            );
        // The mapped views and the root have their tags cleared here, and setRootTag then ties the
        // root view to this binding.
        this.ivOfmMore.setTag(null);
        this.mainBack.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAddress.setTag(null);
        this.tvOaoMainSearch.setTag(null);
        this.tvOfmSeeAllFightOrder.setTag(null);
        this.tvOfmSeeMore.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new OnClickListener(this, 5);
        mCallback116 = new OnClickListener(this, 3);
        mCallback114 = new OnClickListener(this, 1);
        mCallback117 = new OnClickListener(this, 4);
        mCallback115 = new OnClickListener(this, 2);
        mCallback119 = new OnClickListener(this, 6);
        // Flag 0x2 schedules the first binding pass, and that pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so it replaces the field's all-ones start
                // value; after construction only flag 0x2 is pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending: 0x1 for a new vm or 0x2 for a full rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of the vm variable
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Flag 0x1 has no branch in executeBindings, because the listeners read mVm when
            // clicked. A new handler is therefore used from the next click on, without reattaching
            // anything.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 5, the same id that setVariable routes to setVm.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Flags set by another thread during this
        // pass stay pending for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler vm = mVm;

        // Listeners are attached only on a full rebind. They are final and read mVm themselves, so
        // attaching them once is enough.
        if ((dirtyFlags & 0x2L) != 0) {
            this.ivOfmMore.setOnClickListener(mCallback116);
            this.mainBack.setOnClickListener(mCallback114);
            this.tvAddress.setOnClickListener(mCallback115);
            this.tvOaoMainSearch.setOnClickListener(mCallback117);
            this.tvOfmSeeAllFightOrder.setOnClickListener(mCallback118);
            this.tvOfmSeeMore.setOnClickListener(mCallback119);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Each case copies mVm into a local before the null check, so a concurrent setVm(null) cannot
    // null the value between the check and the call.
    switch(sourceId) {
        // Source 1, from mainBack.
        case 1: {
            // localize variables for thread safety
            // vm
            com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);



            // vm != null
            if (vmJavaLangObjectNull) {



                vm.back();
            }
            break;
        }
        // Source 3, from ivOfmMore, is the only case that passes the clicked view on.
        case 3: {
            // localize variables for thread safety
            // vm.more(callbackArg_0)
            // vm
            com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);



            // vm != null
            if (vmJavaLangObjectNull) {




                vm.more(callbackArg_0);
            }
            break;
        }
        // Source 6, from tvOfmSeeMore.
        case 6: {
            // localize variables for thread safety
            // vm
            com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);



            // vm != null
            if (vmJavaLangObjectNull) {



                vm.seeMore();
            }
            break;
        }
        // Source 2, from tvAddress.
        case 2: {
            // localize variables for thread safety
            // vm
            com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);



            // vm != null
            if (vmJavaLangObjectNull) {



                vm.address();
            }
            break;
        }
        // Source 4, from tvOaoMainSearch.
        case 4: {
            // localize variables for thread safety
            // vm
            com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);



            // vm != null
            if (vmJavaLangObjectNull) {



                vm.search();
            }
            break;
        }
        // Source 5, from tvOfmSeeAllFightOrder.
        case 5: {
            // localize variables for thread safety
            // vm
            com.valrabex.qinlin.user.oao.OAOMainFragment.OnClickHandler vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;

            vmJavaLangObjectNull = (vm) != (null);



            // vm != null
            if (vmJavaLangObjectNull) {



                vm.seeAllFightOrder();
            }
            break;
        }
    }
}
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
