/*
 * Binds the order detail layout to an OaoOrderDetailViewModel and keeps four TextViews in step
 * with the LiveData vm.data: the contact line, the address, the order number and the creation
 * time. setVm sets the vm bit and schedules a rebind. executeBindings then follows vm, its data,
 * the current value and orderAddressInfo, stopping at the first null, registers vm.data as
 * observed local field 0 and writes all four texts. When the LiveData later changes, onFieldChange
 * sets the data bit and the same pass runs again. The other views located through sViewsWithIds
 * are only handed to the parent and are not touched here.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.valrabex.qinlin.user.BR;
import com.valrabex.qinlin.user.R;

/**
 * Binds the nearby-shop order detail to an OaoOrderDetailViewModel: the delivery contact and
 * address, order number and order time follow vm.data; the activity fills the rest.
 */
public class OaoActivityOrderDetailBindingImpl extends OaoActivityOrderDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id-to-slot map for the views that carry no expression; these fill slots 5 to 28, while
        // slots 0 to 4 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mStatusBarView, 5);
        sViewsWithIds.put(R.id.ivOaodBack, 6);
        sViewsWithIds.put(R.id.mScrollView, 7);
        sViewsWithIds.put(R.id.tvOaodStatus, 8);
        sViewsWithIds.put(R.id.tvOaodStatusHint, 9);
        sViewsWithIds.put(R.id.tvOaodHint, 10);
        sViewsWithIds.put(R.id.clOaodDelivery, 11);
        sViewsWithIds.put(R.id.tvOaodDeliveryAddressTxt, 12);
        sViewsWithIds.put(R.id.tvOaodDeliveryTimeTxt, 13);
        sViewsWithIds.put(R.id.tvOaodDeliveryTime, 14);
        sViewsWithIds.put(R.id.ivOaodNavigation, 15);
        sViewsWithIds.put(R.id.flOaodSelfMention, 16);
        sViewsWithIds.put(R.id.tvOaodSupplierName2, 17);
        sViewsWithIds.put(R.id.ivOaodNavigation2, 18);
        sViewsWithIds.put(R.id.tvOaodCallSupplier, 19);
        sViewsWithIds.put(R.id.ivOaodTypeLabel, 20);
        sViewsWithIds.put(R.id.tvOaodSupplierName, 21);
        sViewsWithIds.put(R.id.tvAopsCallSupplier, 22);
        sViewsWithIds.put(R.id.mRecyclerView, 23);
        sViewsWithIds.put(R.id.tvOaodOpenMore, 24);
        sViewsWithIds.put(R.id.tvOaodDeductIntegral, 25);
        sViewsWithIds.put(R.id.tvOaodTotalDeduct, 26);
        sViewsWithIds.put(R.id.tvOaodCopy, 27);
        sViewsWithIds.put(R.id.llOaodFun, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public OaoActivityOrderDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 slots, at indices 0 to 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private OaoActivityOrderDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the vm.data LiveData, observed as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            );
        // mboundView3 and mboundView4 have no id, so they exist only here; they show the order
        // number and the creation time.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Clears the binding tags that mapBindings used to find these two views.
        this.tvOaodDeliveryAddress.setTag(null);
        this.tvOaodDeliveryNameAndMobile.setTag(null);
        setRootTag(root);
        // Schedules the first pass; if setVm has not been called by the time it runs, all four
        // texts are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidation bit; any of the three bits selects the whole binding
                // block below.
                mDirtyFlags = 0x4L;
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
        // 5 is the vm variable id, the same id setVm reports through notifyPropertyChanged(5).
        if (5 == variableId) {
            setVm((com.valrabex.qinlin.user.oao.viewmodel.OaoOrderDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valrabex.qinlin.user.oao.viewmodel.OaoOrderDetailViewModel Vm) {
        // The field is written before the flag is set, so the pass this schedules reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x2 is the vm bit; the next pass registers the LiveData that the new view model
            // exposes.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, vm.data, is the only observed field; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeVmData((MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmData(MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo> VmData, int fieldId) {
        // LiveData changes arrive with BR._all; returning true makes ViewDataBinding request a
        // rebind, and bit 0x1 makes that pass read the value again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change during the pass sets fresh bits and
            // causes another pass.
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.oao.viewmodel.OaoOrderDetailViewModel vm = mVm;
        MutableLiveData<com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo> vmData = null;
        com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo vmDataGetValue = null;
        com.valrabex.qinlin.user.module.managerme.vo.RefactorOrderDetailsVo.OrderAddressInfoBean vmDataOrderAddressInfo = null;
        String vmDataOrderAddressInfoName = null;
        String vmDataOrderAddressInfoTel = null;
        String vmDataOrderAddressInfoAddress = null;
        String vmDataOrderNo = null;
        String vmDataCreatedAt = null;
        String tvOaodDeliveryNameAndMobileText = null;

        // The mask 0x7 is 0x1 | 0x2 | 0x4, so a change of vm, a change of its data or an
        // invalidation each rerun the whole block.
        if ((dirtyFlags & 0x7L) != 0) {

                // With no view model, vmData stays null and every text below becomes null.
                if (vm != null) {
                    // read vm.data
                    vmData = vm.data;
                }
                // This also runs when vmData is null, which drops the observer on any earlier
                // LiveData. LiveData updates reach onFieldChange only while a lifecycle owner is
                // set on this binding.
                updateLiveDataRegistration(0, vmData);

                if (vmData != null) {
                    // read vm.data.getValue()
                    vmDataGetValue = vmData.getValue();
                }
                // getValue is null until a value has been set; then the order number, time and
                // address all stay null.
                if (vmDataGetValue != null) {
                    // read vm.data.orderNo
                    vmDataOrderNo = vmDataGetValue.orderNo;
                    // read vm.data.createdAt
                    vmDataCreatedAt = vmDataGetValue.createdAt;
                    // read vm.data.orderAddressInfo
                    vmDataOrderAddressInfo = vmDataGetValue.orderAddressInfo;
                }
                // Example: name "A" and tel "100" give "A 100". A null name or tel shows as the
                // text null in the joined string, while a missing orderAddressInfo leaves the
                // whole line null.
                if (vmDataOrderAddressInfo != null) {
                    // read vm.data.orderAddressInfo.name
                    vmDataOrderAddressInfoName = vmDataOrderAddressInfo.name;
                    // read vm.data.orderAddressInfo.tel
                    vmDataOrderAddressInfoTel = vmDataOrderAddressInfo.tel;
                    // read vm.data.orderAddressInfo.address
                    vmDataOrderAddressInfoAddress = vmDataOrderAddressInfo.address;
                    // read vm.data.orderAddressInfo.name + " " + vm.data.orderAddressInfo.tel
                    tvOaodDeliveryNameAndMobileText = (vmDataOrderAddressInfoName) + (" ") + (vmDataOrderAddressInfoTel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvOaodDeliveryNameAndMobile, tvOaodDeliveryNameAndMobileText);
            // TextViewBindingAdapter.setText skips text equal to what is already shown, so a rerun
            // with the same values leaves the views as they are.
            TextViewBindingAdapter.setText(this.tvOaodDeliveryAddress, vmDataOrderAddressInfoAddress);
            TextViewBindingAdapter.setText(this.mboundView3, vmDataOrderNo);
            // createdAt is shown as stored, without formatting.
            TextViewBindingAdapter.setText(this.mboundView4, vmDataCreatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.data
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
    flag mapping end*/
}
