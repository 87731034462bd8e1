/*
 * Wires the VIP-exclusive screen's clicks to a VipExclusiveFragment.OnClickHandler. The
 * constructor maps fourteen view slots and clears the tags on six clickable views. It builds one
 * listener per view, each created with this class as its Listener and a source id from 1 to 6.
 * executeBindings attaches those listeners after invalidateAll. _internalCallbackOnClick switches
 * on the source id, reads mVm at that moment and calls the matching handler method. setVm
 * therefore only stores the handler and flags a rebind; the listeners never need replacing.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class FragmentVipExclusiveBindingImpl extends FragmentVipExclusiveBinding implements com.valrabex.qinlin.user.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 13 hold views with no binding expression. Slots 1 to 6 are the clickable
        // views found through layout tags, and slot 0 is the root LinearLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.oneMagicIndicator, 7);
        sViewsWithIds.put(R.id.twoRecyclerView, 8);
        sViewsWithIds.put(R.id.cart_view, 9);
        sViewsWithIds.put(R.id.tv_class_third_name, 10);
        sViewsWithIds.put(R.id.mRefreshLayout, 11);
        sViewsWithIds.put(R.id.mRecyclerView, 12);
        sViewsWithIds.put(R.id.thirdRecyclerView, 13);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback9;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Starts fully set; the constructor's invalidateAll narrows it to 0x2, the only bit
     * executeBindings acts on.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentVipExclusiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentVipExclusiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, so onFieldChange always returns false. Clickable slots
        // are tvClassSearch 1, tvClassSalesSort 2, tvClassPriceSort 3, ivClassSortUpDown 4,
        // vClassObscuration 5 and ivClassShowHidden 6.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[11]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the binding markers that were used to locate these views in
        // the inflated layout.
        this.ivClassShowHidden.setTag(null);
        this.ivClassSortUpDown.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvClassPriceSort.setTag(null);
        this.tvClassSalesSort.setTag(null);
        this.tvClassSearch.setTag(null);
        this.vClassObscuration.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 4);
        mCallback8 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.valrabex.qinlin.user.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; 0x1 belongs to vm per the flag mapping below.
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
        // Variable id 5 matches the id setVm passes to notifyPropertyChanged.
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets only 0x1, so a handler change reruns executeBindings without reattaching
            // listeners, since those read mVm when clicked.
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
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler vm = mVm;
        // Listeners are attached only on a full invalidation; with 0x1 alone this block is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            // Resulting pairs: ivClassShowHidden id 6, ivClassSortUpDown id 4, tvClassPriceSort id
            // 3, tvClassSalesSort id 2, tvClassSearch id 1, vClassObscuration id 5.
            this.ivClassShowHidden.setOnClickListener(mCallback9);
            this.ivClassSortUpDown.setOnClickListener(mCallback7);
            this.tvClassPriceSort.setOnClickListener(mCallback6);
            this.tvClassSalesSort.setOnClickListener(mCallback5);
            this.tvClassSearch.setOnClickListener(mCallback4);
            this.vClassObscuration.setOnClickListener(mCallback8);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mVm once, so the null check and the call use the same reference even if
        // setVm runs in between. A null handler makes the click do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 1, the tvClassSearch view.
                    vm.search();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 2, the tvClassSalesSort label.
                    vm.salesSort();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 3, the tvClassPriceSort label.
                    vm.priceSort();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 4, the ivClassSortUpDown image, which triggers the same priceSort as
                    // the price label in case 3.
                    vm.priceSort();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 5, the vClassObscuration view; it calls the same method as the
                    // ivClassShowHidden image in case 6.
                    vm.showHiddenObscuration();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.valrabex.qinlin.user.module.vip.VipExclusiveFragment.OnClickHandler vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // Source 6, the ivClassShowHidden image.
                    vm.showHiddenObscuration();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): vm
    flag mapping end*/
}
