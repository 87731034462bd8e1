/*
 * Fills the merchant screen with the supplier's address. From the view model it follows data, its
 * LiveData field data, the current ShopDetailsData and that value's oaoSupplierExt to read
 * position and address. setData and LiveData changes set bits in mDirtyFlags and request a rebind.
 * executeBindings then clears those bits, re-registers the LiveData observer and writes two views.
 * The address TextView gets position followed directly by address, and the info row is visible
 * only when position is non-empty.
 */
package com.valrabex.qinlin.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valrabex.qinlin.user.R;

public class FragmentShopChooseBuyMerchantBindingImpl extends FragmentShopChooseBuyMerchantBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a binding expression get an id entry here. Slots 1 and 2, the info
        // row and the address text, are found through layout tags, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivScbmAddress, 3);
        sViewsWithIds.put(R.id.vScbmLine, 4);
        sViewsWithIds.put(R.id.ivScbmCallPhone, 5);
        sViewsWithIds.put(R.id.ivScbmImg1, 6);
        sViewsWithIds.put(R.id.ivScbmImg2, 7);
        sViewsWithIds.put(R.id.tvScbmSee, 8);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Starts fully set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentShopChooseBuyMerchantBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentShopChooseBuyMerchantBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 means one observed field, local id 0, which executeBindings registers for
        // data.data.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (me.winds.widget.rclayout.RCImageView) bindings[6]
            , (me.winds.widget.rclayout.RCImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            );
        this.llScbmInfo.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvScbmAddress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies outside the two named flags (0x1 for data.data, 0x2 for data) but
                // inside the 0x7 mask, so a full invalidation still recomputes every view.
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
        // Variable id 3 is also the id that setData passes to notifyPropertyChanged.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the view model reference itself as changed, which makes
            // executeBindings reread the whole chain.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.ShopDetailsData>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the LiveData at local id 0 changes. fieldId 0 means the whole value changed: it
     * sets 0x1 and returns true so the runtime schedules a rebind. Any other fieldId is ignored.
     */
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.ShopDetailsData> DataData, int fieldId) {
        if (fieldId == 0) {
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
            // Copy-and-clear under the lock, so a change that arrives while the views are being
            // written sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataOaoSupplierExtPosition = null;
        int textUtilsIsEmptyDataOaoSupplierExtPositionViewGONEViewVISIBLE = 0;
        com.valrabex.qinlin.user.oao.viewmodel.ShopChooseBuyViewModel data = mData;
        java.lang.String dataOaoSupplierExtPositionDataOaoSupplierExtAddress = null;
        boolean textUtilsIsEmptyDataOaoSupplierExtPosition = false;
        java.lang.String dataOaoSupplierExtAddress = null;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.oao.javabean.ShopDetailsData> dataData = null;
        com.valrabex.qinlin.user.oao.javabean.ShopDetailsData dataGetValue = null;
        com.valrabex.qinlin.user.oao.javabean.ShopDetailsData.OaoSupplierExtBean dataOaoSupplierExt = null;

        // Any of 0x1, 0x2 or 0x4 recomputes all values, because both views depend on the same
        // chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.data
                    dataData = data.data;
                }
                // Runs even when dataData is null. Switching or clearing the view model therefore
                // moves the observer off the old LiveData and onto the new one, or drops it.
                updateLiveDataRegistration(0, dataData);


                // Each step is null-guarded, so a missing view model, LiveData value or
                // oaoSupplierExt leaves position and address null instead of throwing.
                if (dataData != null) {
                    // read data.data.getValue()
                    dataGetValue = dataData.getValue();
                }


                if (dataGetValue != null) {
                    // read data.data.getValue().oaoSupplierExt
                    dataOaoSupplierExt = dataGetValue.oaoSupplierExt;
                }


                if (dataOaoSupplierExt != null) {
                    // read data.data.getValue().oaoSupplierExt.position
                    dataOaoSupplierExtPosition = dataOaoSupplierExt.position;
                    // read data.data.getValue().oaoSupplierExt.address
                    dataOaoSupplierExtAddress = dataOaoSupplierExt.address;
                }


                // read TextUtils.isEmpty(data.data.getValue().oaoSupplierExt.position)
                textUtilsIsEmptyDataOaoSupplierExtPosition = android.text.TextUtils.isEmpty(dataOaoSupplierExtPosition);
                // read position + address
                dataOaoSupplierExtPositionDataOaoSupplierExtAddress = dataOaoSupplierExtPosition + dataOaoSupplierExtAddress;
            if((dirtyFlags & 0x7L) != 0) {
                if(textUtilsIsEmptyDataOaoSupplierExtPosition) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // hide the info row when there is no position
                textUtilsIsEmptyDataOaoSupplierExtPositionViewGONEViewVISIBLE = ((textUtilsIsEmptyDataOaoSupplierExtPosition) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: position "B2" and address "Main St" give a visible row and the text "B2Main
            // St". An empty or null position, as with no view model, gives GONE.
            this.llScbmInfo.setVisibility(textUtilsIsEmptyDataOaoSupplierExtPositionViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so repeated passes do not reset it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScbmAddress, dataOaoSupplierExtPositionDataOaoSupplierExtAddress);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): data
    flag mapping end*/
}
