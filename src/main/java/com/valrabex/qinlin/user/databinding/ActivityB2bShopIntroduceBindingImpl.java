/*
 * Fills the shop-introduction screen from a LiveData held by the view model: shop name, contact
 * person, formatted phone, QQ, creation time and introduction text. It hides the call view when
 * the phone is empty and the copy view when the QQ is empty. setData and changes in the LiveData
 * each set a bit in mDirtyFlags and request a rebind. executeBindings takes and clears those bits
 * under the object lock, registers the LiveData again, reads its value once and writes all bound
 * views together.
 */
package com.valrabex.qinlin.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valrabex.qinlin.user.R;

public class ActivityB2bShopIntroduceBindingImpl extends ActivityB2bShopIntroduceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the image has an id mapping, at slot 9; slots 0 to 8 are the tagged views that receive
     * bound values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivAbsiImg, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;

    public ActivityB2bShopIntroduceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityB2bShopIntroduceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for the data LiveData. Slot 4 becomes tvAbsiCall, slot 6
        // tvAbsiCopy and slot 1 tvAbsiName; the casts follow the base constructor's order.
        super(bindingComponent, root, 1
            , (me.winds.widget.rclayout.RCImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        // The three public views are bound too, so their layout tags are cleared along with the
        // private ones.
        this.tvAbsiCall.setTag(null);
        this.tvAbsiCopy.setTag(null);
        this.tvAbsiName.setTag(null);
        setRootTag(root);
        // Forces the first full bind; until then the flag field holds all ones.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a forced refresh, handled the same as the other two low bits in
                // executeBindings.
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
        // Id 3 matches the id setData reports through notifyPropertyChanged; any other id leaves
        // the binding unchanged and returns false.
        if (3 == variableId) {
            setData((com.valrabex.qinlin.user.module.b2b.viewmodel.B2BShopIntroduceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.valrabex.qinlin.user.module.b2b.viewmodel.B2BShopIntroduceViewModel Data) {
        // Stores the model before flagging, so the requested pass reads it.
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
                // Local field 0 is the only observed slot, the LiveData registered during binding.
                return onChangeDataData((androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.b2b.vo.B2BShopIntroduceVo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataData(androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.b2b.vo.B2BShopIntroduceVo> Data, int fieldId) {
        // A whole-value change, fieldId 0, marks bit 0x1; any other field id is ignored.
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
        // Taking and zeroing the flags in one locked step keeps changes that arrive during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valrabex.qinlin.user.module.b2b.viewmodel.B2BShopIntroduceViewModel Data = mData;
        boolean dataDataValueContactPhoneTextUtilsIsEmptyDataDataValueContactPhone = false;
        int dataDataValueContactPhoneTextUtilsIsEmptyDataDataValueContactPhoneViewGONEViewVISIBLE = 0;
        java.lang.String dataDataValueContactPhone = null;
        java.lang.String dataDataValueContactPerson = null;
        androidx.lifecycle.MutableLiveData<com.valrabex.qinlin.user.module.b2b.vo.B2BShopIntroduceVo> dataData = null;
        boolean dataDataValueQqTextUtilsIsEmptyDataDataValueQq = false;
        int dataDataValueQqTextUtilsIsEmptyDataDataValueQqViewGONEViewVISIBLE = 0;
        com.valrabex.qinlin.user.module.b2b.vo.B2BShopIntroduceVo dataDataValue = null;
        java.lang.String dataDataValueQq = null;
        java.lang.String dataDataValueContactPhoneSystemUtilsFormattingPhoneDataDataValueContactPhone = null;
        java.lang.String dataDataValueName = null;
        java.lang.String dataDataValueShopIntroduce = null;
        java.lang.String dataDataValueCreatedAt = null;

        // Any of bits 0x1, 0x2 or 0x4 recomputes every value below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Data != null) {
                    // read Data.data
                    dataData = Data.getData();
                }
                // Registering before reading makes later LiveData updates call onFieldChange; a
                // null model passes null, which drops the old observer.
                updateLiveDataRegistration(0, dataData);


                if (dataData != null) {
                    // read Data.data.getValue()
                    dataDataValue = dataData.getValue();
                }


                // All six strings stay null when the LiveData or its value is null.
                if (dataDataValue != null) {
                    // read Data.data.getValue().contactPhone
                    dataDataValueContactPhone = dataDataValue.contactPhone;
                    // read Data.data.getValue().contactPerson
                    dataDataValueContactPerson = dataDataValue.contactPerson;
                    // read Data.data.getValue().qq
                    dataDataValueQq = dataDataValue.qq;
                    // read Data.data.getValue().name
                    dataDataValueName = dataDataValue.name;
                    // read Data.data.getValue().shopIntroduce
                    dataDataValueShopIntroduce = dataDataValue.shopIntroduce;
                    // read Data.data.getValue().createdAt
                    dataDataValueCreatedAt = dataDataValue.createdAt;
                }


                // read android.text.TextUtils.isEmpty(Data.data.getValue().contactPhone)
                dataDataValueContactPhoneTextUtilsIsEmptyDataDataValueContactPhone = android.text.TextUtils.isEmpty(dataDataValueContactPhone);
                // read com.valrabex.qinlin.user.utils.SystemUtil.formattingPhone(Data.data.getValue().contactPhone)
                dataDataValueContactPhoneSystemUtilsFormattingPhoneDataDataValueContactPhone = com.valrabex.qinlin.user.utils.SystemUtil.formattingPhone(dataDataValueContactPhone);
                // read android.text.TextUtils.isEmpty(Data.data.getValue().qq)
                dataDataValueQqTextUtilsIsEmptyDataDataValueQq = android.text.TextUtils.isEmpty(dataDataValueQq);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataDataValueContactPhoneTextUtilsIsEmptyDataDataValueContactPhone) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                if ((dirtyFlags & 0x7L) != 0) {
                    if (dataDataValueQqTextUtilsIsEmptyDataDataValueQq) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read android.text.TextUtils.isEmpty(Data.data.getValue().contactPhone) ? View.GONE : View.VISIBLE
                dataDataValueContactPhoneTextUtilsIsEmptyDataDataValueContactPhoneViewGONEViewVISIBLE = ((dataDataValueContactPhoneTextUtilsIsEmptyDataDataValueContactPhone) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read android.text.TextUtils.isEmpty(Data.data.getValue().qq) ? View.GONE : View.VISIBLE
                dataDataValueQqTextUtilsIsEmptyDataDataValueQqViewGONEViewVISIBLE = ((dataDataValueQqTextUtilsIsEmptyDataDataValueQq) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataDataValueContactPerson);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataDataValueContactPhoneSystemUtilsFormattingPhoneDataDataValueContactPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataDataValueQq);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, dataDataValueCreatedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, dataDataValueShopIntroduce);
            // Only visibility is bound on the call and copy views; their text comes from the
            // layout itself.
            this.tvAbsiCall.setVisibility(dataDataValueContactPhoneTextUtilsIsEmptyDataDataValueContactPhoneViewGONEViewVISIBLE);
            this.tvAbsiCopy.setVisibility(dataDataValueQqTextUtilsIsEmptyDataDataValueQqViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbsiName, dataDataValueName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.data
        flag 1 (0x2L): Data
        flag 2 (0x4L): null
        flag 3 (0x8L): TextUtils.isEmpty(Data.data.getValue().contactPhone) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(Data.data.getValue().contactPhone) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(Data.data.getValue().qq) ? View.GONE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(Data.data.getValue().qq) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
