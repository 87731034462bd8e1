/*
 * Shows a nearby-shop after-sale record by copying eight text fields from an
 * AfterSaleResultViewModel's LiveData into the layout. setVariable or setData stores the view
 * model and sets a dirty bit. executeBindings reads data.getData(), registers it in observable
 * slot 0, and writes its fields. When that LiveData changes, onFieldChange routes to
 * onChangeDataData, which sets another bit so the next pass rewrites the texts. mDirtyFlags is the
 * state shared between these methods, and it is always read and changed under the object's lock.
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
 * Binds the nearby-shop after-sale detail to an AfterSaleResultViewModel: status, shop, refund
 * amount, reason, numbers, time and the shop remark follow data.data.
 */
public class ActivityOaoAfterSalesDetailBindingImpl extends ActivityOaoAfterSalesDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 have no entry in this table, so mapBindings finds those views by their
        // binding tags. The 29-slot array below covers indexes 0 to 28.
        sViewsWithIds.put(R.id.mStatusBarView, 9);
        sViewsWithIds.put(R.id.ivAoasdBack, 10);
        sViewsWithIds.put(R.id.mScrollView, 11);
        sViewsWithIds.put(R.id.ivAoasdLabel, 12);
        sViewsWithIds.put(R.id.tvAoasdStatusHint, 13);
        sViewsWithIds.put(R.id.tvAoasdNegotiationHistory, 14);
        sViewsWithIds.put(R.id.mRecyclerView, 15);
        sViewsWithIds.put(R.id.tvAoasdOpenMore, 16);
        sViewsWithIds.put(R.id.llAoasdPrice, 17);
        sViewsWithIds.put(R.id.tvAoasdTitleDeduct, 18);
        sViewsWithIds.put(R.id.tvAoasdDeduct, 19);
        sViewsWithIds.put(R.id.tvAoasdCopy, 20);
        sViewsWithIds.put(R.id.tvAoasdOrderCopy, 21);
        sViewsWithIds.put(R.id.imgRecyclerView, 22);
        sViewsWithIds.put(R.id.llAoasdSupplierRemark, 23);
        sViewsWithIds.put(R.id.llAoasdFun, 24);
        sViewsWithIds.put(R.id.tvAoasdContactMerchant, 25);
        sViewsWithIds.put(R.id.tvAoasdCancel, 26);
        sViewsWithIds.put(R.id.tvAoasdArbitration, 27);
        sViewsWithIds.put(R.id.tvAoasdClose, 28);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityOaoAfterSalesDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityOaoAfterSalesDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observable slot. Index 0 is used by
        // updateLiveDataRegistration for data.data.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.valrabex.qinlin.user.widget.StatusBarView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            );
        // Each view the pass writes has its mapping tag cleared here once it has been stored in a
        // field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvAoasdPrice.setTag(null);
        this.tvAoasdStatus.setTag(null);
        this.tvAoasdSupplierName.setTag(null);
        this.tvAoasdSupplierRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the 0x4 bit. executeBindings tests the mask 0x7, so a full
                // invalidation still reruns every read and write.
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
        // Id 3 is the only variable, data. Any other id returns false, which tells the caller that
        // this layout does not take it.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding that property 3 changed, then schedules the pass that
        // will read the new view model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the LiveData registered in slot 0. Changes from any other slot are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo> DataData, int fieldId) {
        // LiveData changes arrive with BR._all. Only then is bit 0x1 set and true returned, which
        // asks for a rebind.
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
        // The flags are copied and cleared in one locked step. A change that lands during the pass
        // then sets fresh bits and causes another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel data = mData;
        MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo> dataData = null;
        com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo dataDataGetValue = null;
        String dataDataStatusName = null;
        String dataDataSupplierName = null;
        String dataDataRefundAmount = null;
        String dataDataReasonName = null;
        String dataDataNo = null;
        String dataDataSourceOrderNo = null;
        String dataDataCreatedAt = null;
        String dataDataSupplierRemark = null;

        // For example, setData(vm) sets 0x2. This block then reads vm.getData(), registers it, and
        // copies the value's fields. A later setValue on that LiveData sets 0x1 through
        // onChangeDataData and runs the same path again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (data != null) {
                    // read data.data
                    dataData = data.getData();
                }
                // Swaps the observer to the current LiveData, dropping any earlier one. When data
                // is null, dataData is null and no LiveData is observed.
                updateLiveDataRegistration(0, dataData);

                if (dataData != null) {
                    // read data.data.getValue()
                    dataDataGetValue = dataData.getValue();
                }
                // If the view model, its LiveData or the LiveData's value is null, every string
                // stays null, and the views below get null text, which leaves them empty.
                if (dataDataGetValue != null) {
                    // read data.data.statusName
                    dataDataStatusName = dataDataGetValue.statusName;
                    // read data.data.supplierName
                    dataDataSupplierName = dataDataGetValue.supplierName;
                    // read data.data.refundAmount
                    dataDataRefundAmount = dataDataGetValue.refundAmount;
                    // read data.data.reasonName
                    dataDataReasonName = dataDataGetValue.reasonName;
                    // read data.data.no
                    dataDataNo = dataDataGetValue.no;
                    // read data.data.sourceOrderNo
                    dataDataSourceOrderNo = dataDataGetValue.sourceOrderNo;
                    // read data.data.createdAt
                    dataDataCreatedAt = dataDataGetValue.createdAt;
                    // read data.data.supplierRemark
                    dataDataSupplierRemark = dataDataGetValue.supplierRemark;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            TextViewBindingAdapter.setText(this.tvAoasdStatus, dataDataStatusName);
            // All eight texts are written together whichever bit started the pass. The status,
            // shop name, amount and remark go to named fields, and the reason, record number,
            // source order number and time go to slots 4 to 7.
            TextViewBindingAdapter.setText(this.tvAoasdSupplierName, dataDataSupplierName);
            TextViewBindingAdapter.setText(this.tvAoasdPrice, dataDataRefundAmount);
            TextViewBindingAdapter.setText(this.mboundView4, dataDataReasonName);
            TextViewBindingAdapter.setText(this.mboundView5, dataDataNo);
            TextViewBindingAdapter.setText(this.mboundView6, dataDataSourceOrderNo);
            TextViewBindingAdapter.setText(this.mboundView7, dataDataCreatedAt);
            TextViewBindingAdapter.setText(this.tvAoasdSupplierRemark, dataDataSupplierRemark);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
