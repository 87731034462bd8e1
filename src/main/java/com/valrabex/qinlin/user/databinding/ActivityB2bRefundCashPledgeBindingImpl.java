/*
 * Shows one after-sale refund record: the first product's name, quantity and spec, plus the
 * applied amount, all read from a LiveData that the view model exposes. The bank-detail inputs,
 * submit button and other id-mapped views are only handed to the base class as fields and get no
 * bound values here. Either setData or a change in that LiveData sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears those bits under the object lock,
 * registers the LiveData again, reads its value and writes four TextViews.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityB2bRefundCashPledgeBindingImpl extends ActivityB2bRefundCashPledgeBinding {

    /**
     * The layout has no included sub-layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 16 of the bindings array; slots 0 to 4 are found through the
     * layout's binding tags instead. For example, R.id.etAbrcpBankAccount lands in slot 13, which
     * the private constructor casts to EditText and passes first to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llAasrProgress, 5);
        sViewsWithIds.put(R.id.tvAasrStatus, 6);
        sViewsWithIds.put(R.id.tvAbrcpTxt1, 7);
        sViewsWithIds.put(R.id.ivAbrcpGoodsImg, 8);
        sViewsWithIds.put(R.id.tvAbrcpTxt2, 9);
        sViewsWithIds.put(R.id.tvAbrcpTxt4, 10);
        sViewsWithIds.put(R.id.tvAbrcpTxt3, 11);
        sViewsWithIds.put(R.id.llAbrcpBankInfo, 12);
        sViewsWithIds.put(R.id.etAbrcpBankAccount, 13);
        sViewsWithIds.put(R.id.etAbrcpBankName, 14);
        sViewsWithIds.put(R.id.etAbrcpBankNo, 15);
        sViewsWithIds.put(R.id.tvAbrcpSubmit, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1, mboundView3 and mboundView4 are not in sViewsWithIds, so these fields are the
     * only handle on them; they receive the product name, the quantity text and the amount.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    /**
     * mapBindings walks the root view into an array of 17 slots, one more than the highest slot
     * index 16 used above.
     */
    public ActivityB2bRefundCashPledgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityB2bRefundCashPledgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 means one observable slot, id 0, which holds the data LiveData;
        // the casts follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (me.winds.widget.rclayout.RCImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags removes the markers used to locate the views, so later tag use by the
        // app does not clash with binding lookup.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvAbrcpGoodsSpec.setTag(null);
        // Links the root view to this binding so a later bind or lookup on the same root finds it.
        setRootTag(root);
        // Forces the first full bind; before this the flag field holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a forced refresh; assigning rather than or-ing is enough because
                // executeBindings treats bits 0x1, 0x2 and 0x4 alike.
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
        // Id 3 is the same id setData passes to notifyPropertyChanged; any other id returns false
        // so the caller knows this layout has no such variable.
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
        // The field is written before the flag and rebind request, so the pass that follows reads
        // the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered in executeBindings; no other slot
                // exists.
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo> Data, int fieldId) {
        // Only fieldId 0, the whole-value change reported for the LiveData, marks the binding
        // dirty; a false return means no rebind.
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
        // Copying and clearing the flags under the lock means a change that arrives while binding
        // sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.me.viewmodel.viewmodel.AfterSaleResultViewModel Data = mData;
        java.lang.String dataProductsProductNameDataDataProducts0ProductName = null;
        java.lang.String dataApplyAmountRmb = null;
        java.lang.String dataProductsSkuName = null;
        int dataProductsQuantity = 0;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo> dataData = null;
        java.lang.String stringBuilderTvAbrcpTxt3AndroidStringX = null;
        java.lang.String dataDataValueApplyAmount = null;
        com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo.ProductsBean dataDataValueProducts0 = null;
        java.util.List<com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo.ProductsBean> dataDataValueProducts = null;
        com.valrabex.qinlin.user.module.me.bean.AfterSaleResultVo dataDataValue = null;

        // Any of the three bits leads to recomputing every bound value; there is no per-view
        // partial update.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Data != null) {
                    // read Data.data
                    dataData = Data.getData();
                }
                // Registration must come before getValue so later changes to this LiveData reach
                // onFieldChange; when Data is null, passing null drops the observer of any earlier
                // LiveData.
                updateLiveDataRegistration(0, dataData);


                if (dataData != null) {
                    // read Data.data.getValue()
                    dataDataValue = dataData.getValue();
                }


                if (dataDataValue != null) {
                    // read Data.data.getValue().products
                    dataDataValueProducts = dataDataValue.products;
                    // read Data.data.getValue().applyAmount
                    dataDataValueApplyAmount = dataDataValue.applyAmount;
                }


                // A null or empty products list leaves the product fields blank. Otherwise only
                // the first item is shown.
                if (dataDataValueProducts != null && !dataDataValueProducts.isEmpty()) {
                    // read Data.data.getValue().products.get(0)
                    dataDataValueProducts0 = dataDataValueProducts.get(0);
                }


                // read com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmb(Data.data.getValue().applyAmount)
                dataApplyAmountRmb = com.valrabex.qinlin.user.utils.CommonTools.setPriceAndRmb(dataDataValueApplyAmount);


                if (dataDataValueProducts0 != null) {
                    // read Data.data.getValue().products.get(0).productName
                    dataProductsProductNameDataDataProducts0ProductName = dataDataValueProducts0.productName;
                    // read Data.data.getValue().products.get(0).quantity
                    dataProductsQuantity = dataDataValueProducts0.quantity;
                    // read Data.data.getValue().products.get(0).skuName
                    dataProductsSkuName = dataDataValueProducts0.skuName;
                }
                // read (@string/x) + (Data.data.getValue().products.get(0).quantity)
                stringBuilderTvAbrcpTxt3AndroidStringX = mboundView3.getResources().getString(R.string.x)
                    + dataProductsQuantity;
        }
        // The views are written only after all values are read, so a null model leaves the name,
        // amount and spec set from null values rather than keeping their old text.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataProductsProductNameDataDataProducts0ProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringBuilderTvAbrcpTxt3AndroidStringX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataApplyAmountRmb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbrcpGoodsSpec, dataProductsSkuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
    flag mapping end*/
}
